/*
 * Shows the voice-actor list grouped by tone in an ExpandableListView whose groups stay expanded.
 * initData sets the fixed group labels and calls requestDate. requestDate fetches all voices,
 * groups them by getTone into speakersMap and sets the adapter; the retry view calls requestDate
 * again. Tapping a child hides this fragment, adds a VoiceDetailFragment on the back stack and
 * posts the chosen VoiceInfoResp as a sticky EventBus event. speakerTypeList and speakersMap are
 * shared between the request callback and the click handler. onDestroy cancels the request,
 * unbinds the views and clears the shared instance.
 */
package com.jalsator.wzzyy.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.ExpandableListAdapter;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.fragment.voice.VoiceDetailFragment;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @ Description：配音师列表页，按音色分组
 */

public class AnchorFragment extends BaseFragment {
    private String TAG = AnchorFragment.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Single shared instance handed out by getInstance(); the child-click handler hides the
     * fragment that received the tap when it opens the detail page.
     */
    private static Fragment mVoiceFragment;

    @BindView(R.id.expandable_lv)
    ExpandableListView expandableLv;
    /**
     * Group labels in display order. groupPosition indexes into this list, and each label is the
     * key into speakersMap, so a label must equal a getTone value exactly for its voices to be
     * found.
     */
    private ArrayList<String> speakerTypeList;
    /**
     * Maps each tone to the voices with that tone. It is replaced on every non-empty response and
     * stays null until the first one arrives.
     */
    private TreeMap<String, List<VoiceInfoResp>> speakersMap;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Call<List<VoiceInfoResp>> voiceCall;

    /**
     * Creates the fragment on the first call and returns that same object on later calls, until
     * that instance is destroyed and the field is cleared.
     */
    public static Fragment getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating a fragment.
        if (GeneralUtils.isNull(mVoiceFragment)) {
            synchronized (AnchorFragment.class) {
                if (GeneralUtils.isNull(mVoiceFragment)) {
                    mVoiceFragment = new AnchorFragment();
                }
            }
        }
        return mVoiceFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anchor, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @OnClick({R.id.again_load})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again_load:
                // A tap while a request is loading is ignored, so requestDate does not start a
                // second call and replace voiceCall.
                if (multiStateView.getViewState() != MultiStateView.VIEW_STATE_LOADING) {
                    requestDate();
                }
                break;
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("配音师");
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The labels are filled before requestDate so the response handler can expand one group
        // per label. The list is rebuilt each time initData runs.
        speakerTypeList = new ArrayList<>();
        speakerTypeList.add("女声");
        speakerTypeList.add("男声");
        speakerTypeList.add("童声");
        speakerTypeList.add("卡通人物");

        requestDate();

    }

    @Override
    public void initListeners() {
        super.initListeners();

        expandableLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
                return true;// 返回 true 则禁止收缩（一直展开状态） 返回false 则默认可以收缩
            }
        });

        expandableLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                Log.i(TAG, "onChildClick: ");
                // commit() runs the transaction later, so the detail fragment does not exist yet
                // at this point. Posting the item as sticky keeps it for a subscriber that
                // registers after the post. addToBackStack lets Back undo the hide and the add
                // together.
                getFragmentManager().beginTransaction().hide(AnchorFragment.this).add(R.id.main_fragment_layout, new VoiceDetailFragment()).addToBackStack(null).commit();
                // The tapped group is mapped through the fixed label list, then the child is
                // picked by its position in the server's order for that tone.
                List<VoiceInfoResp> voiceInfoResps = speakersMap.get(speakerTypeList.get(groupPosition));
                VoiceInfoResp voiceInfoResp = voiceInfoResps.get(childPosition);
                EventBus.getDefault().postSticky(voiceInfoResp);
                return true;
            }
        });
    }

    private void requestDate() {
        // Without a network, no request is made and the error state is shown.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            voiceCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getVoiceAllList("SelectALL", "1.2");
            voiceCall.enqueue(new Callback<List<VoiceInfoResp>>() {
                @Override
                public void onResponse(Call<List<VoiceInfoResp>> call, Response<List<VoiceInfoResp>> response) {
                    List<VoiceInfoResp> voiceInfoList = response.body();
                    // A null body and an empty list both end in the empty state. Retrofit gives a
                    // null body for an unsuccessful status.
                    if (GeneralUtils.isNotNullOrZeroSize(voiceInfoList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        MyLog.i(TAG, voiceInfoList.toString());


                        //所有播音员种类
                        TreeSet<String> speakersTypeSet = new TreeSet<>();
                        speakersMap = new TreeMap<>();

                        // The first pass collects each distinct tone once, in TreeSet sort order.
                        for (VoiceInfoResp voiceInfo : voiceInfoList) {
                            String type = voiceInfo.getTone();
                            speakersTypeSet.add(type);
                        }
                        //根据种类分类
                        for (String type : speakersTypeSet) {
                            // The second pass keeps the server order within each tone. For
                            // example, tones [A, B, A] give A -> [item 0, item 2] and B -> [item
                            // 1].
                            List<VoiceInfoResp> list = new ArrayList<>();
                            for (VoiceInfoResp voiceInfo : voiceInfoList) {
                                if (type.equals(voiceInfo.getTone())) {
                                    list.add(voiceInfo);
                                }
                            }
                            speakersMap.put(type, list);
                        }
                        // Passes the fixed labels together with the tone map. The child-click
                        // handler relies on the same pairing to look up a tapped item.
                        expandableLv.setAdapter(new ExpandableListAdapter(getContext(), speakerTypeList, speakersMap));
                        //expandableLv 自动展开
                        for (int i = 0; i < speakerTypeList.size(); i++) {
                            // Expands every label index from 0 to size - 1. Because group clicks
                            // are consumed, the list never collapses.
                            expandableLv.expandGroup(i);
                        }
                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }

                }

                @Override
                public void onFailure(Call<List<VoiceInfoResp>> call, Throwable t) {
                    t.printStackTrace();
                    // unbind in onDestroy sets multiStateView to null, and a call cancelled there
                    // also reports here, so the view is checked before use.
                    if (GeneralUtils.isNotNull(multiStateView))
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending response from reaching views that are about to be unbound.
        if (GeneralUtils.isNotNull(voiceCall)) {
            voiceCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
        // The shared instance is cleared only when it is this object, so a newer instance returned
        // by getInstance is not dropped.
        if (mVoiceFragment == this) {
            mVoiceFragment = null;
        }
    }

}
