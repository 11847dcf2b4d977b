/*
 * Wraps the home screen layout, whose CoordinatorLayout root holds a single nested binding,
 * llHomeView. inflate builds the view tree and hands it to bind, which finds the nested root by id
 * and binds it through NewLayoutHomeBinding.bind.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class LayoutMainHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NewLayoutHomeBinding llHomeView;

  private LayoutMainHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NewLayoutHomeBinding llHomeView) {
    this.rootView = rootView;
    this.llHomeView = llHomeView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. Adding to the parent happens below, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup found nothing. Falling out jumps to the
    // exception, which is built from the last id tried.
    missingId: {
      id = R.id.llHomeView;
      View llHomeView = ViewBindings.findChildViewById(rootView, id);
      if (llHomeView == null) {
        break missingId;
      }
      NewLayoutHomeBinding binding_llHomeView = NewLayoutHomeBinding.bind(llHomeView);

      // The cast assumes the layout's top view is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new LayoutMainHomeBinding((CoordinatorLayout) rootView, binding_llHomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
