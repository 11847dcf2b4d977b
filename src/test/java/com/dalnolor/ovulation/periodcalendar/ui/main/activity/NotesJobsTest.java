/*
 * Robolectric tests of the daily notes screen and of the water, intercourse and pill-reminder
 * screens it opens. Before each test a database adapter is opened into the static
 * ConstantData.pc_dbAdapter. After each test it is closed and cleared, and the default time zone
 * that the pill tests replace is restored. Tests enter values through the screen's sheets and
 * commit them with ivDone. They then read raw columns with cell() and reopen the screen to check
 * what it shows. Screens started for a result are built from the recorded intent, and their result
 * is handed back with receiveResult.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Local_Notification_Receiver;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The daily notes screen as home opens it (no extras), with the database adapter home opens. */
@RunWith(RobolectricTestRunner.class)
public class NotesJobsTest extends FreshAppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * The notes screen currently under test; it is reassigned whenever a test reopens the screen.
     */
    private NotesActivity notes;

    @Before
    public void openDatabaseAsHomeDoes() {
        // The adapter is stored in a static field, and cell() reads through it, so it must be open
        // before any query runs.
        ConstantData.pc_dbAdapter = new PC_DBAdapter(app);
        ConstantData.pc_dbAdapter.open();
    }

    @After
    public void restoreZoneAndCloseDatabase() {
        // The zone is restored first. The adapter is then closed and cleared, so the next test's
        // @Before builds a new one instead of reusing a closed one.
        TimeZone.setDefault(zone);
        ConstantData.pc_dbAdapter.close();
        ConstantData.pc_dbAdapter = null;
    }

    private NotesActivity openNotes() {
        // An explicit intent with no extras, as in the class comment.
        return Robolectric.buildActivity(NotesActivity.class, new Intent(app, NotesActivity.class)).setup().get();
    }

    /**
     * Clicks the view, idles the looper so any dialog it shows is on screen, and returns the
     * latest dialog. If the click shows none, this is whichever dialog was shown before.
     */
    private static Dialog click(View owner, int id) {
        owner.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View owner, int id) {
        return ((TextView) owner.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first column of the first row, or null when the query matches no row. The cursor
     * is closed by try-with-resources. The SQL is run exactly as it is given.
     */
    private static String cell(String sql) {
        try (Cursor c = ConstantData.pc_dbAdapter.execQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Today shifted by offset days, as dd/MM/yyyy in the current default zone. For example,
     * day(-1) is yesterday, the date the browsed-day entries are stored under.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    @Test
    public void browsedDaysEntriesAreSavedAndShownAgainOnReopening() {
        notes = openNotes();
        View screen = notes.getWindow().getDecorView();
        // The previous-date arrow moves the screen to yesterday, so every entry below belongs to
        // day(-1).
        screen.findViewById(R.id.imv_prev_date).performClick();

        Dialog sheet = click(screen, R.id.llAddNote);
        ((EditText) sheet.findViewById(R.id.et_notes)).setText("Cramps");
        sheet.findViewById(R.id.txt_save_notes).performClick();
        // Opening the note sheet again shows the saved text before the day is committed.
        assertEquals("Cramps", text(click(screen, R.id.llAddNote).getWindow().getDecorView(), R.id.et_notes));
        ((RatingBar) notes.findViewById(R.id.ratingBarValue)).setRating(4);
        sheet = click(screen, R.id.ivAddWeight);
        ((EditText) sheet.findViewById(R.id.et_weight)).setText("60");
        ((EditText) sheet.findViewById(R.id.et_height)).setText("165");
        sheet.findViewById(R.id.txt_save_weight).performClick();
        sheet = click(screen, R.id.ivAddTemp);
        ((EditText) sheet.findViewById(R.id.et_temperature)).setText("36.6");
        sheet.findViewById(R.id.txt_save_temperature).performClick();
        sheet = click(screen, R.id.ivAddSymptoms);
        ((RecyclerView) sheet.findViewById(R.id.symptoms_list)).getChildAt(0).findViewById(R.id.cb).performClick();
        sheet.findViewById(R.id.ivDone).performClick();
        sheet = click(screen, R.id.ivAddMoods);
        ((RecyclerView) sheet.findViewById(R.id.moods_list)).getChildAt(0).findViewById(R.id.cb).performClick();
        sheet.findViewById(R.id.ivDone).performClick();
        // the pill sheet lists the browsed day's reminders and leaves the day as it is
        click(screen, R.id.ivAddMedicine).dismiss();
        // ivDone commits the day's values, so the database checks come after this click.
        screen.findViewById(R.id.ivDone).performClick();

        // The first entries of the resource arrays are the labels of the rows ticked above.
        String symptom = app.getResources().getStringArray(R.array.symptomList)[0];
        String mood = app.getResources().getStringArray(R.array.mood_array)[0];
        assertEquals(day(-1), cell("SELECT note_date FROM notes_ WHERE note_notes = 'Cramps'"));
        assertEquals(day(-1), cell("SELECT SYMPTOMS_DATE FROM symptoms WHERE SYMPTOMS_NAME = '" + symptom + "'"));
        assertEquals(day(-1), cell("SELECT SYMPTOMS_DATE FROM moods WHERE SYMPTOMS_NAME = '" + mood + "'"));

        notes = openNotes();
        screen = notes.getWindow().getDecorView();
        // The reopened screen starts on today, which has no weight, so the weight result is hidden
        // until the arrow steps back.
        assertEquals(View.GONE, notes.findViewById(R.id.Weight_result).getVisibility());
        screen.findViewById(R.id.imv_prev_date).performClick();
        assertEquals(4f, ((RatingBar) notes.findViewById(R.id.ratingBarValue)).getRating(), 0f);
        // The stored numbers come back as floats, so 60 shows as "60.0 kg".
        assertEquals("60.0 kg", text(screen, R.id.Weight_result));
        assertEquals("165.0 cm", text(screen, R.id.height_result));
        assertEquals("36.6 C", text(screen, R.id.txt_temperature));
        assertEquals(symptom, text(screen, R.id.tv_symptomes));
        assertEquals(mood, text(screen, R.id.txt_mood));
        assertEquals("Cramps", text(click(screen, R.id.llAddNote).getWindow().getDecorView(), R.id.et_notes));
        // leaving again without touching the note keeps it
        screen.findViewById(R.id.ivDone).performClick();
        assertEquals("Cramps", cell("SELECT note_notes FROM notes_ WHERE note_date = '" + day(-1) + "'"));
        assertEquals("4", cell("SELECT note_rating FROM notes_ WHERE note_date = '" + day(-1) + "'"));
    }

    @Test
    public void waterAddedUndoneAndReturnedToTheDay() {
        notes = openNotes();
        notes.findViewById(R.id.ivAddDrinkWater).performClick();
        // The water screen is started for a result, so its intent is taken from the shadow and
        // used to build that screen.
        Intent toWater = shadowOf(notes).getNextStartedActivityForResult().intent;
        DrinkWaterActivity water = Robolectric.buildActivity(DrinkWaterActivity.class, toWater).setup().get();

        water.findViewById(R.id.ll2500ml).performClick();
        // 2500 ml fills the daily target, giving 100 % and the completed label.
        assertEquals("100 %", text(water.getWindow().getDecorView(), R.id.txt_water_level));
        assertEquals(View.VISIBLE, water.findViewById(R.id.tvTargetCompleted).getVisibility());
        water.findViewById(R.id.img_reset).performClick();
        assertEquals("0 ml", text(water.getWindow().getDecorView(), R.id.txt_daily_drink_taget));
        assertEquals(View.GONE, water.findViewById(R.id.tvTargetCompleted).getVisibility());
        water.findViewById(R.id.ll500ml).performClick();
        water.findViewById(R.id.ll250ml).performClick();
        water.findViewById(R.id.img_undo).performClick();
        // After the reset, 500 ml and 250 ml are added, and the undo removes the 250 ml. The
        // remaining 500 ml is 500 / 2500 = 20 %.
        assertEquals("20 %", text(water.getWindow().getDecorView(), R.id.txt_water_level));
        // Going back sets the result that carries the drunk amount to the notes screen.
        water.onBackPressed();

        shadowOf(notes).receiveResult(toWater, shadowOf(water).getResultCode(), shadowOf(water).getResultIntent());
        assertEquals("500 ml", text(notes.getWindow().getDecorView(), R.id.txt_total_Water_drunk));
        notes.findViewById(R.id.ivDone).performClick();
        // The total reaches the database only when the notes day is committed.
        assertEquals("500", cell("SELECT note_drink_water FROM notes_"));
    }

    @Test
    public void intercourseSavedAndShownOnTheDay() {
        // a period that started yesterday, as the period input stores it
        ConstantData.manageSheredPreferenceForLatestPeriod(period(daysAgo(1), 5, 28), app);

        notes = openNotes();
        notes.findViewById(R.id.ll_intercourse).performClick();
        Intent toIntercourse = shadowOf(notes).getNextStartedActivityForResult().intent;
        // The intercourse screen is built from the intent the notes screen started. Because that
        // intent carries no date of its own, the entry is stored under today.
        InterCourseActivity intercourse = Robolectric.buildActivity(InterCourseActivity.class, toIntercourse).setup().get();
        // One press of plus yields 2 in the stored count, so the count starts at 1.
        intercourse.findViewById(R.id.imv_plus).performClick();
        intercourse.findViewById(R.id.ll_protection_yes).performClick();
        intercourse.findViewById(R.id.ll_orgasm_yes).performClick();
        intercourse.findViewById(R.id.ivDone).performClick();

        assertEquals("2", cell("SELECT NUM_OF_TIMES FROM intercourse WHERE INTERCOURSE_DATE = '" + day(0) + "'"));
        // Protection and orgasm answers are stored as the localized resource strings, not as
        // flags.
        assertEquals(app.getString(R.string.str_protected), cell("SELECT PROTECTED_UNPROTECTED FROM intercourse"));
        assertEquals(app.getString(R.string.str_yes), cell("SELECT FEMALE_ORGASM FROM intercourse"));
        shadowOf(notes).receiveResult(toIntercourse, shadowOf(intercourse).getResultCode(), shadowOf(intercourse).getResultIntent());
        assertTrue(((CheckBox) notes.findViewById(R.id.cb_intercourse)).isChecked());
        // A fresh notes screen also ticks the box, so the tick is read back from the database
        // rather than kept only from the result.
        assertTrue(((CheckBox) openNotes().findViewById(R.id.cb_intercourse)).isChecked());

        intercourse = Robolectric.buildActivity(InterCourseActivity.class, toIntercourse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A new intercourse screen with the same intent loads the stored count of 2.
        assertEquals("2", text(intercourse.getWindow().getDecorView(), R.id.txt_num_of_times));
        RecyclerView chart = intercourse.findViewById(R.id.horizontal_date_list);
        // The chart's last item is today and the one before it is yesterday. Today has an entry
        // and yesterday has none.
        View today = chart.getLayoutManager().findViewByPosition(chart.getAdapter().getItemCount() - 1);
        View yesterday = chart.getLayoutManager().findViewByPosition(chart.getAdapter().getItemCount() - 2);
        assertEquals(View.VISIBLE, today.findViewById(R.id.circle_low).getVisibility());
        assertEquals(View.GONE, yesterday.findViewById(R.id.circle_low).getVisibility());
    }

    @Test
    public void intercourseOnTheFertileEndDayShowsTheMidCircle() {
        // a 28-day cycle begun 15 days ago: its fertile window ends today
        ConstantData.manageSheredPreferenceForLatestPeriod(period(daysAgo(15), 5, 28), app);
        // The date extra names today. The first build saves a default entry with ivDone, and the
        // second build reads it back.
        Intent toIntercourse = new Intent(app, InterCourseActivity.class).putExtra("date", day(0));
        Robolectric.buildActivity(InterCourseActivity.class, toIntercourse).setup().get().findViewById(R.id.ivDone).performClick();
        InterCourseActivity intercourse = Robolectric.buildActivity(InterCourseActivity.class, toIntercourse).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chart = intercourse.findViewById(R.id.horizontal_date_list);
        View today = chart.getLayoutManager().findViewByPosition(chart.getAdapter().getItemCount() - 1);
        assertEquals(View.VISIBLE, today.findViewById(R.id.circle_mid).getVisibility());
        // On this day the entry is drawn with the mid circle instead of the low one.
        assertEquals(View.GONE, today.findViewById(R.id.circle_low).getVisibility());
    }

    /** Local time 10:57, so the time picker's start of five minutes later crosses the hour. */
    private Dialog openPillFormAt1057() {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The offset is 10:57 minus the current UTC time of day, in minutes. For example, at 14:20
        // UTC it is 657 − 860 = −203 minutes, which makes local time 10:57. The offset ranges from
        // −782 to +657 minutes, and seconds are not adjusted.
        int minutes = 10 * 60 + 57 - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        TimeZone.setDefault(new SimpleTimeZone(minutes * 60000, "test"));
        notes = openNotes();
        Dialog sheet = click(notes.getWindow().getDecorView(), R.id.ivAddMedicine);
        // Opens the medicine sheet, then its add form, which the callers fill in.
        sheet.findViewById(R.id.llAddMedicine).performClick();
        return sheet;
    }

    @Test
    public void reminderNeedsAName_aValidOneIsStoredWithADailyAlarmThatPostsIt() {
        Dialog sheet = openPillFormAt1057();
        // The forever box is ticked when the form opens.
        assertTrue(((CheckBox) sheet.findViewById(R.id.cb_forever)).isChecked());
        sheet.findViewById(R.id.txt_save_reminder).performClick();
        // Saving without a name puts an error on the name field and stores no row.
        assertNotNull(((EditText) sheet.findViewById(R.id.et_mendicine_name)).getError());
        assertNull(cell("SELECT MEDICINE_NAME FROM medicine_reminder"));

        ((EditText) sheet.findViewById(R.id.et_mendicine_name)).setText("Iron");
        ((EditText) sheet.findViewById(R.id.et_notification_text)).setText("1 tablet");
        TimePickerDialog picker = (TimePickerDialog) click(sheet.getWindow().getDecorView(), R.id.tv_medicine_time);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.MINUTE, 5);
        TimePicker time = picker.findViewById(com.android.internal.R.id.timePicker);
        // The picker starts five minutes after now, so 10:57 gives 11:02. Both sides are built
        // without zero padding, so they match in the same form.
        assertEquals(later.get(Calendar.HOUR_OF_DAY) + ":" + later.get(Calendar.MINUTE), time.getHour() + ":" + time.getMinute());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sheet.findViewById(R.id.txt_save_reminder).performClick();

        assertEquals("Iron", cell("SELECT MEDICINE_NAME FROM medicine_reminder WHERE MEDICINE_REMINDER_NOTE_DATE = '" + day(0) + "'"));
        // The forever flag is stored as the text "true".
        assertEquals("true", cell("SELECT MEDICINE_IS_FOREVER FROM medicine_reminder"));
        ShadowAlarmManager alarms = shadowOf(notes.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats once a day, and its trigger minute matches the chosen time.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        Calendar fires = Calendar.getInstance();
        fires.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(later.get(Calendar.MINUTE), fires.get(Calendar.MINUTE));

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Local_Notification_Receiver.class.getName(), fired.getComponent().getClassName());
        // Calling the receiver directly with the alarm's saved intent stands in for the alarm
        // firing. It posts a notification with the name as title and the note as text.
        new Local_Notification_Receiver().onReceive(app, fired);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("Iron", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1 tablet", posted.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void reminderRowsEditTickAndDeleteWithTheirAlarm() {
        Dialog sheet = openPillFormAt1057();
        ((EditText) sheet.findViewById(R.id.et_mendicine_name)).setText("Iron");
        ((EditText) sheet.findViewById(R.id.et_notification_text)).setText("1 tablet");
        click(sheet.getWindow().getDecorView(), R.id.tv_medicine_time);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sheet.findViewById(R.id.txt_save_reminder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = sheet.findViewById(R.id.reminder_list_list);
        ShadowAlarmManager alarms = shadowOf(notes.getSystemService(AlarmManager.class));

        // a tap loads the row into the form; saving updates it and moves its one alarm
        list.getChildAt(0).performClick();
        assertEquals("Iron", text(sheet.getWindow().getDecorView(), R.id.et_mendicine_name));
        ((EditText) sheet.findViewById(R.id.et_notification_text)).setText("2 tablets");
        sheet.findViewById(R.id.txt_save_reminder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2 tablets", cell("SELECT MEDICINE_REMINDER_NOTIFICATION_TEXT FROM medicine_reminder"));
        // Editing keeps a single row and leaves exactly one scheduled alarm.
        assertEquals("1", cell("SELECT COUNT(*) FROM medicine_reminder"));
        assertEquals(1, alarms.getScheduledAlarms().size());

        list.getChildAt(0).findViewById(R.id.cb).performClick();
        assertEquals("true", cell("SELECT MEDICINE_IS_TEKING_PILL FROM medicine_reminder"));
        // Ticking the row marks the pill as taken and shows its name on the notes screen.
        assertEquals("Iron", text(notes.getWindow().getDecorView(), R.id.tv_medicines_selected));

        // a press held past the long-press time asks to delete; the release does not open the form
        View row = list.getChildAt(0).findViewById(R.id.ll_medicine_row);
        // The press goes down, the looper is idled for two seconds so the long-press fires, and
        // the press is released at 2000 ms.
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        row.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The add form stays hidden, so the release did not count as a tap on the row.
        assertEquals(View.GONE, sheet.findViewById(R.id.ll_add_reminder).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cell("SELECT MEDICINE_NAME FROM medicine_reminder"));
        // Confirming the delete removes the row and cancels its alarm.
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void aSeveralDayReminderKeepsItsDaysWhenEditedInAReopenedSheet() {
        Dialog sheet = openPillFormAt1057();
        ((CheckBox) sheet.findViewById(R.id.cb_forever)).performClick();
        sheet.findViewById(R.id.imv_plus).performClick();
        sheet.findViewById(R.id.imv_plus).performClick();
        ((EditText) sheet.findViewById(R.id.et_mendicine_name)).setText("Iron");
        ((EditText) sheet.findViewById(R.id.et_notification_text)).setText("1 tablet");
        click(sheet.getWindow().getDecorView(), R.id.tv_medicine_time);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sheet.findViewById(R.id.txt_save_reminder).performClick();
        assertEquals("3", cell("SELECT MEDICINE_REMINDER_DAYS FROM medicine_reminder"));
        sheet.dismiss();

        // a new sheet opens with forever ticked; the row's edit unticks it
        sheet = click(notes.getWindow().getDecorView(), R.id.ivAddMedicine);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) sheet.findViewById(R.id.reminder_list_list)).getChildAt(0).performClick();
        assertEquals("3 days", text(sheet.getWindow().getDecorView(), R.id.txt_num_of_days_for_medicine));
        sheet.findViewById(R.id.txt_save_reminder).performClick();
        assertEquals("3", cell("SELECT MEDICINE_REMINDER_DAYS FROM medicine_reminder"));
    }

    @Test
    public void aDecimalPointTypedFirstInWeightOrHeightWaitsForItsDigits() {
        notes = openNotes();
        Dialog sheet = click(notes.getWindow().getDecorView(), R.id.ivAddWeight);
        // A field that holds only "." and then gets "5" shows 0.5 in the result, for both weight
        // and height.
        for (int id : new int[]{R.id.et_weight, R.id.et_height}) {
            ((EditText) sheet.findViewById(id)).setText(".");
            ((EditText) sheet.findViewById(id)).append("5");
        }
        assertEquals("0.5 kg", text(notes.getWindow().getDecorView(), R.id.Weight_result));
        assertEquals("0.5 cm", text(notes.getWindow().getDecorView(), R.id.height_result));
    }

    @Test
    public void aFahrenheitTemperatureStaysFahrenheitWhenSavedAgain() {
        notes = openNotes();
        View screen = notes.getWindow().getDecorView();
        Dialog sheet = click(screen, R.id.ivAddTemp);
        // The unit button opens a dialog, and its txt_m choice switches the sheet to Fahrenheit.
        click(sheet.getWindow().getDecorView(), R.id.imv_c_to_f).findViewById(R.id.txt_m).performClick();
        ((EditText) sheet.findViewById(R.id.et_temperature)).setText("99.5");
        sheet.findViewById(R.id.txt_save_temperature).performClick();
        screen.findViewById(R.id.ivDone).performClick();

        notes = openNotes();
        screen = notes.getWindow().getDecorView();
        assertEquals("99.5 F", text(screen, R.id.txt_temperature));
        // Saving the sheet again with no changes keeps the F unit instead of converting the value.
        click(screen, R.id.ivAddTemp).findViewById(R.id.txt_save_temperature).performClick();
        assertEquals("99.5 F", text(screen, R.id.txt_temperature));
        screen.findViewById(R.id.ivDone).performClick();
        assertEquals("99.5", cell("SELECT note_temperature FROM notes_"));
        // The unit is kept in the Selected_unit preference, while the column holds only the
        // number.
        assertEquals("F", SharedPreferenceUtils.getInstance(app).getString("Selected_unit"));
    }

    @Test
    public void aRatingIsSavedWhenTheDayIsLeftByItsArrow() {
        notes = openNotes();
        ((RatingBar) notes.findViewById(R.id.ratingBarValue)).setRating(3);
        // Today's rating is saved by the arrow itself; ivDone then commits yesterday, which has no
        // rating.
        notes.findViewById(R.id.imv_prev_date).performClick();
        notes.findViewById(R.id.ivDone).performClick();
        assertEquals("3", cell("SELECT note_rating FROM notes_ WHERE note_date = '" + day(0) + "'"));
    }
}
