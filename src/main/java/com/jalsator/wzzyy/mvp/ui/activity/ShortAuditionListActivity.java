/*
 * Two-list picker screen that exposes a left type list and a right anchor list to its presenter
 * through DualListView. A MultiStateView shows loading, content, empty or error. Dagger builds the
 * component with this activity and injects the presenter. The presenter's pageState decides what
 * hideLoading shows, and the retry button asks it to load categories again.
 */
package com.jalsator.wzzyy.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsator.wzzyy.R;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.jalsator.mvp.presenter.ShortAuditionListPresenter;
import com.jalsator.wzzyy.app.utils.StatusBarUtils;
import com.jalsator.wzzyy.component.DaggerShortAuditionListComponent;
import com.jalsator.wzzyy.contract.DualListView;

public class ShortAuditionListActivity extends BaseActivity<ShortAuditionListPresenter> implements DualListView {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.type_list)
    RecyclerView typeList;
    @BindView(R.id.anchor_list)
    RecyclerView anchorList;

    @Override
    public int initView(Bundle savedInstanceState) {
        StatusBarUtils.setLightStatusBar(this, true);
        return R.layout.activity_short_audition_list;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The activity is passed straight to the builder. Injection must fill mPresenter before
        // onClick or hideLoading can use it.
        DaggerShortAuditionListComponent
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @OnClick({R.id.bt_again})
    protected void onClick(View view) {
        // Only bt_again is handled; it asks mPresenter to reload the list.
        switch (view.getId()) {
            case R.id.bt_again:
                mPresenter.loadCategories();
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only sets the title from a string resource. This method starts no loading itself.
        setTitle(R.string.title_short_audition_list);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        // Does nothing if either stateView or mPresenter is unset. pageState 17 shows content, 51 empty and
        // 34 error. Any other value leaves the view as it is.
        if (stateView != null && mPresenter != null) {
            // For example, pageState 51 gives EMPTY, while pageState 0 keeps whatever state was
            // showing, such as LOADING.
            if (mPresenter.pageState == 17) {
                stateView.setViewState(MultiStateView.ViewState.CONTENT);
            } else if (mPresenter.pageState == 51) {
                stateView.setViewState(MultiStateView.ViewState.EMPTY);
            } else if (mPresenter.pageState == 34) {
                stateView.setViewState(MultiStateView.ViewState.ERROR);
            }
        }
    }

    @Override
    public void showLoading() {
        // Only stateView is checked here because mPresenter is not read.
        if (stateView != null) {
            stateView.setViewState(MultiStateView.ViewState.LOADING);
        }
    }

    /**
     * Under DualListView, typeList is the left list and anchorList is the right one.
     */
    @Override
    public RecyclerView getLeftList() {
        return typeList;
    }

    @Override
    public RecyclerView getRightList() {
        return anchorList;
    }

    /**
     * Returns this activity as a FragmentActivity for callers that only hold the DualListView.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
