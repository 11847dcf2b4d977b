/*
 * Binds the fragment_onboarding layout: a ConstraintLayout root holding an ad container, three
 * guidelines, an image, a title and description, and an included loading layout. The inflate
 * methods inflate the layout without letting the inflater attach it and hand the root to bind.
 * bind looks up each child by ID in a fixed order and stops at the first one absent. The instance
 * is built only when all eight children are found; otherwise bind throws.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final ImageView imgOnBoardingOne;

  @NonNull
  public final LayoutLoadingAdsNativeBinding shimmerNativeAds;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsNative, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontal2,
      @NonNull ImageView imgOnBoardingOne,
      @NonNull LayoutLoadingAdsNativeBinding shimmerNativeAds, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdsNative = flAdsNative;
    this.guideline = guideline;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.imgOnBoardingOne = imgOnBoardingOne;
    this.shimmerNativeAds = shimmerNativeAds;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction; the checks run in field order, so if both guideline and tv_title are absent
    // the error names guideline.
    missingId: {
      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_2;
      Guideline guidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.img_on_boarding_one;
      ImageView imgOnBoardingOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOnBoardingOne == null) {
        break missingId;
      }

      id = R.id.shimmerNativeAds;
      View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAds == null) {
        break missingId;
      }
      // The included shimmer view is handed to its own binding class rather than stored as a plain
      // View.
      LayoutLoadingAdsNativeBinding binding_shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(shimmerNativeAds);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a cast error instead of the missing-view message.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, flAdsNative, guideline,
          guidelineHorizontal, guidelineHorizontal2, imgOnBoardingOne, binding_shimmerNativeAds,
          tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
