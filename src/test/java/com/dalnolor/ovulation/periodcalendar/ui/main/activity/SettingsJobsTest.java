/*
 * Drives the settings screen under Robolectric the way a user would, then checks what each job
 * leaves behind: the stored period rows, the shared preferences, the visible labels and the next
 * started activity. Every test begins from the single period that storeAPeriod saves, so expected
 * dates are worked out from that row's start with the date helper instead of being written out.
 * The helpers open settings with the extra that home passes, confirm the latest alert, and advance
 * the main looper so posted saves and dialog dismissals finish before the asserts.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends FreshAppTest {
    private Application app;
    private SharedPreferenceUtils prefs;
    /**
     * The row the tests measure from: it started five days before the test runs, with 5 bleeding
     * days and a 28-day cycle, the values the refusal test expects to survive.
     */
    private Period_fertile_Ovulation_data period;

    /** One period that started five days ago, saved as the first-run path saves it. */
    @Before
    public void storeAPeriod() {
        app = RuntimeEnvironment.getApplication();
        prefs = SharedPreferenceUtils.getInstance(app);
        period = storePeriod(daysAgo(5), 5, 28, true);
    }

    /** Settings as home opens it. */
    private SettingsActivity openSettings() {
        // Home opens settings with edit_pregnancy false; setup() runs create, start and resume, so
        // the views and click listeners exist before any click.
        Intent intent = new Intent(app, SettingsActivity.class).putExtra("edit_pregnancy", false);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 200 ms, which lets work posted by a click run
        // before the test reads its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /**
     * Presses the positive button of the most recent dialog; that dialog must be an AppCompat
     * AlertDialog or the cast throws.
     */
    private static void clickYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Returns the period start plus plusDays in the dd/MM/yyyy text form that rows and preferences
     * hold; for example a 10/03 start with plusDays 6 gives 16/03 of the same year.
     */
    private static String date(Period_fertile_Ovulation_data p, int plusDays) {
        Calendar c = Calendar.getInstance();
        // The stored month goes straight into Calendar.set, so it is counted from zero.
        c.set(p.getPeriod_start_year(), p.getPeriod_start_month(), p.getPeriod_start_day());
        c.add(Calendar.DATE, plusDays);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    @Test
    public void cycleLengthReachesTheRowAndTheDashboard() {
        // an older period entered later from the log keeps its length
        Period_fertile_Ovulation_data older = new Period_fertile_Ovulation_data();
        // An earlier row added so the test can show that a new cycle length changes only the
        // latest row and leaves this one at 28.
        older.setPeriod_start_day_month("01/01/2020");
        older.setCycle_length(28);
        ConstantData.addDataInDatabase(older, app);
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ll_cycle_length).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etPeriodLength)).setText("32");
        sheet.findViewById(R.id.txtSavePeriodLength).performClick();
        idle();

        // The list comes back newest first, so index 0 is the stored period and index 1 the 2020
        // row.
        ArrayList<Period_fertile_Ovulation_data> rows = PC_DatabaseHelper.get_period_lists();
        assertEquals(28, rows.get(1).getCycle_length());
        Period_fertile_Ovulation_data row = rows.get(0);
        assertEquals(32, row.getCycle_length());
        // With a 32-day cycle ovulation is expected 32 − 14 = 18 days after the start, and the
        // fertile window from five days before it (13) to one day after (19).
        assertEquals(date(period, 18), row.getOvulation_Day_month());
        assertEquals(date(period, 13), row.getFertile_start_day_month());
        assertEquals(date(period, 19), row.getFertile_end_day_month());
        assertEquals(32, prefs.getInt("Key_Cycle_length"));
        assertEquals(date(period, 18), prefs.getString("Key_ovulation_day"));
        // The period began five days ago and its start counts as day 1, so today is day 6.
        assertEquals(6, prefs.getInt("Key_current_period_day"));
        assertEquals("32 days", ((TextView) settings.findViewById(R.id.tv_cycle_length)).getText().toString());

        // back goes home, which counts the next period from the new length
        settings.onBackPressed();
        // Back starts home as a new task that clears the old one, so settings is not left on the
        // stack.
        Intent home = shadowOf(settings).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // Home is built from that very intent, so it reads the preferences the save just wrote.
        HomeActivity dashboard = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        Calendar next = Calendar.getInstance();
        next.set(period.getPeriod_start_year(), period.getPeriod_start_month(), period.getPeriod_start_day());
        // The next period is expected one new cycle, 32 days, after the stored start, shown as dd
        // MMM followed by the localized label.
        next.add(Calendar.DATE, 32);
        String expected = android.text.format.DateFormat.format("dd MMM", next) + " " + app.getString(R.string.str_next_period);
        assertEquals(expected, ((TextView) dashboard.findViewById(R.id.tvNextPeriodDay)).getText().toString());
    }

    @Test
    public void bleedingDaysMoveThePeriodEnd() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ll_bleeding_length).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etBleedingLength)).setText("7");
        sheet.findViewById(R.id.txtSaveBleedingDays).performClick();
        idle();

        Period_fertile_Ovulation_data row = PC_DatabaseHelper.get_period_lists().get(0);
        // Seven bleeding days end the period six days after the start, because the start day
        // counts as the first.
        assertEquals(7, row.getBleeding_days());
        assertEquals(date(period, 6), row.getPeriod_end_day_month());
        assertEquals(7, prefs.getInt("Key_bleeding_days"));
        assertEquals(date(period, 6), prefs.getString("Key_End_day_of_period"));
        assertEquals("7 days", ((TextView) settings.findViewById(R.id.tv_bleeding_days)).getText().toString());
    }

    @Test
    public void outOfRangeLengthsAreRefused() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ll_cycle_length).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText cycle = sheet.findViewById(R.id.etPeriodLength);
        // 91 is refused: the field shows the cycle hint as its error and the row keeps its 28
        // days.
        cycle.setText("91");
        sheet.findViewById(R.id.txtSavePeriodLength).performClick();
        idle();
        assertEquals(app.getString(R.string.str_cycle_usually), cycle.getError().toString());
        assertEquals(28, PC_DatabaseHelper.get_period_lists().get(0).getCycle_length());

        settings.findViewById(R.id.ll_bleeding_length).performClick();
        sheet = ShadowDialog.getLatestDialog();
        EditText bleeding = sheet.findViewById(R.id.etBleedingLength);
        // One bleeding day is refused the same way, and the stored 5 stays in place.
        bleeding.setText("1");
        sheet.findViewById(R.id.txtSaveBleedingDays).performClick();
        idle();
        assertEquals(app.getString(R.string.str_bleeding_usually), bleeding.getError().toString());
        assertEquals(5, prefs.getInt("Key_bleeding_days"));
    }

    @Test
    public void pregnancyModeTurnsOnAndReopensSettings() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ivAddPregnancy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Calendar due = Calendar.getInstance();
        due.set(period.getPeriod_start_year(), period.getPeriod_start_month(), period.getPeriod_start_day());
        // The sheet is expected to show a due date 280 days after the period start, formatted dd
        // MMM yyyy.
        due.add(Calendar.DATE, 280);
        assertEquals(android.text.format.DateFormat.format("dd MMM yyyy", due).toString(),
                ((TextView) sheet.findViewById(R.id.tvDueDateOfPregnancy)).getText().toString());
        // Turning pregnancy on saves the flag and restarts settings: this instance finishes and a
        // new SettingsActivity is started.
        sheet.findViewById(R.id.llOn).performClick();

        assertTrue(prefs.getBoolean("Key_IS_Pregnancy_on", false));
        assertTrue(settings.isFinishing());
        assertEquals(SettingsActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancellingTheDeliveryDialogKeepsPregnancyMode() {
        // With pregnancy mode already on, the test opens the pregnancy sheet, then its delivery
        // dialog, and cancels it; the flag must still be true afterwards.
        prefs.putBoolean("Key_IS_Pregnancy_on", true);
        openSettings().findViewById(R.id.ivAddPregnancy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeliveryOrMiscLbl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertTrue(prefs.getBoolean("Key_IS_Pregnancy_on", false));
    }

    @Test
    public void deleteAllEmptiesTheTablesAndOpensInput() {
        // A note row, so the test can show that deletion empties the notes table as well as the
        // period rows.
        ConstantData.pc_dbAdapter.insertTableData("notes_", note("02/01/2024", "1500", "60.5", "36.6", "165.0"));
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ll_Delete_All_data).performClick();
        clickYes();

        assertTrue(PC_DatabaseHelper.get_period_lists().isEmpty());
        assertTrue(PC_DatabaseHelper.get_notes_details().isEmpty());
        // Checks the preference file itself by name, so a missing key cannot be hidden behind a
        // default value.
        assertFalse(app.getSharedPreferences("Nullcom_SharedPreference", 0).contains("Key_Cycle_length"));
        // With nothing stored, settings sends the user to the first-run input screen as a new
        // task.
        Intent input = shadowOf(settings).getNextStartedActivity();
        assertEquals(InputPeriodActivity.class.getName(), input.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, input.getFlags());
    }

    /**
     * Builds a notes_ row from the given date and measurements; rating is fixed at 0 and the
     * ovulation result and note text are empty.
     */
    private static ContentValues note(String date, String water, String weight, String temperature, String height) {
        ContentValues note = new ContentValues();
        note.put("note_date", date);
        note.put("note_rating", "0");
        note.put("note_ovulation_result", "");
        note.put("note_weight", weight);
        note.put("note_temperature", temperature);
        note.put("note_height", height);
        note.put("note_drink_water", water);
        note.put("note_notes", "");
        return note;
    }

    @Test
    public void exportWritesTheStoredValuesAndSharesTheFile() throws Exception {
        ConstantData.pc_dbAdapter.insertTableData("notes_", note("02/01/2024", "1500", "60.5", "36.6", "165.0"));
        // An intercourse entry marked protected, which the export should write as its own dated
        // line.
        ContentValues intercourse = new ContentValues();
        intercourse.put("NUM_OF_TIMES", "1");
        intercourse.put("INTERCOURSE", "true");
        intercourse.put("FEMALE_ORGASM", app.getString(R.string.str_yes));
        intercourse.put("PROTECTED_UNPROTECTED", app.getString(R.string.str_protected));
        intercourse.put("INTERCOURSE_DATE", "03/01/2024");
        ConstantData.pc_dbAdapter.insertTableData("intercourse", intercourse);
        // no storage permission: the export goes to the app's own cache, not to shared storage
        // a device with a mail app
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        // Registers an activity that answers ACTION_SEND for any MIME type, so the share intent
        // has somewhere to resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, send);

        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ll_Export_export_document).performClick();
        clickYes();

        // Nothing may appear in shared external storage; the file is read back from the app cache
        // instead.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Notes").exists());
        File file = new File(app.getCacheDir(), "Notes/MyPeriod_BasicDetails.txt");
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // Each check passes the whole text as its message, so a failure shows what was actually
        // written.
        assertTrue(text, text.contains("Period start: " + period.getPeriod_start_day_month()));
        assertTrue(text, text.contains("Period end: " + period.getPeriod_end_day_month()));
        assertTrue(text, text.contains("03/01/2024:Intercourse with protection"));
        assertTrue(text, text.contains("Water drunk: 1500ml"));
        assertTrue(text, text.contains("Weight:60.5kg"));
        assertTrue(text, text.contains("Height: 165.0cm"));
        assertTrue(text, text.contains("Temperature: 36.6C"));

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The share is wrapped in a chooser whose inner ACTION_SEND carries the file as a content
        // URI under the app's FileProvider authority.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        Uri stream = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalnolor.ovulation.periodcalendar.fileprovider", stream.getAuthority());
        // Reading through the content resolver must give the same text as the cache file, which
        // ties the URI to the exported file.
        assertEquals(text, new String(app.getContentResolver().openInputStream(stream).readAllBytes(), StandardCharsets.UTF_8));
    }

    @Test
    public void languageIconOpensTheLanguageScreen() {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.ivLanguageChange).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(SelectLanguageActivity.class.getName(), language.getComponent().getClassName());
        // The extra tells the language screen that settings opened it.
        assertTrue(language.getBooleanExtra("isFromSetting", false));
    }

    @Test
    public void waterSwitchAndIntervalSetTheRepeatingAlarm() {
        SettingsActivity settings = openSettings();
        // The shadow records the alarms settings schedules, so their interval and intent can be
        // read back.
        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(AlarmManager.class));
        settings.findViewById(R.id.llOn_Drink_Water).performClick();
        assertTrue(prefs.getBoolean("Key_IS_DrinkWater_reminder_on", false));
        // Switching the water reminder on schedules a repeating alarm at the default one-hour
        // interval.
        assertEquals(AlarmManager.INTERVAL_HOUR, alarms.getNextScheduledAlarm().getIntervalMs());

        settings.findViewById(R.id.txt_waterInterval).performClick();
        idle(); // lays the picker out
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker hours = picker.findViewById(R.id.number_picker_weight);
        for (int i = 0; i < 3; i++) { // three steps down the wheel, 1 to 4
            hours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
            hours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
            // Each key press starts a scroll animation; twenty 20 ms frames, each followed by
            // computeScroll, bring the wheel to rest before the next press.
            for (int frame = 0; frame < 20; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                hours.computeScroll();
            }
        }
        assertEquals(4, hours.getValue());
        picker.findViewById(R.id.btn_ok).performClick();

        assertEquals(4, prefs.getInt("KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER"));
        assertEquals("4 hr", ((TextView) settings.findViewById(R.id.txt_waterInterval)).getText().toString());
        // Still a single alarm: the new interval replaces the hourly one instead of adding a
        // second.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(4 * AlarmManager.INTERVAL_HOUR, alarm.getIntervalMs());
        // The intent saved inside the alarm's PendingIntent is what the receiver will get, so its
        // id extra is checked there.
        assertEquals(4000, shadowOf(alarm.operation).getSavedIntent().getIntExtra("id", 0));
    }
}
