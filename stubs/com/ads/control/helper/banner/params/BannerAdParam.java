// Stand-in for the Apero ads library's BannerAdParam: what BannerAdHelper.requestAds is asked to
// do; the app only ever asks for a new request.
package com.ads.control.helper.banner.params;

public abstract class BannerAdParam {
    public static class Request extends BannerAdParam {
        public static Request create() {
            return new Request();
        }
    }
}
