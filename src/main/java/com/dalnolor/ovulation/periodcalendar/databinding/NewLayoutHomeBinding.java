/*
 * Gives typed, final references to the views of the new_layout_home layout, with a
 * ConstraintLayout as its root. inflate builds the view tree and hands the root to bind. bind
 * resolves 23 ids in a fixed order and creates the binding only once all of them are found. Two of
 * the entries are nested bindings rather than views: the banner placeholder, wrapped by
 * LayoutBannerControlBinding from the imported ads package, and the header, wrapped by
 * NewHeaderLytBinding. The first id that cannot be found ends bind with an exception naming that
 * resource, and no partial binding is ever returned.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Immutable after construction. Each public field points into the single view tree passed to bind,
 * so a new binding is needed for each inflated copy of the layout.
 */
public final class NewLayoutHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view under R.id.banner_shimmer. Its inner views are reached
   * through this object, not through this class.
   */
  @NonNull
  public final LayoutBannerControlBinding bannerShimmer;

  @NonNull
  public final LinearLayout btnAddNote;

  @NonNull
  public final LinearLayout btnCalender;

  @NonNull
  public final LinearLayout btnChart;

  @NonNull
  public final LinearLayout btnEditBleedingLength;

  @NonNull
  public final LinearLayout btnEditPeriodEndDate;

  @NonNull
  public final LinearLayout btnInfo;

  @NonNull
  public final LinearLayout btnIntercourse;

  @NonNull
  public final LinearLayout btnLog;

  @NonNull
  public final LinearLayout btnPeriodLength;

  @NonNull
  public final LinearLayout btnPrenancy;

  @NonNull
  public final LinearLayout btnSettings;

  @NonNull
  public final LinearLayout cardPeriodEdit;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FrameLayout flTopMain;

  /**
   * Also a nested binding, the same header binding type used by the other screens' bindings in
   * this package.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llPeriodIsComing;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNextFertileDay;

  @NonNull
  public final TextView tvNextPeriodDay;

  @NonNull
  public final TextView tvPeriodDay;

  @NonNull
  public final TextView tvPeriodDayLeftLate;

  /**
   * Held as a plain View, so bind accepts any view class under R.id.viewPeriodsDay without a cast
   * failure.
   */
  @NonNull
  public final View viewPeriodsDay;

  /**
   * Private so that a binding can only come from bind, where all 23 lookups have already been
   * checked for null.
   */
  private NewLayoutHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBannerControlBinding bannerShimmer, @NonNull LinearLayout btnAddNote,
      @NonNull LinearLayout btnCalender, @NonNull LinearLayout btnChart,
      @NonNull LinearLayout btnEditBleedingLength, @NonNull LinearLayout btnEditPeriodEndDate,
      @NonNull LinearLayout btnInfo, @NonNull LinearLayout btnIntercourse,
      @NonNull LinearLayout btnLog, @NonNull LinearLayout btnPeriodLength,
      @NonNull LinearLayout btnPrenancy, @NonNull LinearLayout btnSettings,
      @NonNull LinearLayout cardPeriodEdit, @NonNull FrameLayout flAdsBanner,
      @NonNull FrameLayout flTopMain, @NonNull NewHeaderLytBinding llHeader,
      @NonNull LinearLayout llPeriodIsComing, @NonNull TextView tvDay,
      @NonNull TextView tvNextFertileDay, @NonNull TextView tvNextPeriodDay,
      @NonNull TextView tvPeriodDay, @NonNull TextView tvPeriodDayLeftLate,
      @NonNull View viewPeriodsDay) {
    this.rootView = rootView;
    this.bannerShimmer = bannerShimmer;
    this.btnAddNote = btnAddNote;
    this.btnCalender = btnCalender;
    this.btnChart = btnChart;
    this.btnEditBleedingLength = btnEditBleedingLength;
    this.btnEditPeriodEndDate = btnEditPeriodEndDate;
    this.btnInfo = btnInfo;
    this.btnIntercourse = btnIntercourse;
    this.btnLog = btnLog;
    this.btnPeriodLength = btnPeriodLength;
    this.btnPrenancy = btnPrenancy;
    this.btnSettings = btnSettings;
    this.cardPeriodEdit = cardPeriodEdit;
    this.flAdsBanner = flAdsBanner;
    this.flTopMain = flTopMain;
    this.llHeader = llHeader;
    this.llPeriodIsComing = llPeriodIsComing;
    this.tvDay = tvDay;
    this.tvNextFertileDay = tvNextFertileDay;
    this.tvNextPeriodDay = tvNextPeriodDay;
    this.tvPeriodDay = tvPeriodDay;
    this.tvPeriodDayLeftLate = tvPeriodDayLeftLate;
    this.viewPeriodsDay = viewPeriodsDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching. The caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given it only supplies layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.new_layout_home, parent, false);
    // Adding the root by hand when attachToParent is true needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup so a break leaves the failing id behind. For
      // example, if every view up to btnChart is present but btnChart is not, id is R.id.btnChart
      // when the block exits.
      id = R.id.banner_shimmer;
      // Looked up as a plain View because it is only used to build the nested binding on the next
      // step.
      View bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }
      // Wrapped immediately, before any later lookups. A failure inside the nested bind surfaces
      // here, ahead of checks on the views that follow.
      LayoutBannerControlBinding binding_bannerShimmer = LayoutBannerControlBinding.bind(bannerShimmer);

      id = R.id.btnAddNote;
      LinearLayout btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      LinearLayout btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnChart;
      LinearLayout btnChart = ViewBindings.findChildViewById(rootView, id);
      if (btnChart == null) {
        break missingId;
      }

      id = R.id.btnEditBleedingLength;
      LinearLayout btnEditBleedingLength = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBleedingLength == null) {
        break missingId;
      }

      id = R.id.btnEditPeriodEndDate;
      LinearLayout btnEditPeriodEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPeriodEndDate == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      LinearLayout btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnIntercourse;
      LinearLayout btnIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (btnIntercourse == null) {
        break missingId;
      }

      id = R.id.btnLog;
      LinearLayout btnLog = ViewBindings.findChildViewById(rootView, id);
      if (btnLog == null) {
        break missingId;
      }

      id = R.id.btnPeriodLength;
      LinearLayout btnPeriodLength = ViewBindings.findChildViewById(rootView, id);
      if (btnPeriodLength == null) {
        break missingId;
      }

      id = R.id.btnPrenancy;
      LinearLayout btnPrenancy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrenancy == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.cardPeriodEdit;
      LinearLayout cardPeriodEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardPeriodEdit == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.fl_top_main;
      FrameLayout flTopMain = ViewBindings.findChildViewById(rootView, id);
      if (flTopMain == null) {
        break missingId;
      }

      // Like the banner, the header is found as a plain View and then wrapped in its own binding.
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.llPeriodIsComing;
      LinearLayout llPeriodIsComing = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodIsComing == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvNextFertileDay;
      TextView tvNextFertileDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextFertileDay == null) {
        break missingId;
      }

      id = R.id.tvNextPeriodDay;
      TextView tvNextPeriodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPeriodDay == null) {
        break missingId;
      }

      id = R.id.tvPeriodDay;
      TextView tvPeriodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDay == null) {
        break missingId;
      }

      id = R.id.tvPeriodDayLeftLate;
      TextView tvPeriodDayLeftLate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDayLeftLate == null) {
        break missingId;
      }

      id = R.id.viewPeriodsDay;
      // The last lookup. Only when it succeeds does control reach the constructor call.
      View viewPeriodsDay = ViewBindings.findChildViewById(rootView, id);
      if (viewPeriodsDay == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement. Any other root class throws
      // ClassCastException here even when every child exists.
      return new NewLayoutHomeBinding((ConstraintLayout) rootView, binding_bannerShimmer,
          btnAddNote, btnCalender, btnChart, btnEditBleedingLength, btnEditPeriodEndDate, btnInfo,
          btnIntercourse, btnLog, btnPeriodLength, btnPrenancy, btnSettings, cardPeriodEdit,
          flAdsBanner, flTopMain, binding_llHeader, llPeriodIsComing, tvDay, tvNextFertileDay,
          tvNextPeriodDay, tvPeriodDay, tvPeriodDayLeftLate, viewPeriodsDay);
    }
    // Only reachable through a break. getResourceName turns the stored id into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
