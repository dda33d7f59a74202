// Stand-in for the Tapjoy SDK, which no registry here serves: no ad server; see README.
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    static boolean adsAvailable;

    public static void setAdsAvailable(boolean available) {
        adsAvailable = available;
    }

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        if (adsAvailable) listener.onConnectSuccess();
        else listener.onConnectFailure();
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }

    // There is no currency server, so a balance is never known.
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        listener.onGetCurrencyBalanceResponseFailure("no currency server");
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
    }
}
