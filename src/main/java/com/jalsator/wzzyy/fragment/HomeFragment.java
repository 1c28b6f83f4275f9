/*
 * Shows the home screen: a title, an image carousel filled from a network request, and a set of
 * category tiles. When the fragment is set up, initData reads a first-open flag from shared
 * preferences, and initViews starts the carousel request and configures the banner. The Retrofit
 * callback later fills the banner with one image URL per returned entry. A tile click hides this
 * fragment and adds another fragment into the main container on the back stack; all but one tile
 * first post a sticky EventBus Event carrying the chosen category label. onPause writes the flag
 * as false, and onDestroy cancels the request and releases the view bindings.
 */
package com.jalsator.wzzyy.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.BannerEntry;
import com.jalsator.wzzyy.fragment.home.ClassFragment;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页界面
 */
public class HomeFragment extends BaseFragment {
    /**
     * Log tag passed to MyLog.
     */
    private final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Bound by ButterKnife in onCreateView; these views are usable only between that bind and the
     * unbind in onDestroy.
     */
    @BindView(R.id.audio_iv) ImageView audioIv;
    @BindView(R.id.video_iv) ImageView videoIv;
    @BindView(R.id.video_edit_iv) ImageView videoEditIv;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.ll_back) LinearLayout backLayout;
    @BindView(R.id.title_layout) RelativeLayout titleLayout;
    /**
     * The *_layoutyin rows form a second group of category tiles, handled in onClick together with
     * the first group.
     */
    @BindView(R.id.edu_layoutyin) LinearLayout mEduLayoutyin;
    @BindView(R.id.company_layoutyin) LinearLayout mCompanyLayoutyin;
    @BindView(R.id.product_layoutyin) LinearLayout mProductLayoutyin;
    @BindView(R.id.market_layoutyin) LinearLayout mMarketLayoutyin;
    @BindView(R.id.room_layoutyin) LinearLayout mRoomLayoutyin;

    private Unbinder unbinder;
    /**
     * Kept as a field so onDestroy can cancel a request that is still running.
     */
    private Call<List<BannerEntry>> bannerCall;
    /**
     * Raw response list; imgList holds one image URL per entry in the same order, and is rebuilt
     * on each non-empty response.
     */
    private List<BannerEntry> bannerList;
    private ArrayList<String> imgList;

    /**
     * Read in initData with a default of true, and set to false in preferences on every onPause,
     * so it is true only before the fragment has first paused; here it is only logged.
     */
    private boolean isFirstOpenHome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Views are bound before the base class's onCreateView runs, so any base-class work done
        // there sees the bound fields.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("首页");
    }

    @Override
    public void initData() {
        super.initData();
        // The preference file and the key share the same name; a missing key yields true.
        isFirstOpenHome = new BaseSharedPreference(getContext(), "isFalseHome").getBoolean("isFalseHome", true);

        MyLog.i(TAG, "initData: " + isFirstOpenHome);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The request is asynchronous and Retrofit on Android delivers its callback on the main
        // thread, so the banner setup below finishes before the images arrive.
        requestDate();

        //设置轮播图样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置是否容许自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3500);
        //设置轮播图的点击事件
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The back control is hidden because this is a top-level screen.
        backLayout.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.make_audio_layout,R.id.company_layout,R.id.market_layout,R.id.edu_layout,
            R.id.product_layout,R.id.room_layoutyin,R.id.market_layoutyin,R.id.product_layoutyin,
            R.id.edu_layoutyin,R.id.company_layoutyin,R.id.clothes_layout,R.id.room_layout})
    public void onClick(View v){
        // Each case hides this fragment and adds the target into main_fragment_layout with
        // addToBackStack(null), so pressing Back removes the target and shows home again.
        switch (v.getId()){
             case R.id.make_audio_layout:
                 // The audio-making entry gets a new MakeFragment each time and posts no category
                 // event.
                 getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new MakeFragment()).addToBackStack(null).commit();
                 break;
                 //彩铃类的点击事件，根据不同的点击向分类页传递对应的类别
            case R.id.company_layout:
                // The event is posted sticky before the transaction, so a subscriber that
                // registers when ClassFragment is shown still receives it; every category uses the
                // same ClassFragment.getInstance(), and only the label differs.
                EventBus.getDefault().postSticky(new Event("企业彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                    add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.market_layout:
                EventBus.getDefault().postSticky(new Event("金融彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.edu_layout:
                EventBus.getDefault().postSticky(new Event("搞怪彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.product_layout:
                EventBus.getDefault().postSticky(new Event("其他彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            //宣传类的点击事件，根据每一种宣传方式向分类页传递对应的类别
            case R.id.company_layoutyin:
                EventBus.getDefault().postSticky(new Event("企业宣传"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.product_layoutyin:
                EventBus.getDefault().postSticky(new Event("产品宣传"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.edu_layoutyin:
                EventBus.getDefault().postSticky(new Event("教育培训"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.market_layoutyin:
                EventBus.getDefault().postSticky(new Event("商场超市"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.clothes_layout:
                EventBus.getDefault().postSticky(new Event("服装卖场"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            // Both room tiles share one case and post the same label.
            case R.id.room_layout:
            case R.id.room_layoutyin:
                EventBus.getDefault().postSticky(new Event("美食餐厅"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
        }
    }
    //这里是轮播图数据的网络拉去，拉取后将数据的图片网络链接放到图片列表里利用Glide框架进行加载
    private void requestDate() {

        //判断网络连接情况
        if(!NetworkUtils.isNetworkEnabled(getActivity())){
            // With no connection only a toast is shown, bannerCall stays null, and onDestroy's
            // null check skips the cancel.
            ToastUtil.makeText(getContext(), "网络不畅通~");
        }else{
            //使用自定义的请求工具类来进行网络请求
            bannerCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/")
                    .getBanner("文字转语音工具");

            //对Call框架进行回调
            bannerCall.enqueue(new Callback<List<BannerEntry>>() {
                @Override
                public void onResponse(Call<List<BannerEntry>> call, Response<List<BannerEntry>> response) {
                    // For example, three entries give an imgList of three pngurl values; if the
                    // check fails, the callback returns without touching the banner, which keeps
                    // whatever it already showed.
                    bannerList = response.body();
                    if(GeneralUtils.isNotNullOrZeroSize(bannerList)) {
                        imgList = new ArrayList<>();
                        for (int i = 0; i < bannerList.size(); i++) {
                            imgList.add(bannerList.get(i).getPngurl());
                        }
                    } else {
                        return;
                    }

                    // Images must be set before start() so the banner begins with the new list.
                    banner.setImages(imgList);
                    banner.start();
                }

                @Override
                public void onFailure(Call<List<BannerEntry>> call, Throwable t) {
                    // Failures are only printed; the banner stays as it was.
                    t.printStackTrace();
                }
            });
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the next initData reads false.
        new BaseSharedPreference(getContext(),"isFalseHome")
                .saveBoolean("isFalseHome", false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled before unbinding, so a response arriving late does not reach a banner whose
        // binding has been released.
        if(bannerCall != null) {
            bannerCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
