/*
 * Drives Google Play in-app updates and decides at most once per day whether to offer one.
 * showAppUpdate reads the stored date and update type from shared preferences and returns a yes or
 * no that the caller acts on. initInAppUpdate saves the activity, the listener and a new
 * AppUpdateManager in static companion state, then asks Play for update info. On success it starts
 * an immediate or flexible flow and registers listenerUpdateState; on cancel or failure it opens
 * the store page and tells the listener. The host activity must forward its results to
 * onActivityResult, which only does anything after initInAppUpdate has run.
 */
package com.dalnolor.ovulation.periodcalendar.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.dalnolor.ovulation.periodcalendar.data.ConstantData
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import java.util.Calendar

/**
 * Has no instance members; all state and behaviour live in the companion object, so every caller
 * shares one manager, activity and listener.
 */
class AppUpdate {

    companion object {

        const val TAG = "AppUpdate"

        /**
         * Stays null until initInAppUpdate runs, and each call to it replaces the manager with a
         * new one.
         */
        var appUpdateManager: AppUpdateManager? = null

        /**
         * Passed to every startUpdateFlowForResult call so that onActivityResult can tell the
         * update flow's result apart from other results.
         */
        const val APP_UPDATE_REQUEST_CODE = 6666
        /**
         * Passed as the update type to isUpdateTypeAllowed and startUpdateFlowForResult, while the
         * stored preference holds the same choice as the text "0" or "1".
         */
        const val FLEXIBLE = 0
        const val IMMEDIATE = 1

        /**
         * Set together with listenerAppUpdate in initInAppUpdate and used later by the
         * asynchronous callbacks for analytics and launching the store.
         */
        var activity: Activity? = null

        /**
         * Called with !! in the cancel, failure and activity-result paths, so those paths assume
         * initInAppUpdate has already set it.
         */
        private var listenerAppUpdate: OnAppUpdateListener? = null

        /**
         * The shown code calls onDownloaded when a download finishes, onAppUpdateCanceled and
         * onAppUpdateError on cancel or failure, and onAppUpdatedAppClose after those when the
         * stored type is "1".
         */
        interface OnAppUpdateListener {
            fun onAppUpdatedSuccess()
            fun onAppUpdateCanceled(message: String)
            fun onAppUpdateError(message: String)
            fun onDownloading()
            fun onDownloaded()
            fun onAppUpdatedAppClose()
        }

        /**
         * Preference keys; in this class only the date key is ever written, and the other two are
         * only read.
         */
        const val ANDROID_APP_LIVE_VERSION_NAME = "android_version_name"
        const val ANDROID_APP_UPDATE_TYPE = "android_app_update_type"
        const val ANDROID_APP_UPDATE_DATE = "android_app_update_date"

        /**
         * Assigned in showAppUpdate, and appUpdateType is also assigned in initInAppUpdate;
         * reading one before it is assigned throws.
         */
        lateinit var appLiveVersion: String
        lateinit var appUpdateType: String
        lateinit var appUpdateDate: String

        /**
         * Registered only after an update flow starts; it follows the download and stays attached
         * until a final state is reported.
         */
        val listenerUpdateState: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {

                AppLog.e("$TAG :InstallStateUpdatedListener(installStatus): " + installState.installStatus())

                // Once the download finishes, completeUpdate asks Play to install it; the listener
                // hears about the download first.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {

                    FBAnalytics.onFirebaseEventLog(activity, "app_update_downloaded")

                    listenerAppUpdate?.onDownloaded()
                    appUpdateManager?.completeUpdate()

                } else if (installState.installStatus() == InstallStatus.CANCELED ||
                    installState.installStatus() == InstallStatus.FAILED ||
                    installState.installStatus() == InstallStatus.INSTALLED
                ) {

                    // Canceled, failed and installed are final states, so the listener is detached
                    // here to stop it reacting to later updates.
                    unregisterStateListener()

                }
            }
        }

        /**
         * Example: the stored date is day D. A call on day D+1 returns true and stores D+1, and a
         * later call on D+1 returns false unless the stored type is "1". The very first call only
         * stores the date and returns false.
         */
        fun showAppUpdate(activityMain: Activity?): Boolean {

            var isShowAppUpdate = false

            if (activityMain == null || activityMain.isFinishing) {
                return isShowAppUpdate
            }

            try {

                // A null from the preferences makes !! throw; the catch below turns that into a
                // false result.
                appUpdateDate = SharedPreferenceUtils.getInstance(activityMain).getString(ANDROID_APP_UPDATE_DATE, "")!!
                appLiveVersion = SharedPreferenceUtils.getInstance(activityMain).getString(ANDROID_APP_LIVE_VERSION_NAME, "")!!
                // When no type has been stored, the default is "0", the flexible mode.
                appUpdateType = SharedPreferenceUtils.getInstance(activityMain).getString(ANDROID_APP_UPDATE_TYPE, FLEXIBLE.toString())!!

                val calendar: Calendar = Calendar.getInstance()
                // The dates are compared as formatted text, so the result can change only when the
                // formatted day changes.
                val currentDate: String = ConstantData.DATE_TIME_FORMAT_dd_MM_yyyy.format(calendar.time)

                // On the very first run there is no stored date, so nothing is shown, even in
                // immediate mode.
                if (AppTextUtils.isTextNullOrEmpty(appUpdateDate)) {

                    // First Time Added Date

                    SharedPreferenceUtils.getInstance(activityMain).putString(ANDROID_APP_UPDATE_DATE, currentDate)

                } else {

                    AppLog.e("$TAG :checkAppUpdate currentAppVersion: " + FBAnalytics.appCurrentVersion)
                    AppLog.e("$TAG :appUpdateDate: $appUpdateDate")
                    AppLog.e("$TAG :currentDate: $currentDate")
                    AppLog.e("$TAG :appLiveVersion: $appLiveVersion")
                    AppLog.e("$TAG :appUpdateType: $appUpdateType")

                    // On a new day the answer is true for any type. On the same day only type "1"
                    // returns true, so immediate mode is offered on every call.
                    if (!currentDate.equals(appUpdateDate, true)) {

                        // App Update Open Daily Once
                        // Date Changed

                        isShowAppUpdate = true
                        // Storing today's date here is what makes later calls on the same day
                        // return false in flexible mode.
                        SharedPreferenceUtils.getInstance(activityMain).putString(ANDROID_APP_UPDATE_DATE, currentDate)
                    } else {

                        // App Update Restriction
                        // Date Remain Same


                        if (appUpdateType.equals("1", true)) {

                            // IMMEDIATE
                            // Always Show Without Restriction

                            isShowAppUpdate = true
                        }

                    }
                }
                AppLog.e("$TAG :isShowAppUpdate: $isShowAppUpdate")

            } catch (e: Exception) {
                // Any exception leaves the result false, so the update is not offered.
                AppLog.e("$TAG :checkAppUpdate: $e")
            }

            return isShowAppUpdate
        }

        /**
         * Both versions are split at their dots into whole numbers. A part that is not a number, or
         * an empty string, fails to parse and yields false.
         */
        fun checkAppVersion(appLiveVersion: String): Boolean {
            // Example: current "2.1" and live "2.1.1" become [2,1] and [2,1,1]; the third part
            // compares 0 with 1 and gives -1, so the result is true. Equal versions give no
            // difference and the result is false.
            var isNewVersionAvailable = false

            try {

                val currentAppVersion = FBAnalytics.appCurrentVersion.split(".").map { it.toInt() }

                AppLog.e("$TAG :checkAppVersion currentAppVersion: $currentAppVersion")
                AppLog.e("$TAG :checkAppVersion appLiveVersion: $appLiveVersion")

                // Compared part by part, so 3.10 is newer than 3.9; a missing part counts as 0.
                val liveAppVersion = appLiveVersion.split(".").map { it.toInt() }
                // The compareTo result is computed for every position up to the longer list's
                // length, and firstOrNull picks the first one that is not zero, or null if the
                // versions are equal.
                val firstDifference = (0 until maxOf(currentAppVersion.size, liveAppVersion.size))
                    .map { currentAppVersion.getOrElse(it) { 0 }.compareTo(liveAppVersion.getOrElse(it) { 0 }) }
                    .firstOrNull { it != 0 }
                // A negative result means the installed version is older than the live one. A
                // positive result means it is newer and gives false.
                if (firstDifference != null && firstDifference < 0) {
                    isNewVersionAvailable = true
                }
            } catch (e: Exception) {
                AppLog.e("$TAG :checkAppVersion: $e")
            }
            return isNewVersionAvailable
        }

        /**
         * Returns without doing anything when no manager has been created, and logs any exception
         * instead of throwing it.
         */
        fun unregisterStateListener() {
            try {

                if (appUpdateManager == null) {
                    return
                }
                if (appUpdateManager != null) {
                    appUpdateManager!!.unregisterListener(listenerUpdateState)
                }
            } catch (e: Exception) {
                AppLog.e("$TAG :unregisterStateListener: $e")
            }
        }

        /**
         * Needs an activity that is not finishing. The request for update info is asynchronous, so
         * the listeners attached below run later, once Play answers.
         */
        fun initInAppUpdate(
            activityMain: Activity?,
            listenerUpdate: OnAppUpdateListener
        ) {

            if (activityMain == null || activityMain.isFinishing) {
                return
            }

            try {

                activity = activityMain
                listenerAppUpdate = listenerUpdate

                appUpdateManager = AppUpdateManagerFactory.create(activity!!)

                // The default "0" matches the flexible default used in showAppUpdate.
                appUpdateType = SharedPreferenceUtils.getInstance(activity!!).getString(ANDROID_APP_UPDATE_TYPE, "0")!!


                var appUpdateInfoTask: Task<AppUpdateInfo>? = null

                if (appUpdateManager != null) {
                    appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
                }

                // The success path picks the flow: resume one already in progress, otherwise start
                // the stored type if Play reports it is available and allowed. If neither holds,
                // nothing starts and the listener is not called.
                appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->

                    FBAnalytics.onFirebaseEventLog(activity, "app_update_success")

                    AppLog.e("$TAG :addOnSuccessListener(AvailableVersionCode): " + appUpdateInfo.availableVersionCode())
                    AppLog.e("$TAG :addOnSuccessListener(Availability): " + appUpdateInfo.updateAvailability())
                    AppLog.e("$TAG :addOnSuccessListener(Availability IMMEDIATE): " + appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE))
                    AppLog.e("$TAG :addOnSuccessListener(Availability FLEXIBLE): " + appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE))

                    // An update already in progress is resumed as immediate, whatever type is
                    // stored.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

                        try {

                            // If an in-app update is already running, resume the update.

                            appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                IMMEDIATE,
                                activity!!,
                                APP_UPDATE_REQUEST_CODE
                            )

                            // Registered after the flow starts, so that download and install
                            // states reach listenerUpdateState.
                            appUpdateManager?.registerListener(listenerUpdateState)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    } else {

                        // Only the exact text "1" selects the immediate flow.
                        if (appUpdateType == "1") {
                            // Show Dialog - IMMEDIATE

                            if (UpdateAvailability.UPDATE_AVAILABLE == appUpdateInfo.updateAvailability()
                                && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                            ) {
                                try {

                                    appUpdateManager?.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        IMMEDIATE,
                                        activity!!,
                                        APP_UPDATE_REQUEST_CODE
                                    )

                                    appUpdateManager?.registerListener(listenerUpdateState)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            // Show Dialog - FLEXIBLE

                            if (UpdateAvailability.UPDATE_AVAILABLE == appUpdateInfo.updateAvailability() && appUpdateInfo.isUpdateTypeAllowed(
                                    FLEXIBLE
                                )
                            ) {
                                // Any other stored value, including the default "0", leads to the
                                // flexible flow.
                                try {

                                    appUpdateManager?.startUpdateFlowForResult(
                                        appUpdateInfo,
                                        FLEXIBLE,
                                        activity!!,
                                        APP_UPDATE_REQUEST_CODE
                                    )

                                    appUpdateManager?.registerListener(listenerUpdateState)
                                } catch (e: IntentSender.SendIntentException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }

                // If the info request is canceled, the store page opens as a fallback. In
                // immediate mode the listener is also asked to close the app.
                appUpdateInfoTask?.addOnCanceledListener {
                    AppLog.e("$TAG :addOnCanceledListener:")

                    openPlayStore(activity)
                    listenerAppUpdate!!.onAppUpdateCanceled("")

                    FBAnalytics.onFirebaseEventLog(activity, "app_update_cancel")

                    if (appUpdateType == "1") {
                        listenerAppUpdate!!.onAppUpdatedAppClose()
                    }

                }

                // On failure, the store page is opened, the error is logged with its reason, and
                // the state listener is detached.
                appUpdateInfoTask?.addOnFailureListener { exception ->

                    openPlayStore(activity)

                    AppLog.e("$TAG :addOnFailureListener: $exception")

                    val errorReason = Bundle()
                    errorReason.putString("error_reason", exception.toString())
                    FBAnalytics.onFirebaseEventLog(activity, "app_update_error", errorReason)

                    // onAppUpdateError is skipped when the exception has no localized message.
                    if (exception.localizedMessage != null) {
                        listenerAppUpdate!!.onAppUpdateError(exception.localizedMessage!!)
                    }

                    appUpdateManager!!.unregisterListener(listenerUpdateState)

                    if (appUpdateType == "1") {
                        listenerAppUpdate!!.onAppUpdatedAppClose()
                    }

                }

                // Runs after success, failure or cancel alike, so the completion event is logged
                // in every case.
                appUpdateInfoTask?.addOnCompleteListener {
                    AppLog.e("$TAG :addOnCompleteListener: " + it.isSuccessful)

                    FBAnalytics.onFirebaseEventLog(activity, "app_update_complete")
                }
            } catch (e: Exception) {
                AppLog.e("$TAG initInAppUpdate $e")
            }
        }

        /**
         * Ignores results with other request codes. RESULT_OK is only logged. A cancel reports to
         * the listener and, for type "1", also asks it to close the app. A failed update reports
         * an error with an empty message.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {

            // activity and listenerAppUpdate are set together, so this check also covers the !!
            // listener calls below.
            if (activity == null || activity!!.isFinishing) {
                return
            }

            AppLog.e("$TAG onActivityResult requestCode $requestCode")
            AppLog.e("$TAG onActivityResult resultCode $resultCode")

            if (APP_UPDATE_REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
                AppLog.e("$TAG App Update Triggered")
            } else if (APP_UPDATE_REQUEST_CODE == requestCode && Activity.RESULT_CANCELED == resultCode) {

                FBAnalytics.onFirebaseEventLog(activity, "app_update_cancel")

                listenerAppUpdate!!.onAppUpdateCanceled("")
                if (appUpdateType == "1") {
                    listenerAppUpdate!!.onAppUpdatedAppClose()
                }
            } else if (APP_UPDATE_REQUEST_CODE == requestCode && ActivityResult.RESULT_IN_APP_UPDATE_FAILED == resultCode) {

                FBAnalytics.onFirebaseEventLog(activity, "app_update_error")

                listenerAppUpdate!!.onAppUpdateError("")
            }
        }

        /**
         * Opens this app's store page through a market URI. If no app can handle it, the
         * ActivityNotFoundException is caught and nothing is shown.
         */
        fun openPlayStore(context: Context?) {
            if (context == null) {
                return
            }

            val uri: Uri = Uri.parse("market://details?id=com.dalnolor.ovulation.periodcalendar")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)

            try {
                context.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
