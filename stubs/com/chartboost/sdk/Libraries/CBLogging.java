// Stand-in for the Chartboost SDK, which no registry here serves: no ad server; see README.
package com.chartboost.sdk.Libraries;

public class CBLogging {
    public enum Level {
        ALL
    }
}
