// Stand-in for the Apero ads library's ApInterstitialAd. The stand-in network never fills, so no
// interstitial is ever loaded and none is ready to show.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
