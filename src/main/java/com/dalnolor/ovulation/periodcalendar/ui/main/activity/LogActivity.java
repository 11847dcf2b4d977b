/*
 * Shows the cycle log screen. It reads the saved start date, cycle length, bleeding days and
 * current cycle day from shared preferences, then draws the progress strip, the day marker and the
 * average lengths. It lists either the stored periods or six computed future starts. Adding a
 * period runs from a bleeding-days dialog through the date picker into onDateSet, which places the
 * new start among the stored ones and hands off to the first, middle or last handler. Each handler
 * checks the gaps to its neighbours, rewrites cycle, end, ovulation and fertile fields, writes the
 * database and preferences, then restarts the screen to reload.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityLogBinding;
import com.dalnolor.ovulation.periodcalendar.ui.main.adapter.PeriodlistAdapter;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;
import com.shawnlin.numberpicker.NumberPicker;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is also the date picker's listener, so the picker built in
 * manageCalender_for_start_period reports the chosen day back into onDateSet here. Most fields are
 * filled once in onCreate from shared preferences and then only read by the drawing, prediction
 * and insert methods. tempList lives only between onDateSet and the position handler it calls;
 * after a stored insert the screen restarts and every field is loaded again from scratch.
 */
public class LogActivity extends BaseActivityMain implements DatePickerDialog.OnDateSetListener {
    /**
     * View binding inflated in onCreate. Nearly every method reaches views through it, so none of
     * them may run before onCreate has assigned it and set it as the content view.
     */
    private NewActivityLogBinding binding;
    private SharedPreferenceUtils shared_pref;
    /**
     * Day index within the current cycle, read from preferences. Values 1 to 30 pick one polygon
     * and one three-day marker slot; anything above 30 pins both to the last slot; 0 or below
     * matches no branch and leaves the layout as inflated. The insert handlers recompute it and
     * save it under the same key when a new latest period is stored.
     */
    private int current_period_day;

    /**
     * Saved cycle settings. The month is passed straight into Calendar.set, so it must be stored
     * in Calendar's 0–11 form. cycle_length sets the prediction offsets and the fertile-bar
     * visibility; bleeding_days sets the bar widths and the end of the displayed period range.
     */
    private int start_Day, start_month, start_year, cycle_length, bleeding_days;
    /**
     * Read once in onCreate. When true, onResume hides the banner container and returns before any
     * ad helper or network check is involved.
     */
    boolean adRemoveFlag = false;
    /**
     * Range text built by getFertileStartOrEndDate for the yellow bar's balloon, in "MMMM dd -
     * MMMM dd" form. If either saved fertility string is missing or fails to parse, it keeps its
     * earlier value, which on a fresh screen is null.
     */
    private String fertileDate;
    /**
     * Loaded in onCreate with a default of false. It switches the pregnancy row in place of the
     * progress card and hides the list on the Predictions tab.
     */
    private boolean is_pregnancy_on;
    private PeriodlistAdapter period_list_adapter;
    /**
     * Single picker instance built in onCreate. The add-period dialog only shows it, so its limits
     * and listener are set once for the life of the screen.
     */
    private DatePickerDialog dpd;
    /**
     * Working copy used by one insert. onDateSet fills it with the loaded records plus the new one
     * and sorts it; the chosen position handler then edits entries in place and writes them out.
     */
    private ArrayList<Period_fertile_Ovulation_data> tempList;
    /**
     * Bleeding count for the period being added. The dialog's number picker writes it, and
     * onDateSet copies it into the new record, so it must be chosen before the date is picked.
     */
    private int selected_bleeding_days;
    /**
     * Current tab flag passed to every PeriodlistAdapter built here. It starts true because the
     * Past tab is selected when the screen opens.
     */
    private boolean isPast = true;
    /**
     * Stored periods as loaded and sorted by managePastAdapter. Both calculateAverageLength and
     * onDateSet read this field, so it must be filled before either runs.
     */
    private ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_data_list = new ArrayList<>();

    /**
     * Both stay null when onResume returns early (ads removed, no network or the banner flag off).
     * The pause and destroy paths have to cope with that.
     */
    private BannerAdHelper bannerAdHelper;
    private AdCallback adCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base setup comes first so the layout inflation and later view lookups run on an
        // initialised activity.
        super.onCreate(savedInstanceState);
        // Default count for the add-period dialog. showDilogAddPeriod resets it to 7 again each
        // time it opens, and onDateSet stores whatever value it holds at the moment a date is
        // picked.
        selected_bleeding_days = 7;
        // setContentView must precede setHeaderView, because the header is found with findViewById
        // on the inflated hierarchy rather than through the binding.
        binding = NewActivityLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // One preferences wrapper serves every read below and the writes the insert handlers make
        // when they save a new current day.
        shared_pref = SharedPreferenceUtils.getInstance(this);
        ViewUtils.Companion.statusBarColor(this, R.color.colorPrimary);

        // Read here rather than in onResume, so toggling the saved flag takes effect only on the
        // next creation of this screen.
        adRemoveFlag = shared_pref.getBoolean("Ad_Remove_Count");

        FBAnalytics.Companion.onFirebaseEventLog(this, "logs_scr_view");

        // The database adapter is a static held in ConstantData. It is created and opened only
        // when no earlier screen has done so; it is not closed here, so later screens keep using
        // the same open adapter.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }

        // Header wiring depends on the content view set above, since the back and done icons are
        // looked up by id on the activity.
        setHeaderView();

        //get first date of month which is start period date that user selected first
        start_Day = shared_pref.getInt("Key_Start_dat");
        start_month = shared_pref.getInt("Key_Start_month");
        start_year = shared_pref.getInt("Key_Start_year");
        // cycle_length feeds the six prediction offsets and the fertile-bar test below.
        // bleeding_days selects the bar widths in manage_progress_view and the last day shown in
        // the period range.
        cycle_length = shared_pref.getInt("Key_Cycle_length");
        bleeding_days = shared_pref.getInt("Key_bleeding_days");
        // Drives both the polygon and the "today" label. The insert handlers overwrite this same
        // key, and the restart after an insert reads the new value here.
        current_period_day = shared_pref.getInt("Key_current_period_day");
        // Defaults to false when the key has never been written, so the progress card shows on a
        // first run.
        is_pregnancy_on = shared_pref.getBoolean("Key_IS_Pregnancy_on", false);

