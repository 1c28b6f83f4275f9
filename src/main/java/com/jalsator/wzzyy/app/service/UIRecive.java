/*
 * Turns UploadService's broadcasts into calls on one DownloadCallback. Each intent carries an int
 * state, the LongFileListBean and a file name, and the state decides which callback method runs.
 * Reports that arrive while no callback is set are dropped.
 */
package com.jalsator.wzzyy.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

/**
 * Hands UploadService's download reports (start, progress, complete) to the screen that listens.
 */
public class UIRecive extends BroadcastReceiver {
    public static final String ACTION = "com.jalsator.wzzyy.DOWNLOAD";
    public static final int START = 1;
    public static final int PROGRESS = 2;
    public static final int COMPLETE = 3;
    /**
     * Holds one listener at a time: setting a new one replaces the old, and null detaches it.
     */
    private DownloadCallback callback;

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null) {
            return;
        }
        LongFileListBean bean = (LongFileListBean) intent.getSerializableExtra("bean");
        String fileName = intent.getStringExtra("fileName");
        // A missing state reads as 0, which matches no case and is ignored.
        switch (intent.getIntExtra("state", 0)) {
            case START:
                callback.onDownloadStart(bean, fileName);
                break;
            case PROGRESS:
                callback.onDownloadProgress(bean);
                break;
            case COMPLETE:
                // Failures also arrive here, in which case UploadService sends an empty fileName.
                callback.onDownloadComplete(bean, fileName);
                break;
        }
    }

    public interface DownloadCallback {
        void onDownloadStart(LongFileListBean bean, String fileName);

        void onDownloadComplete(LongFileListBean bean, String fileName);

        void onDownloadProgress(LongFileListBean bean);
    }
}
