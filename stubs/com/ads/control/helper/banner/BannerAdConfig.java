// Stand-in for the Apero ads library's BannerAdConfig: the ad unit and options of a banner that
// BannerAdHelper requests. The stand-in network fills nothing, so only the unit id is kept (for its log).
package com.ads.control.helper.banner;

public class BannerAdConfig {
    final String adUnitId;

    public BannerAdConfig(String adUnitId, boolean canShowAds, boolean canReloadAds) {
        this.adUnitId = adUnitId;
    }

    /** A collapsible banner never loads here, so where it would collapse to changes nothing. */
    public void setCollapsibleGravity(String gravity) {
    }
}
