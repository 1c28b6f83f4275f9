package com.velvovan.ttslibrary.tx;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalsator.texttospeechyuanli.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the credentials in the private "tencent_Key" preferences and hands them out, with
 * TencentConstant values as fallbacks. Only setData writes them, from a JSON string, and it
 * records in isSuccess whether that worked. TencentTextToSpeech checks that flag before
 * initializing.
 */
public class TencentSpUtils {

    private final static String KEY_AppID ="KEY_AppID";
    private final static String KEY_SecretID ="KEY_SecretID";
    private final static String KEY_SecretKey ="KEY_SecretKey";

    /**
     * Held only in memory, so it starts false in each process until setData succeeds, even when
     * keys were stored earlier.
     */
    private static boolean isSuccess = false;
    private static SharedPreferences preference;
    public static String getKEY_AppID() {

         // The int default is turned into text, so 0 becomes "0"; TencentTextToSpeech parses this
         // value with Long.valueOf.
         return getPreference().getString(KEY_AppID,String.valueOf(TencentConstant.Tencent_Appid));

    }

    private static void setKEY_AppID(String KEY_AppID) {

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the getters see the new value immediately.
        getPreference().edit().putString(TencentSpUtils.KEY_AppID,KEY_AppID).apply();

    }

    public static String getKEY_SecretID() {
       return getPreference().getString(KEY_SecretID, TencentConstant.Tencent_SecretId);

    }

    private static void setKEY_SecretID(String KEY_SecretID) {

        getPreference().edit().putString(TencentSpUtils.KEY_SecretID,KEY_SecretID).apply();
    }

    public static String getKEY_SecretKey() {
        return getPreference().getString(KEY_SecretKey,TencentConstant.Tencent_SecretKey);
    }

    private static void setKEY_SecretKey(String KEY_SecretKey) {
        getPreference().edit().putString(TencentSpUtils.KEY_SecretKey,KEY_SecretKey).apply();
    }
    private static SharedPreferences getPreference() {
        // Opened on first use through MyApplication.getContext(), so that context must be available
        // before any getter runs.
        if (preference == null)
            preference = MyApplication.getContext().getSharedPreferences("tencent_Key", Context.MODE_PRIVATE);

        return preference;
    }

    public static boolean isIsSuccess() {
        return isSuccess;
    }

    public static void setIsSuccess(boolean isSuccess) {
        TencentSpUtils.isSuccess = isSuccess;
    }
    public static void setData(String string) {
        // The flag is set only after all three keys are stored, and cleared when parsing fails. Keys
        // stored before a missing one are kept.
        try {
            // Expects an object with the fields "Tencent_Appid", "Tencent_SecretId" and
            // "Tencent_SecretKey".
            JSONObject jsonObject = new JSONObject(string);
            setKEY_AppID(jsonObject.getString("Tencent_Appid"));
            setKEY_SecretID(jsonObject.getString("Tencent_SecretId"));
            setKEY_SecretKey(jsonObject.getString("Tencent_SecretKey"));
            setIsSuccess(true);

        } catch (JSONException e) {
            setIsSuccess(false);
            e.printStackTrace();
        }
    }
}
