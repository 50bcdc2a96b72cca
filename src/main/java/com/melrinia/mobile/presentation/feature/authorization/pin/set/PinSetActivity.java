/*
 * Drives the PIN setup screen: keyboard keys go into whichever of two four-character indicators
 * has focus, and a PinPresenter built from the intent's screen parameter and deep-link arguments
 * handles them. A four-character first entry goes to onFirstPinEntered; if setPinErrorVisible has
 * set the flag, the second field slides in, and a four-character second entry sends both values to
 * onPinsEntered. The presenter answers through the view methods: success opens fingerprint setup
 * or client selection in a fresh task, and errors reset both fields. Injection happens in
 * injectComponent, attach in onPostCreate and detach in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import accessibility.AccessibilityUtils;
import app.ui.base.BaseActivity;
import app.connectionerror.ConnectionErrorDialog;
import app.databinding.ActivityPinSetBinding;
import app.di.AppComponent;
import app.dialogs.DialogFactory;
import app.auth.pin2.PinPresenter;
import app.auth.pin2.PinView;
import app.pinset.PinSetComponent;
import pinset.PinSetScreenParam;
import app.resources.ResourceIds;
import app.util.FragmentUtils;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import fingerprint.FingerprintScreenParams;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import selection.args.SelectionArgs;

/**
 * Экран (активность) установки ПИН-кода
 * <p>
 * Состоит из двух полей ввода кода (для проверки его корректности)
 */
public final class PinSetActivity extends BaseActivity<ActivityPinSetBinding> implements PinView {

    public static final Companion companion = new Companion(null);

    public static final int MAX_PIN_LENGTH = 8;

    @Inject
    public PinPresenter presenter;
    /**
     * Set by setPinErrorVisible and read by the first-field listener to decide whether the second
     * field is revealed.
     */
    private boolean secondPinVisible;
    /**
     * Laid-out Y of the second field, recorded after layout and used as the slide-in target.
     */
    private float secondPinY;

    public PinSetActivity() {
        super(PinSetBindingFactory.INSTANCE);
    }

