/*
 * Drives the screen where the user enters a one-time SMS code, acting as the view for
 * OtpPresenter. Arguments arrive as intent extras built by OtpIntentFactory: injectComponent reads
 * the required screen param and optional selection args into the DI builder before injection. The
 * presenter is attached in onPostCreate and detached in onDestroy. Clicks go to the presenter,
 * which calls back to start the resend countdown, arm the code expiry on the send button, show
 * empty-code errors or open PinSetActivity. A main-looper Handler and a ResendCountDownTimer hold
 * the timing state that onDestroy tears down.
 */
package com.melrinia.mobile.presentation.feature.authorization.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.ImageButton;

import app.ui.base.BaseActivity;
import app.databinding.ActivityOtpBinding;
import selection.args.SelectionArgs;
import app.di.AppComponent;
import app.payment.form.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import app.auth.otp.OtpPresenter;
import app.auth.otp.OtpView;
import otpdi.OtpComponent;
import auth.params.OtpParam;
import pinset.PinSetScreenParam;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;

public final class OtpActivity extends BaseActivity<ActivityOtpBinding> implements OtpView {

    /**
     * Shared factory, so callers build the launch intent with the same extra keys that onCreate
     * and injectComponent read.
     */
    public static final OtpIntentFactory companion = new OtpIntentFactory();

    /**
     * Set by the component's inject call in injectComponent. Read it through getPresenter, which
     * throws if injection has not run.
     */
    public OtpPresenter presenter;

    /**
     * Bound to the main looper so the delayed expiry callback runs on the UI thread and can touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The running countdown, kept so a new one can cancel the old and onDestroy can stop it. It is
     * null before the first start and after destroy.
     */
    private ResendCountDownTimer resendTimer;

    public OtpActivity() {
        super(OtpBindingInflater.INSTANCE);
    }

    // Gives the resend timer access to the binding.
    public static final ActivityOtpBinding bindingOf(OtpActivity activity) {
        return activity.getBinding();
    }

    @Override
    public void showBindSuccess(PinSetScreenParam screenParam, SelectionArgs selectionArgs) {
        // Passes the presenter's params and the selection args on to the PIN-set screen. This
        // activity is not finished here, so it stays on the back stack.
        startActivity(PinSetActivity.companion.createIntent(this, screenParam, selectionArgs));
    }

    /**
     * Enables send, then schedules expiry: after time milliseconds the button is disabled and the
     * field shows the expired-code error. With time 60000 the button stays usable for one minute.
     */
    @Override
    public void updateResendTimer(long time) {
        Button sendButton = getBinding().btnSend;
        sendButton.setEnabled(true);

        // A null token removes every pending callback, so only the latest expiry counts and an
        // older, shorter delay cannot disable the button early.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            sendButton.setEnabled(false);
            getBinding().etEnterSms.setError(getString(ResourceIds.otp_code_expired));
        }, time);
    }

    /**
     * Swaps the resend button for the countdown label, clears the field error and starts a fresh
     * countdown of millis in one-second ticks. ResendCountDownTimer.onFinish swaps the views back.
     */
    @Override
    public void showResendTimer(long millis) {
        ActivityOtpBinding binding = getBinding();
        ViewUtilsKt.setVisibleIf(binding.tvResendTimer, true);
        ViewUtilsKt.setVisibleIf(binding.btnResendSms, false);
        binding.etEnterSms.setError(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        // Cancels the previous countdown so two timers never write the label at once.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new ResendCountDownTimer(millis, this, binding);
        resendTimer.start();
    }

    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeMessages(0);
        // Stops the countdown and drops the reference so ticks no longer write into the destroyed
        // screen's views.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityOtpBinding binding = getBinding();
        // The masked phone is only displayed; if the extra is absent the label gets null text.
        binding.tvPhoneLabel.setText(getIntent().getStringExtra("EXTRA_KEY_MASKED_PHONE"));

        ImageButton btnBack = binding.generalHeader.generalHeaderBack;
        ViewUtilsKt.setOnClickAction(btnBack, () -> {
            close();
            return Unit.INSTANCE;
        });
        Button btnSend = binding.btnSend;
        ViewUtilsKt.setOnClickAction(btnSend, () -> {
            // Clears any earlier error before each submit so a stale message does not remain. An
            // empty entry comes back through showEmptyCodeError.
            getBinding().etEnterSms.setError(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            getPresenter().submitOtp(binding.etEnterSms.getText());
            return Unit.INSTANCE;
        });
        Button btnResetSms = binding.btnResendSms;
        // Debounced so rapid taps do not send several resend requests.
        ViewUtilsKt.setOnClickDebounced(btnResetSms, () -> {
            getPresenter().requestResend();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showEmptyCodeError() {
        getBinding().etEnterSms.setError(getString(ResourceIds.otp_code_empty));
    }

    /**
     * The screen param is mandatory: if the extra is missing or of another type, this throws
     * IllegalStateException, so launch through OtpIntentFactory. The selection args are optional
     * and passed as null when absent.
     */
    @Override
    public void injectComponent(AppComponent component) {
        OtpComponent.Builder builder = component.getBuilder();
        Intent intent = getIntent();
        int sdkInt = Build.VERSION.SDK_INT;
        Parcelable screenParam;
        // On API 33 and up the typed getParcelableExtra is used. Older versions use the untyped
        // call plus an instanceof check, so a parcel of another type counts as absent.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            screenParam = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", OtpParam.class);
        } else {
            Parcelable extra = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
            screenParam = extra instanceof OtpParam ? extra : null;
        }
        if (screenParam == null) {
            throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
                    + "EXTRA_KEY_SCREEN_PARAM");
        }
        OtpComponent.Builder builderWithParam = builder.withParam((OtpParam) screenParam);
        Intent deeplinkIntent = getIntent();
        Parcelable deeplinkParams;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            deeplinkParams = deeplinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
        } else {
            Parcelable extra = deeplinkIntent.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            deeplinkParams = extra instanceof SelectionArgs ? extra : null;
        }
        builderWithParam
                .withArgs((SelectionArgs) deeplinkParams)
                .build()
                .inject(this);
    }

    /**
     * Attaches after onCreate so views and click handlers exist before the presenter can call
     * back.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    /**
     * Returns the injected presenter. If injection has not run, Intrinsics throws
     * UninitializedPropertyAccessException naming "presenter", so the return null is never
     * reached.
     */
    public final OtpPresenter getPresenter() {
        OtpPresenter otpPresenter = this.presenter;
        if (otpPresenter != null) {
            return otpPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final static class OtpIntentFactory {
        private OtpIntentFactory() {
        }

        /**
         * Puts the three extras under the keys the activity reads back. otpParam must be non-null,
         * otherwise injectComponent throws.
         */
        public final Intent createIntent(Context ctx, String maskedPhone, OtpParam otpParam, SelectionArgs selectionArgs) {
            Intent intent = new Intent(ctx, OtpActivity.class);
            intent.putExtra("EXTRA_KEY_MASKED_PHONE", maskedPhone);
            intent.putExtra("EXTRA_KEY_SCREEN_PARAM", otpParam);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", selectionArgs);
            return intent;
        }
    }
}
