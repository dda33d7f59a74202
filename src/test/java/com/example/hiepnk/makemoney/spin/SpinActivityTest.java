/*
 * Tests SpinActivity's lucky wheel: the notify box, the four-hour lockout, paid spins, the job
 * they schedule, and banners. A spin taps start, advances the main looper ten seconds, and parses
 * the prize from the toast. The lockout is read from frameDim's visibility, and each check also
 * requires the start button to be disabled exactly while it is locked. Points start at 999999, and
 * each prize or banner close is taken from them.
 */
package com.example.hiepnk.makemoney.spin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.example.hiepnk.makemoney.HostTest;
import com.example.hiepnk.makemoney.ScheduledJobService;
import com.example.hiepnk.makemoney.UserPreferences;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.pumpcoin.makemoney.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpinActivityTest extends HostTest {
    private static final long HOUR = 3_600_000L;
    /** The prize of each slice, in the order SpinActivity adds its icons to the wheel. */
    private static final int[] SLICE_PRIZES = {100, 200, 300, 400, 600, 800};
    /**
     * Group 1 captures the prize from the winning toast.
     */
    private static final Pattern WON = Pattern.compile("Congratulation! You have earned (\\d+) Clicks");

    private static SpinActivity open() {
        return Robolectric.buildActivity(SpinActivity.class).setup().get();
    }

    private static boolean locked(SpinActivity spin) {
        boolean dim = spin.findViewById(R.id.frameDim).getVisibility() == View.VISIBLE;
        // The dim layer and a disabled start button must agree; any mismatch fails the test.
        assertEquals(dim, !spin.findViewById(R.id.start).isEnabled());
        return dim;
    }

    /** Taps start, lets the wheel stop, and returns the prize that the toast names. */
    private static int spin(SpinActivity spin) {
        spin.findViewById(R.id.start).performClick();
        // Ten seconds of looper time is taken to cover the whole spin animation before the toast
        // is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        Matcher won = WON.matcher(toast());
        assertTrue(won.matches());
        return Integer.parseInt(won.group(1));
    }

    @Test
    public void notifyBoxShowsAndSavesSetting() {
        CheckBox notify = open().findViewById(R.id.cb_notify);
        // Notify starts on by default, and a newly opened screen shows the saved value.
        assertTrue(notify.isChecked());
        notify.performClick();
        assertFalse(UserPreferences.getInstance().getNotifySettings());
        assertFalse(((CheckBox) open().findViewById(R.id.cb_notify)).isChecked());
    }

    @Test
    public void lockoutCountsDownFourHoursFromLastSpin() {
        // The last spin was one hour ago, so 4 − 1 = 3 hours remain. The countdown shows 03:00:00,
        // or 02:59:xx once a second has passed.
        UserPreferences.getInstance().saveTimeStamp(new Date(System.currentTimeMillis() - HOUR));
        ActivityController<SpinActivity> screen = Robolectric.buildActivity(SpinActivity.class).setup();
        SpinActivity spin = screen.get();
        assertTrue(locked(spin));
        TextView time = spin.findViewById(R.id.tv_elapsed_time);
        String left = time.getText().toString();
        assertTrue(left, left.matches("02:59:[0-5]\\d|03:00:00"));
        // A closed screen's countdown stops with it.
        screen.pause().stop().destroy();
        // After destroy, five seconds of looper time leaves the text unchanged.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(left, time.getText().toString());
        // The last spin was four hours and one second ago, so the lockout has passed and a new
        // screen is unlocked.
        UserPreferences.getInstance().saveTimeStamp(new Date(System.currentTimeMillis() - 4 * HOUR - 1000));
        assertFalse(locked(open()));
    }

    @Test
    public void spinOnlinePaysSavesSchedulesAndLocksOut() {
        SpinActivity spin = open();
        setOnline(false);
        // Offline, start shows the no-connection dialog and leaves the wheel unlocked.
        click(spin, R.id.start);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(locked(spin));
        setOnline(true);
        int prize = spin(spin);
        UserPreferences preferences = UserPreferences.getInstance();
        // The prize is taken from the points: a prize of 300 leaves 999699.
        assertEquals(999999 - prize, preferences.getNumberPoint());
        assertTrue(System.currentTimeMillis() - preferences.getTimeStamp() < 60_000);
        assertTrue(locked(spin));
        // The job is found as one repeating alarm every four hours whose pending intent targets
        // ScheduledJobService.
        List<ScheduledAlarm> jobs = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
        assertEquals(1, jobs.size());
        ScheduledAlarm job = jobs.get(0);
        assertEquals(4 * HOUR, job.interval);
        assertEquals(ScheduledJobService.class.getName(),
                shadowOf(job.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void everyPrizeIsTheSliceUnderThePointer() {
        SpinActivity spin = open();
        LuckyWheel wheel = spin.findViewById(R.id.lwv);
        Set<Integer> prizes = new HashSet<>();
        // Spins up to 200 times, stopping once all six prizes have been seen.
        for (int i = 0; i < 200 && prizes.size() < SLICE_PRIZES.length; i++) {
            int prize = spin(spin);
            // The pointer stands at the top; the wheel has turned clockwise by its rotation.
            float underPointer = (360 - wheel.getRotation() % 360) % 360;
            // Each slice spans 60 degrees. For example, a rotation of 1000 gives 1000 % 360 = 280,
            // then 360 − 280 = 80, which is index 1, a prize of 200.
            assertEquals(SLICE_PRIZES[(int) (underPointer / 60)], prize);
            prizes.add(prize);
        }
        // All six prizes must have come up at least once.
        assertEquals(SLICE_PRIZES.length, prizes.size());
    }

    @Test
    public void bannerCloseCostsHundredFailureShowsFacebookAndUpOrBackClose() throws Exception {
        SpinActivity spin = open();
        LinearLayout banners = spin.findViewById(R.id.banner_container);
        // Real time passes until the banner load fails and a Facebook AdView is added.
        waitUntil(() -> banners.getChildCount() > 0);
        assertTrue(banners.getChildAt(0) instanceof com.facebook.ads.AdView);
        AdView adView = spin.findViewById(R.id.adView);
        AdListener banner = adView.getAdListener();
        // The first close credits 100 and keeps the banner; the second close credits 100 more and
        // removes it.
        banner.onAdClosed();
        assertEquals("You just have earned 100 points", toast());
        assertEquals(999899, UserPreferences.getInstance().getNumberPoint());
        assertNotNull(adView.getParent());
        banner.onAdClosed();
        assertEquals(999799, UserPreferences.getInstance().getNumberPoint());
        assertNull(adView.getParent());
        // Both up and back finish the screen.
        shadowOf(spin).clickMenuItem(android.R.id.home);
        assertTrue(spin.isFinishing());
        spin = open();
        spin.onBackPressed();
        assertTrue(spin.isFinishing());
    }
}
