/*
 * Binds the temperature layout, a LinearLayoutCompat root holding an entry field, a unit toggle
 * image, a unit label and a save text, to typed final fields. Both inflate overloads funnel into
 * bind, which resolves the four children in a fixed order and either returns a complete binding or
 * throws.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdTempretureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etTemperature;

  @NonNull
  public final ImageView imvCToF;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView txtSaveTemperature;

  private BsdTempretureBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etTemperature,
      @NonNull ImageView imvCToF, @NonNull TextView tvC, @NonNull TextView txtSaveTemperature) {
    this.rootView = rootView;
    this.etTemperature = etTemperature;
    this.imvCToF = imvCToF;
    this.tvC = tvC;
    this.txtSaveTemperature = txtSaveTemperature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdTempretureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdTempretureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps attachment under the caller's flag;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bsd_tempreture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdTempretureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break out of the block leaves id at the
    // first child not found, and the exception then names it.
    missingId: {
      id = R.id.et_temperature;
      EditText etTemperature = ViewBindings.findChildViewById(rootView, id);
      if (etTemperature == null) {
        break missingId;
      }

      id = R.id.imv_c_to_f;
      ImageView imvCToF = ViewBindings.findChildViewById(rootView, id);
      if (imvCToF == null) {
        break missingId;
      }

      id = R.id.tv_c;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.txt_save_temperature;
      TextView txtSaveTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveTemperature == null) {
        break missingId;
      }

      // The cast needs the root passed in to be a LinearLayoutCompat; any other view type fails
      // here with a ClassCastException.
      return new BsdTempretureBinding((LinearLayoutCompat) rootView, etTemperature, imvCToF, tvC,
          txtSaveTemperature);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
