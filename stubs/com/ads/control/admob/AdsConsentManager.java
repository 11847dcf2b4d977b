// Stand-in for the Apero ads library's AdsConsentManager: the app only declares a field of this
// type and never creates one (consent goes through the UMP stand-in).
package com.ads.control.admob;

public class AdsConsentManager {
}
