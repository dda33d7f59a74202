// Replaces the Firebase JobDispatcher library's Trigger, which no registry here serves; see README.
package com.firebase.jobdispatcher;

/** A window, in seconds from scheduling, in which the job should run. */
public final class Trigger {
    public final int windowStart;
    public final int windowEnd;

    private Trigger(int windowStart, int windowEnd) {
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart, windowEnd);
    }
}
