package com.dalnolor.ovulation.periodcalendar.utils;

import android.util.Log;

/**
 * The app's debug log. Every message goes to logcat under one tag.
 */
public final class AppLog {

    public static final String TAG = "PeriodCalendar";

    private AppLog() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
