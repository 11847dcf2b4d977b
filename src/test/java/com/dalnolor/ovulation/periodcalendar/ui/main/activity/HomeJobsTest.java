/*
 * Exercises the home screen's jobs and the screens it opens: bleeding and cycle sheets, pregnancy
 * mode, notification permission, intercourse logging, remove-ads and rating counters, and editing
 * or deleting the latest period in PeriodEndsActivity. homeWithPeriod() writes the preferences the
 * input screen would leave and starts HomeActivity, whose first visit inserts the period row.
 * next() follows a screen's last startActivity into a new activity, started() drops what that new
 * screen started itself, and latestRow() reads the newest stored period back for checks. Delayed
 * work is flushed with idle() before the database or preferences are read.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.activity;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.InterCourseData_for_database;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.database.PC_DatabaseHelper;
import com.dalnolor.ovulation.periodcalendar.inAppBilling.InAppPurchaseBottomFragment;
import com.shawnlin.numberpicker.NumberPicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends FreshAppTest {

    private SharedPreferenceUtils prefs;

    @Before
    public void setUp() {
        // Fetched before each test, so every helper and assertion shares one preferences instance.
        prefs = SharedPreferenceUtils.getInstance(RuntimeEnvironment.getApplication());
    }

    private static String ddMMyyyy(Calendar c) {
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /** Stores what InputPeriodActivity saves for a period begun days ago; Home's first visit inserts its row. */
    private HomeActivity homeWithPeriod(int days, int bleeding, int cycle) {
        // The start is stored both as separate day, month and year ints and as a dd/MM/yyyy
        // string, e.g. 3 days ago in the same form ddMMyyyy produces.
        Calendar c = daysAgo(days);
        prefs.putInt("Key_Start_dat", c.get(Calendar.DAY_OF_MONTH));
        prefs.putInt("Key_Start_month", c.get(Calendar.MONTH));
        prefs.putInt("Key_Start_year", c.get(Calendar.YEAR));
        // Marks the data as coming from the input screen, which is what makes home's first visit
        // insert the period row.
        prefs.putBoolean("Key_Is_From_Input_Activity", true);
        prefs.putInt("Key_bleeding_days", bleeding);
        prefs.putInt("Key_Cycle_length", cycle);
        prefs.putBoolean("Key_Is_First_time", true);
        prefs.putString("Key_Start_day_of_period", ddMMyyyy(c));
        return started(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** Follows the activity's last startActivity and starts what it asked for. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test at once if the screen started anything other than the expected class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent carries its extras into the new activity.
        return started(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Drops what the new screen itself started (Home asks for the notification permission). */
    private static <T extends Activity> T started(T activity) {
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then, so posted or
        // delayed saves have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Period_fertile_Ovulation_data latestRow() {
        // Rows are ordered by ConstantData.sortList and the last one is taken as the newest
        // period.
        ArrayList<Period_fertile_Ovulation_data> rows = ConstantData.sortList(PC_DatabaseHelper.get_period_lists());
        return rows.get(rows.size() - 1);
    }

    @Test
    public void bleedingDaysSheetRewritesTheRowPrefsAndDashboard() {
        HomeActivity home = homeWithPeriod(3, 5, 28);
        // A period begun 3 days ago puts today on day 4, so home shows the "th day of period"
        // wording.
        assertEquals(home.getString(R.string.str_th_day_of_period), text(home, R.id.tvPeriodDayLeftLate));
        home.findViewById(R.id.btnEditBleedingLength).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText days = sheet.findViewById(R.id.etBleedingLength);
        days.setText("8");
        sheet.findViewById(R.id.txtSaveBleedingDays).performClick();
        // 8 is outside the accepted range, so the field shows an error; 3 below is accepted.
        assertEquals(home.getString(R.string.str_bleeding_usually), days.getError().toString());
        days.setText("3");
        sheet.findViewById(R.id.txtSaveBleedingDays).performClick();
        // 200 ms lets the delayed save reach the database before it is read.
        idle(200);

        assertEquals(3, latestRow().getBleeding_days());
        // With 3 bleeding days the end is start + 3 - 1 days, i.e. yesterday.
        assertEquals(ddMMyyyy(daysAgo(1)), latestRow().getPeriod_end_day_month());
        assertEquals(3, prefs.getInt("Key_bleeding_days"));
        // day 4 of a 3-day bleed: the dashboard now counts down to the next period
        HomeActivity again = next(home, HomeActivity.class);
        // 25 is 28 - 3, the days left until the next period.
        assertEquals("25", text(again, R.id.tvPeriodDay));
        assertEquals(home.getString(R.string.str_days_left), text(again, R.id.tvPeriodDayLeftLate));
    }

    @Test
    public void cycleLengthSheetRewritesTheRowPrefsAndDashboard() {
        HomeActivity home = homeWithPeriod(3, 5, 28);
        home.findViewById(R.id.btnPeriodLength).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText cycle = sheet.findViewById(R.id.etPeriodLength);
        cycle.setText("20");
        sheet.findViewById(R.id.txtSavePeriodLength).performClick();
        // 20 is rejected as a cycle length; 35 below is accepted.
        assertEquals(home.getString(R.string.str_cycle_usually), cycle.getError().toString());
        cycle.setText("35");
        sheet.findViewById(R.id.txtSavePeriodLength).performClick();
        idle(200);

        assertEquals(35, latestRow().getCycle_length());
        Calendar ovulation = daysAgo(3);
        // Ovulation sits 14 days before the next period: start + 35 - 14 = start + 21 days.
        ovulation.add(Calendar.DAY_OF_MONTH, 35 - 14);
        assertEquals(ddMMyyyy(ovulation), latestRow().getOvulation_Day_month());
        assertEquals(35, prefs.getInt("Key_Cycle_length"));
        HomeActivity again = next(home, HomeActivity.class);
        Calendar nextPeriod = daysAgo(3);
        // The next period is the start plus the new 35-day cycle.
        nextPeriod.add(Calendar.DAY_OF_MONTH, 35);
        assertEquals(DateFormat.format("dd MMM", nextPeriod) + " " + home.getString(R.string.str_next_period),
                text(again, R.id.tvNextPeriodDay));
    }

    @Test
    public void pregnancyModeOnThenCancelledBackToInput() {
        HomeActivity home = homeWithPeriod(3, 5, 28);
        home.findViewById(R.id.btnPrenancy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Calendar due = daysAgo(3);
        // The due date is the period start plus 280 days.
        due.add(Calendar.DAY_OF_MONTH, 280);
        assertEquals(DateFormat.format("dd MMM yyyy", daysAgo(3)).toString(), ((TextView) sheet.findViewById(R.id.tvStartDateOfPregnancy)).getText().toString());
        assertEquals(DateFormat.format("dd MMM yyyy", due).toString(), ((TextView) sheet.findViewById(R.id.tvDueDateOfPregnancy)).getText().toString());
        sheet.findViewById(R.id.llOn).performClick();
        assertTrue(prefs.getBoolean("Key_IS_Pregnancy_on", false));

        HomeActivity pregnant = next(home, HomeActivity.class);
        // 277 is 280 - 3: the days to the due date, counted from a start 3 days ago.
        assertEquals("277", text(pregnant, R.id.tvPeriodDay));
        assertEquals(home.getString(R.string.str_days_to_baby), text(pregnant, R.id.tvPeriodDayLeftLate));
        assertEquals(View.GONE, pregnant.findViewById(R.id.btnEditPeriodEndDate).getVisibility());

        pregnant.findViewById(R.id.btnPrenancy).performClick();
        Dialog pregnancy = ShadowDialog.getLatestDialog();
        // The first confirmation is cancelled and the second is turned off, so both answers of the
        // same dialog are covered.
        pregnancy.findViewById(R.id.tvDeliveryOrMisc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_cancel).performClick();
        assertTrue(prefs.getBoolean("Key_IS_Pregnancy_on", false)); // cancelled: still pregnant
        pregnancy.findViewById(R.id.tvDeliveryOrMisc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_turn_off).performClick();
        assertFalse(prefs.getBoolean("Key_IS_Pregnancy_on", false));
        // Turning pregnancy off also clears the stored period start, and the pregnant home screen
        // then opens InputPeriodActivity.
        assertNull(prefs.getString("Key_Start_day_of_period", null));
        Intent input = shadowOf(pregnant).getNextStartedActivity();
        assertEquals(InputPeriodActivity.class.getName(), input.getComponent().getClassName());
    }

    @Test
    public void notificationsRefusedForGoodOpenTheSettingsPageOnce() {
        String[] asked = {Manifest.permission.POST_NOTIFICATIONS};
        int[] refused = {PackageManager.PERMISSION_DENIED};
        HomeActivity home = homeWithPeriod(3, 5, 28);
        home.onRequestPermissionsResult(1845, asked, refused);
        assertTrue(home.isFinishing());
        // the next start asks again and the system refuses at once: home stays open
        HomeActivity again = started(Robolectric.buildActivity(HomeActivity.class).setup().get());
        again.onRequestPermissionsResult(1845, asked, refused);
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void homeWithNotificationsAllowedSubscribesToTheDailyTopic() {
        // Granting the permission before home starts means no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = homeWithPeriod(3, 5, 28);
        // 100 ms lets the topic subscription callback post its toast.
        idle(100);
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertTrue(ShadowToast.showedToast("Subscribed to topic successfully!"));
    }

    @Test
    public void intercourseDialogSavesTodaysEntryUnderItsChartOfTheYear() {
        HomeActivity home = homeWithPeriod(3, 5, 28);
        home.findViewById(R.id.btnIntercourse).performClick();
        InterCourseActivityDialog dialog = next(home, InterCourseActivityDialog.class);
        // one chart day from 1 January up to today
        RecyclerView chart = dialog.findViewById(R.id.horizontal_date_list);
        // The adapter holds one item per day so far this year, e.g. 31 on 31 January.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), chart.getAdapter().getItemCount());
        // One press of plus brings the counter to 2, as asserted below.
        dialog.findViewById(R.id.imv_plus).performClick();
        dialog.findViewById(R.id.ll_protection_yes).performClick();
        dialog.findViewById(R.id.ivDone).performClick();

        ArrayList<InterCourseData_for_database> saved = PC_DatabaseHelper.get_intercourse_details();
        assertEquals(1, saved.size());
        // The saved entry is dated today in dd/MM/yyyy form.
        assertEquals(ddMMyyyy(Calendar.getInstance()), saved.get(0).getDate());
        assertEquals(2, saved.get(0).getNum_of_time_counter());
        assertEquals(home.getString(R.string.str_protected), saved.get(0).getProtected_unprotected());
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void removeAdsSheetShowsWhyBillingFailedAndAdsStay() {
        HomeActivity home = homeWithPeriod(3, 5, 28);
        home.findViewById(R.id.ivBack).performClick();
        // 1000 ms lets the purchase sheet's fragment attach and billing report back.
        idle(1000);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("InAppPurchaseBottomFragment") instanceof InAppPurchaseBottomFragment);
        // billing answers unavailable here: the sheet tells the user why, with the library's reason
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof AlertDialog);
        String message = ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
        // The message is the error title followed by the library's reason, and the length check
        // proves that reason is not empty.
        assertTrue(message, message.startsWith("Error: " + home.getString(R.string.str_error_title) + ": "));
        assertTrue(message, message.length() > ("Error: " + home.getString(R.string.str_error_title) + ": ").length());
        // The ad-removal flag stays false, so ads remain.
        assertFalse(prefs.getBoolean("Ad_Remove_Count", false));
    }

    @Test
    public void homeStartsCountTowardsTheRatingAndRemoveAdsPopUps() {
        // Counters are seeded so the next start reaches the thresholds: rating 4 and purchase 7.
        prefs.putInt("Rate_My_App", 4);
        prefs.putInt("purchase_popup_counter", 7);
        HomeActivity home = homeWithPeriod(3, 5, 28);
        // The first start raises the rating count from 4 to 5; the second start leaves it at 5.
        assertEquals(5, prefs.getInt("Rate_My_App"));
        // the eighth start opens the remove-ads sheet and starts counting again
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("InAppPurchaseBottomFragment") instanceof InAppPurchaseBottomFragment);
        // 7 becomes 8 on this start, which opens the sheet and resets the count to 1; the next
        // start brings it to 2.
        assertEquals(1, prefs.getInt("purchase_popup_counter"));
        homeWithPeriod(3, 5, 28);
        assertEquals(5, prefs.getInt("Rate_My_App"));
        assertEquals(2, prefs.getInt("purchase_popup_counter"));
    }

    // ---- editing the latest period (PeriodEndsActivity from home's edit button)

    private PeriodEndsActivity editFrom(HomeActivity home) {
        // The edit button starts PeriodEndsActivity, which next() follows, so extras home puts in
        // the intent are passed on.
        home.findViewById(R.id.btnEditPeriodEndDate).performClick();
        return next(home, PeriodEndsActivity.class);
    }

    /** Opens the screen's date picker from the given view and picks the date. */
    private static void pick(PeriodEndsActivity ends, int viewId, Calendar date) {
        ends.findViewById(viewId).performClick();
        // Idling lets the picker's fragment commit before it is looked up by its tag.
        idle(100);
        DatePickerDialog dpd = (DatePickerDialog) ends.getSupportFragmentManager().findFragmentByTag("Datepickerdialog");
        dpd.onDayOfMonthSelected(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dpd.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The second idle lets the screen act on the picked date before the caller checks it.
        idle(100);
    }

    @Test
    public void periodEndDateEditIsAppliedByHomeAndOneDayBleedIsRefused() {
        HomeActivity home = homeWithPeriod(2, 5, 28);
        PeriodEndsActivity ends = editFrom(home);
        // An end on the start day itself makes a one-day bleed, which is refused with a toast and
        // nothing started.
        pick(ends, R.id.imv_edit_end, daysAgo(2));
        assertEquals(ends.getString(R.string.str_bleeding_usually), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ends).getNextStartedActivity());

        pick(ends, R.id.imv_edit_end, daysAgo(-1));
        // The edited flag stays set until home applies the change; home clears it, as the last
        // check shows.
        assertTrue(prefs.getBoolean("Key_Is_period_end_edited", false));
        next(ends, HomeActivity.class);
        // From 2 days ago through daysAgo(-1) is 4 bleeding days.
        assertEquals(4, latestRow().getBleeding_days());
        assertEquals(ddMMyyyy(daysAgo(-1)), latestRow().getPeriod_end_day_month());
        assertFalse(prefs.getBoolean("Key_Is_period_end_edited", true));
    }

    @Test
    public void newPeriodStartIsStoredAndAGapUnder21DaysIsRefused() {
        HomeActivity home = homeWithPeriod(30, 5, 28);
        PeriodEndsActivity ends = editFrom(home);
        // A new start 20 days ago lies only 10 days after the stored start 30 days ago, under the
        // 21-day minimum, so no row is added.
        pick(ends, R.id.imv_edit_start, daysAgo(20));
        assertEquals(ends.getString(R.string.str_difference_is_less), ShadowToast.getTextOfLatestToast());
        assertEquals(1, PC_DatabaseHelper.get_period_lists().size());

        pick(ends, R.id.imv_edit_start, daysAgo(2));
        // A start 2 days ago is 28 days after the stored one, so a second row is stored with the
        // 28-day cycle.
        assertEquals(2, PC_DatabaseHelper.get_period_lists().size());
        assertEquals(ddMMyyyy(daysAgo(2)), latestRow().getPeriod_start_day_month());
        assertEquals(28, latestRow().getCycle_length());
        HomeActivity again = next(ends, HomeActivity.class);
        // Started 2 days ago, today is day 3, hence the "rd day of period" wording.
        assertEquals("3", text(again, R.id.tvPeriodDay));
        assertEquals(home.getString(R.string.str_rd_day_of_period), text(again, R.id.tvPeriodDayLeftLate));
    }

    @Test
    public void bleedingDaysPickerRewritesTheLatestRow() {
        HomeActivity home = homeWithPeriod(2, 5, 28);
        PeriodEndsActivity ends = editFrom(home);
        ends.findViewById(R.id.ll_edit_bleeding_days).performClick();
        idle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = picker.findViewById(R.id.number_picker_weight);
        // Scrolls the wheel one step, from 5 to 6; 2000 ms lets the animation run and
        // computeScroll settles the value before OK.
        wheel.smoothScroll(true, 1);
        idle(2000);
        wheel.computeScroll();
        picker.findViewById(R.id.btn_ok).performClick();

        assertEquals(6, latestRow().getBleeding_days());
        // 6 bleeding days from 2 days ago end at daysAgo(-3): start + 6 - 1.
        assertEquals(ddMMyyyy(daysAgo(-3)), latestRow().getPeriod_end_day_month());
        assertEquals(6, prefs.getInt("Key_bleeding_days"));
        next(ends, HomeActivity.class);
    }

    @Test
    public void deletingTheLatestPeriodMakesTheNextNewestCurrent() {
        HomeActivity home = homeWithPeriod(2, 5, 28);
        // two past periods added afterwards, as the log screen stores them
        for (int days : new int[]{30, 60}) {
            Period_fertile_Ovulation_data past = new Period_fertile_Ovulation_data();
            Calendar start = daysAgo(days);
            past.setPeriod_start_day_month(ddMMyyyy(start));
            past.setPeriod_start_day(start.get(Calendar.DAY_OF_MONTH));
            past.setPeriod_start_month(start.get(Calendar.MONTH));
            past.setPeriod_start_year(start.get(Calendar.YEAR));
            past.setBleeding_days(4);
            past.setCycle_length(28);
            // Each past row gets an end date computed from its 4 bleeding days, the same way the
            // log screen stores them.
            past.setPeriod_end_day_month(ConstantData.calculateEndDateOfPeriod(4, past));
            ConstantData.addDataInDatabase(past, home);
        }
        PeriodEndsActivity ends = editFrom(home);
        ends.findViewById(R.id.btn_del_last_period).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);

        assertEquals(2, PC_DatabaseHelper.get_period_lists().size());
        // After the delete, the row from 30 days ago is current and its start is written back to
        // the preferences.
        assertEquals(ddMMyyyy(daysAgo(30)), prefs.getString("Key_Start_day_of_period"));
        // day 31 of that 28-day cycle: two days late
        HomeActivity again = next(ends, HomeActivity.class);
        assertEquals("2", text(again, R.id.tvPeriodDay));
        assertEquals(home.getString(R.string.str_days_late), text(again, R.id.tvPeriodDayLeftLate));
    }

    @Test
    public void withoutItsDayTheScreenStillOffersTheEndDate() {
        homeWithPeriod(0, 5, 28);
        // The intent passes period day 0 directly, bypassing home's edit button.
        PeriodEndsActivity ends = Robolectric.buildActivity(PeriodEndsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PeriodEndsActivity.class).putExtra("Current_period_day", 0)).setup().get();
        pick(ends, R.id.tv_end_day, daysAgo(-3));
        // A period begun today ending at daysAgo(-3) gives 4 bleeding days.
        assertEquals(4, prefs.getInt("Key_bleeding_days"));
    }

    @Test
    public void aCycleAcrossTheSpringClockChangeKeepsAllItsDays() {
        TimeZone zone = TimeZone.getDefault();
        // Berlin moves its clocks forward on 30 March 2025; the default zone is restored in
        // finally so later tests keep the original one.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            Calendar start = Calendar.getInstance();
            start.set(2025, Calendar.MARCH, 10);
            storeLatestPeriodAndItsCycleDay(start, 5, 28);
            PeriodEndsActivity ends = Robolectric.buildActivity(PeriodEndsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PeriodEndsActivity.class)
                            .putExtra("Current_period_day", prefs.getInt("Key_current_period_day"))).setup().get();
            Calendar next = Calendar.getInstance();
            // 10 March to 7 April is 28 calendar days but one hour short of 28 × 24 hours, so a
            // length counted in elapsed time alone would come out as 27.
            next.set(2025, Calendar.APRIL, 7); // clocks went forward on 30 March
            pick(ends, R.id.imv_edit_start, next);
            assertEquals(28, latestRow().getCycle_length());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
