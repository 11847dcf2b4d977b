// Stand-in for the Apero ads library's AdCallback (package "funtion", spelt as the app imports it):
// the listener of banner and app-open ads. Every method is a concrete no-op for the app to
// override; parameters carry no nullness annotation, so Kotlin overrides may take them as T or T?.
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdSplashReady() {
    }
}
