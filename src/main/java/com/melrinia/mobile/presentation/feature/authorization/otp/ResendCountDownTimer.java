/*
 * Counts down the resend wait on the OTP screen. It rewrites the timer label every second with the
 * whole seconds left, and on finish hides the label and shows the resend button again.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import app.databinding.ActivityOtpBinding;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;

public final class ResendCountDownTimer extends CountDownTimer {
    final OtpActivity activity;
    final ActivityOtpBinding binding;

    ResendCountDownTimer(long millisInFuture, OtpActivity otpActivity, ActivityOtpBinding activityOtpBinding) {
        super(millisInFuture, 1000L);
        this.activity = otpActivity;
        this.binding = activityOtpBinding;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left shows 59 and the last tick under one second
        // shows 0.
        OtpActivity.bindingOf(this.activity).tvResendTimer.setText(this.activity.getString(ResourceIds.otp_resend_timer, Long.valueOf(millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        TextView tvResendTimer = this.binding.tvResendTimer;
        ViewUtilsKt.setVisibleIf(tvResendTimer, false);
        Button btnResendSms = this.binding.btnResendSms;
        ViewUtilsKt.setVisibleIf(btnResendSms, true);
    }
}
