/*
 * Stateless static helpers: null and empty checks for objects, collections and strings, format
 * checks for phone numbers and passwords, device and app version lookups, splitting a command line
 * into arguments, reading media duration, time formatting and day differences, JSON built from
 * parallel arrays, MD5 hex and random digit codes. Each method stands alone, and none keeps state
 * between calls.
 */
package com.jalsator.wzzyy.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Null checks, input checks and small helpers of the earlier screens.
 */
public class GeneralUtils {

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNullOrZeroSize(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return !isNullOrZeroSize(collection);
    }

    public static boolean isNullOrZeroLenght(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotNullOrZeroLenght(String str) {
        return !isNullOrZeroLenght(str);
    }

    /** Eleven digits starting with 1: a mainland mobile number. */
    public static boolean isTel(String phone) {
        // The whole string must be eleven ASCII digits with a leading 1; spaces, dashes or a
        // country prefix make it fail, and null gives false.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    /** Six to sixteen letters or digits. */
    public static boolean IsPasswordDigit(String password) {
        // ASCII letters and digits only, so punctuation or a 17th character fails; null gives
        // false.
        return password != null && password.matches("^[A-Za-z0-9]{6,16}$");
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string; versionName itself may still be null.
            return "";
        }
    }

    /** Splits a command line on blanks; a part in double quotes stays one argument. */
    public static String[] convertToComplex(String cmd) {
        List<String> args = new ArrayList<>();
        // Quoted text is taken without its quotes: -i "my clip.mp4" out.wav yields -i, my clip.mp4
        // and out.wav, and "" yields one empty argument.
        Matcher m = Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(cmd);
        while (m.find()) {
            args.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        return args.toArray(new String[0]);
    }

    /** The duration of a media file in milliseconds, 0 when it cannot be read. */
    public static long getDuring(String mediaPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mediaPath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key gives 0; a non-numeric one throws NumberFormatException,
            // which the catch below handles as a RuntimeException.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Release errors are ignored so they cannot replace the returned value.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Milliseconds as "HH:mm:ss", the form ffmpeg's -t takes. */
    public static String stampToDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // GMT keeps the local offset out, so the millisecond count reads as a clock: 3723000
        // becomes 01:02:03. HH wraps at 24 hours, so 25 hours prints 01:00:00.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(time));
    }

    public static String getJson(String[] keys, String[] values) {
        JsonObject json = new JsonObject();
        // Keys and values pair by index, so values must be at least as long as keys; a repeated
        // key keeps its last value.
        for (int i = 0; i < keys.length; i++) {
            json.addProperty(keys[i], values[i]);
        }
        return json.toString();
    }

    public static String toMd5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0 to 255, so %02x gives exactly two
                // digits, e.g. -1 becomes ff; the 16 digest bytes give 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // The MD5 and UTF-8 lookups throw checked exceptions, which are rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** A code of the given number of digits. */
    public static String getRandom(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each digit is 0 to 9, so a code may start with 0; a length of 0 or less gives an
            // empty string.
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    public static String getRightNowDateTime() {
        // Formats the current time in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Whole days from the second date-time to the first ("yyyy-MM-dd HH:mm:ss"). */
    public static int dateDiff(String endTime, String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            long diff = format.parse(endTime).getTime() - format.parse(startTime).getTime();
            // Integer division truncates toward zero: 42 hours apart gives 1, and an end 42 hours
            // before the start gives -1. An unparsable string gives 0, the same as less than a day
            // apart.
            return (int) (diff / (1000L * 60 * 60 * 24));
        } catch (ParseException e) {
            return 0;
        }
    }
}
