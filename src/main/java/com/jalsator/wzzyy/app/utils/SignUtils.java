/*
 * Hashes text with MD5 over its UTF-8 bytes and returns the 32-character lower-case hex digest.
 */
package com.jalsator.wzzyy.app.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request signatures: the lower-case MD5 hex of the signed text.
 */
public class SignUtils {

    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Sign magnitude 1 keeps the number non-negative, and %032x restores the leading zeros
            // that BigInteger drops, so a digest starting with byte 0x0f still prints 0f first.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
