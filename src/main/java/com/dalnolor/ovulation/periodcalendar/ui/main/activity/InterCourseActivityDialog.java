/*
 * Records one intercourse entry for the date given in the launching intent's "date" extra and
 * shows past entries on a horizontal day strip. onCreate reads cycle reference dates from shared
 * preferences and loads the stored entries. If one of them has the requested date, its choices
 * fill the screen and the save becomes an update. It then shows the gap between the two latest
 * entries and builds one row per day from January of the current year to today. Rows with entries
 * are marked low, mid or high, and leaving the screen writes the current choices.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ChartMonthDateDAta;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseDateDAta_for_chart;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityInterCourseBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * Shown as a full-width window. Its fields hold the choices being edited and the cycle dates that
 * the inner adapter reads while binding rows, so onCreate must load those strings before the
 * adapter is attached.
 */
@SuppressLint({"Range", "LongLogTag"})
public class InterCourseActivityDialog extends AppCompatActivity {

    // One entry per month, from January through the current month of the current year;
    // getDatesForChart fills it and then expands it into day rows.
    private final ArrayList<ChartMonthDateDAta> month_year_list = new ArrayList<>();
    // Day rows for the strip, in calendar order and ending today; getDatesForChart replaces this
    // list, and the adapter keeps the instance it is given, so manageDateAdapter must run after
    // that rebuild.
    private ArrayList<InterCourseDateDAta_for_chart> interCourseDateList = new ArrayList<>();
    // Current month as 1 to 12, used by getDatesForChart as the number of months to build.
    private int current_month_number;
    private String current_month_name;
    // Today's day of month, the day row where the strip stops.
    private int current_date;
    // Holds the localized yes or no resource string rather than a flag, and manageUI compares
    // stored values against those same strings.
    private String female_orgasm;
    // Holds the localized protected or unprotected resource string, compared the same way as
    // female_orgasm.
    private String protected_unprotected;
    // Count shown on screen; the minus button never takes it below 1 and the plus button has no
    // upper bound.
    private int num_of_time_counter = 1;
    private SharedPreferenceUtils shared_pref;
    // Cycle reference dates read as strings; the comparison helpers split them on "/" into day,
    // month and year, and ovulation is also matched against row dates as an exact string.
    private String ovulation;
    private String fertileEndDate;
    private String start_date;
    private String End_date;
    // All stored entries; managFrequencyDay sorts this list in place.
    private ArrayList<InterCourseData_for_database> InterCoursedata_list_from_dbase;
    // Record written on exit: a fresh object for a new date, or the stored entry for this date,
    // whose id selects the row to update.
    private InterCourseData_for_database interCourseData_for_database = new InterCourseData_for_database();
    private String intercourseDate = "";
    // Set once a stored entry with the requested date is found, which makes onBackPressed update
    // instead of insert.
    private boolean isUpdate = false;
    private NewActivityInterCourseBinding binding;

