/*
 * Binds the row_chart_layout tree, whose LinearLayout root is also exposed as llMonth, together
 * with three required descendants. inflate builds the tree and delegates to bind, which either
 * returns the binding or throws a NullPointerException naming the first descendant it cannot find.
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

import com.dalnolor.ovulation.periodcalendar.R;

public final class RowChartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root and not from a lookup.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llXCell;

  @NonNull
  public final LinearLayout llYaxixs;

  @NonNull
  public final TextView txtYear;

  private RowChartLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMonth,
      @NonNull LinearLayout llXCell, @NonNull LinearLayout llYaxixs, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.llXCell = llXCell;
    this.llYaxixs = llYaxixs;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attach set to false, and addView attaches the root
    // afterwards, so the returned root is always the inflated LinearLayout. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_chart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // The root itself fills this field, so it is cast rather than searched for and can never
      // reach the missing-id path. A root that is not a LinearLayout throws a ClassCastException
      // here, before any lookup runs.
      LinearLayout ll_month = (LinearLayout) rootView;

      id = R.id.ll_x_Cell;
      LinearLayout llXCell = ViewBindings.findChildViewById(rootView, id);
      if (llXCell == null) {
        break missingId;
      }

      id = R.id.ll_yaxixs;
      LinearLayout llYaxixs = ViewBindings.findChildViewById(rootView, id);
      if (llYaxixs == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      return new RowChartLayoutBinding((LinearLayout) rootView, ll_month, llXCell, llYaxixs,
          txtYear);
    }
    // id holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
