// Stand-in for the Apero ads library's BannerAdHelper: loads a banner into a FrameLayout for an
// activity's lifecycle and tells the registered AdCallbacks how it went. The stand-in network has
// no fill: each request reports onAdFailedToLoad to the listeners registered when the answer comes,
// posted on the main looper (the app registers its listener just after requesting). cancel() drops
// an answer not yet given; none is given once the owner is destroyed.
package com.ads.control.helper.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.LoadAdError;
import java.util.ArrayList;
import java.util.List;

public class BannerAdHelper {
    private final LifecycleOwner lifecycleOwner;
    private final BannerAdConfig config;
    private final List<AdCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable answer = this::reportNoFill;

    public BannerAdHelper(Activity activity, LifecycleOwner lifecycleOwner, BannerAdConfig config) {
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    /** No banner is ever loaded, so nothing is put in the container; the app hides it on failure. */
    public void setBannerContentView(FrameLayout bannerContentView) {
    }

    public void requestAds(BannerAdParam param) {
        handler.removeCallbacks(answer);
        handler.post(answer);
    }

    public void registerAdListener(AdCallback callback) {
        listeners.add(callback);
    }

    public void unregisterAdListener(AdCallback callback) {
        listeners.remove(callback);
    }

    public void cancel() {
        handler.removeCallbacks(answer);
    }

    private void reportNoFill() {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Log.d("BannerAdHelper", "no banner for " + config.adUnitId);
        for (AdCallback callback : new ArrayList<>(listeners)) {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill", "stubs"));
        }
    }
}
