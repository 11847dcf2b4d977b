/*
 * Settings screen for a cycle-tracking app. It loads stored cycle values and reminder flags from
 * SharedPreferenceUtils, paints the on/off toggle pairs, and opens dialogs that edit cycle length,
 * bleeding days, pregnancy mode and the water reminder interval. Edits to cycle length or bleeding
 * days rewrite the latest period row through ConstantData and PC_DatabaseHelper. They then refresh
 * the preferences and relabel from the stored values. The delete action empties six tables and the
 * preferences, and the export action formats every table into a text file in the cache and offers
 * it to a sending app through FileProvider. Several actions leave the screen by starting
 * HomeActivity or InputPeriodActivity in a cleared task, or by restarting this activity with its
 * own intent.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.MedicineReminderData;
import com.dalnolor.ovulation.periodcalendar.data.NoteData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.data.SymtomesData;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingBleedingDaysBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingCycleLengthBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSettingPregnancyBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.LayoutMainSettingBinding;
import com.dalnolor.ovulation.periodcalendar.ui.main.reminders.FertileReminder;
import com.dalnolor.ovulation.periodcalendar.ui.main.reminders.OvulationReminder;
import com.dalnolor.ovulation.periodcalendar.ui.main.reminders.PeriodReminder;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;
import com.shawnlin.numberpicker.NumberPicker;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps copies of stored values in fields so dialogs and click handlers can read them without
 * another preference lookup; onResume refreshes the reminder flags each time the screen comes
 * back.
 */
public class SettingsActivity extends BaseActivityMain {
    /**
     * Set in onCreate, so no view may be touched before that; the dialog methods declare a local
     * of the same name that hides this field inside them.
     */
    private LayoutMainSettingBinding binding;

    private SharedPreferenceUtils shared_pref;
    /**
     * Loaded from preferences in onCreate; cycle_length and bleeding_days are read back from
     * preferences after each database update, so the labels show what was stored rather than what
     * was typed. start_month goes straight into Calendar.set, which counts months from 0.
     */
    private int bleeding_days, cycle_length, start_month, start_Day, current_period_day, start_year;
    /**
     * The click handlers compare against these cached flags to choose between repainting and
     * opening a reminder screen, so they must be refreshed, as onResume does, whenever the stored
     * flags may have changed.
     */
    private boolean is_pregnancy_on, isPeriodReminderOn, isOvulationReminder, isFertileReminderOn, isDrinkWaterOn;
    private int notificationTimeInterval_water_reminder = 1; //In hours, 1-5 allowable.

    /**
     * Replaced by the sorted list on each cycle or bleeding update; its last element is the row
     * that gets edited.
     */
    private ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_data_list = new ArrayList<>();

    /**
     * Request code matched in onRequestPermissionsResult, where a grant leads to share_file.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS_Storage = 153;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before any helper below touches a view.
        binding = LayoutMainSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);
        FBAnalytics.Companion.onFirebaseEventLog(this, "setting_scr_view");
        setHeaderView();
        loadBannerAds();
        // The database adapter is shared through ConstantData across screens; it is created and
        // opened here only while still null, and manageDeleteData calls execSQL on it, so it must
        // exist before any delete.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }
        shared_pref = SharedPreferenceUtils.getInstance(this);
        // Keys are read exactly as spelled where they are stored; a key spelled differently reads
        // a different entry.
        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        current_period_day = shared_pref.getInt("Key_current_period_day");
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);
        isPeriodReminderOn = shared_pref.getBoolean("Key_IS_Period_reminder_on", false);
        isOvulationReminder = shared_pref.getBoolean("Key_IS_Ovulation_reminder_on", false);
        isFertileReminderOn = shared_pref.getBoolean("Key_IS_Ferile_reminder_on", false);
        // Uses 1 hour when nothing is stored, the lowest value the interval picker allows.
        notificationTimeInterval_water_reminder = shared_pref.getInt("KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER", 1);
        isDrinkWaterOn = shared_pref.getBoolean("Key_IS_DrinkWater_reminder_on", false);
        // Each label joins the number and a localized unit, e.g. a stored cycle of 28 shows as 28,
        // a space, then the days string.
        binding.llSettings.tvCycleLength.setText(cycle_length + " " + getResources().getString(R.string.str_days));
        binding.llSettings.tvBleedingDays.setText(bleeding_days + " " + getResources().getString(R.string.str_days));
        binding.llSettings.txtWaterInterval.setText(notificationTimeInterval_water_reminder + " " + getResources().getString(R.string.str_hr));


        // Listeners are attached once; they read the fields at click time, so later field changes
        // take effect without rewiring.
        manageClicks();


        // When started with edit_pregnancy set to true, the delete-all row is disabled, so its
        // click listener does not fire from this entry point.
        if (getIntent().getBooleanExtra("edit_pregnancy", false)) {
            binding.llSettings.llDeleteAllData.setEnabled(false);
        } else {
            binding.llSettings.llDeleteAllData.setEnabled(true);
        }
        // Opens language selection with isFromSetting set to true as an extra.
        binding.llSettings.ivLanguageChange.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectLanguageActivity.class);
            intent.putExtra("isFromSetting", true);
            startActivity(intent);
        });
    }

    private void setHeaderView() {
        // The back arrow routes through onBackPressed, so it also starts HomeActivity in a cleared
        // task; the done icon is hidden because nothing here needs a save button.
        binding.llSettings.llHeader.tvHeader.setText(R.string.str_setting);
        binding.llSettings.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llSettings.llHeader.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llSettings.llHeader.ivDone.setVisibility(View.GONE);
    }

    private void loadBannerAds() {
        LinearLayout adContainer = findViewById(R.id.ad_view_container);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The four reminder flags are read again on every resume, so a flag stored while another
        // screen was in front is painted correctly on return and seen by the click handlers.
        ViewUtils.Companion.hideNavigationBar(this);
        isPeriodReminderOn = shared_pref.getBoolean("Key_IS_Period_reminder_on", false);
        isOvulationReminder = shared_pref.getBoolean("Key_IS_Ovulation_reminder_on", false);
        isFertileReminderOn = shared_pref.getBoolean("Key_IS_Ferile_reminder_on", false);
        isDrinkWaterOn = shared_pref.getBoolean("Key_IS_DrinkWater_reminder_on", false);
        // Each flag selects exactly one of its two paint methods, and each paint method sets both
        // halves of its toggle, so no styling from an earlier pass is left behind.
        if (isDrinkWaterOn) {
            manageDrinkWaterOnUI();
        } else {
            manageDrinkWaterOffUI();
        }
        if (isPeriodReminderOn) {
            managePeriodOnUI();
        } else {
            managePeriodOffUI();
        }
        if (isOvulationReminder) {
            manageOvulationOnUI();
        } else {
            manageOvulationOffUI();
        }
        if (isFertileReminderOn) {
            manageFertileOnUI();
        } else {
            manageFertileOffUI();
        }
    }

    /**
     * A toggle is styled as a pair: the active half gets white text on the dark pink drawable and
     * the inactive half pink text on the light pink one. The same pattern repeats for every toggle
     * in this screen, so a style change has to be made in each pair of methods.
     */
    private void manageDrinkWaterOnUI() {
        binding.llSettings.txtOnDrinkWater.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOnDrinkWater.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
        binding.llSettings.txtOffDrinkWater.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOffDrinkWater.setBackground(getResources().getDrawable(R.drawable.background_light_pink));

    }

