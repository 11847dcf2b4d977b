/*
 * Lets the user schedule a daily ovulation notification. onCreate reads the saved cycle from
 * SharedPreferenceUtils. calculate_ovulation_day puts the estimated ovulation day into calendar
 * and prefills the date field and notification_date. The pickers then overwrite calendar and the
 * date and time strings. Saving checks time, date and text, then managReminderIntent schedules a
 * repeating alarm at calendar for Period_reminder_Receiver, two preference flags are set and the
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

import java.util.Calendar;
import java.util.Date;

/**
 * Registers itself with the date picker, so picked days arrive in onDateSet.
 */
public class OvulationReminder extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Loaded once in onCreate. start_month is passed unchanged to Calendar.set, which counts
     * months from 0.
     */
    int start_Day, start_month, start_year, cycle_length, bleeding_days, current_period_day;
    boolean is_pregnancy_on;
    /**
     * Both stay 0 until a time is picked; onDateSet copies their current values into calendar.
     */
    int hourOfDay = 0, minute = 0;
    private String notification_name = "",
            notification_date = "",
            notification_description = "",
            notification_time = "";
    private AlarmManager am;
    private DatePickerDialog dpd_start__date;
    /**
     * Holds the instant the alarm will use. calculate_ovulation_day sets the estimated day at
     * midnight, onDateSet replaces the day, and managReminderIntent sets hour, minute and second
     * 1.
     */
    private Calendar calendar;
    private SharedPreferenceUtils shared_pref;
    private NewActivityReminderBinding binding;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The window takes full width and only the height its content needs.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        FBAnalytics.Companion.onFirebaseEventLog(OvulationReminder.this, "ovulation_reminder_page_visit");

        setHeaderView();
        shared_pref = SharedPreferenceUtils.getInstance(OvulationReminder.this);
        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        current_period_day = shared_pref.getInt("Key_current_period_day");
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);
        am = (AlarmManager) getSystemService(ALARM_SERVICE);
        binding.etReminderName.setEnabled(false);
        binding.etReminderName.setText(getResources().getString(R.string.str_ovulation_reminder));
        // Runs before manageClick, so dpd_start__date already exists when the listeners are
        // attached.
        calculate_ovulation_day();
        manageClick();
    }

    private void setHeaderView() {
        binding.llHeaderView.tvHeader.setText(R.string.str_reminder);
        binding.llHeaderView.ivBack.setVisibility(View.VISIBLE);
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

            // Schedules only when time, date and text are all non-empty. Otherwise the first empty
            // one in that order is flagged and the screen stays open. The disabled name field is
            // not checked.
            if (!(notification_time.equals("")) && !(notification_date.equals("")) && !(notification_description.equals(""))) {
                managReminderIntent();
                // Both flags are written however managReminderIntent ended, since it catches and
                // logs its own exceptions.
                shared_pref.putBoolean("Key_IS_Ovulation_reminder_on", true);
                shared_pref.putBoolean("Key_IS_Ovulation_reminder_set", true);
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

    @SuppressLint("SimpleDateFormat")
    private void calculate_ovulation_day() {

        calendar = Calendar.getInstance();
        calendar.set(start_year, start_month, start_Day, 0, 0, 0);
        // Adds the cycle and then subtracts 14, and Calendar.add rolls over month and year ends. A
        // 28-day cycle from day 1 lands on day 1 + 28 − 14 = day 15. A cycle shorter than 14 lands
        // before the period start.
        calendar.add(Calendar.DATE, cycle_length);
        calendar.add(Calendar.DATE, -14);
        Date date = new Date(calendar.getTimeInMillis());
        // Zero-padded dd/MM/yyyy, so month index 2 shows as 03.
        notification_date = (String) (DateFormat.format("dd", date)) + "/" + (String) (DateFormat.format("MM", date)) + "/" + (String) (DateFormat.format("yyyy", date));
        // The picker opens on the estimated day, read back from calendar after the offsets.
        dpd_start__date = DatePickerDialog.newInstance(OvulationReminder.this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dpd_start__date.setAccentColor(getResources().getColor(R.color.pink));
        Calendar min_date_c = Calendar.getInstance();
        // Days before today's midnight cannot be picked.
        min_date_c.set(min_date_c.get(Calendar.YEAR), min_date_c.get(Calendar.MONTH), min_date_c.get(Calendar.DATE), 0, 0, 0);
        dpd_start__date.setMinDate(min_date_c);
        Calendar max_date_c = Calendar.getInstance();
        // The upper limit is 366 days ahead and keeps the current time of day.
        max_date_c.add(Calendar.DATE, 366);
        dpd_start__date.setMaxDate(max_date_c);
        binding.tvPeriodStartDate.setText(notification_date);
    }

    private void manageTimePicker() {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = (timePicker, selectedHour, selectedMinute) -> {
            // Only a shown picker updates state. The time string is unpadded, so hour 14 and
            // minute 5 give "14:5".
            if (timePicker.isShown()) {
                hourOfDay = selectedHour;
                minute = selectedMinute;
                notification_time = hourOfDay + ":" + minute;
                binding.tvReminderTime.setText(notification_time);
            }
        };

        // Always opens at 09:00 in 24-hour view.
        TimePickerDialog timepickerdialog = new TimePickerDialog(OvulationReminder.this, R.style.Time_picker_Theme, onTimeSetListener, 9, 0, true);
        timepickerdialog.getWindow().setBackgroundDrawableResource(R.color.white);
        timepickerdialog.show();

    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // Takes the picked day with the current hourOfDay and minute and second 1;
        // managReminderIntent resets the time fields before scheduling.
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 1);
        @SuppressLint("SimpleDateFormat")
        Date date = new Date(calendar.getTimeInMillis());
        notification_date = (String) (DateFormat.format("dd", date)) + "/" + (String) (DateFormat.format("MM", date)) + "/" + (String) (DateFormat.format("yyyy", date));
        binding.tvPeriodStartDate.setText(notification_date);
    }

    private void managReminderIntent() {
        try {
            FBAnalytics.Companion.onFirebaseEventLog(OvulationReminder.this, "ovulation_reminder_save");
            Intent alarmIntent = new Intent(OvulationReminder.this, Period_reminder_Receiver.class);
            alarmIntent.putExtra("id", 2000);
            alarmIntent.putExtra("name", notification_name);
            alarmIntent.putExtra("text", notification_description);
            alarmIntent.putExtra("date", notification_date);
            alarmIntent.putExtra("time", notification_time);
            // The PendingIntent is matched on request code 2000 and the receiver class; the id
            // 2000 extra does not count. FLAG_UPDATE_CURRENT rewrites the extras of any existing
            // match.
            PendingIntent pi = PendingIntent.getBroadcast(OvulationReminder.this, 2000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // With no time picked the alarm fires at 09:00:01; a picked 0:00 keeps midnight.
            if (notification_time.equals("")) {
                calendar.set(Calendar.HOUR_OF_DAY, 9);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 1);
            } else {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 1);
            }
            // Clears any alarm registered under pi, then sets a wake-up alarm at calendar that
            // repeats once a day.
            am.cancel(pi);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
        } catch (Exception e) {
            // Failures are only logged; the caller still sets its flags and finishes.
            Log.e("Alarm", ":::" + e);
        }

    }

}
