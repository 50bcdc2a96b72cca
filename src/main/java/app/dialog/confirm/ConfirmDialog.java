/*
 * Builds and runs a one-button confirmation dialog whose header, message, button text and
 * close-button visibility travel as Bundle arguments. The factory's newInstance fills that Bundle,
 * onCreateView reads it back into the bound layout, and a confirm click runs the stored onConfirm
 * action and then dismisses. Screens supply the action with setOnConfirm; onDismiss swaps it for a
 * no-op, so a click handled after dismissal runs nothing. The Companion and Factory pair and the
 * $default methods let callers omit trailing arguments by passing a bit mask.
 */
package app.dialog.confirm;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.DialogCommonConfirmBinding;
import app.payment.form.ViewUtilsKt;
import app.resources.ResourceIds;
import ui.base.BaseBindingDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialog extends BaseBindingDialog<DialogCommonConfirmBinding> {

    public static final int SPACING = 8;

    /**
     * Shared factory instance; the marker argument only selects the public constructor.
     */
    public static final Factory FACTORY = new Factory(null);

    /**
     * Starts as a no-op, so a confirm click without setOnConfirm only goes on to dismiss().
     */
    private Function0<Unit> onConfirm = DefaultAction.INSTANCE;

    public ConfirmDialog() {
        // Hands the base class a function that inflates DialogCommonConfirmBinding from a
        // LayoutInflater.
        super(BindingInflater.INSTANCE);
    }

    private void bindConfirmButton() {
        // Captures this for the click lambda, which forwards to the static handler.
        final ConfirmDialog dialog = this;
        getBinding().btnConfirm.setOnClickListener(it -> onConfirmClicked(dialog, it));
    }

    /**
     * The action runs before dismiss(), so it still sees the dialog state as it was at the click.
     */
    private static final void onConfirmClicked(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onConfirm.invoke();
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Runs before any getBinding call below.
        super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("DIALOG_HEADER") : null;
        // TextUtils.isEmpty covers both null and empty, so the header is made visible only when a
        // non-empty text was passed.
        if (!TextUtils.isEmpty(string)) {
            getBinding().tvHeader.setText(string);
            getBinding().tvHeader.setVisibility(View.VISIBLE);
        }
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("DIALOG_MESSAGE") : null;
        // Same rule for the message: null or empty leaves tvMessage at its layout visibility.
        if (string2 != null && string2.length() != 0) {
            getBinding().tvMessage.setText(string2);
            getBinding().tvMessage.setVisibility(View.VISIBLE);
        }
        TextView textView = getBinding().tvMessage;
        Bundle arguments3 = getArguments();
        textView.setText(arguments3 != null ? arguments3.getString("DIALOG_MESSAGE") : null);
        TextView button = getBinding().btnConfirm;
        Bundle arguments4 = getArguments();
        // The label falls back to the ResourceIds.confirm string when there are no arguments or
        // the key holds null, so newInstance(null, "Delete?", null) gets the default while "Yes"
        // is shown as given. The header variable string is reused here as scratch.
        button.setText(arguments4 == null || (string = arguments4.getString("DIALOG_BUTTON_CONFIRM")) == null ? getString(ResourceIds.confirm) : string);
        Bundle arguments5 = getArguments();
        // Missing arguments count as showing the close button; with arguments, Bundle.getBoolean
        // returns false for an absent key, so the button is hidden unless the flag was stored as
        // true.
        if (arguments5 == null || arguments5.getBoolean("DIALOG_BUTTON_CLOSE_VISIBLE")) {
            ImageButton imageButton = getBinding().ibClose;
            Intrinsics.checkNotNullExpressionValue(imageButton, "ibClose");
            // Close button dismisses through onDismiss of the current dialog
            final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
                CloseAction() {
                    super(0);
                }

                public final void close() {
                    Dialog dialog = ConfirmDialog.this.getDialog();
                    // getDialog is null when no Dialog exists, and then the tap does nothing.
                    if (dialog != null) {
                        // Calling onDismiss directly also resets onConfirm through the override
                        // below.
                        ConfirmDialog.this.onDismiss(dialog);
                    }
                }

                @Override
                public Unit invoke() {
                    close();
                    return Unit.INSTANCE;
                }
            }
            ViewUtilsKt.setOnClickAction(imageButton, new CloseAction());
        } else {
            ImageButton imageButton2 = getBinding().ibClose;
            Intrinsics.checkNotNullExpressionValue(imageButton2, "ibClose");
            // With the close button gone, setCancelable(false) also blocks back-press and
            // outside-tap dismissal, leaving the confirm button as the way out.
            ViewUtilsKt.setVisibleIf(imageButton2, false);
            setCancelable(false);
        }
        // The listener reads onConfirm at click time, so setOnConfirm takes effect whether called
        // before or after the view is created.
        bindConfirmButton();
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final void setOnConfirm(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onConfirm = action;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The reset comes before the base dismissal, so any click processed afterwards invokes the
        // no-op instead of the screen's action.
        this.onConfirm = DismissAction.INSTANCE;
        super.onDismiss(dialog);
    }

    /**
     * The companion's type as some screens name it; the companion instance is FACTORY.
     */
    public abstract static class Companion {
        Companion() {
        }

        public static ConfirmDialog newInstance$default(Companion companion, String header, String message, String confirmText,
                                                        boolean closeVisible, int mask, Object marker) {
            // The cast requires the companion to be a Factory; any other Companion subclass fails
            // with ClassCastException.
            return Factory.newInstance$default((Factory) companion, header, message, confirmText, closeVisible, mask, marker);
        }

        /**
         * Called on the companion's type (ConfirmDialog.Companion factory = FACTORY); Factory
         * implements it.
         */
        public abstract ConfirmDialog newInstance(String header, String message, String confirmText, boolean closeVisible);
    }

    public static final class Factory extends Companion {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Each set bit of i takes the default for one parameter: 1 header null, 2 message empty, 4
         * confirm text null, 8 close visible. For example i = 5 nulls header and confirm text but
         * keeps the passed message and closeVisible; obj is ignored.
         */
        public static /* synthetic */ ConfirmDialog newInstance$default(Factory factory, String header, String message, String confirmText, boolean closeVisible, int i, Object obj) {
            if ((i & 1) != 0) {
                header = null;
            }
            if ((i & 2) != 0) {
                message = "";
            }
            if ((i & 4) != 0) {
                confirmText = null;
            }
            if ((i & 8) != 0) {
                closeVisible = true;
            }
            return factory.newInstance(header, message, confirmText, closeVisible);
        }

        /**
         * The $default bridge under the name some screens call it by.
         */
        public static ConfirmDialog newInstance(Factory factory, String header, String message, String confirmText,
                                                boolean closeVisible, int mask, Object marker) {
            return newInstance$default(factory, header, message, confirmText, closeVisible, mask, marker);
        }

        /**
         * closeVisible defaults to true.
         */
        public final ConfirmDialog newInstance(String header, String message, String confirmText) {
            return newInstance(header, message, confirmText, true);
        }

        public final ConfirmDialog newInstance(String header, String message, String confirmText, boolean closeVisible) {
            // Only message is checked for null; a null header stays unshown and a null confirm
            // text gets the default label in onCreateView.
            Intrinsics.checkNotNullParameter(message, "message");
            Bundle bundle = new Bundle();
            bundle.putString("DIALOG_HEADER", header);
            bundle.putString("DIALOG_MESSAGE", message);
            bundle.putString("DIALOG_BUTTON_CONFIRM", confirmText);
            bundle.putBoolean("DIALOG_BUTTON_CLOSE_VISIBLE", closeVisible);
            ConfirmDialog dialog = new ConfirmDialog();
            // Arguments are attached here so that onCreateView can read them once the dialog is
            // shown.
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    /**
     * Initial onConfirm value; invoking it does nothing.
     */
    static final class DefaultAction extends Lambda<Unit> implements Function0<Unit> {
        public static final DefaultAction INSTANCE = new DefaultAction();

        DefaultAction() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Installed by onDismiss; a separate type from DefaultAction with the same empty behaviour.
     */
    static final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
        public static final DismissAction INSTANCE = new DismissAction();

        DismissAction() {
            super(0);
        }

        public final void doNothing() {
        }

        @Override
        public Unit invoke() {
            doNothing();
            return Unit.INSTANCE;
        }
    }

    /**
     * Function reference to DialogCommonConfirmBinding.inflate, held as one shared instance.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        BindingInflater() {
            super(1, DialogCommonConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogCommonConfirmBinding;", 0);
        }

        public final DialogCommonConfirmBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogCommonConfirmBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }
}
