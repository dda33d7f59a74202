// Replaces the Firebase JobDispatcher library's FirebaseJobDispatcher, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job, or throws IllegalArgumentException naming what the job lacks. */
    public void mustSchedule(Job job) {
        String missing = job.service == null ? "service" : job.tag == null ? "tag"
                : job.trigger == null ? "trigger" : null;
        if (missing != null) {
            throw new IllegalArgumentException("Cannot schedule job " + job.tag + ": no " + missing + " set");
        }
        driver.schedule(job);
    }

    public void cancel(String tag) {
        driver.cancel(tag);
    }

    public void cancelAll() {
        driver.cancelAll();
    }
}
