// Stand-in for the tsy social SDK's share entry: no QQ or WeChat app is here, so every share is cancelled.
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.IShareMedia;

public class SocialApi {
    private static SocialApi instance;

    public static synchronized SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    public void doShare(Activity activity, final PlatformType platformType, IShareMedia shareMedia, final ShareListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(platformType);
            }
        });
    }
}
