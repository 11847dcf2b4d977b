/*
 * Wraps an inflated settings layout whose root is a LinearLayout and holds a direct, typed
 * reference to each required child view, so callers never search the hierarchy themselves. Control
 * runs from inflate to bind to the private constructor. inflate builds the view tree from
 * R.layout.new_activity_settings, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up each required id in a fixed order and turns the two included sub-layouts into
 * their own binding objects. It then returns a fully populated instance, or throws naming the
 * first id it could not find.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class NewActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout; bind ensures this type by casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddPregnancy;

  @NonNull
  public final ImageView ivLanguageChange;

  @NonNull
  public final LinearLayout llBleedingLength;

  @NonNull
  public final LinearLayout llCycleLength;

  @NonNull
  public final LinearLayout llDeleteAllData;

  @NonNull
  public final LinearLayout llDrinkWaterReminder;

  @NonNull
  public final LinearLayout llExportExportDocument;

  @NonNull
  public final LinearLayout llFertileReminder;

  /**
   * Not a view but a nested binding that NewHeaderLytBinding.bind builds from the view with id
   * llHeader, so the header's own views are reached through this object, for example
   * llHeader.tvHeader.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  /**
   * Also a nested binding, created by MediumRectangleViewWithCornersBinding.bind from the view
   * with id llMediumRectangleView; the views it exposes are defined by that class.
   */
  @NonNull
  public final MediumRectangleViewWithCornersBinding llMediumRectangleView;

  /**
   * The Off and On LinearLayouts and TextViews below come in pairs for DrinkWater, Fertile,
   * Ovulation and Period, and each half of a pair is its own view with its own id.
   */
  @NonNull
  public final LinearLayout llOffDrinkWater;

  @NonNull
  public final LinearLayout llOffFertile;

  @NonNull
  public final LinearLayout llOffOvulation;

  @NonNull
  public final LinearLayout llOffPeriod;

  @NonNull
  public final LinearLayout llOnDrinkWater;

  @NonNull
  public final LinearLayout llOnFertile;

  @NonNull
  public final LinearLayout llOnOvulation;

  @NonNull
  public final LinearLayout llOnPeriod;

  @NonNull
  public final LinearLayout llOvulation;

  @NonNull
  public final LinearLayout llPeriodReminder;

  @NonNull
  public final LinearLayout llPregnancy;

  @NonNull
  public final LinearLayout llSelectLanguage;

  @NonNull
  public final TextView tvBleedingDays;

  @NonNull
  public final TextView tvBleedingLength;

  @NonNull
  public final TextView tvCycleLength;

  @NonNull
  public final TextView tvDeleteAllData;

  @NonNull
  public final TextView tvMetrics;

  @NonNull
  public final TextView tvOvulationAndFertile;

  @NonNull
  public final TextView tvPregnancy;

  @NonNull
  public final TextView txtOffDrinkWater;

  @NonNull
  public final TextView txtOffFertile;

  @NonNull
  public final TextView txtOffOvulation;

  @NonNull
  public final TextView txtOffPeriod;

  @NonNull
  public final TextView txtOnDrinkWater;

  @NonNull
  public final TextView txtOnFertile;

  @NonNull
  public final TextView txtOnOvulation;

  @NonNull
  public final TextView txtOnPeriod;

  @NonNull
  public final TextView txtWaterInterval;

  @NonNull
  public final TextView txtWaterReminder;

  /**
   * Private so that instances come only from bind, which supplies every argument already checked;
   * the argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private NewActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddPregnancy, @NonNull ImageView ivLanguageChange,
      @NonNull LinearLayout llBleedingLength, @NonNull LinearLayout llCycleLength,
      @NonNull LinearLayout llDeleteAllData, @NonNull LinearLayout llDrinkWaterReminder,
      @NonNull LinearLayout llExportExportDocument, @NonNull LinearLayout llFertileReminder,
      @NonNull NewHeaderLytBinding llHeader,
      @NonNull MediumRectangleViewWithCornersBinding llMediumRectangleView,
      @NonNull LinearLayout llOffDrinkWater, @NonNull LinearLayout llOffFertile,
      @NonNull LinearLayout llOffOvulation, @NonNull LinearLayout llOffPeriod,
      @NonNull LinearLayout llOnDrinkWater, @NonNull LinearLayout llOnFertile,
      @NonNull LinearLayout llOnOvulation, @NonNull LinearLayout llOnPeriod,
      @NonNull LinearLayout llOvulation, @NonNull LinearLayout llPeriodReminder,
      @NonNull LinearLayout llPregnancy, @NonNull LinearLayout llSelectLanguage,
      @NonNull TextView tvBleedingDays, @NonNull TextView tvBleedingLength,
      @NonNull TextView tvCycleLength, @NonNull TextView tvDeleteAllData,
      @NonNull TextView tvMetrics, @NonNull TextView tvOvulationAndFertile,
      @NonNull TextView tvPregnancy, @NonNull TextView txtOffDrinkWater,
      @NonNull TextView txtOffFertile, @NonNull TextView txtOffOvulation,
      @NonNull TextView txtOffPeriod, @NonNull TextView txtOnDrinkWater,
      @NonNull TextView txtOnFertile, @NonNull TextView txtOnOvulation,
      @NonNull TextView txtOnPeriod, @NonNull TextView txtWaterInterval,
      @NonNull TextView txtWaterReminder) {
    this.rootView = rootView;
    this.ivAddPregnancy = ivAddPregnancy;
    this.ivLanguageChange = ivLanguageChange;
    this.llBleedingLength = llBleedingLength;
    this.llCycleLength = llCycleLength;
    this.llDeleteAllData = llDeleteAllData;
    this.llDrinkWaterReminder = llDrinkWaterReminder;
    this.llExportExportDocument = llExportExportDocument;
    this.llFertileReminder = llFertileReminder;
    this.llHeader = llHeader;
    this.llMediumRectangleView = llMediumRectangleView;
    this.llOffDrinkWater = llOffDrinkWater;
    this.llOffFertile = llOffFertile;
    this.llOffOvulation = llOffOvulation;
    this.llOffPeriod = llOffPeriod;
    this.llOnDrinkWater = llOnDrinkWater;
    this.llOnFertile = llOnFertile;
    this.llOnOvulation = llOnOvulation;
    this.llOnPeriod = llOnPeriod;
    this.llOvulation = llOvulation;
    this.llPeriodReminder = llPeriodReminder;
    this.llPregnancy = llPregnancy;
    this.llSelectLanguage = llSelectLanguage;
    this.tvBleedingDays = tvBleedingDays;
    this.tvBleedingLength = tvBleedingLength;
    this.tvCycleLength = tvCycleLength;
    this.tvDeleteAllData = tvDeleteAllData;
    this.tvMetrics = tvMetrics;
    this.tvOvulationAndFertile = tvOvulationAndFertile;
    this.tvPregnancy = tvPregnancy;
    this.txtOffDrinkWater = txtOffDrinkWater;
    this.txtOffFertile = txtOffFertile;
    this.txtOffOvulation = txtOffOvulation;
    this.txtOffPeriod = txtOffPeriod;
    this.txtOnDrinkWater = txtOnDrinkWater;
    this.txtOnFertile = txtOnFertile;
    this.txtOnOvulation = txtOnOvulation;
    this.txtOnPeriod = txtOnPeriod;
    this.txtWaterInterval = txtWaterInterval;
    this.txtWaterReminder = txtWaterReminder;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known: the tree is inflated with a null root, so the root's
   * layout_ attributes are not turned into layout parameters and the view is attached nowhere.
   */
  @NonNull
  public static NewActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * it is used directly for addView.
   */
  @NonNull
  public static NewActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from parent while leaving it unattached, so root is always the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.new_activity_settings, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new layout in both cases, so
    // bind below always searches the settings tree and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws, and by then the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout; rootView must itself be a LinearLayout or
   * the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static NewActivitySettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block gives every failed lookup one exit: each break jumps past the return to
    // the error code after the block, so there is a single error path instead of one per lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both ivAddPregnancy and
      // tvMetrics were absent, only ivAddPregnancy would be reported; reordering these blocks
      // changes which id an error names.
      id = R.id.ivAddPregnancy;
      // The result takes its type from the assignment, so a view with this id but of another class
      // fails with ClassCastException here rather than being treated as missing.
      ImageView ivAddPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPregnancy == null) {
        break missingId;
      }

      id = R.id.ivLanguageChange;
      ImageView ivLanguageChange = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageChange == null) {
        break missingId;
      }

      id = R.id.ll_bleeding_length;
      LinearLayout llBleedingLength = ViewBindings.findChildViewById(rootView, id);
      if (llBleedingLength == null) {
        break missingId;
      }

      id = R.id.ll_cycle_length;
      LinearLayout llCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (llCycleLength == null) {
        break missingId;
      }

      id = R.id.ll_Delete_All_data;
      LinearLayout llDeleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAllData == null) {
        break missingId;
      }

      id = R.id.ll_Drink_Water_reminder;
      LinearLayout llDrinkWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkWaterReminder == null) {
        break missingId;
      }

      id = R.id.ll_Export_export_document;
      LinearLayout llExportExportDocument = ViewBindings.findChildViewById(rootView, id);
      if (llExportExportDocument == null) {
        break missingId;
      }

      id = R.id.ll_fertile_reminder;
      LinearLayout llFertileReminder = ViewBindings.findChildViewById(rootView, id);
      if (llFertileReminder == null) {
        break missingId;
      }

      id = R.id.llHeader;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind on the next step.
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // This call can itself throw NullPointerException naming an id inside the header, or
      // ClassCastException if the llHeader view is not a LinearLayout, and such a failure bypasses
      // this method's missingId path.
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.llMediumRectangleView;
      View llMediumRectangleView = ViewBindings.findChildViewById(rootView, id);
      if (llMediumRectangleView == null) {
        break missingId;
      }
      // Delegates to the other binding class in the same way; nothing here catches an exception it
      // raises, so any such exception leaves this bind unchanged.
      MediumRectangleViewWithCornersBinding binding_llMediumRectangleView = MediumRectangleViewWithCornersBinding.bind(llMediumRectangleView);

      id = R.id.llOff_Drink_Water;
      LinearLayout llOffDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (llOffDrinkWater == null) {
        break missingId;
      }

      id = R.id.llOff_fertile;
      LinearLayout llOffFertile = ViewBindings.findChildViewById(rootView, id);
      if (llOffFertile == null) {
        break missingId;
      }

      id = R.id.llOff_ovulation;
      LinearLayout llOffOvulation = ViewBindings.findChildViewById(rootView, id);
      if (llOffOvulation == null) {
        break missingId;
      }

      id = R.id.llOff_period;
      LinearLayout llOffPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llOffPeriod == null) {
        break missingId;
      }

      id = R.id.llOn_Drink_Water;
      LinearLayout llOnDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (llOnDrinkWater == null) {
        break missingId;
      }

      id = R.id.llOn_fertile;
      LinearLayout llOnFertile = ViewBindings.findChildViewById(rootView, id);
      if (llOnFertile == null) {
        break missingId;
      }

      id = R.id.llOn_ovulation;
      LinearLayout llOnOvulation = ViewBindings.findChildViewById(rootView, id);
      if (llOnOvulation == null) {
        break missingId;
      }

      id = R.id.llOn_period;
      LinearLayout llOnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llOnPeriod == null) {
        break missingId;
      }

      id = R.id.ll_ovulation;
      LinearLayout llOvulation = ViewBindings.findChildViewById(rootView, id);
      if (llOvulation == null) {
        break missingId;
      }

      id = R.id.ll_period_reminder;
      LinearLayout llPeriodReminder = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodReminder == null) {
        break missingId;
      }

      id = R.id.ll_Pregnancy;
      LinearLayout llPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (llPregnancy == null) {
        break missingId;
      }

      id = R.id.llSelectLanguage;
      LinearLayout llSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_bleeding_days;
      TextView tvBleedingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingDays == null) {
        break missingId;
      }

      id = R.id.tv_bleeding_length;
      TextView tvBleedingLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBleedingLength == null) {
        break missingId;
      }

      id = R.id.tv_cycle_length;
      TextView tvCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleLength == null) {
        break missingId;
      }

      id = R.id.tv_Delete_All_data;
      TextView tvDeleteAllData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAllData == null) {
        break missingId;
      }

      id = R.id.tv_Metrics;
      TextView tvMetrics = ViewBindings.findChildViewById(rootView, id);
      if (tvMetrics == null) {
        break missingId;
      }

      id = R.id.tv_Ovulation_and_fertile;
      TextView tvOvulationAndFertile = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationAndFertile == null) {
        break missingId;
      }

      id = R.id.tv_Pregnancy;
      TextView tvPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (tvPregnancy == null) {
        break missingId;
      }

      id = R.id.txtOff_Drink_Water;
      TextView txtOffDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (txtOffDrinkWater == null) {
        break missingId;
      }

      id = R.id.txtOff_fertile;
      TextView txtOffFertile = ViewBindings.findChildViewById(rootView, id);
      if (txtOffFertile == null) {
        break missingId;
      }

      id = R.id.txtOff_ovulation;
      TextView txtOffOvulation = ViewBindings.findChildViewById(rootView, id);
      if (txtOffOvulation == null) {
        break missingId;
      }

      id = R.id.txtOff_period;
      TextView txtOffPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtOffPeriod == null) {
        break missingId;
      }

      id = R.id.txtOn_Drink_Water;
      TextView txtOnDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (txtOnDrinkWater == null) {
        break missingId;
      }

      id = R.id.txtOn_fertile;
      TextView txtOnFertile = ViewBindings.findChildViewById(rootView, id);
      if (txtOnFertile == null) {
        break missingId;
      }

      id = R.id.txtOn_ovulation;
      TextView txtOnOvulation = ViewBindings.findChildViewById(rootView, id);
      if (txtOnOvulation == null) {
        break missingId;
      }

      id = R.id.txtOn_period;
      TextView txtOnPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtOnPeriod == null) {
        break missingId;
      }

      id = R.id.txt_waterInterval;
      TextView txtWaterInterval = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterInterval == null) {
        break missingId;
      }

      id = R.id.txt_water_Reminder;
      TextView txtWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterReminder == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast narrows the parameter to the
      // LinearLayout that the constructor and getRoot require.
      return new NewActivitySettingsBinding((LinearLayout) rootView, ivAddPregnancy,
          ivLanguageChange, llBleedingLength, llCycleLength, llDeleteAllData, llDrinkWaterReminder,
          llExportExportDocument, llFertileReminder, binding_llHeader, binding_llMediumRectangleView,
          llOffDrinkWater, llOffFertile, llOffOvulation, llOffPeriod, llOnDrinkWater, llOnFertile,
          llOnOvulation, llOnPeriod, llOvulation, llPeriodReminder, llPregnancy, llSelectLanguage,
          tvBleedingDays, tvBleedingLength, tvCycleLength, tvDeleteAllData, tvMetrics,
          tvOvulationAndFertile, tvPregnancy, txtOffDrinkWater, txtOffFertile, txtOffOvulation,
          txtOffPeriod, txtOnDrinkWater, txtOnFertile, txtOnOvulation, txtOnPeriod, txtWaterInterval,
          txtWaterReminder);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // tv_Metrics is reported with a name ending in id/tv_Metrics; it throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers always receive either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
