package com.dalnolor.ovulation.periodcalendar.aperoAd;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;

/**
 * Ads kept for the running app (AppApplication.getStorageCommon()): the interstitial loaded ahead
 * for the next click on Home, and the native ad loaded on the splash for the language screen.
 */
public class StorageCommon {

    private ApInterstitialAd interstitialAdByClick;

    public MutableLiveData<ApNativeAd> nativeAdsLanguage = new MutableLiveData<>();

    public ApInterstitialAd getInterstitialAdByClick() {
        return interstitialAdByClick;
    }

    public void setInterstitialAdByClick(ApInterstitialAd interstitialAdByClick) {
        this.interstitialAdByClick = interstitialAdByClick;
    }
}
