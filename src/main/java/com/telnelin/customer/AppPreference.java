package com.telnelin.customer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreference {

    private static AppPreference appPreference;
    private static Context mContext;

    /**
     * Field initializers read the static mContext, so it must be set before the constructor runs,
     * which getInstance does.
     */
    private SharedPreferences sharedPreferences = mContext.getSharedPreferences("customer.telnelin.com", Context.MODE_PRIVATE);
    private SharedPreferences settingsPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    private SharedPreferences.Editor editor = sharedPreferences.edit();

    public static AppPreference getInstance(Context context) {
        if (appPreference == null) {
            // Only the first context is kept; contexts passed on later calls are ignored.
            mContext = context;
            appPreference = new AppPreference();
        }
        return appPreference;
    }

    private AppPreference() {
    }

    /** Set pair String to the shared preference */
    public void setString(String _key, String _value) {
        editor.putString(_key, _value);
        // commit writes to disk synchronously on the calling thread.
        editor.commit();
    }

    /** Get pair String from the shared preference */
    public String getString(String _key) {
        // A missing key returns "" rather than null.
        return sharedPreferences.getString(_key, "");
    }

    /** Set pair Boolean to the shared preference */
    public void setBoolean(String _key, boolean _value) {
        editor.putBoolean(_key, _value);
        editor.commit();
    }

    /** Get pair Boolean from the shared preference */
    public Boolean getBoolean(String _key) {
        return sharedPreferences.getBoolean(_key, false);
    }

    /** Set pair Boolean to the shared preference */
    public void setBooleanForPush(String _key, boolean _value) {
        editor.putBoolean(_key, _value);
        editor.commit();
    }

    /** Set pair int to the shared preference */
    public void setInteger(String _key, int _value) {
        editor.putInt(_key, _value);
        editor.commit();
    }

    /** Get pair int from the shared preference */
    public int getInteger(String _key) {
        return sharedPreferences.getInt(_key, 0);
    }

    /** Set pair Long to the shared preference */
    public void setLong(String _key, long _value) {
        editor.putLong(_key, _value);
        editor.commit();
    }

    /** Get pair Long from the shared preference */
    public Long getLong(String _key) {
        return sharedPreferences.getLong(_key, 0);
    }

    public  boolean isNotificationOn () {
        // Reads the default preferences file, not "customer.telnelin.com"; an absent key means
        // notifications are on.
        return settingsPreferences.getBoolean("perf_notification", true);
    }

}
