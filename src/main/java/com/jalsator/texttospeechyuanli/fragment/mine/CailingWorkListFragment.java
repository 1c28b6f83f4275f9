/*
 * Shows the .mp3 files under Constants.CAILING_PATH as a list and plays the chosen one through the
 * shared MediaManager instance. initData reads the folder into voiceFilesList and gives it to a
 * CailingWorkAdapter, whose play callbacks arrive in onItemPlayClickListener. lastPlayPosition
 * ties the currently playing row to the completion callback, and onPause, setUserVisibleHint and
 * onCompletion reset it. Each start also posts a sticky WorkEntry wrapping the manager on the
 * default EventBus.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.adapter.CailingWorkAdapter;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.MyWorkEntry;
import com.jalsator.texttospeechyuanli.entry.WorkEntry;
import com.jalsator.texttospeechyuanli.listener.ItemClickListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.wzzyy.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：用户彩铃作品列表
 */
public class CailingWorkListFragment extends Fragment implements ItemClickListener, MediaPlayer.OnCompletionListener {
    private String TAG = CailingWorkListFragment.class.getSimpleName();

    @BindView(R.id.list)
    ListView listView;
    private Unbinder unbinder;

    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    private CailingWorkAdapter myWorkAdapter;
    private MediaPlayer mediaPlayer;
    private MediaManager manager;

    private ArrayList<MyWorkEntry> voiceFilesList;
    /**
     * Holds -1 whenever no row is tracked, and it is checked before voiceFilesList is indexed.
     */
    private int lastPlayPosition = -1;      // 暂存上次播放的item的位置

    public static CailingWorkListFragment newInstance() {
        CailingWorkListFragment fragment = new CailingWorkListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.listview, container, false);
        // Binding must come before initData, which uses listView and multiStateView.
        unbinder = ButterKnife.bind(this, rootView);
        super.onCreateView(inflater, container, savedInstanceState);

        // The guard avoids a second registration, which EventBus refuses, when the view is created
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {         // 判断是否注册了
            EventBus.getDefault().register(this);
        }

        initData();
        return rootView;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkEvent(WorkEntry event) {

    }

    /**
     * 初始化工作
     */
    public void initData() {
        manager = MediaManager.getInstance();       // 初始化MediaPlayer
        // From here on, completion of whatever the shared manager plays is reported to this
        // fragment's onCompletion.
        manager.setOnCompletionListener(this);
        lastPlayPosition = -1;

        voiceFilesList = new ArrayList<>();
        ArrayList<String> filesNameList = FileUtil.getVoiceFilesName(Constants.CAILING_PATH, ".mp3");
        // With no files, the empty state is shown and myWorkAdapter stays null.
        if (GeneralUtils.isNullOrZeroSize(filesNameList)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);

            ArrayList<MyWorkEntry> tempList = new ArrayList<>();
            for (String fileName : filesNameList) {
                tempList.add(new MyWorkEntry(fileName, false));
            }
            MyLog.i(TAG, filesNameList.toString());
            voiceFilesList.clear();
            voiceFilesList.addAll(tempList);

            // The adapter shares voiceFilesList, so flag changes made here are picked up by
            // notifyDataSetChanged.
            myWorkAdapter = new CailingWorkAdapter(getContext(), voiceFilesList, this);
            listView.setAdapter(myWorkAdapter);
        }
    }

    @Override
    public void onItemPlayClickListener(int position, int mPlay) {
        // mPlay: 0---暂停或停止，  1-----开始播放
        String voiceName = Constants.CAILING_PATH + File.separator + voiceFilesList.get(position).getWorkName();
        // The adapter position is used as an index into voiceFilesList, and the file path is
        // CAILING_PATH plus the separator plus the work name.
        MyLog.i(TAG, "MyWorkAdapter: onItemPlayClickListener, " + voiceName + ", " + mPlay);
        if (mPlay == 1) {
            // Every row is cleared first, so exactly the tapped row ends up flagged. Example: rows
            // 1 and 4 both flagged and row 2 tapped leaves only row 2 true, with lastPlayPosition
            // 2.
            for (MyWorkEntry entry : voiceFilesList) {
                entry.setPlaying(false);     // 停止前一个播放
            }

            voiceFilesList.get(position).setPlaying(true);       // 开始播放当前
            lastPlayPosition = position;                        // 重置播放记录

            manager.reset();
            manager.playerMusic(voiceName);
            // The post is sticky, so subscribers that register afterwards still get the latest
            // manager.
            EventBus.getDefault().postSticky(new WorkEntry(manager));
        } else {
            // Only the tapped row is cleared, and lastPlayPosition keeps its old value.
            voiceFilesList.get(position).setPlaying(false);
            manager.stopPlayer();
        }
        // The list is redrawn after either branch so the row icons match the flags.
        myWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLoadClickListener(int position) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MyLog.i(TAG, "onCompletion ");
        // After a pause, a hide or an earlier completion the index is -1, and the finished track
        // then changes nothing.
        if (lastPlayPosition != -1) {
            voiceFilesList.get(lastPlayPosition).setPlaying(false);
            lastPlayPosition = -1;
            myWorkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // EventBus registration ends here, and only onCreateView registers again.
        lastPlayPosition = -1;
        if (EventBus.getDefault().isRegistered(this)) {         // 判断是否注册了
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses a MediaPlayer owned by this fragment, not the shared manager. It is created on first
     * call and prepared synchronously, an IOException is only printed, and the call is ignored
     * while that player is playing.
     */
    public void playerLocal(String url) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.setDataSource(url);            //加载音频文件
                mediaPlayer.prepare();                     //同步准备，需要解码音频
                mediaPlayer.start();                       //开始播放音频
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.i("WorkFragment", "setUserVisibleHint: " + isVisibleToUser);
        // Hiding the fragment drops the tracked row, so a completion arriving later is ignored.
        if (!isVisibleToUser) {
            lastPlayPosition = -1;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view bindings and the local MediaPlayer, and leaves the shared manager
        // untouched.
        super.onDestroy();

        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
