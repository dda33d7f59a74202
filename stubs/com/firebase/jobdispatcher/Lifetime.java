// Replaces the Firebase JobDispatcher library's Lifetime, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public final class Lifetime {
    /** Alarms do not survive a reboot, so GooglePlayDriver gives every job this lifetime. */
    public static final int UNTIL_NEXT_BOOT = 1;
}
