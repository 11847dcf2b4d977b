/*
 * Builds a typed holder for the views of the new_activity_log layout so callers reach each widget
 * through a field instead of repeated ID lookups. Control starts in one of the inflate methods or
 * directly in bind; inflate creates the view tree and hands its root to bind. bind finds every
 * required child by ID, binds the two nested layouts llHeader and llPolygone through their own
 * binding classes, and passes everything to the private constructor. If any required view is
 * absent, no instance is built and bind throws instead.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.CenteredRoundCornerProgressBar;
import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Instances come only from bind, so every field is non-null once a caller holds one.
 */
public final class NewActivityLogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object stored in clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and getRoot() point at one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout crdProgress;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final LinearLayout llAddPeriod;

  @NonNull
  public final LinearLayout llCycleLength;

  /**
   * A nested binding, not a raw view: bind found the included layout's root and passed it to
   * NewHeaderLytBinding.bind, so its own views are reached through this object.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llPast;

  @NonNull
  public final LinearLayout llPeriodLength;

  @NonNull
  public final LinearLayout llPeriodProgress;

  /**
   * Nested binding built by LayoutPolygonesBinding.bind from the included view with ID llPolygone.
   */
  @NonNull
  public final LayoutPolygonesBinding llPolygone;

  @NonNull
  public final LinearLayout llPredictions;

  @NonNull
  public final LinearLayout llPregnancy;

  @NonNull
  public final RecyclerView lstPeriods;

  @NonNull
  public final LinearLayout ovulationCircle;

  @NonNull
  public final LinearLayout pbDayAfterFertile;

  @NonNull
  public final LinearLayout pbDayAfterPeriod;

  @NonNull
  public final CenteredRoundCornerProgressBar pbFertile;

  @NonNull
  public final CenteredRoundCornerProgressBar pbPeriod;

  @NonNull
  public final FrameLayout progressYellow;

  @NonNull
  public final TextView tvBleedingLength;

  @NonNull
  public final TextView tvCycleLength;

  @NonNull
  public final TextView tvPeriodDate;

  @NonNull
  public final TextView txtPast;

  @NonNull
  public final TextView txtPredictions;

  /**
   * Private so that bind, which checks every lookup for null first, is the only way to create an
   * instance.
   */
  private NewActivityLogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout crdProgress, @NonNull FrameLayout flAdsBanner,
      @NonNull LinearLayout llAddPeriod, @NonNull LinearLayout llCycleLength,
      @NonNull NewHeaderLytBinding llHeader, @NonNull LinearLayout llPast,
      @NonNull LinearLayout llPeriodLength, @NonNull LinearLayout llPeriodProgress,
      @NonNull LayoutPolygonesBinding llPolygone, @NonNull LinearLayout llPredictions,
      @NonNull LinearLayout llPregnancy, @NonNull RecyclerView lstPeriods,
      @NonNull LinearLayout ovulationCircle, @NonNull LinearLayout pbDayAfterFertile,
      @NonNull LinearLayout pbDayAfterPeriod, @NonNull CenteredRoundCornerProgressBar pbFertile,
      @NonNull CenteredRoundCornerProgressBar pbPeriod, @NonNull FrameLayout progressYellow,
      @NonNull TextView tvBleedingLength, @NonNull TextView tvCycleLength,
      @NonNull TextView tvPeriodDate, @NonNull TextView txtPast, @NonNull TextView txtPredictions) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.crdProgress = crdProgress;
    this.flAdsBanner = flAdsBanner;
    this.llAddPeriod = llAddPeriod;
    this.llCycleLength = llCycleLength;
    this.llHeader = llHeader;
    this.llPast = llPast;
    this.llPeriodLength = llPeriodLength;
    this.llPeriodProgress = llPeriodProgress;
    this.llPolygone = llPolygone;
    this.llPredictions = llPredictions;
    this.llPregnancy = llPregnancy;
    this.lstPeriods = lstPeriods;
    this.ovulationCircle = ovulationCircle;
    this.pbDayAfterFertile = pbDayAfterFertile;
    this.pbDayAfterPeriod = pbDayAfterPeriod;
    this.pbFertile = pbFertile;
    this.pbPeriod = pbPeriod;
    this.progressYellow = progressYellow;
    this.tvBleedingLength = tvBleedingLength;
    this.tvCycleLength = tvCycleLength;
    this.tvPeriodDate = tvPeriodDate;
    this.txtPast = txtPast;
    this.txtPredictions = txtPredictions;
  }

  /**
   * Satisfies ViewBinding; callers pass this root to setContentView or return it from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static NewActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a parent is still passed so it can build matching
    // layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.new_activity_log, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID; a view whose type differs from its
   * field fails with ClassCastException at the assignment.
   */
  @NonNull
  public static NewActivityLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw below.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.crd_progress;
      LinearLayout crdProgress = ViewBindings.findChildViewById(rootView, id);
      if (crdProgress == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.llAddPeriod;
      LinearLayout llAddPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llAddPeriod == null) {
        break missingId;
      }

      id = R.id.ll_cycle_length;
      LinearLayout llCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (llCycleLength == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Fetched as a plain View because it is the root of an included layout that gets its own
      // binding.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included layout lacks one of its required
      // views.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.ll_past;
      LinearLayout llPast = ViewBindings.findChildViewById(rootView, id);
      if (llPast == null) {
        break missingId;
      }

      id = R.id.ll_period_length;
      LinearLayout llPeriodLength = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodLength == null) {
        break missingId;
      }

      id = R.id.ll_period_progress;
      LinearLayout llPeriodProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodProgress == null) {
        break missingId;
      }

      id = R.id.llPolygone;
      View llPolygone = ViewBindings.findChildViewById(rootView, id);
      if (llPolygone == null) {
        break missingId;
      }
      // As with llHeader, a missing view inside the included layout throws from this call.
      LayoutPolygonesBinding binding_llPolygone = LayoutPolygonesBinding.bind(llPolygone);

      id = R.id.ll_predictions;
      LinearLayout llPredictions = ViewBindings.findChildViewById(rootView, id);
      if (llPredictions == null) {
        break missingId;
      }

      id = R.id.ll_Pregnancy;
      LinearLayout llPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (llPregnancy == null) {
        break missingId;
      }

      id = R.id.lst_periods;
      RecyclerView lstPeriods = ViewBindings.findChildViewById(rootView, id);
      if (lstPeriods == null) {
        break missingId;
      }

      id = R.id.ovulation_circle;
      LinearLayout ovulationCircle = ViewBindings.findChildViewById(rootView, id);
      if (ovulationCircle == null) {
        break missingId;
      }

      id = R.id.pb_day_after_fertile;
      LinearLayout pbDayAfterFertile = ViewBindings.findChildViewById(rootView, id);
      if (pbDayAfterFertile == null) {
        break missingId;
      }

      id = R.id.pb_day_after_period;
      LinearLayout pbDayAfterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pbDayAfterPeriod == null) {
        break missingId;
      }

      id = R.id.pb_fertile;
      CenteredRoundCornerProgressBar pbFertile = ViewBindings.findChildViewById(rootView, id);
      if (pbFertile == null) {
        break missingId;
      }

      id = R.id.pb_period;
      CenteredRoundCornerProgressBar pbPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pbPeriod == null) {
        break missingId;
      }

      id = R.id.progress_yellow;
      FrameLayout progressYellow = ViewBindings.findChildViewById(rootView, id);
      if (progressYellow == null) {
        break missingId;
      }

      id = R.id.tv_bleeding_length;
      TextView tvBleedingLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingLength == null) {
        break missingId;
      }

      id = R.id.tv_cycle_length;
      TextView tvCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength == null) {
        break missingId;
      }

      id = R.id.tv_period_date;
      TextView tvPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDate == null) {
        break missingId;
      }

      id = R.id.txt_past;
      TextView txtPast = ViewBindings.findChildViewById(rootView, id);
      if (txtPast == null) {
        break missingId;
      }

      id = R.id.txt_predictions;
      TextView txtPredictions = ViewBindings.findChildViewById(rootView, id);
      if (txtPredictions == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears twice, as rootView and as
      // clMain.
      return new NewActivityLogBinding((ConstraintLayout) rootView, clMain, crdProgress, flAdsBanner,
          llAddPeriod, llCycleLength, binding_llHeader, llPast, llPeriodLength, llPeriodProgress,
          binding_llPolygone, llPredictions, llPregnancy, lstPeriods, ovulationCircle,
          pbDayAfterFertile, pbDayAfterPeriod, pbFertile, pbPeriod, progressYellow,
          tvBleedingLength, tvCycleLength, tvPeriodDate, txtPast, txtPredictions);
    }
    // Turns the integer ID into its package:type/entry name, for example the ll_past entry if that
    // lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
