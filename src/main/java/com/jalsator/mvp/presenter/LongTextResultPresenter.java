/*
 * Shows the logged-in user's long-text audio files in a list, plays them, and shares each file's
 * local copy, downloading it first through UploadService when it is missing. The ON_CREATE handler
 * builds the player, adapter, list and download listener in that order, and ON_DESTROY releases
 * the player and the receiver callback. Adapter clicks lead either to the player, whose events
 * become adapter states, or to openOrUpload. A download's progress comes back through the shared
 * receiver and updates the row at the bean's stored position. The public listStatus records
 * whether the last load found rows.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.app.AppLifecycle;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.service.UIRecive;
import com.jalsator.wzzyy.app.service.UploadService;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ToastUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.player.MediaPlayerCallback;
import com.jalsator.wzzyy.player.MediaPlayerManager;
import com.jalsator.wzzyy.contract.FileListApi;
import com.jalsator.wzzyy.contract.RecyclerListView;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.LongFileListBean;
import com.jalsator.wzzyy.mvp.ui.adapter.LongFileListAdapter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LongTextResultPresenter extends BasePresenter<FileListApi, RecyclerListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created in initAdapter; the player and download callbacks use it, so those callbacks must
     * not fire before onCreate has run.
     */
    private LongFileListAdapter adapter;
    // 列表状态：34 初始，51 无数据，17 有数据
    public int listStatus = 34;

    @Inject
    public LongTextResultPresenter(FileListApi model, RecyclerListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    private MediaPlayerManager audioPlayer;

    /**
     * Each player event is forwarded as a state code to the adapter. Completion, error and stop
     * all send the same code, while preparing and playing each send their own.
     */
    private void initPlayer() {
        audioPlayer = new MediaPlayerManager();
        audioPlayer.play();
        audioPlayer.setCallback(new MediaPlayerCallback() {
            @Override
            public void onPreparing() {
                adapter.updateState(4);
            }

            @Override
            public void onComplete() {
                adapter.updateState(1);
            }

            @Override
            public void onError(String error) {
                adapter.updateState(1);
            }

            @Override
            public void onPlay() {
                adapter.updateState(3);
            }

            @Override
            public void onStop() {
                adapter.updateState(1);
            }
        });
    }

    /**
     * Registers on the app-wide download receiver. Each event finds its row through the position
     * stored in the bean, so the list must not be reloaded or reordered while a download runs.
     */
    private void initDownloadListener(){
        AppLifecycle.getReceiver().setCallback(new UIRecive.DownloadCallback() {
            @Override
            public void onDownloadComplete(LongFileListBean bean, String fileName) {
                adapter.getData().get(bean.getPositon()).setDown(fileName);
                adapter.notifyItemChanged(bean.getPositon());

                // Builds the path with the same rules as openOrUpload. For example, filepath
                // ".../a/voice.mp3" with remark "HelloWorld" gives DOWNLOAD_DIR + "Hello.mp3".
                String last = bean.getFilepath().substring(bean.getFilepath().lastIndexOf("/") + 1);
                String suffix = last.lastIndexOf(".") >= 0 ? last.substring(last.lastIndexOf(".")) : "";
                String fileName2 = bean.getRemark();
                if (ValidateUtils.isEmptyString(fileName2)) {
                    fileName2 = System.currentTimeMillis()+"";
                }else if(fileName2.length()>5){
                    fileName2 = fileName2.substring(0,5);
                }
                FileUtils.createDir(AppConstants.DOWNLOAD_DIR);
                String mandarinUriPath = AppConstants.DOWNLOAD_DIR + fileName2 + suffix;
                shareFile(mandarinUriPath);
            }

            @Override
            public void onDownloadStart(LongFileListBean bean, String fileName) {
                adapter.getData().get(bean.getPositon()).setDown(fileName);
                adapter.notifyItemChanged(bean.getPositon());
            }

            @Override
            public void onDownloadProgress(LongFileListBean bean) {
                adapter.getData().get(bean.getPositon()).setPro(bean.getPro());
                adapter.notifyItemChanged(bean.getPositon());
            }
        });
    }

    /**
     * The adapter must exist before loadFileList delivers data. The download listener is attached
     * last, once rows can be found.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initPlayer();
        initAdapter();
        loadFileList();
        initDownloadListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyMedia() {
        // Clears the shared receiver's callback so later download events do not reach this
        // destroyed screen's adapter.
        AppLifecycle.getReceiver().setCallback(null);
        audioPlayer.release();
    }

    /**
     * Derives the local file name from the remark, cut to its first five characters, or from the
     * current time if the remark is empty. It keeps the extension after the last dot of the remote
     * file name, or none if there is no dot. An existing file is shared right away; otherwise a
     * download starts, and sharing happens in onDownloadComplete.
     */
    private void openOrUpload(LongFileListBean bean) {
        String last = bean.getFilepath().substring(bean.getFilepath().lastIndexOf("/") + 1);
        String suffix = last.lastIndexOf(".") >= 0 ? last.substring(last.lastIndexOf(".")) : "";
        String fileName = bean.getRemark();
        if (ValidateUtils.isEmptyString(fileName)) {
            fileName = System.currentTimeMillis()+"";
        }else if(fileName.length()>5){
            fileName = fileName.substring(0,5);
        }

        FileUtils.createDir(AppConstants.DOWNLOAD_DIR);
        String mandarinUriPath = AppConstants.DOWNLOAD_DIR + fileName + suffix;
        Log.e(TAG, "onShape: "+mandarinUriPath);
        if (FileUtils.isFileExists(mandarinUriPath)) {
            shareFile(mandarinUriPath);
        } else {
            uploadFile(bean);
        }
    }

    private void initAdapter() {
        adapter = new LongFileListAdapter();
        mRootView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        mRootView.getRecyclerView().setAdapter(adapter);

        adapter.setListener(new LongFileListAdapter.OnFileActionListener() {
            @Override
            public void onPlayUrl(String url) {
                // An empty URL means there is nothing to play, so only a toast is shown.
                if (ValidateUtils.isEmptyString(url)) {
                    ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_non_file_to_open));
                    return;
                }
                LogUtils.debugInfo(TAG, "onPlay: " + url);
                audioPlayer.playUrl(url);
            }

            @Override
            public void onItemClick(LongFileListBean word) {
                // Rows without a remote path cannot be downloaded or shared, so they are rejected
                // here.
                if (ValidateUtils.isEmptyString(word.getFilepath())) {
                    ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_non_file_to_open));
                    return;
                }
                openOrUpload(word);
            }
        });
    }

    /**
     * Loads the files for the stored login id. An empty response keeps whatever the adapter
     * already holds, and listStatus is then set from the adapter's row count rather than the
     * response.
     */
    public void loadFileList() {
        mModel.GetFileList(UserInfoUtils.getLogin()).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<LongFileListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<LongFileListBean>> t) {
                        if (ValidateUtils.isNotEmptyObject(t)) {
                            adapter.setData(t.getData());
                        }

                        if (adapter.getData().size() <= 0) {
                            listStatus = 51;
                        } else {
                            listStatus = 17;
                        }
                    }
                });
    }


    /**
     * Shares the file through the system chooser, or shows a toast if it does not exist.
     */
    public void shareFile(String path){
        File file = new File(path);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(mRootView.getActivity(),
                                "com.jalsator.wzzyy.fileprovider", file));
            } else {
                Uri uri = Uri.fromFile(file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            intent.setType("*/*");
            // NEW_TASK is set, so the chooser is started as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            mRootView.getActivity().startActivity(Intent.createChooser(intent, application.getString(R.string.translated_successfully)));
        } else {
            ToastUtils.showToast(mRootView.getActivity(), application.getString(R.string.toast_file_not_exists));
        }
    }

    /**
     * Hands the bean to UploadService with the "ACTION_DOWN_START" action. Results return only
     * through the receiver callback registered in initDownloadListener.
     */
    private void uploadFile(LongFileListBean bean) {
        Intent intent = new Intent(mRootView.getActivity(), UploadService.class);
        intent.setAction("ACTION_DOWN_START");
        intent.putExtra("bean", bean);
        mRootView.getActivity().startService(intent);
    }
}
