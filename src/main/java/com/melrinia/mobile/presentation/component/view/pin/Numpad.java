/*
 * A numeric keypad view that inflates its layout and turns button taps into callbacks. Digit
 * buttons pass their character to the character listener, and the cancel and backspace buttons
 * call their own listeners. Each listener starts as a shared do-nothing action and can be replaced
 * at any time, because the click actions read the field when tapped rather than capturing it.
 * Enabling or disabling the pad is passed down to the buttons in the layout's main container.
 */
package com.melrinia.mobile.presentation.component.view.pin;

import extensions.ViewGroupExtensionsKt;
import app.payment.form.ViewUtilsKt;
import databinding.NumpadBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class Numpad extends FrameLayout {

    private final NumpadBinding binding;

    /**
     * The cancel and backspace setters take no null check, but the click actions call invoke on
     * these fields directly, so they must stay non-null.
     */
    private Function0<Unit> cancelClickListener = DefaultCancelAction.instance;
    private Function0<Unit> backspaceClickListener = DefaultBackspaceAction.instance;
    private Function1<? super Character, Unit> characterClickListener = DefaultCharacterAction.instance;

    public Numpad(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaching to this FrameLayout makes the inflated layout its child, so no addView call is
        // needed.
        binding = NumpadBinding.inflate(inflater, this, true);

        // Each digit button sends its own digit, so tapping btn7 calls the character listener with
        // '7'.
        ViewUtilsKt.setOnClickAction(binding.btn0, () -> {
            characterClickListener.invoke('0');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn1, () -> {
            characterClickListener.invoke('1');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn2, () -> {
            characterClickListener.invoke('2');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn3, () -> {
            characterClickListener.invoke('3');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn4, () -> {
            characterClickListener.invoke('4');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn5, () -> {
            characterClickListener.invoke('5');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn6, () -> {
            characterClickListener.invoke('6');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn7, () -> {
            characterClickListener.invoke('7');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn8, () -> {
            characterClickListener.invoke('8');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btn9, () -> {
            characterClickListener.invoke('9');
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btnCancel, () -> {
            cancelClickListener.invoke();
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setOnClickAction(binding.btnBackspace, () -> {
            backspaceClickListener.invoke();
            return Unit.INSTANCE;
        });
    }

    public Function0<Unit> getBackspaceClickListener() {
        return backspaceClickListener;
    }

    public void setBackspaceClickListener(Function0<Unit> backspaceClickListener) {
        this.backspaceClickListener = backspaceClickListener;
    }

    public String getCancelButtonText() {
        return this.binding.btnCancel.getText().toString();
    }

    public void setCancelButtonText(@NonNull String value) {
        this.binding.btnCancel.setText(value);
    }

    public int getCancelButtonVisibility() {
        return this.binding.btnCancel.getVisibility();
    }

    /**
     * Expects one of the View visibility constants, VISIBLE, INVISIBLE or GONE, and applies it to
     * the cancel button only.
     */
    public void setCancelButtonVisibility(int value) {
        this.binding.btnCancel.setVisibility(value);
    }


    public Function0<Unit> getCancelClickListener() {
        return cancelClickListener;
    }

    public void setCancelClickListener(Function0<Unit> cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    /**
     * The stored listener may accept any supertype of Character, and the cast narrows it to
     * Function1<Character, Unit> without a runtime check.
     */
    @SuppressWarnings("unchecked")
    public Function1<Character, Unit> getCharacterClickListener() {
        return (Function1<Character, Unit>) this.characterClickListener;
    }

    public void setCharacterClickListener(@NonNull Function1<? super Character, Unit> characterClickListener) {
        this.characterClickListener = characterClickListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early when the state is unchanged skips walking the children again.
        if (enabled == isEnabled()) return;
        ConstraintLayout root = this.binding.mainContainer;
        // The buttons are set one by one because changing the parent's enabled state alone does
        // not stop their clicks.
        for (View childView : ViewGroupExtensionsKt.getChildViews(root)) {
            childView.setEnabled(enabled);
        }
        // The pad's own state is set last, after the children, and the early return above compares
        // against this value.
        super.setEnabled(enabled);
    }
}
