package com.example.hiepnk.makemoney;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

import com.adcolony.sdk.AdColony;
import com.applovin.adview.AppLovinInterstitialAd;
import com.chartboost.sdk.Chartboost;
import com.pumpcoin.makemoney.R;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a device gives the app: a network (Robolectric's default), the hit sound's media, and
 * Google's advertising-id service, which cannot be bound here. Every ad stand-in starts with no ad.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected Application app;
    private NetworkInfo network;

    @Before
    public void setUpHost() {
        app = RuntimeEnvironment.getApplication();
        network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.hit)),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @After
    public void noAds() {
        AdColony.setAdsAvailable(false);
        AppLovinInterstitialAd.setAdsAvailable(false);
        Chartboost.setAdsAvailable(false);
        Tapjoy.setAdsAvailable(false);
        VunglePub.setAdsAvailable(false);
    }

    protected void setOnline(boolean online) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? network : null);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Lets time pass on the main looper, a second at a time, while the ad SDKs' own threads work,
     * until the condition holds (at most two minutes of real time).
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
    }

    protected static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.txtContentToast);
        return text.getText().toString();
    }
}
