/*
 * Shows a full-screen native ad as one page of the onboarding flow, and which ad it loads depends
 * on the page position kept in the fragment's arguments. Position 1 loads a priority or a normal
 * ad unit, picked by stored settings, and position 3 loads the onboarding ad unit; other positions
 * load nothing. Loading starts in onResume, so the ad-removal flag and preferences read in
 * onCreateView are already in place. A loaded ad fills the binding's container. After an
 * impression the close button reports the position to the host through AdLoadListener, the same
 * call used when loading fails.
 */
package com.dalnolor.ovulation.periodcalendar.ui.OnBoarding

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.FragmentFullNativeAdBinding
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils

/**
 * The host activity learns about failed or dismissed ads by implementing AdLoadListener, which
 * onAttach picks up; with any other host the fragment still shows ads but reports nothing.
 */
class FullNativeAdFragment() : Fragment() {
    // The page is kept in the arguments, which the system hands back when it recreates the fragment.
    constructor(position: Int) : this() { arguments = Bundle().apply { putInt("position", position) } }
    /**
     * Throws if the fragment was built without arguments, so the no-argument constructor is only
     * usable when the system restores arguments it saved earlier.
     */
    val position: Int get() = requireArguments().getInt("position")
    /**
     * Set in onCreateView; the !! reads in onResume and in the priority failure callback rely on
     * onCreateView having run first.
     */
    private var shared_pref: SharedPreferenceUtils? = null
    private var _binding: FragmentFullNativeAdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Read once per view creation, so a change to the stored setting takes effect only when the
     * view is created again.
     */
    private var adRemoveFlag = false

    /**
     * A single callback serves two cases: the ad could not be loaded, or the user closed it. In
     * both, the host gets the page position and can move past this page.
     */
    interface AdLoadListener {
        fun onAdFailed(position: Int)
    }

    /**
     * Stays null when the host activity does not implement the interface, and every report then
     * turns into a no-op through the safe calls.
     */
    private var adLoadListener: AdLoadListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity context is checked; a parent fragment implementing the interface is
        // not picked up.
        if (context is AdLoadListener) {
            adLoadListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFullNativeAdBinding.inflate(inflater, container, false)
        shared_pref = SharedPreferenceUtils.getInstance(requireContext())
        // Reads the same shared instance again rather than going through shared_pref, so both hold
        // the same source of settings.
        adRemoveFlag =
            SharedPreferenceUtils.getInstance(requireContext()).getBoolean("Ad_Remove_Count")

        return binding.root
    }

    /**
     * Tries the priority ad unit first. It falls back to the normal unit only from the failure
     * callback, so at most two loads happen per resume.
     */
    private fun loadAndShowFullPriorityNative() {
        try {

            // When ads are removed or there is no network, no request is made and page 1 is
            // reported as failed at once, so the host is not left waiting.
            if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(requireContext())) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    requireContext(),
                    "YOUR_NATIVE_FULL_SCR_PRIORITY_AD_UNIT_ID",
                    R.layout.full_native_ad_layout,
                    object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Failed to load "
                            )

