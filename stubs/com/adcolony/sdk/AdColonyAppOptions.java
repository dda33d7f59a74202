// Stand-in for the AdColony SDK, which no registry here serves: no ad server; see README.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public AdColonyAppOptions setUserID(String id) {
        return this;
    }
}
