/*
 * Binds the bsd_in_app_purchase layout, a LinearLayoutCompat root holding a close image, an
 * included header, an upgrade-option row and four text views: lifetime price, not now, purchase
 * and restore. bind looks up seven children by id in order, wraps the header include with
 * BsdHeaderBinding.bind, and throws a NullPointerException naming the first missing id. The root
 * is stored twice, as rootView and as llFontLanguage.
 */
package com.dalnolor.ovulation.periodcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolor.ovulation.periodcalendar.R;

public final class BsdInAppPurchaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Holds the header's BsdHeaderBinding, whose getRoot() returns the header's LinearLayout.
     */
    @NonNull
    public final BsdHeaderBinding llBsdHeader;

    /**
     * The same object as rootView; no separate view with this name is looked up.
     */
    @NonNull
    public final LinearLayoutCompat llFontLanguage;

    @NonNull
    public final LinearLayout llUpgradeOption;

    @NonNull
    public final AppCompatTextView txtLifetimePrice;

    @NonNull
    public final AppCompatTextView txtNotNow;

    @NonNull
    public final AppCompatTextView txtPurchase;

    @NonNull
    public final AppCompatTextView txtRestore;

    private BsdInAppPurchaseBinding(@NonNull LinearLayoutCompat rootView,
                                    @NonNull AppCompatImageView imgClose, @NonNull BsdHeaderBinding llBsdHeader,
                                    @NonNull LinearLayoutCompat llFontLanguage,
                                    @NonNull LinearLayout llUpgradeOption,
                                    @NonNull AppCompatTextView txtLifetimePrice,
                                    @NonNull AppCompatTextView txtNotNow,
                                    @NonNull AppCompatTextView txtPurchase,
                                    @NonNull AppCompatTextView txtRestore) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llBsdHeader = llBsdHeader;
        this.llFontLanguage = llFontLanguage;
        this.llUpgradeOption = llUpgradeOption;
        this.txtLifetimePrice = txtLifetimePrice;
        this.txtNotNow = txtNotNow;
        this.txtPurchase = txtPurchase;
        this.txtRestore = txtRestore;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static BsdInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsdInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so the inflater returns the layout root, which bind casts to
        // LinearLayoutCompat. Parent only supplies its layout params.
        View root = inflater.inflate(R.layout.bsd_in_app_purchase, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsdInAppPurchaseBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up, which is the id the error message reports after a
        // break.
        int id;
        missingId:
        {
            id = R.id.imgClose;
            AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llBsdHeader;
            // Kept as a plain View because only the nested binding is stored.
            // BsdHeaderBinding.bind then casts it to LinearLayout and throws ClassCastException if
            // it is not one.
            View llBsdHeader = ViewBindings.findChildViewById(rootView, id);
            if (llBsdHeader == null) {
                break missingId;
            }
            BsdHeaderBinding binding_llBsdHeader = BsdHeaderBinding.bind(llBsdHeader);

            // Assigned from the root instead of looked up, so it cannot trigger the missing-id
            // path. A root that is not a LinearLayoutCompat fails here with ClassCastException.
            LinearLayoutCompat llFontLanguage = (LinearLayoutCompat) rootView;

            id = R.id.llUpgradeOption;
            // Declared as LinearLayout, so the view under this id must be a LinearLayout or a
            // subclass of it.
            LinearLayout llUpgradeOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUpgradeOption == null) {
                break missingId;
            }

            id = R.id.txtLifetimePrice;
            AppCompatTextView txtLifetimePrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtLifetimePrice == null) {
                break missingId;
            }

            id = R.id.txtNotNow;
            AppCompatTextView txtNotNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtNotNow == null) {
                break missingId;
            }

            id = R.id.txtPurchase;
            AppCompatTextView txtPurchase = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPurchase == null) {
                break missingId;
            }

            id = R.id.txtRestore;
            AppCompatTextView txtRestore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRestore == null) {
                break missingId;
            }

            // The argument order must match the constructor: the root comes first and appears
            // again as the fourth argument, llFontLanguage.
            return new BsdInAppPurchaseBinding((LinearLayoutCompat) rootView, imgClose,
                    binding_llBsdHeader, llFontLanguage, llUpgradeOption, txtLifetimePrice, txtNotNow,
                    txtPurchase, txtRestore);
        }
        // For example, a layout lacking txtRestore passes six lookups and breaks on the seventh,
        // and the message ends with the resource name of R.id.txtRestore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
