// Stand-in for the AppLovin SDK: its served versions no longer hold the members the app calls; no ad server; see README.
package com.applovin.adview;

import android.content.Context;

public class AppLovinInterstitialAd {
    private static boolean adsAvailable;

    public static void setAdsAvailable(boolean available) {
        adsAvailable = available;
    }

    public static boolean isAdReadyToDisplay(Context context) {
        return adsAvailable;
    }

    public static void show(Context context) {
    }
}
