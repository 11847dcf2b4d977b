/*
 * Walks a new user's first run through the real screens under Robolectric: language choice,
 * onboarding, the first period entry and the home screen with its buttons, permission request and
 * update check. Every test reads and writes the same SharedPreferenceUtils instance, fetched
 * before each test, and follows navigation by popping intents the application recorded as started.
 * The period-entry path fills InputPeriodActivity as a user would, through its date picker and two
 * number-picker dialogs, before saving. The last test calls the update version check directly.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.customcalender.CalenderScreenActivity;
import com.dalnolor.ovulation.periodcalendar.ui.OnBoarding.OnBoardingActivity;
import com.dalnolor.ovulation.periodcalendar.utils.AppUpdate;
import com.shawnlin.numberpicker.NumberPicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Locale;

/** The first run as a new user meets it: language, then onboarding, then the first period, then home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest extends FreshAppTest {

    /**
     * The Robolectric application; its shadow records every activity started from any screen,
     * which nextStarted() and the assertions consume.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferenceUtils prefs;

    @Before
    public void freshStorage() {
        prefs = SharedPreferenceUtils.getInstance(app);
    }

    /**
     * Pops the oldest recorded start and returns its class name; when nothing was started
     * getNextStartedActivity returns null and this throws a NullPointerException.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void chosenLanguageIsStoredAndOnboardingSpeaksIt() {
        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        screen.get().findViewById(R.id.ctlParent).performClick(); // the first entry: Hindi
        screen.get().findViewById(R.id.imgChooseLanguage).performClick();
        // Destroying the screen ends it before the stored values and the queued start are checked.
        screen.destroy();

        // "en" is only the fallback passed to getString, so this passes only if the click stored
        // "hi".
        assertEquals("hi", prefs.getString("Language_Code", "en"));
        assertTrue(prefs.getBoolean("Key_Is_Lang_First_Time", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A copy of the app's configuration is given the Hindi locale, so the expected title is
        // resolved in Hindi without changing the app's own configuration.
        Configuration hindi = new Configuration(app.getResources().getConfiguration());
        hindi.setLocale(new Locale("hi"));
        assertEquals(app.createConfigurationContext(hindi).getString(R.string.str_on_boarding_title_one),
                ((TextView) onboarding.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void backSavesNothingAndALaterChoiceGoesHome() {
        ActivityController<SelectLanguageActivity> screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        screen.get().findViewById(R.id.ctlParent).performClick();
        screen.get().findViewById(R.id.imgBack).performClick();
        // Back only finishes the screen: the checks that follow show neither the language code nor
        // the language-chosen flag was written.
        assertTrue(screen.get().isFinishing());
        screen.destroy();
        assertNull(prefs.getString("Language_Code"));
        assertFalse(prefs.getBoolean("Key_Is_Lang_First_Time", false));

        // With the first-period flag already set, choosing a language skips onboarding and goes to
        // HomeActivity.
        prefs.putBoolean("Key_Is_First_time", true); // the first period is in: from Settings
        screen = Robolectric.buildActivity(SelectLanguageActivity.class).setup();
        screen.get().findViewById(R.id.ctlParent).performClick();
        screen.get().findViewById(R.id.imgChooseLanguage).performClick();
        screen.destroy();
        assertEquals(HomeActivity.class.getName(), nextStarted());
    }

    /**
     * Both number fields open a dialog with the same picker id, so the helper works for any field;
     * the latest dialog is the one just opened by the click.
     */
    private static void pickNumber(Activity input, int field, int value) {
        input.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.number_picker_weight)).setValue(value);
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    /** Period input as the user fills it: the date picked in the picker, then 5 bleeding days and a 28-day cycle. */
    private Activity inputPeriod(Calendar start) {
        Activity input = Robolectric.buildActivity(InputPeriodActivity.class).setup().get();
        // Idling lets the date picker's fragment transaction commit, otherwise findFragmentByTag
        // would return null.
        input.findViewById(R.id.ll_start_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ((InputPeriodActivity) input)
                .getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        // Selecting the day and pressing the picker's OK sends the date back to the activity as a
        // user's choice would.
        picker.onDayOfMonthSelected(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        pickNumber(input, R.id.ll_bleeding_days, 5);
        pickNumber(input, R.id.ll_cycle_length, 28);
        // Saving records the start date, 5 bleeding days and a 28-day cycle; the caller reads the
        // resulting start from the application's queue.
        input.findViewById(R.id.btn_save).performClick();
        return input;
    }

    @Test
    public void firstPeriodSavedOpensHomeWithItsCycle() {
        inputPeriod(daysAgo(10));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Home is built from the intent the input screen started, so whatever extras it carried
        // reach the home screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // A period that began 10 days ago makes today day 11 of the cycle.
        assertEquals(11, prefs.getInt("Key_current_period_day"));
        // 18 is the days left until the next period: 28 - 10.
        assertEquals("18", ((TextView) home.findViewById(R.id.tvPeriodDay)).getText().toString());
        assertEquals(home.getString(R.string.str_days_left),
                ((TextView) home.findViewById(R.id.tvPeriodDayLeftLate)).getText().toString());
        assertEquals(home.getString(R.string.str_its_fertility_window),
                ((TextView) home.findViewById(R.id.tvNextFertileDay)).getText().toString());
        // Exactly one period row exists after home's first visit.
        assertEquals(1, PC_DatabaseHelper.get_period_lists().size());
        assertFalse(prefs.getBoolean("Key_Is_From_Input_Activity", true));
        // The shadow AlarmManager has a pending alarm, which the trailing comment names as the
        // period reminder.
        assertNotNull(shadowOf(home.getSystemService(AlarmManager.class)).getNextScheduledAlarm()); // period reminder
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Object[][] buttons = {
                {R.id.btnInfo, InfoActivity.class}, {R.id.btnSettings, SettingsActivity.class},
                {R.id.btnEditPeriodEndDate, PeriodEndsActivity.class}, {R.id.btnIntercourse, InterCourseActivityDialog.class},
                {R.id.btnCalender, CalenderScreenActivity.class}, {R.id.btnAddNote, NotesActivity.class},
                {R.id.btnLog, LogActivity.class}, {R.id.btnChart, ChartActivity.class}};
        // Each click is followed by one pop from the queue, so every button must start exactly one
        // screen in turn.
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), nextStarted());
        }
    }

    @Test
    public void saveWithoutADateShowsTheErrorAndStoresNothing() {
        Activity input = Robolectric.buildActivity(InputPeriodActivity.class).setup().get();
        input.findViewById(R.id.btn_save).performClick();
        // Without a start date the error is set on the date field's TextView, and the two checks
        // below confirm nothing was stored or started.
        assertEquals(input.getString(R.string.str_please_select_start_day_of),
                ((TextView) input.findViewById(R.id.tv_startDate)).getError().toString());
        assertFalse(prefs.getBoolean("Key_Is_First_time", false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewPeriodAfterStoredOnesIsSavedToo() {
        // a period is stored; pregnancy mode was cancelled, which clears the preferences and reopens input
        inputPeriod(daysAgo(40));
        // Each home visit follows its own input so that the period is written before the
        // preferences are cleared.
        Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Clearing the preferences makes the next input look like a first run, yet the earlier
        // database row must survive, giving two rows.
        ConstantData.clearAllTheSheredPrefernce(app);

        inputPeriod(daysAgo(10));
        Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertEquals(2, PC_DatabaseHelper.get_period_lists().size());
    }

    @Test
    public void homeAsksForNotificationsAndTakesTheAnswer() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // 1845 is the request code home uses; the same code is passed back below so home handles
        // the answers.
        assertEquals(1845, asked.requestCode);

        // The permissions array is echoed from the recorded request and only the grant result
        // changes.
        home.onRequestPermissionsResult(1845, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Grant", ShadowToast.getTextOfLatestToast());
        // refused for good: the app's settings page, and home closes
        home.onRequestPermissionsResult(1845, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateCheckWithoutPlayStoreOnlyTellsTheUser() {
        // A stored check date far in the past plus a higher remote version name make home run the
        // update check on this start.
        prefs.putString("android_app_update_date", "01/01/2000"); // last asked on another day
        prefs.putString("android_version_name", "99"); // remote config names a newer version
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the posted check; with no Play Store available home only shows a toast and
        // stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.str_something_went_wrong_please_try_again_later), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    public void liveVersionWithATwoDigitMinorIsNewer() {
        // Holds only if the parts are compared as integers, 10 against 8; read as the decimal 3.10
        // it would be lower than 3.8.
        assertTrue(AppUpdate.Companion.checkAppVersion("3.10")); // this build is 3.8
    }
}
