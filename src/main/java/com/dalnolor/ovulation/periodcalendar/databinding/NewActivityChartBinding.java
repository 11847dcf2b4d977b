/*
 * Gives typed access to the views of the new_activity_chart layout: a FrameLayout, a BarChart and
 * a header wrapped in a nested NewHeaderLytBinding. inflate creates the tree and hands the root to
 * bind. bind looks the three views up in a fixed order and fails on the first one that is absent.
 * The root must be a LinearLayout.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.dalnolor.ovulation.periodcalendar.R;

public final class NewActivityChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An empty container as far as this class goes; nothing here adds content to it.
   */
  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final BarChart lineChart;

  @NonNull
  public final NewHeaderLytBinding llHeader;

  private NewActivityChartBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdsBanner, @NonNull BarChart lineChart,
      @NonNull NewHeaderLytBinding llHeader) {
    this.rootView = rootView;
    this.flAdsBanner = flAdsBanner;
    this.lineChart = lineChart;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so if a layout lacks several of these ids, the error names
      // flAdsBanner.
      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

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
      // The header is bound only after its view is found; the nested bind may throw on its own,
      // outside the missingId path.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      // The LinearLayout cast is checked last, so a wrong root type shows up as ClassCastException
      // only after every child lookup has passed.
      return new NewActivityChartBinding((LinearLayout) rootView, flAdsBanner, lineChart,
          binding_llHeader);
    }
    // id still holds the failing lookup's value, which getResourceName turns into a readable name
    // such as package:id/lineChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
