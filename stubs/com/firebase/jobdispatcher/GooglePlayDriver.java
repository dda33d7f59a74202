// Replaces the Firebase JobDispatcher library's GooglePlayDriver, which no registry here serves; see README.
package com.firebase.jobdispatcher;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Schedules jobs with AlarmManager. Each job is a PendingIntent for its service whose Intent has
 * the job's tag as its action (and in JobService.EXTRA_TAG). The tag -> service class of every
 * scheduled job is kept in the "jobdispatcher" SharedPreferences, so cancel and cancelAll can
 * rebuild the PendingIntent.
 */
public class GooglePlayDriver implements Driver {
    private final Context context;
    private final AlarmManager alarmManager;
    private final SharedPreferences jobs;

    public GooglePlayDriver(Context context) {
        this.context = context;
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        jobs = context.getSharedPreferences("jobdispatcher", Context.MODE_PRIVATE);
    }

    @Override
    public void schedule(Job job) {
        String service = job.service.getName();
        if (!job.replaceCurrent && pendingIntent(job.tag, service, PendingIntent.FLAG_NO_CREATE) != null) {
            return;
        }
        cancel(job.tag);
        PendingIntent operation = pendingIntent(job.tag, service, PendingIntent.FLAG_UPDATE_CURRENT);
        long interval = job.trigger.windowStart * 1000L;
        long triggerAt = System.currentTimeMillis() + interval;
        if (job.recurring) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAt, interval, operation);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, operation);
        }
        jobs.edit().putString(job.tag, service).apply();
    }

    @Override
    public void cancel(String tag) {
        String service = jobs.getString(tag, null);
        if (service == null) {
            return;
        }
        PendingIntent operation = pendingIntent(tag, service, PendingIntent.FLAG_NO_CREATE);
        if (operation != null) {
            alarmManager.cancel(operation);
            operation.cancel();
        }
        jobs.edit().remove(tag).apply();
    }

    @Override
    public void cancelAll() {
        for (String tag : jobs.getAll().keySet()) {
            cancel(tag);
        }
    }

    private PendingIntent pendingIntent(String tag, String service, int flags) {
        Intent intent = new Intent(tag).setClassName(context, service).putExtra(JobService.EXTRA_TAG, tag);
        return PendingIntent.getService(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }
}
