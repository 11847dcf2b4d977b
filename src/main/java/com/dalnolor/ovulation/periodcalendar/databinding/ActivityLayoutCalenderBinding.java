/*
 * Binds the activity_layout_calender layout: a LinearLayout root with a custom_view child, kept as
 * a plain View, and a layoutCalender child, kept as a LinearLayout. Inflation goes through bind.
 * bind checks custom_view first and then layoutCalender, and throws a NullPointerException naming
 * the first one it cannot find.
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

public final class ActivityLayoutCalenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so callers must cast it themselves to use any subclass methods.
     */
    @NonNull
    public final View customView;

    @NonNull
    public final LinearLayout layoutCalender;

    private ActivityLayoutCalenderBinding(@NonNull LinearLayout rootView, @NonNull View customView,
                                          @NonNull LinearLayout layoutCalender) {
        this.rootView = rootView;
        this.customView = customView;
        this.layoutCalender = layoutCalender;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLayoutCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutCalenderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the inflater returns this layout's root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_layout_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutCalenderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.custom_view;
            // No cast here, so a view of any type under this id is accepted; only its absence
            // fails.
            View customView = ViewBindings.findChildViewById(rootView, id);
            if (customView == null) {
                break missingId;
            }

            id = R.id.layoutCalender;
            LinearLayout layoutCalender = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCalender == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, even when both children
            // were found.
            return new ActivityLayoutCalenderBinding((LinearLayout) rootView, customView, layoutCalender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
