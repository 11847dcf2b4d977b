/*
 * Gives typed access to the views of the new_activity_nots layout, letting callers use fields
 * instead of repeated ID lookups. An inflate method creates the view tree and passes its root to
 * bind, or a caller binds an existing tree directly. bind looks up each required child by ID in a
 * fixed order and binds the included header through NewHeaderLytBinding. Then it casts the root
 * and calls the private constructor. The first lookup that returns null stops the process, and
 * bind throws with that view's resource name.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Every public field is final and non-null, because the only constructor runs after all lookups
 * succeed.
 */
public final class NewActivityNotsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; unlike the other fields it is obtained by a cast, not
   * an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field name taken as it stands from the Weight_result ID.
   */
  @NonNull
  public final TextView WeightResult;

  @NonNull
  public final CheckBox cbIntercourse;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final TextView heightResult;

  @NonNull
  public final ImageView imvNextDate;

  @NonNull
  public final ImageView imvOvulationResult;

  @NonNull
  public final ImageView imvPrevDate;

  @NonNull
  public final ImageView ivAddDrinkWater;

  @NonNull
  public final ImageView ivAddMedicine;

  @NonNull
  public final ImageView ivAddMoods;

  @NonNull
  public final ImageView ivAddOvulation;

  @NonNull
  public final ImageView ivAddSymptoms;

  @NonNull
  public final ImageView ivAddTemp;

  @NonNull
  public final ImageView ivAddWeight;

  @NonNull
  public final LinearLayout llAddNote;

  @NonNull
  public final LinearLayout llDrinkwater;

  @NonNull
  public final LinearLayout llFlow;

  /**
   * Holds a nested binding for the included header layout, so the header's views are reached
   * through it rather than directly here.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout llIntercourse;

  @NonNull
  public final LinearLayout llMedicine;

  @NonNull
  public final LinearLayout llMoods;

  @NonNull
  public final LinearLayout llNotes;

  /**
   * Typed as CardView, so the view with ID ll_Ovulation_test in the XML must be a CardView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView llOvulationTest;

  @NonNull
  public final LinearLayout llPeriodEnds;

  @NonNull
  public final LinearLayout llSymptoms;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llWeight;

  /**
   * An AppCompatRatingBar; the view with this ID in the layout must be compatible with that type.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarValue;

  @NonNull
  public final TextView tvMedicinesSelected;

  @NonNull
  public final TextView tvSymptomes;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMood;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtTotalWaterDrunk;

  /**
   * Private; bind is its only caller and guarantees none of the arguments is null.
   */
  private NewActivityNotsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView WeightResult,
      @NonNull CheckBox cbIntercourse, @NonNull FrameLayout flAdsBanner,
      @NonNull TextView heightResult, @NonNull ImageView imvNextDate,
      @NonNull ImageView imvOvulationResult, @NonNull ImageView imvPrevDate,
      @NonNull ImageView ivAddDrinkWater, @NonNull ImageView ivAddMedicine,
      @NonNull ImageView ivAddMoods, @NonNull ImageView ivAddOvulation,
      @NonNull ImageView ivAddSymptoms, @NonNull ImageView ivAddTemp,
      @NonNull ImageView ivAddWeight, @NonNull LinearLayout llAddNote,
      @NonNull LinearLayout llDrinkwater, @NonNull LinearLayout llFlow,
      @NonNull NewHeaderLytBinding llHeader, @NonNull LinearLayout llIntercourse,
      @NonNull LinearLayout llMedicine, @NonNull LinearLayout llMoods, @NonNull LinearLayout llNotes,
      @NonNull CardView llOvulationTest, @NonNull LinearLayout llPeriodEnds,
      @NonNull LinearLayout llSymptoms, @NonNull LinearLayout llTemperature,
      @NonNull LinearLayout llTopBar, @NonNull LinearLayout llWeight,
      @NonNull AppCompatRatingBar ratingBarValue, @NonNull TextView tvMedicinesSelected,
      @NonNull TextView tvSymptomes, @NonNull TextView txtDate, @NonNull TextView txtMood,
      @NonNull TextView txtTemperature, @NonNull TextView txtTotalWaterDrunk) {
    this.rootView = rootView;
    this.WeightResult = WeightResult;
    this.cbIntercourse = cbIntercourse;
    this.flAdsBanner = flAdsBanner;
    this.heightResult = heightResult;
    this.imvNextDate = imvNextDate;
    this.imvOvulationResult = imvOvulationResult;
    this.imvPrevDate = imvPrevDate;
    this.ivAddDrinkWater = ivAddDrinkWater;
    this.ivAddMedicine = ivAddMedicine;
    this.ivAddMoods = ivAddMoods;
    this.ivAddOvulation = ivAddOvulation;
    this.ivAddSymptoms = ivAddSymptoms;
    this.ivAddTemp = ivAddTemp;
    this.ivAddWeight = ivAddWeight;
    this.llAddNote = llAddNote;
    this.llDrinkwater = llDrinkwater;
    this.llFlow = llFlow;
    this.llHeader = llHeader;
    this.llIntercourse = llIntercourse;
    this.llMedicine = llMedicine;
    this.llMoods = llMoods;
    this.llNotes = llNotes;
    this.llOvulationTest = llOvulationTest;
    this.llPeriodEnds = llPeriodEnds;
    this.llSymptoms = llSymptoms;
    this.llTemperature = llTemperature;
    this.llTopBar = llTopBar;
    this.llWeight = llWeight;
    this.ratingBarValue = ratingBarValue;
    this.tvMedicinesSelected = tvMedicinesSelected;
    this.tvSymptomes = tvSymptomes;
    this.txtDate = txtDate;
    this.txtMood = txtMood;
    this.txtTemperature = txtTemperature;
    this.txtTotalWaterDrunk = txtTotalWaterDrunk;
  }

  /**
   * Required by ViewBinding; the returned view is what an activity or fragment installs as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment; layout params declared on the XML root are not
   * applied to any container.
   */
  @NonNull
  public static NewActivityNotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Called with a parent, it lets the inflater create layout params suited to that parent, and it
   * adds the root only when asked.
   */
  @NonNull
  public static NewActivityNotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this call so that bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.new_activity_nots, parent, false);
    // A null parent together with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast with NullPointerException naming the missing ID, or ClassCastException if a found
   * view has the wrong type for its field.
   */
  @NonNull
  public static NewActivityNotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result jumps past the constructor to the error path; the lookups are ordered by ID
    // name, so the message names the first missing ID in that order.
    missingId: {
      // id records the current lookup so that it still holds the ID that failed when the code
      // breaks out of the block.
      id = R.id.Weight_result;
      // findChildViewById is generic, so the cast to TextView happens at this assignment, not
      // inside the lookup.
      TextView WeightResult = ViewBindings.findChildViewById(rootView, id);
      if (WeightResult == null) {
        break missingId;
      }

      id = R.id.cb_intercourse;
      CheckBox cbIntercourse = ViewBindings.findChildViewById(rootView, id);
      if (cbIntercourse == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.height_result;
      TextView heightResult = ViewBindings.findChildViewById(rootView, id);
      if (heightResult == null) {
        break missingId;
      }

      id = R.id.imv_next_date;
      ImageView imvNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imvNextDate == null) {
        break missingId;
      }

      id = R.id.imv_ovulation_result;
      ImageView imvOvulationResult = ViewBindings.findChildViewById(rootView, id);
      if (imvOvulationResult == null) {
        break missingId;
      }

      id = R.id.imv_prev_date;
      ImageView imvPrevDate = ViewBindings.findChildViewById(rootView, id);
      if (imvPrevDate == null) {
        break missingId;
      }

      id = R.id.ivAddDrinkWater;
      ImageView ivAddDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDrinkWater == null) {
        break missingId;
      }

      id = R.id.ivAddMedicine;
      ImageView ivAddMedicine = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMedicine == null) {
        break missingId;
      }

      id = R.id.ivAddMoods;
      ImageView ivAddMoods = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoods == null) {
        break missingId;
      }

      id = R.id.ivAddOvulation;
      ImageView ivAddOvulation = ViewBindings.findChildViewById(rootView, id);
      if (ivAddOvulation == null) {
        break missingId;
      }

      id = R.id.ivAddSymptoms;
      ImageView ivAddSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSymptoms == null) {
        break missingId;
      }

      id = R.id.ivAddTemp;
      ImageView ivAddTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTemp == null) {
        break missingId;
      }

      id = R.id.ivAddWeight;
      ImageView ivAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeight == null) {
        break missingId;
      }

      id = R.id.llAddNote;
      LinearLayout llAddNote = ViewBindings.findChildViewById(rootView, id);
      if (llAddNote == null) {
        break missingId;
      }

      id = R.id.ll_Drinkwater;
      LinearLayout llDrinkwater = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkwater == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Kept as View because it is the root of an included layout handed to another binding.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // Can throw from inside NewHeaderLytBinding if the header layout itself lacks a required
      // view.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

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

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      // Despite the ll prefix, this lookup expects a CardView.
      id = R.id.ll_Ovulation_test;
      CardView llOvulationTest = ViewBindings.findChildViewById(rootView, id);
      if (llOvulationTest == null) {
        break missingId;
      }

      id = R.id.ll_period_ends;
      LinearLayout llPeriodEnds = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodEnds == null) {
        break missingId;
      }

      id = R.id.ll_symptoms;
      LinearLayout llSymptoms = ViewBindings.findChildViewById(rootView, id);
      if (llSymptoms == null) {
        break missingId;
      }

      id = R.id.ll_Temperature;
      LinearLayout llTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ratingBarValue;
      // The rating bar's type is checked by the cast at this assignment.
      AppCompatRatingBar ratingBarValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValue == null) {
        break missingId;
      }

      id = R.id.tv_medicines_selected;
      TextView tvMedicinesSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinesSelected == null) {
        break missingId;
      }

      id = R.id.tv_symptomes;
      TextView tvSymptomes = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptomes == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_mood;
      TextView txtMood = ViewBindings.findChildViewById(rootView, id);
      if (txtMood == null) {
        break missingId;
      }

      id = R.id.txt_temperature;
      TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
      if (txtTemperature == null) {
        break missingId;
      }

      id = R.id.txt_total_Water_drunk;
      TextView txtTotalWaterDrunk = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWaterDrunk == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type gives
      // ClassCastException only when all children were found.
      return new NewActivityNotsBinding((ConstraintLayout) rootView, WeightResult, cbIntercourse,
          flAdsBanner, heightResult, imvNextDate, imvOvulationResult, imvPrevDate, ivAddDrinkWater,
          ivAddMedicine, ivAddMoods, ivAddOvulation, ivAddSymptoms, ivAddTemp, ivAddWeight, llAddNote,
          llDrinkwater, llFlow, binding_llHeader, llIntercourse, llMedicine, llMoods, llNotes,
          llOvulationTest, llPeriodEnds, llSymptoms, llTemperature, llTopBar, llWeight,
          ratingBarValue, tvMedicinesSelected, tvSymptomes, txtDate, txtMood, txtTemperature,
          txtTotalWaterDrunk);
    }
    // getResourceName gives the package:type/entry form; with txt_date missing, the message would
    // end in that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was absent; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
