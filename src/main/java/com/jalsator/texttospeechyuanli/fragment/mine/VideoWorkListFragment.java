/*
 * Lists the .mp4 files in the work video folder and shows them in a ListView, or an empty state
 * when there are none. initData runs synchronously while the view is created. It wraps each file
 * name in a MyWorkEntry flagged false and hands the list to a VideoWorkAdapter. The fragment
 * registers itself with that adapter as the item click listener.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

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
import com.jalsator.texttospeechyuanli.adapter.VideoWorkAdapter;
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.entry.MyWorkEntry;
import com.jalsator.texttospeechyuanli.listener.ItemClickListener;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;

/**
 * 视频作品页面
 */
public class VideoWorkListFragment extends Fragment implements ItemClickListener {
    private String TAG = VideoWorkListFragment.class.getSimpleName();

    private VideoWorkAdapter myWorkAdapter;
    private Unbinder unbinder;
    private ArrayList<MyWorkEntry> voiceFilesList;
    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    @BindView(R.id.list)
    ListView listView;

    public static VideoWorkListFragment newInstance() {
        VideoWorkListFragment fragment = new VideoWorkListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.listview, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        // The file list is read on every view creation, so returning to this page rescans the
        // folder.
        initData();
        return view;
    }

    public void initData() {
        voiceFilesList = new ArrayList<>();
        //获取路径下的文件名列表
        ArrayList<String> voiceFilesName = FileUtil.getVoiceFilesName(Constants.WORK_VIDEO_PATH, ".mp4");
        if (GeneralUtils.isNullOrZeroSize(voiceFilesName)) {
            // A missing or empty folder listing shows the empty state and leaves the list without
            // an adapter.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            ArrayList<MyWorkEntry> workList = new ArrayList<>();
            for (String fileName : voiceFilesName) {
                // Every entry starts with its boolean flag set to false; the adapter receives them
                // in the order FileUtil returned the names.
                workList.add(new MyWorkEntry(fileName, false));
            }
            MyLog.i(TAG, voiceFilesName.toString());
            voiceFilesList.clear();
            voiceFilesList.addAll(workList);
            // The adapter gets the same list object held in voiceFilesList, and this fragment as
            // its click listener.
            myWorkAdapter = new VideoWorkAdapter(getActivity(), getContext(), voiceFilesList, this);
            listView.setAdapter(myWorkAdapter);
        }
    }

    @Override
    public void onItemPlayClickListener(int position, int status) {

    }

    @Override
    public void onItemLoadClickListener(int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unbinds if onCreateView ran and set unbinder.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
