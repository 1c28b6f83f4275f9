/*
 * Shows a two-pane voice picker: the left list holds fixed voice categories and the right list
 * holds the voices of the chosen category. initData calls requestDate, which fetches the full
 * voice list with Retrofit, groups it into speakersMap by category and builds both adapters. The
 * item listeners from initListeners then read and refill speakersList from that map. Picking a
 * voice posts it as a sticky EventBus event and pops this fragment off the back stack, while the
 * MultiStateView moves between loading, content, empty and error states as the request goes on.
 */
package com.jalsator.wzzyy.fragment.home;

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
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.adapter.SpeakerTypeAdapter;
import com.jalsator.wzzyy.adapter.SpeakersAdapter;
import com.jalsator.wzzyy.entry.SpeechInfoEvent;
import com.jalsator.wzzyy.entry.VoiceInfoResp;
import com.jalsator.wzzyy.fragment.MakeFragment;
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

public class SpeakersFragment extends BaseFragment {

    private static String TAG = SpeakersFragment.class.getSimpleName();
    /**
     * Held statically so getInstance hands back the same fragment on every call after the first.
     */
    private static Fragment mSpeakersFragment;

    @BindView(R.id.main_list)
    ListView mainLv;
    @BindView(R.id.more_list)
    ListView moreLv;
    @BindView(R.id.again_load)
    Button againLoadBtn;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;


    private Unbinder unbinder;
    private Call<List<VoiceInfoResp>> voiceCall;
    private List<VoiceInfoResp> speakersList;
    private TreeMap<String, List<VoiceInfoResp>> speakersMap;
    private List<String> speakerTypeList;
    private SpeakerTypeAdapter mSpeakerTypeAdapter;
    private SpeakersAdapter mSpeakersAdapter;

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the inner test stops two threads that both saw null from each creating one.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mSpeakersFragment)) {
            synchronized (MakeFragment.class) {
                if (GeneralUtils.isNull(mSpeakersFragment)) {
                    mSpeakersFragment = new SpeakersFragment();
                }
            }
        }
        return mSpeakersFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);
        // The Unbinder is kept so onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @OnClick({R.id.again_load,R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            // Retrying is ignored while the loading state is showing, so repeated taps don't start
            // parallel requests.
            case R.id.again_load:
                // 3: loading state
                if (multiStateView.getViewState() != 3)
                    requestDate();
                break;
        }
    }

    @Override
    public void initListeners() {

        // 左
        mainLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSpeakerTypeAdapter.setSelectedPosition(position);
                mSpeakerTypeAdapter.notifyDataSetChanged();
                speakersList.clear();
                // A listed category that no voice belongs to gives null here, which leaves the
                // right list empty.
                List<VoiceInfoResp> group = speakersMap.get(speakerTypeList.get(position));
                if (group != null) {
                    speakersList.addAll(group);
                }
                mSpeakersAdapter.notifyDataSetChanged();
            }
        });

        // 右
        moreLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSpeakersAdapter.setSelectedPosition(position);
                mSpeakersAdapter.notifyDataSetChanged();
                // position indexes speakersList, which holds only the voices of the currently
                // selected category.
                VoiceInfoResp voiceInfoResp = speakersList.get(position);
                // Posted sticky so a subscriber that registers after this fragment leaves still
                // receives the chosen voice.
                EventBus.getDefault().postSticky(new SpeechInfoEvent(voiceInfoResp));
                getFragmentManager().popBackStack();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        requestDate();
    }

    private void requestDate() {
        // Without a network the error state (1) is shown and no request is made.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            multiStateView.setViewState(1);
            return;
        }
        multiStateView.setViewState(3);
        ApiService service = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
        voiceCall = service.getVoiceAllList("SelectALL", "1.2");
        voiceCall.enqueue(new Callback<List<VoiceInfoResp>>() {
            @Override
            public void onResponse(Call<List<VoiceInfoResp>> call, Response<List<VoiceInfoResp>> response) {
                List<VoiceInfoResp> voiceInfoList = response.body();
                // A null body, as Retrofit gives for a non-2xx response, or an empty list falls
                // through to the empty state (2).
                if (GeneralUtils.isNotNullOrZeroSize(voiceInfoList)) {
                    MyLog.i(TAG, voiceInfoList.toString());

                    // 0 is the content state.
                    multiStateView.setViewState(0);

                    //收集所有音色分类
                    TreeSet<String> speakersTypeSet = new TreeSet<>();
                    speakersMap = new TreeMap<>();
                    speakersTypeSet.add("彩铃");
                    for (VoiceInfoResp voiceInfoResp : voiceInfoList) {
                        speakersTypeSet.add(voiceInfoResp.getTone());
                    }

                    //按分类存放声音
                    for (String type : speakersTypeSet) {
                        List<VoiceInfoResp> list = new ArrayList<>();
                        for (VoiceInfoResp voiceInfoResp : voiceInfoList) {
                            // Ordinary categories take voices whose tone matches and whose name
                            // lacks the fixed substring; the 彩铃 category instead takes every voice
                            // whose type contains it, whatever its tone. For example, a voice with
                            // tone 女声 and that substring in both name and type lands only under
                            // 彩铃.
                            if (!type.equals("彩铃") && type.equals(voiceInfoResp.getTone()) && !voiceInfoResp.getVoiceName().contains("百度")) {
                                list.add(voiceInfoResp);
                            } else if (type.equals("彩铃")){
                                if (voiceInfoResp.getType().contains("百度")) {
                                    list.add(voiceInfoResp);
                                }
                            }
                        }
                        speakersMap.put(type, list);
                    }

                    // 主播类型
                    speakerTypeList = new ArrayList<>();
                    // The left list shows this fixed order rather than the sorted map keys, so a
                    // category listed here but missing from speakersMap gives null on lookup.
                    speakerTypeList.add("彩铃");
                    speakerTypeList.add("女声");
                    speakerTypeList.add("男声");
                    speakerTypeList.add("童声");
                    speakerTypeList.add("卡通人物");

                    mSpeakerTypeAdapter = new SpeakerTypeAdapter(getContext(), speakerTypeList);

                    speakersList = new ArrayList<>();
                    // Index 0 is 彩铃, which the map always holds, so this lookup never returns
                    // null.
                    speakersList.addAll(speakersMap.get(speakerTypeList.get(0)));
                    mSpeakersAdapter = new SpeakersAdapter(getContext(), speakersList);

                    mainLv.setAdapter(mSpeakerTypeAdapter);
                    moreLv.setAdapter(mSpeakersAdapter);

                } else {
                    multiStateView.setViewState(2);
                }
            }

            @Override
            public void onFailure(Call<List<VoiceInfoResp>> call, Throwable t) {
                t.printStackTrace();
                try {
                    // Also reached when onDestroy cancels the call; the catch swallows exceptions
                    // from setting the state, such as after unbinding has nulled multiStateView.
                    multiStateView.setViewState(1);
                } catch (Exception e) {
                    // ignore
                }
            }
        });
    }

    @Override
    public void setHeader() {
        title.setText("主播");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (voiceCall != null){
            // Cancelling before unbinding keeps an in-flight response from filling views that are
            // about to be released.
            voiceCall.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
