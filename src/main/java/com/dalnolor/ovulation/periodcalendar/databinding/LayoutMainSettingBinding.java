/*
 * Wraps the settings screen layout: a CoordinatorLayout root containing a single nested binding,
 * llSettings, which is resolved with NewActivitySettingsBinding.bind. Both inflate overloads
 * funnel into bind, so a layout without R.id.llSettings fails the same way whether the view was
 * inflated here or elsewhere.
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

public final class LayoutMainSettingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NewActivitySettingsBinding llSettings;

  private LayoutMainSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NewActivitySettingsBinding llSettings) {
    this.rootView = rootView;
    this.llSettings = llSettings;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent
    // without adding it; the add happens next, and only when asked for.
    View root = inflater.inflate(R.layout.layout_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSettings;
      View llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }
      NewActivitySettingsBinding binding_llSettings = NewActivitySettingsBinding.bind(llSettings);

      // The cast assumes the layout root is a CoordinatorLayout; any other root type makes this
      // throw ClassCastException.
      return new LayoutMainSettingBinding((CoordinatorLayout) rootView, binding_llSettings);
    }
    // Reports the missing view by its package-qualified resource name, ending in id/llSettings,
    // inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
