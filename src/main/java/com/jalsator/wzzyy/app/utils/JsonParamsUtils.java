package com.jalsator.wzzyy.app.utils;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

import com.jalsator.texttospeechyuanli.util.StringToJson;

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

    /** The keys paired with the values, as a JSON object. */
    public static String buildSignedParams(String[] keys, String[] values) {
        return StringToJson.getJson(keys, values);
    }

    /** Seconds since the epoch, as WeChat pay's timestamp. */
    public static long timestamp() {
        return System.currentTimeMillis() / 1000;
    }

    public static String nonceStr() {
        return randomString(32);
    }

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    public static String randomString(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /** WeChat pay's sign: "k=v" pairs in key order joined by "&", then "&key=" and the key, MD5 in upper-case hex. */
    public static String sign(Map<String, ?> params, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        return encryptPassword(sb.append("key=").append(key).toString());
    }
}
