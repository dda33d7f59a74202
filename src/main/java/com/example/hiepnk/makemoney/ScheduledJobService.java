/*
 * Posts one notification that opens SpinActivity, but only if UserPreferences still has the notify
 * setting on when the job runs. It does all its work inside onStartJob, so nothing is shared with
 * the other callbacks. The notification channel is made first, then the notification is built on
 * that channel.
 */
package com.example.hiepnk.makemoney;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.example.hiepnk.makemoney.spin.SpinActivity;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.pumpcoin.makemoney.R;

/**
 * Run by the job dispatcher 4 hours after a spin, when the wheel can be spun again. It only posts
 * a notification, and only while the notify setting is on, so no work is left running.
 */
public class ScheduledJobService extends JobService {
    private static final String CHANNEL_ID = "lucky_wheel";
    private static final int NOTIFICATION_ID = 1;

    @Override
    public boolean onStartJob(JobParameters job) {
        if (UserPreferences.getInstance().getNotifySettings()) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O on. Creating a channel whose id already exists
            // keeps that channel, so this can run on every job.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // FLAG_UPDATE_CURRENT reuses any pending intent already made with request code 0 for
            // the same intent and only updates its extras.
            PendingIntent openSpin = PendingIntent.getActivity(this, 0,
                    new Intent(this, SpinActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
            // The fixed id 1 means a notification the user has not opened yet is replaced rather
            // than stacked. Auto-cancel removes it when the user taps it.
            manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("The lucky wheel is ready: spin it again!")
                    .setContentIntent(openSpin)
                    .setAutoCancel(true)
                    .build());
        }
        // False tells the dispatcher that no work is still running, so it does not wait for
        // jobFinished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // False asks the dispatcher not to retry a job it stopped early.
        return false;
    }
}
