/*
 * Password-recovery screen: the user enters a phone number, requests an SMS code, then types the
 * code and a new password and submits. The send_code branch sends the SMS request, and its
 * response stores the expected code in getCode. Meanwhile the handler runs a once-per-second
 * countdown on the send button. The register_btn branch checks the input against getCode and posts
 * the phone and password as JSON. On success the fragment pops itself and posts a LoginEvent so a
 * login screen can sign in with the new credentials, and onDestroy stops the countdown and cancels
 * both calls.
 */
package com.jalsator.texttospeechyuanli.fragment.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalsator.wzzyy.entry.LoginEvent;
import com.jalsator.texttospeechyuanli.entry.NewLoginResp;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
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

/**
 * 找回密码 Fragment
 */

public class FindPasswordFragment extends BaseFragment {

    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.send_code)
    TextView sendCodeText;
    @BindView(R.id.set_psd_edit)
    EditText setPsdEdit;
    @BindView(R.id.register_btn)
    Button findBtn;

    /**
     * Code returned by the SMS endpoint; it stays null until a response with a body arrives, so
     * submitting before then always fails the code comparison.
     */
    private String getCode;
    private String TAG = FindPasswordFragment.class.getSimpleName();
    private Unbinder unbinder;
    private Call<PhoneSms> sendSmsRespCall;
    private Call<NewLoginResp> findPsdCall;

    private static final int CODE_ING = 1;
    private static final int CODE_REPEAT = 2;
    /**
     * Seconds left in the countdown. It is static, so every instance shares it and it outlives the
     * fragment; CODE_REPEAT and onDestroy both reset it to 45.
     */
    private static int tempSecond = 45;
    /**
     * Created on the thread that builds the fragment; it drives the resend countdown and is set to
     * null in onDestroy, which the SMS failure callback checks for.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_ING:
                    // Shows the current value, then decrements it. Starting at 45 the label reads
                    // 45s, 44s, down to 1s; after the 1s tick tempSecond is 0, so no further tick
                    // is scheduled and CODE_REPEAT restores the button at once.
                    sendCodeText.setText("重新发送("+(tempSecond--)+"s)");
                    if (tempSecond>0) {
                        handler.sendEmptyMessageDelayed(CODE_ING, 1000);
                    } else {
                        handler.sendEmptyMessage(CODE_REPEAT);
                    }
                    break;
                case CODE_REPEAT:
                    sendCodeText.setText("重新获取验证码 ");
                    // Restores the colour and clickability that send_code took away, and resets
                    // the counter for the next request.
                    sendCodeText.setTextColor(getResources().getColor(R.color.subColor));
                    sendCodeText.setClickable(true);
                    tempSecond = 45;
                    break;
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_register layout; setHeader relabels its title and button for this
        // screen.
        View view = inflater.inflate(R.layout.fragment_register,container,false);
        unbinder = ButterKnife.bind(this,view);
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // title is inherited from BaseFragment.
        title.setText("找回密码");
        findBtn.setText("完成");
    }

    @OnClick({R.id.send_code, R.id.register_btn, R.id.ll_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_code:
                String phoneNum = phoneEdit.getText().toString();
                MyLog.i(TAG, phoneNum);
                // With no network nothing is sent and the countdown does not start.
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "当前网络不可用");
                    return;
                }
                if (GeneralUtils.isTel(phoneNum)) {
                    // Only a number accepted by GeneralUtils.isTel is sent; any other input gets
                    // the bad-number toast instead.
                    sendSmsRespCall = NetUtils.createService(ApiService.class,"http://203.0.113.1:8055/").sendSms(phoneNum);
                    sendSmsRespCall.enqueue(new Callback<PhoneSms>() {
                        @Override
                        public void onResponse(Call<PhoneSms> call, Response<PhoneSms> response) {
                            PhoneSms resps = response.body();
                            // A response without a body leaves getCode unchanged, so an earlier
                            // code, if any, is still the one accepted.
                            if (resps == null) {
                                return;
                            }
                            getCode = resps.getYzm();
                            Log.e(TAG, getCode);
                        }

                        @Override
                        public void onFailure(Call<PhoneSms> call, Throwable t) {
                            t.printStackTrace();
                            // handler is null once onDestroy has run, and the cancel in onDestroy
                            // also routes the call here.
                            if (handler != null) {
                                // Drops the pending tick and resets the button so the user can
                                // request a code again right away.
                                handler.removeMessages(CODE_ING);
                                handler.sendEmptyMessage(CODE_REPEAT);
                            }
                        }
                    });
                    // The countdown starts as soon as the request is queued, without waiting for
                    // the reply; the button stays greyed and unclickable until CODE_REPEAT.
                    handler.sendEmptyMessage(CODE_ING);
                    sendCodeText.setTextColor(getResources().getColor(R.color.line_2));
                    sendCodeText.setClickable(false);
                } else {
                    ToastUtil.makeText(getContext(), "手机号输入有误");
                }
                break;
            case R.id.register_btn:
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "当前网络不可用");
                    return;
                }
                // Checks run in order: network, phone format, non-empty code, code equal to
                // getCode, then the password rule; the first failure shows its toast and stops.
                String inputCode = codeEdit.getText().toString();
                final String phone = phoneEdit.getText().toString();
                final String password = setPsdEdit.getText().toString();
                if (!GeneralUtils.isTel(phone)) {
                    ToastUtil.makeText(getContext(), "请重新输入手机号");
                    return;
                }
                if (GeneralUtils.isNullOrZeroLenght(inputCode)) {
                    ToastUtil.makeText(getContext(), "请输入验证码");
                    return;
                }
                // inputCode is non-empty here, so when no SMS reply has set getCode the equals is
                // simply false.
                if (!inputCode.equals(getCode)) {
                    ToastUtil.makeText(getContext(), "验证码有误");
                    return;
                }
                // The toast asks for a password of six or more characters.
                if (!GeneralUtils.IsPasswordDigit(password)) {
                    ToastUtil.makeText(getContext(), "请输入6位以上的密码");
                    return;
                }
                MyLog.i(TAG, "phone: "+phone+", code: "+getCode);
                // JSON object with User_Phone and User_Pwd built by StringToJson; the password is
                // sent as typed, while LoginFragment hashes it before its own request.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), StringToJson.getJson(new String[]{"User_Phone", "User_Pwd"}, new String[]{phone, password}));
                findPsdCall = NetUtils.createService(ApiService.class, "http://203.0.113.1:1011/").findPsd("文字转语音工具", body);
                findPsdCall.enqueue(new Callback<NewLoginResp>() {
                    @Override
                    public void onResponse(Call<NewLoginResp> call, Response<NewLoginResp> response) {
                        NewLoginResp loginResp = response.body();
                        if (loginResp == null) {
                            ToastUtil.makeText(getContext(), "修改失败，请联系管理人员");
                            return;
                        }
                        // Three outcomes: SUCCESS, the exact string Account does not exist, or
                        // anything else, null included, which is treated as a generic failure.
                        String result = loginResp.getCreateState();
                        MyLog.i(TAG, result);
                        if ("SUCCESS".equals(result)) {
                            // Pops back first, then posts a plain, non-sticky LoginEvent with the
                            // new password so a subscriber such as LoginFragment.onEvent can fill
                            // in and submit the login.
                            getFragmentManager().popBackStack();
                            EventBus.getDefault().post(new LoginEvent(phone, password));
                        } else if ("Account does not exist".equals(result)) {
                            ToastUtil.makeText(getContext(), "帐号不存在");
                        } else {
                            ToastUtil.makeText(getContext(), "修改失败，请联系管理人员");
                        }
                    }

                    @Override
                    public void onFailure(Call<NewLoginResp> call, Throwable t) {
                        // Calls cancelled by onDestroy end here; returning avoids a toast for a
                        // screen that is gone.
                        if (call.isCanceled()) {
                            return;
                        }
                        ToastUtil.makeText(getContext(), "当前网络不可用");
                    }
                });
                break;
            case R.id.ll_back:
                getFragmentManager().popBackStack();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending countdown message so no tick touches views after unbinding.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Reset so the static counter does not carry a partial countdown into the next instance.
        tempSecond = 45;
        // Cancelling routes each call to its onFailure; the SMS callback then sees a null handler,
        // and the recovery callback returns on isCanceled.
        if (GeneralUtils.isNotNull(findPsdCall)) {
            findPsdCall.cancel();
        }
        if (GeneralUtils.isNotNull(sendSmsRespCall)) {
            sendSmsRespCall.cancel();
        }
        if (GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
