/*
 * Shows the profile screen: a login/logout header and entries for works, payment records, usage
 * guide, cache clearing, feedback, sharing and about. Login state is read from the isLogin flag in
 * shared preferences at each check, and the logout dialog here writes that flag back as false with
 * a null username. Entries that need login show a toast when the flag is false; the others hide
 * this fragment and add a new one on the back stack, or start an activity. Sharing opens a bottom
 * dialog whose four targets call startShare, which shares a web page through the SocialApi
 * obtained in initData. A sticky Event subscriber refreshes the header after returning from login.
 */
package com.jalsator.wzzyy.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.ShareWebMedia;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Constants;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.fragment.mine.AboutFragment;
import com.jalsator.wzzyy.fragment.mine.FeedbackFragment;
import com.jalsator.wzzyy.fragment.mine.LoginFragment;
import com.jalsator.wzzyy.fragment.mine.PayRecordFragment;
import com.jalsator.wzzyy.fragment.mine.UseGuideFragment;
import com.jalsator.wzzyy.fragment.mine.WorkActivity;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的主界面
 * <p>
 * 主界面分为开头的登录/用户状态显示和一堆选项
 * 点击登录/退出：根据用户的登录记录存取用户名进行显示
 * 点击我的作品：进入我的作品界面
 * 点击支付记录：进入支付记录界面
 * 使用指南：进入使用指南的界面
 * 清除缓存：点击进行弹框提示是否进行清除缓存的选择，选择确定将会清除文件
 * 意见反馈：跳转到意见反馈界面
 * 分享应用：利用分享第三方库来进行分享界面的建立
 * 关于应用：跳转到关于界面
 */
public class MineFragment extends BaseFragment {
    /**
     * Log tag passed to MyLog.
     */
    private String TAG = MineFragment.class.getSimpleName();

    @BindView(R.id.ll_back) LinearLayout backLayout;
    @BindView(R.id.username_tv) TextView usernameTv;
    @BindView(R.id.sign_tv) TextView signTv;
    @BindView(R.id.my_work_tv) TextView myWorkTv;
    @BindView(R.id.pay_record_layout) TextView payRecordLayout;
    @BindView(R.id.use_guide_layout) LinearLayout useGuideLayout;
    @BindView(R.id.clear_cache_layout) LinearLayout clearCacheLayout;
    @BindView(R.id.feedback_layout) LinearLayout feedbackLayout;
    @BindView(R.id.share_app_layout) LinearLayout shareAppLayout;

    private Unbinder unbinder;
    /**
     * Set to false on logout only; every login check in this class reads shared preferences
     * instead of this field.
     */
    private boolean isLogin;
    private String username;
    /**
     * Obtained in initData; startShare depends on it being set before any share target is tapped.
     */
    private SocialApi mSocialApi;//第三方分享api

