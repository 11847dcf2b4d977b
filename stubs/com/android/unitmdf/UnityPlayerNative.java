// Stand-in for com.android.unitmdf.UnityPlayerNative, a helper injected into the splash screen that
// no package supplies: a no-op.
package com.android.unitmdf;

import android.app.Activity;

public final class UnityPlayerNative {
    private UnityPlayerNative() {
    }

    public static void Init(Activity activity) {
    }
}
