// Stand-in for the AdColony SDK, which no registry here serves: no ad server; see README.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static boolean adsAvailable;
    static AdColonyRewardListener rewardListener;

    public static void setAdsAvailable(boolean available) {
        adsAvailable = available;
    }

    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
    }

    public static void setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
    }

    /**
     * In this stub the answer comes at once from the flag, unlike AdColony, which requests ads
     * from its server asynchronously.
     */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (adsAvailable) listener.onRequestFilled(new AdColonyInterstitial(listener));
        else listener.onRequestNotFilled(new AdColonyZone());
    }
}
