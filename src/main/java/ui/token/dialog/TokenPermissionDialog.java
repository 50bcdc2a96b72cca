/*
 * Dialog asking the user to confirm a token permission, built from DialogTokenPermissionBinding
 * through TokenPermissionInflater. onCreateView wires the continue button to run onConfirm and
 * then dismiss. The cancel button only dismisses. onConfirm starts as a no-op and is read at click
 * time, so a callback set after the view exists still takes effect.
 */
package ui.token.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.databinding.DialogTokenPermissionBinding;
import app.payment.form.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseBindingDialog;

public final class TokenPermissionDialog extends BaseBindingDialog<DialogTokenPermissionBinding> {

    private Function0<Unit> onConfirm;

    public TokenPermissionDialog() {
        super(TokenPermissionInflater.instance);
        this.onConfirm = PermissionConfirmNoOp.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view returned by the base call is not used; the binding root is returned at the end
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);

        Button confirmButton = getBinding().btnContinue;
        Intrinsics.checkNotNullExpressionValue(confirmButton, "btnContinue");
        final class PermissionConfirmAction extends Lambda implements Function0 {
            PermissionConfirmAction() {
                super(0);
            }

            /**
             * The callback runs first and the dialog is dismissed afterwards. getOnConfirm is read
             * at click time, not when the view is created.
             */
            public final void confirm() {
                TokenPermissionDialog.this.getOnConfirm().invoke();
                TokenPermissionDialog.this.dismiss();
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(confirmButton, new PermissionConfirmAction());

        Button cancelButton = getBinding().btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancelButton, "btnCancel");
        // A function reference to this dialog's dismiss; cancelling never calls onConfirm.
        TokenPermissionDismiss dialogConfirmAction = new TokenPermissionDismiss(this);
        ViewUtilsKt.setOnClickDebounced(cancelButton, dialogConfirmAction);

        LinearLayout rootView = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");

        return rootView;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    /**
     * Null is rejected. The new callback applies to the next continue click, even after
     * onCreateView.
     */
    public final void setOnConfirm(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onConfirm = function0;
    }
}
