/*
 * Fragment view for one class of background music. After Dagger injection it inflates a layout
 * holding a RecyclerView and hands that list to the presenter, which fills and drives it; the
 * fragment draws nothing itself and ignores setData.
 */
package com.jalsator.wzzyy.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.BgMusicTypePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerBgMusicTypeComponent;
import com.jalsator.wzzyy.contract.FragmentView;
import com.jalsator.wzzyy.di.factory.BgMusicTypeAdapter;

/**
 * One class of background music (the "bean" argument): play a row, or use it.
 */
public class BgMusicTypeFragment extends BaseFragment<BgMusicTypePresenter> implements FragmentView {
    private View root;

    /**
     * Creates the fragment with no arguments; any arguments must be set by the caller.
     */
    public static BgMusicTypeFragment newInstance() {
        return new BgMusicTypeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBgMusicTypeComponent.builder()
                .appComponent(appComponent)
                .module(new BgMusicTypeAdapter(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that initData, which runs after initView, can find the list.
        root = inflater.inflate(R.layout.fragment_bg_music_type, container, false);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter's data set-up runs before the list is handed to it.
        mPresenter.initData();
        mPresenter.setupRecyclerView(root.findViewById(R.id.recyclerView));
    }

    @Override
    public Fragment getFragment() {
        // Lets the presenter reach this fragment through the FragmentView contract.
        return this;
    }

    @Override
    public void setData(Object data) {
    }
}
