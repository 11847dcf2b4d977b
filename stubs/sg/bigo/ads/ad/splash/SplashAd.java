// Stand-in for the Bigo Ads SDK's SplashAd, only as far as BackupLoadListener.java (same package)
// uses it: its four timers, and the static helpers that let go of a timer once it is stopped.
package sg.bigo.ads.ad.splash;

import java.util.Timer;

final class SplashAd {
    Timer backupTimer;
    Timer countdownTimer;
    Timer displayTimer;
    RenderTimer renderTimer;

    /** A timer that is stopped rather than cancelled. */
    static final class RenderTimer extends Timer {
        void stop() {
            cancel();
        }
    }

    static void clearBackupTimer(SplashAd splashAd) {
        splashAd.backupTimer = null;
    }

    static void clearCountdownTimer(SplashAd splashAd) {
        splashAd.countdownTimer = null;
    }

    static void clearDisplayTimer(SplashAd splashAd) {
        splashAd.displayTimer = null;
    }

    static void releaseRenderTimer(SplashAd splashAd, RenderTimer renderTimer) {
        if (splashAd.renderTimer == renderTimer) {
            splashAd.renderTimer = null;
        }
    }
}
