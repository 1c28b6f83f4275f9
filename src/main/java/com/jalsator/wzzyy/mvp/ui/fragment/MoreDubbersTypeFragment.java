/*
 * Fragment for one tone page of the dubbers screen. After Dagger injection with a module built on
 * this fragment, it inflates a list layout; initData then runs the presenter's set-up and hands it
 * the RecyclerView to bind. getFragment lets the presenter reach this fragment, and setData does
 * nothing.
 */
package com.jalsator.wzzyy.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jalsator.mvp.presenter.MoreDubbersTypePresenter;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.component.DaggerMoreDubbersTypeComponent;
import com.jalsator.wzzyy.contract.FragmentHostView;
import com.jalsator.wzzyy.di.factory.MoreDubbersTypeModule;

/**
 * One tone page of the dubbers screen: its voices (argument "bean") in a grid.
 */
public class MoreDubbersTypeFragment extends BaseFragment<MoreDubbersTypePresenter> implements FragmentHostView {
    private View root;

    /**
     * Returns a fragment with no arguments set.
     */
    public static MoreDubbersTypeFragment newInstance() {
        return new MoreDubbersTypeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMoreDubbersTypeComponent.builder()
                .appComponent(appComponent)
                .moreDubbersTypeModule(new MoreDubbersTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so initData can look up the list after inflation.
        root = inflater.inflate(R.layout.fragment_type_list, container, false);
        return root;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter's own set-up runs before it binds the list.
        mPresenter.initData();
        mPresenter.bindRecycler(root.findViewById(R.id.recyclerView));
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
