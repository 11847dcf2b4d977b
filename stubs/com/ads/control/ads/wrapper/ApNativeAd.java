// Stand-in for the Apero ads library's ApNativeAd: a loaded native ad. The stand-in network never
// fills, so none is ever handed to the app; the type exists for the callbacks and LiveData that name it.
package com.ads.control.ads.wrapper;

public class ApNativeAd {
}
