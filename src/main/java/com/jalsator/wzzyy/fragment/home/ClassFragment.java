/*
 * Lists the background-music entries of one category. On a tap it makes sure the entry's audio
 * file is on disk, then switches to MakeFragment with that entry. The category arrives as a sticky
 * Event in onMessageEvent, which sets the title and calls requestData to load adList into a
 * ClassAdapter through Retrofit. An item click either starts AudioAsyncTask to download the file
 * or navigates at once. lastClickPosition and isLoadingMusic block repeated taps until the task
 * finishes or onPause resets them. Navigation pops the back stack, hides this fragment, adds
 * MakeFragment and posts the chosen AdInfoResp as a sticky event.
 */
package com.jalsator.wzzyy.fragment.home;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.ClassAdapter;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.AdInfoResp;
import com.jalsator.wzzyy.fragment.MakeFragment;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassFragment extends BaseFragment{

    private static String TAG = ClassFragment.class.getSimpleName();
    private static Fragment mClassFragment;

    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.iv_right)
    ImageView rightBtn;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.again_load)
    Button againLoadBtn;

    private ClassAdapter classAdapter;
    private List<AdInfoResp> adList;
    private Unbinder unbinder;
    /**
     * -1 means that no item is recorded. Otherwise it is the adList index of the last item whose
     * tap started a download or navigation.
     */
    private int lastClickPosition = -1;
    Call<List<AdInfoResp>> adListCallback;
    /**
     * True from a tap until the download finishes, the no-network path undoes it, or onPause
     * resets it.
     */
    private boolean isLoadingMusic = false;
    /**
     * The category name from the last Event. It is used both as the title and as the list query.
     */
    private String adType;

    /**
     * A check, a lock on the class and a second check make concurrent first calls create only one
     * instance. That instance is kept in the static field for every later call.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mClassFragment)) {
            synchronized (ClassFragment.class) {
                if (GeneralUtils.isNull(mClassFragment)) {
                    mClassFragment = new ClassFragment();
                }
            }
        }

        return mClassFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @OnClick({R.id.again_load, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again_load:
                // A retry is ignored while view state 3, set by requestData before its request, is
                // still shown.
                if (multiStateView.getViewState() != 3) {
                    requestData();
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText(adType);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A second tap on the recorded item, or any tap while a download runs, only shows
                // a toast.
                if (lastClickPosition == position || isLoadingMusic) {
                    ToastUtil.makeText(getContext(), "正在拼命加载中...");
                    return;
                }
                isLoadingMusic = true;
                // The new item is marked as loading and the recorded one is cleared, so only the
                // new item shows the loading mark.
                adList.get(position).setLoading(true);
                if (lastClickPosition != -1) {
                    adList.get(lastClickPosition).setLoading(false);
                }

                classAdapter.notifyDataSetChanged();

                // The entry's relative path is appended to the fixed music host. For example,
                // "bg/rain.mp3" yields the file name "rain.mp3", taken after the last slash.
                String musicUrl = "http://203.0.113.10:8054/" + adList.get(position).getBackMusicURL();

                MyLog.i("ClassFragment", "musicUrl: " + musicUrl);

                String fileName = musicUrl.substring(musicUrl.lastIndexOf("/") + 1);

                final String localPath = Constants.BG_MUSIC_PATH + File.separator + fileName;

                MyLog.i(TAG, "onItemClick: " + localPath);
                final boolean isExist = FileUtil.isExists(localPath);
                // If the file is missing and there is no network, the loading marks are undone and
                // lastClickPosition stays as it was. The previous item's mark has already been
                // cleared.
                if (!isExist) {
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        ToastUtil.makeText(getContext(), "请检查网络~");
                        isLoadingMusic = false;
                        adList.get(position).setLoading(false);
                        classAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        new AudioAsyncTask(position, localPath).execute(musicUrl);
                    }
                } else {
                    // The file is already on disk, so the fragment navigates straight away without
                    // downloading.
                    getFragmentManager().popBackStack();
                    getFragmentManager().beginTransaction().hide(ClassFragment.this).add(R.id.main_fragment_layout, MakeFragment.getInstance()).addToBackStack(null).commit();
                    EventBus.getDefault().postSticky(adList.get(position));
                }

                // This is reached only after a download has started or navigation has happened.
                lastClickPosition = position;
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void requestData() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(1);
        } else {
            multiStateView.setViewState(3);
            adListCallback = NetUtils.createService(ApiService.class,
                    "http://203.0.113.10:8055/").getClassList(adType);

            adListCallback.enqueue(new Callback<List<AdInfoResp>>() {
                @Override
                public void onResponse(Call<List<AdInfoResp>> call, Response<List<AdInfoResp>> response) {
                    adList = response.body();
                    // A null body or an empty list shows state 2 instead of the list, and the old
                    // adapter stays in place.
                    if (GeneralUtils.isNotNullOrZeroSize(adList)) {
                        multiStateView.setViewState(0);
                        classAdapter = new ClassAdapter(getContext(), adList);
                        listView.setAdapter(classAdapter);
                    } else {
                        multiStateView.setViewState(2);
                    }
                }

                @Override
                public void onFailure(Call<List<AdInfoResp>> call, Throwable t) {
                    // The failure callback can arrive after unbind has cleared the field, which is
                    // why it checks for null.
                    if (multiStateView != null) {
                        multiStateView.setViewState(1);
                    }
                }
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event){
        adType = event.getMsg();
        Log.i(TAG, "onMessageEvent: " + adType);
        // The sticky Event is removed once read, so a later registration does not reload this
        // category.
        Event stickyEvent = EventBus.getDefault().getStickyEvent(Event.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
        title.setText(adType);
        requestData();
    }

    public interface FClassBtnClickListener {
        void onFClassBtnClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A recorded item's loading mark is cleared on pause, and both guards are reset so that
        // taps work again after returning.
        if (lastClickPosition != -1) {
            adList.get(lastClickPosition).setLoading(false);
        }
        lastClickPosition = -1;
        //多次点击单一的listview条目加载dialog反复弹出，重置加载开关
        isLoadingMusic = false;
        MyLog.i(TAG, "lastClickPosition: " + lastClickPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list request is cancelled so that its callbacks do not run against a destroyed
        // fragment.
        if (GeneralUtils.isNotNull(adListCallback)) {
            adListCallback.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Downloads one URL to localPath off the main thread. Back on the main thread it clears the
     * loading mark and, unless the download failed, navigates with the entry at position.
     */
    private class AudioAsyncTask extends AsyncTask<String, Void, Void> {

        private int position;
        private String localPath;
        private boolean failed = false;

        public AudioAsyncTask(int position, String localPath) {
            super();
            this.position = position;
            this.localPath = localPath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();

                Log.i(TAG, "doInBackground: " + localPath);

                // The response stream is written straight to the final path under BG_MUSIC_PATH.
                FileUtil.saveFile(conn.getInputStream(), localPath);
            } catch (IOException e) {
                e.printStackTrace();
                failed = true;
                // The partial file is deleted so that the next tap does not find it and treat it
                // as already downloaded.
                new File(localPath).delete();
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
            try {
                // The cleared mark is the one at lastClickPosition, which the click handler set to
                // this task's position right after starting the task.
                if (lastClickPosition != -1) {
                    adList.get(lastClickPosition).setLoading(false);
                    classAdapter.notifyDataSetChanged();
                }
                isLoadingMusic = false;
                // After a failure the recorded position returns to -1, so the same item can be
                // tapped again.
                if (failed) {
                    lastClickPosition = -1;
                    return;
                }
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
                // The add goes through the activity's fragment manager, as in the click handler's
                // cached-file path.
                getActivity().getSupportFragmentManager().beginTransaction().hide(ClassFragment.this).add(R.id.main_fragment_layout, MakeFragment.getInstance()).addToBackStack(null).commit();
                EventBus.getDefault().postSticky(adList.get(position));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
