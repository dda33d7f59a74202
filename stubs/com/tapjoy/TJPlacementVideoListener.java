// Stand-in for the Tapjoy SDK, which no registry here serves: no ad server; see README.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoStart(TJPlacement placement);

    void onVideoComplete(TJPlacement placement);

    void onVideoError(TJPlacement placement, String errorMessage);
}
