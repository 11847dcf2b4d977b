/*
 * Drives the home screen of the tracker. On each resume it reloads the saved cycle from
 * SharedPreferenceUtils: start day, month and year, cycle length, bleeding days and mode flags.
 * From these it works out today's cycle day, the next period, the ovulation day and the fertile
 * window, shows them, and writes the derived dates back to preferences. Those preference values
 * then feed the period_details table, inserted on the first visit or updated after the end date is
 * edited. Bottom sheets change bleeding days, cycle length or pregnancy mode; each save persists
 * the change and restarts the activity. Banner and click-counted interstitial ads, in-app updates
 * and the notification permission sit around this.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.dalnolor.ovulation.AppApplication
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.customcalender.CalenderScreenActivity
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingBleedingDaysBinding
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingCycleLengthBinding
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingPregnancyBinding
import com.dalnolor.ovulation.periodcalendar.databinding.LayoutMainHomeBinding
import com.dalnolor.ovulation.periodcalendar.inAppBilling.AppPurchase
import com.dalnolor.ovulation.periodcalendar.utils.AppLog
import com.dalnolor.ovulation.periodcalendar.utils.AppRatings
import com.dalnolor.ovulation.periodcalendar.utils.AppTextUtils
import com.dalnolor.ovulation.periodcalendar.utils.AppToast
import com.dalnolor.ovulation.periodcalendar.utils.AppUpdate
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.FBRemoteConfig
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Also serves as the AppUpdate listener, passed as itself to AppUpdate.initInAppUpdate in
 * checkAppUpdate. Most state lives in fields refreshed by onResume, so the date methods read those
 * fields instead of taking parameters, and they must run after onResume has loaded them.
 */
class HomeActivity : BaseActivityMain(), AppUpdate.Companion.OnAppUpdateListener {
    private val TAG = "HomeActivity"
    /**
     * Set in onCreate before anything else touches it; every later access uses !!, so a view
     * access before setContentView would throw.
     */
    private var binding: LayoutMainHomeBinding? = null
    private var shared_pref: SharedPreferenceUtils? = null
    /**
     * Start date of the current period, loaded in onResume. start_month is passed straight to
     * Calendar.set, so it is read as a zero-based month (0 is January).
     */
    var start_Day = 0
    var start_month = 0
    var start_year = 0
    /**
     * Both lengths drive every date computation below. A cycle_length of 20 or less makes
     * calculatefertility_based_on_cycle_lenth return null, so no fertile dates are written for
     * such cycles.
     */
    var cycle_length = 0
    var bleeding_days = 0
    /**
     * One on the period's start day and counted up from there; refreshed in onResume and after
     * each sheet save, and passed to PeriodEndsActivity as Current_period_day.
     */
    private var current_period_day = 0
    /**
     * True after the input screen; makes onResume insert the cycle and schedule the reminder.
     * addDataInDatabase clears the preference once the insert finishes.
     */
    var is_first_time_in_home = false
    /**
     * Read from Key_Is_period_end_edited; makes onResume rewrite the matching database row, after
     * which updateEndDateInDatabase clears the preference.
     */
    var Is_period_end_edited = false
    /**
     * Switches the home card between the cycle display and the pregnancy countdown, and hides the
     * end-date button while on.
     */
    var is_pregnancy_on = false
    /**
     * Reread in onCreate and onResume; while true no interstitial is loaded or shown and the
     * banner stays hidden.
     */
    private var adRemoveFlag = false

    /**
     * Counts taps on cardPeriodEdit; survives across resumes because it is a field, and is reset
     * to zero when the seventh tap opens the debugger.
     */
    private var buttonPressCount = 0
    /**
     * Created only in onResume when a banner may show, so other methods must check isInitialized
     * or a visible banner before using it.
     */
    private lateinit var bannerAdHelper: BannerAdHelper
    private var isTabOnClick = false
    private lateinit var adCallback: AdCallback
    /**
     * Snapshot of KEY_INTER_FUNCTION taken in onCreate and used only to decide on preloading; the
     * click handlers read the preference again on each tap.
     */
    private var interFunction = false

