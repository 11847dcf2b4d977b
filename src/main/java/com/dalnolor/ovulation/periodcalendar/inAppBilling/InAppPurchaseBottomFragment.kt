/*
 * Shows a bottom-sheet screen that offers a one-time purchase, lets the user restore it, and
 * reacts to results from AppPurchase through the OnAppPurchaseListener callbacks. When the view is
 * created, it reads the stored purchase flag and product id from SharedPreferenceUtils. It then
 * opens a billing connection if the network is up, and hides the purchase button when the flag is
 * already set. Button taps lead either to a new billing connection for the purchase or to a
 * delayed restore that writes the flag and relaunches HomeActivity. Callbacks update the price
 * text, show error alerts or relaunch the home screen, and onDestroy ends the shared billing
 * client's connection.
 */
package com.dalnolor.ovulation.periodcalendar.inAppBilling

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnolor.ovulation.periodcalendar.R
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.databinding.BsdInAppPurchaseBinding
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.HomeActivity
import com.dalnolor.ovulation.periodcalendar.utils.AppLog
import com.dalnolor.ovulation.periodcalendar.utils.AppTextUtils
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppPurchaseBottomFragment : BottomSheetDialogFragment(), AppPurchase.Companion.OnAppPurchaseListener {
    private var viewBinding: BsdInAppPurchaseBinding? = null
    private var timer: Timer? = null
    /**
     * Product id read from preferences; restorePurchase only reaches its restore timer when this
     * is not reported missing by isTextNullOrEmpty and the purchase flag is true.
     */
    private var displayProductId: String? = null
    private var isAlreadyPurchase: Boolean = false
    /**
     * Delay in milliseconds before the restore task runs, so 1000 gives one second between the
     * restore tap and relaunching HomeActivity.
     */
    private val SPLASH_DISPLAY_LENGTH = 1000

    companion object {
        const val TAG: String = "InAppPurchaseBottomFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = BsdInAppPurchaseBinding.inflate(layoutInflater)
        // Runs once the sheet is shown; forcing STATE_EXPANDED with a peek height equal to the
        // full display height opens the sheet fully instead of half-collapsed.
        dialog!!.setOnShowListener { dialog1: DialogInterface ->
            val d = dialog1 as BottomSheetDialog
            d.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            d.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        return viewBinding?.root
    }

    /**
     * Logs the page visit and caches the purchase flag and product id in fields; onViewCreated
     * calls it first because the purchase button's visibility below depends on isAlreadyPurchase.
     */
    private fun getSharePrefIntent() {
        FBAnalytics.onFirebaseEventLog(
            requireContext(),
            "subscription_page_visit"
        )
        isAlreadyPurchase = SharedPreferenceUtils.getInstance(requireContext())
            .getBoolean("Ad_Remove_Count")
        displayProductId = SharedPreferenceUtils.getInstance(requireContext())
            .getString("Subscription_Product_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSharePrefIntent()
        // With no network, the billing connection is skipped and only an internet alert is shown,
        // but the buttons are still wired below.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            AppPurchase.startBillingConnection(1, activity, this)
        } else {
            ViewUtils.showAlertDialogInternet(requireContext())
        }
        if (isAlreadyPurchase) {
            viewBinding?.txtPurchase?.visibility = View.GONE
        } else {
            viewBinding?.txtPurchase?.visibility = View.VISIBLE
        }

        viewBinding?.txtPurchase?.setOnClickListener {
            purchase()

        }
        viewBinding?.txtNotNow?.setOnClickListener {
            dialog?.dismiss()
        }
        viewBinding?.imgClose?.setOnClickListener {
            dialog?.dismiss()
        }
        viewBinding?.txtRestore?.setOnClickListener {
            restorePurchase()
        }

    }

    /**
     * Rereads both preference values at tap time instead of using the fields set in
     * getSharePrefIntent. For example, an id present with the flag true leads to the timer path,
     * while a missing id or a false flag falls through to the purchase click.
     */
    private fun restorePurchase() {
        displayProductId = SharedPreferenceUtils.getInstance(requireContext())
            .getString("Subscription_Product_id")
        isAlreadyPurchase = SharedPreferenceUtils.getInstance(requireContext())
            .getBoolean("Ad_Remove_Count")

        if (!AppTextUtils.isTextNullOrEmpty(displayProductId) && isAlreadyPurchase) {
            if (!AppTextUtils.isNotNullOrEmptyText(displayProductId) && !isAlreadyPurchase) {
                FBAnalytics.onFirebaseEventLog(
                    requireContext(),
                    "subscription_in_app_already_purchased"
                )
                complain(resources.getString(R.string.str_finished_sub))
            } else {
                // Cancels any pending restore task before scheduling a new one, so repeated taps
                // within the delay do not stack several relaunches.
                timer?.cancel()
                timer = Timer()
                val timerTask = object : TimerTask() {
                    override fun run() {
                        // java.util.Timer runs the task on its own background thread. The timer is
                        // cancelled to end that thread, and the analytics event, the flag write
                        // and the relaunch are posted with runOnUiThread; if activity is null by
                        // then, none of it runs.
                        timer?.cancel()
                        activity?.runOnUiThread {
                            FBAnalytics.onFirebaseEventLog(
                                requireContext(),
                                "subscription_in_app_restored_click"
                            )
                            savePurchaseValueToPref(true)
                            callMainActivity()
                        }
                    }
                }
                timer?.schedule(timerTask, SPLASH_DISPLAY_LENGTH.toLong())
            }
        } else {
            // Nothing to restore: fall back to the purchase flow
            viewBinding?.txtPurchase?.performClick()
        }
    }

    /**
     * Reads the flag fresh. When it is set, the method only logs and shows the already-purchased
     * error; otherwise it opens a billing connection with first argument 2, instead of the 1 used
     * in onViewCreated.
     */
    private fun purchase() {
        isAlreadyPurchase = SharedPreferenceUtils.getInstance(requireContext())
            .getBoolean("Ad_Remove_Count")
        if (isAlreadyPurchase) {
            FBAnalytics.onFirebaseEventLog(
                requireContext(),
                "subscription_in_app_already_purchased"
            )
            complain(resources.getString(R.string.str_finished_sub))
        } else {
            FBAnalytics.onFirebaseEventLog(
                requireContext(),
                "subscription_in_app_purchase_click"
            )
            AppPurchase.startBillingConnection(2, activity, this)
        }
    }

    private fun complain(message: String?) {
        AppLog.e("$TAG **** Error: $message")
        alert("Error: $message")
    }

    /**
     * Skips empty messages. The dialog is built in a coroutine on Dispatchers.Main so complain can
     * be called from billing callbacks, and any exception, such as requireContext throwing on a
     * detached fragment, is only logged.
     */
    private fun alert(message: String?) {
        if (AppTextUtils.isTextNullOrEmpty(message)) {
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bld = AlertDialog.Builder(requireContext(),R.style.AlertDialogTheme)
                bld.setIcon(R.mipmap.ic_launcher_new)
                bld.setTitle(getString(R.string.app_name))
                bld.setMessage(message)
                bld.setNeutralButton(getString(R.string.str_dialog_ok), null)
                AppLog.e("$TAG Showing alert dialog: $message")
                bld.create().show()
            } catch (e: Exception) {
                AppLog.e("$TAG alert $e")
            }
        }
    }

    /**
     * Dismisses the sheet first, then on the main thread shows a toast, logs the purchase event
     * and relaunches HomeActivity, logging any exception instead of rethrowing it.
     */
    override fun onPurchaseCallHomeScreen() {
        dialog?.dismiss()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Toast.makeText(activity, getString(R.string.str_item_purchased), Toast.LENGTH_SHORT)
                    .show()
                FBAnalytics.onFirebaseEventLog(requireContext(), "subscription_in_app_purchased")
                callMainActivity()
            } catch (e: Exception) {
                AppLog.e("$TAG call_MainActivity  $e")
            }
        }
    }

    /**
     * Pending, failed and cancelled purchases are handled the same way: the message is shown
     * through complain and the sheet is dismissed.
     */
    override fun onPurchasePending(errorMsg: String?) {
        complain(errorMsg)
        dialog?.dismiss()
    }

    override fun onPurchaseFailed(errorMsg: String?) {
        complain(errorMsg)
        dialog?.dismiss()
    }

    override fun onPurchaseCancel(errorMsg: String?) {
        complain(errorMsg)
        dialog?.dismiss()
    }

    /**
     * The same price string is written both to the lifetime price label and to the purchase
     * button's text, on the main thread.
     */
    override fun onPurchaseUpdatePrice(price: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                viewBinding?.txtLifetimePrice?.text = price
                viewBinding?.txtPurchase?.text = price
            } catch (e: Exception) {
                AppLog.e("$TAG onPurchaseUpdatePrice  $e")
            }
        }
    }

    override fun onPurchaseHidePurchased(isShow: Boolean) {
        if (isShow)
            viewBinding?.txtPurchase?.visibility = View.VISIBLE
        else
            viewBinding?.txtPurchase?.visibility = View.GONE
    }

    /*Purchase flag kept in preferences*/
    private fun getPurchaseValueFromPref(): Boolean {
        return SharedPreferenceUtils.getInstance(requireContext())
            .getBoolean("Ad_Remove_Count")
    }

    /**
     * Writes the flag that getSharePrefIntent, restorePurchase and purchase read, so after a
     * restore the purchase button is hidden the next time the sheet opens.
     */
    private fun savePurchaseValueToPref(value: Boolean) {
        SharedPreferenceUtils.getInstance(requireContext()).putBoolean(
            "Ad_Remove_Count", value
        )

    }

    private fun callMainActivity() {
        AppLog.e("$TAG  callMainActivity  ")
        try {
            val mainIntent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK starts HomeActivity in a fresh task, and
            // finishAffinity then finishes the current activity and those below it in the task
            // with the same affinity.
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(mainIntent)
            activity?.finishAffinity()
        } catch (e: Exception) {
            AppLog.e("$TAG call_MainActivity  $e")
        }
    }

    /**
     * Ends the connection of the billing client held on AppPurchase when the sheet is destroyed;
     * any exception is logged rather than rethrown.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (AppPurchase.billingClient != null) {
                AppPurchase.billingClient!!.endConnection()
            }
        } catch (e: Exception) {
            AppLog.e("$TAG onDestroy responseCode getBillingClient $e")
        }
    }
}
