/*
 * Wraps an inflated fragment_full_native_ad layout whose root is itself a FrameLayout, and exposes
 * that root and a nested shimmer layout as typed fields. The inflate methods inflate the layout
 * and pass the root to bind. bind looks up the shimmer child by ID and wraps it in its own binding
 * before building the instance.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class FragmentFullNativeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ShimmerFullNativeAdBinding shimmerNativeAds;

  private FragmentFullNativeAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAdsNative, @NonNull ShimmerFullNativeAdBinding shimmerNativeAds) {
    this.rootView = rootView;
    this.flAdsNative = flAdsNative;
    this.shimmerNativeAds = shimmerNativeAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root while the
    // adding is left to the next step; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_full_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullNativeAdBinding bind(@NonNull View rootView) {
    // The root view doubles as flAdsNative, so both fields point at the same FrameLayout, and a
    // root of another type fails this cast.
    FrameLayout flAdsNative = (FrameLayout) rootView;

    View shimmerNativeAds;
    shimmerNativeAds = ViewBindings.findChildViewById(rootView, R.id.shimmerNativeAds);
    if (shimmerNativeAds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.shimmerNativeAds)));
    }
    ShimmerFullNativeAdBinding binding_shimmerNativeAds = ShimmerFullNativeAdBinding.bind(shimmerNativeAds);

    return new FragmentFullNativeAdBinding((FrameLayout) rootView, flAdsNative,
        binding_shimmerNativeAds);
  }
}
