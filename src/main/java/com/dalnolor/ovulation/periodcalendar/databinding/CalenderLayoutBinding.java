/*
 * Wraps the inflated calender_layout view tree in an object that holds a typed reference to each
 * required child, so callers reach views through fields instead of repeated lookups. Control
 * enters through inflate, which inflates the layout and passes its root to bind, or directly
 * through bind when a view tree already exists. bind looks up every id in a fixed order and stops
 * at the first one not found, throwing a NullPointerException that names it. Otherwise it hands
 * all the views to the private constructor. Every field is final and set once, so the object never
 * changes after bind returns it.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.customcalender.ExpandableHeightGridView;

/**
 * Instances come only from bind, since the constructor is private, so every field holds a view
 * that was actually found under the root.
 */
public final class CalenderLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout
   * before any lookup, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout activityCustomCalendar;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Uses the app's ExpandableHeightGridView type, so the calendar_grid element must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableHeightGridView calendarGrid;

  @NonNull
  public final CardView crdProgress;

  @NonNull
  public final TextView displayCurrentDate;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final TextView fri;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llDrinkWater;

  @NonNull
  public final LinearLayout llEditNotes;

  /**
   * Holds a nested binding, not a view: bind finds the llHeader view and hands it to
   * NewHeaderLytBinding.bind, so the header's children are reached through that object's fields.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llIntercourse;

  @NonNull
  public final LinearLayout llMedicine;

  @NonNull
  public final LinearLayout llMoods;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOvulationTest;

  @NonNull
  public final LinearLayout llSymptoms;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TextView mon;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final TextView sat;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView tvChanceOfPregnant;

  @NonNull
  public final TextView tvDrinkWater;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIntercourse;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvMoods;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvOvulationTest;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvSymptoms;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView wed;

  /**
   * Takes the views in the same order as the fields and only stores them; no checks run here,
   * because bind has already rejected any missing view before calling it.
   */
  private CalenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCustomCalendar, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ExpandableHeightGridView calendarGrid,
      @NonNull CardView crdProgress, @NonNull TextView displayCurrentDate,
      @NonNull FrameLayout flAdsNative, @NonNull TextView fri, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llDrinkWater, @NonNull LinearLayout llEditNotes,
      @NonNull NewHeaderLytBinding llHeader, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llIntercourse, @NonNull LinearLayout llMedicine,
      @NonNull LinearLayout llMoods, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llOvulationTest, @NonNull LinearLayout llSymptoms,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llWeight, @NonNull TextView mon,
      @NonNull ImageView nextMonth, @NonNull ImageView previousMonth, @NonNull TextView sat,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView sun,
      @NonNull TextView textView4, @NonNull TextView thu, @NonNull TextView tue,
      @NonNull TextView tvChanceOfPregnant, @NonNull TextView tvDrinkWater,
      @NonNull TextView tvHeight, @NonNull TextView tvIntercourse, @NonNull TextView tvMedicine,
      @NonNull TextView tvMoods, @NonNull TextView tvNotes, @NonNull TextView tvOvulationTest,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvSymptoms,
      @NonNull TextView tvTemperature, @NonNull TextView tvWeight, @NonNull TextView wed) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.calendarGrid = calendarGrid;
    this.crdProgress = crdProgress;
    this.displayCurrentDate = displayCurrentDate;
    this.flAdsNative = flAdsNative;
    this.fri = fri;
    this.linearLayout4 = linearLayout4;
    this.llDrinkWater = llDrinkWater;
    this.llEditNotes = llEditNotes;
    this.llHeader = llHeader;
    this.llHeight = llHeight;
    this.llIntercourse = llIntercourse;
    this.llMedicine = llMedicine;
    this.llMoods = llMoods;
    this.llNote = llNote;
    this.llOvulationTest = llOvulationTest;
    this.llSymptoms = llSymptoms;
    this.llTemperature = llTemperature;
    this.llWeight = llWeight;
    this.mon = mon;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.sat = sat;
    this.shimmerContainerNative = shimmerContainerNative;
    this.sun = sun;
    this.textView4 = textView4;
    this.thu = thu;
    this.tue = tue;
    this.tvChanceOfPregnant = tvChanceOfPregnant;
    this.tvDrinkWater = tvDrinkWater;
    this.tvHeight = tvHeight;
    this.tvIntercourse = tvIntercourse;
    this.tvMedicine = tvMedicine;
    this.tvMoods = tvMoods;
    this.tvNotes = tvNotes;
    this.tvOvulationTest = tvOvulationTest;
    this.tvSelectedDate = tvSelectedDate;
    this.tvSymptoms = tvSymptoms;
    this.tvTemperature = tvTemperature;
    this.tvWeight = tvWeight;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which for inflate is the freshly inflated layout; callers
    // attach or display this view, while the fields only point into it.
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets the inflater build layout params for the root, and bind receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the inflated tree, so a layout lacking a required id makes the exception surface
    // from this call.
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw below, with id
    // still holding the id just searched. E.g. if ll_moods is absent, lookups through ll_medicine
    // succeed, id is set to R.id.ll_moods, the null check breaks out and the message names that
    // view; lookups after it never run.
    missingId: {
      // The root itself serves as activityCustomCalendar, so no lookup is needed; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout activityCustomCalendar = (LinearLayout) rootView;

      id = R.id.ad_app_icon;
      // findChildViewById returns null when no descendant has the id, and its generic result is
      // cast to ImageView on assignment, so a view of the wrong class under this id fails with
      // ClassCastException rather than reaching the missing-view path.
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.calendar_grid;
      ExpandableHeightGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.crd_progress;
      CardView crdProgress = ViewBindings.findChildViewById(rootView, id);
      if (crdProgress == null) {
        break missingId;
      }

      id = R.id.display_current_date;
      TextView displayCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (displayCurrentDate == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_drink_water;
      LinearLayout llDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkWater == null) {
        break missingId;
      }

      id = R.id.ll_edit_notes;
      LinearLayout llEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (llEditNotes == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Looked up as a plain View because only the nested binding needs the concrete type; the
      // null check has to come first, or the bind call below would receive a null view.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it runs even if a later view turns out missing, and
      // its result is then discarded; any exception it raises propagates from here, ahead of the
      // checks for views later in the list.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      id = R.id.ll_intercourse;
      LinearLayout llIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (llIntercourse == null) {
        break missingId;
      }

      id = R.id.ll_medicine;
      LinearLayout llMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llMedicine == null) {
        break missingId;
      }

      id = R.id.ll_moods;
      LinearLayout llMoods = ViewBindings.findChildViewById(rootView, id);
      if (llMoods == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_ovulation_test;
      LinearLayout llOvulationTest = ViewBindings.findChildViewById(rootView, id);
      if (llOvulationTest == null) {
        break missingId;
      }

      id = R.id.ll_symptoms;
      LinearLayout llSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (llSymptoms == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.tv_chance_of_pregnant;
      TextView tvChanceOfPregnant = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceOfPregnant == null) {
        break missingId;
      }

      id = R.id.tv_drink_water;
      TextView tvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_intercourse;
      TextView tvIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (tvIntercourse == null) {
        break missingId;
      }

      id = R.id.tv_medicine;
      TextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tv_moods;
      TextView tvMoods = ViewBindings.findChildViewById(rootView, id);
      if (tvMoods == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_ovulation_test;
      TextView tvOvulationTest = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationTest == null) {
        break missingId;
      }

      id = R.id.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tv_symptoms;
      TextView tvSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptoms == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must match the constructor's
      // parameter list, since many neighbouring views share a type and a swap would still compile.
      return new CalenderLayoutBinding((LinearLayout) rootView, activityCustomCalendar, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, calendarGrid, crdProgress,
          displayCurrentDate, flAdsNative, fri, linearLayout4, llDrinkWater, llEditNotes,
          binding_llHeader, llHeight, llIntercourse, llMedicine, llMoods, llNote, llOvulationTest,
          llSymptoms, llTemperature, llWeight, mon, nextMonth, previousMonth, sat,
          shimmerContainerNative, sun, textView4, thu, tue, tvChanceOfPregnant, tvDrinkWater,
          tvHeight, tvIntercourse, tvMedicine, tvMoods, tvNotes, tvOvulationTest, tvSelectedDate,
          tvSymptoms, tvTemperature, tvWeight, wed);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the message; it throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix, so a missing ll_moods view yields a message
    // ending in its id/ll_moods entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
