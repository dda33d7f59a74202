// Stand-in for the Chartboost SDK, which no registry here serves: no ad server; see README.
package com.chartboost.sdk;

import android.app.Activity;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

/**
 * Unlike the Chartboost SDK, which loads ads from a server and answers later, this stub calls the
 * delegate at once, guided only by the setAdsAvailable flag, and its lifecycle and setup calls do
 * nothing.
 */
public class Chartboost {
    private static boolean adsAvailable;
    private static ChartboostDelegate delegate;

    public static void setAdsAvailable(boolean available) {
        adsAvailable = available;
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void setActivityCallbacks(boolean enabled) {
    }

    public static void setDelegate(ChartboostDelegate d) {
        delegate = d;
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    // No ad is ever left on screen, so the back press is never consumed.
    public static boolean onBackPressed() {
        return false;
    }

    public static void cacheInterstitial(String location) {
        if (adsAvailable && delegate.shouldRequestInterstitial(location)) {
            delegate.didCacheInterstitial(location);
        }
    }

    public static void showInterstitial(String location) {
        if (!adsAvailable) {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
        } else if (delegate.shouldDisplayInterstitial(location)) {
            delegate.didDisplayInterstitial(location);
            delegate.didDismissInterstitial(location);
            delegate.didCloseInterstitial(location);
        }
    }
}