    // Sorts the list in place into ascending calendar order and returns the same list; each date
    // is split on "/" as day, month and year. Example: day 3 of month 2 sorts before day 1 of
    // month 3 of the same year, although a plain string sort would put "1/03" first. A pair in
    // which either date is null counts as equal.
    public static ArrayList<InterCourseData_for_database> sortList(ArrayList<InterCourseData_for_database> dateList) {
        Collections.sort(dateList, (entry1, entry2) -> {
            if (entry1.getDate() != null && entry2.getDate() != null) {
                String[] month_date1_splitArray = entry1.getDate().split("/");
                String[] month_date2_splitArray = entry2.getDate().split("/");


                int month_date1_date = Integer.parseInt(month_date1_splitArray[0]);
                int month_date1_month = Integer.parseInt(month_date1_splitArray[1]);
                int month_date1_year = Integer.parseInt(month_date1_splitArray[2]);
                int month_date2_date = Integer.parseInt(month_date2_splitArray[0]);
                int month_date2_month = Integer.parseInt(month_date2_splitArray[1]);
                int month_date2_year = Integer.parseInt(month_date2_splitArray[2]);
                // Stays 0 when both entries fall on the same day, since neither branch below
                // fires.
                int result = 0;


                // stored months are 1-based, Calendar months are 0-based
                Calendar calendar1 = Calendar.getInstance();
                // The time fields are set to zero so only the calendar day is compared.
                calendar1.set(month_date1_year, month_date1_month - 1, month_date1_date, 0, 0, 0);
                calendar1.set(Calendar.MILLISECOND, 0);
                Date d1 = new Date(calendar1.getTimeInMillis());

                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(month_date2_year, month_date2_month - 1, month_date2_date, 0, 0, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                Date d2 = new Date(calendar2.getTimeInMillis());


                if (d1.getTime() < d2.getTime()) {
                    result = -1;
                } else if (d1.getTime() > d2.getTime()) {
                    result = 1;
                }

                return result;

            }

            // Reached when either date is null, so such entries are never moved relative to the
            // other entry in that comparison.
            return 0;
        });
        return dateList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = NewActivityInterCourseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Lets the window extend beyond the screen bounds, so content can draw under the system
        // bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);

        FBAnalytics.Companion.onFirebaseEventLog(this, "intercourse_scr_view");

        //to make dialog fill the screen width
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        shared_pref = SharedPreferenceUtils.getInstance(this);
        // The header's back and done icons both lead to onBackPressed, so either one saves the
        // entry.
        setHeaderView();
        // These preference strings feed the fields the adapter checks when it colors rows, so they
        // must be read before manageDateAdapter runs.
        start_date = shared_pref.getString("Key_Start_day_of_period", "");
        int start_day_of_period = shared_pref.getInt("Key_Start_dat");
        int start_month_of_period = shared_pref.getInt("Key_Start_month");
        int start_year_of_period = shared_pref.getInt("Key_Start_year");
        int cycle_length = shared_pref.getInt("Key_Cycle_length");
        int bleeding_days = shared_pref.getInt("Key_bleeding_days");
        int temp_period_day = shared_pref.getInt("Key_current_period_day");
        ovulation = shared_pref.getString("Key_ovulation_day", "");
        String fertility_start_day = shared_pref.getString("Key_fertility_start_day", "");
        fertileEndDate = shared_pref.getString("Key_fertility_end_day", "");
        End_date = shared_pref.getString("Key_End_day_of_period", "");

        // Defaults for a new entry are set before getDataFromDatabase, which overwrites them when
        // a stored entry matches; in the reverse order the loaded choices would be lost.
        female_orgasm = getResources().getString(R.string.str_no);
        protected_unprotected = getResources().getString(R.string.str_unprotected);
        // Must be read before the database lookup, which matches entries on this exact string.
        intercourseDate = getIntent().getStringExtra("date");
        getDataFromDatabase();
        // Depends on the entry list that getDataFromDatabase just loaded.
        managFrequencyDay();
        manageClick();
        // getCurrentDate sets the month and day that bound the strip, and the strip must exist
        // before manageDateAdapter hands it to the adapter, so these three calls keep this order.
        getCurrentDate();
        getDatesForChart();
        manageDateAdapter();
        manageInterCourseDay();
        // Shows either the default 1 or the loaded count.
        binding.txtNumOfTimes.setText("" + num_of_time_counter);

    }

    // Both header icons close through onBackPressed and so both save; the done icon only adds an
    // analytics event first.
    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(R.string.str_intercourse);
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.llHeader.ivDone.setVisibility(View.VISIBLE);
        binding.llHeader.ivDone.setOnClickListener(view -> {
            FBAnalytics.Companion.onFirebaseEventLog(this, "intercourse_save_click");
            onBackPressed();
        });
        ViewUtils.Companion.hideNavigationBar(this);
    }


