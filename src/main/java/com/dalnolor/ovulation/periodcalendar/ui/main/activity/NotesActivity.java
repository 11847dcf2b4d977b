/*
 * Shows and edits one day's log: note text, flow rating, ovulation test, weight and height,
 * temperature, water, moods, symptoms, intercourse and medicine reminders, with arrows that move
 * the shown day as an offset from today. manageDate is the hub: it saves the day being left,
 * recomputes the date keys, resets all per-day state in clearAllData, reloads the new day from
 * PC_DatabaseHelper and lets displayData fill the views. Note fields stay in activity fields until
 * the day is left or back is pressed, while mood, symptom, intercourse-delete and reminder changes
 * go straight through ConstantData.pc_dbAdapter. Bottom sheets and small dialogs edit the fields,
 * and text watchers keep weight, height and temperature in two units; saved reminders also get a
 * daily repeating alarm to Local_Notification_Receiver. A banner ad is requested on each resume
 * when the prefs and the network allow it.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.Local_Notification_Receiver;
import com.dalnolor.ovulation.periodcalendar.data.MedicineReminderData;
import com.dalnolor.ovulation.periodcalendar.data.NoteData;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.data.SymtomesData;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdMoodsBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdNotesBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdPillRemiderLayoutBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdSymptomsBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdTempretureBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.BsdWeightBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityNotsBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.AppTextUtils;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;

public class NotesActivity extends BaseActivityMain implements DatePickerDialog.OnDateSetListener {
    /**
     * Binding of the medicine sheet, replaced each time showAddMedicineBottomSheetDialog inflates
     * it. getAndManageReminderList, manageTimePicker, onDateSet, manageMedicineStartDate and
     * updateReminderInDatabase all write into it, so they need the sheet to have been opened at
     * least once.
     */
    BsdPillRemiderLayoutBinding bsdPillRemiderLayoutBinding;

    /**
     * Reminder time from the picker or from a reminder loaded for editing; 0 and 0 together mean
     * no time was chosen, which managReminderIntent turns into 09:00. clearReminderUI and
     * clearAllData both reset it.
     */
    private int hourOfDay, minute;
    /**
     * Row id of the reminder loaded into the form; addInList reads it only when
     * isUpdate_medicine_reminder is true.
     */
    private int remindeer_id_for_update;
    private TextView txt_date, txt_temperature, txt_mood, txt_total_Water_drunk, Weight_result, tv_symptomes, tv_medicines_selected, height_result, txt_title;
    private LinearLayout mediumRectangleView;
    private LinearLayout llAddNote, ll_intercourse;

    private AlarmManager am;
    private ImageView imv_prev_date, imv_next_date;
    private ImageView imv_ovulation_result, ivAddSymptoms, ivAddMedicine, ivAddMoods, ivAddOvulation, ivAddWeight, ivAddTemp, ivAddDrinkWater;
    /**
     * Both are read once from prefs in initUi and compared in showHideOvulation; they do not
     * change when another day is shown.
     */
    private int bleeding_days;
    private int current_period_day;
    private NewActivityNotsBinding binding;
    private BannerAdHelper bannerAdHelper;
    private AdCallback adCallback;


    /**
     * Request codes that tell the two child screens apart in onActivityResult.
     */
    final int LAUNCH_DRINK_WATER_ACTIVITY = 1;
    final int LAUNCH_INTERCOURSE_ACTIVITY = 2;

    /**
     * Master lists built once from string arrays; their order fixes the adapter positions. Each
     * day change unchecks every entry, then the loaders tick the ones stored for the new day and
     * copy their row ids, which the adapters need to delete rows again.
     */
    private final ArrayList<SymtomesData> symptomesDAtaList = new ArrayList<>();
    private final ArrayList<SymtomesData> moodsDAtaList = new ArrayList<>();
    /**
     * Note for the shown day: a fresh object from clearAllData, replaced by the stored row when
     * getNoteDataFromdatabase finds one. Null only before the first manageDate, which is what
     * keeps that first call from saving.
     */
    private NoteData currentNoteData;
    /**
     * Date and time of the next reminder alarm. manageDate, manageMedicineStartDate and onDateSet
     * set its date part; managReminderIntent overwrites the hour, minute and second just before
     * scheduling.
     */
    private final Calendar cal_medicine = Calendar.getInstance();

    private CheckBox cb_intercourse;
    /**
     * Units the sheets work in; clearAllData resets them to kg, cm and C on each day change, and
     * the save buttons copy the chosen unit to prefs.
     */
    public String selete_weight_unit = "kg";
    public String selected_height_unit = "cm";
    public String selected_temperature_unit = "C";
    /**
     * True when a notes row for the shown day exists; it decides whether leaving the day updates
     * that row or inserts a new one.
     */
    boolean isUpdate = false;
    /**
     * Edit state of the reminder form: set by updateReminderInDatabase and cleared by
     * clearReminderUI after each save.
     */
    boolean isUpdate_medicine_reminder = false;
    boolean isTaking_pills = false;

    /**
     * Mirrors the forever box in the medicine sheet; stored with each new or edited reminder.
     */
    boolean isForever_medicine = true;
    boolean isInterCourse = false;
    boolean adRemoveFlag = false;
    private Calendar calendar;
    /**
     * "POSITIVE", "NEGATIVE" or "" for no result; displayData and showOvulationDialog pick the
     * icon from it.
     */
    private String ovu_result = "";
    private String str_notes = "";

    private int totalWaterDrunk = 0;

    /**
     * Day offset from today of the shown day: 0 is today, -1 yesterday, 2 the day after tomorrow.
     * Set from the intent and then moved by the arrows.
     */
    private int counter_for_date = 0;
    /**
     * Each value is kept in both units by the text watchers; what gets saved is the number in the
     * unit selected when the sheet was saved.
     */
    private double weight_value_kg = 0, weight_value_lb = 0, height_value_cm = 0, height_value_m = 0;
    /**
     * Defaults are the same body temperature in both scales, and clearAllData restores this pair.
     */
    private double tempereture_in_C = 37.0, tempreture_in_F = 98.6;
    private TextView txt_forever;
    /**
     * Number of days for a reminder that is not forever; 0 with the forever box ticked, starting
     * from 1 when it is unticked.
     */
    private int medicine_days_counter = 0;
    private CardView ll_Ovulation_test;
    /**
     * Intercourse rows from the last load; the checkbox listener scans it to find the row to
     * delete.
     */
    private ArrayList<InterCourseData_for_database> InterCoursedata_list_from_dbase;
    /**
     * current_selected_date is the "dd/MM/yyyy" key that notes, moods, symptoms and intercourse
     * rows are matched on; medicine_start_date is set to the same text by manageDate and
     * manageMedicineStartDate and keys the reminders.
     */
    private String medicine_time = "", medicine_start_date = "", current_selected_date = "";
    private AppCompatRatingBar ratingBarValue;
    /**
     * Whole-star flow rating, saved as note_rating.
     */
    private int rating_flow_int_value = 0;

    private SharedPreferenceUtils shared_pref;

    /**
     * Sorts the list in place by timestamp, oldest first, and returns the same list. Timestamps
     * are strings of epoch milliseconds, so "900" sorts before "1000"; a pair where either is null
     * compares as equal, and text that is not a number makes Long.parseLong throw.
     */
    public static ArrayList<SymtomesData> SymtomsSortList(ArrayList<SymtomesData> list) {

        Collections.sort(list, (o1, o2) -> {

            // The Calendar and Date steps only round-trip the parsed milliseconds, so the
            // comparison is on the two long values.
            if (o1.getTimeStamp() != null && o2.getTimeStamp() != null) {
                Calendar c_1 = Calendar.getInstance();
                c_1.setTimeInMillis(Long.parseLong(o1.getTimeStamp()));
                Date date_1 = new Date(c_1.getTimeInMillis());
                Calendar c_2 = Calendar.getInstance();
                c_2.setTimeInMillis(Long.parseLong(o2.getTimeStamp()));
                Date date_2 = new Date(c_2.getTimeInMillis());

                // Two set timestamps never compare as equal here: equal values give -1 in either
                // order.
                return date_1.getTime() > date_2.getTime() ? 1 : -1;
            }

            return 0;
        });
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: prefs before initUi, which reads them; the offset from the intent before
        // manageDate; both master lists before manageDate, whose loaders tick their entries; and
        // views before any listener is attached.
        super.onCreate(savedInstanceState);
        binding = NewActivityNotsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);
        FBAnalytics.Companion.onFirebaseEventLog(this, "note_scr_view");
        shared_pref = SharedPreferenceUtils.getInstance(this);
        // Read once per creation; onResume uses it to skip the banner entirely.
        adRemoveFlag = shared_pref.getBoolean("Ad_Remove_Count");
        // The done tick and the back arrow both go through onBackPressed, so either one saves the
        // shown day.
        setHeaderView();
        initUi();
        // Only sets counter_for_date; the day is loaded later by manageDate.
        manageBundleIntent();
        initSymtomLIst();
        initMoodLIst();
        // First load: currentNoteData is still null here, so nothing is saved before the day is
        // read.
        manageDate(counter_for_date);
        manageClick();
        showHideOvulation();
        // Registered after manageDate, so the setChecked calls made during the first load happen
        // before the listener exists.
        managInterCourseCheckBox();
    }

    private void setHeaderView() {
        TextView header = findViewById(R.id.tvHeader);
        ImageView done = findViewById(R.id.ivDone);
        ImageView back = findViewById(R.id.ivBack);
        header.setText(R.string.str_add_notes);
        back.setVisibility(View.VISIBLE);
        // Back goes through onBackPressed rather than finish so the note is saved first.
        back.setOnClickListener(view -> onBackPressed());
        done.setVisibility(View.VISIBLE);
        done.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Turns the optional "str_Date" and "Date" extras into counter_for_date. A bundle without a
     * "Date" entry fails at date.before, so callers that pass extras have to include it.
     */
    private void manageBundleIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String strDate = bundle.getString("str_Date");
            Date date = (Date) bundle.get("Date");

            Calendar c = Calendar.getInstance();
            Date now = new Date(c.getTimeInMillis());
            // Today in the same "dd/MM/yyyy" form that ConstantData.GetDifference receives for the
            // other argument.
            String currentDate = new SimpleDateFormat("dd/MM/yyyy").format(now);

            // The earlier date is passed first in both branches, and the past branch negates the
            // result, so past days get a negative offset and future days a positive one. now
            // carries the time of day, so a Date equal to it to the millisecond is the only case
            // that lands in the last branch directly.
            if (date.before(now)) {
                counter_for_date = -ConstantData.GetDifference(strDate, currentDate);
            } else if (date.after(now)) {
                counter_for_date = ConstantData.GetDifference(currentDate, strDate);
            } else {
                counter_for_date = 0;
            }
        }

    }

    /**
     * Binds views and reads the period values; am is kept for scheduling and cancelling reminder
     * alarms.
     */
    private void initUi() {
        mediumRectangleView = findViewById(R.id.mediumRectangleView);
        tv_medicines_selected = findViewById(R.id.tv_medicines_selected);
        ll_intercourse = findViewById(R.id.ll_intercourse);
        ll_Ovulation_test = findViewById(R.id.ll_Ovulation_test);
        txt_date = findViewById(R.id.txt_date);
        imv_prev_date = findViewById(R.id.imv_prev_date);
        imv_next_date = findViewById(R.id.imv_next_date);
        txt_title = findViewById(R.id.txt_title);
        imv_ovulation_result = findViewById(R.id.imv_ovulation_result);
        ivAddSymptoms = findViewById(R.id.ivAddSymptoms);
        ivAddMedicine = findViewById(R.id.ivAddMedicine);
        ivAddMoods = findViewById(R.id.ivAddMoods);
        ivAddOvulation = findViewById(R.id.ivAddOvulation);
        ivAddWeight = findViewById(R.id.ivAddWeight);
        ivAddTemp = findViewById(R.id.ivAddTemp);
        ivAddDrinkWater = findViewById(R.id.ivAddDrinkWater);
        llAddNote = findViewById(R.id.llAddNote);
        Weight_result = findViewById(R.id.Weight_result);
        height_result = findViewById(R.id.height_result);
        txt_total_Water_drunk = findViewById(R.id.txt_total_Water_drunk);
        txt_temperature = findViewById(R.id.txt_temperature);
        txt_mood = findViewById(R.id.txt_mood);
        tv_symptomes = findViewById(R.id.tv_symptomes);
        cb_intercourse = findViewById(R.id.cb_intercourse);
        txt_forever = findViewById(R.id.txt_forever);
        ratingBarValue = findViewById(R.id.ratingBarValue);

        am = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        shared_pref.getString("Key_Start_day_of_period", "");
        shared_pref.getInt("Key_Start_dat");
        shared_pref.getInt("Key_Start_month");
        shared_pref.getInt("Key_Start_year");
        shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        current_period_day = shared_pref.getInt("Key_current_period_day");

        // The float rating is truncated to an int, so 3.5 stars would store 3.
        ratingBarValue.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            rating_flow_int_value = (int) rating;
            Log.e("rating_flow_int_value: ", "" + rating_flow_int_value);
        });

        // Selected state is what lets a marquee-ellipsized TextView scroll, when the layout sets
        // that ellipsize.
        tv_medicines_selected.setSelected(true);
    }

    /**
     * Linear scan over all notes for the first row whose date text equals current_selected_date
     * exactly, so the zero-padded "dd/MM/yyyy" form has to match. With no match currentNoteData
     * stays the fresh object from clearAllData and isUpdate stays false.
     */
    private void getNoteDataFromdatabase() {
        ArrayList<NoteData> notesList = PC_DatabaseHelper.get_notes_details();
        for (int i = 0; i < notesList.size(); i++) {
            if (current_selected_date.equals(notesList.get(i).getNote_date())) {
                currentNoteData = notesList.get(i);
                isUpdate = true;
                break;
            }
        }
    }

    /**
     * The banner runs only when ads are not removed, the network is up and the KEY_BANNER_ALL pref
     * is true; every other path hides its container.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.Companion.hideNavigationBar(this);
        if (!adRemoveFlag) {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
                if (SharedPreferenceUtils.getInstance(this).getBoolean(ConstantData.KEY_BANNER_ALL, false)) {
                    // A new helper is built on every resume and fills flAdsBanner when the request
                    // loads.
                    this.bannerAdHelper = initBannerAd();
                    bannerAdHelper.setBannerContentView(binding.flAdsBanner);
                    bannerAdHelper.requestAds(BannerAdParam.Request.create());
                    // The callback shows the container only once an ad has loaded and hides it on
                    // load or show failure.
                    adCallback = new AdCallback() {
                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            binding.flAdsBanner.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.d("ADLoading", "onBannerAdLoaded:--- Bottom BannerAdShow Failed");
                            binding.flAdsBanner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            super.onAdFailedToShow(adError);
                            binding.flAdsBanner.setVisibility(View.GONE);
                        }
                    };
                    // Only the last callback is kept in adCallback, and unregisterAdListener
                    // removes that one.
                    bannerAdHelper.registerAdListener(adCallback);
                } else {
                    binding.flAdsBanner.setVisibility(View.GONE);
                }
            } else {
                binding.flAdsBanner.setVisibility(View.GONE);
            }
        } else {
            binding.flAdsBanner.setVisibility(View.GONE);
        }
    }

    private BannerAdHelper initBannerAd() {
        final BannerAdConfig config = new BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true);
        return new BannerAdHelper(this, this, config);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is only visible on the path that created bannerAdHelper, so the visibility
        // check keeps cancel off a helper that was never built.
        if (binding.flAdsBanner.getVisibility() == View.VISIBLE)
            this.bannerAdHelper.cancel();
    }

    /**
     * Both null checks cover runs where no banner was requested.
     */
    public void unregisterAdListener() {
        if (this.bannerAdHelper != null && this.adCallback != null) {
            this.bannerAdHelper.unregisterAdListener(this.adCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAdListener();
    }

    /**
     * Copies currentNoteData into the working fields and views; manageDate calls it after the
     * loaders, so it sees either the stored row or the defaults from clearAllData. ovu_result must
     * be non-null for the equals calls below.
     */
    private void displayData() {
        str_notes = currentNoteData.getNote_text();
        rating_flow_int_value = currentNoteData.getRating();
        ratingBarValue.setRating(currentNoteData.getRating());

        ovu_result = currentNoteData.getOvulation_result();
        if (ovu_result.equals("POSITIVE")) {
            imv_ovulation_result.setVisibility(View.VISIBLE);
            imv_ovulation_result.setImageResource(R.mipmap.positive);
        } else if (ovu_result.equals("NEGATIVE")) {
            imv_ovulation_result.setVisibility(View.VISIBLE);
            imv_ovulation_result.setImageResource(R.mipmap.negative);
        } else {
            imv_ovulation_result.setVisibility(View.GONE);
        }

        // The stored number is shown as it is, next to the saved unit label; when no unit pref
        // exists the C resource label is used.
        tempereture_in_C = currentNoteData.getTemperature();

        String temperature_unit = shared_pref.getString("Selected_unit");
        if (temperature_unit == null || temperature_unit == "") {
            txt_temperature.setText(tempereture_in_C + " " + getResources().getString(R.string.str_c));
        } else {
            txt_temperature.setText(tempereture_in_C + " " + temperature_unit);
        }

        // 0 means no weight was recorded, which hides the label; a non-zero weight also reloads
        // selete_weight_unit from prefs.
        weight_value_kg = currentNoteData.getWeight();
        if (weight_value_kg != 0) {
            Weight_result.setVisibility(View.VISIBLE);
            selete_weight_unit = shared_pref.getString("Selected_weight_unit");
            if (selete_weight_unit == null || selete_weight_unit == "") {
                Weight_result.setText(weight_value_kg + " " + getResources().getString(R.string.str_kg));
            } else {
                Weight_result.setText(weight_value_kg + " " + selete_weight_unit);
            }
        } else {
            Weight_result.setVisibility(View.GONE);
            Weight_result.setText("");
        }

        // Height works like weight, except that the label's visibility is not changed, only its
        // text.
        height_value_cm = currentNoteData.getHeight();
        if (height_value_cm != 0) {
            selected_height_unit = shared_pref.getString("Selected_height_unit");
            if (selected_height_unit == null || selected_height_unit == "") {
                height_result.setText(height_value_cm + " " + getResources().getString(R.string.str_cm));
            } else {
                height_result.setText(height_value_cm + " " + selected_height_unit);
            }
        } else {
            height_result.setText("");
        }

        // Water is in millilitres; 0 hides the label.
        totalWaterDrunk = currentNoteData.getDrunk_water();
        if (totalWaterDrunk != 0) {
            txt_total_Water_drunk.setVisibility(View.VISIBLE);
            txt_total_Water_drunk.setText(totalWaterDrunk + " " + getResources().getString(R.string.str_ml));
        } else {
            txt_total_Water_drunk.setText("");
            txt_total_Water_drunk.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads all intercourse rows and ticks the box when any row has the shown date. It never
     * unticks the box, so it relies on clearAllData or the user having unticked it before the
     * reload.
     */
    private void getInterCourseDataFromDatabase() {
        InterCoursedata_list_from_dbase = new ArrayList<>();
        InterCoursedata_list_from_dbase = PC_DatabaseHelper.get_intercourse_details();
        for (int i = 0; i < InterCoursedata_list_from_dbase.size(); i++) {
            // Rows are matched on the exact "dd/MM/yyyy" text of the shown day.
            if (InterCoursedata_list_from_dbase.get(i).getDate().equals(current_selected_date)) {
                cb_intercourse.setChecked(true);
                isInterCourse = true;
            }
        }
    }

    /**
     * Ticks each master symptom whose name matches a stored symptom row of the shown day and
     * copies the row id, then shows the ticked names comma-joined, or hides the label when there
     * are none. Entries are never unticked here, so clearAllData has to run first on a day change.
     */
    private void getAndManageSymptomList() {
        ArrayList<SymtomesData> symptomList_from_Database = PC_DatabaseHelper.get_symptoms_details();
        ArrayList<SymtomesData> selected_symptomesList = new ArrayList<>();

        StringBuilder selected_symptoms = new StringBuilder();
        for (int i = 0; i < symptomList_from_Database.size(); i++) {
            for (int j = 0; j < symptomesDAtaList.size(); j++) {
                // Two stored rows with the same name on one day add the same entry twice, and the
                // name then shows twice in the label.
                if (current_selected_date.equals(symptomList_from_Database.get(i).getDate())) {
                    if (symptomesDAtaList.get(j).getSymtome_name().equals(symptomList_from_Database.get(i).getSymtome_name())) {
                        symptomesDAtaList.get(j).setChecked(true);
                        // The id is what the adapter's delete uses when this symptom is unticked.
                        symptomesDAtaList.get(j).setId(symptomList_from_Database.get(i).getId());
                        selected_symptomesList.add(symptomesDAtaList.get(j));
                    }
                }
            }
        }

        // Sorting goes by each entry's timestamp; this loop copies only ids, not timestamps.
        ArrayList<SymtomesData> sortList = SymtomsSortList(selected_symptomesList);
        for (int k = 0; k < sortList.size(); k++) {
            // The first name starts the text and each later one is prefixed with a comma, so
            // "Cramps" then "Acne" gives "Cramps,Acne".
            if (selected_symptoms.toString().equals("")) {
                selected_symptoms = new StringBuilder(sortList.get(k).getSymtome_name());
            } else {
                selected_symptoms.append(",");
                selected_symptoms.append(sortList.get(k).getSymtome_name());
            }
        }

        // Selected so a marquee label can scroll, as for the medicines label.
        tv_symptomes.setSelected(true);
        if (AppTextUtils.isTextNullOrEmpty(selected_symptoms.toString())) {
            tv_symptomes.setVisibility(View.GONE);
        } else {
            tv_symptomes.setVisibility(View.VISIBLE);
            tv_symptomes.setText(selected_symptoms.toString());
        }
    }

    /**
     * Ticking opens InterCourseActivity for the shown day, whose result reloads the box in
     * onActivityResult; unticking deletes one stored intercourse row for the shown day right away.
     */
    private void managInterCourseCheckBox() {
        cb_intercourse.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // isPressed is true only for a user tap, so setChecked calls from clearAllData and the
            // loader do not open the screen or delete rows.
            if (compoundButton.isPressed()) {
                if (isChecked) {
                    // The date extra is medicine_start_date, which manageDate sets to the same
                    // text as current_selected_date.
                    Intent i = new Intent(NotesActivity.this, InterCourseActivity.class);
                    i.putExtra("date", medicine_start_date);
                    startActivityForResult(i, LAUNCH_INTERCOURSE_ACTIVITY);
                    isInterCourse = true;
                } else {
                    isInterCourse = false;
                    // Only the first matching row is deleted; if the day had two, the reload finds
                    // the second and ticks the box again.
                    for (int i = 0; i < InterCoursedata_list_from_dbase.size(); i++) {
                        if (InterCoursedata_list_from_dbase.get(i).getDate().equals(current_selected_date)) {
                            ConstantData.pc_dbAdapter.delete("intercourse", "INTERCOURSE_ID = " + InterCoursedata_list_from_dbase.get(i).getId(), null);
                            // The reload replaces the list being looped over, which is why the
                            // loop stops right after it.
                            getInterCourseDataFromDatabase();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads the reminders whose note date equals medicine_start_date. All of them go to the list
     * in the sheet, but only those marked as taken are named in tv_medicines_selected; a new
     * adapter is built on every call.
     */
    private void getAndManageReminderList() {
        ArrayList<MedicineReminderData> reminderList_from_Database = PC_DatabaseHelper.get_medicine_reminder();
        ArrayList<MedicineReminderData> selected_medicineList = new ArrayList<>();

        StringBuilder selected_medicines = new StringBuilder();
        for (int i = 0; i < reminderList_from_Database.size(); i++) {
            // The key is medicine_start_date, so reminders follow the shown day set by manageDate
            // or manageMedicineStartDate.
            if (reminderList_from_Database.get(i).getNoteDate().equals(medicine_start_date)) {
                selected_medicineList.add(reminderList_from_Database.get(i));
                // Names of taken reminders are comma-joined the same way as the symptoms label.
                if (reminderList_from_Database.get(i).isTeking_pill()) {
                    if (selected_medicines.toString().equals("")) {
                        selected_medicines = new StringBuilder(reminderList_from_Database.get(i).getMedicine_name());
                    } else {
                        selected_medicines.append(",");
                        selected_medicines.append(reminderList_from_Database.get(i).getMedicine_name());
                    }
                }

            }
        }
        if (AppTextUtils.isTextNullOrEmpty(selected_medicines.toString())) {
            tv_medicines_selected.setVisibility(View.GONE);
        } else {
            tv_medicines_selected.setVisibility(View.VISIBLE);
            tv_medicines_selected.setText(selected_medicines.toString());
        }

        // Needs the medicine sheet binding, so this runs only after the sheet has been inflated.
        medicine_List_Adapter adapter = new medicine_List_Adapter(selected_medicineList);
        bsdPillRemiderLayoutBinding.reminderListList.setAdapter(adapter);
        bsdPillRemiderLayoutBinding.reminderListList.setLayoutManager(new LinearLayoutManager(NotesActivity.this));
    }

    /**
     * Builds the mood entries once from the string array, all unticked; their order is the adapter
     * order and the index that Moods_List_Adapter uses.
     */
    private void initMoodLIst() {
        List<String> moodsList = Arrays.asList(getResources().getStringArray(R.array.mood_array));
        for (int i = 0; i < moodsList.size(); i++) {
            SymtomesData data = new SymtomesData();
            data.setChecked(false);
            data.setSymtome_name(moodsList.get(i));
            data.setDate(current_selected_date);
            moodsDAtaList.add(data);
        }
    }

    /**
     * Builds the symptom entries once from the string array, all unticked; positions in this list
     * are what Symptomes_List_Adapter indexes.
     */
    private void initSymtomLIst() {
        List<String> symptomsList = Arrays.asList(getResources().getStringArray(R.array.symptomList));
        for (int i = 0; i < symptomsList.size(); i++) {
            SymtomesData data = new SymtomesData();
            data.setChecked(false);
            data.setSymtome_name(symptomsList.get(i));
            symptomesDAtaList.add(data);
        }
    }

    /**
     * The ovulation card shows only after the bleeding days: with 5 bleeding days, day 6 shows it
     * and day 5 hides it.
     */
    private void showHideOvulation() {
        if (current_period_day > bleeding_days) {
            ll_Ovulation_test.setVisibility(View.VISIBLE);
        } else {
            ll_Ovulation_test.setVisibility(View.GONE);
        }
    }

    private void manageClick() {
        // The prefix operators change the counter before manageDate reads it, so from today (0)
        // one tap on previous loads yesterday (-1); manageDate saves the old day first.
        imv_prev_date.setOnClickListener(v -> manageDate(--counter_for_date));
        imv_next_date.setOnClickListener(v -> manageDate(++counter_for_date));

        llAddNote.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_add_note_click");
            showNotesBottomSheet();
        });

        ivAddMedicine.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_edit_medicine_click");
            showAddMedicineBottomSheetDialog();
        });

        // Opens the intercourse screen without touching the box; the box is refreshed from the
        // database when the result returns.
        ll_intercourse.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_intercourse_click");
            Intent i = new Intent(NotesActivity.this, InterCourseActivity.class);
            i.putExtra("date", medicine_start_date);
            startActivityForResult(i, LAUNCH_INTERCOURSE_ACTIVITY);
        });

        ivAddSymptoms.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_edit_symptoms_click");
            showSymptomsBottomSheet();
        });
        ivAddMoods.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_edit_moods_click");
            showMoodsBottomSheet();
        });
        ivAddOvulation.setOnClickListener(v -> showOvulationDialog());

        ivAddWeight.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_edit_weight_click");
            showWeightBottomSheet();
        });

        ivAddTemp.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_edit_temperature_click");
            showTempretureBottomSheet();
        });
        // Passes the current water total; the new total comes back in onActivityResult and is held
        // until the note is saved.
        ivAddDrinkWater.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(NotesActivity.this, "note_drink_water_click");
            Intent i = new Intent(NotesActivity.this, DrinkWaterActivity.class);
            i.putExtra("water_drunk", totalWaterDrunk);
            // The date sent here is the display text "dd,MMM yyyy", not the slash key the other
            // screens get.
            i.putExtra("date", txt_date.getText().toString().trim());
            startActivityForResult(i, LAUNCH_DRINK_WATER_ACTIVITY);
        });

    }

    /**
     * Opens the medicine sheet for the shown day with its reminder list and the add or edit form.
     * Every opening inflates a new binding and stores it in bsdPillRemiderLayoutBinding, which the
     * helper methods then write to.
     */
    private void showAddMedicineBottomSheetDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(NotesActivity.this,
                R.style.TransparentDialog);
        // Must come before manageMedicineStartDate and getAndManageReminderList, both of which
        // write into this binding.
        bsdPillRemiderLayoutBinding = BsdPillRemiderLayoutBinding.inflate(getLayoutInflater());
        dialog.setContentView(bsdPillRemiderLayoutBinding.getRoot());
        // The reminders belong to the day the screen shows.
        manageMedicineStartDate(counter_for_date);
        // Runs after the date is set because the list is filtered on medicine_start_date.
        getAndManageReminderList();

        // Adding swaps the list out for the empty form; a save swaps them back.
        bsdPillRemiderLayoutBinding.llAddMedicine.setOnClickListener(v -> {
            bsdPillRemiderLayoutBinding.flReminderList.setVisibility(View.GONE);
            bsdPillRemiderLayoutBinding.llAddReminder.setVisibility(View.VISIBLE);
        });

        bsdPillRemiderLayoutBinding.tvMedicineTime.setOnClickListener(v -> manageTimePicker());

        bsdPillRemiderLayoutBinding.txtSaveReminder.setOnClickListener(v -> save_reminder(bsdPillRemiderLayoutBinding));

        // Ticked hides the day count and sets it to 0; unticked shows it starting at 1 day.
        bsdPillRemiderLayoutBinding.cbForever.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                bsdPillRemiderLayoutBinding.flMedicineDays.setVisibility(View.GONE);
                medicine_days_counter = 0;
            } else {
                bsdPillRemiderLayoutBinding.flMedicineDays.setVisibility(View.VISIBLE);
                medicine_days_counter = 1;
            }
            bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_day));
            isForever_medicine = isChecked;
        });

        // Label for the count left from the last reset, normally 0 after clearAllData or
        // clearReminderUI.
        bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_day));
        // The label turns plural above 1, so going from 1 to 2 switches to the days string.
        bsdPillRemiderLayoutBinding.imvPlus.setOnClickListener(v -> {
            medicine_days_counter++;
            if (medicine_days_counter > 1) {
                bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_days));
            } else {
                bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_day));
            }
        });

        // The count stops at 0; 0 and 1 both use the singular label.
        bsdPillRemiderLayoutBinding.imvMinus.setOnClickListener(v -> {
            if (medicine_days_counter != 0) {
                medicine_days_counter--;
                if (medicine_days_counter > 1) {
                    bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_days));
                } else {
                    bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(R.string.str_day));
                }
            }
        });

        dialog.show();
    }

    /**
     * Lets the user pick today's reminder time, starting five minutes from now. The picked time is
     * checked against the current moment, so it has to be later than now whatever day is shown.
     */
    private void manageTimePicker() {
        Calendar calendar = Calendar.getInstance();

        TimePickerDialog.OnTimeSetListener timePickerListener = (view, hour_of_the_day, minute_of_the_day) -> {
            // Only reacts while the dialog's view is showing.
            if (view.isShown()) {
                calendar.set(Calendar.HOUR_OF_DAY, hour_of_the_day);
                calendar.set(Calendar.MINUTE, minute_of_the_day);
                // The time is put on today's date, so at 14:00 a pick of 13:30 is refused with a
                // toast and the earlier choice stays.
                if (calendar.getTime().compareTo(new Date(System.currentTimeMillis())) <= 0) {
                    Toast.makeText(NotesActivity.this, getResources().getString(R.string.str_selected_less_time_validation), Toast.LENGTH_SHORT).show();
                } else {
                    hourOfDay = hour_of_the_day;
                    minute = minute_of_the_day;
                    // The text has no zero padding: 9:05 becomes "9:5", which
                    // updateReminderInDatabase later splits back into 9 and 5.
                    medicine_time = hourOfDay + ":" + minute;
                    bsdPillRemiderLayoutBinding.tvMedicineTime.setText(medicine_time);
                }
            }
        };

        // Minute overflow carries into the hour and both wrap: at 23:57 the start is (23 + 62 /
        // 60) % 24 = 0 and 62 % 60 = 2, so 00:02.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, R.style.Time_picker_Theme, timePickerListener, (calendar.get(Calendar.HOUR_OF_DAY) + (calendar.get(Calendar.MINUTE) + 5) / 60) % 24, (calendar.get(Calendar.MINUTE) + 5) % 60, true);
        timePickerDialog.getWindow().setBackgroundDrawableResource(R.color.white);
        timePickerDialog.show();
    }

    /**
     * Checks name, then notification text, then time, and marks only the first empty one. With no
     * start date nothing happens and the form stays open.
     */
    private void save_reminder(BsdPillRemiderLayoutBinding bsdPillRemiderLayoutBinding) {
        if (bsdPillRemiderLayoutBinding.etMendicineName.getText().toString().trim().equals("")) {
            bsdPillRemiderLayoutBinding.etMendicineName.setError(getResources().getString(R.string.str_medicine_name_validation));
        } else if (bsdPillRemiderLayoutBinding.etNotificationText.getText().toString().trim().equals("")) {
            bsdPillRemiderLayoutBinding.etNotificationText.setError(getResources().getString(R.string.str_notification_text_validation));
        } else if (medicine_time.equals("")) {
            bsdPillRemiderLayoutBinding.tvMedicineTime.setError(getResources().getString(R.string.str_select_time_validation));
        } else if (!medicine_start_date.equals("")) {
            bsdPillRemiderLayoutBinding.flReminderList.setVisibility(View.VISIBLE);
            bsdPillRemiderLayoutBinding.llAddReminder.setVisibility(View.GONE);
            addInList(bsdPillRemiderLayoutBinding);
        }
    }

    /**
     * Builds the reminder from the form and working fields, writes it, schedules its alarm,
     * refreshes the list and clears the form, in that order.
     */
    private void addInList(BsdPillRemiderLayoutBinding bsdPillRemiderLayoutBinding) {
        MedicineReminderData data = new MedicineReminderData();
        data.setDate(medicine_start_date);
        data.setDays(medicine_days_counter);
        data.setMedicine_name(bsdPillRemiderLayoutBinding.etMendicineName.getText().toString());
        data.setNotification_text(bsdPillRemiderLayoutBinding.etNotificationText.getText().toString());
        data.setTime(medicine_time);
        data.setForever(isForever_medicine);
        data.setDays(medicine_days_counter);
        data.setNoteDate(medicine_start_date);
        data.setTeking_pill(isTaking_pills);

        // A new reminder takes the inserted row id, cast to int, as its id; that id is also the
        // alarm's request code. An edit keeps the id it was loaded with.
        if (!isUpdate_medicine_reminder) {
            long row_id = addInDatabase(data);
            data.setId((int) row_id);
        } else {
            data.setId(remindeer_id_for_update);
            updateReminderInDAtabase(data);
        }

        // Must run before clearReminderUI, which zeroes the hourOfDay and minute this reads.
        managReminderIntent(data);
        getAndManageReminderList();
        clearReminderUI(bsdPillRemiderLayoutBinding);
    }

    /**
     * Resets the form and the edit state so the next save inserts. The forever box and
     * isForever_medicine keep their values.
     */
    private void clearReminderUI(BsdPillRemiderLayoutBinding bsdPillRemiderLayoutBinding) {
        bsdPillRemiderLayoutBinding.etMendicineName.setText("");
        bsdPillRemiderLayoutBinding.etNotificationText.setText("");
        bsdPillRemiderLayoutBinding.tvMedicineTime.setText("");
        medicine_time = "";
        isUpdate_medicine_reminder = false;
        isTaking_pills = false;
        remindeer_id_for_update = 0;

        medicine_days_counter = 0;
        hourOfDay = 0;
        minute = 0;

        bsdPillRemiderLayoutBinding.txtSaveReminder.setText(getResources().getString(R.string.str_save));
    }

    /**
     * Writes the edit form's reminder back to its row. The shared adapter is opened on first use;
     * every value is stored as text, with booleans as "true" or "false".
     */
    private void updateReminderInDAtabase(MedicineReminderData data) {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("MEDICINE_NAME", data.getMedicine_name());
        contentValues.put("MEDICINE_REMINDER_TIME", String.valueOf(data.getTime()));
        contentValues.put("MEDICINE_REMINDER_DATE", String.valueOf(data.getDate()));
        contentValues.put("MEDICINE_REMINDER_NOTIFICATION_TEXT", String.valueOf(data.getNotification_text()));
        contentValues.put("MEDICINE_REMINDER_NOTE_DATE", String.valueOf(data.getNoteDate()));
        // String.valueOf gives "true" or "false" for the flags.
        contentValues.put("MEDICINE_IS_FOREVER", String.valueOf(data.isForever()));
        contentValues.put("MEDICINE_IS_TEKING_PILL", String.valueOf(data.isTeking_pill()));
        contentValues.put("MEDICINE_REMINDER_DAYS", String.valueOf(data.getDays()));

        ConstantData.pc_dbAdapter.updateTableData("medicine_reminder", contentValues, "MEDICINE_REMINDER_ID = " + data.getId(), null);
    }

    /**
     * Same columns as the update writers; returns the row id that addInList turns into the
     * reminder id.
     */
    private long addInDatabase(MedicineReminderData data) {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("MEDICINE_NAME", data.getMedicine_name());
        contentValues.put("MEDICINE_REMINDER_TIME", String.valueOf(data.getTime()));
        contentValues.put("MEDICINE_REMINDER_DATE", String.valueOf(data.getDate()));
        contentValues.put("MEDICINE_REMINDER_NOTIFICATION_TEXT", String.valueOf(data.getNotification_text()));
        contentValues.put("MEDICINE_REMINDER_NOTE_DATE", String.valueOf(data.getNoteDate()));
        contentValues.put("MEDICINE_IS_FOREVER", String.valueOf(data.isForever()));
        contentValues.put("MEDICINE_IS_TEKING_PILL", String.valueOf(data.isTeking_pill()));
        contentValues.put("MEDICINE_REMINDER_DAYS", String.valueOf(data.getDays()));

        return ConstantData.pc_dbAdapter.insertTableData("medicine_reminder", contentValues);
    }

    /**
     * Same columns and where clause as updateReminderInDAtabase; medicine_List_Adapter calls it
     * when the taken box changes.
     */
    public void updateInDatabase(MedicineReminderData data) {

        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("MEDICINE_NAME", data.getMedicine_name());
        contentValues.put("MEDICINE_REMINDER_TIME", String.valueOf(data.getTime()));
        contentValues.put("MEDICINE_REMINDER_DATE", String.valueOf(data.getDate()));
        contentValues.put("MEDICINE_REMINDER_NOTIFICATION_TEXT", String.valueOf(data.getNotification_text()));
        contentValues.put("MEDICINE_REMINDER_NOTE_DATE", String.valueOf(data.getNoteDate()));
        contentValues.put("MEDICINE_IS_FOREVER", String.valueOf(data.isForever()));
        contentValues.put("MEDICINE_IS_TEKING_PILL", String.valueOf(data.isTeking_pill()));
        contentValues.put("MEDICINE_REMINDER_DAYS", String.valueOf(data.getDays()));

        ConstantData.pc_dbAdapter.updateTableData("medicine_reminder", contentValues, "MEDICINE_REMINDER_ID = " + data.getId(), null);
    }

    /**
     * Schedules a daily repeating alarm that broadcasts the reminder's id, name and text to
     * Local_Notification_Receiver. Errors are caught and logged, so a failed schedule leaves the
     * saved row as it is.
     */
    private void managReminderIntent(MedicineReminderData data) {
        try {
            Intent alarmIntent = new Intent(NotesActivity.this, Local_Notification_Receiver.class);
            alarmIntent.putExtra("KEY_MEDICINE_ID", data.getId());
            alarmIntent.putExtra("KEY_MWDICINE_NAME", data.getMedicine_name());
            alarmIntent.putExtra("KEY_NOTIFICATION_DESCRIPTION", data.getNotification_text());
            // The reminder id is the request code, so each reminder has its own PendingIntent and
            // saving again for the same id replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(NotesActivity.this, data.getId(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // No time chosen: remind at 09:00
            if (hourOfDay == 0 && minute == 0) {
                cal_medicine.set(Calendar.HOUR_OF_DAY, 9);
                cal_medicine.set(Calendar.MINUTE, 0);
                cal_medicine.set(Calendar.SECOND, 1);
            } else {
                cal_medicine.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal_medicine.set(Calendar.MINUTE, minute);
                cal_medicine.set(Calendar.SECOND, 1);
            }
            Log.e("cal_medicine", "= " + cal_medicine.getTimeInMillis());

            // Cancelling first means an edited reminder keeps one alarm, not the old one plus the
            // new one. A start time that is already past fires straight away, as AlarmManager
            // does.
            am.cancel(pendingIntent);
            // Repeats daily. The date part of cal_medicine comes from the last manageDate,
            // manageMedicineStartDate or onDateSet call.
            am.setRepeating(AlarmManager.RTC_WAKEUP,
                    cal_medicine.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        } catch (Exception e) {
            Log.e("Alarm", ":::" + e);
        }
    }

    /**
     * Loads a tapped reminder into the form and switches save to update mode; the next save goes
     * through updateReminderInDAtabase with this id.
     */
    private void updateReminderInDatabase(MedicineReminderData data) {
        bsdPillRemiderLayoutBinding.flReminderList.setVisibility(View.GONE);
        bsdPillRemiderLayoutBinding.llAddReminder.setVisibility(View.VISIBLE);
        bsdPillRemiderLayoutBinding.etMendicineName.setText(data.getMedicine_name());
        bsdPillRemiderLayoutBinding.etNotificationText.setText(data.getNotification_text());
        bsdPillRemiderLayoutBinding.tvMedicineTime.setText(data.getTime());
        // The box first, since its listener resets the day count.
        bsdPillRemiderLayoutBinding.cbForever.setChecked(data.isForever());
        medicine_days_counter = data.getDays();
        bsdPillRemiderLayoutBinding.txtNumOfDaysForMedicine.setText(medicine_days_counter + " " + getResources().getString(medicine_days_counter > 1 ? R.string.str_days : R.string.str_day));

        // Needs a stored time in "H:M" form; "9:5" gives hour 9 and minute 5.
        String[] arrTime = data.getTime().split(":");
        hourOfDay = Integer.parseInt(arrTime[0]);
        minute = Integer.parseInt(arrTime[1]);
        medicine_time = data.getTime();

        // Read by addInList, which reuses it instead of inserting a new row.
        remindeer_id_for_update = data.getId();
        bsdPillRemiderLayoutBinding.txtSaveReminder.setText(getResources().getString(R.string.str_update));
        isUpdate_medicine_reminder = true;
        isTaking_pills = data.isTeking_pill();
    }

    /**
     * Yes deletes the reminder row and its alarm and refreshes the list. No just closes the dialog.
     */
    private void deleteConfirmDailog(MedicineReminderData data) {
        // Cancelable, so tapping outside works like No.
        AlertDialog.Builder builder = new AlertDialog.Builder(NotesActivity.this);
        builder.setMessage(getResources().getString(R.string.str_delete_reminder_msg));
        builder.setCancelable(true);

        builder.setPositiveButton(
                getResources().getString(R.string.str_yes),
                (dialog, id) -> {
                    dialog.cancel();
                    try {
                        // Uses the shared adapter as it stands, so it relies on an earlier call
                        // having opened it; a failure is caught and logged.
                        ConstantData.pc_dbAdapter.delete("medicine_reminder", "MEDICINE_REMINDER_ID = " + data.getId(), null);
                        // Same receiver class and the same request code as managReminderIntent, so
                        // this matches the scheduled alarm; PendingIntent matching ignores extras.
                        am.cancel(PendingIntent.getBroadcast(NotesActivity.this, data.getId(), new Intent(NotesActivity.this, Local_Notification_Receiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                        getAndManageReminderList();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Delete Item Exception ", "" + ex);
                    }
                });

        builder.setNegativeButton(getResources().getString(R.string.str_no),
                (dialog, id) -> dialog.cancel());

        builder.create().show();
    }

    /**
     * Date picker callback for the medicine start date.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // No zero padding: day 5 with month index 2 gives "5/3/" plus the year, unlike the
        // "dd/MM/yyyy" keys from manageDate.
        medicine_start_date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        bsdPillRemiderLayoutBinding.tvMedicineStartDate.setText(medicine_start_date);
        cal_medicine.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);
    }

    /**
     * Recomputes both date keys from the day offset, the same way as manageDate but without saving
     * or reloading, and fixes the sheet to that date.
     */
    private void manageMedicineStartDate(int counter) {
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, counter);
        Date date = new Date(calendar.getTimeInMillis());

        String day = (String) DateFormat.format("dd", date);
        String mon = (String) DateFormat.format("MMM", date);
        String monthNumber = (String) DateFormat.format("MM", date);
        String year = (String) DateFormat.format("yyyy", date);

        current_selected_date = day + "/" + monthNumber + "/" + year;
        medicine_start_date = day + "/" + monthNumber + "/" + year;

        bsdPillRemiderLayoutBinding.tvMedicineStartDate.setText(medicine_start_date);
        // Disabled so reminders from this sheet stay on the shown day.
        bsdPillRemiderLayoutBinding.tvMedicineStartDate.setEnabled(false);
        // Only the date part matters here; managReminderIntent sets the time just before
        // scheduling.
        cal_medicine.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);
    }

    /**
     * Opens the symptom list for the shown day. It cannot be cancelled, so the done tick, which
     * refreshes the label, is the only way out; ticks are written as they happen.
     */
    private void showSymptomsBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(NotesActivity.this, R.style.TransparentDialog);
        BsdSymptomsBinding binding = BsdSymptomsBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        binding.ivDone.setOnClickListener(view -> {
            getAndManageSymptomList();
            bottomSheetDialog.dismiss();
        });


        // Loads first so that ticked entries carry their row ids before the adapter binds them.
        getAndManageSymptomList();
        manageSymptomAdapter(binding);
        bottomSheetDialog.show();

    }

    /**
     * The adapter gets the master list itself, so its ticks change symptomesDAtaList directly.
     */
    private void manageSymptomAdapter(BsdSymptomsBinding binding) {
        Symptomes_List_Adapter adapter = new Symptomes_List_Adapter(symptomesDAtaList);
        binding.symptomsList.setAdapter(adapter);
        binding.symptomsList.setLayoutManager(new LinearLayoutManager(NotesActivity.this));
    }

    /**
     * Inserts a symptom row for the shown day with the tick time as its timestamp and returns the
     * new row id; opens the shared adapter on first use.
     */
    private long insertSymptomInDatabase(SymtomesData symptomesData) {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        Calendar c = Calendar.getInstance();
        // Epoch milliseconds as text, the form SymtomsSortList parses.
        String timeStamp = String.valueOf(c.getTimeInMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put("SYMPTOMS_NAME", symptomesData.getSymtome_name());
        contentValues.put("SYMPTOMS_IS_CHECKED", String.valueOf(symptomesData.isChecked()));
        contentValues.put("SYMPTOMS_DATE", current_selected_date);
        contentValues.put("SYMPTOMS_CREATE_TIMESTAMP", timeStamp);
        return ConstantData.pc_dbAdapter.insertTableData("symptoms", contentValues);
    }

    /**
     * Mood sheet, working exactly like the symptom sheet.
     */
    private void showMoodsBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(NotesActivity.this, R.style.TransparentDialog);
        BsdMoodsBinding binding = BsdMoodsBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.setCancelable(false);

        binding.ivDone.setOnClickListener(view -> {
            getAndManageMoodList();
            bottomSheetDialog.dismiss();
        });

        getAndManageMoodList();
        manageMoodAdapter(binding);
        bottomSheetDialog.show();
    }

    /**
     * Same matching as getAndManageSymptomList, except that timestamps are copied as well, so the
     * label lists moods in tick order.
     */
    private void getAndManageMoodList() {
        // The stored rows are first passed through ConstantData.sortListMoodsAndSymptomes, then
        // matched to the master entries.
        ArrayList<SymtomesData> moodList_from_Database = ConstantData.sortListMoodsAndSymptomes(PC_DatabaseHelper.get_moods_details());
        ArrayList<SymtomesData> selected_moodsList = new ArrayList<>();

        StringBuilder selected_moods = new StringBuilder();
        for (int i = 0; i < moodList_from_Database.size(); i++) {
            for (int j = 0; j < moodsDAtaList.size(); j++) {
                if (current_selected_date.equals(moodList_from_Database.get(i).getDate())) {
                    if (moodsDAtaList.get(j).getSymtome_name().equals(moodList_from_Database.get(i).getSymtome_name())) {
                        moodsDAtaList.get(j).setChecked(true);
                        moodsDAtaList.get(j).setId(moodList_from_Database.get(i).getId());
                        // With timestamps 1000 for "Happy" and 900 for "Calm", the sort below
                        // gives "Calm,Happy".
                        moodsDAtaList.get(j).setTimeStamp(moodList_from_Database.get(i).getTimeStamp());
                        selected_moodsList.add(moodsDAtaList.get(j));
                    }
                }
            }
        }

        // Sorts the entries that were just ticked; the label is built in that order.
        ArrayList<SymtomesData> sortList = SymtomsSortList(selected_moodsList);


        for (int i = 0; i < sortList.size(); i++) {
            if (selected_moods.toString().equals("")) {
                selected_moods = new StringBuilder(sortList.get(i).getSymtome_name());
            } else {
                selected_moods.append(",");
                selected_moods.append(sortList.get(i).getSymtome_name());
            }
        }

        txt_mood.setSelected(true);
        if (AppTextUtils.isTextNullOrEmpty(selected_moods.toString())) {
            txt_mood.setVisibility(View.GONE);
        } else {
            txt_mood.setVisibility(View.VISIBLE);
            txt_mood.setText(selected_moods.toString());
        }
    }

    /**
     * The adapter gets moodsDAtaList itself, so its ticks change the master entries directly.
     */
    private void manageMoodAdapter(BsdMoodsBinding binding) {
        Moods_List_Adapter adapter = new Moods_List_Adapter(moodsDAtaList);
        binding.moodsList.setAdapter(adapter);
        binding.moodsList.setLayoutManager(new LinearLayoutManager(NotesActivity.this));
    }

    /**
     * The moods table uses the same SYMPTOMS_ column names plus its own MOODS_CREATE_TIMESTAMP;
     * returns the new row id.
     */
    private long insertMoodInDatabase(SymtomesData symptomesData) {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        Calendar c = Calendar.getInstance();
        String timeStamp = String.valueOf(c.getTimeInMillis());
        ContentValues contentValues = new ContentValues();
        contentValues.put("SYMPTOMS_NAME", symptomesData.getSymtome_name());
        contentValues.put("SYMPTOMS_IS_CHECKED", String.valueOf(symptomesData.isChecked()));
        contentValues.put("SYMPTOMS_DATE", current_selected_date);
        // Epoch milliseconds as text, the form SymtomsSortList parses.
        contentValues.put("MOODS_CREATE_TIMESTAMP", timeStamp);
        return ConstantData.pc_dbAdapter.insertTableData("moods", contentValues);
    }

    /**
     * Weight and height sheet. The fields are filled before the text watchers are attached, so
     * filling them does not recompute the values; after that each edit updates both units and the
     * main labels, and save stores the number in the chosen units.
     */
    private void showWeightBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(NotesActivity.this, R.style.TransparentDialog);
        BsdWeightBinding binding = BsdWeightBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        // Loads weight_value_kg and height_value_cm from the note and fills the labels.
        displayWeightData(binding);

        // Overwrites the fields with the raw stored numbers, so an empty day shows "0.0".
        binding.etWeight.setText(currentNoteData.getWeight() + "");
        binding.etHeight.setText(currentNoteData.getHeight() + "");

        // Unit labels come from the saved prefs; anything other than the kg or cm string shows lb
        // or m.
        String weight_unit = shared_pref.getString("Selected_weight_unit");
        String height_unit = shared_pref.getString("Selected_height_unit");
        if (weight_unit == null || weight_unit == "") {
            binding.tvKg.setText(getResources().getString(R.string.str_kg));
        } else {
            if (weight_unit.equals(getResources().getString(R.string.str_kg))) {
                binding.tvKg.setText(getResources().getString(R.string.str_kg));
            } else {
                binding.tvKg.setText(getResources().getString(R.string.str_lb));
            }
        }

        if (height_unit == null || height_unit == "") {
            binding.tvCm.setText(getResources().getString(R.string.str_cm));
        } else {
            if (height_unit.equals(getResources().getString(R.string.str_cm))) {
                binding.tvCm.setText(getResources().getString(R.string.str_cm));
            } else {
                binding.tvCm.setText(getResources().getString(R.string.str_m));
            }
        }


        // Both fields must be non-empty; each empty field gets its own error and the sheet stays
        // open.
        binding.txtSaveWeight.setOnClickListener(view -> {
            // The note gets the number in the selected unit and prefs remember that unit, so 132
            // in lb stores 132 and displayData later labels it lb.
            if (binding.etWeight.getText().toString().length() > 0 && binding.etHeight.getText().toString().length() > 0) {
                Weight_result.setVisibility(View.VISIBLE);

                if (selected_height_unit.equals(getResources().getString(R.string.str_cm))) {
                    height_result.setText(height_value_cm + " " + selected_height_unit);
                    currentNoteData.setHeight(height_value_cm); // main data
                    shared_pref.putString("Selected_height_unit", getResources().getString(R.string.str_cm)); // shared prefrence
                } else {
                    height_result.setText(height_value_m + " " + selected_height_unit);
                    currentNoteData.setHeight(height_value_m); //main data
                    shared_pref.putString("Selected_height_unit", getResources().getString(R.string.str_m)); // shared prefrence
                }


                if (selete_weight_unit.equals(getResources().getString(R.string.str_kg))) {
                    Weight_result.setText(weight_value_kg + " " + selete_weight_unit);
                    currentNoteData.setWeight(weight_value_kg); //main data
                    shared_pref.putString("Selected_weight_unit", getResources().getString(R.string.str_kg)); // shared prefrence
                } else {
                    Weight_result.setText(weight_value_lb + " " + selete_weight_unit);
                    currentNoteData.setWeight(weight_value_lb); //main data
                    shared_pref.putString("Selected_weight_unit", getResources().getString(R.string.str_lb)); // shared prefrence
                }
                // The kg and cm fields now hold the numbers in the chosen units, and those are
                // what the notes row gets.
                weight_value_kg = currentNoteData.getWeight();
                height_value_cm = currentNoteData.getHeight();
                dialog.dismiss();
            } else {
                if (binding.etWeight.getText().toString().length() == 0) {
                    binding.etWeight.setError(getResources().getString(R.string.str_weight_validation));
                }
                if (binding.etHeight.getText().toString().length() == 0) {
                    binding.etHeight.setError(getResources().getString(R.string.str_height_validation));
                }
            }
        });

        // Converts each height edit into both units and updates the main label.
        binding.etHeight.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so clearing the field keeps the last value in the fields.
                // So is text that is no number yet, like a lone decimal point.
                try {
                    if (s.length() > 0) {
                        // cm to m divides by 100 (165 becomes 1.65) and m to cm multiplies by 100.
                        double height_value_in_selected_unit = Double.parseDouble(String.valueOf(s));
                        if (selected_height_unit.equals(getResources().getString(R.string.str_cm))) {
                            height_value_cm = height_value_in_selected_unit;
                            height_value_m = height_value_cm / 100;
                            height_result.setText(height_value_cm + " " + selected_height_unit);
                        } else {
                            height_value_m = height_value_in_selected_unit;
                            height_value_cm = height_value_m * 100;
                            height_result.setText(height_value_m + " " + selected_height_unit);
                        }
                        Log.e("height_value_cm: ", "" + height_value_cm);
                    }
                } catch (Exception e) {
                    AppLog.e("manageHeight " + e);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Converts each weight edit into both units with a factor of 2.2, so 60 kg is about 132 lb
        // and 132 lb is 60 kg. Empty text is skipped, and text that does not parse is caught and
        // logged.
        binding.etWeight.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    if (s.length() > 0) {
                        double entered_weight_value = Double.parseDouble(String.valueOf(s));
                        if (selete_weight_unit.equals(getResources().getString(R.string.str_kg))) {
                            weight_value_kg = entered_weight_value;
                            weight_value_lb = weight_value_kg * 2.2;
                            Weight_result.setText(weight_value_kg + " " + selete_weight_unit);
                        } else {
                            weight_value_lb = entered_weight_value;
                            weight_value_kg = weight_value_lb / 2.2;
                            Weight_result.setText(weight_value_lb + " " + selete_weight_unit);
                        }
                        Log.e("weight_value_kg: ", "" + weight_value_kg);
                    }
                } catch (Exception e) {
                    AppLog.e("manageWeight " + e);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // The unit dialogs write the converted value into the field, so the watchers above run
        // again.
        binding.imvKgToLb.setOnClickListener(v -> showLbToKGDialog(binding));

        binding.imvCmToM.setOnClickListener(v -> showCmToMDialog(binding));

        dialog.show();
    }

    /**
     * Puts the note's weight and height into the main labels and the sheet's fields; 0 counts as
     * not recorded and shows as blank.
     */
    private void displayWeightData(BsdWeightBinding binding) {
        weight_value_kg = currentNoteData.getWeight();
        if (weight_value_kg != 0) {
            Weight_result.setText(weight_value_kg + " " + selete_weight_unit);
            binding.etWeight.setText(weight_value_kg + "");
        } else {
            Weight_result.setText("");
            binding.etWeight.setText("");
        }

        height_value_cm = currentNoteData.getHeight();
        if (height_value_cm != 0) {
            height_result.setText(height_value_cm + " " + selected_height_unit);
            binding.etHeight.setText(height_value_cm + "");
        } else {
            height_result.setText("");
            binding.etWeight.setText("");
        }
    }

    /**
     * Switches height between cm and m through the shared two-choice dialog layout, converting the
     * held value when the unit really changes.
     */
    private void showCmToMDialog(BsdWeightBinding bsdWeightBinding) {
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_cm_to_m, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(customView);

        TextView txt_cm = customView.findViewById(R.id.txt_cm);
        TextView txt_m = customView.findViewById(R.id.txt_m);

        txt_cm.setText(getResources().getString(R.string.str_cm));
        txt_m.setText(getResources().getString(R.string.str_m));

        // The unit is set before setText because the height watcher parses the new text in
        // whatever unit is current: 1.7 m becomes 170 cm and is parsed as cm.
        txt_cm.setOnClickListener(view -> {
            if (!selected_height_unit.equals("cm")) {
                height_value_cm = height_value_m * 100;
            }
            selected_height_unit = getResources().getString(R.string.str_cm);
            bsdWeightBinding.etHeight.setText(height_value_cm + "");
            bsdWeightBinding.tvCm.setText(getResources().getString(R.string.str_cm));
            Log.e("selected_height_unit: ", selected_height_unit);
            dialog.dismiss();
        });

        // Going to m divides the held cm value by 100 before filling the field.
        txt_m.setOnClickListener(view -> {
            if (!selected_height_unit.equals("m")) {
                height_value_m = height_value_cm / 100;
            }
            selected_height_unit = getResources().getString(R.string.str_m);
            bsdWeightBinding.etHeight.setText(height_value_m + "");
            bsdWeightBinding.tvCm.setText(getResources().getString(R.string.str_m));
            Log.e("selected_height_unit: ", selected_height_unit);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Switches weight between kg and lb with the same layout and factor 2.2.
     */
    private void showLbToKGDialog(BsdWeightBinding bsdWeightBinding) {
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_cm_to_m, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(customView);

        TextView txt_cm = customView.findViewById(R.id.txt_cm);
        TextView txt_m = customView.findViewById(R.id.txt_m);

        txt_cm.setText(getResources().getString(R.string.str_kg));
        txt_m.setText(getResources().getString(R.string.str_lb));

        // Converts from lb only when the unit was not already kg; the unit changes before the text
        // so the weight watcher reads it in kg.
        txt_cm.setOnClickListener(view -> {
            if (!selete_weight_unit.equals("kg")) {
                weight_value_kg = weight_value_lb / 2.2;
            }
            selete_weight_unit = getResources().getString(R.string.str_kg);
            bsdWeightBinding.etWeight.setText(weight_value_kg + "");
            bsdWeightBinding.tvKg.setText(getResources().getString(R.string.str_kg));
            Log.e("selete_weight_unit: ", selete_weight_unit);
            dialog.dismiss();
        });

        // 60 kg turns into about 132 lb here, then the watcher reads the field in lb.
        txt_m.setOnClickListener(view -> {
            if (!selete_weight_unit.equals("lb")) {
                weight_value_lb = weight_value_kg * 2.2;
            }
            selete_weight_unit = getResources().getString(R.string.str_lb);
            bsdWeightBinding.etWeight.setText(weight_value_lb + "");
            Log.e("selete_weight_unit: ", selete_weight_unit);

            bsdWeightBinding.tvKg.setText(getResources().getString(R.string.str_lb));
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Temperature sheet. The field is filled before the watcher is attached; each edit then keeps
     * both scales in step, and save stores the number in the chosen scale and remembers that scale
     * in prefs.
     */
    private void showTempretureBottomSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(NotesActivity.this, R.style.TransparentDialog);
        BsdTempretureBinding binding = BsdTempretureBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());

        tempereture_in_C = currentNoteData.getTemperature();
        String temperature_unit = shared_pref.getString("Selected_unit");
        if (temperature_unit == null || temperature_unit == "") {
            txt_temperature.setText(tempereture_in_C + " " + getResources().getString(R.string.str_c));
        } else {
            txt_temperature.setText(tempereture_in_C + " " + temperature_unit);
        }

        // Set before the watcher exists, so this does not recompute anything.
        binding.etTemperature.setText(tempereture_in_C + "");
        if (temperature_unit == null || temperature_unit == "") {
            binding.tvC.setText(getResources().getString(R.string.str_c));
        } else {
            binding.tvC.setText(temperature_unit);
            // The stored number is in the saved scale, so the sheet goes on in that scale and,
            // in Fahrenheit, from that number.
            selected_temperature_unit = temperature_unit;
            tempreture_in_F = tempereture_in_C;
        }

        // Recomputes both scales on each edit; empty text is skipped and text that does not parse
        // is caught.
        binding.etTemperature.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    if (s.length() > 0) {
                        double temper__value_in_selected_unit = Double.parseDouble(String.valueOf(s));
                        if (selected_temperature_unit.equals(getResources().getString(R.string.str_c))) {
                            tempereture_in_C = temper__value_in_selected_unit;
                            // 37 C gives 9 * 37 / 5 + 32, about 98.6 F; the reverse is 5 * (F -
                            // 32) / 9.
                            tempreture_in_F = 9 * tempereture_in_C / 5 + 32;
                            txt_temperature.setText(tempereture_in_C + " " + selected_temperature_unit);
                        } else {
                            tempreture_in_F = temper__value_in_selected_unit;
                            tempereture_in_C = 5 * (tempreture_in_F - 32) / 9;
                            txt_temperature.setText(tempreture_in_F + " " + selected_temperature_unit);
                        }
                        Log.e("tempereture_in_C: ", "" + tempereture_in_C);
                    }
                } catch (Exception e) {
                    AppLog.e("manageTemparature " + e);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // An empty field gets an error and the sheet stays open.
        binding.txtSaveTemperature.setOnClickListener(view -> {
            if (binding.etTemperature.getText().toString().length() > 0) {
                if (selected_temperature_unit.equals(getResources().getString(R.string.str_c))) {
                    txt_temperature.setText(tempereture_in_C + " " + selected_temperature_unit);
                } else {
                    txt_temperature.setText(tempreture_in_F + " " + selected_temperature_unit);
                }
            } else {
                binding.etTemperature.setError(getResources().getString(R.string.str_height_Temperature));
                return;
            }
            // The note gets the number in the chosen scale, not always Celsius.
            if (selected_temperature_unit.equals(getResources().getString(R.string.str_c))) {
                currentNoteData.setTemperature(tempereture_in_C);
            } else {
                currentNoteData.setTemperature(tempreture_in_F);
            }

            Log.d("TAG", "showTempretureBottomSheet: " + selected_temperature_unit);
            // tempereture_in_C now holds that number in the chosen scale, for example 99.5 when F
            // is chosen, and that is what the notes row receives.
            tempereture_in_C = currentNoteData.getTemperature();
            if (selected_temperature_unit.equals(getResources().getString(R.string.str_c))) {
                txt_temperature.setText(tempereture_in_C + " C");
                shared_pref.putString("Selected_unit", getResources().getString(R.string.str_c));
            } else {
                txt_temperature.setText(tempereture_in_C + " F");
                shared_pref.putString("Selected_unit", getResources().getString(R.string.str_f));
            }
            dialog.dismiss();
        });

        binding.imvCToF.setOnClickListener(v -> showCToFDialog(binding));

        dialog.show();
    }

    /**
     * Switches the temperature scale with the shared layout, converting only when the scale really
     * changes; the scale is set before the field text so the watcher parses it in the new scale.
     */
    private void showCToFDialog(BsdTempretureBinding bsdTempretureBinding) {
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_cm_to_m, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(customView);

        TextView txt_cm = customView.findViewById(R.id.txt_cm);
        TextView txt_m = customView.findViewById(R.id.txt_m);

        txt_cm.setText(getResources().getString(R.string.str_c));
        txt_m.setText(getResources().getString(R.string.str_f));

        // Going to C from F: 98.6 becomes about 37.
        txt_cm.setOnClickListener(view -> {
            if (!selected_temperature_unit.equals(getResources().getString(R.string.str_c))) {
                tempereture_in_C = (5 * (tempreture_in_F - 32)) / 9;
            }
            selected_temperature_unit = getResources().getString(R.string.str_c);
            bsdTempretureBinding.etTemperature.setText(tempereture_in_C + "");
            bsdTempretureBinding.tvC.setText(getResources().getString(R.string.str_c));
            Log.e("selected_temperature_unit: ", selected_temperature_unit);
            dialog.dismiss();
        });

        txt_m.setOnClickListener(view -> {
            if (!selected_temperature_unit.equals(getResources().getString(R.string.str_f))) {
                tempreture_in_F = (tempereture_in_C * 9) / 5 + 32;
            }
            selected_temperature_unit = getResources().getString(R.string.str_f);
            bsdTempretureBinding.etTemperature.setText(tempreture_in_F + "");
            bsdTempretureBinding.tvC.setText(getResources().getString(R.string.str_f));
            Log.e("selected_temperature_unit: ", selected_temperature_unit);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Note text editor; save keeps the trimmed text in str_notes, and it reaches the database only
     * when the day is left or back is pressed.
     */
    private void showNotesBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(NotesActivity.this, R.style.TransparentDialog);
        BsdNotesBinding bsdNotesBinding = BsdNotesBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(bsdNotesBinding.getRoot());

        // The sheet starts from the day's note text, "" for a day with no row.
        bsdNotesBinding.etNotes.setText(str_notes + "");
        bsdNotesBinding.txtSaveNotes.setOnClickListener(v -> {
            // Dismissing without saving leaves str_notes as it was.
            str_notes = bsdNotesBinding.etNotes.getText().toString().trim();
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.show();
    }

    /**
     * Three choices set ovu_result and its icon; the result is saved with the note later.
     */
    private void showOvulationDialog() {
        View customView = LayoutInflater.from(this).inflate(R.layout.dialog_ovulation_test, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(customView);

        TextView txt_positive = customView.findViewById(R.id.txt_positive);
        TextView txt_negative = customView.findViewById(R.id.txt_negative);
        TextView txt_delete = customView.findViewById(R.id.txt_delete);

        // "POSITIVE" and "NEGATIVE" are the exact texts displayData compares against.
        txt_positive.setOnClickListener(view -> {
            imv_ovulation_result.setVisibility(View.VISIBLE);
            ovu_result = "POSITIVE";
            imv_ovulation_result.setImageResource(R.mipmap.positive);
            dialog.dismiss();
            Log.e("ovu_result: ", ovu_result);
        });

        txt_negative.setOnClickListener(view -> {
            imv_ovulation_result.setVisibility(View.VISIBLE);
            ovu_result = "NEGATIVE";
            imv_ovulation_result.setImageResource(R.mipmap.negative);
            dialog.dismiss();
            Log.e("ovu_result: ", ovu_result);
        });

        // "" means no result and hides the icon.
        txt_delete.setOnClickListener(view -> {
            imv_ovulation_result.setVisibility(View.GONE);
            ovu_result = "";
            dialog.dismiss();
            Log.e("ovu_result: ", ovu_result);
        });

        dialog.show();
    }

    /**
     * Saves the day being left, moves to today plus counter days and reloads everything for that
     * day.
     */
    private void manageDate(int counter) {
        // Leaving a shown day saves it, as back does.
        if (currentNoteData != null) {
            // Runs before current_selected_date changes below, because both writers key the row by
            // it. A day with no stored row gets one inserted when left, holding the defaults, for
            // example temperature 37.
            if (!isUpdate) {
                saveAllNotesDetailInDatabase();
            } else {
                updateAllNoteDataInDAtabase();
            }
        }
        // Calendar.add rolls over months and years, so -1 on the first of a month gives the last
        // day of the month before.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, counter);
        Date date = new Date(calendar.getTimeInMillis());

        String day = (String) DateFormat.format("dd", date);
        String mon = (String) DateFormat.format("MMM", date);
        String monthNumber = (String) DateFormat.format("MM", date);
        String year = (String) DateFormat.format("yyyy", date);

        // "dd,MMM yyyy" is only for display; the database keys use "dd/MM/yyyy".
        String date_to_display = day + "," + mon + " " + year;
        txt_date.setText(date_to_display);
        current_selected_date = day + "/" + monthNumber + "/" + year;
        medicine_start_date = day + "/" + monthNumber + "/" + year;
        // Keeps the reminder alarm date on the shown day with the current reminder time.
        cal_medicine.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hourOfDay, minute, 0);

        // Must run before the loaders. It resets every field, unchecks the mood and symptom
        // entries and the intercourse box, and installs a fresh NoteData. The loaders below only
        // set values that exist for the new day.
        clearAllData();
        // Then intercourse, moods and symptoms are loaded into the freshly reset state.
        getNoteDataFromdatabase();
        getInterCourseDataFromDatabase();
        getAndManageMoodList();
        getAndManageSymptomList();
        // Last, so the fields it fills come from the note just found or from the defaults.
        displayData();
    }

    /**
     * Resets every per-day field and flag to its default and installs a fresh NoteData dated with
     * current_selected_date. Ids and timestamps in the master lists are left alone; the loaders
     * overwrite them for entries they find.
     */
    private void clearAllData() {
        isUpdate = false;
        ovu_result = "";
        rating_flow_int_value = 0;
        weight_value_kg = 0;
        weight_value_lb = 0;
        height_value_cm = 0;
        height_value_m = 0;
        // 37 and 98.6 are the same default temperature in the two scales.
        tempereture_in_C = 37;
        tempreture_in_F = 98.6;
        selete_weight_unit = "kg";
        selected_height_unit = "cm";
        selected_temperature_unit = "C";
        totalWaterDrunk = 0;

        medicine_days_counter = 0;
        hourOfDay = 0;
        minute = 0;
        medicine_time = "";
        isForever_medicine = true;

        isInterCourse = false;

        isUpdate_medicine_reminder = false;
        isTaking_pills = false;
        remindeer_id_for_update = 0;
        // Done from code, so the intercourse listener ignores it because the box is not pressed.
        cb_intercourse.setChecked(false);
        // Defaults match the fields above, so displayData shows an empty day when no row is found.
        currentNoteData = new NoteData();
        currentNoteData.setRating(rating_flow_int_value);
        currentNoteData.setDrunk_water(totalWaterDrunk);
        currentNoteData.setNote_text("");
        currentNoteData.setNote_date(current_selected_date);
        currentNoteData.setOvulation_result(ovu_result);
        currentNoteData.setWeight(weight_value_kg);
        currentNoteData.setHeight(height_value_cm);
        currentNoteData.setTemperature(tempereture_in_C);

        // Unticks everything; the loaders only tick, so without this a previous day's ticks would
        // carry over.
        for (int i = 0; i < moodsDAtaList.size(); i++) {
            moodsDAtaList.get(i).setChecked(false);
        }

        for (int i = 0; i < symptomesDAtaList.size(); i++) {
            symptomesDAtaList.get(i).setChecked(false);
        }
    }

    /**
     * Takes the water total and the intercourse state back from the child screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Water is taken only when the result is RESULT_OK; without data the old total is kept,
        // and 0 hides the label.
        if (requestCode == LAUNCH_DRINK_WATER_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // Held in the field and saved with the rest of the note when the day is left.
                    totalWaterDrunk = data.getIntExtra("totalWaterDrunk", 0);
                }
                if (totalWaterDrunk == 0) {
                    txt_total_Water_drunk.setVisibility(View.GONE);
                } else {
                    txt_total_Water_drunk.setVisibility(View.VISIBLE);
                    txt_total_Water_drunk.setText(totalWaterDrunk + " " + getResources().getString(R.string.str_ml));
                }

            }
        } else if (requestCode == LAUNCH_INTERCOURSE_ACTIVITY) {
            // The intercourse rows are reloaded whatever the result code, so the box shows what is
            // stored.
            if (data != null) {
                isInterCourse = data.getBooleanExtra("intercourse", false);
            }
            getInterCourseDataFromDatabase();
        }
    }

    /**
     * Saves the shown day as an update or an insert, then lets the activity close.
     */
    @Override
    public void onBackPressed() {
        if (!isUpdate) {
            saveAllNotesDetailInDatabase();
        } else {
            updateAllNoteDataInDAtabase();
        }
        // Runs after the save so the write happens while the activity is still active.
        super.onBackPressed();

    }

    /**
     * Updates the stored row, found by the loaded note's id, from the working fields; numbers are
     * stored as text.
     */
    private void updateAllNoteDataInDAtabase() {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("note_date", current_selected_date);
        contentValues.put("note_rating", String.valueOf(rating_flow_int_value));
        contentValues.put("note_ovulation_result", ovu_result);
        contentValues.put("note_weight", String.valueOf(weight_value_kg));
        contentValues.put("note_temperature", String.valueOf(tempereture_in_C));
        contentValues.put("note_height", String.valueOf(height_value_cm));
        contentValues.put("note_drink_water", String.valueOf(totalWaterDrunk));
        contentValues.put("note_notes", str_notes);

        // Only used when isUpdate is true, which means currentNoteData came from the database and
        // carries its row id.
        ConstantData.pc_dbAdapter.updateTableData("notes_", contentValues, "note_id = " + currentNoteData.getNote_id(), null);
    }

    /**
     * Inserts a new notes row for the shown day from the working fields, with the same columns as
     * the update.
     */
    private void saveAllNotesDetailInDatabase() {
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put("note_date", current_selected_date);
        contentValues.put("note_rating", String.valueOf(rating_flow_int_value));
        contentValues.put("note_ovulation_result", ovu_result);
        contentValues.put("note_weight", String.valueOf(weight_value_kg));
        contentValues.put("note_temperature", String.valueOf(tempereture_in_C));
        contentValues.put("note_height", String.valueOf(height_value_cm));
        contentValues.put("note_drink_water", String.valueOf(totalWaterDrunk));
        contentValues.put("note_notes", str_notes);

        // currentNoteData does not receive the new row id; a later visit to this day finds the row
        // through getNoteDataFromdatabase.
        ConstantData.pc_dbAdapter.insertTableData("notes_", contentValues);
    }

    /**
     * Tick list of symptoms: ticking inserts a row for the shown day and keeps its id, unticking
     * deletes by that id.
     */
    public class Symptomes_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<SymtomesData> symptomes_List;

        public Symptomes_List_Adapter(ArrayList<SymtomesData> symptomes_List) {
            this.symptomes_List = symptomes_List;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_symptoms, parent, false);
            return new Symptomes_List_Adapter.MyViewHolder(itemView);
        }

        /**
         * position is captured in the listener; that works because the list never changes size
         * while the sheet is open.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder totalHolder, int position) {
            MyViewHolder holder = (MyViewHolder) totalHolder;
            try {
                // The old listener is removed before setChecked so that binding a reused row does
                // not insert or delete anything.
                holder.cb.setOnCheckedChangeListener(null);
                holder.txt_symptomes.setText(symptomes_List.get(position).getSymtome_name());
                holder.cb.setChecked(symptomes_List.get(position).isChecked());
                holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        symptomes_List.get(position).setChecked(true);
                        symptomesDAtaList.get(position).setChecked(true);
                        // Here symptomes_List and symptomesDAtaList are the same list, so the
                        // entry is ticked and its new id kept.
                        long row_id = insertSymptomInDatabase(symptomes_List.get(position));
                        symptomes_List.get(position).setId((int) row_id);
                    } else {
                        symptomes_List.get(position).setChecked(false);
                        symptomesDAtaList.get(position).setChecked(false);
                        // Deleting needs the shared adapter to be open and the entry to carry a
                        // row id from the loader or from an earlier insert.
                        ConstantData.pc_dbAdapter.delete("symptoms", "SYMPTOMS_ID = " + symptomes_List.get(position).getId(), null);
                    }
                });
            } catch (Exception ex) {
                Log.e("onBindViewHolder position" + position, " " + ex);
            }
        }

        @Override
        public int getItemCount() {
            return symptomes_List.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_symptomes;
            public CheckBox cb;
            public View itemView;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                txt_symptomes = this.itemView.findViewById(R.id.txt_symptomes);
                cb = this.itemView.findViewById(R.id.cb);
            }
        }

        /**
         * A single view type for every row.
         */
        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Reminder list of the medicine sheet: the box marks a reminder as taken, a tap loads it for
     * editing and a long press asks to delete it.
     */
    public class medicine_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<MedicineReminderData> medicine_List;

        public medicine_List_Adapter(ArrayList<MedicineReminderData> medicine_List) {
            this.medicine_List = medicine_List;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_medicene, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder totalHolder, int position) {
            MyViewHolder holder = (MyViewHolder) totalHolder;
            try {
                // Cleared first so setting the box while binding does not write to the database.
                holder.cb.setOnCheckedChangeListener(null);
                holder.txt_medicine_name.setText(medicine_List.get(position).getMedicine_name());
                holder.txt_time.setText(medicine_List.get(position).getTime());
                holder.cb.setChecked(medicine_List.get(position).isTeking_pill());

                // Saves the taken flag at once and rebuilds the label from the reminders in this
                // list.
                holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    medicine_List.get(position).setTeking_pill(isChecked);
                    updateInDatabase(medicine_List.get(position));
                    StringBuilder selected_medicines = new StringBuilder();
                    for (int i = 0; i < medicine_List.size(); i++) {
                        if (medicine_List.get(i).isTeking_pill() && selected_medicines != null) {
                            if (selected_medicines.toString().equals("")) {
                                // A null name turns the builder into null, which ends the joining
                                // and leaves the label untouched.
                                selected_medicines = Optional.ofNullable(medicine_List.get(i).getMedicine_name())
                                        .map(StringBuilder::new)
                                        .orElse(null);
                            } else {
                                selected_medicines.append(",");
                                selected_medicines.append(medicine_List.get(i).getMedicine_name());
                            }
                        }
                    }
                    // The label is only changed when the builder is still there.
                    if (selected_medicines != null) {
                        if (AppTextUtils.isTextNullOrEmpty(selected_medicines.toString())) {
                            tv_medicines_selected.setVisibility(View.GONE);
                        } else {
                            tv_medicines_selected.setVisibility(View.VISIBLE);
                            tv_medicines_selected.setText(selected_medicines.toString());
                        }
                    }
                });

                // Long press deletes after confirmation; true marks the long press as handled.
                holder.ll_medicine_row.setOnLongClickListener(v -> {
                    deleteConfirmDailog(medicine_List.get(position));
                    return true;
                });

                // A tap loads the reminder into the form in update mode.
                holder.ll_medicine_row.setOnClickListener(v -> updateReminderInDatabase(medicine_List.get(position)));

            } catch (Exception ex) {
                Log.e("onBindViewHolder position" + position, " " + ex);
            }
        }

        @Override
        public int getItemCount() {
            return medicine_List.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_medicine_name, txt_time;
            public CheckBox cb;
            public LinearLayout ll_medicine_row;
            public View itemView;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                txt_medicine_name = this.itemView.findViewById(R.id.txt_medicine_name);
                txt_time = this.itemView.findViewById(R.id.txt_time);
                cb = this.itemView.findViewById(R.id.cb);
                ll_medicine_row = this.itemView.findViewById(R.id.ll_medicine_row);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

    /**
     * Tick list of moods, working like the symptom adapter but writing to the moods table.
     */
    public class Moods_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<SymtomesData> mood_List;

        public Moods_List_Adapter(ArrayList<SymtomesData> mood_List) {
            this.mood_List = mood_List;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.row_symptoms, parent, false);
            return new Moods_List_Adapter.MyViewHolder(itemView);
        }

        /**
         * Listeners are swapped in the same order as in the symptom adapter, so binding a row does
         * not write to the database.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder totalHolder, int position) {
            MyViewHolder holder = (MyViewHolder) totalHolder;
            try {
                holder.cb.setOnCheckedChangeListener(null);
                holder.txt_symptomes.setText(mood_List.get(position).getSymtome_name());
                holder.cb.setChecked(mood_List.get(position).isChecked());
                holder.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        mood_List.get(position).setChecked(true);
                        moodsDAtaList.get(position).setChecked(true);
                        // mood_List is moodsDAtaList itself; the returned id is what a later
                        // untick deletes.
                        long row_id = insertMoodInDatabase(mood_List.get(position));
                        mood_List.get(position).setId((int) row_id);
                    } else {
                        mood_List.get(position).setChecked(false);
                        moodsDAtaList.get(position).setChecked(false);
                        // The moods table is keyed by a column named SYMPTOMS_ID.
                        ConstantData.pc_dbAdapter.delete("moods",
                                "SYMPTOMS_ID = " + mood_List.get(position).getId(), null);
                    }
                });
            } catch (Exception ex) {
                Log.e("onBindViewHolder position" + position, " " + ex);
            }
        }

        @Override
        public int getItemCount() {
            return mood_List.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txt_symptomes;
            public CheckBox cb;
            public View itemView;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                txt_symptomes = this.itemView.findViewById(R.id.txt_symptomes);
                cb = this.itemView.findViewById(R.id.cb);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }
    }

}
