/*
 * Keeps the click-triggered interstitial slot in AppApplication's common storage in step with
 * loading: a loaded ad is stored there, and a failed load sets the slot to null so readers see no
 * stale ad.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.dalnolor.ovulation.AppApplication

class HomeActivityLoadAdInterstitialByClickCallback : AperoAdCallback() {
    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
        super.onInterstitialLoad(interstitialAd)
        AppApplication.getStorageCommon().interstitialAdByClick = interstitialAd
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        AppApplication.getStorageCommon().interstitialAdByClick = null
    }
}