                            // onResume already checked this same flag before calling here, so the
                            // fallback normally runs unless the setting changed while the load was
                            // in flight. For example, priority fails, the flag is true, the normal
                            // unit is requested, and only its failure reaches the listener.
                            if (shared_pref!!.getBoolean(
                                    ConstantData.KEY_NATIVE_Full_SCR_AF_OB1,
                                    false
                                )
                            ) {
                                loadAndShowFullNormalNative()
                                Log.d("TAG---", "failed AD: priority show failed")
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)

                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow successfully"
                            )

                            // The callback can arrive after the fragment has left its activity,
                            // and requireContext would throw then, so the ad is dropped in that
                            // case.
                            if (isAdded) {
                                AperoAd.getInstance().populateNativeAdView(
                                    requireContext(),
                                    nativeAd,
                                    binding.flAdsNative,
                                    binding.shimmerNativeAds.shimmerContainerNative
                                )
                            }
                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Closed"
                            )
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Log.d(
                                "ADLoading",
                                "onAdImpression:--- NormalNativeAdShow Impression"
                            )
                            // The close button is shown only after the ad registers an impression,
                            // so the user cannot leave the page before the ad has been seen.
                            view!!.findViewById<ImageView>(R.id.img_close)!!.visibility = View.VISIBLE
                            view?.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
                                // Closing is reported as a failure for the current position, which
                                // lets the host advance past the ad page the same way it does when
                                // loading fails.
                                adLoadListener?.onAdFailed(position)
                            }
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_view"
                            )
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_click"
                            )
                        }


                    }

                )


            } else {
                // This else runs on ad removal or no network, and only page 1 is reported, since
                // this method is only started for position 1.
                if (position == 1) adLoadListener?.onAdFailed(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // Catches exceptions thrown while starting the load, such as requireContext on a
            // detached fragment. Callbacks that run after this method returns are outside this
            // try.
            if (position == 1) adLoadListener?.onAdFailed(position)
        }
    }

    /**
     * The fallback unit for page 1, also used directly when the stored choice is "old". Its
     * failure is the last step, so it reports to the listener instead of retrying.
     */
    private fun loadAndShowFullNormalNative() {
        try {

            if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(requireContext())) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    requireContext(),
                    "YOUR_NATIVE_FULL_SCR_NORMAL_AD_UNIT_ID",
                    R.layout.full_native_ad_layout,
                    object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Failed to load "
                            )

                            // For a page 1 flow that began with the priority unit, this is the
                            // second failure. Only now is the host told, so one report follows two
                            // failed loads.
                            if (position == 1) {
                                Log.d("TAG---", "failed AD: normal show failed")
                                adLoadListener?.onAdFailed(position)
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)


                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow successfully"
                            )
                            if (isAdded) {
                                AperoAd.getInstance().populateNativeAdView(
                                    requireContext(),
                                    nativeAd,
                                    binding.flAdsNative,
                                    binding.shimmerNativeAds.shimmerContainerNative
                                )
                            }

                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Closed"
                            )
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Log.d(
                                "ADLoading",
                                "onAdImpression:--- NormalNativeAdShow Impression"
                            )
                            view!!.findViewById<ImageView>(R.id.img_close)!!.visibility = View.VISIBLE
                            view?.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
                                adLoadListener?.onAdFailed(position)
                            }
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_view"
                            )
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_click"
                            )
                        }


                    }

                )


            } else {
                // Reports page 1 at once when ads are removed or offline, matching the priority
                // path's behavior.
                if (position == 1) adLoadListener?.onAdFailed(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            if (position == 1) adLoadListener?.onAdFailed(position)
        }
    }
    /**
     * Loads the onboarding full-screen unit for page 3. It has no fallback unit, so one failed
     * load is reported straight away.
     */
    private fun loadAndShowFullNative() {

        try {

            if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(requireContext())) {
                AperoAd.getInstance().loadNativeAdResultCallback(
                    requireContext(),
                    "YOUR_NATIVE_ONBOARD_FULL_SCR_AD_UNIT_ID",
                    R.layout.full_native_ad_layout,
                    object : AperoAdCallback() {
                        override fun onAdFailedToLoad(adError: ApAdError?) {
                            super.onAdFailedToLoad(adError)
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Failed to load "
                            )

                            // The check on 3 matches the only position onResume uses to start this
                            // load.
                            if (position == 3) {
                                adLoadListener?.onAdFailed(position)
                                Log.d("TAG---", "failed AD:--- NormalNativeAdShow Failed")
                            }
                        }

                        override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                            super.onNativeAdLoaded(nativeAd)


                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow successfully"
                            )
                            if (isAdded) {
                                AperoAd.getInstance().populateNativeAdView(
                                    requireContext(),
                                    nativeAd,
                                    binding.flAdsNative,
                                    binding.shimmerNativeAds.shimmerContainerNative
                                )
                            }


                        }

                        override fun onAdClosed() {
                            super.onAdClosed()
                            Log.d(
                                "ADLoading",
                                "onNativeAdLoaded:--- NormalNativeAdShow Closed"
                            )
                        }

                        override fun onAdImpression() {
                            super.onAdImpression()
                            Log.d(
                                "ADLoading",
                                "onAdImpression:--- NormalNativeAdShow Impression"
                            )
                            view!!.findViewById<ImageView>(R.id.img_close)!!.visibility = View.VISIBLE
                            view?.findViewById<ImageView>(R.id.img_close)?.setOnClickListener {
                                adLoadListener?.onAdFailed(position)
                            }
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_view"
                            )
                        }

                        override fun onAdClicked() {
                            super.onAdClicked()
                            FBAnalytics.onFirebaseEventLog(
                                requireActivity(),
                                "native_full_scr_click"
                            )
                        }


                    }

                )


            } else {
                // With ads removed or no network, page 3 is skipped at once through the listener.
                if (position == 3) adLoadListener?.onAdFailed(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            if (position == 3) adLoadListener?.onAdFailed(position)
        }
    }

    /**
     * Loading runs on every resume rather than once, so returning to this page starts a fresh
     * request each time.
     */
    override fun onResume() {
        super.onResume()


        // When the stored choice is missing it defaults to "alternate" and the priority unit
        // loads. A value other than "alternate" or "old" loads nothing, and the host gets no
        // report for page 1.
        if (position == 1) {
            if (shared_pref!!.getBoolean(ConstantData.KEY_NATIVE_Full_SCR_AF_OB1, false)) {
                // The stored setting picks which ad unit is tried first
                when (shared_pref!!.getString(ConstantData.KEY_NATIVE_FULL_SCR_2ID, "alternate")) {
                    "alternate" -> {
                        loadAndShowFullPriorityNative()
                    }

                    "old" -> {
                        loadAndShowFullNormalNative()
                    }

                }
            }
        }
        // This runs for both ad pages on each resume, whether or not a load was started above or
        // ads are removed.
        if (position == 1||position == 3) {

            AppOpenManager.getInstance().disableAdResumeByClickAction()
        }

        // When the page 3 flag is false nothing is loaded and the listener is not called, so the
        // host gets no report for that page.
        if (position == 3) {
            if (shared_pref!!.getBoolean(
                    ConstantData.KEY_NATIVE_ONBOARD23_FULLSCR,
                    false
                )
            ) {
                loadAndShowFullNative()

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep it after the view is gone. A
        // load callback that fires later while the fragment is still added would then read a null
        // binding.
        _binding = null
    }


}
