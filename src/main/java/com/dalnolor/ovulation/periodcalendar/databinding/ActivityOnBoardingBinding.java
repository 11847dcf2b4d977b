/*
 * Binds the activity_on_boarding layout, a ConstraintLayout root containing a Lottie animation, a
 * next button, a ViewPager2 with a CircleIndicator3, two guidelines, a native-ad frame and an
 * included loading placeholder. bind checks nine children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The inflate overloads build the tree and
 * defer to bind. The root is exposed twice, through getRoot() and through the main field, and the
 * placeholder include is wrapped in a LayoutLoadingAdsNativeBinding.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolor.ovulation.periodcalendar.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityOnBoardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final FrameLayout flAdsNative;

    @NonNull
    public final Guideline guidelineHorizontal;

    @NonNull
    public final Guideline guidelineHorizontal2;

    @NonNull
    public final CircleIndicator3 indicator;

    /**
     * The same object as rootView, so reading main or calling getRoot() gives the same view.
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * Holds the binding made from the shimmerNativeAds include rather than the include's view.
     */
    @NonNull
    public final LayoutLoadingAdsNativeBinding shimmerNativeAds;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LottieAnimationView animationView, @NonNull TextView btnNext,
                                      @NonNull ConstraintLayout clMain, @NonNull FrameLayout flAdsNative,
                                      @NonNull Guideline guidelineHorizontal,
                                      @NonNull Guideline guidelineHorizontal2,
                                      @NonNull CircleIndicator3 indicator, @NonNull ConstraintLayout main,
                                      @NonNull LayoutLoadingAdsNativeBinding shimmerNativeAds,
                                      @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btnNext = btnNext;
        this.clMain = clMain;
        this.flAdsNative = flAdsNative;
        this.guidelineHorizontal = guidelineHorizontal;
        this.guidelineHorizontal2 = guidelineHorizontal2;
        this.indicator = indicator;
        this.main = main;
        this.shimmerNativeAds = shimmerNativeAds;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the result is the layout root, not parent. bind
        // casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw below. At that point id still
        // holds the id that failed, for example R.id.indicator when the indicator is absent.
        missingId:
        {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.flAdsNative;
            FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAdsNative == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal;
            // Guidelines are looked up like any other child, so a layout without both guidelines
            // cannot be bound.
            Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal == null) {
                break missingId;
            }

            id = R.id.guideline_horizontal_2;
            Guideline guidelineHorizontal2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineHorizontal2 == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator3 indicator = (CircleIndicator3) ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // Taken straight from the root rather than looked up, so no id check is made. Only the
            // cast can fail here, with ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.shimmerNativeAds;
            // Fetched as a plain View because only the nested binding is stored.
            View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (shimmerNativeAds == null) {
                break missingId;
            }
            // Reached only when the include exists, so the nested bind never receives null.
            LayoutLoadingAdsNativeBinding binding_shimmerNativeAds = LayoutLoadingAdsNativeBinding.bind(shimmerNativeAds);

            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView and main are both passed here, so the constructor stores the root in two
            // fields.
            return new ActivityOnBoardingBinding((ConstraintLayout) rootView, animationView, btnNext,
                    clMain, flAdsNative, guidelineHorizontal, guidelineHorizontal2, indicator, main,
                    binding_shimmerNativeAds, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name, which the message then
        // appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
