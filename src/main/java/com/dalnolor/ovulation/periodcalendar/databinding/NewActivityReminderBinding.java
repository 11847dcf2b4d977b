/*
 * Binds the new_activity_reminder_ layout, whose root is a LinearLayout, to thirteen typed public
 * fields covering its inputs, controls and labels. These include two text fields, a checkbox, plus
 * and minus image views, several labels and a nested header binding. Screen code obtains an
 * instance through inflate, or through bind on a view it already inflated. Every route funnels
 * into bind, which finds each required child by id in a fixed order and aborts on the first
 * absence. The private constructor runs only once every lookup has succeeded, and each field is
 * final, so the references stay fixed for the life of the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Instances are produced only by the static factories below; there is no public constructor.
 */
public final class NewActivityReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbForever;

  @NonNull
  public final EditText etNotificationText;

  @NonNull
  public final EditText etReminderName;

  @NonNull
  public final FrameLayout flMedicineDays;

  @NonNull
  public final ImageView imvMinus;

  @NonNull
  public final ImageView imvPlus;

  @NonNull
  public final LinearLayout llAddReminder;

  /**
   * Typed as the header's own binding class, so its child views are reached as llHeaderView's
   * fields rather than by id lookups here.
   */
  @NonNull
  public final NewHeaderLytBinding llHeaderView;

  @NonNull
  public final TextView tvPeriodStartDate;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final TextView txtForever;

  @NonNull
  public final TextView txtNumOfDaysForMedicine;

  @NonNull
  public final TextView txtSaveReminder;

  /**
   * Private so that a binding can only come from bind, which passes a non-null view for every
   * parameter after its checks.
   */
  private NewActivityReminderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbForever,
      @NonNull EditText etNotificationText, @NonNull EditText etReminderName,
      @NonNull FrameLayout flMedicineDays, @NonNull ImageView imvMinus, @NonNull ImageView imvPlus,
      @NonNull LinearLayout llAddReminder, @NonNull NewHeaderLytBinding llHeaderView,
      @NonNull TextView tvPeriodStartDate, @NonNull TextView tvReminderTime,
      @NonNull TextView txtForever, @NonNull TextView txtNumOfDaysForMedicine,
      @NonNull TextView txtSaveReminder) {
    this.rootView = rootView;
    this.cbForever = cbForever;
    this.etNotificationText = etNotificationText;
    this.etReminderName = etReminderName;
    this.flMedicineDays = flMedicineDays;
    this.imvMinus = imvMinus;
    this.imvPlus = imvPlus;
    this.llAddReminder = llAddReminder;
    this.llHeaderView = llHeaderView;
    this.tvPeriodStartDate = tvPeriodStartDate;
    this.tvReminderTime = tvReminderTime;
    this.txtForever = txtForever;
    this.txtNumOfDaysForMedicine = txtNumOfDaysForMedicine;
    this.txtSaveReminder = txtSaveReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without
    // container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is fixed at false even when attachToParent is true. This is
    // because inflate with attachment returns the parent, while bind needs the layout's own root.
    // The parent still supplies layout params, and the manual addView below does the attaching. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_activity_reminder_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityReminderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The lookups sit inside this labeled block so that any null result can break straight past
    // the constructor to the error path. When that happens, id keeps the value it was last
    // assigned. For instance, if imv_plus is absent after cb_forever through imv_minus were found,
    // id equals R.id.imv_plus, and the lookups for ll_add_reminder onward are skipped.
    missingId: {
      id = R.id.cb_forever;
      CheckBox cbForever = ViewBindings.findChildViewById(rootView, id);
      if (cbForever == null) {
        break missingId;
      }

      id = R.id.et_notification_text;
      EditText etNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (etNotificationText == null) {
        break missingId;
      }

      id = R.id.et_reminder_name;
      EditText etReminderName = ViewBindings.findChildViewById(rootView, id);
      if (etReminderName == null) {
        break missingId;
      }

      id = R.id.fl_medicine_days;
      FrameLayout flMedicineDays = ViewBindings.findChildViewById(rootView, id);
      if (flMedicineDays == null) {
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

      id = R.id.ll_add_reminder;
      LinearLayout llAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (llAddReminder == null) {
        break missingId;
      }

      id = R.id.llHeaderView;
      View llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }
      // The header child is fetched as a plain View and converted into its own binding by
      // NewHeaderLytBinding.bind before the remaining lookups continue.
      NewHeaderLytBinding binding_llHeaderView = NewHeaderLytBinding.bind(llHeaderView);

      id = R.id.tv_period_start_date;
      TextView tvPeriodStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodStartDate == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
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

      // Casting rootView requires the layout's top element to be a LinearLayout; another root type
      // raises ClassCastException here rather than the missing-view exception below.
      return new NewActivityReminderBinding((LinearLayout) rootView, cbForever, etNotificationText,
          etReminderName, flMedicineDays, imvMinus, imvPlus, llAddReminder, binding_llHeaderView,
          tvPeriodStartDate, tvReminderTime, txtForever, txtNumOfDaysForMedicine, txtSaveReminder);
    }
    // This point is reachable only by a break, so id is the first required child that was not
    // found. Its resource name is looked up for the message, which makes a mismatch between layout
    // and binding easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
