// Replaces the Firebase JobDispatcher library's JobParameters, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public class JobParameters {
    private final String tag;

    public JobParameters(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
