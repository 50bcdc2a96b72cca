/*
 * Shows a dialog with a header, a message, a text field and OK and Cancel buttons, with all texts
 * taken from the arguments Bundle that Companion.newInstance fills. OK passes the field's text to
 * onConfirm and Cancel calls onCancel, and both then dismiss. Callers set the callbacks through
 * setOnConfirm and setOnCancel; these start as no-ops, and onDismiss swaps both for other no-ops.
 */
package app.dialog.confirm2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.DialogWithTextInputBinding;
import app.resources.ResourceIds;
import field.account.action.ClearTextAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.base.BaseBindingDialog;

public final class TextInputDialog extends BaseBindingDialog<DialogWithTextInputBinding> {

    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        TextInputDialog dialog = this;
        // Header and message are set to null when there are no arguments, while the buttons fall
        // back to the ok_button and cancel_button strings when arguments are missing or the key
        // holds null.
        dialog.getBinding().headerText.setText(dialog.getArguments() != null ?
                dialog.getArguments().getString("DIALOG_HEADER") : null);
        dialog.getBinding().messageText.setText(dialog.getArguments() != null ?
                dialog.getArguments().getString("DIALOG_MESSAGE") : null);
        dialog.getBinding().okButton.setText(dialog.getArguments() != null &&
                dialog.getArguments().getString("DIALOG_OK_BUTTON") != null ?
                dialog.getArguments().getString("DIALOG_OK_BUTTON") :
                dialog.getString(ResourceIds.ok_button));

        dialog.getBinding().cancelButton.setText(
                dialog.getArguments() != null &&
                        dialog.getArguments().getString(
                                "DIALOG_CANCEL_BUTTON") != null ?
                        dialog.getArguments().getString(
                                "DIALOG_CANCEL_BUTTON") :
                        dialog.getString(ResourceIds.cancel_button));

        // setupButtons runs on every onCreateView, so a recreated view gets fresh click listeners
        // bound to this dialog.
        dialog.getBinding().textInput.setAction(new ClearTextAction());
        dialog.setupButtons();
        return dialog.getBinding().getRoot();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * The keys written here must match those read in onCreateView; passing null for okButton
         * or cancelButton makes the dialog use the default button text.
         */
        public final TextInputDialog newInstance(String header, String message, String okButton, String cancelButton) {
            Bundle dataToDialog = new Bundle();
            dataToDialog.putString("DIALOG_HEADER", header);
            dataToDialog.putString("DIALOG_MESSAGE", message);
            dataToDialog.putString("DIALOG_OK_BUTTON", okButton);
            dataToDialog.putString("DIALOG_CANCEL_BUTTON", cancelButton);
            TextInputDialog dialog = new TextInputDialog();
            dialog.setArguments(dataToDialog);
            return dialog;
        }
    }

    /**
     * Both start as no-ops so that a click before setOnConfirm or setOnCancel only dismisses the
     * dialog.
     */
    private Function1<? super String, Unit> onConfirm = DefaultStringCallback.INSTANCE;
    private Function0<Unit> onCancel = DefaultVoidAction.INSTANCE;

    public TextInputDialog() {
        super(BindingInflater.INSTANCE);
    }

    private final void setupButtons() {
        getBinding().okButton.setOnClickListener((view) -> onConfirmClicked(this, view));
        getBinding().cancelButton.setOnClickListener((view) -> onCancelClicked(this, view));
    }

    /**
     * The callback runs before dismiss, and therefore before onDismiss replaces it with a no-op,
     * so it still receives the text entered at the click.
     */
    private static final void onConfirmClicked(TextInputDialog dialog, View view) {
        dialog.onConfirm.invoke(dialog.getBinding().textInput.getText());
        dialog.dismiss();
    }

    private static final void onCancelClicked(TextInputDialog dialog, View view) {
        dialog.onCancel.invoke();
        dialog.dismiss();
    }

    public final void setOnConfirm(Function1<? super String, Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public final void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.onConfirm = DismissStringCallback.INSTANCE;
        this.onCancel = DismissVoidAction.INSTANCE;
        super.onDismiss(dialog);
    }

    public static final int SPACING = 8;
}
