/*
 * Collects the start date of the latest period, the bleeding length and the cycle length, then
 * saves them to shared preferences and opens HomeActivity as a fresh task. A date picker, limited
 * to the last 998 days up to today, calls onDateSet. That method checks the pick against the
 * latest stored period and may replace it with that period. Two number-picker dialogs fill
 * bleedingDays and cycle_length. The save button reads those fields and str_startDay_of_period, so
 * they are the state shared between the dialogs and the button. A banner ad is requested on each
 * resume, cancelled on pause, and its listener is removed on destroy.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ads.control.ads.AperoAd;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.NewLayoutInputPeriodBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;
import com.shawnlin.numberpicker.NumberPicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class InputPeriodActivity extends BaseActivityMain  implements DatePickerDialog.OnDateSetListener {
    /**
     * Shown before the user picks anything; the bleeding dialog keeps a picked value in 2 to 7,
     * and onDateSet may overwrite it from a stored period.
     */
    int bleedingDays = 7;
    /**
     * Starts at 30; the cycle dialog keeps a picked value in 21 to 90, and onDateSet may overwrite
     * it from a stored period.
     */
    int cycle_length = 30;
    /**
     * Built once in onCreate and shown again on every start-date tap, so its min and max dates are
     * fixed when the activity is created.
     */
    DatePickerDialog dpd;
    String ADLoading;
    /**
     * Read once in onCreate, so a change to the stored flag takes effect only when the activity is
     * recreated.
     */
    boolean adRemoveFlag = false;
    private SharedPreferenceUtils shared_pref;
    /**
     * The empty string means no start date has been chosen, and save refuses to continue;
     * otherwise it holds dd/MM/yyyy text set by onDateSet.
     */
    private String str_startDay_of_period = "";

    private BannerAdHelper bannerAdHelper;
    private AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private AdCallback adCallback;
    private ConsentInformation consentInformation;
    private boolean isAdShown = false;
    private NewLayoutInputPeriodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewLayoutInputPeriodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ViewUtils.Companion.statusBarColor(this,R.color.colorPrimary);
        FBAnalytics.Companion.onFirebaseEventLog(this, "periods_add_page_visit");
        shared_pref = SharedPreferenceUtils.getInstance(this);
        // When this is true, onResume hides the banner container and requests no ad.
        adRemoveFlag = shared_pref.getBoolean("Ad_Remove_Count");

        setHeaderView();
        binding.tvCycleLength.setText(cycle_length + getResources().getString(R.string.str_days));
        binding.tvBleedingDays.setText(bleedingDays + getResources().getString(R.string.str_days));

        consentInformation = UserMessagingPlatform.getConsentInformation(this);


        // The adapter is shared through ConstantData; it is created and opened here only if
        // nothing has set it yet, so an open adapter is reused.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(InputPeriodActivity.this);
            ConstantData.pc_dbAdapter.open();
        }

        /** Date Picker Dailog */
        Calendar now = Calendar.getInstance();
        // The dialog opens on today's date, and this activity receives the chosen date through
        // onDateSet.
        dpd = DatePickerDialog.newInstance(
                InputPeriodActivity.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // A new Calendar is taken each time so that the max and min bounds start from the current
        // moment and are not altered by the previous add call.
        now = Calendar.getInstance();
        dpd.setMaxDate(now);
        dpd.setAccentColor(getResources().getColor(R.color.pink));
        now = Calendar.getInstance();
        // Moves the earliest selectable day back 998 days from today, so the picker covers that
        // span plus today.
        now.add(Calendar.DATE,  -998);
        dpd.setMinDate(now);

        // Listeners are attached only after dpd exists, because the start-date click shows it.
        manageClick();
    }

    /**
     * Loads a collapsible banner anchored at the bottom and ties the container's visibility to the
     * result: shown on load, gone on failure.
     */
    private void loadAndShowCollapsibleBannerAD() {
        AperoAd.getInstance().loadCollapsibleBanner(this,"ca-app-pub-0000000000000000/0000000000", "bottom", new AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.flAdsBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.flAdsBanner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.Companion.hideNavigationBar(this);

        // A banner is requested only if ads are not removed, a network is available and the
        // KEY_COLLAP_ADD_PERIOD preference is true; every other case hides the container.
        if (!adRemoveFlag) {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
                if (shared_pref.getBoolean(ConstantData.KEY_COLLAP_ADD_PERIOD, false)){
                    // A new helper and callback are built on every resume, and the fields keep
                    // only the latest pair.
                    bannerAdHelper = initBannerAd();
                    bannerAdHelper.setBannerContentView(binding.flAdsBanner);
                    bannerAdHelper.requestAds(BannerAdParam.Request.create());
                    // Keeps the container visible only while an ad is loaded; a failure to load or
                    // show hides it.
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
                            binding.flAdsBanner.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            super.onAdFailedToShow(adError);
                            binding.flAdsBanner.setVisibility(View.GONE);
                        }
                    };
                    bannerAdHelper.registerAdListener(adCallback);
                }else{
                    binding.flAdsBanner.setVisibility(View.GONE);
                }


            } else
            {
                binding.flAdsBanner.setVisibility(View.GONE);
            }

        } else
        {
            binding.flAdsBanner.setVisibility(View.GONE);
        }
    }



    /**
     * Builds a helper for a bottom-anchored collapsible banner and passes this activity as both
     * arguments to the constructor.
     */
    private BannerAdHelper initBannerAd() {
        BannerAdConfig bannerAdConfig = new BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true);
        bannerAdConfig.setCollapsibleGravity("bottom");
        return new BannerAdHelper(this, this, bannerAdConfig);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the helper only when the container is visible; that happens only after onResume
        // built the helper and an ad loaded.
        if (binding.flAdsBanner.getVisibility() == View.VISIBLE)
        {
            bannerAdHelper.cancel();
        }
    }

    public void unregisterAdListener() {
        // Guarded because no helper or callback exists when onResume skipped the ad path.
        if (bannerAdHelper != null && adCallback != null) {
            bannerAdHelper.unregisterAdListener(adCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAdListener();
    }

    /** Set Header Of Activity */
    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(getString(R.string.str_input_period));
        // Back and done icons are hidden, so the only way forward from this screen is the save
        // button.
        binding.llHeader.ivBack.setVisibility(View.GONE);
        binding.llHeader.ivDone.setVisibility(View.GONE);
    }

    /** Set Click Listener */
    private void manageClick() {

        binding.llStartDate.setOnClickListener(view -> dpd.show(getSupportFragmentManager(), "Datepickerdialog"));

        binding.llBleedingDays.setOnClickListener(view -> dailogSetBleedingDaysPopup());
        binding.tvBleedingDays.setOnClickListener(view -> dailogSetBleedingDaysPopup());

        binding.llCycleLength.setOnClickListener(view -> dailogSetCycleLengthPopup());
        binding.tvCycleLength.setOnClickListener(view -> dailogSetCycleLengthPopup());

        binding.btnSave.setOnClickListener(view -> {
            // Until a date is picked the field is empty, so the error appears on the start-date
            // text and nothing is stored.
            if (str_startDay_of_period.equals("")) {
                binding.tvStartDate.setError(getResources().getString(R.string.str_please_select_start_day_of));
            } else {
                // Bleeding and cycle values are stored as they stand, either the defaults, the
                // dialog picks or the values copied from a stored period in onDateSet.
                shared_pref.putInt("Key_bleeding_days", bleedingDays);
                shared_pref.putInt("Key_Cycle_length", cycle_length);
                // The day, month, year and Key_Is_From_Input_Activity values were already written
                // in onDateSet; this block adds the remaining values before leaving.
                shared_pref.putBoolean("Key_Is_First_time", true);
                shared_pref.putString("Key_Start_day_of_period", str_startDay_of_period);
                FBAnalytics.Companion.onFirebaseEventLog(InputPeriodActivity.this, "period_add_save_click");

                Intent intent = new Intent(this, HomeActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this activity and any below it, so
                // back from HomeActivity does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Loads every stored period and sorts it with ConstantData.sortList; the last entry after
        // sorting is the one the picked date is compared with.
        ArrayList<Period_fertile_Ovulation_data> lists = PC_DatabaseHelper.get_period_lists();
        lists = ConstantData.sortList(lists);
        if (lists.size() > 0) {
            // Compared against the last entry of the sorted list; an empty list skips straight to
            // accepting the pick.
            Period_fertile_Ovulation_data period_fertile_ovulation_data = lists.get(lists.size() - 1);
            // Only year, month and day are set, so the current time of day remains, but the
            // dd/MM/yyyy format drops it.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat simpleDateFormatone = new SimpleDateFormat("dd/MM/yyyy");
            Date miliDate = new Date(c.getTimeInMillis());
            String newStartDate = simpleDateFormatone.format(miliDate);

            // If ConstantData.GetDifference between the stored start and the pick is below 21, the
            // pick is rejected. For example, a result of 14 shows the toast and loads that
            // period's date, cycle and bleeding values instead.
            if (ConstantData.GetDifference(period_fertile_ovulation_data.getPeriod_start_day_month(), newStartDate) < 21) {
                Toast.makeText(this, getResources().getString(R.string.str_difference_is_less_2), Toast.LENGTH_SHORT).show();
                str_startDay_of_period = period_fertile_ovulation_data.getPeriod_start_day_month();

                // The stored period's own day, month and year are saved, so the preferences match
                // the text shown rather than the rejected pick.
                shared_pref.putInt("Key_Start_dat", period_fertile_ovulation_data.getPeriod_start_day());
                shared_pref.putInt("Key_Start_month", period_fertile_ovulation_data.getPeriod_start_month());
                shared_pref.putInt("Key_Start_year", period_fertile_ovulation_data.getPeriod_start_year());
                // The rejected date falls back to a period already stored, so home must not
                // store it again.
                shared_pref.putBoolean("Key_Is_From_Input_Activity", false);

                binding.tvStartDate.setText(str_startDay_of_period);
                // Takes over the stored period's lengths and refreshes both labels, so the screen
                // stays consistent with the fallback date.
                cycle_length = period_fertile_ovulation_data.getCycle_length();
                bleedingDays = period_fertile_ovulation_data.getBleeding_days();

                binding.tvCycleLength.setText(cycle_length + getResources().getString(R.string.str_days));
                binding.tvBleedingDays.setText(bleedingDays + getResources().getString(R.string.str_days));
            } else {
                // monthOfYear is zero-based as in Calendar, so the third month is stored as 2
                // while the dd/MM/yyyy text shows 03.
                shared_pref.putInt("Key_Start_dat", dayOfMonth);
                shared_pref.putInt("Key_Start_month", monthOfYear);
                shared_pref.putInt("Key_Start_year", year);
                shared_pref.putBoolean("Key_Is_From_Input_Activity", true);

                str_startDay_of_period = newStartDate;
                binding.tvStartDate.setText(str_startDay_of_period);
            }

        } else {
            // With no stored periods, any date the picker allows is accepted; it is saved the same
            // way as an accepted pick above.
            shared_pref.putInt("Key_Start_dat", dayOfMonth);
            shared_pref.putInt("Key_Start_month", monthOfYear);
            shared_pref.putInt("Key_Start_year", year);
            shared_pref.putBoolean("Key_Is_From_Input_Activity", true);

            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, monthOfYear);
            c.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            SimpleDateFormat simpleDateFormatone = new SimpleDateFormat("dd/MM/yyyy");
            Date miliDate = new Date(c.getTimeInMillis());
            String newStartDate = simpleDateFormatone.format(miliDate);

            str_startDay_of_period = newStartDate;
            binding.tvStartDate.setText(str_startDay_of_period);
        }
        // Closes the picker after every pick, whether the date was accepted or replaced.
        view.dismiss();
    }

    /** Set Bleeding Days Pater */
    private void dailogSetBleedingDaysPopup() {
        // Shows a one-wheel dialog whose confirmed value becomes bleedingDays and its label.
        // Cancel, or an error while building the dialog, leaves bleedingDays unchanged.
        final NumberPicker numberPicker;
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dailog_single_number_picker, null);
            dialogBuilder.setView(dialogView);

            final AlertDialog alertDialog = dialogBuilder.create();
            // A transparent window background lets the inflated layout supply the dialog's visible
            // shape.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            numberPicker = dialogView.findViewById(R.id.number_picker_weight);
            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

            TextView txt_title = dialogView.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.str_select_bleeding_days));
            try {
                // Limits the picker to 2 through 7, and wrapping lets the wheel go from 7 back to
                // 2.
                numberPicker.setMinValue(2);
                numberPicker.setMaxValue(7);
                numberPicker.setValue(bleedingDays);
                numberPicker.setFadingEdgeEnabled(true);
                numberPicker.setScrollerEnabled(true);
                numberPicker.setWrapSelectorWheel(true);

                // set value change listener
                numberPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                        AppLog.e("notificationTimeInterval" + String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal)));

                btn_ok.setOnClickListener(view -> {
                    // The field changes only when OK is pressed; scrolling the wheel alone only
                    // logs the old and new values.
                    bleedingDays = numberPicker.getValue();
                    binding.tvBleedingDays.setText(bleedingDays + getResources().getString(R.string.str_days));
                    alertDialog.dismiss();
                });

                btn_cancel.setOnClickListener(view -> alertDialog.dismiss());


            } catch (Exception e) {
                // A failure while configuring the picker is logged, and the dialog is still shown
                // below with whatever setup completed.
                AppLog.e("Error Add Cat:- " + e);
            }
            // Shown after the inner try, so the dialog appears even if setting up the picker
            // failed.
            alertDialog.show();
        } catch (Exception e) {
            // Catches failures in inflation or window setup; in that case no dialog appears.
            AppLog.e("Error Add Cat:- " + e);
        }
    }

    /** Avg Cycle Length Pater */
    private void dailogSetCycleLengthPopup() {
        // Same dialog as the bleeding picker, but it sets cycle_length, gives the wheel divider
        // the primary color and allows a range of 21 to 90 days.
        final NumberPicker numberPicker;
        try {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dailog_single_number_picker, null);
            dialogBuilder.setView(dialogView);

            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            numberPicker = dialogView.findViewById(R.id.number_picker_weight);
            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
            Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);

            TextView txt_title = dialogView.findViewById(R.id.txt_title);
            txt_title.setText(getResources().getString(R.string.str_select_cycle_lenght));

            try {
                numberPicker.setDividerColor(ContextCompat.getColor(this, R.color.colorPrimary));
                numberPicker.setDividerColorResource(R.color.colorPrimary);
                // With wrapping on, scrolling past 90 returns to 21.
                numberPicker.setMinValue(21);
                numberPicker.setMaxValue(90);
                numberPicker.setValue(cycle_length);
                numberPicker.setFadingEdgeEnabled(true);
                numberPicker.setScrollerEnabled(true);
                numberPicker.setWrapSelectorWheel(true);

                // set value change listener
                numberPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                        AppLog.e("notificationTimeInterval" + String.format(Locale.US, "oldVal: %d, newVal: %d", oldVal, newVal)));

                btn_ok.setOnClickListener(view -> {
                    // Read only on OK, so cancelling keeps the previous cycle_length and its
                    // label.
                    cycle_length = numberPicker.getValue();
                    binding.tvCycleLength.setText(cycle_length + getResources().getString(R.string.str_days));

                    alertDialog.dismiss();
                });

                btn_cancel.setOnClickListener(view -> alertDialog.dismiss());


            } catch (Exception e) {
                Log.e("Error Add Cat:- ", "" + e);
            }
            alertDialog.show();
        } catch (Exception e) {
            // Logs through android.util.Log instead of AppLog, which the bleeding dialog uses, so
            // these errors are tagged differently.
            Log.e("Error Add Cat:- ", "" + e);
        }
    }


}
