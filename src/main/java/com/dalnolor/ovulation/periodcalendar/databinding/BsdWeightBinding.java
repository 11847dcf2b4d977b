/*
 * Binds the weight layout to typed fields: entry fields for height and weight, two unit toggle
 * images with their labels, a save text and an inner LinearLayout. The inflate overloads build the
 * view tree and hand it to bind, which checks eight children one at a time in declaration order
 * and builds the binding only when none is absent. A failed lookup ends in a NullPointerException
 * naming the missing id. A layout edit that drops or renames any of these ids therefore breaks
 * every caller at bind time.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView imvCmToM;

  @NonNull
  public final ImageView imvKgToLb;

  @NonNull
  public final TextView tvCm;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView txtSaveWeight;

  /**
   * This is the container with the weight id, separate from the etWeight entry field.
   */
  @NonNull
  public final LinearLayout weight;

  private BsdWeightBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etHeight,
      @NonNull EditText etWeight, @NonNull ImageView imvCmToM, @NonNull ImageView imvKgToLb,
      @NonNull TextView tvCm, @NonNull TextView tvKg, @NonNull TextView txtSaveWeight,
      @NonNull LinearLayout weight) {
    this.rootView = rootView;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.imvCmToM = imvCmToM;
    this.imvKgToLb = imvKgToLb;
    this.tvCm = tvCm;
    this.tvKg = tvKg;
    this.txtSaveWeight = txtSaveWeight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdWeightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the flag below rather than to the inflater; a true flag with a null
    // parent has nothing to add the root to.
    View root = inflater.inflate(R.layout.bsd_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdWeightBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if et_height and et_weight are found but imv_cm_to_m is not, id holds
    // R.id.imv_cm_to_m at the break, the message names that resource, and the remaining five
    // lookups never run.
    missingId: {
      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.imv_cm_to_m;
      ImageView imvCmToM = ViewBindings.findChildViewById(rootView, id);
      if (imvCmToM == null) {
        break missingId;
      }

      id = R.id.imv_kg_to_lb;
      ImageView imvKgToLb = ViewBindings.findChildViewById(rootView, id);
      if (imvKgToLb == null) {
        break missingId;
      }

      id = R.id.tv_cm;
      TextView tvCm = ViewBindings.findChildViewById(rootView, id);
      if (tvCm == null) {
        break missingId;
      }

      id = R.id.tv_kg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.txt_save_weight;
      TextView txtSaveWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      LinearLayout weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayoutCompat, or a ClassCastException is
      // thrown instead of the missing-view error.
      return new BsdWeightBinding((LinearLayoutCompat) rootView, etHeight, etWeight, imvCmToM,
          imvKgToLb, tvCm, tvKg, txtSaveWeight, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
