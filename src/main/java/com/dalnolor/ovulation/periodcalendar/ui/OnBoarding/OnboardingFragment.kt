/*
 * Shows one onboarding page and decides whether to load a native ad into its flAdsNative
 * container, with every decision driven by flags read through SharedPreferenceUtils. A snapshot of
 * "is_first_native", taken when the view is created, picks the timing. When it is false,
 * onCreateView loads the ad at once. When it is true, loading waits until the host calls
 * onPageVisible, and it runs again on every onPause. The UI setting under KEY_UI_META_FOR_ALL_ONB
 * picks the layout, and the page positions 0, 2 and 4 are gated by the onboarding flags 1, 2 and
 * 3. A failed priority load can fall back to the normal loader, and the view setup also applies a
 * stored or detected language to the context's resources.
 */
package com.dalnolor.ovulation.periodcalendar.ui.OnBoarding

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.FragmentOnboardingBinding
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pages are built through newInstance so that their content survives recreation in the arguments
 * Bundle. The view-bound state lives between onCreateView and onDestroyView, so asynchronous ad
 * callbacks must check that the view still exists.
 */
class OnboardingFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Ad callbacks that can arrive
     * later read it with safe calls or check isAdded first.
     */
    private var _binding: FragmentOnboardingBinding? = null
    /**
     * This throws if it is read outside the view's lifetime, so it is only used on paths that run
     * while the view exists.
     */
    private val binding get() = _binding!!

    private var title: String? = null
    private var description: String? = null
    /**
     * This stays 0 when no argument was supplied.
     */
    private var imageResource: Int = 0
    /**
     * The page index from ARG_POSITION. Only 0, 2 and 4 have ad rules in bottomNativeAdShow; for
     * any other value nothing is loaded and the container is left untouched.
     */
    private var fragmentPosition: Int = 0
    private var pageSelectedListener: PageSelectedListener? = null

    private lateinit var sharedPreferenceUtils: SharedPreferenceUtils
    /**
     * Used as the log tag in the ad callbacks and never assigned in this class, so it stays null
     * unless a caller sets it.
     */
    var ADLoading: String? = null
    /**
     * Records the id last passed to onPageVisible, and onPause hands it back to
     * bottomNativeAdShow.
     */
    var pageADId = "YOUR_NATIVE_AD_UNIT_ID"

    /**
     * A copy of "is_first_native" taken once in onCreateView. Later writes to the preference do
     * not change it for this instance.
     */
    var isNativeFirst = false

    /**
     * The click callbacks choose their analytics event name from this value. It stays 0 until
     * onPageVisible copies fragmentPosition into it, so until then clicks are reported under the 0
     * mapping.
     */
    var pagePosition = 0

    /**
     * Read only inside the priority ad's failure callback, which can only happen after
     * onCreateView has assigned it.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * The listener is kept only when the host context implements PageSelectedListener; otherwise
     * it stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PageSelectedListener) {
            pageSelectedListener = context
        }
    }

    /**
     * Callback contract that a host activity implements to receive page-selection notices.
     */
    interface PageSelectedListener {
        fun onPageSelect()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IMAGE_RES = "imageRes"
        private const val ARG_POSITION = "position"

        /**
         * Placing the values in arguments rather than fields lets the framework restore them after
         * the process dies or the configuration changes; onCreate reads them back.
         */
        fun newInstance(
            title: String?,
            description: String?,
            imageResource: Int,
            position: Int
        ): OnboardingFragment {
            val fragment = OnboardingFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_DESCRIPTION, description)
            args.putInt(ARG_IMAGE_RES, imageResource)
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field keeps its default: null text, image 0 and position 0.
        arguments?.let {
            title = it.getString(ARG_TITLE)
            description = it.getString(ARG_DESCRIPTION)
            imageResource = it.getInt(ARG_IMAGE_RES)
            fragmentPosition = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves attaching the view to the fragment manager.
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.tvTitle.text = title
        binding.tvDescription.text = description
        binding.imgOnBoardingOne.setImageResource(imageResource)


        // The lateinit preference helper is assigned here, so setLanguage and both ad loaders must
        // only run after this line.
        sharedPreferenceUtils = SharedPreferenceUtils.getInstance(requireContext())
        isNativeFirst =
            sharedPreferenceUtils
                .getBoolean("is_first_native", false)
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity())

        try {
            // Loads immediately only on the first-time path; otherwise loading waits for
            // onPageVisible.
            if (!isNativeFirst) {
                try {
                    // An unknown stored value is treated as "meta_only"; for example, "banner"
                    // leads to the meta_only branch.
                    val nativeAdsUIForAllOnboarding = SharedPreferenceUtils.getInstance(requireContext())
                        .getString(ConstantData.KEY_UI_META_FOR_ALL_ONB, "meta_only")

                    // Unknown values fall back to "meta_only"
                    val nativeAdsUIOnboarding1 = when (nativeAdsUIForAllOnboarding) {
                        "meta_only" -> "meta_only"
                        "all_platform" -> "all_platform"
                        "off" -> "off"
                        else -> "meta_only"
                    }

                    // When KEY_NATIVE_ONBOARDING_1 is false, no ad is requested and the container
                    // is hidden. This path uses that flag whatever this page's fragmentPosition
                    // is.
                    if (sharedPreferenceUtils.getBoolean(ConstantData.KEY_NATIVE_ONBOARDING_1, false)
                    ) {
                        // The variant defaults to "alternate". A value that is neither "alternate"
                        // nor "old" loads nothing and does not hide the container.
                        val nativeOnbordingAdsUI = sharedPreferenceUtils.getString(
                            ConstantData.KEY_NATIVE_ONBOARDING_1_2ID, "alternate"
                        )
                        // "meta_only" and "all_platform" both use ob_ui_meta_layout, while "off"
                        // uses native_language_meta.
                        if (nativeOnbordingAdsUI == "alternate") {
                            when (nativeAdsUIOnboarding1) {
                                "meta_only" -> {
                                    loadAndShowPriorityNative(R.layout.ob_ui_meta_layout)
                                }

                                "all_platform" -> {
                                    loadAndShowPriorityNative(R.layout.ob_ui_meta_layout)
                                }

                                "off" -> {
                                    loadAndShowPriorityNative(R.layout.native_language_meta)
                                }
                            }
                            // The flag is written as soon as the load has started, not when it
                            // succeeds. Pages whose view is created afterwards read true and wait
                            // for onPageVisible.
                            sharedPreferenceUtils.putBoolean("is_first_native", true)
                        } else if (nativeOnbordingAdsUI == "old") {
                            when (nativeAdsUIOnboarding1) {
                                "meta_only" -> {
                                    loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                                }

                                "all_platform" -> {
                                    loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                                }

                                "off" -> {
                                    loadAndShowNormalNative(R.layout.native_language_meta)
                                }
                            }
                        }
                    } else {
                        binding.flAdsNative.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                Log.d("TAG", "initializeMobileAdsSdk-->: true")
            }
        } catch (e: Exception) {
            Log.e("NativeAD Exception", e.toString())
        }


        // Runs after the ad setup, which needs sharedPreferenceUtils to be assigned first. Title
        // and description were set earlier from the arguments, so the locale change does not alter
        // them.
        setLanguage()

        return view
    }

    /**
     * When a code is stored under "Language_Code", it is turned into a Locale and applied to the
     * process default and to this context's resources. When none is stored, getLanguage detects a
     * code and saves it.
     */
    private fun setLanguage() {
        language = sharedPreferenceUtils.getString("Language_Code")
        if (language == null) {
            getLanguage()
        } else {
            try {
                val config = requireContext().resources.configuration
                // The !! cannot fail here because this branch runs only when the code is non-null;
                // for example, "hi" becomes Locale("hi").
                val locale = Locale(language!!)
                Locale.setDefault(locale)
                // From API 24 (N), locales are set as a LocaleList; older versions only have the
                // single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    config.setLocales(LocaleList(locale))
                } else {
                    config.locale = locale
                }
                requireContext().resources.updateConfiguration(
                    config,
                    requireContext().resources.displayMetrics
                )
            } catch (e: java.lang.Exception) {
                Log.e("TAG locale2", e.toString())
            }
        }
    }


    /**
     * The host calls this when the page scrolls into view. Nothing happens unless this instance
     * chose deferred loading, and pagePosition is taken from fragmentPosition, not from the
     * position argument.
     */
    fun onPageVisible(nativeOnboardingADId: String, position: Int) {
        if (isNativeFirst) {
            pageADId = nativeOnboardingADId
            this.pagePosition = fragmentPosition

            bottomNativeAdShow(nativeOnboardingADId, pagePosition)
            Log.d("TAG", "initializeMobileAdsSdk-->: false")
            Log.d("MyFragment", "Page is visible")
        }

    }

    /**
     * First the UI setting is normalised, then the branch picks the rule for fragmentPosition.
     * Position 0 needs KEY_NATIVE_ONBOARDING_1 and its variant ("alternate" uses the priority
     * loader, "old" the normal one). Position 2 needs _2 and position 4 needs _3, and both always
     * use the normal loader. A page whose flag is off has its container hidden.
     */
    private fun bottomNativeAdShow(nativeOnboardingADId: String, position: Int) {
        try {
            val nativeAdsUIForAllOnboarding = SharedPreferenceUtils.getInstance(requireContext())
                .getString(ConstantData.KEY_UI_META_FOR_ALL_ONB, "meta_only")

            val nativeAdsUIOnboarding1 = when (nativeAdsUIForAllOnboarding) {
                "meta_only" -> "meta_only"
                "all_platform" -> "all_platform"
                "off" -> "off"
                else -> "meta_only"
            }

            // The "meta_only" and "all_platform" branches behave the same, with ob_ui_meta_layout.
            // "off" follows the same rules with native_language_meta.
            when (nativeAdsUIOnboarding1) {
                "meta_only" -> {
                    when (fragmentPosition) {
                        0 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1,
                                    false
                                )
                            ) {
                                val nativeOnbordingAdsUI = sharedPreferenceUtils.getString(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1_2ID, "alternate"
                                )
                                // Any variant other than these two loads nothing and does not hide
                                // the container.
                                if (nativeOnbordingAdsUI == "alternate") {
                                    loadAndShowPriorityNative(R.layout.ob_ui_meta_layout)
                                } else if (nativeOnbordingAdsUI == "old") {
                                    loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                                }
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        // Position 2 is the second ad slot, so it checks the second onboarding
                        // flag.
                        2 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_2,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        // Position 4 is the third ad slot and uses the third flag.
                        4 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_3,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }
                    }
                }

                "all_platform" -> {
                    when (fragmentPosition) {
                        0 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1,
                                    false
                                )
                            ) {
                                val nativeOnbordingAdsUI = sharedPreferenceUtils.getString(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1_2ID, "alternate"
                                )
                                if (nativeOnbordingAdsUI == "alternate") {
                                    loadAndShowPriorityNative(R.layout.ob_ui_meta_layout)
                                } else if (nativeOnbordingAdsUI == "old") {
                                    loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                                }
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        2 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_2,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        4 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_3,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.ob_ui_meta_layout)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }
                    }
                }

                "off" -> {
                    // Same gating as above, with every load using native_language_meta.
                    when (fragmentPosition) {
                        0 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1,
                                    false
                                )
                            ) {
                                val nativeOnbordingAdsUI = sharedPreferenceUtils.getString(
                                    ConstantData.KEY_NATIVE_ONBOARDING_1_2ID, "alternate"
                                )
                                if (nativeOnbordingAdsUI == "alternate") {
                                    loadAndShowPriorityNative(R.layout.native_language_meta)
                                } else if (nativeOnbordingAdsUI == "old") {
                                    loadAndShowNormalNative(R.layout.native_language_meta)
                                }
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        2 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_2,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.native_language_meta)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }

                        4 -> {
                            if (sharedPreferenceUtils.getBoolean(
                                    ConstantData.KEY_NATIVE_ONBOARDING_3,
                                    false
                                )
                            ) {
                                loadAndShowNormalNative(R.layout.native_language_meta)
                            } else {
                                binding.flAdsNative.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Starts from "en" and keeps the device language only if it is one of the ten listed codes. A
     * device on "es" gets "en", while a device on "hi" keeps "hi". The result is applied like in
     * setLanguage and then stored.
     */
    private fun getLanguage() {
        try {
            language = "en"
            val locale = Locale.getDefault()
            Log.e("Language code:- ", locale.language)
            when (locale.language) {
                "en" -> language = "en"
                "hi" -> language = "hi"
                "in" -> language = "in"
                "de" -> language = "de"
                "fr" -> language = "fr"
                "it" -> language = "it"
                "nl" -> language = "nl"
                "pt" -> language = "pt"
                "ar" -> language = "ar"
                "tr" -> language = "tr"
            }
            val config = requireContext().resources.configuration
            // language was set to "en" or a listed code above, so the let always produces a
            // Locale.
            val languageLocale = language?.let { Locale(it) }
            if (languageLocale != null) {
                Locale.setDefault(languageLocale)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // languageLocale cannot be null at this point because language was set to a non-null
                // value above.
                config.setLocales(LocaleList(languageLocale!!))
            } else {
                config.locale = languageLocale
            }
            requireContext().resources.updateConfiguration(
                config,
                requireContext().resources.displayMetrics
            )
            // Once this is saved, setLanguage takes the stored branch on every later view, so a
            // later change of device language is not picked up.
            sharedPreferenceUtils.putString("Language_Code", language)
            Log.e("Default Locale: ", language!!)


        } catch (e: java.lang.Exception) {
            Log.e("locale2", e.toString())
        }

    }

    /**
     * Shared between setLanguage and getLanguage as the working language code.
     */
    private var language: String? = null

    /**
     * With no network, the container is hidden at once and no request is made. A failure also
     * hides it, through a safe call, so a failure after onDestroyView does nothing. A loaded ad is
     * placed into flAdsNative together with the shimmer container, but only while the fragment is
     * added.
     */
    fun loadAndShowNormalNative(layoutView: Int) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            AperoAd.getInstance()
                .loadNativeAdResultCallback(
                    requireActivity(),
                    "YOUR_NATIVE_AD_UNIT_ID",
                    layoutView,
                    object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d(ADLoading, "onNativeAdLoaded:--- NormalNativeAdShow Failed to load ")
                            _binding?.flAdsNative?.visibility = View.GONE
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d(ADLoading, "onNativeAdLoaded:--- NormalNativeAdShow successfully")
                            if (isAdded) {
                                AperoAd.getInstance().populateNativeAdView(
                                    requireContext(),
                                    nativeAd,
                                    binding.flAdsNative,
                                    binding.shimmerNativeAds.shimmerContainerNative
                                )
                            }
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            // Picks the event by pagePosition: 0 gives "ob1", 2 gives "ob2" and 4
                            // gives "ob3". Any other position logs nothing.
                            when (pagePosition) {
                                0 -> {
                                    FBAnalytics.onFirebaseEventLog(
                                        requireContext(),
                                        "ob1_native_click"
                                    )
                                }

                                2 -> {
                                    FBAnalytics.onFirebaseEventLog(
                                        requireContext(),
                                        "ob2_native_click"
                                    )
                                }

                                4 -> {
                                    FBAnalytics.onFirebaseEventLog(
                                        requireContext(),
                                        "ob3_native_click"
                                    )
                                }
                            }
                        }
                    }
                )
        } else {
            binding.flAdsNative.visibility = View.GONE
        }
    }

    /**
     * Tries the priority unit first and can retry with loadAndShowNormalNative using the same
     * layout. Unlike the normal loader, a failure never hides the container itself, so when no
     * fallback runs the container keeps its current visibility.
     */
    private fun loadAndShowPriorityNative(layoutOb: Int) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            AperoAd.getInstance()
                .loadNativeAdResultCallback(
                    requireContext(),
                    "YOUR_PRIORITY_NATIVE_AD_UNIT_ID",
                    layoutOb,
                    object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d(ADLoading, "onNativeAdLoaded:--- PriorityNativeAdShow Failed")
                            // Fall back to the normal native ad only when consent is settled
                            if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
                                || consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
                            ) {
                                // The fallback also requires the page's view and
                                // KEY_NATIVE_ONBOARDING_1 to still be there when the failure arrives.
                                if (_binding != null && sharedPreferenceUtils.getBoolean(
                                        ConstantData.KEY_NATIVE_ONBOARDING_1,
                                        false
                                    )
                                ) {
                                    loadAndShowNormalNative(layoutOb)
                                }
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)
                            Log.d(ADLoading, "onNativeAdLoaded:--- PriorityNativeAdShow successfully")
                            if (isAdded) {
                                AperoAd.getInstance().populateNativeAdView(
                                    requireContext(),
                                    nativeAd,
                                    binding.flAdsNative,
                                    binding.shimmerNativeAds.shimmerContainerNative
                                )
                            }
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            // Only clicks on page 0 are logged, matching the only position that
                            // calls the priority loader.
                            if (pagePosition == 0) {
                                FBAnalytics.onFirebaseEventLog(
                                    requireContext(),
                                    "ob1_native_click"
                                )
                            }
                        }
                    }
                )

        } else {
            binding.flAdsNative.visibility = View.GONE
        }
    }


    /**
     * On deferred-loading pages, leaving the page starts another load with the same rules for this
     * fragmentPosition.
     */
    override fun onPause() {
        super.onPause()
        if (isNativeFirst) {
            bottomNativeAdShow(pageADId, pagePosition)
        }
    }


    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Clearing the binding lets the view be released. Ad callbacks that arrive later see null and
     * skip their view updates where they check for it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
