/*
 * Shows voices grouped by tone in an ExpandableListView, with a MultiStateView switching between
 * loading, content, empty and error states. initData sets five fixed group labels and calls
 * requestDate, which fetches voices through Retrofit, groups them by getTone into speakersMap and
 * gives labels and map to the adapter. Tapping a voice hides this screen under VoiceDetailFragment
 * and posts that voice as a sticky EventBus event. onDestroy cancels the pending call, releases
 * the view bindings and clears the shared instance.
 */
package com.jalsator.texttospeechyuanli.fragment;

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
import com.jalsator.texttospeechyuanli.adapter.ExpandableListAdapter;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.texttospeechyuanli.fragment.voice.VoiceDetailFragment;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnchorFragment extends BaseFragment {

    private String TAG = AnchorFragment.class.getSimpleName();
    private static Fragment mVoiceFragment;

    /**
     * Returns one shared instance, cleared again when that instance is destroyed.
     */
    public static Fragment getInstance() {
        // The outer check skips locking once an instance exists. The inner check, under the class
        // lock, stops two threads that both saw null from each creating a fragment.
        if (GeneralUtils.isNull(mVoiceFragment)) {
            synchronized (AnchorFragment.class) {
                if (GeneralUtils.isNull(mVoiceFragment)) {
                    mVoiceFragment = new AnchorFragment();
                }
            }
        }
        return mVoiceFragment;
    }

    private Unbinder unbinder;
    @BindView(R.id.expandable_lv)
    ExpandableListView expandableLv;


    @BindView(R.id.ll_back)
    LinearLayout backLayout;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    /**
     * Group labels in display order. onChildClick turns a group position back into a speakersMap
     * key through this list, so each label must equal some tone string.
     */
    private ArrayList<String> speakerTypeList;

    /**
     * Voices keyed by tone, rebuilt on each successful response. Lookups go through
     * speakerTypeList, not through the TreeMap's sorted key order.
     */
    private TreeMap<String, List<VoiceInfoResp>> speakersMap;
    private Call<List<VoiceInfoResp>> voiceCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anchor, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    @OnClick({R.id.again_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.again_load:
                // Ignores the retry tap while a load is showing, so repeated taps cannot start
                // overlapping requests.
                if (multiStateView.getViewState() != MultiStateView.VIEW_STATE_LOADING) {
                    requestDate();
                }
                break;
        }

    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("配音专员");
    }

    @Override
    public void initViews() {
        super.initViews();
        backLayout.setVisibility(View.GONE);

    }

    @Override
    public void initData() {
        super.initData();
        // The labels are fixed here rather than taken from the response. They must exist before
        // requestDate's callback builds the adapter and expands the groups.
        speakerTypeList = new ArrayList<>();
        speakerTypeList.add("女声");
        speakerTypeList.add("男声");
        speakerTypeList.add("方言");
        speakerTypeList.add("童声");
        speakerTypeList.add("卡通人物");
        requestDate();

    }


    @Override
    public void initListeners() {
        super.initListeners();
        //禁用分组折叠
        expandableLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the tap, so groups stay as expandGroup left them.
                return true;
            }
        });

        expandableLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Log.i(TAG, "onChildClick: ");
                // The detail fragment is added on top while this one is only hidden. The back
                // stack entry lets back navigation show this list again.
                getFragmentManager().beginTransaction().hide(AnchorFragment.this).add(R.id.main_fragment_layout, new VoiceDetailFragment()).addToBackStack(null).commit();
                // Finds the tapped voice by label. For example, groupPosition 1 reads the second
                // label, fetches the voices whose tone equals it, and childPosition indexes that
                // list.
                List<VoiceInfoResp> voiceInfoResps = speakersMap.get(speakerTypeList.get(groupPosition));
                // A sticky post stays stored after delivery, so a subscriber that registers later
                // still receives this voice.
                EventBus.getDefault().postSticky(voiceInfoResps.get(childPosition));
                return true;
            }
        });


    }

    private void requestDate() {
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        } else {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            // Each request builds a fresh service for the fixed base URL and replaces voiceCall,
            // so onDestroy can cancel only the latest one.
            voiceCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getVoiceList();
            voiceCall.enqueue(new Callback<List<VoiceInfoResp>>() {
                @Override
                public void onResponse(Call<List<VoiceInfoResp>> call, Response<List<VoiceInfoResp>> response) {
                    List<VoiceInfoResp> voiceInfoList = response.body();

                    // Retrofit leaves body() null for a non-2xx reply. This check keeps such
                    // replies, and empty lists, out of the content path.
                    if (GeneralUtils.isNotNullOrZeroSize(voiceInfoList)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                        MyLog.i(TAG, voiceInfoList.toString());
                        // Grouping takes two passes: collect the distinct tones in a sorted set,
                        // then scan the whole list once per tone. For tones A, B, A, the map ends
                        // as A to two voices and B to one, each in response order.
                        TreeSet<String> speakersTypeSet = new TreeSet<>();
                        speakersMap = new TreeMap<>();

                        for (VoiceInfoResp VoiceInfoResp : voiceInfoList) {
                            speakersTypeSet.add(VoiceInfoResp.getTone());
                        }
                        for (String type : speakersTypeSet) {
                            List<VoiceInfoResp> list = new ArrayList<>();
                            for (VoiceInfoResp VoiceInfoResp : voiceInfoList) {
                                if (type.equals(VoiceInfoResp.getTone())) {
                                    list.add(VoiceInfoResp);
                                }
                            }
                            speakersMap.put(type, list);
                        }

                        // Every successful load creates a new adapter, so a retry replaces the old
                        // groups instead of adding to them.
                        expandableLv.setAdapter(new ExpandableListAdapter(getContext(), speakerTypeList, speakersMap));

                        // Expands all labelled groups; with group clicks consumed, every voice
                        // stays visible.
                        for (int i = 0; i < speakerTypeList.size(); i++) {
                            expandableLv.expandGroup(i);
                        }


                    } else {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                    }

                }

                @Override
                public void onFailure(Call<List<VoiceInfoResp>> call, Throwable t) {
                    t.printStackTrace();
                    // Retrofit reports a cancelled call here too. Because onDestroy cancels and
                    // then unbinds, multiStateView may already be null when this runs.
                    if (GeneralUtils.isNotNull(multiStateView)) {
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                    }

                }
            });
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (GeneralUtils.isNotNull(voiceCall)) {
            voiceCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
        // Clears the cached instance only if it is this fragment, so destroying another
        // AnchorFragment leaves the cached one in place.
        if (mVoiceFragment == this) {
            mVoiceFragment = null;
        }
    }
}
