/*
 * Gives typed, final references to the views of the new_layout_input_period layout, with a
 * ConstraintLayout as its root. inflate produces the view tree and passes its root to bind. bind
 * resolves each required id in order and builds the binding once all are found. The header is held
 * as a nested NewHeaderLytBinding, and the first id that is absent ends bind with an exception
 * naming it.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * All fields are final and point into the one view tree given to bind.
 */
public final class NewLayoutInputPeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed by the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final LinearLayout llBleedingDays;

  @NonNull
  public final LinearLayout llCycleLength;

  /**
   * The header's own binding, not a view. It is created in bind from the view under R.id.llHeader.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llStartDate;

  /**
   * Declared as NestedScrollView, so the view found under R.id.scroll_add_period must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollAddPeriod;

  @NonNull
  public final TextView tvBleedingDays;

  @NonNull
  public final AppCompatTextView tvCycleLength;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Called only from bind after every lookup has returned non-null.
   */
  private NewLayoutInputPeriodBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull FrameLayout flAdsBanner, @NonNull LinearLayout llBleedingDays,
      @NonNull LinearLayout llCycleLength, @NonNull NewHeaderLytBinding llHeader,
      @NonNull LinearLayout llStartDate, @NonNull NestedScrollView scrollAddPeriod,
      @NonNull TextView tvBleedingDays, @NonNull AppCompatTextView tvCycleLength,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flAdsBanner = flAdsBanner;
    this.llBleedingDays = llBleedingDays;
    this.llCycleLength = llCycleLength;
    this.llHeader = llHeader;
    this.llStartDate = llStartDate;
    this.scrollAddPeriod = scrollAddPeriod;
    this.tvBleedingDays = tvBleedingDays;
    this.tvCycleLength = tvCycleLength;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutInputPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutInputPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. If attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_layout_input_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutInputPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before each lookup so that a break reports the one that failed. For example,
      // if btn_save is absent, the very first check breaks with id still R.id.btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.ll_bleeding_days;
      LinearLayout llBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (llBleedingDays == null) {
        break missingId;
      }

      id = R.id.ll_cycle_length;
      LinearLayout llCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (llCycleLength == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Wrapped right after it is found, before the remaining lookups.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.scroll_add_period;
      NestedScrollView scrollAddPeriod = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddPeriod == null) {
        break missingId;
      }

      id = R.id.tv_bleeding_days;
      TextView tvBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingDays == null) {
        break missingId;
      }

      id = R.id.tv_cycle_length;
      // Typed AppCompatTextView, unlike the other two text fields, which are plain TextView. A
      // plain TextView under this id would throw ClassCastException here.
      AppCompatTextView tvCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new NewLayoutInputPeriodBinding((ConstraintLayout) rootView, btnSave, flAdsBanner,
          llBleedingDays, llCycleLength, binding_llHeader, llStartDate, scrollAddPeriod,
          tvBleedingDays, tvCycleLength, tvStartDate);
    }
    // Reached only via a break, with id naming the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
