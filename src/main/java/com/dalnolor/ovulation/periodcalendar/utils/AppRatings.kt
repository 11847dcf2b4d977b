/*
 * Runs the app's rating prompt. A counter kept in SharedPreferenceUtils tracks how close the
 * prompt is to showing, and a star dialog routes the user's answer: low ratings go to an email
 * feedback form, higher ones to the Play in-app review flow. setRatingsCounter advances the stored
 * count up to the configured frequency, and checkRatingsCounter returns that count modulo the
 * frequency, which is 0 once the count reaches the cap. showRatingsDialog resets the count to the
 * start value on a low rating or on "maybe later". Review outcomes reach the caller through
 * OnAppReviewListener and are logged with FBAnalytics, and a failed or cancelled review falls back
 * to AppUpdate.openPlayStore.
 */
package com.dalnolor.ovulation.periodcalendar.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.DialogAppFeedbackBinding
import com.dalnolor.ovulation.periodcalendar.databinding.DialogAppRatingsBinding

/**
 * All state and behaviour live in the companion object, so callers use these members without
 * creating an instance.
 */
class AppRatings {

    companion object {

        /**
         * Preference key for the rating counter, which setRatingsCounter, checkRatingsCounter and
         * both reset paths of the rating dialog share.
         */
        const val KEY_RATE_THIS_APP_COUNT = "Rate_My_App"
        /**
         * Used as the frequency, as a string, when no value is stored under
         * ANDROID_APP_RATING_OPEN_FREQUENCY.
         */
        private const val DEFAULT_RATING_OPEN_FREQUENCY = 5
        /**
         * A stored counter equal to this value makes setRatingsCounter return early and
         * checkRatingsCounter return -1. No code here ever writes it.
         */
        const val DEFAULT_RATING_OPEN_FINISH = -1
        /**
         * Used as the counter when nothing is stored, and written back whenever the dialog resets
         * the count.
         */
        const val DEFAULT_RATING_OPEN_START = 1
        const val ANDROID_APP_RATING_OPEN_FREQUENCY = "android_app_rating_open_frequency"

        var TAG = "AppRatings"
        /**
         * Reassigned from preferences by setRatingsCounter and checkRatingsCounter. Reading it
         * before either has run throws UninitializedPropertyAccessException.
         */
        lateinit var appRatingOpenFrequency: String

        /**
         * Requests ReviewInfo from the Play review API and, if that works, launches the review
         * flow, reporting each outcome to listenerReview. Every failure path ends by calling
         * AppUpdate.openPlayStore.
         */
        private fun showRateApp(activity: Activity?, listenerReview: OnAppReviewListener) {
            if (activity != null && !activity.isFinishing) {
                val manager = ReviewManagerFactory.create(activity)
                val request = manager.requestReviewFlow()
                // The request is asynchronous, so everything below runs later on the Task
                // callback, possibly after the activity has finished.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo = task.result
                        // All four listeners below are attached to the same Task. The completion
                        // listener runs on every outcome, so a successful flow calls both
                        // onReviewRequestCompleted and onReviewRequestSuccess.
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            // The flow has finished. The API does not indicate whether the user
                            // reviewed or not, or even whether the review dialog was shown. Thus, no
                            // matter the result, we continue our app flow.
                            AppLog.e("$TAG InAppReview:addOnCompleteListener:")
                            listenerReview.onReviewRequestCompleted()
                            FBAnalytics.onFirebaseEventLog(activity, "review_complete")
                        }
                        // On cancel the listener is notified before the Play Store is opened.
                        flow.addOnCanceledListener {
                            AppLog.e("$TAG InAppReview:addOnCanceledListener:")
                            listenerReview.onReviewRequestCancel()
                            AppUpdate.openPlayStore(activity)
                            FBAnalytics.onFirebaseEventLog(activity, "review_cancel")

                        }
                        flow.addOnSuccessListener {
                            AppLog.e("$TAG InAppReview:addOnSuccessListener:")
                            listenerReview.onReviewRequestSuccess()
                            FBAnalytics.onFirebaseEventLog(activity, "review_success")
                        }
                        // localizedMessage may be null, which is why onReviewRequestFailed takes a
                        // String?.
                        flow.addOnFailureListener {
                            AppLog.e("$TAG InAppReview:addOnFailureListener: ${it.localizedMessage}")
                            listenerReview.onReviewRequestFailed(it.localizedMessage)
                            FBAnalytics.onFirebaseEventLog(activity, "review_error", Bundle().apply {
                                putString("error_reason", it.toString())
                            })
                            AppUpdate.openPlayStore(activity)
                        }
                    } else {
                        // There was some problem, continue regardless of the result.
                        FBAnalytics.onFirebaseEventLog(activity, "review_complete_unsuccessful")
                        // If ReviewInfo could not be obtained, no listener method is called; the
                        // only effects are the event log and the Play Store.
                        AppUpdate.openPlayStore(activity)
                    }
                }
            }
        }

        /**
         * Adds one to the stored counter and caps it at the frequency. With the defaults the
         * counter goes 1, 2, 3, 4, 5 and then stays at 5 on later calls until something resets it.
         */
        fun setRatingsCounter(activity: Activity?) {
            if (activity != null && !activity.isFinishing) {

                var rateThisAppCount =
                    SharedPreferenceUtils.getInstance(activity).getInt(
                        KEY_RATE_THIS_APP_COUNT,
                        DEFAULT_RATING_OPEN_START
                    )

                // toInt below throws NumberFormatException, which is not caught here, if the
                // stored frequency is not numeric.
                appRatingOpenFrequency =
                    SharedPreferenceUtils.getInstance(activity).getString(
                        ANDROID_APP_RATING_OPEN_FREQUENCY,
                        DEFAULT_RATING_OPEN_FREQUENCY.toString()
                    )

                AppLog.e("$TAG  setRatingsCounter rateThisAppCount : $rateThisAppCount")

                // -1 - So that already rated is not shown
                if (rateThisAppCount == DEFAULT_RATING_OPEN_FINISH) {
                    return
                }

                // The increment comes before the cap, so the stored value never exceeds the
                // frequency. For example, with frequency 5 and a stored 5, the value becomes 6 and
                // is written back as 5.
                rateThisAppCount += 1
                if (rateThisAppCount > appRatingOpenFrequency.toInt()) {
                    rateThisAppCount = appRatingOpenFrequency.toInt()
                }
                SharedPreferenceUtils.getInstance(activity).putInt(
                    KEY_RATE_THIS_APP_COUNT,
                    rateThisAppCount
                )
            }
        }

        /**
         * Returns the stored rating counter modulo the configured open frequency,
         * or -1 when the rating popup is finished or the activity is unavailable.
         */

        fun checkRatingsCounter(activity: Activity?): Int {
            // A null or finishing activity also yields -1, so callers cannot tell that case apart
            // from a finished prompt.
            if (activity != null && !activity.isFinishing) {

                val rateThisAppCount =
                    SharedPreferenceUtils.getInstance(activity).getInt(
                        KEY_RATE_THIS_APP_COUNT,
                        DEFAULT_RATING_OPEN_START
                    )
                AppLog.e("$TAG  checkForAppRatings rateThisAppCount : $rateThisAppCount")

                // -1 - So that already rated is not shown
                if (rateThisAppCount == DEFAULT_RATING_OPEN_FINISH) {
                    return DEFAULT_RATING_OPEN_FINISH
                }

                appRatingOpenFrequency =
                    SharedPreferenceUtils.getInstance(activity).getString(
                        ANDROID_APP_RATING_OPEN_FREQUENCY,
                        DEFAULT_RATING_OPEN_FREQUENCY.toString()
                    )

                // With frequency 5, the counts 1 to 4 give 1 to 4, and the capped count 5 gives 0.
                // A stored frequency of 0 makes this throw ArithmeticException.
                val value_module = rateThisAppCount % appRatingOpenFrequency.toInt()
                AppLog.e("$TAG  checkForAppRatings value_module : $value_module")
                return value_module
            }

            return DEFAULT_RATING_OPEN_FINISH
        }

        /**
         * Shows a custom star-rating dialog with a transparent window background. The chosen
         * rating decides between the feedback form and the Play review flow. Any exception while
         * building or showing the dialog is logged and reported as a "review_error" event instead
         * of being thrown.
         */
        fun showRatingsDialog(activity: Activity?, listenerReview: OnAppReviewListener) {
            if (activity != null && !activity.isFinishing) {

                try {
                    val builder = AlertDialog.Builder(activity)
                    val binding = DialogAppRatingsBinding.inflate(activity.layoutInflater)
                    builder.setView(binding.root)
                    val alertDialog = builder.create()
                    // The value starts from the layout's initial rating, so Submit without
                    // touching the stars uses that value.
                    var ratingValue = binding.ratingBarValue.rating
                    val window: Window? = alertDialog.window
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // The listener writes into the captured local variable, which the Submit
                    // handler reads when it is clicked.
                    binding.ratingBarValue.onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { _, rating, _ ->
                            ratingValue = rating
                        }

                    binding.tvSubmit.setOnClickListener {
                        // Ratings below 4 stars, such as 3.5, open the feedback form and restart
                        // the counter at 1. A rating of 4.0 or more goes to showRateApp and leaves
                        // the counter as it is.
                        if (ratingValue < 4) {
                            // send the app feedback
                            FBAnalytics.onFirebaseEventLog(activity, "review_star", Bundle().apply {
                                putFloat("rating", ratingValue)
                            })
                            showFeedbackDialog(activity)
                            SharedPreferenceUtils.getInstance(activity).putInt(
                                KEY_RATE_THIS_APP_COUNT,
                                DEFAULT_RATING_OPEN_START
                            )
                        } else {
                            FBAnalytics.onFirebaseEventLog(activity, "review_star", Bundle().apply {
                                putFloat("rating", ratingValue)
                            })
                            showRateApp(activity, listenerReview)
                        }
                        alertDialog.dismiss()
                    }
                    // Maybe Later restarts the counter at 1, so with the defaults four more
                    // setRatingsCounter calls bring it back to the cap.
                    binding.tvmaybeLater.setOnClickListener {
                        SharedPreferenceUtils.getInstance(activity).putInt(
                            KEY_RATE_THIS_APP_COUNT,
                            DEFAULT_RATING_OPEN_START
                        )
                        FBAnalytics.onFirebaseEventLog(activity, "review_cancel")
                        alertDialog.dismiss()
                    }
                    alertDialog.show()
                } catch (e: Exception) {
                    AppLog.e("$TAG  showRatingsDialog Exception : $e")
                    // The event is logged with the exception text as error_reason, and the
                    // caller's listener is not notified.
                    FBAnalytics.onFirebaseEventLog(activity, "review_error", Bundle().apply {
                        putString("error_reason", e.toString())
                    })
                }
            }
        }

        /**
         * Shows a text-input dialog for written feedback. Only non-empty text leaves the dialog by
         * sending it on to openEmailForFeedback, and Cancel just logs an event and closes.
         */
        private fun showFeedbackDialog(activity: Activity?) {
            if (activity != null && !activity.isFinishing) {
                try {
                    val builder = AlertDialog.Builder(activity)
                    val binding = DialogAppFeedbackBinding.inflate(activity.layoutInflater)
                    builder.setView(binding.root)
                    val alertDialog = builder.create()

                    val window: Window? = alertDialog.window
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // The dialog is dismissed only after the email chooser has been requested.
                    binding.tvSend.setOnClickListener {
                        val feedbackText = binding.etFeedback.text.toString()
                        if (AppTextUtils.isNotNullOrEmptyText(feedbackText)) {
                            FBAnalytics.onFirebaseEventLog(activity, "review_feedback_send")
                            openEmailForFeedback(activity, feedbackText)
                            alertDialog.dismiss()
                        } else {
                            // The dialog stays open, so the suggestion can still be written.
                            AppToast.sBottom(
                                activity,
                                activity.getString(R.string.str_please_write_your_suggestion)
                            )
                        }
                    }
                    // Cancel only logs an event; the rating counter was already reset by the
                    // rating dialog before this dialog opened.
                    binding.tvCancel.setOnClickListener {
                        FBAnalytics.onFirebaseEventLog(activity, "review_feedback_cancel")
                        alertDialog.dismiss()
                    }
                    alertDialog.show()
                } catch (e: Exception) {
                    AppLog.e("$TAG  showFeedbackDialog Exception : $e")
                }
            }
        }

        /**
         * Appends app and device details to the user's text, then opens an email chooser
         * pre-filled with recipient, subject and body.
         */
        private fun openEmailForFeedback(activity: Activity?, feedbackTxt: String) {
            if (activity != null && !activity.isFinishing) {
                var feedbackText = feedbackTxt
                try {
                    // Each detail line is added only when its FBAnalytics value is non-empty. An
                    // exception here leaves whatever was already appended, and the email is still
                    // sent below.
                    if (AppTextUtils.isNotNullOrEmptyText(FBAnalytics.appCurrentVersion)) {
                        feedbackText += "\n\n ${activity.getString(R.string.str_app_version)} - ${FBAnalytics.appCurrentVersion}"
                    }
                    if (AppTextUtils.isNotNullOrEmptyText(FBAnalytics.appCurrentVersionCode)) {
                        feedbackText += "\n ${activity.getString(R.string.str_app_version_code)} - ${FBAnalytics.appCurrentVersionCode}"
                    }
                    if (AppTextUtils.isNotNullOrEmptyText("Android")) {
                        feedbackText += "\n ${activity.getString(R.string.str_device_os)} - Android"
                    }
                    if (AppTextUtils.isNotNullOrEmptyText(FBAnalytics.deviceOSVersion)) {
                        feedbackText += "\n ${activity.getString(R.string.str_device_os_version)} - ${FBAnalytics.deviceOSVersion}"
                    }
                    if (AppTextUtils.isNotNullOrEmptyText(FBAnalytics.deviceInfo)) {
                        feedbackText += "\n ${activity.getString(R.string.str_device_info)} - ${FBAnalytics.deviceInfo}"
                    }
                } catch (e: Exception) {
                    AppLog.e("$TAG openEmailForFeedback Exception : $e")
                }


                // Kept separate from the details block, so a failure while building the details
                // does not stop the email from opening.
                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                    // mailto links.
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                    }
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("support@feedback.example")
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        activity.getString(R.string.str_feedback_from) + " - ${activity.getString(R.string.app_name)}"
                    )
                    emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText)

                    // If no app can handle the intent, the resulting exception is only logged and
                    // the user sees nothing.
                    activity.startActivity(Intent.createChooser(emailIntent, "Send email..."))
                } catch (e: Exception) {
                    AppLog.e("$TAG openEmailForFeedback Exception : $e")
                }
            }
        }

        /**
         * Implemented by callers of showRatingsDialog. Only showRateApp invokes these methods, so
         * the low-rating and Maybe Later paths never call them.
         */
        interface OnAppReviewListener {
            fun onReviewRequestCompleted()
            fun onReviewRequestCancel()
            fun onReviewRequestSuccess()
            fun onReviewRequestFailed(errorMsg: String?)
        }
    }
}