    // Scans every stored entry for one whose date string equals the intent's date. The loop
    // doesn't stop at a match, so if several entries share the date the last one wins. Each match
    // redraws the choices through manageUI and switches to update mode.
    private void getDataFromDatabase() {
        InterCoursedata_list_from_dbase = new ArrayList<>();
        InterCoursedata_list_from_dbase = PC_DatabaseHelper.get_intercourse_details();

        for (int i = 0; i < InterCoursedata_list_from_dbase.size(); i++) {
            if (InterCoursedata_list_from_dbase.get(i).getDate().equals(intercourseDate)) {
                interCourseData_for_database = InterCoursedata_list_from_dbase.get(i);
                female_orgasm = InterCoursedata_list_from_dbase.get(i).getFemale_orgasm();
                protected_unprotected = InterCoursedata_list_from_dbase.get(i).getProtected_unprotected();
                num_of_time_counter = InterCoursedata_list_from_dbase.get(i).getNum_of_time_counter();
                manageUI();
                isUpdate = true;
            }
        }


    }

    // Redraws the highlights from the loaded strings: any value other than the yes string shows as
    // no, and any value other than the unprotected string shows as protected. The called methods
    // also reassign both fields to their resource strings.
    private void manageUI() {
        if (female_orgasm.equals(getResources().getString(R.string.str_yes))) {
            manageYesOrgasm();
        } else {
            manageNOOrgasm();
        }

        if (protected_unprotected.equals(getResources().getString(R.string.str_unprotected))) {
            manageNoClickProtection();
        } else {
            manageYesClickProtection();
        }

        binding.txtNumOfTimes.setText("" + num_of_time_counter);
    }

    // Shows how many days separate the two most recent entries, using ConstantData.GetDifference.
    // With fewer than two entries the text stays as the layout set it. After sorting, the last two
    // items are the latest dates. A gap of 0 or 1 takes the singular unit, so 1 gives "1" plus the
    // day string and 4 gives "4" plus the days string.
    private void managFrequencyDay() {
        if (InterCoursedata_list_from_dbase.size() > 1) {
            InterCoursedata_list_from_dbase = sortList(InterCoursedata_list_from_dbase);
            AppLog.e("InterCoursedata_list.size(): " + InterCoursedata_list_from_dbase.size());
            int differenceOfDays = ConstantData.GetDifference(InterCoursedata_list_from_dbase.get(InterCoursedata_list_from_dbase.size() - 2).getDate(), InterCoursedata_list_from_dbase.get(InterCoursedata_list_from_dbase.size() - 1).getDate());
            String dayText = "";
            if (differenceOfDays <= 1) {
                dayText = differenceOfDays + " " + getResources().getString(R.string.str_day);
            } else {
                dayText = differenceOfDays + " " + getResources().getString(R.string.str_days);
            }
            binding.txtFrequencyDay.setText(dayText);

        }
    }


    // Lays the strip out horizontally and scrolls to its last row, which is today, so the newest
    // days show first.
    private void manageDateAdapter() {
        Date_List_Adapter adapter = new Date_List_Adapter(interCourseDateList);
        binding.horizontalDateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.horizontalDateList.setAdapter(adapter);
        binding.horizontalDateList.scrollToPosition(interCourseDateList.size() - 1);

    }

    // Reads today's day, month name and 1-based month number from the device clock; for example,
    // month three gives 3, which becomes the count of months getDatesForChart builds.
    private void getCurrentDate() {

        Date d1 = new Date(Calendar.getInstance().getTimeInMillis());
        String dayText = (String) DateFormat.format("dd", d1);
        String monthName = (String) DateFormat.format("MMM", d1);
        String monthNumber = (String) DateFormat.format("MM", d1);
        Log.e("month_number", monthNumber);
        current_month_number = Integer.parseInt(monthNumber);
        current_month_name = monthName;
        current_date = Integer.parseInt(dayText);

    }

