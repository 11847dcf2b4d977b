/*
 * Robolectric tests of the period log screen: its summary of the latest cycle, the past and
 * prediction lists, adding a period through the add dialog and date picker, deleting one by long
 * press, and the balloon on the period bar. Each test seeds periods with the inherited store
 * helpers, opens the screen, and drives it as a user would. Results are then read from the sorted
 * database rows, the preference keys the screen writes, and the views. Every click is followed by
 * idling the main looper, so dialogs, fragments and restarts are in place before the next lookup.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LogJobsTest extends FreshAppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared preference store, read back to check the keys the screen writes after an add or
     * delete.
     */
    private final SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(context);

    /**
     * Formats the day a given number of days back as dd/MM/yyyy, the form the stored start and
     * ovulation dates are compared against.
     */
    private static String ddMMyyyy(int daysAgo) {
        return new SimpleDateFormat("dd/MM/yyyy").format(daysAgo(daysAgo).getTime());
    }

    /**
     * Formats a day as short month and day, the form the screen uses for period ranges such as a
     * start date and an end date joined by " - ".
     */
    private static String mmmDd(Calendar day) {
        return new SimpleDateFormat("MMM dd").format(day.getTime());
    }

    /**
     * All stored periods in sorted order; the checks below treat index 0 as the oldest. For
     * example, with starts 60 and 5 days ago, index 0 is the one 60 days ago.
     */
    private static ArrayList<Period_fertile_Ovulation_data> stored() {
        return ConstantData.sortList(PC_DatabaseHelper.get_period_lists());
    }

    private static LogActivity open() {
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        // Idling lets work posted during setup finish before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Add-period dialog, its start-date row, then the picker's day and OK, as the user does. */
    private static void addPeriod(LogActivity activity, int daysAgo) {
        // The order matters: the add dialog must be showing before its start-date row can be
        // clicked, and that click adds the picker fragment under the tag "Datepickerdialog".
        // Calendar.MONTH is zero-based, and the picker takes it as it is. OK then commits the
        // chosen day.
        click(activity.findViewById(R.id.llAddPeriod));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_start_date));
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar c = daysAgo(daysAgo);
        picker.onDayOfMonthSelected(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
    }

    /** Row of the shown list, bound by the screen's adapter. */
    private static View row(LogActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.lst_periods);
        // Creates and binds a fresh holder for the position instead of reading laid-out children,
        // so rows that are off screen can be read too. View type 0 is passed for every row.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsTheLatestCycleTodayAndAverages() {
        storePeriod(daysAgo(40), 5, 30, false);
        storeLatestPeriodAndItsCycleDay(daysAgo(10), 4, 30);
        LogActivity activity = open();

        // A 4-day period that starts 10 days ago covers days 10, 9, 8 and 7 back, so the shown
        // range ends 7 days ago.
        assertEquals(mmmDd(daysAgo(10)) + " - " + mmmDd(daysAgo(7)), text(activity.getWindow().getDecorView(), R.id.tv_period_date));
        // The expected width is 40 dp converted to pixels with the display density, within 1 px
        // for rounding.
        assertEquals(40 * context.getResources().getDisplayMetrics().density,
                activity.findViewById(R.id.pb_period).getLayoutParams().width, 1);
        // day 11 of the cycle: its marker, and the today label of the 4th three-day slot
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pg11).getVisibility());
        // Counting days in slots of three (1–3, 4–6, 7–9, 10–12), day 11 falls in the 4th slot.
        // The neighbouring marker and label stay INVISIBLE rather than GONE, so only today's are
        // shown.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pg10).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvToday4).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvToday3).getVisibility());
        assertEquals("30 days", text(activity.getWindow().getDecorView(), R.id.tv_cycle_length));
        assertEquals("4 days", text(activity.getWindow().getDecorView(), R.id.tv_bleeding_length)); // (5 + 4) / 2
    }

    @Test
    public void tabsListStoredPeriodsLatestFirstAndSixPredictions() {
        storePeriod(daysAgo(40), 5, 30, false);
        storeLatestPeriodAndItsCycleDay(daysAgo(10), 4, 30);
        LogActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.lst_periods);
        assertEquals(2, list.getAdapter().getItemCount());
        // The past list is latest first, so row 0 is the period from 10 days ago.
        assertEquals(mmmDd(daysAgo(10)) + " - " + mmmDd(daysAgo(7)), text(row(activity, 0), R.id.txt_pdate));

        click(activity.findViewById(R.id.ll_predictions));
        assertEquals(6, list.getAdapter().getItemCount());
        // Each prediction repeats the 30-day cycle from the latest start. The first starts 30 − 10
        // = 20 days ahead, and the sixth is 6 × 30 = 180 days after the latest start.
        assertEquals(mmmDd(daysAgo(10 - 30)) + " - " + mmmDd(daysAgo(7 - 30)), text(row(activity, 0), R.id.txt_pdate));
        assertEquals(mmmDd(daysAgo(10 - 180)) + " - " + mmmDd(daysAgo(7 - 180)), text(row(activity, 5), R.id.txt_pdate));

        click(activity.findViewById(R.id.ll_past));
        // Switching back to the past tab gives the two stored rows again.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void addPeriodRefusesAGapUnder21DaysAndStoresAnAcceptedOne() {
        storePeriod(daysAgo(60), 5, 30, false);
        storeLatestPeriodAndItsCycleDay(daysAgo(30), 5, 30);
        LogActivity activity = open();

        // A start 45 days ago is 15 days from the period 60 days ago and from the one 30 days ago.
        // Both gaps are under 21, so a toast is shown and nothing is stored.
        addPeriod(activity, 45); // 15 days from each neighbour
        assertEquals(context.getString(R.string.str_difference_is_less_2), ShadowToast.getTextOfLatestToast());
        assertEquals(2, stored().size());

        // 30 − 5 = 25 days after the latest start, so the previous latest (now index 1) gets cycle
        // length 25. The new row copies that length and is stored with 7 bleeding days.
        addPeriod(activity, 5); // 25 days after the latest: the new latest
        ArrayList<Period_fertile_Ovulation_data> list = stored();
        assertEquals(3, list.size());
        assertEquals(25, list.get(1).getCycle_length());
        assertEquals(ddMMyyyy(5), list.get(2).getPeriod_start_day_month());
        assertEquals(25, list.get(2).getCycle_length());
        assertEquals(7, list.get(2).getBleeding_days());
        assertEquals(ddMMyyyy(5), prefs.getString("Key_Start_day_of_period"));
        assertEquals(25, prefs.getInt("Key_Cycle_length"));
        // The new period started 5 days ago is day 1, so today is day 6.
        assertEquals(6, prefs.getInt("Key_current_period_day"));
    }

    @Test
    public void twoAddsInOneVisitStoreEachCycleAndKeepTheNewestAsLatest() {
        storeLatestPeriodAndItsCycleDay(daysAgo(60), 5, 30);
        LogActivity activity = open();

        addPeriod(activity, 31);
        // After an add, the screen finishes and starts itself again. The next add therefore runs
        // on a new activity built from that started intent.
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(LogActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        addPeriod(activity, 2);
        ArrayList<Period_fertile_Ovulation_data> list = stored();
        assertEquals(3, list.size());
        // The first add gives 60 − 31 = 29 days and the second gives 31 − 2 = 29 days, so all
        // three rows hold 29.
        assertEquals(29, list.get(0).getCycle_length());
        assertEquals(29, list.get(1).getCycle_length());
        // Ovulation lies 14 days before the next start. With the period 31 days ago and the next
        // one 2 days ago, that is 2 + 14 = 16 days ago.
        assertEquals(ddMMyyyy(31 - 29 + 14), list.get(1).getOvulation_Day_month());
        assertEquals(29, list.get(2).getCycle_length());
        assertEquals(ddMMyyyy(2), prefs.getString("Key_Start_day_of_period"));
    }

    @Test
    public void addPeriodBeforeTheOnlyStoredOneGivesTheLatestItsNewCycle() {
        storeLatestPeriodAndItsCycleDay(daysAgo(10), 4, 28);
        LogActivity activity = open();

        // The new period becomes the oldest row, 45 − 10 = 35 days before the only stored one, and
        // that one takes 35 as its cycle length.
        addPeriod(activity, 45);
        ArrayList<Period_fertile_Ovulation_data> list = stored();
        assertEquals(2, list.size());
        assertEquals(35, list.get(0).getCycle_length());
        assertEquals(35, list.get(1).getCycle_length());
        // With a 35-day cycle from 10 days ago, the next start is 25 days ahead and ovulation 14
        // days before it: 11 days ahead, which is 10 − 35 + 14 days ago.
        assertEquals(ddMMyyyy(10 - 35 + 14), list.get(1).getOvulation_Day_month());
        assertEquals(35, prefs.getInt("Key_Cycle_length"));
        assertEquals(ddMMyyyy(10 - 35 + 14), prefs.getString("Key_ovulation_day"));
    }

    @Test
    public void noStoredPeriodAndNoFertileWindowSavedNeitherCrashNorStore() {
        Calendar start = daysAgo(10);
        // Only the separate day, month and year keys are written, with the month zero-based as
        // Calendar gives it. No period row and no fertile window are stored.
        prefs.putInt("Key_Start_dat", start.get(Calendar.DAY_OF_MONTH));
        prefs.putInt("Key_Start_month", start.get(Calendar.MONTH));
        prefs.putInt("Key_Start_year", start.get(Calendar.YEAR));
        prefs.putInt("Key_bleeding_days", 5);
        prefs.putInt("Key_Cycle_length", 28);
        LogActivity activity = open();

        addPeriod(activity, 3);
        // The add runs without throwing and stores no row.
        assertEquals(0, stored().size());
    }

    @Test
    public void longPressDeletesAPastPeriodAndJoinsItsNeighbours() {
        storePeriod(daysAgo(60), 5, 30, false);
        storePeriod(daysAgo(30), 5, 25, false);
        storeLatestPeriodAndItsCycleDay(daysAgo(5), 4, 25);
        LogActivity activity = open();

        // latest first: the middle period is row 1
        RecyclerView rows = activity.findViewById(R.id.lst_periods);
        // Scrolling and idling lay out the holder at position 1 first, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_period).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<Period_fertile_Ovulation_data> list = stored();
        assertEquals(2, list.size());
        assertEquals(ddMMyyyy(60), list.get(0).getPeriod_start_day_month());
        // With the middle period gone, the remaining starts are 60 and 5 days ago, so both rows
        // and the preference take 60 − 5 = 55.
        assertEquals(55, list.get(0).getCycle_length());
        assertEquals(55, list.get(1).getCycle_length());
        assertEquals(55, prefs.getInt("Key_Cycle_length"));
        assertTrue(activity.isFinishing());
        // After the delete, the screen finishes and starts a new LogActivity.
        assertEquals(LogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingThePeriodBarShowsItsDatesInABalloon() {
        storeLatestPeriodAndItsCycleDay(daysAgo(10), 4, 30);
        LogActivity activity = open();
        click(activity.findViewById(R.id.pb_period));
        // The balloon is shown in its own window, so the text of every window root except the
        // activity's decor view is gathered.
        String shown = "";
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root != activity.getWindow().getDecorView()) {
                shown += texts(root);
            }
        }
        // The expected text has two spaces before the newline.
        assertEquals("Your period cycle was on  \n" + mmmDd(daysAgo(10)) + " - " + mmmDd(daysAgo(7)), shown);
    }

    /**
     * Joins the text of all TextViews under the view, depth first in child order. Views that are
     * neither a TextView nor a ViewGroup add an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String all = "";
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all += texts(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        return all;
    }
}
