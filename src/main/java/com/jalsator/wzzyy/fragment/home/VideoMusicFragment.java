/*
 * Lets the user browse background-music tracks fetched from a server, grouped by category, preview
 * them, and pick one that is posted as a sticky event before the fragment pops itself off the back
 * stack. initData starts the request, and the response fills musicMap (category to tracks),
 * musicTypeList (sorted categories) and musicList (tracks of the selected category). Those three,
 * plus lastPlayPosition, form the state the click handlers share. Previews go through one
 * MediaPlayer that is created on the first play and released in onDestroy. A chosen track is taken
 * from a local file or a cached copy, or it is downloaded on a background task before the event is
 * posted.
 */
package com.jalsator.wzzyy.fragment.home;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.jalsator.wzzyy.entry.AudioEntry;
import com.jalsator.wzzyy.entry.MusicEvent;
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
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoMusicFragment extends BaseFragment implements ItemClickListener, MediaPlayer.OnCompletionListener {

    private static Fragment mMusicFragment;
    private static String TAG = VideoMusicFragment.class.getSimpleName();
    private MusicTypeAdapter mMusicTypeAdapter;
    private MediaPlayer mediaPlayer;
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
    @BindView(R.id.no_music_tv)
    TextView noMusicTv;

    /**
     * Category name to its tracks. A TreeMap keeps the keys sorted, and it is filled only in the
     * network response.
     */
    private TreeMap<String, List<AudioEntry>> musicMap;
    /**
     * Backing list of the track adapter. On a category change it is cleared and refilled in place,
     * so the adapter keeps the same reference.
     */
    private List<AudioEntry> musicList;
    private List<String> musicTypeList;

    private MusicAdapter mMusicAdapter;
    /**
     * Fields set in onItemLoadClickListener. The background download reads them when it posts the
     * selection.
     */
    private String musicUrl;
    private String musicName;
    private int duration;
    private String fileUrl;

    private Dialog loadDialog;
    private Dialog loadMusicDialog;

    /**
     * Index in musicList of the row currently marked playing, or -1 when no row is.
     */
    private int lastPlayPosition = -1;
    /**
     * Row saved by onPause for onResume to restart, or -1 when there is none.
     */
    private int pausedPosition = -1;
    private Unbinder unbinder;
    private String className = null;
    private MusicUtil fileUtils;
    private Call<List<AudioEntry>> bgMusicCall;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Binding runs before the base call, so the @BindView fields are already set while that
        // call runs.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
        noMusicTv.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick({R.id.again_load, R.id.ll_back, R.id.no_music_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_music_tv:
                // An event with an empty URL, zero duration and empty file path, then the fragment
                // closes.
                event("", "无音乐", 0, "");
                getFragmentManager().popBackStack();
                break;
            case R.id.again_load:
                // A retry is skipped while the view state equals 3.
                if (multiStateView.getViewState() != 3) {
                    requestDate();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        MyLog.i(TAG, "initData");
        musicMap = new TreeMap<>();
        fileUtils = new MusicUtil();

        // The request starts at once, so musicMap and fileUtils must already exist before this
        // call.
        requestDate();
    }

    @Override
    public void initListeners() {
        // A category tap stops any preview, because its index points into the list about to be
        // replaced. It then marks the chosen category and swaps the track list in place.
        mainLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (lastPlayPosition != -1) {
                    musicList.get(lastPlayPosition).setPlaying(false);
                    mMusicAdapter.notifyDataSetChanged();
                    // reset returns the player to idle, so the next preview can set a new data
                    // source.
                    mediaPlayer.reset();
                }
                lastPlayPosition = -1;
                mMusicTypeAdapter.setSelectedPosition(position);
                mMusicTypeAdapter.notifyDataSetChanged();
                musicList.clear();
                // Example: with categories [calm, pop], tapping position 1 shows the list
                // musicMap.get("pop").
                musicList.addAll(musicMap.get(musicTypeList.get(position)));
                mMusicAdapter.notifyDataSetChanged();
            }
        });
    }

    private void requestDate() {

        // With no network, the error state is shown and no call is made. The retry button calls
        // this method again.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

            // The call is kept in a field so onDestroy can cancel it.
            bgMusicCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getBGMusic();
            bgMusicCall.enqueue(new Callback<List<AudioEntry>>() {
                @Override
                public void onResponse(Call<List<AudioEntry>> call, Response<List<AudioEntry>> response) {
                    // If the check below fails, musicTypeList stays empty and the error state is
                    // shown further down.
                    List<AudioEntry> bgmRespList = response.body();
                    musicTypeList = new ArrayList<>();
                    if (GeneralUtils.isNotNullOrZeroSize(bgmRespList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        // The TreeSet removes duplicates and sorts, so each category appears once
                        // and in order. Example: classes [pop, calm, pop] give [calm, pop].
                        TreeSet<String> musicTypeSet = new TreeSet<>();
                        for (AudioEntry bgmResp : bgmRespList) {
                            musicTypeSet.add(bgmResp.getBackMusicClass());
                        }
                        List<AudioEntry> list1;
                        // Each category scans the whole response, so tracks keep their response
                        // order within a category.
                        for (String type : musicTypeSet) {
                            list1 = new ArrayList<>();
                            for (AudioEntry bgmResp : bgmRespList) {
                                if (type.equals(bgmResp.getBackMusicClass())) {
                                    list1.add(bgmResp);
                                }
                            }
                            // put replaces any list stored under the same category by an earlier
                            // request.
                            musicMap.put(type, list1);
                        }
                        musicTypeList.addAll(musicTypeSet);
                    }
                    // Covers both a failed check above and a response that yields no categories.
                    if (musicTypeList.isEmpty()) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        return;
                    }

                    // The first, smallest category is shown at the start, and both adapters are
                    // built anew on each successful response.
                    musicList = new ArrayList<>();
                    musicList.addAll(musicMap.get(musicTypeList.get(0)));
                    mMusicTypeAdapter = new MusicTypeAdapter(getContext(), musicTypeList);
                    // The fragment is passed as the ItemClickListener, so load and play taps in
                    // the track list arrive at onItemLoadClickListener and
                    // onItemPlayClickListener.
                    mMusicAdapter = new MusicAdapter(getContext(), musicList, VideoMusicFragment.this);
                    mainLv.setAdapter(mMusicTypeAdapter);
                    moreLv.setAdapter(mMusicAdapter);
                }

                @Override
                public void onFailure(Call<List<AudioEntry>> call, Throwable t) {
                    t.printStackTrace();
                    try {
                        // Any exception thrown while setting the state is caught and printed.
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        }
    }

    private void event(String musicUrl, String name, int duration, String fileUrl) {
        // A sticky post keeps the last selection, so a subscriber that registers later still
        // receives it.
        EventBus.getDefault().postSticky(new MusicEvent(musicUrl, name, duration, fileUrl));
    }

    @Override
    public void onItemLoadClickListener(int position) {
        // The dialog stays up until one of the branches below dismisses it, including when the
        // download task finishes.
        loadDialog = DialogUIUtils.showLoading(getContext(), "正在准备音乐", true, false, false, false).show();

        AudioEntry audioEntry = musicList.get(position);
        // Server base plus a relative path. When the entry has no path, the concatenation ends in
        // the text "null", which the branch below tests for.
        musicUrl = "http://203.0.113.10:8054/" + audioEntry.getBackMusicUrl();
        fileUrl = audioEntry.fileUrl;
        musicName = audioEntry.getBackMusicName();
        duration = audioEntry.duration;
        // Order of choice: a local file path wins. Next comes a server track, used from the cache
        // or else downloaded. With neither, an empty selection is posted.
        if (GeneralUtils.isNotNullOrZeroLenght(fileUrl)) {
            MyLog.i("MusicAdapter", " musicLocalName: " + audioEntry.title + ", fileUrl: " + fileUrl);
            loadDialog.dismiss();
            event("", audioEntry.title, duration, fileUrl);
            getFragmentManager().popBackStack();
        } else if (!musicUrl.endsWith("null")) {
            try {
                // A non-empty result skips the download, and the event still carries musicUrl
                // rather than the returned path.
                String path = fileUtils.exists(musicUrl);
                if (GeneralUtils.isNullOrZeroLenght(path)) {
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        loadDialog.dismiss();
                        ToastUtil.makeText(getContext(), "请检查网络~");
                    } else {
                        // 子线程
                        new AudioAsyncTask().execute(musicUrl);
                    }
                } else {
                    loadDialog.dismiss();
                    // Duration is 0 here, unlike the local-file branch, which passes the entry's
                    // duration.
                    event(musicUrl, musicName, 0, "");
                    getFragmentManager().popBackStack();
                }
            } catch (IOException e) {
                e.printStackTrace();
                loadDialog.dismiss();
            }
        } else {
            loadDialog.dismiss();
            event("", "", 0, "");
            getFragmentManager().popBackStack();
        }

    }

    @Override
    public void onItemPlayClickListener(int position, int status) {
        MyLog.i(TAG, status + " status");
        // Status 3 stops the current preview, and any other status starts playing the given row.
        if (status == 3) {
            musicList.get(position).setPlaying(false);
            mediaPlayer.stop();
            mMusicAdapter.notifyDataSetChanged();
        } else {
            String musicUrl;

            // The same "null" suffix test as in onItemLoadClickListener: an entry with no server
            // path falls to the error toast.
            String networkMusicUrl = "http://203.0.113.10:8054/" + musicList.get(position).getBackMusicUrl();
            String localMusicUrl = musicList.get(position).fileUrl;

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
            // Only one row is marked playing at a time, so the previous row is cleared before the
            // new one starts.
            if (lastPlayPosition != -1) {
                musicList.get(lastPlayPosition).setPlaying(false);
                mMusicAdapter.notifyDataSetChanged();
            }
            if (GeneralUtils.isNull(mediaPlayer))
                mediaPlayer = new MediaPlayer();
            // Calling reset before setDataSource is needed because the player may still hold the
            // previous track.
            mediaPlayer.reset();

            if (GeneralUtils.isNull(loadMusicDialog))
                loadMusicDialog = DialogUIUtils.showLoading(MyApplication.getContext(), "正在准备音乐", true, false, false, false).show();
            else
                loadMusicDialog.show();
            playerMusic(musicUrl, position);
        }
    }

    private void playerMusic(String musicUrl, final int position) {
        // 播放音乐
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.setDataSource(musicUrl);
                // prepareAsync returns at once, and playback starts in onPrepared. The loading
                // dialog stays until then.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        MyLog.i(TAG, "onPrepared");
                        loadMusicDialog.dismiss();
                        // The row is marked playing and lastPlayPosition updated only once the
                        // source is ready.
                        musicList.get(position).setPlaying(true);
                        lastPlayPosition = position;
                        mMusicAdapter.notifyDataSetChanged();
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // On natural end, the row is unmarked and lastPlayPosition is reset to -1,
                        // so a later tap does not clear a stale row.
                        if (lastPlayPosition != -1) {
                            musicList.get(lastPlayPosition).setPlaying(false);
                            lastPlayPosition = -1;
                            mMusicAdapter.notifyDataSetChanged();
                        }
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                loadMusicDialog.dismiss();
                ToastUtil.makeText(getContext(), "播放出错~");
            }
        }
    }

    /**
     * This fragment-level callback only logs, since playerMusic registers its own completion
     * listener on the player.
     */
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

    @Override
    public void onPause() {
        super.onPause();
        // A playing preview is paused and resumed in onResume; the index is cleared here. The
        // player is released in onDestroy.
        if (lastPlayPosition != -1 && GeneralUtils.isNotNull(mediaPlayer) && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // pausedPosition remembers the row so onResume can restart the same track.
            pausedPosition = lastPlayPosition;
            musicList.get(lastPlayPosition).setPlaying(false);
            mMusicAdapter.notifyDataSetChanged();
        }
        lastPlayPosition = -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback from the paused point and restores the row mark and lastPlayPosition.
        if (pausedPosition != -1 && GeneralUtils.isNotNull(mediaPlayer)) {
            musicList.get(pausedPosition).setPlaying(true);
            lastPlayPosition = pausedPosition;
            pausedPosition = -1;
            mMusicAdapter.notifyDataSetChanged();
            mediaPlayer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (GeneralUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            // The field is nulled after release, so the null checks in the other lifecycle methods
            // treat the player as absent.
            mediaPlayer = null;
        }

        if (GeneralUtils.isNotNull(bgMusicCall))
            bgMusicCall.cancel();

        if (GeneralUtils.isNotNull(unbinder))
            unbinder.unbind();
    }

    /**
     * Downloads the track at path[0] through MusicUtil.saveFile off the main thread. Then, on the
     * main thread, it dismisses the loading dialog and either shows a network toast or posts the
     * selection and closes the fragment.
     */
    private class AudioAsyncTask extends AsyncTask<String, Void, Void> {

        /**
         * Written in doInBackground and read in onPostExecute. AsyncTask runs them in that order,
         * so the value is visible.
         */
        private boolean failed;

        public AudioAsyncTask() {
        }

        @Override
        protected Void doInBackground(String... path) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(path[0]);
                conn = (HttpURLConnection) url.openConnection();

                // The whole stream goes to saveFile, and any IOException from connecting, reading
                // or saving sets failed.
                InputStream in = conn.getInputStream();
                fileUtils.saveFile(in);
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
            } finally {
                // The connection is closed on success and on failure alike.
                if (conn != null)
                    conn.disconnect();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                loadDialog.dismiss();
                if (failed) {
                    ToastUtil.makeText(getContext(), "请检查网络~");
                    return;
                }
                // musicUrl and musicName are read from the fragment fields at this point, not
                // captured when the task started.
                event(musicUrl, musicName, 0, null);
                getFragmentManager().popBackStack();
            } catch (Exception ex) {
                // Any exception while dismissing, posting or popping is caught and printed.
                ex.printStackTrace();
            }

        }
    }
}
