/*
 * Drives the PIN change screen: keyboard keys go into whichever of two four-character PIN
 * indicators has focus, and a PinChangePresenter checks them. A four-character first entry goes to
 * checkFirstPin; if setFirstPinValid has set the flag, the second field slides in and takes focus,
 * and a four-character second entry sends both values to confirmPins. Errors clear both fields and
 * hide the second one. The presenter is injected in injectComponent, attached in onPostCreate and
 * detached in onDestroy.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import accessibility.AccessibilityUtils;
import app.ui.base.BaseActivity;
import app.databinding.ActivityPinResetBinding;
import app.di.AppComponent;
import app.pin3.PinChangePresenter;
import app.pin3.PinChangeView;
import app.resources.ResourceIds;
import app.util.IntentExtras;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;

import fingerprint.FingerprintSourceDefault;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Экран (активность) смены ПИН-кода
 * <p>
 * Второй пин-код вводится только в случае успешного ввода первого
 */
public final class PinResetActivity extends BaseActivity<ActivityPinResetBinding> implements PinChangeView {

    public static final Companion companion = new Companion(null);

    public static final int MAX_PIN_LENGTH = 8;

    @Inject
    public PinChangePresenter presenter;
    /**
     * Set through setFirstPinValid and read by the first-field listener to decide whether the
     * second field is revealed.
     */
    private boolean secondPinVisible;
    /**
     * Laid-out Y of the second field, used as the end point of the slide-in animation.
     */
    private float secondPinY;

    public PinResetActivity() {
        super(PinResetBindingFactory.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Deferred with post so the Y is read after layout has positioned the view, not during
        // onCreate.
        getBinding().pinInputSecond.post(() -> saveSecondPinY(this));
        getBinding().pinInputFirst.requestFocus();
        getBinding().pinKeyboard.setCancelClickListener(new CancelClickAdapter(getPresenter()));
        setupPinListeners();
    }

    private void setupPinListeners() {
        getBinding().pinInputFirst.setOnPinChangeListener((Function1<String, Unit>) firstPin -> {
            // secondPinVisible is read right after checkFirstPin, so it reflects any
            // setFirstPinValid call made during or before that check.
            if (firstPin.length() == 4) {
                getPresenter().checkFirstPin(getBinding().pinInputFirst.getPinValue());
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
                // Passes both values, first field first, once the second entry reaches four
                // characters.
                getPresenter().confirmPins(getBinding().pinInputFirst.getPinValue(), secondPin);
            }
            return Unit.INSTANCE;
        });

        getBinding().pinKeyboard.setBackspaceClickListener(() -> {
            final PinInputIndicator indicator;
            {
                View currentFocus = getCurrentFocus();
                indicator = (currentFocus instanceof PinInputIndicator) ? (PinInputIndicator) currentFocus : null;
            }
            if (indicator == null) return Unit.INSTANCE;
            String pinValue = indicator.getPinValue();
            if (pinValue.length() > 0) {
                indicator.setPinValue(StringsKt.dropLast(pinValue, 1));
            } else {
                // An empty first field has nothing left to erase, so only an empty second field
                // steps back.
                if (indicator == getBinding().pinInputSecond) {
                    getBinding().pinTitle.setText(getString(ResourceIds.reset_pin_primary));
                    getBinding().pinInputFirst.requestFocus();
                    // Trimming the first PIN, e.g. "1234" to "123", means the next digit brings it
                    // back to four characters and runs checkFirstPin again.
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
                // Appends to whichever indicator has focus, so moving focus is what switches input
                // between the two fields.
                pinInput.setPinValue(pinInput.getPinValue() + c);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attached once onCreate has built the binding and listeners.
        getPresenter().attachView(this);
    }

    @Override
    public void injectComponent(AppComponent component) {
        Intent intent = getIntent();
        // The screen key extra goes straight to the DI builder; its value is not checked here.
        String screenKey = IntentExtras.getStringExtra(
                intent, "HzOo2n235Og6SsQW5yyh3b3"
        );
        component.getPinChangeBuilder()
                .withScreenKey(screenKey)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void setFirstPinValid(boolean visible) {
        this.secondPinVisible = visible;
    }

    @Override
    public void showErrorMessage(int errorId) {
        // Resets both entries and the title so input restarts at the first PIN, then hides the
        // second field and shows the message for errorId.
        getBinding().pinInputFirst.setPinValue("");
        getBinding().pinInputFirst.requestFocus();
        getBinding().pinInputSecond.setPinValue("");
        getBinding().pinTitle.setText(getString(ResourceIds.reset_pin_primary));
        AccessibilityUtils.INSTANCE.announceFocus(getBinding().pinInputFirst);
        AccessibilityUtils.INSTANCE.announceFocus(getBinding().pinInputSecond);
        animateSecondPinOut();
        showErrorById(errorId);
    }

    @Override
    public void savePin(String pin) {
        // Opens fingerprint setup with the new PIN and the default fingerprint source; this
        // activity is not finished here.
        startActivity(SetFingerprintActivity.Companion.newIntent(
                this, pin, FingerprintSourceDefault.INSTANCE
        ));
    }

    @Override
    public void setResult(boolean active) {
        // true maps to RESULT_OK and false to RESULT_CANCELED for whoever started this activity.
        setResult(active ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }

    @Override
    public void close() {
        finish();
    }

    private static void saveSecondPinY(PinResetActivity activity) {
        activity.secondPinY = activity.getBinding().pinInputSecond.getY();
    }

    // region анимация появления/скрытия второго пин-кода
    private void animateSecondPinIn() {
        // Starts the second field on top of the first, then fades it in while moving it to
        // secondPinY.
        getBinding().pinInputSecond.setY(getBinding().pinInputFirst.getY());
        getBinding().pinInputSecond.animate().alpha(1).y(secondPinY).start();
    }

    private void animateSecondPinOut() {
        // Reverse of the slide-in: fades out while moving back onto the first field's Y.
        getBinding().pinInputSecond.animate().alpha(0).y(getBinding().pinInputFirst.getY()).start();
    }
    // endregion

    public final PinChangePresenter getPresenter() {
        // throwUninitializedPropertyAccessException always throws, so return null is unreachable
        // and any call before injection fails here.
        PinChangePresenter pinChangePresenter = this.presenter;
        if (pinChangePresenter != null) {
            return pinChangePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Holds no members; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
