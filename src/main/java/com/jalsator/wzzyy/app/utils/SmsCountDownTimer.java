package com.jalsator.wzzyy.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 发送短信验证码倒计时
 *
 */
public class SmsCountDownTimer extends CountDownTimer {

    /**
     * This must be bound through bindTextView before start(), because onTick and onFinish use it
     * without a null check.
     */
    private TextView textView;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void bindTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setText("(" + millisUntilFinished / 1000 + ")秒后重发");
    }

}
