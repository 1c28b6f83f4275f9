/*
 * Keeps the current user's info object and an ad-control flag in static fields. Login, VIP state,
 * TTS user and free count are read and written through DataHelper preferences on the application
 * context. The balance on the in-memory info object is changed by deductAmount and addAmount, and
 * clearCache deletes the app's working directories through FileUtils.
 */
package com.jalsator.wzzyy.app.utils;

import com.jalsator.texttospeechyuanli.MyApplication;
import com.jess.arms.utils.DataHelper;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.mvp.model.entity.InfoBean;

public class UserInfoUtils {

    /**
     * Starts as an empty InfoBean, so getUserInfo returns non-null until setUserInfo replaces it.
     * Passing null to setUserInfo turns both amount methods into no-ops.
     */
    private static InfoBean userInfo = new InfoBean();

    static String ttsUserKey = "wzzyy_tts_user";
    private static boolean adControl;

    public static void setUserInfo(InfoBean userInfo) {
        UserInfoUtils.userInfo = userInfo;
    }
    public static void setAdControl(boolean adControl) {
        UserInfoUtils.adControl = adControl;
    }

    public static void saveLogin(String login) {
        DataHelper.setStringSF(MyApplication.getContext(), "login", login);
    }

    public static void saveVipState(String state) {
        DataHelper.setStringSF(MyApplication.getContext(), "haveVip", state);
    }

    public static boolean isVip() {
        String have_vip = DataHelper.getStringSF(MyApplication.getContext(), "haveVip");
        // Only the exact string 1 counts as VIP. A missing value or any other string gives false.
        return "1".equals(have_vip);
    }

    //清除缓存
    public static void clearCache() {
        FileUtils.delete(AppConstants.ROOT_DIR);
        FileUtils.delete(AppConstants.AUDIO_DIR);
        FileUtils.delete(AppConstants.TEMP_DIR);
        FileUtils.delete(AppConstants.DOWNLOAD_DIR);
        FileUtils.delete(AppConstants.RECORD_DIR);
    }

    //独立存放tts用户
    public static void saveTtsUser(String user){

        // nullToEmpty stores the empty string for null, for the empty string and for the literal
        // string null.
        DataHelper.setStringSF(MyApplication.getContext(), ttsUserKey, ValidateUtils.nullToEmpty(user));
    }

    public static int getFreeCount(){
        return  DataHelper.getIntergerSF(MyApplication.getContext(),"freecount");
    }
    public static String getLogin() {

        return DataHelper.getStringSF(MyApplication.getContext(), "login");
    }

    public static InfoBean getUserInfo() {
        return userInfo;
    }

    //扣款
    public static void deductAmount(float amount) {
        // isNotEmptyObject calls toString, so the update depends on the bean's toString being
        // non-blank.
        if (ValidateUtils.isNotEmptyObject(getUserInfo())) {
            // A deduction happens only while the balance is positive, but the result may go
            // negative. Example: a balance of 2 minus 5 stores -3, and later deductions are then
            // skipped.
            if (getUserInfo().getAmount() > 0) {
                float amount_end = getUserInfo().getAmount() - amount;
                getUserInfo().setAmount(amount_end);
            }
        }
    }

    public static void setFreeCount(int freeCount){
        DataHelper.setIntergerSF(MyApplication.getContext(),"freecount",freeCount);
    }


    public static void addAmount(float amount) {
        if (ValidateUtils.isNotEmptyObject(getUserInfo())) {
                // Unlike deductAmount, this adds whatever the current balance is, including zero
                // or negative.
                float amount_end = getUserInfo().getAmount() + amount;
                getUserInfo().setAmount(amount_end);

        }
    }
}
