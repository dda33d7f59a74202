// Stand-in for the Vungle SDK, which no registry here serves: no ad server; see README.
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();
    private static boolean adsAvailable;

    public static void setAdsAvailable(boolean available) {
        adsAvailable = available;
    }

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public boolean isAdPlayable() {
        return adsAvailable;
    }

    public void playAd() {
    }
}
