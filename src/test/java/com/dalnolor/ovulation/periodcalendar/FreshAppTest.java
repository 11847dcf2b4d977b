package com.dalnolor.ovulation.periodcalendar;

import android.content.Context;

import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Robolectric gives each test a fresh application, but the app's static preferences singleton and
 * database adapter would still hold the previous test's: rebind both to this test's application.
 * Also holds the helpers the test classes share: a day counted back from today, and a period built
 * and stored as the edit screen saves one.
 */
public abstract class FreshAppTest {
    @Before
    public void freshAppState() {
        new SharedPreferenceUtils(RuntimeEnvironment.getApplication());
        ConstantData.pc_dbAdapter = null;
    }

    protected static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return c;
    }

    /** Builds a period as the edit screen does before saving it: its start, and the days computed from it. */
    protected static Period_fertile_Ovulation_data period(Calendar start, int bleeding, int cycle) {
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
        return data;
    }

    /** Stores a period as the edit screen saves one; the latest one also goes to the preferences. */
    protected static Period_fertile_Ovulation_data storePeriod(Calendar start, int bleeding, int cycle, boolean latest) {
        Context context = RuntimeEnvironment.getApplication();
        Period_fertile_Ovulation_data data = period(start, bleeding, cycle);
        ConstantData.addDataInDatabase(data, context);
        if (latest) {
            ConstantData.manageSheredPreferenceForLatestPeriod(data, context);
        }
        return data;
    }

    /** Stores the latest period, and today's day of its cycle under "Key_current_period_day" as home counts it. */
    protected static void storeLatestPeriodAndItsCycleDay(Calendar start, int bleeding, int cycle) {
        Period_fertile_Ovulation_data data = storePeriod(start, bleeding, cycle, true);
        SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication())
                .putInt("Key_current_period_day", ConstantData.calculate_currentPeriod_day(data));
    }
}
