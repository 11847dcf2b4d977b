/*
 * Gives typed access to the views of the new_activity_any_chart layout: a BarChart and a header
 * subtree wrapped in its own NewHeaderLytBinding. inflate creates the tree and passes the root to
 * bind. bind checks for both views and returns a binding whose root is the layout's top
 * LinearLayout.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dalnolor.ovulation.periodcalendar.R;

public final class NewActivityAnyChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart lineChart;

  /**
   * Holds the nested binding that NewHeaderLytBinding.bind builds from the llHeader view, not that
   * View itself.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  private NewActivityAnyChartBinding(@NonNull LinearLayout rootView, @NonNull BarChart lineChart,
      @NonNull NewHeaderLytBinding llHeader) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityAnyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityAnyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attaching is done by addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_activity_any_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityAnyChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineChart;
      BarChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // This method only checks that the header view is present. Any further checks belong to
      // NewHeaderLytBinding.bind, and anything it throws passes straight out of this method
      // instead of taking the missingId path.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      return new NewActivityAnyChartBinding((LinearLayout) rootView, lineChart, binding_llHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
