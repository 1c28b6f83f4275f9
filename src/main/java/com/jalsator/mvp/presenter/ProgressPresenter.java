/*
 * Downloads a file into the app's download directory and opens a share chooser for it, reusing a
 * copy that is already there. downloadFile fetches the body through the model and writes it with
 * AudioFileWriter on a background thread. It then posts the saved path to downloadHandler, which
 * calls openFile on the handler's thread. The active flag is set at ON_CREATE and cleared in
 * onDestroy, and it stops both the write and the share once the presenter is destroyed. onCreate
 * must run before downloadFile, since it creates the writer.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.AudioFileWriter;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.contract.ActivityView;
import com.jalsator.wzzyy.contract.DownloadModel;
import com.jalsator.wzzyy.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

public class ProgressPresenter extends BasePresenter<DownloadModel, ActivityView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Checked before writing and again before sharing; onDestroy clears it so a late result never
     * reaches openFile after application has been set to null.
     */
    private boolean active = true;
    private AudioFileWriter fileSaver;
    /**
     * Built with no Looper argument, so it is tied to the thread that constructs the presenter;
     * message 1 carries the saved file path in obj.
     */
    private Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // the presenter may have been destroyed while the file was written
                    if (active) {
                        openFile(msg.obj.toString());
                    }
                    break;
            }
        }
    };

    @Inject
    public ProgressPresenter(DownloadModel model, ActivityView view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        active = true;
        fileSaver = new AudioFileWriter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        active = false;
    }

    /**
     * Shares the file at the given path, or shows the look_fail toast if no file is there.
     */
    private void openFile(String fileName) {
        File file = new File(fileName);
        if (file.exists()) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // From Android N on, file URIs passed to other apps throw, so a FileProvider content
            // URI is used; its authority must match a provider declared for the app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(mRootView.getActivity(), "com.jalsator.wzzyy.fileprovider", file);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            }
            shareIntent.setType("*/*");
            // setFlags replaces every flag, so it must run before addFlags; in the other order the
            // read grant would be wiped and the receiving app could not open the content URI.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mRootView.getActivity().startActivity(Intent.createChooser(shareIntent, application.getString(R.string.app_name)));

        } else {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.look_fail));
        }
    }

    public void downloadFile(String url, String title) {
        // The cached path is the download directory, the separator and the title; the writer
        // thread posts the same path, so openFile looks in the same place either way.
        if (FileUtils.fileExists(new File(AppConstants.DOWNLOAD_DIR + File.separator + title + ""))) {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.down_success));
            openFile(AppConstants.DOWNLOAD_DIR + File.separator + title + "");
        } else {
            LoadingDialog.showLoading(mRootView.getActivity(), application.getString(R.string.request_data));
            mModel.downLoad(url).subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(2, 1))
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                @Override
                public void onNext(ResponseBody responseBodyResponse) {
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.down_success));
                    // The body stream is written off the main thread, and the success toast
                    // appears when the response arrives, before the write ends.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // If the presenter was destroyed while the response was pending,
                            // nothing is written and no message is sent.
                            if (active) {
                                InputStream is = responseBodyResponse.byteStream();
                                fileSaver.setFileName(title + "");
                                fileSaver.write(is, mRootView.getActivity(), null);
                                Message message = new Message();
                                message.what = 1;
                                message.obj = AppConstants.DOWNLOAD_DIR + File.separator + title + "";
                                downloadHandler.sendMessage(message);
                            }
                        }
                    }).start();
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    LoadingDialog.dismissLoading();
                    ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.request_fail));
                }
            });
        }
    }

    /**
     * Parses text in yyyy-MM-dd HH:mm:ss form and formats it again with the second pattern; text
     * that does not match prints the stack trace and returns an empty string.
     */
    public String formatDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parse = format.parse(date);
            format = new SimpleDateFormat("");
            return format.format(parse);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


}
