/*
 * Dialog that asks for a token password, built from DialogTokenPasswordBinding through
 * TokenPasswordInflater. onCreateView wires the continue button to pass the trimmed password text
 * to onSubmit and then dismiss. The cancel button only dismisses, so nothing is submitted.
 * onSubmit starts as a no-op and is read at click time, so it can be set after the view exists.
 */
package ui.token.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.DialogTokenPasswordBinding;
import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import ui.base.BaseBindingDialog;

public final class TokenPasswordDialog extends BaseBindingDialog<DialogTokenPasswordBinding> {

    private Function1<? super String, Unit> onSubmit;

    public TokenPasswordDialog() {
        super(TokenPasswordInflater.instance);
        this.onSubmit = PasswordSubmitNoOp.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by the base call is not used; the binding root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        Button confirmButton = getBinding().btnContinue;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "btnContinue");
        final class PasswordSubmitAction extends Lambda implements Function0 {
            PasswordSubmitAction() {
                super(0);
            }

            public final void submit() {
                // The text is trimmed of surrounding whitespace, so "  abc " is submitted as
                // "abc". An all-blank entry becomes an empty string and is still submitted.
                TokenPasswordDialog.this.getOnSubmit().invoke(StringsKt.trim(TokenPasswordDialog.this.getBinding().etPassword.getText()).toString());
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still open.
                TokenPasswordDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                submit();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(confirmButton, new PasswordSubmitAction());

        Button cancelButton = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        // A function reference to this dialog's dismiss; cancelling never reaches onSubmit.
        TokenPasswordDismiss dialogConfirmAction = new TokenPasswordDismiss(this);
        ViewUtilsKt.setOnClickDebounced(cancelButton, dialogConfirmAction);

        LinearLayout rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");

        return rootView;
    }

    /**
     * The unchecked cast narrows the stored wildcard type so callers can invoke it with a String.
     */
    public final Function1<String, Unit> getOnSubmit() {
        return (Function1<String, Unit>) this.onSubmit;
    }

    /**
     * Null is rejected. The new callback applies to the next continue click, even if the view is
     * already created.
     */
    public final void setOnSubmit(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onSubmit = function1;
    }
}
