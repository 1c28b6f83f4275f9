/*
 * Registration screen: the user enters a phone number, requests an SMS verification code, types
 * the code and a password, and submits once the agreement box is ticked. Sending a code starts a
 * countdown driven by a Handler, which relabels and disables the send button. The SMS callback
 * stores the server's code in the shared code field, and the register branch compares the typed
 * code against it. A successful registration pops this fragment and posts a LoginEvent with the
 * phone and password on EventBus. onDestroy clears pending handler messages, cancels both Retrofit
 * calls and unbinds the views.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import android.util.Log;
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

import com.jalsator.wzzyy.mvp.ui.activity.AgreementActivity;
import com.jalsator.wzzyy.R;
import com.jalsator.wzzyy.entry.LoginEvent;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
import com.jalsator.wzzyy.entry.Register;
import com.jalsator.wzzyy.service.ApiService;
import com.jalsator.wzzyy.service.NetUtils;
import com.jalsator.wzzyy.tool.log.MyLog;
import com.jalsator.texttospeechyuanli.ui.BaseFragment;
import com.jalsator.wzzyy.util.GeneralUtils;
import com.jalsator.texttospeechyuanli.util.NetworkUtils;
import com.jalsator.texttospeechyuanli.util.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 注册
 */
public class RegisterFragment extends BaseFragment {

    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.set_psd_edit)
    EditText setPsdEdit;
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.send_code)
    TextView sendCodeText;

    /**
     * Message codes for handler: CODE_ING is one countdown tick, and CODE_REPEAT restores the send
     * button.
     */
    private static final int CODE_ING = 1;
    private static final int CODE_REPEAT = 2;

    //验证码倒计时剩余秒数
    private int tempSecond = 45;

    private static Fragment mRegisterFragment;

    /**
     * Expected verification code. Each send tap sets it to a fresh GeneralUtils.getRandom(6)
     * value, and an SMS response with a body overwrites it with the server's yzm. Registration
     * requires the typed code to equal it.
     */
    private String code;
    private Call<PhoneSms> sendSmsRespCall;
    private Call<Register> registerCall;

    private Unbinder unbinder;

    private String TAG = RegisterFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewContent = inflater.inflate(R.layout.fragment_register, container, false);
        unbinder = ButterKnife.bind(this, viewContent);
        super.onCreateView(inflater, container, savedInstanceState);
        mTvUser.getPaint().setUnderlineText(true);
        return viewContent;
    }

    @Override
    public void setHeader() {
        super.setHeader();
        title.setText("注册");
    }

    /**
     * Created without a Looper, so it posts to the looper of the thread constructing the fragment;
     * onDestroy sets it to null.
     */
    public  Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case CODE_ING:
                    // Shows the current value, then decrements it. Starting from 45, the label
                    // reads 45s, 44s, down to 1s, once per second. After 1s is shown the counter
                    // is 0, so CODE_REPEAT is sent at once instead of another tick.
                    sendCodeText.setText("重新发送("+tempSecond--+"s)");
                    if(tempSecond>0){
                        handler.sendEmptyMessageDelayed(CODE_ING,1000);
                    }else{
                        handler.sendEmptyMessage(CODE_REPEAT);
                    }
                    break;
                case CODE_REPEAT:
                    // Makes the button clickable again and resets the counter to 45, so the next
                    // send starts a full countdown.
                    sendCodeText.setText("重新获取验证码 ");
                    sendCodeText.setTextColor(getResources().getColor(R.color.subColor));
                    sendCodeText.setClickable(true);
                    tempSecond = 45;
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    @OnClick({R.id.ll_back, R.id.tv_user, R.id.send_code, R.id.register_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_user: //软件用户协议
                Intent intent = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent);


                break;

            case R.id.send_code://验证码发送
                final String phoneNum = phoneEdit.getText().toString();
                // A new expected code is drawn before the network and phone checks, so any earlier
                // code stops matching even when this tap sends nothing.
                code = GeneralUtils.getRandom(6);
                MyLog.i(TAG, phoneNum);
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(),"当前网络不可用");
                } else {
                    if (GeneralUtils.isTel(phoneNum)) {
                        // The SMS service is on port 8055 of the host that also serves pay
                        // records, while registration goes to port 1011.
                        sendSmsRespCall = NetUtils.createService(ApiService.class,"http://203.0.113.10:8055/").sendSms(phoneNum);
                        sendSmsRespCall.enqueue(new Callback<PhoneSms>() {
                            @Override
                            public void onResponse(Call<PhoneSms> call, Response<PhoneSms> response) {
                                Log.i(TAG, "onResponse: " + response);
                                PhoneSms resps = response.body();
                                // With no body, for example on an error status, the locally drawn
                                // code stays as the expected value.
                                if (resps != null) {
                                    code = resps.getYzm();
                                }
                            }

                            @Override
                            public void onFailure(Call<PhoneSms> call, Throwable t) {
                                MyLog.i(TAG, t.getMessage());
                                // onDestroy cancels this call and nulls handler, so either
                                // condition means the screen is being torn down and the countdown
                                // is left alone.
                                if (call.isCanceled() || handler == null) {
                                    return;
                                }
                                ToastUtil.makeText(getContext(), "验证码发送失败，请重试");
                                // The queued tick is dropped before restoring the button;
                                // otherwise it would resume counting down from the reset value of
                                // 45.
                                handler.removeMessages(CODE_ING);
                                handler.sendEmptyMessage(CODE_REPEAT);
                            }
                        });
                        // The countdown starts right after enqueueing, without waiting for the SMS
                        // reply, and the button stays unclickable until CODE_REPEAT.
                        handler.sendEmptyMessage(CODE_ING);
                        sendCodeText.setTextColor(getResources().getColor(R.color.line_2));
                        sendCodeText.setClickable(false);
                    } else {
                        ToastUtil.makeText(getContext(),"手机号输入有误");
                    }
                }
                break;
            case R.id.register_btn://注册
                if (mCbAgree.isChecked()) {
                    if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                        ToastUtil.makeText(getContext(),"当前网络不可用");
                    } else {
                        String inputCode = codeEdit.getText().toString();
                        final String phone = phoneEdit.getText().toString();
                        final String password = setPsdEdit.getText().toString();

                        // The checks run in order and stop at the first failure: phone format,
                        // non-empty code, code match, then the password rule.
                        if (!GeneralUtils.isTel(phone)) {
                            ToastUtil.makeText(getContext(), "请重新输入手机号");
                        } else if (GeneralUtils.isNullOrZeroLenght(inputCode)) {
                            ToastUtil.makeText(getContext(), "请输入验证码");
                        } else if (!inputCode.equals(code)) {
                            ToastUtil.makeText(getContext(), "验证码有误");
                        } else if (!GeneralUtils.IsPasswordDigit(password)) {
                            ToastUtil.makeText(getContext(), "请输入6位以上的密码");
                        } else {
                            // User_Name is sent as the literal string "null", with the phone and
                            // password filling the other two keys of the JSON body.
                            String json = GeneralUtils.getJson(new String[]{"User_Name", "User_Phone", "User_Pwd"}, new String[]{"null", phone, password});
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                                    json);
                            registerCall = NetUtils.createService(ApiService.class, "http://203.0.113.10:1011/")
                                    .registerAccount("文字转语音工具",requestBody);
                            registerCall.enqueue(new Callback<Register>() {
                                        @Override
                                        public void onResponse(Call<Register> call, Response<Register> response) {
                                            Register resp = response.body();
                                            // A null body, as Retrofit gives for a non-2xx status,
                                            // counts as a failed registration.
                                            if (resp == null) {
                                                ToastUtil.makeText(getContext(),"注册失败，请重试");
                                                return;
                                            }
                                            String result = resp.getCreateState();
                                            MyLog.i(TAG, result);
                                            // The server answers with a state string. "SUCCESS"
                                            // leaves this screen and hands the credentials to
                                            // EventBus subscribers of LoginEvent. "Account Exist"
                                            // means the phone is already registered, and any other
                                            // value is a generic failure.
                                            if ("SUCCESS".equals(result)) {
                                                getFragmentManager().popBackStack();
                                                EventBus.getDefault().post(new LoginEvent(phone,password));
                                            } else if ("Account Exist".equals(result)) {
                                                ToastUtil.makeText(getContext(),"手机号已注册");
                                            } else {
                                                ToastUtil.makeText(getContext(),"注册失败，请重试");
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<Register> call, Throwable t) {
                                            t.printStackTrace();
                                            // Cancellation only comes from onDestroy, when no
                                            // toast should appear.
                                            if (call.isCanceled()) {
                                                return;
                                            }
                                            ToastUtil.makeText(getContext(),"请求服务器出错啦~");
                                        }
                                    });
                        }

                    }


                } else {
                    Toast.makeText(getActivity(),"请先同意本用户协议",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending countdown message; nulling handler then makes the SMS
        // failure callback return early.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Cancelling routes late callbacks to onFailure with isCanceled() true, before the views
        // are unbound below.
        if (GeneralUtils.isNotNull(sendSmsRespCall)){
            sendSmsRespCall.cancel();
        }
        if (GeneralUtils.isNotNull(registerCall)){
            registerCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)){
            unbinder.unbind();
        }
    }

}
