/*
 * Builds the home screen: a title, an image carousel filled from a remote banner list, and tiles
 * that open production screens or category lists. initViews starts the banner request and
 * configures the carousel. The Retrofit callback later turns each entry's image URL into the list
 * the carousel shows. Tile clicks either store a production type in PreferenceUtils or post a
 * sticky Event carrying a category label, then hide this fragment and add the target into
 * main_fragment_layout on the back stack. The pending call is kept so onDestroy can cancel it, and
 * the view binding is released in onDestroyView.
 */
package com.jalsator.texttospeechyuanli.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.jalsator.texttospeechyuanli.constant.Event;
import com.jalsator.texttospeechyuanli.entry.BannerEntry;
import com.jalsator.texttospeechyuanli.fragment.home.ClassFragment;
import com.jalsator.texttospeechyuanli.fragment.home.MakeVideoFragment;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.PreferenceUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.view.GlideImageLoader;
import com.jalsator.wzzyy.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.make_audio_layout)
    LinearLayout makeAudioLayout;
    @BindView(R.id.make_video_layout)
    LinearLayout makeVideoLayout;
    @BindView(R.id.make_cailing_layout)
    LinearLayout makeCailingLayout;
    @BindView(R.id.market_layout_cailing1)
    LinearLayout marketLayoutCailing1;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.company_layout)
    LinearLayout companyLayout;
    @BindView(R.id.product_layout)
    LinearLayout productLayout;
    @BindView(R.id.edu_layout)
    LinearLayout eduLayout;
    @BindView(R.id.clothes_layout)
    LinearLayout clothesLayout;
    @BindView(R.id.market_layout)
    LinearLayout marketLayout;
    @BindView(R.id.room_layout)
    LinearLayout roomLayout;
    @BindView(R.id.cailing_company)
    LinearLayout cailingCompany;
    @BindView(R.id.cailing_money)
    LinearLayout cailingMoney;
    @BindView(R.id.cailing_gaoguai)
    LinearLayout cailingGaoguai;
    @BindView(R.id.cailing_other)
    LinearLayout cailingOther;
    @BindView(R.id.bus_color_layout)
    LinearLayout busColorLayout;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Created in onCreateView and released in onDestroyView, so the bound view fields are valid
     * only between those two calls.
     */
    Unbinder unbinder;
    /**
     * Holds the last response body as received; it may be null after a failed HTTP status.
     */
    private List<BannerEntry> bannerList;
    /**
     * Image URLs derived from bannerList, one per entry and in the same order; rebuilt on every
     * successful response.
     */
    private ArrayList<String> imgList;
    private final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Kept in a field only so onDestroy can cancel a request that is still in flight.
     */
    private Call<List<BannerEntry>> bannerCall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding runs before the superclass call, so the bound fields are already set for
        // anything the base class runs from there.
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
    }

    @Override
    public void initViews() {
        super.initViews();
        // The request is asynchronous, and Retrofit on Android delivers callbacks on the main
        // thread, so onResponse cannot run before the carousel settings below are applied.
        requestDate();
        //设置banner模式
        banner.setBannerStyle(1);

        //设置自定义的图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置是否轮播
        banner.isAutoPlay(true);
        //设置轮播的时间间隔
        banner.setDelayTime(3500);

        //设置点击事件
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The back control in the shared title bar is hidden here, as it also is in MineFragment
        // and WelfareFragment.
        backLayout.setVisibility(View.GONE);

    }

    @OnClick({R.id.make_audio_layout, R.id.ll_back, R.id.make_cailing_layout, R.id.make_video_layout,
            R.id.phone_layout, R.id.company_layout, R.id.product_layout, R.id.edu_layout, R.id.clothes_layout,
            R.id.market_layout, R.id.room_layout, R.id.cailing_company, R.id.cailing_money, R.id.cailing_gaoguai,
            R.id.cailing_other})
    @Override
    public void onClick(View v) {
        // Only the two production tiles write to this instance; the video tile writes nothing, so
        // the type stored last stays in place.
        PreferenceUtils instance = PreferenceUtils.getInstance();
        switch (v.getId()) {

            case R.id.make_audio_layout:
                instance.setPeiyinType("peiyin");
                // hide plus add, rather than replace, keeps this fragment and its carousel alive
                // underneath; addToBackStack lets Back undo both the add and the hide in one step.
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new MakeFragment()).addToBackStack(null).commit();
                break;

            case R.id.make_video_layout:
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new MakeVideoFragment()).addToBackStack(null).commit();

                break;

            case R.id.make_cailing_layout:
                instance.setPeiyinType("cailing");
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new MakeCLFragment()).addToBackStack(null).commit();
                break;

            case R.id.phone_layout:
                //手机通讯
                EventBus.getDefault().postSticky(new Event("手机通讯"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            // This and the remaining category cases follow the same pattern; only the label
            // differs, and it is the sole value that tells the shared ClassFragment which category
            // to show.
            case R.id.company_layout:
                EventBus.getDefault().postSticky(new Event("企业宣传"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.product_layout:
                EventBus.getDefault().postSticky(new Event("产品宣传"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.edu_layout:
                EventBus.getDefault().postSticky(new Event("教育培训"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.clothes_layout:
                EventBus.getDefault().postSticky(new Event("服装卖场"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.market_layout:
                EventBus.getDefault().postSticky(new Event("商场超市"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.room_layout:
                EventBus.getDefault().postSticky(new Event("美食餐厅"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            // The ring-tone categories reuse the same ClassFragment and differ from the categories
            // above only by their label.
            case R.id.cailing_company:
                EventBus.getDefault().postSticky(new Event("企业彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.cailing_money:
                EventBus.getDefault().postSticky(new Event("金融彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.cailing_gaoguai:
                EventBus.getDefault().postSticky(new Event("搞怪彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            case R.id.cailing_other:
                EventBus.getDefault().postSticky(new Event("其他彩铃"));
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, ClassFragment.getInstance()).addToBackStack(null).commit();
                break;
            // ll_back is listed in the @OnClick ids but has no case, so its clicks end here and do
            // nothing.
            default:
                break;

        }
    }

    /**
     * Checks connectivity first; when offline it only shows a toast and returns, leaving
     * bannerCall null and the carousel empty.
     */
    private void requestDate() {
        //判断当前网络是否通顺
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "网络不畅通~");
            return;
        }
        // A new service is created on every call, pointing at a fixed base address.
        ApiService apiService = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");

        // The call is stored before enqueue so a cancel in onDestroy always reaches the request
        // that is running.
        bannerCall = apiService.getBanner("文字转语音工具");
        bannerCall.enqueue(new Callback<List<BannerEntry>>() {
            @Override
            public void onResponse(Call<List<BannerEntry>> call, Response<List<BannerEntry>> response) {
                // Retrofit returns a null body for an unsuccessful HTTP status, so the list is
                // checked before any use.
                bannerList = response.body();
                if (GeneralUtils.isNotNullOrZeroSize(bannerList)) {
                    imgList = new ArrayList<>();
                    // Example: two entries with image URLs a and b give imgList [a, b]; start then
                    // shows them in that order with the settings made in initViews.
                    for (int i = 0; i < bannerList.size(); i++) {
                        imgList.add(bannerList.get(i).getPngurl());
                    }
                    banner.setImages(imgList);
                    banner.start();
                }
                // Logs even when nothing was shown; a null list is logged as the text "null".
                MyLog.i(TAG, String.valueOf(bannerList));
            }

            @Override
            public void onFailure(Call<List<BannerEntry>> call, Throwable t) {
                // Failures are only printed: no toast appears and the carousel keeps whatever it
                // showed before.
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerCall stays null when the network check returned early, hence the guard. Cancelling
        // makes Retrofit report onFailure instead of running the view updates in onResponse.
        if (bannerCall != null) {
            bannerCall.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view while hidden or on the back stack, so the binding is
        // released with the view rather than in onDestroy.
        unbinder.unbind();
    }
}
