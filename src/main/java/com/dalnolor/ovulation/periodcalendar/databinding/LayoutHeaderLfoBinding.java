/*
 * Binds the layout_header_lfo layout: a ConstraintLayout root holding an app-bar container, back
 * and language images, and a title label. inflate builds the header, and bind fetches the four
 * children by ID in order. bind returns the binding only when all four are present and otherwise
 * throws with the resource name of the first one missing.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class LayoutHeaderLfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChooseLanguage;

  @NonNull
  public final TextView txtTitleLanguage;

  private LayoutHeaderLfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull ImageView imgBack,
      @NonNull ImageView imgChooseLanguage, @NonNull TextView txtTitleLanguage) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.imgBack = imgBack;
    this.imgChooseLanguage = imgChooseLanguage;
    this.txtTitleLanguage = txtTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the returned binding always wraps the
    // inflated header even when it is added to parent; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_header_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's ID; for example, if imgBack
    // is absent the search stops before imgChooseLanguage and the message names imgBack.
    missingId: {
      id = R.id.cl_app_bar;
      ConstraintLayout clAppBar = ViewBindings.findChildViewById(rootView, id);
      if (clAppBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgChooseLanguage;
      ImageView imgChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseLanguage == null) {
        break missingId;
      }

      id = R.id.txtTitleLanguage;
      TextView txtTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLanguage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a header with another root type fails with a cast
      // error rather than the missing-view message.
      return new LayoutHeaderLfoBinding((ConstraintLayout) rootView, clAppBar, imgBack,
          imgChooseLanguage, txtTitleLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
