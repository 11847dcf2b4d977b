/*
 * Robolectric test of the two reminder receivers. Period_reminder_Receiver posts the ovulation and
 * drink-water notifications only while their preference switches are on.
 * Local_Notification_Receiver posts a medicine notification only on the days its database row
 * covers. The medicine helper inserts a medicine_reminder row and builds the intent that carries
 * its id, and the shadow NotificationManager counts everything posted.
 */
package com.dalnolor.ovulation.periodcalendar.data;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest extends FreshAppTest {

    @Test
    public void remindersPostOnlyWhileOn_medicineOnlyForItsDays() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(app);
        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

        // ovulation reminder as OvulationReminder sets it; Settings' Off only clears the flag
        Intent ovulation = new Intent(app, Period_reminder_Receiver.class)
                .putExtra("id", 2000).putExtra("name", "Ovulation").putExtra("text", "Tomorrow");
        // With the switch off, the receiver posts nothing even though the intent is complete.
        prefs.putBoolean("Key_IS_Ovulation_reminder_on", false);
        new Period_reminder_Receiver().onReceive(app, ovulation);
        assertEquals(0, notifications.size());
        prefs.putBoolean("Key_IS_Ovulation_reminder_on", true);
        new Period_reminder_Receiver().onReceive(app, ovulation);
        // The notification is posted under the number from the intent's "id" extra.
        Notification posted = notifications.getNotification(2000);
        assertEquals("Ovulation", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tomorrow", posted.extras.getString(Notification.EXTRA_TEXT));

        // drink water: every N hours as set in Settings, posted while its switch is on
        prefs.putInt("KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER", 3);
        prefs.putBoolean("Key_IS_DrinkWater_reminder_on", true);
        // managReminderIntent schedules the water alarm as a repeating alarm whose interval comes
        // from the hours saved in preferences.
        ConstantData.managReminderIntent(app);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(3 * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        // The alarm's own saved intent is delivered straight to the receiver, which adds the
        // second notification.
        new Period_reminder_Receiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        assertEquals(2, notifications.size());

        // medicine reminders from the notes screen post for their days, the start day first
        new Local_Notification_Receiver().onReceive(app, medicine(app, 0, 3));
        // A reminder that starts today posts on its first day.
        assertEquals(3, notifications.size());
        new Local_Notification_Receiver().onReceive(app, medicine(app, 2, 3));
        // Medicine notifications are keyed by row id, and the second inserted row reads back under
        // 2.
        assertEquals("Iron", notifications.getNotification(2).extras.getString(Notification.EXTRA_TITLE));
        // Three days ago is past a three-day run, -1 is tomorrow (before the start), and id 99 has
        // no row. None of these post, so the count stays at 4.
        new Local_Notification_Receiver().onReceive(app, medicine(app, 3, 3));
        new Local_Notification_Receiver().onReceive(app, medicine(app, -1, 3));
        new Local_Notification_Receiver().onReceive(app, new Intent().putExtra("KEY_MEDICINE_ID", 99));
        assertEquals(4, notifications.size());
    }

    /** Stores a reminder of days days that started daysAgo days ago, as the pill sheet saves it, and its alarm's intent. */
    private static Intent medicine(Application app, int daysAgo, int days) {
        ContentValues values = new ContentValues();
        values.put("MEDICINE_NAME", "Iron");
        // A negative daysAgo counts forward, so -1 stores tomorrow as the start date.
        values.put("MEDICINE_REMINDER_DATE", new SimpleDateFormat("dd/MM/yyyy").format(daysAgo(daysAgo).getTime()));
        values.put("MEDICINE_IS_FOREVER", "false");
        values.put("MEDICINE_REMINDER_DAYS", String.valueOf(days));
        // The adapter is opened here because FreshAppTest clears pc_dbAdapter before each test.
        ConstantData.openDatabase(app);
        return new Intent(app, Local_Notification_Receiver.class)
                .putExtra("KEY_MEDICINE_ID", (int) ConstantData.pc_dbAdapter.insertTableData("medicine_reminder", values))
                .putExtra("KEY_MWDICINE_NAME", "Iron").putExtra("KEY_NOTIFICATION_DESCRIPTION", "1 tablet");
    }
}
