/*
 * Shows a dialog fragment with a header, a scrollable message, OK and cancel buttons and a close
 * icon, configured only through the argument Bundle that Companion.newInstance fills. onCreateView
 * reads those arguments, applies cancelability, texts and button visibility, then wires the
 * clicks. Each click runs the matching caller-set action and then dismisses. The three actions are
 * mutable fields: they start as no-op defaults, are replaced through the setters, and are swapped
 * for no-op Dismiss instances in onDismiss. The many static bridges all decode a bit mask of
 * omitted parameters before reaching newInstance.
 */
package app.dialog.confirm2;

import app.payment.form.TextViewFormatKt;

import app.payment.form.ViewUtilsKt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogSimpleBinding;

import app.resources.ResourceIds;

import ui.base.BaseBindingDialog;

/**
 * Диалог с заголовком, сообщением, двумя кнопками и
 * опциональным крестиком
 */
public final class ConfirmationDialog extends BaseBindingDialog<DialogSimpleBinding> {
    /**
     * Shared companion holding the factory methods; the null DefaultConstructorMarker only selects
     * its public constructor.
     */
    public static final ConfirmationDialog.Companion COMPANION = new Companion((DefaultConstructorMarker) null);
    /** The same companion under the name Kotlin callers and most Java callers use. */
    public static final ConfirmationDialog.Companion Companion = COMPANION;
    /**
     * Another alias of the same companion object, so all three companion fields hold the identical
     * instance.
     */
    public static final ConfirmationDialog.Companion INSTANCE = COMPANION;
    /**
     * Caller-supplied OK action. It is a no-op until setOnOkAction replaces it, and a no-op again
     * after onDismiss.
     */
    private Function0<Unit> onOkAction = DefaultOkAction.INSTANCE;
    /**
     * Caller-supplied cancel action, with the same no-op default and the same swap in onDismiss.
     */
    private Function0<Unit> onCancelAction = DefaultCancelAction.INSTANCE;
    /**
     * Read both by the close icon handler and by the dialog's dismiss listener, so it can run on
     * more than one path.
     */
    private Function0<Unit> onCloseAction = DefaultCloseAction.INSTANCE;

