// Stand-in for hm.helper.ActivityHelper, a helper injected into the splash screen that no package
// supplies: a no-op.
package hm.helper;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void checkupdate(Activity activity) {
    }
}
