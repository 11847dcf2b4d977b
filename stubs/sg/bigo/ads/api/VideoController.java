// Stand-in for the Bigo Ads SDK's VideoController (sg.bigo.ads, not served), only as far as
// src/main/java/sg/bigo/ads/ad/splash/BackupLoadListener.java names it: its playback listener.
package sg.bigo.ads.api;

public interface VideoController {
    interface PlaybackListener {
        void onBackupImageLoaded(boolean loaded);
    }
}
