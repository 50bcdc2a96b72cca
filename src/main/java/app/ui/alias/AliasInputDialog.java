/*
 * A dialog fragment that lets the user edit a short text alias and reports the trimmed result
 * through replaceable callbacks. newInstance packs the hint, initial text, button labels, the
 * accept-empty and close-after-decision flags and a maximum length into arguments. onCreateView
 * reads them back with fallbacks, fills the input and buttons, and binds the click listeners. OK
 * validates the input and passes the trimmed text to onSubmit; cancel calls onCancel and always
 * dismisses. onDismiss swaps both callbacks for no-op ones, so the host's handlers are dropped
 * once the dialog closes.
 */
package app.ui.alias;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.databinding.DialogSetInvestmentAliasBinding;
import app.payment.form.FragmentArgsKt;
import app.resources.ResourceIds;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.ClearTextAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseBindingDialog;

import kotlin.text.StringsKt;

public final class AliasInputDialog extends BaseBindingDialog<DialogSetInvestmentAliasBinding> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Unless setOnSubmit replaces it, a submitted alias is discarded by this no-op.
     */
    private Function1<? super String, Unit> onSubmit = AliasInputDialog$onSubmit$1.INSTANCE;
    private Function0<Unit> onCancel = AliasInputDialog$onCancel$1.INSTANCE;

    public AliasInputDialog() {
        // The base class receives a factory that turns a LayoutInflater into this dialog's
        // binding.
        super(InflateBinding.INSTANCE);
    }

    /**
     * Function-reference wrapper whose typed invoke calls the binding's static inflate; the
     * untyped overload casts its argument, so anything other than a LayoutInflater fails with
     * ClassCastException.
     */
    static final class InflateBinding extends FunctionReferenceImpl implements Function1 {
        public static final InflateBinding INSTANCE = new InflateBinding();

        InflateBinding() {
            super(1, DialogSetInvestmentAliasBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogSetInvestmentAliasBinding;", 0);
        }

        public final DialogSetInvestmentAliasBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogSetInvestmentAliasBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

    /**
     * The flags are captured per call, so each view creation binds listeners with the argument
     * values read at that moment.
     */
    private final void bindClickListeners(boolean acceptEmpty, boolean closeAfterDecision) {
        AliasInputDialog aliasInputDialog = this;
        getBinding().okButton.setOnClickListener(view -> onOkClick(acceptEmpty, aliasInputDialog, closeAfterDecision, view));
        getBinding().cancelButton.setOnClickListener(view -> onCancelClick(aliasInputDialog, view));
    }

    /**
     * Example: with acceptEmpty false and input "   ", the trimmed length is 0, so an error is
     * shown and nothing is submitted or dismissed; with input " abc ", onSubmit receives "abc".
     */
    private static final void onOkClick(boolean acceptEmpty, AliasInputDialog aliasInputDialog, boolean closeAfterDecision, View view) {
        Intrinsics.checkNotNullParameter(aliasInputDialog, "this$0");
        // The empty check uses the trimmed length, the same value that is submitted.
        if (!acceptEmpty && StringsKt.trim(aliasInputDialog.getBinding().aliasInput.getText()).length() <= 0) {
            EditFieldView editFieldView = aliasInputDialog.getBinding().aliasInput;
            String string = aliasInputDialog.getString(ResourceIds.emptyFieldError);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            editFieldView.setError(string);
        } else {
            // onSubmit runs before dismiss on purpose, because onDismiss replaces it with a no-op
            // and the host handler would otherwise never see the value.
            aliasInputDialog.onSubmit.invoke(StringsKt.trim(aliasInputDialog.getBinding().aliasInput.getText()).toString());
            View rootView = aliasInputDialog.requireView();
            Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
            FragmentArgsKt.attachViewIfAlive(aliasInputDialog, rootView);
            // When closeAfterDecision is false, the dialog stays open after submitting and
            // showError can still place an error on the input.
            if (closeAfterDecision) {
                aliasInputDialog.dismiss();
            }
        }
    }

    private static final void onCancelClick(AliasInputDialog aliasInputDialog, View view) {
        Intrinsics.checkNotNullParameter(aliasInputDialog, "this$0");
        // Called before dismiss for the same reason as submit; cancel dismisses regardless of
        // closeAfterDecision. requireView throws if the fragment has no view.
        aliasInputDialog.onCancel.invoke();
        View rootView = aliasInputDialog.requireView();
        Intrinsics.checkNotNullExpressionValue(rootView, "requireView(...)");
        FragmentArgsKt.attachViewIfAlive(aliasInputDialog, rootView);
        aliasInputDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        EditFieldView editFieldView = getBinding().aliasInput;
        editFieldView.addActions(new ClearTextAction());
        Bundle arguments = getArguments();
        String str = null;
        // Missing arguments or a missing key both give an empty hint, and the same holds for the
        // initial text below.
        String string = arguments != null ? arguments.getString("EXTRA_KEY_DIALOG_TEXTVIEW_HINT") : null;
        editFieldView.setHint(string == null ? "" : string);
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            str = arguments2.getString("EXTRA_KEY_DIALOG_TEXTVIEW_TEXT");
        }
        editFieldView.setText(str == null ? "" : str);
        Bundle arguments3 = getArguments();
        // Falls back to 50 when there are no arguments, when the key is absent, or when
        // newInstance stored a null maxLength, since Bundle.getInt returns the default for a null
        // value.
        editFieldView.setMaxLength(arguments3 != null ? arguments3.getInt("EXTRA_KEY_ALIAS_MAX_LENGTH", 50) : 50);
        TextView textView = getBinding().okButton;
        Bundle arguments4 = getArguments();
        String string2 = arguments4 != null ? arguments4.getString("EXTRA_KEY_DIALOG_OK_BUTTON") : null;
        if (string2 == null) {
            // newInstance may store a null label, which lands here and falls back to the resource
            // text; the cancel label below works the same way.
            string2 = getString(ResourceIds.okButtonText);
        }
        textView.setText(string2);
        TextView textView2 = getBinding().cancelButton;
        Bundle arguments5 = getArguments();
        String string3 = arguments5 != null ? arguments5.getString("EXTRA_KEY_DIALOG_CANCEL_BUTTON") : null;
        if (string3 == null) {
            string3 = getString(ResourceIds.cancelButtonText);
        }
        textView2.setText(string3);
        Bundle arguments6 = getArguments();
        boolean closeAfterDecision = true;
        // Defaults differ: with no arguments both flags are true, but with arguments lacking a key
        // getBoolean returns false for that flag.
        boolean acceptEmpty = arguments6 != null ? arguments6.getBoolean("EXTRA_KEY_DIALOG_ACCEPT_EMPTY") : true;
        Bundle arguments7 = getArguments();
        if (arguments7 != null) {
            closeAfterDecision = arguments7.getBoolean("EXTRA_KEY_DIALOG_CLOSE_AFTER_DECISION");
        }
        bindClickListeners(acceptEmpty, closeAfterDecision);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Replaces the submit handler; it only takes effect until the next dismissal resets it.
     */
    public final void setOnSubmit(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onSubmit = function1;
    }

    public final void setOnCancel(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onCancel = function0;
    }

    /**
     * Sets an error on the input without dismissing, relying on the binding being available.
     */
    public final void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        getBinding().aliasInput.setError(error);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        this.onSubmit = AliasInputDialog$onDismiss$1.INSTANCE;
        this.onCancel = AliasInputDialog$onDismiss$2.INSTANCE;
        super.onDismiss(dialogInterface);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * hint and alias must be non-null; the other nullable values are stored as they are and
         * replaced by fallbacks when the view is created.
         */
        public final AliasInputDialog newInstance(String hint, String alias, boolean acceptEmpty, boolean closeAfterDecision, Integer maxLength, String okButtonText, String cancelButtonText) {
            Intrinsics.checkNotNullParameter(hint, "hint");
            Intrinsics.checkNotNullParameter(alias, "alias");
            AliasInputDialog aliasInputDialog = new AliasInputDialog();
            aliasInputDialog.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_KEY_DIALOG_TEXTVIEW_HINT", hint), TuplesKt.to("EXTRA_KEY_DIALOG_TEXTVIEW_TEXT", alias), TuplesKt.to("EXTRA_KEY_DIALOG_OK_BUTTON", okButtonText), TuplesKt.to("EXTRA_KEY_DIALOG_CANCEL_BUTTON", cancelButtonText), TuplesKt.to("EXTRA_KEY_DIALOG_ACCEPT_EMPTY", Boolean.valueOf(acceptEmpty)), TuplesKt.to("EXTRA_KEY_DIALOG_CLOSE_AFTER_DECISION", Boolean.valueOf(closeAfterDecision)), TuplesKt.to("EXTRA_KEY_ALIAS_MAX_LENGTH", maxLength)));
            return aliasInputDialog;
        }
    }
}
