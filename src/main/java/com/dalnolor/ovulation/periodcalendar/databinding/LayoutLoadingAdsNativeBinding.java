/*
 * Exposes the views of the native-ad loading layout as typed, final fields on a data-binding
 * object, and offers static factories that create one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_loading_ads_native, while the bind
 * overloads attach to a view that is already inflated. The overloads without a component argument
 * fill in the default component from DataBindingUtil. A subclass builds each instance and passes
 * every view to the protected constructor.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.dalnolor.ovulation.periodcalendar.R;

public abstract class LayoutLoadingAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout adUnitContent;

  /**
   * The shimmer wrapper around the ad placeholder; the subclass fills it from slot 0 of its mapped
   * views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Protected, so only a subclass can construct it. The views arrive already resolved, and this
   * body only stores them after the base class has recorded the root and component.
   */
  protected LayoutLoadingAdsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, ImageView adAppIcon, TextView adCallToAction, TextView adHeadline,
      MediaView adMedia, RelativeLayout adUnitContent,
      ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adUnitContent = adUnitContent;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and its root's layout params are not
    // computed against any container.
    return ViewDataBinding.<LayoutLoadingAdsNativeBinding>inflateInternal(inflater, R.layout.layout_loading_ads_native, null, false, component);
  }

  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingAdsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this reuses the given view, and the cast assumes that view came from
    // layout_loading_ads_native.
    return (LayoutLoadingAdsNativeBinding)bind(component, view, R.layout.layout_loading_ads_native);
  }
}
