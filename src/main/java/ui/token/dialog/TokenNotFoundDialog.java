/*
 * Dialog built from DialogTokenNotFoundBinding, with TokenNotFoundInflater passed to the base
 * class as the binding factory. onCreateView wires the retry button to run onConfirm and then
 * dismiss, and wires the cancel button to dismiss only. Both use debounced click handlers.
 * onConfirm starts as a no-op and is read at click time, so it can be set any time before retry is
 * pressed.
 */
package ui.token.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.DialogTokenNotFoundBinding;
import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseBindingDialog;

public final class TokenNotFoundDialog extends BaseBindingDialog<DialogTokenNotFoundBinding> {

    private Function0<Unit> onConfirm;

    public TokenNotFoundDialog() {
        super(TokenNotFoundInflater.instance);
        this.onConfirm = TokenNotFoundNoOp.instance;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by the base call is not used; this method returns the binding root
        // further down.
        super.onCreateView(inflater, container, savedInstanceState);

        Button retryButton = getBinding().btnRetry;
        Intrinsics.checkNotNullExpressionValue(retryButton, "btnRetry");
        final class TokenNotFoundConfirmAction extends Lambda implements Function0 {
            TokenNotFoundConfirmAction() {
                super(0);
            }

            /**
             * The callback runs before dismiss, and getOnConfirm is read at this moment rather
             * than when the view was built.
             */
            public final void confirm() {
                TokenNotFoundDialog.this.getOnConfirm().invoke();
                TokenNotFoundDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(retryButton, new TokenNotFoundConfirmAction());

        Button cancelButton = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        // A function reference to this dialog's dismiss, so cancel closes the dialog without ever
        // calling onConfirm.
        TokenNotFoundDismiss dialogConfirmAction = new TokenNotFoundDismiss(this);
        ViewUtilsKt.setOnClickDebounced(cancelButton, dialogConfirmAction);

        LinearLayout rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    /**
     * Null is rejected. Because the retry action reads the callback when clicked, a value set
     * after onCreateView still applies.
     */
    public final void setOnConfirm(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onConfirm = function0;
    }
}
