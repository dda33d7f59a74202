/*
 * Drives MainActivity through Robolectric. Each test gets a fresh screen built through to resumed
 * and taps views with HostTest.click, which drains the main looper. Results are read from the
 * six-digit flip meter, the next started intent and the latest toast. Points start at 999999, and
 * every credit in these tests lowers the meter: one 100-point credit shows 999899.
 */
package com.example.hiepnk.makemoney.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;

import com.adcolony.sdk.AdColony;
import com.applovin.adview.AppLovinInterstitialAd;
import com.chartboost.sdk.Chartboost;
import com.example.hiepnk.makemoney.HostTest;
import com.example.hiepnk.makemoney.UserPreferences;
import com.example.hiepnk.makemoney.settings.SettingsActivity;
import com.example.hiepnk.makemoney.spin.SpinActivity;
import com.google.android.gms.ads.AdListener;
import com.pumpcoin.makemoney.R;
import com.tapjoy.Tapjoy;
import com.vungle.publisher.VunglePub;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends HostTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Setup runs through to resume, so the meter has already been filled from the stored
        // points.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private String meter() {
        // The meter pads points to six digits, so 1234 shows as "001234".
        return activity.flipmeter.getText().toString();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void tap(int id) {
        click(activity, id);
    }

    @Test
    public void meterShowsStoredPointsOnEveryResume() {
        // Pausing, saving 1234 and resuming shows that the meter rereads the stored points on
        // every resume, not only on create.
        assertEquals("999999", meter());
        controller.pause();
        UserPreferences.getInstance().saveNumberPoint(1234);
        controller.resume();
        assertEquals("001234", meter());
    }

    @Test
    public void tapToEarnLowersPointsAndPlaysHitOnlyWithSound() {
        // The private "mp" player is read by reflection. HostTest registers the hit sound's media
        // so this player can play.
        MediaPlayer hit = ReflectionHelpers.getField(activity, "mp");
        // The tap starts an animation right away, but the point drop is checked only after the
        // main looper is drained.
        activity.imgOnClick.performClick();
        assertNotNull(activity.imgOnClick.getAnimation());
        shadowOf(getMainLooper()).idle();
        assertEquals("999998", meter());
        assertEquals(999998, UserPreferences.getInstance().getNumberPoint());
        // Sound is off by default, so nothing plays. After saving sound on, the very next tap
        // plays, so the setting is read on each tap.
        assertFalse(hit.isPlaying());
        UserPreferences.getInstance().saveSoundSettings(true);
        activity.imgOnClick.performClick();
        assertTrue(hit.isPlaying());
        shadowOf(getMainLooper()).idle();
        assertEquals("999997", meter());
    }

    @Test
    public void offlineEveryGatedButtonShowsNoConnectionDialog() {
        setOnline(false);
        // All nine network-gated buttons must each open a new dialog, checked with assertNotSame
        // against the previous one, and btn_ok must close it.
        int[] gated = {R.id.imgOnClick, R.id.spin, R.id.share, R.id.rate, R.id.chartBoost,
                R.id.appLovin, R.id.AdColony, R.id.vungle, R.id.tapJoy};
        Dialog last = null;
        for (int id : gated) {
            tap(id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotSame(last, dialog);
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btn_ok).performClick();
            assertFalse(dialog.isShowing());
            last = dialog;
        }
        // While offline, no points are taken and no screen is started.
        assertEquals("999999", meter());
        assertNull(nextStarted());
    }

    @Test
    public void spinOpensLuckyWheel() {
        tap(R.id.spin);
        assertEquals(SpinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void settingsOpensSettings() {
        tap(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareOffersStoreLink() {
        tap(R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent inside EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.pumpcoin.makemoney",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Registers a package that resolves a VIEW intent for the given URI, so which URIs can be
     * opened depends on what was installed.
     */
    private void install(String app, String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        shadowOf(this.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void rateOpensStoreElseWebPage() {
        String store = "market://details?id=com.pumpcoin.makemoney";
        String web = "https://play.google.com/store/apps/details?id=com.pumpcoin.makemoney";
        // With activity checking on, starting an intent that nothing resolves throws. With only
        // the browser installed, the market link fails and the web page opens instead.
        shadowOf(app).checkActivities(true);
        install("com.browser", web);
        tap(R.id.rate);
        assertEquals(web, nextStarted().getDataString());
        // The web path also shows the rating toast.
        assertEquals("Please rate us with 5 Stars :)", toast());
        // Once a store resolves the market link, rate opens it instead of the web page.
        install("com.store", store);
        tap(R.id.rate);
        assertEquals(store, nextStarted().getDataString());
    }

    @Test
    public void chartboostWarnsWithoutAdAndCreditsItsCallbacks() {
        tap(R.id.chartBoost);
        assertEquals("No ads is available to display", toast());
        Chartboost.setAdsAvailable(true);
        // With an ad ready, the tap alone credits nothing; the points come only from the delegate
        // callbacks below.
        tap(R.id.chartBoost);
        assertEquals("999999", meter());
        // Display credits 100, giving 999899. A further tap credits nothing, and completion
        // credits another 100, giving 999799.
        activity.delegate.didDisplayRewardedVideo("Default");
        assertEquals("999899", meter());
        tap(R.id.chartBoost);
        assertEquals("999899", meter());
        activity.delegate.didCompleteRewardedVideo("Default", 100);
        assertEquals("999799", meter());
        assertEquals("You just have earned 100 points", toast());
        tap(R.id.chartBoost);
        // After the completion credit, another tap answers with the already-got-points text.
        assertEquals(activity.getString(R.string.already_get_point), toast());
    }

    @Test
    public void appLovinShowsReadyAdElseSaysNone() {
        tap(R.id.appLovin);
        assertEquals("No ads is available", toast());
        AppLovinInterstitialAd.setAdsAvailable(true);
        // For this network, a ready ad means one tap credits 100: 999999 becomes 999899.
        tap(R.id.appLovin);
        assertEquals("999899", meter());
    }

    @Test
    public void adColonyRewardCreditsElseWarnsNotFilled() {
        tap(R.id.AdColony);
        assertEquals("No ads is available", toast());
        AdColony.setAdsAvailable(true);
        tap(R.id.AdColony);
        assertEquals("999899", meter());
    }

    @Test
    public void vunglePlaysPlayableAdElseWarns() {
        tap(R.id.vungle);
        assertEquals("No ads is available to display", toast());
        VunglePub.setAdsAvailable(true);
        tap(R.id.vungle);
        assertEquals("999899", meter());
    }

    @Test
    public void tapjoyShowsReadyPlacementElseWarns() {
        tap(R.id.tapJoy);
        assertEquals("No direct play video to show", toast());
        Tapjoy.setAdsAvailable(true);
        tap(R.id.tapJoy);
        // 100 for the shown placement and 100 for its completed video.
        assertEquals("999799", meter());
    }

    @Test
    public void creditedNetworkAnswersAlreadyGotPoints() {
        // Each network credits on its first tap only, and its second tap leaves the meter as it
        // was. AppLovin, AdColony and Vungle give 100 each and Tapjoy gives 200, 500 in all, so
        // the meter ends at 999499.
        AppLovinInterstitialAd.setAdsAvailable(true);
        AdColony.setAdsAvailable(true);
        VunglePub.setAdsAvailable(true);
        Tapjoy.setAdsAvailable(true);
        for (int id : new int[] {R.id.appLovin, R.id.AdColony, R.id.vungle, R.id.tapJoy}) {
            tap(id);
            String credited = meter();
            tap(id);
            assertEquals(activity.getString(R.string.already_get_point), toast());
            assertEquals(credited, meter());
        }
        assertEquals("999499", meter());
    }

    @Test
    public void failedBannerShowsFacebookAndSecondCloseRemovesIt() throws InterruptedException {
        // Real time passes until the banner load fails and a Facebook AdView is added to
        // bannerContainer in its place.
        waitUntil(() -> activity.bannerContainer.getChildCount() > 0);
        assertTrue(activity.bannerContainer.getChildAt(0) instanceof com.facebook.ads.AdView);
        AdListener banner = activity.adsView.getAdListener();
        // The first close credits 100 and keeps the banner in adsContainer. The second close
        // credits 100 more and detaches it.
        banner.onAdClosed();
        assertEquals("999899", meter());
        assertSame(activity.findViewById(R.id.adsContainer), activity.adsView.getParent());
        banner.onAdClosed();
        assertEquals("999799", meter());
        assertNull(activity.adsView.getParent());
    }

    @Test
    public void rewardedVideoCreditsOneHundredFifty() {
        // A null reward still credits a fixed 150, so 999999 becomes 999849.
        activity.onRewarded(null);
        assertEquals("999849", meter());
        assertEquals("You just have earned 150 points", toast());
    }

    @Test
    public void backClosesScreen() {
        // Back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