    // Builds the month entries, then one day row per date of the current year up to today.
    // Example: on day 5 of month three in a non-leap year, months 0, 1 and 2 are created, giving
    // 31 + 28 + 5 = 64 rows.
    private void getDatesForChart() {
        for (int i = 0; i < current_month_number; i++) {
            ChartMonthDateDAta chartMonthDateDAta = new ChartMonthDateDAta();
            Calendar mycal = Calendar.getInstance();
            // The day is set to 1 before the month so a shorter month cannot roll over; on the
            // 31st, setting only the month to February would land in March.
            mycal.set(Calendar.DAY_OF_MONTH, 1);
            mycal.set(Calendar.MONTH, i);
            chartMonthDateDAta.setMonth(mycal.get(Calendar.MONTH));
            chartMonthDateDAta.setTotaldays(mycal.getActualMaximum(Calendar.DAY_OF_MONTH));
            // The stop check below compares this name with the one getCurrentDate produced, so
            // both must come out the same.
            String monthName_to_display = new SimpleDateFormat("MMM").format(mycal.getTime());
            Date d1 = new Date(mycal.getTimeInMillis());
            String month_number_to_display = (String) DateFormat.format("MM", d1);
            String year_number_to_display = (String) DateFormat.format("yyyy", d1);
            chartMonthDateDAta.setMonth_name(monthName_to_display);
            chartMonthDateDAta.setMonth_number_to_display(month_number_to_display);
            chartMonthDateDAta.setYear_name(year_number_to_display);
            chartMonthDateDAta.setInterCourse(false);
            month_year_list.add(chartMonthDateDAta);
        }


        interCourseDateList = new ArrayList<>();
        for (int i = 0; i < month_year_list.size(); i++) {
            for (int j = 1; j <= month_year_list.get(i).getTotaldays(); j++) {
                InterCourseDateDAta_for_chart interCourseDateDaTa = new InterCourseDateDAta_for_chart();
                interCourseDateDaTa.setDate_month(j + " " + month_year_list.get(i).getMonth_name());
                // Day is unpadded and month is two digits, so day 5 of month three gives "5/03/"
                // followed by the year. The parsing helpers ignore padding, but the adapter's
                // ovulation and fertile-end checks compare these strings exactly.
                interCourseDateDaTa.setFull_date(j + "/" + month_year_list.get(i).getMonth_number_to_display() + "/" + month_year_list.get(i).getYear_name());
                interCourseDateDaTa.setInterCourse(false);
                interCourseDateList.add(interCourseDateDaTa);
                // Stops after today's row. The month name check keeps earlier months from being
                // cut at the same day number.
                if (j == current_date) {
                    if (month_year_list.get(i).getMonth_name().equals(current_month_name)) {
                        break;
                    }

                }
            }

        }


        // Flags rows only once every row exists, because it searches the whole list.
        setForInterCourse();
        Log.e("dateLIst.size()", "" + interCourseDateList.size());

    }


    // Flags each day row whose date matches a stored entry. It compares parsed day, month and year
    // numbers, so "05/03" and "5/03" match. Each stored entry flags at most its first matching
    // row, and an entry dated outside the strip flags nothing. The work grows as entries times
    // rows.
    private void setForInterCourse() {

        for (int i = 0; i < InterCoursedata_list_from_dbase.size(); i++) {
            for (int j = 0; j < interCourseDateList.size(); j++) {

                String[] month_date1_splitArray = InterCoursedata_list_from_dbase.get(i).getDate().split("/");
                String[] month_date2_splitArray = interCourseDateList.get(j).getFull_date().split("/");

                int d1 = Integer.parseInt(month_date1_splitArray[0]);
                int m1 = Integer.parseInt(month_date1_splitArray[1]);
                int y1 = Integer.parseInt(month_date1_splitArray[2]);

                int d2 = Integer.parseInt(month_date2_splitArray[0]);
                int m2 = Integer.parseInt(month_date2_splitArray[1]);
                int y2 = Integer.parseInt(month_date2_splitArray[2]);


                if (d1 == d2 && m1 == m2 && y1 == y2) {
                    interCourseDateList.get(j).setInterCourse(true);
                    break;
                }

            }
        }

    }

    // Minus stops at 1 and plus has no limit. The four tiles call the same redraw methods manageUI
    // uses, and each of them also sets its choice field.
    private void manageClick() {

        binding.imvMinus.setOnClickListener(v -> {
            if (num_of_time_counter != 1) {
                num_of_time_counter = num_of_time_counter - 1;
                binding.txtNumOfTimes.setText("" + num_of_time_counter);
            }

        });

        binding.imvPlus.setOnClickListener(v -> {
            num_of_time_counter = num_of_time_counter + 1;
            binding.txtNumOfTimes.setText("" + num_of_time_counter);

        });

        binding.llProtectionNo.setOnClickListener(v -> manageNoClickProtection());
        binding.llProtectionYes.setOnClickListener(v -> manageYesClickProtection());
        binding.llOrgasmNo.setOnClickListener(v -> manageNOOrgasm());
        binding.llOrgasmYes.setOnClickListener(v -> manageYesOrgasm());

    }

