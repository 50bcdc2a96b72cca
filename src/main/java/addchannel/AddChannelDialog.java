/*
 * Shows a dialog that asks for a channel value and hands the typed text to a confirm callback. A
 * caller builds it through Companion.create, which stores the channel type in the arguments under
 * DIALOG_HEADER. onCreateView reads that type back and sets the title, input type and hint, adding
 * a phone mask for phone-style types, then wires the two buttons. Confirm passes the field text to
 * onConfirm and dismisses, and cancel runs onCancel and dismisses. onDismiss swaps both callbacks
 * for no-op lambdas, so the dialog stops referring to the host's callbacks once it closes.
 */
package addchannel;

import android.text.InputType;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.ClearTextAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.databinding.DialogAddChannelBinding;

import app.resources.ResourceIds;

import ui.base.BaseBindingDialog;

import ui.mask.PhoneMaskWatcher;

public final class AddChannelDialog extends BaseBindingDialog<DialogAddChannelBinding> {

    /**
     * Single factory holder, created when the class loads. Callers reach create and newInstance
     * through it.
     */
    public static final Companion2 Companion = new Companion2(null);

    public static final int STABILITY;

    /**
     * Starts as a no-op, so a confirm tap before setOnConfirm only dismisses. setOnConfirm
     * replaces it, and onDismiss resets it to a no-op.
     */
    private Function1<? super String, Unit> onConfirm = EmptyStringConsumer.INSTANCE;
    /**
     * Runs on a cancel tap just before dismiss. It starts as a no-op lambda and is set back to one
     * in onDismiss.
     */
    private Function0<Unit> onCancel = EmptyConfirmAction.INSTANCE;

    static {
        STABILITY = 8;
    }

    /**
     * Gives the base dialog a function that builds DialogAddChannelBinding from a LayoutInflater.
     */
    public AddChannelDialog() {
        super(DialogBindingInflater.INSTANCE);
    }

    /**
     * Both listeners read the binding, so this runs from onCreateView only after the field has
     * been set up.
     */
    private final void bindClickListeners() {
        ((DialogAddChannelBinding) getBinding()).btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClicked(AddChannelDialog.this, view);
            }
        });
        ((DialogAddChannelBinding) getBinding()).btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onCancelClicked(AddChannelDialog.this, view);
            }
        });
    }

    /**
     * The field text is read at tap time, so the callback gets what the user typed. The callback
     * runs before dismiss because onDismiss replaces onConfirm with a no-op.
     */
    private static final void onConfirmClicked(AddChannelDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onConfirm.invoke(((DialogAddChannelBinding) dialog.getBinding()).efText.getText());
        dialog.dismiss();
    }

    /**
     * Same order as confirm: the cancel callback runs first, and then the dialog closes.
     */
    private static final void onCancelClicked(AddChannelDialog dialog, View v) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.onCancel.invoke();
        dialog.dismiss();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, group, bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String header = arguments.getString("DIALOG_HEADER");
            if (header != null) {
                DialogAddChannelBinding binding = getBinding();
                // The clear-text action is added before the branch, so both kinds of field get it.
                binding.efText.addAction(new ClearTextAction());
                // "sms" and "lanletia" channels take a phone number, every other channel free text
                if (!Intrinsics.areEqual(header, "sms") && !Intrinsics.areEqual(header, "lanletia")) {
                    binding.tvTitle.setText(requireContext().getString(ResourceIds.addChannelTitle));
                    binding.efText.getEditText().setInputType(InputType.TYPE_CLASS_TEXT);
                    EditFieldView field = binding.efText;
                    String hint = requireContext().getString(ResourceIds.channelHint);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                    field.setHint(hint);
                } else {
                    binding.tvTitle.setText(requireContext().getString(ResourceIds.addPhoneChannelTitle));
                    binding.efText.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
                    // The mask watcher is attached only in the phone branch, directly to the
                    // EditFieldView.
                    PhoneMaskWatcher watcher = new PhoneMaskWatcher();
                    EditFieldView field = binding.efText;
                    Intrinsics.checkNotNullExpressionValue(field, "efText");
                    watcher.attachTo(field);
                    EditFieldView phoneField = binding.efText;
                    String hint = requireContext().getString(ResourceIds.phoneHint);
                    Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                    phoneField.setHint(hint);
                }
                // Listeners are bound only on the success path; the throwing path returns no view
                // at all.
                bindClickListeners();
                return getBinding().getRoot();
            }
        }
        // Reached when there are no arguments or DIALOG_HEADER is missing. create always sets the
        // key, so this happens when the dialog is built without the factory.
        throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043f\u0430\u0440\u0430\u043c\u0435\u0442\u0440"
                .toString());
    }

    /**
     * Set this after each create. onDismiss resets the field, so a dialog shown again needs the
     * callback set again.
     */
    public final void setOnConfirm(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.onConfirm = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Both callbacks become no-ops, so any tap that arrives after dismissal does nothing.
        this.onConfirm = EmptyDismissStringConsumer.INSTANCE;
        this.onCancel = EmptyCancelAction.INSTANCE;
        super.onDismiss(dialog);
    }

    /**
     * The public constructor that takes DefaultConstructorMarker only delegates to the private
     * one.
     */
    public static final class Companion2 {
        public Companion2(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion2() {
        }

        /**
         * Stores type under DIALOG_HEADER, the key onCreateView requires. For example,
         * create("sms") yields a dialog that asks for a phone number.
         */
        public final AddChannelDialog create(String type) {
            Intrinsics.checkNotNullParameter(type, "type");
            Bundle bundle = new Bundle();
            bundle.putString("DIALOG_HEADER", type);
            AddChannelDialog dialog = new AddChannelDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        /**
         * The channel screens open the dialog under this name; it is create.
         */
        public final AddChannelDialog newInstance(String type) {
            return create(type);
        }
    }
}
