/*
 * Wraps the dialog_add_notes layout so callers reach its txt_cm text view through a typed field
 * instead of searching by id. Both inflate overloads build the view tree and hand it to bind. bind
 * checks that the text view exists before building the holder, and it can also be called directly
 * on a tree inflated elsewhere.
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

public final class DialogAddNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCm;

  private DialogAddNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCm) {
    this.rootView = rootView;
    this.txtCm = txtCm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params, and the
    // returned view is the layout's own root rather than the parent. This is what bind needs, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_add_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddNotesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.txt_cm;
      TextView txtCm = ViewBindings.findChildViewById(rootView, id);
      if (txtCm == null) {
        break missingId;
      }

      return new DialogAddNotesBinding((LinearLayout) rootView, txtCm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
