package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import android.app.Activity

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

import java.util.HashMap

class HomeActivityShowInterstitialCallback : AperoAdCallback {
    val activity: Activity
    val aClass: Class<*>
    val bundle: HashMap<String,Any>

    constructor(activity: Activity, aClass: Class<*>, bundle: HashMap<String,Any>) {
        this.activity = activity
        this.aClass = aClass
        this.bundle = bundle
    }

    /**
     * Navigation runs both when the ad flow finishes and when the ad cannot be shown, so a failed
     * ad never blocks the move to aClass.
     */
    override fun onNextAction() {
        super.onNextAction()
        HomeActivity.navigateToActivity(activity, aClass, bundle)
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        HomeActivity.navigateToActivity(activity, aClass, bundle)
    }
}
