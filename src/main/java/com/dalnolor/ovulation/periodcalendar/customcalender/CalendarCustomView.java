/*
 * Shows one month as a grid of day cells, each drawn from the events given to the constructor,
 * which are grouped once into eventsByDay by calendar day. The previous and next buttons move
 * shownMonth, and a tapped cell moves selectedDay. Both then call showMonth, which rebuilds
 * gridDays, asks the adapter to redraw, and refreshes the details panel. GridAdapter reads
 * gridDays, shownMonth, selectedDay and eventsByDay directly, so gridDays must be filled before
 * the grid draws. Events added to the caller's list after construction are not seen.
 */
package com.dalnolor.ovulation.periodcalendar.customcalender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.databinding.CalenderLayoutBinding;
import com.dalnolor.ovulation.periodcalendar.databinding.LayoutCellDateBinding;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.NotesActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar of calender_layout: a grid of six weeks from Sunday, each day marked with the
 * events CalenderScreenActivity hands over, and below it the details of the chosen day.
 * A period day that belongs to a stored cycle (it also has a KEY_CYCLE_COUNT event) is filled; one
 * that is only predicted is drawn as a ring.
 */
public class CalendarCustomView extends LinearLayout {

    /**
     * Six rows of seven always hold a whole month: a 31-day month whose first day is a Saturday
     * needs 6 leading days plus 31, which is 37 cells.
     */
    private static final int DAYS_IN_GRID = 42;

    private final CalenderLayoutBinding binding;
    /**
     * Keyed by dayKey, so events at different times on the same day share one list, kept in the
     * order they were given.
     */
    private final Map<Integer, List<EventObjects>> eventsByDay = new HashMap<>();
    /**
     * Only its month and year are read; it stays on day 1 after the constructor runs.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * Starts at the current moment, so today is selected when the view opens.
     */
    private final Calendar selectedDay = Calendar.getInstance();
    /**
     * Rebuilt by showMonth; index i is grid position i, for both the adapter and the click
     * listener.
     */
    private final List<Date> gridDays = new ArrayList<>();
    private final Locale locale;

