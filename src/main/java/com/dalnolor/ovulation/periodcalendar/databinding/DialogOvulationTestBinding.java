/*
 * Typed access to dialog_ovulation_test, whose three text views txtDelete, txtNegative and
 * txtPositive are resolved in bind. Lookups run delete, negative, positive. A null at any step
 * breaks out of the labeled block and throws with that id's name, so construction happens only
 * when all three are found. inflate uses the parent for layout params only and attaches afterwards
 * if asked.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class DialogOvulationTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtNegative;

  @NonNull
  public final TextView txtPositive;

  /**
   * The constructor is private so instances come only from bind, which passes in views it has
   * already checked for null.
   */
  private DialogOvulationTestBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDelete,
      @NonNull TextView txtNegative, @NonNull TextView txtPositive) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtNegative = txtNegative;
    this.txtPositive = txtPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOvulationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOvulationTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ovulation_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOvulationTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_negative;
      TextView txtNegative = ViewBindings.findChildViewById(rootView, id);
      if (txtNegative == null) {
        break missingId;
      }

      id = R.id.txt_positive;
      TextView txtPositive = ViewBindings.findChildViewById(rootView, id);
      if (txtPositive == null) {
        break missingId;
      }

      return new DialogOvulationTestBinding((LinearLayout) rootView, txtDelete, txtNegative,
          txtPositive);
    }
    // Only a break reaches this point, and id then names the first of the three views that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