    /**
     * Held in fields so the anonymous button listeners can dismiss the dialog; each open creates a
     * new instance.
     */
    private Dialog exitLoginDialog; //退出登录
    private Dialog shareDialog; //分享窗口

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("我的");
    }

    @Override
    public void initViews() {
        super.initViews();
        
        // Hidden because this is a top-level screen.
        backLayout.setVisibility(View.GONE);

        // The local variable shadows the field, which is left unchanged here; the flag defaults to
        // false, and when false the header keeps the text from the layout.
        boolean isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
        if(isLogin) {
            // Defaults to null when no name was saved.
            String username = new BaseSharedPreference(getContext(), "username").getString("username", null);
            usernameTv.setText(username);
            signTv.setText("退出");
        }
    }

    @Override 
    public void initData() {
        super.initData();
        mSocialApi = SocialApi.get(getContext());
    }

    @Override
    @OnClick({R.id.sign_tv, R.id.my_work_tv, R.id.pay_record_layout, R.id.use_guide_layout, R.id.clear_cache_layout,
            R.id.feedback_layout, R.id.share_app_layout, R.id.about_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_tv:
                
                // Read fresh on each click, so a login saved elsewhere is picked up without
                // refreshing this fragment.
                boolean isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
                if(!isLogin) {
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, LoginFragment.getInstance()).addToBackStack(null).commit();
                } else {

                    // The custom layout is inflated first so its buttons can be found in rootView
                    // after the dialog is shown.
                    View rootView = View.inflate(getContext(), R.layout.dialog_exit_login, null);
                    exitLoginDialog = DialogUIUtils.showCustomAlert(getActivity(), rootView, Gravity.CENTER).show();

                    TextView exitBtn = ButterKnife.findById(rootView, R.id.exit_login_btn);
                    TextView cancelExitBtn = ButterKnife.findById(rootView, R.id.cancel_exit_btn);

                    //退出按钮的点击事件
                    exitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitLoginDialog.dismiss();
                            // Clearing both preference entries makes every later login check in
                            // this class see the user as logged out.
                            MineFragment.this.isLogin = false;
                            new BaseSharedPreference(getContext(), "isLogin").saveBoolean("isLogin", false);
                            new BaseSharedPreference(getContext(), "username").saveString("username", null);

                            signTv.setText("登录");
                            usernameTv.setText("未登录");//退出登录后，把登录的名字变为未登录
                        }
                    });
                    //点击取消的点击事件
                    cancelExitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitLoginDialog.dismiss();//消失弹框
                        }
                    });
                }
                break;
            case R.id.my_work_tv://我的作品
                // Login gate; without the flag only a toast is shown and nothing opens.
                if(new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false)) {
                    
                    Intent intent = new Intent(getActivity(), WorkActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.makeText(getContext(), "请先登录");
                }
                break;

            case R.id.pay_record_layout://支付记录
                if(new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false)) {

                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new PayRecordFragment()).addToBackStack(null).commit();
                } else {
                    ToastUtil.makeText(getContext(), "请先登录");
                }
                break;
            case R.id.use_guide_layout://使用指南
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new UseGuideFragment()).addToBackStack(null).commit();
                break;
            case R.id.clear_cache_layout://清除缓存
                // Confirmation dialog; the negative button does nothing beyond the default
                // dismiss.
                new AlertDialog.Builder(getActivity()).setTitle("").setMessage("是否清除缓存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                                // The Handler belongs to the thread running this click (the main
                                // thread), so both directories are deleted there about 1000 ms
                                // later, while the success toast below appears at once.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        FileUtil.deleteDir(Constants.TEMP_PATH);//删除文件Constants.TEMP_PATH
                                        FileUtil.deleteDir(Constants.BG_MUSIC_PATH);
                                    }
                                },1000);
                                ToastUtil.makeText(getContext(), "清除成功");
                            }

                        }).setNegativeButton("返回", new DialogInterface.OnClickListener() {//添加返回按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//响应事件

                    }
                }).show();//在按键响应事件中显示此对话框
                break;

            case R.id.feedback_layout://意见反馈
                // Same login gate as works and payment records.
                if(new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false)) {

                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new FeedbackFragment()).addToBackStack(null).commit();
                } else {
                    ToastUtil.makeText(getContext(), "请先登录");
                }
                break;

            case R.id.share_app_layout://分享应用
                // The name and link become the title and web-page URL of the shared item.
                shareDialog("配音师官网下载" ,"http://www.dubbing-app.example/dubbing/");
                break;
            case R.id.about_layout:
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new AboutFragment())
                        .addToBackStack(null).commit();//进入关于界面
                break;
        }
    }

    /**
     * 分享弹窗
     *
     * @param voiceName 作品名
     * @param link 下载地址
     */

    private void shareDialog(final String voiceName, final String link) {
        View rootView = View.inflate(getContext(), R.layout.dialog_share, null);
        // Bottom-aligned dialog; each of the four share targets dismisses it before calling
        // startShare with its own platform type, and cancel only dismisses it.
        shareDialog = DialogUIUtils.showCustomBottomAlert(getContext(), rootView).show();

        LinearLayout qqLayout = ButterKnife.findById(rootView, R.id.qq_layout);
        LinearLayout qzoneLayout = ButterKnife.findById(rootView, R.id.qzone_layout);
        LinearLayout wxLayout = ButterKnife.findById(rootView, R.id.wx_layout);
        LinearLayout wxCLayout = ButterKnife.findById(rootView, R.id.wx_c_layout);
        TextView cancelTv = ButterKnife.findById(rootView, R.id.cancel_tv);

        qqLayout.setOnClickListener(new View.OnClickListener() {//qq图标点击事件
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.QQ);
            }
        });

        qzoneLayout.setOnClickListener(new View.OnClickListener() {//qq空间图标点击事件
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.QZONE);
            }
        });

        wxLayout.setOnClickListener(new View.OnClickListener() {//微信图标点击事件
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.WEIXIN);
            }
        });

        wxCLayout.setOnClickListener(new View.OnClickListener() {//朋友圈图标点击事件
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                startShare(voiceName, link, PlatformType.WEIXIN_CIRCLE);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {//取消点击事件
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
    }
    //选择分享工具进行分享
    private void startShare(String voiceName, String fileUrl, PlatformType platformType) {
        // Builds a web-page share: the title comes from the argument, the description is a fixed
        // prefix plus the app name, and the link is the page URL.
        ShareWebMedia shareMedia = new ShareWebMedia();
        shareMedia.setTitle(voiceName);
        shareMedia.setDescription("来自" + getActivity().getResources().getString(R.string.app_name));
        shareMedia.setWebPageUrl(fileUrl);//下载地址

        // The thumbnail bitmap is decoded from the logo resource on every share.
        Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.side_logo);
        shareMedia.setThumb(bitmap);

        //调用第三方api进行分享
        mSocialApi.doShare(getActivity(), platformType, shareMedia, new ShareListener() {
            @Override
            public void onComplete(PlatformType platform_type) {
                ToastUtil.makeText(getContext(), "分享成功");
            }

            @Override
            public void onError(PlatformType platform_type, String err_msg) {
                ToastUtil.makeText(getContext(), "分享失败");
            }

            @Override
            public void onCancel(PlatformType platform_type) {
                MyLog.i(TAG, "share onCancel");
            }

        });
    }

    /**
     * 从登录界面返回后获取用户名
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Runs only when the flag says logged in; the name falls back to the default text if none
        // was saved, and when logged out the header is left unchanged.
        if(new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false)) {
            String username = new BaseSharedPreference(getContext(), "username").getString("username", "已登录");
            usernameTv.setText(username);
            signTv.setText("退出");
        }

        // Event is the same class HomeFragment uses for its category labels, so this removes
        // whichever Event is currently sticky and it is not delivered again to later subscribers.
        Event stickyEvent = EventBus.getDefault().getStickyEvent(Event.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreateView.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
