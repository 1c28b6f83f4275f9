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
        String str = Settings.System.getString(cr, Settings.Global.AIRPLANE_MODE_ON);
        // Only switches when the stored value is "0". The broadcast tells listeners the airplane
        // state changed.
        if (str.equals("0")) {
            Settings.System.putString(cr, Settings.Global.AIRPLANE_MODE_ON, "1");
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            activity.sendBroadcast(intent);
        }
    }

    //关闭飞行模式
    public static void closeAirplaneMode(Activity activity){
        ContentResolver cr = activity.getContentResolver();
        String str = Settings.System.getString(cr, Settings.Global.AIRPLANE_MODE_ON);
        // Only switches when the stored value is "1", then broadcasts the change.
        if (str.equals("1")) {
            Settings.System.putString(cr, Settings.Global.AIRPLANE_MODE_ON, "0");
            Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            activity.sendBroadcast(intent);
        }
    }
}
