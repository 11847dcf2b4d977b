/*
 * Wraps the activity_calender layout, a LinearLayout root, and holds typed references to that root
 * and to its tv_note child, which is also a LinearLayout. Both inflate overloads build the view
 * tree and pass it to bind, which is the only place an instance is created. bind throws a
 * NullPointerException naming the resource when tv_note is absent.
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

public final class ActivityCalenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout tvNote;

    private ActivityCalenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvNote) {
        this.rootView = rootView;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view as the layout's own root rather than parent,
        // so bind always gets the inflated root. Parent still supplies the layout params.
        View root = inflater.inflate(R.layout.activity_calender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalenderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_note;
            LinearLayout tvNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            return new ActivityCalenderBinding((LinearLayout) rootView, tvNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
