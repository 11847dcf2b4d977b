/*
 * Binds the row_lang tree: a ConstraintLayout root holding a flag card, a flag icon, a nested
 * ConstraintLayout, a radio button and a text view. inflate creates the tree and passes it to
 * bind. bind finds all five by id, in order, and either builds the binding or throws a
 * NullPointerException naming the first view it could not find. Every public field here comes from
 * a lookup, and none of them is the root.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class RowLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardFlag;

  /**
   * A descendant found by id, so it is a separate object from the ConstraintLayout root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView flagIcon;

  @NonNull
  public final RadioButton languageRadioButton;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Private, so only bind constructs it, with every argument already checked non-null.
   */
  private RowLangBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardFlag,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView flagIcon,
      @NonNull RadioButton languageRadioButton, @NonNull AppCompatTextView tvLanguage) {
    this.rootView = rootView;
    this.cardFlag = cardFlag;
    this.clMain = clMain;
    this.flagIcon = flagIcon;
    this.languageRadioButton = languageRadioButton;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that addView alone does the attaching and the binding keeps the inflated
    // root; attachToParent set to true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this block with id naming that view, so the constructor
    // below never receives a null.
    missingId: {
      id = R.id.card_flag;
      CardView cardFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardFlag == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      AppCompatImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.language_radio_button;
      RadioButton languageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioButton == null) {
        break missingId;
      }

      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast comes only after all five lookups pass, so a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new RowLangBinding((ConstraintLayout) rootView, cardFlag, clMain, flagIcon,
          languageRadioButton, tvLanguage);
    }
    // Converts the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
