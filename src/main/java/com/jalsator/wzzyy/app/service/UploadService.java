package com.jalsator.wzzyy.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a produced long text file ("ACTION_DOWN_START" with the LongFileListBean "bean") into
 * AppConstants.DOWNLOAD_DIR, named by the first five characters of its remark, and reports to
 * UIRecive.
 */
public class UploadService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "ACTION_DOWN_START".equals(intent.getAction())) {
            LongFileListBean bean = (LongFileListBean) intent.getSerializableExtra("bean");
            new Thread(() -> download(bean)).start();
        }
        return START_NOT_STICKY;
    }

    private void download(LongFileListBean bean) {
        String url = bean.getFilepath();
        String name = bean.getRemark();
        if (ValidateUtils.isEmptyString(name)) {
            name = System.currentTimeMillis() + "";
        } else if (name.length() > 5) {
            name = name.substring(0, 5);
        }
        String fileName = name + url.substring(url.lastIndexOf("."));
        File file = new File(AppConstants.DOWNLOAD_DIR, fileName);
        report(UIRecive.START, bean, fileName);
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        bean.setPro((int) (done * 100 / length));
                        report(UIRecive.PROGRESS, bean, fileName);
                    }
                }
            }
            report(UIRecive.COMPLETE, bean, fileName);
        } catch (Exception e) {
            file.delete();
            report(UIRecive.COMPLETE, bean, "");
        }
    }

    private void report(int state, LongFileListBean bean, String fileName) {
        sendBroadcast(new Intent(UIRecive.ACTION).setPackage(getPackageName())
                .putExtra("state", state).putExtra("bean", bean).putExtra("fileName", fileName));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
