package com.jalsator.texttospeechyuanli.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetworkUtils {

    //判断是否有网络连接
    public static boolean isNetworkEnabled(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] info = manager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    // Returns true as soon as any network reports CONNECTED. Returns false when
                    // there is no manager or no networks.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    //打开飞行模式
    public static void openAirplaneMode(Activity activity) {
        ContentResolver cr = activity.getContentResolver();
        String str = Settings.Global.getString(cr, Settings.Global.AIRPLANE_MODE_ON);
        // Only acts when the stored value is "0". Opens the system airplane mode screen so the
        // user can switch it on.
        if ("0".equals(str)) {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            activity.startActivity(intent);
        }
    }

    //关闭飞行模式
    public static void closeAirplaneMode(Activity activity){
        ContentResolver cr = activity.getContentResolver();
        String str = Settings.Global.getString(cr, Settings.Global.AIRPLANE_MODE_ON);
        // Only acts when the stored value is "1", then opens the airplane mode screen.
        if ("1".equals(str)) {
            Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            activity.startActivity(intent);
        }
    }
}
