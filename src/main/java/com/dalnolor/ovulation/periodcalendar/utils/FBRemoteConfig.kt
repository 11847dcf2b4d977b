/*
 * Copies Firebase Remote Config values into static fields of ConstantData, AppAdmob, AppUpdate,
 * AppRatings and AppPurchase, and mirrors them into SharedPreferenceUtils storage.
 * setFirebaseRemoteConfig is the entry point. It starts a fetch-and-activate, calls
 * getFirebaseRemoteConfigKeys when that finishes, and registers a real-time listener that
 * re-activates and re-reads the config after each change. The group readers share nothing but the
 * static fields they write and the preference store, and every reader with a body catches its own
 * exceptions. The single listener registration lives in the companion object and is replaced on
 * each setup call.
 */
package com.dalnolor.ovulation.periodcalendar.utils

import android.app.Activity
import android.text.TextUtils
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.inAppBilling.AppPurchase

/**
 * Has only a companion object, so callers use its functions statically and never create an
 * instance.
 */
class FBRemoteConfig {
    companion object {

        const val TAG = "RemoteConfig"
        /**
         * Serves as both the Remote Config parameter name and the preference key the fetched value
         * is saved under.
         */
        private const val KEY_PLACE_API_KEY = "place_api_key_android"
        /**
         * Process-wide handle to the real-time update listener. It is kept so the next
         * setFirebaseRemoteConfig call can remove the old listener before adding its own, which
         * leaves at most one registered.
         */
        private var configUpdateListenerRegistration: ConfigUpdateListenerRegistration? = null


        /**
         * Reads the currently activated config into the app's static fields and preferences
         * without fetching anything. It sees whatever fetchAndActivate or activate last made
         * active, or the defaults if nothing was ever activated. It runs after the first fetch
         * completes and again after each real-time activation.
         */
        fun getFirebaseRemoteConfigKeys(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            // Returns early when the activity is gone or closing, because every reader uses it as
            // the context for SharedPreferenceUtils.
            if (activity == null || activity.isFinishing) {
                return
            }
            // The groups run one after another; an exception caught inside one reader does not
            // stop the readers after it.
            fetchAppCommonsValues(activity, mFirebaseRemoteConfig);
            fetchGoogleAPIValues(activity, mFirebaseRemoteConfig);
            fetchAdMobValues(activity, mFirebaseRemoteConfig);
            fetchAppUpdateValues(activity, mFirebaseRemoteConfig);
            fetchAppRatingValues(activity, mFirebaseRemoteConfig);
            fetchInAppPurchaseValues(activity, mFirebaseRemoteConfig);
            fetchAperoADKeys(activity, mFirebaseRemoteConfig);
        }


        /**
         * Copies the ad placement flags and strings into ConstantData, then writes each one to
         * preferences under the same key constant it was read with. Unlike the other readers, this
         * one has no empty check, so an empty string or false is stored too and each preference
         * matches the latest activated value. Everything sits in one try block: if a preference
         * write fails, the writes after it are skipped, but the ConstantData fields have already
         * been updated.
         */
        private fun fetchAperoADKeys(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }

            try {

                // All in-memory fields are assigned before any preference write, so code reading
                // ConstantData sees the complete new set even when storing fails later.
                ConstantData.banner_splash = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_BANNER_SPLASH)
                ConstantData.inter_splash = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_INTER_SPLASH)
                ConstantData.inter_splash_2 = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_INTER_SPLASH_2)
                ConstantData.native_onboarding_1 = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_ONBOARDING_1)
                // Some values are read with getString and the rest with getBoolean. Each putString
                // or putBoolean below must keep the same type as the getter used here for that
                // key.
                ConstantData.native_onboarding_1_2ID = mFirebaseRemoteConfig.getString(ConstantData.KEY_NATIVE_ONBOARDING_1_2ID)
                ConstantData.native_onboarding_2 = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_ONBOARDING_2)
                ConstantData.native_onboarding_3 = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_ONBOARDING_3)
                ConstantData.native_full_scr_af_ob1 = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_Full_SCR_AF_OB1)
                ConstantData.native_full_scr_2ID = mFirebaseRemoteConfig.getString(ConstantData.KEY_NATIVE_FULL_SCR_2ID)
                ConstantData.native_onboard23_fullscr = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR)
                // The ui_meta and logic values are passed through as opaque strings; nothing here
                // parses or validates them.
                ConstantData.ui_meta_for_all_onb = mFirebaseRemoteConfig.getString(ConstantData.KEY_UI_META_FOR_ALL_ONB)
                ConstantData.native_language = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_LANGUAGE)
                ConstantData.native_language_alt = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_LANGUAGE_ALT)
                ConstantData.native_language_alt_2ID = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_LANGUAGE_ALT_2_ID)
                ConstantData.load_native_language_alt_2ID = mFirebaseRemoteConfig.getString(ConstantData.KEY_LOAD_NATIVE_LANGUAGE_ALT_2ID)
                ConstantData.logic_select_lfo1 = mFirebaseRemoteConfig.getString(ConstantData.KEY_LOGIC_SELECT_LFO1)
                ConstantData.ui_meta_for_all_ad_lfo = mFirebaseRemoteConfig.getString(ConstantData.KEY_UI_META_FOR_ALL_AD_LFO)
                ConstantData.collap_add_period = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_COLLAP_ADD_PERIOD)
                ConstantData.banner_home = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_BANNER_HOME)
                ConstantData.native_calender = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_NATIVE_CALENDER)
                ConstantData.banner_all = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_BANNER_ALL)
                ConstantData.collap_info = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_COLLAP_INFO)
                ConstantData.inter_function = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_INTER_FUNCTION)
                ConstantData.inter_function_jump = mFirebaseRemoteConfig.getString(ConstantData.KEY_INTER_FUNCTION_JUMP)
                ConstantData.ad_resume = mFirebaseRemoteConfig.getBoolean(ConstantData.KEY_AD_RESUME)

                // Each block below stores one value and then logs it. The preference key is the
                // same constant used for the remote lookup, so the parameter name and the
                // preference name stay identical.
                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_BANNER_SPLASH,
                    ConstantData.banner_splash
                )
                // Log lines join the name and the value with no separator, for example
                // banner_splashtrue.
                AppLog.e("RemoteConfig fetchAperoADKeys--> banner_splash" + ConstantData.banner_splash)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_INTER_SPLASH,
                    ConstantData.inter_splash
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> inter_splash" + ConstantData.inter_splash)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_INTER_SPLASH_2,
                    ConstantData.inter_splash_2
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> inter_splash_2" + ConstantData.inter_splash_2)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_ONBOARDING_1,
                    ConstantData.native_onboarding_1
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_onboarding_1" + ConstantData.native_onboarding_1)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_NATIVE_ONBOARDING_1_2ID,
                    ConstantData.native_onboarding_1_2ID
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_onboarding_1_2ID" + ConstantData.native_onboarding_1_2ID)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_ONBOARDING_2,
                    ConstantData.native_onboarding_2
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_onboarding_2" + ConstantData.native_onboarding_2)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_ONBOARDING_3,
                    ConstantData.native_onboarding_3
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_onboarding_3" + ConstantData.native_onboarding_3)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_Full_SCR_AF_OB1,
                    ConstantData.native_full_scr_af_ob1
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_full_scr_af_ob1" + ConstantData.native_full_scr_af_ob1)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_NATIVE_FULL_SCR_2ID,
                    ConstantData.native_full_scr_2ID
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_full_scr_2ID" + ConstantData.native_full_scr_2ID)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR,
                    ConstantData.native_onboard23_fullscr
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_onboard23_fullscr" + ConstantData.native_onboard23_fullscr)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_UI_META_FOR_ALL_ONB,
                    ConstantData.ui_meta_for_all_onb
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> ui_meta_for_all_onb" + ConstantData.ui_meta_for_all_onb)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_LANGUAGE,
                    ConstantData.native_language
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_language" + ConstantData.native_language)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_LANGUAGE_ALT,
                    ConstantData.native_language_alt
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_language_alt" + ConstantData.native_language_alt)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_LANGUAGE_ALT_2_ID,
                    ConstantData.native_language_alt_2ID
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_language_alt_2ID" + ConstantData.native_language_alt_2ID)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_LOAD_NATIVE_LANGUAGE_ALT_2ID,
                    ConstantData.load_native_language_alt_2ID
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> load_native_language_alt_2ID" + ConstantData.load_native_language_alt_2ID)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_LOGIC_SELECT_LFO1,
                    ConstantData.logic_select_lfo1
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> logic_select_lfo1" + ConstantData.logic_select_lfo1)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_UI_META_FOR_ALL_AD_LFO,
                    ConstantData.ui_meta_for_all_ad_lfo
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> ui_meta_for_all_ad_lfo" + ConstantData.ui_meta_for_all_ad_lfo)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_COLLAP_ADD_PERIOD,
                    ConstantData.collap_add_period
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> collap_add_period" + ConstantData.collap_add_period)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_BANNER_HOME,
                    ConstantData.banner_home
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> banner_home" + ConstantData.banner_home)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_NATIVE_CALENDER,
                    ConstantData.native_calender
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> native_calender" + ConstantData.native_calender)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_BANNER_ALL,
                    ConstantData.banner_all
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> banner_all" + ConstantData.banner_all)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_COLLAP_INFO,
                    ConstantData.collap_info
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> collap_info" + ConstantData.collap_info)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_INTER_FUNCTION,
                    ConstantData.inter_function
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> inter_function" + ConstantData.inter_function)

                SharedPreferenceUtils.getInstance(activity).putString(
                    ConstantData.KEY_INTER_FUNCTION_JUMP,
                    ConstantData.inter_function_jump
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> inter_function_jump" + ConstantData.inter_function_jump)

                SharedPreferenceUtils.getInstance(activity).putBoolean(
                    ConstantData.KEY_AD_RESUME,
                    ConstantData.ad_resume
                )
                AppLog.e("RemoteConfig fetchAperoADKeys--> ad_resume" + ConstantData.ad_resume)

            } catch (e: Exception) {
                // Catches failures from both reading and storing. Fields already assigned keep
                // their new values, and nothing is retried until the next call to
                // getFirebaseRemoteConfigKeys.
                AppLog.e("RemoteConfig fetchAperoADKeys " + e);
            }

        }

        private fun fetchAppCommonsValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
        }

        /**
         * Always assigns the fetched place API key to ConstantData.placeApiKey, but persists it
         * only when it is non-empty. An empty remote value therefore clears the in-memory field
         * while the last stored non-empty key stays in preferences.
         */
        private fun fetchGoogleAPIValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            try {

                ConstantData.placeApiKey = mFirebaseRemoteConfig.getString(KEY_PLACE_API_KEY)

                if (!TextUtils.isEmpty(ConstantData.placeApiKey)) {
                    SharedPreferenceUtils.getInstance(activity)
                        .putString(KEY_PLACE_API_KEY, ConstantData.placeApiKey)
                    AppLog.e("RemoteConfig fetchGoogleAPIValues Android_google_api_key fetched");
                }
            } catch (e: Exception) {
                AppLog.e("RemoteConfig fetchGoogleAPIValues " + e);
            }
        }

        /**
         * Assigns all five AdMob settings to AppAdmob first, then stores each non-empty one. The
         * interstitial counter is stored as an Int; the other four are stored as strings.
         */
        private fun fetchAdMobValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            try {
                AppAdmob.interstitialAdCounter = mFirebaseRemoteConfig.getString("android_admob_interstitial_counter")
                AppAdmob.interstitialAdTime = mFirebaseRemoteConfig.getString("android_admob_interstitial_time")
                AppAdmob.openAdTime = mFirebaseRemoteConfig.getString("android_admob_open_ad_time")
                AppAdmob.nativeAdFrequency = mFirebaseRemoteConfig.getString("android_admob_native_frequency")
                AppAdmob.rewardAdType = mFirebaseRemoteConfig.getString("android_admob_rewarded_type")

                // Empty values are skipped, so a blank remote parameter never overwrites the
                // preference stored by an earlier fetch.
                if (!TextUtils.isEmpty(AppAdmob.interstitialAdCounter)) {
                    AppLog.e("RemoteConfig fetchAdMobValues interstitialAdCounter " + AppAdmob.interstitialAdCounter);
                    // toInt() throws NumberFormatException for a value such as "2.5" or "3x". The
                    // catch below then logs it, and the time, open-ad, native and rewarded values
                    // are not stored, although AppAdmob already holds all five.
                    SharedPreferenceUtils.getInstance(activity).putInt(
                        "android_admob_interstitial_counter",
                        AppAdmob.interstitialAdCounter.toInt()
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.interstitialAdTime)) {
                    AppLog.e("RemoteConfig fetchAdMobValues interstitialAdTime " + AppAdmob.interstitialAdTime);
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_interstitial_time",
                        AppAdmob.interstitialAdTime
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.openAdTime)) {
                    AppLog.e("RemoteConfig fetchAdMobValues openAdTime " + AppAdmob.openAdTime);
                    SharedPreferenceUtils.getInstance(activity)
                        .putString("android_admob_open_ad_time", AppAdmob.openAdTime)
                }
                if (!TextUtils.isEmpty(AppAdmob.nativeAdFrequency)) {
                    AppLog.e("RemoteConfig fetchAdMobValues nativeAdFrequency " + AppAdmob.nativeAdFrequency);
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_admob_native_frequency",
                        AppAdmob.nativeAdFrequency
                    )
                }
                if (!TextUtils.isEmpty(AppAdmob.rewardAdType)) {
                    AppLog.e("RemoteConfig fetchAdMobValues rewardAdType " + AppAdmob.rewardAdType);
                    SharedPreferenceUtils.getInstance(activity)
                        .putString("android_admob_rewarded_type", AppAdmob.rewardAdType)
                }
            } catch (e: Exception) {
                AppLog.e("RemoteConfig fetchAdMobValues " + e);
            }
        }

        /**
         * Follows the same pattern for the live version name and the update type. Both fields take
         * the fetched values, and each preference is written only when its value is non-empty.
         */
        private fun fetchAppUpdateValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            try {
                AppUpdate.appLiveVersion = mFirebaseRemoteConfig.getString("android_version_name")
                AppUpdate.appUpdateType = mFirebaseRemoteConfig.getString("android_app_update_type")
                if (!TextUtils.isEmpty(AppUpdate.appLiveVersion)) {
                    AppLog.e("RemoteConfig fetchAppUpdateValues App Version " + AppUpdate.appLiveVersion);
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_version_name",
                        AppUpdate.appLiveVersion
                    )
                }
                if (!TextUtils.isEmpty(AppUpdate.appUpdateType)) {
                    AppLog.e("RemoteConfig fetchAppUpdateValues appUpdateType " + AppUpdate.appUpdateType);
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_app_update_type",
                        AppUpdate.appUpdateType
                    )
                }
            } catch (e: Exception) {
                AppLog.e("RemoteConfig fetchAppUpdateValues " + e);
            }
        }

        /**
         * Follows the same read-then-store-if-non-empty pattern for the rating prompt frequency,
         * which is kept as a string.
         */
        private fun fetchAppRatingValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            try {
                AppRatings.appRatingOpenFrequency = mFirebaseRemoteConfig.getString("android_app_rating_open_frequency")
                if (!TextUtils.isEmpty(AppRatings.appRatingOpenFrequency)) {
                    AppLog.e("RemoteConfig fetchAppRatingValues appRatingOpenFrequency " + AppRatings.appRatingOpenFrequency);
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_app_rating_open_frequency",
                        AppRatings.appRatingOpenFrequency
                    )
                }
            } catch (e: Exception) {
                AppLog.e("RemoteConfig fetchAppRatingValues " + e);
            }
        }

        /**
         * Follows the same pattern for the purchase popup frequency. Here the value is stored
         * before it is logged, so a failed write skips the log line.
         */
        private fun fetchInAppPurchaseValues(
            activity: Activity?,
            mFirebaseRemoteConfig: FirebaseRemoteConfig
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            try {
                AppPurchase.purchasePopUpFrequency = mFirebaseRemoteConfig.getString("android_in_app_purchase_popup")
                if (!TextUtils.isEmpty(AppPurchase.purchasePopUpFrequency)) {
                    SharedPreferenceUtils.getInstance(activity).putString(
                        "android_in_app_purchase_popup",
                        AppPurchase.purchasePopUpFrequency
                    )
                    AppLog.e("RemoteConfig fetchInAppPurchaseValues purchasePopUpFrequency " + AppPurchase.purchasePopUpFrequency);
                }
            } catch (e: Exception) {
                AppLog.e("RemoteConfig fetchInAppPurchaseValues " + e);
            }
        }

        /**
         * Configures Remote Config, starts an asynchronous fetch and installs the real-time
         * listener. It returns before any value is read. The listener is registered right away,
         * whatever the fetch outcome turns out to be.
         */
        fun setFirebaseRemoteConfig(activity: Activity?) {
            if (activity == null || activity.isFinishing) {
                return
            }
            // getInstance returns the shared default instance, so the settings and listeners set
            // here apply to every user of it in the process.
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            try {
                // A minimum fetch interval of 0 sends every fetchAndActivate to the server instead
                // of reusing a cached fetch that is younger than the default interval.
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)


                // The completion listener is bound to the activity, so the Tasks API removes it if
                // the activity stops before the fetch finishes. In that case no values are read
                // from this fetch.
                mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(activity) { task ->
                        if (task.isSuccessful) {
                            // The result is true when this call activated newly fetched values,
                            // and false when the fetched config was already active.
                            val updated = task.result
                            AppLog.e("RemoteConfig setFirebaseRemoteConfig Fetch  succeeded " + updated)
                        } else {
                            AppLog.e("RemoteConfig setFirebaseRemoteConfig Fetch  failed");
                        }
                        // Also runs when the fetch fails, so previously activated or default
                        // values are still copied into the static fields and preferences.
                        getFirebaseRemoteConfigKeys(activity, mFirebaseRemoteConfig)
                    }

                // The listener captures this activity, so each call replaces the listener an
                // earlier activity registered.
                configUpdateListenerRegistration?.remove()
                // onUpdate fires when the backend publishes changed parameters. The changed values
                // are fetched but stay inactive until activate() is called.
                configUpdateListenerRegistration = mFirebaseRemoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                    override fun onUpdate(configUpdate: ConfigUpdate) {
                        AppLog.e("RemoteConfig,Updated keys:  " + configUpdate.updatedKeys)
                        // Real-time updates are applied whenever a key changed
                        if (configUpdate.updatedKeys.isNotEmpty()) {
                            // Once activation finishes, every group is re-read, not just the
                            // changed keys. The completion listener runs whether activate succeeds
                            // or fails. getFirebaseRemoteConfigKeys returns at once if the
                            // captured activity is finishing by then.
                            mFirebaseRemoteConfig.activate().addOnCompleteListener {
                                getFirebaseRemoteConfigKeys(activity, mFirebaseRemoteConfig)
                            }
                        }
                    }

                    // Real-time errors are only logged; no fields or preferences change here.
                    override fun onError(error: FirebaseRemoteConfigException) {
                        AppLog.e("RemoteConfig,Updated keys:  " + error.code + "+" + error)
                    }
                })
            } catch (e: Exception) {
                // Catches only synchronous failures during setup. Failures of the asynchronous
                // fetch show up through the task result handled above.
                AppLog.e("RemoteConfig setFirebaseRemoteConfig " + e);
            }
        }
    }
}
