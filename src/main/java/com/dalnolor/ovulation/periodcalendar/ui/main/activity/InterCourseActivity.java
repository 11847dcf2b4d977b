/*
 * Records one day's intercourse entry (how many times, protected or not, female orgasm yes or no)
 * and shows a horizontal strip of every day from the first of January of the current year up to
 * today. Days that have a stored entry get one of three circles, chosen by comparing the day with
 * cycle dates read from shared preferences. onCreate loads all stored entries, takes the one whose
 * date equals the "date" extra, shows the gap between the two latest entries, then builds and
 * binds the strip. Click handlers keep the current choices in fields, and leaving through back or
 * either header icon writes them as an insert or an update and returns a result flag. All dates
 * are day/month/year strings that are split on "/" and parsed to integers wherever they are
 * compared.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class InterCourseActivity extends BaseActivityMain {

    /**
     * Cycle dates are read once in onCreate, with an empty string when a key is absent. An empty
     * Start_date or Ovulation makes every logged day in the strip show the low circle.
     */
    private String Start_date;
    private String End_date;
    private String Ovulation;
    private String Ferti_end;
    /**
     * These hold resource strings (yes/no, protected/unprotected) rather than flags. They are
     * saved as that text, and manageUI maps a loaded value back by comparing it with the same
     * resources.
     */
    private String female_orgasm, Protected_UnProtected;
    private String current_month_name;
    /**
     * Filled by getCurrentDate: the month runs from 1 to 12 and the date is the day of the month.
     * Together they set where getDatesForChart stops.
     */
    private int current_month_number;
    private int current_date;
    /**
     * One entry per month of the current year, from January through the current month.
     */
    private final ArrayList<ChartMonthDateDAta> month_year_list = new ArrayList<>();
    /**
     * One entry per day shown in the strip. getDatesForChart replaces this list, and the adapter
     * keeps the reference it was given, so the adapter must be built after the list.
     */
    private ArrayList<InterCourseDateDAta_for_chart> interCourseDateList = new ArrayList<>();
    private ArrayList<InterCourseData_for_database> InterCoursedata_list;
    /**
     * Starts at 1 for a new entry; the minus button never takes it below 1.
     */
    private int num_of_time_counter = 1;
    /**
     * Either the stored record that matched intercourseDate, which carries the row id used by
     * updateInDatabase, or a fresh object for an insert.
     */
    private InterCourseData_for_database interCourseData_for_database = new InterCourseData_for_database();

    private String intercourseDate = "";
    /**
     * Set when a stored record matches intercourseDate; onBackPressed uses it to choose between
     * update and insert.
     */
    private boolean isUpdate = false;
    private NewActivityInterCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityInterCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);
        FBAnalytics.Companion.onFirebaseEventLog(this, "inter_course_page_visit");
        SharedPreferenceUtils instance = SharedPreferenceUtils.getInstance(this);
        setHeaderView();

        Start_date = instance.getString("Key_Start_day_of_period", "");
        instance.getInt("Key_Start_dat");
        instance.getInt("Key_Start_month");
        instance.getInt("Key_Start_year");
        instance.getInt("Key_Cycle_length");
        instance.getInt("Key_bleeding_days");
        instance.getInt("Key_current_period_day");
        Ovulation = instance.getString("Key_ovulation_day", "");
        instance.getString("Key_fertility_start_day", "");
        Ferti_end = instance.getString("Key_fertility_end_day", "");
        End_date = instance.getString("Key_End_day_of_period", "");

        female_orgasm = getResources().getString(R.string.str_no);
        Protected_UnProtected = getResources().getString(R.string.str_unprotected);
        // If the extra is missing this is null, no stored date equals it, and leaving the screen
        // inserts a new row.
        intercourseDate = getIntent().getStringExtra("date");
        // Order matters here. The database load fills InterCoursedata_list, which the frequency
        // text and setForInterCourse both read. getCurrentDate must run before getDatesForChart,
        // and the list must be rebuilt before the adapter takes its reference.
        getDataFromDatabase();
        managFrequencyDay();
        manageClick();
        getCurrentDate();
        getDatesForChart();
        manageDateAdapter();

        // Needed for a new entry, because manageUI, which also sets this text, runs only when a
        // stored record matches.
        binding.txtNumOfTimes.setText(num_of_time_counter + "");
    }

    /**
     * Both the back and the done icon call onBackPressed, so either one saves the entry before
     * closing.
     */
    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(R.string.str_intercourse);
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llHeader.ivDone.setVisibility(View.VISIBLE);
        binding.llHeader.ivDone.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Scans every stored record without stopping at the first hit. If several records share the
     * date, the last one wins, and manageUI runs once for each match.
     */
    private void getDataFromDatabase() {
        InterCoursedata_list = new ArrayList<>();
        InterCoursedata_list = PC_DatabaseHelper.get_intercourse_details();
        for (int i = 0; i < InterCoursedata_list.size(); i++) {
            if (InterCoursedata_list.get(i).getDate().equals(intercourseDate)) {
                interCourseData_for_database = InterCoursedata_list.get(i);
                female_orgasm = InterCoursedata_list.get(i).getFemale_orgasm();
                Protected_UnProtected = InterCoursedata_list.get(i).getProtected_unprotected();
                num_of_time_counter = InterCoursedata_list.get(i).getNum_of_time_counter();
                manageUI();
                isUpdate = true;
            }
        }
    }

    /**
     * Sets the highlight on both button pairs from the loaded strings. Any value other than the
     * "yes" text shows as no, and any value other than the "unprotected" text shows as protected.
     */
    private void manageUI() {
        if (female_orgasm.equals(getResources().getString(R.string.str_yes))) {
            manageYesOrgasm();
        } else {
            manageNOOrgasm();
        }

        if (Protected_UnProtected.equals(getResources().getString(R.string.str_unprotected))) {
            manageNoClickProtection();
        } else {
            manageYesClickProtection();
        }
        binding.txtNumOfTimes.setText(num_of_time_counter + "");
    }

    /**
     * Runs only when there are at least two entries; with zero or one, the frequency text keeps
     * whatever the layout set. sortList sorts the shared list in place in ascending date order, so
     * the last two items are the most recent.
     */
    private void managFrequencyDay() {
        if (InterCoursedata_list.size() > 1) {
            InterCoursedata_list = sortList(InterCoursedata_list);
            AppLog.e("InterCoursedata_list.size(): " + InterCoursedata_list.size());
            // The gap is taken between the two latest dates. For example, 3 gives "3 days", while
            // 1 or 0 takes the singular word ("1 day", "0 day").
            int diff = ConstantData.GetDifference(InterCoursedata_list.get(InterCoursedata_list.size() - 2).getDate(), InterCoursedata_list.get(InterCoursedata_list.size() - 1).getDate());
            String diff_day = "";
            if (diff <= 1)
                diff_day = diff + " " + getResources().getString(R.string.str_day);
            else
                diff_day = diff + " " + getResources().getString(R.string.str_days);

            binding.txtFrequencyDay.setText(diff_day);
        }
    }

    private void manageDateAdapter() {
        Date_List_Adapter adapter = new Date_List_Adapter(interCourseDateList);
        binding.horizontalDateList.setLayoutManager(new LinearLayoutManager(InterCourseActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.horizontalDateList.setAdapter(adapter);
        // The strip ends at today, so scrolling to the last index shows the current day first.
        // With an empty list this is index -1.
        binding.horizontalDateList.scrollToPosition(interCourseDateList.size() - 1);
    }

    private void getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        Date new_date = new Date(cal.getTimeInMillis());
        // "dd" and "MM" give zero-padded text such as "05", which parseInt turns into 5.
        String date = (String) DateFormat.format("dd", new_date);
        String month = (String) DateFormat.format("MMM", new_date);
        String month_number = (String) DateFormat.format("MM", new_date);
        Log.e("month_number", month_number);
        current_month_number = Integer.parseInt(month_number);
        current_month_name = month;
        current_date = Integer.parseInt(date);
    }

    /**
     * Builds month entries for January through the current month of this year, then one day entry
     * per day. The current month stops at today.
     */
    private void getDatesForChart() {
        for (int i = 0; i < current_month_number; i++) {
            ChartMonthDateDAta dAta = new ChartMonthDateDAta();
            Calendar c = Calendar.getInstance();
            // The day is forced to 1 before the month is changed, so that on, say, the 31st,
            // selecting a shorter month does not roll over into the next month.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, i);
            dAta.setMonth(c.get(Calendar.MONTH));
            dAta.setTotaldays(c.getActualMaximum(Calendar.DAY_OF_MONTH));

            SimpleDateFormat month_date = new SimpleDateFormat("MMM");
            String month_name = month_date.format(c.getTime());

            Date new_date = new Date(c.getTimeInMillis());

            // The month number keeps two digits, while the day added below is not padded. A row
            // therefore looks like "7/03/yyyy".
            String month_number_to_display = (String) DateFormat.format("MM", new_date);
            String year_number = (String) DateFormat.format("yyyy", new_date);

            dAta.setMonth_name(month_name);
            dAta.setMonth_number_to_display(month_number_to_display);
            dAta.setYear_name(year_number);
            dAta.setInterCourse(false);
            month_year_list.add(dAta);
        }

        interCourseDateList = new ArrayList<>();

        for (int i = 0; i < month_year_list.size(); i++) {

            // Iterates over every day of each month up to getActualMaximum, so February follows
            // leap years.
            for (int j = 1; j <= month_year_list.get(i).getTotaldays(); j++) {
                InterCourseDateDAta_for_chart dAta = new InterCourseDateDAta_for_chart();
                dAta.setDate_month(j + " " + month_year_list.get(i).getMonth_name());
                dAta.setFull_date(j + "/" + month_year_list.get(i).getMonth_number_to_display() + "/" + month_year_list.get(i).getYear_name());
                dAta.setInterCourse(false);
                interCourseDateList.add(dAta);
                // Stops the current month at today. For example, on the 5th of March in a non-leap
                // year the strip holds 31 + 28 + 5 = 64 days.
                if (j == current_date && month_year_list.get(i).getMonth_name().equals(current_month_name)) {
                    break;
                }
            }
        }

        // Marks the logged days only after the full day list exists, because it searches that
        // list.
        setForInterCourse();
        Log.e("dateLIst.size()", "" + interCourseDateList.size());
    }

    /**
     * For each stored entry, finds the strip day with the same day, month and year and marks it.
     * Comparing parsed integers makes "5/3/…" and "05/03/…" equal. Entries outside the strip's
     * range match nothing.
     */
    private void setForInterCourse() {
        for (int i = 0; i < InterCoursedata_list.size(); i++) {
            for (int j = 0; j < interCourseDateList.size(); j++) {
                String[] intercourse_date_str = InterCoursedata_list.get(i).getDate().split("/");
                String[] interCourse_db_date_str = interCourseDateList.get(j).getFull_date().split("/");

                int intercourse_date = Integer.parseInt(intercourse_date_str[0]);
                int intercourse_month = Integer.parseInt(intercourse_date_str[1]);
                int intercourse_year = Integer.parseInt(intercourse_date_str[2]);

                int interCourse_db_date = Integer.parseInt(interCourse_db_date_str[0]);
                int interCourse_db_month = Integer.parseInt(interCourse_db_date_str[1]);
                int interCourse_db_year = Integer.parseInt(interCourse_db_date_str[2]);

                if (intercourse_date == interCourse_db_date && intercourse_month == interCourse_db_month && intercourse_year == interCourse_db_year) {
                    interCourseDateList.get(j).setInterCourse(true);
                    // Each stored entry marks at most one strip day.
                    break;
                }

            }
        }
    }


    private void manageClick() {

        binding.imvMinus.setOnClickListener(view -> {
            // Keeps the count at 1 or more; a press at 1 does nothing.
            if (num_of_time_counter != 1) {
                --num_of_time_counter;
                binding.txtNumOfTimes.setText(num_of_time_counter + "");
            }
        });

        binding.imvPlus.setOnClickListener(view -> {
            // There is no upper limit on the count.
            ++num_of_time_counter;
            binding.txtNumOfTimes.setText(num_of_time_counter + "");
        });

        binding.llProtectionNo.setOnClickListener(v -> manageNoClickProtection());

        binding.llProtectionYes.setOnClickListener(view -> manageYesClickProtection());

        binding.llOrgasmNo.setOnClickListener(view -> manageNOOrgasm());

        binding.llOrgasmYes.setOnClickListener(view -> manageYesOrgasm());
    }

    /**
     * Each of these four methods repaints both buttons of its pair and sets the field, so exactly
     * one option of the pair looks selected and matches what onBackPressed saves.
     */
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

    private void manageYesClickProtection() {
        binding.llProtectionNo.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivUnProtected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivProtected.setColorFilter(getResources().getColor(R.color.white));
        binding.llProtectionYes.setBackgroundResource(R.drawable.new_inter_bg_pink);
        Protected_UnProtected = getResources().getString(R.string.str_protected);
    }

    private void manageNoClickProtection() {
        binding.llProtectionYes.setBackgroundResource(R.drawable.new_inter_bg);
        binding.ivProtected.setColorFilter(getResources().getColor(R.color.colorPrimary));
        binding.ivUnProtected.setColorFilter(getResources().getColor(R.color.white));
        binding.llProtectionNo.setBackgroundResource(R.drawable.new_inter_bg_pink);
        Protected_UnProtected = getResources().getString(R.string.str_unprotected);
    }

    // Returns -1 if the date lies more than two days before the given date, otherwise 1.
    private int check_for_high(InterCourseDateDAta_for_chart date, String Ovulation) {
        int ret = 0;
        String[] date1 = date.getFull_date().split("/");
        String[] date2 = Ovulation.split("/");

        int day1 = Integer.parseInt(date1[0]);
        int month1 = Integer.parseInt(date1[1]);
        int year1 = Integer.parseInt(date1[2]);

        int day2 = Integer.parseInt(date2[0]);
        int month2 = Integer.parseInt(date2[1]);
        int year2 = Integer.parseInt(date2[2]);

        Calendar cal1 = Calendar.getInstance();
        // Calendar months are zero-based, hence month1 - 1. Time of day is zeroed, but
        // milliseconds keep the value from getInstance.
        cal1.set(year1, month1 - 1, day1, 0, 0, 0);

        Date d1 = new Date(cal1.getTimeInMillis());

        Calendar cal2 = Calendar.getInstance();
        cal2.set(year2, month2 - 1, day2, 0, 0, 0);
        // Moving the reference back two days turns the test into "date < reference - 2". With a
        // reference of 14/03/yyyy, 11/03 gives -1 and 13/03 gives 1.
        cal2.add(Calendar.DATE, -2);

        Date d2 = new Date(cal2.getTimeInMillis());

        if (d1.getTime() < d2.getTime()) {
            ret = -1;
        } else {
            ret = 1;
        }

        Log.e("result:  ", ret + "*****" + date.getFull_date());

        return ret;
    }

    // Returns 1 if the date is on or after the given date, otherwise -1.
    private int findGreaterDate(InterCourseDateDAta_for_chart date, String referenceDate) {
        int ret = 0;
        String[] date1 = date.getFull_date().split("/");
        String[] date2 = referenceDate.split("/");

        int day1 = Integer.parseInt(date1[0]);
        int month1 = Integer.parseInt(date1[1]);
        int year1 = Integer.parseInt(date1[2]);

        int day2 = Integer.parseInt(date2[0]);
        int month2 = Integer.parseInt(date2[1]);
        int year2 = Integer.parseInt(date2[2]);

        Calendar cal1 = Calendar.getInstance();
        cal1.set(year1, month1 - 1, day1, 0, 0, 0);

        Date d1 = new Date(cal1.getTimeInMillis());

        Calendar cal2 = Calendar.getInstance();
        cal2.set(year2, month2 - 1, day2, 0, 0, 0);

        Date d2 = new Date(cal2.getTimeInMillis());

        // Milliseconds are not cleared on either calendar, so two calls on the same day can differ
        // slightly. The text-equality check below makes identical strings always count as
        // on-or-after.
        if (d1.getTime() >= d2.getTime()) {
            ret = 1;
        } else {
            ret = -1;
        }

        if (date.getFull_date().equals(referenceDate)) {
            ret = 1;
        }

        Log.e("result:  ", ret + "*****" + date.getFull_date());

        return ret;
    }

    /**
     * An inner class, so binding reads the activity's Start_date, Ovulation, Ferti_end and
     * End_date directly.
     */
    public class Date_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<InterCourseDateDAta_for_chart> date_List;

        public Date_List_Adapter(ArrayList<InterCourseDateDAta_for_chart> date_List) {
            this.date_List = date_List;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, which matches the single view type below.
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_month_layout, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Caches the label and the three circle views. Exactly one circle, or none, is shown per
         * row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView txt_month_date;
            public LinearLayout ll_year;
            public AppCompatImageView circle_low, circle_mid, circle_high;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                txt_month_date = itemView.findViewById(R.id.txt_year);
                ll_year = this.itemView.findViewById(R.id.ll_month);
                circle_low = this.itemView.findViewById(R.id.circle_low);
                circle_mid = this.itemView.findViewById(R.id.circle_mid);
                circle_high = this.itemView.findViewById(R.id.circle_high);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyViewHolder mViewHolder = (MyViewHolder) holder;
            // Parsing a malformed stored date throws. The catch only logs it, so that
            // row keeps whatever circle visibility the recycled view last had.
            try {

                // The label is the day plus the short month name, such as "7 Mar".
                mViewHolder.txt_month_date.setText("" + date_List.get(position).getDate_month());
                // Only logged days get a circle. Every branch below sets all three circles, so a
                // recycled row never keeps a circle from its previous day.
                if (date_List.get(position).isInterCourse()) {
                    // Any day before Start_date, or every logged day when Start_date is empty,
                    // gets the low circle.
                    int grester = Start_date.equals("") ? -1 : findGreaterDate(date_List.get(position), Start_date);
                    if (grester == -1) {
                        mViewHolder.circle_low.setVisibility(View.VISIBLE);
                        mViewHolder.circle_mid.setVisibility(View.GONE);
                        mViewHolder.circle_high.setVisibility(View.GONE);
                    } else if (!Ovulation.equals("")) {
                        // A plain text comparison, so it matches only when Ovulation is written
                        // exactly like Full_date (unpadded day, two-digit month).
                        if (date_List.get(position).getFull_date().equals(Ovulation)) {
                            mViewHolder.circle_low.setVisibility(View.GONE);
                            mViewHolder.circle_mid.setVisibility(View.GONE);
                            mViewHolder.circle_high.setVisibility(View.VISIBLE);
                        } else if (findGreaterDate(date_List.get(position), Ferti_end) == -1 || ConstantData.GetDifference(date_List.get(position).getFull_date(), Ferti_end) == 0) {
                            if (ConstantData.GetDifference(date_List.get(position).getFull_date(), Ferti_end) == 0) {
                                mViewHolder.circle_low.setVisibility(View.GONE);
                                mViewHolder.circle_mid.setVisibility(View.VISIBLE);
                                mViewHolder.circle_high.setVisibility(View.GONE);
                            } else if (findGreaterDate(date_List.get(position), End_date) == -1) {
                                mViewHolder.circle_low.setVisibility(View.VISIBLE);
                                mViewHolder.circle_mid.setVisibility(View.GONE);
                                mViewHolder.circle_high.setVisibility(View.GONE);
                            } else {
                                // Days more than two days before Ovulation show mid; later ones
                                // show high.
                                int set_for_high = check_for_high(date_List.get(position), Ovulation);
                                mViewHolder.circle_low.setVisibility(View.GONE);
                                if (set_for_high == -1) {
                                    mViewHolder.circle_mid.setVisibility(View.VISIBLE);
                                    mViewHolder.circle_high.setVisibility(View.GONE);
                                } else {
                                    mViewHolder.circle_mid.setVisibility(View.GONE);
                                    mViewHolder.circle_high.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Logged days on or after Ferti_end, when GetDifference is not 0, fall
                            // back to the low circle.
                            mViewHolder.circle_low.setVisibility(View.VISIBLE);
                            mViewHolder.circle_mid.setVisibility(View.GONE);
                            mViewHolder.circle_high.setVisibility(View.GONE);
                        }
                    } else {
                        mViewHolder.circle_low.setVisibility(View.VISIBLE);
                        mViewHolder.circle_mid.setVisibility(View.GONE);
                        mViewHolder.circle_high.setVisibility(View.GONE);
                    }
                } else {
                    // Days without an entry show no circle.
                    mViewHolder.circle_low.setVisibility(View.GONE);
                    mViewHolder.circle_mid.setVisibility(View.GONE);
                    mViewHolder.circle_high.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                AppLog.e("onBindViewHolder position" + position + e);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A single view type, so the cast in onBindViewHolder always gets a MyViewHolder.
            return 0;
        }

        @Override
        public int getItemCount() {
            return date_List.size();
        }
    }

    @Override
    public void onBackPressed() {
        // Copies the on-screen choices into the record before saving. The intercourse flag is
        // always true for rows written from this screen.
        interCourseData_for_database.setIntercourse(true);
        interCourseData_for_database.setDate(intercourseDate);
        interCourseData_for_database.setFemale_orgasm(female_orgasm);
        interCourseData_for_database.setProtected_unprotected(Protected_UnProtected);
        interCourseData_for_database.setNum_of_time_counter(num_of_time_counter);
        // Updates the row that was loaded for this date; otherwise it inserts a new one.
        if (!isUpdate) {
            addInDatabase();
        } else {
            updateInDatabase();
        }

        Intent intent = new Intent();
        // Tells the caller, through the result extra, that an entry was saved.
        intent.putExtra("intercourse", true);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        finish();

    }


    public void updateInDatabase() {
        // Creates and opens the adapter held in a static field of ConstantData only on first use,
        // then reuses it on later calls.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        // Every value is stored as text: the count becomes, for example, "3", and the flag becomes
        // "true".
        contentValues.put("NUM_OF_TIMES", String.valueOf(interCourseData_for_database.getNum_of_time_counter()));
        contentValues.put("INTERCOURSE", String.valueOf(interCourseData_for_database.isIntercourse()));
        contentValues.put("FEMALE_ORGASM", interCourseData_for_database.getFemale_orgasm());
        contentValues.put("PROTECTED_UNPROTECTED", interCourseData_for_database.getProtected_unprotected());
        contentValues.put("INTERCOURSE_DATE", interCourseData_for_database.getDate());
        // The row is chosen by the id of the record loaded in getDataFromDatabase.
        ConstantData.pc_dbAdapter.updateTableData("intercourse", contentValues, "INTERCOURSE_ID = " + interCourseData_for_database.getId(), null);
    }

    private void addInDatabase() {
        // Same lazy adapter setup as in updateInDatabase.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("NUM_OF_TIMES", String.valueOf(interCourseData_for_database.getNum_of_time_counter()));
        contentValues.put("INTERCOURSE", String.valueOf(interCourseData_for_database.isIntercourse()));
        contentValues.put("FEMALE_ORGASM", interCourseData_for_database.getFemale_orgasm());
        contentValues.put("PROTECTED_UNPROTECTED", interCourseData_for_database.getProtected_unprotected());
        contentValues.put("INTERCOURSE_DATE", interCourseData_for_database.getDate());
        // Inserts a new row with the same columns as the update; the id is not set here.
        ConstantData.pc_dbAdapter.insertTableData("intercourse", contentValues);
    }

    /**
     * Sorts the given list in place, oldest date first, and returns the same list object.
     */
    public static ArrayList<InterCourseData_for_database> sortList(ArrayList<InterCourseData_for_database> mFinal) {
        Collections.sort(mFinal, (entry1, entry2) -> {
            int compare = 0;

            // If either date is null the comparator returns 0, treating that pair as equal.
            if (entry1.getDate() != null && entry2.getDate() != null) {

                String[] date1 = entry1.getDate().split("/");
                String[] date2 = entry2.getDate().split("/");

                int day1 = Integer.parseInt(date1[0]);
                int month1 = Integer.parseInt(date1[1]);
                int year1 = Integer.parseInt(date1[2]);

                int day2 = Integer.parseInt(date2[0]);
                int month2 = Integer.parseInt(date2[1]);
                int year2 = Integer.parseInt(date2[2]);

                Calendar cal1 = Calendar.getInstance();
                cal1.set(year1, month1 - 1, day1, 0, 0, 0);
                // Clearing milliseconds makes two entries on the same day compare as 0 instead of
                // differing by the time the calendars were created.
                cal1.set(Calendar.MILLISECOND, 0);

                Date d1 = new Date(cal1.getTimeInMillis());

                Calendar cal2 = Calendar.getInstance();
                cal2.set(year2, month2 - 1, day2, 0, 0, 0);
                cal2.set(Calendar.MILLISECOND, 0);

                Date d2 = new Date(cal2.getTimeInMillis());

                if (d1.getTime() > d2.getTime()) {
                    compare = 1;
                } else if (d1.getTime() < d2.getTime()) {
                    compare = -1;
                }
            }
            return compare;
        });
        return mFinal;
    }


}
