/*
 * Logs a user in with phone and password. The login button checks the agreement box, then
 * requestLogin validates input, shows a loading dialog and posts the phone with an MD5-hashed
 * password as JSON. On a SUCCESS state it saves the login flag and username to shared preferences,
 * posts a sticky login Event and pops back. It also opens registration or password recovery on top
 * of itself, and its sticky LoginEvent subscriber lets FindPasswordFragment start a login with the
 * new password.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.constant.Event;
import com.jalsator.wzzyy.entry.LoginEvent;
import com.jalsator.wzzyy.entry.NewLoginResp;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends BaseFragment{
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.psd_edit)
    EditText psdEdit;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.register)
    TextView registerText;

    private String TAG = LoginFragment.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Shared instance returned by getInstance, held statically across calls.
     */
    private static Fragment mLoginFragment;

    /**
     * Set each time requestLogin shows the loading dialog; both callbacks dismiss it.
     */
    private Dialog loginDialog;

    private Call<NewLoginResp> loginCall;

    //DCL 获得单例对象
    public static Fragment getInstance(){
        // Checked once without the lock and again inside it, so a thread that waited on the lock
        // returns the instance the first thread created.
        if(GeneralUtils.isNull(mLoginFragment)){
            synchronized (LoginFragment.class){
                if(GeneralUtils.isNull(mLoginFragment)){
                    mLoginFragment = new LoginFragment();
                }
            }
        }
        return mLoginFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login,container,false);
        unbinder = ButterKnife.bind(this,view);
        super.onCreateView(inflater, container, savedInstanceState);
        mTvUser.getPaint().setUnderlineText(true);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Pre-fills the phone field with the username saved on the last successful login; null
        // when none was saved.
        String username = new BaseSharedPreference(getContext(),"username").getString("username",null);
        phoneEdit.setText(username);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Each click is dispatched by view id in the switch below; ids with no case are ignored.
     */
    @OnClick({2131624580, 2131624322, 2131624323, 2131624325, 2131624326, 2131624321, 2131624328})
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.login_btn:
                // With the agreement box unchecked no request is made.
                if(mCbAgree.isChecked()){
                    String phone = phoneEdit.getText().toString();
                    String password = psdEdit.getText().toString();
                    requestLogin(phone,password);
                }else {
                    Toast.makeText(getActivity(),"请先同意本用户协议",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.register:
                // Hides this fragment rather than replacing it and adds to the back stack, so
                // popBackStack in the opened screen shows the login form again with its input
                // kept.
                getFragmentManager().beginTransaction()
                        .hide(LoginFragment.this)
                        .add(R.id.main_fragment_layout,new RegisterFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.forget_pwd:
                getFragmentManager().beginTransaction()
                        .hide(LoginFragment.this)
                        .add(R.id.main_fragment_layout,new FindPasswordFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.tv_user:
                Intent intent = new Intent(getActivity(),AgreementActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    public void requestLogin(final String phone, final String password){
        //验证网络
        if(!NetworkUtils.isNetworkEnabled(getActivity())){
            ToastUtil.makeText(getContext(),"当前网络不可用");
        }else if(!GeneralUtils.isTel(phone)||GeneralUtils.isNullOrZeroLenght(password)){
            ToastUtil.makeText(getContext(), "用户名或密码错误");
        } else {
            //显示对话框
            loginDialog = DialogUIUtils.showLoading(getContext(),"正在加载",true,false,false,false).show();

            MyLog.i(TAG,"phone: "+phone);
            // The server receives the MD5 of the password, not the password itself.
            String json = GeneralUtils.getJson(new String[]{"User_Phone","User_Pwd"},
                    new String[]{phone,GeneralUtils.toMd5(password)});
            //生成RequestBody对象
            final RequestBody requestBody
                    = RequestBody.create(MediaType.parse("application/json"), json);
            loginCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:1011/").loginAccount("文字转语音工具", requestBody);
            loginCall.enqueue(new Callback<NewLoginResp>() {
                @Override
                public void onResponse(Call<NewLoginResp> call, Response<NewLoginResp> response) {
                    NewLoginResp loginResp = response.body();
                    MyLog.i(TAG,String.valueOf(loginResp));
                    //隐藏对话框
                    loginDialog.dismiss();
                    // The dialog is already dismissed, so it closes for every response; a missing
                    // body is handled like a rejection.
                    if(loginResp != null && "SUCCESS".equals(loginResp.getCreateState())){
                        //保存登录状态为登录
                        BaseSharedPreference isLoginShare = new BaseSharedPreference(getContext(),"isLogin");
                        // Saves a login flag and the phone as the username; initData reads the
                        // username back to pre-fill the form.
                        isLoginShare.saveBoolean("isLogin",true);
                        //保存当前登录用户id
                        BaseSharedPreference usernameShare = new BaseSharedPreference(getContext(),"username");
                        usernameShare.saveString("username",phone);
                        //发送登录事件
                        EventBus.getDefault().postSticky(new Event("login"));
                        // The login Event above is posted sticky so subscribers that register
                        // later still get it; then this screen is popped.
                        getFragmentManager().popBackStack();
                    }else {
                        ToastUtil.makeText(getContext(), "用户名或密码错误");
                    }
                }

                @Override
                public void onFailure(Call<NewLoginResp> call, Throwable t) {
                    //隐藏对话框
                    loginDialog.dismiss();
                    // Network failures show the same message as wrong credentials.
                    ToastUtil.makeText(getContext(), "用户名或密码错误");
                    MyLog.i(TAG,t.getMessage());
                }
            });
        }
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("登录");
    }

    /**
     * sticky = true also delivers the latest postSticky LoginEvent on registration, and MAIN
     * delivery lets the handler set view text directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        MyLog.i(TAG,event.getUsername());
        String password = event.getPassword();
        String username = event.getUsername();
        // Both values must be non-empty; otherwise nothing is filled and no login starts, but the
        // sticky event is still removed below.
        if(GeneralUtils.isNotNullOrZeroLenght(username)&&GeneralUtils.isNotNullOrZeroLenght(password)) {
            phoneEdit.setText(username);
            psdEdit.setText(password);
            // The plain password from the event is hashed inside requestLogin, the same as a typed
            // one.
            requestLogin(username, password);
        }
        // 移除粘性事件
        LoginEvent stickyEvent = EventBus.getDefault().getStickyEvent(LoginEvent.class);
        // Removing the sticky copy keeps it from being delivered again on a later registration,
        // which would start a second login.
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        //取消网络请求
        if(GeneralUtils.isNotNull(loginCall)) {
            // Cancels a pending login request when the fragment is destroyed.
            loginCall.cancel();
        }
        // Releases the ButterKnife view bindings.
        if(GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
