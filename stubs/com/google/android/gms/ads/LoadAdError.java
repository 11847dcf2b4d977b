// Stand-in for Google Mobile Ads' LoadAdError: what a banner or app-open load reports when the
// network has no ad to give (the ad stand-ins always answer so).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
