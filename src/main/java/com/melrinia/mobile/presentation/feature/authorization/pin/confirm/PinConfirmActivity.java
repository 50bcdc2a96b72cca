/*
 * Shows the PIN confirmation screen as the PinView of PinPresenter. Keyboard taps edit the
 * PinInputIndicator directly, and the indicator's change listener passes each new PIN to the
 * presenter. The presenter replies through the view methods: it reports attempts left or errors
 * (both clear the entered PIN), toggles the biometric UI, asks to confirm a PIN reset, or sets the
 * result. The presenter is injected in injectComponent, bound in onPostCreate and detached in
 * onDestroy.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import accessibility.AccessibilityUtils;
import app.ui.base.BaseActivity;
import app.databinding.ActivityPinConfirmBinding;
import app.di.AppComponent;
import app.dialog.confirm.ConfirmDialog;
import app.errors.AppException;
import app.payment.form.ResourcesKt;
import app.payment.form.ViewUtilsKt;
import app.pin2.PinPresenter;
import pin.PinView;
import app.resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.ResourceIdsN;
import app.util.FragmentUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;

public final class PinConfirmActivity extends BaseActivity<ActivityPinConfirmBinding> implements PinView {
    public static final PinConfirmCompanion companion = new PinConfirmCompanion();
    public PinPresenter presenter;

    public PinConfirmActivity() {
        super(PinBindingInflater.INSTANCE);
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.getActivityComponent().inject(this);
    }

    /**
     * Sets the result to -1 (RESULT_OK) or 0 (RESULT_CANCELED) with the launching intent as data.
     * The receipt is added only on success and only when it is non-null. The activity is not
     * finished here.
     */
    @Override
    public void showPinSet(boolean successful, String receipt) {
        if (successful && receipt != null) {
            getIntent().putExtra("OAjo9Q512JKAg623Ge5N", receipt);
        }
        setResult(successful ? -1 : 0, getIntent());
    }

    /**
     * Moves accessibility focus back to the PIN input. It then shows the count through
     * getStringOrPlural, with attempts as both quantity and format argument, and empties the PIN
     * so entry starts over.
     */
    @Override
    public void showAttemptsLeft(int attempts) {
        AccessibilityUtils accessibilityUtils = AccessibilityUtils.INSTANCE;
        PinInputIndicator pinInput = getBinding().pinInput;
        accessibilityUtils.resetFocus(pinInput);
        Resources resources = getResources();
        showMessage(ResourcesKt.getStringOrPlural(resources, ResourceIdsN.attempts_left, ResourceIds.attempts_left, attempts, attempts));
        getBinding().pinInput.setPinValue("");
    }

    /**
     * Swaps the biometric icon and label between their on and off variants according to visible;
     * nothing else on screen changes.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        getBinding().ivBiometric.setImageResource(visible ? ColorIds.ic_biometric_on : ColorIds.ic_biometric_off);
        String string = getString(visible ? ResourceIds.biometric_label_on : ResourceIds.biometric_label_off);
        TextView textView = getBinding().tvBiometric;
        textView.setText(string);
    }

    @Override
    public void setBiometricEnabled(boolean isEnabled) {
        LinearLayout layoutFingerprint = getBinding().layoutFingerprint;
        ViewUtilsKt.setVisibleIf(layoutFingerprint, isEnabled);
    }

    /**
     * Each call shows a new reset-confirmation dialog with actionListener as its confirm action,
     * tagged by FragmentUtils.tagOf.
     */
    @Override
    public void setOnPinReset(Function0<Unit> actionListener) {
        ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
        String string = getString(ResourceIds.reset_pin_dialog_title);
        String string2 = getString(ResourceIds.reset_pin_dialog_message);
        ConfirmDialog newInstance = factory.newInstance(string, string2, getString(ResourceIds.reset_pin_dialog_button), false);
        newInstance.setOnConfirm(actionListener);
        newInstance.show(fragmentManager(), FragmentUtils.tagOf(newInstance));
    }

    /**
     * Only finishes the activity, which delivers any result set earlier by showPinSet to the
     * caller.
     */
    @Override
    public void clearPin() {
        finish();
    }

    /**
     * Resets focus and clears the PIN as showAttemptsLeft does, then delegates the message to
     * BaseActivity.showError.
     */
    @Override
    public void showError5(AppException exception) {
        AccessibilityUtils accessibilityUtils = AccessibilityUtils.INSTANCE;
        PinInputIndicator pinInput = getBinding().pinInput;
        accessibilityUtils.resetFocus(pinInput);
        getBinding().pinInput.setPinValue("");
        showError(exception);
    }

    /**
     * Cancel and PIN change go to the presenter, while character and backspace edit only the
     * indicator, so the presenter learns of each keystroke through the change listener. The
     * presenter must already be injected here, or getPresenter throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPinConfirmBinding binding = getBinding();
        binding.pinKeyboard.setCancelClickListener(new CancelClickHandler(getPresenter()));
        binding.pinInput.setOnPinChangeListener(new PinChangeHandler(getPresenter()));
        binding.pinKeyboard.setCharacterClickListener(new CharacterInputHandler(binding));
        binding.pinKeyboard.setBackspaceClickListener(new BackspaceHandler(binding));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    /**
     * Binds after onCreate has wired the listeners, so presenter callbacks find a ready screen.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().bindView(this);
    }

    /**
     * Returns the injected presenter. If injection has not run, Intrinsics throws
     * UninitializedPropertyAccessException naming "presenter", so the return null is never
     * reached.
     */
    public final PinPresenter getPresenter() {
        PinPresenter pinPresenter = this.presenter;
        if (pinPresenter != null) {
            return pinPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public static final class PinConfirmCompanion {
        private PinConfirmCompanion() {
        }
    }
}
