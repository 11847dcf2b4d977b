package com.dalnolor.ovulation.periodcalendar.utils;

/**
 * AdMob settings as fetched by FBRemoteConfig, kept as the texts the remote config gives.
 */
public final class AppAdmob {

    public static String interstitialAdCounter = "";
    public static String interstitialAdTime = "";
    public static String openAdTime = "";
    public static String nativeAdFrequency = "";
    public static String rewardAdType = "";

    private AppAdmob() {
    }
}
