// Stand-in for the Chartboost SDK, which no registry here serves: no ad server; see README.
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError {
        NO_AD_FOUND
    }

    public enum CBClickError {
    }
}
