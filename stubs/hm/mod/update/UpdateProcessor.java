// Stand-in for hm.mod.update.UpdateProcessor, a helper injected into the splash screen that no
// package supplies: a no-op.
package hm.mod.update;

import android.app.Activity;

public final class UpdateProcessor {
    private UpdateProcessor() {
    }

    public static void process(Activity activity) {
    }
}
