package app.transfer.viewmodel;

import config.FieldConfig;

import app.util.StringExtKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Bindable state for a transfer form. The account and message setters return early on equal
 * values, so binding and listeners fire only on a real change.
 */
public final class TransferViewModel extends androidx.databinding.BaseObservable {
    /**
     * Plain ArrayLists walked with for-each: a callback that adds or removes a listener of the
     * list being notified throws ConcurrentModificationException.
     */
    private final List<Function2<? super String, ? super Boolean, Unit>> accountListeners = new ArrayList<>();
    private final List<Function1<? super Boolean, Unit>> swapListeners = new ArrayList<>();
    private final List<Function1<? super Boolean, Unit>> loadingListeners = new ArrayList<>();
    private final List<Function1<? super CharSequence, Unit>> messageListeners = new ArrayList<>();

    private String accountValue;

    private CharSequence message = StringExtKt.empty(StringCompanionObject.INSTANCE);
    private boolean loading;
    private boolean swapEnabled = true;
    private FieldConfig selectedAccount;
    private final FieldConfig initialConfig;
    private final String initialValue;

    public TransferViewModel(FieldConfig accountTo, String initialValue) {
        this.initialConfig = accountTo;
        String str;
        if (initialValue != null)
            str = initialValue;
        else
            str = "";
        // accountValue is never null: a null initial value becomes the empty string.
        this.accountValue = str;
        this.initialValue = str;
        this.selectedAccount = accountTo;
        this.loading = true;
    }

    private final String getAccountValue() {
        return accountValue;
    }

    private final void notifyLoading(boolean enabled) {
        for (Function1 callback : this.swapListeners) {
            callback.invoke(enabled);
        }
    }

    private final void notifyMessage(CharSequence msg) {
        for (Function1 callback : this.messageListeners) {
            callback.invoke(msg);
        }
    }

    private final void notifyAccountChanged(String value, boolean silent) {
        // A listener may drop itself while the value is handed round (an observer of the field
        // disposed by a switch to a newer value): the round goes over the listeners it began with.
        for (Function2 callback : new ArrayList<>(this.accountListeners)) {
            callback.invoke(value, silent);
        }
    }

    private final void notifySwapChanged(boolean enabled) {
        for (Function1 callback : this.loadingListeners) {
            callback.invoke(enabled);
        }
    }

    /**
     * Equal values return early; otherwise the new account also clears the message.
     */
    private final void applyAccount(String newValue) {
        if (Intrinsics.areEqual(accountValue, newValue)) {
            return;
        }
        this.accountValue = newValue;
        setMessage("");
        notifyPropertyChanged(7);
    }

