/*
 * Binds the row_symptoms tree, a LinearLayout root holding a checkbox and a text view. inflate
 * builds the tree and hands it to bind. bind looks both views up by id, checkbox first, and throws
 * a NullPointerException naming whichever is missing first.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class RowSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView txtSymptomes;

  /**
   * Private, so only bind creates it, after both views are found.
   */
  private RowSymptomsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView txtSymptomes) {
    this.rootView = rootView;
    this.cb = cb;
    this.txtSymptomes = txtSymptomes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSymptomsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      // Looked up first, so its id is the one reported when both views are absent.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.txt_symptomes;
      TextView txtSymptomes = ViewBindings.findChildViewById(rootView, id);
      if (txtSymptomes == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws a ClassCastException here.
      return new RowSymptomsBinding((LinearLayout) rootView, cb, txtSymptomes);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
