/*
 * Lets the user schedule a daily fertility notification. onCreate loads the saved cycle from
 * SharedPreferenceUtils. calculateFertilityStart then puts a suggested fertile-window start into
 * calendar_fertile_start and prefills the date field. The date and time pickers overwrite that
 * shared calendar and the notification_date and notification_time strings. On save, time, date and
 * text are checked in that order, managReminderIntent turns calendar_fertile_start into a
 * repeating AlarmManager broadcast to Period_reminder_Receiver, a preference flag is set and the
 * screen closes.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.reminders;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.Period_reminder_Receiver;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityReminderBinding;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own listener for the material date picker, so a picked day comes back through
 * onDateSet.
 */
public class FertileReminder extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Cycle values are copied from preferences in onCreate. start_month goes straight into
     * Calendar.set, which counts months from 0.
     */
    int start_Day, start_month, start_year, cycle_length, bleeding_days, current_period_day;
    boolean is_pregnancy_on;
    /**
     * The picked alarm time; both stay 0 until the time picker reports, and onDateSet copies
     * whatever they hold into the calendar.
     */
    int hourOfDay = 0, minute = 0;
    /**
     * An empty string means not chosen yet; the save handler tests each against "" to decide which
     * field gets an error.
     */
    private String notification_name = "",
            notification_date = "",
            notification_description = "",
            notification_time = "";
    private AlarmManager am;
    private DatePickerDialog dpd_start__date;
    /**
     * Shared by calculateFertilityStart, onDateSet and managReminderIntent: the first sets the
     * suggested day at midnight, the second replaces the day, and the third sets hour, minute and
     * second 1 just before the alarm is scheduled.
     */
    private Calendar calendar_fertile_start;
    private SharedPreferenceUtils shared_pref;
    private NewActivityReminderBinding binding;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHeaderView();

        FBAnalytics.Companion.onFirebaseEventLog(FertileReminder.this, "fertility_reminder_page_visit");

        // Sizes the window to full width and content height; it is called after setContentView.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        shared_pref = SharedPreferenceUtils.getInstance(FertileReminder.this);
        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        current_period_day = shared_pref.getInt("Key_current_period_day");
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);
        am = (AlarmManager) getSystemService(ALARM_SERVICE);

        binding.etReminderName.setEnabled(false);
        binding.etReminderName.setText(getResources().getString(R.string.str_fertility_reminder));
        // manageClick runs before dpd_start__date exists. This works because the date-field
        // listener reads the field only when tapped, by which time calculateFertilityStart has
        // created it.
        manageClick();
        calculateFertilityStart(cycle_length);
    }

    private void setHeaderView() {
        binding.llHeaderView.tvHeader.setText(R.string.str_reminder);
        binding.llHeaderView.ivBack.setVisibility(View.VISIBLE);
        // Back closes the screen without saving; the done icon is hidden because saving goes
        // through txtSaveReminder.
        binding.llHeaderView.ivBack.setOnClickListener(view -> finish());
        binding.llHeaderView.ivDone.setVisibility(View.GONE);
    }

    @SuppressLint("SimpleDateFormat")
    private void manageClick() {
        binding.tvPeriodStartDate.setOnClickListener(view -> dpd_start__date.show(getSupportFragmentManager(), "Datepickerdialog"));

        binding.tvReminderTime.setOnClickListener(view -> manageTimePicker());
        binding.txtSaveReminder.setOnClickListener(view -> {
            notification_name = binding.etReminderName.getText().toString().trim();
            notification_description = binding.etNotificationText.getText().toString().trim();

            // All three must be non-empty to schedule. Otherwise only the first missing one, in
            // the order time, date, text, gets an error and the screen stays open. The disabled,
            // prefilled name is not checked.
            if (!(notification_time.equals("")) && !(notification_date.equals("")) && !(notification_description.equals(""))) {
                managReminderIntent();
                // Written after managReminderIntent returns; that method catches its own
                // exceptions and reports nothing back here.
                shared_pref.putBoolean("Key_IS_Ferile_reminder_on", true);
                finish();
            } else if (notification_time.equals("")) {
                binding.tvReminderTime.setError(getResources().getString(R.string.str_select_time_validation));
            } else if (notification_date.equals("")) {
                binding.tvPeriodStartDate.setError(getResources().getString(R.string.str_select_date_validation));
            } else {
                binding.etNotificationText.setError(getResources().getString(R.string.str_notification_text_validation));
            }
        });
    }

    private void manageTimePicker() {
        // State changes only while the picker view is shown. The string is unpadded hour:minute,
        // so 9 and 5 give "9:5".
        TimePickerDialog.OnTimeSetListener onTimeSetListener = (timePicker, selectedHour, selectedMinute) -> {
            if (timePicker.isShown()) {
                hourOfDay = selectedHour;
                minute = selectedMinute;
                notification_time = hourOfDay + ":" + minute;
                binding.tvReminderTime.setText(notification_time);
            }
        };

        // Opens at 09:00 in 24-hour mode each time, not at a previously picked time.
        TimePickerDialog timepickerdialog = new TimePickerDialog(FertileReminder.this, R.style.Time_picker_Theme, onTimeSetListener, 9, 0, true);
        timepickerdialog.getWindow().setBackgroundDrawableResource(R.color.white);
        timepickerdialog.show();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // Uses the current hourOfDay and minute (0 and 0 if no time has been picked yet) and
        // second 1. managReminderIntent sets the time again before scheduling, so only the day set
        // here carries through.
        calendar_fertile_start.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 1);
        @SuppressLint("SimpleDateFormat")
        Date date = new Date(calendar_fertile_start.getTimeInMillis());
        // Builds dd/MM/yyyy from three separate format calls, zero-padding day and month; day 5 of
        // month index 2 gives "05/03/" followed by the year.
        notification_date = (String) (DateFormat.format("dd", date)) + "/" + (String) (DateFormat.format("MM", date)) + "/" + (String) (DateFormat.format("yyyy", date));
        binding.tvPeriodStartDate.setText(notification_date);
    }

    private void managReminderIntent() {
        try {
            FBAnalytics.Companion.onFirebaseEventLog(FertileReminder.this, "fertility_reminder_save");
            Intent alarmIntent = new Intent(FertileReminder.this, Period_reminder_Receiver.class);
            alarmIntent.putExtra("id", 3000);
            alarmIntent.putExtra("name", notification_name);
            alarmIntent.putExtra("text", notification_description);
            alarmIntent.putExtra("date", notification_date);
            alarmIntent.putExtra("time", notification_time);
            // The PendingIntent is matched on request code 3000 and the receiver class; extras are
            // not compared. FLAG_UPDATE_CURRENT therefore rewrites the extras of an existing match
            // instead of creating a second one.
            PendingIntent pi = PendingIntent.getBroadcast(FertileReminder.this, 3000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // With no time picked the alarm fires at 09:00:01; a picked 0:00 keeps midnight.
            if (notification_time.equals("")) {
                calendar_fertile_start.set(Calendar.HOUR_OF_DAY, 9);
                calendar_fertile_start.set(Calendar.MINUTE, 0);
                calendar_fertile_start.set(Calendar.SECOND, 1);
            } else {
                calendar_fertile_start.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar_fertile_start.set(Calendar.MINUTE, minute);
                calendar_fertile_start.set(Calendar.SECOND, 1);
            }
            // Cancels whatever is registered under this PendingIntent, then schedules a wake-up
            // alarm at calendar_fertile_start that repeats every INTERVAL_DAY.
            am.cancel(pi);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar_fertile_start.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
        } catch (Exception e) {
            Log.e("Alarm", ":::" + e);
        }

    }

    @SuppressLint("SimpleDateFormat")
    private String calculateFertilityStart(int cycle_length) {
        calendar_fertile_start = Calendar.getInstance();
        // Cycles of 21 to 26 days are offset by bleeding_days. Lengths below 21, including 0,
        // match no branch, so calendar_fertile_start stays at the current date and time.
        if (cycle_length == 21 || cycle_length == 22 ||
                cycle_length == 23 || cycle_length == 24 ||
                cycle_length == 25 || cycle_length == 26) {

            calendar_fertile_start = Calendar.getInstance();
            calendar_fertile_start.set(start_year, start_month, start_Day, 0, 0, 0);
            calendar_fertile_start.add(Calendar.DATE, bleeding_days);

        } else if (cycle_length >= 27) {
            // From 27 days on, the offset is 8 plus one day for each day over 27: a 27-day cycle
            // gives 8, and a 30-day cycle gives 8 + 3 = 11 days after the start.
            if (cycle_length == 27) {
                calendar_fertile_start = Calendar.getInstance();
                calendar_fertile_start.set(start_year, start_month, start_Day, 0, 0, 0);
                calendar_fertile_start.add(Calendar.DATE, 8);
            } else {
                calendar_fertile_start = Calendar.getInstance();
                calendar_fertile_start.set(start_year, start_month, start_Day, 0, 0, 0);
                calendar_fertile_start.add(Calendar.DATE, 8 + (cycle_length - 27));
            }
        }
        // Formatted as dd/MM/yyyy in the default locale, the same shape onDateSet produces.
        Date date = new Date(calendar_fertile_start.getTimeInMillis());
        @SuppressLint("SimpleDateFormat")
        String fertile_start_date = new SimpleDateFormat("dd/MM/yyyy").format(date);
        // The picker opens on the suggested day, whose fields are read back after Calendar.add has
        // rolled over any month or year end.
        dpd_start__date = DatePickerDialog.newInstance(FertileReminder.this,
                calendar_fertile_start.get(Calendar.YEAR),
                calendar_fertile_start.get(Calendar.MONTH),
                calendar_fertile_start.get(Calendar.DATE));
        dpd_start__date.setAccentColor(getResources().getColor(R.color.pink));
        Calendar min_date_c = Calendar.getInstance();
        // The lower bound is today's midnight, so today stays selectable while earlier days do
        // not.
        min_date_c.set(min_date_c.get(Calendar.YEAR), min_date_c.get(Calendar.MONTH), min_date_c.get(Calendar.DATE), 0, 0, 0);
        dpd_start__date.setMinDate(min_date_c);
        Calendar max_date_c = Calendar.getInstance();
        // The upper bound is now plus 366 days, keeping the current time of day.
        max_date_c.add(Calendar.DATE, 366);
        dpd_start__date.setMaxDate(max_date_c);
        binding.tvPeriodStartDate.setText(fertile_start_date);
        // Prefilling notification_date lets the user save without opening the date picker.
        notification_date = fertile_start_date;
        return fertile_start_date;
    }
}
