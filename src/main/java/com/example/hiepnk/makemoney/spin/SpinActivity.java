/*
 * Runs a lucky-wheel screen that allows one spin every four hours, with banner ads alongside.
 * onCreate builds the six wheel slices, starts the ads and counts down from the last spin's stored
 * timestamp, keeping the start button disabled and a dim overlay showing the time left. A start
 * click, if online, picks a random slice and rotates the wheel; when it stops, the reach-target
 * callback shows a toast, schedules a recurring background job, updates stored points and
 * timestamp and restarts a full countdown.
 */
package com.example.hiepnk.makemoney.spin;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget;
import com.bluehomestudio.luckywheel.WheelItem;
import com.example.hiepnk.makemoney.ConnectivityReceiver;
import com.example.hiepnk.makemoney.MyApplication;
import com.example.hiepnk.makemoney.ScheduledJobService;
import com.example.hiepnk.makemoney.UserPreferences;
import com.example.hiepnk.makemoney.Utility;
import com.facebook.ads.AdView;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.pumpcoin.makemoney.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SpinActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener  {
    private AdView adFaceView;


    private static final String TAG = SpinActivity.class.getSimpleName();
    /**
     * Four hours in milliseconds: 1000 × 60 × 60 × 4 = 14,400,000, within int range before
     * widening to long; it matches the 14,400-second trigger start in createJob.
     */
    private static final long SPIN_TIME = 1000 * 60 *60 *4;

    private LuckyWheel lw;
    private ImageView start;
    public UserPreferences userPreferences;
    private int randomIndex;
    private com.google.android.gms.ads.AdView mAdView;
    private TextView timeRemaining;
    private boolean isNotify =false;
    /**
     * Counts banner ad closes in this activity instance; the second close removes the banner view.
     */
    private int numberOfClickAdmod = 0;
    private CheckBox cbNotify;
    /**
     * Holds whichever countdown is running, the one from onCreate or the one restarted after a
     * spin, so cancel() reaches the live one.
     */
    private CountDownTimer countDownTimer;
    private FrameLayout frameDim;
    private boolean isConnected;
    /**
     * 240 minutes is the same four hours as SPIN_TIME.
     */
    public static final int NUMBER_MINUTE = 240;
    /**
     * Set by the start click before the wheel turns and read by the reach-target callback for the
     * toast text and the points update.
     */
    private int pointSpined;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, as Android rejects window feature requests after content is
        // set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_spin);
        timeRemaining = findViewById(R.id.tv_elapsed_time) ;
        frameDim=findViewById(R.id.frameDim);
        start = findViewById(R.id.start);
        lw = findViewById(R.id.lwv);
        mAdView = findViewById(R.id.adView);
        cbNotify= findViewById(R.id.cb_notify);
        getSupportActionBar().setTitle("Lucky Wheel");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        userPreferences = UserPreferences.getInstance();
        prepareDataSpin();
        initAdmodBanner();

        Calendar calendar = Calendar.getInstance();
        isNotify=userPreferences.getNotifySettings();
        cbNotify.setChecked(isNotify);
        // Each change is saved immediately, so the notify preference persists without a separate
        // save step.
        cbNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                userPreferences.saveIsNotify(isChecked);
            }
        });
        // Wait left = four hours minus time since the last spin; a spin one hour ago gives
        // 14,400,000 − 3,600,000 = 10,800,000 ms, first shown as 03:00:00. If four hours or more
        // have passed, timeSub is zero or negative and CountDownTimer.start() calls onFinish at
        // once.
        long timeSub =  SPIN_TIME -(calendar.getTimeInMillis() - userPreferences.getTimeStamp());
        // Disabled up front so that only a countdown's onFinish enables the button, blocking spins
        // while a wait remains.
        start.setEnabled(false);

        countDownTimer =  new CountDownTimer(timeSub, 1000) {
            public void onTick(long millisUntilFinished) {

                // Splits the remaining milliseconds into hours, minutes mod 60 and seconds mod 60;
                // for example 5,025,000 ms becomes 01:23:45.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));

                timeRemaining.setText(hms);//set text
                frameDim.setVisibility(View.VISIBLE);
            }

            // Lifts the lock: enables start, hides the dim overlay and clears the time text.
            public void onFinish() {
                start.setEnabled(true);
                frameDim.setVisibility(View.GONE);
                timeRemaining.setText("");
            }
        }.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with the application-wide connectivity receiver on each resume,
        // so network changes reach onNetworkConnectionChanged.
        MyApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown and the fallback banner hold this screen, so they end with it.
        countDownTimer.cancel();
        if (adFaceView != null) adFaceView.destroy();
    }

    private void prepareDataSpin() {
        List<WheelItem> wheelItems = new ArrayList<WheelItem>();
        // Six slices, each a colour and an icon bitmap decoded from resources; the start click
        // picks an index from 0 to 5 to rotate to.
        wheelItems.add(new WheelItem(Color.LTGRAY, BitmapFactory.decodeResource(getResources(), R.mipmap.icon100)));
        wheelItems.add(new WheelItem(Color.BLUE, BitmapFactory.decodeResource(getResources(), R.mipmap.icon200)));
        wheelItems.add(new WheelItem(Color.BLACK, BitmapFactory.decodeResource(getResources(), R.mipmap.icon300)));
        wheelItems.add(new WheelItem(Color.GRAY, BitmapFactory.decodeResource(getResources(), R.mipmap.icon400)));
        wheelItems.add(new WheelItem(Color.RED, BitmapFactory.decodeResource(getResources(), R.mipmap.icon600)));
        wheelItems.add(new WheelItem(Color.GREEN, BitmapFactory.decodeResource(getResources(), R.mipmap.icon800)));
        lw.addWheelItems(wheelItems);

        lw.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            // Holds the stored point total read just before it is rewritten.
            int currentPoint;
            @Override
            public void onReachTarget() {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                LinearLayout toast_layout_root = layout.findViewById(R.id.toast_layout_root);
                TextView txtContent = layout.findViewById(R.id.txtContentToast);
                txtContent.setText("Congratulation! You have earned " + pointSpined + " Clicks");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    toast_layout_root.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                } else {
                    toast_layout_root.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                }
                txtContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24px, 0, 0, 0);

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                // Each completed spin schedules the recurring job built by createJob.
                scheduleJob(getApplicationContext());
                currentPoint = userPreferences.getNumberPoint();
                userPreferences.saveNumberPoint(currentPoint-pointSpined);
                Calendar calendar = Calendar.getInstance();
                // This saved time is what onCreate measures from on the next launch to resume the
                // countdown.
                userPreferences.saveTimeStamp(calendar.getTime());
                Log.e("Current time is : ", "" + calendar.getTimeInMillis());
                // Cancels the earlier countdown, finished or not, so two timers never write the
                // same views; the new one runs the full SPIN_TIME.
                countDownTimer.cancel();
                start.setEnabled(false);
                countDownTimer =  new CountDownTimer(SPIN_TIME, 1000) {
                    public void onTick(long millisUntilFinished) {
                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1));

                        timeRemaining.setText(hms);//set text
                        frameDim.setVisibility(View.VISIBLE);
                    }

                    public void onFinish() {
                        start.setEnabled(true);
                        frameDim.setVisibility(View.GONE);
                        timeRemaining.setText("");
                    }
                }.start();

            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Queries connectivity fresh at click time instead of relying on the
                // listener-updated field.
                isConnected = ConnectivityReceiver.isConnected();
                if(isConnected){
                    Random rand = new Random();
                    // nextInt(6) yields 0 to 5, one index per wheel slice.
                    randomIndex = rand.nextInt((5 - 0) + 1) + 0;
                    if(randomIndex==0){
                        pointSpined=800;
                    }else if(randomIndex==1){
                        pointSpined=100;
                    }else if(randomIndex==2){
                        pointSpined=200;
                    }else if(randomIndex==3){
                        pointSpined=300;
                    }else if(randomIndex==4){
                        pointSpined=400;
                    }else if(randomIndex==5){
                        pointSpined=600;
                    }else{
                        pointSpined=0;
                    }
                    lw.rotateWheelTo(randomIndex);
                    // Disabled while the wheel turns; the callback keeps it disabled and only the
                    // new countdown's onFinish enables it.
                    start.setEnabled(false);
                }else{
                    // Offline clicks spin nothing and leave the button enabled.
                    Utility.showDialogNowifi(SpinActivity.this);
                }
            }
        });

    }

    private void initAdmodBanner() {
        // Initialises the mobile ads SDK before the layout banner loads its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(SpinActivity.this);
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Listener on the layout banner: closing an opened ad shows a toast, updates points and
        // counts closes; a failed load switches to the fallback banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdClosed() {
                numberOfClickAdmod++;
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                LinearLayout toast_layout_root=layout.findViewById(R.id.toast_layout_root);
                TextView txtContent=layout.findViewById(R.id.txtContentToast);
                txtContent.setText("You just have earned 100 points");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    toast_layout_root.setBackground( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                }else{
                    toast_layout_root.setBackgroundDrawable( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                }
                txtContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24px, 0, 0, 0);

                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                int currentPoint = userPreferences.getNumberPoint();
                currentPoint = currentPoint-100;
                userPreferences.saveNumberPoint(currentPoint);
                LinearLayout adsContainer= findViewById(R.id.adsContainer);
                View adsView = findViewById(R.id.adView);
                // After the second close the banner view is removed from its container, so no
                // further closes can occur.
                if(numberOfClickAdmod >=2){
                    adsContainer.removeView(adsView);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A load failure hands off to the Facebook Audience Network banner in a separate
                // container.
                loadFacebookBanner();
            }
        });

    }

    private void loadFacebookBanner() {
        // Kept in a field so onDestroy can destroy it; a 50dp-high banner using the id from string
        // resources.
        adFaceView = new AdView(this,getResources().getString(R.string.face_book_id_bannner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adFaceView);
        adFaceView.loadAd();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
     // Stores the latest state; the start click still re-queries ConnectivityReceiver itself.
     this.isConnected = isConnected;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    public void scheduleJob(Context context) {
        // The Google Play driver hands the job to Google Play services for scheduling.
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        Job myJob = createJob(dispatcher);
        // mustSchedule throws if the dispatcher cannot schedule the job, rather than returning a
        // result code.
        dispatcher.mustSchedule(myJob);
    }
    public Job createJob(FirebaseJobDispatcher dispatcher) {
        // Recurring job kept until reboot, run by ScheduledJobService on any network, within
        // 14,400 to 14,430 seconds (four hours to four hours thirty seconds);
        // setReplaceCurrent(false) keeps an existing job with the same tag, and failed runs retry
        // with linear backoff.
        return dispatcher.newJobBuilder()
                .setLifetime(Lifetime.UNTIL_NEXT_BOOT)
                .setService(ScheduledJobService.class)
                .setTag("UniqueTagForYourJob")
                .setReplaceCurrent(false)
                .setRecurring(true)
                .setTrigger(Trigger.executionWindow(
                        14400,
                        14430))
                .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build();
    }

    /**
     * Builds a job that replaces the current one and runs within a short window.
     */
    public Job updateJob(FirebaseJobDispatcher dispatcher) {
        // Shares the tag used in createJob, so scheduling it replaces that job with one due 30 to
        // 60 seconds later; lifetime, recurrence and constraints stay at builder defaults.
        return dispatcher.newJobBuilder()
                .setReplaceCurrent(true)
                .setService(ScheduledJobService.class)
                .setTag("UniqueTagForYourJob")
                .setTrigger(Trigger.executionWindow(
                        30,
                        60))
                .build();
    }


    /**
     * Cancels all jobs running with the JobDispatcher.
     */
    public void cancelJob(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        // cancelAll clears every job of this dispatcher; the tagged cancel then targets the job
        // shared by createJob and updateJob.
        dispatcher.cancelAll();
        dispatcher.cancel("UniqueTagForYourJob");
    }
}
