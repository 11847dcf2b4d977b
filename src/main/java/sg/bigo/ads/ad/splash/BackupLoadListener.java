/*
 * Handles a playback callback from a splash ad's video controller by halting up to four timers on
 * the shared SplashAd, then dropping each reference through SplashAd's static helpers.
 */
package sg.bigo.ads.ad.splash;

import sg.bigo.ads.api.VideoController;
import sg.bigo.ads.common.logging.Logger;

// Stops the pending timers once the backup image has been loaded
final class BackupLoadListener
    implements VideoController.PlaybackListener
{

    final SplashAd splashAd;

    BackupLoadListener(SplashAd splashad)
    {
        splashAd = splashad;
    }

    /**
     * The flag argument is unused, and each timer is null-checked, so timers already absent are
     * skipped.
     */
    @Override
    public final void onBackupImageLoaded(boolean flag)
    {
        Logger.log(0, 4, "SplashAd", "backup image loaded when show default backup style, so cancel this timer");
        if(splashAd.backupTimer != null)
        {
            // The timer is cancelled before its field is cleared.
            splashAd.backupTimer.cancel();
            SplashAd.clearBackupTimer(splashAd);
        }
        if(splashAd.countdownTimer != null)
        {
            splashAd.countdownTimer.cancel();
            SplashAd.clearCountdownTimer(splashAd);
        }
        if(splashAd.renderTimer != null)
        {
            // The render timer is stopped, then passed to SplashAd for release.
            splashAd.renderTimer.stop();
            SplashAd.releaseRenderTimer(splashAd, splashAd.renderTimer);
        }
        if(splashAd.displayTimer != null)
        {
            splashAd.displayTimer.cancel();
            SplashAd.clearDisplayTimer(splashAd);
        }
    }
}
