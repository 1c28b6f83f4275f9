/*
 * Builds a flat JSON object of string values by pairing name[i] with stringArray[i], escaping
 * each.
 */
package com.jalsator.texttospeechyuanli.util;

/**
 * 该类用于将两个String[]组成JSON格式的String字符串。
 */

public class StringToJson {

    public static String getJson(String[] name, String[] stringArray) {
        // The opening quote is added only when there is a first pair, so empty input gives "{}".
        // Names {"a","b"} with values {"1","2"} give {"a":"1","b":"2"}. name must be at least as
        // long as stringArray.
        StringBuilder json = new StringBuilder(stringArray.length == 0 ? "{" : "{\"");
        for (int i = 0; i < stringArray.length; i++) {
            json = json.append(escape(name[i]) + "\"").append(":\"");
            json = json.append(escape(stringArray[i]) + "\"");
            if (i < stringArray.length - 1) {
                json = json.append(",\"");
            }
        }
        json = json.append("}");

        return json.toString();
    }

    // 转义引号、反斜杠和换行，避免破坏JSON结构
    private static String escape(String s) {
        // Returns null, which string concatenation then writes as the quoted text "null".
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

}
