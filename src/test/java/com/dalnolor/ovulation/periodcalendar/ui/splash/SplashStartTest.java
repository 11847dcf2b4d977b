/*
 * Starts the splash activity in each situation the start path can meet, namely a fresh install, a
 * returning user, no network, and a consent update that fails or is declined, then checks which
 * screen it opens next. screenAfterSplash builds the splash, advances the main looper past its
 * waits and reads the next activity started on the application.
 */
package com.dalnolor.ovulation.periodcalendar.ui.splash;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.HomeActivity;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.SelectLanguageActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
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
        // 14 s outlasts both waits together by a second, so the splash has moved on even when
        // neither wait ends early.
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
        // With the language, onboarding and first-time flags all set, the splash is expected to go
        // straight to home.
        prefs.putBoolean("Key_Is_Lang_First_Time", true);
        prefs.putBoolean("onboarding_show", true);
        prefs.putBoolean("Key_Is_First_time", true);
        assertEquals(HomeActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void offlineStartStillMovesOn() {
        // No active network; the splash must still reach the language screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(SelectLanguageActivity.class.getName(), screenAfterSplash());
    }

    /** A consent SDK by which ads may not be requested: its update fails, or succeeds and the form is declined. */
    private String screenAfterSplashWithoutConsent(boolean updateFails) {
        ConsentInformation consent = mock(ConsentInformation.class);
        // requestConsentInfoUpdate takes the activity, the request parameters, then the success
        // and failure listeners, so argument 3 is the failure callback and argument 2 the success
        // one.
        doAnswer(call -> {
            if (updateFails) {
                call.<ConsentInformation.OnConsentInfoUpdateFailureListener>getArgument(3).onConsentInfoUpdateFailure(new FormError(2, "offline"));
            } else {
                call.<ConsentInformation.OnConsentInfoUpdateSuccessListener>getArgument(2).onConsentInfoUpdateSuccess();
            }
            return null;
        }).when(consent).requestConsentInfoUpdate(any(), any(), any(), any());
        // The static mock keeps real behaviour for other UMP calls and stays open while the splash
        // runs; leaving the try block restores the real class for the next test.
        try (MockedStatic<UserMessagingPlatform> ump = mockStatic(UserMessagingPlatform.class, CALLS_REAL_METHODS)) {
            ump.when(() -> UserMessagingPlatform.getConsentInformation(any())).thenReturn(consent);
            return screenAfterSplash();
        }
    }

    @Test
    public void failedConsentUpdateStillMovesOn() {
        assertEquals(SelectLanguageActivity.class.getName(), screenAfterSplashWithoutConsent(true));
    }

    @Test
    public void declinedConsentStillMovesOn() {
        assertEquals(SelectLanguageActivity.class.getName(), screenAfterSplashWithoutConsent(false));
    }
}
