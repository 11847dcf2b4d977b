package com.dalnolor.ovulation.periodcalendar.ui.splash;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.HomeActivity;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.SelectLanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the splash waits for consent, 8 s + 5 s, then opens the screen the stored flags ask for. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest extends FreshAppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String screenAfterSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        assertEquals(SelectLanguageActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void returningUserGoesStraightHome() {
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(app);
        prefs.putBoolean("Key_Is_Lang_First_Time", true);
        prefs.putBoolean("onboarding_show", true);
        prefs.putBoolean("Key_Is_First_time", true);
        assertEquals(HomeActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void offlineStartStillMovesOn() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(SelectLanguageActivity.class.getName(), screenAfterSplash());
    }
}
