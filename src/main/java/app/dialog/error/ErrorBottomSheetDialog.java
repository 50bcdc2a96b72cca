/*
 * Bottom sheet that shows an error message with a cancel button and an optional action button.
 * Callers build it through Companion.newInstance, which stores the message, the button text
 * resource ids and the cancelable flag in the fragment arguments; onViewCreated reads them back
 * and fills the binding. The click handlers live in two mutable fields: cancel dismisses by
 * default and action does nothing until the setters replace them. The field values are bound to
 * the buttons in onViewCreated, so a handler set later takes effect only when the view is created
 * again.
 */
package app.dialog.error;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.os.BundleKt;

import app.databinding.DialogBottomSheetErrorBinding;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.base.BaseBindingBottomSheet;

public final class ErrorBottomSheetDialog extends BaseBindingBottomSheet<DialogBottomSheetErrorBinding> {

    /**
     * The companion's type as the base screens name it; the companion instance is a Factory.
     */
    public abstract static class Companion {
        Companion() {
        }

        /**
         * Forwards to the Factory's defaulting method; the companion passed in must be a Factory,
         * or the cast throws ClassCastException.
         */
        public static ErrorBottomSheetDialog createDefault(Companion companion, String errorMessage, int btnTitleCancelRes,
                                                           boolean isCancelable, Integer btnTitleActionRes, int mask,
                                                           Object marker) {
            return Factory.newInstance$default((Factory) companion, errorMessage, btnTitleCancelRes, isCancelable,
                    btnTitleActionRes, mask, marker);
        }

        /**
         * Forwards unchanged to createDefault, and the mask is applied later in
         * newInstance$default.
         */
        public static ErrorBottomSheetDialog createDefault$default(Companion companion, String errorMessage,
                                                                   int btnTitleCancelRes, boolean isCancelable,
                                                                   Integer btnTitleActionRes, int mask, Object marker) {
            return createDefault(companion, errorMessage, btnTitleCancelRes, isCancelable, btnTitleActionRes, mask, marker);
        }
    }

    public static final class Factory extends Companion {
        private Factory() {
        }

        /**
         * The marker is ignored; this constructor is used to build the single Companion instance
         * below.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        // Each set bit of mask makes the matching argument take its default value.
        public static ErrorBottomSheetDialog newInstance$default(Factory factory, String errorMessage, int btnTitleCancelRes,
                                                                 boolean isCancelable, Integer btnTitleActionRes, int mask,
                                                                 Object marker) {
            // With mask 10 (bits 2 and 8) the cancel text becomes ResourceIds.close and the action
            // id becomes null, while isCancelable keeps the passed value. Bit 1 is not checked, so
            // the message is always used as given.
            return factory.newInstance(errorMessage, (mask & 2) != 0 ? ResourceIds.close : btnTitleCancelRes,
                    (mask & 4) != 0 ? true : isCancelable, (mask & 8) != 0 ? null : btnTitleActionRes);
        }

        public final ErrorBottomSheetDialog newInstance(String errorMessage, @StringRes int btnTitleCancelRes, boolean isCancelable,
                                                        @Nullable @StringRes Integer btnTitleActionRes) {
            // Values go into the arguments Bundle rather than fields because Android keeps
            // fragment arguments when it recreates the fragment.
            ErrorBottomSheetDialog dialog = new ErrorBottomSheetDialog();
            // A null action id is stored as a null entry under its key.
            Bundle args =
                    BundleKt.bundleOf(TuplesKt.to(EXTRA_KEY_DIALOG_ERROR_MESSAGE, errorMessage),
                            TuplesKt.to(EXTRA_KEY_DIALOG_CLOSE_BUTTON_RES_ID, btnTitleCancelRes),
                            TuplesKt.to(EXTRA_KEY_DIALOG_CANCELABLE, isCancelable),
                            TuplesKt.to(EXTRA_KEY_ACTION_BUTTON_RES_ID, btnTitleActionRes));
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**
     * The single Factory instance callers go through; the field is named after the Companion type.
     */
    public static final Factory Companion = new Factory(null);
    private static final String EXTRA_KEY_DIALOG_ERROR_MESSAGE = "EXTRA_KEY_DIALOG_ERROR_MESSAGE";

