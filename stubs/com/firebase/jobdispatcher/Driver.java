// Replaces the Firebase JobDispatcher library's Driver, which no registry here serves; see README.
package com.firebase.jobdispatcher;

/** The scheduler behind a FirebaseJobDispatcher. */
public interface Driver {
    void schedule(Job job);

    void cancel(String tag);

    void cancelAll();
}
