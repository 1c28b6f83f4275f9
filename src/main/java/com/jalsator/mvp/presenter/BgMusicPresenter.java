/*
 * Fetches background music from the model, groups it by music class, and builds one fragment per
 * class. Those fragments are then shown in a ViewPager with a MagicIndicator tab bar.
 * loadMusicTypes fills mTitles and mFragments in matching order and then calls onDataLoaded. The
 * view should call bindIndicator after that, because the pager adapter and the tab navigator read
 * these same two lists, and index i must mean the same class in both. Each fragment receives its
 * class's tracks under the argument key "bean".
 */
package com.jalsator.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.jalsator.wzzyy.R;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jalsator.wzzyy.app.utils.RxUtils;
import com.jalsator.wzzyy.app.utils.ValidateUtils;
import com.jalsator.wzzyy.contract.BgMusicModel2;
import com.jalsator.wzzyy.contract.ManagerView;
import com.jalsator.wzzyy.mvp.model.entity.MusicBean;
import com.jalsator.wzzyy.mvp.ui.adapter.FragmentListPagerAdapter;
import com.jalsator.wzzyy.mvp.ui.fragment.BgMusicTypeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BgMusicPresenter extends BasePresenter<BgMusicModel2, ManagerView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Kept parallel with mTitles: title i names fragment i. In this class both lists are only ever
     * appended to.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Created in bindIndicator over mFragments, using the view's fragment manager.
     */
    private FragmentListPagerAdapter mPagerAdapter;

    public BgMusicPresenter(BgMusicModel2 model, ManagerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the error handler is cleared; the fragment and title lists stay as they are.
        this.mErrorHandler = null;
    }

    public void loadMusicTypes() {
        // Subscribed on io with up to 2 retries 1 second apart; loading is shown on the main
        // thread, and the result arrives on the main thread bound to the view's lifecycle.
        mModel.getBGMusic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<MusicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<MusicBean> musicBeans) {
                        // A null or empty result builds no tabs and shows the "nulldata" toast
                        // instead of calling onDataLoaded.
                        if (ValidateUtils.isNotEmptyCollection(musicBeans)) {
                            //为了排除重复 使用了LinkedHashSet
                            LinkedHashSet<String> dateList = new LinkedHashSet<>();
                            // A LinkedHashSet drops repeated classes but keeps first-seen order.
                            // For example, classes Pop, Rock, Pop, Jazz give the tabs Pop, Rock,
                            // Jazz, in that order.
                            for (int k = 0; k < musicBeans.size(); k++) {
                                dateList.add(musicBeans.get(k).getBackMusicClass());
                            }

                            // Appended to whatever mTitles already holds; the loop below walks the
                            // whole list.
                            mTitles.addAll(dateList);

                            // For each title, the matching tracks are collected in their original
                            // order, so this costs titles × tracks comparisons. With 3 titles and
                            // 20 tracks, that is 60 equals calls.
                            for (int i = 0; i < mTitles.size(); i++) {
                                // 对比mTitles的数据
                                List<MusicBean> list = new ArrayList<>();

                                for (int j = 0; j < musicBeans.size(); j++) {
                                    if (mTitles.get(i).equals(musicBeans.get(j).getBackMusicClass())) {
                                        list.add(musicBeans.get(j));
                                    }
                                }

                                //有多少个类型就创建多少个Fragment
                                Fragment fragment = BgMusicTypeFragment.newInstance();

                                // The cast to Serializable relies on the runtime list type, which
                                // is ArrayList. BgMusicTypePresenter reads the list back from the
                                // same "bean" key.
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("bean", (Serializable) list);
                                fragment.setArguments(bundle);
                                mFragments.add(fragment);
                            }
                            // Called only after both lists are complete, so the view can bind the
                            // pager once every page exists.
                            mRootView.onDataLoaded();
                        } else {
                            mRootView.showToast("nulldata");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super lets the shared error handler report the failure first; then the
                        // view shows the "error" toast.
                        mRootView.showToast("error");
                    }
                });
    }

    /**
     * Uses mFragments as it is at the time of the call, so it should follow onDataLoaded.
     */
    public void bindIndicator(MagicIndicator magicIndicator, ViewPager viewPager) {
        //viewPager adapter设置
        mPagerAdapter = new FragmentListPagerAdapter(mRootView.getManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
        //tablayout设置
        CommonNavigator commonNavigator = new CommonNavigator(mRootView.getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from mTitles while the page count comes from mFragments.
                // loadMusicTypes adds one of each per class, which keeps the counts equal.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Each tab shows its class name in grey, with red for the part the indicator
                // passes over; a click moves the pager to that tab's index.
                clipPagerTitleView.setText(mTitles.get(i));
                clipPagerTitleView.setTextColor(Color.parseColor("#b3b3b3"));
                clipPagerTitleView.setClipColor(Color.parseColor("#ff2c36"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The line is the indicator_height dimension minus 1dp at the top and 1dp at the
                // bottom, with a radius of half its height so the ends are fully round. For
                // example, a height of 30px with 1dp = 3px gives a 24px line, radius 12 and offset
                // 3.
                float lineHeight = context.getResources().getDimension(R.dimen.indicator_height);
                float yOffset = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1.0D);
                indicator.setLineHeight(lineHeight - 2 * yOffset);
                indicator.setRoundRadius((lineHeight - 2 * yOffset) / 2.0F);
                indicator.setYOffset(yOffset);
                indicator.setColors(Color.parseColor("#F8E8E9"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator so the tab
        // highlight follows swipes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
