/*
 * Shows a success dialog with open and close buttons, built on a view binding inflated through
 * BindingInflater. A caller creates it through the Factory and may set a dismiss action before
 * showing it. The open button runs that action and then dismisses, while the close button only
 * dismisses. onDismiss swaps the action for a no-op, so the stored callback is not kept after
 * dismissal.
 */
package app.ui.dialog2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import databinding.DialogTemplateSaveSuccedBinding;
import app.payment.form.ViewUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingDialog;

public final class SaveSuccessDialog extends BaseBindingDialog<DialogTemplateSaveSuccedBinding> {
    public static final Factory Companion = new Factory(null);
    public static final int DEFAULT_MARGIN;
    /**
     * Starts as a no-op so the open button works even when no action was set.
     */
    private Function0<Unit> dismissAction = EmptyDismissAction.INSTANCE;

    static {
        DEFAULT_MARGIN = 8;
    }

    public SaveSuccessDialog() {
        super(BindingInflater.INSTANCE);
    }

    // Keeps the dialog open on outside touches and wires up the open and close buttons.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Turns off cancellation by back press; together with the outside-touch setting below, the
        // user closes the dialog through its buttons.
        setCancelable(false);
        // getDialog can return null, so the outside-touch flag is set only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        Button btnOpen = getBinding().btnOpen;
        Intrinsics.checkNotNullExpressionValue(btnOpen, "btnOpen");

        // The action runs before dismiss, while it is still the caller's action and not the no-op
        // that onDismiss installs.
        ViewUtilsKt.setOnClickDebounced(btnOpen, () -> {
            getDismissAction().invoke();
            dismiss();
            return Unit.INSTANCE;
        });

        Button btnClose = getBinding().btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");

        ViewUtilsKt.setOnClickDebounced(btnClose, () -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }

    public final Function0<Unit> getDismissAction() {
        return this.dismissAction;
    }

    public final void setDismissAction(Function0<Unit> function0) {
        // Rejects null, which keeps dismissAction non-null for the open button's invoke.
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.dismissAction = function0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Replaced before the base call, which drops the reference to the caller's callback and
        // everything it captures.
        this.dismissAction = DismissNoOpAction.INSTANCE;
        super.onDismiss(dialog);
    }

    public static final class Factory {

        /**
         * The marker is ignored; it only gives this public constructor a signature distinct from
         * the private one, and Companion is built with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /** The document screen's name for create. */
        public final SaveSuccessDialog newInstance() {
            return create();
        }

        public final SaveSuccessDialog create() {
            return new SaveSuccessDialog();
        }
    }
}
