package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest extends FreshAppTest {

    private final Context context = RuntimeEnvironment.getApplication();


    /** Stores a period as the edit screen saves one; the latest one also goes to the preferences. */
    private void store(Calendar start, int bleeding, int cycle, boolean latest) {
        Period_fertile_Ovulation_data data = new Period_fertile_Ovulation_data();
        data.setPeriod_start_day_month(new SimpleDateFormat("dd/MM/yyyy").format(start.getTime()));
        data.setPeriod_start_day(start.get(Calendar.DAY_OF_MONTH));
        data.setPeriod_start_month(start.get(Calendar.MONTH));
        data.setPeriod_start_year(start.get(Calendar.YEAR));
        data.setBleeding_days(bleeding);
        data.setCycle_length(cycle);
        data.setPeriod_end_day_month(ConstantData.calculateEndDateOfPeriod(bleeding, data));
        data.setOvulation_Day_month(ConstantData.calculateOnulation(cycle, data));
        data.setFertile_start_day_month(ConstantData.calculateFertilityStart(cycle, data));
        data.setFertile_end_day_month(ConstantData.calculate_fertility_end_date(cycle, data));
        ConstantData.addDataInDatabase(data, context);
        if (latest) {
            ConstantData.manageSheredPreferenceForLatestPeriod(data, context);
        }
    }

    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return c;
    }

    private static BarChart open() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.lineChart);
    }

    /** The x labels under a data set's bars. */
    private static List<String> labels(BarChart chart, int set) {
        BarDataSet dataSet = chart.getData().getDataSets().get(set);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            labels.add(chart.getXAxis().getValueFormatter().getAxisLabel(dataSet.getEntryForIndex(i).getX(), chart.getXAxis()));
        }
        return labels;
    }

    /** Day labels as the chart writes them, "5 Mar", with the year on the 1st of January. */
    private static List<String> days(Calendar start, int from, int to) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            Calendar day = (Calendar) start.clone();
            day.add(Calendar.DATE, i);
            String label = new SimpleDateFormat("d MMM").format(day.getTime());
            boolean newYear = day.get(Calendar.DAY_OF_YEAR) == 1;
            labels.add(newYear ? label + " " + day.get(Calendar.YEAR) : label);
        }
        return labels;
    }

    private static List<String> both(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    @Test
    public void twoStoredPeriodsGiveMenstrualFertileAndOvulationBarsOnTheirDays() {
        Calendar older = daysAgo(40);
        Calendar latest = daysAgo(10);
        store(older, 5, 30, false);
        store(latest, 4, 30, true);
        BarChart chart = open();

        assertEquals(Arrays.asList("Menstrual", "Fertile", "ovulation", ""), Arrays.asList(
                chart.getData().getDataSets().get(0).getLabel(), chart.getData().getDataSets().get(1).getLabel(),
                chart.getData().getDataSets().get(2).getLabel(), chart.getData().getDataSets().get(3).getLabel()));
        assertEquals(both(days(older, 0, 4), days(latest, 0, 3)), labels(chart, 0));
        // 30-day cycle: fertile from day 12 to day 18, ovulation on day 17
        assertEquals(both(days(older, 11, 17), days(latest, 11, 17)), labels(chart, 1));
        assertEquals(both(days(older, 16, 16), days(latest, 16, 16)), labels(chart, 2));
    }

    @Test
    public void onTheLastDayOfAMonthShorterMonthsKeepTheirOwnDays() {
        try (MockedStatic<Calendar> clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            clock.when(Calendar::getInstance).thenAnswer(invocation -> {
                Calendar now = new GregorianCalendar();
                now.set(2025, Calendar.MARCH, 31, 12, 0, 0);
                return now;
            });
            Calendar february = new GregorianCalendar(2025, Calendar.FEBRUARY, 10);
            store(february, 5, 28, true);
            BarChart chart = open();

            assertEquals(days(february, 0, 4), labels(chart, 0));
            assertEquals(days(february, 14, 14), labels(chart, 2));
        }
    }
}
