/*
 * Gives typed access to the container inside medium_rectangle_view_with_corners. inflate builds
 * the layout and passes its root to bind, which finds the container by id and builds the binding
 * only once that view exists; a missing container raises a NullPointerException naming the id.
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

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Binds medium_rectangle_view_with_corners, the rounded frame of a medium-rectangle ad on the
 * settings screen (included there as llMediumRectangleView).
 */
public final class MediumRectangleViewWithCornersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ad_view_container id below the root; it is never null once bound.
   */
  @NonNull
  public final LinearLayout adViewContainer;

  private MediumRectangleViewWithCornersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adViewContainer) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumRectangleViewWithCornersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never attaches through the inflater; the root is added to parent only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static MediumRectangleViewWithCornersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.medium_rectangle_view_with_corners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumRectangleViewWithCornersBinding bind(@NonNull View rootView) {
    // Declared outside the block so the exception below can name the id that failed.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new MediumRectangleViewWithCornersBinding((LinearLayout) rootView, adViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
