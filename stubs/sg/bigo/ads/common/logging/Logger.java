// Stand-in for the Bigo Ads SDK's Logger, as BackupLoadListener.java calls it: the message goes to
// android.util.Log at the given level (2 VERBOSE … 7 ASSERT).
package sg.bigo.ads.common.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(int type, int level, String tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag, message);
    }
}
