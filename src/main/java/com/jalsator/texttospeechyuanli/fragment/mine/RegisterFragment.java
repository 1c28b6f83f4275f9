/*
 * Registers a phone-number account in two steps. The send-code button asks a server for an SMS
 * verification code and starts a countdown run by the handler. The register button checks the
 * inputs locally, including against the code the server returned, and only then posts the phone
 * and password as JSON. The handler re-posts one-second CODE_ING ticks until tempSecond runs out,
 * then CODE_REPEAT re-enables the button; a failed SMS request jumps straight to CODE_REPEAT. On
 * success the fragment pops itself and posts a LoginEvent, and onDestroy clears pending messages,
 * nulls the handler, cancels both calls and unbinds the views.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tsy.sdk.social.util.LogUtils;
import com.jalsator.wzzyy.entry.LoginEvent;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
import com.jalsator.texttospeechyuanli.entry.Register;
import com.jalsator.texttospeechyuanli.service.ApiService;
import com.jalsator.texttospeechyuanli.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.StringToJson;
import com.jalsator.texttospeechyuanli.util.ToastUtil;
import com.jalsator.wzzyy.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFragment extends BaseFragment {

    private String TAG = RegisterFragment.class.getSimpleName();
    private static Fragment mRegisterFragment;
    private Unbinder unbinder;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.set_psd_edit)
    EditText setPsdEdit;
    @BindView(R.id.send_code)
    TextView sendCodeText;
    @BindView(R.id.code_edit)
    EditText codeEdit;

    /**
     * Verification code taken from the SMS response. It stays null until that response arrives, so
     * until then no input can match it in the register check.
     */
    private String code;

    private Call<PhoneSms> sendSmsRespCall;
    private Call<Register> registerCall;
    private static final int CODE_ING = 1;  //收到消息后，更新计时文字
    private static final int CODE_REPEAT = 2; //可重新获取验证码状态
    /**
     * Static, so it is shared by every instance of this fragment; it is reset to 45 on each send
     * and again on CODE_REPEAT.
     */
    private static int tempSecond = 45;//读秒变量

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("注册");
    }

    /**
     * 点击事件集中管理
     * @param view
     */
    @OnClick({R.id.register_btn, R.id.send_code, R.id.ll_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                String phoneNum = phoneEdit.getText().toString();
                MyLog.i(TAG, phoneNum);
                // The network check runs before the phone format check, so with no network the
                // number is never validated.
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "当前网络不可用");

                } else if (GeneralUtils.isTel(phoneNum)){
                    sendSmsRespCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:8055/")
                            .sendSms(phoneNum);
                    sendSmsRespCall.enqueue(new Callback<PhoneSms>() {
                        @Override
                        public void onResponse(Call<PhoneSms> call, Response<PhoneSms> response) {
                            PhoneSms resps = response.body();
                            // A missing body, such as on a non-2xx reply, is ignored without a
                            // message; the countdown keeps running and code keeps its old value.
                            if (resps == null) {
                                return;
                            }

                            code = resps.getYzm();
                            Log.e(TAG, "sms code received");
                        }

                        @Override
                        public void onFailure(Call<PhoneSms> call, Throwable t) {

                            MyLog.i(TAG, t.getMessage());
                            // The handler is set to null in onDestroy, and that is also when this
                            // call is cancelled, so this callback can run after teardown. The
                            // check keeps it from touching a null handler.
                            if (handler != null) {
                                // Dropping the pending tick stops the countdown, so CODE_REPEAT
                                // re-enables the button at once instead of after the timer.
                                handler.removeMessages(CODE_ING);
                                handler.sendEmptyMessage(CODE_REPEAT);
                            }
                        }
                    });
                    // The countdown starts as soon as the request is queued, without waiting for a
                    // reply. The button stays grey and unclickable until CODE_REPEAT.
                    tempSecond = 45;
                    handler.sendEmptyMessage(CODE_ING);
                    sendCodeText.setTextColor(getResources().getColor(R.color.line_2));
                    sendCodeText.setClickable(false);
                }else {
                    ToastUtil.makeText(getContext(), "手机号输入有误");
                }

                break;
            case R.id.register_btn:
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "当前网络不可用");

                } else {
                    String inputCode = codeEdit.getText().toString();
                    final String phone = phoneEdit.getText().toString();
                    final String password = setPsdEdit.getText().toString();
                    // Checks run in order (phone format, non-empty code, code match, password
                    // rule), and only the first one that fails shows a message.
                    if (!GeneralUtils.isTel(phone)) {
                        ToastUtil.makeText(getContext(), "请重新输入手机号");
                    } else if (GeneralUtils.isNullOrZeroLenght(inputCode)) {
                        ToastUtil.makeText(getContext(), "请输入验证码");
                    } else if (!inputCode.equals(code)) {
                        ToastUtil.makeText(getContext(), "验证码有误");
                    } else if (!GeneralUtils.IsPasswordDigit(password)) {
                        ToastUtil.makeText(getContext(), "请输入6位以上的密码");
                    }else {
                        // User_Name is sent as an empty string; only the phone and password come
                        // from the form.
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                                StringToJson.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd"},
                                        new String[]{"", phone, password}));
                        // Logs the same JSON with the password masked.
                        LogUtils.e(StringToJson.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd"},
                                new String[]{"", phone, "***"}));
                        registerCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:1011/")
                                .registerAccount("文字转语音工具", body);
                        registerCall.enqueue(new Callback<Register>() {
                                    @Override
                                    public void onResponse(Call<Register> call, Response<Register> response) {
                                        LogUtils.e(response.message());
                                        LogUtils.e("" + String.valueOf(response.body()));
                                        LogUtils.e("" + response.errorBody());
                                        LogUtils.e("" + response.code());
                                        LogUtils.e("" + response.isSuccessful());
                                        Register register  = response.body();
                                        if (register == null) {
                                            ToastUtil.makeText(getContext(), "注册失败");
                                            return;
                                        }
                                        // Only the exact states "Account Exist" and "ERROR" count
                                        // as failures. Any other state is taken as success.
                                        if (register.getCreateState().equals("Account Exist")) {
                                            ToastUtil.makeText(getContext(), "手机号已注册");

                                        } else if (register.getCreateState().equals("ERROR")) {
                                            ToastUtil.makeText(getContext(), "注册失败");

                                        } else {
                                            // 注册成功
                                            // 返回
                                            getFragmentManager().popBackStack();
                                            // The event carries the phone and password that were
                                            // just registered.
                                            EventBus.getDefault().post(new LoginEvent(phone, password));
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<Register> call, Throwable t) {
                                        // A call cancelled in onDestroy ends here; returning early
                                        // avoids showing a toast after teardown.
                                        if (call.isCanceled()) {
                                            return;
                                        }
                                        ToastUtil.makeText(getContext(), "注册失败");
                                    }
                                });

                    }
                }
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
            default:
                break;
        }
    }

    public Handler handler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_ING:
                    // Shows the value and then decrements it. Starting at 45, the ticks show 45s
                    // down to 1s. The tick that shows 1 leaves tempSecond at 0, which sends
                    // CODE_REPEAT instead of scheduling another tick.
                    sendCodeText.setText("重新发送("+(tempSecond--)+"s)");
                    if(tempSecond > 0) {
                        handler.sendEmptyMessageDelayed(CODE_ING,1000);
                    }else {
                        handler.sendEmptyMessage(CODE_REPEAT);
                    }
                    break;
                case CODE_REPEAT:
                    sendCodeText.setText("重新获取验证码 ");
                    sendCodeText.setTextColor(getResources().getColor(R.color.subColor));
                    sendCodeText.setClickable(true);//激活可点击按钮
                    tempSecond = 45;//重置tempSecond为本来的45
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁时移除Handler中尚未处理的消息
        handler.removeCallbacksAndMessages(null);
        // Set to null so that late network callbacks, which check for null, stop posting to it.
        handler = null;
        if (GeneralUtils.isNotNull(registerCall)){
            registerCall.cancel();
        }
        if (GeneralUtils.isNotNull(sendSmsRespCall)){
            sendSmsRespCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)){
            unbinder.unbind();
        }

    }


}
