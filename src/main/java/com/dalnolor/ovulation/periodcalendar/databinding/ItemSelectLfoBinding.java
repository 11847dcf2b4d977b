/*
 * Binds the item_select_lfo layout, a ConstraintLayout row with a Lottie tap animation, an inner
 * ConstraintLayout, three images and two text labels. inflate creates the row and passes it to
 * bind, which finds each child by ID in field order. bind leaves the block at the first missing
 * child and throws with that view's resource name. ctlParent is not looked up at all: it is the
 * root itself, so getRoot and ctlParent return the same object.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolor.ovulation.periodcalendar.R;

public final class ItemSelectLfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationTap;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout ctlParent;

  @NonNull
  public final ImageView imgBgFocus;

  @NonNull
  public final ImageView imgIconLanguage;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtInternationalLanguage;

  @NonNull
  public final TextView txtNationalLanguage;

  private ItemSelectLfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationTap, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout ctlParent, @NonNull ImageView imgBgFocus,
      @NonNull ImageView imgIconLanguage, @NonNull ImageView imgSelect,
      @NonNull TextView txtInternationalLanguage, @NonNull TextView txtNationalLanguage) {
    this.rootView = rootView;
    this.animationTap = animationTap;
    this.constraintLayout = constraintLayout;
    this.ctlParent = ctlParent;
    this.imgBgFocus = imgBgFocus;
    this.imgIconLanguage = imgIconLanguage;
    this.imgSelect = imgSelect;
    this.txtInternationalLanguage = txtInternationalLanguage;
    this.txtNationalLanguage = txtNationalLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and only shapes the root's layout params; with
    // true, the root is added through addView and parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLfoBinding bind(@NonNull View rootView) {
    int id;
    // Every exit by break lands on the throw below, so construction is reached only when all seven
    // lookups succeed.
    missingId: {
      id = R.id.animationTap;
      LottieAnimationView animationTap = ViewBindings.findChildViewById(rootView, id);
      if (animationTap == null) {
        break missingId;
      }

      // This lookup searches below the root, so it finds the inner ConstraintLayout and not the
      // root, even though both have the same type.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Taking the root as ctlParent cannot fail a null check, so id is not changed here and a
      // later failure still reports the right ID.
      ConstraintLayout ctlParent = (ConstraintLayout) rootView;

      id = R.id.imgBgFocus;
      ImageView imgBgFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgBgFocus == null) {
        break missingId;
      }

      id = R.id.imgIconLanguage;
      ImageView imgIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgIconLanguage == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txtInternationalLanguage;
      TextView txtInternationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternationalLanguage == null) {
        break missingId;
      }

      id = R.id.txtNationalLanguage;
      TextView txtNationalLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalLanguage == null) {
        break missingId;
      }

      // The same root object fills both the rootView and ctlParent slots.
      return new ItemSelectLfoBinding((ConstraintLayout) rootView, animationTap, constraintLayout,
          ctlParent, imgBgFocus, imgIconLanguage, imgSelect, txtInternationalLanguage,
          txtNationalLanguage);
    }
    // The message uses the package-qualified resource name of the first missing ID, for example
    // the name of txtInternationalLanguage when only that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
