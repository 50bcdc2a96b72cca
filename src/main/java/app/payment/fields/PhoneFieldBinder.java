/*
 * Validates a phone field backed by the phone model and masks its input. bindView attaches a
 * PhoneMaskWatcher and a focus listener. The listener seeds "7" into an empty field on focus, and
 * clears the field on blur when only "+7 (" is left. isValid requires non-blank text whose
 * digitsOnly form is exactly 11 characters long.
 */
package app.payment.fields;

import android.content.Context;
import android.text.Editable;

import com.melrinia.mobile.R;

import app.deps.FeatureDependencies;

import app.textmask.PhoneMaskWatcher;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.util.StringExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhoneFieldBinder extends FieldPresenter {
    public static final Companion INSTANCE = new Companion(null);
    public static final int MAX_LENGTH = 8;
    private final Context context;

    public PhoneFieldBinder(FeatureDependencies modelHolder, Context ctx) {
        super(modelHolder);
        this.context = ctx;
    }

    @Override
    public boolean isValid() {
        String accountText = getDependencies().getPhoneViewModel().getAccountText();
        // Null or whitespace-only text counts as blank and gets field_required, before any length
        // check.
        boolean isBlank = accountText == null || StringsKt.isBlank(accountText);

        if (isBlank) {
            getDependencies().getPhoneViewModel().setMessage(context.getString(R.string.field_required));
            return false;
        } else if (StringExtKt.digitsOnly(getDependencies().getPhoneViewModel().getAccountText()).length() != 11) {
            getDependencies().getPhoneViewModel().setMessage(context.getString(R.string.phone_invalid_length));
            return false;
        }

        return true;
    }

    public final void bindView(EditFieldView view) {
        new PhoneMaskWatcher().attachTo(view);

        // Prefill the country code on focus and clear a bare prefix when focus is lost
        view.setFocusChangeListener((editText, viewFocused, hasFocus) -> {
            if (hasFocus) {
                Editable t = editText.getText();
                if (t == null || StringsKt.isBlank(t)) {
                    // The seed is written through the model, not the EditText, and only when the
                    // field is empty or blank on focus.
                    getDependencies().getPhoneViewModel().setAccountNumber("7");
                }
            }
            // The comparison is exact, so any text other than "+7 (" survives losing focus.
            if (!hasFocus && Intrinsics.areEqual(editText.getText().toString(), "+7 (")) {
                getDependencies().getPhoneViewModel().setAccountNumber("");
            }
            // The focus listener's function type returns Unit, so the lambda returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}
