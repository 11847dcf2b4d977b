/*
 * Binds the layout_cell_date layout, a LinearLayout cell with three labels, five marker images and
 * six LinearLayouts, among them four named for top, bottom, left and right. inflate builds one
 * cell, and bind resolves all fourteen children by ID before any binding exists, so a returned
 * instance has every field set. Lookups run in field order inside a labeled block. The first
 * missing ID ends the search and is reported in a NullPointerException.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class LayoutCellDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDateId;

  @NonNull
  public final TextView calendarDay;

  @NonNull
  public final TextView eventId;

  @NonNull
  public final LinearLayout eventWrapper;

  @NonNull
  public final ImageView imvDrinkWater;

  @NonNull
  public final ImageView imvDrop;

  @NonNull
  public final ImageView imvFertile;

  @NonNull
  public final ImageView imvIntercourse;

  @NonNull
  public final ImageView imvTakePills;

  @NonNull
  public final LinearLayout llBottomSelect;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLeftSelect;

  @NonNull
  public final LinearLayout llRightSelect;

  @NonNull
  public final LinearLayout llTopSelect;

  private LayoutCellDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDateId, @NonNull TextView calendarDay, @NonNull TextView eventId,
      @NonNull LinearLayout eventWrapper, @NonNull ImageView imvDrinkWater,
      @NonNull ImageView imvDrop, @NonNull ImageView imvFertile,
      @NonNull ImageView imvIntercourse, @NonNull ImageView imvTakePills,
      @NonNull LinearLayout llBottomSelect, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llLeftSelect, @NonNull LinearLayout llRightSelect,
      @NonNull LinearLayout llTopSelect) {
    this.rootView = rootView;
    this.calendarDateId = calendarDateId;
    this.calendarDay = calendarDay;
    this.eventId = eventId;
    this.eventWrapper = eventWrapper;
    this.imvDrinkWater = imvDrinkWater;
    this.imvDrop = imvDrop;
    this.imvFertile = imvFertile;
    this.imvIntercourse = imvIntercourse;
    this.imvTakePills = imvTakePills;
    this.llBottomSelect = llBottomSelect;
    this.llDate = llDate;
    this.llLeftSelect = llLeftSelect;
    this.llRightSelect = llRightSelect;
    this.llTopSelect = llTopSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCellDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCellDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is attached
    // afterwards by addView, which needs a non-null parent. bind then works on the inflated cell
    // rather than on the parent.
    View root = inflater.inflate(R.layout.layout_cell_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCellDateBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, id is the one value that survives a break, which is how the
    // throw knows which of the fourteen views was absent.
    int id;
    // Fourteen sequential checks share one exit: any null breaks to the code after this block, so
    // the constructor call at the end is reached only with every view found.
    missingId: {
      id = R.id.calendar_date_id;
      TextView calendarDateId = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateId == null) {
        break missingId;
      }

      id = R.id.calendar_day;
      TextView calendarDay = ViewBindings.findChildViewById(rootView, id);
      if (calendarDay == null) {
        break missingId;
      }

      id = R.id.event_id;
      TextView eventId = ViewBindings.findChildViewById(rootView, id);
      if (eventId == null) {
        break missingId;
      }

      id = R.id.event_wrapper;
      LinearLayout eventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (eventWrapper == null) {
        break missingId;
      }

      id = R.id.imv_drink_water;
      ImageView imvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (imvDrinkWater == null) {
        break missingId;
      }

      id = R.id.imv_drop;
      ImageView imvDrop = ViewBindings.findChildViewById(rootView, id);
      if (imvDrop == null) {
        break missingId;
      }

      id = R.id.imv_fertile;
      ImageView imvFertile = ViewBindings.findChildViewById(rootView, id);
      if (imvFertile == null) {
        break missingId;
      }

      id = R.id.imv_intercourse;
      ImageView imvIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (imvIntercourse == null) {
        break missingId;
      }

      id = R.id.imv_take_pills;
      ImageView imvTakePills = ViewBindings.findChildViewById(rootView, id);
      if (imvTakePills == null) {
        break missingId;
      }

      // The four select containers are checked bottom, then date, then left, right and top,
      // following field order rather than screen position; if both ll_left_select and
      // ll_top_select are missing, the error names ll_left_select.
      id = R.id.ll_bottom_select;
      LinearLayout llBottomSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelect == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_left_select;
      LinearLayout llLeftSelect = ViewBindings.findChildViewById(rootView, id);
      if (llLeftSelect == null) {
        break missingId;
      }

      id = R.id.ll_right_select;
      LinearLayout llRightSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRightSelect == null) {
        break missingId;
      }

      id = R.id.ll_top_select;
      LinearLayout llTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTopSelect == null) {
        break missingId;
      }

      // Only the root is cast instead of looked up; a layout whose root is not a LinearLayout
      // fails here with a cast error after all child checks have passed.
      return new LayoutCellDateBinding((LinearLayout) rootView, calendarDateId, calendarDay,
          eventId, eventWrapper, imvDrinkWater, imvDrop, imvFertile, imvIntercourse, imvTakePills,
          llBottomSelect, llDate, llLeftSelect, llRightSelect, llTopSelect);
    }
    // getResourceName resolves the numeric ID to its package-qualified name, so the message shows,
    // for example, the entry name imv_drop rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
