// Stand-in for the AppLovin SDK, which no registry here serves: no ad server; see README.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
