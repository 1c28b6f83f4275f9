package com.jalsator.wzzyy.app.utils;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Values the app sends to its servers.
 */
public class JsonParamsUtils {
    public static boolean enabled;

    /** The password as the user server stores it: upper-case MD5 hex. */
    public static String encryptPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The speech service's app id (R.string.app_id), which is {@code length} characters long. */
    public static String getKey(int length) {
        return MyApplication.getContext().getString(R.string.app_id);
    }
}
