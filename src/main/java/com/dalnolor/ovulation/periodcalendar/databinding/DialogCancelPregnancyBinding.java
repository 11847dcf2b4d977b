/*
 * Binds the dialog_cancel_pregnancy layout, exposing its txtCancel and txtTurnOff text views as
 * fields. bind checks txt_cancel and then txt_turn_off beneath the root, constructing the holder
 * only when both exist. Otherwise it throws NullPointerException carrying the missing id's
 * resource name. inflate creates the tree, optionally adds it to a parent, and then runs the same
 * bind.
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

public final class DialogCancelPregnancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTurnOff;

  private DialogCancelPregnancyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtTurnOff) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtTurnOff = txtTurnOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind always receives the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_cancel_pregnancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelPregnancyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_turn_off;
      TextView txtTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (txtTurnOff == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // LinearLayout; getRoot later returns this same object.
      return new DialogCancelPregnancyBinding((LinearLayout) rootView, txtCancel, txtTurnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
