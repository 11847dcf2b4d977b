/*
 * Robolectric tests for OnBoardingActivity's ViewPager2, whose items run from 0 to 4. Items 1 and
 * 3 are ad pages, so Next moves 0 to 2 to 4 and swipes land on the nearest content page. The tests
 * finish onboarding, swipe both ways, recreate the activity with an ad page alive, destroy the
 * screen before an ad's failure arrives, and count logged page-view events. Preferences come from
 * the singleton that FreshAppTest rebinds.
 */
package com.dalnolor.ovulation.periodcalendar.ui.OnBoarding;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.InputPeriodActivity;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Onboarding: three content pages, the full-screen ad pages skipped while their remote keys are off. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest extends FreshAppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferenceUtils prefs;

    @Before
    public void freshPreferences() {
        // The singleton is fetched here, after the superclass's @Before has rebound it; a field
        // initialiser would run before that rebind.
        prefs = SharedPreferenceUtils.getInstance(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walkingToTheEndOpensPeriodInput() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        TextView next = onboarding.findViewById(R.id.btn_next);
        idle();

        next.performClick();
        idle();
        // From page 0, Next skips ad page 1 and lands on page 2.
        assertEquals(2, pager.getCurrentItem());
        View hint = onboarding.findViewById(R.id.animation_view);
        // Page 2 shows a hint animation. Clicking it hides the hint and records is_animation_show,
        // so the hint is not shown again.
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        assertEquals(View.GONE, hint.getVisibility());
        assertTrue(prefs.getBoolean("is_animation_show", false));

        next.performClick();
        idle();
        // The second Next skips ad page 3 and lands on the last page, whose button then reads
        // get_started.
        assertEquals(4, pager.getCurrentItem());
        assertEquals(onboarding.getString(R.string.get_started), next.getText().toString());
        next.performClick();

        // Finishing sets onboarding_show, starts InputPeriodActivity and closes onboarding.
        assertTrue(prefs.getBoolean("onboarding_show", false));
        assertEquals(InputPeriodActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
    }

    @Test
    public void swipesSkipTheAdPagesBothWays() {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        idle();
        pager.setCurrentItem(1);
        idle();
        // The direction of the move decides the target: going forward to ad page 1 lands on 2, and
        // going back from 4 to ad page 3 also lands on 2.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        idle();
        pager.setCurrentItem(3);
        idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void adPageSurvivesRecreation() {
        ActivityController<OnBoardingActivity> controller = Robolectric.buildActivity(OnBoardingActivity.class).setup();
        idle();
        controller.get().findViewById(R.id.btn_next).performClick();
        idle(); // page 2 is shown, with the ad pages 1 and 3 beside it
        controller.recreate();
        idle();
        // FragmentStateAdapter tags each fragment "f" plus its item id, so "f1" is the fragment
        // restored for position 1.
        FullNativeAdFragment adPage = (FullNativeAdFragment)
                controller.get().getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(1, adPage.getPosition());
    }

    @Test
    public void nativeAdFailingAfterTheScreenIsGoneIsIgnored() {
        prefs.putBoolean(ConstantData.KEY_NATIVE_ONBOARDING_1, true);
        prefs.putBoolean("is_first_native", true); // page 0 loads its ad when it is seen or paused
        for (String unit : new String[] {"alternate", "old"}) { // priority ad first, or the normal ad alone
            prefs.putString(ConstantData.KEY_NATIVE_ONBOARDING_1_2ID, unit);
            // The whole lifecycle runs at once; the test passes if the late ad failure throws
            // nothing.
            Robolectric.buildActivity(OnBoardingActivity.class).setup().pause().stop().destroy();
            idle(); // the ad's failure arrives after the page's view is gone
        }
    }

    @Test
    public void nextLogsTheNewPageOnce() throws InterruptedException {
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        idle();
        onboarding.findViewById(R.id.btn_next).performClick();
        // Polls in 50 ms steps, for up to 5 seconds, until the first page-view log appears.
        for (int waited = 0; pageViews() == 0 && waited < 5000; waited += 50) {
            Thread.sleep(50); // events are logged off the main thread
        }
        Thread.sleep(500); // a second log of the same page comes with the first
        assertEquals(1, pageViews());
    }

    private static long pageViews() {
        // Counts logcat lines under AppLog.TAG that carry the second page's view event.
        return ShadowLog.getLogsForTag(AppLog.TAG).stream().filter(log -> log.msg.contains("::ob2_scr_view::")).count();
    }
}
