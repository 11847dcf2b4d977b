// Stand-in for the view binding of the Apero ads library's banner layout (layout_banner_control).
// The app includes its own small layout in that place; this binding just holds the included root.
package com.ads.control.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class LayoutBannerControlBinding implements ViewBinding {
    private final View rootView;

    private LayoutBannerControlBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutBannerControlBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutBannerControlBinding(rootView);
    }
}
