package com.dalnolor.ovulation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAd
import com.dalnolor.ovulation.periodcalendar.aperoAd.StorageCommon

/**
 * The app's Application (named in the manifest). It holds the running instance and the ad state
 * shared between screens; ads are set up only when a screen calls initAds, after consent.
 */
class AppApplication : Application() {

    private var adsInitialized = false

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        storage = StorageCommon()
    }

    /**
     * Starts the ad network once per process; later calls do nothing.
     */
    fun initAds() {
        if (adsInitialized) {
            return
        }
        adsInitialized = true
        AperoAd.getInstance().initAdsNetwork()
    }

    companion object {

        val AD_TAG: String = "AppAds"

        /** False while a splash ad is pending; true once it is closed, failed or skipped. */
        val isAdCloseSplash = MutableLiveData<Boolean>()

        private var appInstance: AppApplication? = null

        private var storage = StorageCommon()

        fun getInstance(): AppApplication? = appInstance

        fun getStorageCommon(): StorageCommon = storage
    }
}
