/*
 * Drives a countdown on the send-verification-code button. Each tick disables the button and shows
 * the remaining whole seconds, and the finish re-enables it with a retry label. The caller starts
 * it with start(); a null button turns both callbacks into no-ops.
 */
package com.lz.smartlock.common;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.Button;

/**
 * 验证码按钮计时器
 */
public class SmsCountDownTimer extends CountDownTimer {

    private Button sendVerifyCodeBtn;

    public SmsCountDownTimer(Button sendVerificationCodeBtn, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.sendVerifyCodeBtn = sendVerificationCodeBtn;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (null != sendVerifyCodeBtn) {
            if (sendVerifyCodeBtn.isEnabled()) {
                sendVerifyCodeBtn.setEnabled(false);
            }
            // Integer division truncates, so 59,800 ms left shows "59秒" and a tick under one
            // second shows "0秒".
            sendVerifyCodeBtn.setText(new SpannableString(millisUntilFinished / 1000 + "秒"));
        }
    }

    @Override
    public void onFinish() {
        if (null != sendVerifyCodeBtn) {
            sendVerifyCodeBtn.setEnabled(true);
            sendVerifyCodeBtn.setText("重新获取验证码");
        }
    }

}
