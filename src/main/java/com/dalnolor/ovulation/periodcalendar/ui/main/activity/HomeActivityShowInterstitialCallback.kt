package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import android.app.Activity

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

import java.util.HashMap

class HomeActivityShowInterstitialCallback : AperoAdCallback {
    val activity: Activity
    val targetActivity: Class<*>
    val data: HashMap<String,Any>

    constructor(activity: Activity, targetActivity: Class<*>, data: HashMap<String,Any>) {
        this.activity = activity
        this.targetActivity = targetActivity
        this.data = data
    }

    /**
     * Navigation runs both when the ad flow finishes and when the ad cannot be shown, so a failed
     * ad never blocks the move to targetActivity.
     */
    override fun onNextAction() {
        super.onNextAction()
        HomeActivity.navigateToActivity(activity, targetActivity, data)
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        HomeActivity.navigateToActivity(activity, targetActivity, data)
    }
}
