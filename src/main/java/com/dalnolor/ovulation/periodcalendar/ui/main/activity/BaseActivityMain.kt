/*
 * Serves as a base for activities, wrapping each one's context so that its resources follow the
 * language code saved under Language_Code, with en used when nothing is saved; its onCreate and
 * onResume only call through to AppCompatActivity.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils
import com.dalnolor.ovulation.periodcalendar.utils.MyContextWrapper

abstract class BaseActivityMain : AppCompatActivity() {

    private val handler = Handler(Looper.myLooper()!!)

    private val NAV_BAR_HIDE = 5000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun attachBaseContext(newBase: Context) {

        // This runs before onCreate, so a code saved by the language screen takes effect in every
        // activity started after the save.
        super.attachBaseContext(MyContextWrapper.wrap(newBase, SharedPreferenceUtils.getInstance(newBase).getString("Language_Code", "en")))
    }

    override fun onResume() {
        super.onResume()

    }
}
