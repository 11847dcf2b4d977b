// Stand-in for the Apero ads library's AppOpenManager: app-open ads on the splash and on resume.
// The stand-in network has no ad: a splash load reports the failure and then the next action
// (posted on the main looper, as a network answers later), and a show with nothing loaded reports
// that it could not show and then the next action. With no ad, nothing is ever shown on resume
// either, so the resume switches change nothing.
package com.ads.control.admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenManager {
    private static AppOpenManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AppOpenManager() {
    }

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
    }

    public void disableAppResume() {
    }

    public void disableAdResumeByClickAction() {
    }

    public void loadOpenAppAdSplash(Context context, long timeOut, long timeDelay, boolean showSplashIfReady, AdCallback callback) {
        handler.post(() -> {
            callback.onAdFailedToLoad(new LoadAdError(3, "No fill", "stubs"));
            callback.onNextAction();
        });
    }

    public void showAppOpenSplash(Context context, AdCallback callback) {
        handler.post(() -> {
            callback.onAdFailedToShow(new AdError(0, "No app-open ad loaded", "stubs"));
            callback.onNextAction();
        });
    }
}
