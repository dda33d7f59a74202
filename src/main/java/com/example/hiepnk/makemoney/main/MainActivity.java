/*
 * Runs the main screen that shows the user's stored point count on a flip counter and offers
 * buttons for several ad networks, sharing, rating, settings and a spin screen. The activity is
 * the view half of a presenter pair: onCreate builds the presenter and calls its onPrepareAds, and
 * the presenter calls back into the init, show and handle methods here. Every reward, from any SDK
 * callback, goes to the presenter's onRewardPoint, and the presenter reports back through
 * handleOnRewarded. Five boolean flags let each of the Chartboost, Tapjoy, AdColony, AppLovin and
 * Vungle buttons pay out until its flag is cleared by that network's reward path. onPause and
 * onResume use vunglePub, which only initVungle assigns.
 */
package com.example.hiepnk.makemoney.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;
import com.example.hiepnk.makemoney.ConnectivityReceiver;
import com.example.hiepnk.makemoney.MyApplication;
import com.example.hiepnk.makemoney.UserPreferences;
import com.example.hiepnk.makemoney.Utility;
import com.example.hiepnk.makemoney.settings.SettingsActivity;
import com.example.hiepnk.makemoney.spin.SpinActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.pumpcoin.makemoney.R;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJEarnedCurrencyListener;
import com.tapjoy.TJError;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;
import com.vinayrraj.flipdigit.lib.Flipmeter;
import com.vungle.publisher.VunglePub;

import java.util.Hashtable;

