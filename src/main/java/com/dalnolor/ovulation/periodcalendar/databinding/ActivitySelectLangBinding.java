/*
 * Binds the activity_select_lang layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root. bind does no lookups; it only checks the root for null and casts it.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnolor.ovulation.periodcalendar.R;

public final class ActivitySelectLangBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivitySelectLangBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_lang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLangBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message "rootView". Without this check, the cast
        // below would let null through into the field.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivitySelectLangBinding((ConstraintLayout) rootView);
    }
}
