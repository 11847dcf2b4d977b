/*
 * Wraps the bottom-sheet mood layout, a LinearLayoutCompat root holding a done image and a
 * RecyclerView, in an object with typed final fields. Both inflate overloads end in bind. bind
 * looks up each child by ID and either builds the immutable binding or throws, naming the first
 * child it could not find.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdMoodsBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final RecyclerView moodsList;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private BsdMoodsBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDone, @NonNull RecyclerView moodsList) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.moodsList = moodsList;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsdMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsdMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, and the parent only supplies layout params. The attach is done separately below.
    View root = inflater.inflate(R.layout.bsd_moods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsdMoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it pointing at the
    // missing view. For example, if ivDone is found but moods_list is not, the message names
    // moods_list.
    missingId: {
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.moods_list;
      RecyclerView moodsList = ViewBindings.findChildViewById(rootView, id);
      if (moodsList == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayoutCompat, this cast throws ClassCastException
      // instead of the missing-view error.
      return new BsdMoodsBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, ivDone,
          moodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
