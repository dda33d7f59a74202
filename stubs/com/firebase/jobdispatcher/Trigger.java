// Replaces the Firebase JobDispatcher library's Trigger, which no registry here serves; see README.
package com.firebase.jobdispatcher;

/** A window, in seconds from scheduling; GooglePlayDriver runs the job when it opens. */
public final class Trigger {
    public final int windowStart;

    private Trigger(int windowStart) {
        this.windowStart = windowStart;
    }

    public static Trigger executionWindow(int windowStart, int windowEnd) {
        return new Trigger(windowStart);
    }
}
