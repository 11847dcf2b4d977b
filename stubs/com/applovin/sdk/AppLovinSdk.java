// Stand-in for AppLovin's AppLovinSdk (com.applovin:applovin-sdk; its POM's dependencies don't
// resolve): the mediation debugger has no networks to list here, so it only logs that.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void showMediationDebugger() {
        Log.i("AppLovinSdk", "mediation debugger: no ad networks in this build");
    }
}