    /**
     * Must match the value checked in onRequestPermissionsResult, which ignores results for any
     * other request code.
     */
    private var REQUEST_ID_NOTIFICATION_PERMISSIONS = 1845
    private var isAdReload = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutMainHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        AperoAd.getInstance().initAdsNetwork()
        AppApplication.getStorageCommon()
        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_page_visit")
        ViewUtils.statusBarColor(this@HomeActivity, R.color.colorPrimary)
        shared_pref = SharedPreferenceUtils.getInstance(this)
        adRemoveFlag = SharedPreferenceUtils.getInstance(this).getBoolean("Ad_Remove_Count")
        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_scr_view")
        interFunction = shared_pref!!.getBoolean(ConstantData.KEY_INTER_FUNCTION,false)
        // pc_dbAdapter is a shared static; it is created and opened only while still null, so an
        // adapter already opened is reused instead of opened again on each create.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = PC_DBAdapter(this)
            ConstantData.pc_dbAdapter.open()
        }
        // Runs before the topic subscription. On Android 13 and later it may show the system
        // prompt; the answer arrives later in onRequestPermissionsResult, and onCreate carries on
        // without waiting for it.
        checkNotificationPermissions()
        // Subscribes on every start, whether or not notifications may be shown.
        FirebaseMessaging.getInstance().subscribeToTopic("daily_updates")
            .addOnCompleteListener { task ->

            val msg = if (task.isSuccessful) {
                "Subscribed to topic successfully!"
            } else {
                "Subscription failed!"
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }

        ViewUtils.hideNavigationBar(this)
        setHeaderView()
         AppRatings.setRatingsCounter(this@HomeActivity)
        AppPurchase.setPurchasePopUpCounter(this@HomeActivity)
        AppPurchase.checkInAppPurchaseBottomFragment(this@HomeActivity)
         FBRemoteConfig.setFirebaseRemoteConfig(this@HomeActivity)

        // The interstitial is preloaded only when the feature was on at create time;
        // showInterstitial falls back to plain navigation when nothing was stored.
        if(interFunction){
            loadAdInterstitialByClick()
        }

        checkAppUpdate()

        // Runs here once and again on each Calendar, Notes, Log or Chart tap, so the saved click
        // counter advances on every one of those calls.
        interClickToShowAd()
    }
    /**
     * Sets how many clicks AperoAd waits between interstitials, taking the value from the
     * comma-separated KEY_INTER_FUNCTION_JUMP list at the position of a saved call counter. With
     * "3,5,7": count 0 gives 3, count 1 gives 5, count 2 gives 7, and count 5 is capped at the
     * last index and gives 7. Count 3 equals the first entry, so the first branch returns 3. The
     * counter is then saved as count + 1, so each call moves one step along the list.
     */
    private fun interClickToShowAd() {
        val isInterFunctionEnabled = shared_pref!!.getBoolean(ConstantData.KEY_INTER_FUNCTION, false)
        val interFunctionJump = shared_pref!!.getString(ConstantData.KEY_INTER_FUNCTION_JUMP, "")

        // Turning the feature off or leaving the jump list empty leaves both AperoAd's click count
        // and the saved counter unchanged. Otherwise every entry must parse as an integer after
        // trimming. Splitting a non-empty string always gives at least one entry, so
        // intervals.first() has a value to read.
        if (!isInterFunctionEnabled || interFunctionJump.isNullOrEmpty()) {
            Log.d("AdDisplay", "Ads are turned off or remote config is empty")
        } else {
            // Parse the intervals from InterFunctionJump (comma-separated)
            val intervals = interFunctionJump.split(",").map { it.trim().toInt() }

            // Get the current click count from shared preferences
            val currentClickCount = shared_pref!!.getInt("current_click_count", 0)

            // Determine the interval based on the current click count
            val interval = if (currentClickCount == intervals.first()) {
                // Click count matches the first interval
                intervals.firstOrNull() ?: 1
            } else {
                // Use the interval at the click count, capped at the last one
                intervals[minOf(currentClickCount, intervals.size - 1)]
            }

            // Set the interval for showing ads later
            AperoAd.getInstance().setCountClickToShowAds(interval)
            Log.d(TAG,"Current click count: $currentClickCount, interval: $interval")
            // Increment and save the updated click count
            shared_pref!!.putInt("current_click_count", currentClickCount + 1)
        }
    }


    private fun setHeaderView() {
        binding!!.llHomeView.llHeader.tvHeader.setText(R.string.app_name)
        binding!!.llHomeView.llHeader.ivDone.setVisibility(View.GONE)
    }

    /**
     * Preloads one interstitial into the app-wide store from AppApplication.getStorageCommon(),
     * where showInterstitial looks for it. Nothing is requested when ads are removed, the device
     * is offline or an ad is already stored, so repeated calls do not stack loads.
     */
    private fun loadAdInterstitialByClick() {
        if(!adRemoveFlag && NetworkUtils.isNetworkAvailable(this) && AppApplication.getStorageCommon().getInterstitialAdByClick() == null){
            AperoAd.getInstance().getInterstitialAds(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", object : AperoAdCallback() {
                override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    AppApplication.getStorageCommon().setInterstitialAdByClick(interstitialAd)
                }
            })
        }
    }
    /**
     * Shows the stored interstitial when one is ready. In every other case, such as ads removed,
     * no network, no stored ad or an ad not ready, it navigates at once, so the user still reaches
     * targetActivity.
     */
    private fun showInterstitial(currentActivity: Activity, targetActivity: Class<*>, data: HashMap<String, Any>?) {
        if (!adRemoveFlag && NetworkUtils.isNetworkAvailable(this)) {
            if (AppApplication.getStorageCommon().getInterstitialAdByClick() != null && AppApplication.getStorageCommon().getInterstitialAdByClick().isReady()) {

                // Navigation is tied to the callback's onNextAction, so the target opens after
                // AperoAd finishes its ad handling rather than right after this call.
                AperoAd.getInstance().showInterstitialAdByTimes(
                    this,
                    AppApplication.getStorageCommon().getInterstitialAdByClick(),
                    object : AperoAdCallback() {
                        override fun onNextAction() {
                            super.onNextAction()
                            navigateToActivity(currentActivity, targetActivity, data)
                        }
                    },
                    true
                )

            } else {
                navigateToActivity(currentActivity, targetActivity, data)
            }
        } else {
            navigateToActivity(currentActivity, targetActivity, data)
        }
    }

    companion object {
        /**
         * Starts targetActivity from currentActivity and copies data into extras. Only String,
         * Int, Boolean, Float and Double values are copied. Any other type, such as Long or a
         * list, and null values match no branch and are not copied; null data adds no extras at
         * all.
         */
        fun navigateToActivity(
            currentActivity: Activity,
            targetActivity: Class<*>,
            data: HashMap<String, Any>?
        ) {
            val intent = Intent(currentActivity, targetActivity)
            data?.forEach { (key, value) ->
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                }
            }
            currentActivity.startActivity(intent)
        }
    }

    private fun loadInterstialsAds() {

    }

    /**
     * Rebuilds everything on the home card from preferences, which is why each sheet save restarts
     * the activity instead of updating views. Fields are loaded first because every calculation
     * below reads them.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.hideNavigationBar(this)
        // Both are fetched again on each resume, so a change made while another screen was open is
        // picked up here.
        shared_pref = SharedPreferenceUtils.getInstance(this)
        adRemoveFlag = SharedPreferenceUtils.getInstance(this).getBoolean("Ad_Remove_Count")
        val str_start_date = shared_pref!!.getString("Key_Start_day_of_period", "")
        start_Day = shared_pref!!.getInt("Key_Start_dat")
        start_month = shared_pref!!.getInt("Key_Start_month")
        start_year = shared_pref!!.getInt("Key_Start_year")
        cycle_length = shared_pref!!.getInt("Key_Cycle_length")
        bleeding_days = shared_pref!!.getInt("Key_bleeding_days")
        is_first_time_in_home = shared_pref!!.getBoolean("Key_Is_From_Input_Activity")
        Is_period_end_edited = shared_pref!!.getBoolean("Key_Is_period_end_edited", false)
        is_pregnancy_on = shared_pref!!.getBoolean("Key_IS_Pregnancy_on", false)
        Log.e("start_date", str_start_date)
        // The order inside the try matters. calculate_ovulation_days and calculate_fertile_days
        // write the Key_ovulation_day, Key_End_day_of_period and fertility date strings that
        // addDataInDatabase and updateEndDateInDatabase read later. An exception anywhere skips
        // the rest of this block, but the banner setup below still runs.
        try {
            current_period_day = calculate_currentPeriod_day()
            set_current_period_days()
            // The bleeding and cycle sheet saves write the same key, using
            // ConstantData.calculate_currentPeriod_day instead of the local method.
            shared_pref!!.putInt("Key_current_period_day", current_period_day)
            // The next-fertile line is visible only for cycles longer than 21 days.
            // calculate_fertile_days still sets its text for a 21-day cycle, but the view stays
            // hidden.
            if (cycle_length > 21) {
                binding!!.llHomeView.tvNextFertileDay.setVisibility(View.VISIBLE)
            } else {
                binding!!.llHomeView.tvNextFertileDay.setVisibility(View.GONE)
            }
            calculate_ovulation_days()
            calculate_fertile_days()
            manageButtonClicks()
            // First visit after input: the cycle is stored as a new row and the next-period
            // reminder is scheduled. If the insert throws, Key_Is_From_Input_Activity stays true
            // and both steps run again on the next resume.
            if (is_first_time_in_home) {
                addDataInDatabase()
                manageReminderForPeriod()
            }
            if (Is_period_end_edited) {
                updateEndDateInDatabase()
            }
            // Pregnancy mode runs after the cycle texts are set, so managePregnancy overwrites the
            // day number and label and hides the cycle lines.
            if (is_pregnancy_on) {
                managePregnancy()
                binding!!.llHomeView.btnEditPeriodEndDate.setVisibility(View.GONE)
            } else {
                binding!!.llHomeView.btnEditPeriodEndDate.setVisibility(View.VISIBLE)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppLog.e (TAG +" onResume "+ e)
        }

        // A banner is requested only when ads are not removed, the network is up and the
        // KEY_BANNER_HOME preference is true; otherwise the container is hidden. A new helper and
        // callback are created on every resume.
        if(!adRemoveFlag && NetworkUtils.isNetworkAvailable(this)){
            if(SharedPreferenceUtils.getInstance(this).getBoolean(ConstantData.KEY_BANNER_HOME,false)) {
                bannerAdHelper = initBannerAd()

                bannerAdHelper.setBannerContentView(binding!!.llHomeView.flAdsBanner)
                bannerAdHelper.requestAds(BannerAdParam.Request.create())
                // The container is shown only from onAdLoaded and hidden on load or show failure.
                // onPause relies on that visibility to decide whether to cancel.
                adCallback = object : AdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()
                        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_banner_click")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        binding!!.llHomeView.flAdsBanner.visibility = View.VISIBLE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        binding!!.llHomeView.flAdsBanner.visibility = View.GONE
                        Log.d("ADLoading", "onBannerAdLoaded:--- Bottom BannerAdShow Failed")
                    }

                    override fun onAdFailedToShow(adError: AdError?) {
                        super.onAdFailedToShow(adError)
                        binding!!.llHomeView.flAdsBanner.visibility = View.GONE
                    }
                }

                bannerAdHelper.registerAdListener(adCallback)
            }else{
                binding!!.llHomeView.flAdsBanner.visibility = View.GONE
            }
        }else{
            binding!!.llHomeView.flAdsBanner.visibility = View.GONE
        }
    }

    /**
     * Creates a fresh helper on each call with the unit id and a BannerAdConfig whose two flags
     * are both true; the caller attaches the container and the listener.
     */
    private fun initBannerAd(): BannerAdHelper {
        val bannerAdIdByMax = "YOUR_BANNER_AD_UNIT_ID"
        val bannerAdsConfig = BannerAdConfig(bannerAdIdByMax,true, true)
        return BannerAdHelper(this, this@HomeActivity, bannerAdsConfig)
    }

    /**
     * Cancels only while the banner container is visible. The container becomes visible only from
     * the load callback registered after bannerAdHelper is created.
     */
    override fun onPause() {
        super.onPause()
        if (binding!!.llHomeView.flAdsBanner.getVisibility() == View.VISIBLE) {
            bannerAdHelper.cancel()
        }
    }

    /**
     * Called from onDestroy. adCallback is assigned in the same branch as bannerAdHelper, so
     * whenever the helper exists the callback does too.
     */
    private fun unregisterAdListener() {
        // The banner is set up only while ads show.
        if (::bannerAdHelper.isInitialized) bannerAdHelper.unregisterAdListener(adCallback)
    }

    /**
     * Schedules the next-period reminder through ConstantData.managePeriodReminderIntent, passing
     * the date both as dd/MM/yyyy text and as the Calendar. The next period is start +
     * cycle_length, so a start on day S with a 28-day cycle gives S + 28.
     */
    private fun manageReminderForPeriod() {
        val next_period_c = Calendar.getInstance()
        // The indexed set fills year, zero-based month, day, hour 0, minute 0 and second 0.
        // Milliseconds stay as getInstance left them, so date comparisons elsewhere go through
        // formatted dd/MM/yyyy strings or whole-day counts.
        next_period_c[start_year, start_month, start_Day, 0, 0] = 0
        next_period_c.add(Calendar.DAY_OF_MONTH, cycle_length) //adding cycle length to start_date
        val next_period_d = Date(next_period_c.timeInMillis)
        val selected_day = DateFormat.format("dd", next_period_d) as String
        // same way for month and year
        val selected_month = DateFormat.format("MM", next_period_d) as String
        val selected_year = DateFormat.format("yyyy", next_period_d) as String
        val period_start_date = "$selected_day/$selected_month/$selected_year"
        ConstantData.managePeriodReminderIntent(this, period_start_date, next_period_c)
    }

    /**
     * Turns the home card into a pregnancy countdown driven by calculate_current_day_of_pregnancy.
     * A value of 1 or less uses str_day_to_baby. Above 280, the value minus 280 is shown as days
     * late: 281 shows 1 with the singular text and 283 shows 3. Anything else shows the plain
     * days-to-baby text. The next-period, next-fertile and period-coming views are hidden
     * afterwards.
     */
    private fun managePregnancy() {
        val days_left = calculate_current_day_of_pregnancy()
        binding!!.llHomeView.tvPeriodDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 70F)
        if (days_left <= 1) {
            binding!!.llHomeView.tvPeriodDay.setText("" + days_left)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(
                    R.string.str_day_to_baby
                )
            )
        } else if (days_left > 280) {
            val days_late = days_left - 280
            binding!!.llHomeView.tvPeriodDay.setText("" + days_late)
            if (days_late == 1) {
                binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                    resources.getString(R.string.str_day_late_to_baby)
                )
            } else {
                binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                    resources.getString(
                        R.string.str_days_late_to_baby
                    )
                )
            }
        } else {
            binding!!.llHomeView.tvPeriodDay.setText("" + days_left)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_days_to_baby)
            )
        }
        binding!!.llHomeView.tvNextPeriodDay.setVisibility(View.GONE)
        binding!!.llHomeView.tvNextFertileDay.setVisibility(View.GONE)
        binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
    }

    /**
     * The due date is start + 280 days. Today and the due date are both formatted as dd/MM/yyyy
     * and passed to ConstantData.GetDifference.
     */
    private fun calculate_current_day_of_pregnancy(): Int {
        val pregnancy_c = Calendar.getInstance()
        pregnancy_c[start_year, start_month, start_Day, 0, 0] = 0
        pregnancy_c.add(Calendar.DAY_OF_MONTH, 280) //adding 280 days to start_date
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val pregnancy_d = Date(pregnancy_c.timeInMillis)
        val pregnancy_end_date = formatter.format(pregnancy_d)
        Log.e("pregnancy_end_date", pregnancy_end_date)
        val current_c = Calendar.getInstance()
        val formatter_str = SimpleDateFormat("dd/MM/yyyy")
        val current_d = Date(current_c.timeInMillis)
        val str_current_date = formatter_str.format(current_d)
        Log.e("str_current_date", str_current_date)
        var days_left = 0
        // When today is past the due date and not the same calendar day, 280 is added to the
        // difference. This is what lets managePregnancy reach its over-280 branch and report days
        // late.
        days_left =
            if (current_d.after(pregnancy_d) && pregnancy_end_date != str_current_date) {
                280 + ConstantData.GetDifference(str_current_date, pregnancy_end_date)
            } else {
                ConstantData.GetDifference(str_current_date, pregnancy_end_date)
            }
        return days_left
    }

    /**
     * Overwrites the period_details row whose period_start_day_month equals
     * Key_Start_day_of_period with values taken from preferences and fields. Its column layout
     * matches addDataInDatabase: start day, month and year go into create_timestamp, is_Default
     * and is_Deleted as strings.
     */
    private fun updateEndDateInDatabase() {
        val period_list = PC_DatabaseHelper.get_period_lists()
        val str_start_date = shared_pref!!.getString("Key_Start_day_of_period")
        val str_end_date = shared_pref!!.getString("Key_End_day_of_period")
        val str_fertility_start_date = shared_pref!!.getString("Key_fertility_start_day")
        val str_fertility_end_date = shared_pref!!.getString("Key_fertility_end_day")
        val str_ovulation_date = shared_pref!!.getString("Key_ovulation_day")
        // Only the first matching row is used. If no stored row matches, period_id stays -1 and
        // the where clause reads "period_id = -1".
        var period_id = -1
        for (i in period_list.indices) {
            if (str_start_date == period_list[i].period_start_day_month) {
                period_id = period_list[i].period_id
                break
            }
        }
        val dbRecord = ContentValues()
        dbRecord.put("start_date", str_start_date)
        dbRecord.put("end_date", str_end_date)
        dbRecord.put("create_timestamp", "" + start_Day)
        dbRecord.put("is_Default", "" + start_month)
        dbRecord.put("is_Deleted", "" + start_year)
        dbRecord.put("bleeding_days", "" + bleeding_days)
        dbRecord.put("cycle_length", "" + cycle_length)
        dbRecord.put("is_current_period", 1)
        dbRecord.put("fertile_start_day", str_fertility_start_date)
        dbRecord.put("fertile_end_day", str_fertility_end_date)
        dbRecord.put("ovulation_day", str_ovulation_date)
        ConstantData.pc_dbAdapter.updateTableData(
            "period_details",
            dbRecord,
            "period_id" + " = " + period_id,
            null
        )
        // Cleared only after the update returns. A throw above reaches onResume's catch with the
        // flag still set, so the update is tried again on the next resume.
        shared_pref!!.putBoolean("Key_Is_period_end_edited", false)
    }

    /**
     * Runs on every onResume. setOnClickListener replaces any earlier listener, so repeated calls
     * do not add duplicate handlers.
     */
    private fun manageButtonClicks() {
        // Seven taps on the period card open the AppLovin mediation debugger; the count is kept
        // across resumes until it reaches seven.
        binding!!.llHomeView.cardPeriodEdit.setOnClickListener {
            buttonPressCount++;
            if (buttonPressCount == 7) {
                Toast.makeText(
                    this@HomeActivity,
                    "MAX mediation debugger screen show",
                    Toast.LENGTH_SHORT
                ).show()
                AppLovinSdk.getInstance(this@HomeActivity).showMediationDebugger();
                buttonPressCount = 0; // Reset counter after showing the debugger
            }
        }
        binding!!.llHomeView.btnInfo.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_info_click");
            val infoActivity = Intent(this@HomeActivity, InfoActivity::class.java)

            infoActivity.putExtra("edit_pregnancy", false)
            startActivity(infoActivity)
        }
        binding!!.llHomeView.btnSettings.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_settings_click");
            val settingsActivity = Intent(this@HomeActivity, SettingsActivity::class.java)
            settingsActivity.putExtra("edit_pregnancy", false)
            startActivity(settingsActivity)
        }
        // The end-date screen opens only outside pregnancy mode; in that mode onResume also hides
        // this button.
        binding!!.llHomeView.btnEditPeriodEndDate.setOnClickListener {
            isTabOnClick = true
            isAdReload = false
            if (!is_pregnancy_on) {
                FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_edit_period_click");
                val periodEndsActivity = Intent(this@HomeActivity, PeriodEndsActivity::class.java)
                periodEndsActivity.putExtra("Current_period_day", current_period_day)
                startActivity(periodEndsActivity)
            }
        }

        binding!!.llHomeView.btnEditBleedingLength.setOnClickListener {
            isTabOnClick = true
            isAdReload = false
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_bleeding_days_click");
            showBleedingDaysBottomSheetDialog()
        }
        binding!!.llHomeView.btnPeriodLength.setOnClickListener {
            isTabOnClick = true
            isAdReload = false
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_cycle_length_click");
            showPeriodLengthBottomSheetDialog()
        }
        // Today's date, formatted dd/MM/yyyy, is passed to InterCourseActivityDialog under the
        // "date" extra.
        binding!!.llHomeView.btnIntercourse.setOnClickListener {
            isTabOnClick = true
            isAdReload = false
            val today_c = Calendar.getInstance()
            val today_d = Date(today_c.timeInMillis)
            val selected_day = DateFormat.format("dd", today_d) as String
            // same way for month and year
            val selected_month = DateFormat.format("MM", today_d) as String
            val selected_year = DateFormat.format("yyyy", today_d) as String
            val today_date = "$selected_day/$selected_month/$selected_year"
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_intercourse_click");
            val intercourseintent =
                Intent(this@HomeActivity, InterCourseActivityDialog::class.java)
            intercourseintent.putExtra("date", today_date)
            startActivity(intercourseintent)
        }
        binding!!.llHomeView.btnPrenancy.setOnClickListener {
            isTabOnClick = true
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_pregnancy_click");
            showPregnancyBottomSheetDialog()
        }
        // Calendar, Notes, Log and Chart share one pattern. Each tap first advances the click
        // counter, then goes through showInterstitial when KEY_INTER_FUNCTION is on, read fresh
        // here and not from the interFunction field, or starts the screen directly.
        binding!!.llHomeView.btnCalender.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_calendar_click");
            interClickToShowAd()
            if (SharedPreferenceUtils.getInstance(this@HomeActivity).getBoolean(ConstantData.KEY_INTER_FUNCTION, false)) {
                showInterstitial(this@HomeActivity, CalenderScreenActivity::class.java, null)
            } else {
                Intent(this@HomeActivity, CalenderScreenActivity::class.java).apply {
                    startActivity(this)
                }
            }

        }
        binding!!.llHomeView.btnAddNote.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_notes_click");
            interClickToShowAd()
            if (SharedPreferenceUtils.getInstance(this@HomeActivity).getBoolean(ConstantData.KEY_INTER_FUNCTION, false)) {
                showInterstitial(this@HomeActivity, NotesActivity::class.java, null)
            } else {
                Intent(this@HomeActivity, NotesActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
        binding!!.llHomeView.btnLog.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_log_click");
            interClickToShowAd()
            if (SharedPreferenceUtils.getInstance(this@HomeActivity).getBoolean(ConstantData.KEY_INTER_FUNCTION, false)) {
                showInterstitial(this@HomeActivity, LogActivity::class.java, null)
            } else {
                Intent(this@HomeActivity, LogActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
        binding!!.llHomeView.btnChart.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "home_chat_click");
            interClickToShowAd()
            if (SharedPreferenceUtils.getInstance(this@HomeActivity).getBoolean(ConstantData.KEY_INTER_FUNCTION, false)) {
                showInterstitial(this@HomeActivity, ChartActivity::class.java, null)
            } else {
                Intent(this@HomeActivity, ChartActivity::class.java).apply {
                    startActivity(this)
                }
            }
        }
        // The header's back icon opens the in-app purchase sheet instead of leaving the screen.
        binding!!.llHomeView.llHeader.ivBack.setOnClickListener {
            AppPurchase.openInAppPurchaseBottomFragment(this@HomeActivity)
        }
    }

    /**
     * Opens the pregnancy settings sheet. Start and due dates are filled first, then the On/Off
     * toggle is styled from the stored flag. Choosing On or Off saves the flag and restarts the
     * activity so onResume redraws in the new mode. The delivery or miscarriage labels and the
     * turn-off labels each open their own confirmation dialog.
     */
    private fun showPregnancyBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog( this@HomeActivity,R.style.TransparentDialog)
        val bindingPregnancy = BsdSettingPregnancyBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bindingPregnancy.root)
        // Read again from preferences so the toggle shows the stored value, not whatever the field
        // last held.
        is_pregnancy_on = shared_pref!!.getBoolean("Key_IS_Pregnancy_on", false)

        // Consume the window insets and hide the navigation bar
        bottomSheetDialog.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            insets.consumeSystemWindowInsets()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        hideNavigationBar()
        bottomSheetDialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        calculate_start_day_of_pregnancy(bindingPregnancy)
        Calculate_Due_dateOfPregnancy(bindingPregnancy)
        if (is_pregnancy_on) {
            managePregnancyOnUI(bindingPregnancy)
        } else {
            managePregnancyOffUI(bindingPregnancy)
        }
        bindingPregnancy.tvDeliveryOrMiscLbl.setOnClickListener {
            showDialogCancelPregnancy()
        }
        bindingPregnancy.tvDeliveryOrMisc.setOnClickListener {
            showDialogCancelPregnancy()
        }

        // intent is the one that started this activity; finish followed by startActivity
        // relaunches the home screen so onResume runs with the new flag. Assigning flags replaces
        // any flags the intent already had. The sheet is dismissed last, after the relaunch is
        // requested.
        bindingPregnancy.llOn.setOnClickListener {
            managePregnancyOnUI(bindingPregnancy)
            shared_pref!!.putBoolean("Key_IS_Pregnancy_on", true)
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "pregnancy_on_click");

            finish()
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            bottomSheetDialog.dismiss()
        }

        bindingPregnancy.llOff.setOnClickListener {
            managePregnancyOffUI(bindingPregnancy)
            shared_pref!!.putBoolean("Key_IS_Pregnancy_on", false)
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "pregnancy_off_click");

            // The Off path also calls overridePendingTransition(0, 0) around both the finish and
            // the start, so neither transition animates; the On path relies only on
            // FLAG_ACTIVITY_NO_ANIMATION.
            finish()
            overridePendingTransition(0, 0)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            startActivity(intent)
            overridePendingTransition(0, 0)

            bottomSheetDialog.dismiss()
        }

        bindingPregnancy.tvTurnOffPregnancyLbl.setOnClickListener { turnOffPregnancyDailog() }

        bindingPregnancy.tvTurnOffPregnancy.setOnClickListener { turnOffPregnancyDailog() }

        bottomSheetDialog.show()
    }

    /**
     * The chosen option gets the dark pink background with white text and the other gets the light
     * style; pregnancy details are shown only in the On state.
     */
    private fun managePregnancyOnUI(bindingPregnancy: BsdSettingPregnancyBinding) {
        bindingPregnancy.llPregnancyDetails.setVisibility(View.VISIBLE)
        bindingPregnancy.txtOn.setTextColor(resources.getColor(R.color.white))
        bindingPregnancy.llOn.setBackground(resources.getDrawable(R.drawable.background_dark_pink))
        bindingPregnancy.txtOff.setTextColor(resources.getColor(R.color.pink))
        bindingPregnancy.llOff.setBackground(resources.getDrawable(R.drawable.background_light_pink))
    }

    private fun managePregnancyOffUI(bindingPregnancy: BsdSettingPregnancyBinding) {
        bindingPregnancy.llPregnancyDetails.setVisibility(View.GONE)
        bindingPregnancy.txtOn.setTextColor(resources.getColor(R.color.pink))
        bindingPregnancy.llOn.setBackground(resources.getDrawable(R.drawable.background_light_pink))
        bindingPregnancy.txtOff.setTextColor(resources.getColor(R.color.white))
        bindingPregnancy.llOff.setBackground(resources.getDrawable(R.drawable.background_dark_pink))
    }

    /**
     * Shows the period start as "dd MMM yyyy", with the month as a locale short name; this is also
     * the date the pregnancy count starts from.
     */
    private fun calculate_start_day_of_pregnancy(bindingPregnancy: BsdSettingPregnancyBinding) {
        val pregnancy_c = Calendar.getInstance()
        pregnancy_c[start_year, start_month, start_Day, 0, 0] = 0
        val pregnancy_d = Date(pregnancy_c.timeInMillis)
        val selected_day_backup = DateFormat.format("dd", pregnancy_d) as String
        val selected_month_backup = DateFormat.format("MMM", pregnancy_d) as String
        val selected_year_backup = DateFormat.format("yyyy", pregnancy_d) as String
        val pregnancy_start_day = "$selected_day_backup $selected_month_backup $selected_year_backup"
        bindingPregnancy.tvStartDateOfPregnancy.setText(pregnancy_start_day)
    }

    /**
     * The due date shown here is computed the same way as in calculate_current_day_of_pregnancy,
     * start + 280 days, so the sheet and the countdown agree.
     */
    private fun Calculate_Due_dateOfPregnancy(bindingPregnancy: BsdSettingPregnancyBinding) {
        val pregnancy_c = Calendar.getInstance()
        pregnancy_c[start_year, start_month, start_Day, 0, 0] = 0
        pregnancy_c.add(Calendar.DAY_OF_MONTH, 280) //adding 280 days to start_date
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val pregnancy_d = Date(pregnancy_c.timeInMillis)
        val pregnancy_end_date = formatter.format(pregnancy_d)
        Log.e("pregnancy_end_date", pregnancy_end_date)
        val selected_day_backup = DateFormat.format("dd", pregnancy_d) as String
        val selected_month_backup = DateFormat.format("MMM", pregnancy_d) as String
        val selected_year_backup = DateFormat.format("yyyy", pregnancy_d) as String
        val pregnancy_due_day = "$selected_day_backup $selected_month_backup $selected_year_backup"
        bindingPregnancy.tvDueDateOfPregnancy.setText(pregnancy_due_day)
    }

    /**
     * Confirming sets the pregnancy flag off and calls ConstantData.clearAllTheSheredPrefernce. It
     * then opens InputPeriodActivity with NEW_TASK and CLEAR_TASK, which removes the task's
     * existing activities, this one included, so the user goes back to entering a period.
     */
    private fun showDialogCancelPregnancy() {
        val mDialogView = LayoutInflater.from(this@HomeActivity)
            .inflate(R.layout.dialog_cancel_pregnancy, null)
        //AlertDialogBuilder
        val mBuilder = AlertDialog.Builder(this@HomeActivity).create()
        mBuilder.setView(mDialogView)
        val txt_turn_off = mDialogView.findViewById<TextView>(R.id.txt_turn_off)!!
        val txt_cancel = mDialogView.findViewById<TextView>(R.id.txt_cancel)!!
        txt_turn_off.setOnClickListener {
            shared_pref!!.putBoolean("Key_IS_Pregnancy_on", false)
            ConstantData.clearAllTheSheredPrefernce(this@HomeActivity)
            val intent_turn_off = Intent(this@HomeActivity, InputPeriodActivity::class.java)
            intent_turn_off.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent_turn_off.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent_turn_off)
            mBuilder.dismiss()
        }
        txt_cancel.setOnClickListener { mBuilder.dismiss() }
        mBuilder.show()
    }

    /**
     * Unlike showDialogCancelPregnancy, only the pregnancy flag is cleared here. The saved cycle
     * is kept, and the relaunched home screen shows it again.
     */
    private fun turnOffPregnancyDailog() {
        val builder = AlertDialog.Builder(this@HomeActivity, R.style.Time_picker_Theme)
        builder.setMessage(resources.getString(R.string.str_turn_off_pregnancy_msg))
        builder.setCancelable(true)

        builder.setPositiveButton(resources.getString(R.string.str_yes)) { dialog, id ->
            dialog.cancel()
            try {
                shared_pref!!.putBoolean("Key_IS_Pregnancy_on", false)
                finish()
                overridePendingTransition(0, 0)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                overridePendingTransition(0, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.e("Delete Item Exception ", "" + e)
            }
        }
        builder.setNegativeButton(resources.getString(R.string.str_no)
        ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    //======== initialization of BottomSheetDialog for Bleeding Days ======///
    private fun showBleedingDaysBottomSheetDialog() {
        // Bleeding length sheet. The hint shows the current value; the save accepts only 2 to 7
        // days, and empty or out-of-range input sets an error on the field and leaves the sheet
        // open.
        val bottomSheetDialog = BottomSheetDialog(this@HomeActivity,R.style.TransparentDialog)
        val binding = BsdSettingBleedingDaysBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)

        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "bleeding_days_scr_view");


        // Consume the window insets and hide the navigation bar
        bottomSheetDialog.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            insets.consumeSystemWindowInsets()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        hideNavigationBar()
        bottomSheetDialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        binding.etBleedingLength.setHint(bleeding_days.toString() + " " + resources.getString(R.string.str_days))
        binding.txtSaveBleedingDays.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "bleeding_days_save_click");

            if (binding.etBleedingLength.getText().toString() != "") {

                // between 2 and 7 days
                if (binding.etBleedingLength.getText().toString().trim().toInt() <= 7 && binding.etBleedingLength.getText().toString().trim().toInt() >= 2) {
                    ConstantData.hideSoftKeyboard(this@HomeActivity)
                    // The keyboard is hidden first, and the update runs 100 ms later on this
                    // thread's looper, the main one inside a click listener. The update itself
                    // dismisses the sheet and restarts the activity.
                    Handler().postDelayed({ // short delay before updating the database
                        updateBleedingDayInDataBase(
                            binding.etBleedingLength.getText().toString().trim().toInt(),
                            bottomSheetDialog
                        )
                    }, 100)
                } else {
                    binding.etBleedingLength.setError(resources.getString(R.string.str_bleeding_usually))
                }
            } else {
                binding.etBleedingLength.setError(resources.getString(R.string.str_bleeding_usually))
            }
        }
        bottomSheetDialog.show()
    }
    /**
     * Assigns the full flag set to the activity's decor view instead of adding to it, so any flag
     * set on that view just before this call is replaced.
     */
    private fun hideNavigationBar() {
        val decorView: View = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        decorView.systemUiVisibility = uiOptions
    }
    /**
     * Applies a new bleeding length to the latest stored period, the last element after
     * ConstantData.sortList. It recomputes that period's end date, writes the row, saves the
     * recomputed current day and refreshes the latest-period preferences. At least one stored
     * period is needed, because an empty list makes period_list[size - 1] throw.
     */
    private fun updateBleedingDayInDataBase(
        bleeding_days: Int,
        bottomSheetDialog: BottomSheetDialog
    ) {
        // The bleeding_days parameter shadows the field; the field is set through
        // this.bleeding_days further down.
        val period_list = ConstantData.sortList(PC_DatabaseHelper.get_period_lists())
        val period_id_updated = period_list[period_list.size - 1].period_id //the last period is the one being updated
        val ovulation_data = period_list[period_list.size - 1]
        ovulation_data.bleeding_days = bleeding_days
        //1. calculate end date of period
        val period_end_day_month =
            ConstantData.calculateEndDateOfPeriod(bleeding_days, ovulation_data)
        ovulation_data.period_end_day_month = period_end_day_month
        //2. Update the database for selected row
        ConstantData.updateEndDateInDatabase(period_id_updated, ovulation_data, this)
        current_period_day = ConstantData.calculate_currentPeriod_day(ovulation_data)
        shared_pref!!.putInt("Key_current_period_day", current_period_day)
        ConstantData.manageSheredPreferenceForLatestPeriod(ovulation_data, this)
        bottomSheetDialog.dismiss()
        // Takes whatever Key_bleeding_days holds once
        // ConstantData.manageSheredPreferenceForLatestPeriod has run; the relaunch below loads it
        // again in onResume.
        this.bleeding_days = shared_pref!!.getInt("Key_bleeding_days")
        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "bleeding_days_save_click");
        finish()
        overridePendingTransition(0, 0)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    //===============initialization of BottomSheetDialog for setting Period length=========///
    private fun showPeriodLengthBottomSheetDialog() {
        // Cycle length sheet. The hint shows the current value, and the save goes on only for a
        // valid length, handled with the same keyboard-then-100-ms pattern as the bleeding sheet.
        val bottomSheetDialog = BottomSheetDialog(this@HomeActivity,R.style.TransparentDialog)
        val binding = BsdSettingCycleLengthBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)

        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "cycle_length_scr_view");


        // Consume the window insets and hide the navigation bar
        bottomSheetDialog.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            insets.consumeSystemWindowInsets()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
        hideNavigationBar()
        bottomSheetDialog.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        binding.etPeriodLength.setHint("" + cycle_length + " " + resources.getString(R.string.str_days))
        binding.txtSavePeriodLength.setOnClickListener {
            FBAnalytics.onFirebaseEventLog(this@HomeActivity, "cycle_length_save_click");

            // Valid input is 21 to 90: the trimmed text must be non-empty, at least two characters
            // long, and parse to more than 20 and at most 90. So "9" fails the length check, while
            // "20" and "91" fail the range check.
            if ( binding.etPeriodLength.getText().toString().trim ()!= "" &&
                binding.etPeriodLength.getText().toString().length >= 2 &&
                binding.etPeriodLength.getText().toString().toInt() > 20 && binding.etPeriodLength.getText().toString().toInt() <= 90) {
                ConstantData.hideSoftKeyboard(this@HomeActivity)
                Handler().postDelayed({ // short delay before updating the database
                    updateCycleLengthInDataBase(
                        binding.etPeriodLength.getText().toString().trim().toInt(),
                        bottomSheetDialog
                    )
                }, 100)
            } else {
                binding.etPeriodLength.setError(resources.getString(R.string.str_cycle_usually))
            }
        }
        bottomSheetDialog.show()
    }

    /**
     * Applies a new cycle length to the latest stored period and recomputes its ovulation and
     * fertile dates, then follows the same write, preference and relaunch steps as
     * updateBleedingDayInDataBase. It has the same non-empty list precondition, and its
     * cycle_length parameter shadows the field.
     */
    private fun updateCycleLengthInDataBase(
        cycle_length: Int,
        bottomSheetDialog: BottomSheetDialog
    ) {
        val period_list = ConstantData.sortList(PC_DatabaseHelper.get_period_lists())
        val period_id_updated = period_list[period_list.size - 1].period_id //the last period is the one being updated
        val ovulation_data = period_list[period_list.size - 1]
        ovulation_data.cycle_length = cycle_length
        // The only caller passes values from 21 to 90, so this branch is the one taken from the
        // sheet. A value of 20 or less would store empty ovulation and fertile strings.
        if (cycle_length > 20) {
            //1. calculate ovulation day of period
            val ovulation_Day_month =
                ConstantData.calculateOnulation(cycle_length, ovulation_data)
            ovulation_data.ovulation_Day_month = ovulation_Day_month
            //2. calculate fertility start day of period
            val fertility_start_day_month =
                ConstantData.calculateFertilityStart(cycle_length, ovulation_data)
            ovulation_data.fertile_start_day_month = fertility_start_day_month
            //3. calculate fertility end day of period
            val fertility_end_day_month =
                ConstantData.calculate_fertility_end_date(cycle_length, ovulation_data)
            ovulation_data.fertile_end_day_month = fertility_end_day_month
        } else {
            ovulation_data.ovulation_Day_month = ""
            ovulation_data.fertile_start_day_month = ""
            ovulation_data.fertile_end_day_month = ""
        }
        //2. Update the database for selected row
        ConstantData.updateEndDateInDatabase(period_id_updated, ovulation_data, this)
        //get the latest current period day
        current_period_day = ConstantData.calculate_currentPeriod_day(ovulation_data)
        shared_pref!!.putInt("Key_current_period_day", current_period_day)
        //update the shared preferences for the latest period
        ConstantData.manageSheredPreferenceForLatestPeriod(ovulation_data, this)
        bottomSheetDialog.dismiss()
        this.cycle_length = shared_pref!!.getInt("Key_Cycle_length")
        FBAnalytics.onFirebaseEventLog(this@HomeActivity, "cycle_length_save_click");
        finish()
        overridePendingTransition(0, 0)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * The fertile window runs from calculatefertility_based_on_cycle_lenth(true) to the day after
     * ovulation, and both ends are saved as dd/MM/yyyy. With start S and a 28-day cycle, the
     * window is S+9 to S+15 and ovulation is S+14. The text then depends on today: S+14 gives the
     * ovulation text; between S+9 and S+15 gives the window text; before S+9 shows the S+9 day and
     * month; after S+15 shows the next cycle's start, S+37.
     */
    private fun calculate_fertile_days() {
        Log.e("cycle_length", "" + cycle_length)
        val fertility_c = calculatefertility_based_on_cycle_lenth(true)
        if (fertility_c != null) {
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val fertility_d = Date(fertility_c.timeInMillis)
            val fertility_start_date = formatter.format(fertility_d)
            Log.e("fertility_start_date", fertility_start_date)
            shared_pref!!.putString("Key_fertility_start_day", fertility_start_date)
            //===========fertility end date
            val fertility_end_date_c = Calendar.getInstance()
            // End of the window is start + cycle - 14 + 1, the day after ovulation; for a 28-day
            // cycle that is S+15.
            fertility_end_date_c[start_year, start_month, start_Day, 0, 0] = 0
            fertility_end_date_c.add(Calendar.DAY_OF_MONTH, cycle_length)
            fertility_end_date_c.add(Calendar.DAY_OF_MONTH, -14)
            fertility_end_date_c.add(Calendar.DAY_OF_MONTH, +1)
            val fertility_end_date = SimpleDateFormat("dd/MM/yyyy").format(Date(fertility_end_date_c.timeInMillis))
            Log.e("fertility_end_date", fertility_end_date)
            shared_pref!!.putString("Key_fertility_end_day", fertility_end_date)
            val isStartFertileAndOvulationTimeSame = checkOvulationAndStartDayOfFertileIsSame(fertility_c
            )
            // fertility_end_c is a copy moved back one day, so it lands on the ovulation day
            // itself (S+14 for 28 days). It is later moved forward again for the last-day check.
            val fertility_end_c = fertility_end_date_c.clone() as Calendar
            fertility_end_c.add(Calendar.DAY_OF_MONTH, -1)
            val fertility_end_d = Date(fertility_end_c.timeInMillis)
            // Compared as formatted day strings, so the time of day does not matter. The
            // equal-start check catches short cycles; for example, 21 days with 7 bleeding days
            // puts both the fertile start and ovulation on S+7.
            if (formatter.format(Date()) == formatter.format(fertility_end_d)) {
                binding!!.llHomeView.tvNextFertileDay.setText(
                    resources.getString(R.string.str_its_ovulation_day)
                )
            } else if (isStartFertileAndOvulationTimeSame) {
                binding!!.llHomeView.tvNextFertileDay.setText(
                    resources.getString(R.string.str_its_ovulation_day)
                )
            } else {
                try {
                    val f_s_date = formatter.parse(fertility_start_date)
                    val f_last_date = formatter.parse(fertility_end_date)
                    fertility_end_c.add(Calendar.DAY_OF_MONTH, 1)
                    val end_date_2 = Date(fertility_end_c.timeInMillis)
                    // The parsed dates are midnights, so "after start" holds from the start day's
                    // first moment and "before end" stops at midnight of S+15. The next branch
                    // then covers the rest of S+15.
                    if (Date().after(f_s_date) && Date().before(f_last_date)) {
                        Log.e("true", "true")
                        binding!!.llHomeView.tvNextFertileDay.setText(
                            resources.getString(R.string.str_its_fertility_window)
                        )
                    } else if (formatter.format(Date()) == formatter.format(end_date_2)) {
                        binding!!.llHomeView.tvNextFertileDay.setText(
                            resources.getString(
                                R.string.str_its_fertility_window
                            )
                        )
                    } else if (Date().before(f_s_date)) {
                        val fertility_day = DateFormat.format(
                            "dd",
                            fertility_d
                        ) as String
                        val selected_month_ceiling_fertility =
                            DateFormat.format("MMM", fertility_d) as String
                        binding!!.llHomeView.tvNextFertileDay.setText(
                            fertility_day + " " + selected_month_ceiling_fertility + " " +
                                    resources.getString(R.string.str_next_fertile_day)
                        )
                        Log.e("false", "false")
                    } else if (Date().after(f_last_date)) {
                        // Once the window has passed, the next cycle's fertile start is shown
                        // instead. If the cycle were 20 or less, date_2 would be null, but such
                        // cycles never reach here because fertility_c is null for them.
                        val fertility_next_month_c =
                            calculatefertility_based_on_cycle_lenth(false)
                        val formatter_2 = SimpleDateFormat("dd/MM/yyyy")
                        val date_2 =
                            if (fertility_next_month_c != null) Date(fertility_next_month_c.timeInMillis) else null
                        AppLog.e("next_month_fertility_date" + date_2?.let {
                            formatter_2.format(
                                it
                            )
                        })
                        val fertility_day = DateFormat.format(
                            "dd",
                            date_2
                        ) as String
                        val selected_month_ceiling_fertility =
                            DateFormat.format("MMM", date_2) as String
                        binding!!.llHomeView.tvNextFertileDay.setText(
                            fertility_day + " " + selected_month_ceiling_fertility + " " +
                                    resources.getString(R.string.str_next_fertile_day)
                        )
                    }
                } catch (e: Exception) {
                    Log.e("Exception", e.toString())
                }
            }
        }
    }

    // Start of the fertile window for this cycle, or for the next one when isCurrent_month is false
    private fun calculatefertility_based_on_cycle_lenth(isCurrent_month: Boolean): Calendar? {
        // The fertile start is the start date plus an offset. For cycles of 21 to 26 days the
        // offset is bleeding_days, so 5 bleeding days give S+5. For 27 it is 8. For 28 and up it
        // is 8 + (cycle - 27), so 30 gives S+11. With isCurrent_month false, cycle_length is added
        // first, so 30 gives S+41. Cycles of 20 or less return null, which callers treat as having
        // no fertile dates.
        if (cycle_length > 20) {
            var Cal: Calendar = Calendar.getInstance()
            when (cycle_length) {
                21, 22, 23, 24, 25, 26 -> {
                    Cal = Calendar.getInstance()
                    if(isCurrent_month){
                        Cal[start_year, start_month, start_Day, 0, 0] = 0
                        Cal.add(Calendar.DAY_OF_MONTH, bleeding_days) //Adding  period Days
                    }else{
                        Cal[start_year, start_month,
                            start_Day, 0, 0] = 0
                        Cal.add(Calendar.DAY_OF_MONTH, cycle_length)
                        Cal.add(
                            Calendar.DAY_OF_MONTH,
                            bleeding_days
                        ) //Adding  period Days
                    }
                }
                27 -> {
                    Cal = Calendar.getInstance()
                    if(isCurrent_month){
                        Cal[start_year, start_month,
                            start_Day, 0, 0] = 0
                        Cal.add(
                            Calendar.DAY_OF_MONTH,
                            8
                        )
                    }else{
                        Cal[start_year, start_month,
                            start_Day, 0, 0] = 0
                        Cal.add(Calendar.DAY_OF_MONTH, cycle_length)
                        Cal.add(
                            Calendar.DAY_OF_MONTH,
                            8
                        )
                    }

                }
                else -> {
                    Cal = Calendar.getInstance()
                    if(isCurrent_month){
                        Cal[start_year, start_month,
                            start_Day, 0, 0] = 0
                        Cal.add(
                            Calendar.DAY_OF_MONTH,
                            8 + (cycle_length - 27)
                        )
                    }else{
                        Cal[start_year, start_month,
                            start_Day, 0, 0] = 0
                        Cal.add(Calendar.DAY_OF_MONTH, cycle_length)
                        Cal.add(
                            Calendar.DAY_OF_MONTH,
                            8 + (cycle_length - 27)
                        )
                    }
                }
            }
            return Cal
        }
        return null
    }

    /**
     * Ovulation is start + cycle - 14. The two calendars are compared as dd/MM/yyyy strings, so
     * differing hours or milliseconds still count as the same day.
     */
    private fun checkOvulationAndStartDayOfFertileIsSame(fertility_c: Calendar): Boolean {
        val ovulation_c = Calendar.getInstance()
        ovulation_c[start_year, start_month, start_Day, 0, 0] = 0
        ovulation_c.add(Calendar.DAY_OF_MONTH, cycle_length)
        ovulation_c.add(Calendar.DAY_OF_MONTH, -14)
        val date1 = SimpleDateFormat("dd/MM/yyyy").format(Date(ovulation_c.timeInMillis))
        val date2 = SimpleDateFormat("dd/MM/yyyy").format(Date(fertility_c.timeInMillis))
        if (date1 == date2) {
            AppLog.e("checkOvulationAndStartDayOfFertileIsSame : true")
            return true
        }
        AppLog.e("checkOvulationAndStartDayOfFertileIsSame : false")
        return false
    }

    /**
     * Saves the ovulation day (start + cycle - 14) and the period end (start + bleeding - 1) as
     * dd/MM/yyyy. With start S, a 28-day cycle and 5 bleeding days, ovulation is S+14 and the end
     * is S+4, since the start counts as the first bleeding day.
     */
    private fun calculate_ovulation_days() {
        val start_c = Calendar.getInstance()
        start_c[start_year, start_month, start_Day, 0, 0] = 0
        val next_period_c = Calendar.getInstance()
        next_period_c[start_year, start_month, start_Day, 0, 0] = 0
        next_period_c.add(Calendar.DAY_OF_MONTH, cycle_length)
        //========================================calculate the ovulation day==============
        val ovulation_c = Calendar.getInstance()
        ovulation_c[start_year, start_month, start_Day, 0, 0] = 0
        ovulation_c.add(Calendar.DAY_OF_MONTH, cycle_length)
        ovulation_c.add(Calendar.DAY_OF_MONTH, -14) // ovulation is 14 days before the next period
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val ovulation_date = formatter.format(Date(ovulation_c.timeInMillis))
        Log.e("next_ovulation", ovulation_date)
        shared_pref!!.putString("Key_ovulation_day", ovulation_date)
//==========calculate end date of period=========
        val period_end_c =
            Calendar.getInstance()
        period_end_c[start_year, start_month, start_Day, 0, 0] = 0
        // The minus one makes the end inclusive: one bleeding day ends on the start date itself.
        period_end_c.add(Calendar.DAY_OF_MONTH, bleeding_days - 1)
        val period_end_date = formatter.format(Date(period_end_c.timeInMillis))
        Log.e("period_end", period_end_date)
        shared_pref!!.putString("Key_End_day_of_period", period_end_date)
        val diff = GetDifference(period_end_c.timeInMillis, ovulation_c.timeInMillis)
        AppLog.e("difference between ovulation and end date$diff")
    }

    /**
     * Fills the day number and its label from current_period_day. The next-period text is set
     * first. Days 1, 2 and 3 get their own ordinal labels, and days 4 up to bleeding_days use the
     * "th" label. Days past cycle_length show the period-coming block or days late. Remaining days
     * up to cycle_length show days left; for example, 6 to 28 with 5 bleeding days and a 28-day
     * cycle.
     */
    private fun set_current_period_days() {
        calculate_next_period_days()
        if (current_period_day == 1) { //1st day of period
            binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
            binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
            binding!!.llHomeView.tvPeriodDay.setText("" + current_period_day)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_st_day_of_period)
            )
        } else if (current_period_day == 2) { // 2nd day of period
            binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
            binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
            binding!!.llHomeView.tvPeriodDay.setText("" + current_period_day)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_nd_day_of_period)
            )
        } else if (current_period_day == 3) { // 3rd day of period
            binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
            binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
            binding!!.llHomeView.tvPeriodDay.setText("" + current_period_day)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_rd_day_of_period)
            )
        } else if (current_period_day > 3 && current_period_day <= bleeding_days) { //Rest of other days of period
            binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
            binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
            binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
            binding!!.llHomeView.tvPeriodDay.setText("" + current_period_day)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_th_day_of_period)
            )
        } else if (current_period_day > cycle_length) { //the cycle has ended
            if (current_period_day == cycle_length + 1) {
                binding!!.llHomeView.llPeriodIsComing.setVisibility(View.VISIBLE)
                binding!!.llHomeView.tvPeriodDay.setVisibility(View.GONE)
                binding!!.llHomeView.viewPeriodsDay.setVisibility(View.GONE)
                binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.GONE)
            } else {
                binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
                binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
                binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
                binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
                //code for period is late calculation starts here
                var days_late = current_period_day - cycle_length
                days_late = days_late - 1
                binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
                if (days_late == 1) { //if only one day
                    binding!!.llHomeView.tvPeriodDay.setText("" + days_late)
                    binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                        resources.getString(
                            R.string.str_day_late
                        )
                    )
                } else { // if days are more than one
                    binding!!.llHomeView.tvPeriodDay.setText("" + days_late)
                    binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                        resources.getString(
                            R.string.str_days_late
                        )
                    )
                }
                //code for period is late calculation ends here
            }
            // Overwrites the next-period text set at the top by calculate_next_period_days, moving
            // it forward by one more cycle.
            calculate_next_period_days_when_cycle_ends()
        } else if (current_period_day <= cycle_length) { //it means period is covered
            calculate_days_left()
        }
        if (current_period_day <= cycle_length && current_period_day > bleeding_days) {
            calculate_days_left()
        }
    }

    /**
     * Next period once the cycle is over is start + two cycle lengths, so a 28-day cycle shows
     * S+56. The label is literal English text, not a string resource.
     */
    private fun calculate_next_period_days_when_cycle_ends() {
        val next_period_c = Calendar.getInstance()
        next_period_c[start_year, start_month, start_Day, 0, 0] = 0
        next_period_c.add(
            Calendar.DAY_OF_MONTH,
            cycle_length + cycle_length
        ) //adding two cycle lengths to start_date
        val next_period_d = Date(next_period_c.timeInMillis)
        val selected_day_backup = DateFormat.format("dd", next_period_d) as String
        val selected_month_backup = DateFormat.format("MMM", next_period_d) as String
        binding!!.llHomeView.tvNextPeriodDay.setText(
            selected_day_backup + " " + selected_month_backup + " " + "next period"
        )
    }

    /**
     * Days left until start + cycle_length, counted by GetDifference from now. With a 28-day
     * cycle, on S+19 the shifted 23:59 point is 8 days and a minute before S+28 at midnight, which
     * gives 8 + 1 = 9. On S+27 it gives 1 and the singular label.
     */
    private fun calculate_days_left() {
        val today_c = Calendar.getInstance()
        val today_long = today_c.timeInMillis
        val next_period_c = Calendar.getInstance()
        next_period_c[start_year, start_month, start_Day, 0, 0] = 0
        next_period_c.add(
            Calendar.DAY_OF_MONTH,
            cycle_length
        ) //adding cycle length  to start_date
        val next_period_long = next_period_c.timeInMillis
        val days_left =
            GetDifference(today_long, next_period_long)
        binding!!.llHomeView.tvPeriodDay.setVisibility(View.VISIBLE)
        binding!!.llHomeView.viewPeriodsDay.setVisibility(View.VISIBLE)
        binding!!.llHomeView.tvPeriodDayLeftLate.setVisibility(View.VISIBLE)
        binding!!.llHomeView.llPeriodIsComing.setVisibility(View.GONE)
        if (days_left == 1) {
            binding!!.llHomeView.tvPeriodDay.setText("" + days_left)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_day_left)
            )
        } else {
            binding!!.llHomeView.tvPeriodDay.setText("" + days_left)
            binding!!.llHomeView.tvPeriodDayLeftLate.setText(
                resources.getString(R.string.str_days_left)
            )
        }
    }

    /**
     * Shows the next period as "dd MMM" plus the resource label, at start + cycle_length;
     * calculate_next_period_days_when_cycle_ends may replace it later in the same pass.
     */
    private fun calculate_next_period_days() {
        val next_period_c = Calendar.getInstance()
        next_period_c[start_year, start_month, start_Day, 0, 0] = 0
        next_period_c.add(Calendar.DAY_OF_MONTH, cycle_length) //adding cycle length to start_date
        val next_period_d = Date(next_period_c.timeInMillis)
        val selected_day_backup = DateFormat.format("dd", next_period_d) as String
        val selected_month_backup = DateFormat.format("MMM", next_period_d) as String
        binding!!.llHomeView.tvNextPeriodDay.setText(
            selected_day_backup + " " + selected_month_backup + " " +
                    resources.getString(R.string.str_next_period)
        )
    }

    /**
     * The start is at midnight of the start day and the end is now. On the start day GetDifference
     * returns 0 and the result is 1; the next day it is 2. A start date still in the future also
     * gives 0, so it shows as day 1.
     */
    private fun calculate_currentPeriod_day(): Int {
        val period_start_c = Calendar.getInstance()
        period_start_c[start_year, start_month, start_Day, 0, 0] = 0
        val date1 = period_start_c.timeInMillis
        val date2 =
            Calendar.getInstance().timeInMillis
        var period_day = GetDifference(date1, date2)
        //add one so that the selected start date counts as day 1 instead of day 0
        period_day = period_day + 1
        Log.e("current_period_day", "" + period_day)
        return period_day
    }

    //number of days from the end of the start day to the end timestamp
    fun GetDifference(startDate: Long, endDate: Long): Int {
        var startDate = startDate
        var dayCount = 0
        val day1 = startDate
        val day2_c = Calendar.getInstance()
        day2_c.timeInMillis = day1
        // Moves startDate to 23:59 of its own day, keeping its seconds and milliseconds; from
        // 10:30 it adds 13 h 29 min. Whole days to endDate are then counted and one is added. An
        // end anywhere on the next calendar day gives 1, and an end at 08:00 two days later gives
        // 2 (32 h 01 min, so 1 day, plus 1). Ends at or before that 23:59 point return 0.
        startDate = day1 + ((23 - day2_c[Calendar.HOUR_OF_DAY]) * 60 * 60 * 1000 +
                (59 - day2_c[Calendar.MINUTE]) * 60 * 1000)
        if (endDate > startDate) {
            var diff = endDate - startDate
            diff = diff / TimeUnit.DAYS.toMillis(1)
            dayCount = diff.toInt()
            dayCount = dayCount + 1
        }
        return dayCount
    }

    //save the period entered for the first time into the database
    private fun addDataInDatabase() {
        // Reads every value from preferences rather than fields, including the ovulation, end and
        // fertility strings written earlier in onResume, so it must run after those calculations.
        // On any exception the error is logged and Key_Is_From_Input_Activity stays true, so the
        // insert runs again on the next resume.
        try {
            val str_start_date = shared_pref!!.getString("Key_Start_day_of_period")
            val str_end_date = shared_pref!!.getString("Key_End_day_of_period")
            val str_start_day = shared_pref!!.getInt("Key_Start_dat")
            val str_start_month = shared_pref!!.getInt("Key_Start_month")
            val str_start_year = shared_pref!!.getInt("Key_Start_year")
            val str_cycle_length = shared_pref!!.getInt("Key_Cycle_length")
            val str_bleeding_days =
                shared_pref!!.getInt("Key_bleeding_days")
            val str_ovulation_date = shared_pref!!.getString("Key_ovulation_day")
            val str_fertility_start_date = shared_pref!!.getString("Key_fertility_start_day")
            val str_fertility_end_date = shared_pref!!.getString("Key_fertility_end_day")
            val dbRecord = ContentValues()
            dbRecord.put("start_date", str_start_date)
            dbRecord.put("end_date", str_end_date)
            dbRecord.put("create_timestamp", "" + str_start_day)
            dbRecord.put("is_Default", "" + str_start_month)
            dbRecord.put("is_Deleted", "" + str_start_year)
            dbRecord.put("bleeding_days", "" + str_bleeding_days)
            dbRecord.put("cycle_length", "" + str_cycle_length)
            dbRecord.put("is_current_period", 1)
            dbRecord.put("fertile_start_day", str_fertility_start_date)
            dbRecord.put("fertile_end_day", str_fertility_end_date)
            dbRecord.put("ovulation_day", str_ovulation_date)
            ConstantData.pc_dbAdapter.insertTableData("period_details", dbRecord)
            shared_pref!!.putBoolean("Key_Is_From_Input_Activity", false)
        } catch (e: java.lang.Exception) {
            AppLog.e("Exception_addDataInDatabase"+e)
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both cleanups share one try, so an exception from unregisterAdListener skips
        // AppUpdate.unregisterStateListener.
        try {
            unregisterAdListener()
            AppUpdate.unregisterStateListener()
        }catch (e: Exception){
            AppLog.e("onDestroy AppUpdate unregisterStateListener " + e)
        }
    }

    //================>>> Check and handle app update
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLog.e(TAG + " onActivityResult requestCode " + requestCode)
        AppLog.e(TAG + " onActivityResult resultCode " + resultCode)
        // Only the update request code is passed on to AppUpdate; other results are logged and
        // otherwise ignored here.
        if (requestCode == AppUpdate.APP_UPDATE_REQUEST_CODE) {
            AppUpdate.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Goes on only when AppUpdate.showAppUpdate allows it and a non-empty version name is stored
     * under android_version_name. That name is copied into AppUpdate.appLiveVersion, and if
     * AppUpdate.checkAppVersion accepts it the in-app update flow starts with this activity as
     * listener. Exceptions are logged and the screen carries on.
     */
    fun checkAppUpdate() {
        try {
            val isShowAppUpdate = AppUpdate.showAppUpdate(this)
            AppLog.e("AppUpdate :isShowAppUpdate: $isShowAppUpdate")
            if (isShowAppUpdate) {

                val getAppLiveVersionName =
                    SharedPreferenceUtils.getInstance(this).getString("android_version_name", "")
                AppUpdate.appLiveVersion = getAppLiveVersionName

                if (AppTextUtils.isNotNullOrEmptyText(AppUpdate.appLiveVersion)) {
                    val checkAppVersion = AppUpdate.checkAppVersion(AppUpdate.appLiveVersion)
                    AppLog.e("AppUpdate :checkAppVersion: $checkAppVersion")
                    if (checkAppVersion) {
                        AppUpdate.initInAppUpdate(this, this)
                    }
                }
            }
        } catch (e: Exception) {
            AppLog.e("AppUpdate :checkAppUpdate: $e")
        }
    }

    override fun onDownloading() {
    }

    override fun onAppUpdateError(message: String) {
        AppToast.sBottom(
            this@HomeActivity,
            getString(R.string.str_something_went_wrong_please_try_again_later)
        )
    }

    override fun onAppUpdateCanceled(message: String) {
        AppToast.sBottom(
            this@HomeActivity,
            getString(R.string.str_please_update_app_before_you_use)
        )
    }

    override fun onAppUpdatedSuccess() {
    }

    /**
     * finishAffinity closes this activity and the ones below it in the task that share its
     * affinity.
     */
    override fun onAppUpdatedAppClose() {
        finishAffinity()
    }


    override fun onDownloaded() {
        AppToast.sBottom(this@HomeActivity, getString(R.string.str_your_app_will_relaunch))
    }

    //================<<< Check and handle app update



    private fun checkNotificationPermissions(): Boolean {
        // Collects missing permissions. Only POST_NOTIFICATIONS is checked, and only on Android 13
        // (TIRAMISU) and later, so older versions get an empty list and true with no prompt. It
        // returns false when a request was sent.
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                listPermissionsNeeded.toTypedArray(),
                REQUEST_ID_NOTIFICATION_PERMISSIONS
            )
            return false
        }
        return true
    }
    /**
     * Handles the answer to the notification request. A grant shows a toast. A denial with a
     * rationale available offers a dialog whose OK button asks again. A denial without one may
     * send the user to the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_ID_NOTIFICATION_PERMISSIONS) {
            // The map starts with the permission marked as granted and is then overwritten by the
            // actual results. An empty grantResults, as for an interrupted request, skips all
            // handling.
            val perms: MutableMap<String, Int> = HashMap()
            // Initial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perms[Manifest.permission.POST_NOTIFICATIONS] = PackageManager.PERMISSION_GRANTED
            }
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) perms[permissions[i]] = grantResults[i]
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if ((perms[Manifest.permission.POST_NOTIFICATIONS] == PackageManager.PERMISSION_GRANTED)) {

                        Toast.makeText(this, "Permission Grant", Toast.LENGTH_SHORT).show()
                    } else {
                        // OK calls checkNotificationPermissions again, which shows the system
                        // prompt once more; Cancel only shows a toast.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                            showDialogOK(
                                "Necessary Permissions required for this app"
                            ) { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> checkNotificationPermissions()
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                        Toast.makeText(this, "Necessary Permissions required for this app",Toast.LENGTH_LONG).show()
                                    }
                                }
                            }
                        } else if (!shared_pref!!.getBoolean("Key_Notification_Settings_Opened", false)) {
                            // With no rationale to show, the app settings screen opens, once, and
                            // this activity finishes; a later start, refused at once, stays here.
                            shared_pref!!.putBoolean("Key_Notification_Settings_Opened", true)
                            permissionSettingScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens this app's system details page in a new task and finishes the home screen, so
     * returning from settings starts it afresh.
     */
    private fun permissionSettingScreen() {
        Toast.makeText(
            this,
            "Enable Audio Read permissions, Click On Permission",
            Toast.LENGTH_LONG
        ).show()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
        finish()
    }

    /**
     * One listener serves both buttons; callers tell them apart by the which argument,
     * BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    private fun showDialogOK(permissionsMsg: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(permissionsMsg)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", okListener)
            .create()
            .show()
    }
}
