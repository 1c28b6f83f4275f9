/*
 * Shows a two-pane speaker picker: the left list holds fixed voice categories and the right list
 * holds the speakers of the chosen one. initData starts one network request for the whole voice
 * list, groups the result by tone into speakersMap, then creates both adapters. The right adapter
 * shares speakersList, which category clicks clear and refill in place. Picking a speaker posts a
 * sticky SpeechInfoEvent and pops the back stack, while a MultiStateView switches between content,
 * error, empty and loading.
 */
package com.jalsator.texttospeechyuanli.fragment.home;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kennyc.view.MultiStateView;
import com.jalsator.texttospeechyuanli.adapter.SpeakerTypeAdapter;
import com.jalsator.texttospeechyuanli.adapter.SpeakersAdapter;
import com.jalsator.texttospeechyuanli.entry.SpeechInfoEvent;
import com.jalsator.texttospeechyuanli.entry.VoiceInfoResp;
import com.jalsator.texttospeechyuanli.fragment.MakeFragment;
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

public class SpeakersFragment extends BaseFragment {

    @BindView(R.id.main_list)
    ListView mainLv;
    @BindView(R.id.more_list)
    ListView moreLv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    private static String TAG = SpeakersFragment.class.getSimpleName();

    private Unbinder unbinder;
    @BindView(R.id.again_load)
    Button againLoadBtn;
    /**
     * The same list object is handed to mSpeakersAdapter, so category changes clear and refill it
     * in place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<VoiceInfoResp> speakersList;
    /**
     * Maps each tone found in the response to its speakers; keys come from the data, while the
     * left list shows the fixed names in speakerTypeList.
     */
    private TreeMap<String, List<VoiceInfoResp>> speakersMap;
    private SpeakersAdapter mSpeakersAdapter;
    private SpeakerTypeAdapter mSpeakerTypeAdapter;
    private List<String> speakerTypeList;
    /**
     * Kept so onDestroy can cancel it; each requestDate replaces it.
     */
    private Call<List<VoiceInfoResp>> voiceCall;

    /**
     * Holds the one instance handed out by getInstance; being static, the same fragment object is
     * reused for every caller.
     */
    private static Fragment mSpeakersFragment;


    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner one stops two threads that both saw null from each creating one.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mSpeakersFragment)) {
            // 线程安全
            synchronized (MakeFragment.class) {
                if (GeneralUtils.isNull(mSpeakersFragment)) {// 双重校验
                    mSpeakersFragment = new SpeakersFragment();
                }
            }
        }
        return mSpeakersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        // The unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }


    @Override
    @OnClick({R.id.ll_back, R.id.again_load})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.again_load:
                // 3: loading state
                if (multiStateView.getViewState() != 3) {
                    requestDate();
                }
                break;
        }
    }

    @Override
    public void initListeners() {
        // Both item listeners can fire only after a successful response has set the adapters,
        // because the lists have no rows before that, so the map and adapter fields they use are
        // set by then.
        mainLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                mSpeakerTypeAdapter.setSelectedPosition(position);
                mSpeakerTypeAdapter.notifyDataSetChanged();
                speakersList.clear();
                // A category with no speakers in the response leaves the right list empty, since
                // get returns null for a missing key.
                if (speakersMap.get(speakerTypeList.get(position)) != null) {
                    speakersList.addAll(speakersMap.get(speakerTypeList.get(position)));
                }
                mSpeakersAdapter.notifyDataSetChanged();
            }
        });
        moreLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long l) {
                mSpeakersAdapter.setSelectedPosition(position);
                mSpeakersAdapter.notifyDataSetChanged();
                VoiceInfoResp voiceInfoResp = speakersList.get(position);
                // Sticky posting keeps the last event in EventBus, so a subscriber that registers
                // after this fragment is popped still receives the chosen speaker's name, short
                // name and images.
                EventBus.getDefault().postSticky(new SpeechInfoEvent(voiceInfoResp.getVoiceName(), voiceInfoResp.getVoiceShort(), voiceInfoResp.getVoiceImages()));
                getFragmentManager().popBackStack();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        requestDate();
    }

    // View states: 0 content, 1 error, 2 empty, 3 loading
    private void requestDate() {
        // With no network the error state (1) is shown without making a call; otherwise loading
        // (3) stays until the callback sets content (0), empty (2) or error (1).
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(1);
        } else {
            multiStateView.setViewState(3);
            voiceCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/").getVoiceList();
            voiceCall.enqueue(new Callback<List<VoiceInfoResp>>() {
                @Override
                public void onResponse(Call<List<VoiceInfoResp>> call, Response<List<VoiceInfoResp>> response) {
                    List<VoiceInfoResp> voiceInfoList = response.body();
                    // A null body, which Retrofit returns for a non-success HTTP status, falls
                    // into the empty state together with an empty list.
                    if (GeneralUtils.isNotNullOrZeroSize(voiceInfoList)) {
                        MyLog.i(TAG, voiceInfoList.toString());
                        multiStateView.setViewState(0);
                        // The TreeSet yields each distinct tone once, and each tone then collects
                        // its matches by rescanning the whole list; for example, tones 女声, 男声, 女声
                        // give two keys, 女声 with two speakers and 男声 with one.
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
                        //默认第一次加载女声
                        speakerTypeList = new ArrayList<>();
                        speakerTypeList.add("女声");
                        speakerTypeList.add("男声");
                        speakerTypeList.add("方言");
                        speakerTypeList.add("童声");
                        speakerTypeList.add("卡通人物");
                        mSpeakerTypeAdapter = new SpeakerTypeAdapter(getContext(), speakerTypeList);
                        speakersList = new ArrayList<>();
                        if (speakersMap.get(speakerTypeList.get(0)) != null) {
                            speakersList.addAll(speakersMap.get(speakerTypeList.get(0)));
                        }
                        mSpeakersAdapter = new SpeakersAdapter(getContext(), speakersList);
                        mainLv.setAdapter(mSpeakerTypeAdapter);
                        moreLv.setAdapter(mSpeakersAdapter);
                    } else {
                        multiStateView.setViewState(2);
                    }

                }

                @Override
                public void onFailure(Call<List<VoiceInfoResp>> call, Throwable t) {
                    // A call cancelled by onDestroy lands here, and returning early avoids setting
                    // state on a view that may already be unbound. A real failure shows the error
                    // state, from which again_load can retry.
                    if (call.isCanceled()) {
                        return;
                    }
                    t.printStackTrace();
                    multiStateView.setViewState(1);
                }
            });
        }
    }

    @Override
    public void setHeader() {
        title.setText("主播");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling before unbind means a callback arriving afterwards takes the cancelled branch
        // in onFailure instead of touching released views.
        if (voiceCall != null) {
            voiceCall.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
