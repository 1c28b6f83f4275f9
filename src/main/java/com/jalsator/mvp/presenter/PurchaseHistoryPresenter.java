/*
 * Loads the logged-in user's record list into a RecyclerView and records in listState whether
 * anything came back. On creation, the list view gets a new adapter and a vertical linear layout.
 * Then one request goes to the model with the login value from UserInfoUtils, and its result is
 * written into that adapter when it arrives. The adapter must exist before the request is made,
 * because the subscriber writes into it.
 */
package com.jalsator.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.UserInfoUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.ContentListView;
import com.jalsator.wzzyy.contract.RecordModel;
import com.jalsator.wzzyy.mvp.model.entity.BaseBean;
import com.jalsator.wzzyy.mvp.model.entity.RecordListBean;
import com.jalsator.wzzyy.mvp.ui.adapter.RecordListAdapter;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PurchaseHistoryPresenter extends BasePresenter<RecordModel, ContentListView> {


    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private RecordListAdapter adapter;

    /**
     * Stays at 34 until a response arrives. onNext then sets it to 51 when the adapter holds no
     * items and to 17 when it holds some, so callers can tell not-yet-loaded apart from empty and
     * from filled.
     */
    public int listState = 34;

    public PurchaseHistoryPresenter(RecordModel model, ContentListView rootView) {
        super(model, rootView);
    }


    /**
     * {@link Lifecycle} 使 {@code Presenter} 可以与 Activity 和 Fragment 的部分生命周期绑定
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        initRecyclerView();
        loadRecordList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;

    }

    private void initRecyclerView() {

        adapter = new RecordListAdapter();
        mRootView.getContentList().setAdapter(adapter);
        mRootView.getContentList().setLayoutManager(new LinearLayoutManager(mRootView.getActivity()));
    }

    private void loadRecordList() {
        mModel.GetRecordList(UserInfoUtils.getLogin())
                .compose(RxUtils.<BaseBean<List<RecordListBean>>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean<List<RecordListBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<List<RecordListBean>> listBaseResult) {
                        // An empty response leaves the adapter's earlier data in place. The state
                        // below is judged on what the adapter holds, not on the response itself.
                        if (ValidateUtils.isNotEmptyObject(listBaseResult)) {
                            adapter.setData(listBaseResult.getData());
                        }
                        if(adapter.getData().size()<=0) listState = 51;
                        else listState = 17;
                    }


                });
    }

}
