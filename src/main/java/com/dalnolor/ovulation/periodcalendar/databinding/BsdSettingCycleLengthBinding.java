/*
 * Wraps the cycle-length setting bottom sheet, a LinearLayoutCompat root holding an EditText, a
 * save TextView and a title, in final typed fields. Both inflate methods inflate
 * R.layout.bsd_setting_cycle_length and pass the root to bind. bind casts the root and looks up
 * the three children in a fixed order. It builds the binding only when all three exist, and
 * otherwise throws with the name of the first missing ID.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdSettingCycleLengthBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Points at the same view as rootView. bind assigns the cast root to both fields, so this adds
   * no separate view.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomSheetPeriodLength;

  @NonNull
  public final EditText etPeriodLength;

  @NonNull
  public final TextView txtSavePeriodLength;

  @NonNull
  public final TextView txtTitle;

  /**
   * Pure assignment. The caller in bind must keep the argument order aligned with these
   * parameters, since the two TextView slots cannot be told apart by type.
   */
  private BsdSettingCycleLengthBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat bottomSheetPeriodLength,
      @NonNull EditText etPeriodLength, @NonNull TextView txtSavePeriodLength,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheetPeriodLength = bottomSheetPeriodLength;
    this.etPeriodLength = etPeriodLength;
    this.txtSavePeriodLength = txtSavePeriodLength;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdSettingCycleLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the layout no container, so no parent-derived layout params are applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdSettingCycleLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means this returns the LinearLayoutCompat root itself, not
    // the parent. That root is the view bind casts.
    View root = inflater.inflate(R.layout.bsd_setting_cycle_length, parent, false);
    // attachToParent true is only valid with a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdSettingCycleLengthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // instead of reaching the missing-ID message.
      androidx.appcompat.widget.LinearLayoutCompat bottomSheetPeriodLength = (androidx.appcompat.widget.LinearLayoutCompat) rootView;
      // Each lookup first overwrites id. This lets the code after the block report whichever view
      // was being searched for when the break happened.
      id = R.id.etPeriodLength;
      EditText etPeriodLength = ViewBindings.findChildViewById(rootView, id);
      if (etPeriodLength == null) {
        break missingId;
      }

      id = R.id.txtSavePeriodLength;
      TextView txtSavePeriodLength = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePeriodLength == null) {
        break missingId;
      }

      // If etPeriodLength and txtSavePeriodLength exist but txt_title does not, this is the break
      // taken and txt_title appears in the message.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BsdSettingCycleLengthBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          bottomSheetPeriodLength, etPeriodLength, txtSavePeriodLength, txtTitle);
    }
    // getResourceName maps the ID left in id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
