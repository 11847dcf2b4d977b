/*
 * Binds the activity_info layout into one object whose public fields point at its views: a
 * ConstraintLayout root holding an ad banner frame, a header include, eight LinearLayout rows and
 * two text views. Both inflate overloads lead into bind. bind looks up each child by id in a fixed
 * order, stops at the first one missing and throws a NullPointerException carrying that id's
 * resource name. The header include is wrapped in its own NewHeaderLytBinding, so callers reach it
 * through llHeader rather than by id.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class ActivityInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdsBanner;

    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llFollowUsOnInstagram;

    @NonNull
    public final LinearLayout llFollowUsOnTwitter;

    /**
     * Holds the binding object built by NewHeaderLytBinding.bind for the header view, not the
     * header view itself.
     */
    @NonNull
    public final NewHeaderLytBinding llHeader;

    @NonNull
    public final LinearLayout llLikeUsOnFacebook;

    @NonNull
    public final LinearLayout llMoreApps;

    @NonNull
    public final LinearLayout llRateApp;

    @NonNull
    public final LinearLayout llShareApp;

    @NonNull
    public final LinearLayout llVisitOurWebsite;

    @NonNull
    public final AppCompatTextView txtAppVersion;

    @NonNull
    public final AppCompatTextView txtPrivacy;

    /**
     * Private so that instances only come from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdsBanner,
                                @NonNull LinearLayout llContactUs, @NonNull LinearLayout llFollowUsOnInstagram,
                                @NonNull LinearLayout llFollowUsOnTwitter, @NonNull NewHeaderLytBinding llHeader,
                                @NonNull LinearLayout llLikeUsOnFacebook, @NonNull LinearLayout llMoreApps,
                                @NonNull LinearLayout llRateApp, @NonNull LinearLayout llShareApp,
                                @NonNull LinearLayout llVisitOurWebsite, @NonNull AppCompatTextView txtAppVersion,
                                @NonNull AppCompatTextView txtPrivacy) {
        this.rootView = rootView;
        this.flAdsBanner = flAdsBanner;
        this.llContactUs = llContactUs;
        this.llFollowUsOnInstagram = llFollowUsOnInstagram;
        this.llFollowUsOnTwitter = llFollowUsOnTwitter;
        this.llHeader = llHeader;
        this.llLikeUsOnFacebook = llLikeUsOnFacebook;
        this.llMoreApps = llMoreApps;
        this.llRateApp = llRateApp;
        this.llShareApp = llShareApp;
        this.llVisitOurWebsite = llVisitOurWebsite;
        this.txtAppVersion = txtAppVersion;
        this.txtPrivacy = txtPrivacy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards makes inflate return the layout's own
        // root, which bind must cast to ConstraintLayout. Parent only supplies the layout params.
        View root = inflater.inflate(R.layout.activity_info, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        // Always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labeled block and falls through to the throw
        // below. Reaching the return inside the block means all twelve lookups succeeded.
        missingId:
        {
            id = R.id.flAdsBanner;
            // The cast throws ClassCastException if the view with this id is not a FrameLayout.
            // Only a missing view takes the break path.
            FrameLayout flAdsBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAdsBanner == null) {
                break missingId;
            }

            id = R.id.ll_Contact_us;
            LinearLayout llContactUs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContactUs == null) {
                break missingId;
            }

            id = R.id.ll_follow_us_on_instagram;
            LinearLayout llFollowUsOnInstagram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFollowUsOnInstagram == null) {
                break missingId;
            }

            id = R.id.ll_follow_us_on_twitter;
            LinearLayout llFollowUsOnTwitter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llFollowUsOnTwitter == null) {
                break missingId;
            }

            id = R.id.llHeader;
            // Fetched as a plain View because its binding object, not a widget type, is what gets
            // stored.
            View llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind never receives null.
            NewHeaderLytBinding binding_llHeader = NewHeaderLytBinding.bind(llHeader);

            id = R.id.ll_like_us_on_facebook;
            LinearLayout llLikeUsOnFacebook = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llLikeUsOnFacebook == null) {
                break missingId;
            }

            id = R.id.ll_More_apps;
            LinearLayout llMoreApps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llMoreApps == null) {
                break missingId;
            }

            id = R.id.ll_Rate_app;
            LinearLayout llRateApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRateApp == null) {
                break missingId;
            }

            id = R.id.ll_Share_App;
            LinearLayout llShareApp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShareApp == null) {
                break missingId;
            }

            id = R.id.ll_visit_our_website;
            LinearLayout llVisitOurWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVisitOurWebsite == null) {
                break missingId;
            }

            id = R.id.txt_app_version;
            AppCompatTextView txtAppVersion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAppVersion == null) {
                break missingId;
            }

            id = R.id.txt_privacy;
            AppCompatTextView txtPrivacy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacy == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's root is not a
            // ConstraintLayout. The argument order must match the constructor's parameter list.
            return new ActivityInfoBinding((ConstraintLayout) rootView, flAdsBanner, llContactUs,
                    llFollowUsOnInstagram, llFollowUsOnTwitter, binding_llHeader, llLikeUsOnFacebook,
                    llMoreApps, llRateApp, llShareApp, llVisitOurWebsite, txtAppVersion, txtPrivacy);
        }
        // For example, if ll_Rate_app were absent, id would still hold R.id.ll_Rate_app and the
        // message would end with that id's full resource name. The local named missingId lives in
        // a different namespace from the label, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
