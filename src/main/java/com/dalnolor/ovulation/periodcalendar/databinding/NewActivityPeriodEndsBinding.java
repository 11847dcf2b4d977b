/*
 * Holds typed references to the eight child views of the new_activity_period_ends layout, whose
 * root is a LinearLayout, so screen code can reach them without its own lookups. Callers either
 * inflate the layout through one of the inflate overloads or wrap an already inflated view with
 * bind. Both routes end in bind, which resolves every required id before the private constructor
 * runs. An instance therefore exists only when all eight children were found, and its references
 * never change afterwards. The header area is exposed as a nested NewHeaderLytBinding rather than
 * a plain view.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class NewActivityPeriodEndsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelLastPeriod;

  @NonNull
  public final ImageView imvEditEnd;

  @NonNull
  public final ImageView imvEditStart;

  @NonNull
  public final LinearLayout llEditBleedingDays;

  /**
   * This is a nested binding built from the header child view, not the view itself; reach the
   * header's own children through it.
   */
  @NonNull
  public final NewHeaderLytBinding llHeaderView;

  @NonNull
  public final TextView tvBleedingDay;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvStartDay;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments can be
   * null.
   */
  private NewActivityPeriodEndsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelLastPeriod, @NonNull ImageView imvEditEnd,
      @NonNull ImageView imvEditStart, @NonNull LinearLayout llEditBleedingDays,
      @NonNull NewHeaderLytBinding llHeaderView, @NonNull TextView tvBleedingDay,
      @NonNull TextView tvEndDay, @NonNull TextView tvStartDay) {
    this.rootView = rootView;
    this.btnDelLastPeriod = btnDelLastPeriod;
    this.imvEditEnd = imvEditEnd;
    this.imvEditStart = imvEditStart;
    this.llEditBleedingDays = llEditBleedingDays;
    this.llHeaderView = llHeaderView;
    this.tvBleedingDay = tvBleedingDay;
    this.tvEndDay = tvEndDay;
    this.tvStartDay = tvStartDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityPeriodEndsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityPeriodEndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attachment is
    // left false and handled by hand below. That keeps root pointing at the inflated layout itself
    // rather than at the parent. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.new_activity_period_ends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityPeriodEndsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path with
    // id still holding the id that was not found. For example, if imv_edit_end is absent, the
    // btn_del_last_period lookup has already passed, id equals R.id.imv_edit_end, and the
    // remaining lookups never run.
    missingId: {
      id = R.id.btn_del_last_period;
      Button btnDelLastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (btnDelLastPeriod == null) {
        break missingId;
      }

      id = R.id.imv_edit_end;
      ImageView imvEditEnd = ViewBindings.findChildViewById(rootView, id);
      if (imvEditEnd == null) {
        break missingId;
      }

      id = R.id.imv_edit_start;
      ImageView imvEditStart = ViewBindings.findChildViewById(rootView, id);
      if (imvEditStart == null) {
        break missingId;
      }

      id = R.id.ll_edit_bleeding_days;
      LinearLayout llEditBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (llEditBleedingDays == null) {
        break missingId;
      }

      id = R.id.llHeaderView;
      View llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }
      // The header is located as a plain View and then handed to NewHeaderLytBinding.bind, which
      // builds the nested binding stored in llHeaderView.
      NewHeaderLytBinding binding_llHeaderView = NewHeaderLytBinding.bind(llHeaderView);

      id = R.id.tv_bleeding_day;
      TextView tvBleedingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingDay == null) {
        break missingId;
      }

      id = R.id.tv_end_day;
      TextView tvEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDay == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new NewActivityPeriodEndsBinding((LinearLayout) rootView, btnDelLastPeriod, imvEditEnd,
          imvEditStart, llEditBleedingDays, binding_llHeaderView, tvBleedingDay, tvEndDay,
          tvStartDay);
    }
    // This line is reached only through a break, so id names the first failed lookup. Its resource
    // name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
