/*
 * Builds the profile screen: it shows whether a user is logged in, switches between login and
 * logout, and opens account screens. Login state lives in a preference file named "isLogin". It is
 * read into the isLogin field in initViews, again before each action that needs a login, and in
 * the sticky EventBus handler. Logout writes false and clears the stored username. Most entries
 * hide this fragment and add a new one on the back stack. "My works" starts an Activity instead,
 * and clearing the cache deletes two directories after a delay.
 */
package com.jalsator.texttospeechyuanli.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.jalsator.texttospeechyuanli.constant.Constants;
import com.jalsator.texttospeechyuanli.constant.Event;
import com.jalsator.texttospeechyuanli.fragment.mine.AboutFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.FeedbackFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.LoginFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.PayRecordFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.UploadedWorkFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.UseGuideFragment;
import com.jalsator.texttospeechyuanli.fragment.mine.WorkActivity;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.FileUtil;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.my_work_tv)
    TextView myWorkTv;
    @BindView(R.id.upload_video_tv)
    TextView uploadVideoTv;
    @BindView(R.id.pay_record_layout)
    LinearLayout payRecordLayout;
    @BindView(R.id.use_guide_layout)
    LinearLayout useGuideLayout;
    @BindView(R.id.clear_cache_layout)
    LinearLayout clearCacheLayout;
    @BindView(R.id.feedback_layout)
    LinearLayout feedbackLayout;
    @BindView(R.id.ll_back)
    LinearLayout backLayout;

    private Unbinder unbinder;
    private String TAG = MineFragment.class.getSimpleName();
    /**
     * A cached copy of the stored flag. Actions that need a login re-read it first, since another
     * screen can change the stored value while this fragment stays alive.
     */
    private boolean isLogin;
    private String username;
    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog exitLoginDialog;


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
        backLayout.setVisibility(View.GONE);
        // Both the preference file and the key are named "isLogin"; a missing value reads as
        // false. The username lives in a separate file, "username".
        isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
        if (isLogin) {
            // This local hides the username field of the same name, so that field is not updated
            // here.
            String username = new BaseSharedPreference(getContext(), "username").getString("username", null);
            usernameTv.setText(username);
            // signTv serves as both the login and the logout control; when logged out, the
            // layout's own text stays.
            signTv.setText("退出");
        }
    }

    @OnClick({R.id.sign_tv, R.id.my_work_tv, R.id.about_layout, R.id.upload_video_tv, R.id.pay_record_layout, R.id.use_guide_layout, R.id.clear_cache_layout
            , R.id.feedback_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_tv:
                MyLog.i(TAG, "isLogin: " + isLogin);
                if (!isLogin) {
                    // LoginFragment comes from its getInstance method rather than a new instance,
                    // unlike most other entries on this screen.
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, LoginFragment.getInstance()).addToBackStack(null).commit();
                } else {
                    View exitLogin = View.inflate(getContext(), R.layout.dialog_exit_login, null);
                    // The dialog shows an inflated layout, so its buttons are looked up in that
                    // layout and not in the fragment's view.
                    exitLoginDialog = DialogUIUtils.showCustomAlert(getActivity(), exitLogin, Gravity.CENTER).show();
                    TextView exitBtn = ButterKnife.findById(exitLogin, R.id.exit_login_btn);
                    TextView cancelExitBtn = ButterKnife.findById(exitLogin, R.id.cancel_exit_btn);
                    exitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitLoginDialog.dismiss();
                            // Logout updates the field first, then both preference files (the
                            // username becomes null), then both labels, so a later tap on sign_tv
                            // opens the login screen.
                            isLogin = false;
                            new BaseSharedPreference(getContext(), "isLogin").saveBoolean("isLogin", false);
                            new BaseSharedPreference(getContext(), "username").saveString("username", null);
                            signTv.setText("登录");
                            usernameTv.setText("未登录");
                        }
                    });
                    cancelExitBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            exitLoginDialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.my_work_tv:
                // Re-read from preferences so a login made elsewhere is seen; return leaves
                // onClick directly, which acts the same as break because nothing follows the
                // switch.
                isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
                if (!isLogin) {
                    ToastUtil.makeText(getContext(), "请先登录");
                    return;
                }
                // This entry starts a separate Activity instead of a fragment transaction, so Back
                // leaves that Activity rather than popping this fragment's back stack.
                Intent intent = new Intent(getActivity(), WorkActivity.class);
                startActivity(intent);
                break;
            case R.id.upload_video_tv:
                isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
                if (!isLogin) {
                    ToastUtil.makeText(getContext(), "请先登录");
                } else {
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new UploadedWorkFragment()).addToBackStack(null).commit();
                }
                break;
            case R.id.pay_record_layout:
                isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
                if (!isLogin) {
                    ToastUtil.makeText(getContext(), "请先登录");

                } else {
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new PayRecordFragment()).addToBackStack(null).commit();
                }
                break;
            case R.id.use_guide_layout:
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new UseGuideFragment()).addToBackStack(null).commit();
                break;
            case R.id.clear_cache_layout:
                // An empty title leaves only the message and the two buttons.
                new AlertDialog.Builder(getActivity()).setTitle("")
                        .setMessage("是否清除缓存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //删除缓存文件夹下的文件
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Both cache directories are cleared in the same delayed
                                        // task, the temp directory first.
                                        FileUtil.deleteDir(Constants.TEMP_PATH);
                                        FileUtil.deleteDir(Constants.BG_MUSIC_PATH);
                                    }
                                }, 1000);
                                ToastUtil.makeText(getContext(), "清除成功");
                            }
                        }).setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    // The negative button has no work to do; the dialog closes by itself.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
                break;
            case R.id.feedback_layout:
                isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
                if (!isLogin) {
                    ToastUtil.makeText(getContext(), "请先登录");
                } else {
                    getFragmentManager().beginTransaction().hide(this).
                            add(R.id.main_fragment_layout, new FeedbackFragment()).addToBackStack(null).commit();
                }
                break;
            // about_layout has no bound field, but it is still wired through the @OnClick id list.
            case R.id.about_layout:
                getFragmentManager().beginTransaction().hide(this).
                        add(R.id.main_fragment_layout, new AboutFragment()).addToBackStack(null).commit();
                break;
            default:
                break;
        }
    }

    /**
     * Being sticky, this runs at registration if a sticky Event is stored, and on every later
     * Event post. The event's content is ignored: login state is taken from preferences each time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        isLogin = new BaseSharedPreference(getContext(), "isLogin").getBoolean("isLogin", false);
        if (isLogin) {
            // The fallback name here is "已登录", whereas initViews falls back to null when no
            // username is stored.
            String username = new BaseSharedPreference(getContext(), "username").getString("username", "已登录");
            usernameTv.setText(username);
            signTv.setText("退出");
        }
        // After handling, the stored sticky Event is removed, so later subscribers no longer
        // receive it. That includes a category Event that HomeFragment posted.
        Event stickyEvent = EventBus.getDefault().getStickyEvent(Event.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onCreateView, which creates the binder, may never have run.
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

}
