/*
 * Defines the app's SQLite schema of six tables and reads each table back into lists of data
 * objects. The constructor hands the file name and schema version to SQLiteOpenHelper, whose
 * onCreate runs the CREATE TABLE statements. The static get_* readers do not use a helper
 * instance: they query through ConstantData.pc_dbAdapter, so that adapter must be set up before
 * any of them is called. Every reader runs SELECT * on one table, maps each row by column name
 * into a new object, and returns a list. The list is empty rather than null when there are no rows
 * or the query fails.
 */
package com.dalnolor.ovulation.periodcalendar.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.MedicineReminderData;
import com.dalnolor.ovulation.periodcalendar.data.NoteData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SymtomesData;

import java.util.ArrayList;

public class PC_DatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "Periodcalender";

    /**
     * File name that SQLiteOpenHelper opens or creates in the app's database directory; the public
     * table and column names below are the keys the readers use with getColumnIndex.
     */
    public static final String DATABASE_NAME = "periodcalender.sqlite3";
    /**
     * Passed to SQLiteOpenHelper, which calls onUpgrade only when this number is higher than the
     * version stored in an existing database file.
     */
    private static final int DATABASE_VERSION = 1;

    // Table name
    public static final String TABLE_NAME_PERIOD_DETAILS = "period_details";
    //period_details table columns
    public static final String PERIOD_ID = "period_id";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    /**
     * The Java name and the stored column name differ: get_period_lists reads the period start day
     * as text from the create_timestamp column and parses it as an int.
     */
    public static final String START_DAY = "create_timestamp";
    /**
     * Holds the period start month as text in the column named is_Default; get_period_lists parses
     * it with Integer.parseInt.
     */
    public static final String START_MONTH = "is_Default";
    /**
     * Holds the period start year as text in the column named is_Deleted; get_period_lists parses
     * it with Integer.parseInt.
     */
    public static final String START_YEAR = "is_Deleted";
    public static final String BLEEDING_DAYS = "bleeding_days";
    public static final String CYCLE_LENGTH = "cycle_length";
    /**
     * The only non-key column declared integer; get_period_lists treats a stored 1 as true and any
     * other value as false.
     */
    public static final String IS_CURRENT_PERIOD = "is_current_period";
    public static final String FERTILE_START_DAY = "fertile_start_day";
    public static final String FERTILE_END_DAY = "fertile_end_day";
    public static final String OVULATION_DAY = "ovulation_day";

    // Note table name and columns names
    public static final String TABLE_NOTES_ = "notes_";
    public static final String NOTES_ID = "note_id";
    public static final String NOTES_DATE = "note_date";
    public static final String NOTES_RATING = "note_rating";
    public static final String NOTES_OVULATION_RESULT = "note_ovulation_result";
    public static final String NOTES_WEIGHT = "note_weight";
    public static final String NOTES_TEMPERATURE = "note_temperature";
    public static final String NOTES_HEIGHT = "note_height";
    public static final String NOTES_DRINK_WATER = "note_drink_water";
    public static final String NOTES_NOTE = "note_notes";

    // Symptoms table name and columns names
    public static final String TABLE_SYMPTOMS = "symptoms";
    public static final String SYMPTOMS_ID = "SYMPTOMS_ID";
    public static final String SYMPTOMS_DATE = "SYMPTOMS_DATE";
    public static final String SYMPTOMS_NAME = "SYMPTOMS_NAME";
    public static final String SYMPTOMS_IS_CHECKED = "SYMPTOMS_IS_CHECKED";
    public static final String SYMPTOMS_CREATE_TIMESTAMP = "SYMPTOMS_CREATE_TIMESTAMP";

    // Moods table name and columns names
    public static final String TABLE_MOODS = "moods";
    /**
     * The mood column strings repeat the symptom column strings except for the timestamp, so both
     * tables share the same id, date, name and checked column names while staying separate tables.
     */
    public static final String MOODS_ID = "SYMPTOMS_ID";
    public static final String MOODS_DATE = "SYMPTOMS_DATE";
    public static final String MOODS_NAME = "SYMPTOMS_NAME";
    public static final String MOODS_IS_CHECKED = "SYMPTOMS_IS_CHECKED";
    public static final String MOODS_CREATE_TIMESTAMP = "MOODS_CREATE_TIMESTAMP";

    // Intercourse table name and columns names
    public static final String TABLE_NAME_INTERCOURSE = "intercourse";
    public static final String INTERCOURSE_ID = "INTERCOURSE_ID";
    public static final String NUM_OF_TIMES = "NUM_OF_TIMES";
    public static final String INTERCOURSE = "INTERCOURSE";
    public static final String FEMALE_ORGASM = "FEMALE_ORGASM";
    public static final String PROTECTED_UNPROTECTED = "PROTECTED_UNPROTECTED";
    public static final String INTERCOURSE_DATE = "INTERCOURSE_DATE";

    // Medicine reminder table name and columns names
    public static final String TABLE_NAME_MEDICINE_REMINDER = "medicine_reminder";
    public static final String MEDICINE_REMINDER_ID = "MEDICINE_REMINDER_ID";
    public static final String MEDICINE_NAME = "MEDICINE_NAME";
    public static final String MEDICINE_REMINDER_TIME = "MEDICINE_REMINDER_TIME";
    public static final String MEDICINE_REMINDER_DATE = "MEDICINE_REMINDER_DATE";
    public static final String MEDICINE_REMINDER_NOTIFICATION_TEXT = "MEDICINE_REMINDER_NOTIFICATION_TEXT";
    public static final String MEDICINE_REMINDER_NOTE_DATE = "MEDICINE_REMINDER_NOTE_DATE";
    public static final String MEDICINE_IS_FOREVER = "MEDICINE_IS_FOREVER";
    public static final String MEDICINE_IS_TEKING_PILL = "MEDICINE_IS_TEKING_PILL";
    public static final String MEDICINE_REMINDER_DAYS = "MEDICINE_REMINDER_DAYS";

    // database creation sql statement
    private static final String DATABASE_CREATE_PERIOD_DETAILS = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_PERIOD_DETAILS + " (" +
            PERIOD_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            START_DATE + " Text," +
            END_DATE + " Text," +
            START_DAY + " Text," +
            START_MONTH + " Text," +
            START_YEAR + " Text," +
            BLEEDING_DAYS + " Text," +
            CYCLE_LENGTH + " Text," +
            IS_CURRENT_PERIOD + " integer," +
            FERTILE_START_DAY + " Text," +
            FERTILE_END_DAY + " Text," +
            OVULATION_DAY + " Text)"
            ;
    // database creation sql statement
    private static final String DATABASE_CREATE_MEDICINE_REMINDER = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_MEDICINE_REMINDER + " (" +
            MEDICINE_REMINDER_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            MEDICINE_NAME + " Text," +
            MEDICINE_REMINDER_TIME + " Text," +
            MEDICINE_REMINDER_DATE + " Text," +
            MEDICINE_REMINDER_NOTIFICATION_TEXT + " Text," +
            MEDICINE_REMINDER_NOTE_DATE + " Text," +
            MEDICINE_IS_FOREVER + " Text," +
            MEDICINE_IS_TEKING_PILL + " Text," +
            MEDICINE_REMINDER_DAYS + " Text)";
    // database creation sql statement
    private static final String DATABASE_CREATE_INTERCOURSE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_INTERCOURSE + " (" +
            INTERCOURSE_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            NUM_OF_TIMES + " Text," +
            INTERCOURSE + " Text," +
            FEMALE_ORGASM + " Text," +
            PROTECTED_UNPROTECTED + " Text," +
            INTERCOURSE_DATE + " Text)";
    // database creation sql statement
    private static final String DATABASE_CREATE_SYMPTOMS = "CREATE TABLE IF NOT EXISTS " + TABLE_SYMPTOMS + " (" +
            SYMPTOMS_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            SYMPTOMS_NAME + " Text," +
            SYMPTOMS_IS_CHECKED + " Text," +
            SYMPTOMS_DATE + " Text," +
            SYMPTOMS_CREATE_TIMESTAMP + " Text)";
    // database creation sql statement
    private static final String DATABASE_CREATE_MOODS = "CREATE TABLE IF NOT EXISTS " + TABLE_MOODS + " (" +
            MOODS_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            MOODS_NAME + " Text," +
            MOODS_IS_CHECKED + " Text," +
            MOODS_DATE + " Text," +
            MOODS_CREATE_TIMESTAMP + " Text)";
    // database creation sql statement
    private static final String DATABASE_CREATE_NOTES = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTES_ + " (" +
            NOTES_ID + "  integer PRIMARY KEY AUTOINCREMENT," +
            NOTES_DATE + " Text," +
            NOTES_RATING + " Text," +
            NOTES_OVULATION_RESULT + " Text," +
            NOTES_WEIGHT + " Text," +
            NOTES_TEMPERATURE + " Text," +
            NOTES_HEIGHT + " Text," +
            NOTES_DRINK_WATER + " Text," +
            NOTES_NOTE + " Text)";


    // Database pathToSaveDBFile location
    private String pathToSaveDBFile;
    // Context of the application using the database.
    private final Context myContext;

    /**
     * Constructor
     * Takes and keeps a reference of the passed context.
     *
     * @param context Context
     */
    public PC_DatabaseHelper(Context context) {
        // The null argument selects the default cursor factory; opening the database the first
        // time triggers onCreate.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    /**
     * Called once, when the database file is first created, with the database already open for
     * writing.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        // Each statement uses IF NOT EXISTS, so re-running it against existing tables leaves them
        // unchanged; an exception from one statement skips every statement after it, and it is
        // only logged.
        try {
            database.execSQL(DATABASE_CREATE_PERIOD_DETAILS);
            database.execSQL(DATABASE_CREATE_MEDICINE_REMINDER);
            database.execSQL(DATABASE_CREATE_INTERCOURSE);
            database.execSQL(DATABASE_CREATE_SYMPTOMS);
            database.execSQL(DATABASE_CREATE_MOODS);
            database.execSQL(DATABASE_CREATE_NOTES);
        } catch (Exception e) {
            Log.e("Create Table", e.toString());
        }
    }

    /**
     * Runs when DATABASE_VERSION is raised above the stored version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only logs the version change; it issues no SQL, so existing tables and rows stay as they
        // are.
        Log.w(PC_DatabaseHelper.class.getSimpleName(), " Upgrading acmesoft.demoapp.storage from version " + oldVersion + " to " + newVersion + ", which will destroy all old com.acmestudio.demoapp.records");
    }


    /**
     * Use this method to get the data in a particular column name in the cursor
     * @param c The cursor
     * @param column_name the column name
     * @return the data or else null
     */
    public static final String getDataFromColumn(Cursor c, String column_name){
        // getColumnIndex matches the exact column name; getString returns the value as text,
        // whatever type was declared for the column.
        return c.getString(c.getColumnIndex(column_name ));
    }


    /**
     * Opens the file at pathToSaveDBFile read-only, returns its stored schema version and closes
     * it again; on any exception, such as an unopenable path, it logs the error and returns the
     * starting value 1.
     */
    private int getVersionId() {
        int MyVersion = 1;
        try {
            SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(pathToSaveDBFile, null, SQLiteDatabase.OPEN_READONLY);
            MyVersion = checkDB.getVersion();
            Log.e("getVersionId", MyVersion + "");
            checkDB.close();
        } catch (Exception e) {
            Log.e("getVersionId Exception", e.toString());

        }
        return MyVersion;

    }

    /**
     * Builds one Period_fertile_Ovulation_data per row of period_details, in the order the query
     * returns the rows, which is not sorted here.
     */
    public static ArrayList<Period_fertile_Ovulation_data> get_period_lists() {
        ArrayList<Period_fertile_Ovulation_data> categoryDataArrayList = new ArrayList<Period_fertile_Ovulation_data>();
        Cursor c = null;
        try {
            Log.e("get_period_lists sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_PERIOD_DETAILS);
            // execQuery belongs to the shared adapter held in ConstantData; a null cursor is
            // handled below by returning the empty list.
            c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_PERIOD_DETAILS, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                // A count of zero skips the loop, so an empty table yields an empty list, not
                // null.
                if (c.getCount() > 0) {
                    Period_fertile_Ovulation_data categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new Period_fertile_Ovulation_data();

                        categoryData.setPeriod_id(c.getInt(c.getColumnIndex(PC_DatabaseHelper.PERIOD_ID)));
                        categoryData.setPeriod_start_day_month(c.getString(c.getColumnIndex(PC_DatabaseHelper.START_DATE)));
                        categoryData.setPeriod_end_day_month(c.getString(c.getColumnIndex(PC_DatabaseHelper.END_DATE)));
                        categoryData.setFertile_start_day_month(c.getString(c.getColumnIndex(PC_DatabaseHelper.FERTILE_START_DAY)));
                        categoryData.setFertile_end_day_month(c.getString(c.getColumnIndex(PC_DatabaseHelper.FERTILE_END_DAY)));
                        categoryData.setOvulation_Day_month(c.getString(c.getColumnIndex(PC_DatabaseHelper.OVULATION_DAY)));
                        // Start day, month, year, bleeding days and cycle length are stored as
                        // text and must hold plain integers: a value like "12" becomes 12, while
                        // null or "" makes parseInt throw, which jumps to the catch.
                        categoryData.setPeriod_start_day(Integer.parseInt(c.getString(c.getColumnIndex(START_DAY))));
                        categoryData.setPeriod_start_month(Integer.parseInt(c.getString(c.getColumnIndex(START_MONTH))));
                        categoryData.setPeriod_start_year(Integer.parseInt(c.getString(c.getColumnIndex(START_YEAR))));
                        categoryData.setBleeding_days(Integer.parseInt(c.getString(c.getColumnIndex(BLEEDING_DAYS))));
                        categoryData.setCycle_length(Integer.parseInt(c.getString(c.getColumnIndex(CYCLE_LENGTH))));
                        // Maps the integer flag to a boolean: 1 gives true, and 0 or any other
                        // number gives false.
                        if (c.getInt(c.getColumnIndex(IS_CURRENT_PERIOD)) ==1){
                            categoryData.setIs_current_period(true);
                        }else {
                            categoryData.setIs_current_period(false);

                        }

                        categoryDataArrayList.add(categoryData);
                    }
                }
            }
        } catch (Exception e) {
            // A failure on any row ends the loop there, so the returned list keeps only the rows
            // mapped before it; for example, a bad value in the third row returns two objects.
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        } finally {
            // The finally block closes the cursor whether the loop finished or threw.
            if (c != null) {
                c.close();
            }
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        // Callers always get a list back; failures show up only in the log.
        return categoryDataArrayList;
    }

    /**
     * Maps each medicine_reminder row to a MedicineReminderData, with the same empty-list and
     * partial-list behaviour as get_period_lists.
     */
    public static ArrayList<MedicineReminderData> get_medicine_reminder() {
        ArrayList<MedicineReminderData> categoryDataArrayList = new ArrayList<MedicineReminderData>();
        Cursor c = null;
        try {
            Log.e("TABLE_NAME_MEDICINE_REMINDER_lists sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_MEDICINE_REMINDER);
            c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_MEDICINE_REMINDER, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                if (c.getCount() > 0) {
                    MedicineReminderData categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new MedicineReminderData();

                        categoryData.setId(c.getInt(c.getColumnIndex(MEDICINE_REMINDER_ID)));
                        categoryData.setMedicine_name(c.getString(c.getColumnIndex(MEDICINE_NAME)));
                        categoryData.setTime(c.getString(c.getColumnIndex(MEDICINE_REMINDER_TIME)));
                        categoryData.setDate(c.getString(c.getColumnIndex(MEDICINE_REMINDER_DATE)));
                        categoryData.setNotification_text(c.getString(c.getColumnIndex(MEDICINE_REMINDER_NOTIFICATION_TEXT)));
                        categoryData.setNoteDate(c.getString(c.getColumnIndex(MEDICINE_REMINDER_NOTE_DATE)));
                        // Both flags are stored as text, and Boolean.parseBoolean gives true only
                        // for "true" in any letter case; "1", "yes", null and "" all give false
                        // without an exception.
                        categoryData.setForever(Boolean.parseBoolean(c.getString(c.getColumnIndex(MEDICINE_IS_FOREVER))));
                        categoryData.setTeking_pill(Boolean.parseBoolean(c.getString(c.getColumnIndex(MEDICINE_IS_TEKING_PILL))));
                        // The days column must hold an integer string; a non-numeric value throws,
                        // ends the loop and drops this row and every later one.
                        categoryData.setDays(Integer.parseInt(c.getString(c.getColumnIndex(MEDICINE_REMINDER_DAYS))));


                        categoryDataArrayList.add(categoryData);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        return categoryDataArrayList;
    }

    /**
     * Maps each intercourse row to an InterCourseData_for_database, following the same query, loop
     * and cleanup pattern as the readers above.
     */
    public static ArrayList<InterCourseData_for_database> get_intercourse_details() {
        ArrayList<InterCourseData_for_database> categoryDataArrayList = new ArrayList<InterCourseData_for_database>();
        Cursor c = null;
        try {
            Log.e("TABLE_NAME_INTERCOURSE sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_INTERCOURSE);
            c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_NAME_INTERCOURSE, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                if (c.getCount() > 0) {
                    InterCourseData_for_database categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new InterCourseData_for_database();

                        categoryData.setId(c.getInt(c.getColumnIndex(INTERCOURSE_ID)));
                        // The count is stored as text and parsed to an int, so "2" becomes 2,
                        // while an empty value ends the loop with only the earlier rows kept.
                        categoryData.setNum_of_time_counter(Integer.parseInt(c.getString(c.getColumnIndex(NUM_OF_TIMES))));
                        // The intercourse flag uses the text-to-boolean rule of parseBoolean, so
                        // only "true", case-insensitive, is read as true; orgasm and protection
                        // values stay raw strings.
                        categoryData.setIntercourse(Boolean.parseBoolean(c.getString(c.getColumnIndex(INTERCOURSE))));
                        categoryData.setFemale_orgasm(c.getString(c.getColumnIndex(FEMALE_ORGASM)));
                        categoryData.setProtected_unprotected(c.getString(c.getColumnIndex(PROTECTED_UNPROTECTED)));
                        categoryData.setDate(c.getString(c.getColumnIndex(INTERCOURSE_DATE)));


                        categoryDataArrayList.add(categoryData);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        return categoryDataArrayList;
    }

    /**
     * Reads the symptoms table into SymtomesData objects; the cursor is a local of the try block,
     * so it is closed in there instead of in a finally block.
     */
    public static ArrayList<SymtomesData> get_symptoms_details() {
        ArrayList<SymtomesData> categoryDataArrayList = new ArrayList<SymtomesData>();
        try {
            Log.e("TABLE_SYMPTOMS sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_SYMPTOMS);
            Cursor c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_SYMPTOMS, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                if (c.getCount() > 0) {
                    SymtomesData categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new SymtomesData();

                        categoryData.setId(c.getInt(c.getColumnIndex(SYMPTOMS_ID)));
                        categoryData.setSymtome_name(c.getString(c.getColumnIndex(SYMPTOMS_NAME)));
                        // The checked state is stored as text; parseBoolean reads "true" or "TRUE"
                        // as true and every other value as false.
                        categoryData.setChecked(Boolean.parseBoolean(c.getString(c.getColumnIndex(SYMPTOMS_IS_CHECKED))));
                        categoryData.setDate(c.getString(c.getColumnIndex(SYMPTOMS_DATE)));
                        categoryData.setTimeStamp(c.getString(c.getColumnIndex(SYMPTOMS_CREATE_TIMESTAMP)));


                        categoryDataArrayList.add(categoryData);
                    }
                }
                // This close runs only after the loop finishes normally, since it is the last
                // statement inside the if block.
                c.close();
            }
        } catch (Exception e) {
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        return categoryDataArrayList;
    }

    /**
     * Reads the moods table into the same SymtomesData type used for symptoms, so the mood name
     * goes through setSymtome_name.
     */
    public static ArrayList<SymtomesData> get_moods_details() {
        ArrayList<SymtomesData> categoryDataArrayList = new ArrayList<SymtomesData>();
        try {
            Log.e("TABLE_MOODS sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_MOODS);
            // Apart from this table name and the timestamp column, the query and mapping match
            // get_symptoms_details, because the mood and symptom column constants share the same
            // strings.
            Cursor c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_MOODS, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                if (c.getCount() > 0) {
                    SymtomesData categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new SymtomesData();

                        // MOODS_ID resolves to the string "SYMPTOMS_ID", which is also the key
                        // column name created in the moods table, so this lookup finds the moods
                        // key.
                        categoryData.setId(c.getInt(c.getColumnIndex(MOODS_ID)));
                        categoryData.setSymtome_name(c.getString(c.getColumnIndex(MOODS_NAME)));
                        categoryData.setChecked(Boolean.parseBoolean(c.getString(c.getColumnIndex(MOODS_IS_CHECKED))));
                        categoryData.setDate(c.getString(c.getColumnIndex(MOODS_DATE)));
                        categoryData.setTimeStamp(c.getString(c.getColumnIndex(MOODS_CREATE_TIMESTAMP)));


                        categoryDataArrayList.add(categoryData);
                    }
                }
                c.close();
            }
        } catch (Exception e) {
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        return categoryDataArrayList;
    }

    /**
     * Maps each notes_ row to a NoteData; numeric fields are parsed from text, so each row needs
     * valid numbers in every numeric column to be kept.
     */
    public static ArrayList<NoteData> get_notes_details() {
        ArrayList<NoteData> categoryDataArrayList = new ArrayList<NoteData>();
        Cursor c = null;
        try {
            Log.e("TABLE_NOTES sql", "SELECT * FROM " + PC_DatabaseHelper.TABLE_NOTES_);
            c = ConstantData.pc_dbAdapter.execQuery("SELECT * FROM " + PC_DatabaseHelper.TABLE_NOTES_, null);
            if (c != null) {
                Log.e("categoryDataArrayList cursor.getCount()", "" + c.getCount());
                if (c.getCount() > 0) {
                    NoteData categoryData = null;
                    while (c.moveToNext()) {
                        categoryData = new NoteData();

                        categoryData.setNote_id(c.getInt(c.getColumnIndex(NOTES_ID)));
                        categoryData.setNote_date(c.getString(c.getColumnIndex(NOTES_DATE)));
                        // Rating and water amount must be integer strings, such as "4"; a decimal
                        // like "4.0" makes parseInt throw.
                        categoryData.setRating(Integer.parseInt(c.getString(c.getColumnIndex(NOTES_RATING))));
                        categoryData.setOvulation_result(c.getString(c.getColumnIndex(NOTES_OVULATION_RESULT)));
                        // Weight, temperature and height are parsed with Double.parseDouble, so
                        // "58.5" gives 58.5 and "60" gives 60.0, but null or "" throws and ends
                        // the loop at this row.
                        categoryData.setWeight(Double.parseDouble(c.getString(c.getColumnIndex(NOTES_WEIGHT))));
                        categoryData.setTemperature(Double.parseDouble(c.getString(c.getColumnIndex(NOTES_TEMPERATURE))));
                        categoryData.setHeight(Double.parseDouble(c.getString(c.getColumnIndex(NOTES_HEIGHT))));
                        // The water amount is parsed as an int, unlike the three double fields
                        // above it, so its stored text must have no decimal part.
                        categoryData.setDrunk_water(Integer.parseInt(c.getString(c.getColumnIndex(NOTES_DRINK_WATER))));
                        categoryData.setNote_text(c.getString(c.getColumnIndex(NOTES_NOTE)));


                        categoryDataArrayList.add(categoryData);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("categoryDataArrayList record_isExits", "" + e.toString());
        } finally {
            if (c != null) {
                c.close();
            }
        }
        Log.e("categoryDataArrayList.size()", "" + categoryDataArrayList.size());
        return categoryDataArrayList;
    }
}
