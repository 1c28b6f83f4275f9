/*
 * Home tab fragment. After injection it inflates its layout, asks the presenter to load data and
 * attach its own click listeners, and wires six entries to open other screens. The presenter
 * reaches the cover image and the hot, recent and favourite lists through the ImageListView
 * getters, which look them up in the kept root view. When MainActivity hides this tab the
 * presenter gets a new play state, and the presenter's player is released when the fragment is
 * destroyed.
 */
package com.jalsator.wzzyy.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jalsator.mvp.presenter.HomePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.HomeFragmentComponentImpl;
import com.jalsator.wzzyy.contract.ImageListView;
import com.jalsator.wzzyy.di.factory.HomeModule;
import com.jalsator.wzzyy.mvp.ui.activity.ShortTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.LongTextSpeechActivity;
import com.jalsator.wzzyy.mvp.ui.activity.SettingRingActivity;
import com.jalsator.wzzyy.mvp.ui.activity.MoreDubbersActivity;
import com.jalsator.wzzyy.mvp.ui.activity.RealListActivity;
import com.jalsator.wzzyy.mvp.ui.activity.WebViewActivity;

/**
 * 首页: template categories, real-person dubbers and case audios.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements ImageListView {
    /**
     * Inflated view kept for initData and the getters; null until initView runs.
     */
    private View root;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        HomeFragmentComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_home_mvp, container, false);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Presenter set-up runs before this fragment attaches its own listeners.
        mPresenter.loadData();
        mPresenter.setupClickListeners();
        root.findViewById(R.id.home_short_text).setOnClickListener(v -> ArmsUtils.startActivity(ShortTextSpeechActivity.class));
        root.findViewById(R.id.home_long_text).setOnClickListener(v -> ArmsUtils.startActivity(LongTextSpeechActivity.class));
        root.findViewById(R.id.home_setting_ring).setOnClickListener(v -> ArmsUtils.startActivity(SettingRingActivity.class));
        // Unlike the other entries, this one starts the screen from the fragment's own activity
        // with an Intent.
        root.findViewById(R.id.home_more_dubbers).setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreDubbersActivity.class)));
        root.findViewById(R.id.home_recommend).setOnClickListener(v -> ArmsUtils.startActivity(WebViewActivity.class));
        root.findViewById(R.id.home_real_list).setOnClickListener(v -> ArmsUtils.startActivity(RealListActivity.class));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding acts: showing the tab again leaves the play state as it is. The value 1 is
        // passed to the presenter as it stands.
        if (hidden) {
            mPresenter.setPlayState(1);
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.player.release();
        super.onDestroy();
    }

    @Override
    public ImageView getCoverImage() {
        // Each getter runs a fresh findViewById on root, so calling one before initView has set
        // root fails.
        return root.findViewById(R.id.img_cover);
    }

    @Override
    public RecyclerView getHotList() {
        return root.findViewById(R.id.rv_hot);
    }

    @Override
    public RecyclerView getRecentList() {
        return root.findViewById(R.id.rv_recent);
    }

    @Override
    public RecyclerView getFavList() {
        return root.findViewById(R.id.rv_fav);
    }

    @Override
    public void setData(Object data) {
    }
}