        // The list needs its layout manager before managePastAdapter attaches the first adapter;
        // without one, RecyclerView lays out no rows.
        binding.lstPeriods.setLayoutManager(new LinearLayoutManager(this));

        // These steps read the fields just loaded from preferences, so they must stay after those
        // reads. setLast_period_date needs start and bleeding days; the next call fills
        // fertileDate for the yellow balloon.
        setLast_period_date();

        getFertileStartOrEndDate();

        // Bar widths come from bleeding_days; the polygon and the "today" label that follow come
        // from current_period_day.
        manage_progress_view();

        manage_polygones_visiblity();

        displayTodayLabel();

        // The Past tab is the initial selection, so the stored list loads first. This call also
        // fills period_fertile_ovulation_data_list, which the averages below and onDateSet both
        // read.
        managePastAdapter();

        manageClick();

        // Builds the date picker once. The add-period dialog only shows this instance, so it must
        // exist before any click can reach the start-date row.
        manageCalender_for_start_period();

        // Must follow managePastAdapter, because it averages the list that call loaded. Called
        // earlier, it would see the empty initial list and leave both labels with their layout
        // text.
        calculateAverageLength();

        // A saved cycle of 20 or less hides the fertile bar with INVISIBLE, which keeps its width
        // in the strip so the bars beside it do not shift. The ovulation circle is hidden in both
        // branches: INVISIBLE here and GONE below, where it also gives up its space.
        if (cycle_length <= 20) {
            binding.pbFertile.setVisibility(View.INVISIBLE);
            binding.ovulationCircle.setVisibility(View.INVISIBLE);
        } else {
            binding.pbFertile.setVisibility(View.VISIBLE);
            binding.ovulationCircle.setVisibility(View.GONE);
        }

        // With pregnancy on, the pregnancy row replaces the progress card. Tapping that row opens
        // settings for editing, as wired in manageClick.
        if (is_pregnancy_on) {
            binding.llPregnancy.setVisibility(View.VISIBLE);
            binding.crdProgress.setVisibility(View.GONE);
        } else {
            binding.llPregnancy.setVisibility(View.GONE);
            binding.crdProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set Toolbar and Back buttons to the header
     */
    private void setHeaderView() {
        // These come from the activity's hierarchy, not the binding. The ids must exist in the
        // inflated layout, or findViewById returns null and the setters below throw.
        TextView tvHeader = findViewById(R.id.tvHeader);
        ImageView ivDone = findViewById(R.id.ivDone);
        ImageView ivBack = findViewById(R.id.ivBack);

        tvHeader.setText(R.string.str_logs);
        ivBack.setVisibility(View.VISIBLE);
        // Back logs its analytics event, then goes through onBackPressed, which runs the default
        // handling and also calls finish.
        ivBack.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(LogActivity.this, "logs_back_click");
            onBackPressed();
        });
        // The done icon has no action on this screen, so it is removed from the header layout
        // entirely.
        ivDone.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so returning from another screen or
        // dialog hides the navigation bar again.
        ViewUtils.Companion.hideNavigationBar(this);

