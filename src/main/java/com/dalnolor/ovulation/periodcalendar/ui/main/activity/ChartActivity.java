/*
 * Shows a sideways-scrolling bar chart that marks menstrual, fertile and ovulation days over a
 * long run of calendar days, with an optional bottom banner ad. The stored period records are
 * loaded and sorted, expanded into one DateDAta per calendar day, and each record's dates are
 * turned into positions in that day list. Those positions become the x values of the bars, and the
 * axis formatter maps an x value back to its day label. The day list, the index list and
 * cycle_length are shared fields that each step fills for the next one.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.BannerAdConfig;
import com.ads.control.helper.banner.BannerAdHelper;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ChartMonthDateDAta;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.DateDAta;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DBAdapter;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.databinding.NewActivityChartBinding;
import com.dalnolor.ovulation.periodcalendar.utils.AppLog;
import com.dalnolor.ovulation.periodcalendar.utils.FBAnalytics;
import com.dalnolor.ovulation.periodcalendar.utils.NetworkUtils;
import com.dalnolor.ovulation.periodcalendar.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ChartActivity extends BaseActivityMain {

    /**
     * One entry per calendar month, from the first record's year through three years past the last
     * one. Only getAllDateOfYear appends to it, and it is only read afterwards.
     */
    private final ArrayList<ChartMonthDateDAta> month_year_list = new ArrayList<>();
    private NewActivityChartBinding binding;
    /**
     * cycle_length decides whether fertile bars are drawn (only above 20). period_start_x1 is the
     * day index of the current period's start, used to center the chart, and stays 0 when no
     * record is flagged current.
     */
    private int cycle_length, period_start_x1;
    private SharedPreferenceUtils shared_pref;
    /**
     * Height given to every coloured bar and also the left axis maximum, so a marked day fills the
     * chart's full height while blank days sit at 0.
     */
    private final int MAX_Y_VALUE = 10000;
    private BannerAdHelper bannerAdHelper;
    private AdCallback adCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewActivityChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        shared_pref = SharedPreferenceUtils.getInstance(ChartActivity.this);
        // Read once per onCreate; onResume hides the banner whenever it is set.
        adRemoveFlag = shared_pref.getBoolean("Ad_Remove_Count");
        FBAnalytics.Companion.onFirebaseEventLog(this, "chart_scr_view");
        ViewUtils.Companion.statusBarColor(ChartActivity.this, R.color.colorPrimary);
        setHeaderView();
        // Order matters: initUI sets cycle_length, getAllDateOfYear must fill dateLIst before
        // findIndexForX matches against it, and both must finish before manage_chart_design reads
        // x_index_List.
        initUI();
        getAllDateOfYear();
        findIndexForX();
        manage_chart_design();
    }

    private void setHeaderView() {
        binding.llHeader.tvHeader.setText(getString(R.string.str_chart));
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view -> {
            // The analytics event is logged before finish so the back tap is recorded.
            FBAnalytics.Companion.onFirebaseEventLog(this, "chart_back_click");
            finish();
        });
        binding.llHeader.ivDone.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ViewUtils.Companion.hideNavigationBar(this);
        // The banner is requested only when ads are not removed, the network is up and the
        // KEY_BANNER_ALL preference (default false) is on; every other path hides its container.
        if (adRemoveFlag || !NetworkUtils.INSTANCE.isNetworkAvailable(this)) {
            binding.flAdsBanner.setVisibility(View.GONE);
        } else {
            boolean bannerAll = SharedPreferenceUtils.getInstance(this).getBoolean(ConstantData.KEY_BANNER_ALL, false);
            if (bannerAll) {
                // A new helper and callback are built on every resume, so the ad is requested
                // again each time the screen comes back.
                bannerAdHelper = initBannerAd();
                bannerAdHelper.setBannerContentView(binding.flAdsBanner);
                bannerAdHelper.requestAds(BannerAdParam.Request.create());
                // Ties the container's visibility to the load outcome: shown once an ad loads,
                // hidden if loading or showing fails.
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
                bannerAdHelper.registerAdListener(adCallback);
            } else {
                binding.flAdsBanner.setVisibility(View.GONE);
            }
        }
    }

    private BannerAdHelper initBannerAd() {
        BannerAdConfig config = new BannerAdConfig("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", true, true);

        return new BannerAdHelper(this, this, config);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.flAdsBanner.getVisibility() == View.VISIBLE) {
            bannerAdHelper.cancel();
        }
    }

    public void unregisterAdListener() {
        // Both exist only after onResume took the banner path, so on any other path this does
        // nothing.
        if (bannerAdHelper != null && adCallback != null) {
            bannerAdHelper.unregisterAdListener(adCallback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterAdListener();
    }

    private void initUI() {
        SharedPreferenceUtils prefsUtils = SharedPreferenceUtils.getInstance(this);
        // Only the first caller creates and opens the shared adapter kept in ConstantData; later
        // calls reuse that instance.
        if (ConstantData.pc_dbAdapter == null) {
            ConstantData.pc_dbAdapter = new PC_DBAdapter(this);
            ConstantData.pc_dbAdapter.open();
        }
        cycle_length = prefsUtils.getInt("Key_Cycle_length");
    }

    /**
     * Parallel to period_fertile_ovulation_data_list: entry i holds record i's dates as dateLIst
     * indexes written as strings, e.g. a period start on the 40th day of the list is stored as
     * "39".
     */
    private ArrayList<Period_fertile_Ovulation_data> x_index_List;

    /**
     * Scans every day for every record and compares full_date strings for exact equality, so a
     * record date matches only if it is stored in the same dd/MM/yyyy form. The work is records
     * times days comparisons.
     */
    private void findIndexForX() {
        x_index_List = new ArrayList<>();
        for (int i = 0; i < period_fertile_ovulation_data_list.size(); i++) {
            Period_fertile_Ovulation_data periodFertileOvulationData = new Period_fertile_Ovulation_data();
            for (int j = 0; j < dateLIst.size(); j++) {
                if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getPeriod_start_day_month()) ||
                        dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getPeriod_end_day_month()) ||
                        dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getFertile_start_day_month()) ||
                        dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getFertile_end_day_month()) ||
                        dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getOvulation_Day_month())) {

                    // Each of the record's dates that falls on this day gets its index, so two
                    // dates on one day (e.g. the period end and the fertile start) both get it.
                    if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getPeriod_start_day_month())) {
                        // If several records are flagged current, the last one scanned sets
                        // period_start_x1.
                        if (period_fertile_ovulation_data_list.get(i).isIs_current_period()) {
                            period_start_x1 = j;
                            periodFertileOvulationData.setIs_current_period(true);
                        }
                        periodFertileOvulationData.setPeriod_start_day_month(String.valueOf(j));
                    }
                    if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getPeriod_end_day_month())) {
                        periodFertileOvulationData.setPeriod_end_day_month(String.valueOf(j));
                    }
                    if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getFertile_start_day_month())) {
                        periodFertileOvulationData.setFertile_start_day_month(String.valueOf(j));
                    }
                    if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getFertile_end_day_month())) {
                        periodFertileOvulationData.setFertile_end_day_month(String.valueOf(j));
                    }
                    if (dateLIst.get(j).getFull_date().equals(period_fertile_ovulation_data_list.get(i).getOvulation_Day_month())) {
                        periodFertileOvulationData.setOvulation_Day_month(String.valueOf(j));
                    }
                }
            }
            // Added even when no date matched, with its fields left unset, so positions stay
            // aligned with the record list.
            x_index_List.add(periodFertileOvulationData);
        }
        Log.e("x_index_List.size()", "" + x_index_List.size());
    }


    /**
     * Replaced in getAllDateOfYear by the database list sorted through ConstantData.sortList; its
     * first and last entries give the year span.
     */
    private ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_data_list = new ArrayList<>();

    //builds every day from the first period's year up to the last period's year + 3
    private void getAllDateOfYear() {
        period_fertile_ovulation_data_list = new ArrayList<>();
        period_fertile_ovulation_data_list = PC_DatabaseHelper.get_period_lists();
        period_fertile_ovulation_data_list = ConstantData.sortList(period_fertile_ovulation_data_list);

        // With no records, month_year_list and dateLIst stay empty and the chart has no days to
        // show.
        if (period_fertile_ovulation_data_list.size() > 0) {
            //getting first date  and lst last date
            int start_year = period_fertile_ovulation_data_list.get(0).getPeriod_start_year();
            // The span is read from the first and last sorted records and extended three years,
            // e.g. a start year of 2023 and an end year of 2024 yield 2023 to 2027, which is 60
            // months.
            int end_year = period_fertile_ovulation_data_list.get(period_fertile_ovulation_data_list.size() - 1).getPeriod_start_year();

            for (int y = start_year; y <= end_year + 3; y++) {
                for (int k = 0; k <= 11; k++) {

                    ChartMonthDateDAta monthDAta = new ChartMonthDateDAta();
                    Calendar cal = Calendar.getInstance();
                    // Day 1 is set so today's day of month cannot spill over, e.g. a 31 carried
                    // into February, before getActualMaximum reads the length of month k.
                    cal.set(Calendar.DAY_OF_MONTH, 1);
                    cal.set(Calendar.MONTH, k);
                    cal.set(Calendar.YEAR, y);
                    monthDAta.setMonth(cal.get(Calendar.MONTH));
                    monthDAta.setTotaldays(cal.getActualMaximum(Calendar.DATE));
                    // MMM gives the short month name in the default locale, e.g. "Jan".
                    SimpleDateFormat month_date = new SimpleDateFormat("MMM");
                    String month_name = month_date.format(cal.getTime());
                    monthDAta.setMonth(k);
                    monthDAta.setMonth_name(month_name);
                    monthDAta.setYear_name(String.valueOf(y));
                    month_year_list.add(monthDAta);
                }
            }

            dateLIst = new ArrayList<>();
            for (int i = 0; i < month_year_list.size(); i++) {
                for (int j = 1; j <= month_year_list.get(i).getTotaldays(); j++) {
                    DateDAta date_Data = new DateDAta();
                    // Only 1 January carries the year, e.g. "1 Jan 2024" followed by "2 Jan", so
                    // the axis shows the year where it changes.
                    if (j == 1 && month_year_list.get(i).getMonth() == Calendar.JANUARY) {
                        date_Data.setDate(j + " " + month_year_list.get(i).getMonth_name() + " " + month_year_list.get(i).getYear_name());
                    } else {
                        date_Data.setDate(j + " " + month_year_list.get(i).getMonth_name());
                    }
                    // The calendar keeps the current time of day, but only day, month and year are
                    // formatted below.
                    Calendar calendar = Calendar.getInstance(); // creates calendar
                    calendar.set(Calendar.YEAR, Integer.parseInt(month_year_list.get(i).getYear_name()));
                    calendar.set(Calendar.MONTH, month_year_list.get(i).getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH, j);
                    Date day = new Date(calendar.getTimeInMillis());
                    String date = (String) DateFormat.format("dd", day);
                    String monthString = (String) DateFormat.format("MM", day);
                    String year = (String) DateFormat.format("yyyy", day);
                    // full_date is the key findIndexForX compares against the record strings, e.g.
                    // "05/03/2024".
                    date_Data.setFull_date(date + "/" + monthString + "/" + year);
                    date_Data.setYear(Integer.parseInt(month_year_list.get(i).getYear_name()));
                    dateLIst.add(date_Data);
                }
            }
            Log.e("dateLIst.size()", "" + dateLIst.size());
        }
    }

    private ArrayList<DateDAta> dateLIst = new ArrayList<>();
    boolean adRemoveFlag = false;

    /**
     * Any exception thrown during setup is logged, and the chart keeps whatever settings were
     * applied before it.
     */
    private void manage_chart_design() {
        try {
            XAxis xAxis = binding.lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            binding.lineChart.setPinchZoom(false);

            // Truncates the x value to a dateLIst index to get that day's label; granularity 1
            // keeps the axis on whole-day values.
            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    return dateLIst.get((int) value).getDate();
                }
            };
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(formatter);
            // The axis ends at the last day index, e.g. 1826 days give a maximum of 1825.
            xAxis.setAxisMaxValue(dateLIst.size() - 1); // days
            xAxis.setLabelCount(100); // max days
            xAxis.setLabelRotationAngle(45);

            xAxis.setGridColor(getResources().getColor(R.color.white));
            xAxis.setTextColor(getResources().getColor(R.color.light_yellow));
            xAxis.setAxisLineColor(getResources().getColor(R.color.white));
            xAxis.setSpaceMax((float) 0.1);
            xAxis.setSpaceMin(0.0f);
            YAxis rightYAxis = binding.lineChart.getAxisRight();
            rightYAxis.setEnabled(false);
            rightYAxis.setGridColor(getResources().getColor(R.color.white));
            rightYAxis.setTextColor(getResources().getColor(R.color.light_yellow));
            rightYAxis.setAxisLineColor(getResources().getColor(R.color.white));
            YAxis leftYAxis = binding.lineChart.getAxisLeft();
            leftYAxis.setGranularity(1f);
            leftYAxis.setGridColor(getResources().getColor(R.color.white));
            leftYAxis.setTextColor(getResources().getColor(R.color.light_yellow));
            leftYAxis.setAxisLineColor(getResources().getColor(R.color.white));
            binding.lineChart.getLegend().setEnabled(false);
            leftYAxis.setAxisMaxValue(MAX_Y_VALUE);
            // set data
            binding.lineChart.setData(createBarChartData());
            binding.lineChart.setScaleMinima(50f, 50f);

            // Centers the view five days after the current period's start, or on day 5 when no
            // record was flagged current.
            binding.lineChart.centerViewToAnimated(period_start_x1 + 5, 50f, YAxis.AxisDependency.LEFT, 0);
            binding.lineChart.setBackgroundColor(getResources().getColor(R.color.cb_pink_light));
            binding.lineChart.getDescription().setEnabled(false);
            // At most 15 days are visible at once, so the user scrolls sideways through the day
            // list.
            binding.lineChart.setVisibleXRangeMaximum(15f);
            leftYAxis.setAxisMaxValue(MAX_Y_VALUE);
            leftYAxis.setAxisMinimum(0f);
            binding.lineChart.setDoubleTapToZoomEnabled(false); // Disable double tap to zoom
            binding.lineChart.setPinchZoom(false); // Disable pinch zoom
            binding.lineChart.zoomOut();
            binding.lineChart.zoomOut();
            binding.lineChart.zoomOut();
        } catch (Exception e) {
            AppLog.e("manage_chart_design " + e);
        }
    }

    /**
     * Builds four data sets whose x values are day indexes. For each day it checks every record:
     * inside the period range gives a menstrual bar; otherwise inside the fertile range, when
     * cycle_length exceeds 20, gives a fertile bar; otherwise a zero-height blank entry. A day
     * therefore gets one entry per record and can appear in the blank set for records it lies
     * outside.
     */
    private BarData createBarChartData() {
        int data_point = dateLIst.size();
        ArrayList<BarEntry> value_menstrual = new ArrayList<>();
        ArrayList<BarEntry> value_fertile = new ArrayList<>();
        ArrayList<BarEntry> value_ovulaton = new ArrayList<>();
        ArrayList<BarEntry> value_blank = new ArrayList<>();
        try {
            for (int i = 0; i < data_point; i++) {
                // With no records, every day gets only a blank entry.
                if (x_index_List.size() > 0) {
                    for (int j = 0; j < x_index_List.size(); j++) {
                        try {
                            // Only the period and fertile indexes are parsed; an index that is not
                            // a number throws, and the catch below skips this record for this day.
                            int period_start_date = Integer.parseInt(x_index_List.get(j).getPeriod_start_day_month());
                            int period_end_date = Integer.parseInt(x_index_List.get(j).getPeriod_end_day_month());
                            int fertile_start_date = Integer.parseInt(x_index_List.get(j).getFertile_start_day_month());
                            int fertile_end_date = Integer.parseInt(x_index_List.get(j).getFertile_end_day_month());
                            if (i >= period_start_date && i <= period_end_date) {
                                value_menstrual.add(new BarEntry(i, MAX_Y_VALUE));
                            } else if (i >= fertile_start_date && i <= fertile_end_date && cycle_length > 20) {
                                value_fertile.add(new BarEntry(i, MAX_Y_VALUE));
                                // The ovulation bar goes on the day before the fertile end, not on
                                // the record's stored ovulation day: fertile indexes 100 to 105
                                // put it at 104, alongside a fertile bar at the same x.
                                if (i == fertile_end_date - 1) {
                                    value_ovulaton.add(new BarEntry(i, MAX_Y_VALUE));
                                }
                            } else {
                                value_blank.add(new BarEntry(i, 0));
                            }
                        } catch (Exception e) {
                            AppLog.e("createBarChartData parseInt " + e);
                        }
                    }
                } else {
                    value_blank.add(new BarEntry(i, 0));
                }
            }
        } catch (Exception e) {
            AppLog.e("createBarChartData " + e);
        }

        BarDataSet bar_menstrual = new BarDataSet(value_menstrual, "Menstrual");
        bar_menstrual.setColor(getResources().getColor(R.color.menstrual_chart));
        bar_menstrual.setBarBorderColor(getResources().getColor(R.color.black));
        bar_menstrual.setBarBorderWidth(0.00f);
        bar_menstrual.setDrawValues(false);
        bar_menstrual.setFormLineWidth(0f);

        BarDataSet bar_ferlite = new BarDataSet(value_fertile, "Fertile");
        bar_ferlite.setColor(getResources().getColor(R.color.fertile_chart));
        bar_ferlite.setBarBorderColor(getResources().getColor(R.color.black));
        bar_ferlite.setBarBorderWidth(0.00f);
        bar_ferlite.setDrawValues(false);
        bar_ferlite.setFormLineWidth(0f);

        BarDataSet bar_ovulation = new BarDataSet(value_ovulaton, "ovulation");
        bar_ovulation.setColor(getResources().getColor(R.color.ovulation_chart));
        bar_ovulation.setBarBorderColor(getResources().getColor(R.color.black));
        bar_ovulation.setBarBorderWidth(0.00f);
        bar_ovulation.setDrawValues(false);
        bar_ovulation.setFormLineWidth(0f);
        // Blank entries use the chart's background colour, so zero-height days leave no visible
        // mark.
        BarDataSet blank_pos = new BarDataSet(value_blank, "");
        blank_pos.setColor(getResources().getColor(R.color.cb_pink_light));
        blank_pos.setBarBorderColor(getResources().getColor(R.color.cb_pink_light));
        blank_pos.setBarBorderWidth(0.00f);
        blank_pos.setDrawValues(false);
        blank_pos.setFormLineWidth(0f);


        BarData BarChartData = new BarData(bar_menstrual, bar_ferlite, bar_ovulation, blank_pos);
        // Bar width is in x-axis units, so each bar takes 0.3 of a day's slot.
        BarChartData.setBarWidth(0.3f);
        return BarChartData;
    }
}
