// Stand-in for the AdColony SDK, which no registry here serves: no ad server; see README.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final AdColonyInterstitialListener listener;

    AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void show() {
        listener.onOpened(this);
        AdColony.rewardListener.onReward(new AdColonyReward());
    }

    public boolean isExpired() {
        return false;
    }
}
