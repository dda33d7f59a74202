// Stand-in for the AppLovin SDK: its served versions no longer hold the members the app calls; no ad server; see README.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
