/*
 * Tests the reminder switches on settings together with the reminder screens they open: choosing a
 * time and text, saving, the daily alarm that results, and what the alarm's receiver posts.
 * openSettings seeds a start date, cycle and bleeding length in the preferences and keeps the
 * activity controller, so save can leave a reminder screen and bring settings back with pause and
 * resume. Expected trigger times are built with at830 from the seeded start.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.reminders;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class RemindersJobsTest extends FreshAppTest {
    private Application app;
    private SharedPreferenceUtils prefs;
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;

    /** A 28-day cycle that started on 10 March 2030, with settings open as home opens it. */
    @Before
    public void openSettings() {
        app = RuntimeEnvironment.getApplication();
        prefs = SharedPreferenceUtils.getInstance(app);
        // Month 2 is March, since Calendar months count from zero.
        prefs.putInt("Key_Start_dat", 10);
        prefs.putInt("Key_Start_month", 2);
        prefs.putInt("Key_Start_year", 2030);
        prefs.putInt("Key_Cycle_length", 28);
        prefs.putInt("Key_bleeding_days", 5);
        Intent intent = new Intent(app, SettingsActivity.class).putExtra("edit_pregnancy", false);
        // Kept as a controller, not only the activity, so save can pause and resume settings
        // later.
        controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        settings = controller.get();
    }

    /** Taps a reminder's On, and in the screen it opens picks 8:30, types the text and saves. */
    private ShadowAlarmManager.ScheduledAlarm save(int onButton, String text) throws Exception {
        settings.findViewById(onButton).performClick();
        // Each On button opens a different reminder screen, so the class is read from the started
        // intent and built by name.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<Activity> type = (Class<Activity>) Class.forName(opened.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, opened).setup().get();
        screen.findViewById(R.id.tv_reminder_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets 8:30 before confirming; the label is then checked to hold that time.
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("8:30", ((TextView) screen.findViewById(R.id.tv_reminder_time)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_notification_text)).setText(text);
        screen.findViewById(R.id.txt_save_reminder).performClick();
        assertTrue(screen.isFinishing());
        controller.pause().resume(); // back on settings
        // Returns the alarm the save put on the AlarmManager, for the caller to check its time and
        // fire it.
        return shadowOf(screen.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    }

    /**
     * Expected trigger for a date at 8:30; callers divide both sides by 1000, so only whole
     * seconds are compared.
     */
    private static Calendar at830(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, 8, 30, 1);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Test
    public void eachReminderKeepsItsOwnAlarmAndPostsOnlyWhileOn() throws Exception {
        ShadowAlarmManager.ScheduledAlarm period = save(R.id.llOn_period, "Period is near");
        ShadowAlarmManager.ScheduledAlarm ovulation = save(R.id.llOn_ovulation, "Ovulation is near");
        ShadowAlarmManager.ScheduledAlarm fertile = save(R.id.llOn_fertile, "Fertile days are near");
        assertTrue(prefs.getBoolean("Key_IS_Period_reminder_on", false));
        assertTrue(prefs.getBoolean("Key_IS_Ovulation_reminder_on", false));
        assertTrue(prefs.getBoolean("Key_IS_Ferile_reminder_on", false));
        // daily, from the predicted next period, ovulation and fertile start
        assertEquals(AlarmManager.INTERVAL_DAY, period.getIntervalMs());
        // From a 10 March start and a 28-day cycle the next period is 7 April (month 3); ovulation
        // 14 days earlier is 24 March, and the fertile start five days before that is 19 March.
        assertEquals(at830(2030, 3, 7).getTimeInMillis() / 1000, period.getTriggerAtMs() / 1000);
        assertEquals(at830(2030, 2, 24).getTimeInMillis() / 1000, ovulation.getTriggerAtMs() / 1000);
        assertEquals(at830(2030, 2, 19).getTimeInMillis() / 1000, fertile.getTriggerAtMs() / 1000);

        // the three alarms fire side by side, each with its own reminder
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // Sending the three pending intents and idling the looper lets the receiver run once for
        // each alarm.
        period.operation.send();
        ovulation.operation.send();
        fertile.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // Three notifications under ids 1000, 2000 and 3000, so no reminder replaces another.
        assertEquals(3, notifications.size());
        assertEquals("Period is near", notifications.getNotification(1000).extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.str_ovulation_reminder), notifications.getNotification(2000).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ovulation is near", notifications.getNotification(2000).extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Fertile days are near", notifications.getNotification(3000).extras.getString(Notification.EXTRA_TEXT));

        // Off in settings: the alarm still fires, the receiver posts nothing
        settings.findViewById(R.id.llOff_ovulation).performClick();
        assertFalse(prefs.getBoolean("Key_IS_Ovulation_reminder_on", true));
        // Earlier notifications are cleared so the null check sees only what this send posts.
        app.getSystemService(NotificationManager.class).cancelAll();
        ovulation.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(2000));
    }

    @Test
    public void saveAsksForTheTimeThenTheText() {
        settings.findViewById(R.id.ll_period_reminder).performClick();
        PeriodReminder screen = Robolectric.buildActivity(PeriodReminder.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // Saving with no time chosen puts the time error on the label.
        screen.findViewById(R.id.txt_save_reminder).performClick();
        assertEquals(app.getString(R.string.str_select_time_validation),
                ((TextView) screen.findViewById(R.id.tv_reminder_time)).getError().toString());

        screen.findViewById(R.id.tv_reminder_time).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker was confirmed with its default time, so only the text is missing on this
        // save.
        screen.findViewById(R.id.txt_save_reminder).performClick();
        assertEquals(app.getString(R.string.str_notification_text_validation),
                ((EditText) screen.findViewById(R.id.et_notification_text)).getError().toString());
        // A refused save keeps the screen open and leaves the reminder flag off.
        assertFalse(screen.isFinishing());
        assertFalse(prefs.getBoolean("Key_IS_Period_reminder_on", false));
    }
}
