/*
 * Builds the list of calendar events for a CalendarCustomView. On every resume it reloads the
 * cycle settings from preferences, empties the list, appends events from the stored period,
 * medicine, intercourse and note records, then adds either predicted past and future cycles or a
 * 40-week pregnancy run. Each event is an EventObjects tagged with a KEY_ string naming its kind;
 * period, cycle and pregnancy events carry a one-based day number and the rest carry 0. Period
 * start months are zero-based as in Calendar.MONTH, while date strings are day/month/year with
 * one-based months.
 */
package com.dalnolor.ovulation.periodcalendar.customcalender;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.MedicineReminderData;
import com.dalnolor.ovulation.periodcalendar.data.NoteData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.ActivityLayoutCalenderBinding;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.BaseActivityMain;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.AppRatings;
import com.dalnolor.ovulation.periodcalendar.utils.AppToast;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements the review listener so the rating dialog started from checkForAppRatings reports its
 * outcome back to this activity.
 */
public class CalenderScreenActivity extends BaseActivityMain implements AppRatings.Companion.OnAppReviewListener {

    SharedPreferenceUtils shared_pref;
    /**
     * Cycle settings copied from preferences on every resume; start_month is zero-based because it
     * goes straight into Calendar.set without adjustment.
     */
    int current_period_day, start_Day, start_month, start_year, cycle_length, bleeding_days;
    String start_date;
    private boolean is_pregnancy_on;
    private ActivityLayoutCalenderBinding binding;
    /**
     * Every createEvent and manage method only appends to this list, so the call order in
     * getAllDataFromDatabase decides the order of events in it.
     */
    private List<EventObjects> mEvents = new ArrayList<EventObjects>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLayoutCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shared_pref = SharedPreferenceUtils.getInstance(this);
        FBAnalytics.Companion.onFirebaseEventLog(this,"calendar_scr_view");
        ViewUtils.Companion.statusBarColor(CalenderScreenActivity.this, R.color.colorPrimary);
        // The adapter is a shared static, so it is created and opened only when no earlier screen
        // has done so, and then reused.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(CalenderScreenActivity.this);
            ConstantData.pc_dbAdapter.open();
        }
    }

    @Override
    protected void onResume() {
        // All loading happens here rather than in onCreate, so the calendar picks up changes made
        // on other screens each time it returns to the foreground.
        super.onResume();
        ViewUtils.Companion.hideNavigationBar(this);
        start_date = shared_pref.getString("Key_Start_day_of_period", "");
        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        current_period_day = shared_pref.getInt("Key_current_period_day");
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);
        // A freshly inflated binding is needed by setCalenderView, which detaches the layout's
        // customView from its parent; with the old binding that view would already be detached.
        binding = ActivityLayoutCalenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starting from an empty list keeps the events of an earlier resume from being added a
        // second time.
        mEvents = new ArrayList<EventObjects>();
        getAllDataFromDatabase();
        setCalenderView();
    }

    /**
     * Stored records are always turned into events; pregnancy mode only chooses between predicted
     * cycles and the pregnancy day run, never both.
     */
    private void getAllDataFromDatabase() {
        createEventForPeriod_Fertile_ovulation();
        createEventForMedicineData();
        createEventForInterCourseData();
        createEventForDrinkWater();
        if (!is_pregnancy_on) {
            manageFuturePredictionList();
        } else {
            managePregnancyEvent();
        }

    }

    /**
     * Adds one KEY_PREGNANCY event per day for 40 weeks, 280 days counted from the saved start
     * date.
     */
    private void managePregnancyEvent() {
        for (int day = 0; day < 40 * 7; day++) {
            // getInstance starts from the current moment, so the event keeps the current time of
            // day and only the date fields are replaced.
            Calendar cals = Calendar.getInstance();
            cals.set(Calendar.YEAR, start_year);
            cals.set(Calendar.MONTH, start_month);
            cals.set(Calendar.DAY_OF_MONTH, start_Day);
            // add rolls over month and year ends: a start of 25 December plus 10 days gives 4
            // January of the next year.
            cals.add(Calendar.DATE, day);
            Date date = new Date(cals.getTimeInMillis());
            // The id is the zero-based offset and the last argument the one-based pregnancy day,
            // so offset 0 is day 1 and offset 279 is day 280.
            EventObjects eventObjects = new EventObjects(day, "KEY_PREGNANCY", date, "KEY_PREGNANCY", day + 1);
            mEvents.add(eventObjects);
        }

    }

    /**
     * Turns notes into two kinds of events: KEY_DRINK_WATER when the water drunk is above zero and
     * KEY_FLOW when the rating is above zero; the id is the note's index in the sorted list.
     */
    private void createEventForDrinkWater() {
        ArrayList<NoteData> NoteData_list = PC_DatabaseHelper.get_notes_details();
        NoteData_list = ConstantData.sortNoteList(NoteData_list);
        Log.e("NoteData_list.size(): ", "" + NoteData_list.size());
        for (int datacount = 0; datacount < NoteData_list.size(); datacount++) {
            if (NoteData_list.get(datacount).getDrunk_water() > 0) {
                // Note dates are day/month/year with a one-based month, hence the minus one below;
                // a date with fewer than three parts or a non-numeric part throws here.
                String note_date[] = NoteData_list.get(datacount).getNote_date().split("/");
                int note_date_day = Integer.parseInt(note_date[0]);
                int note_date_month = Integer.parseInt(note_date[1]);
                int note_date_year = Integer.parseInt(note_date[2]);
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, note_date_month - 1);
                cals.set(Calendar.YEAR, note_date_year);
                cals.set(Calendar.DAY_OF_MONTH, note_date_day);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(datacount, "KEY_DRINK_WATER", date, "KEY_DRINK_WATER", 0);
                mEvents.add(eventObjects);
            }
            // Checked independently of the water amount, so one note with both values yields two
            // events on the same date.
            if (NoteData_list.get(datacount).getRating() > 0) {
                String note_date[] = NoteData_list.get(datacount).getNote_date().split("/");
                int note_date_day = Integer.parseInt(note_date[0]);
                int note_date_month = Integer.parseInt(note_date[1]);
                int note_date_year = Integer.parseInt(note_date[2]);
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, note_date_month - 1);
                cals.set(Calendar.YEAR, note_date_year);
                cals.set(Calendar.DAY_OF_MONTH, note_date_day);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(datacount, "KEY_FLOW", date, "KEY_FLOW", 0);
                mEvents.add(eventObjects);
            }
        }
    }

    /**
     * Each intercourse record gives exactly one event; the id is the record's index in the sorted
     * list.
     */
    private void createEventForInterCourseData() {
        ArrayList<InterCourseData_for_database> InterCourseData_list = PC_DatabaseHelper.get_intercourse_details();
        InterCourseData_list = ConstantData.sortInterCourse(InterCourseData_list);
        AppLog.e("InterCourseData_list_list.size(): " + InterCourseData_list.size());
        for (int datacount = 0; datacount < InterCourseData_list.size(); datacount++) {
            String intercourse_date[] = InterCourseData_list.get(datacount).getDate().split("/");
            int intercourse_date_day = Integer.parseInt(intercourse_date[0]);
            int intercourse_date_month = Integer.parseInt(intercourse_date[1]);
            int intercourse_date_year = Integer.parseInt(intercourse_date[2]);
            Calendar cals = Calendar.getInstance();
            cals.set(Calendar.MONTH, intercourse_date_month - 1);
            cals.set(Calendar.YEAR, intercourse_date_year);
            cals.set(Calendar.DAY_OF_MONTH, intercourse_date_day);
            Date date = new Date(cals.getTimeInMillis());
            // Only text equal to the str_protected resource for the current locale counts as
            // protected; any other value becomes KEY_INTERCOURSE_UNPROTECTED.
            if (InterCourseData_list.get(datacount).getProtected_unprotected().equals(getResources().getString(R.string.str_protected))) {
                EventObjects eventObjects = new EventObjects(datacount, "KEY_INTERCOURSE_PROTECTED", date, "KEY_INTERCOURSE_PROTECTED", 0);
                mEvents.add(eventObjects);
            } else {
                EventObjects eventObjects = new EventObjects(datacount, "KEY_INTERCOURSE_UNPROTECTED", date, "KEY_INTERCOURSE_UNPROTECTED", 0);
                mEvents.add(eventObjects);

            }
        }
    }

    private void createEventForMedicineData() {
        ArrayList<MedicineReminderData> medicinedata_list = PC_DatabaseHelper.get_medicine_reminder();
        medicinedata_list = ConstantData.sortReminder(medicinedata_list);
        AppLog.e("medicinedata_list.size(): " + medicinedata_list.size());
        for (int datacount = 0; datacount < medicinedata_list.size(); datacount++) {
            // Only records flagged as taking the pill produce an event, keyed with the exact
            // spelling KEY_MEDiCINE that readers of the event type must match.
            if (medicinedata_list.get(datacount).isTeking_pill()) {
                String medicine_date[] = medicinedata_list.get(datacount).getDate().split("/");
                int medicine_date_day = Integer.parseInt(medicine_date[0]);
                int medicine_date_month = Integer.parseInt(medicine_date[1]);
                int medicine_date_year = Integer.parseInt(medicine_date[2]);
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, medicine_date_month - 1);
                cals.set(Calendar.YEAR, medicine_date_year);
                cals.set(Calendar.DAY_OF_MONTH, medicine_date_day);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(datacount, "KEY_MEDiCINE", date, "KEY_MEDiCINE", 0);
                mEvents.add(eventObjects);
            }
        }
    }

    /**
     * Expands each stored cycle record in three passes: the first adds period, fertile and
     * ovulation days, the second numbers every day of the cycle as KEY_CYCLE_COUNT, and the third
     * adds those same kinds again for each such date more than six months before now.
     */
    private void createEventForPeriod_Fertile_ovulation() {
        ArrayList<Period_fertile_Ovulation_data> data_list = PC_DatabaseHelper.get_period_lists();
        data_list = ConstantData.sortList(data_list);
        Log.e("data_list.size(): ", "" + data_list.size());
        // Cutoff of now minus six months, used only by the third pass; on 15 August it is 15
        // February at the same time of day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -6);
        for (int datacount = 0; datacount < data_list.size(); datacount++) {
            // Local counter that hides the bleeding_days field; the pre-increment in the
            // constructor both numbers the day from 1 and ends the loop, so 5 bleeding days give
            // days 1 to 5 on the start date through start plus 4.
            int bleeding_days = 0;
            while (bleeding_days < data_list.get(datacount).getBleeding_days()) {
                Calendar cals = Calendar.getInstance();
                // The stored period start month is zero-based and goes into Calendar unchanged,
                // unlike the one-based month in the fertile date strings.
                cals.set(Calendar.MONTH, data_list.get(datacount).getPeriod_start_month());
                cals.set(Calendar.YEAR, data_list.get(datacount).getPeriod_start_year());
                cals.set(Calendar.DAY_OF_MONTH, data_list.get(datacount).getPeriod_start_day());
                cals.add(Calendar.DATE, bleeding_days);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(bleeding_days, "KEY_PERIOD", date, "KEY_PERIOD", ++bleeding_days);
                mEvents.add(eventObjects);
            }
            // Fertile dates are day/month/year with a one-based month. Cycles of 20 days or
            // fewer have no fertile window.
            if (data_list.get(datacount).getFertile_start_day_month().isEmpty()) {
                continue;
            }
            // A non-empty fertile start must split into three numeric parts, or parseInt or the
            // array index throws.
            String fertility_start[] = data_list.get(datacount).getFertile_start_day_month().split("/");
            int fertility_start_day = Integer.parseInt(fertility_start[0]);
            int fertility_start_month = Integer.parseInt(fertility_start[1]);
            int fertility_start_year = Integer.parseInt(fertility_start[2]);
            // days is the span GetDifference reports between fertile start and end; the loop below
            // is inclusive, so it makes days plus one events.
            int days = ConstantData.GetDifference(data_list.get(datacount).getFertile_start_day_month(), data_list.get(datacount).getFertile_end_day_month());
            for (int future_days = 0; future_days <= days; future_days++) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, fertility_start_month - 1);
                cals.set(Calendar.YEAR, fertility_start_year);
                cals.set(Calendar.DAY_OF_MONTH, fertility_start_day);
                cals.add(Calendar.DATE, future_days);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects;
                // The day before the last fertile day is KEY_OVULATION: with days 5 the offsets
                // run 0 to 5 and offset 4 is ovulation; with days 0 no offset equals -1, so no
                // ovulation event is made.
                if (future_days == days - 1) {
                    eventObjects = new EventObjects(future_days, "KEY_OVULATION", date, "KEY_OVULATION", 0);
                } else {
                    eventObjects = new EventObjects(future_days, "KEY_FERILE", date, "KEY_FERILE", 0);
                }
                mEvents.add(eventObjects);

            }

        }
        // Numbers every day of each stored cycle from 1 to its cycle length, so a 28-day cycle
        // gives 28 events; here the id is the record index, not the day offset.
        for (int datacount = 0; datacount < data_list.size(); datacount++) {
            int past_start_day = data_list.get(datacount).getPeriod_start_day();
            int past_start_month = data_list.get(datacount).getPeriod_start_month();
            int past_start_year = data_list.get(datacount).getPeriod_start_year();
            int cycle_length = 0;
            while (cycle_length < data_list.get(datacount).getCycle_length()) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, past_start_month);
                cals.set(Calendar.YEAR, past_start_year);
                // Calendar.DATE and DAY_OF_MONTH are the same field, so this sets the day exactly
                // as the first pass does.
                cals.set(Calendar.DATE, past_start_day);
                cals.add(Calendar.DATE, cycle_length);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(datacount, "KEY_CYCLE_COUNT", date, "KEY_CYCLE_COUNT", ++cycle_length);
                mEvents.add(eventObjects);
            }

        }
        // Third pass: repeats the period, fertile and cycle-count events, keeping only dates
        // strictly before the cutoff; dates on or after it keep just the events from the first two
        // passes.
        for (int datacount = 0; datacount < data_list.size(); datacount++) {
            for (int bleeding_days = 0; bleeding_days < data_list.get(datacount).getBleeding_days(); bleeding_days++) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, data_list.get(datacount).getPeriod_start_month());
                cals.set(Calendar.YEAR, data_list.get(datacount).getPeriod_start_year());
                cals.set(Calendar.DATE, data_list.get(datacount).getPeriod_start_day());
                cals.add(Calendar.DATE, bleeding_days);
                // before compares full timestamps; both sides carry the current time of day and
                // cals is built later than cal, so a date exactly six months back is not before
                // the cutoff and is skipped.
                if (cals.before(cal)) {
                    Date date = new Date(cals.getTimeInMillis());
                    EventObjects eventObjects = new EventObjects(bleeding_days, "KEY_PERIOD", date, "KEY_PERIOD", bleeding_days + 1);
                    mEvents.add(eventObjects);
                }
            }
            // Cycles of 20 days or fewer have no fertile window. The cycle days skipped below
            // were all added by the first pass already.
            if (data_list.get(datacount).getFertile_start_day_month().isEmpty()) {
                continue;
            }
            String fertility_start[] = data_list.get(datacount).getFertile_start_day_month().split("/");
            int fertility_start_day = Integer.parseInt(fertility_start[0]);
            int fertility_start_month = Integer.parseInt(fertility_start[1]);
            int fertility_start_year = Integer.parseInt(fertility_start[2]);
            int days = ConstantData.GetDifference(data_list.get(datacount).getFertile_start_day_month(), data_list.get(datacount).getFertile_end_day_month());
            for (int future_days = 0; future_days <= days; future_days++) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, fertility_start_month - 1);
                cals.set(Calendar.YEAR, fertility_start_year);
                cals.set(Calendar.DAY_OF_MONTH, fertility_start_day);
                cals.add(Calendar.DATE, future_days);
                if (cals.before(cal)) {
                    Date date = new Date(cals.getTimeInMillis());
                    EventObjects eventObjects;
                    if (future_days == days - 1) {
                        eventObjects = new EventObjects(future_days, "KEY_OVULATION", date, "KEY_OVULATION", 0);
                    } else {
                        eventObjects = new EventObjects(future_days, "KEY_FERILE", date, "KEY_FERILE", 0);
                    }
                    mEvents.add(eventObjects);
                }

            }
            int past_start_day = data_list.get(datacount).getPeriod_start_day();
            int past_start_month = data_list.get(datacount).getPeriod_start_month();
            int past_start_year = data_list.get(datacount).getPeriod_start_year();
            // Uses cycle_length + 1 because the for header advances the counter, giving the same
            // numbers 1 to cycle length as the second pass.
            for (int cycle_length = 0; cycle_length < data_list.get(datacount).getCycle_length(); cycle_length++) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, past_start_month);
                cals.set(Calendar.YEAR, past_start_year);
                cals.set(Calendar.DATE, past_start_day);
                cals.add(Calendar.DATE, cycle_length);
                if (cals.before(cal)) {
                    Date date = new Date(cals.getTimeInMillis());
                    EventObjects eventObjects = new EventObjects(datacount, "KEY_CYCLE_COUNT", date, "KEY_CYCLE_COUNT", cycle_length + 1);
                    mEvents.add(eventObjects);
                }
            }

        }
    }


    /**
     * Replaces the placeholder customView from the layout with a new CalendarCustomView built from
     * mEvents and sized to fill layoutCalender.
     */
    private void setCalenderView() {

        ((ViewGroup) binding.customView.getParent()).removeView(binding.customView);
        // Clearing the container keeps only the new view inside it, whatever the inflated layout
        // placed there.
        binding.layoutCalender.removeAllViews();
        binding.layoutCalender.setOrientation(LinearLayout.VERTICAL);

        CalendarCustomView customView = new CalendarCustomView(this, mEvents);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        customView.setLayoutParams(layoutParams);
        binding.layoutCalender.addView(customView);


    }

    /**
     * Builds 42 synthetic cycle records from the saved start date and cycle length, 36 forward and
     * 6 backward, then expands them into period, fertile, ovulation and KEY_FUTURE_CYCLE_COUNT
     * events the same way stored records are expanded.
     */
    private void manageFuturePredictionList() {
        List<Period_fertile_Ovulation_data> future_data_list = new ArrayList<>();
        for (int i = 1; i <= 36; i++) {
            Period_fertile_Ovulation_data data = new Period_fertile_Ovulation_data();
            Calendar cal = Calendar.getInstance();
            // Sets the start date at midnight (milliseconds keep their current value) and steps i
            // whole cycles ahead: a start of 1 March with a 28-day cycle gives 29 March for i = 1
            // and a date 1008 days later for i = 36. With cycle_length 0 every record falls on the
            // start date.
            cal.set(start_year, start_month, start_Day, 0, 0, 0);
            cal.add(Calendar.DATE, cycle_length * i);
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date(cal.getTimeInMillis());
            String formateDate = df.format(date);
            // The date is formatted and read back to get its day, one-based month and year; the
            // month is then made zero-based to match stored records.
            String day = (String) DateFormat.format("dd", date);
            String month = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            data.setPeriod_start_year(Integer.parseInt(year));
            data.setPeriod_start_month(Integer.parseInt(month) - 1);
            data.setPeriod_start_day(Integer.parseInt(day));
            data.setPeriod_start_day_month(formateDate);
            data.setBleeding_days(bleeding_days);
            data.setCycle_length(cycle_length);
            // Below 20 days the fertile strings stay empty, which makes the expansion below skip
            // the fertile window for that record; otherwise ConstantData computes the window from
            // the cycle length and the record.
            if (cycle_length < 20) {
                data.setFertile_start_day_month("");
                data.setFertile_end_day_month("");
                data.setOvulation_Day_month("");
            } else {
                data.setFertile_start_day_month(ConstantData.calculateFertilityStart(cycle_length, data));
                data.setFertile_end_day_month(ConstantData.calculate_fertility_end_date(cycle_length, data));
                data.setOvulation_Day_month(ConstantData.calculateOnulation(cycle_length, data));
            }
            future_data_list.add(data);
        }
        for (int i = 1; i <= 6; i++) {
            Period_fertile_Ovulation_data data = new Period_fertile_Ovulation_data();
            Calendar cal = Calendar.getInstance();
            cal.set(start_year, start_month, start_Day, 0, 0, 0);
            // Past cycles step back the same way: a start of 1 March with 28 days gives 1 February
            // in a non-leap year for i = 1, and 168 days back for i = 6.
            cal.add(Calendar.DATE, -cycle_length * i);
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date(cal.getTimeInMillis());
            String formateDate = df.format(date);
            String day = (String) DateFormat.format("dd", date);
            String month = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            data.setPeriod_start_year(Integer.parseInt(year));
            data.setPeriod_start_month(Integer.parseInt(month) - 1);
            data.setPeriod_start_day(Integer.parseInt(day));
            data.setPeriod_start_day_month(formateDate);
            data.setBleeding_days(bleeding_days);
            data.setCycle_length(cycle_length);

            if (cycle_length < 20) {
                data.setFertile_start_day_month("");
                data.setFertile_end_day_month("");
                data.setOvulation_Day_month("");
            } else {
                data.setFertile_start_day_month(ConstantData.calculateFertilityStart(cycle_length, data));
                data.setFertile_end_day_month(ConstantData.calculate_fertility_end_date(cycle_length, data));
                data.setOvulation_Day_month(ConstantData.calculateOnulation(cycle_length, data));
            }


            future_data_list.add(data);
        }
        for (int datacount = 0; datacount < future_data_list.size(); datacount++) {
            // This local counter hides the bleeding_days field, while each record already carries
            // the field's value set when the list was built.
            int bleeding_days = 0;
            while (bleeding_days < future_data_list.get(datacount).getBleeding_days()) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, future_data_list.get(datacount).getPeriod_start_month());
                cals.set(Calendar.YEAR, future_data_list.get(datacount).getPeriod_start_year());
                cals.set(Calendar.DAY_OF_MONTH, future_data_list.get(datacount).getPeriod_start_day());
                cals.add(Calendar.DATE, bleeding_days);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(bleeding_days, "KEY_PERIOD", date, "KEY_PERIOD", ++bleeding_days);
                mEvents.add(eventObjects);
            }
            // Cycles shorter than 20 days have no fertile window
            if (future_data_list.get(datacount).getFertile_start_day_month().isEmpty()) {
                continue;
            }
            String fertility_start[] = future_data_list.get(datacount).getFertile_start_day_month().split("/");
            int fertility_start_day = Integer.parseInt(fertility_start[0]);
            int fertility_start_month = Integer.parseInt(fertility_start[1]);
            int fertility_start_year = Integer.parseInt(fertility_start[2]);
            int days = ConstantData.GetDifference(future_data_list.get(datacount).getFertile_start_day_month(), future_data_list.get(datacount).getFertile_end_day_month());


            // Same inclusive window and second-to-last-day ovulation rule as for stored records.
            for (int future_days = 0; future_days <= days; future_days++) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, fertility_start_month - 1);
                cals.set(Calendar.DAY_OF_MONTH, fertility_start_day);
                cals.set(Calendar.YEAR, fertility_start_year);
                cals.add(Calendar.DATE, future_days);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects;
                if (future_days == days - 1) {
                    eventObjects = new EventObjects(future_days, "KEY_OVULATION", date, "KEY_OVULATION", 0);
                } else {
                    eventObjects = new EventObjects(future_days, "KEY_FERILE", date, "KEY_FERILE", 0);
                }
                mEvents.add(eventObjects);

            }

        }
        // Synthetic cycles are numbered 1 to cycle length per record under KEY_FUTURE_CYCLE_COUNT
        // rather than KEY_CYCLE_COUNT; the local cycle_length hides the field of the same name.
        for (int datacount = 0; datacount < future_data_list.size(); datacount++) {
            int past_start_day = future_data_list.get(datacount).getPeriod_start_day();
            int past_start_month = future_data_list.get(datacount).getPeriod_start_month();
            int past_start_year = future_data_list.get(datacount).getPeriod_start_year();
            int cycle_length = 0;
            while (cycle_length < future_data_list.get(datacount).getCycle_length()) {
                Calendar cals = Calendar.getInstance();
                cals.set(Calendar.MONTH, past_start_month);
                cals.set(Calendar.YEAR, past_start_year);
                cals.set(Calendar.DATE, past_start_day);
                cals.add(Calendar.DATE, cycle_length);
                Date date = new Date(cals.getTimeInMillis());
                EventObjects eventObjects = new EventObjects(datacount, "KEY_FUTURE_CYCLE_COUNT", date, "KEY_FUTURE_CYCLE_COUNT", ++cycle_length);
                mEvents.add(eventObjects);
            }

        }
    }


    /**
     * Leaving the calendar is when the rating dialog is offered, once it is due; the screen then
     * stays open behind the dialog.
     */
    @Override
    public void onBackPressed() {
        if (!checkForAppRatings()) super.onBackPressed();
    }

    /**
     * Returns true when the dialog was shown, which stops the back press; a counter result of 0
     * opens it, and Rate_My_App is set to 1 at that moment.
     */
    private boolean checkForAppRatings() {
        if (AppRatings.Companion.checkRatingsCounter(this) == 0) {
            AppRatings.Companion.showRatingsDialog(this, this);
            SharedPreferenceUtils.getInstance(this).putInt("Rate_My_App", 1);
            return true;
        }
        return false;
    }

    /**
     * Nothing to do on success; Rate_My_App changes again only when onReviewRequestCompleted runs.
     */
    @Override
    public void onReviewRequestSuccess() {
    }
    /**
     * Failure and cancel show the same toast and leave Rate_My_App at the 1 written when the
     * dialog opened.
     */
    @Override
    public void onReviewRequestFailed(String exception) {
        AppToast.sBottom(this, getString(R.string.str_something_went_wrong_please_try_again_later));
    }

    @Override
    public void onReviewRequestCancel() {
        AppToast.sBottom(this, getString(R.string.str_something_went_wrong_please_try_again_later));
    }

    @Override
    public void onReviewRequestCompleted() {
        // Stores -1 once the review flow finishes, distinct from the 1 written when the dialog was
        // shown.
        SharedPreferenceUtils.getInstance(this).putInt("Rate_My_App", -1);
    }
}
