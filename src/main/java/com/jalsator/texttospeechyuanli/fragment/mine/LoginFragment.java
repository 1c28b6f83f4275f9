/*
 * Login screen that validates a phone number and password, hashes the password with MD5 and posts
 * both as JSON to the login endpoint. A successful reply stores a login flag and the username in
 * shared preferences, posts a sticky Event("login") and pops this fragment; the saved username
 * pre-fills the phone field on a later visit. The register and forgot-password links hide this
 * fragment and add the other screen on the back stack, so popping returns here with the typed text
 * kept. A sticky LoginEvent, such as the one FindPasswordFragment posts, fills both fields and
 * starts requestLogin automatically.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dou361.dialogui.DialogUIUtils;
import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.texttospeechyuanli.constant.Event;
import com.jalsator.wzzyy.entry.LoginEvent;
import com.jalsator.texttospeechyuanli.entry.NewLoginResp;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.cache.BaseSharedPreference;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录 Fragment
 */

public class LoginFragment extends BaseFragment {

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.psd_edit)
    EditText psdEdit;
    @BindView(R.id.register)
    TextView registerText;

    /**
     * Lazily created shared instance handed out by getInstance.
     */
    private static Fragment mLoginFragment;
    private String TAG = LoginFragment.class.getSimpleName();
    private Unbinder unbinder;
    private Call<NewLoginResp> loginCall;

    /**
     * Loading dialog shown by requestLogin and dismissed on every callback path.
     */
    private Dialog loginDialog;

    /**
     * Double-checked creation under the class lock; every call after the first returns the same
     * fragment object.
     */
    public static Fragment getInstance() {
        if (GeneralUtils.isNull(mLoginFragment)) {
            synchronized (LoginFragment.class) {
                if (GeneralUtils.isNull(mLoginFragment)) {
                    mLoginFragment = new LoginFragment();
                }
            }
        }
        return mLoginFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login,container,false);
        unbinder = ButterKnife.bind(this,view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the username stored by a successful login; when none has been saved it is null and
        // the field stays blank.
        BaseSharedPreference preference = new BaseSharedPreference(getContext(), "username");
        String username = preference.getString("username", null);
        phoneEdit.setText(username);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Raw resource ids are listed here; a click whose id matches no case below does nothing.
     */
    @OnClick({2131690103, 2131689849, 2131689850, 2131689852, 2131689853, 2131689848})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                String phone = phoneEdit.getText().toString();
                String password = psdEdit.getText().toString();
                requestLogin(phone, password);
                break;
            case R.id.register:
                // hide plus add, rather than replace, keeps this fragment's view and typed text,
                // and addToBackStack lets a pop show it again.
                getFragmentManager()
                        .beginTransaction()
                        .hide(LoginFragment.this)
                        .add(R.id.main_fragment_layout, new RegisterFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.forget_pwd:
                getFragmentManager()
                        .beginTransaction()
                        .hide(LoginFragment.this)
                        .add(R.id.main_fragment_layout, new FindPasswordFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * 登录请求
     * @param phone 手机号
     * @param psd  密码
     */
    public void requestLogin(String phone, String psd) {
        // The network and input checks come before the dialog is shown, so these early returns
        // never leave a dialog open.
        if (!NetworkUtils.isNetworkEnabled(getActivity())) {
            ToastUtil.makeText(getContext(), "当前网络不可用");
            return;
        }
        // A bad phone format and an empty password share one toast.
        if (!GeneralUtils.isTel(phone) || GeneralUtils.isNullOrZeroLenght(psd)) {
            ToastUtil.makeText(getContext(), "用户名或密码错误");
            return;
        }
        loginDialog = DialogUIUtils.showLoading(getContext(), "正在加载", true, false, false, false).show();
        // Md5Encode gives 32 lowercase hex chars, which are sent uppercased: the digest of abc,
        // 900150983cd24fb0d6963f7d28e17f72, becomes 900150983CD24FB0D6963F7D28E17F72.
        psd = Md5Encode(psd).trim().toUpperCase();
        // Same JSON shape as the password-recovery request, but carrying the hashed password.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), StringToJson.getJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{phone, psd}));
        loginCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:1011/").loginAccount("文字转语音工具", body);
        loginCall.enqueue(new Callback<NewLoginResp>() {
            @Override
            public void onResponse(Call<NewLoginResp> call, Response<NewLoginResp> response) {
                NewLoginResp loginResp = response.body();
                if (loginResp == null) {
                    loginDialog.dismiss();
                    ToastUtil.makeText(getContext(), "用户名或密码错误");
                    return;
                }
                MyLog.i(TAG, loginResp.toString());
                loginDialog.dismiss();
                LogUtils.e(loginResp.toString());
                // Three outcomes: SUCCESS, ERROR for wrong credentials, and any other state
                // reported as a banned account.
                if (loginResp.getCreateState().equals("SUCCESS")) {
                    // The flag and username are stored before the event is posted and the fragment
                    // popped; initData reads this username back later.
                    BaseSharedPreference preference = new BaseSharedPreference(getContext(), "isLogin");
                    preference.saveBoolean("isLogin", true);
                    BaseSharedPreference preference1 = new BaseSharedPreference(getContext(), "username");
                    preference1.saveString("username", phone);
                    // Posted sticky so a subscriber that registers after this point still receives
                    // it.
                    EventBus.getDefault().postSticky(new Event("login"));
                    getFragmentManager().popBackStack();
                } else if (loginResp.getCreateState().equals("ERROR")) {
                    ToastUtil.makeText(getContext(), "用户名或密码错误");
                } else {
                    ToastUtil.makeText(getContext(), "该账户被禁止登录，请联系系统管理员");
                }
            }

            @Override
            public void onFailure(Call<NewLoginResp> call, Throwable t) {
                // Any failure, including a cancel from onDestroy, closes the dialog and shows the
                // credentials toast.
                loginDialog.dismiss();
                ToastUtil.makeText(getContext(), "用户名或密码错误");
                MyLog.i(TAG, t.getMessage());
            }
        });
    }


    @Override
    public void setHeader() {
        super.setHeader();
        String titleStr = "登录";
        title.setText(titleStr);
    }

    /*
     * 接受 LoginEvent, 并登录
     * @param event 事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Runs on the main thread, and a sticky LoginEvent posted before registration is delivered
        // on registration; fields are filled and a login started only when both values are
        // non-empty.
        MyLog.i(TAG, event.getUsername());
        String password = event.getPassword();
        String username = event.getUsername();
        if (GeneralUtils.isNotNullOrZeroLenght(username) && GeneralUtils.isNotNullOrZeroLenght(password)) {
            phoneEdit.setText(username);
            psdEdit.setText(password);
            requestLogin(username, password);
        }
        // The sticky copy is removed afterwards so the same credentials are not replayed on a
        // later registration; a non-sticky post leaves nothing here to remove.
        LoginEvent stickEvent = EventBus.getDefault().getStickyEvent(LoginEvent.class);
        if (stickEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickEvent);
        }
    }

    /**
     * 对密码进行 MD5 摘要
     * @param sSecret 明文
     * @return String
     */
    public static String Md5Encode(String sSecret) {
        // Lowercase hex alphabet indexed by 4-bit values 0 to 15.
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        String sResult = null;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] btInput = sSecret.getBytes();
            // 获取 MD5 的 MessageDigest 实现
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 用指定的字节更新要摘要的对象摘要。
            mdInst.update(btInput);
            // 获取摘要
            byte[] md = mdInst.digest();
            // 16进制编码 将二进制数据编码为 16 的基，编码为 String。
            int j = md.length;
            // Two hex chars per digest byte, so the 16 MD5 bytes give 32 chars.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, so the shift alone could exceed 15 and the &
                // 0xf keeps only the high nibble; 0xAB is -85, int 0xFFFFFFAB, shifted 0x0FFFFFFA,
                // masked 0xA for a, and the low nibble 0xB gives b.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            sResult = new String(str);
        } catch (Exception e) {
        }
        // Null when the digest could not be computed, since the exception is swallowed.
        return sResult;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling an in-flight login routes it to onFailure.
        if (GeneralUtils.isNotNull(loginCall)) {
            loginCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
