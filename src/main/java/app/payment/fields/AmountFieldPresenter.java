/*
 * Presents the payment amount field and keeps its text in a two-decimal, dot-separated form. On
 * focus gain a zero placeholder is emptied, and on focus loss the text is reformatted under the
 * link-kind and commission rules. isValid normalises the stored amount and then rejects an exact
 * zero on one-time links unless the percent is zero. Otherwise it defers to the base check.
 * isZeroAmount and formatAmount carry the parsing rules that both paths share.
 */
package app.payment.fields;

import android.content.Context;

import app.deps.FeatureDependencies;
import app.model.client.PaymentLinkType;
import app.resources.ResourceIds;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class AmountFieldPresenter extends FieldPresenter {

    public static final Companion Companion = new Companion();

    private final Context context;

    public AmountFieldPresenter(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getAmountViewModel();
    }

    public void bindView(EditFieldView view) {
        applyInputFilters(getCharge().getAmountViewModel().getSelectedAccount(), view.getEditText());

        view.getEditText().setOnFocusChangeListener((focusedView, hasFocus) -> {
            // Either decimal separator counts as the zero placeholder, so focusing a field that
            // shows 0.00 or 0,00 empties it for typing.
            if (hasFocus && (Intrinsics.areEqual(view.getText(), "0.00") || Intrinsics.areEqual(view.getText(), "0,00"))) {
                view.setText(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
            }
            // On losing focus the text is normalised when the link is one-time or the commission
            // is anything other than exactly 0.00. For a reusable link with zero commission the
            // typed text is left as it is.
            if (!hasFocus && (Intrinsics.areEqual(getCharge().getKindField().getValue(), PaymentLinkType.ONE_TIME.getValue()) || !isZeroAmount(getCharge().getCommission().getValue()))) {
                view.setText(formatAmount(view.getText()));
            }
        });
    }

    @Override
    public boolean isValid() {
        // The stored amount is normalised first, with two exceptions. The QR registration
        // operation code is skipped, and an empty amount on a reusable link stays empty instead of
        // becoming 0.00.
        if (!Intrinsics.areEqual(getCharge().getOperationCode(), "sbp_b2b_qr_code_reg") && (!Intrinsics.areEqual(getCharge().getKindField().getValue(), PaymentLinkType.REUSABLE.getValue()) || getCharge().getAmountViewModel().getAccountText().length() != 0)) {
            getCharge().getAmountViewModel().setAccountNumber(formatAmount(getCharge().getAmountViewModel().getAccountText()));
        }
        // Because of the normalisation above, an empty one-time amount becomes 0.00 and is
        // rejected here. The exception is when the percent text is 0% or the zero-percent resource
        // text.
        if (Intrinsics.areEqual(getCharge().getKindField().getValue(), PaymentLinkType.ONE_TIME.getValue()) && !CollectionsKt.listOf(new String[]{"0%", context.getString(ResourceIds.ZERO_PERCENT_TEXT)}).contains(getCharge().getPercentViewModel().getAccountText()) && isZeroAmount(getCharge().getAmountViewModel().getAccountText())) {
            getCharge().getAmountViewModel().setMessage(context.getString(ResourceIds.AMOUNT_ERROR));
            return false;
        }
        return super.isValid();
    }

    /**
     * Compares with BigDecimal.equals, which includes the scale: 0.00 counts as zero, but 0 or 0.0
     * do not. Unparsable text falls back to a BigInteger, which never equals a BigDecimal, so it
     * also counts as non-zero.
     */
    private boolean isZeroAmount(String amount) {
        Number number = StringsKt.toBigDecimalOrNull(amount);
        return Intrinsics.areEqual(number != null ? number : BigInteger.ZERO, new BigDecimal(BigInteger.ZERO, 2));
    }

    /**
     * Produces two fraction digits, no grouping and a dot separator whatever the locale uses. For
     * example, 12.5 gives 12.50 and 1234.567 gives 1234.57. Text that does not parse, such as 12,5
     * or an empty string, gives 0.00.
     */
    private String formatAmount(String amount) {
        BigDecimal bigDecimal = StringsKt.toBigDecimalOrNull(amount);
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        format.setGroupingUsed(false);
        String formattedText = format.format(bigDecimal);
        String normalized = StringsKt.replace(formattedText, ',', '.', false);

        return normalized;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