    public CalendarCustomView(Context context, List<EventObjects> events) {
        super(context);
        setOrientation(VERTICAL);
        // The first of the device's locales, used for month names in the header and the details
        // panel.
        locale = context.getResources().getConfiguration().getLocales().get(0);
        for (EventObjects event : events) {
            int key = dayKey(event.getDate());
            List<EventObjects> dayEvents = eventsByDay.get(key);
            if (dayEvents == null) {
                dayEvents = new ArrayList<>();
                eventsByDay.put(key, dayEvents);
            }
            dayEvents.add(event);
        }
        binding = CalenderLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.llHeader.tvHeader.setText(R.string.lbl_calendar);
        binding.llHeader.ivDone.setVisibility(View.GONE);
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        // Day 1 keeps month steps exact. Calendar.add clamps the day, so 31 Jan plus one month is
        // 29 Feb 2024, and further steps would then drift.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        binding.previousMonth.setOnClickListener(v -> {
            shownMonth.add(Calendar.MONTH, -1);
            showMonth();
        });
        binding.nextMonth.setOnClickListener(v -> {
            shownMonth.add(Calendar.MONTH, 1);
            showMonth();
        });
        // Seven columns match the Sunday-first weeks that showMonth lays out.
        binding.calendarGrid.setNumColumns(7);
        // Measures the grid at the full height of its six rows instead of letting it scroll inside
        // its parent.
        binding.calendarGrid.setExpanded(true);
        binding.calendarGrid.setAdapter(new GridAdapter());
        // A grey day from a neighbouring month can be selected too; shownMonth is left unchanged,
        // so the shown month stays the same.
        binding.calendarGrid.setOnItemClickListener((parent, view, position, id) -> {
            selectedDay.setTime(gridDays.get(position));
            showMonth();
        });
        binding.llEditNotes.setOnClickListener(v -> openNotes());
        showMonth();
    }

    /** Year, month and day of a date as one number, e.g. 20240131, in the device's time zone. */
    private static int dayKey(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return dayKey(calendar);
    }

    /**
     * Calendar months are 0-based, hence the +1. The month, at most 12, times 100 and the day, at
     * most 31, never overlap, so every date gets its own key, and keys sort in date order.
     */
    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns a fresh empty list for a day with no events, so callers can loop without a null
     * check; that list is never stored.
     */
    private List<EventObjects> eventsOf(Date date) {
        List<EventObjects> events = eventsByDay.get(dayKey(date));
        return events != null ? events : new ArrayList<>();
    }

    private static boolean has(List<EventObjects> events, String type) {
        return find(events, type) != null;
    }

    /**
     * Returns the first match in insertion order, or null. An event with a null type never
     * matches, because equals is called on the type argument.
     */
    private static EventObjects find(List<EventObjects> events, String type) {
        for (EventObjects event : events) {
            if (type.equals(event.getType())) {
                return event;
            }
        }
        return null;
    }

    /** Fills the grid with the six weeks that hold the shown month, and the selected day's details. */
    private void showMonth() {
        binding.displayCurrentDate.setText(
                new SimpleDateFormat("MMMM yyyy", locale).format(shownMonth.getTime()));
        // Works on a copy so that shownMonth keeps its value.
        Calendar day = (Calendar) shownMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Midnight, so each grid date is the start of its day and a tapped cell gives selectedDay
        // a midnight time.
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Steps back to the Sunday on or before the 1st. For 1 March 2024, a Friday (DAY_OF_WEEK
        // 6), SUNDAY (1) minus 6 is -5, which gives 25 Feb. A month that starts on a Sunday gets
        // 0.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        gridDays.clear();
        // Calendar.add carries across month and year ends, so the 42 days run on without gaps.
        for (int i = 0; i < DAYS_IN_GRID; i++) {
            gridDays.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((BaseAdapter) binding.calendarGrid.getAdapter()).notifyDataSetChanged();
        showSelectedDay();
    }

    /** The selected day's date, its chance of pregnancy and what was logged on it. */
    private void showSelectedDay() {
        Date date = selectedDay.getTime();
        List<EventObjects> events = eventsOf(date);
        binding.tvSelectedDate.setText(new SimpleDateFormat("dd MMMM yyyy", locale).format(date));

        // On a pregnancy day the chance line is hidden rather than reworded.
        if (has(events, "KEY_PREGNANCY")) {
            binding.tvChanceOfPregnant.setVisibility(View.GONE);
        } else {
            binding.tvChanceOfPregnant.setVisibility(View.VISIBLE);
            int chance = R.string.str_chance_of_pregnancy_low;
            // Any ovulation or fertile event gives high; every other day, including one with no
            // events, gives low.
            if (has(events, "KEY_OVULATION") || has(events, "KEY_FERILE")) {
                chance = R.string.str_chance_of_pregnancy_high;
            }
            binding.tvChanceOfPregnant.setText(chance);
        }

        boolean isProtected = has(events, "KEY_INTERCOURSE_PROTECTED");
        boolean isUnprotected = has(events, "KEY_INTERCOURSE_UNPROTECTED");
        binding.llIntercourse.setVisibility(isProtected || isUnprotected ? View.VISIBLE : View.GONE);
        // When both kinds are logged, the unprotected wording wins. The text is set even when the
        // row is hidden.
        binding.tvIntercourse.setText(isUnprotected ? R.string.str_without_protection : R.string.str_with_protection);
        // The type must match "KEY_MEDiCINE" exactly, lowercase i included, because equals is
        // case-sensitive.
        binding.llMedicine.setVisibility(has(events, "KEY_MEDiCINE") ? View.VISIBLE : View.GONE);
        binding.llDrinkWater.setVisibility(has(events, "KEY_DRINK_WATER") ? View.VISIBLE : View.GONE);

        // The rest of a day's note is not among the events; it shows on the notes screen that
        // ll_edit_notes opens.
        binding.llNote.setVisibility(View.GONE);
        binding.llMoods.setVisibility(View.GONE);
        binding.llSymptoms.setVisibility(View.GONE);
        binding.llWeight.setVisibility(View.GONE);
        binding.llHeight.setVisibility(View.GONE);
        binding.llTemperature.setVisibility(View.GONE);
        binding.llOvulationTest.setVisibility(View.GONE);
    }

    /** Opens the notes of the selected day, with the extras NotesActivity reads. */
    private void openNotes() {
        // A copy, so that selectedDay is untouched. It is set to midnight so the Date extra is the
        // start of the day.
        Calendar day = (Calendar) selectedDay.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Intent intent = new Intent(getContext(), NotesActivity.class);
        intent.putExtra("Date", day.getTime());
        // Locale.US keeps the digits Western whatever the device language; 5 March 2024 becomes
        // "05/03/2024".
        intent.putExtra("str_Date", new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(day.getTime()));
        getContext().startActivity(intent);
    }

    private class GridAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return gridDays.size();
        }

        @Override
        public Object getItem(int position) {
            return gridDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell still carries its last state, so every text, alpha, background and
            // visibility below is set on every call.
            LayoutCellDateBinding cell = convertView == null
                    ? LayoutCellDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : LayoutCellDateBinding.bind(convertView);
            Date date = gridDays.get(position);
            Calendar day = Calendar.getInstance();
            day.setTime(date);
            List<EventObjects> events = eventsOf(date);
            Context context = parent.getContext();

            // Compares the month only. A grid spans at most three consecutive months, so days from
            // the months on either side differ here and are drawn at 40% opacity.
            boolean inMonth = day.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
            // Compared by dayKey, so the time of day is ignored.
            boolean today = dayKey(day) == dayKey(Calendar.getInstance());
            boolean selected = dayKey(day) == dayKey(selectedDay);

            cell.calendarDateId.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.calendarDateId.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);
            cell.getRoot().setAlpha(inMonth ? 1f : 0.4f);

            // Day number within the pregnancy, or else within a stored or a predicted cycle.
            EventObjects counted = find(events, "KEY_PREGNANCY");
            // Pregnancy numbering wins over a stored cycle, and a stored cycle wins over a
            // predicted one.
            if (counted == null) {
                counted = find(events, "KEY_CYCLE_COUNT");
            }
            if (counted == null) {
                counted = find(events, "KEY_FUTURE_CYCLE_COUNT");
            }
            cell.calendarDay.setText(counted != null ? String.valueOf(counted.getCount()) : "");
            cell.eventId.setVisibility(View.GONE);

            // 0 means no mark; a colour resource id is never 0.
            int fill = 0;
            int ring = 0;
            // A period day takes precedence over ovulation and fertile events on the same day.
            if (has(events, "KEY_PERIOD")) {
                if (has(events, "KEY_CYCLE_COUNT")) {
                    fill = R.color.menstrual_chart;
                } else {
                    ring = R.color.menstrual_chart;
                }
            } else if (has(events, "KEY_OVULATION")) {
                fill = R.color.ovulation_chart;
            } else if (has(events, "KEY_FERILE")) {
                fill = R.color.fertile_chart;
            }
            if (fill != 0 || ring != 0) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                if (fill != 0) {
                    mark.setColor(ContextCompat.getColor(context, fill));
                } else {
                    // A 2 dp ring turned into pixels: at density 3 it is 6 px wide.
                    mark.setStroke(Math.round(2 * context.getResources().getDisplayMetrics().density),
                            ContextCompat.getColor(context, ring));
                }
                cell.llDate.setBackground(mark);
            } else {
                // Clears any mark left on a recycled cell.
                cell.llDate.setBackground(null);
            }
            // White only on a filled circle; a ring or an unmarked day keeps black text.
            cell.calendarDateId.setTextColor(ContextCompat.getColor(context,
                    fill != 0 ? R.color.white : R.color.black));

            cell.imvDrop.setVisibility(has(events, "KEY_FLOW") ? View.VISIBLE : View.GONE);
            cell.imvFertile.setVisibility(has(events, "KEY_OVULATION") || has(events, "KEY_FERILE")
                    ? View.VISIBLE : View.GONE);
            cell.imvIntercourse.setVisibility(has(events, "KEY_INTERCOURSE_PROTECTED")
                    || has(events, "KEY_INTERCOURSE_UNPROTECTED") ? View.VISIBLE : View.GONE);
            cell.imvTakePills.setVisibility(has(events, "KEY_MEDiCINE") ? View.VISIBLE : View.GONE);
            cell.imvDrinkWater.setVisibility(has(events, "KEY_DRINK_WATER") ? View.VISIBLE : View.GONE);

            // INVISIBLE rather than GONE keeps the border views' space, so a cell is the same size
            // whether it is selected or not.
            int selection = selected ? View.VISIBLE : View.INVISIBLE;
            cell.llTopSelect.setVisibility(selection);
            cell.llBottomSelect.setVisibility(selection);
            cell.llLeftSelect.setVisibility(selection);
            cell.llRightSelect.setVisibility(selection);
            return cell.getRoot();
        }
    }
}
