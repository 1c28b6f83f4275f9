/*
 * Wraps one private SharedPreferences file named after the app package plus "_preference", with
 * string getters and setters for subclasses.
 */
package com.jalsator.texttospeechyuanli.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file PreferenceUtils reads and writes.
 */
public class BasePreference {
    private final SharedPreferences preferences;

    public BasePreference(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preference", Context.MODE_PRIVATE);
    }

    protected void setString(String key, String value) {
        // apply writes to disk in the background, while getString sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    protected String getString(String key) {
        // A missing key reads as an empty string.
        return preferences.getString(key, "");
    }
}
