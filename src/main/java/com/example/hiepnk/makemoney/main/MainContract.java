package com.example.hiepnk.makemoney.main;

/**
 * Main-screen contract: the presenter decides which action runs and the view carries it out.
 */
public interface MainContract {

    interface View {

        void initAdmodBanner();

        void initRewardedVideo();

        void connectToTapjoy();

        void showDialogNowifi();

        void handleOnClickToEarn();

        void gotoSettings();

        void handleOnShare();

        void handleOnRateApp();

        void initAppLovinSdk();

        void initChartBoost();

        void initAdColony();

        void initVungle();

        void handleOnShowChartBoost();

        void handleOnShowAppLovin();

        void handleOnShowAdColony();

        void handleOnShowVungleAds();

        void gotoSpin();

        /**
         * point arrives unchanged from Presenter.onRewardPoint.
         */
        void handleOnRewarded(int point);

        void showFaceBookBanner();

        void handleOnShowTapJoyAds();

        void showNoAds();

        void showLoading();

        void showPopupMessage(String message, int durationSeconds);

    }

    /**
     * Every boolean isNotify parameter chooses the real action when true and the no-wifi dialog
     * when false.
     */
    interface Presenter {

        void onPrepareAds();

        void loadFacebookBanner();

        void onClickToEarn(boolean isNotify);

        void gotoSettings();

        void onShare(boolean isNotify);

        void onRateApp(boolean isNotify);

        void onChartBoostAds(boolean isNotify);

        void onAppLovinAds(boolean isNotify);

        void onAdColonyAds(boolean isNotify);

        void onVungleAds(boolean isNotify);

        void gotoSpin(boolean isNotify);

        void onRewardPoint(int point);

        void onTapJoyAds(boolean isNotify);

        void showPopupMessage(String message);

    }
}
