/*
 * Wraps the pill-reminder bottom-sheet layout in one immutable object: its LinearLayoutCompat root
 * plus sixteen child views (checkbox, text inputs, frames, plus/minus images, linear layouts, a
 * RecyclerView and text views). Either inflate overload inflates R.layout.bsd_pill_remider_layout
 * and hands the root to bind. bind resolves every child by ID in declaration order and passes them
 * all to the private constructor. The first ID that resolves to null aborts the lookup and ends in
 * a NullPointerException naming that ID, so callers get either a fully populated binding or no
 * binding.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdPillRemiderLayoutBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind casts the root once for this field and again
   * for rootView. Callers can reach the root either here or through getRoot.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat bottomSheetReminder;

  @NonNull
  public final CheckBox cbForever;

  @NonNull
  public final EditText etMendicineName;

  @NonNull
  public final EditText etNotificationText;

  @NonNull
  public final FrameLayout flMedicineDays;

  @NonNull
  public final FrameLayout flReminderList;

  @NonNull
  public final ImageView imvMinus;

  @NonNull
  public final ImageView imvPlus;

  @NonNull
  public final LinearLayout llAddMedicine;

  @NonNull
  public final LinearLayout llAddReminder;

  @NonNull
  public final RecyclerView reminderListList;

  @NonNull
  public final TextView tvMedicineStartDate;

  @NonNull
  public final TextView tvMedicineTime;

  @NonNull
  public final TextView txtForever;

  @NonNull
  public final TextView txtNumOfDaysForMedicine;

  @NonNull
  public final TextView txtSaveReminder;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores references positionally. Several parameters share a type, so swapping two TextView
   * or LinearLayout arguments in bind would still compile but would wire the wrong views to the
   * fields.
   */
  private BsdPillRemiderLayoutBinding(
      @NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat bottomSheetReminder,
      @NonNull CheckBox cbForever, @NonNull EditText etMendicineName,
      @NonNull EditText etNotificationText, @NonNull FrameLayout flMedicineDays,
      @NonNull FrameLayout flReminderList, @NonNull ImageView imvMinus, @NonNull ImageView imvPlus,
      @NonNull LinearLayout llAddMedicine, @NonNull LinearLayout llAddReminder,
      @NonNull RecyclerView reminderListList, @NonNull TextView tvMedicineStartDate,
      @NonNull TextView tvMedicineTime, @NonNull TextView txtForever,
      @NonNull TextView txtNumOfDaysForMedicine, @NonNull TextView txtSaveReminder,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomSheetReminder = bottomSheetReminder;
    this.cbForever = cbForever;
    this.etMendicineName = etMendicineName;
    this.etNotificationText = etNotificationText;
    this.flMedicineDays = flMedicineDays;
    this.flReminderList = flReminderList;
    this.imvMinus = imvMinus;
    this.imvPlus = imvPlus;
    this.llAddMedicine = llAddMedicine;
    this.llAddReminder = llAddReminder;
    this.reminderListList = reminderListList;
    this.tvMedicineStartDate = tvMedicineStartDate;
    this.tvMedicineTime = tvMedicineTime;
    this.txtForever = txtForever;
    this.txtNumOfDaysForMedicine = txtNumOfDaysForMedicine;
    this.txtSaveReminder = txtSaveReminder;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdPillRemiderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no container and no attach, so the returned root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdPillRemiderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of the parent. bind
    // needs that root because it casts it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.bsd_pill_remider_layout, parent, false);
    // Attaching is done by hand after inflation. It requires a non-null parent; a null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdPillRemiderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before the missing-view check is reached.
      androidx.appcompat.widget.LinearLayoutCompat bottomSheetReminder = (androidx.appcompat.widget.LinearLayoutCompat) rootView;
      id = R.id.cb_forever;
      // findChildViewById searches the root's descendants, so each required ID must belong to a
      // view inside the sheet rather than to the root itself.
      CheckBox cbForever = ViewBindings.findChildViewById(rootView, id);
      if (cbForever == null) {
        break missingId;
      }

      id = R.id.et_mendicine_name;
      EditText etMendicineName = ViewBindings.findChildViewById(rootView, id);
      if (etMendicineName == null) {
        break missingId;
      }

      id = R.id.et_notification_text;
      EditText etNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (etNotificationText == null) {
        break missingId;
      }

      id = R.id.fl_medicine_days;
      FrameLayout flMedicineDays = ViewBindings.findChildViewById(rootView, id);
      if (flMedicineDays == null) {
        break missingId;
      }

      id = R.id.fl_reminder_list;
      FrameLayout flReminderList = ViewBindings.findChildViewById(rootView, id);
      if (flReminderList == null) {
        break missingId;
      }

      id = R.id.imv_minus;
      ImageView imvMinus = ViewBindings.findChildViewById(rootView, id);
      if (imvMinus == null) {
        break missingId;
      }

      id = R.id.imv_plus;
      ImageView imvPlus = ViewBindings.findChildViewById(rootView, id);
      if (imvPlus == null) {
        break missingId;
      }

      id = R.id.llAddMedicine;
      LinearLayout llAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llAddMedicine == null) {
        break missingId;
      }

      id = R.id.ll_add_reminder;
      LinearLayout llAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (llAddReminder == null) {
        break missingId;
      }

      // For example, if every view up to ll_add_reminder is found but reminder_list_list is
      // absent, the loop breaks here and the message names reminder_list_list. The five text views
      // after it are never looked up.
      id = R.id.reminder_list_list;
      RecyclerView reminderListList = ViewBindings.findChildViewById(rootView, id);
      if (reminderListList == null) {
        break missingId;
      }

      id = R.id.tv_medicine_start_date;
      TextView tvMedicineStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineStartDate == null) {
        break missingId;
      }

      id = R.id.tv_medicine_time;
      TextView tvMedicineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineTime == null) {
        break missingId;
      }

      id = R.id.txt_forever;
      TextView txtForever = ViewBindings.findChildViewById(rootView, id);
      if (txtForever == null) {
        break missingId;
      }

      id = R.id.txt_num_of_days_for_medicine;
      TextView txtNumOfDaysForMedicine = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfDaysForMedicine == null) {
        break missingId;
      }

      id = R.id.txt_save_reminder;
      TextView txtSaveReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtSaveReminder == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root is passed twice, once as
      // rootView and once as bottomSheetReminder.
      return new BsdPillRemiderLayoutBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          bottomSheetReminder, cbForever, etMendicineName, etNotificationText, flMedicineDays,
          flReminderList, imvMinus, imvPlus, llAddMedicine, llAddReminder, reminderListList,
          tvMedicineStartDate, tvMedicineTime, txtForever, txtNumOfDaysForMedicine, txtSaveReminder,
          txtTitle);
    }
    // Runs only after a break. It converts the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
