/*
 * Small window and dialog helpers. They colour the status bar from a colour resource, show a
 * one-button alert when there is no internet, and hide the navigation bar in immersive mode.
 */
package com.dalnolor.ovulation.periodcalendar.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.dalnolor.ovulation.periodcalendar.R

class ViewUtils {

    companion object {

        const val TAG = "ViewUtils"

        /**
         * color is a colour resource id, resolved through ContextCompat, not an ARGB value. The
         * flag changes before it are needed for statusBarColor to take effect.
         */
        fun statusBarColor(activity: AppCompatActivity, color: Int) {
            val window = activity.window

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // finally change the color
            window.statusBarColor = ContextCompat.getColor(activity, color)
        }

        /**
         * The OK button's handler is empty because a dialog button click already dismisses the
         * dialog.
         */
        fun showAlertDialogInternet(context: Context) {
            val alertDialog: AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme).create()
            alertDialog.setTitle(context.getString(R.string.str_dialog_title_no_internet_conncetion))
            alertDialog.setMessage(context.getString(R.string.str_dialog_check_internet_connection))
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.getString(R.string.str_ok)
            ) { dialog, which -> }
            alertDialog.show()
        }

        /**
         * The IMMERSIVE flag keeps the navigation bar hidden until the user swipes from the edge;
         * with HIDE_NAVIGATION alone, any touch brings it back. The status bar is left as it is.
         */
        fun hideNavigationBar(context: Activity) {

            val decorView = context.window.decorView
            // Hide Navigation Bar.
            val uiOptions =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE
            decorView.systemUiVisibility = uiOptions


        }

    }

}
