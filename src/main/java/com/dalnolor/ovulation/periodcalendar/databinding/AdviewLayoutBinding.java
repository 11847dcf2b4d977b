/*
 * Binds the adview_layout layout, a LinearLayout root with one required LinearLayout child,
 * ad_view_container, exposed as adViewContainer. inflate builds the tree and calls bind. bind
 * throws a NullPointerException carrying that id's resource name when the child is missing.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class AdviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adViewContainer;

    private AdviewLayoutBinding(@NonNull LinearLayout rootView,
                                @NonNull LinearLayout adViewContainer) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand afterwards, so inflate returns the layout root that
        // bind needs.
        View root = inflater.inflate(R.layout.adview_layout, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            LinearLayout adViewContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // With a single lookup, ad_view_container is the only id this path can report.
            if (adViewContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new AdviewLayoutBinding((LinearLayout) rootView, adViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
