/*
 * Defines the two sides of the main screen's view-presenter pair. The View performs ad setup, ad
 * display, navigation, sharing, rating, rewards and popups. The Presenter receives user actions
 * together with the connectivity state and decides which View method to call.
 */
package com.example.hiepnk.makemoney.main;

public interface MainContract {

    /**
     * Implemented by the screen, and MainPresenter.onPrepareAds calls the init and connect methods
     * in a fixed sequence.
     */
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
         * Receives the points earned, which MainPresenter passes through unchanged.
         */
        void handleOnRewarded(int point);

        void showFaceBookBanner();

        void handleOnShowTapJoyAds();

        void showNoAds();

        void showLoading();

        /**
         * Takes a popupType along with the text, while the Presenter's showPopupMessage accepts
         * only the text.
         */
        void showPopupMessage(String message, int popupType);

    }

    /**
     * Every boolean isConnected parameter chooses the real action when true and the no-wifi dialog
     * when false.
     */
    interface Presenter {

        void onPrepareAds();

        void loadFacebookBanner();

        void onClickToEarn(boolean isConnected);

        void gotoSettings();

        void onShare(boolean isConnected);

        void onRateApp(boolean isConnected);

        void onChartBoostAds(boolean isConnected);

        void onAppLovinAds(boolean isConnected);

        void onAdColonyAds(boolean isConnected);

        void onVungleAds(boolean isConnected);

        void gotoSpin(boolean isConnected);

        void onRewardPoint(int point);

        void onTapJoyAds(boolean isConnected);

        void showPopupMessage(String message);

    }
}
