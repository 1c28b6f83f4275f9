/*
 * Lazy singleton over BasePreference that stores a few strings under fixed keys, with setStr and
 * getStr for any key. getInstance is synchronized, so concurrent first calls build a single
 * instance, bound to the application context.
 */
package com.jalsator.texttospeechyuanli.util;

import android.content.Context;

import com.jalsator.texttospeechyuanli.MyApplication;

/**
 * @description : 程序采用SharedPreferences保存一些小量的数据的公用类
 */

public class PreferenceUtils extends BasePreference {

    private static PreferenceUtils preferenceUtils;

    private int collectCount = 0;
    private int recordCount = 0;


    private PreferenceUtils(Context context) {
        super(context);
    }

    public static synchronized PreferenceUtils getInstance() {
        if (preferenceUtils == null) {
            preferenceUtils = new PreferenceUtils(MyApplication.getContext());
        }
        return preferenceUtils;
    }

    /**
     * 赋值
     *
     */

    public void setPeiyinType(String value) {
        // Each setter and its getter share a literal key ("peiyintype" here); changing one side
        // alone makes stored values unreachable.
        setString("peiyintype", value);
    }

    public void setTextBody(String value) {
        setString("TextBody", value);
    }

    public void setPayType(String value) {
        setString("PayType", value);
    }
    public void setStr(String key,String value) {
        setString(key, value);
    }

    /**
     * 取值
     *
     */
    public  String getPeiyinType() {
        return getString("peiyintype");
    }

    public  String getTextBody() {
        return getString("TextBody");
    }

    public  String getPayType() {
        return getString("PayType");
    }
    public  String getStr(String key) {
        return getString(key);
    }
}