    private static final String EXTRA_KEY_ACTION_BUTTON_RES_ID = "EXTRA_KEY_ACTION_BUTTON_RES_ID";

    private static final String EXTRA_KEY_DIALOG_CLOSE_BUTTON_RES_ID = "EXTRA_KEY_DIALOG_CLOSE_BUTTON_RES_ID";
    private static final String EXTRA_KEY_DIALOG_CANCELABLE = "EXTRA_KEY_DIALOG_CANCELABLE";

    /**
     * The default handler dismisses this dialog. setOnCancelAction replaces it, and onDestroyView
     * resets it to a no-op.
     */
    private Function0<Unit> onCancelAction = new DismissOnCancel();
    /**
     * The action button does nothing on click until setOnActionClick supplies a handler.
     */
    private Function0<Unit> onActionClick = NoOpCancelAction.INSTANCE;

    public ErrorBottomSheetDialog() {
        super(ErrorBindingInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the dialog stays cancelable; with arguments but no stored flag,
        // getBoolean returns false.
        setCancelable(args != null ? args.getBoolean(EXTRA_KEY_DIALOG_CANCELABLE) : true);
        Dialog d = getDialog();
        if (d != null) {
            // Touches outside the sheet never cancel it, even when cancelling by back press is
            // allowed.
            d.setCanceledOnTouchOutside(false);
        }

        DialogBottomSheetErrorBinding binding = getBinding();
        Bundle messageArgs = getArguments();
        String message;
        // A missing Bundle or a missing message key falls back to StringExtKt.empty.
        if (messageArgs == null || (message = messageArgs.getString(EXTRA_KEY_DIALOG_ERROR_MESSAGE)) == null) {
            message = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        binding.messageText.setText(message);
        TextView cancelButton = binding.btnCancel;
        Bundle cancelArgs = getArguments();
        // The stored value is a string resource id; without arguments the close label is used.
        cancelButton.setText(cancelArgs != null ? cancelArgs.getInt(EXTRA_KEY_DIALOG_CLOSE_BUTTON_RES_ID) : ResourceIds.close);

        Bundle actionArgs = getArguments();
        Integer actionRes = actionArgs != null ? actionArgs.getInt(EXTRA_KEY_ACTION_BUTTON_RES_ID) : null;
        // A zero resource id means there is no action button.
        if (actionRes != null && !Intrinsics.areEqual(actionRes, 0)) {

            int res = actionRes;
            // Only this branch makes the button visible, so without a non-zero id the button keeps
            // the visibility set in its layout.
            ViewUtilsKt.setVisibleIf(binding.btnAction, true);
            binding.btnAction.setText(res);
            // The handler is read from the field at this moment, so a later setOnActionClick does
            // not reach this button until the view is created again.
            ViewUtilsKt.setOnClickDebounced(binding.btnAction, onActionClick);
        }
        // The cancel handler is bound whether or not the action button is shown, using the field's
        // value at this moment.
        ViewUtilsKt.setOnClickDebounced(binding.btnCancel, onCancelAction);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the field holds a no-op, so a view created again binds the no-op to cancel
        // unless setOnCancelAction is called before that.
        onCancelAction = NoOpDismissAction.INSTANCE;
    }

    /**
     * Takes effect only for buttons bound in a later onViewCreated.
     */
    public final void setOnActionClick(@NonNull Function0<Unit> action) {
        this.onActionClick = action;
    }

    /**
     * Replaces the default dismiss; the new handler is bound only in a later onViewCreated.
     */
    public final void setOnCancelAction(Function0<Unit> action) {
        this.onCancelAction = action;
    }

    /**
     * An inner class, so that it can reach the enclosing dialog and dismiss it.
     */
    private final class DismissOnCancel extends Lambda<Unit> implements Function0<Unit> {
        DismissOnCancel() {
            super(0);
        }

        public final void perform() {
            ErrorBottomSheetDialog.this.dismiss();
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

}
