/*
 * Checks the app's background pieces through Robolectric shadows: the wheel job service, the
 * connectivity receiver and its static listener, and what UserPreferences writes to disk.
 * Robolectric gives each test a fresh application with empty preferences, so every test starts
 * from the defaults, notify on included.
 */
package com.example.hiepnk.makemoney;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.example.hiepnk.makemoney.spin.SpinActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BackgroundTest extends HostTest {

    /**
     * Starts the service directly with onCreate and then onStartCommand (flags 0, start id 1),
     * with no dispatcher involved. The first assertion below shows that this start reaches the
     * job's work.
     */
    private void runWheelJob() {
        Robolectric.buildService(ScheduledJobService.class, new Intent(app, ScheduledJobService.class))
                .create().startCommand(0, 1);
    }

    @Test
    public void wheelJobNotifiesOnlyWhileNotifyIsOn() {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        runWheelJob();
        // get(0) throws if nothing was posted. This makes the default notify-on state a
        // precondition of the test.
        Notification ready = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(SpinActivity.class.getName(),
                shadowOf(ready.contentIntent).getSavedIntent().getComponent().getClassName());
        // Clearing the shadow's list means the later emptiness check proves that the second run
        // posted nothing new.
        notifications.cancelAll();
        UserPreferences.getInstance().saveIsNotify(false);
        runWheelJob();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void receiverTellsListenerOfEachChange() {
        List<Boolean> changes = new ArrayList<>();
        // The method reference appends each reported state in order, so duplicates or missed
        // changes show in the final list.
        MyApplication.getInstance().setConnectivityListener(changes::add);
        for (boolean online : new boolean[] {false, true}) {
            // Offline sets the active network to null, so isConnected is false. Online restores
            // the network that was recorded at setup.
            setOnline(online);
            assertEquals(online, ConnectivityReceiver.isConnected());
            // The broadcast is handled on the main looper, so idling it runs onReceive before the
            // next state is set.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(false, true), changes);
    }

    @Test
    public void preferencesHaveDefaultsAndSavesReachTheFile() throws Exception {
        UserPreferences preferences = UserPreferences.getInstance();
        // The defaults are 999999 points, timestamp 0, sound off and notify on.
        assertEquals(999999, preferences.getNumberPoint());
        assertEquals(0L, preferences.getTimeStamp());
        assertFalse(preferences.getSoundSettings());
        assertTrue(preferences.getNotifySettings());
        preferences.saveNumberPoint(42);
        // The Date is stored as its millisecond value, so 1234 ms appears as the long 1234.
        preferences.saveTimeStamp(new Date(1234L));
        preferences.saveSoundSettings(true);
        preferences.saveIsNotify(false);
        // What the next start reads: the file that each save committed.
        File file = new File(app.getDataDir(), "shared_prefs/user.preference.xml");
        // Reading the raw XML proves that each save was committed to the file, not only held in
        // memory.
        String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        for (String entry : new String[] {"<int name=\"key.user.point\" value=\"42\" />",
                "<long name=\"key.user.time\" value=\"1234\" />",
                "<boolean name=\"key.sound.settings\" value=\"true\" />",
                "<boolean name=\"key.notify.settings\" value=\"false\" />"}) {
            assertTrue(saved, saved.contains(entry));
        }
    }
}
