/*
 * Checks the bars and x-axis labels that ChartActivity draws from stored periods. Each test stores
 * periods through the base class, opens the chart with open(), reads each data set's labels back
 * with labels(), and compares them with day labels built independently by days() and joined with
 * both(). Data set 0 holds menstrual days, 1 fertile days, 2 the ovulation day and 3 has an empty
 * label. The second test pins "today" with a static mock of Calendar.getInstance, which must be
 * closed before other tests run.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalnolor.ovulation.periodcalendar.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartJobsTest extends FreshAppTest {

    /**
     * Runs the activity through setup(), then drains the main looper so work posted during
     * creation has run before the chart is read. The chart view carries the id lineChart even
     * though it is a BarChart.
     */
    private static BarChart open() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.lineChart);
    }

    /** The x labels under a data set's bars. */
    private static List<String> labels(BarChart chart, int set) {
        // Each entry's x value goes through the axis formatter, so the result is the exact text
        // printed under that bar, in entry order.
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
            // Works on a clone so the caller's start calendar is never moved; day i is start plus
            // i days, e.g. i = 4 from 10 Feb gives "14 Feb".
            Calendar day = (Calendar) start.clone();
            day.add(Calendar.DATE, i);
            String label = new SimpleDateFormat("d MMM").format(day.getTime());
            // Only 1 January gets the year appended, e.g. "1 Jan 2026"; every other day stays in
            // "d MMM" form.
            boolean newYear = day.get(Calendar.DAY_OF_YEAR) == 1;
            labels.add(newYear ? label + " " + day.get(Calendar.YEAR) : label);
        }
        return labels;
    }

    private static List<String> both(List<String> a, List<String> b) {
        // Order matters: the older period's labels come first, matching the chart's entry order.
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    @Test
    public void twoStoredPeriodsGiveMenstrualFertileAndOvulationBarsOnTheirDays() {
        Calendar older = daysAgo(40);
        Calendar latest = daysAgo(10);
        storePeriod(older, 5, 30, false);
        storePeriod(latest, 4, 30, true);
        BarChart chart = open();

        assertEquals(Arrays.asList("Menstrual", "Fertile", "ovulation", ""), Arrays.asList(
                chart.getData().getDataSets().get(0).getLabel(), chart.getData().getDataSets().get(1).getLabel(),
                chart.getData().getDataSets().get(2).getLabel(), chart.getData().getDataSets().get(3).getLabel()));
        // Menstrual days are offsets 0 to 4 of the 5-day older period, then 0 to 3 of the 4-day
        // latest one.
        assertEquals(both(days(older, 0, 4), days(latest, 0, 3)), labels(chart, 0));
        // 30-day cycle: fertile from day 12 to day 18, ovulation on day 17
        assertEquals(both(days(older, 11, 17), days(latest, 11, 17)), labels(chart, 1));
        // Offset 16 is day 17, the ovulation day of a 30-day cycle (30 - 14 + 1).
        assertEquals(both(days(older, 16, 16), days(latest, 16, 16)), labels(chart, 2));
    }

    @Test
    public void onTheLastDayOfAMonthShorterMonthsKeepTheirOwnDays() {
        // CALLS_REAL_METHODS keeps every other static Calendar method real; try-with-resources
        // ends the mock so later tests see the real clock.
        try (MockedStatic<Calendar> clock = Mockito.mockStatic(Calendar.class, Mockito.CALLS_REAL_METHODS)) {
            clock.when(Calendar::getInstance).thenAnswer(invocation -> {
                // A fresh GregorianCalendar per call gives each caller its own mutable instance
                // fixed at noon on 31 March 2025, a day February does not have.
                Calendar now = new GregorianCalendar();
                now.set(2025, Calendar.MARCH, 31, 12, 0, 0);
                return now;
            });
            Calendar february = new GregorianCalendar(2025, Calendar.FEBRUARY, 10);
            storePeriod(february, 5, 28, true);
            BarChart chart = open();

            assertEquals(days(february, 0, 4), labels(chart, 0));
            // With a 28-day cycle the ovulation bar sits on offset 14, i.e. 24 February.
            assertEquals(days(february, 14, 14), labels(chart, 2));
        }
    }
}
