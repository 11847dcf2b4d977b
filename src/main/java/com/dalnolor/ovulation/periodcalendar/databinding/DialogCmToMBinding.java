/*
 * Holds the txtCm and txtM text views of the dialog_cm_to_m layout. bind looks up txt_cm and then
 * txt_m, and whichever is absent first is named in the thrown exception. inflate passes its tree
 * to bind after optionally attaching it to a parent.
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

public final class DialogCmToMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * txt_cm also appears in dialog_add_notes. Lookups here search only beneath this binding's root,
   * so the two layouts do not interfere.
   */
  @NonNull
  public final TextView txtCm;

  @NonNull
  public final TextView txtM;

  private DialogCmToMBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCm,
      @NonNull TextView txtM) {
    this.rootView = rootView;
    this.txtCm = txtCm;
    this.txtM = txtM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmToMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmToMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_cm_to_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmToMBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_cm;
      TextView txtCm = ViewBindings.findChildViewById(rootView, id);
      if (txtCm == null) {
        break missingId;
      }

      id = R.id.txt_m;
      TextView txtM = ViewBindings.findChildViewById(rootView, id);
      if (txtM == null) {
        break missingId;
      }

      return new DialogCmToMBinding((LinearLayout) rootView, txtCm, txtM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
