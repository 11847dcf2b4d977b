// Stand-in for Google Mobile Ads' MediaView: the media slot of the app's native ad layouts, a plain
// FrameLayout here (it stays empty, as no ad is ever loaded).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