    /**
     * Mirror of the on state: the off half becomes the dark one.
     */
    private void manageDrinkWaterOffUI() {
        binding.llSettings.txtOnDrinkWater.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOnDrinkWater.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
        binding.llSettings.txtOffDrinkWater.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOffDrinkWater.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));

    }

    /**
     * Same pairing for the fertile toggle.
     */
    private void manageFertileOnUI() {
        binding.llSettings.txtOnFertile.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOnFertile.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
        binding.llSettings.txtOffFertile.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOffFertile.setBackground(getResources().getDrawable(R.drawable.background_light_pink));

    }

    private void manageFertileOffUI() {
        binding.llSettings.txtOnFertile.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOnFertile.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
        binding.llSettings.txtOffFertile.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOffFertile.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));

    }

    /**
     * Same pairing for the ovulation toggle.
     */
    private void manageOvulationOnUI() {
        binding.llSettings.txtOnOvulation.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOnOvulation.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
        binding.llSettings.txtOffOvulation.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOffOvulation.setBackground(getResources().getDrawable(R.drawable.background_light_pink));

    }

    private void manageOvulationOffUI() {
        binding.llSettings.txtOnOvulation.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOnOvulation.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
        binding.llSettings.txtOffOvulation.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOffOvulation.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
    }

    /**
     * Same pairing for the period toggle.
     */
    private void managePeriodOnUI() {
        binding.llSettings.txtOnPeriod.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOnPeriod.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
        binding.llSettings.txtOffPeriod.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOffPeriod.setBackground(getResources().getDrawable(R.drawable.background_light_pink));

    }

    private void managePeriodOffUI() {
        binding.llSettings.txtOnPeriod.setTextColor(getResources().getColor(R.color.pink));
        binding.llSettings.llOnPeriod.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
        binding.llSettings.txtOffPeriod.setTextColor(getResources().getColor(R.color.white));
        binding.llSettings.llOffPeriod.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
    }

    private void manageClicks() {
        // Stores true on every tap, but logs the analytics event and calls
        // ConstantData.managReminderIntent only on the change from off to on, so repeated taps on
        // On do not call it again.
        binding.llSettings.llOnDrinkWater.setOnClickListener(v -> {
            shared_pref.putBoolean("Key_IS_DrinkWater_reminder_on", true);
            if (!isDrinkWaterOn) {
                FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "water_drink_reminder_on");
                isDrinkWaterOn = true;
                ConstantData.managReminderIntent(this);
            }
            manageDrinkWaterOnUI();
        });
        // Turning water off stores false, logs the event and repaints; no ConstantData call is
        // made here.
        binding.llSettings.llOffDrinkWater.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "water_drink_reminder_off");
            shared_pref.putBoolean("Key_IS_DrinkWater_reminder_on", false);
            isDrinkWaterOn = false;
            manageDrinkWaterOffUI();
        });
        // The label and the interval text both open the same interval picker.
        binding.llSettings.txtWaterReminder.setOnClickListener(v -> {
            dailogSetTimeInterval();
        });
        binding.llSettings.txtWaterInterval.setOnClickListener(v -> {
            dailogSetTimeInterval();
        });
        binding.llSettings.llFertileReminder.setOnClickListener(view -> {
            startActivity(new Intent(this, FertileReminder.class));
        });
        // When the cached flag is already on, On stores true again and repaints; when it is off,
        // the fertile reminder screen opens instead and nothing is stored here, and onResume
        // repaints from whatever is stored once this screen returns.
        binding.llSettings.llOnFertile.setOnClickListener(v -> {
            if (isFertileReminderOn) {
                shared_pref.putBoolean("Key_IS_Ferile_reminder_on", true);
                manageFertileOnUI();
            } else {
                startActivity(new Intent(this, FertileReminder.class));
            }

        });
        // Off always stores false and clears the cached flag, so the next On tap opens the
        // reminder screen.
        binding.llSettings.llOffFertile.setOnClickListener(v -> {
            shared_pref.putBoolean("Key_IS_Ferile_reminder_on", false);
            isFertileReminderOn = false;
            manageFertileOffUI();
        });
        binding.llSettings.llOvulation.setOnClickListener(view -> {
            startActivity(new Intent(this, OvulationReminder.class));
        });
        // Same rule as the fertile toggle: On with the flag off opens OvulationReminder rather
        // than storing the flag.
        binding.llSettings.llOnOvulation.setOnClickListener(v -> {
            if (isOvulationReminder) {
                shared_pref.putBoolean("Key_IS_Ovulation_reminder_on", true);
                manageOvulationOnUI();
            } else {
                startActivity(new Intent(this, OvulationReminder.class));
            }

        });
        binding.llSettings.llOffOvulation.setOnClickListener(v -> {
            shared_pref.putBoolean("Key_IS_Ovulation_reminder_on", false);
            isOvulationReminder = false;
            manageOvulationOffUI();
        });
        // Same rule for periods: On opens PeriodReminder unless the cached flag is already on.
        binding.llSettings.llOnPeriod.setOnClickListener(v -> {
            if (isPeriodReminderOn) {
                shared_pref.putBoolean("Key_IS_Period_reminder_on", true);
                isPeriodReminderOn = true;
                managePeriodOnUI();
            } else {
                startActivity(new Intent(this, PeriodReminder.class));
            }

        });
        binding.llSettings.llOffPeriod.setOnClickListener(v -> {
            shared_pref.putBoolean("Key_IS_Period_reminder_on", false);
            isPeriodReminderOn = false;
            managePeriodOffUI();
        });
        binding.llSettings.llPeriodReminder.setOnClickListener(view -> {
            startActivity(new Intent(this, PeriodReminder.class));
        });
        // The export, pregnancy, bleeding, cycle and delete rows each open a dialog; no data
        // changes until that dialog is confirmed.
        binding.llSettings.llExportExportDocument.setOnClickListener(view -> {
            showExportDocumentToDoctorDailog();
        });
        binding.llSettings.ivAddPregnancy.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "setting_edit_pregnancy_click");
            showPregnancyBottomSheetDialog();
        });
        binding.llSettings.llBleedingLength.setOnClickListener(view -> {
            showBleedingDaysBottomSheetDialog();
        });
        binding.llSettings.llCycleLength.setOnClickListener(view -> {
            showPeriodLengthBottomSheetDialog();
        });
        binding.llSettings.llDeleteAllData.setOnClickListener(view -> {
            deleteConfirmDailog();
        });
    }

    //Show Pregnancy Bottom sheet Dialog
    private void showPregnancyBottomSheetDialog() {
        // The pregnancy flag is read fresh from preferences before painting, so the sheet matches
        // storage rather than the value cached in onCreate.
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        // This local binding hides the activity field; every lambda in this method works on the
        // sheet's views.
        BsdSettingPregnancyBinding binding = BsdSettingPregnancyBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);
        // Start and due dates are filled in even when pregnancy is off; managePregnancyOffUI only
        // hides the block that shows them.
        calculate_start_day_of_pregnancy(binding);
        Calculate_Due_dateOfPregnancy(binding);
        if (is_pregnancy_on) {
            managePregnancyOnUI(binding);
        } else {
            managePregnancyOffUI(binding);
        }
        // Both the label and its value open the same cancel-pregnancy confirmation.
        binding.tvDeliveryOrMiscLbl.setOnClickListener(view -> {
            showDialogCancelPregnancy();
        });
        binding.tvDeliveryOrMisc.setOnClickListener(view -> {
            showDialogCancelPregnancy();
        });
        // Stores the flag, then finishes and restarts this activity with its own intent so
        // onCreate reloads everything with the new value. The zero transitions and
        // FLAG_ACTIVITY_NO_ANIMATION make it look like an in-place refresh; setFlags replaces the
        // intent's flags but keeps its extras, so edit_pregnancy survives the restart.
        binding.llOn.setOnClickListener(v -> {
            managePregnancyOnUI(binding);
            shared_pref.putBoolean("Key_IS_Pregnancy_on", true);
            FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "pregnancy_on_click");
            finish();
            overridePendingTransition(0, 0);
            Intent i = getIntent();
            i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            overridePendingTransition(0, 0);
            dialog.dismiss();
        });
        // Mirror of On with false; the same restart keeps the screen in step with storage.
        binding.llOff.setOnClickListener(v -> {
            managePregnancyOffUI(binding);
            shared_pref.putBoolean("Key_IS_Pregnancy_on", false);
            FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "pregnancy_off_click");
            finish();
            overridePendingTransition(0, 0);
            Intent i = getIntent();
            i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(i);
            overridePendingTransition(0, 0);
            dialog.dismiss();
        });
        // Both turn-off labels open the same confirmation.
        binding.tvTurnOffPregnancyLbl.setOnClickListener(view -> turnOffPregnancyDailog());
        binding.tvTurnOffPregnancy.setOnClickListener(view -> turnOffPregnancyDailog());
        dialog.show();
    }

    /**
     * Builds the start date from the three cached fields and prints it as two-digit day, short
     * month name and four-digit year, joined by spaces. Calendar from getInstance is lenient, so
     * an out-of-range day rolls over, e.g. day 32 of a 31-day month becomes day 1 of the next
     * month.
     */
    private void calculate_start_day_of_pregnancy(BsdSettingPregnancyBinding binding) {
        Calendar c = Calendar.getInstance();
        // Hour, minute and second are set to 0 so the time of day cannot shift the date;
        // milliseconds keep the current value.
        c.set(start_year, start_month, start_Day, 0, 0, 0);
        Date date = new Date(c.getTimeInMillis());
        String date_of_month = (String) DateFormat.format("dd", date);
        String month_name = (String) DateFormat.format("MMM", date);       // short month name
        String year = (String) DateFormat.format("yyyy", date);       // year
        binding.tvStartDateOfPregnancy.setText(date_of_month + " " + month_name + " " + year);
    }

    /**
     * Confirmation built from a custom layout. Turn off stores the flag as false, clears
     * preferences through ConstantData, and restarts at InputPeriodActivity in a fresh task, so no
     * earlier screen remains on the back stack.
     */
    private void showDialogCancelPregnancy() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_pregnancy, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(dialogView);
        TextView txtTurnOff = dialogView.findViewById(R.id.txt_turn_off);
        TextView txt_cancel = dialogView.findViewById(R.id.txt_cancel);
        txtTurnOff.setOnClickListener(v -> {
            shared_pref.putBoolean("Key_IS_Pregnancy_on", false);
            ConstantData.clearAllTheSheredPrefernce(this);
            Intent i = new Intent(SettingsActivity.this, InputPeriodActivity.class);
            // set the new task and clear flags
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            alertDialog.dismiss();
        });
        txt_cancel.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    //due date for pregnancy calcuate
    private void Calculate_Due_dateOfPregnancy(BsdSettingPregnancyBinding binding) {
        Calendar c = Calendar.getInstance();
        c.set(start_year, start_month, start_Day, 0, 0, 0);
        int pregancy_period = 280;
        c.add(Calendar.DATE, pregancy_period);
        // The dd/MM/yyyy format feeds only the log entry; the sheet uses the same day, short month
        // and year layout as the start date.
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date(c.getTimeInMillis());
        Log.e("pregnancy_end_date", df.format(date));
        String date_of_month = (String) DateFormat.format("dd", date);
        String month_name = (String) DateFormat.format("MMM", date);       // short month name
        String year = (String) DateFormat.format("yyyy", date);       // year
        binding.tvDueDateOfPregnancy.setText(date_of_month + " " + month_name + " " + year);
    }

    /**
     * INVISIBLE rather than GONE keeps the details' space, so the sheet's height stays the same in
     * both states.
     */
    private void managePregnancyOffUI(BsdSettingPregnancyBinding binding) {
        binding.llPregnancyDetails.setVisibility(View.INVISIBLE);
        binding.txtOn.setTextColor(getResources().getColor(R.color.pink));
        binding.llOn.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
        binding.txtOff.setTextColor(getResources().getColor(R.color.white));
        binding.llOff.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));

    }

    /**
     * Yes stores false and starts HomeActivity with the SettingEdited extra in a cleared task, so
     * a new home screen is created instead of an existing one being resumed.
     */
    private void turnOffPregnancyDailog() {
        //Ask for confirmation; on yes turn pregnancy mode off and go back to the home screen
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Time_picker_Theme);
        builder.setMessage(getResources().getString(R.string.str_turn_off_pregnancy_msg));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.str_yes), (dialog, id) -> {
                    // The dialog is closed before any work, so it is already gone when the new
                    // task starts.
                    dialog.cancel();
                    // Any exception is logged and swallowed, leaving the user on this screen; the
                    // analytics event and the stored flag may already have been written by then.
                    try {
                        FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "pregnancy_off_click");
                        shared_pref.putBoolean("Key_IS_Pregnancy_on", false);
                        Intent i_home_activity = new Intent(this, HomeActivity.class);
                        i_home_activity.putExtra("SettingEdited", "SettingEdited");
                        overridePendingTransition(0, 0);
                        i_home_activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i_home_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i_home_activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Delete Item Exception ", "" + e);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.str_no), (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows the start and due dates and marks On as the active half.
     */
    private void managePregnancyOnUI(BsdSettingPregnancyBinding binding) {
        binding.llPregnancyDetails.setVisibility(View.VISIBLE);
        binding.txtOn.setTextColor(getResources().getColor(R.color.white));
        binding.llOn.setBackground(getResources().getDrawable(R.drawable.background_dark_pink));
        binding.txtOff.setTextColor(getResources().getColor(R.color.pink));
        binding.llOff.setBackground(getResources().getDrawable(R.drawable.background_light_pink));
    }


    //Show Cycle Length Bottom sheet Dialog
    private void showPeriodLengthBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        BsdSettingCycleLengthBinding binding = BsdSettingCycleLengthBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The current value is only a hint, so an untouched field is empty and fails the check
        // below.
        binding.etPeriodLength.setHint(cycle_length + " " + getResources().getString(R.string.str_days));
        binding.txtSavePeriodLength.setOnClickListener(view -> {
            // Accepts text of at least two characters that parses to 21 through 90: 21 and 90
            // pass, 20 fails the greater-than test, 9 fails the length test and 91 fails the upper
            // bound. A failure sets an error on the field and leaves the sheet open.
            if ((!binding.etPeriodLength.getText().toString().trim().equals("")) && (binding.etPeriodLength.getText().toString().length() >= 2)
                    && (Integer.parseInt(binding.etPeriodLength.getText().toString()) > 20) && (Integer.parseInt(binding.etPeriodLength.getText().toString()) <= 90)) {
                // The keyboard is hidden first and the update runs 100 ms later on the thread that
                // made the Handler, here the main thread; the text is read again when the task
                // runs.
                ConstantData.hideSoftKeyboard(this);
                new Handler().postDelayed(() -> {
                    updateCycleLengthInDataBase(Integer.parseInt(binding.etPeriodLength.getText().toString().trim()), dialog);
                }, 100);
            } else {
                binding.etPeriodLength.setError(getResources().getString(R.string.str_cycle_usually));
            }
        });
        dialog.show();
    }

    /**
     * Edits the last element of the list returned by ConstantData.sortList, so at least one stored
     * period is required; with an empty list get(size() - 1) throws. The row is written back under
     * its own id, and the current day and latest-period preferences are then derived from the
     * edited bean.
     */
    private void updateCycleLengthInDataBase(int new_cycle_length, BottomSheetDialog dialog) {
        ArrayList<Period_fertile_Ovulation_data> data_list = PC_DatabaseHelper.get_period_lists();
        period_fertile_ovulation_data_list = new ArrayList<>();
        data_list = ConstantData.sortList(data_list);
        period_fertile_ovulation_data_list = data_list;

        int id = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1).getPeriod_id();
        Period_fertile_Ovulation_data open_data_bean = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1);
        open_data_bean.setCycle_length(new_cycle_length);

        // A length above 20 recomputes ovulation and the fertile window from it; any other value
        // stores empty strings in those three fields. The cycle dialog lets only 21 to 90 through,
        // so values coming from it take the first branch.
        if (new_cycle_length > 20) {
            open_data_bean.setOvulation_Day_month(ConstantData.calculateOnulation(new_cycle_length, open_data_bean));
            open_data_bean.setFertile_start_day_month(ConstantData.calculateFertilityStart(new_cycle_length, open_data_bean));
            open_data_bean.setFertile_end_day_month(ConstantData.calculate_fertility_end_date(new_cycle_length, open_data_bean));
        } else {
            open_data_bean.setOvulation_Day_month("");
            open_data_bean.setFertile_start_day_month("");
            open_data_bean.setFertile_end_day_month("");
        }
        // Write first, then derive: the current day and the preferences are computed from the
        // updated bean, so they reflect the new length.
        ConstantData.updateEndDateInDatabase(id, open_data_bean, this);
        current_period_day = ConstantData.calculate_currentPeriod_day(open_data_bean);
        shared_pref.putInt("Key_current_period_day", current_period_day);
        ConstantData.manageSheredPreferenceForLatestPeriod(open_data_bean, this);
        // The label reads back the stored key after the bean has been handed to
        // manageSheredPreferenceForLatestPeriod, so it shows the stored value.
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        binding.llSettings.tvCycleLength.setText(cycle_length + " " + getResources().getString(R.string.str_days));
        dialog.dismiss();
    }


    //Show Bleeding Days Bottom sheet Dialog
    private void showBleedingDaysBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentDialog);
        BsdSettingBleedingDaysBinding binding = BsdSettingBleedingDaysBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        binding.etBleedingLength.setHint(bleeding_days + " " + getResources().getString(R.string.str_days));
        binding.txtSaveBleedingDays.setOnClickListener(view -> {
            // Accepts 2 through 7 after trimming, e.g. 5 passes while 1 and 8 fail; a failure sets
            // an error on the field and leaves the sheet open.
            if (!binding.etBleedingLength.getText().toString().equals("") && ((Integer.parseInt(binding.etBleedingLength.getText().toString().trim()) <= 7)) && (Integer.parseInt(binding.etBleedingLength.getText().toString().trim()) >= 2)) {
                ConstantData.hideSoftKeyboard(this);
                new Handler().postDelayed(() -> {
                    updateBleedingDayInDataBase(Integer.parseInt(binding.etBleedingLength.getText().toString().trim()), dialog);
                }, 100);
            } else {
                binding.etBleedingLength.setError(getResources().getString(R.string.str_bleeding_usually));
            }

        });
        dialog.show();
    }

    /**
     * Same flow as the cycle update: edits the last element of the sorted list, recomputes only
     * the period end from the new bleeding days, writes the row by id, then refreshes current day,
     * preferences and the label. Ovulation and fertile fields are left as they were.
     */
    private void updateBleedingDayInDataBase(int bleedingdays, BottomSheetDialog dialog) {
        ArrayList<Period_fertile_Ovulation_data> data_list = PC_DatabaseHelper.get_period_lists();
        period_fertile_ovulation_data_list = new ArrayList<>();
        data_list = ConstantData.sortList(data_list);
        period_fertile_ovulation_data_list = data_list;
        int id = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1).getPeriod_id();
        Period_fertile_Ovulation_data open_data_bean = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1);
        open_data_bean.setBleeding_days(bleedingdays);
        open_data_bean.setPeriod_end_day_month(ConstantData.calculateEndDateOfPeriod(bleedingdays, open_data_bean));
        ConstantData.updateEndDateInDatabase(id, open_data_bean, this);
        current_period_day = ConstantData.calculate_currentPeriod_day(open_data_bean);
        shared_pref.putInt("Key_current_period_day", current_period_day);
        ConstantData.manageSheredPreferenceForLatestPeriod(open_data_bean, this);
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        binding.llSettings.tvBleedingDays.setText(bleeding_days + " " + getResources().getString(R.string.str_days));
        dialog.dismiss();
    }

    /**
     * Yes runs manageDeleteData and logs the analytics event only after it returns; a failure
     * writes the exception to the log and skips the event.
     */
    private void deleteConfirmDailog() {
        //Show a Popup to delete all the data if user selects yes button the delete all the data
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Time_picker_Theme);
        builder.setMessage(getResources().getString(R.string.str_delete_all_data_msg));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.str_yes), (dialog, id) -> {
                    dialog.cancel();
                    try {
                        manageDeleteData();
                        FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "delete_all_data");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Delete Item Exception ", "" + e);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.str_no), (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Each of the six tables is emptied with a raw statement and then queried again; the size
     * logged after each delete shows whether any rows remained.
     */
    private void manageDeleteData() {
        ConstantData.pc_dbAdapter.execSQL("delete from period_details");
        ArrayList<Period_fertile_Ovulation_data> data_list = PC_DatabaseHelper.get_period_lists();
        AppLog.e("data_list.size(): " + data_list.size());

        ConstantData.pc_dbAdapter.execSQL("delete from medicine_reminder");
        ArrayList<MedicineReminderData> medicinedata_list = PC_DatabaseHelper.get_medicine_reminder();
        AppLog.e("medicinedata_list.size(): " + medicinedata_list.size());

        ConstantData.pc_dbAdapter.execSQL("delete from intercourse");
        ArrayList<InterCourseData_for_database> InterCourseData_list_list = PC_DatabaseHelper.get_intercourse_details();
        AppLog.e("InterCourseData_list_list.size(): " + InterCourseData_list_list.size());

        ConstantData.pc_dbAdapter.execSQL("delete from symptoms");
        ArrayList<SymtomesData> SymtomesData_list = PC_DatabaseHelper.get_symptoms_details();
        AppLog.e("SymtomesData_list.size(): " + SymtomesData_list.size());

        ConstantData.pc_dbAdapter.execSQL("delete from moods");
        ArrayList<SymtomesData> MoodData_list = PC_DatabaseHelper.get_moods_details();
        AppLog.e("MoodData_list.size(): " + MoodData_list.size());

        ConstantData.pc_dbAdapter.execSQL("delete from notes_");
        ArrayList<NoteData> NoteData_list = PC_DatabaseHelper.get_notes_details();
        AppLog.e("NoteData_list.size(): " + NoteData_list.size());

        // Preferences are cleared only after all six tables, so an exception partway through
        // leaves the stored values in place.
        ConstantData.clearAllTheSheredPrefernce(SettingsActivity.this);

        // NEW_TASK with CLEAR_TASK removes this screen and every earlier one, so back cannot
        // return to a screen still showing the deleted data.
        Intent i_input_activity = new Intent(this, InputPeriodActivity.class);
        // set the new task and clear flags
        i_input_activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i_input_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i_input_activity);

    }


    //For Exporting the data to doctor
    private void showExportDocumentToDoctorDailog() {
        //Ask for confirmation; on yes export all the data as a text file
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Time_picker_Theme);
        // Yes calls send_File inside a try; a failure is logged and the analytics event is
        // skipped.
        builder.setMessage(getResources().getString(R.string.str_do_you_want_to_export_document));
        builder.setCancelable(true);
        builder.setPositiveButton(
                getResources().getString(R.string.str_yes), (dialog, id) -> {
                    dialog.cancel();
                    try {
                        send_File();
                        FBAnalytics.Companion.onFirebaseEventLog(SettingsActivity.this, "export_document");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("Delete Item Exception ", "" + e);
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.str_no), (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Reads all six tables, sorts each with its ConstantData helper and formats them into one
     * localized plain-text report. The period header is always written, even with no periods; each
     * of the other five sections appears only when its list is non-empty.
     */
    private String getAllDataFromDataBAse() {
        ArrayList<Period_fertile_Ovulation_data> data_list = PC_DatabaseHelper.get_period_lists();// from database
        data_list = ConstantData.sortList(data_list);
        ArrayList<MedicineReminderData> medicine_reminder_list = PC_DatabaseHelper.get_medicine_reminder();// from database
        medicine_reminder_list = ConstantData.sortReminder(medicine_reminder_list);
        ArrayList<InterCourseData_for_database> inter_course_data_for_databases = PC_DatabaseHelper.get_intercourse_details();// from database
        inter_course_data_for_databases = ConstantData.sortInterCourse(inter_course_data_for_databases);
        ArrayList<SymtomesData> symtomesData_list = PC_DatabaseHelper.get_symptoms_details();// from database
        symtomesData_list = ConstantData.sortListMoodsAndSymptomes(symtomesData_list);
        ArrayList<SymtomesData> moodsData_list = PC_DatabaseHelper.get_moods_details();// from database
        moodsData_list = ConstantData.sortListMoodsAndSymptomes(moodsData_list);
        ArrayList<NoteData> noteDataList = PC_DatabaseHelper.get_notes_details();// from database
        noteDataList = ConstantData.sortNoteList(noteDataList);

        StringBuilder stringBuilder = new StringBuilder(getResources().getString(R.string.str_basic_details) + " \n \n" + getResources().getString(R.string.str_period_details) + " \n");
        // Each period adds a blank line, then a start line and an end line; building a new
        // StringBuilder from the concatenation gives the same text that appending would.
        for (int i = 0; i < data_list.size(); i++) {
            stringBuilder = new StringBuilder(stringBuilder + "\n" +
                    getResources().getString(R.string.str_period_start) + data_list.get(i).getPeriod_start_day_month() + "\n" +
                    getResources().getString(R.string.str_period_end) + data_list.get(i).getPeriod_end_day_month() + "\n");
        }
        if (medicine_reminder_list.size() > 0) {
            stringBuilder.append("\n").append(getResources().getString(R.string.str_medicine_details)).append("\n");
            for (int i = 0; i < medicine_reminder_list.size(); i++) {
                // Only reminders whose isTeking_pill is true are listed, so the medicine header
                // can appear with no lines under it when no entry has it set.
                if (medicine_reminder_list.get(i).isTeking_pill()) {
                    stringBuilder.append(medicine_reminder_list.get(i).getDate()).append(": ").append(medicine_reminder_list.get(i).getMedicine_name()).append("\n");
                }
            }
        }
        if (inter_course_data_for_databases.size() > 0) {
            stringBuilder.append("\n").append(getResources().getString(R.string.str_intercourse_details)).append("\n");
            for (int i = 0; i < inter_course_data_for_databases.size(); i++) {
                stringBuilder.append(inter_course_data_for_databases.get(i).getDate()).append(":").append(getResources().getString(R.string.str_intercourse));
                // Protection is decided by comparing the stored value with the localized
                // str_protected text; any other value prints the without-protection wording.
                if (inter_course_data_for_databases.get(i).getProtected_unprotected().equals(getResources().getString(R.string.str_protected))) {
                    stringBuilder.append(" ").append(getResources().getString(R.string.str_with_protection)).append("\n");
                } else {
                    stringBuilder.append(" ").append(getResources().getString(R.string.str_without_protection)).append("\n");
                }
            }
        }
        if (symtomesData_list.size() > 0) {
            stringBuilder.append("\n").append(getResources().getString(R.string.str_symptoms)).append("\n");
            for (int i = 0; i < symtomesData_list.size(); i++) {
                stringBuilder.append(symtomesData_list.get(i).getDate()).append(": ").append(symtomesData_list.get(i).getSymtome_name()).append("\n");

            }
        }
        if (moodsData_list.size() > 0) {
            stringBuilder.append("\n").append(getResources().getString(R.string.str_moods)).append("\n");
            // Moods are stored as SymtomesData, so their name comes from getSymtome_name just like
            // symptoms.
            for (int i = 0; i < moodsData_list.size(); i++) {
                stringBuilder.append(moodsData_list.get(i).getDate()).append(": ").append(moodsData_list.get(i).getSymtome_name()).append("\n");
            }
        }
        if (noteDataList.size() > 0) {
            stringBuilder.append("\n").append(getResources().getString(R.string.str_other_details)).append("\n");
            for (int i = 0; i < noteDataList.size(); i++) {
                // Each note starts on a new line with its date and a colon, and each measurement
                // follows on its own line. A measurement equal to 0 counts as not recorded and is
                // left out, e.g. a note with water 1500 and zero weight, height and temperature
                // prints the date line and one water line.
                stringBuilder = new StringBuilder(stringBuilder + "\n" + noteDataList.get(i).getNote_date() + ": ");

                if (noteDataList.get(i).getDrunk_water() != 0) {
                    stringBuilder.append("\n").append(getResources().getString(R.string.str_water_drunk)).append(noteDataList.get(i).getDrunk_water()).append(getResources().getString(R.string.str_ml));
                }

                if (noteDataList.get(i).getWeight() != 0) {
                    stringBuilder.append("\n").append(getResources().getString(R.string.str_weight)).append(":").append(noteDataList.get(i).getWeight()).append(getResources().getString(R.string.str_kg));
                }

                if (noteDataList.get(i).getHeight() != 0) {
                    stringBuilder.append("\n").append(getResources().getString(R.string.str_height)).append(": ").append(noteDataList.get(i).getHeight()).append(getResources().getString(R.string.str_cm));
                }

                if (noteDataList.get(i).getTemperature() != 0) {
                    // Only the temperature line ends with a newline; the next note still starts on
                    // a new line because each note begins with one.
                    stringBuilder.append("\n").append(getResources().getString(R.string.str_temperature)).append(": ").append(noteDataList.get(i).getTemperature()).append(getResources().getString(R.string.str_c)).append("\n");
                }

            }
        }
        return stringBuilder.toString();
    }


    //method to write the text file to the app's own cache, where other apps cannot read it
    public void generateNoteOnSD(String sFileName, String sBody) {
        // Creates the Notes folder under the cache directory on first use and writes the body with
        // a FileWriter, which truncates an existing file of the same name, so each export replaces
        // the previous one.
        try {
            File root = new File(getCacheDir(), "Notes");
            if (!root.exists()) {
                root.mkdirs();
            }
            File noteFile = new File(root, sFileName);
            FileWriter writer = new FileWriter(noteFile);
            writer.append(sBody);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e); // no share of a missing or stale file
        }
    }


    private void send_File() {
        share_file(); // the app's own cache needs no storage permission
    }

    /**
     * Builds the report, writes it, then rebuilds the same path by hand for sharing; the joined
     * getCacheDir(), /Notes/ and file name must stay in step with generateNoteOnSD. The outer
     * catch also receives the UncheckedIOException from a failed write, so nothing is shared in
     * that case.
     */
    public void share_file() {
        try {
            String fileData = getAllDataFromDataBAse();

            // The file name is two localized strings plus .txt, so it follows the app language.
            String filename_ = getResources().getString(R.string.file_name_my_period) + getResources().getString(R.string.file_name_basic_details) + ".txt";

            generateNoteOnSD(filename_, fileData);
            String fop_write = getCacheDir() + "/Notes/" + filename_;

            try {
                Intent email = new Intent(Intent.ACTION_SEND);

                /* Fill it with Data */
                email.setData(Uri.parse("mailto:"));
                // Grants the receiving app read access to the content URI placed in EXTRA_STREAM.
                email.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Must equal the authority declared for the FileProvider in the manifest, and that
                // provider's paths must cover the cache Notes folder; otherwise getUriForFile
                // throws IllegalArgumentException, which the inner catch logs.
                String str_app_provider = "com.dalnolor.ovulation.periodcalendar.fileprovider";
                Log.e("str_app_provider ", str_app_provider);

                if (!TextUtils.isEmpty(fop_write)) {
                    Log.e("fop.write filename ", fop_write);
                }

                email.setType("application/txt");
                // The chooser appears only when an installed app resolves the intent; with none,
                // nothing is shown.
                if (email.resolveActivity(getPackageManager()) != null) {

                    final File file = new File(fop_write);
                    // A content URI is handed out instead of a file path, so the other app reads
                    // through the provider using the granted permission.
                    Uri fileUri = FileProvider.getUriForFile(this, str_app_provider, file);

                    email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.str_icon_name) + " " + getResources().getString(R.string.str_basic_details));
                    email.putExtra(Intent.EXTRA_STREAM, fileUri);

                    //send to email app
                    startActivityForResult(Intent.createChooser(email, "Email:"), 1);

                }
            } catch (Exception e) {
                Log.e("fop.write intent ", e.toString());
            }
        } catch (Exception e) {
            Log.e("fop.write ", e.toString());
        }
    }


    // ---------------- This Method is used for back press ----------
    @Override
    public void onBackPressed() {
        // Default back handling finishes this screen, then HomeActivity is started in a cleared
        // task, so back always lands on a new home screen however this one was reached.
        super.onBackPressed();
        Intent i_home_activity = new Intent(this, HomeActivity.class);
        // set the new task and clear flags
        i_home_activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i_home_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i_home_activity);
    }


    /**
     * Interval picker limited to 1 through 5 hours with wrapping, so scrolling past 5 returns to
     * 1. The field follows every value change; OK stores it, updates the label and calls
     * ConstantData.managReminderIntent, while Cancel only dismisses.
     */
    private void dailogSetTimeInterval() {
        try {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dailog_single_number_picker, null);
            mBuilder.setView(dialogView);
            AlertDialog dialog = mBuilder.create();
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final NumberPicker numberPicker = dialogView.findViewById(R.id.number_picker_weight);
            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

            try {
                //******** Number Picker Start for water reminder interval ****//
                {
                    numberPicker.setMinValue(1);
                    numberPicker.setMaxValue(5);
                    // Starts from the cached interval, which onCreate read from preferences or set
                    // to 1.
                    numberPicker.setValue(notificationTimeInterval_water_reminder);
                    numberPicker.setFadingEdgeEnabled(true);
                    numberPicker.setScrollerEnabled(true);
                    numberPicker.setWrapSelectorWheel(true);
                    numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                        Log.e("notificationTimeInterval", String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                        // Kept in the field so the OK handler can store it.
                        notificationTimeInterval_water_reminder = picker.getValue();
                    });

                }
                //saving result of Number picker of water reminder interval
                {
                    btn_ok.setOnClickListener(v -> {
                        // The stored key is the one onCreate reads, so the saved interval is shown
                        // the next time the screen opens.
                        shared_pref.putInt("KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER", notificationTimeInterval_water_reminder);
                        binding.llSettings.txtWaterInterval.setText(notificationTimeInterval_water_reminder + " " + getResources().getString(R.string.str_hr));
                        ConstantData.managReminderIntent(SettingsActivity.this);
                        dialog.dismiss();
                    });

                }
                //cancel number picker dailog of water reminder interval
                {
                    btn_cancel.setOnClickListener(v -> dialog.dismiss());

                }
                //******  Number Picker End ****//

            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e);
            }
            // Show runs after all listeners are set; an exception while configuring the picker is
            // logged by the inner catch and the dialog still shows.
            dialog.show();
        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only code 153; other codes are passed to the superclass alone.
        switch (requestCode) {
            //---------- for user storage permission is required -------------
            case REQUEST_CODE_ASK_PERMISSIONS_Storage:
                // A first result of PERMISSION_GRANTED runs share_file; an empty result array, as
                // on a cancelled request, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // called when user allow permission
                    share_file();
                }
                break;
        }
    }

}
