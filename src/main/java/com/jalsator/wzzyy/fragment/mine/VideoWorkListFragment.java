/*
 * Lists the .mp4 files found in the local work-video folder. initData runs straight from
 * onCreateView after binding and wraps each file name in a MyWorkEntry with a false flag. It hands
 * the list to VideoWorkAdapter, and MultiStateView shows the empty state when no file is found.
 * The fragment passes itself to the adapter as its ItemClickListener.
 */
package com.jalsator.wzzyy.fragment.mine;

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
import com.jalsator.wzzyy.adapter.VideoWorkAdapter;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.entry.MyWorkEntry;
import com.jalsator.wzzyy.listener.ItemClickListener;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;

import java.util.ArrayList;

public class VideoWorkListFragment extends Fragment implements ItemClickListener {

    @BindView(R.id.list)
    ListView listView;

    @Nullable
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    private ArrayList<MyWorkEntry> voiceFilesList;
    private VideoWorkAdapter myWorkAdapter;

    private String TAG = VideoWorkListFragment.class.getSimpleName();
    private Unbinder unbinder;

    /**
     * Factory that takes no arguments; the fragment needs no bundle.
     */
    public static VideoWorkListFragment newInstance() {
        VideoWorkListFragment fragment = new VideoWorkListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        // Runs after ButterKnife.bind because initData writes to listView and multiStateView.
        initData();
        return view;
    }

    public void initData() {
        voiceFilesList = new ArrayList<>();
        //从文件中获取所有的视频
        ArrayList<String> voiceFilesName = FileUtil.getVoiceFilesName(Constants.WORK_VIDEO_PATH, ".mp4");
        if (GeneralUtils.isNullOrZeroSize(voiceFilesName)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            ArrayList<MyWorkEntry> workList = new ArrayList<>();
            for (String videoFile : voiceFilesName) {
                workList.add(new MyWorkEntry(videoFile, false));
            }
            MyLog.i(TAG, voiceFilesName.toString());
            if (voiceFilesList.size() != 0) {
                voiceFilesList.clear();
            }
            voiceFilesList.addAll(workList);
            // The adapter receives this fragment as its click listener, so item play and load
            // events arrive in the two callbacks below.
            myWorkAdapter = new VideoWorkAdapter(getActivity(),getContext(), voiceFilesList, this);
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
        // Releases the view bindings made in onCreateView.
        if (GeneralUtils.isNotNull(unbinder)){
            unbinder.unbind();
        }
    }
}
