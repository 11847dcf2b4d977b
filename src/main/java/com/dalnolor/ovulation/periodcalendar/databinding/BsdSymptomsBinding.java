/*
 * Wraps an inflated symptoms layout whose root is a LinearLayoutCompat and exposes its done icon
 * and RecyclerView as typed fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up each
 * required child and builds the binding only when all of them are present.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdSymptomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RecyclerView symptomsList;

  private BsdSymptomsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDone, @NonNull RecyclerView symptomsList) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.symptomsList = symptomsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the root is
    // added below only when attachToParent asks for it; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bsd_symptoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdSymptomsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the view that was missing; for example, if symptoms_list is absent, the message names
    // that id and not ivDone.
    missingId: {
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.symptoms_list;
      RecyclerView symptomsList = ViewBindings.findChildViewById(rootView, id);
      if (symptomsList == null) {
        break missingId;
      }

      return new BsdSymptomsBinding((LinearLayoutCompat) rootView, ivDone, symptomsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
