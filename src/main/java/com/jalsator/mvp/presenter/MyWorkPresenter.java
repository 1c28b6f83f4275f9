/*
 * Lists the saved mp3 works and plays them one at a time through a single AudioPlayer. loadWorks
 * stops playback, clears the temp folder and builds a fresh adapter from the model's file list. It
 * then wires the adapter's play and delete actions and the player's state events. The
 * clickedPosition and playingPosition fields link these callbacks: clicks choose the row, and
 * player state changes are written into that row's playStatus.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.constant.AppConstants;
import com.jalsator.wzzyy.app.utils.AudioPlayer;
import com.jalsator.wzzyy.app.utils.FileUtils;
import com.jalsator.wzzyy.app.utils.LogUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.FileListModel;
import com.jalsator.wzzyy.contract.LoadErrorView;
import com.jalsator.wzzyy.mvp.model.entity.IntelligenceCrbtBean;
import com.jalsator.wzzyy.mvp.ui.adapter.MyWorkAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyWorkPresenter extends BasePresenter<FileListModel, LoadErrorView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    private MyWorkAdapter adapter;
    private AudioPlayer audioPlayer = new AudioPlayer();
    private int playingPosition = -1;
    private int clickedPosition = -1;

    public MyWorkPresenter(FileListModel model, LoadErrorView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioPlayer.release();
    }

    public void loadWorks(RecyclerView recyclerView) {
        // Stops any playback first, since the adapter that held the playing row is about to be
        // replaced.
        audioPlayer.stop();
        clickedPosition = -1;
        adapter = new MyWorkAdapter(mRootView.getActivity(), new ArrayList<IntelligenceCrbtBean>());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
        File file = new File(AppConstants.TEMP_DIR);
        if (file.exists()) {
            // The temp folder is deleted on every load, before the works are read.
            FileUtils.delete(AppConstants.TEMP_DIR);
        }
        mRootView.showLoading();
        List<IntelligenceCrbtBean> audioFiles = mModel.getAllFiles(AppConstants.WORKS_PATH, "mp3");
        if (ValidateUtils.isNotEmptyCollection(audioFiles)) {
            // The model's list is shown in reverse order.
            Collections.reverse(audioFiles);
            adapter.setItems(audioFiles);
            mRootView.hideLoading();
        } else {
            // When there are no works the load error view is shown; hideLoading is not called on
            // this path.
            mRootView.showLoadError("");
        }

        adapter.setWorkActionListener(new MyWorkAdapter.WorkActionListener() {
            @Override
            public void onPlay(IntelligenceCrbtBean item, int pos) {
                //播放状态为1表示没有播放时的状态图标，3为正在播放时的状态图标
                playingPosition = pos;
                // Switching rows: the row played before goes back to the stopped icon (1) before
                // the new click is handled.
                if (clickedPosition != -1 && clickedPosition != pos) { //切换
                    adapter.getInfos().get(clickedPosition).setPlayStatus(1); /*设置它的状态为1：停止时图标*/
                    adapter.notifyItemChanged(clickedPosition);
                }
                LogUtils.log("xxxxx", "" + item.getPlayStatus());
                // Status 1 plays the item's file and makes it the clicked row. Status 3 pauses.
                // Any other status does nothing beyond the switch above.
                if (item.getPlayStatus() == 1) { /*如果当前图标为停止时图标，并且点击，就需要播音*/
                    clickedPosition = pos;
                    audioPlayer.play(item.getUrl());
                } else if (item.getPlayStatus() == 3) { /*如果当前的图标是3，就暂停播音*/
                    audioPlayer.pause();
                }
            }

            @Override
            public void onDelete(int pos) {
                // pos is not used. After a delete, the last played row, if still in range, is
                // reset to stopped and forgotten. The size check keeps a shrunk list from being
                // indexed past its end.
                if (clickedPosition != -1 && adapter.getInfos().size() > clickedPosition) {
                    //删除后重置播放图标
                    adapter.getInfos().get(clickedPosition).setPlayStatus(1);
                    adapter.notifyItemChanged(clickedPosition);
                    clickedPosition = -1;
                }
            }
        });
        audioPlayer.setOnPlayStateListener(new AudioPlayer.OnPlayStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Each player state is copied straight into the row's playStatus, so player states
                // and icon codes share one numbering (1 stopped, 3 playing).
                if (adapter != null && playingPosition != -1 && adapter.getInfos().size() > playingPosition) {
                    adapter.getInfos().get(playingPosition).setPlayStatus(playState);
                    adapter.notifyItemChanged(playingPosition);
                }
            }
        });
    }
}
