/*
 * Gives typed, final references to the views of the new_layout_drink_water layout, so callers need
 * no lookups of their own. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up every required child by id in a fixed order and calls the private constructor
 * once, only after all lookups succeed. The header section is kept as its own NewHeaderLytBinding.
 * An absent child stops construction with an exception that names that child's resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

import me.abdelraoufsabri.circularprogressbar.CircularProgressBar;

/**
 * Holds the root plus one reference per required child. Every field is final and set only in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class NewLayoutDrinkWaterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final ImageView imgUndo;

  @NonNull
  public final LinearLayout ll1000ml;

  @NonNull
  public final LinearLayout ll1500ml;

  @NonNull
  public final LinearLayout ll2000ml;

  @NonNull
  public final LinearLayout ll2500ml;

  @NonNull
  public final LinearLayout ll250ml;

  @NonNull
  public final LinearLayout ll500ml;

  /**
   * Not a view but the header's own binding. bind builds it from the view found under
   * R.id.llHeader, and the header's children are reached through it.
   */
  @NonNull
  public final NewHeaderLytBinding llHeader;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView tvDailyTarget;

  @NonNull
  public final TextView tvTargetCompleted;

  @NonNull
  public final TextView txtChoosenDrink;

  @NonNull
  public final AppCompatTextView txtDailyDrinkTaget;

  @NonNull
  public final TextView txtDefaultTarget;

  @NonNull
  public final AppCompatTextView txtWaterLevel;

  @NonNull
  public final CircularProgressBar waveWaterDrunk;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private NewLayoutDrinkWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReset,
      @NonNull ImageView imgUndo, @NonNull LinearLayout ll1000ml, @NonNull LinearLayout ll1500ml,
      @NonNull LinearLayout ll2000ml, @NonNull LinearLayout ll2500ml, @NonNull LinearLayout ll250ml,
      @NonNull LinearLayout ll500ml, @NonNull NewHeaderLytBinding llHeader,
      @NonNull LinearLayout mainView, @NonNull TextView tvDailyTarget,
      @NonNull TextView tvTargetCompleted, @NonNull TextView txtChoosenDrink,
      @NonNull AppCompatTextView txtDailyDrinkTaget, @NonNull TextView txtDefaultTarget,
      @NonNull AppCompatTextView txtWaterLevel, @NonNull CircularProgressBar waveWaterDrunk) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.imgUndo = imgUndo;
    this.ll1000ml = ll1000ml;
    this.ll1500ml = ll1500ml;
    this.ll2000ml = ll2000ml;
    this.ll2500ml = ll2500ml;
    this.ll250ml = ll250ml;
    this.ll500ml = ll500ml;
    this.llHeader = llHeader;
    this.mainView = mainView;
    this.tvDailyTarget = tvDailyTarget;
    this.tvTargetCompleted = tvTargetCompleted;
    this.txtChoosenDrink = txtChoosenDrink;
    this.txtDailyDrinkTaget = txtDailyDrinkTaget;
    this.txtDefaultTarget = txtDefaultTarget;
    this.txtWaterLevel = txtWaterLevel;
    this.waveWaterDrunk = waveWaterDrunk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLayoutDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLayoutDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.new_layout_drink_water, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLayoutDrinkWaterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. For example,
      // if img_reset is found but img_undo is not, the break leaves id at R.id.img_undo and the
      // message ends with that resource's package:id/img_undo name.
      id = R.id.img_reset;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.img_undo;
      ImageView imgUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgUndo == null) {
        break missingId;
      }

      id = R.id.ll1000ml;
      LinearLayout ll1000ml = ViewBindings.findChildViewById(rootView, id);
      if (ll1000ml == null) {
        break missingId;
      }

      id = R.id.ll1500ml;
      LinearLayout ll1500ml = ViewBindings.findChildViewById(rootView, id);
      if (ll1500ml == null) {
        break missingId;
      }

      id = R.id.ll2000ml;
      LinearLayout ll2000ml = ViewBindings.findChildViewById(rootView, id);
      if (ll2000ml == null) {
        break missingId;
      }

      id = R.id.ll2500ml;
      LinearLayout ll2500ml = ViewBindings.findChildViewById(rootView, id);
      if (ll2500ml == null) {
        break missingId;
      }

      id = R.id.ll250ml;
      LinearLayout ll250ml = ViewBindings.findChildViewById(rootView, id);
      if (ll250ml == null) {
        break missingId;
      }

      id = R.id.ll500ml;
      LinearLayout ll500ml = ViewBindings.findChildViewById(rootView, id);
      if (ll500ml == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvDailyTarget;
      TextView tvDailyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTarget == null) {
        break missingId;
      }

      id = R.id.tvTargetCompleted;
      TextView tvTargetCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCompleted == null) {
        break missingId;
      }

      id = R.id.txt_choosen_drink;
      TextView txtChoosenDrink = ViewBindings.findChildViewById(rootView, id);
      if (txtChoosenDrink == null) {
        break missingId;
      }

      id = R.id.txt_daily_drink_taget;
      AppCompatTextView txtDailyDrinkTaget = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyDrinkTaget == null) {
        break missingId;
      }

      id = R.id.txt_default_target;
      TextView txtDefaultTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultTarget == null) {
        break missingId;
      }

      id = R.id.txt_water_level;
      AppCompatTextView txtWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterLevel == null) {
        break missingId;
      }

      id = R.id.waveWaterDrunk;
      CircularProgressBar waveWaterDrunk = ViewBindings.findChildViewById(rootView, id);
      if (waveWaterDrunk == null) {
        break missingId;
      }

      // Even when every child exists, a root that is not a LinearLayout throws ClassCastException
      // here.
      return new NewLayoutDrinkWaterBinding((LinearLayout) rootView, imgReset, imgUndo, ll1000ml,
          ll1500ml, ll2000ml, ll2500ml, ll250ml, ll500ml, binding_llHeader, mainView, tvDailyTarget,
          tvTargetCompleted, txtChoosenDrink, txtDailyDrinkTaget, txtDefaultTarget, txtWaterLevel,
          waveWaterDrunk);
    }
    // Reached only by a break. The stored id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
