/*
 * Gives typed access to the views of the daily notes screen: a ConstraintLayout root, many rows,
 * add buttons and result text views, plus the nested header binding llHeader. inflate creates the
 * tree and passes it to bind. bind resolves every required view by id in a fixed order, and only
 * then does the private constructor store them. Because that constructor is private and bind calls
 * it only after every lookup succeeds, no instance ever holds a null field. A single absent view
 * instead aborts the whole bind with a NullPointerException naming that id.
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

public final class LayoutMainNotesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.Weight_result. Like the other fields, its name differs from its id only by
   * dropped underscores and joined words; for example, ll_Drinkwater gives llDrinkwater.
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
   * Unlike its neighbours, this field is a binding rather than a view. bind wraps the header view
   * with NewHeaderLytBinding.bind, so callers reach the header's widgets through it.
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
   * Private, so the only way to get an instance is through bind or inflate. It just stores the
   * arguments in the order bind passes them.
   */
  private LayoutMainNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WeightResult, @NonNull CheckBox cbIntercourse,
      @NonNull FrameLayout flAdsBanner, @NonNull TextView heightResult,
      @NonNull ImageView imvNextDate, @NonNull ImageView imvOvulationResult,
      @NonNull ImageView imvPrevDate, @NonNull ImageView ivAddDrinkWater,
      @NonNull ImageView ivAddMedicine, @NonNull ImageView ivAddMoods,
      @NonNull ImageView ivAddOvulation, @NonNull ImageView ivAddSymptoms,
      @NonNull ImageView ivAddTemp, @NonNull ImageView ivAddWeight,
      @NonNull LinearLayout llAddNote, @NonNull LinearLayout llDrinkwater,
      @NonNull LinearLayout llFlow, @NonNull NewHeaderLytBinding llHeader,
      @NonNull LinearLayout llIntercourse, @NonNull LinearLayout llMedicine,
      @NonNull LinearLayout llMoods, @NonNull LinearLayout llNotes,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received. Adding it to a parent is up to the caller unless
    // inflate has already attached it.
    return rootView;
  }

  @NonNull
  public static LayoutMainNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout file and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to compute layout params. Attaching is done separately below
    // because an inflate with attach set to true would return the parent, and bind would then
    // receive the wrong view.
    View root = inflater.inflate(R.layout.layout_main_notes, parent, false);
    // A true flag with a null parent throws at this step, since addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainNotesBinding bind(@NonNull View rootView) {
    // Always holds the id currently being looked up, so after a break it still names the view that
    // was not found.
    int id;
    // Each null check breaks out of this labelled block. Because the block ends in a return, the
    // code after it is reached only through such a break.
    missingId: {
      id = R.id.Weight_result;
      // findChildViewById searches beneath rootView, not rootView itself, and its result takes the
      // type of the variable it is assigned to. A view of another class with this id therefore
      // fails with ClassCastException right here rather than later.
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

      // The header id is checked like any other id before its nested bind, so a missing header
      // view breaks out just as a leaf view would.
      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is bound before the later ids are checked, so a failure inside the header's own
      // bind surfaces even if a later view here is also missing.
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

      id = R.id.ll_Ovulation_test;
      // The result is assigned to a CardView, so the view with this id must be a CardView or a
      // subclass of it.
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
      // The same rule applies here: this id must resolve to an AppCompatRatingBar or a subclass of
      // it.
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

      // Reached only after every lookup returned a non-null view. The root cast requires the
      // layout's top view to be a ConstraintLayout. The argument order must match the
      // constructor's parameter list, since many neighbouring arguments share a type and a swap
      // would still compile.
      return new LayoutMainNotesBinding((ConstraintLayout) rootView, WeightResult, cbIntercourse,
          flAdsBanner, heightResult, imvNextDate, imvOvulationResult, imvPrevDate, ivAddDrinkWater,
          ivAddMedicine, ivAddMoods, ivAddOvulation, ivAddSymptoms, ivAddTemp, ivAddWeight,
          llAddNote, llDrinkwater, llFlow, binding_llHeader, llIntercourse, llMedicine, llMoods,
          llNotes, llOvulationTest, llPeriodEnds, llSymptoms, llTemperature, llTopBar, llWeight,
          ratingBarValue, tvMedicinesSelected, tvSymptomes, txtDate, txtMood, txtTemperature,
          txtTotalWaterDrunk);
    }
    // getResourceName gives the package-qualified name; for example, when the txt_date lookup
    // fails, the string ends in :id/txt_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
