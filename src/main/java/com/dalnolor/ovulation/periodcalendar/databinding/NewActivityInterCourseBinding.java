/*
 * Gives typed access to the nineteen views of the new_activity_inter_course layout, whose root is
 * a LinearLayout. The header is held as a nested NewHeaderLytBinding. inflate builds the tree and
 * hands its root to bind. bind looks each view up in a fixed order, stops at the first one that is
 * absent, and otherwise passes all of them to the private constructor. Several controls come in
 * yes and no pairs, each pair held as separate fields. The class only wires views; it sets no
 * listeners, text or state.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class NewActivityInterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView circleMid;

  /**
   * Only the view is bound; no adapter or layout manager is attached here, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView horizontalDateList;

  /**
   * Typed as LinearLayout, like imvPlus, so only LinearLayout and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout imvMinus;

  @NonNull
  public final LinearLayout imvPlus;

  @NonNull
  public final AppCompatImageView ivProtected;

  @NonNull
  public final AppCompatImageView ivSad;

  @NonNull
  public final AppCompatImageView ivSmile;

  @NonNull
  public final AppCompatImageView ivUnProtected;

  /**
   * The nested header binding, built by NewHeaderLytBinding.bind from the view with id llHeader.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  /**
   * This field and llOrgasmYes, llProtectionNo and llProtectionYes are separate views; this class
   * keeps no link or selection state between the members of a pair.
   */
  @NonNull
  public final LinearLayout llOrgasmNo;

  @NonNull
  public final LinearLayout llOrgasmYes;

  @NonNull
  public final LinearLayout llProtectionNo;

  @NonNull
  public final LinearLayout llProtectionYes;

  @NonNull
  public final TextView txtFrequencyDay;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtNumOfTimes;

  @NonNull
  public final TextView txtProtectionNo;

  @NonNull
  public final TextView txtProtectionYes;

  @NonNull
  public final TextView txtYes;

  /**
   * Private, so instances come only from bind. The argument order here must match the call at the
   * end of bind: swapping two views of the same type, such as txtNo and txtYes, would still
   * compile but bind the wrong views.
   */
  private NewActivityInterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView circleMid, @NonNull RecyclerView horizontalDateList,
      @NonNull LinearLayout imvMinus, @NonNull LinearLayout imvPlus,
      @NonNull AppCompatImageView ivProtected, @NonNull AppCompatImageView ivSad,
      @NonNull AppCompatImageView ivSmile, @NonNull AppCompatImageView ivUnProtected,
      @NonNull NewHeaderLytBinding llHeader, @NonNull LinearLayout llOrgasmNo,
      @NonNull LinearLayout llOrgasmYes, @NonNull LinearLayout llProtectionNo,
      @NonNull LinearLayout llProtectionYes, @NonNull TextView txtFrequencyDay,
      @NonNull TextView txtNo, @NonNull TextView txtNumOfTimes, @NonNull TextView txtProtectionNo,
      @NonNull TextView txtProtectionYes, @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.circleMid = circleMid;
    this.horizontalDateList = horizontalDateList;
    this.imvMinus = imvMinus;
    this.imvPlus = imvPlus;
    this.ivProtected = ivProtected;
    this.ivSad = ivSad;
    this.ivSmile = ivSmile;
    this.ivUnProtected = ivUnProtected;
    this.llHeader = llHeader;
    this.llOrgasmNo = llOrgasmNo;
    this.llOrgasmYes = llOrgasmYes;
    this.llProtectionNo = llProtectionNo;
    this.llProtectionYes = llProtectionYes;
    this.txtFrequencyDay = txtFrequencyDay;
    this.txtNo = txtNo;
    this.txtNumOfTimes = txtNumOfTimes;
    this.txtProtectionNo = txtProtectionNo;
    this.txtProtectionYes = txtProtectionYes;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityInterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityInterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets addView do any attaching, so the value handed to bind is always
    // the layout root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.new_activity_inter_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityInterCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break, id names the first absent
    // view. For example, if txt_no and txt_yes were both missing, only txt_no would be reported,
    // because txt_no is checked before txt_yes.
    missingId: {
      id = R.id.circle_mid;
      AppCompatImageView circleMid = ViewBindings.findChildViewById(rootView, id);
      if (circleMid == null) {
        break missingId;
      }

      id = R.id.horizontal_date_list;
      RecyclerView horizontalDateList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDateList == null) {
        break missingId;
      }

      id = R.id.imv_minus;
      LinearLayout imvMinus = ViewBindings.findChildViewById(rootView, id);
      if (imvMinus == null) {
        break missingId;
      }

      id = R.id.imv_plus;
      LinearLayout imvPlus = ViewBindings.findChildViewById(rootView, id);
      if (imvPlus == null) {
        break missingId;
      }

      id = R.id.ivProtected;
      AppCompatImageView ivProtected = ViewBindings.findChildViewById(rootView, id);
      if (ivProtected == null) {
        break missingId;
      }

      id = R.id.ivSad;
      AppCompatImageView ivSad = ViewBindings.findChildViewById(rootView, id);
      if (ivSad == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      AppCompatImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.ivUnProtected;
      AppCompatImageView ivUnProtected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnProtected == null) {
        break missingId;
      }

      // Unlike the other lookups, the header is kept as a plain View, because the field stores the
      // binding built from it rather than the view.
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // This runs between the header lookup and the ll_orgasm_no lookup, so an exception from the
      // nested bind stops the later lookups before they run, and it bypasses the missingId
      // message.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.ll_orgasm_no;
      LinearLayout llOrgasmNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrgasmNo == null) {
        break missingId;
      }

      id = R.id.ll_orgasm_yes;
      LinearLayout llOrgasmYes = ViewBindings.findChildViewById(rootView, id);
      if (llOrgasmYes == null) {
        break missingId;
      }

      id = R.id.ll_protection_no;
      LinearLayout llProtectionNo = ViewBindings.findChildViewById(rootView, id);
      if (llProtectionNo == null) {
        break missingId;
      }

      id = R.id.ll_protection_yes;
      LinearLayout llProtectionYes = ViewBindings.findChildViewById(rootView, id);
      if (llProtectionYes == null) {
        break missingId;
      }

      id = R.id.txt_frequency_day;
      TextView txtFrequencyDay = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequencyDay == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_num_of_times;
      TextView txtNumOfTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtNumOfTimes == null) {
        break missingId;
      }

      id = R.id.txt_protection_no;
      TextView txtProtectionNo = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectionNo == null) {
        break missingId;
      }

      id = R.id.txt_protection_yes;
      TextView txtProtectionYes = ViewBindings.findChildViewById(rootView, id);
      if (txtProtectionYes == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      TextView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The cast runs after all nineteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new NewActivityInterCourseBinding((LinearLayout) rootView, circleMid,
          horizontalDateList, imvMinus, imvPlus, ivProtected, ivSad, ivSmile, ivUnProtected,
          binding_llHeader, llOrgasmNo, llOrgasmYes, llProtectionNo, llProtectionYes,
          txtFrequencyDay, txtNo, txtNumOfTimes, txtProtectionNo, txtProtectionYes, txtYes);
    }
    // getResourceName turns the integer in id into a name such as package:id/txt_no, which is then
    // put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