        // Short-circuit order: when ads are removed the network is not checked at all. Either case
        // hides the container and returns before a helper is built, so bannerAdHelper and
        // adCallback can stay null.
        if (adRemoveFlag || !NetworkUtils.INSTANCE.isNetworkAvailable(LogActivity.this)) {
            binding.flAdsBanner.setVisibility(View.GONE);
            return;
        }
        // The banner shows only when the saved KEY_BANNER_ALL flag is true; the default is false,
        // so a missing key means no banner.
        boolean isBannerAll = SharedPreferenceUtils.getInstance(this).getBoolean(ConstantData.KEY_BANNER_ALL, false);
        if (isBannerAll) {
            // A new helper is built on every qualifying resume and replaces the field. The
            // container view is handed to it before requestAds starts the load.
            bannerAdHelper = initBannerAd();
            bannerAdHelper.setBannerContentView(binding.flAdsBanner);
            bannerAdHelper.requestAds(BannerAdParam.Request.create());
            // The callback toggles the container's visibility: shown when a banner loads, hidden
            // when loading or showing fails. onPause reads that same visibility to decide whether
            // to cancel.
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
            // The callback is kept in adCallback so onDestroy can unregister this same instance
            // from the helper held at that time.
            bannerAdHelper.registerAdListener(adCallback);
        } else {
            // With the banner flag off, the container is hidden and no helper is created on this
            // resume.
            binding.flAdsBanner.setVisibility(View.GONE);
        }
    }

    private BannerAdHelper initBannerAd() {
        // Config is built from a fixed ad unit string plus two boolean flags whose meaning is
        // defined by BannerAdConfig. The activity is passed to the helper twice, once in each of
        // the two roles its constructor takes.
        BannerAdConfig bannerAdConfig = new BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, true);
        return new BannerAdHelper(this, this, bannerAdConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // cancel is called only while the container is visible. Only onAdLoaded sets it visible,
        // so a screen that skipped or failed the banner never reaches this call.
        if (binding.flAdsBanner.getVisibility() == View.VISIBLE) {
            bannerAdHelper.cancel();
        }
    }

    public void unregisterAdListener() {
        // Both must be non-null. They stay null when onResume returned early, and then no listener
        // was registered.
        if (bannerAdHelper != null && adCallback != null) {
            bannerAdHelper.unregisterAdListener(adCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed after the base teardown, using whichever helper and callback the
        // last resume stored.
        unregisterAdListener();
    }

    private void manageCalender_for_start_period() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today, and the activity is its listener, so a confirmed date arrives
        // in onDateSet with a 0-based month.
        dpd = DatePickerDialog.newInstance(LogActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Accent colour is taken from resources so the picker matches the pink used by the tabs
        // and period bar.
        dpd.setAccentColor(getResources().getColor(R.color.pink));

        Calendar max_date = Calendar.getInstance();
        // Upper limit is the moment of creation, so future starts cannot be picked.
        dpd.setMaxDate(max_date);

        Calendar min_date = Calendar.getInstance();
        // Lower limit is 998 days back; together with today the picker spans 999 selectable
        // calendar days.
        min_date.add(Calendar.DATE, -998);
        dpd.setMinDate(min_date);


    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finish; the header's back icon also comes
        // through here.
        super.onBackPressed();
        finish();
    }

    private void manageClick() {
        binding.llPregnancy.setOnClickListener(v -> {

            // Opens settings with edit_pregnancy set to true and finishes this screen. Coming back
            // from settings therefore does not land on this log screen.
            Intent intent = new Intent(LogActivity.this, SettingsActivity.class);
            intent.putExtra("edit_pregnancy", true);
            startActivity(intent);
            finish();

        });

        // The add flow starts with the bleeding-days dialog; the date is picked later from that
        // dialog's start-date row.
        binding.llAddPeriod.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(LogActivity.this, "logs_add_period_click");
            showDilogAddPeriod();
        });

        binding.llPast.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(LogActivity.this, "logs_past_click");

            // isPast must be set before managePastAdapter, because that call builds the adapter
            // with the flag's current value.
            isPast = true;
            // Tab styling swaps text colours and backgrounds: the selected tab gets white text on
            // the pink background, the other pink text on a transparent one.
            binding.txtPast.setTextColor(getResources().getColor(R.color.white));
            binding.llPast.setBackground(getResources().getDrawable(R.drawable.new_bg_pink));
            binding.txtPredictions.setTextColor(getResources().getColor(R.color.pink));
            binding.llPredictions.setBackground(getResources().getDrawable(R.drawable.new_bg_transparent));
            // Reloads from the database instead of reusing the old adapter, so the Past tab
            // reflects any stored changes.
            managePastAdapter();
            binding.lstPeriods.setVisibility(View.VISIBLE);
        });

        binding.llPredictions.setOnClickListener(v -> {
            FBAnalytics.Companion.onFirebaseEventLog(LogActivity.this, "logs_predictions_click");

            // The flag is cleared before manageFuturePredictionList so the adapter it builds
            // receives false.
            isPast = false;
            binding.txtPast.setTextColor(getResources().getColor(R.color.pink));
            binding.llPast.setBackground(getResources().getDrawable(R.drawable.new_bg_transparent));
            binding.txtPredictions.setTextColor(getResources().getColor(R.color.white));
            binding.llPredictions.setBackground(getResources().getDrawable(R.drawable.new_bg_pink));
            manageFuturePredictionList();
            // With pregnancy on, the predictions are still built and attached, but the list is
            // hidden; the Past tab shows the list in every case.
            if (!is_pregnancy_on)
                binding.lstPeriods.setVisibility(View.VISIBLE);
            else
                binding.lstPeriods.setVisibility(View.GONE);
        });

        // The balloon reuses the period range that setLast_period_date already wrote into
        // tvPeriodDate, so both always match.
        binding.pbPeriod.setOnClickListener(view -> showPopupBalloon(binding.pbPeriod, "Your period cycle was on  \n" + binding.tvPeriodDate.getText().toString(), R.color.pink));

        binding.progressYellow.setOnClickListener(view -> {
            // Uses the range built once by getFertileStartOrEndDate in onCreate; it is not
            // recomputed when the bar is tapped.
            showPopupBalloon(binding.progressYellow, "Your Fertility window is  \n" + fertileDate, R.color.yellow);

        });
    }

    private void showDilogAddPeriod() {
        // Inflated with a null parent because AlertDialog supplies its own container when the view
        // is set.
        View dailogview = LayoutInflater.from(LogActivity.this).inflate(R.layout.dialog_add_period, null);
        AlertDialog alertDialog = new AlertDialog.Builder(LogActivity.this).create();
        alertDialog.setView(dailogview);
        TextView tvHeader = dailogview.findViewById(R.id.tvHeader);
        // Header text is set here because the dialog layout's header view is shared, with the same
        // id as the screen header.
        tvHeader.setText(getString(R.string.str_input_period));
        LinearLayout llBleedingDays = dailogview.findViewById(R.id.ll_bleeding_days);
        LinearLayout ll_start_date = dailogview.findViewById(R.id.ll_start_date);

        final TextView tv_bleeding_days = dailogview.findViewById(R.id.tv_bleeding_days);
        // Each opening resets the count to 7 and shows it followed directly by str_days, with no
        // space, unlike the averages label.
        selected_bleeding_days = 7;
        tv_bleeding_days.setText(selected_bleeding_days + getResources().getString(R.string.str_days));

        // The label and its row both open the same number picker, which writes its result back
        // into this label.
        tv_bleeding_days.setOnClickListener(v -> {
            dailogSetBleedingDaysPopup(tv_bleeding_days);
        });

        llBleedingDays.setOnClickListener(v -> {
            dailogSetBleedingDaysPopup(tv_bleeding_days);
        });
        // This dialog closes before the picker shows. The picked date goes to onDateSet, which
        // reads selected_bleeding_days, so the bleeding count has to be set before the date.
        ll_start_date.setOnClickListener(v -> {
            alertDialog.dismiss();
            dpd.show(getSupportFragmentManager(), "Datepickerdialog");
        });
        alertDialog.show();
    }

    private void dailogSetBleedingDaysPopup(TextView tv_bleeding_days) {
        try {
            // Builds a second dialog on top of the add-period one for choosing the bleeding count.
            final AlertDialog.Builder builder = new AlertDialog.Builder(LogActivity.this);
            View view = getLayoutInflater().inflate(R.layout.dailog_single_number_picker, null);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            // Transparent window background lets the rounded shape of the dialog layout show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            NumberPicker numberPickerWeight = view.findViewById(R.id.number_picker_weight);
            Button btnOk = view.findViewById(R.id.btn_ok);
            Button btnCancel = view.findViewById(R.id.btn_cancel);
            TextView txt_title = view.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.str_select_bleeding_days));
            // The inner catch logs a failure while configuring the picker or its buttons, but the
            // dialog is still shown. The outer catch covers inflation and window access.
            try {

                // Range is 2 to 7 with wrapping, so scrolling past 7 comes back to 2. The wheel
                // starts at the current count, which is 7 on each fresh opening of the add dialog.
                numberPickerWeight.setMinValue(2);
                numberPickerWeight.setMaxValue(7);
                numberPickerWeight.setValue(selected_bleeding_days);
                numberPickerWeight.setFadingEdgeEnabled(true);
                numberPickerWeight.setScrollerEnabled(true);
                numberPickerWeight.setWrapSelectorWheel(true);
                // The field follows the wheel as it moves. OK only copies the field into the label
                // and closes; Cancel closes without touching the label.
                numberPickerWeight.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    AppLog.e("notificationTimeInterval" + String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal));
                    selected_bleeding_days = picker.getValue();
                });

                btnOk.setOnClickListener(v -> {
                    tv_bleeding_days.setText(selected_bleeding_days + getResources().getString(R.string.str_days));
                    dialog.dismiss();
                });

                btnCancel.setOnClickListener(v -> dialog.dismiss());
            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e);
            }
            dialog.show();
        } catch (Exception e) {
            Log.e("Error Add Cat:- ", "" + e);
        }
    }

    private void calculateAverageLength() {

        // Sums cycle and bleeding lengths over every loaded record, then divides with integer
        // division, so fractions are dropped: cycles of 28 and 29 give 57 / 2 = 28.
        int total_cycle_length = 0;
        int total_bleeding_length = 0;

        for (int i = 0; i < period_fertile_ovulation_data_list.size(); i++) {
            total_cycle_length = total_cycle_length + period_fertile_ovulation_data_list.get(i).getCycle_length();
            total_bleeding_length = total_bleeding_length + period_fertile_ovulation_data_list.get(i).getBleeding_days();
        }

        // Guards the division. With no stored periods, neither label is set and both keep the text
        // from the layout.
        if (period_fertile_ovulation_data_list.size() > 0) {
            int average_cycle_length = total_cycle_length / period_fertile_ovulation_data_list.size();
            int average_bleeding_length = total_bleeding_length / period_fertile_ovulation_data_list.size();
            // Label text is the average, a space, then str_days; a three-record sum of 87 shows
            // 29.
            binding.tvCycleLength.setText(average_cycle_length + " " + getResources().getString(R.string.str_days));
            binding.tvBleedingLength.setText(average_bleeding_length + " " + getResources().getString(R.string.str_days));
        }
    }

    private void managePastAdapter() {
        // Queries every stored period on each call, so switching back to Past always shows the
        // current table.
        ArrayList<Period_fertile_Ovulation_data> list = PC_DatabaseHelper.get_period_lists();
        period_fertile_ovulation_data_list = new ArrayList<>();
        // The field is replaced by the sorted list. onDateSet copies from this field later, so it
        // must reflect the database at the moment an insert starts.
        period_fertile_ovulation_data_list = ConstantData.sortList(list);
        // A fresh adapter is attached on each call, carrying isPast, instead of updating an
        // existing one.
        period_list_adapter = new PeriodlistAdapter(period_fertile_ovulation_data_list, LogActivity.this, isPast);
        binding.lstPeriods.setAdapter(period_list_adapter);
    }

    private void manageFuturePredictionList() {
        ArrayList<Period_fertile_Ovulation_data> list = new ArrayList<>();
        // Six predictions, i = 1 to 6, each offset from the saved start by whole cycles. With
        // cycle_length 28 they fall 28, 56, 84, 112, 140 and 168 days after it; later stored
        // periods are not consulted.
        for (int i = 1; i <= 6; i++) {
            Period_fertile_Ovulation_data period_fertile_ovulation_data = new Period_fertile_Ovulation_data();
            Calendar calendar_main = Calendar.getInstance();
            // Hour, minute and second are zeroed; milliseconds keep their current value, since
            // this set overload does not touch them.
            calendar_main.set(start_year, start_month, start_Day, 0, 0, 0);
            // Calendar.add carries overflow into the month and year, so a start near the end of a
            // month lands correctly in the following one.
            calendar_main.add(Calendar.DATE, cycle_length * (i));
            // Same dd/MM/yyyy pattern as onDateSet, so predicted and stored start strings have one
            // format; the pattern uses the default locale.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new java.util.Date(calendar_main.getTimeInMillis());
            String start_date = dateformat.format(date);
            //get day
            String day = (String) DateFormat.format("dd", date);
            String monthString = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date); // 2015
            period_fertile_ovulation_data.setPeriod_start_year(Integer.parseInt(year));
            // The "MM" pattern yields 1 to 12, so 1 is subtracted to store Calendar's 0 to 11
            // form, matching how onDateSet stores the picker's month.
            period_fertile_ovulation_data.setPeriod_start_month(Integer.parseInt(monthString) - 1);
            period_fertile_ovulation_data.setPeriod_start_day(Integer.parseInt(day));
            period_fertile_ovulation_data.setPeriod_start_day_month(start_date);
            // Every prediction carries the saved bleeding days and cycle length; no per-record
            // average is used.
            period_fertile_ovulation_data.setBleeding_days(bleeding_days);
            period_fertile_ovulation_data.setCycle_length(cycle_length);
            list.add(period_fertile_ovulation_data);
        }

        // The list is built fresh on each tap; none of these predictions is written to the
        // database.
        period_list_adapter = new PeriodlistAdapter(list, LogActivity.this, isPast);
        binding.lstPeriods.setAdapter(period_list_adapter);
    }

    private void displayTodayLabel() {
        // Ten labels each cover three days. The label number is (day - 1) / 3 + 1, and the place
        // inside it is (day - 1) % 3, mapped to start, center, end. Day 14: 13 / 3 = 4 gives
        // tvToday5, and 13 % 3 = 1 gives center.
        if (current_period_day >= 1 && current_period_day <= 3) {
            // New wrap-content params each time, so only the gravity chosen here positions the
            // label inside its frame.
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 1) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 2) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            // Only the chosen label gets new params. The other nine go INVISIBLE rather than GONE,
            // so their space stays and the row does not reflow.
            binding.llPolygone.tvToday1.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 4 && current_period_day <= 6) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 4) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 5) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday2.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 7 && current_period_day <= 9) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 7) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 8) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday3.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 10 && current_period_day <= 12) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 10) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 11) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday4.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 13 && current_period_day <= 15) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 13) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 14) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday5.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 16 && current_period_day <= 18) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 16) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 17) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday6.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 19 && current_period_day <= 21) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 19) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 20) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday7.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 22 && current_period_day <= 24) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 22) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 23) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday8.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 25 && current_period_day <= 27) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 25) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 26) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday9.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.VISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.INVISIBLE);
        } else if (current_period_day >= 28 && current_period_day <= 30) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            if (current_period_day == 28) {
                param.gravity = Gravity.START;
            } else if (current_period_day == 29) {
                param.gravity = Gravity.CENTER;
            } else {
                param.gravity = Gravity.END;
            }
            binding.llPolygone.tvToday10.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.VISIBLE);
        } else if (current_period_day > 30) {
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            );
            param.gravity = Gravity.END;
            binding.llPolygone.tvToday10.setLayoutParams(param);
            binding.llPolygone.tvToday1.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday2.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday3.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday4.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday5.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday6.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday7.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday8.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday9.setVisibility(View.INVISIBLE);
            binding.llPolygone.tvToday10.setVisibility(View.VISIBLE);
        }
    }

    private void manage_polygones_visiblity() {
        // One of thirty polygons is made VISIBLE, the one whose number equals current_period_day;
        // the other twenty-nine go INVISIBLE, keeping their space in the layout.
        if (current_period_day == 1) {
            binding.llPolygone.pg1.setVisibility(View.VISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 2) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.VISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 3) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.VISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 4) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.VISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 5) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.VISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);

        } else if (current_period_day == 6) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.VISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);

        } else if (current_period_day == 7) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.VISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 8) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.VISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 9) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.VISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 10) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.VISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 11) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.VISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 12) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.VISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 13) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.VISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 14) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.VISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 15) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.VISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 16) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.VISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 17) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.VISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 18) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.VISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 19) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.VISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 20) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.VISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 21) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.VISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 22) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.VISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 23) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.VISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 24) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.VISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 25) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.VISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 26) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.VISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 27) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.VISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 28) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.VISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 29) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.VISIBLE);
            binding.llPolygone.pg30.setVisibility(View.INVISIBLE);
        } else if (current_period_day == 30) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.VISIBLE);
        } else if (current_period_day > 30) {
            binding.llPolygone.pg1.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg2.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg3.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg4.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg5.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg6.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg7.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg8.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg9.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg10.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg11.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg12.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg13.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg14.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg15.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg16.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg17.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg18.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg19.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg20.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg21.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg22.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg23.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg24.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg25.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg26.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg27.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg28.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg29.setVisibility(View.INVISIBLE);
            binding.llPolygone.pg30.setVisibility(View.VISIBLE);
        }
    }

    private void manage_progress_view() {
        // In every branch the period and gap widths add up to 100 dp: the period bar is 10 ×
        // bleeding_days dp and the gap the rest, while the fertile bar is fixed at 80 dp. Seven
        // bleeding days give 70 + 30 + 80.
        if (bleeding_days == 7) {
            // applyDimension converts dp to pixels for the screen density, and the cast truncates;
            // at density 2.0, 70 dp becomes 140 px.
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            // Height is MATCH_PARENT, so only the width changes between branches; the LinearLayout
            // parent places the bars side by side.
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // Six bleeding days: 60 dp period and 40 dp gap, still 100 dp before the fertile bar.
        if (bleeding_days == 6) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // Five bleeding days split the 100 dp evenly: 50 dp period, 50 dp gap.
        if (bleeding_days == 5) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // Four bleeding days: 40 dp period, 60 dp gap.
        if (bleeding_days == 4) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // Three bleeding days: 30 dp period, 70 dp gap.
        if (bleeding_days == 3) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // Two bleeding days: 20 dp period, 80 dp gap.
        if (bleeding_days == 2) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
        // One bleeding day: 10 dp period, 90 dp gap. Values outside 1 to 7, including 0, match no
        // branch and leave the widths from the layout.
        if (bleeding_days == 1) {
            int periodWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams periodParams = new LinearLayout.LayoutParams(periodWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbPeriod.setLayoutParams(periodParams);
            int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams gapParams = new LinearLayout.LayoutParams(gapWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbDayAfterPeriod.setLayoutParams(gapParams);
            int fertileWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams fertileParams = new LinearLayout.LayoutParams(fertileWidth,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            binding.pbFertile.setLayoutParams(fertileParams);
        }
    }

    private void setLast_period_date() {
        Calendar calendar_main = Calendar.getInstance();
        // Builds the inclusive bleeding range: end = start + bleeding_days - 1, so five bleeding
        // days end four days after the start.
        calendar_main.set(start_year, start_month, start_Day, 0, 0, 0);
        String start_date = getDateAndMonthName(new java.util.Date(calendar_main.getTimeInMillis()));

        // A second Calendar keeps the start unchanged; add then carries the end across month and
        // year boundaries when needed.
        Calendar calendar_temp = Calendar.getInstance();
        calendar_temp.set(start_year, start_month, start_Day, 0, 0, 0);
        calendar_temp.add(Calendar.DATE, bleeding_days - 1);
        String end_date = getDateAndMonthName(new java.util.Date(calendar_temp.getTimeInMillis()));
        // The text is later reused verbatim by the period bar's balloon.
        binding.tvPeriodDate.setText(start_date + " - " + end_date);
    }

    private void getFertileStartOrEndDate() {
        // Both strings are expected in dd/MM/yyyy form, the pattern this screen uses for its own
        // start strings.
        String strFertile_start_date = shared_pref.getString("Key_fertility_start_day");
        String strFertile_end_date = shared_pref.getString("Key_fertility_end_day");

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Output pattern uses the full month name in the default locale, so the balloon reads
        // month name then day for each end of the range.
        SimpleDateFormat spf = new SimpleDateFormat("MMMM dd");
        Date fertileStart = null, fertileEnd = null;
        try {
            fertileStart = sdf.parse(strFertile_start_date);
            fertileEnd = sdf.parse(strFertile_end_date);
            String StartDate = spf.format(fertileStart);
            String EndDate = spf.format(fertileEnd);
            fertileDate = StartDate + " - " + EndDate;
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * This functiom will return date like this Dec 08 format
     */
    private String getDateAndMonthName(java.util.Date date) {
        // Both parts use android DateFormat with the device's default locale, so the month
        // abbreviation follows the system language.
        String day = (String) DateFormat.format("dd", date); // 20
        String monthString = (String) DateFormat.format("MMM", date); // Jun
        return monthString + " " + day;
    }

    private void showPopupBalloon(View v, String str, int color) {
        // Balloon width is half the screen (ratio 0.5), with the arrow centered. The lifecycle
        // owner ties it to this activity, so the library dismisses it when the activity is
        // destroyed.
        Balloon balloon =
                new Balloon.Builder(LogActivity.this)
                        .setArrowSize(10)
                        .setWidthRatio(0.5f)
                        .setHeight(Integer.MIN_VALUE)
                        .setWidth(Integer.MIN_VALUE)
                        .setArrowPosition(0.5f)
                        .setCornerRadius(4f)
                        .setAlpha(0.9f)
                        .setText(str)
                        .setTextSize(15f)
                        .setTextColorResource(R.color.white)
                        .setBackgroundColorResource(color)
                        .setBalloonAnimation(BalloonAnimation.FADE)
                        .setLifecycleOwner(this)
                        .build();
        // Anchored below the tapped bar, horizontally aligned with it.
        balloon.showAlignBottom(v);
        balloon.dismiss();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // Starts from the current moment and overwrites year, month and day. The time of day stays
        // current, which does not matter because only the dd/MM/yyyy string is used afterwards.
        Calendar calendar_main = Calendar.getInstance();
        calendar_main.set(Calendar.YEAR, year);
        calendar_main.set(Calendar.MONTH, monthOfYear);
        calendar_main.set(Calendar.DATE, dayOfMonth);

        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
        Date date_temp = new java.util.Date(calendar_main.getTimeInMillis());
        // This string is stored in the new record and is also the key used below to find that
        // record again after sorting.
        String selected_Date = dateformat.format(date_temp);
        // Copies the loaded records into a fresh list, so sorting and inserting do not reorder the
        // field. The entries are the same objects, so edits to them also show through the field.
        tempList = new ArrayList<>();
        for (int i = 0; i < period_fertile_ovulation_data_list.size(); i++)
            tempList.add(period_fertile_ovulation_data_list.get(i));

        //check selected date is included in list or not
        // 2 condition is that 1. if selected date is more than odone period.
        //2. if selcted date is between any period.
        Period_fertile_Ovulation_data data = new Period_fertile_Ovulation_data();
        // The new record gets its start text and parts here; the position handler adds cycle
        // length, end, ovulation and fertile dates before it is inserted.
        data.setPeriod_start_day_month(selected_Date);
        data.setPeriod_start_day(dayOfMonth);
        // monthOfYear arrives 0-based from the picker, the same form start_month and the
        // prediction records use.
        data.setPeriod_start_month(monthOfYear);
        data.setPeriod_start_year(year);
        // Bleeding count comes from the dialog field: 7 unless the number picker changed it.
        data.setBleeding_days(selected_bleeding_days);
        //add selected date in list
        tempList.add(data);
        // The handlers below treat index 0 as the earliest start and the last index as the latest.
        tempList = ConstantData.sortList(tempList);
        Log.e("tempList.size: ", "" + tempList.size());
        //get current date position
        int selected_index = -1;

        // Linear scan for the first record whose start text equals the picked date. If a stored
        // period already starts that day, the first match in sorted order is taken, which may be
        // the stored record.
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).getPeriod_start_day_month().equals(selected_Date)) {
                selected_index = i;
                break;
            }
        }

        // The last-position test runs first. With no stored periods the list holds one entry, so
        // index 0 is also the last and manageLastPosition returns early. This ordering also means
        // manageFirstPosition always sees at least two entries.
        if (selected_index == tempList.size() - 1) {
            manageLastPosition();
        } else if (selected_index == 0) {
            manageFirstPosition();
        } else {
            // selected_index stays -1 only when no start string matched. In that case nothing is
            // stored and no message is shown.
            if (selected_index != -1) {
                manageMiddlePosition(selected_index);
            }
        }
    }

    private void manageMiddlePosition(int selected_index) {
        //get difference between previous one
        int difference_previous = ConstantData.GetDifference(tempList.get(selected_index - 1).getPeriod_start_day_month(),
                tempList.get(selected_index).getPeriod_start_day_month());
        // getDifference between next one
        int difference_next = ConstantData.GetDifference(tempList.get(selected_index).getPeriod_start_day_month(),
                tempList.get(selected_index + 1).getPeriod_start_day_month());


        //Update past cycle days
        if (difference_previous >= 21 && difference_next >= 21) {
            // The previous record's cycle now ends at the new start, and the new record's runs to
            // the next start.
            tempList.get(selected_index - 1).setCycle_length(difference_previous);
            tempList.get(selected_index).setCycle_length(difference_next);

            /* need to calculate when ovulation day for selected period*/

            //calculate end date of selected period
            String end_date = ConstantData.calculateEndDateOfPeriod(tempList.get(selected_index).getBleeding_days(), tempList.get(selected_index));
            tempList.get(selected_index).setPeriod_end_day_month(end_date);

            // The previous record's ovulation and fertile window are recomputed from its shortened
            // cycle, difference_previous.
            if (difference_previous > 20) {//this is to calculate fertility for before period
                String onulation_date = ConstantData.calculateOnulation(difference_previous, tempList.get(selected_index - 1));
                tempList.get(selected_index - 1).setOvulation_Day_month(onulation_date);
                //calculate or add fertility start in above selected ovulation day
                String fertilty_start = ConstantData.calculateFertilityStart(difference_previous, tempList.get(selected_index - 1));
                tempList.get(selected_index - 1).setFertile_start_day_month(fertilty_start);
                //calculate or add fertility end data based on selecte ovulation date
                String fertilty_end = ConstantData.calculate_fertility_end_date(difference_previous, tempList.get(selected_index - 1));
                tempList.get(selected_index - 1).setFertile_end_day_month(fertilty_end);

            } else if (difference_previous < 20) {
                tempList.get(selected_index - 1).setOvulation_Day_month("");
                tempList.get(selected_index - 1).setFertile_start_day_month("");
                tempList.get(selected_index - 1).setFertile_end_day_month("");
            }
            // The new record's ovulation and fertile window use difference_next, the gap to the
            // following start.
            if (difference_next > 20) {
                //get onuluation date of currently changed period
                String onulation_date = ConstantData.calculateOnulation(difference_next, tempList.get(selected_index));
                tempList.get(selected_index).setOvulation_Day_month(onulation_date);
                //get fertility start date of selected period.
                String fertilty_start = ConstantData.calculateFertilityStart(difference_next, tempList.get(selected_index));
                tempList.get(selected_index).setFertile_start_day_month(fertilty_start);
                //calculate or add fertility end data based on selecte ovulation date
                String fertilty_end = ConstantData.calculate_fertility_end_date(difference_next, tempList.get(selected_index));
                tempList.get(selected_index).setFertile_end_day_month(fertilty_end);
            } else if (difference_next < 20) {
                tempList.get(selected_index).setOvulation_Day_month("");
                tempList.get(selected_index).setFertile_start_day_month("");
                tempList.get(selected_index).setFertile_end_day_month("");
            }

            //check next period is last or not that we will remove after changes
            if (selected_index + 1 == tempList.size() - 1) {
                tempList.get(selected_index + 1).setCycle_length(difference_next);
                if (difference_next > 20) {
                    //get onuluation date of currently changed period
                    String next_onulation_date = ConstantData.calculateOnulation(difference_next, tempList.get(selected_index + 1));
                    tempList.get(selected_index + 1).setOvulation_Day_month(next_onulation_date);

                    //get fertility start date of selected period.
                    String next_fertilty_start = ConstantData.calculateFertilityStart(difference_next, tempList.get(selected_index + 1));
                    tempList.get(selected_index + 1).setFertile_start_day_month(next_fertilty_start);

                    //calculate or add fertility end data based on selecte ovulation date
                    String next_fertilty_end = ConstantData.calculate_fertility_end_date(difference_next, tempList.get(selected_index + 1));
                    tempList.get(selected_index + 1).setFertile_end_day_month(next_fertilty_end);
                } else if (difference_next < 20) {
                    tempList.get(selected_index + 1).setOvulation_Day_month("");
                    tempList.get(selected_index + 1).setFertile_start_day_month("");
                    tempList.get(selected_index + 1).setFertile_end_day_month("");
                }

                //update latest period
                ConstantData.updateEndDateInDatabase(tempList.get(selected_index + 1).getPeriod_id(), tempList.get(selected_index + 1), LogActivity.this);

                // Here the last element is the record at selected_index + 1, so the stored current
                // day is recomputed from the latest period.
                current_period_day = ConstantData.calculate_currentPeriod_day(tempList.get(tempList.size() - 1));
                // Overwrites the key onCreate reads, so the restarted screen and any other reader
                // see the new day.
                shared_pref.putInt("Key_current_period_day", current_period_day);
                // Stores the latest record's data in preferences through ConstantData, which the
                // restarted screen then reads back.
                ConstantData.manageSheredPreferenceForLatestPeriod(tempList.get(selected_index + 1), LogActivity.this);
            }


            //UpdateData in database
            ConstantData.updateEndDateInDatabase(tempList.get(selected_index - 1).getPeriod_id(), tempList.get(selected_index - 1), LogActivity.this);
            ConstantData.addDataInDatabase(tempList.get(selected_index), LogActivity.this);
            resStartActivity();
        } else {
            Toast.makeText(this, getResources().getString(R.string.str_difference_is_less_2), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inserts a period before every stored one. Only the gap from the new start to the old first
     * start is checked, and it must be at least 21. The old first record is not touched because
     * its cycle still runs to its own successor, unless it is the only (so the latest) one: then it
     * takes that gap as its cycle like in manageLastPosition. On acceptance the new record takes
     * that gap as its cycle, gets end, ovulation and fertile dates, and is inserted.
     */
    private void manageFirstPosition() {
        //calculate difference between first and second period
        int difference = ConstantData.GetDifference(tempList.get(0).getPeriod_start_day_month(),
                tempList.get(1).getPeriod_start_day_month());
        if (difference < 21) {
            Toast.makeText(this, getResources().getString(R.string.str_difference_is_less), Toast.LENGTH_SHORT).show();

        } else {
            // With the old first start 26 after the new one, cycle 26 is stored on the new record.
            // The toast above fires for a gap of 20 or less.
            tempList.get(0).setCycle_length(difference);
            //calculate end date of period
            String end_date = ConstantData.calculateEndDateOfPeriod(tempList.get(0).getBleeding_days(), tempList.get(0));
            tempList.get(0).setPeriod_end_day_month(end_date);
            if (difference > 20) {
                String onulation_date = ConstantData.calculateOnulation(difference, tempList.get(0));
                tempList.get(0).setOvulation_Day_month(onulation_date);

                //get fertility start date of selected period.
                String fertilty_start = ConstantData.calculateFertilityStart(difference, tempList.get(0));
                tempList.get(0).setFertile_start_day_month(fertilty_start);

                //calculate or add fertility end data based on selecte ovulation date
                String fertilty_end = ConstantData.calculate_fertility_end_date(difference, tempList.get(0));
                tempList.get(0).setFertile_end_day_month(fertilty_end);
            } else {
                tempList.get(0).setOvulation_Day_month("");
                tempList.get(0).setFertile_start_day_month("");
                tempList.get(0).setFertile_end_day_month("");
            }
            //Check if list contains only one stored element (the latest) then set ovulation and fertility again
            if (tempList.size() == 2) {
                tempList.get(1).setCycle_length(difference);

                if (difference > 20) {
                    String next_onulation_date = ConstantData.calculateOnulation(difference, tempList.get(1));
                    tempList.get(1).setOvulation_Day_month(next_onulation_date);

                    //get fertility start date of selected period.
                    String next_fertilty_start = ConstantData.calculateFertilityStart(difference, tempList.get(1));
                    tempList.get(1).setFertile_start_day_month(next_fertilty_start);

                    //calculate or add fertility end data based on selecte ovulation date
                    String next_fertilty_end = ConstantData.calculate_fertility_end_date(difference, tempList.get(1));
                    tempList.get(1).setFertile_end_day_month(next_fertilty_end);
                } else if (difference < 20) {
                    tempList.get(1).setOvulation_Day_month("");
                    tempList.get(1).setFertile_start_day_month("");
                    tempList.get(1).setFertile_end_day_month("");
                }
                ConstantData.updateEndDateInDatabase(tempList.get(1).getPeriod_id(), tempList.get(1), LogActivity.this);

                // The list has two entries here, so size - 1 is index 1, and the day is recomputed
                // from the old, and still latest, record.
                current_period_day = ConstantData.calculate_currentPeriod_day(tempList.get(tempList.size() - 1));
                shared_pref.putInt("Key_current_period_day", current_period_day);
                ConstantData.manageSheredPreferenceForLatestPeriod(tempList.get(1), LogActivity.this);
            }
            // The new record is inserted only after any update to the old latest record, then the
            // screen restarts.
            ConstantData.addDataInDatabase(tempList.get(0), LogActivity.this);
            resStartActivity();
        }
    }

    private void manageLastPosition() {
        // With no stored period there is no previous start to measure the gap from: nothing is stored.
        if (tempList.size() < 2) return;
        //calculate difference between second last and last
        int difference = ConstantData.GetDifference(tempList.get(tempList.size() - 2).getPeriod_start_day_month(),
                tempList.get(tempList.size() - 1).getPeriod_start_day_month());
        if (difference < 21) {
            // With a gap of 20 or less only the toast shows, and neither the list nor the database
            // is touched.
            Toast.makeText(this, getResources().getString(R.string.str_difference_is_less), Toast.LENGTH_SHORT).show();

        } else {
            //update list data
            tempList.get(tempList.size() - 2).setCycle_length(difference);
            tempList.get(tempList.size() - 1).setCycle_length(difference);

            // The old latest record's end is recomputed from its own bleeding count, together with
            // its new cycle length.
            int old_peiod_bleeding_days = tempList.get(tempList.size() - 2).getBleeding_days();
            String old_peiod_end_date = ConstantData.calculateEndDateOfPeriod(old_peiod_bleeding_days, tempList.get(tempList.size() - 2));
            tempList.get(tempList.size() - 2).setPeriod_end_day_month(old_peiod_end_date);

            // The new record's end uses the count chosen in the dialog.
            int new_peiod_bleeding_days = tempList.get(tempList.size() - 1).getBleeding_days();
            String new_peiod_end_date = ConstantData.calculateEndDateOfPeriod(new_peiod_bleeding_days, tempList.get(tempList.size() - 1));
            tempList.get(tempList.size() - 1).setPeriod_end_day_month(new_peiod_end_date);

            // Ovulation and fertile dates for both records are derived from the same gap, so they
            // line up with the cycle length just stored.
            if (difference > 20) {
                String onulation_date = ConstantData.calculateOnulation(difference, tempList.get(tempList.size() - 2));
                tempList.get(tempList.size() - 2).setOvulation_Day_month(onulation_date);

                //get fertility start date of selected period.
                String fertilty_start = ConstantData.calculateFertilityStart(difference, tempList.get(tempList.size() - 2));
                tempList.get(tempList.size() - 2).setFertile_start_day_month(fertilty_start);

                //calculate or add fertility end data based on selecte ovulation date
                String fertilty_end = ConstantData.calculate_fertility_end_date(difference, tempList.get(tempList.size() - 2));
                tempList.get(tempList.size() - 2).setFertile_end_day_month(fertilty_end);

                //for last period
                String last_onulation_date = ConstantData.calculateOnulation(difference, tempList.get(tempList.size() - 1));
                tempList.get(tempList.size() - 1).setOvulation_Day_month(last_onulation_date);

                //get fertility start date of selected period.
                String last_fertilty_start = ConstantData.calculateFertilityStart(difference, tempList.get(tempList.size() - 1));
                tempList.get(tempList.size() - 1).setFertile_start_day_month(last_fertilty_start);

                //calculate or add fertility end data based on selecte ovulation date
                String last_fertilty_end = ConstantData.calculate_fertility_end_date(difference, tempList.get(tempList.size() - 1));
                tempList.get(tempList.size() - 1).setFertile_end_day_month(last_fertilty_end);
            } else {
                tempList.get(tempList.size() - 2).setOvulation_Day_month("");
                tempList.get(tempList.size() - 2).setFertile_start_day_month("");
                tempList.get(tempList.size() - 2).setFertile_end_day_month("");

                //for last period
                tempList.get(tempList.size() - 1).setOvulation_Day_month("");
                tempList.get(tempList.size() - 1).setFertile_start_day_month("");
                tempList.get(tempList.size() - 1).setFertile_end_day_month("");
            }

            //update database for previous dataonly that get not updated due to condition
            int id_for_old = tempList.get(tempList.size() - 2).getPeriod_id();
            ConstantData.updateEndDateInDatabase(id_for_old, tempList.get(tempList.size() - 2), LogActivity.this);

            //update sherefpreferences data for latest period
            current_period_day = ConstantData.calculate_currentPeriod_day(tempList.get(tempList.size() - 1));
            shared_pref.putInt("Key_current_period_day", current_period_day);
            ConstantData.manageSheredPreferenceForLatestPeriod(tempList.get(tempList.size() - 1), LogActivity.this);

            //insert new row in database
            ConstantData.addDataInDatabase(tempList.get(tempList.size() - 1), LogActivity.this);
            resStartActivity();
        }
    }

    /** Reloads the screen from the database after a stored add, as the list's delete does. */
    private void resStartActivity() {
        // Finishes, then starts the same intent with zero-duration transitions, so the reload
        // looks like a refresh in place; getIntent carries this screen's original extras into the
        // new instance.
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
}
