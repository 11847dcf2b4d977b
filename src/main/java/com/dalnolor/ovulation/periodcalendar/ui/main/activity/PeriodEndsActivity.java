/*
 * Lets the user change the current period from one screen: a new end date while it is still
 * running, a new start date later in the cycle, a new bleeding-day count, or deletion of the
 * latest period. onCreate reads the saved start date, cycle values and derived dates from shared
 * preferences, loads the stored periods, and builds one date picker whose allowed range depends on
 * which edit mode applies. The picked date reaches onDateSet, and the isStartDay flag decides
 * whether it means a new start or a new end. Each path writes its results to preferences and,
 * through ConstantData or the shared adapter, to the period_details table, then restarts
 * HomeActivity with a cleared task.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityPeriodEndsBinding;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;
import com.shawnlin.numberpicker.NumberPicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Registers itself as the date listener, so every pick from every date control arrives at the same
 * onDateSet.
 */
public class PeriodEndsActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    private NewActivityPeriodEndsBinding binding;

    /**
     * Built once in onCreate by exactly one of the two manageCalender methods; the two branches
     * there cover every int, so dpd is set before any click can show it.
     */
    private DatePickerDialog dpd;
    /**
     * Saved start date; start_month goes straight into Calendar.set, which treats it as a
     * zero-based month.
     */
    private int start_Day, start_month, start_year;
    /**
     * Comes from the intent extra. Replaced by a recomputed value when a new start date is saved
     * or a period is deleted.
     */
    private int current_period_day;
    private int bleeding_days, cycle_length;
    /**
     * Set only in onCreate; true means a picked date is a new start date, false means a new end
     * date.
     */
    private boolean isStartDay;
    /**
     * Loaded and sorted in onCreate. Used both to find the latest period to delete and to find the
     * row whose bleeding days change.
     */
    private ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_data_list = new ArrayList<>();

    private SharedPreferenceUtils shared_pref;
    /**
     * Parsed as dd/MM/yyyy by GetDifference; a value in another format or an empty one makes that
     * method return -1.
     */
    private String prev_start_date;
    /**
     * These three are written back unchanged when only the bleeding days are edited.
     */
    private String prev_fertile_start_day;
    private String prev_fertile_end_day;
    private String prev_ovulation_day;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityPeriodEndsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // FLAG_LAYOUT_NO_LIMITS lets the window draw under the system bars, together with the
        // colour set on the next line.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        ViewUtils.Companion.statusBarColor(PeriodEndsActivity.this, R.color.colorPrimary);

        FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "edit_period_scr_view");

        // Full width, height only as tall as the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


        shared_pref = SharedPreferenceUtils.getInstance(this);

        setHeaderView();

        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");

        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        // Defaults to an empty string, which GetDifference cannot parse; the -1 it returns then
        // passes both checks below, so only the end date stays editable.
        prev_start_date = shared_pref.getString("Key_Start_day_of_period", "");
        String prev_end_date = shared_pref.getString("Key_End_day_of_period");

        prev_fertile_start_day = shared_pref.getString("Key_fertility_start_day");
        prev_fertile_end_day = shared_pref.getString("Key_fertility_end_day");
        prev_ovulation_day = shared_pref.getString("Key_ovulation_day");

        // The count is changed only through the llEditBleedingDays picker dialog, never typed
        // here.
        binding.tvBleedingDay.setEnabled(false);

        binding.tvStartDay.setText(" " + prev_start_date);
        binding.tvEndDay.setText(" " + prev_end_date);
        binding.tvBleedingDay.setText(" " + bleeding_days);

        // One adapter is kept in ConstantData and opened once; delete and update below use it and
        // expect it to be open.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(PeriodEndsActivity.this);
            ConstantData.pc_dbAdapter.open();//and open database
        }

        // Defaults to 0 when the key is absent.
        current_period_day = getIntent().getExtras().getInt("Current_period_day", 0);


        // All four date controls show the same dialog. What the picked date means comes from
        // isStartDay, not from which control was tapped.
        binding.imvEditStart.setOnClickListener(view -> dpd.show(getSupportFragmentManager(), "Datepickerdialog"));

        binding.tvStartDay.setOnClickListener(view -> dpd.show(getSupportFragmentManager(), "Datepickerdialog"));

        binding.imvEditEnd.setOnClickListener(view -> {
            FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "edit_period_edit_end_date_click");
            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        });


        binding.tvEndDay.setOnClickListener(view -> dpd.show(getSupportFragmentManager(), "Datepickerdialog"));

        binding.llEditBleedingDays.setOnClickListener(view -> dailogSetBleedingDaysPopup());

        // Days 1 to bleeding_days mean the period is still running, so only the end date can be
        // edited. Later days allow only a new start date. isStartDay tells onDateSet which of the
        // two a picked date means. A value of 0, as when the extra is absent, counts as day 1.
        if (current_period_day <= bleeding_days) {

            isStartDay = false;
            binding.imvEditStart.setVisibility(View.INVISIBLE);
            binding.tvStartDay.setEnabled(false);
            binding.imvEditEnd.setVisibility(View.VISIBLE);
            binding.tvEndDay.setEnabled(true);

            manageCalender_for_end_period();

        } else if (current_period_day > bleeding_days) {

            isStartDay = true;
            binding.imvEditStart.setVisibility(View.VISIBLE);
            binding.tvStartDay.setEnabled(true);
            binding.imvEditEnd.setVisibility(View.INVISIBLE);
            binding.tvEndDay.setEnabled(false);

            manageCalender_for_start_period();

        }

        // Today's date, in the same dd/MM/yyyy text form as the stored start date, so the two can
        // be compared.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        Date currentTime = new Date(calendar.getTimeInMillis());

        String current_date = sdf.format(currentTime);

        // Absolute whole days between the saved start and today, or -1 if either date fails to
        // parse.
        int differ = GetDifference(prev_start_date, current_date);

        // Overrides only the visibility set above, not isStartDay or the picker range. Example:
        // five bleeding days and a start three days ago gives differ 3, so the end date stays
        // editable. A start ten days ago gives differ 10, so neither date can be edited here.
        if (differ < 21) {
            binding.imvEditStart.setVisibility(View.INVISIBLE);
            binding.tvStartDay.setEnabled(false);
            if (differ < bleeding_days) {
                binding.imvEditEnd.setVisibility(View.VISIBLE);
                binding.tvEndDay.setEnabled(true);
            } else {
                binding.imvEditEnd.setVisibility(View.INVISIBLE);
                binding.tvEndDay.setEnabled(false);
            }
        }
         period_fertile_ovulation_data_list = new ArrayList<>();
         period_fertile_ovulation_data_list = PC_DatabaseHelper.get_period_lists();

        period_fertile_ovulation_data_list = ConstantData.sortList(period_fertile_ovulation_data_list);

        // Deletes the last entry of the sorted list, so at least one stored period is needed;
        // get(size - 1) on an empty list throws.
        binding.btnDelLastPeriod.setOnClickListener(view -> {
            FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "edit_period_delete_click");
            int period_id = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1).getPeriod_id();
            deleteConfirmDailog(period_id);
        });


    }

    /**
     * Sets the screen title, and makes the header's back arrow act like the system back button.
     */
    private void setHeaderView() {
        binding.llHeaderView.tvHeader.setText(getString(R.string.str_edit_period));
        binding.llHeaderView.ivBack.setVisibility(View.VISIBLE);
        binding.llHeaderView.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * End-date mode. The picker opens on today and accepts dates from the saved start day at
     * midnight up to six days after now. Example: a start two days ago allows picks from that
     * start day through six days ahead.
     */
    private void manageCalender_for_end_period() {

        Calendar calendar = Calendar.getInstance();

        dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        Calendar max_date = Calendar.getInstance();
        max_date.add(Calendar.DATE, 6);

        dpd.setMaxDate(max_date);

        dpd.setAccentColor(getResources().getColor(R.color.pink));
        Calendar calendar_min_date = Calendar.getInstance();
        calendar_min_date.set(start_year, start_month, start_Day, 0, 0, 0);
        dpd.setMinDate(calendar_min_date);

    }

    /**
     * Start-date mode. The earliest allowed day is the saved start plus bleeding_days, and the
     * latest is today, so a new period cannot begin inside the old one's bleeding days or in the
     * future.
     */
    private void manageCalender_for_start_period() {

        Calendar calendar = Calendar.getInstance();

        dpd = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        Calendar max_date = Calendar.getInstance();
        dpd.setMaxDate(max_date);

        dpd.setAccentColor(getResources().getColor(R.color.pink));
        Calendar calendar_min_date = Calendar.getInstance();
        calendar_min_date.set(start_year, start_month, start_Day, 0, 0, 0);

        calendar_min_date.add(Calendar.DATE, bleeding_days);
        dpd.setMinDate(calendar_min_date);

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {

        // Only the date fields are replaced; the time of day stays at now, but the string below
        // holds only the date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Date currentTime = new Date(calendar.getTimeInMillis());
        String seleceteDate = df.format(currentTime);

        if (isStartDay) {

            // The gap in days between the old and the new start becomes the new period's cycle
            // length. Example: a start picked 28 days after the old one gives difference 28.
            int difference = GetDifference(prev_start_date, seleceteDate);
            // Gaps under 21 days are rejected with a toast and nothing is saved.
            if (difference < 21) {

                Toast.makeText(PeriodEndsActivity.this, getResources().getString(R.string.str_difference_is_less), Toast.LENGTH_SHORT).show();

            } else {

                Period_fertile_Ovulation_data data = new Period_fertile_Ovulation_data();

                data.setPeriod_start_day_month(seleceteDate);
                data.setPeriod_start_day(dayOfMonth);
                data.setPeriod_start_month(monthOfYear);
                data.setPeriod_start_year(year);
                data.setBleeding_days(bleeding_days);
                data.setCycle_length(difference);
                data.setPeriod_end_day_month(ConstantData.calculateEndDateOfPeriod(data.getBleeding_days(), data));

                // The current day is worked out from the new period and stored before the
                // ConstantData helpers persist the rest.
                current_period_day = ConstantData.calculate_currentPeriod_day(data);

                shared_pref.putInt("Key_current_period_day", current_period_day);

                if (difference > 20) {

                    data.setOvulation_Day_month(ConstantData.calculateOnulation(difference, data));
                    data.setFertile_start_day_month(ConstantData.calculateFertilityStart(difference, data));
                    data.setFertile_end_day_month(ConstantData.calculate_fertility_end_date(difference, data));
                } else {

                    data.setOvulation_Day_month("");
                    data.setFertile_start_day_month("");
                    data.setFertile_end_day_month("");

                }

                // Preferences are updated first, then the new period row is added.
                ConstantData.manageSheredPreferenceForLatestPeriod(data, PeriodEndsActivity.this);
                ConstantData.addDataInDatabase(data, PeriodEndsActivity.this);

                // NEW_TASK with CLEAR_TASK removes this screen and everything under it, so back
                // does not return to the edit screen.
                Intent intent = new Intent(PeriodEndsActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        } else {

            // Bleeding days counted inclusively from the start to the picked end. Example: an end
            // four days after the start gives 4 + 1 = 5. Picking the start day itself gives 1, and
            // a parse failure gives -1 + 1 = 0; both are rejected.
            int new_bleeding_day = GetDifference(prev_start_date, seleceteDate) + 1;
            if (new_bleeding_day <= 1) {

                Toast.makeText(PeriodEndsActivity.this, getResources().getString(R.string.str_bleeding_usually), Toast.LENGTH_SHORT).show();

            } else {
                // This path changes only preferences, not the stored period row, and sets
                // Key_Is_period_end_edited to mark the end as edited by hand.
                shared_pref.putInt("Key_bleeding_days", new_bleeding_day);
                shared_pref.putString("Key_End_day_of_period", seleceteDate);
                shared_pref.putBoolean("Key_Is_period_end_edited", true);
                Intent intent = new Intent(PeriodEndsActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Parses both dd/MM/yyyy strings and returns the absolute number of whole days between them,
     * so argument order does not matter. Any parse failure returns -1, which is below every
     * threshold the callers test. Example: the 1st and the 29th of one month give 28.
     */
    public int GetDifference(String dateStart, String dateStop) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        Date d1 = null;
        Date d2 = null;
        int dayDifference = 0;

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);

            // absolute difference in milliseconds, converted to whole days
            long diff = 0;
            if (d1 != null && d2 != null)
                diff = Math.abs(d1.getTime() - d2.getTime());
            // 24 * 60 * 60 * 1000 = 86,400,000 ms per day. The quotient is rounded, so a day an
            // hour short or long across a daylight-saving change still counts as one.
            long days = Math.round(diff / (24 * 60 * 60 * 1000d));

            String diffrence = Long.toString(days);
            Log.e("HERE", "HERE: " + diffrence);

            // Goes through a string to reach an int; a value outside int range throws
            // NumberFormatException, which the catch turns into -1.
            dayDifference = Integer.parseInt(diffrence);

        } catch (Exception e) {
            Log.e("DIDN'T WORK", "exception " + e);
            dayDifference = -1;
        }
        return dayDifference;
    }

    /**
     * Deletes the row with this id and reloads the list. If any periods remain, the last element
     * of the reloaded list, sorted by start date, becomes the current period. Otherwise all
     * preferences are cleared and the user is sent to InputPeriodActivity.
     */
    private void deleteConfirmDailog(final int period_id) {
        // Cancelable, so tapping outside or pressing back closes it as if No were chosen.
        AlertDialog.Builder deleteDialog = new AlertDialog.Builder(PeriodEndsActivity.this, R.style.Time_picker_Theme);
        // Setting Dialog Message
        deleteDialog.setMessage(getResources().getString(R.string.str_delete_msg));
        deleteDialog.setCancelable(true);

        // Setting Positive "Yes" Button
        deleteDialog.setPositiveButton(getResources().getString(R.string.str_yes), (dialog, which) -> {
            dialog.cancel();

            try {
                // Built from an int, so the where clause holds only a number.
                String where = "period_id" + " = " + period_id;
                ConstantData.pc_dbAdapter.delete("period_details", where, null);

               // Reloaded from the database after the delete, not taken from the list loaded in
               // onCreate, so it reflects the removal.
               ArrayList<Period_fertile_Ovulation_data> final_period_fertile_ovulation_data_list = ConstantData.sortList(PC_DatabaseHelper.get_period_lists());

                if (final_period_fertile_ovulation_data_list.size() >= 1) {

                    // With one element, index 0 is also the last, so both branches store the same
                    // element.
                    if (final_period_fertile_ovulation_data_list.size() == 1) {
                        current_period_day = ConstantData.calculate_currentPeriod_day(final_period_fertile_ovulation_data_list.get(0));

                        shared_pref.putInt("Key_current_period_day", current_period_day);
                        ConstantData.manageSheredPreferenceForLatestPeriod(final_period_fertile_ovulation_data_list.get(0), PeriodEndsActivity.this);

                    } else {

                        current_period_day = ConstantData.calculate_currentPeriod_day(final_period_fertile_ovulation_data_list.get(final_period_fertile_ovulation_data_list.size() - 1));

                        shared_pref.putInt("Key_current_period_day", current_period_day);
                        ConstantData.manageSheredPreferenceForLatestPeriod(final_period_fertile_ovulation_data_list.get(final_period_fertile_ovulation_data_list.size() - 1), PeriodEndsActivity.this);

                    }

                    Intent intent = new Intent(PeriodEndsActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);

                } else {
                    // No periods remain: all preferences are cleared and the user starts over on
                    // the input screen with a fresh task.
                    FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "period_delete_click");

                    ConstantData.clearAllTheSheredPrefernce(PeriodEndsActivity.this);
                    Intent intent = new Intent(PeriodEndsActivity.this, InputPeriodActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }


            } catch (Exception e) {
                // On failure the error is logged and sent as an analytics event with its reason.
                // The dialog is already closed and the user stays on this screen.
                e.printStackTrace();
                Log.e("Delete Item Exception ", "" + e);
                Bundle bundle = new Bundle();
                bundle.putString("error_reason", e.toString());
                FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "period_delete_click", bundle);
            }

        });
        // Setting Negative "NO" Button
        deleteDialog.setNegativeButton(getResources().getString(R.string.str_no), (dialog, which) -> {
            dialog.cancel();
        });

        // Showing Alert Message
        deleteDialog.create().show();
    }

    /**
     * Picker dialog for the bleeding-day count. OK saves the picked value and leaves through
     * updateInDataBase; Cancel only closes the dialog.
     */
    private void dailogSetBleedingDaysPopup() {
        AlertDialog alertDialog;
        try {
            FBAnalytics.Companion.onFirebaseEventLog(PeriodEndsActivity.this, "edit_period_edit_bleeding_days_click");
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View dialog_view = inflater.inflate(R.layout.dailog_single_number_picker, null);
            alertDialogBuilder.setView(dialog_view);
            // Created before the listeners are attached, so the OK and Cancel lambdas can dismiss
            // it.
            alertDialog = alertDialogBuilder.create();
            // Set the Dialog Layout Background Transparent
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            NumberPicker numberPicker_weight = dialog_view.findViewById(R.id.number_picker_weight);
            final Button ok = dialog_view.findViewById(R.id.btn_ok);
            Button cancel = dialog_view.findViewById(R.id.btn_cancel);
            TextView txt_title = dialog_view.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.str_select_bleeding_days));

            // If setup inside this block fails, the error is only logged and the dialog is still
            // shown.
            try {
                // The count is limited to 2 to 7. Wrapping is on, so turning past 7 returns to 2.
                numberPicker_weight.setMinValue(2);
                numberPicker_weight.setMaxValue(7);

                numberPicker_weight.setValue(bleeding_days);

                numberPicker_weight.setFadingEdgeEnabled(true);
                numberPicker_weight.setScrollerEnabled(true);
                numberPicker_weight.setWrapSelectorWheel(true);
                numberPicker_weight.setOnValueChangedListener((picker, oldVal, newVal) -> {

                    Log.e("notificationTimeInterval", String.format(Locale.US,
                            "oldVal: %d, newVal: %d", oldVal, newVal));
                });

                // The wheel's value is read only when OK is pressed, so a turn followed by Cancel
                // is not kept.
                ok.setOnClickListener(v -> {
                    // The wheel's value is taken only on OK, so a cancelled turn is not kept.
                    bleeding_days = numberPicker_weight.getValue();
                    binding.tvBleedingDay.setText(" " + bleeding_days);

                    updateInDataBase();

                    alertDialog.dismiss();
                });

                cancel.setOnClickListener(v -> alertDialog.dismiss());

            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e);
            }

            // show alert dialog
            alertDialog.show();


        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e);
        }

    }

    /**
     * Finds the period whose start string equals the saved start date and recomputes its end date
     * from the new bleeding days. It then rewrites that row, mirrors the new count and end date in
     * preferences, and restarts HomeActivity. If no row matches, period_id stays -1 and
     * updated_data remains a new empty object.
     */
    private void updateInDataBase() {
        int period_id = -1;

        Period_fertile_Ovulation_data updated_data = new Period_fertile_Ovulation_data();

        for (int i = 0; i < period_fertile_ovulation_data_list.size(); i++) {

            if (prev_start_date.equals(period_fertile_ovulation_data_list.get(i).getPeriod_start_day_month())) {
                period_id = period_fertile_ovulation_data_list.get(i).getPeriod_id();
                updated_data = period_fertile_ovulation_data_list.get(i);

                break;
            }
        }

        // Uses the matched row's own start fields together with the bleeding_days just chosen in
        // the picker.
        String updated_end_date = ConstantData.calculateEndDateOfPeriod(bleeding_days, updated_data);

        ContentValues values = new ContentValues();

        values.put("start_date", prev_start_date);
        values.put("end_date", updated_end_date);
        // The columns create_timestamp, is_Default and is_Deleted receive the start day, month and
        // year as strings.
        values.put("create_timestamp", String.valueOf(start_Day));
        values.put("is_Default", String.valueOf(start_month));
        values.put("is_Deleted", String.valueOf(start_year));
        values.put("bleeding_days", String.valueOf(bleeding_days));
        values.put("cycle_length", String.valueOf(cycle_length));
        // The edited row is marked as the current period.
        values.put("is_current_period", 1);
        values.put("fertile_start_day", prev_fertile_start_day);
        values.put("fertile_end_day", prev_fertile_end_day);
        values.put("ovulation_day", prev_ovulation_day);

        // Matches the row by numeric id, so only the one found in the loop above changes.
        ConstantData.pc_dbAdapter.updateTableData("period_details", values,
                "period_id" + " = " + period_id, null);

        // Preferences get the same count and end date as the row, so both stores agree.
        shared_pref.putInt("Key_bleeding_days", bleeding_days);
        shared_pref.putString("Key_End_day_of_period", updated_end_date);

        // Restarts HomeActivity on a cleared task, as after the other edits.
        Intent intent = new Intent(PeriodEndsActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
