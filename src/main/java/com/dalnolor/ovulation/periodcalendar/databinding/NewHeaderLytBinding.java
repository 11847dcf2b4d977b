/*
 * Binds the header layout, a LinearLayout holding two AppCompatImageViews and an
 * AppCompatTextView. It is used on its own through inflate and also by
 * NewActivitySettingsBinding.bind, which passes it the view found under id llHeader. bind looks up
 * ivBack, ivDone and tvHeader in that order and throws naming the first one absent.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Having its own binding lets a screen that includes this layout reach its views through one
 * nested object, as the settings binding does through llHeader.
 */
public final class NewHeaderLytBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatTextView tvHeader;

  private NewHeaderLytBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHeaderLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHeaderLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_header_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When called from the settings binding, rootView is the included header view, so the lookups
   * search only inside it; it must be a LinearLayout or the cast below throws ClassCastException.
   */
  @NonNull
  public static NewHeaderLytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all three views were found; id is not read on this path.
      return new NewHeaderLytBinding((LinearLayout) rootView, ivBack, ivDone, tvHeader);
    }
    // Resolves the missing id to its resource name, such as one ending in id/ivDone, and the
    // exception then propagates to whichever caller invoked bind, including the settings binding's
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
