/*
 * Lists the .mp3 recordings stored under the work directory and plays them one at a time through
 * the shared MediaManager singleton. initData builds a list of MyWorkEntry rows that the adapter
 * reads. Play clicks from the adapter come back through onItemPlayClickListener, which moves the
 * single "playing" flag and records its row in lastPlayPosition. onCompletion clears that flag
 * when the track ends. EventBus is registered in onResume and unregistered in onPause. While
 * registered, two sticky events arrive: WorkEntry hands over a media manager that is released on
 * pause, and ClassEvent gives a screen name that decides whether back returns to MainActivity or
 * just finishes.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.mvp.ui.activity.MainActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.AudioWorkAdapter;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.ClassEvent;
import com.jalsator.wzzyy.entry.MyWorkEntry;
import com.jalsator.wzzyy.entry.SpeechInfoEvent;
import com.jalsator.wzzyy.entry.WorkEntry;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.media.MediaManager;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkActivity extends AppCompatActivity implements ItemClickListener, MediaPlayer.OnCompletionListener {
    private Unbinder unbinder;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;


    @BindView(R.id.list)
    ListView mList;

    @BindView(R.id.iv_right)
    ImageView rightIv;

    /**
     * Same list instance the adapter was built with, so row positions from adapter callbacks index
     * straight into it.
     */
    private ArrayList<MyWorkEntry> voiceFilesList;
    private AudioWorkAdapter myWorkAdapter;
    /**
     * manager does the playback here; mediaManager is whatever the latest WorkEntry carried and is
     * only used to release it in onPause.
     */
    private MediaManager manager,mediaManager;
    /**
     * Row currently flagged as playing, or -1 when none; both onItemPlayClickListener and
     * onCompletion read it before touching a row.
     */
    private int lastPlayPosition;
    private String className;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_work);
        unbinder = ButterKnife.bind(this);
        // Header and views are set up before data. initViews also empties the temp directory on
        // every creation of this screen.
        setHeader();
        initViews();
        initData();
    }

    public void initData() {
        manager = MediaManager.getInstance();
        manager.setOnCompletionListener(this);
        lastPlayPosition = -1;
        voiceFilesList = new ArrayList<>();
        ArrayList<String> files = FileUtil.getVoiceFilesName(Constants.WORK_PATH, ".mp3");
        // With no files the adapter is never created and lastPlayPosition stays -1, so
        // onCompletion skips the adapter call.
        if (GeneralUtils.isNullOrZeroSize(files)) {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            ArrayList<MyWorkEntry> list = new ArrayList<>();
            for (String s : files) {
                list.add(new MyWorkEntry(s, false));
            }
            // Clear then addAll, rather than reassigning, keeps the list reference that is passed
            // to the adapter on the next line.
            voiceFilesList.clear();
            voiceFilesList.addAll(list);
            myWorkAdapter = new AudioWorkAdapter(this, this, voiceFilesList,this);
            mList.setAdapter(myWorkAdapter);
        }
    }

    public void setHeader() {
        title.setText("我的作品");
    }

    public void initViews() {
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.hint);

        FileUtil.deleteDir(Constants.TEMP_PATH);
    }



    /**
     * Sticky, so a WorkEntry posted before registration is still delivered. The WorkEntry itself
     * is then removed, so it is not delivered again on each onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWorkEvent(WorkEntry entity) {
        MyLog.i("WorkFragment", "workEntry");
        // This screen posts a WorkEntry wrapping its own singleton when a track starts. Since it
        // is registered on the main thread, it receives that event itself, so mediaManager ends up
        // as the same manager and is released in onPause.
        mediaManager=entity.getMediaManager();
        // Removing the sticky copy means the next register in onResume does not deliver the same
        // event again.
        WorkEntry event = EventBus.getDefault().getStickyEvent(WorkEntry.class);
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onClassEvent(ClassEvent event) {
        // Stored only to be compared against four fragment names in both back paths.
        className = event.getAdType();
        ClassEvent removeClassEvent = EventBus.getDefault().getStickyEvent(ClassEvent.class);
        if (removeClassEvent != null) {
            EventBus.getDefault().removeStickyEvent(removeClassEvent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a className of "PreviewFragment" starts MainActivity without calling finish,
        // while a null or other name finishes. In both cases super.onKeyDown still runs
        // afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            if ("AudioPayFragment".equals(className) ||
                    "VipPayVideoFragment".equals(className) ||
                    "PreviewFragment".equals(className) ||
                    "VideoDisplayFragment".equals(className)){
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ll_back,R.id.iv_right})
    @Optional
    public void onClick(View v) {
        // ll_back repeats the back-key branch exactly; iv_right opens the hint dialog.
        switch (v.getId()) {
            case R.id.ll_back:
                if ("AudioPayFragment".equals(className) ||
                        "VipPayVideoFragment".equals(className) ||
                        "PreviewFragment".equals(className) ||
                        "VideoDisplayFragment".equals(className)){
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }else {
                    finish();
                }
                break;
            case R.id.iv_right:
                showHintDialog();
                break;
        }
    }

    private void showHintDialog() {
        View inflate = View.inflate(this, R.layout.dialog_operate_hint, null);
        // The inflated view is the dialog's content, so looking up and filling its TextViews after
        // show() still updates the visible dialog.
        final Dialog dialog = DialogUIUtils.showCustomAlert(this, inflate).show();
        TextView hintTv = ButterKnife.findById(inflate, R.id.hint_content);
        TextView okTv = ButterKnife.findById(inflate, R.id.ok_tv);
        hintTv.setText(R.string.work_operate_hint);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unregister in onPause; each register re-delivers any sticky events still
        // posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (GeneralUtils.isNotNull(mediaManager)){
            mediaManager.release();
        }
        JCVideoPlayer.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onItemPlayClickListener(int position, int playFlag) {
        // Path is rebuilt from the work directory and the stored file name for each click.
        String filePath = Constants.WORK_PATH + File.separator + voiceFilesList.get(position).getWorkName();
        // playFlag 1 means play; any other value stops. Example: row 2 playing, click row 5 with
        // flag 1 → row 2 set false, row 5 set true, lastPlayPosition becomes 5.
        if (playFlag == 1) {
            if (lastPlayPosition != -1) {
                voiceFilesList.get(lastPlayPosition).setPlaying(false);
            }
            voiceFilesList.get(position).setPlaying(true);
            lastPlayPosition = position;

            // Reset before loading the new file so the previous track does not keep playing.
            manager.reset();
            manager.playerMusic(filePath);


            EventBus.getDefault().postSticky(new WorkEntry(manager));//播放

        } else {
            // The stop branch leaves lastPlayPosition pointing at this row. A later play click or
            // completion clears it.
            voiceFilesList.get(position).setPlaying(false);
            manager.stopPlayer();
        }
        // Redraw so every row's icon matches its playing flag.
        myWorkAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLoadClickListener(int position) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The guard makes completion with nothing flagged a no-op; otherwise the finished row is
        // unflagged and the sentinel restored.
        if (lastPlayPosition != -1) {
            voiceFilesList.get(lastPlayPosition).setPlaying(false);
            lastPlayPosition = -1;
            myWorkAdapter.notifyDataSetChanged();
        }
    }
}
