/*
 * Shows a two-pane background-music picker: categories on the left, the tracks of the selected
 * category on the right. requestDate fetches the server track list with Retrofit, groups it by
 * category into musicMap (optionally preceded by device audio) and builds both adapters, and
 * category clicks then refill musicList in place. Track rows call back to preview a track through
 * one shared MediaPlayer, or to choose one; choosing posts a sticky event (after downloading the
 * track into the cache if needed) and pops the back stack. className, delivered by a sticky Event,
 * decides whether local audio is offered and which event type is posted.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.MyApplication;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.MusicAdapter;
import com.jalsator.wzzyy.adapter.MusicTypeAdapter;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.entry.MusicEvent;
import com.jalsator.wzzyy.entry.SettingEvent;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.MusicUtil;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so MusicAdapter rows report their load and play clicks back to this
 * fragment.
 */
public class MusicFragment extends BaseFragment implements ItemClickListener, MediaPlayer.OnCompletionListener {

    private static Fragment mMusicFragment;
    private static String TAG = MusicFragment.class.getSimpleName();

    @BindView(R.id.main_list)
    ListView mainLv;
    @BindView(R.id.more_list)
    ListView moreLv;
    @BindView(R.id.lv_layout)
    LinearLayout lvLayout;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.again_load)
    Button againLoadBtn;

    /**
     * Both adapters are created only inside the response callback, so they are null until the
     * first response arrives.
     */
    private MusicTypeAdapter mMusicTypeAdapter;
    private MusicAdapter mMusicAdapter;

    private Unbinder unbinder;
    private Dialog loadDialog;
    private Dialog loadMusicDialog;

    /**
     * Category keys in display order; the row index in mainLv equals the index here, so
     * musicTypeList.get(position) gives the musicMap key.
     */
    private List<String> musicTypeList;

    private MusicUtil fileUtils;
    private Call<List<AudioEntry>> bgMusicCall;
    /**
     * List shared with mMusicAdapter; category switches clear and refill it rather than replace
     * it, so the adapter keeps seeing the same list.
     */
    private List<AudioEntry> musicList;

    /**
     * These four fields hold the selection made in onItemLoadClickListener and are read again by
     * AudioAsyncTask.onPostExecute once the download ends.
     */
    private int duration;
    private String fileUrl;
    private String musicName;
    private String musicUrl;

    private MediaPlayer mediaPlayer;
    /**
     * Name of the screen that opened the picker, set by the sticky Event and compared with
     * "VideoEditFragment" and "SettingFragment".
     */
    private String className = null;

    private TreeMap<String, List<AudioEntry>> musicMap;
    /**
     * Index in musicList of the row currently flagged as playing, or -1 when no row is flagged.
     */
    private int lastPlayPosition = -1;
    /**
     * Row whose preview onPause interrupted, for onResume to restart; -1 when nothing is pending.
     */
    private int pausedPosition = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    @OnClick({R.id.again_load, R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.again_load:
                // A retry is ignored while a request is loading, so two requests never overwrite
                // bgMusicCall and rebuild the categories at the same time.
                if (multiStateView.getViewState() != MultiStateView.VIEW_STATE_LOADING) {
                    requestDate();
                }
                break;

            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Being sticky, an Event posted before this fragment subscribed is still delivered; removing
     * it afterwards stops a later subscriber from getting the same caller name.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        className = event.getMsg();
        Log.i(TAG, "onEvent: " + className);
        // 清除一个事件
        Event stickyEvent = EventBus.getDefault().getStickyEvent(Event.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void initData() {
        super.initData();
        MyLog.i(TAG, "initData");
        // musicMap must exist before requestDate, because the response callback writes into it.
        musicMap = new TreeMap<>();
        fileUtils = new MusicUtil();
        requestDate();
    }

    @Override
    public void initListeners() {
        // On a category click, any flagged row is cleared and the player is reset, and then
        // musicList is refilled; clicking row 2, for example, loads
        // musicMap.get(musicTypeList.get(2)).
        mainLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (lastPlayPosition != -1) {
                    musicList.get(lastPlayPosition)
                            .setPlaying(false);
                    mMusicAdapter.notifyDataSetChanged();
                    // reset returns the player to idle, so the next playerMusic call can set a new
                    // data source.
                    mediaPlayer.reset();
                }
                lastPlayPosition = -1;
                mMusicTypeAdapter.setSelectedPosition(position);
                mMusicTypeAdapter.notifyDataSetChanged();
                musicList.clear();
                musicList.addAll(musicMap.get(musicTypeList.get(position)));
                mMusicAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Without network only the error state is shown; otherwise the loading state is shown and an
     * asynchronous fetch is enqueued whose callback rebuilds categories and adapters.
     */
    private void requestDate() {

        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            ApiService backMusics = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");

            bgMusicCall = backMusics.getBGMusic();
            bgMusicCall.enqueue(new Callback<List<AudioEntry>>() {
                @Override
                public void onResponse(Call<List<AudioEntry>> call,
                                       Response<List<AudioEntry>> response) {
                    List<AudioEntry> bgmRespList = response.body();

                    // Device audio is offered unless the caller is VideoEditFragment; the
                    // title-only placeholder added at index 0 has neither fileUrl nor a server
                    // path, and onItemLoadClickListener treats it as choosing no music.
                    if (!"VideoEditFragment".equals(className)) {
                        ArrayList<AudioEntry> localAudios = MusicUtil.getLocalAudios(getContext());

                        MyLog.i(TAG, localAudios.toString());

                        AudioEntry audioEntry = new AudioEntry();
                        audioEntry.title = "无音乐";
                        localAudios.add(0, audioEntry);

                        musicMap.put(
                                "本地音乐",
                                localAudios);

                        // The local category is always placed first and the server categories
                        // follow it.
                        musicTypeList = new ArrayList<>();
                        musicTypeList.add(0, "本地音乐");
                    } else {
                        musicTypeList = new ArrayList<>();
                    }

                    // The content state is shown only when the server returned tracks; a null or
                    // empty body shows the error state even if local audio was added.
                    if (GeneralUtils.isNotNullOrZeroSize(bgmRespList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        // TreeSet sorts and deduplicates the category names; server classes [B, A,
                        // B] give the keys A then B, and each maps to its tracks in server order.
                        TreeSet<String> musicTypeSet = new TreeSet<>();
                        for (AudioEntry bgmResp : bgmRespList) {
                            String backMusicClass = bgmResp.getBackMusicClass();
                            musicTypeSet.add(backMusicClass);
                        }

                        for (String type : musicTypeSet) {
                            List<AudioEntry> list = new ArrayList<>();
                            for (AudioEntry bgmResp : bgmRespList) {
                                if (type.equals(bgmResp.getBackMusicClass())) {
                                    list.add(bgmResp);
                                }
                            }
                            musicMap.put(type, list);
                        }
                        musicTypeList.addAll(musicTypeSet);
                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }

                    // With no categories (a VideoEditFragment caller and no server data), both
                    // lists are left without adapters.
                    if (musicTypeList.isEmpty()) {
                        return;
                    }
                    // The first category is preselected; copying it into a new list keeps later
                    // clear and addAll calls from altering the lists stored in musicMap.
                    musicList = new ArrayList<>();
                    musicList.addAll(musicMap.get(musicTypeList.get(0)));
                    mMusicTypeAdapter = new MusicTypeAdapter(getContext(), musicTypeList);
                    mMusicAdapter = new MusicAdapter(getContext(), musicList, MusicFragment.this);
                    mainLv.setAdapter(mMusicTypeAdapter);
                    moreLv.setAdapter(mMusicAdapter);
                }

                @Override
                public void onFailure(Call<List<AudioEntry>> call, Throwable t) {
                    t.printStackTrace();
                    // After onDestroy cancels the call and unbinds the views, this callback can
                    // run with multiStateView null, and the try keeps that from crashing.
                    try {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * The event is sticky so the caller still receives it after this fragment is popped;
     * SettingFragment gets a SettingEvent with extra empty fields, and any other caller gets a
     * MusicEvent.
     */
    private void event(String url, String musicLocalName, int duration, String fileUrl) {
        if ("SettingFragment".equals(className)) {
            EventBus.getDefault()
                    .postSticky(new SettingEvent(url, musicLocalName, duration, fileUrl, "", "", 0));
        } else {
            EventBus.getDefault()
                    .postSticky(new MusicEvent(url, musicLocalName, duration, fileUrl));
        }
    }

    /**
     * A local file (fileUrl set) is returned at once with its duration. A server track is returned
     * at once if it is cached and is otherwise downloaded first. An entry with a null server path
     * is the no-music choice.
     */
    @Override
    public void onItemLoadClickListener(int position) {
        loadDialog = DialogUIUtils.showLoading(getContext(), "正在准备音乐", true, false, false, false).show();
        AudioEntry audioEntry = musicList.get(position);
        // Concatenating a null path produces a string ending in "null", which the branches below
        // test instead of the path itself.
        musicUrl = "http://203.0.113.10:8054/" + audioEntry.getBackMusicUrl();
        fileUrl = audioEntry.fileUrl;
        musicName = audioEntry.getBackMusicName();
        duration = audioEntry.duration;

        if (GeneralUtils.isNotNullOrZeroLenght(fileUrl)) {
            MyLog.i("MusicAdapter", " musicLocalName: " + audioEntry.title + ", fileUrl: " + fileUrl);

            loadDialog.dismiss();
            event("", audioEntry.title, duration, fileUrl);
            getFragmentManager().popBackStack();
        } else if (!musicUrl.endsWith("null")) {
            try {
                // A null or empty result is treated as not cached; an IOException from the lookup
                // only closes the dialog.
                String path = fileUtils.exists(musicUrl);
                if (GeneralUtils.isNullOrZeroLenght(path)) {
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        loadDialog.dismiss();
                        ToastUtil.makeText(getContext(), "请检查网络~");
                    } else {
                        Log.i(TAG, "onItemLoadClickListener: " + musicUrl);
                        // The download continues in AudioAsyncTask, which reads musicUrl and
                        // musicName from the fields when it finishes.
                        new AudioAsyncTask().execute(musicUrl);
                    }
                } else {
                    loadDialog.dismiss();
                    // A cached server track is posted with its url, duration 0 and an empty
                    // fileUrl.
                    event(musicUrl, musicName, 0, "");
                    getFragmentManager().popBackStack();
                }
            } catch (IOException e) {
                e.printStackTrace();
                loadDialog.dismiss();
            }
        } else {
            // "无音乐"
            loadDialog.dismiss();
            event("", "", 0, "");
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onItemPlayClickListener(int position, int status) {
        MyLog.i(TAG, status + " status");
        if (status == 3) {
            musicList.get(position).setPlaying(false);
            mediaPlayer.stop();
            mMusicAdapter.notifyDataSetChanged();
        } else {
            String networkMusicUrl = "http://203.0.113.10:8054/" + musicList.get(position).getBackMusicUrl();
            String localMusicUrl = musicList.get(position).fileUrl;

            String musicUrl;
            if (GeneralUtils.isNotNullOrZeroLenght(localMusicUrl)) {
                musicUrl = localMusicUrl;
                MyLog.i(TAG, "播放本地音乐");
            } else if (GeneralUtils.isNotNullOrZeroLenght(networkMusicUrl) && !"http://203.0.113.10:8054/null".equals(networkMusicUrl)) {
                musicUrl = networkMusicUrl;
                MyLog.i(TAG, "播放网络音乐");
            } else {
                musicList.get(position).setPlaying(false);
                mMusicAdapter.notifyDataSetChanged();
                MyLog.i(TAG, "播放出错");
                ToastUtil.makeText(getContext(), "播放出错~");
                return;
            }
            MyLog.i(TAG, musicUrl);

            // Only the previous row's flag is cleared here; the new row is flagged in onPrepared
            // once playback can start.
            if (lastPlayPosition != -1) {
                musicList.get(lastPlayPosition).setPlaying(false);
                mMusicAdapter.notifyDataSetChanged();
            }
            if (GeneralUtils.isNull(mediaPlayer)) {
                mediaPlayer = new MediaPlayer();
            }
            // reset moves the player to idle from any state, which setDataSource in playerMusic
            // requires.
            mediaPlayer.reset();

            // The preparing dialog is created once with the application context and reused on
            // later previews.
            if (GeneralUtils.isNull(loadMusicDialog)) {
                loadMusicDialog = DialogUIUtils.showLoading(MyApplication.getContext(), "正在准备音乐", true, false, false, false).show();
            } else {
                loadMusicDialog.show();
            }
            playerMusic(musicUrl, position);
        }
    }

    /**
     * The player was reset just before this call, so isPlaying is false and the body runs. The row
     * is flagged and lastPlayPosition set only in onPrepared, so a failed prepare leaves no row
     * marked.
     */
    private void playerMusic(String musicUrl, int position) {
        // 判断MediaPlayer是否正在播放，若没有播放，则播放音乐
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.setDataSource(musicUrl);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        MyLog.i(TAG, "onPrepared");
                        loadMusicDialog.dismiss();
                        musicList.get(position)
                                .setPlaying(true);
                        lastPlayPosition = position;
                        mMusicAdapter.notifyDataSetChanged();
                        mediaPlayer.start();
                    }
                });

                // This listener replaces the fragment's own onCompletion, so when a track ends
                // only the row flag is cleared.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        if (lastPlayPosition != -1) {
                            musicList.get(lastPlayPosition)
                                    .setPlaying(false);
                            lastPlayPosition = -1;
                            mMusicAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                loadMusicDialog.dismiss();
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        MyLog.i(TAG, "onCompletion ");
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("背景音乐");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Pauses an active preview and remembers its row; lastPlayPosition is cleared in every case.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (lastPlayPosition != -1 && GeneralUtils.isNotNull(mediaPlayer) && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pausedPosition = lastPlayPosition;
            musicList.get(lastPlayPosition).setPlaying(false);
            mMusicAdapter.notifyDataSetChanged();
        }
        lastPlayPosition = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the paused preview and re-flags its row; clearing pausedPosition keeps a second
        // resume from restarting it.
        if (pausedPosition != -1 && GeneralUtils.isNotNull(mediaPlayer)) {
            musicList.get(pausedPosition).setPlaying(true);
            lastPlayPosition = pausedPosition;
            pausedPosition = -1;
            mMusicAdapter.notifyDataSetChanged();
            mediaPlayer.start();
        }
    }

    /**
     * Releases the player, cancels any request still in flight and unbinds the views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (GeneralUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (GeneralUtils.isNotNull(bgMusicCall)) {
            bgMusicCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Downloads musicUrl into the cache via fileUtils.saveFile on a background thread; then, on
     * the main thread, closes the loading dialog and either shows a toast on failure or posts the
     * event and leaves the screen.
     */
    private class AudioAsyncTask extends AsyncTask<String, Void, Void> {
        /**
         * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it.
         */
        private boolean failed;

        @Override
        protected Void doInBackground(String... url) {
            HttpURLConnection conn = null;
            try {
                URL imgUrl = new URL(url[0]);
                conn = (HttpURLConnection) imgUrl.openConnection();
                fileUtils.saveFile(conn.getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The fragment may no longer be attached when the download ends, so any exception from
            // dismissing or popping is caught and logged.
            try {
                loadDialog.dismiss();
                if (failed) {
                    ToastUtil.makeText(getContext(), "请检查网络~");
                    return;
                }
                // This is the same event as for a cached track, except that fileUrl is null
                // instead of empty.
                event(musicUrl, musicName, 0, null);
                getFragmentManager().popBackStack();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
