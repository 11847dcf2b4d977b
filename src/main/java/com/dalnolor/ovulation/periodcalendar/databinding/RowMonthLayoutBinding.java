/*
 * Binds the row_month_layout tree, a LinearLayout root holding three image views and a year text
 * view. The root is exposed again as llMonth. inflate builds the tree and delegates to bind. bind
 * looks up the four descendants in order and either returns the binding or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class RowMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleHigh;

  @NonNull
  public final AppCompatImageView circleLow;

  @NonNull
  public final AppCompatImageView circleMid;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root and it is never
   * searched for.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView txtYear;

  private RowMonthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleHigh, @NonNull AppCompatImageView circleLow,
      @NonNull AppCompatImageView circleMid, @NonNull LinearLayout llMonth,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.circleHigh = circleHigh;
    this.circleLow = circleLow;
    this.circleMid = circleMid;
    this.llMonth = llMonth;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // inflated LinearLayout; passing true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_month_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMonthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each break leaves the block with id set to the failed lookup; the three circle views are
    // checked before txt_year, so a missing circle view is reported ahead of a missing year view.
    missingId: {
      id = R.id.circle_high;
      AppCompatImageView circleHigh = ViewBindings.findChildViewById(rootView, id);
      if (circleHigh == null) {
        break missingId;
      }

      id = R.id.circle_low;
      AppCompatImageView circleLow = ViewBindings.findChildViewById(rootView, id);
      if (circleLow == null) {
        break missingId;
      }

      id = R.id.circle_mid;
      AppCompatImageView circleMid = ViewBindings.findChildViewById(rootView, id);
      if (circleMid == null) {
        break missingId;
      }

      // Cast from the root and not looked up, so it cannot reach the missing-id path. A root that
      // is not a LinearLayout throws a ClassCastException here, after the three circle views were
      // found.
      LinearLayout ll_month = (LinearLayout) rootView;

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // This cast and the one for ll_month apply to the same object, so rootView and llMonth are
      // one view.
      return new RowMonthLayoutBinding((LinearLayout) rootView, circleHigh, circleLow, circleMid,
          ll_month, txtYear);
    }
    // Builds the message from the resource name of the id that failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
