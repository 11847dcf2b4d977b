/*
 * Callback contract for an interstitial ad: closed, clicked, next action, and priority or normal
 * display.
 */
package com.dalnolor.ovulation.periodcalendar.aperoAd.interfaces;

public interface AdsInterCallBack {
     void onAdClosed();
    void onAdClicked();
    void onNextAction();


    void onInterstitialPriorityShowed();
    void onInterstitialNormalShowed();

}
