// Replaces the Firebase JobDispatcher library's Constraint, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_ANY_NETWORK = 1;
}
