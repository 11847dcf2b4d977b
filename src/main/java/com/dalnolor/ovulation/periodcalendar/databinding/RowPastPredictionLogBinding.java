/*
 * Binds the row_past_prediction_log tree: a LinearLayout root, exposed again as cardPeriod,
 * holding two LinearLayouts, a CenteredRoundCornerProgressBar and four text views. inflate creates
 * the tree and delegates to bind. bind looks up the seven descendants in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first one missing. A root of
 * another class fails with a ClassCastException before any lookup runs.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.CenteredRoundCornerProgressBar;
import com.dalnolor.ovulation.periodcalendar.R;

public final class RowPastPredictionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final LinearLayout cardPeriod;

  @NonNull
  public final LinearLayout llPeriodProgress;

  @NonNull
  public final LinearLayout pbDayAfterPeriod;

  @NonNull
  public final CenteredRoundCornerProgressBar pbPeriod;

  @NonNull
  public final TextView txtBleedingDays;

  @NonNull
  public final TextView txtCycleLength;

  @NonNull
  public final TextView txtPdate;

  @NonNull
  public final TextView txtYear;

  /**
   * Private, so only bind creates it, after every descendant has been checked non-null.
   */
  private RowPastPredictionLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardPeriod, @NonNull LinearLayout llPeriodProgress,
      @NonNull LinearLayout pbDayAfterPeriod, @NonNull CenteredRoundCornerProgressBar pbPeriod,
      @NonNull TextView txtBleedingDays, @NonNull TextView txtCycleLength,
      @NonNull TextView txtPdate, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.cardPeriod = cardPeriod;
    this.llPeriodProgress = llPeriodProgress;
    this.pbDayAfterPeriod = pbDayAfterPeriod;
    this.pbPeriod = pbPeriod;
    this.txtBleedingDays = txtBleedingDays;
    this.txtCycleLength = txtCycleLength;
    this.txtPdate = txtPdate;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPastPredictionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPastPredictionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and addView performs the attaching;
    // a null parent with attachToParent set to true throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_past_prediction_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPastPredictionLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The root fills cardPeriod without a lookup and so never triggers the missing-id error;
      // this cast is the first step, so a root of the wrong class fails before any view is
      // searched.
      LinearLayout card_period = (LinearLayout) rootView;

      id = R.id.ll_period_progress;
      LinearLayout llPeriodProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodProgress == null) {
        break missingId;
      }

      id = R.id.pb_day_after_period;
      LinearLayout pbDayAfterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pbDayAfterPeriod == null) {
        break missingId;
      }

      id = R.id.pb_period;
      // The generic lookup takes its return type from this variable, so a view with this id but of
      // another class throws a ClassCastException at the assignment instead of taking the
      // missing-id path.
      CenteredRoundCornerProgressBar pbPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pbPeriod == null) {
        break missingId;
      }

      id = R.id.txt_bleeding_days;
      TextView txtBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (txtBleedingDays == null) {
        break missingId;
      }

      id = R.id.txt_cycle_length;
      TextView txtCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (txtCycleLength == null) {
        break missingId;
      }

      id = R.id.txt_pdate;
      TextView txtPdate = ViewBindings.findChildViewById(rootView, id);
      if (txtPdate == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root is cast again, giving a second reference to the object already held as
      // card_period.
      return new RowPastPredictionLogBinding((LinearLayout) rootView, card_period, llPeriodProgress,
          pbDayAfterPeriod, pbPeriod, txtBleedingDays, txtCycleLength, txtPdate, txtYear);
    }
    // id holds the lookup that returned null, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
