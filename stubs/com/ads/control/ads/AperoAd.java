// Stand-in for the Apero ads library's AperoAd (com.ads.control, not served on any registry): the
// entry point for splash interstitials, click interstitials, native ads and collapsible banners.
// It loads nothing and answers as a network with no fill: each load reports its failure and then
// the next action, posted on the main looper (a network answers later, never inside the call), so
// every screen that waits on an ad goes on. Shows find no ad: a splash show reports that and moves
// on; a show by click count just moves on.
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.funtion.AdCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    private static AperoAd instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AperoAd() {
    }

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    /** There is no ad network to start. */
    public void initAdsNetwork() {
    }

    /** No interstitial is ever ready, so the click count never leads to a show. */
    public void setCountClickToShowAds(int countClick) {
    }

    private void noFill(AperoAdCallback callback) {
        handler.post(() -> {
            callback.onAdFailedToLoad(new ApAdError("No fill"));
            callback.onNextAction();
        });
    }

    public void loadSplashInterstitialAds(Context context, String id, long timeOut, long timeDelay, boolean showSplashIfReady, AperoAdCallback callback) {
        noFill(callback);
    }

    public void onShowSplash(AppCompatActivity activity, AperoAdCallback callback) {
        handler.post(() -> {
            callback.onAdFailedToShow(new ApAdError("No splash ad loaded"));
            callback.onNextAction();
        });
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback callback) {
        noFill(callback);
    }

    public void showInterstitialAdByTimes(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback, boolean shouldReloadAds) {
        handler.post(callback::onNextAction);
    }

    public void loadNativeAdResultCallback(Context context, String id, int layoutCustomNative, AperoAdCallback callback) {
        noFill(callback);
    }

    /** No native ad ever loads, so there is nothing to put in the container: the placeholder stops. */
    public void populateNativeAdView(Context context, ApNativeAd nativeAd, FrameLayout adPlaceHolder, ShimmerFrameLayout containerShimmerLoading) {
        containerShimmerLoading.stopShimmer();
        containerShimmerLoading.setVisibility(View.GONE);
    }

    public void loadCollapsibleBanner(Activity activity, String id, String gravity, AdCallback callback) {
        handler.post(() -> {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill", "stubs"));
            callback.onNextAction();
        });
    }
}
