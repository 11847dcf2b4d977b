package com.dalnolor.ovulation.periodcalendar.data;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * App-wide statics: the shared database adapter, the remote-config keys (also used as preference
 * keys) with their in-memory holders, and the period date rules the screens share. Dates are
 * dd/MM/yyyy text, months in the int fields 0-based.
 */
public class ConstantData {

    /** Opened by whichever screen first finds it null. */
    public static PC_DBAdapter pc_dbAdapter;

    /** Key for the in-app purchase signature check. The maker's key is not part of this source. */
    public static String base_public_key = "";

    public static final SimpleDateFormat DATE_TIME_FORMAT_dd_MM_yyyy = new SimpleDateFormat("dd/MM/yyyy");

    // Remote-config keys; FBRemoteConfig stores each value under the same name in preferences.
    public static final String KEY_BANNER_SPLASH = "banner_splash";
    public static final String KEY_INTER_SPLASH = "inter_splash";
    public static final String KEY_INTER_SPLASH_2 = "inter_splash_2";
    public static final String KEY_NATIVE_ONBOARDING_1 = "native_onboarding_1";
    public static final String KEY_NATIVE_ONBOARDING_1_2ID = "native_onboarding_1_2ID";
    public static final String KEY_NATIVE_ONBOARDING_2 = "native_onboarding_2";
    public static final String KEY_NATIVE_ONBOARDING_3 = "native_onboarding_3";
    public static final String KEY_NATIVE_Full_SCR_AF_OB1 = "native_full_scr_af_ob1";
    public static final String KEY_NATIVE_FULL_SCR_2ID = "native_full_scr_2ID";
    public static final String KEY_NATIVE_ONBOARD23_FULLSCR = "native_onboard23_fullscr";
    public static final String KEY_UI_META_FOR_ALL_ONB = "ui_meta_for_all_onb";
    public static final String KEY_NATIVE_LANGUAGE = "native_language";
    public static final String KEY_NATIVE_LANGUAGE_ALT = "native_language_alt";
    public static final String KEY_NATIVE_LANGUAGE_ALT_2_ID = "native_language_alt_2ID";
    public static final String KEY_LOAD_NATIVE_LANGUAGE_ALT_2ID = "load_native_language_alt_2ID";
    public static final String KEY_LOGIC_SELECT_LFO1 = "logic_select_lfo1";
    public static final String KEY_UI_META_FOR_ALL_AD_LFO = "ui_meta_for_all_ad_lfo";
    public static final String KEY_COLLAP_ADD_PERIOD = "collap_add_period";
    public static final String KEY_BANNER_HOME = "banner_home";
    public static final String KEY_NATIVE_CALENDER = "native_calender";
    public static final String KEY_BANNER_ALL = "banner_all";
    public static final String KEY_COLLAP_INFO = "collap_info";
    public static final String KEY_INTER_FUNCTION = "inter_function";
    public static final String KEY_INTER_FUNCTION_JUMP = "inter_function_jump";
    public static final String KEY_AD_RESUME = "ad_resume";

    // Values last fetched by FBRemoteConfig.
    public static boolean banner_splash, inter_splash, inter_splash_2, native_onboarding_1, native_onboarding_2,
            native_onboarding_3, native_full_scr_af_ob1, native_onboard23_fullscr, native_language,
            native_language_alt, native_language_alt_2ID, collap_add_period, banner_home, native_calender,
            banner_all, collap_info, inter_function, ad_resume;
    public static String native_onboarding_1_2ID = "", native_full_scr_2ID = "", ui_meta_for_all_onb = "",
            load_native_language_alt_2ID = "", logic_select_lfo1 = "", ui_meta_for_all_ad_lfo = "",
            inter_function_jump = "", placeApiKey = "";

    /** Request code and "id" extra of the drink-water reminder (the other reminders use 1000-3000). */
    static final int DRINK_WATER_REMINDER_ID = 4000;

