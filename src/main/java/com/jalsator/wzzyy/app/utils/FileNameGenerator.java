/*
 * Builds file names from the current local time plus a random suffix.
 */
package com.jalsator.wzzyy.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Unique file names.
 */
public class FileNameGenerator {
    public static String generate() {
        // Shape of the result: 14 digits from year to second, an underscore, then the first 8 hex
        // characters of a random UUID.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + "_"
                + UUID.randomUUID().toString().substring(0, 8);
    }
}
