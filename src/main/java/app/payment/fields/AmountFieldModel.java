/*
 * Binds an amount input to one of two amount models on the shared transfer model and validates it;
 * the flag passed to bindView chooses which one. bindView fills the view from the model and
 * attaches a NumberInputFormatter whose callback rounds each edit and stores it. It also
 * subscribes to the matching account model, so a new account re-applies the stored amount with the
 * symbol from the matching currency model. validate requires a non-empty, strictly positive amount
 * before deferring to the base presenter.
 */
package app.payment.fields;

import android.content.Context;

import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ValueObservableKt;
import app.payment.form.ViewUtilsKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import config.FieldConfig;
import config.FieldFormat;

import app.deps.FeatureDependencies;

import format.CurrencyFormatter;
import money.MoneyFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import com.melrinia.mobile.R;

import app.textmask.NumberInputFormatter;

import app.util.StringExtKt;

import app.transfer.viewmodel.TransferViewModel;

public final class AmountFieldModel extends FieldPresenter {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_LENGTH = 8;
    /**
     * Chooses the alternate rather than the purchase amount, currency and account models for
     * getField, selectAmountState and subscribeCurrency; it stays false until bindView sets it, so
     * before that getField returns the purchase amount.
     */
    private boolean useAlternate;
    private final Context context;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public AmountFieldModel(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Static bridges through which the lambdas in createAmountInput and subscribeCurrency reach
     * the private helpers.
     */
    public static final String roundValue(AmountFieldModel amountFieldModel, String str) {
        return amountFieldModel.roundToScale(str);
    }

    public static final String currencyOf(AmountFieldModel amountFieldModel) {
        return amountFieldModel.provideActualCurrency();
    }

    public static final void resetText(AmountFieldModel amountFieldModel, EditFieldView editFieldView, String str) {
        amountFieldModel.setViewText(editFieldView, str);
    }

    public final void bindView(EditFieldView editFieldView, boolean z) {
        Intrinsics.checkNotNullParameter(editFieldView, "view");
        // Set first because every getField call below reads this flag; setting it later would bind
        // the view to the wrong amount model.
        this.useAlternate = z;
        // Only a non-empty stored amount is copied in, so an empty model leaves whatever text the
        // view already has.
        if (getField().getAccountText().length() > 0) {
            editFieldView.setText(getField().getAccountText());
        }
        NumberInputFormatter createAmountInput = createAmountInput(editFieldView);
        // No formatter is attached when the field has no selected config or that config has no
        // format.
        if (createAmountInput != null) {
            createAmountInput.attachTo(editFieldView);
        }
        getField().addLoadingListener((Function1<Boolean, Unit>) loading -> {
            // Clears the text when loading ends, or on any loading change while the view is
            // hidden; e.g. loading=true on a visible view keeps the text, loading=false always
            // clears it.
            if (!loading || !ViewUtilsKt.isViewVisible(editFieldView)) {
                editFieldView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
            return Unit.INSTANCE;
        });
        subscribeCurrency(editFieldView);
        EditFieldBindingsKt.bindEnabled(editFieldView, getField());
        EditFieldBindingsKt.bindError(editFieldView, getField());
        EditFieldBindingsKt.bindVisibility(editFieldView, getField());
    }

    private final TransferViewModel selectAmountState() {
        return this.useAlternate ? getModel().getAlternateCurrency() : getModel().getPurchaseCurrency();
    }

    /**
     * Returns null when there is nothing to configure. Otherwise it sets the view's input type
     * from the format, then builds the formatter from the format's decimal digits and maximum
     * length.
     */
    private final NumberInputFormatter createAmountInput(EditFieldView editFieldView) {
        FieldConfig selectedAccount = getField().getSelectedAccount();
        if (selectedAccount == null) {
            return null;
        }
        FieldFormat format = selectedAccount.getFormat();
        if (format == null) {
            return null;
        }
        editFieldView.setInputType(format.getInputType());
        // The currency symbol is fetched on each call, so it follows currency changes. Every
        // non-blank edit is rounded and written back to the model, and blank input clears the
        // stored amount.
        return new NumberInputFormatter(format.getDecimalDigits(), format.getMaxLength(), null, () -> currencyOf(this), (Function1<String, Unit>) str -> {
            if (str != null && !StringsKt.isBlank(str)) {
                String formatted = roundValue(this, str);
                getField().setAccountNumber(formatted);
            } else {
                getField().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
            return Unit.INSTANCE;
        }, 4, null);
    }

    /**
     * Rounds the typed amount to scale 2 through MoneyFormatter before it is stored.
     */
    private final String roundToScale(String str) {
        return MoneyFormatter.INSTANCE.round(str, 2);
    }

    /**
     * Looks up the symbol for the code held in the selected currency model; when none is found it
     * returns a single space, so the formatter always gets a non-null string.
     */
    private final String provideActualCurrency() {
        String symbol = CurrencyFormatter.INSTANCE.getSymbol(selectAmountState().getAccountText());
        return symbol == null ? " " : symbol;
    }

    /**
     * Writing the empty string before the real text makes the view register a change even when str
     * equals its current text, so text listeners and the formatter run again.
     */
    private final void setViewText(EditFieldView editFieldView, String str) {
        editFieldView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        editFieldView.setText(str);
    }

    private final void subscribeCurrency(EditFieldView editFieldView) {
        // distinctChanges drops repeats of the same account value and the filter below drops empty
        // ones, so only a switch to a new, non-empty account reaches onChanged.
        Observable<String> changes = ValueObservableKt.distinctChanges(ValueObservableKt.toChangeObservable(this.useAlternate ? getModel().getAlternateAccount() : getModel().getPurchaseAccount()));
        Function1<String, Boolean> predicate = NonEmptyPredicate.NON_EMPTY;
        Observable<String> filtered = changes.filter(o -> filterPredicate(predicate, o));
        Function1<String, Unit> onChanged = str -> {
            getField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            // Re-applies the stored amount after the account changes; the message is cleared first
            // so a stale error does not outlive the switch.
            resetText(this, editFieldView, getField().getAccountText());
            return Unit.INSTANCE;
        };
        Disposable disposable = filtered.subscribe(o -> consumeCurrency(onChanged, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addSubscription(disposable);
    }

    private static final boolean filterPredicate(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Boolean) function1.invoke(obj);
    }

    private static final void consumeCurrency(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    protected TransferViewModel getField() {
        return this.useAlternate ? getModel().getAlternateAmount() : getModel().getPurchaseAmount();
    }

    @Override
    public boolean validate() {
        boolean z;
        // Empty text fails at once with the generic empty message.
        if (getField().getAccountText().length() == 0) {
            TransferViewModel c = getField();
            String string = this.context.getString(R.string.empty_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            c.setMessage(string);
            return false;
        }
        // Unparseable text counts as zero. For example "10.5" is positive, so the message is
        // cleared and the base validate decides; "0.00" or "abc" fail with wrong_array_message,
        // whose argument is type_currency in alternate mode and last_action_card otherwise.
        BigDecimal i = StringsKt.toBigDecimalOrNull(getField().getAccountText());
        if (i == null) {
            i = BigDecimal.ZERO;
        }
        if (i.compareTo(BigDecimal.ZERO) > 0) {
            getField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            z = super.validate();
        } else {
            TransferViewModel c2 = getField();
            Context context = this.context;
            String string2 = context.getString(R.string.wrong_array_message, context.getString(useAlternate ? R.string.type_currency : R.string.last_action_card));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            c2.setMessage(string2);
            z = false;
        }
        return z;
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view, boolean useAlternate) {
        bindView(view, useAlternate);
    }
}
