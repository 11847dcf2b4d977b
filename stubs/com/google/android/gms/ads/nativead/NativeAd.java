// Stand-in for Google Mobile Ads' NativeAd: only named as a type (PreloadNativeCallback); no ad is
// ever loaded here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
