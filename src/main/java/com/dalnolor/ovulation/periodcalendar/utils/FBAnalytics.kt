/*
 * Sends Firebase Analytics events and Crashlytics reports, and holds the event-name and
 * parameter-key strings that callers pass in. A caller gives onFirebaseEventLog a context, an
 * event name from one of the nested constant groups and, optionally, a Bundle. The call launches a
 * coroutine on the IO dispatcher, merges that bundle with app and device details from
 * getCommonParams, and logs the result unless AppEnvironment.isDebug() returns true. The version
 * and device properties in the companion supply getCommonParams, and capitalize tidies the device
 * name. logError and logException send to Crashlytics under the same debug check.
 */
package com.dalnolor.ovulation.periodcalendar.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("unused")
class FBAnalytics {

    companion object {
        /**
         * Prefixes every AppLog line written below. It is a var, so changing it at runtime changes
         * the prefix of all later log lines from any caller.
         */
        var TAG: String = "FB_Analytics"

        /**
         * The version name and code are fixed literals returned by the getters. They are not read
         * from the installed package, so the reported values change only when these strings are
         * edited.
         */
        @JvmStatic
        val appCurrentVersion: String
            get() = "3.8"

        @JvmStatic
        val appCurrentVersionCode: String
            get() = "35"

        /**
         * The platform release string is read on each access and later sent under
         * CommonParams.DEVICE_OS_VERSION.
         */
        val deviceOSVersion: String
            get() = Build.VERSION.RELEASE

        /**
         * Builds a readable device label from the manufacturer and model, recomputed on every
         * read. It returns "" if an exception is thrown before either assignment.
         */
        val deviceInfo: String?
            get() {

                var deviceInfo: String? = ""

                try {

                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    // The prefix test is case-sensitive. Manufacturer "abc" with model "abc one"
                    // gives "Abc One", so the name is not repeated. Model "x1" gives "Abc x1", and
                    // only the manufacturer part is capitalized.
                    if (model.startsWith(manufacturer)) {
                        deviceInfo = capitalize(model)
                    } else {
                        deviceInfo = capitalize(manufacturer) + " " + model
                    }

                } catch (ignored: Exception) {
                    // This bare expression has no effect, so the property falls through and
                    // returns whatever deviceInfo held when the exception occurred.
                    deviceInfo
                }

                return deviceInfo
            }

        /**
         * Reads the per-device ANDROID_ID from secure settings. It returns "" for a null context
         * and also when the lookup throws.
         */
        private fun getActualDeviceId(c: Context?): String {

            var deviceId = ""
            if (c == null) {
                return ""
            }

            try {
                deviceId = Settings.Secure.getString(
                    c.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } catch (ignored: Exception) {
                deviceId
            }

            return deviceId
        }

        // Upper-cases the first letter of every whitespace-separated word
        private fun capitalize(s: String?): String? {

            // Null and "" are returned unchanged, which is why the result type stays nullable. The
            // `!!` below is reached only for non-empty input.
            if (TextUtils.isEmpty(s)) {
                return s
            }

            val chars = s!!.toCharArray()
            var capitalizeNext = true
            val builder = StringBuilder()
            for (c in chars) {
                // The flag is cleared only by a letter, so leading digits do not use it up. "2nd
                // gen" becomes "2Nd Gen": '2' is copied, 'n' is the first letter and is
                // upper-cased, and the space re-arms the flag for 'g'.
                if (capitalizeNext && Character.isLetter(c)) {
                    builder.append(Character.toUpperCase(c))
                    capitalizeNext = false
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalizeNext = true
                    }
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        /**
         * This is the fire-and-forget logger for events that have extra parameters. It returns at
         * once, and the work runs later on an IO thread. A null context drops the event silently.
         */
        @JvmStatic
        fun onFirebaseEventLog(context: Context?, eventName: String, eventParams: Bundle) {

            if (context == null) {
                return
            }

            try {

                // A new scope is created on each call and is not tied to any lifecycle. The
                // context is captured by the coroutine until it finishes. eventParams is copied
                // only when the coroutine runs, so changes the caller makes after this call
                // returns may or may not be sent.
                CoroutineScope(Dispatchers.IO).launch {

                    // The name, its length, the raw bundle and the merged bundle are logged before
                    // the debug check, so debug builds still show exactly what would have been
                    // sent.
                    AppLog.e("$TAG onFirebaseEventLog::$eventName::Event Length:: ${eventName.length}")
                    AppLog.e("$TAG onFirebaseEventLog::$eventParams")
                    // Caller entries are copied first and the common keys are written on top, so
                    // the merged bundle is what reaches Firebase.
                    val params = getCommonParams(context, eventParams)
                    AppLog.e("$TAG onFirebaseEventLog::$params")
                    // In debug builds the coroutine ends here. Nothing reaches Firebase Analytics,
                    // but the AppLog lines above were still written.
                    if (AppEnvironment.isDebug()) {
                        return@launch
                    }
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    // Collection is switched on before each event is logged. This overrides any
                    // earlier call elsewhere that turned analytics collection off.
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                    firebaseAnalytics.logEvent(eventName, params)
                    AppLog.e("$TAG onFirebaseEventLog:: set logEvent")
                }
            } catch (e: Exception) {
                // Errors thrown while creating the scope or launching the coroutine are recorded
                // to Crashlytics through logException, which is itself skipped in debug builds.
                logException(e)
            }
        }

        /**
         * This overload is the same as the one above but for events with no parameters of their
         * own. It passes an empty Bundle, so only the common keys are sent.
         */
        @JvmStatic
        fun onFirebaseEventLog(context: Context?, eventName: String) {

            if (context == null) {
                return
            }

            try {

                CoroutineScope(Dispatchers.IO).launch {

                    AppLog.e("$TAG onFirebaseEventLog::$eventName::Event Length:: ${eventName.length}")
                    // With an empty input bundle, putAll is skipped in getCommonParams and the
                    // result holds just the five common entries.
                    val params = getCommonParams(context, Bundle())
                    AppLog.e("$TAG onFirebaseEventLog::$params")
                    if (AppEnvironment.isDebug()) {
                        return@launch
                    }
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                    firebaseAnalytics.logEvent(eventName, params)
                    AppLog.e("$TAG onFirebaseEventLog:: set logEvent")
                }
            } catch (e: Exception) {
                logException(e)
            }
        }

        /**
         * Returns a new Bundle that holds the caller's entries plus the device OS, app version,
         * version code, OS version and device label. The input bundle is not modified. The context
         * is used only for the null check.
         */
        internal fun getCommonParams(context: Context?, params: Bundle): Bundle {

            if (context == null) {
                // For a null context the shared Bundle.EMPTY is returned, not a fresh bundle, and
                // the caller's params are dropped.
                return Bundle.EMPTY
            }
            val bundle = Bundle()
            bundle.apply {

                try {
                    // putAll runs before the common putString calls. A caller entry that uses one
                    // of the CommonParams keys, such as "app_version", is therefore replaced by
                    // the common value.
                    if (!params.isEmpty) {
                        putAll(params)
                    }

                    // The OS name is a literal and is written without a fallback check.
                    putString(CommonParams.DEVICE_OS, "Android")

                    // Each value falls back to CommonValues.NOT_APPLICABLE ("NA") when
                    // AppTextUtils.isNotNullOrEmptyText rejects it. For example, a deviceInfo of
                    // "" is sent as "NA".
                    val appVersion =
                        if (AppTextUtils.isNotNullOrEmptyText(appCurrentVersion)) appCurrentVersion else CommonValues.NOT_APPLICABLE
                    val appVersionCode =
                        if (AppTextUtils.isNotNullOrEmptyText(appCurrentVersionCode)) appCurrentVersionCode else CommonValues.NOT_APPLICABLE
                    val deviceOSVersion =
                        if (AppTextUtils.isNotNullOrEmptyText(deviceOSVersion)) deviceOSVersion else CommonValues.NOT_APPLICABLE
                    val deviceInfo =
                        if (AppTextUtils.isNotNullOrEmptyText(deviceInfo)) deviceInfo else CommonValues.NOT_APPLICABLE

                    // These four keys are always written when this block is reached, so the event
                    // carries them whether they hold real values or "NA".
                    putString(CommonParams.APP_VERSION, appVersion)
                    putString(CommonParams.APP_VERSION_CODE, appVersionCode)
                    putString(CommonParams.DEVICE_OS_VERSION, deviceOSVersion)
                    putString(CommonParams.DEVICE_INFO, deviceInfo)
                } catch (e: Exception) {
                    // An exception here is only written to AppLog. The bundle is still returned
                    // with whatever entries were added before the failure.
                    AppLog.e("Exception $e")
                }
            }
            return bundle
        }

        /**
         * Adds a text line to the Crashlytics log for the next report. In debug builds it does
         * nothing, not even the AppLog line.
         */
        fun logError(error: String) {

            if (AppEnvironment.isDebug()) {
                return
            }
            FirebaseCrashlytics.getInstance().log(error)
            AppLog.e("$TAG onFirebaseEventLog:: set logError")
        }

        /**
         * Records a non-fatal exception in Crashlytics. onFirebaseEventLog uses it for launch
         * failures. Like logError, it is skipped in debug builds.
         */
        fun logException(exception: Throwable) {

            if (AppEnvironment.isDebug()) {
                return
            }
            FirebaseCrashlytics.getInstance().recordException(exception)
            AppLog.e("$TAG onFirebaseEventLog:: set logException")
        }
    }

    /**
     * Event-name groups are nested interfaces whose companion objects hold the constants. Callers
     * refer to them as FBAnalytics.PageEvent.HOME_PAGE_VISIT and pass the string as eventName.
     */
    interface PageEvent {
        companion object {
            const val HOME_PAGE_VISIT = "home_page_visit"

            const val CALENDER_PAGE_VISIT = "calender_page_visit"
            const val LOGS_PAGE_VISIT = "logs_page_visit"
            const val SETTINGS_PAGE_VISIT = "settings_page_visit"
            const val CHART_VIEW_PAGE_VISIT = "chart_view_page_visit"

            const val CYCLE_LENGTH_PAGE_VISIT = "cycle_length_page_visit"
            /**
             * The value "cycle_length_save_click" is also used by
             * CycleLengthEvent.CYCLE_LENGTH_SAVE_CLICK, so events logged through either constant
             * have the same name in Analytics.
             */
            const val CYCLE_LENGTH_SAVE_CLICK = "cycle_length_save_click"

            const val BLEEDING_DAYS_PAGE_VISIT = "bleeding_days_page_visit"
            /**
             * The value "bleeding_days_save_click" is also used by
             * BleedingDaysEvent.BLEEDING_DAYS_SAVE_CLICK, so the two constants produce the same
             * event name.
             */
            const val BLEEDING_DAYS_SAVE_CLICK = "bleeding_days_save_click"

            const val NOTES_PAGE_VISIT = "notes_page_visit"
            const val NOTES_UPDATE_CLICK = "note_update_click"
            const val NOTES_ADD_CLICK = "note_add_click"

            const val INTER_COURSE_PAGE_VISIT = "inter_course_page_visit"
            const val INTER_COURSE_SAVE_CLICK = "inter_course_save_click"
            const val INTER_COURSE_UPDATE_CLICK = "inter_course_update_click"

            const val DRINK_WATER_PAGE_VISIT = "water_drink_page_visit"
            const val DRINK_WATER_ON = "water_drink_reminder_on"
            const val DRINK_WATER_OFF = "water_drink_reminder_off"

            const val PRIVACY_POLICY_PAGE_VISIT = "privacy_policy_page_visit"
            const val ABOUT_US_PAGE_VISIT = "about_us_page_visit"

            const val EXPORT_DOCUMENT = "export_document"

            const val OVULATION_REMINDER_PAGE_VISIT = "ovulation_reminder_page_visit"
            const val OVULATION_REMINDER_SAVE = "ovulation_reminder_save"

            const val PERIOD_REMINDER_PAGE_VISIT = "period_reminder_page_visit"
            const val PERIOD_REMINDER_SAVE = "period_reminder_save"

            const val FERTILITY_REMINDER_PAGE_VISIT = "fertility_reminder_page_visit"
            const val FERTILITY_REMINDER_SAVE = "fertility_reminder_save"

            const val DELETE_ALL_DATA = "delete_all_data"
        }
    }

    /**
     * Each OB group holds the event names for one screen: a view, navigation clicks and a
     * native-ad click.
     */
    interface OB1Event {
        companion object {

            const val OB1_SCR_VIEW = "ob1_scr_view"
            const val OB1_NEXT_CLICK = "ob1_next_click"
            const val OB1_BACK_CLICK = "ob1_back_click"
            const val OB1_NATIVE_CLICK = "ob1_native_click"
        }
    }

    interface OB2Event {
        companion object {

            const val OB2_SCR_VIEW = "ob2_scr_view"
            const val OB2_NEXT_CLICK = "ob2_next_click"
            const val OB2_BACK_CLICK = "ob2_back_click"
            const val OB2_NATIVE_CLICK = "ob2_native_click"

            const val NATIVE_FULL_SCR_VIEW = "native_full_scr_view"
            const val NATIVE_FULL_SCR_CLICK = "native_full_scr_click"
        }
    }

    interface OB3Event {
        companion object {

            const val OB3_SCR_VIEW = "ob3_scr_view"
            const val OB3_BACK_CLICK = "ob3_back_click"
            const val OB3_GET_STARTED_CLICK = "ob3_get_started_click"
            const val OB3_NATIVE_CLICK = "ob3_native_click"
        }
    }

    /**
     * The string values in this group and the next begin with "Ifo" even though the interface
     * names begin with "LFO"; callers only ever see the string values.
     */
    interface LFO1Event {
        companion object {

            const val IFO1_SCR_VIEW = "Ifo1_scr_view"
            const val IFO1_NATIVE_CLICK = "Ifo1_native_click"
        }
    }

    interface LFO2Event {
        companion object {

            const val IFO2_SCR_VIEW = "Ifo2_scr_view"
            const val IFO2_SAVE_CLICK = "Ifo2_save_click"
            const val IFO2_NATIVE_CLICK = "Ifo2_native_click"
        }
    }

    /**
     * The event names for the home screen, one for each tappable control, plus a screen view and a
     * banner click.
     */
    interface HomeEvent {
        companion object {

            const val HOME_SCR_VIEW = "home_scr_view"
            const val HOME_BANNER_CLICK = "home_banner_click"

            const val HOME_INFO_CLICK = "home_info_click"

            const val HOME_BLEEDING_DAYS_CLICK = "home_bleeding_days_click"
            const val HOME_CYCLE_LENGTH_CLICK = "home_cycle_length_click"
            const val HOME_EDIT_PERIOD_CLICK = "home_edit_period_click"
            const val HOME_LOG_CLICK = "home_log_click"
            const val HOME_PREGNANCY_CLICK = "home_pregnancy_click"

            const val HOME_NOTES_CLICK = "home_notes_click"
            const val HOME_INTERCOURSE_CLICK = "home_intercourse_click"
            const val HOME_SETTINGS_CLICK = "home_settings_click"

            const val HOME_CALENDAR_CLICK = "home_calendar_click"
            const val HOME_CHAT_CLICK = "home_chat_click"
        }
    }

    interface PeriodsEvent {
        companion object {

            const val PERIODS_ADD_PAGE_VISIT = "periods_add_page_visit"
            const val PERIODS_ADD_SAVE_CLICK = "period_add_save_click"
            const val PERIODS_DELETE_PAGE_CLICK = "period_delete_click"
            const val PERIODS_EDIT_PAGE_VISIT = "periods_edit_page_visit"
        }

        /**
         * The nested Param interfaces hold Bundle keys, not event names. This key is put into the
         * eventParams bundle passed to onFirebaseEventLog.
         */
        interface Param {

            companion object {
                /**
                 * The same key, "error_reason", is used in every Param group, so error details
                 * from different features arrive under one parameter name.
                 */
                const val ERROR = "error_reason"
            }
        }
    }

    interface LogsEvent {
        companion object {

            const val LOGS_SCR_VIEW = "logs_scr_view"
            const val LOGS_BACK_CLICK = "logs_back_click"
            const val LOGS_PAST_CLICK = "logs_past_click"
            const val LOGS_PREDICTIONS_CLICK = "logs_predictions_click"

            const val LOGS_ADD_PERIOD_CLICK = "logs_add_period_click"
        }
    }

    interface PregnancyEvent {
        companion object {

            const val PREGNANCY_PAGE_VISIT = "pregnancy_page_visit"
            const val PREGNANCY_ON_CLICK = "pregnancy_on_click"
            const val PREGNANCY_OFF_CLICK = "pregnancy_off_click"
        }

        interface Param {

            companion object {
                const val ERROR = "error_reason"
            }
        }
    }

    interface CalendarEvent {
        companion object {

            const val CALENDAR_SCR_VIEW = "calendar_scr_view"
            const val CALENDAR_EDIT_NOTES_CLICK = "calendar_edit_notes_click"
            const val CALENDAR_NATIVE_CLICK = "calendar_native_click"
            const val CALENDAR_BACK_CLICK = "calendar_back_click"


        }
    }

    interface NoteEvent {
        companion object {

            const val NOTE_SCR_VIEW = "note_scr_view"
            const val NOTE_ADD_NOTE_CLICK = "note_add_note_click"
            const val NOTE_EDIT_MOODS_CLICK = "note_edit_moods_click"
            const val NOTE_EDIT_SYMPTOMS_CLICK = "note_edit_symptoms_click"
            const val NOTE_EDIT_MEDICINE_CLICK = "note_edit_medicine_click"
            const val NOTE_EDIT_TEMPERATURE_CLICK = "note_edit_temperature_click"
            const val NOTE_EDIT_WEIGHT_CLICK = "note_edit_weight_click"
            const val NOTE_DRINK_WATER_CLICK = "note_drink_water_click"
            const val NOTE_INTERCOURSE_CLICK = "note_intercourse_click"

        }
    }

    interface IntercourseEvent {
        companion object {

            const val INTERCOURSE_SCR_VIEW = "intercourse_scr_view"
            const val INTERCOURSE_SAVE_CLICK = "intercourse_save_click"
        }
    }

    interface ChartEvent {
        companion object {

            const val CHART_SCR_VIEW = "chart_scr_view"
            const val CHART_BACK_CLICK = "chart_back_click"
        }
    }

    interface InfoEvent {
        companion object {

            const val INFO_SCR_VIEW = "info_scr_view"
        }
    }

    interface SettingEvent {
        companion object {

            const val SETTING_SCR_VIEW = "setting_scr_view"


            const val SETTING_EDIT_PREGNANCY_CLICK = "setting_edit_pregnancy_click"
        }
    }

    interface BleedingDaysEvent {
        companion object {

            const val BLEEDING_DAYS_SCR_VIEW = "bleeding_days_scr_view"
            /**
             * This value matches PageEvent.BLEEDING_DAYS_SAVE_CLICK.
             */
            const val BLEEDING_DAYS_SAVE_CLICK = "bleeding_days_save_click"
        }
    }

    interface CycleLengthEvent {
        companion object {

            const val CYCLE_LENGTH_SCR_VIEW = "cycle_length_scr_view"
            /**
             * This value matches PageEvent.CYCLE_LENGTH_SAVE_CLICK.
             */
            const val CYCLE_LENGTH_SAVE_CLICK = "cycle_length_save_click"
        }
    }

    interface EditPeriodEvent {
        companion object {

            const val EDIT_PERIOD_SCR_VIEW = "edit_period_scr_view"
            const val EDIT_PERIOD_END_DATE_CLICK = "edit_period_edit_end_date_click"
            const val EDIT_PERIOD_DELETE_CLICK = "edit_period_delete_click"
            const val EDIT_PERIOD_EDIT_BLEEDING_DAYS_CLICK =
                "edit_period_edit_bleeding_days_click"
        }
    }

    interface ResumeEvent {
        companion object {

            const val RESUME_SCR_VIEW = "resume_scr_view"
            const val RESUME_AD_VIEW = "resume_ad_view"
            const val RESUME_AD_CLICK = "resume_ad_click"
        }
    }

    /**
     * The event names for the review flow; in this group the constant names and the string values
     * differ.
     */
    interface ReviewEvent {
        companion object {

            const val ANALYTICS_REVIEW_ERROR = "review_error"
            const val ANALYTICS_REVIEW_CANCEL = "review_cancel"
            const val ANALYTICS_REVIEW_COMPLETE_UNSUCCESSFUL =
                "review_complete_unsuccessful"
            const val ANALYTICS_REVIEW_COMPLETE = "review_complete"
            const val ANALYTICS_REVIEW_SUCCESS = "review_success"
            const val ANALYTICS_REVIEW_STAR = "review_star"
            /**
             * The constant says SUBMIT but the string sent is "review_feedback_send".
             */
            const val ANALYTICS_REVIEW_FEEDBACK_SUBMIT = "review_feedback_send"
            const val ANALYTICS_REVIEW_FEEDBACK_CANCEL = "review_feedback_cancel"
        }

        interface Param {

            companion object {
                /**
                 * This is the bundle key for the rating value that goes with review events; ERROR
                 * below is the shared error key.
                 */
                const val RATING = "rating"
                const val ERROR = "error_reason"
            }
        }
    }

    interface AppUpdateEvent {
        companion object {

            /**
             * The event names for each stage of the app-update flow; its Param group supplies the
             * error key.
             */
            const val ANALYTICS_APP_UPDATE_ERROR = "app_update_error"
            const val ANALYTICS_APP_UPDATE_CANCEL = "app_update_cancel"
            const val ANALYTICS_APP_UPDATE_SUCCESS = "app_update_success"
            const val ANALYTICS_APP_UPDATE_COMPLETE = "app_update_complete"
            const val ANALYTICS_APP_UPDATE_DOWNLOADED = "app_update_downloaded"
        }

        interface Param {

            companion object {
                const val ERROR = "error_reason"
            }
        }
    }

    /**
     * The event names for the splash screen, covering its view and its interstitial and banner
     * ads.
     */
    interface SplashEvent {
        companion object {

            const val SPLASH_SCR_VIEW = "splash_scr_view"
            const val SPLASH_INTER_VIEW = "splash_inter_view"
            const val SPLASH_INTER_CLICK = "splash_inter_click"
            const val SPLASH_BANNER_CLICK = "splash_banner_click"
        }


    }

    /**
     * The event names for the purchase and billing-connection flow. Two constants use mixed-case
     * names whose string values differ from those names.
     */
    interface SubscriptionEvent {

        companion object {

            const val SUBSCRIPTION_PAGE_VISIT = "subscription_page_visit"
            const val SUBSCRIPTION_IN_APP_PURCHASE_CLICK =
                "subscription_in_app_purchase_click"
            /**
             * The constant says Billing_Setup_Finished but the string sent is
             * "subscription_service_finished".
             */
            const val SUBSCRIPTION_Billing_Setup_Finished =
                "subscription_service_finished"
            const val SUBSCRIPTION_IN_APP_PURCHASED = "subscription_in_app_purchased"
            const val SUBSCRIPTION_Billing_Service_Disconnected =
                "subscription_service_disconnected"
            const val SUBSCRIPTION_IN_APP_FAILED = "subscription_in_app_failed"
            const val SUBSCRIPTION_IN_APP_CANCELED = "subscription_in_app_canceled"
            const val SUBSCRIPTION_IN_APP_ALREADY_PURCHASED =
                "subscription_in_app_already_purchased"
            const val SUBSCRIPTION_IN_APP_RESTORED_CLICK =
                "subscription_in_app_restored_click"
        }

        interface Param {

            companion object {
                const val ERROR = "error_reason"
            }
        }

    }

    /**
     * The ad event names follow a pattern of type plus stage, covering load, impression, show,
     * open, close, click and failure for each ad type.
     */
    interface AdmobEvent {

        companion object {

            // admob events name
            const val AD_INTERSTITIAL_LOAD = "ad_interstitial_load"
            const val AD_REWARDED_LOAD = "ad_rewarded_load"
            /**
             * The rewarded-interstitial strings use the prefix "ad_reward_interstitial" even where
             * the constant name says REWARDED.
             */
            const val AD_REWARDED_INTERSTITIAL_LOAD = "ad_reward_interstitial_load"
            const val AD_NATIVE_LOAD = "ad_native_load"
            const val AD_BANNER_LOAD = "ad_banner_load"
            const val AD_OPEN_LOAD = "ad_open_load"
            const val AD_INTERSTITIAL_IMPRESSION = "ad_interstitial_impression"
            const val AD_REWARD_IMPRESSION = "ad_rewarded_impression"
            const val AD_REWARD_INTERSTITIAL_IMPRESSION = "ad_reward_interstitial_impression"
            const val AD_NATIVE_IMPRESSION = "ad_native_impression"
            const val AD_BANNER_IMPRESSION = "ad_banner_impression"
            const val AD_OPEN_IMPRESSION = "ad_open_impression"
            const val AD_INTERSTITIAL_LOAD_FAILED = "ad_interstitial_load_failed"
            const val AD_REWARDED_LOAD_FAILED = "ad_rewarded_load_failed"

            const val AD_REWARDED_INTERSTITIAL_LOAD_FAILED =
                "ad_reward_interstitial_load_failed"
            const val AD_NATIVE_LOAD_FAILED = "ad_native_load_failed"
            const val AD_BANNER_LOAD_FAILED = "ad_banner_load_failed"
            const val AD_OPEN_LOAD_FAILED = "ad_open_load_failed"
            const val AD_INTERSTITIAL_SHOW = "ad_interstitial_show"
            const val AD_REWARDED_SHOW = "ad_rewarded_show"
            const val AD_REWARDED_INTERSTITIAL_SHOW = "ad_reward_interstitial_show"
            const val AD_BANNER_OPEN = "ad_banner_open"
            const val AD_NATIVE_OPEN = "ad_native_open"
            const val AD_OPEN_SHOW = "ad_open_show"
            const val AD_INTERSTITIAL_SHOW_FAILED = "ad_interstitial_show_failed"
            const val AD_REWARDED_SHOW_FAILED = "ad_rewarded_show_failed"
            const val AD_REWARDED_INTERSTITIAL_SHOW_FAILED =
                "ad_reward_interstitial_show_failed"
            const val AD_OPEN_SHOW_FAILED = "ad_open_show_failed"
            const val AD_INTERSTITIAL_CLOSE = "ad_interstitial_close"
            const val AD_REWARDED_CLOSE = "ad_rewarded_close"
            const val AD_REWARDED_INTERSTITIAL_CLOSE = "ad_reward_interstitial_close"

            const val AD_NATIVE_CLOSE = "ad_native_close"
            const val AD_BANNER_CLOSE = "ad_banner_close"
            const val AD_OPEN_SHOW_COMPLETE = "ad_open_show_complete"
            const val AD_OPEN_CLOSE = "ad_open_close"
            const val AD_INTERSTITIAL_CLICK = "ad_interstitial_click"
            const val AD_REWARDED_CLICK = "ad_rewarded_click"
            const val AD_REWARDED_INTERSTITIAL_CLICK = "ad_reward_interstitial_click"
            const val AD_NATIVE_CLICK = "ad_native_click"
            const val AD_BANNER_CLICK = "ad_banner_click"
            const val AD_OPEN_CLICK = "ad_open_click"

            /**
             * Both reward constants end in "_points" in the string sent, though the constant names
             * end in POINT.
             */
            const val AD_REWARDED_POINT = "ad_rewarded_points"
            const val AD_REWARDED_INTERSTITIAL_POINT =
                "ad_reward_interstitial_points"
        }

        /**
         * Bundle keys and their allowed values for ad events. ECPM_FLOOR is paired with one of the
         * three ECPM_FLOOR_ values, and NATIVE_TYPE_KEY with one of the NATIVE_ values.
         */
        interface Param {

            companion object {
                // param
                const val ECPM_FLOOR = "eCPM_floor"

                // param value
                const val ECPM_FLOOR_MEDIUM = "medium"
                /**
                 * These two values, with ECPM_FLOOR_MEDIUM above, are the values shown here for
                 * the eCPM_floor key.
                 */
                const val ECPM_FLOOR_HIGH = "high"
                const val ECPM_FLOOR_ALL = "all"

                // error msg
                const val ERROR = "error_reason"

                // Native Ad Type
                const val NATIVE_TYPE_KEY = "native_type"

                /**
                 * The four native values are meant to go under NATIVE_TYPE_KEY ("native_type") in
                 * an ad event's bundle.
                 */
                const val NATIVE_BANNER = "native_banner"
                const val NATIVE_ROW = "native_row"
                const val NATIVE_FULL_SCREEN = "native_full_screen"
                const val NATIVE_CARD_VIEW = "native_card_view"
            }
        }
    }

    interface CommonValues {
        companion object {
            /**
             * getCommonParams sends this value in place of any version or device value that fails
             * its text check.
             */
            const val NOT_APPLICABLE = "NA"
            const val ZERO_DEFAULT = 0
            const val ZERO_DEFAULT_DECIMAL = 0.0
        }
    }

    /**
     * These keys are written by getCommonParams into every bundle it builds, after the caller's
     * entries.
     */
    interface CommonParams {
        companion object {
            // Common params
            const val DEVICE_OS = "device_os"
            /**
             * The app version and version code are sent as strings, taken from the literal
             * properties at the top of the companion.
             */
            const val APP_VERSION = "app_version"
            const val APP_VERSION_CODE = "app_version_code"
            const val DEVICE_OS_VERSION = "device_os_version"
            const val DEVICE_INFO = "device_info"

        }
    }

}