/**
 * Implements the Tapjoy placement and balance listeners, the connectivity listener and the AdMob
 * rewarded video listener, so one activity instance receives all of those callbacks.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View,
        TJPlacementListener, TJGetCurrencyBalanceListener, ConnectivityReceiver.ConnectivityReceiverListener, RewardedVideoAdListener {
    @BindView(R.id.AdColony)
    ImageView adColony;
    @BindView(R.id.tapJoy)
    ImageView tapJoy;
    @BindView(R.id.watch_video)
    ImageView watchVideo;
    @BindView(R.id.chartBoost)
    ImageView chartBoost;
    @BindView(R.id.appLovin)
    ImageView appLovin;
    @BindView(R.id.vungle)
    ImageView vungle;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.rate)
    ImageView rate;
    @BindView(R.id.settings)
    ImageView settings;
    @BindView(R.id.imgOnClick)
    ImageView imgOnClick;
    @BindView(R.id.Flipmeter)
    Flipmeter flipmeter;
    @BindView(R.id.spin)
    ImageView spin;
    /**
     * Built in onCreate; every reward path here goes through its onRewardPoint, and its gotoSpin
     * and on* methods decide whether to call back into this view.
     */
    MainContract.Presenter mainPresenter;
    @BindView(R.id.adView)
    com.google.android.gms.ads.AdView adsView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.banner_container)
    LinearLayout bannerContainer;


    /**
     * Assigned only by showFaceBookBanner, so it stays null when the AdMob banner loads; onDestroy
     * checks for null before destroying it.
     */
    private com.facebook.ads.AdView adFaceView;
    private static final String TAG = MainActivity.class.getSimpleName();
    private static final int SHAREING = 0;
    /**
     * Null until a Tapjoy connect succeeds, and replaced by a fresh placement each time content is
     * dismissed.
     */
    private TJPlacement directPlayPlacement;

    private UserPreferences userPreferences;
    /**
     * While true the Tapjoy button asks the presenter for an ad; once a Tapjoy ad is shown it
     * becomes false, and later taps only show the already-earned popup.
     */
    private boolean isEnableTapjoy;
    private MediaPlayer mp;

    /**
     * Set by initAdColony and reused by both handleOnShowAdColony and onExpiring for interstitial
     * requests.
     */
    private AdColonyInterstitialListener listener;
    /**
     * Filled asynchronously by onRequestFilled; null until the first request is filled.
     */
    private AdColonyInterstitial ad;
    private AdColonyAdOptions ad_options;
    private VunglePub vunglePub;
    private boolean isEnableChartBoost;
    private boolean isEnableAppLovin;
    private boolean isEnableAdColony;
    private boolean isEnableVungle;
    /**
     * Overwritten on every button tap from ConnectivityReceiver and also by
     * onNetworkConnectionChanged.
     */
    private boolean isConnected;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Counts how many times the AdMob banner's ad was closed; it is never reset, so removal
     * happens once per activity instance.
     */
    private int numberOfClickAdmod = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must happen before anything reads the @BindView fields, including the
        // presenter's callbacks into the init methods.
        ButterKnife.bind(this);
        mainPresenter = new MainPresenter(this);
        mainPresenter.onPrepareAds();
        mp = MediaPlayer.create(this, R.raw.hit);
        userPreferences = UserPreferences.getInstance();
        // All five per-network flags start true, so each ad button is usable once on a new
        // activity instance.
        isEnableTapjoy = true;
        isEnableChartBoost = true;
        isEnableAppLovin = true;
        isEnableAdColony = true;
        isEnableVungle = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Chartboost was started with activity callbacks turned off, so each lifecycle event is
        // forwarded to it by hand here and in the other lifecycle methods.
        Chartboost.onStart(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Chartboost.java APIs
        Chartboost.onPause(this);
        vunglePub.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chartboost.java APIs
        Chartboost.onResume(this);
        vunglePub.onResume();
        // Registering in onResume makes this activity the receiver of network changes, delivered
        // to onNetworkConnectionChanged.
        MyApplication.getInstance().setConnectivityListener(this);
        // The counter is reloaded from preferences on every resume, so a count changed while the
        // activity was in the background is shown again.
        int numberPoint = userPreferences.getNumberPoint();
        flipmeter.setValue(numberPoint, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Chartboost.java APIs
        Chartboost.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Chartboost.onDestroy(this);
        // The MediaPlayer created in onCreate is released here; the tap sound cannot play after
        // this.
        mp.release();
        if (adFaceView != null) adFaceView.destroy();
        isEnableTapjoy = true;
        isEnableChartBoost = true;
        isEnableAppLovin = true;
        isEnableAdColony = true;
        isEnableVungle = true;
    }

    @Override
    public void onBackPressed() {
        // Chartboost.java APIs
        if (Chartboost.onBackPressed())
            return;
        else
            super.onBackPressed();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showNoAds() {
        // popupType 1 gives the warning style of showPopupMessage.
        showPopupMessage("No ads is available", 1);
    }

    @Override
    public void initAdmodBanner() {
        // Initializes the Mobile Ads SDK with the app id from resources before the bound banner
        // view loads its first request.
        MobileAds.initialize(getApplicationContext(),
                getResources().getString(R.string.adModApp_id)
        );
        AdRequest request = new AdRequest.Builder().build();
        adsView.loadAd(request);
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(MainActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getResources().getString(R.string.adModBanner_id));
        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // When the AdMob banner fails, the presenter is asked to load the Facebook banner
                // instead, which reaches showFaceBookBanner.
                mainPresenter.loadFacebookBanner();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Each close of the banner ad pays 100 points through the presenter, independent
                // of how many closes came before.
                numberOfClickAdmod++;
                mainPresenter.onRewardPoint(100);
                LinearLayout adsContainer = findViewById(R.id.adsContainer);
                View adView = findViewById(R.id.adView);
                // The banner is removed once it has been closed twice
                if (numberOfClickAdmod >= 2) {
                    adsContainer.removeView(adView);
                }
            }
        });
    }


    @Override
    public void showFaceBookBanner() {
        // A new Facebook banner view is built and added on each call; adFaceView holds only the
        // latest one for onDestroy.
        adFaceView = new com.facebook.ads.AdView(
                MainActivity.this,
                getResources().getString(R.string.face_book_id_bannner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer =findViewById(R.id.banner_container);
        // Add the banner to its container
        adContainer.addView(adFaceView);

        // Request an ad
        adFaceView.loadAd();
    }


    @Override
    public void initChartBoost() {
        Chartboost.startWithAppId(this, getResources().getString(R.string.appId_chart_boost),
                getResources().getString(R.string.appSignature_chart_boost));
        // Turning off activity callbacks is why onStart, onResume, onPause, onStop, onDestroy and
        // onBackPressed call Chartboost directly, and why Chartboost.onCreate is called at the end
        // of this method.
        Chartboost.setActivityCallbacks(false);
        // Registers the delegate field below, which holds the Chartboost reward logic.
        Chartboost.setDelegate(delegate);
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        Chartboost.onCreate(this);
    }


    @Override
    public void initAppLovinSdk() {
        AppLovinSdk.initializeSdk(this);
    }


    @Override
    public void initAdColony() {
        AdColonyAppOptions app_options = new AdColonyAppOptions().setUserID("unique_user_id");
        // Configures AdColony with the app id and a single zone id; the same zone id is used for
        // every interstitial request in this class.
        AdColony.configure(this, app_options, getResources().getString(R.string.appId_AdColony),
                getResources().getString(R.string.zone_Id_AdColony));
        // Targeting information for the ad requests.
        AdColonyUserMetadata metadata = new AdColonyUserMetadata()
                .setUserAge(26)
                .setUserEducation("bachelors_degree")
                .setUserGender("male");
        // Options for the ad request.
        ad_options = new AdColonyAdOptions()
                .enableConfirmationDialog(true)
                .enableResultsDialog(true)
                .setUserMetadata(metadata);
        // Reward listener.
        AdColony.setRewardListener(new AdColonyRewardListener() {
            @Override
            public void onReward(AdColonyReward reward) {
                // A completed AdColony reward turns off the AdColony button and pays 100 points.
                isEnableAdColony = false;
                Log.d(TAG, "onReward");
                mainPresenter.onRewardPoint(100);
            }
        });

        // The listener only stores the filled ad; showing it is left to handleOnShowAdColony.
        listener = new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                // Storing the filled ad lets the next AdColony button press show it.
                ad = adColonyInterstitial;
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                showPopupMessage("No ads is available", 1);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                Log.d(TAG, "onOpened");
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                // Passing this listener again means the replacement ad also lands in the ad field
                // through onRequestFilled.
                AdColony.requestInterstitial(getResources().getString(R.string.zone_Id_AdColony), this, ad_options);
                Log.d(TAG, "onExpiring");
            }
        };
    }

    @Override
    public void initVungle() {
        // vunglePub is assigned only here; onPause and onResume call it directly.
        vunglePub = VunglePub.getInstance();
        vunglePub.init(this, getResources().getString(R.string.appId_Vungle));
    }


    @Override
    public void showDialogNowifi() {
        Utility.showDialogNowifi(this);
    }


    @Override
    public void handleOnClickToEarn() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
        // Each tap replays the zoom animation, and the hit sound plays only while the sound
        // setting is on.
        imgOnClick.startAnimation(anim);
        if (userPreferences.getSoundSettings()) mp.start();
        int numberPoints = userPreferences.getNumberPoint();
        // The count goes down by one per tap: a stored 50 becomes 49, which is shown and then
        // saved.
        numberPoints--;
        flipmeter.setValue(numberPoints, false);
        userPreferences.saveNumberPoint(numberPoints);
    }

    @Override
    public void gotoSpin() {
        // The rewarded video is shown only if it has finished loading, and the spin screen starts
        // either way; its reward arrives later through onRewarded.
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
        Intent intent = new Intent(this, SpinActivity.class);
        startActivity(intent);
    }

    @Override
    public void gotoSettings() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    @Override
    public void handleOnShare() {
        // Builds a plain text share intent whose text is the store page for this package name and
        // opens it through a chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        String packageName = getPackageName();
        // Add data to the intent, the receiving app will decide what to do with it.
        intent.putExtra(Intent.EXTRA_SUBJECT, "EXTRA_SUBJECT");
        intent.putExtra(Intent.EXTRA_TITLE, "Make money online with " + getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEMPLATE, "EXTRA_TEMPLATE");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        startActivity(Intent.createChooser(intent, "Share link!"));
    }

    @Override
    public void handleOnRateApp() {
        String packageName = getPackageName();
        try {
            // The market scheme is tried first; if no app can handle it, the web store page for
            // the same package name is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // The rating popup appears after either intent is started.
        showPopupMessage("Please rate us with 5 Stars :)", 0);
    }

    @Override
    public void handleOnShowChartBoost() {
        // Caches and shows the same "Default" location in one call; if nothing is cached yet,
        // didFailToLoadInterstitial in the delegate shows the warning popup.
        Chartboost.cacheInterstitial("Default");
        // Show the ad when you're ready to display an interstitial.
        Chartboost.showInterstitial("Default");
    }

    @Override
    public void handleOnShowAppLovin() {
        // AppLovin pays 100 points as soon as the interstitial is shown and turns off its button,
        // with no completion callback involved.
        if (AppLovinInterstitialAd.isAdReadyToDisplay(this)) {
            isEnableAppLovin = false;
            AppLovinInterstitialAd.show(this);
            mainPresenter.onRewardPoint(100);
        } else {
            showPopupMessage("No ads is available", 1);
        }
    }

    @Override
    public void handleOnShowAdColony() {
        // With no ad yet, this press only starts a request; the filled ad arrives in
        // onRequestFilled and is shown on a later press.
        if (ad == null || ad.isExpired()) {
            AdColony.requestInterstitial(getResources().getString(R.string.zone_Id_AdColony), listener, ad_options);
        }
        if (ad != null) ad.show();
    }

    @Override
    public void handleOnShowVungleAds() {
        // Vungle, like AppLovin, pays 100 points at the moment playback starts and clears its
        // flag.
        if (vunglePub.isAdPlayable()) {
            // Display a Vungle ad.
            isEnableVungle = false;
            vunglePub.playAd();
            //Get Points
            mainPresenter.onRewardPoint(100);
        } else {
            showPopupMessage("No ads is available to display", 1);
        }

    }

    @Override
    public void handleOnShowTapJoyAds() {
        Hashtable<String, Object> flags = new Hashtable<>();
        flags.put("TJC_OPTION_ENABLE_LOGGING", "true");
        // Connect runs on every press and its result arrives later, so the placement check below
        // only sees a placement created by an earlier successful connect.
        Tapjoy.connect(this, getResources().getString(R.string.appId_TapJoy), flags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                //Connect Success
                MainActivity.this.onConnectSuccess();
            }

            @Override
            public void onConnectFailure() {
                //Connect Fail
                MainActivity.this.onConnectFail();
            }
        });
        // With no placement yet the "No direct play video" popup is shown; with a placement that
        // is not both ready and available the "not ready" popup is shown.
        if (directPlayPlacement != null) {
            if (directPlayPlacement.isContentReady() && directPlayPlacement.isContentAvailable()) {
                // Showing content pays 100 points here, and onVideoComplete and onEarnedCurrency
                // can each pay 100 more for the same placement.
                isEnableTapjoy = false;
                // If the ad is available, continue on with showing the ad.
                directPlayPlacement.showContent();
                //Get Points
                mainPresenter.onRewardPoint(100);
            } else {
                showPopupMessage("Direct play video not ready to show", 1);
            }
        } else {
            showPopupMessage("No direct play video to show", 1);
        }
    }

    @Override
    public void initRewardedVideo() {
        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        // Rewarded video events come to this activity, which reloads the ad on close and pays 150
        // points on reward.
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();
    }

    @Override
    public void handleOnRewarded(int point) {
        showPopupMessage("You just have earned " + point + " points", 0);
        // Lowers the stored count by point: a stored 500 with point 100 becomes 400, which is
        // saved and then shown on the counter.
        int numberPoints = userPreferences.getNumberPoint();
        numberPoints -= point;
        userPreferences.saveNumberPoint(numberPoints);
        flipmeter.setValue(numberPoints, false);
    }

    private void loadRewardedVideoAd() {
        // Loads the rewarded unit from resources; gotoSpin shows it only if this load has
        // finished.
        mRewardedVideoAd.loadAd(getResources().getString(R.string.rewardedVideoId),
                new AdRequest.Builder().build());
    }


    /**
     * @param message
     * @param popupType 0: info  1: warning
     */
    @Override
    public void showPopupMessage(final String message, final int popupType) {
        // Many callers are SDK callbacks, so the toast is built and shown on the UI thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                LinearLayout linearLayout = layout.findViewById(R.id.toast_layout_root);
                TextView text = layout.findViewById(R.id.txtContentToast);
                text.setText(message);

                // Type 1 gets the yellow border and warning icon; any other value, not only 0,
                // gets the blue border and info icon.
                if (popupType == 1) {
                    // setBackground exists only from API 16, so older devices use the deprecated
                    // setBackgroundDrawable with the same drawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_yellow, null));
                    } else {
                        linearLayout.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_yellow, null));
                    }
                    text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_black_24px, 0, 0, 0);
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        linearLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                    } else {
                        linearLayout.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                    }
                    text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24px, 0, 0, 0);
                }
                // A custom-view toast centered vertically, shown for the long duration.
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }
        });
    }


    @Override
    public void connectToTapjoy() {

    }


    public void onConnectSuccess() {
        // The placement is created with this activity as its listener, so request and content
        // events reach the TJPlacementListener methods below.
        directPlayPlacement = Tapjoy.getPlacement("video_unit", this);
        // Set the video listener for the placement.
        directPlayPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoError(TJPlacement placement, String errorMessage) {
                showPopupMessage("Video Error", 1);
            }

            @Override
            public void onVideoStart(TJPlacement placement) {
                Log.i(TAG, "Video has started has started for: " + placement.getName());
            }

            @Override
            public void onVideoComplete(TJPlacement placement) {
                Log.i(TAG, "Video has completed for: " + placement.getName());
                // A completed Tapjoy video pays 100 points and then asks for the currency balance,
                // which only gets logged in onGetCurrencyBalanceResponse.
                mainPresenter.onRewardPoint(100);
                //show currenty balance
                Tapjoy.getCurrencyBalance(MainActivity.this);
            }
        });
        // Request the placement content for the first time.
        directPlayPlacement.requestContent();
        // Any earned-currency notice pays a fixed 100 points whatever amount Tapjoy reports.
        Tapjoy.setEarnedCurrencyListener(new TJEarnedCurrencyListener() {
            @Override
            public void onEarnedCurrency(String currencyName, int amount) {
                mainPresenter.onRewardPoint(100);
            }
        });
    }

    public void onConnectFail() {
        // Reached from the connect listener in handleOnShowTapJoyAds.
        showPopupMessage("No ads is available to display", 1);
    }

    @Override
    public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
        // The balance is only logged; the stored point count is not touched.
        Log.i(TAG, "currencyName: " + currencyName);
        Log.i(TAG, "balance: " + balance);
    }

    @Override
    public void onGetCurrencyBalanceResponseFailure(String error) {

    }


    @Override
    public void onRequestSuccess(TJPlacement placement) {
        Log.i(TAG, "Tapjoy on request success, contentAvailable: " + placement.isContentAvailable());
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        // A failed placement request shows the warning popup; directPlayPlacement is kept, so
        // later presses report "not ready".
        showPopupMessage("No ads is available to display", 1);
    }

    @Override
    public void onContentReady(TJPlacement placement) {

    }

    @Override
    public void onContentShow(TJPlacement placement) {

    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        Log.i(TAG, "Tapjoy direct play content did disappear");
        Tapjoy.getCurrencyBalance(this);
        // After a dismiss a new placement is built with the same listeners and requested again, so
        // a later press can find fresh content.
        directPlayPlacement = Tapjoy.getPlacement("video_unit", this);
        //Set the video listener for the placement.
        directPlayPlacement.setVideoListener(new TJPlacementVideoListener() {
            @Override
            public void onVideoError(TJPlacement placement, String errorMessage) {
                showPopupMessage("Video error!!", 1);
            }

            @Override
            public void onVideoStart(TJPlacement placement) {
                Log.i(TAG, "Video has started has started for: " + placement.getName());
            }

            @Override
            public void onVideoComplete(TJPlacement placement) {
                Log.i(TAG, "Video has completed for: " + placement.getName());
                // Same payout as in onConnectSuccess: 100 points and a balance request on each
                // completed video.
                mainPresenter.onRewardPoint(100);
                //show currenty balance
                Tapjoy.getCurrencyBalance(MainActivity.this);
            }
        });
        // Request the placement content again.
        directPlayPlacement.requestContent();
    }

    @Override
    public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {

    }

    @Override
    public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Stores the pushed state, though onViewClicked reads ConnectivityReceiver again before
        // using it.
        this.isConnected = isConnected;
    }

    @OnClick({R.id.spin, R.id.watch_video, R.id.chartBoost, R.id.tapJoy, R.id.AdColony,
            R.id.appLovin, R.id.vungle, R.id.share, R.id.rate, R.id.settings, R.id.imgOnClick})
    public void onViewClicked(View view) {
        // Connectivity is read fresh on each tap and passed to the presenter, which decides
        // whether to go ahead.
        isConnected = ConnectivityReceiver.isConnected();
        switch (view.getId()) {
            case R.id.spin:
                mainPresenter.gotoSpin(isConnected);
                break;
            case R.id.chartBoost:
                // While its flag is true an ad button goes to the presenter; after its reward
                // clears the flag, the same tap shows the already-earned info popup. For example,
                // after a Vungle ad plays, the next Vungle tap only shows the popup.
                if (isEnableChartBoost) mainPresenter.onChartBoostAds(isConnected);
                else
                    showPopupMessage(getResources().getString(R.string.already_get_point), 0);
                break;
            case R.id.tapJoy:
                if (isEnableTapjoy) mainPresenter.onTapJoyAds(isConnected);
                else
                    showPopupMessage(getResources().getString(R.string.already_get_point), 0);
                break;
            case R.id.AdColony:
                if (isEnableAdColony) mainPresenter.onAdColonyAds(isConnected);
                else
                    showPopupMessage(getResources().getString(R.string.already_get_point), 0);
                break;
            case R.id.appLovin:
                if (isEnableAppLovin) mainPresenter.onAppLovinAds(isConnected);
                else
                    showPopupMessage(getResources().getString(R.string.already_get_point), 0);
                break;
            case R.id.vungle:
                if (isEnableVungle) mainPresenter.onVungleAds(isConnected);
                else
                    showPopupMessage(getResources().getString(R.string.already_get_point), 0);
                break;
            case R.id.share:
                // Share, rate, spin and tap-to-earn are not gated by any flag and can be used any
                // number of times.
                mainPresenter.onShare(isConnected);
                break;
            case R.id.rate:
                mainPresenter.onRateApp(isConnected);
                break;
            case R.id.settings:
                // Settings is the only action that is passed no connectivity state.
                mainPresenter.gotoSettings();
                break;
            case R.id.imgOnClick:
                mainPresenter.onClickToEarn(isConnected);
                break;
        }
    }


    @Override
    public void onRewarded(RewardItem reward) {
        // The AdMob rewarded video pays 150 points, more than the 100 used by the other networks.
        mainPresenter.onRewardPoint(150);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading on close gets a new rewarded video ready for the next spin.
        loadRewardedVideoAd();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }


    /**
     * Registered with Chartboost in initChartBoost; its click and rewarded video callbacks hold
     * the Chartboost payouts.
     */
    public ChartboostDelegate delegate = new ChartboostDelegate() {
        /**
         * Called after an interstitial has been loaded from the Chartboost API
         * servers and cached locally.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didCacheInterstitial(String location) {
            Log.d(TAG, "didCacheInterstitial: " + location);
        }

        /**
         * Called after an interstitial has attempted to load from the Chartboost API
         * servers but failed.
         *
         * @param location The location for the Chartboost impression type.
         * @param error    The reason for the error defined via
         *                 {@link CBError.CBImpressionError}.
         */
        @Override
        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
            // Reached when handleOnShowChartBoost asks to show an interstitial that has not
            // loaded.
            showPopupMessage("No ads is available to display", 1);
            Log.d(TAG, "didFailToLoadInterstitial: " + location + "error==" + error);
        }

        /**
         * Called after an interstitial has been dismissed.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didDismissInterstitial(String location) {
            Log.d(TAG, "didDismissInterstitial: " + location);
        }

        /**
         * Called after an interstitial has been closed.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didCloseInterstitial(String location) {
            Log.d(TAG, "didCloseInterstitial: " + location);
        }

        /**
         * Called after an interstitial has been clicked.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didClickInterstitial(String location) {
            Log.d(TAG, "didClickInterstitial: " + location);
            // For interstitials, only a click pays 100 points and turns off the Chartboost button;
            // displaying or closing one pays nothing.
            isEnableChartBoost = false;
            mainPresenter.onRewardPoint(100);
        }

        /**
         * Called after a rewarded video has been loaded from the Chartboost
         * API servers and cached locally.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didCacheRewardedVideo(String location) {
            Log.d(TAG, "didCacheRewardedVideo: " + location);
        }

        /**
         * Called after a rewarded video has attempted to load from the Chartboost
         * API servers but failed.
         *
         * @param location The location for the Chartboost impression type.
         * @param error    The reason for the error defined via
         *                 {@link CBError.CBImpressionError}.
         */
        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            Log.d(TAG, "didFailToLoadRewardedVideo: " + location);
        }

        /**
         * Called after a rewarded video has been dismissed.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didDismissRewardedVideo(String location) {
            Log.d(TAG, "didDismissRewardedVideo: " + location);
        }

        /**
         * Called after a rewarded video has been closed.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didCloseRewardedVideo(String location) {
            Log.d(TAG, "didCloseRewardedVideo: " + location);
        }

        /**
         * Called after a rewarded video has been clicked by the user.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didClickRewardedVideo(String location) {
            // A click on a rewarded video pays 100 points and clears the flag, the same as
            // completing it.
            isEnableChartBoost = false;
            Log.d(TAG, "didClickRewardedVideo: " + location);
            mainPresenter.onRewardPoint(100);
        }

        /**
         * Called after a rewarded video has been viewed completely and the user is
         * eligible for the reward.
         *
         * @param location The location for the Chartboost impression type.
         * @param reward   The reward assigned to this particular rewarded video.
         */
        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            // Get Points
            isEnableChartBoost = false;
            Log.d(TAG, "didCompleteRewardedVideo: " + location + "reward==" + reward);
            // The reward value Chartboost reports is only logged; the payout is a fixed 100
            // points.
            mainPresenter.onRewardPoint(100);
        }

        /**
         * Called after an interstitial has been displayed on the screen.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public void didDisplayInterstitial(String location) {
            Log.d(TAG, "didDisplayInterstitial: " + location);

        }

        /**
         * Called prior to an interstitial being cached from the Chartboost API
         * servers.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public boolean shouldRequestInterstitial(String location) {
            Log.d(TAG, "shouldRequestInterstitial: " + location);
            // Returning true lets every interstitial request go ahead.
            return true;
        }

        /**
         * Called prior to interstitial being displayed on the screen.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public boolean shouldDisplayInterstitial(String location) {
            Log.d(TAG, "shouldDisplayInterstitial: " + location);
            // Returning true lets every cached interstitial be shown.
            return true;
        }

        /**
         * Called prior to a rewarded video being displayed on the screen.
         *
         * @param location The location for the Chartboost impression type.
         */
        @Override
        public boolean shouldDisplayRewardedVideo(String location) {
            Log.d(TAG, "shouldDisplayRewardedVideo: " + location);
            // Returning true lets every rewarded video be shown.
            return true;
        }

        @Override
        public void didDisplayRewardedVideo(String location) {
            // Displaying a rewarded video pays 100 points but leaves isEnableChartBoost unchanged,
            // so only click or completion turns the button off.
            Log.d(TAG, "didDisplayRewardedVideo: " + location);
            // Get Points
            mainPresenter.onRewardPoint(100);
        }

        @Override
        public void willDisplayVideo(String location) {
            Log.d(TAG, "willDisplayVideo: " + location);
        }

        @Override
        public void didInitialize() {

        }

        @Override
        public void didCacheInPlay(String location) {
            Log.d(TAG, "didCacheInPlay: " + location);
        }

        @Override
        public void didFailToLoadInPlay(String location, CBError.CBImpressionError error) {
            Log.d(TAG, "didFailToLoadInPlay: " + location);
        }

        @Override
        public void willDisplayInterstitial(String location) {
            Log.d(TAG, "willDisplayInterstitial: " + location);
        }

        @Override
        public void didFailToRecordClick(String location, CBError.CBClickError error) {
            // Failures to record a click are only logged and cost no points.
            Log.d(TAG, "didFailToRecordClick: " + location);
        }
    };
}
