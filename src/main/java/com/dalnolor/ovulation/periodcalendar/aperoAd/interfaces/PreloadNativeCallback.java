/*
 * Callbacks for preloaded native ads: separate load and show notices for the normal, medium and
 * high tiers, with each load handing over its NativeAd.
 */
package com.dalnolor.ovulation.periodcalendar.aperoAd.interfaces;

import com.google.android.gms.ads.nativead.NativeAd;

public interface PreloadNativeCallback {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onNativeMediumAdLoaded(NativeAd mediumAd);

    void onNativeHighAdLoaded(NativeAd highAd);

    void onNativeAdShow();

    void onNativeMediumAdShow();

    void onNativeHighAdShow();
}
