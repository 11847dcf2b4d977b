package com.dalnolor.ovulation.periodcalendar.utils;

import android.content.pm.ApplicationInfo;

import com.dalnolor.ovulation.AppApplication;

/**
 * Whether the running app is a debug build (android:debuggable), in which analytics and crash
 * reports are not sent.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    public static boolean isDebug() {
        AppApplication application = AppApplication.Companion.getInstance();
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