    public final void setAccountNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, getAccountValue())) {
            return;
        }
        applyAccount(value);
        // Listeners get false as the second argument; updateAccountSilently passes true for the
        // same change.
        notifyAccountChanged(value, false);
    }

    public final void setSwapEnabled(boolean enabled) {
        this.loading = enabled;
        notifyPropertyChanged(53);
        notifySwapChanged(enabled);
    }

    public final void addSwapListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.swapListeners.add(listener);
    }

    public final void addMessageListener(Function1<? super CharSequence, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.messageListeners.add(listener);
    }

    public final void addAccountListener(Function2<? super String, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.accountListeners.add(listener);
    }

    public final CharSequence getMessage() {
        return message;
    }

    public final String getAccountNumber() {
        return getAccountValue();
    }

    public final FieldConfig getSelectedAccount() {
        return selectedAccount;
    }

    public final boolean isSwapEnabled() {
        return swapEnabled;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void addLoadingListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.loadingListeners.add(listener);
    }

    /**
     * List.remove drops only the first equal entry, so a listener added twice stays registered
     * once.
     */
    public final void removeAccountListener(Function2<? super String, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.accountListeners.remove(callback);
    }

    public final void updateAccountSilently(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(value, getAccountValue())) {
            return;
        }
        applyAccount(value);
        notifyAccountChanged(value, true);
    }

    public final void setSwapEnabledSilently(boolean enabled) {
        this.swapEnabled = enabled;
        notifyPropertyChanged(15);
        notifyLoading(enabled);
    }

    public final void setMessage(CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (Intrinsics.areEqual(this.message, value)) {
            return;
        }
        this.message = value;
        notifyPropertyChanged(16);
        notifyMessage(value);
    }

    /**
     * Only message listeners are cleared; the account, swap and loading lists keep their entries.
     */
    public final void clearMessageListeners() {
        this.messageListeners.clear();
    }

    /**
     * Neither data binding nor any listener is notified here. With no selected account it stays
     * null.
     */
    public final void setAccountLoading(boolean loading) {
        FieldConfig updated;
        FieldConfig current = this.selectedAccount;
        if (current != null) {
            // Mask 5 is binary 101: the first and third arguments keep their current values, and
            // only the second takes the new loading flag.
            updated = FieldConfig.copy$default(current, null, loading, null, 5, null);
        } else {
            updated = null;
        }

        this.selectedAccount = updated;
    }

    public final String getAccountText() {
        return getAccountValue();
    }

    // The field-model names its callers use. The decompiled names map as the bindings read them
    // (EditFieldBindingsKt, EditFieldBindingImpl): the account value is the field's text (BR 7),
    // swapEnabled is whether it can be edited (BR 15, swap listeners), loading is whether it is
    // shown (BR 53, loading listeners), and the message is its error (BR 16).

    public final String getValue() {
        return getAccountValue();
    }

    public final String get() {
        return getAccountValue();
    }

    public final String getText() {
        return getAccountValue();
    }

    public final String getCurrentValue() {
        return getAccountValue();
    }

    /**
     * The code a choice field holds (e.g. the cash request's operation type): its value.
     */
    public final String getCode() {
        return getAccountValue();
    }

    /**
     * The text the field was created with (never null), whatever it holds now.
     */
    public final String getInitialValue() {
        return this.initialValue;
    }

    /**
     * Sets the field's text and tells the listeners (not silently), as setAccountNumber does.
     */
    public final void setValue(String value) {
        setAccountNumber(value);
    }

    /**
     * A flag field holds "1" or "0" (see ValueObservableKt.isOneValue).
     */
    public final void setValue(boolean value) {
        setAccountNumber(value ? "1" : "0");
    }

    public final void set(String value) {
        setAccountNumber(value);
    }

    public final void updateValue(String value) {
        setAccountNumber(value);
    }

    /**
     * Sets the field's text from code (a looked-up bank's name, BIC...) and tells the listeners.
     */
    /**
     * Sets the field's text as the user's own input: listeners get true, as with
     * updateAccountSilently.
     */
    public final void setValueFromView(String value) {
        updateAccountSilently(value);
    }

    public final void update(String value) {
        setAccountNumber(value);
    }

    /**
     * Sets the field's text as the user's own choice: listeners get true, as with
     * updateAccountSilently (e.g. an account picked from the list).
     */
    public final void assign(String value) {
        updateAccountSilently(value);
    }

    public final boolean isChecked() {
        return Intrinsics.areEqual(getAccountValue(), "1");
    }

    public final void setChecked(boolean checked) {
        setValue(checked);
    }

    public final boolean isEnabled() {
        return isSwapEnabled();
    }

    public final boolean getIsEnabled() {
        return isSwapEnabled();
    }

    public final void setEnabled(boolean enabled) {
        setSwapEnabledSilently(enabled);
    }

    public final void setEditable(boolean editable) {
        setSwapEnabledSilently(editable);
    }

    /**
     * Changes the enabled flag for data binding only; the swap listeners are not told.
     */
    public final void setIsEnabledSilently(boolean enabled) {
        this.swapEnabled = enabled;
        notifyPropertyChanged(15);
    }

    public final boolean isVisible() {
        return isLoading();
    }

    public final void setVisible(boolean visible) {
        setSwapEnabled(visible);
    }

    public final void setError(String error) {
        setMessage(error != null ? error : "");
    }

    public final FieldConfig getFieldConfig() {
        return getSelectedAccount();
    }

    /**
     * The config the field's input filters are made from (length, allowed characters).
     */
    public final FieldConfig getInputFilters() {
        return getSelectedAccount();
    }

    public final String getFlag() {
        return getAccountValue();
    }

    public final String getNdsValue() {
        return getAccountValue();
    }

    public final void setNdsValue(String value) {
        setAccountNumber(value);
    }

    public final void setAmount(String value) {
        setAccountNumber(value);
    }

    /**
     * A field without config, or whose config does not require it, may stay empty.
     */
    public final boolean isOptional() {
        FieldConfig config = this.selectedAccount;
        return config == null || !config.isRequired();
    }

    public final void addValueListener(Function2<? super String, ? super Boolean, Unit> listener) {
        addAccountListener(listener);
    }

    /**
     * The value the field had when the document was opened.
     */
    public final String getDefaultValue() {
        return this.initialValue;
    }

    /**
     * Listens to the field's text: (value, silent), as addAccountListener.
     */
    public final void observe(Function2<? super String, ? super Boolean, Unit> listener) {
        addAccountListener(listener);
    }

    public final void addOnChangedListener(Function2<? super String, ? super Boolean, Unit> listener) {
        addAccountListener(listener);
    }

    /**
     * The VAT fields listen to the rate or amount text as to any other field text.
     */
    public final void addNdsListener(Function2<? super String, ? super Boolean, Unit> listener) {
        addAccountListener(listener);
    }

    /**
     * A flag field's "1"/"0" text.
     */
    public final void setFlag(String flag) {
        setAccountNumber(flag);
    }

    /**
     * The manual-input flag, kept as "1"/"0" like any flag field.
     */
    public final void setManualInput(boolean manual) {
        setValue(manual);
    }

    /**
     * The payment-type field's code (PaymentType2's value: "01" reusable, "02" disposable...).
     */
    public final String getPaymentTypeValue() {
        return getAccountValue();
    }

    /**
     * An option field is selected when its flag is "1".
     */
    public final void setSelected(boolean selected) {
        setValue(selected);
    }
}
