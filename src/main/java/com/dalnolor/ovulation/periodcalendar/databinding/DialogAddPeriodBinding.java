/*
 * Holds typed references to the views of the dialog_add_period layout: a save button, three row
 * containers, their three value texts, and a header section wrapped in its own binding. inflate
 * builds the tree and delegates to bind. bind looks up each id in a fixed order and stops at the
 * first one that is absent. The holder is constructed only when all eight lookups succeed.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class DialogAddPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout llBleedingDays;

  @NonNull
  public final LinearLayout llCycleLength;

  /**
   * This is a nested binding rather than a plain view, so callers reach the header's own children
   * through llHeader. It wraps the view found under R.id.llHeader.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvBleedingDays;

  @NonNull
  public final TextView tvCycleLength;

  @NonNull
  public final TextView tvStartDate;

  private DialogAddPeriodBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout llBleedingDays, @NonNull LinearLayout llCycleLength,
      @NonNull NewHeaderLytBinding llHeader, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvBleedingDays, @NonNull TextView tvCycleLength,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBleedingDays = llBleedingDays;
    this.llCycleLength = llCycleLength;
    this.llHeader = llHeader;
    this.llStartDate = llStartDate;
    this.tvBleedingDays = tvBleedingDays;
    this.tvCycleLength = tvCycleLength;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. When attachToParent is true the parent must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_add_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPeriodBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // missing and the error message below can report it.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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
      // The header view is handed to the header layout's own bind, so its inner views end up in a
      // nested holder. Only the header's top view is checked here.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.tv_bleeding_days;
      TextView tvBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingDays == null) {
        break missingId;
      }

      id = R.id.tv_cycle_length;
      TextView tvCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost element must be a
      // LinearLayout; binding a different tree throws ClassCastException here.
      return new DialogAddPeriodBinding((LinearLayout) rootView, btnSave, llBleedingDays,
          llCycleLength, binding_llHeader, llStartDate, tvBleedingDays, tvCycleLength,
          tvStartDate);
    }
    // This is reached only through a break. getResourceName turns the int id into its
    // package:type/entry form. For example, a tree without tv_cycle_length fails with a message
    // naming that id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
