/*
 * Binds the bsd_header layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. Besides the inflate path, BsdInAppPurchaseBinding calls bind on the header
 * view it finds, so bind must accept an already-inflated view.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BsdHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsdHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bsd_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsdHeaderBinding bind(@NonNull View rootView) {
        // A null root is rejected with the message "rootView", because the cast below would accept
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new BsdHeaderBinding((LinearLayout) rootView);
    }
}
