/*
 * Plays a spoken sample for each voice in one tone's grid. initData must run first: it creates the
 * SpeechHelper, registers this presenter as its callback and reads the voice list from the
 * fragment's bean argument, all of which bindRecycler then uses. A click starts or stops speech.
 * onStatus then moves the clicked row's icon state between 1 (idle) and 3 (playing) as the helper
 * reports progress.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.contract.ProfileModel;
import com.jalsator.wzzyy.speech.SpeechHelper;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.ui.adapter.MoreDubbersAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MoreDubbersTypePresenter extends BasePresenter<ProfileModel,FragmentHostView> implements SpeechHelper.SpeechCallback {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SpeechHelper speechHelper;
    /**
     * Row that last started speaking; it is reset to idle when a different row is clicked. -1
     * means none.
     */
    private int playingPosition = -1;
    /**
     * Row whose icon onStatus updates; while it is -1, status events are ignored.
     */
    private int clickedPosition = -1;
    private List<DubberBean> dubbers;
    private MoreDubbersAdapter adapter;

    public MoreDubbersTypePresenter(ProfileModel model, FragmentHostView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.speechHelper != null) {
            speechHelper.release();
        }
    }

    public void initData() {
        speechHelper = new SpeechHelper(mRootView.getActivity());
        speechHelper.setCallback(this);

        Bundle bundle = mRootView.getFragment().getArguments();
        if (bundle != null) {
            dubbers = (List<DubberBean>)bundle.getSerializable("bean");
        }
    }

    public void bindRecycler(RecyclerView recyclerView) {
        // Reset so that status events from speech started before this bind no longer change any
        // row.
        clickedPosition = -1;
        if (adapter != null) {
            adapter.getInfos().clear();
            if (dubbers != null) {
                adapter.getInfos().addAll(dubbers);
            }
            adapter.notifyDataSetChanged();
        }
        if (adapter == null) {
            // The adapter is created only on the first bind. Later binds refill it from dubbers,
            // attach it to the given RecyclerView and replace the click listener.
            adapter = new MoreDubbersAdapter(dubbers == null ? null : new ArrayList<DubberBean>(dubbers));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(mRootView.getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.setPlayClickListener(new MoreDubbersAdapter.PlayClickListener() {
            @Override
            public void onPlayClick(DubberBean item, int position, ImageView iv) {
                clickedPosition = position;
                // Switching rows: the row that was speaking is set back to idle (1) before the new
                // click is handled.
                if (playingPosition != -1 && playingPosition != position) { //切换
                    adapter.getInfos().get(playingPosition).setState(1);
                    adapter.notifyItemChanged(playingPosition);
                }

                // State 1 starts speech for this voice; states 3 and 4 both stop it. In every case
                // the icon change is left to onStatus.
                if (1 == item.getState()) { //播放
                    playingPosition = position;
                    speechHelper.setParams(mRootView.getActivity(), item.getVoiceShort(), 50);
                    speechHelper.speak("您好,我是您的专职配音员" + item.getVoiceName()+"。欢迎使用"+mRootView.getActivity().getResources().getString(R.string.app_name)+"！");
                } else if (3 == item.getState()) {
                    speechHelper.stop();
                } else if (4 == item.getState()) { //停止
                    speechHelper.stop();
                }


            }
        });
    }

    @Override
    public void onStatus(int status, int mEventStatus) {
        if (adapter != null && clickedPosition != -1) {
            // Status 1 or 4 shows the clicked row as playing (3), and status 3 or 6 puts it back
            // to idle (1). Any other status changes nothing.
            if (status == 1 || status == 4) {
                adapter.getInfos().get(clickedPosition).setState(3);
                adapter.notifyItemChanged(clickedPosition);
            } else if (status == 3 || status == 6) {
                adapter.getInfos().get(clickedPosition).setState(1);
                adapter.notifyItemChanged(clickedPosition);
            }
        }
    }
}
