/*
 * Runs the language picker. It builds a fixed list of languages, reads flags stored in
 * SharedPreferenceUtils to configure the AperoLFO library's screens and native ad layouts, and
 * then hands control to that library. AperoLFO reports back through the LFOCallBack methods: a
 * chosen language is saved and applied to the default locale and resources, and the screen then
 * moves to onboarding or home and finishes. onCreate must run getDeviceLanguage and setUpLanguage
 * before initLFO, because the config reads both, and the listener registered in initLFO is removed
 * in onDestroy. Some state lives in companion fields, so it outlives a single instance.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.ads.control.admob.AppOpenManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.ltl.apero.languageopen.language.AperoLFO
import com.ltl.apero.languageopen.language.listener.LFOCallBack
import com.ltl.apero.languageopen.language.model.LanguageModel
import com.ltl.apero.languageopen.language.utils.config.LFOConfig
import com.dalnolor.ovulation.AppApplication
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.ActivitySelectLangBinding
import com.dalnolor.ovulation.periodcalendar.ui.OnBoarding.OnBoardingActivity
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class SelectLanguageActivity : BaseActivityMain(), LFOCallBack {

    /**
     * Filled by setUpLanguage and passed to the LFO config; reading it before setUpLanguage runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var languages: List<LanguageModel>

    private var finalLanguageList: List<LanguageModel>? = null

    private var binding: ActivitySelectLangBinding? = null

    /**
     * Set to true only when the alternate LFO native is on, the load format resolves to alternate
     * and the alt-2 ID flag is set; it is passed to requestNativePriorityLFO2.
     */
    private var isShowAltOrAlt2 = false

    /**
     * Companion fields are shared by every instance and keep their values after the activity is
     * destroyed, until the process ends.
     */
    companion object {
        private var deviceLanguageCode: String? = null
        private var isFromSetting = false
        private var selectedLanguageList: List<LanguageModel>? = null
        private var sharedPreferenceUtils: SharedPreferenceUtils? = null
        private var defaultLang = ""
        private val TAG = SelectLanguageActivity::class.simpleName
    }

    /**
     * Loaded from Ad_Remove_Count in onCreate; when it is true, the app-open resume settings are
     * left as they are.
     */
    private var adRemoveFlag = false

    private lateinit var consentInformation: ConsentInformation

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLangBinding.inflate(layoutInflater)

        // Taken before initLFO, which passes it to the config as the default language code.
        deviceLanguageCode = getDeviceLanguage()

        // Fills languages, which initLFO reads, so this call has to stay ahead of initLFO.
        setUpLanguage()

        setContentView(binding!!.root)
        ViewUtils.statusBarColor(this@SelectLanguageActivity, R.color.colorPrimary)
        ViewUtils.hideNavigationBar(this@SelectLanguageActivity)

        // Assigned here before initLFO registers the callback listener, because
        // languageChangesMethod, reached from onChangeLanguage, dereferences it with !!.
        sharedPreferenceUtils = SharedPreferenceUtils.getInstance(this@SelectLanguageActivity)
        adRemoveFlag = sharedPreferenceUtils!!.getBoolean("Ad_Remove_Count")
        defaultLang = sharedPreferenceUtils!!.getString("Language_Code", "en")

        FBAnalytics.onFirebaseEventLog(
            this@SelectLanguageActivity,
            "Ifo1_scr_view"
        )

        // Google Mobile Ads SDK initialize
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Runs before initLFO and requestLFO, which configure and start the library flow that
        // shows native ads.
        AppApplication.getInstance()!!.initAds()

        initLFO()

        // Hands control to AperoLFO using the config set by initLFO just above; results come back
        // through onChangeLanguage and onBackPressLanguage.
        AperoLFO.requestLFO(this@SelectLanguageActivity)
        SharedPreferenceUtils.getInstance(this@SelectLanguageActivity).putBoolean("IS_CONSENT", true)

        getIntentValue()

        // App-open resume ads are adjusted only when ads are not removed and a network is
        // available; otherwise the current AppOpenManager state is kept. When KEY_AD_RESUME is
        // true, resume ads are enabled; when it is false, both resume and resume-after-click are
        // disabled.
        if (!adRemoveFlag) {
            if (NetworkUtils.isNetworkAvailable(this@SelectLanguageActivity)) {
                if (SharedPreferenceUtils.getInstance(this@SelectLanguageActivity).getBoolean(ConstantData.KEY_AD_RESUME, false)) {
                    AppOpenManager.getInstance().enableAppResume()
                } else {
                    AppOpenManager.getInstance().disableAppResume()
                    AppOpenManager.getInstance().disableAdResumeByClickAction()
                }
            }
        }

    }


    /*FUNCTION TO GET INTENT VALUES*/
    private fun getIntentValue() {
        val intent = intent
        // isFromSetting is overwritten only when the extra is present, so without it the companion
        // field keeps any value from an earlier launch.
        if (intent.hasExtra("isFromSetting")) {
            isFromSetting = intent.getBooleanExtra("isFromSetting", false)
        }
    }


    /*Method for apply the language*/
    private fun languageChangesMethod(activity: AppCompatActivity, language: String) {
        // Saves the code first, so the next activity's attachBaseContext in BaseActivityMain picks
        // it up, then updates the default locale and this context's resources. Key_Is_First_time,
        // which defaults to false, picks the target: false goes to OnBoardingActivity and true
        // goes to HomeActivity without animation. Both paths clear the task, so the user cannot
        // return to this screen. Any exception is only logged, which leaves the user on this
        // screen.
        try {
            sharedPreferenceUtils?.putString(
                "Language_Code", language
            )
            sharedPreferenceUtils?.putBoolean(
                "Key_Is_Lang_First_Time", true
            )
            val isFirstTime =
                sharedPreferenceUtils!!.getBoolean("Key_Is_First_time", false)
            Log.i("Default Locale: ", language)
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
            // Assigning intent here replaces this activity's own intent through setIntent;
            // getIntentValue has already read the extras in onCreate.
            if (!isFirstTime) {
                intent = Intent(activity, OnBoardingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            } else {
                // Move to Home.
                intent = Intent(activity, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // Only the home path resets Key_Is_From_Input_Activity to false.
                sharedPreferenceUtils?.putBoolean("Key_Is_From_Input_Activity", false)
            }
            activity.startActivity(intent)
            // Passing zero for both animations turns off the transition on both the onboarding and
            // home paths.
            activity.overridePendingTransition(0, 0)

        } catch (e: Exception) {
            Log.e("DeviceID:- Error", e.toString())
        }
    }

    /**
     * Matches on an exact code, or on the code appearing anywhere in the native name with case
     * ignored; for example, en matches English (Kenya) both ways, and ar matches each Arabic entry
     * through its code.
     */
    fun isMatch(deviceLanguageCode: String, language: LanguageModel): Boolean {
        return language.code == deviceLanguageCode || language.nationalName.contains(
            deviceLanguageCode,
            ignoreCase = true
        )
    }

    /**
     * Moves device-language matches to just after the first unmatched entry. With the list from
     * setUpLanguage and ar, the six Arabic entries match: Hindi stays first, the Arabic ones take
     * positions 2 to 7, and English onward keeps its order, for 19 entries in total. Only the
     * matched group is capped at seven; matches beyond seven stay in the remainder in their old
     * order, and no unmatched entry is dropped.
     */
    fun reorderAndLimitLanguages(
        languages: List<LanguageModel>,
        deviceLanguageCode: String
    ): List<LanguageModel> {
        val languagesMutable = languages.toMutableList()

        // Step 1: Tìm tất cả ngôn ngữ matched
        val topLanguages = languagesMutable.filter { isMatch(deviceLanguageCode, it) }.take(7)

        // Step 2: Xóa top ngôn ngữ khỏi danh sách chính
        languagesMutable.removeAll(topLanguages)

        // Step 3: Tạo finalList
        val finalList = mutableListOf<LanguageModel>()

        if (topLanguages.isNotEmpty()) {
            // Step 4: Đặt ngôn ngữ đầu tiên (trong danh sách gốc còn lại)
            finalList.add(languagesMutable.first())

            // Step 5: Đặt các ngôn ngữ matched vào sau
            finalList.addAll(topLanguages)

            // Step 6: Đặt phần còn lại của danh sách, trừ ngôn ngữ đầu
            finalList.addAll(languagesMutable.drop(1))
        } else {
            // Không có ngôn ngữ matched => giữ nguyên
            finalList.addAll(languagesMutable)
        }

        return finalList
    }


    /*Function  to set up list of language*/
    private fun setUpLanguage() {
        // This order is the order the list is handed to AperoLFO. Several entries share a code,
        // six ar and five en, so choosing Arabic - Egypt or Arabic - Kuwait saves the same ar.
        languages = arrayListOf(
            LanguageModel.Language(
                code = "hi",
                nationalName = "हिन्दी",
                nationalNameEng = "Hindi",
                icon = R.drawable.ic_hindi_icon
            ),
            LanguageModel.Language(
                code = "en",
                nationalName = "English",
                nationalNameEng = "English",
                icon = R.drawable.ic_english_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "العراق",
                nationalNameEng = "Arabic - Iraq",
                icon = R.drawable.ic_iraq_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "السعودية",
                nationalNameEng = "Arabic - Saudi Arabia",
                icon = R.drawable.ic_saudi_arabia_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "مصر",
                nationalNameEng = "Arabic - Egypt",
                icon = R.drawable.ic_egypt_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "الجزائر",
                nationalNameEng = "Arabic - Algeria",
                icon = R.drawable.ic_algeria_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "الإمارات",
                nationalNameEng = "Arabic - UAE",
                icon = R.drawable.ic_uae_icon
            ),
            LanguageModel.Language(
                code = "en",
                nationalName = "English (South Africa)",
                nationalNameEng = "English - South Africa",
                icon = R.drawable.ic_south_africa_icon,
            ),
            LanguageModel.Language(
                code = "en",
                nationalName = "English (Nigeria)",
                nationalNameEng = "English - Nigeria",
                icon = R.drawable.ic_nigeria_icon
            ),
            LanguageModel.Language(
                code = "en",
                nationalName = "English (Kenya)",
                nationalNameEng = "English - Kenya",
                icon = R.drawable.ic_kenya_icon
            ),
            LanguageModel.Language(
                code = "de",
                nationalName = "Deutsch",
                nationalNameEng = "German",
                icon = R.drawable.ic_german___deutsch_icon
            ),
            LanguageModel.Language(
                code = "ar",
                nationalName = "الكويت",
                nationalNameEng = "Arabic - Kuwait",
                icon = R.drawable.ic_kuwait_icon
            ),
            LanguageModel.Language(
                code = "tr",
                nationalName = "Türkçe",
                nationalNameEng = "Turkish",
                icon = R.drawable.ic_turkey_icon
            ),
            LanguageModel.Language(
                code = "id",
                nationalName = "Bahasa Indonesia",
                nationalNameEng = "Indonesian",
                icon = R.drawable.ic_indonesia_icon
            ),
            LanguageModel.Language(
                code = "pt",
                nationalName = "Português (Brasil)",
                nationalNameEng = "Portuguese - Brazil",
                icon = R.drawable.ic_brazil_icon
            ),
            LanguageModel.Language(
                code = "en",
                nationalName = "English (Canada)",
                nationalNameEng = "English - Canada",
                icon = R.drawable.ic_canada_icon
            ),
            LanguageModel.Language(
                code = "fr",
                nationalName = "Français",
                nationalNameEng = "French",
                icon = R.drawable.ic_france_icon
            ),
            LanguageModel.Language(
                code = "nl",
                nationalName = "Nederlands",
                nationalNameEng = "Dutch",
                icon = R.drawable.ic_dutch___nederland_icon
            ),
            LanguageModel.Language(
                code = "it",
                nationalName = "Italiano",
                nationalNameEng = "Italian",
                icon = R.drawable.ic_italian_icon
            ),
        )
    }

    private fun getDeviceLanguage(): String {
        // Returns only the language part of the default locale, for example en for an English
        // (Canada) locale.
        return Locale.getDefault().language
    }

    //custom layout native
    private fun layoutGet(): Int {
        // Maps KEY_UI_META_FOR_ALL_AD_LFO to a native ad layout: meta_only and same_meta keep
        // their own layouts, and any other stored value, including an unknown one, becomes
        // same_other.
        var styleNative = "meta_only"
        var uiMetaString: String? = SharedPreferenceUtils.getInstance(this)
            .getString(
                ConstantData.KEY_UI_META_FOR_ALL_AD_LFO,
                "meta_only"
            )
        when (uiMetaString) {
            "meta_only" -> {
                styleNative = "meta_only"
            }

            "same_meta" -> {
                styleNative = "same_meta"
            }

            else -> {
                styleNative = "same_other"
            }
        }
        return when (styleNative) {
            "meta_only" -> R.layout.lfo_ui_meta_layout
            "same_meta" -> R.layout.lfo_native_language_same_meta
            "same_other" -> R.layout.lfo_native_language_same_other
            else -> R.layout.lfo_native_language_same_meta
        }
    }

    private fun layoutShimmerGet(): Int {
        // Uses the same mapping as layoutGet but returns the matching shimmer layout, so the
        // placeholder and the loaded ad follow the same style.
        var styleNative = "meta_only"
        var uiMetaString: String? = SharedPreferenceUtils.getInstance(this)
            .getString(
                ConstantData.KEY_UI_META_FOR_ALL_AD_LFO,
                "meta_only"
            )
        when (uiMetaString) {
            "meta_only" -> {
                styleNative = "meta_only"
            }

            "same_meta" -> {
                styleNative = "same_meta"
            }

            else -> {
                styleNative = "same_other"
            }
        }
        return when (styleNative) {
            "meta_only" -> R.layout.shimmer_lfo_ui_meta_layout
            "same_meta" -> R.layout.lfo_shimmer_native_language_same_meta
            "same_other" -> R.layout.lfo_shimmer_native_language_same_other
            else -> R.layout.lfo_shimmer_native_language_same_meta
        }
    }


    private fun initLFO() {
        // These flags default to false when missing, so with nothing stored the LFO1 native ad and
        // the second LFO screen are both off.
        val showLFONative: Boolean = SharedPreferenceUtils.getInstance(this)
            .getBoolean(
                ConstantData.KEY_NATIVE_LANGUAGE,
                false
            )

        val showLFONativeAlt: Boolean = SharedPreferenceUtils.getInstance(this)
            .getBoolean(
                ConstantData.KEY_NATIVE_LANGUAGE_ALT,
                false
            )

        //bật lfo 2
        val showLFONativeAlt2ID = SharedPreferenceUtils.getInstance(this)
            .getBoolean(
                ConstantData.KEY_NATIVE_LANGUAGE_ALT_2_ID,
                false
            )

        val loadLFONativeAlt2ID =
            SharedPreferenceUtils.getInstance(this@SelectLanguageActivity)
                .getString(
                    ConstantData.KEY_LOAD_NATIVE_LANGUAGE_ALT_2ID,
                    "alternate"
                )

        // Only the exact value old is kept; anything else, including the default, is treated as
        // alternate.
        val loadLFONativeAlt2IDFormat = if (loadLFONativeAlt2ID == "old") {
            "old"
        } else {
            "alternate"
        }

        // For example, alt on, format alternate and the alt-2 flag off gives false. When alt is
        // off, the field keeps its previous value, which is false on a new instance.
        if (showLFONativeAlt) {
            isShowAltOrAlt2 =
                loadLFONativeAlt2IDFormat == "alternate" && showLFONativeAlt2ID
        }

        Log.d(TAG, "initLFO----->: $isShowAltOrAlt2" + "---$loadLFONativeAlt2IDFormat" )

        val uiMetaStringInit = SharedPreferenceUtils.getInstance(this)
            .getString(
                ConstantData.KEY_UI_META_FOR_ALL_AD_LFO,
                "meta_only"
            )

        val uiMetaInit = if (uiMetaStringInit == "meta_only") {
            "meta_only"
        } else if (uiMetaStringInit == "same_meta") {
            "same_meta"
        } else {
            "same_other"
        }

        // Meta styling is on for meta_only and same_meta; only same_other turns it off.
        val showMeta =
            uiMetaInit == "same_meta" || uiMetaInit == "meta_only"

        Log.d(TAG, "initLFO: --> ${showMeta}==${uiMetaInit}")

        val focusDeFaultLanguageStringInit =
            SharedPreferenceUtils.getInstance(this@SelectLanguageActivity)
                .getString(
                    ConstantData.KEY_LOGIC_SELECT_LFO1,
                    "select_language"
                )

        // Unknown values fall back to "select_language"
        val focusDeFaultLanguageFormat = if (focusDeFaultLanguageStringInit == "unselect_language") {
            "unselect_language"
        } else {
            "select_language"
        }

        // This is true unless the stored logic is unselect_language, and it is passed as
        // focusDeFaultLanguage.
        val focusDeFaultLanguageInit =
            focusDeFaultLanguageFormat == "select_language"

        Log.d(
            TAG, "initLFO: --> ${focusDeFaultLanguageInit}==${focusDeFaultLanguageFormat}"
        )

        val ifo1NativeClick = FBAnalytics.onFirebaseEventLog(
            this@SelectLanguageActivity,
            "Ifo1_native_click"
        )
        val ifo2NativeClick = FBAnalytics.onFirebaseEventLog(
            this@SelectLanguageActivity,
            "Ifo2_native_click"
        )

        // The second LFO screen shows only when both the native and alt flags are on. itemLimit
        // equals the list size, 19, so no entry is cut. The device code from onCreate is given as
        // the default language, with the device language placed at position 2.
        val lfoConfig = LFOConfig.Builder(
            idNativeLFO1 = "YOUR_LFO1_NATIVE_AD_UNIT_ID",
            enableNativeLFO1 = showLFONative,
            languageSelects = languages,
            onKeyBoardDown = ifo1NativeClick.toString(),
            onKeyBoardUp = ifo2NativeClick.toString()
        )
            .layoutToolbar(R.layout.layout_header_lfo)
            .layoutNativeAd(
                layoutGet()
            )
            .shimmerNativeAd(
                layoutShimmerGet()
            )
            .layoutItemLanguage(
                layoutItemLanguage = R.layout.item_select_lfo,
            )
            .showLFO2(
                isShow = showLFONative && showLFONativeAlt,
            )
            .showMeta(
                showMeta = showMeta,
            )
            .setHideIconWhenNoLanguageSelected(
                hideIconWhenNoLanguageSelected = true,
            )
            .showMetaAllPlatform(
                showMetaAllPlatform = showMeta,
            )
            .layoutNativeAdMeta(
                layoutNativeAdMeta = R.layout.lfo_native_language_same_meta,
            ).shimmerNativeAdMeta(
                shimmerNativeAdMeta = R.layout.lfo_shimmer_native_language_same_meta,
            )
            .idNativeLFO2(
                idNativeLFO2 = "YOUR_LFO2_NATIVE_AD_UNIT_ID",
            )
            .idNativePriorityLFO2(
                idNativePriorityLFO2 = "YOUR_LFO2_NATIVE_PRIORITY_AD_UNIT_ID",
            )
            .languageCodeDefault(
                languageCodeDefault = deviceLanguageCode.toString()
            )
            .positionLanguageDevice(
                positionLanguageDevice = 2
            ).focusDeFaultLanguage(
                focusDeFaultLanguage = focusDeFaultLanguageInit,
            )
            .itemLimit(
                itemLimit = languages.size,
            )
            .colorStatusBar(
                colorStatusBar = R.color.colorPrimary,
            )
            .setLightStatusBar(
                setLightStatusBar = true,
            )
            .backgroundColorLfo(
                backgroundColorLfo = R.color.white,
            )
            .requestNativePriorityLFO2(
                isShowAltOrAlt2, "YOUR_LFO2_NATIVE_PRIORITY_AD_UNIT_ID"
            )
            .reloadAdWhenAdImpressionOccurs(
                reloadAdWhenAdImpressionOccurs = true,
            )
            .build()

        // This must run before requestLFO in onCreate, which starts the flow that uses this
        // config.
        AperoLFO.initLFO(
            context = this@SelectLanguageActivity,
            lfoConfig = lfoConfig,
        )
        // Registers this activity for LFOCallBack events; the matching unregister is in onDestroy.
        AperoLFO.registerAdListener(this)
        // The builder sets hideIconWhenNoLanguageSelected to true, so this screen-view event is
        // logged on every initLFO call.
        if (lfoConfig.hideIconWhenNoLanguageSelected) {
            FBAnalytics.onFirebaseEventLog(
                this@SelectLanguageActivity,
                "Ifo2_scr_view"
            )
            Log.d(TAG, "initLFO: true")
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        AperoLFO.unregisterAdListener(this)
    }

    override fun onChangeLanguage(language: LanguageModel?) {
        Log.e(TAG, "onChangeLanguage: $language")
        // A null language throws here because the code is read with !!; the chosen code also
        // becomes defaultLang.
        defaultLang = language!!.code
        languageChangesMethod(this@SelectLanguageActivity, language.code)

        FBAnalytics.onFirebaseEventLog(
            this@SelectLanguageActivity,
            "Ifo2_save_click"
        )
        // Closes this screen after the save, the navigation attempt and the save-click event.
        finish()
    }

    override fun onBackPressLanguage() {
        Log.e(TAG, "onBack: ")
        // Back on the language screen only closes this activity; no language is saved and nothing
        // is started.
        finish()
    }
}
