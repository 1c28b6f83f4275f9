/*
 * Lists the .mp3 works stored under Constants.WORK_PATH and plays them through the shared
 * MediaManager. initData scans the folder, wraps each file name in a MyWorkEntry with a playing
 * flag and hands the list to AudioWorkAdapter, which reports taps back through ItemClickListener.
 * A tap with status 1 marks that row and starts it, then publishes the manager as a sticky
 * WorkEntry. Completion callbacks clear the row recorded in lastPlayPosition. EventBus
 * registration lasts from onCreateView to onPause.
 */
package com.jalsator.wzzyy.fragment.mine;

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
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.AudioWorkAdapter;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.MyWorkEntry;
import com.jalsator.wzzyy.entry.WorkEntry;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioWorkListFragment extends Fragment implements ItemClickListener, MediaPlayer.OnCompletionListener {

    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.list)
    ListView listView;
    private String TAG = AudioWorkListFragment.class.getSimpleName();
    private MediaPlayer mediaPlayer;
    /**
     * The adapter holds this same list, so rows are changed in place and notifyDataSetChanged
     * redraws them.
     */
    private ArrayList<MyWorkEntry> voiceFilesList;
    private AudioWorkAdapter myWorkAdapter;
    private MediaManager manager;
    /**
     * Index of the row marked as playing, or -1 when there is none; onCompletion uses it to clear
     * that row's flag.
     */
    private int lastPlayPosition = -1;
    private Unbinder unbinder;

    public static AudioWorkListFragment newInstance() {
        AudioWorkListFragment fragment = new AudioWorkListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.listview, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        // 订阅Eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();

        return view;
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkEvent(WorkEntry workEntry) {

    }

    public void initData() {
        // Routes the shared manager's completion callbacks to this fragment.
        manager = MediaManager.getInstance();
        manager.setOnCompletionListener(this);
        lastPlayPosition = -1;
        voiceFilesList = new ArrayList<>();
        // Only file names are kept; the full path is rebuilt from WORK_PATH at play time.
        ArrayList<String> voiceFilesName = FileUtil.getVoiceFilesName(Constants.WORK_PATH, ".mp3");
        if (GeneralUtils.isNullOrZeroSize(voiceFilesName)) {
            // 空状态
            multiStateView.setViewState(2);
        } else {
            // 内容状态
            multiStateView.setViewState(0);
            // Every entry starts as not playing, so a reload drops any earlier playing marker.
            ArrayList<MyWorkEntry> workData = new ArrayList<>();
            for (String voiceFileName : voiceFilesName) {
                workData.add(new MyWorkEntry(voiceFileName, false));
            }
            MyLog.i(TAG, voiceFilesName.toString());
            voiceFilesList.clear();
            voiceFilesList.addAll(workData);
            myWorkAdapter = new AudioWorkAdapter(getActivity(), getContext(), voiceFilesList, this);
            listView.setAdapter(myWorkAdapter);
        }
    }

    /**
     * mediaStatus 1 starts playback and any other value stops it. Example: tapping row 2 with
     * status 1 clears every flag, marks row 2, sets lastPlayPosition to 2 and plays
     * WORK_PATH/<name of row 2>.
     */
    @Override
    public void onItemPlayClickListener(int position, int mediaStatus) {
        String filePath = Constants.WORK_PATH + File.separator + voiceFilesList.get(position).getWorkName();
        MyLog.i(TAG, "MyWorkAdapter: onItemPlayClickListener, " + filePath + ", " + mediaStatus);
        if (mediaStatus == 1) {
            // 播放新音频的时候把上次的音频标记为未播放
            for (MyWorkEntry entry : voiceFilesList) {
                entry.setPlaying(false);
            }
            voiceFilesList.get(position).setPlaying(true);
            lastPlayPosition = position;
            manager.reset();
            manager.playerMusic(filePath);
            // 通过Eventbus发送播放器
            EventBus.getDefault().postSticky(new WorkEntry(manager));
        } else {
            // Stopping clears only the tapped row's flag and leaves lastPlayPosition as it was.
            voiceFilesList.get(position).setPlaying(false);
            manager.stopPlayer();
        }
        myWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLoadClickListener(int position) {
    }


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MyLog.i(TAG, "onCompletion ");
        // A value of -1 means there is no row to clear, for example after onPause or after the
        // fragment was hidden, so the list stays as it is.
        if (lastPlayPosition != -1) {
            voiceFilesList.get(lastPlayPosition).setPlaying(false);
            lastPlayPosition = -1;
            myWorkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 重置播放位置
        lastPlayPosition = -1;
        // 解绑Eventbus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 播放本地音频
     *
     * @param filePath 音频文件路径
     */
    public void playerLocal(String filePath) {
        // A MediaPlayer separate from MediaManager, created on first use and released in
        // onDestroy.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // While this player is already playing, the call is ignored rather than switching to the
        // new file.
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.start();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.i("WorkFragment", "setUserVisibleHint: " + isVisibleToUser);
        // Hiding the fragment forgets the playing row, so a later completion leaves the list flags
        // untouched.
        if (!isVisibleToUser) {
            lastPlayPosition = -1;
        }
    }

    @Override
    public void onDestroy() {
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