    /**
     * Factory for launch intents; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * param is required, while storage is put in as given and may be null, which
         * injectComponent accepts.
         */
        public final Intent newIntent(Context ctx, PinSetScreenParam param, SelectionArgs storage) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(param, "param");
            Intent intent = new Intent(ctx, PinSetActivity.class);
            intent.putExtra("EXTRA_KEY_SCREEN_PARAM", param);
            intent.putExtra("EXTRA_DEEPLINK_PARAMS", storage);
            return intent;
        }

        /**
         * newIntent under the name the OTP screen calls.
         */
        public final Intent createIntent(Context ctx, PinSetScreenParam param, SelectionArgs storage) {
            return newIntent(ctx, param, storage);
        }
    }

    @Override
    public void injectComponent(AppComponent appComponent) {
        PinSetComponent.PinSetComponentBuilder builder = appComponent.getPinSetComponentBuilder();
        Intent intent = getIntent();
        PinSetScreenParam screenParam;
        // On API 33 and up the typed getParcelableExtra overload is used; older versions use the
        // untyped one plus an instanceof check, so a value of the wrong type also ends up null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            screenParam = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM", PinSetScreenParam.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_SCREEN_PARAM");
            screenParam = (PinSetScreenParam) (parcelableExtra instanceof PinSetScreenParam ? parcelableExtra : null);
        }
        // Without a screen parameter the component cannot be built, so startup fails here with
        // IllegalStateException.
        if (screenParam == null) {
            throw new IllegalStateException(("Не передан обязательный аргумент " + "EXTRA_KEY_SCREEN_PARAM").toString());
        }
        PinSetComponent.PinSetComponentBuilder withScreenDependencies = builder.withScreenDependencies(screenParam);
        Intent intent2 = getIntent();
        SelectionArgs storage;
        // Deep-link arguments are read the same way but are optional: a null result still goes to
        // withStorage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storage = intent2.getParcelableExtra("EXTRA_DEEPLINK_PARAMS", SelectionArgs.class);
        } else {
            Parcelable parcelableExtra = intent2.getParcelableExtra("EXTRA_DEEPLINK_PARAMS");
            storage = (SelectionArgs) (parcelableExtra instanceof SelectionArgs ? parcelableExtra : null);
        }
        withScreenDependencies
                .withStorage(storage)
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted so the second field's Y is read once layout has positioned it.
        getBinding().pinInputSecond.post(() -> saveSecondPinY(this));
        getBinding().pinInputFirst.requestFocus();
        // Cancel on the keyboard reaches PinPresenter.onCancelClick; getPresenter throws if
        // presenter has not been injected by this point.
        getBinding().pinKeyboard.setCancelClickListener(new CancelClickAdapter(getPresenter()));
        setupPinListeners();
    }

    private void setupPinListeners() {
        getBinding().pinInputFirst.setOnPinChangeListener((Function1<String, Unit>) firstPin -> {
            if (firstPin.length() == 4) {
                getPresenter().onFirstPinEntered(getBinding().pinInputFirst.getPinValue());
                // The flag is read just after onFirstPinEntered returns, so it reflects any
                // setPinErrorVisible call made during or before that call.
                if (secondPinVisible) {
                    getBinding().pinTitle.setText(getString(ResourceIds.reset_pin_secondary));
                    getBinding().pinInputSecond.requestFocus();
                    animateSecondPinIn();
                }
            }
            return Unit.INSTANCE;
        });

        getBinding().pinInputSecond.setOnPinChangeListener((Function1<String, Unit>) secondPin -> {
            if (secondPin.length() == 4) {
                // Sends the first field's value and the second entry once the second reaches four
                // characters.
                getPresenter().onPinsEntered(getBinding().pinInputFirst.getPinValue(), secondPin);
            }
            return Unit.INSTANCE;
        });

        getBinding().pinKeyboard.setBackspaceClickListener(() -> {
            final PinInputIndicator indicator;
            {
                View currentFocus = getCurrentFocus();
                indicator = (currentFocus instanceof PinInputIndicator) ? (PinInputIndicator) currentFocus : null;
            }
            // Backspace does nothing when focus is not on a PIN indicator.
            if (indicator == null) return Unit.INSTANCE;
            String pinValue = indicator.getPinValue();
            if (pinValue.length() > 0) {
                indicator.setPinValue(StringsKt.dropLast(pinValue, 1));
            } else {
                if (indicator == getBinding().pinInputSecond) {
                    getBinding().pinTitle.setText(getString(ResourceIds.reset_pin_primary));
                    getBinding().pinInputFirst.requestFocus();
                    // Trimming the first PIN, e.g. "1234" to "123", leaves it under four
                    // characters, so typing its last digit again runs onFirstPinEntered again.
                    getBinding().pinInputFirst.setPinValue(StringsKt.dropLast(getBinding().pinInputFirst.getPinValue(), 1));
                    animateSecondPinOut();
                }
            }
            return Unit.INSTANCE;
        });

        getBinding().pinKeyboard.setCharacterClickListener((Function1<Character, Unit>) obj -> {
            char c = obj;
            View currentFocus = getCurrentFocus();
            if (currentFocus instanceof PinInputIndicator) {
                PinInputIndicator pinInput = (PinInputIndicator) currentFocus;
                // Appends to the focused indicator, so moving focus is what routes input between
                // the fields.
                pinInput.setPinValue(pinInput.getPinValue() + c);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    protected Dialog createProgressDialog() {
        // Supplies the progress dialog, labelled with the processing text.
        return DialogFactory.INSTANCE.createProgressDialog(this, getString(ResourceIds.resources_processing));
    }

    @Override
    public void hideProgress() {
        // Shows a connection error dialog whose retry action calls PinPresenter.onRetryClick,
        // tagged via FragmentUtils.tagOf.
        DialogFragment newInstance = ConnectionErrorDialog.Companion.newInstance(new RetryClickAdapter(getPresenter()));
        newInstance.show(getSupportFragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    @Override
    public void showPinSuccessWithCredentials(String pin, String accountToken, String internalId, String password, SelectionArgs storage) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // The fingerprint screen gets the PIN plus the credentials and deep-link storage bundled
        // in FingerprintScreenParams.
        Intent newIntent = SetFingerprintActivity.Companion.newIntent(this,
                pin,
                new FingerprintScreenParams(accountToken, internalId, password, storage)
        );
        // NEW_TASK with CLEAR_TASK clears the existing task, so the fingerprint screen becomes its
        // root and Back cannot return to PIN setup.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        startActivity(newIntent);
    }

    @Override
    public void showLoginSuccess(String accountToken, String internalId, String password, SelectionArgs storage) {
        Intrinsics.checkNotNullParameter(accountToken, "accountToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        // Skips fingerprint setup and opens client selection with the same credentials and
        // storage; the flags below likewise replace the whole task.
        Intent newIntent = ClientSelectActivity.factory.newIntent(this,
                accountToken,
                internalId,
                password,
                storage
        );
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        );
        startActivity(newIntent);
    }

    @Override
    public void showGenericError() {
        // Clears both entries, returns focus and title to the first PIN, then hides the second
        // field.
        getBinding().pinInputFirst.setPinValue("");
        getBinding().pinInputFirst.requestFocus();
        getBinding().pinInputSecond.setPinValue("");
        getBinding().pinTitle.setText(getString(ResourceIds.reset_pin_primary));
        animateSecondPinOut();
    }

    @Override
    public void setPinErrorVisible(boolean visible) {
        // Stores visible as the flag that decides whether a four-character first entry reveals the
        // second field.
        this.secondPinVisible = visible;
    }

    @Override
    public void showPinErrorMessage(int errorId) {
        // Resets the fields as showGenericError does, then announces both indicators for
        // accessibility and shows the message for errorId.
        showGenericError();
        AccessibilityUtils.INSTANCE.announceFocus(getBinding().pinInputFirst);
        AccessibilityUtils.INSTANCE.announceFocus(getBinding().pinInputSecond);
        showErrorById(errorId);
    }

    private static void saveSecondPinY(PinSetActivity activity) {
        activity.secondPinY = activity.getBinding().pinInputSecond.getY();
    }

    // region анимация появления/скрытия второго пин-кода
    private void animateSecondPinIn() {
        // Starts the second field on top of the first, then fades it in while moving it to its
        // laid-out Y.
        getBinding().pinInputSecond.setY(getBinding().pinInputFirst.getY());
        getBinding().pinInputSecond.animate().alpha(1).y(secondPinY).start();

    }

    private void animateSecondPinOut() {
        // Fades the second field out while moving it back to the first field's Y.
        getBinding().pinInputSecond.animate().alpha(0).y(getBinding().pinInputFirst.getY()).start();
    }
    // endregion

    public final PinPresenter getPresenter() {
        // throwUninitializedPropertyAccessException always throws, so return null is unreachable
        // and any call before injection fails here.
        PinPresenter pinPresenter = this.presenter;
        if (pinPresenter != null) {
            return pinPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
