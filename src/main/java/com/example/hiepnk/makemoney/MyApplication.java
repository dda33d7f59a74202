/*
 * Keeps the running application object in a static field so other code can reach an application
 * Context without being handed one. The field is set in attachBaseContext, which runs before
 * onCreate, and MultiDex.install follows right after. It also passes a connectivity listener into
 * a static field of ConnectivityReceiver.
 */
package com.example.hiepnk.makemoney;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {
    private static MyApplication myApplication;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so UserPreferences.getInstance gets a non-null context from the
        // earliest point the application exists.
        myApplication = this;
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }


    public static MyApplication getMyApplication() {
        return myApplication;
    }

    public static void setMyApplication(MyApplication myApplication) {
        MyApplication.myApplication = myApplication;
    }

    public static synchronized MyApplication getInstance() {
        return myApplication;
    }



    /**
     * The listener goes into a single static field of ConnectivityReceiver, so only the last one
     * set is kept, and passing null drops it.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }


}
