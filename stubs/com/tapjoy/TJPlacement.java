// Stand-in for the Tapjoy SDK, which no registry here serves: no ad server; see README.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    // A request without a fill still succeeds, with no content available.
    public void requestContent() {
        contentReady = Tapjoy.adsAvailable;
        listener.onRequestSuccess(this);
        if (contentReady) listener.onContentReady(this);
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public boolean isContentAvailable() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) return;
        contentReady = false;
        listener.onContentShow(this);
        videoListener.onVideoStart(this);
        videoListener.onVideoComplete(this);
        listener.onContentDismiss(this);
    }
}
