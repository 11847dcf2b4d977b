/*
 * Shows a RecyclerView list of recorded period cycles, where each row shows a start–end date
 * range, the year, cycle length, bleeding days and a bar whose width grows with the bleeding days.
 * The adapter keeps the list it is given and, when built for past entries, reverses that list in
 * place so index 0 is the latest period. Long-pressing a row opens a yes/no dialog. Confirming it
 * deletes that period from the period_details table and, for the first, last, middle or only item,
 * updates shared preferences or neighbouring records before restarting the host activity or
 * opening the input screen.
 */
package com.dalnolor.ovulation.periodcalendar.ui.main.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.CenteredRoundCornerProgressBar;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.data.ConstantData;
import com.dalnolor.ovulation.periodcalendar.data.Period_fertile_Ovulation_data;
import com.dalnolor.ovulation.periodcalendar.data.SharedPreferenceUtils;
import com.dalnolor.ovulation.periodcalendar.ui.main.activity.InputPeriodActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class PeriodlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; index 0 is treated as the latest period by the delete logic, which relies on
     * the reversal done for the past view.
     */
    private ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_dataList = new ArrayList<>();
    private Activity context;
    private SharedPreferenceUtils shared_pref;
    /**
     * Controls two things: whether the constructor reverses the list and whether row cards are
     * enabled for long-press deletion.
     */
    boolean isPast = false;

    public PeriodlistAdapter(ArrayList<Period_fertile_Ovulation_data> period_fertile_ovulation_dataList, Activity context, boolean isPast) {
        this.period_fertile_ovulation_dataList = period_fertile_ovulation_dataList;
        if (isPast) {
            // Collections.reverse works on the caller's own list object, so the caller sees the
            // reversed order too; the field already points at that same list.
            Collections.reverse(period_fertile_ovulation_dataList);
        }
        // The preferences helper is fetched once here and reused when a delete has to update the
        // current period day.
        shared_pref = SharedPreferenceUtils.getInstance(context);
        this.context = context;
        this.isPast = isPast;
    }



    /**
     * Swaps in a new list reference and redraws every row; unlike the constructor it does not
     * reverse the list even when isPast is true.
     */
    public void updateData(ArrayList<Period_fertile_Ovulation_data>period_fertile_ovulation_dataList) {
        this.period_fertile_ovulation_dataList = period_fertile_ovulation_dataList;
        notifyDataSetChanged();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        CenteredRoundCornerProgressBar pb_period;
        public LinearLayout card_period;
        public TextView txt_bleeding_days, txt_year, txt_cycle_length, txt_pdate;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            txt_cycle_length = itemView.findViewById(R.id.txt_cycle_length);
            card_period = this.itemView.findViewById(R.id.card_period);
            txt_pdate = this.itemView.findViewById(R.id.txt_pdate);
            pb_period = this.itemView.findViewById(R.id.pb_period);
            txt_bleeding_days = this.itemView.findViewById(R.id.txt_bleeding_days);
            txt_year = this.itemView.findViewById(R.id.txt_year);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the row's layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_past_prediction_log, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is only logged, so a row that fails partway keeps whatever
        // views were already set.
        try {

            final Period_fertile_Ovulation_data period_fertile_ovulation_data = period_fertile_ovulation_dataList.get(position);
            MyViewHolder mh = (MyViewHolder) holder;

            show_date(period_fertile_ovulation_data, mh);//showing the date according to the locale
            // Concatenating with an empty string turns the int into text; passing the int directly
            // to setText would be read as a string resource id.
            mh.txt_year.setText("" + period_fertile_ovulation_data.getPeriod_start_year());
            mh.txt_cycle_length.setText("" + period_fertile_ovulation_data.getCycle_length());
            mh.txt_bleeding_days.setText("" + period_fertile_ovulation_data.getBleeding_days());
            // Bar width follows the bleeding day count, e.g. 5 days gives a 50dp bar.
            manage_progress_view(period_fertile_ovulation_data.getBleeding_days(), mh);
            // A disabled card does not react to touches, so the long-press delete below takes
            // effect only in the past list.
            if (isPast==false){
                mh.card_period.setEnabled(false);
            }else {
                mh.card_period.setEnabled(true);
            }

            //delete the period from the database long click event on the card
            mh.card_period.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // All three branches open the same confirmation dialog; the first, last and
                    // middle cases are told apart later by the index passed along.
                    if (position == 0) {
                        deleteLastPos(position, period_fertile_ovulation_data);
                    } else if (position == period_fertile_ovulation_dataList.size() - 1) {
                        deleteFirstPos(position, period_fertile_ovulation_data);
                    } else {
                        deleteMiddlePos(position, period_fertile_ovulation_data);
                    }
                    // Returning false leaves the long press unconsumed, so the view's default
                    // long-click handling can still run after the dialog is shown.
                    return false;
                }
            });

        } catch (Exception e) {
            Log.e("onBindViewHolder", " " + e.toString());
        }

    }

    private void deleteLastPos(int position, Period_fertile_Ovulation_data period_fertile_ovulation_data) {
        deleteConfirmDailog(period_fertile_ovulation_data.getPeriod_id(), position, period_fertile_ovulation_data);
    }

    private void deleteFirstPos(int position, Period_fertile_Ovulation_data period_fertile_ovulation_data) {
        deleteConfirmDailog(period_fertile_ovulation_data.getPeriod_id(), position, period_fertile_ovulation_data);
    }

    private void deleteMiddlePos(int position, Period_fertile_Ovulation_data period_fertile_ovulation_data) {
        deleteConfirmDailog(period_fertile_ovulation_data.getPeriod_id(), position, period_fertile_ovulation_data);
    }


    @Override
    public int getItemCount() {
        // Row count is the current list size; the delete code does not remove items here, so the
        // count only changes after a restart or updateData.
        return period_fertile_ovulation_dataList.size();
    }

    /**
     * Returns month abbreviation and two-digit day, e.g. a date of 20 June 2013 gives "Jun 20";
     * the other formatted parts are not part of the result.
     */
    private String getDateAndMonthName(Date date) {
        String day = (String) DateFormat.format("dd", date); // 20
        String monthString = (String) DateFormat.format("MMM", date); // Jun
        String monthNumber = (String) DateFormat.format("MM", date); // 06
        String year = (String) DateFormat.format("yyyy", date); // 2013
        return monthString + " " + day;
    }

    /**
     * Builds the start date at midnight from the stored year, month and day and derives the end as
     * start plus bleeding days minus one. For example, a 20 June start with 5 bleeding days ends
     * on 24 June and shows "Jun 20 - Jun 24". The stored month goes straight into Calendar.set, so
     * it must be zero-based.
     */
    private void show_date(Period_fertile_Ovulation_data period_fertile_data, MyViewHolder mh) {
        Calendar cd;
        cd = Calendar.getInstance();
        cd.set(period_fertile_data.getPeriod_start_year(), period_fertile_data.getPeriod_start_month(), period_fertile_data.getPeriod_start_day(), 0, 0, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date resultdate = new Date(cd.getTimeInMillis());
        String sdt = sdf.format(resultdate);
        String start_date = getDateAndMonthName(resultdate);

        // A fresh Calendar is built from the same fields so the end date is computed from the
        // start, not from any earlier state.
        cd = Calendar.getInstance();
        cd.set(period_fertile_data.getPeriod_start_year(), period_fertile_data.getPeriod_start_month(), period_fertile_data.getPeriod_start_day(), 0, 0, 0);
        // Calendar.add carries across month and year ends, e.g. 28 June plus 4 days gives 2 July.
        cd.add(Calendar.DAY_OF_MONTH, period_fertile_data.getBleeding_days() - 1);

        sdf = new SimpleDateFormat("dd/MM/yyyy");

        resultdate = new Date(cd.getTimeInMillis());

        String sdt1 = sdf.format(resultdate);
        String end_date = getDateAndMonthName(resultdate);
        mh.txt_pdate.setText(start_date + " - " + end_date);
    }

    /**
     * Sets the bar width to ten dp per bleeding day for 1 to 7 days, converted to pixels with the
     * screen density. For example, 4 days on a density-2.0 screen gives 80 px. Other day counts
     * leave the bar's current layout params untouched, which on a recycled row are those set for
     * its earlier item.
     */
    private void manage_progress_view(int day, MyViewHolder mh) {
        int w = 70;

        if (day == 7) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 6) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 5) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 4) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 3) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 2) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        if (day == 1) {
            w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            mh.pb_period.setLayoutParams(new LinearLayout.LayoutParams(w, LinearLayout.LayoutParams.MATCH_PARENT));
        }

    }

    /**
     * Asks for confirmation before deleting. On yes it deletes the database row and then branches
     * on the item's index in the list, which still holds the deleted item. All size checks
     * therefore use the size before the delete.
     */
    private void deleteConfirmDailog(final int p_id, final int pos, final Period_fertile_Ovulation_data period_fertile_ovulation_data) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Time_picker_Theme);
        builder.setMessage(context.getResources().getString(R.string.str_delete_msg));
        // Cancelable means tapping outside or pressing back closes the dialog without deleting.
        builder.setCancelable(true);
        builder.setPositiveButton(context.getResources()
                        .getString(R.string.str_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The dialog is closed first, so the delete work runs after it is
                        // dismissed.
                        dialog.cancel();
                        try {
                            // The period id is concatenated into the where clause, so only the row
                            // with that exact integer period_id matches.
                            ConstantData.pc_dbAdapter.delete("period_details", "period_id = " + p_id, null);

                            // When the latest period is deleted and others remain, the item at
                            // index 1 becomes the latest. The current period day and the
                            // latest-period preferences are recomputed from it before the restart.
                            if (pos == 0 && period_fertile_ovulation_dataList.size() != 1) {
                                int currentPeriodDay = ConstantData.calculate_currentPeriod_day(period_fertile_ovulation_dataList.get(1));
                                shared_pref.putInt("Key_current_period_day", currentPeriodDay);
                                ConstantData.manageSheredPreferenceForLatestPeriod(period_fertile_ovulation_dataList.get(1), context);
                                resStartActivity();
                            }

                            // Deleting the last item in list order needs no recalculation of other
                            // records, only a restart to rebuild the screen.
                            if (pos == period_fertile_ovulation_dataList.size() - 1 && period_fertile_ovulation_dataList.size() != 1) {
                                resStartActivity();
                            }

                            // With a single item, position 0 is also the last index, which is why
                            // both checks above exclude size 1. Here all preferences are cleared
                            // and the input screen is opened instead.
                            if (period_fertile_ovulation_dataList.size() == 1) {
                                ConstantData.clearAllTheSheredPrefernce(context);
                                Intent i = new Intent(context, InputPeriodActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // NEW_TASK together with CLEAR_TASK removes the existing
                                // activities, so back does not return to the emptied list.
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(i);
                            }
                            // A middle delete joins its two neighbours. The item at pos+1 gets a
                            // cycle length equal to the day gap between its start and the start of
                            // the item at pos-1. Its ovulation and fertile window are recomputed
                            // from that length and saved.
                            if (pos != 0 && pos != period_fertile_ovulation_dataList.size() - 1) {
                                int cycleLength = ConstantData.GetDifference(period_fertile_ovulation_dataList.get(pos + 1).getPeriod_start_day_month(), period_fertile_ovulation_dataList.get(pos - 1).getPeriod_start_day_month());
                                period_fertile_ovulation_dataList.get(pos + 1).setCycle_length(cycleLength);
                                String ovulationDate = ConstantData.calculateOnulation(cycleLength, period_fertile_ovulation_dataList.get(pos + 1));
                                period_fertile_ovulation_dataList.get(pos + 1).setOvulation_Day_month(ovulationDate);
                                String fertilityDate = ConstantData.calculateFertilityStart(cycleLength, period_fertile_ovulation_dataList.get(pos + 1));
                                period_fertile_ovulation_dataList.get(pos + 1).setFertile_start_day_month(fertilityDate);
                                String fertility_end_date = ConstantData.calculate_fertility_end_date(cycleLength, period_fertile_ovulation_dataList.get(pos + 1));
                                period_fertile_ovulation_dataList.get(pos + 1).setFertile_end_day_month(fertility_end_date);
                                ConstantData.updateEndDateInDatabase(period_fertile_ovulation_dataList.get(pos + 1).getPeriod_id(), period_fertile_ovulation_dataList.get(pos + 1), context);
                                // When the earlier neighbour is index 0, the latest period, it
                                // gets the same new cycle length and recomputed dates. The
                                // latest-period preferences are refreshed from it.
                                if ((pos - 1) == 0) {
                                    period_fertile_ovulation_dataList.get(pos - 1).setCycle_length(cycleLength);
                                    String latestOvulationDate = ConstantData.calculateOnulation(cycleLength, period_fertile_ovulation_dataList.get(pos - 1));
                                    period_fertile_ovulation_dataList.get(pos - 1).setOvulation_Day_month(latestOvulationDate);
                                    String latestFertilityDate = ConstantData.calculateFertilityStart(cycleLength, period_fertile_ovulation_dataList.get(pos - 1));
                                    period_fertile_ovulation_dataList.get(pos - 1).setFertile_start_day_month(latestFertilityDate);
                                    String latest_fertility_end_date = ConstantData.calculate_fertility_end_date(cycleLength, period_fertile_ovulation_dataList.get(pos - 1));
                                    period_fertile_ovulation_dataList.get(pos - 1).setFertile_end_day_month(latest_fertility_end_date);
                                    ConstantData.updateEndDateInDatabase(period_fertile_ovulation_dataList.get(pos - 1).getPeriod_id(), period_fertile_ovulation_dataList.get(pos - 1), context);
                                    ConstantData.manageSheredPreferenceForLatestPeriod(period_fertile_ovulation_dataList.get(pos - 1), context);
                                }
                                // Restart happens after both neighbours are saved so the rebuilt
                                // screen reads their new values.
                                resStartActivity();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Delete Item Exception ", "" + e.toString());
                        }
                    }
                });

        builder.setNegativeButton(context.getResources().getString(R.string.str_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * Restarts the host activity with its original intent so a new instance rebuilds the screen.
     * Passing 0, 0 to overridePendingTransition suppresses the exit and enter animations so the
     * restart is not visible as a transition.
     */
    private void resStartActivity() {
        context.finish();
        context.overridePendingTransition(0, 0);
        context.startActivity(context.getIntent());
        context.overridePendingTransition(0, 0);
    }


}
