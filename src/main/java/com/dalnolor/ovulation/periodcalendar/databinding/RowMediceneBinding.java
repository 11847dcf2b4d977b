/*
 * Binds the row_medicene tree, a LinearLayout root holding a checkbox and two text views. The root
 * is exposed again as llMedicineRow. inflate builds the tree and delegates to bind, which looks up
 * the three descendants in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class RowMediceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * The same object as rootView, taken from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llMedicineRow;

  @NonNull
  public final TextView txtMedicineName;

  @NonNull
  public final TextView txtTime;

  private RowMediceneBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llMedicineRow, @NonNull TextView txtMedicineName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cb = cb;
    this.llMedicineRow = llMedicineRow;
    this.txtMedicineName = txtMedicineName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_medicene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cb;
      // Checked first, so if cb is absent it is the view reported, even when the text views are
      // missing too.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // The root fills llMedicineRow without a lookup. A root that is not a LinearLayout throws a
      // ClassCastException here, but only after cb has been found.
      LinearLayout ll_medicine_row = (LinearLayout) rootView;

      id = R.id.txt_medicine_name;
      TextView txtMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (txtMedicineName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new RowMediceneBinding((LinearLayout) rootView, cb, ll_medicine_row, txtMedicineName,
          txtTime);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
