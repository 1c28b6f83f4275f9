/*
 * Builds a four-tab voice picker. loadDubbers fetches every voice, drops those whose type is 百度,
 * sorts the rest into female, male, child and cartoon lists by tone, and wraps each list in a
 * MoreDubbersTypeFragment. setupIndicator hands the fragments list to a FragmentListPagerAdapter
 * on the ViewPager and draws matching tab titles with MagicIndicator. The two methods meet through
 * the fragments and pagerAdapter fields. loadDubbers creates the list before its request starts,
 * and once it has added the pages it calls notifyDataSetChanged if the adapter already exists.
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
import com.jalsator.wzzyy.contract.DialogView;
import com.jalsator.wzzyy.contract.VoiceModel;
import com.jalsator.wzzyy.mvp.model.entity.DubberBean;
import com.jalsator.wzzyy.mvp.ui.adapter.FragmentListPagerAdapter;
import com.jalsator.wzzyy.mvp.ui.fragment.MoreDubbersTypeFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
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

public class MoreDubbersPresenter extends BasePresenter<VoiceModel, DialogView> {
    //声音类型
    private final String[] toneTypes = new String[]{"女声","男声","童声","卡通人物"};
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    private List<Fragment> fragments;
    private FragmentListPagerAdapter pagerAdapter;

    public MoreDubbersPresenter(VoiceModel model, DialogView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * tablayout和viewpager绑定
     * @param magicIndicator
     * @param viewPager
     */
    public void setupIndicator(MagicIndicator magicIndicator,ViewPager viewPager) {
        // The adapter gets whatever the fragments field holds at this moment. loadDubbers is what
        // creates that list, so it must have run first for the adapter to get a list rather than
        // null.
        pagerAdapter = new FragmentListPagerAdapter(mRootView.getManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(mRootView.getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always 4 here, since toneTypes is a final array with an initializer; this sets
                // the number of tab titles.
                return toneTypes == null ? 0 : toneTypes.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(toneTypes[i]);
                clipPagerTitleView.setTextColor(Color.parseColor("#b3b3b3"));
                clipPagerTitleView.setClipColor(Color.parseColor("#ff2c36"));
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // i is the tab's index, which equals the page index because titles and
                        // fragments share the toneTypes order.
                        viewPager.setCurrentItem(i);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float size = context.getResources().getDimension(R.dimen.indicator_height);
                float yOffset = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 1);
                // The bar is inset by one dip at top and bottom, and a radius of half its height
                // fully rounds its ends. For example, a 30 px indicator_height with a 3 px dip
                // gives a 24 px line, radius 12 and offset 3.
                float lineHeight = size - yOffset * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(yOffset);
                indicator.setColors(Color.parseColor("#F8E8E9"));
                return indicator;
            }
        });
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection and scrolling in step with the ViewPager's page changes.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    public void loadDubbers() {
        // Created here, before the request, so setupIndicator can be handed the same list while
        // the pages are still loading.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The fetch runs on the io thread and is retried up to two more times with a one-second
        // delay. The second subscribeOn makes showLoading in doOnSubscribe run on the main thread.
        // Results arrive on the main thread too, bound to the view's lifecycle.
        mModel.getAllVoice()
                .subscribeOn(Schedulers.io())
                .retryWhen((new RetryWithDelay(2, 1)))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DubberBean>>(errorHandler) {
                    @Override
                    public void onNext(List<DubberBean> list) {
                        List<DubberBean> woman = new ArrayList<>();
                        List<DubberBean> man = new ArrayList<>();
                        List<DubberBean> boy = new ArrayList<>();
                        List<DubberBean> cartoon = new ArrayList<>();
                        if (ValidateUtils.isNotEmptyCollection(list)) {
                            //删除百度声音
                            for (int i=0; i< list.size(); i++) {
                                if (ValidateUtils.isNotEmptyObject(list.get(i))) {
                                    if (list.get(i).getType().equals("百度")) {
                                        list.remove(i);
                                        i--;
                                    }
                                }
                            }
                            // Items whose tone matches none of the four titles go into no bucket
                            // and get no page.
                            for (int i=0; i< list.size(); i++) {
                                if ("女声".equals(list.get(i).getTone())) {
                                    woman.add(list.get(i));
                                } else if ("男声".equals(list.get(i).getTone())) {
                                    man.add(list.get(i));
                                } else if("童声".equals(list.get(i).getTone())) {
                                    boy.add(list.get(i));
                                } else if("卡通人物".equals(list.get(i).getTone())) {
                                    cartoon.add(list.get(i));
                                }

                            }
                            // Builds one page per title, with j picking the bucket in toneTypes
                            // order. The casts hold because each bucket was created as an
                            // ArrayList, which Bundle takes as a Serializable. Each successful
                            // response appends four more fragments to the same list.
                            for (int j=0; j<toneTypes.length; j++) {
                                Fragment fragment = MoreDubbersTypeFragment.newInstance();
                                Bundle bundle = new Bundle();
                                if (j == 0) {
                                    bundle.putSerializable("bean", (ArrayList<DubberBean>) woman);
                                } else if (j==1) {
                                    bundle.putSerializable("bean", (ArrayList<DubberBean>) man);
                                } else if (j==2) {
                                    bundle.putSerializable("bean", (ArrayList<DubberBean>) boy);
                                } else if (j==3) {
                                    bundle.putSerializable("bean", (ArrayList<DubberBean>) cartoon);
                                }
                                fragment.setArguments(bundle);
                                fragments.add(fragment);
                            }
                            // pagerAdapter is null if setupIndicator has not run yet. In that case
                            // the pages show up when the adapter is first built from this list.
                            if (pagerAdapter != null) {
                                pagerAdapter.notifyDataSetChanged();
                            }
                            mRootView.hideLoading();
                        } else {
                            // An empty or null response shows the nulldata dialog and adds no
                            // pages; hideLoading is called only on the non-empty path.
                            mRootView.showDialog("nulldata");
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached only after the retries are spent; super passes the error to
                        // errorHandler before the error dialog opens.
                        super.onError(t);
                        mRootView.showDialog("error");
                    }
                });
    }


}
