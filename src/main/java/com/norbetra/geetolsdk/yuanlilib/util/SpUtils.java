/*
 * Lazily creates one shared wrapper over the private "geetol" preferences file, built from the
 * application context so that callers need no context; getString returns defValue when the key is
 * absent.
 */
package com.norbetra.geetolsdk.yuanlilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalsator.texttospeechyuanli.MyApplication;

/**
 * The Geetol SDK's settings (prices it syncs, such as "RING_PRICE" and "WORD_PRICE").
 */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getSharedPreferences("geetol", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (instance == null) {
            instance = new SpUtils(MyApplication.getContext());
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
