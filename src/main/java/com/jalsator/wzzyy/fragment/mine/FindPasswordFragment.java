/*
 * Resets a forgotten password in two network steps. A tap on the send-code view checks the phone
 * number and asks the SMS service for a code, which is kept in getCode, while a Handler counts 45
 * seconds down before another request is allowed. The finish button then checks the agreement box,
 * the network, the phone format, that the typed code equals getCode and the password rule, and
 * posts the phone and new password as JSON. On a SUCCESS state it pops back and posts a LoginEvent
 * carrying the credentials, which LoginFragment.onEvent subscribes to. onDestroy stops the
 * countdown, cancels both calls and releases the view bindings.
 */
package com.jalsator.wzzyy.fragment.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalsator.wzzyy.entry.NewLoginResp;
import com.jalsator.texttospeechyuanli.entry.PhoneSms;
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

public class FindPasswordFragment extends BaseFragment{
    @BindView(R.id.phone_edit)
    EditText phoneEdit;
    @BindView(R.id.send_code)
    TextView sendCodeText;
    @BindView(R.id.set_psd_edit)
    EditText setPsdEdit;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.register_btn)
    Button findBtn;

    /**
     * Seconds left in the resend countdown; the Handler reads and decrements it on each tick and
     * resets it to 45 when the countdown ends.
     */
    private int tempSecond = 45;
    /**
     * Message codes for the Handler: CODE_ING shows one countdown tick and schedules the next,
     * CODE_REPEAT ends the countdown and makes the send view usable again.
     */
    private static final int CODE_ING = 1;
    private static final int CODE_REPEAT = 2;

    private String TAG = FindPasswordFragment.class.getSimpleName();
    private Unbinder unbinder;
    /**
     * Code returned by the SMS service; it stays null until a response with a body arrives, so the
     * code check on the finish button fails until then.
     */
    private String getCode;
    /**
     * Both calls are kept so onDestroy can cancel requests still in flight.
     */
    private Call<PhoneSms> sendSmsRespCall;
    private Call<NewLoginResp> findCall;

    /**
     * 使用Handler处理重新发送验证码倒计时
     */
    public Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CODE_ING:
                    // Post-decrement shows the current value first: starting at 45 the label reads
                    // 45s, 44s, down to 1s, and after 1s is shown tempSecond is 0, so no further
                    // tick is scheduled.
                    sendCodeText.setText("重新发送(" + tempSecond-- + "s)");
                    if (tempSecond > 0) {
                        handler.sendEmptyMessageDelayed(CODE_ING, 1000);
                    } else {
                        // Sent without delay so the label switches back as soon as the last second
                        // has been shown.
                        handler.sendEmptyMessage(CODE_REPEAT);
                    }
                    break;

                case CODE_REPEAT:
                    sendCodeText.setText("重新获取验证码 ");
                    sendCodeText.setTextColor(getResources().getColor(R.color.subColor));
                    // Clickable again only here; send_code was made unclickable when the countdown
                    // started, which keeps a second SMS request from being sent during the
                    // countdown.
                    sendCodeText.setClickable(true);
                    // Reset so the next countdown starts from 45 again.
                    tempSecond = 45;
                    break;
                default:
                    break;
            }
        }
    };

    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the registration layout; setHeader relabels its title and button for password
        // recovery.
        View view = inflater.inflate(R.layout.fragment_register,container,false);
        // Binding must happen before mTvUser is used below; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this,view);
        super.onCreateView(inflater, container, savedInstanceState);
        mTvUser.getPaint().setUnderlineText(true);
        return view;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void setHeader() {
        super.setHeader();
        // title comes from BaseFragment; the layout's register button is relabeled as the finish
        // button.
        title.setText("找回密码");
        findBtn.setText("完成");
    }

    @OnClick({R.id.ll_back, R.id.send_code, R.id.register_btn, R.id.tv_user})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Returns to the fragment underneath, which LoginFragment hid and put on the back
                // stack when it opened this screen.
                getFragmentManager().popBackStack();
                break;
            case R.id.tv_user:
                Intent intent1 = new Intent(getActivity(), AgreementActivity.class);
                startActivity(intent1);
                break;
            case R.id.send_code:
                String phonenum = phoneEdit.getText().toString();
                MyLog.i(TAG,phonenum);
                // The phone number is checked only when the network is available; otherwise
                // nothing is sent and the countdown does not start.
                if (!NetworkUtils.isNetworkEnabled(getActivity())) {
                    ToastUtil.makeText(getContext(), "当前网络不可用");
                }else {
                    if(GeneralUtils.isTel(phonenum)) {
                        // A service is built on each tap; the SMS endpoint uses a different base
                        // URL from the password-reset call below.
                        ApiService apiService = NetUtils.createService(ApiService.class, "http://203.0.113.10:8055/");
                        sendSmsRespCall = apiService.sendSms(phonenum);
                        sendSmsRespCall.enqueue(new Callback<PhoneSms>() {
                            @Override
                            public void onResponse(Call<PhoneSms> call, Response<PhoneSms> response) {
                                PhoneSms resps = response.body();
                                if (resps != null) {
                                    // Stores the code for the later comparison; a response without
                                    // a body leaves any earlier code in place.
                                    getCode = resps.getYzm();
                                }
                            }

                            @Override
                            public void onFailure(Call<PhoneSms> call, Throwable t) {
                                t.printStackTrace();
                                // Cancellation from onDestroy also arrives here; returning then
                                // avoids a toast on a destroyed fragment and a call on the handler
                                // that onDestroy set to null.
                                if (call.isCanceled() || handler == null) {
                                    return;
                                }
                                ToastUtil.makeText(getContext(), "验证码发送失败，请重试");
                                // Stops the running countdown and makes the send view usable at
                                // once so the user can retry.
                                handler.removeMessages(CODE_ING);
                                handler.sendEmptyMessage(CODE_REPEAT);
                            }
                        });
                        // 开始验证码重新获取倒计时
                        handler.sendEmptyMessage(CODE_ING);
                        // The countdown has already started once the request is queued, before any
                        // response; the view stays greyed and unclickable until CODE_REPEAT.
                        sendCodeText.setTextColor(getResources().getColor(R.color.line_2));
                        sendCodeText.setClickable(false);
                    }
                    else{
                        ToastUtil.makeText(getContext(), "手机号输入有误");
                    }
                }
                break;
            case R.id.register_btn:
                //先确认同意用户须知
                if(mCbAgree.isChecked()) {
                    //验证网络
                    if(!NetworkUtils.isNetworkEnabled(getActivity())) {
                        ToastUtil.makeText(getContext(), "网络连接异常~");
                    }else{
                        // Checks run in the order phone, empty code, code match, password rule,
                        // and only the first failure is shown.
                        String inputCode = codeEdit.getText().toString();
                        final String phone = phoneEdit.getText().toString();
                        final String password = setPsdEdit.getText().toString();
                        if(!GeneralUtils.isTel(phone)) {
                            ToastUtil.makeText(getContext(), "请重新输入手机号");
                        }
                        //验证验证码长度
                        else if(GeneralUtils.isNullOrZeroLenght(inputCode)) {
                            ToastUtil.makeText(getContext(), "请输入验证码");
                        }
                        //验证码是否正确
                        else if(!inputCode.equals(getCode)) {
                            ToastUtil.makeText(getContext(), "验证码有误");
                        }else if(!GeneralUtils.IsPasswordDigit(password)) {
                            ToastUtil.makeText(getContext(), "请输入6位以上的密码");
                        }else {
                            // The password is sent as typed; LoginFragment applies toMd5 to its
                            // password before sending.
                            String json = GeneralUtils.getJson(new String[]{"User_Phone", "User_Pwd"},
                                    new String[]{phone, password});
                            //生成RequestBody对象
                            final RequestBody requestBody
                                    = RequestBody.create(MediaType.parse("application/json"), json);
                            ApiService apiService = NetUtils.createService(ApiService.class, "http://203.0.113.10:1011/");
                            findCall = apiService.findPsd("文字转语音工具", requestBody);
                            findCall.enqueue(new Callback<NewLoginResp>() {
                                @Override
                                public void onResponse(Call<NewLoginResp> call, Response<NewLoginResp> response) {
                                    NewLoginResp resp = response.body();
                                    if(GeneralUtils.isNull(resp)) {
                                        ToastUtil.makeText(getContext(), "服务器请求异常~");
                                    }else {
                                        String result = resp.getCreateState();
                                        MyLog.i(TAG, result);
                                        // Only an exact state string counts; any value other than
                                        // SUCCESS and the unregistered-account text falls to the
                                        // generic failure toast.
                                        if("SUCCESS".equals(result)) {
                                            // Pops back first, then posts the phone and new
                                            // password so LoginFragment.onEvent can fill its
                                            // fields and log in with them.
                                            getFragmentManager().popBackStack();
                                            EventBus.getDefault().post(new LoginEvent(phone, password));
                                        }else if("Account does not exist".equals(result)) {
                                            ToastUtil.makeText(getContext(), "该手机号未注册~");
                                        }else {
                                            ToastUtil.makeText(getContext(), "修改密码失败，请重试~");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<NewLoginResp> call, Throwable t) {
                                    // A call cancelled in onDestroy reports here; no toast is
                                    // shown in that case.
                                    if (call.isCanceled()) {
                                        return;
                                    }
                                    ToastUtil.makeText(getContext(), "服务器请求异常~");
                                }
                            });
                        }
                    }
                }else {
                    Toast.makeText(getActivity(),"请先同意本用户协议",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放handler空间
        handler.removeCallbacksAndMessages(null);
        // Nulled after clearing so the SMS failure callback can tell that the fragment is gone.
        handler = null;

        //释放retrofit线程
        if(GeneralUtils.isNotNull(sendSmsRespCall)) {
            sendSmsRespCall.cancel();
        }
        if(GeneralUtils.isNotNull(findCall)) {
            findCall.cancel();
        }

        // Unbinding runs FindPasswordFragment_ViewBinding.unbind, which nulls the bound view
        // fields and throws if it runs twice.
        if(GeneralUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }
}
