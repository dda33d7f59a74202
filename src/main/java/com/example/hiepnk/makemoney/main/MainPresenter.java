/*
 * Turns main-screen events into calls on the view it was built with. onPrepareAds runs seven ad
 * setup calls in a fixed order. The connectivity-gated methods choose between an action and the
 * no-wifi dialog, and the remaining methods forward straight through. It holds no state besides
 * the view reference.
 */
package com.example.hiepnk.makemoney.main;

public class MainPresenter implements MainContract.Presenter {

    /**
     * Set once in the constructor and never cleared, so the presenter keeps the view reachable for
     * as long as the presenter itself is referenced.
     */
    private MainContract.View mView;

    public MainPresenter(MainContract.View view) {
        this.mView = view;
    }


    /**
     * Order is initAdmodBanner, initRewardedVideo, connectToTapjoy, initChartBoost,
     * initAppLovinSdk, initAdColony, initVungle; the Facebook banner is not started here and needs
     * loadFacebookBanner.
     */
    @Override
    public void onPrepareAds() {
        mView.initAdmodBanner();

        mView.initRewardedVideo();

        mView.connectToTapjoy();
        mView.initChartBoost();
        mView.initAppLovinSdk();

        mView.initAdColony();
        mView.initVungle();

    }

    @Override
    public void loadFacebookBanner() {
        mView.showFaceBookBanner();
    }

    /**
     * Every isConnected method follows this pattern. When false, only showDialogNowifi runs and the
     * action itself is skipped entirely.
     */
    @Override
    public void onClickToEarn(boolean isConnected) {
        if (isConnected)
            mView.handleOnClickToEarn();
        else
            mView.showDialogNowifi();
    }

    /**
     * Settings, banner loading and rewards are not gated by isConnected and always reach the view.
     */
    @Override
    public void gotoSettings() {
        mView.gotoSettings();
    }

    @Override
    public void onShare(boolean isConnected) {
        if (isConnected)
            mView.handleOnShare();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onRateApp(boolean isConnected) {
        if (isConnected)
            mView.handleOnRateApp();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onChartBoostAds(boolean isConnected) {
        if (isConnected)
            mView.handleOnShowChartBoost();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onAppLovinAds(boolean isConnected) {
        if (isConnected)
            mView.handleOnShowAppLovin();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onAdColonyAds(boolean isConnected) {
        if (isConnected)
            mView.handleOnShowAdColony();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onVungleAds(boolean isConnected) {
        if (isConnected)
            mView.handleOnShowVungleAds();
        else
            mView.showDialogNowifi();
    }

    @Override
    public void onTapJoyAds(boolean isConnected) {
        if (isConnected)
            mView.handleOnShowTapJoyAds();
        else
            mView.showDialogNowifi();
    }

    /**
     * Spin counts as an online action too, so a false isConnected shows the dialog instead of
     * opening it.
     */
    @Override
    public void gotoSpin(boolean isConnected) {
        if (isConnected)
            mView.gotoSpin();
        else
            mView.showDialogNowifi();
    }

    /**
     * The point value is neither checked nor stored here, and the view decides what to do with it.
     */
    @Override
    public void onRewardPoint(int point) {
        mView.handleOnRewarded(point);
    }

    @Override
    public void showPopupMessage(String message) {

    }
}