    // Gives the chosen tile the pink background and a white icon, returns the other tile to the
    // plain background with a primary-colored icon, and stores the localized yes string; the other
    // three selection methods follow the same pattern.
    private void manageYesOrgasm() {
        binding.llOrgasmNo.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivSad.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivSmile.setColorFilter(getResources().getColor(R.color.white));
        binding.llOrgasmYes.setBackgroundResource(R.drawable.new_inter_bg_pink);
        female_orgasm = getResources().getString(R.string.str_yes);

    }

    private void manageNOOrgasm() {
        binding.llOrgasmYes.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivSmile.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivSad.setColorFilter(getResources().getColor(R.color.white));
        binding.llOrgasmNo.setBackgroundResource(R.drawable.new_inter_bg_pink);
        female_orgasm = getResources().getString(R.string.str_no);

    }

    // Selected by manageUI for any stored value other than the unprotected string.
    private void manageYesClickProtection() {
        binding.llProtectionNo.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivUnProtected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivProtected.setColorFilter(getResources().getColor(R.color.white));
        binding.llProtectionYes.setBackgroundResource(R.drawable.new_inter_bg_pink);
        protected_unprotected = getResources().getString(R.string.str_protected);

    }

    private void manageNoClickProtection() {
        binding.llProtectionYes.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivProtected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivUnProtected.setColorFilter(getResources().getColor(R.color.white));
        binding.llProtectionNo.setBackgroundResource(R.drawable.new_inter_bg_pink);
        protected_unprotected = getResources().getString(R.string.str_unprotected);

    }


    // Copies the current choices into the record and saves it before closing, so the system back
    // button and both header icons all persist the entry with the intercourse flag set to true.
    // isUpdate, set while loading, picks update for a date that already has an entry and insert
    // otherwise.
    @Override
    public void onBackPressed() {
        interCourseData_for_database.setIntercourse(true);
        interCourseData_for_database.setDate(intercourseDate);
        interCourseData_for_database.setFemale_orgasm(female_orgasm);
        interCourseData_for_database.setProtected_unprotected(protected_unprotected);
        interCourseData_for_database.setNum_of_time_counter(num_of_time_counter);

        if (!isUpdate) {
            addInDatabase();
        } else {
            updateInDatabase();
        }
        super.onBackPressed();
        finish();

    }

    // Opens the shared adapter on first use and keeps it in the static field for later callers.
    // Every value is stored as text, the flag as "true" or "false". Only the row whose
    // INTERCOURSE_ID equals the loaded record's id changes.
    public void updateInDatabase() {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }
        FBAnalytics.Companion.onFirebaseEventLog(this, "inter_course_update_click");
        ContentValues cv = new ContentValues();
        cv.put("NUM_OF_TIMES", String.valueOf(interCourseData_for_database.getNum_of_time_counter()));
        cv.put("INTERCOURSE", String.valueOf(interCourseData_for_database.isIntercourse()));
        cv.put("FEMALE_ORGASM", interCourseData_for_database.getFemale_orgasm());
        cv.put("PROTECTED_UNPROTECTED", interCourseData_for_database.getProtected_unprotected());
        cv.put("INTERCOURSE_DATE", interCourseData_for_database.getDate());

