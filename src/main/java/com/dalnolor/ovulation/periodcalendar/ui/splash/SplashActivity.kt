package com.dalnolor.ovulation.periodcalendar.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.admob.AdsConsentManager
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.android.unitmdf.UnityPlayerNative
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dalnolor.ovulation.AppApplication
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivitySplashBinding
import com.dalnolor.ovulation.periodcalendar.inAppBilling.AppPurchase
import com.dalnolor.ovulation.periodcalendar.ui.OnBoarding.OnBoardingActivity
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.HomeActivity
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.InputPeriodActivity
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.SelectLanguageActivity
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.FBRemoteConfig
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils
import hm.mod.update.UpdateProcessor
import hm.helper.ActivityHelper
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    companion object {
        var appCompatActivity: AppCompatActivity? = null
        private var isLangSelectFirstTime = false
    }
    private val TAG = "SplashActivity"
    private lateinit var binding: NewActivitySplashBinding
    private val typeAdsSplash = "inter"
    private lateinit var sharedPref: SharedPreferenceUtils
    private var isFirstRunApp = true
    private var mFirebaseRemoteConfig: FirebaseRemoteConfig? = null
    private var isOnBoardingScreenSHow = false
    private var language: String? = null
    private var adRemoveFlag = false

    private val handler = Handler(Looper.myLooper()!!)

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private var isConsent = false
    private var bannerAdHelper: BannerAdHelper? = null
    private lateinit var adCallback: AdCallback
    private var adsConsentManager: AdsConsentManager? = null
    private var consentInformation: ConsentInformation? = null
    private var splashDelayJob: Job? = null
    /**
     * This is the maximum wait, in ms, passed to the splash ad loaders.
     */
    private val TIMEOUT_SPLASH: Long = 30000
    /**
     * This is the delay, in ms, passed to the splash ad loaders.
     */
    private val TIME_DELAY_SPLASH: Long = 8000

    override fun onCreate(savedInstanceState: Bundle?) {
        UpdateProcessor.process(this)
        ActivityHelper.checkupdate(this)
        super.onCreate(savedInstanceState)
        binding = NewActivitySplashBinding.inflate(layoutInflater)
        sharedPref = SharedPreferenceUtils.getInstance(this)
        setLanguage()
        setContentView(binding.root)
        ViewUtils.statusBarColor(this, R.color.colorPrimary)
        simulateProgress()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        takeUserConsent()
        // The ad removal flag is read once here. Later checks use this copy, not the preference.
        adRemoveFlag = sharedPref.getBoolean("Ad_Remove_Count")
        isConsent = SharedPreferenceUtils.getInstance(this).getBoolean("IS_CONSENT")
        FBAnalytics.onFirebaseEventLog(
            this,
            "splash_scr_view"
        )
        // The splash start time is stored on every creation, overwriting the previous value.
        sharedPref.putLong(
            "KEY_Curr_Timestamp",
            Calendar.getInstance().timeInMillis
        )
        // The click counter is reset to 0 each time the splash is created.
        sharedPref.putInt("current_click_count", 0)

        sharedPref.getBoolean("is_first_native", false)
        isOnBoardingScreenSHow = SharedPreferenceUtils.getInstance(this).getBoolean("onboarding_show")
        appCompatActivity = this
        UnityPlayerNative.Init(this)
    }

    private var progressValue = 0

    /**
     * The bar rises by 5 every 500 ms from a first post at 500 ms. It takes 20 steps, reaching 100
     * at 10,000 ms, then stops reposting.
     */
    private fun simulateProgress() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (progressValue < 100) {
                    progressValue += 5
                    binding.linearProgressIndicator.setProgress(progressValue)
                    handler.postDelayed(this, 500)
                }
            }
        }, 500)
    }
    private fun takeUserConsent() {
        // The EEA debug geography only applies on devices whose hashed id is registered here.
        // Other devices get their real geography.
        val debugSettings = ConsentDebugSettings.Builder(this)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
            .build()

        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(debugSettings)
            .build()

        consentInformation!!.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                    this
                ) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        Log.w("TAG", String.format("%s: %s", loadAndShowError.errorCode, loadAndShowError.message))
                    }
                    // This check runs even when the form reported an error, so earlier stored
                    // consent still lets ads start.
                    if (consentInformation!!.canRequestAds()) {
                        initializeMobileAdsSdk()
                    } else {
                        navigateToNextScreen()
                    }
                }
            },
            { requestConsentError ->
                Log.w("TAG", String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
                // Without stored consent no ads start below, so the splash moves on without them.
                if (!consentInformation!!.canRequestAds()) {
                    navigateToNextScreen()
                }
            })
        // canRequestAds reflects consent stored from an earlier session, so ads can start before
        // the consent info update returns.
        if (consentInformation!!.canRequestAds()) {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet makes the SDK start-up run once. takeUserConsent can reach this twice: right
        // away when consent is already stored, and again from the consent form callback.
        if (isMobileAdsInitializeCalled!!.getAndSet(true)) {
            return
        }
        AppApplication.getInstance()!!.initAds()
        AperoAd.getInstance().initAdsNetwork()
        AppApplication.getStorageCommon()
        try {
            // IS_CONSENT is stored only for OBTAINED or NOT_REQUIRED. Other statuses never set it
            // here.
            if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                try {
                    SharedPreferenceUtils.getInstance(this).putBoolean("IS_CONSENT", true)
                    FBRemoteConfig.setFirebaseRemoteConfig(this)
                    // Timing: 8000 ms here, then 5000 ms in handleFetchedRemoteConfig. The splash
                    // ad request therefore starts no sooner than 13 s after the SDK starts.
                    splashDelayJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(8000)
                        // Ad removal and network are read when the delay ends, not when the
                        // coroutine is launched.
                        if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(this@SplashActivity)) {
                            // The bar is hidden on the ad path, so the banner area takes its
                            // place.
                            binding!!.linearProgressIndicator.visibility = View.GONE
                            AppApplication.getInstance()!!.initAds()
                            AperoAd.getInstance().initAdsNetwork()

                            sharedPref.getBoolean("is_first_native", true)
                            loadAndShowBannerAd();
                            handleFetchedRemoteConfig()

                        } else {
                            binding!!.linearProgressIndicator.visibility = View.VISIBLE
                            sharedPref.getBoolean("is_first_native", false)
                            binding!!.flAdsBanner.visibility = View.GONE
                            navigateToNextScreen()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.d("TAG", "initializeMobileAdsSdk-->: true")
            }
        } catch (e: java.lang.Exception) {
            Log.e("NativeAD Exception", e.toString())
        }
    }
    private fun handleFetchedRemoteConfig() {
        handler.postDelayed({
            // Consent status is checked again because it may change during the two delays. Every
            // early return still navigates, so the splash never stalls on these checks.
            if (consentInformation!!.consentStatus != ConsentInformation.ConsentStatus.OBTAINED && consentInformation!!.consentStatus != ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                navigateToNextScreen()
                return@postDelayed
            }
            if (adRemoveFlag) {
                navigateToNextScreen()
                return@postDelayed
            }
            if (!NetworkUtils.isNetworkAvailable(this)) {
                navigateToNextScreen()
                return@postDelayed
            }
            // Both interstitial paths require KEY_INTER_SPLASH. KEY_INTER_SPLASH_2 picks the
            // priority unit first.
            if (SharedPreferenceUtils.getInstance(this)!!
                    .getBoolean(ConstantData.KEY_INTER_SPLASH, false)
            ) {
                if (SharedPreferenceUtils.getInstance(this)!!
                        .getBoolean(ConstantData.KEY_INTER_SPLASH_2, false)
                ) {
                    loadInterPriorityAD()
                    return@postDelayed
                }
                // Inside the outer branch this condition repeats the outer one, so loadAdsSplash
                // is taken whenever KEY_INTER_SPLASH_2 is false.
                if (SharedPreferenceUtils.getInstance(this)!!
                        .getBoolean(ConstantData.KEY_INTER_SPLASH, false)
                ) {
                    loadAdsSplash()
                    return@postDelayed
                }
                navigateToNextScreen()
            } else {
                navigateToNextScreen()
            }
        }, 5000)
    }

    private fun loadAndShowBannerAd() {
        val sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this)
        // Without KEY_BANNER_SPLASH no banner is created, and the progress bar stays as the only
        // indicator.
        if (sharedPreferenceUtils.getBoolean(ConstantData.KEY_BANNER_SPLASH, false)) {
            Log.d(TAG, "App-->: done")
            bannerAdHelper = initBannerAd()
            bannerAdHelper!!.setBannerContentView(binding!!.flAdsBanner)
            binding!!.flAdsBanner.visibility = View.VISIBLE
            bannerAdHelper!!.requestAds(BannerAdParam.Request.create())
            adCallback = object : AdCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    FBAnalytics.onFirebaseEventLog(
                        this@SplashActivity,
                        "splash_banner_click"
                    )
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    binding!!.flAdsBanner.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.d("ADLoading", "onBannerAdLoaded:--- BottomBannerAdShow Failed")
                    binding!!.flAdsBanner.visibility = View.GONE
                    binding!!.linearProgressIndicator.visibility = View.VISIBLE
                }

                override fun onAdFailedToShow(adError: AdError) {
                    super.onAdFailedToShow(adError)
                    binding!!.flAdsBanner.visibility = View.GONE
                }
            }
            bannerAdHelper!!.registerAdListener(adCallback)
        } else {
            Log.d(TAG, "App-->: Not Done")
            binding!!.linearProgressIndicator.visibility = View.VISIBLE
            binding!!.flAdsBanner.visibility = View.GONE
        }
    }

    private fun initBannerAd(): BannerAdHelper {
        val bnRequestParam = BannerAdConfig(
            "YOUR_SPLASH_BANNER_AD_UNIT_ID",
            true,
            true
        )
        return BannerAdHelper(this, this, bnRequestParam)
    }

    /**
     * Clearing the handler stops the progress runnable from touching binding after destroy, and the
     * remote-config wait from loading ads for a gone screen; so does cancelling the delay.
     */
    override fun onDestroy() {
        super.onDestroy()
        handlerRemove()
        splashDelayJob?.cancel()
        appCompatActivity = null
        unregisterAdListener()
    }

    private fun unregisterAdListener() {
        // adCallback is lateinit and is set in the same branch as bannerAdHelper. Checking the
        // helper avoids reading an uninitialised callback.
        if (bannerAdHelper != null) {
            bannerAdHelper!!.unregisterAdListener(adCallback)
        }
    }

    private fun loadAdsSplash() {
        // With ad removal and a network, the splash ad is skipped and the close flag is posted as
        // true before navigating.
        if (adRemoveFlag && NetworkUtils.isNetworkAvailable(this)) {
            AppApplication.isAdCloseSplash.postValue(true)
            navigateToNextScreen()
        } else {
            // False marks a splash ad as pending until a callback posts true.
            AppApplication.isAdCloseSplash.postValue(false)


            // typeAdsSplash is the fixed value "inter", so the app-open branch below runs only if
            // that value changes.
            if (typeAdsSplash == "inter") {
                AperoAd.getInstance()
                    .loadSplashInterstitialAds(
                        this,
                        "YOUR_SPLASH_INTER_AD_UNIT_ID",
                        TIMEOUT_SPLASH,
                        TIME_DELAY_SPLASH,
                        false,
                        object : AperoAdCallback() {
                            override fun onAdFailedToLoad(adError: ApAdError?) {
                                super.onAdFailedToLoad(adError)
                                // Ad callbacks can arrive after the user left or the activity
                                // finished. Navigating then would start the next screen from a
                                // finishing activity.
                                if (!isDestroyed && !isFinishing) {
                                    AppApplication.isAdCloseSplash.postValue(true)
                                    navigateToNextScreen()
                                }
                            }

                            override fun onNextAction() {
                                super.onNextAction()
                                if (!isDestroyed && !isFinishing) {
                                    AppApplication.isAdCloseSplash.postValue(true)
                                    navigateToNextScreen()

                                }
                            }

                            override fun onAdSplashReady() {
                                super.onAdSplashReady()
                                if (!isDestroyed && !isFinishing) {
                                    showInterSplash()

                                }
                            }
                        })

            } else {
                AppOpenManager.getInstance().loadOpenAppAdSplash(
                    this,
                    TIMEOUT_SPLASH,
                    TIME_DELAY_SPLASH,
                    false,
                    object : AdCallback() {
                        override fun onAdSplashReady() {
                            super.onAdSplashReady()
                            if (!isDestroyed && !isFinishing) {
                                showAdsOpenAppSplash()
                            }
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            if (!isDestroyed && !isFinishing) {
                                AppApplication.isAdCloseSplash.postValue(true)
                                navigateToNextScreen()
                            }
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            if (!isDestroyed && !isFinishing) {
                                AppApplication.isAdCloseSplash.postValue(true)
                                navigateToNextScreen()
                            }
                        }
                    })

            }

        }

    }

    private fun loadInterPriorityAD() {
        AperoAd.getInstance().loadSplashInterstitialAds(
            this,
            "YOUR_SPLASH_INTER_PRIORITY_AD_UNIT_ID",
            TIMEOUT_SPLASH,
            TIME_DELAY_SPLASH,
            false,
            object : AperoAdCallback() {
                // The priority unit falls back to the normal splash unit only when
                // KEY_INTER_SPLASH is set. This callback does not navigate itself.
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    val sharedPreferenceUtils =
                        SharedPreferenceUtils.getInstance(this@SplashActivity)
                    if (sharedPreferenceUtils.getBoolean(ConstantData.KEY_INTER_SPLASH, false)) {
                        loadAdsSplash()
                    }
                }

                override fun onNextAction() {
                    super.onNextAction()
                    if (!isDestroyed && !isFinishing) {
                        AppApplication.isAdCloseSplash.postValue(true)
                        navigateToNextScreen()

                    }
                }

                override fun onAdSplashReady() {
                    super.onAdSplashReady()
                    if (!isDestroyed && !isFinishing) {
                        showInterSplash()

                    }
                }
            })

    }

    /**
     * Here only onNextAction navigates. onAdClosed and onAdFailedToShow just post the close flag.
     */
    private fun showInterSplash() {
        AperoAd.getInstance().onShowSplash(this, object : AperoAdCallback() {
            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                if (!isDestroyed && !isFinishing) {
                    AppApplication.isAdCloseSplash.postValue(true)

                }
            }

            override fun onNextAction() {
                super.onNextAction()

                if (!isDestroyed && !isFinishing) {
                    navigateToNextScreen()

                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if (!isDestroyed && !isFinishing) {
                    AppApplication.isAdCloseSplash.postValue(true)

                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                FBAnalytics.onFirebaseEventLog(
                    this@SplashActivity,
                    "splash_inter_view"
                )
            }

            override fun onAdClicked() {
                super.onAdClicked()
                FBAnalytics.onFirebaseEventLog(
                    this@SplashActivity,
                    "splash_inter_click"
                )
            }
        })
    }

    /**
     * Unlike the interstitial, this path navigates from onNextAction, onAdFailedToShow and
     * onAdClosed alike.
     */
    private fun showAdsOpenAppSplash() {
        AppOpenManager.getInstance().showAppOpenSplash(this, object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                if (!isDestroyed && !isFinishing) {
                    navigateToNextScreen()
                }
            }

            override fun onAdFailedToShow(adError: AdError) {
                super.onAdFailedToShow(adError)
                if (!isDestroyed && !isFinishing) {
                    AppApplication.isAdCloseSplash.postValue(true)
                    navigateToNextScreen()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if (!isDestroyed && !isFinishing) {
                    AppApplication.isAdCloseSplash.postValue(true)
                    navigateToNextScreen()

                }
            }
        })
    }

    /**
     * Screen order: language selection until Key_Is_Lang_First_Time is true, then onboarding until
     * onboarding_show, then period input until Key_Is_First_time, then home.
     * isOnBoardingScreenSHow is read in onCreate, the other flags at call time.
     */
    private fun navigateToNextScreen() {
        if (!isDestroyed && !isFinishing) {
            val isSet = sharedPref.getBoolean("Key_Is_First_time", false)
            isLangSelectFirstTime = sharedPref.getBoolean("Key_Is_Lang_First_Time", false)
            if (!isLangSelectFirstTime) {
                val sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this)
                // The language native ad is requested before leaving, and its result is posted to
                // app-level storage. The load can therefore finish after this activity is gone,
                // and the next screen can pick it up.
                if (sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_LANGUAGE_ALT_2_ID, false)) {
                    loadNativeAdsFirstPriorityLanguageOpen()
                }
                navigateToLFO()
            } else {
                if (!isOnBoardingScreenSHow) {
                    navigateToOnBoardingActivity()
                } else {
                    if (!isSet) {
                        navigateToInputActivity()
                    } else {
                        navigateToHomeActivity()
                    }
                }
            }
        }
    }

    private fun navigateToLFO() {
        if (!isLangSelectFirstTime) {
            val intent = Intent(this, SelectLanguageActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the splash from the back stack, so Back on the next
            // screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun navigateToOnBoardingActivity() {
        val intent = Intent(this, OnBoardingActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun navigateToInputActivity() {
        val intent = Intent(this, InputPeriodActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun navigateToHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    private fun loadNativeAdsFirstPriorityLanguageOpen() {
        // A cached language ad (non-null value) or a purchase skips the request, so repeat calls
        // never load a second ad.
        if (AppApplication.getStorageCommon()!!
                .nativeAdsLanguage.value == null && !AppPurchase.isPurchased(this)
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "YOUR_NATIVE_LANGUAGE_PRIORITY_AD_UNIT_ID",
                R.layout.custom_native_ads_language_first,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        AppApplication.getStorageCommon()!!
                            .nativeAdsLanguage.postValue(nativeAd)
                    }

                    // On failure, null is posted before the fallback. The normal unit is tried
                    // only when KEY_NATIVE_LANGUAGE is set, and only while the stored value is
                    // still null.
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        AppApplication.getStorageCommon()!!
                            .nativeAdsLanguage.postValue(null)
                        Log.d(
                            AppApplication.AD_TAG,
                            "onAdFailedToLoad:LFO --->" + adError?.message
                        )
                        val sharedPreferenceUtils =
                            SharedPreferenceUtils.getInstance(this@SplashActivity)
                        if (sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_LANGUAGE, false)) {
                            loadNativeAdsFirstNormalLanguageOpen()
                        }
                    }
                })
        }
    }

    private fun loadNativeAdsFirstNormalLanguageOpen() {
        if (AppApplication.getStorageCommon()!!
                .nativeAdsLanguage.value == null && !AppPurchase.isPurchased(this)
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                R.layout.custom_native_ads_language_first,
                object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        AppApplication.getStorageCommon()!!
                            .nativeAdsLanguage.postValue(nativeAd)
                    }

                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        AppApplication.getStorageCommon()!!
                            .nativeAdsLanguage.postValue(null)
                    }
                })
        }


    }

    override fun onResume() {
        super.onResume()
        ViewUtils.hideNavigationBar(this)
        // After the first resume, isFirstRunApp stays false for this activity instance.
        if (isFirstRunApp) {
            isFirstRunApp = false
        }
    }

    /**
     * The saved code is applied to the base context's resources and the default Locale. A stored
     * code is used as is, even when it is not one of the codes listed in getLanguage.
     */
    private fun setLanguage() {
        language = sharedPref.getString("Language_Code")
        if (language == null) {
            getLanguage()
        } else {
            try {
                val res = baseContext.resources
                val config = res.configuration
                val loc = Locale(language)
                Locale.setDefault(loc)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.setLocales(LocaleList(loc))
                } else {
                    config.locale = loc
                }
                baseContext.resources.updateConfiguration(
                    config,
                    baseContext.resources.displayMetrics
                )
            } catch (e: java.lang.Exception) {
                Log.e("$TAG locale2", e.toString())
            }
        }
    }

    /**
     * The code starts as "en". The device language replaces it only if it is one of the listed
     * codes; for example, a device set to "es" ends up with "en". The result is stored under
     * Language_Code, so later launches take the setLanguage path instead.
     */
    private fun getLanguage() {
        try {
            language = "en"
            val locale = Locale.getDefault()
            Log.e("Language code:- ", locale.language)
            var languageLocale: Locale? = null
            if (locale != null) {
                when (locale.language) {
                    "en" -> language = "en"
                    "fr" -> language = "fr"
                    "hi" -> language = "hi"
                    "de" -> language = "de"
                    "ar" -> language = "ar"
                    "in" -> language = "in"
                    "pt" -> language = "pt"
                    "tr" -> language = "tr"
                    "it" -> language = "it"
                    "nl" -> language = "nl"
                }
            }
            val res = baseContext.resources
            val config = res.configuration

            // language is always non-null at this point because it starts as "en". languageLocale is
            // therefore always set.
            if (language != null) {
                languageLocale = Locale(language)
            }
            if (languageLocale != null) {
                Locale.setDefault(languageLocale)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocales(LocaleList(languageLocale))
            } else {
                config.locale = languageLocale
            }
            baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )
            sharedPref.putString(
                "Language_Code",
                language
            )
            Log.e("Default Locale: ", language!!)
        } catch (e: java.lang.Exception) {
            Log.e("locale2", e.toString())
        }
    }

    private fun handlerRemove() {
        try {
            handler.removeCallbacksAndMessages(null)
        }
         catch (e:Exception){
            Log.e("Default Locale: ", e.toString())
        }

    }

    /**
     * Pending progress updates are cleared before the activity finishes on Back.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        handlerRemove()
        finish()

    }
}