    /**
     * Whole days between two dd/MM/yyyy dates, whichever comes first; -1 when either fails to
     * parse. Rounded, so a day shortened by a clock change still counts as one.
     */
    public static int GetDifference(String dateStart, String dateStop) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date d1 = format.parse(dateStart);
            Date d2 = format.parse(dateStop);
            return (int) Math.round(Math.abs(d1.getTime() - d2.getTime()) / (24 * 60 * 60 * 1000d));
        } catch (Exception e) {
            Log.e("GetDifference", "exception " + e);
            return -1;
        }
    }

    /** Ascending by start date: index 0 is the oldest period, the last one the latest. */
    public static ArrayList<Period_fertile_Ovulation_data> sortList(ArrayList<Period_fertile_Ovulation_data> list) {
        Collections.sort(list, Comparator.comparingLong(d -> dayOf(d.getPeriod_start_day_month())));
        return list;
    }

    public static ArrayList<NoteData> sortNoteList(ArrayList<NoteData> list) {
        Collections.sort(list, Comparator.comparingLong(d -> dayOf(d.getNote_date())));
        return list;
    }

    public static ArrayList<InterCourseData_for_database> sortInterCourse(ArrayList<InterCourseData_for_database> list) {
        Collections.sort(list, Comparator.comparingLong(d -> dayOf(d.getDate())));
        return list;
    }

    public static ArrayList<MedicineReminderData> sortReminder(ArrayList<MedicineReminderData> list) {
        Collections.sort(list, Comparator.comparingLong(d -> dayOf(d.getDate())));
        return list;
    }

    public static ArrayList<SymtomesData> sortListMoodsAndSymptomes(ArrayList<SymtomesData> list) {
        Collections.sort(list, Comparator.comparingLong(d -> dayOf(d.getDate())));
        return list;
    }

    /** Sort key of a dd/MM/yyyy date; a missing or unreadable date sorts first. */
    private static long dayOf(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").parse(date).getTime();
        } catch (Exception e) {
            return Long.MIN_VALUE;
        }
    }

    /** Midnight of the period's start day. */
    private static Calendar startOf(Period_fertile_Ovulation_data data) {
        Calendar c = Calendar.getInstance();
        c.set(data.getPeriod_start_year(), data.getPeriod_start_month(), data.getPeriod_start_day(), 0, 0, 0);
        return c;
    }

    /** Start plus days, as dd/MM/yyyy. */
    private static String startPlus(Period_fertile_Ovulation_data data, int days) {
        Calendar c = startOf(data);
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(c.getTimeInMillis()));
    }

    /** The start is bleeding day 1: 5 bleeding days from 1 Mar end on 5 Mar. */
    public static String calculateEndDateOfPeriod(int bleeding_days, Period_fertile_Ovulation_data data) {
        return startPlus(data, bleeding_days - 1);
    }

    /** Ovulation is 14 days before the next period: start + cycle - 14. */
    public static String calculateOnulation(int cycle_length, Period_fertile_Ovulation_data data) {
        return startPlus(data, cycle_length - 14);
    }

    /**
     * Fertile window opens, as HomeActivity computes it: 21-26 day cycles the day after bleeding
     * ends, 27 days start + 8, longer cycles start + 8 + (cycle - 27). Empty for 20 days or fewer.
     */
    public static String calculateFertilityStart(int cycle_length, Period_fertile_Ovulation_data data) {
        if (cycle_length <= 20) {
            return "";
        }
        if (cycle_length <= 26) {
            return startPlus(data, data.getBleeding_days());
        }
        return startPlus(data, 8 + (cycle_length - 27));
    }

    /** The fertile window ends the day after ovulation. Empty for 20 days or fewer. */
    public static String calculate_fertility_end_date(int cycle_length, Period_fertile_Ovulation_data data) {
        return cycle_length <= 20 ? "" : startPlus(data, cycle_length - 14 + 1);
    }

    /** Day of the cycle today: the start day is day 1; a start in the future also gives 1. */
    public static int calculate_currentPeriod_day(Period_fertile_Ovulation_data data) {
        return GetDifference(startOf(data).getTimeInMillis(), Calendar.getInstance().getTimeInMillis()) + 1;
    }

    // whole days from the end of the start day to the end timestamp, as HomeActivity counts them
    private static int GetDifference(long startDate, long endDate) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startDate);
        startDate += (23 - c.get(Calendar.HOUR_OF_DAY)) * 60 * 60 * 1000 + (59 - c.get(Calendar.MINUTE)) * 60 * 1000;
        if (endDate > startDate) {
            return (int) ((endDate - startDate) / (24 * 60 * 60 * 1000)) + 1;
        }
        return 0;
    }

    /** Same columns as HomeActivity writes; the start day, month and year go to create_timestamp, is_Default and is_Deleted. */
    private static ContentValues toRecord(Period_fertile_Ovulation_data data) {
        ContentValues dbRecord = new ContentValues();
        dbRecord.put("start_date", data.getPeriod_start_day_month());
        dbRecord.put("end_date", data.getPeriod_end_day_month());
        dbRecord.put("create_timestamp", "" + data.getPeriod_start_day());
        dbRecord.put("is_Default", "" + data.getPeriod_start_month());
        dbRecord.put("is_Deleted", "" + data.getPeriod_start_year());
        dbRecord.put("bleeding_days", "" + data.getBleeding_days());
        dbRecord.put("cycle_length", "" + data.getCycle_length());
        dbRecord.put("is_current_period", 1);
        dbRecord.put("fertile_start_day", data.getFertile_start_day_month());
        dbRecord.put("fertile_end_day", data.getFertile_end_day_month());
        dbRecord.put("ovulation_day", data.getOvulation_Day_month());
        return dbRecord;
    }

    static void openDatabase(Context context) {
        if (pc_dbAdapter == null) {
            pc_dbAdapter = new PC_DBAdapter(context);
            pc_dbAdapter.open();
        }
    }

    /** Rewrites every column of the row with this id from data. */
    public static void updateEndDateInDatabase(int period_id, Period_fertile_Ovulation_data data, Context context) {
        openDatabase(context);
        pc_dbAdapter.updateTableData("period_details", toRecord(data), "period_id = ?", new String[]{String.valueOf(period_id)});
    }

    /** Inserts data as a new period_details row. */
    public static void addDataInDatabase(Period_fertile_Ovulation_data data, Context context) {
        openDatabase(context);
        pc_dbAdapter.insertTableData("period_details", toRecord(data));
    }

    /** Makes data the latest period in the preferences the screens read. */
    public static void manageSheredPreferenceForLatestPeriod(Period_fertile_Ovulation_data data, Context context) {
        SharedPreferenceUtils shared_pref = SharedPreferenceUtils.getInstance(context);
        shared_pref.putInt("Key_Start_dat", data.getPeriod_start_day());
        shared_pref.putInt("Key_Start_month", data.getPeriod_start_month());
        shared_pref.putInt("Key_Start_year", data.getPeriod_start_year());
        shared_pref.putString("Key_Start_day_of_period", data.getPeriod_start_day_month());
        shared_pref.putString("Key_End_day_of_period", data.getPeriod_end_day_month());
        shared_pref.putInt("Key_bleeding_days", data.getBleeding_days());
        shared_pref.putInt("Key_Cycle_length", data.getCycle_length());
        shared_pref.putString("Key_ovulation_day", data.getOvulation_Day_month());
        shared_pref.putString("Key_fertility_start_day", data.getFertile_start_day_month());
        shared_pref.putString("Key_fertility_end_day", data.getFertile_end_day_month());
    }

    /** Empties the preference file SharedPreferenceUtils keeps; the database is left alone. */
    public static void clearAllTheSheredPrefernce(Context context) {
        context.getSharedPreferences("Nullcom_SharedPreference", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * (Re)schedules the drink-water reminder every KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER
     * hours (1 when unset). The receiver posts only while Key_IS_DrinkWater_reminder_on is true.
     */
    public static void managReminderIntent(Context context) {
        int hours = SharedPreferenceUtils.getInstance(context).getInt("KEY_REMINDER_NOTIFICATION_TIME_INTERVAL_WATER", 1);
        Intent alarmIntent = new Intent(context, Period_reminder_Receiver.class);
        alarmIntent.putExtra("id", DRINK_WATER_REMINDER_ID);
        alarmIntent.putExtra("name", context.getString(R.string.app_name));
        alarmIntent.putExtra("text", context.getString(R.string.str_drink_water));
        PendingIntent pi = PendingIntent.getBroadcast(context, DRINK_WATER_REMINDER_ID, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long interval = hours * AlarmManager.INTERVAL_HOUR;
        am.cancel(pi);
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + interval, interval, pi);
    }

    /**
     * Sets the daily next-period reminder from the given day (09:00:01 when the time is midnight),
     * as PeriodReminder does on save, and turns the period reminder on.
     */
    public static void managePeriodReminderIntent(Context context, String date, Calendar calendar) {
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0) {
            calendar.set(Calendar.HOUR_OF_DAY, 9);
            calendar.set(Calendar.SECOND, 1);
        }
        Intent alarmIntent = new Intent(context, Period_reminder_Receiver.class);
        alarmIntent.putExtra("id", 1000);
        alarmIntent.putExtra("name", context.getString(R.string.app_name));
        alarmIntent.putExtra("type", context.getString(R.string.app_name));
        alarmIntent.putExtra("text", DateFormat.format("dd MMM", calendar) + " " + context.getString(R.string.str_next_period));
        alarmIntent.putExtra("date", date);
        alarmIntent.putExtra("time", calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
        PendingIntent pi = PendingIntent.getBroadcast(context, 1000, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
        SharedPreferenceUtils.getInstance(context).putBoolean("Key_IS_Period_reminder_set", true);
        SharedPreferenceUtils.getInstance(context).putBoolean("Key_IS_Period_reminder_on", true);
    }
}
