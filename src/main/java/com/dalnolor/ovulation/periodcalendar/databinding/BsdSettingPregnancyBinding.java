/*
 * Wraps the pregnancy setting bottom sheet in one immutable object: a LinearLayoutCompat root,
 * three LinearLayouts (on, off and details) and ten TextViews for dates, labels, on/off text, save
 * and title. Both inflate overloads inflate R.layout.bsd_setting_pregnancy and end in bind. bind
 * casts the root, looks up thirteen children by ID in a fixed order, and passes them all to the
 * private constructor. Any child that resolves to null stops the lookups and turns into a
 * NullPointerException carrying that view's resource name, so no partly filled binding is ever
 * returned.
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

public final class BsdSettingPregnancyBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both. It exposes the root
   * publicly under a second name.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomSheetPregnancy;

  @NonNull
  public final LinearLayout llOff;

  @NonNull
  public final LinearLayout llOn;

  @NonNull
  public final LinearLayout llPregnancyDetails;

  @NonNull
  public final TextView tvDeliveryOrMisc;

  @NonNull
  public final TextView tvDeliveryOrMiscLbl;

  @NonNull
  public final TextView tvDueDateOfPregnancy;

  @NonNull
  public final TextView tvStartDateOfPregnancy;

  @NonNull
  public final TextView tvTurnOffPregnancy;

  @NonNull
  public final TextView tvTurnOffPregnancyLbl;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtOn;

  @NonNull
  public final TextView txtSavePregnancy;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only assigns fields, by position. Ten TextView parameters sit side by side, so a reordering in
   * bind would compile and silently wire the wrong TextView to a field.
   */
  private BsdSettingPregnancyBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat bottomSheetPregnancy,
      @NonNull LinearLayout llOff, @NonNull LinearLayout llOn,
      @NonNull LinearLayout llPregnancyDetails, @NonNull TextView tvDeliveryOrMisc,
      @NonNull TextView tvDeliveryOrMiscLbl, @NonNull TextView tvDueDateOfPregnancy,
      @NonNull TextView tvStartDateOfPregnancy, @NonNull TextView tvTurnOffPregnancy,
      @NonNull TextView tvTurnOffPregnancyLbl, @NonNull TextView txtOff, @NonNull TextView txtOn,
      @NonNull TextView txtSavePregnancy, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheetPregnancy = bottomSheetPregnancy;
    this.llOff = llOff;
    this.llOn = llOn;
    this.llPregnancyDetails = llPregnancyDetails;
    this.tvDeliveryOrMisc = tvDeliveryOrMisc;
    this.tvDeliveryOrMiscLbl = tvDeliveryOrMiscLbl;
    this.tvDueDateOfPregnancy = tvDueDateOfPregnancy;
    this.tvStartDateOfPregnancy = tvStartDateOfPregnancy;
    this.tvTurnOffPregnancy = tvTurnOffPregnancy;
    this.tvTurnOffPregnancyLbl = tvTurnOffPregnancyLbl;
    this.txtOff = txtOff;
    this.txtOn = txtOn;
    this.txtSavePregnancy = txtSavePregnancy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdSettingPregnancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attach, leaving the inflated root without a parent and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdSettingPregnancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value stays the inflated root. bind depends on
    // this because it casts that root to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.bsd_setting_pregnancy, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException. The binding
    // still wraps the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdSettingPregnancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. After a break it holds the ID of the view that was
    // not found, which the code after the block reports.
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException and never
      // reaches the missing-view path.
      androidx.appcompat.widget.LinearLayoutCompat bottomSheetPregnancy = (androidx.appcompat.widget.LinearLayoutCompat) rootView;
      // Each lookup searches the root's descendants. The IDs must therefore sit on views inside
      // the sheet; the root's own ID is not among them.
      id = R.id.llOff;
      LinearLayout llOff = ViewBindings.findChildViewById(rootView, id);
      if (llOff == null) {
        break missingId;
      }

      id = R.id.llOn;
      LinearLayout llOn = ViewBindings.findChildViewById(rootView, id);
      if (llOn == null) {
        break missingId;
      }

      id = R.id.llPregnancyDetails;
      LinearLayout llPregnancyDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPregnancyDetails == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOrMisc;
      TextView tvDeliveryOrMisc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrMisc == null) {
        break missingId;
      }

      id = R.id.tvDeliveryOrMiscLbl;
      TextView tvDeliveryOrMiscLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryOrMiscLbl == null) {
        break missingId;
      }

      id = R.id.tvDueDateOfPregnancy;
      TextView tvDueDateOfPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateOfPregnancy == null) {
        break missingId;
      }

      id = R.id.tvStartDateOfPregnancy;
      TextView tvStartDateOfPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateOfPregnancy == null) {
        break missingId;
      }

      id = R.id.tvTurnOffPregnancy;
      TextView tvTurnOffPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffPregnancy == null) {
        break missingId;
      }

      // For example, if the first eight lookups succeed and tvTurnOffPregnancyLbl is missing, the
      // break leaves id at tvTurnOffPregnancyLbl. txtOff, txtOn, txt_save_pregnancy and txt_title
      // are never looked up.
      id = R.id.tvTurnOffPregnancyLbl;
      TextView tvTurnOffPregnancyLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOffPregnancyLbl == null) {
        break missingId;
      }

      id = R.id.txtOff;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txtOn;
      TextView txtOn = ViewBindings.findChildViewById(rootView, id);
      if (txtOn == null) {
        break missingId;
      }

      id = R.id.txt_save_pregnancy;
      TextView txtSavePregnancy = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePregnancy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast root is passed twice,
      // once for rootView and once for bottomSheetPregnancy.
      return new BsdSettingPregnancyBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          bottomSheetPregnancy, llOff, llOn, llPregnancyDetails, tvDeliveryOrMisc,
          tvDeliveryOrMiscLbl, tvDueDateOfPregnancy, tvStartDateOfPregnancy, tvTurnOffPregnancy,
          tvTurnOffPregnancyLbl, txtOff, txtOn, txtSavePregnancy, txtTitle);
    }
    // Runs only after a break. It maps the numeric ID left in id to its full resource name so the
    // exception identifies the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
