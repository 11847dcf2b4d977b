/*
 * Root-only holder for divider_lyt with no id lookups, created through inflate or directly through
 * bind.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolor.ovulation.periodcalendar.R;

public final class DividerLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DividerLytBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.divider_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerLytBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check is what prevents a holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerLytBinding((LinearLayout) rootView);
  }
}
