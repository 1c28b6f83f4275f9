/*
 * Thin wrapper over one private SharedPreferences file chosen by name at construction: each getter
 * returns the stored value or the given default, and each save writes one key through apply.
 */
package com.jalsator.wzzyy.tool.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file per name; the callers name the file after its key.
 */
public class BaseSharedPreference {
    private final SharedPreferences preferences;

    public BaseSharedPreference(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the value, but a crash may lose the write.
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored as another type throws ClassCastException, as
     * SharedPreferences does.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
