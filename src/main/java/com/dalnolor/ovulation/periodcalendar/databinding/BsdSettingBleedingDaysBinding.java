/*
 * Wraps the bleeding-days setting bottom sheet, a LinearLayoutCompat root holding a length input,
 * a save TextView and a title, in final typed fields. The inflate overloads inflate
 * R.layout.bsd_setting_bleeding_days and delegate to bind. bind casts the root, then checks the
 * three children in order and throws a NullPointerException naming the first ID it cannot find.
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

public final class BsdSettingBleedingDaysBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * The same instance as rootView: bind casts the root view once for each of the two fields.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomSheetBleeding;

  @NonNull
  public final EditText etBleedingLength;

  @NonNull
  public final TextView txtSaveBleedingDays;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views as given, so bind's argument order must follow this parameter order.
   * txtSaveBleedingDays and txtTitle share a type and would compile if swapped.
   */
  private BsdSettingBleedingDaysBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat bottomSheetBleeding,
      @NonNull EditText etBleedingLength, @NonNull TextView txtSaveBleedingDays,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheetBleeding = bottomSheetBleeding;
    this.etBleedingLength = etBleedingLength;
    this.txtSaveBleedingDays = txtSaveBleedingDays;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdSettingBleedingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdSettingBleedingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.bsd_setting_bleeding_days, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdSettingBleedingDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before the lookups, so a non-LinearLayoutCompat root throws ClassCastException rather
      // than the missing-view error.
      androidx.appcompat.widget.LinearLayoutCompat bottomSheetBleeding = (androidx.appcompat.widget.LinearLayoutCompat) rootView;
      id = R.id.etBleedingLength;
      EditText etBleedingLength = ViewBindings.findChildViewById(rootView, id);
      if (etBleedingLength == null) {
        break missingId;
      }

      // For example, if etBleedingLength is found but txtSaveBleedingDays is not, id now holds
      // txtSaveBleedingDays. The break skips the txt_title check, and the message reports
      // txtSaveBleedingDays.
      id = R.id.txtSaveBleedingDays;
      TextView txtSaveBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveBleedingDays == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new BsdSettingBleedingDaysBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          bottomSheetBleeding, etBleedingLength, txtSaveBleedingDays, txtTitle);
    }
    // Reads the ID left in id by the failed lookup and maps it to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