    /**
     * Supplies DialogBindingInflater to the base class constructor; all content comes later from
     * the arguments.
     */
    public ConfirmationDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    /**
     * Attaches one listener per button and a dismiss listener. onCreateView calls this last, after
     * the views are filled. The dismiss listener is attached only when getDialog returns a dialog.
     */
    private final void bindClickListeners() {
        DialogSimpleBinding binding = getBinding();
        final ConfirmationDialog self = this;
        binding.btnCancel.setOnClickListener((view)
                -> onCancelClicked(self, view)
        );
        binding.btnOk.setOnClickListener((view)
                -> onOkClicked(self, view)
        );
        binding.ibClose.setOnClickListener((view)
                -> onCloseClicked(self, view)
        );
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener((dialogInterface)
                    -> onDismissed(self, dialogInterface)
            );
        }

    }

    /**
     * Each click handler reads the action field at click time, runs it first and only then
     * dismisses; the View argument is ignored.
     */
    private static final void onCancelClicked(
            ConfirmationDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onCancelAction.invoke();
        dialog.dismiss();

    }

    private static final void onOkClicked(ConfirmationDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onOkAction.invoke();
        dialog.dismiss();
    }

    private static final void onCloseClicked(ConfirmationDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onCloseAction.invoke();
        dialog.dismiss();
    }

    /**
     * Runs the close action whenever the dialog signals dismissal, not only on the close icon, and
     * then dismisses the fragment.
     */
    private static final void onDismissed(ConfirmationDialog dialog, DialogInterface it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onCloseAction.invoke();
        dialog.dismiss();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Если в аргументах не передано поведение, то диалог по умолчанию
        // можно закрыть тачем вне диалога, нажатием на кнопку 'назад',
        // нажимать на кнопку 'отмена' и на кнопку-крестик.
        Bundle args = this.getArguments();
        // With no arguments at all, each flag defaults to true. With arguments that lack a key,
        // Bundle.getBoolean yields false.
        boolean isCancelable = args != null
                ? args.getBoolean("DIALOG_CANCELABLE")
                : true;
        args = this.getArguments();
        boolean isCancelButtonAppeared = args != null
                ? args.getBoolean("DIALOG_CANCEL_BUTTON_APPEARED")
                : true;
        args = this.getArguments();
        boolean isCloseButtonAppeared = args != null
                ? args.getBoolean("DIALOG_CLOSE_BUTTON_APPEARED")
                : true;
        // An outside touch closes the dialog only when the cancelable flag is set; the null check
        // covers the case where no dialog exists yet.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancelable);
        }

        // Cancelling is allowed only when all three flags are true. For example, cancelable true
        // with the cancel button hidden gives setCancelable(false).
        setCancelable(
                isCancelable && isCancelButtonAppeared && isCloseButtonAppeared
        );
        // The view returned by the base call is discarded; the root of getBinding is what this
        // method returns.
        super.onCreateView(inflater, container, savedInstanceState);
        DialogSimpleBinding binding = getBinding();

        // A missing arguments Bundle and a null header both end up as the empty string, and then
        // false is passed to setVisibleIf for the header.
        String header = "";
        args = this.getArguments();
        String paramHeader;
        if (args != null) {
            paramHeader = args.getString("DIALOG_HEADER");
        } else {
            paramHeader = null;
        }
        if (paramHeader != null) header = paramHeader;
        TextView textView = this.getBinding().tvHeader;
        Intrinsics.checkNotNullExpressionValue(textView, "tvHeader");
        // The header goes through setLinkifiedText, while the message below is set as plain text.
        TextViewFormatKt.setLinkifiedText(textView, header);
        textView = this.getBinding().tvHeader;
        Intrinsics.checkNotNullExpressionValue(textView, "tvHeader");
        ViewUtilsKt.setVisibleIf(
                textView,
                header.length() > 0
        );
        // Same null-to-empty fallback as the header; the result feeds the visibility test.
        String message = "";
        args = this.getArguments();
        String paramMessage;
        if (args != null) {
            paramMessage = args.getString("DIALOG_MESSAGE");
        } else {
            paramMessage = null;
        }
        if (paramMessage != null) message = paramMessage;
        this.getBinding().tvMessage.setText(message);
        textView = this.getBinding().tvMessage;
        Intrinsics.checkNotNullExpressionValue(textView, "tvMessage");
        ViewUtilsKt.setVisibleIf(textView, message.length() > 0);
        // A scrolling movement method lets a long message scroll inside its TextView.
        binding.tvMessage.setMovementMethod(new ScrollingMovementMethod());
        TextView messageView = binding.tvMessage;
        args = this.getArguments();
        // Sets the message text again from the raw argument, without the empty-string fallback;
        // with no arguments this passes null.
        messageView.setText(args != null ? args.getString("DIALOG_MESSAGE") : null);
        TextView buttonView = binding.btnOk;
        args = this.getArguments();
        // A null OK label falls back to the ok string resource. For example, newInstance with
        // okButton null shows that resource text.
        String okButton = args != null
                ? args.getString("DIALOG_OK_BUTTON") : null;


        if (okButton == null) {
            okButton = this.getString(ResourceIds.ok);
        }
        buttonView.setText(okButton);
        buttonView = binding.btnCancel;
        args = this.getArguments();
        String cancelButton;
        if (args != null) {
            cancelButton = args.getString("DIALOG_CANCEL_BUTTON");
        } else {
            cancelButton = null;
        }

        // Same fallback for the cancel label, to the cancel resource.
        if (cancelButton == null) {
            cancelButton = this.getString(ResourceIds.cancel);
        }
        buttonView.setText(cancelButton);
        Button btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        // Visibility follows the flags read at the top, so hiding either button also forced
        // setCancelable(false) above.
        ViewUtilsKt.setVisibleIf(btnCancel, isCancelButtonAppeared);
        ImageButton ibClose = binding.ibClose;
        Intrinsics.checkNotNullExpressionValue(ibClose, "ibClose");
        ViewUtilsKt.setVisibleIf(ibClose, isCloseButtonAppeared);
        this.bindClickListeners();
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Replaces all three actions with no-op Dismiss instances before the base dismissal. Any
        // callback after this point no longer runs the caller's code, and the dialog drops its
        // references to it.
        this.onOkAction = (Function0) DismissOkAction.INSTANCE;
        this.onCancelAction = (Function0) DismissCancelAction.INSTANCE;
        this.onCloseAction = (Function0) DismissCloseAction.INSTANCE;
        super.onDismiss(dialog);
    }

    /**
     * Setters reject null. They work before or after the view is created, because the click
     * handlers read the field only when clicked; onDismiss later overwrites it.
     */
    public final void setOnCancelAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onCancelAction = action;
    }

    public final void setOnCloseAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onCloseAction = action;
    }

    public final void setOnOkAction(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onOkAction = action;
    }

    /** setOnOkAction under the name some screens call it by. */
    public final void setOnPositiveClickListener(Function0<Unit> action) {
        setOnOkAction(action);
    }


    /**
     * Factory holder; the public constructor taking DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Each set bit of mask replaces the passed value with its default, then newInstance runs.
         * For example, mask 1|2|64 = 67 makes header null, message empty and isCancelable true,
         * and keeps the passed labels and visibility flags. marker is ignored.
         */
        public static ConfirmationDialog newInstance$default(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            if ((mask & 1) != 0) {
                header = null;
            }

            if ((mask & 2) != 0) {
                message = "";
            }

            if ((mask & 4) != 0) {
                okButton = null;
            }

            if ((mask & 8) != 0) {
                cancelButton = null;
            }

            if ((mask & 16) != 0) {
                isCancelButtonAppeared = true;
            }

            if ((mask & 32) != 0) {
                isCloseButtonAppeared = true;
            }

            if ((mask & 64) != 0) {
                isCancelable = true;
            }

            return companion.newInstance(header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable);
        }

        /**
         * The default-argument bridge under the names screens call it by.
         */
        public static ConfirmationDialog newInstanceDefault(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        /**
         * Like newInstanceDefault, this and the static overloads below forward every argument
         * unchanged to newInstance$default, so they share its mask rules.
         */
        public static ConfirmationDialog newInstanceDefault$default(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        public static ConfirmationDialog newInstanceDefaults(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        public static ConfirmationDialog newInstanceWithDefaults$default(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        public static ConfirmationDialog create$default(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        /**
         * Differs from the instance newInstance below by taking the companion, mask and marker; it
         * applies the mask defaults first.
         */
        public static ConfirmationDialog newInstance(
                ConfirmationDialog.Companion companion, String header, String message, String okButton, String cancelButton, boolean isCancelButtonAppeared, boolean isCloseButtonAppeared, boolean isCancelable, int mask, Object marker) {
            return newInstance$default(companion, header, message, okButton, cancelButton, isCancelButtonAppeared, isCloseButtonAppeared, isCancelable, mask, marker);
        }

        public final ConfirmationDialog newInstance(
                String header,
                String message,
                String okButton,
                String cancelButton,
                boolean isCancelButtonAppeared,
                boolean isCloseButtonAppeared,
                boolean isCancelable
        ) {
            // Only message must be non-null. header and the labels may be null, and onCreateView
            // then falls back to empty text or string resources.
            Intrinsics.checkNotNullParameter(message, "message");
            // Every value goes into the arguments Bundle under the same keys onCreateView reads,
            // so any key change must be made in both places.
            Bundle args = new Bundle();
            args.putString("DIALOG_HEADER", header);
            args.putString("DIALOG_MESSAGE", message);
            args.putString("DIALOG_OK_BUTTON", okButton);
            args.putString("DIALOG_CANCEL_BUTTON", cancelButton);
            args.putBoolean(
                    "DIALOG_CANCEL_BUTTON_APPEARED",
                    isCancelButtonAppeared
            );
            args.putBoolean(
                    "DIALOG_CLOSE_BUTTON_APPEARED",
                    isCloseButtonAppeared
            );
            args.putBoolean("DIALOG_CANCELABLE", isCancelable);
            ConfirmationDialog dialog = new ConfirmationDialog();
            dialog.setArguments(args);
            return dialog;
        }

    }
}
