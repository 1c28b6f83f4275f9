/*
 * Runs each download as a start command. onStartCommand reads the bean, and download builds the
 * target file name, creates the folder and hands the URL to DownManager. The download callbacks
 * then broadcast their state to this package only. The service does not bind, and it returns
 * START_NOT_STICKY, so a killed process is not restarted to redo the intent.
 */
package com.jalsator.wzzyy.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.down.DownCallback;
import com.jalsator.wzzyy.down.DownManager;
import com.jalsator.wzzyy.mvp.model.entity.DownInfo;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

import java.io.File;

/**
 * Downloads a produced long text file ("ACTION_DOWN_START" with the LongFileListBean "bean") through
 * DownManager into AppConstants.DOWNLOAD_DIR, named by the first five characters of its remark, and
 * reports to UIRecive.
 */
public class UploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action is ignored.
        if (intent != null && "ACTION_DOWN_START".equals(intent.getAction())) {
            download((LongFileListBean) intent.getSerializableExtra("bean"));
        }
        return START_NOT_STICKY;
    }

    private void download(LongFileListBean bean) {
        String url = bean.getFilepath();
        String name = bean.getRemark();
        // The name is the remark cut to five characters, or the current time in milliseconds when
        // the remark is empty. For example, remark "MorningNews" with URL ".../a1.mp3" gives
        // "Morni.mp3".
        if (ValidateUtils.isEmptyString(name)) {
            name = System.currentTimeMillis() + "";
        } else if (name.length() > 5) {
            name = name.substring(0, 5);
        }
        String last = url.substring(url.lastIndexOf("/") + 1);
        // The extension comes from the last path segment of the URL, and a segment without a dot
        // yields a file with no extension.
        String fileName = name + (last.lastIndexOf(".") >= 0 ? last.substring(last.lastIndexOf(".")) : "");
        FileUtils.createDir(AppConstants.DOWNLOAD_DIR);
        DownInfo info = new DownInfo(url, AppConstants.DOWNLOAD_DIR + fileName);
        // START is sent before the download begins, so the screen can show the row first.
        report(UIRecive.START, bean, fileName);
        DownManager.getInstance().download(info, new DownCallback<DownInfo>() {
            @Override
            public void onProgress(long progress, long total) {
                // The percentage is computed in long, with the multiplication first, then cast to
                // int. For example, 250 of 1000 bytes gives 25.
                bean.setPro((int) (progress * 100 / total));
                report(UIRecive.PROGRESS, bean, fileName);
            }

            @Override
            public void onNext(DownInfo downInfo) {
                report(UIRecive.COMPLETE, bean, fileName);
            }

            @Override
            public void onError(Throwable e) {
                // A failed download deletes the partial file and then reports COMPLETE with an
                // empty fileName, which is the only failure signal the receiver passes on.
                new File(info.getSavePath()).delete();
                report(UIRecive.COMPLETE, bean, "");
            }
        });
    }

    private void report(int state, LongFileListBean bean, String fileName) {
        // setPackage keeps the broadcast inside this app, matching the not-exported receiver.
        sendBroadcast(new Intent(UIRecive.ACTION).setPackage(getPackageName())
                .putExtra("state", state).putExtra("bean", bean).putExtra("fileName", fileName));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
