/*
 * Binds the splash layout R.layout.new_activity_splash, whose root is a ConstraintLayout, to typed
 * references for an AppCompatImageView, a FrameLayout, a Guideline, a LinearProgressIndicator and
 * two AppCompatTextViews. inflate creates the tree and passes its root to bind. bind checks each
 * id in order and either builds the immutable binding or throws naming the first missing one.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dalnolor.ovulation.periodcalendar.R;

/**
 * Fields are final and non-null once bind returns, and the constructor is private, so bind is the
 * only way to build one.
 */
public final class NewActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final FrameLayout flAdsBanner;

  /**
   * A Guideline is a ConstraintLayout helper view; it must still carry the guideline_center id in
   * the layout, because bind treats it like any other required child.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Material's LinearProgressIndicator; bind requires the view with this id to be of this class,
   * so a plain ProgressBar under the same id would fail the typed lookup.
   */
  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvTagLine;

  private NewActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull FrameLayout flAdsBanner,
      @NonNull Guideline guidelineCenter, @NonNull LinearProgressIndicator linearProgressIndicator,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvTagLine) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.flAdsBanner = flAdsBanner;
    this.guidelineCenter = guidelineCenter;
    this.linearProgressIndicator = linearProgressIndicator;
    this.tvAppName = tvAppName;
    this.tvTagLine = tvTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it, so root is the splash layout itself; when attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.new_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the end to succeed; lookups stop at the
   * first missing id, and id keeps that value for the error message.
   */
  @NonNull
  public static NewActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_tag_line;
      AppCompatTextView tvTagLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLine == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new NewActivitySplashBinding((ConstraintLayout) rootView, appCompatImageView,
          flAdsBanner, guidelineCenter, linearProgressIndicator, tvAppName, tvTagLine);
    }
    // Converts the failing id to its resource name, for example one ending in id/tv_tag_line, and
    // throws NullPointerException so that no partly filled binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
