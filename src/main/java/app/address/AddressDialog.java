/*
 * Shows an editable address in a dialog, prefilled from its arguments, with a live counter of
 * characters left or over a length limit. Factory.newInstance stores the address and the limit in
 * the arguments. onViewCreated fills the field, wires both buttons and adds a text listener that
 * enables saving only for non-blank trimmed text within the limit. Save passes the trimmed text to
 * saveCallback and dismisses, while the close button and a cancel of the dialog both run
 * cancelCallback. Both callbacks start as no-ops and are replaced through their setters.
 */
package app.address;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import databinding.DialogPayerAddressBinding;
import app.payment.form.ViewUtilsKt;
import resources.PluralIds;
import app.util.BundleUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import field.account.action.ClearTextAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.base.BaseBindingDialog;

import kotlin.text.StringsKt;

public final class AddressDialog
        extends BaseBindingDialog<DialogPayerAddressBinding> {

    public static final Factory Companion = new Factory(null);

    public static final int DEFAULT_MAX_LENGTH = 8;

    /**
     * Read lazily from the arguments on first use. Missing arguments read back as 0, and a null
     * maxLength passed to newInstance as DEFAULT_MAX_LENGTH. Once the text is edited, a 0 leaves
     * every non-blank input over the limit.
     */
    private final Lazy maxLength = LazyKt.lazy(new MaxLengthProvider());
    /**
     * Receives the trimmed address on save. It stays NoOpConsumer until setSaveCallback is called,
     * so saving without a callback only dismisses the dialog.
     */
    private Function1<? super String, Unit> saveCallback = NoOpConsumer.instance;
    /**
     * Run by both the close button and onCancel; it stays a no-op until setCancelCallback replaces
     * it.
     */
    private Function0<Unit> cancelCallback = NoOpCancel.instance;

    public AddressDialog() {
        // The base constructor is given BindingInflater, a function wrapping
        // DialogPayerAddressBinding.inflate.
        super(BindingInflater.instance);
    }

    private final int getMaxLength() {
        // The first call forces the lazy read of the arguments, and later calls reuse the cached
        // value.
        return ((Number) maxLength.getValue()).intValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DialogPayerAddressBinding binding = getBinding();

        binding.addressInput.addAction(new ClearTextAction());
        // The stored address is trimmed before display, so surrounding spaces are dropped before
        // the user sees the field.
        binding.addressInput.setText(StringsKt.trim(BundleUtils.getString(getArguments(), "EXTRA_KEY_DIALOG_ADDRESS")).toString());
        // Called directly because the text listener is attached only afterwards. The prefilled
        // text therefore updates the counter here, but the save button's enabled state is not
        // recomputed until the first edit.
        showRemaining(binding.addressInput.getText().length());

        Button save = binding.btnSave;
        Intrinsics.checkNotNullExpressionValue(save, "btnSave");
        SaveAction saveAction = new SaveAction(binding);
        ViewUtilsKt.setOnClickDebounced(save, saveAction);

        Button cancel = binding.btnClose;
        Intrinsics.checkNotNullExpressionValue(cancel, "btnClose");
        CancelAction cancelAction = new CancelAction();
        ViewUtilsKt.setOnClickDebounced(cancel, cancelAction);

        // Runs after every edit. Validity and the counter both use the trimmed text, so leading or
        // trailing spaces neither count toward the limit nor make the input valid.
        binding.addressInput.setAfterTextChangedListener(new Function2() {
            @Override
            public Unit invoke(Object view, Object text) {
                EditText editText = (EditText)view;
                Editable input = (Editable)text;

                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(input, "text");

                CharSequence trimmed = StringsKt.trim(input);
                // Example with a limit of 8: "  Main St " trims to 7 characters and enables save.
                // "Main Str 1" has 10 characters and disables it, and all-space text trims to
                // blank and disables it.
                boolean enabled = !StringsKt.isBlank(trimmed) && trimmed.length() <= AddressDialog.this.getMaxLength();

                binding.btnSave.setEnabled(enabled);
                AddressDialog.this.showRemaining(trimmed.length());

                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Chooses between the characters-left and characters-exceeded plurals, passing the same
     * difference as both the plural quantity and the format argument. With a limit of 8, length 5
     * shows 3 left, length 8 shows 0 left and length 11 shows 3 exceeded.
     */
    private final void showRemaining(int length) {
        String text;
        TextView counter = getBinding().counter;
        if (length <= getMaxLength()) {
            text = getResources().getQuantityString(PluralIds.charactersLeft, getMaxLength() - length, getMaxLength() - length);
        } else {
            text = getResources().getQuantityString(PluralIds.charactersExceeded, length - getMaxLength(), length - getMaxLength());
        }
        counter.setText(text);
    }

    public final Function0<Unit> getCancelCallback() {
        return cancelCallback;
    }

    public final Function1<String, Unit> getSaveCallback() {
        return (Function1<String, Unit>) saveCallback;
    }

    public final void setCancelCallback(Function0<Unit> fn) {
        Intrinsics.checkNotNullParameter(fn, "<set-?>");
        cancelCallback = fn;
    }

    public final void setSaveCallback(Function1<? super String, Unit> fn) {
        Intrinsics.checkNotNullParameter(fn, "<set-?>");
        saveCallback = fn;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // onCancel runs when the dialog is cancelled, for example by the back key, but not when
        // the buttons call dismiss(). The close button therefore calls cancelCallback itself, and
        // each path runs it once.
        cancelCallback.invoke();
    }

    /**
     * Supplies the lazy maxLength value from the arguments that newInstance set.
     */
    class MaxLengthProvider extends Lambda<Integer> implements Function0<Integer> {
        MaxLengthProvider() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle args = getArguments();
            // Bundle.getInt returns the given default when the key is absent or holds null.
            return args != null ? args.getInt("EXTRA_KEY_ALIAS_MAX_LENGTH", DEFAULT_MAX_LENGTH) : 0;
        }
    }

    public static final class Factory {
        private Factory() {}

        /**
         * Public constructor used to build Companion; it ignores the marker and delegates to the
         * private constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * maxLength may be null, in which case the dialog reads it back as DEFAULT_MAX_LENGTH.
         */
        public final AddressDialog newInstance(String address, Integer maxLength) {
            Intrinsics.checkNotNullParameter(address, "address");
            AddressDialog dialog = new AddressDialog();
            // The address and limit are stored under the same keys that onViewCreated and
            // MaxLengthProvider read back, and a null limit is stored as a null entry.
            dialog.setArguments(BundleKt.bundleOf(new Pair[]{TuplesKt.to("EXTRA_KEY_DIALOG_ADDRESS", address), TuplesKt.to("EXTRA_KEY_ALIAS_MAX_LENGTH", maxLength)}));
            return dialog;
        }
    }

    /**
     * Adapts DialogPayerAddressBinding.inflate to a one-argument function. The untyped invoke
     * casts its argument to LayoutInflater, so an argument of any other type throws
     * ClassCastException.
     */
    static final class BindingInflater extends FunctionReferenceImpl implements Function1 {

        public static final BindingInflater instance = new BindingInflater();

        BindingInflater() {
            super(1, DialogPayerAddressBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/DialogPayerAddressBinding;", 0);
        }

        public final DialogPayerAddressBinding invoke(LayoutInflater layoutInflater) {
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            return DialogPayerAddressBinding.inflate(layoutInflater);
        }

        @Override
        public Object invoke(Object param) {
            return invoke((LayoutInflater)param);
        }
    }

    /**
     * Default save callback: it rejects a null address and otherwise ignores the value.
     */
    static final class NoOpConsumer extends Lambda implements Function1 {

        public static final NoOpConsumer instance = new NoOpConsumer();

        NoOpConsumer() {
            super(1);
        }

        public final void invoke(String address) {
            Intrinsics.checkNotNullParameter(address, "it");
        }

        @Override
        public Object invoke(Object param) {
            invoke((String)param);
            return Unit.INSTANCE;
        }
    }

    /**
     * Default cancel callback; it does nothing.
     */
    static final class NoOpCancel extends Lambda implements Function0 {

        public static final NoOpCancel instance = new NoOpCancel();

        NoOpCancel() {
            super(0);
        }

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the save button. It holds the binding captured in onViewCreated, so it
     * reads the field's text at click time.
     */
    class SaveAction extends Lambda implements Function0 {
        private final DialogPayerAddressBinding binding;

        SaveAction(DialogPayerAddressBinding binding) {
            super(0);
            this.binding = binding;
        }

        public final void perform() {
            // The text is trimmed again here, so the callback gets the same trimmed form that the
            // validity check measured.
            AddressDialog.this.getSaveCallback()
                    .invoke(StringsKt.trim(binding.addressInput.getText()).toString());
            // dismiss() does not reach onCancel, so a save never also runs cancelCallback.
            AddressDialog.this.dismiss();
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for the close button: it runs cancelCallback first and then closes the dialog.
     */
    class CancelAction extends Lambda implements Function0 {
        CancelAction() {
            super(0);
        }

        public final void perform() {
            AddressDialog.this.getCancelCallback().invoke();
            AddressDialog.this.dismiss();
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }
}
