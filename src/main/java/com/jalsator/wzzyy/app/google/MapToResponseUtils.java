/*
 * Builds signed form bodies for the billing backend. getRequestBody adds an empty sign entry and
 * sorts the parameters by key. It joins each non-null value, Base64 encoded, into "k=v&..." and
 * appends the shared key. It then hashes that string with SHA-1 and sends the lowercase hex digest
 * as sign, next to the raw values. NetUtils holds one shared instance, and each call reassigns its
 * digest and resultMap fields.
 */
package com.jalsator.wzzyy.app.google;

import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MapToResponseUtils {
    private String key = "YOUR_SIGN_KEY";
    private Map<String, String> resultMap;
    private MessageDigest alga;

    public MapToResponseUtils() {
        init();
    }

    /**
     * 二行制转字符串
     */
    public static String byte2hex(byte[] b) {
        // Two lowercase hex characters per byte, for example 0x0A gives "0a" and -1 gives "ff".
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int n = 0; n < b.length; n++) {
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1) {
                sb.append("0").append(tmp);
            } else {
                sb.append(tmp);
            }
        }
        return sb.toString();
    }

    private static String bytesToHex(byte[] bytes, boolean upperCase) {
        StringBuilder ret = new StringBuilder();
        for (byte aByte : bytes) {
            int val = aByte;
            // Adding 256 maps a signed byte onto 0..255, for example -1 becomes 255.
            if (val < 0) val = aByte + 256;
            if (val < 16) ret.append("0");
            ret.append(Integer.toHexString(val));
        }
        return upperCase ? ret.toString().toUpperCase() : ret.toString().toLowerCase();
    }

    private static String getMD5(String info, boolean upperCase) {
        // An empty string is returned if hashing throws.
        String result = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(info.getBytes());
            result = bytesToHex(digest, upperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getUUID() {
        // A random UUID without dashes, hashed with MD5, gives 32 lowercase hex characters.
        return getMD5(UUID.randomUUID().toString().replace("-", ""), false);
    }

    /**
     * 对Map的key进行升序排序
     */
    private static Map<String, String> sortMapByKey(Map<String, String> map) {
        // Returns null for an empty map; getRequestBody always adds sign first, so it never gets
        // null here.
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, String> sortMap = new TreeMap<>((key1, key2) -> {
            return key1.compareTo(key2);
        });
        sortMap.putAll(map);
        return sortMap;
    }

    public void changeDigest() {
        // digest() resets the MessageDigest, so bytes from an earlier update are not mixed into
        // the next hash.
        if (!(alga == null)) {
            alga.digest();
        }
    }

    public RequestBody getRequestBody(Map<String, String> prames) {
        try {
            alga = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The caller's map is changed; sign sorts in among the other keys and is filled in later.
        prames.put("sign", null);
        resultMap = MapToResponseUtils.sortMapByKey(prames);   // 先将参数以其参数名的字典序升序进行排序
        StringBuilder stb = new StringBuilder();
        boolean flag = true;
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            // Null values, sign among them, are left out of the signed string.
            if (entry.getValue() == null) {
                continue;
            }
            //拼接时，不包括最后一个&字符
            if (flag) {
                // Base64.DEFAULT ends its output with a newline, so trim removes it before
                // joining.
                stb.append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(),
                        Base64.DEFAULT).trim());
                flag = false;
            } else {
                stb = new StringBuilder(stb.toString().trim()).append("&").append(entry.getKey()).append("=").append(Base64.encodeToString(entry.getValue().getBytes(),
                        Base64.DEFAULT).trim());
            }

        }
        // The key is hashed as the last pair but not sent; for params {b,a} the signed text is
        // "a=<Base64>&b=<Base64>&key=<key>".
        stb.append("&").append("key").append("=").append(key);
        stb = new StringBuilder(stb.toString().replace("\n", ""));
        stb = new StringBuilder(stb.toString().replace("\\s", ""));
        stb = new StringBuilder(stb.toString().replace("&sign=", ""));
        changeDigest();
        alga.update(stb.toString().getBytes());
        FormBody.Builder formBody = new FormBody.Builder();
        for (Map.Entry<String, String> entry : resultMap.entrySet()) {
            String mapKey = entry.getKey();
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (mapKey.equals("sign")) {
                // The form sends raw values, while the hash was made over their Base64 forms.
                value = MapToResponseUtils.byte2hex(alga.digest());
            } else if (mapKey.equals("key")) {
                continue;
            }

            formBody.add(mapKey, value);
            //打印查看生成的键值对
            Log.e("request：", "key:" + mapKey + "--value:" + value);
        }
        return formBody.build();
    }

    void init() {
        try {
            alga = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
