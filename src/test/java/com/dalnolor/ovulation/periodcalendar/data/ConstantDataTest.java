/*
 * Robolectric tests for ConstantData's period storage and date arithmetic. The first test saves
 * two periods out of order and reads them back through PC_DatabaseHelper and sortList. It checks
 * each row's derived end, fertile and ovulation dates, checks the preference keys written for the
 * latest period, and then rewrites a row by its id. The second test checks GetDifference across
 * month ends, reversed order, unpadded dates, an empty date and a clock change, and it checks the
 * fertile-window rules for short, long and very short cycles.
 */
package com.dalnolor.ovulation.periodcalendar.data;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ConstantDataTest extends FreshAppTest {

    @Test
    public void savedPeriodsReadBackSortedWithTheirComputedDays() {
        Context context = RuntimeEnvironment.getApplication();
        // the latest period first, then an older one entered later from the log screen
        Period_fertile_Ovulation_data latest = period(new GregorianCalendar(2024, Calendar.JANUARY, 5), 5, 28);
        ConstantData.addDataInDatabase(latest, context);
        ConstantData.addDataInDatabase(period(new GregorianCalendar(2023, Calendar.DECEMBER, 8), 4, 28), context);
        ConstantData.manageSheredPreferenceForLatestPeriod(latest, context);

        // sortList orders by start date, so the December row comes first even though it was
        // inserted second.
        ArrayList<Period_fertile_Ovulation_data> list = ConstantData.sortList(PC_DatabaseHelper.get_period_lists());
        assertEquals(2, list.size());
        Period_fertile_Ovulation_data old = list.get(0);
        assertEquals("08/12/2023", old.getPeriod_start_day_month());
        // The end date is the start plus bleeding days minus one: 4 days from 08/12 ends on 11/12.
        assertEquals("11/12/2023", old.getPeriod_end_day_month());
        assertEquals("17/12/2023", old.getFertile_start_day_month());
        // Ovulation falls cycle minus 14 days after the start, and 28 - 14 = 14 days after 08/12
        // is 22/12. The window opens 5 days before ovulation and closes 1 day after it.
        assertEquals("22/12/2023", old.getOvulation_Day_month());
        assertEquals("23/12/2023", old.getFertile_end_day_month());
        Period_fertile_Ovulation_data last = list.get(1);
        assertEquals("05/01/2024", last.getPeriod_start_day_month());
        assertEquals("09/01/2024", last.getPeriod_end_day_month());
        assertEquals("14/01/2024", last.getFertile_start_day_month());
        assertEquals("19/01/2024", last.getOvulation_Day_month());
        assertEquals("20/01/2024", last.getFertile_end_day_month());
        assertEquals(5, last.getPeriod_start_day());
        // The month is kept zero-based, as Calendar.MONTH is, so January reads back as 0.
        assertEquals(0, last.getPeriod_start_month());
        assertEquals(2024, last.getPeriod_start_year());
        assertEquals(5, last.getBleeding_days());
        assertEquals(28, last.getCycle_length());
        // The row passed to manageSheredPreferenceForLatestPeriod reads back flagged as the
        // current period.
        assertTrue(last.isIs_current_period());

        // the keys the home, log and edit screens read back
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(context);
        assertEquals("05/01/2024", prefs.getString("Key_Start_day_of_period"));
        assertEquals(5, prefs.getInt("Key_Start_dat"));
        assertEquals(0, prefs.getInt("Key_Start_month"));
        assertEquals(2024, prefs.getInt("Key_Start_year"));
        assertEquals(28, prefs.getInt("Key_Cycle_length"));
        assertEquals("09/01/2024", prefs.getString("Key_End_day_of_period"));

        // a changed cycle rewrites the row by its id
        old.setCycle_length(30);
        // The id read back from the database selects the row, and the new cycle length shows in
        // the next read.
        ConstantData.updateEndDateInDatabase(old.getPeriod_id(), old, context);
        assertEquals(30, ConstantData.sortList(PC_DatabaseHelper.get_period_lists()).get(0).getCycle_length());
    }

    @Test
    public void dateRules() {
        // whole days either way, across a month end (2024 is a leap year), -1 for no date
        assertEquals(3, ConstantData.GetDifference("28/02/2024", "02/03/2024"));
        // Order does not matter: the difference is the same whichever date comes first.
        assertEquals(3, ConstantData.GetDifference("02/03/2024", "28/02/2024"));
        // Unpadded day and month digits parse as well as padded ones.
        assertEquals(28, ConstantData.GetDifference("1/3/2023", "29/03/2023"));
        assertEquals(-1, ConstantData.GetDifference("", "29/03/2023"));
        // a 23-hour day at a clock change still counts
        TimeZone zone = TimeZone.getDefault();
        try {
            // Berlin's clocks go forward within this range, so the span is an hour short of 14
            // full days, yet it must still count as 14.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
            assertEquals(14, ConstantData.GetDifference("25/03/2024", "08/04/2024"));
        } finally {
            // The default zone is restored so that later tests see the usual time zone.
            TimeZone.setDefault(zone);
        }

        // short cycle: fertile from the day after bleeding to the day after ovulation
        Period_fertile_Ovulation_data shortCycle = period(new GregorianCalendar(2024, Calendar.JANUARY, 28), 5, 24);
        // For a 24-day cycle, ovulation falls 24 - 14 = 10 days after 28/01, on 07/02. The window
        // opens on 02/02, the day after bleeding ends on 01/02.
        assertEquals("01/02/2024", shortCycle.getPeriod_end_day_month());
        assertEquals("02/02/2024", shortCycle.getFertile_start_day_month());
        assertEquals("07/02/2024", shortCycle.getOvulation_Day_month());
        assertEquals("08/02/2024", shortCycle.getFertile_end_day_month());
        // long cycle: opens 8 + (cycle - 27) days after the start, 5 days before ovulation
        Period_fertile_Ovulation_data longCycle = period(new GregorianCalendar(2024, Calendar.JANUARY, 28), 5, 35);
        // For a 35-day cycle, the window opens 8 + (35 - 27) = 16 days after 28/01, on 13/02.
        // Ovulation falls 35 - 14 = 21 days after the start, on 18/02.
        assertEquals("13/02/2024", longCycle.getFertile_start_day_month());
        assertEquals("18/02/2024", longCycle.getOvulation_Day_month());
        assertEquals("19/02/2024", longCycle.getFertile_end_day_month());
        // 20 days or fewer: no fertile window
        assertEquals("", period(new GregorianCalendar(2024, Calendar.JANUARY, 28), 5, 20).getFertile_start_day_month());
    }
}
