/*
 * Reads and writes the user's point total, a saved timestamp, and sound and notification flags in
 * one private SharedPreferences file. Each getInstance call refreshes the static context from
 * MyApplication and returns the same shared object. Every getter and setter opens the file again
 * through that context, and each save method commits its single value at once.
 */
package com.example.hiepnk.makemoney;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Date;

public class UserPreferences {
    private static final String FILE_PREFERENCES = "user.preference";
    public static final String KEY_USER_POINT = "key.user.point";
    public static final String KEY_TIME = "key.user.time";
    public static final String KEY_SOUND_SETTINGS = "key.sound.settings";
    private static final String KEY_NOTIFY_SETTINGS = "key.notify.settings";
    private static UserPreferences mPreferences = new UserPreferences();
    private static Context mContext;
    private static String TAG = "UserPreferences";

    public static UserPreferences getInstance() {
        // The context is read again on every call, so it stays null until MyApplication has
        // attached its base context.
        mContext = MyApplication.getMyApplication();
        return mPreferences;
    }

    protected UserPreferences() {
    }

    private SharedPreferences.Editor getEditor() {
        if (mContext == null) {
            return null;
        }
        return mContext.getSharedPreferences(FILE_PREFERENCES, Context.MODE_PRIVATE)
                .edit();
    }

    private SharedPreferences getSharedPreferences() {
        if (mContext == null) {
            return null;
        }
        return mContext.getSharedPreferences(FILE_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Null listeners are ignored rather than passed on to SharedPreferences.
     */
    public void registerOnChange(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (listener != null) {
            getSharedPreferences().registerOnSharedPreferenceChangeListener(listener);
        }
    }

    public void unregisterOnChange(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        if (listener != null) {
            getSharedPreferences().unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    public void apply() {
        getEditor().apply();
    }

    public void clear() {
        // Removes every key in the file, points and both settings included, and commits
        // synchronously.
        getEditor().clear().commit();
    }

    public void saveNumberPoint(int number) {
        Log.d(TAG, "Number total point:" + number);
        getEditor().putInt(KEY_USER_POINT, number).commit();
    }

    public int getNumberPoint() {
        // When no value is stored, the point total reads as 999999.
        return getSharedPreferences().getInt(KEY_USER_POINT, 999999);
    }

    public void saveTimeStamp(Date date) {
        // Stored as milliseconds since the epoch from Date.getTime, and getTimeStamp returns 0
        // when nothing has been saved.
        getEditor().putLong(KEY_TIME, date.getTime()).commit();
    }

    public long getTimeStamp() {
        return getSharedPreferences().getLong(KEY_TIME, 0L);
    }

    public void saveSoundSettings(boolean isEnable) {
        getEditor().putBoolean(KEY_SOUND_SETTINGS, isEnable).commit();
    }

    public boolean getSoundSettings() {
        return getSharedPreferences().getBoolean(KEY_SOUND_SETTINGS, false);
    }

    public void saveIsNotify(boolean isEnable) {
        getEditor().putBoolean(KEY_NOTIFY_SETTINGS, isEnable).commit();
    }


    public boolean getNotifySettings() {
        // Notifications default to on when unset, while sound defaults to off.
        return getSharedPreferences().getBoolean(KEY_NOTIFY_SETTINGS, true);
    }
}
