/*
 * Presents and validates the amount for the SBP transfer kinds. bindView wires input filters, a
 * "0.00" default for the clear action, focus handling and the two-decimal limiter. It also adds a
 * listener that refreshes payment details or B2B QR details through NdsField on each amount
 * change. isValid first rewrites the amount into two-decimal form and then applies a zero-amount
 * rule chosen by transfer kind and QR type. setEditable sets canEdit, which only the SBP_QR zero
 * check reads.
 */
package app.payment.fields;

import android.content.Context;
import android.view.View;

import app.account.NdsField;
import app.deps.FeatureDependencies;
import app.model.client.PaymentLinkType;
import app.model.client.PaymentType2;
import app.payment.form.TextInputExtKt;
import app.resources.ResourceIds;
import nj.TransferType;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import field.account.action.ClearTextAction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class SbpAmountField extends FieldPresenter {

    private final Context context;
    private final NdsField paymentDetailsController;
    /**
     * Starts true and changes only through setEditable.
     */
    private boolean canEdit;

    public SbpAmountField(@NotNull FeatureDependencies featureDependencies, @NotNull Context context, @NotNull NdsField ndsField) {
        super(featureDependencies);
        this.context = context;
        this.paymentDetailsController = ndsField;
        this.canEdit = true;
    }

    @Override
    @NotNull
    protected TransferViewModel getFieldModel() {
        return getCharge().getAmount();
    }

    @Override
    public boolean isValid() {
        // Normalising first means the zero checks below see two decimals, e.g. "5" becomes "5.00"
        // and text that does not parse becomes "0.00".
        getCharge().getAmount().setAccountNumber(formatAmount(getCharge().getAmount().getAccountText()));

        // Only three kinds have their own rule; every other kind, and each branch that does not
        // fail, ends in the base check.
        switch (getPaymentKind()) {
            case SBP_QR:
                // A changeable QR type skips the zero check entirely.
                if (Intrinsics.areEqual(getCharge().getQrType().getAccountText(), PaymentType2.CHANGEABLE.getValue())) {
                    return super.isValid();
                }
                // A zero amount fails only while canEdit is true; after setEditable(true), zero
                // passes and any earlier message is cleared.
                if (isZeroAmount(getCharge().getAmount().getAccountNumber()) && this.canEdit) {
                    getCharge().getAmount().setMessage(context.getString(ResourceIds.error_required_field));
                } else {
                    getCharge().getAmount().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                    return super.isValid();
                }
                return false;
            case SBP_B2B_QR_CODE_REG:
                // For B2B QR registration a zero amount fails only with the one-time link type.
                if (Intrinsics.areEqual(getCharge().getQrType().getAccountText(), PaymentLinkType.ONE_TIME.getValue()) && isZeroAmount(getCharge().getAmount().getAccountNumber())) {
                    getCharge().getAmount().setMessage(context.getString(ResourceIds.error_zero_amount_b2b_qr));
                    return false;
                } else {
                    return super.isValid();
                }
            case SBP_REFUND:
                // For a refund, a zero amount fails whatever the QR type is.
                if (isZeroAmount(getCharge().getAmount().getAccountNumber())) {
                    getCharge().getAmount().setMessage(context.getString(ResourceIds.error_zero_refund_amount));
                    return false;
                } else {
                    return super.isValid();
                }
        }

        return super.isValid();
    }

    // Clears a zero placeholder when the field gains focus and normalises the amount when it loses focus.
    private static final void onFocusChanged(EditFieldView editFieldView, SbpAmountField sbpAmountField, View view, boolean hasFocus) {
        if (hasFocus) {
            String text = editFieldView.getText();
            if (Intrinsics.areEqual(text, "0.00") || Intrinsics.areEqual(text, "0,00")) {
                editFieldView.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
            }
        }
        if (!hasFocus) {
            editFieldView.setText(sbpAmountField.formatAmount(editFieldView.getText()));
        }
    }

    // Input that cannot be parsed falls back to BigInteger.ZERO, which never equals the BigDecimal zero.
    private final boolean isZeroAmount(String str) {
        Number amount = StringsKt.toBigDecimalOrNull(str);
        if (amount == null) {
            amount = BigInteger.ZERO;
        }
        // BigDecimal equality also compares scale, so "0.00" counts as zero but "0" or "0.0" does
        // not; the formatting in isValid supplies the two-decimal form.
        return Intrinsics.areEqual(amount, new BigDecimal(BigInteger.ZERO, 2));
    }

    /**
     * Parses the input, falling back to zero, and prints exactly two decimals without grouping,
     * e.g. "1234.5" gives "1234.50", while "12,5" does not parse and gives "0.00".
     */
    public final String formatAmount(String userInput) {
        BigDecimal amount = StringsKt.toBigDecimalOrNull(userInput);
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        // DecimalFormat follows the default locale and may print a comma separator; the final
        // replace turns it into a dot so the result parses back.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        String formatted = decimalFormat.format(amount);
        return StringsKt.replace(formatted, ',', '.', false);
    }

    public final void bindView(@NotNull EditFieldView editFieldView) {
        TransferViewModel amountModel = getCharge().getAmount();
        TextInputEditText editText = editFieldView.getEditText();
        applyInputFilters(amountModel.getSelectedAccount(), editText);
        ClearTextAction clearTextAction = (ClearTextAction) editFieldView.findAction(Reflection.getOrCreateKotlinClass(ClearTextAction.class));
        if (clearTextAction != null) {
            // Matches one of the placeholders that onFocusChanged clears when the field gains
            // focus.
            clearTextAction.setDefaultText("0.00");
        }
        getCharge().getAmount().addAccountListener(new Function2() {
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((String) obj, ((Boolean) obj2).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull String value, boolean flag) {
                // Each amount change refreshes B2B QR details for B2B registration and payment
                // details for every other kind.
                if (SbpAmountField.this.getPaymentKind() == TransferType.SBP_B2B_QR_CODE_REG) {
                    SbpAmountField.this.paymentDetailsController.updateB2bQrDetails();
                } else {
                    SbpAmountField.this.paymentDetailsController.updatePaymentDetails();
                }
            }
        });
        editFieldView.getEditText().setOnFocusChangeListener((view, hasFocus) -> {
            onFocusChanged(editFieldView, this, view, hasFocus);
        });
        TextInputEditText amountInput = editFieldView.getEditText();
        // DecimalLimiter removes a third fractional digit after each edit.
        TextInputExtKt.onAfterTextChanged(amountInput, DecimalLimiter.INSTANCE);
    }

    /**
     * Passing true blocks editing, clears the amount and lets an SBP_QR zero amount pass; passing
     * false re-enables editing but does not restore the cleared text.
     */
    public final void setEditable(boolean disabled) {
        this.canEdit = !disabled;
        getCharge().getAmount().setSwapEnabledSilently(!disabled);
        if (disabled) {
            getCharge().getAmount().setAccountNumber(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    /**
     * The name the step fragments bind the field by; the same as bindView.
     */
    public final void bind(EditFieldView view) {
        bindView(view);
    }
}
