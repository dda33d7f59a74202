// Replaces the Firebase JobDispatcher library's Lifetime, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public final class Lifetime {
    public static final int UNTIL_NEXT_BOOT = 1;
}