        ConstantData.pc_dbAdapter.updateTableData("intercourse", cv, "INTERCOURSE_ID = " + interCourseData_for_database.getId(), null);
    }

    // Uses the same column mapping as updateInDatabase but inserts a new row; reached only when no
    // stored entry had this date.
    private void addInDatabase() {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }
        FBAnalytics.Companion.onFirebaseEventLog(this, "inter_course_save_click");
        ContentValues cv = new ContentValues();
        cv.put("NUM_OF_TIMES", String.valueOf(interCourseData_for_database.getNum_of_time_counter()));
        cv.put("INTERCOURSE", String.valueOf(interCourseData_for_database.isIntercourse()));
        cv.put("FEMALE_ORGASM", interCourseData_for_database.getFemale_orgasm());
        cv.put("PROTECTED_UNPROTECTED", interCourseData_for_database.getProtected_unprotected());
        cv.put("INTERCOURSE_DATE", interCourseData_for_database.getDate());
        ConstantData.pc_dbAdapter.insertTableData("intercourse", cv);
    }


    private void manageInterCourseDay() {


    }

    // Returns -1 when the row's date lies before the reference date minus two days, and 1
    // otherwise, so dates from two days before ovulation onward count as high. Example: ovulation
    // on day 14 gives a shifted reference of day 12; a row on day 11 gets -1 and a row on day 13
    // gets 1.
    private int check_for_high(InterCourseDateDAta_for_chart date, String referenceDate) {
        String[] month_date1_splitArray = date.getFull_date().split("/");
        String[] month_date2_splitArray = referenceDate.split("/");


        int month_date1_date = Integer.parseInt(month_date1_splitArray[0]);
        int month_date1_month = Integer.parseInt(month_date1_splitArray[1]);
        int month_date1_year = Integer.parseInt(month_date1_splitArray[2]);
        int month_date2_date = Integer.parseInt(month_date2_splitArray[0]);
        int month_date2_month = Integer.parseInt(month_date2_splitArray[1]);
        int month_date2_year = Integer.parseInt(month_date2_splitArray[2]);
        int result = 0;


        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(month_date1_year, month_date1_month - 1, month_date1_date, 0, 0, 0);
        Date d1 = new Date(calendar1.getTimeInMillis());

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(month_date2_year, month_date2_month - 1, month_date2_date, 0, 0, 0);
        // Calendar.add carries across month boundaries, so two days before the 1st is the
        // second-to-last day of the previous month.
        calendar2.add(Calendar.DATE, -2);
        Date d2 = new Date(calendar2.getTimeInMillis());


        if (d1.getTime() < (d2.getTime())) {
            result = -1;
        } else {
            result = 1;
        }
        Log.e("result:  ", result + "*****" + date.getFull_date());
        return result;
    }

    // Returns 1 when the row's date is on or after the reference date and -1 when it is earlier;
    // both strings are parsed as day/month/year split on "/".
    private int findGreaterDate(InterCourseDateDAta_for_chart date, String referenceDate) {
        String[] month_date1_splitArray = date.getFull_date().split("/");
        String[] month_date2_splitArray = referenceDate.split("/");


        int month_date1_date = Integer.parseInt(month_date1_splitArray[0]);
        int month_date1_month = Integer.parseInt(month_date1_splitArray[1]);
        int month_date1_year = Integer.parseInt(month_date1_splitArray[2]);
        int month_date2_date = Integer.parseInt(month_date2_splitArray[0]);
        int month_date2_month = Integer.parseInt(month_date2_splitArray[1]);
        int month_date2_year = Integer.parseInt(month_date2_splitArray[2]);
        int result = 0;


        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(month_date1_year, month_date1_month - 1, month_date1_date, 0, 0, 0);
        Date d1 = new Date(calendar1.getTimeInMillis());

        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(month_date2_year, month_date2_month - 1, month_date2_date, 0, 0, 0);
        Date d2 = new Date(calendar2.getTimeInMillis());


        if (d1.getTime() >= d2.getTime()) {
            result = 1;
        } else {
            result = -1;
        }
        // An identical string forces 1, so the same day counts as on-or-after whatever
        // milliseconds each calendar kept from the moment it was created.
        if (date.getFull_date().equals(referenceDate)) {
            result = 1;
        }

        Log.e("result:  ", result + "*****" + date.getFull_date());
        return result;
    }


    // Inner, non-static adapter, so binding reads the activity's start_date, End_date,
    // fertileEndDate and ovulation fields directly; it keeps the list it is given rather than
    // copying it.
    public class Date_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ArrayList<InterCourseDateDAta_for_chart> date_List;

        public Date_List_Adapter(ArrayList<InterCourseDateDAta_for_chart> date_List) {
            this.date_List = date_List;

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_month_layout, parent, false);
            return new MyViewHolder(view);
        }

        /**
         * Shows the day label and, for a flagged row, one circle chosen in this order: before
         * period start gives low, and no stored ovulation gives low. The ovulation day itself
         * gives high. Before fertile end and before period end gives low; otherwise check_for_high
         * gives mid, or high from two days before ovulation. On or after fertile end gives low.
         * Unflagged rows hide all three circles, which also clears recycled views.
         */
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            try {
                myViewHolder.txt_month_date.setText("" + date_List.get(position).getDate_month());

                if (date_List.get(position).isInterCourse()) {
                    if (findGreaterDate(date_List.get(position), start_date) == -1) {
                        myViewHolder.circle_low.setVisibility(View.VISIBLE);
                        myViewHolder.circle_mid.setVisibility(View.GONE);
                        myViewHolder.circle_high.setVisibility(View.GONE);

                    } else {
                        if (!ovulation.equals("")) {
                            if (date_List.get(position).getFull_date().equals(ovulation)) {
                                myViewHolder.circle_low.setVisibility(View.GONE);
                                myViewHolder.circle_mid.setVisibility(View.GONE);
                                myViewHolder.circle_high.setVisibility(View.VISIBLE);
                            } else if (findGreaterDate(date_List.get(position), fertileEndDate) == -1) {
                                if (date_List.get(position).getFull_date().equals(fertileEndDate)) {
                                    myViewHolder.circle_low.setVisibility(View.GONE);
                                    myViewHolder.circle_mid.setVisibility(View.VISIBLE);
                                    myViewHolder.circle_high.setVisibility(View.GONE);
                                } else if (findGreaterDate(date_List.get(position), End_date) == -1) {
                                    myViewHolder.circle_low.setVisibility(View.VISIBLE);
                                    myViewHolder.circle_mid.setVisibility(View.GONE);
                                    myViewHolder.circle_high.setVisibility(View.GONE);
                                } else {
                                    int result = check_for_high(date_List.get(position), ovulation);
                                    myViewHolder.circle_low.setVisibility(View.GONE);
                                    if (result == -1) {
                                        myViewHolder.circle_mid.setVisibility(View.VISIBLE);
                                        myViewHolder.circle_high.setVisibility(View.GONE);
                                    } else {
                                        myViewHolder.circle_mid.setVisibility(View.GONE);
                                        myViewHolder.circle_high.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                myViewHolder.circle_low.setVisibility(View.VISIBLE);
                                myViewHolder.circle_mid.setVisibility(View.GONE);
                                myViewHolder.circle_high.setVisibility(View.GONE);
                            }
                        } else {
                            myViewHolder.circle_low.setVisibility(View.VISIBLE);
                            myViewHolder.circle_mid.setVisibility(View.GONE);
                            myViewHolder.circle_high.setVisibility(View.GONE);
                        }
                    }
                } else {

                    myViewHolder.circle_low.setVisibility(View.GONE);
                    myViewHolder.circle_mid.setVisibility(View.GONE);
                    myViewHolder.circle_high.setVisibility(View.GONE);


                }


            } catch (Exception ex) {
                // Any exception while binding, such as a reference date that does not split into
                // three numbers, is logged, and the row keeps the circle visibility left from its
                // previous binding.
                AppLog.e("onBindViewHolder position" + position + " " + ex);
            }


        }

        @Override
        public int getItemCount() {
            return date_List.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same layout, so one view type suffices.
            return 0;
        }


        /**
         * Looks up the row's views once per inflated row; the date label uses the txt_year id and
         * the container uses the ll_month id.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            private TextView txt_month_date;
            public LinearLayout ll_year;
            public AppCompatImageView circle_low, circle_mid, circle_high;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                txt_month_date = this.itemView.findViewById(R.id.txt_year);
                ll_year = this.itemView.findViewById(R.id.ll_month);
                circle_low = this.itemView.findViewById(R.id.circle_low);
                circle_mid = this.itemView.findViewById(R.id.circle_mid);
                circle_high = this.itemView.findViewById(R.id.circle_high);
            }
        }


    }
}
