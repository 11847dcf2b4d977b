/*
 * Robolectric tests for the calendar screen. Each test stores a latest period through
 * FreshAppTest's helpers, opens CalenderScreenActivity, and checks how grid cells are marked for
 * period, fertile, ovulation and predicted days. Two more tests drive the rating flow that leaving
 * the screen shows when "Rate_My_App" is due. Low stars lead to a feedback mail intent, and high
 * stars lead to a store page intent. The helpers move the month header with the arrow buttons,
 * find a day's cell by its grid position, and idle the main looper after each click so that posted
 * work has run before the asserts.
 */
package com.dalnolor.ovulation.periodcalendar.customcalender;

import com.dalnolor.ovulation.periodcalendar.FreshAppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest extends FreshAppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(context);

    private static CalenderScreenActivity open() {
        CalenderScreenActivity activity = Robolectric.buildActivity(CalenderScreenActivity.class).setup().get();
        // Idling the main looper lets work posted during setup finish before the test reads any
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves to the day's month with the arrows, and returns the cell the grid draws for that day. */
    private static View cell(CalenderScreenActivity activity, Calendar day) throws ParseException {
        TextView month = activity.findViewById(R.id.display_current_date);
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy");
        Calendar shown = Calendar.getInstance();
        shown.setTime(format.parse(month.getText().toString()));
        // The signed month difference gives the number of arrow clicks. For example, with a header
        // of March 2024 and a day in January 2024, the result is 0 * 12 + 0 - 2 = -2, which means
        // two clicks on previous_month.
        int steps = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
        for (int i = 0; i < Math.abs(steps); i++) {
            click(activity.findViewById(steps > 0 ? R.id.next_month : R.id.previous_month));
        }
        // Confirms the header landed on the day's month before any cell is read.
        assertEquals(format.format(day.getTime()), month.getText().toString());
        GridView grid = activity.findViewById(R.id.calendar_grid);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The position counts leading cells from Sunday. If a month's 1st is a Wednesday
        // (DAY_OF_WEEK 4), day 1 sits at position 3 and day 10 at 4 - 1 + 10 - 1 = 12. The assert
        // below checks that the cell shows the expected number.
        int position = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Passing a null convertView makes the adapter build a fresh cell for that position.
        View cell = grid.getAdapter().getView(position, null, grid);
        assertEquals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), ((TextView) cell.findViewById(R.id.calendar_date_id)).getText().toString());
        return cell;
    }

    private static Calendar plus(Calendar day, int days) {
        Calendar c = (Calendar) day.clone();
        c.add(Calendar.DATE, days);
        return c;
    }

    private int color(int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Returns the ll_date background; the asserts treat null as a day with no mark.
     */
    private static GradientDrawable mark(View cell) {
        return (GradientDrawable) cell.findViewById(R.id.ll_date).getBackground();
    }

    @Test
    public void storedPeriodItsFertileDaysAndThePredictedNextOneAreMarked() throws ParseException {
        Calendar start = daysAgo(40);
        // A start 40 days back with a 28-day cycle puts the predicted next period 12 days ago, so
        // every checked day is reachable with the arrows.
        storeLatestPeriodAndItsCycleDay(start, 4, 28);
        CalenderScreenActivity activity = open();

        assertEquals(color(R.color.menstrual_chart), mark(cell(activity, start)).getColor().getDefaultColor());
        assertEquals(color(R.color.menstrual_chart), mark(cell(activity, plus(start, 3))).getColor().getDefaultColor());
        // With 4 bleeding days, the marks cover the start through start plus 3, and the fifth day
        // is unmarked.
        assertNull(mark(cell(activity, plus(start, 4))));
        // 28-day cycle: fertile from day 10, ovulation on day 15, window ends on day 16
        View fertile = cell(activity, plus(start, 9));
        assertEquals(color(R.color.fertile_chart), mark(fertile).getColor().getDefaultColor());
        assertEquals(View.VISIBLE, fertile.findViewById(R.id.imv_fertile).getVisibility());
        assertEquals(color(R.color.ovulation_chart), mark(cell(activity, plus(start, 14))).getColor().getDefaultColor());
        // Start plus 16 is day 17, the first day after the fertile window.
        assertNull(mark(cell(activity, plus(start, 16))));
        // the next period is predicted, drawn as a ring
        assertEquals(color(R.color.menstrual_chart), shadowOf(mark(cell(activity, plus(start, 28)))).getStrokeColor());
        // The predicted period's first day shows cycle day 1 in the cell's day label.
        assertEquals("1", ((TextView) cell(activity, plus(start, 28)).findViewById(R.id.calendar_day)).getText().toString());
    }

    @Test
    public void aStoredCycleWithoutFertileWindowStillShowsItsPeriod() throws ParseException {
        Calendar start = daysAgo(5);
        // A 20-day cycle has no fertile window, so only the period days are coloured.
        storeLatestPeriodAndItsCycleDay(start, 4, 20);
        CalenderScreenActivity activity = open();

        assertEquals(color(R.color.menstrual_chart), mark(cell(activity, start)).getColor().getDefaultColor());
        // Day 11 would fall in the window of a longer cycle, but here its fertile icon stays
        // hidden.
        assertEquals(View.GONE, cell(activity, plus(start, 10)).findViewById(R.id.imv_fertile).getVisibility());
    }

    @Test
    public void leavingWhenARatingIsDueShowsTheRatingDialogAndLowStarsLeadToFeedbackMail() {
        storeLatestPeriodAndItsCycleDay(daysAgo(5), 4, 28);
        prefs.putInt("Rate_My_App", 5);
        CalenderScreenActivity activity = open();

        click(activity.findViewById(R.id.ivBack));
        // While the rating dialog is showing, the back arrow does not finish the screen.
        assertFalse(activity.isFinishing());
        // Showing the rating dialog resets the count to 1, which is why the second back press
        // further down simply leaves.
        assertEquals(1, prefs.getInt("Rate_My_App"));
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBarValue)).setRating(2);
        click(rating.findViewById(R.id.tvSubmit));

        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("More colours please");
        click(feedback.findViewById(R.id.tvSend));
        // The started intent carries the mail intent in EXTRA_INTENT, the way a chooser does, so
        // the SENDTO intent is read from there.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More colours please"));

        // not due again: back leaves
        click(activity.findViewById(R.id.ivBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void highStarsAskForThePlayReviewWhichFallsBackToTheStorePage() {
        storeLatestPeriodAndItsCycleDay(daysAgo(5), 4, 28);
        prefs.putInt("Rate_My_App", 5);
        CalenderScreenActivity activity = open();

        // The system back press reaches the same rating flow as the back arrow.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBarValue)).setRating(5);
        click(rating.findViewById(R.id.tvSubmit));

        // Under Robolectric the next started activity is the store page, opened through a market:
        // URI.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }
}
