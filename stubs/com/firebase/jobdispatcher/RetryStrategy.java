// Replaces the Firebase JobDispatcher library's RetryStrategy, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final int DEFAULT_LINEAR = 1;
}
