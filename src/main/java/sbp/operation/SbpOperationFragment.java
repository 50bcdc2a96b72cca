/*
 * Shows one SbpB2BOperationModel on screen. The companion builds the fragment with the operation
 * stored in its arguments under KEY_OPERATION. onViewCreated reads it back, binds it, and fills in
 * the account, the status text and colour, the signed amount and the VAT. When the arguments or
 * the stored operation are missing, nothing is filled in and the layout stays as inflated.
 */
package sbp.operation;

import app.document.model.DocumentStatus;
import app.databinding.FragmentSbpB2bOperationViewBinding;
import app.databinding.TextFieldBinding;
import app.payment.form.ColorResolver;
import com.melrinia.mobile.R;
import app.sbp.model.SbpB2BOperationModel;
import app.ui.base.BaseFragment;
import app.util.StringExtKt;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

import money.MoneyFormatter;

public final class SbpOperationFragment extends BaseFragment<FragmentSbpB2bOperationViewBinding> {

    public static final Companion INSTANCE = new Companion(null);

    // The companion under the name the operation details screen reaches it by.
    public static final Companion Companion = INSTANCE;

    public SbpOperationFragment() {
        super(SbpOperationBindingInflater.INSTANCE);
    }

    public static final class Companion {
        /**
         * The static field builds the companion through this constructor, which only forwards to
         * the private no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SbpOperationFragment create(SbpB2BOperationModel operation) {
            return newInstance(operation);
        }

        public final SbpOperationFragment newInstance(SbpB2BOperationModel operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            SbpOperationFragment fragment = new SbpOperationFragment();
            // onViewCreated reads this key back with getParcelable, so the two keys must stay
            // identical.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_OPERATION", operation)));
            return fragment;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String status;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            SbpB2BOperationModel operation = (SbpB2BOperationModel) arguments.getParcelable("KEY_OPERATION");
            if (operation != null) {
                getBinding().setOperation(operation);
                getBinding().operationInfo.tvAccount.setText(operation.getClientAccount());
                // The status string is parsed to an integer before the lookup, giving null when it
                // is not numeric. A null status below leaves the status text empty.
                DocumentStatus documentStatus = DocumentStatus.Companion.fromCode(StringsKt.toIntOrNull(operation.getStatus()));
                TextView textView = getBinding().operationInfo.tvStatus;
                if (documentStatus == null || (status = getString(documentStatus.getStatusNameResId())) == null) {
                    status = "";
                }
                textView.setText(status);
                // Only a known status changes the text colour. Otherwise the colour from the
                // layout or an earlier bind stays.
                if (documentStatus != null) {
                    TextView textView2 = getBinding().operationInfo.tvStatus;
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    textView2.setTextColor(ColorResolver.resolveColor(activity, documentStatus.getIndicatingColor()));
                }
                showAmount(operation);
                TextFieldBinding textFieldBinding = getBinding().vatField;
                String vat = operation.getNdsAmount();
                String string = getString(R.string.vat_default);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The VAT field gets the operation's VAT amount, with the vat_default string as
                // the alternative that ifEmptyOr chooses from.
                textFieldBinding.setValue(StringExtKt.ifEmptyOr(vat, string));
            }
        }
    }

    private final void showAmount(SbpB2BOperationModel operation) {
        getBinding().setOperation(operation);
        // With both credit and debit empty, the amount view is left untouched. Both getters must
        // return non-null strings, since length is called on them.
        if (operation.getAmountCredit().length() <= 0 && operation.getAmountDebit().length() <= 0) {
            return;
        }
        String amountValue = operation.getAmountCredit();
        // Credit wins when present, and debit is shown only when credit is empty.
        if (amountValue.length() == 0) {
            amountValue = operation.getAmountDebit();
        }
        String currencyCode = "RUB";
        // Transaction type "1" gets a plus sign and the amount_income colour. Any other value,
        // null included, gets a minus and amount_expense. The currency is always RUB.
        String sign = Intrinsics.areEqual(operation.getTransactionType(), "1") ? "+" : "-";
        int color = Intrinsics.areEqual(operation.getTransactionType(), "1") ? R.color.amount_income : R.color.amount_expense;
        final Spannable amount;
        if (Intrinsics.areEqual(operation.getTransactionType(), "1")) {
            Context context = getContext();
            // Text that is not a number reaches the formatter as a null BigDecimal.
            BigDecimal value = StringsKt.toBigDecimalOrNull(amountValue);
            Intrinsics.checkNotNull(context);
            amount = MoneyFormatter.INSTANCE.format(context, value, currencyCode, color, color, sign);
        } else {
            Context context = getContext();
            BigDecimal value = StringsKt.toBigDecimalOrNull(amountValue);
            Intrinsics.checkNotNull(context);
            // Mask 16 leaves the fifth argument, the second colour, to the formatter's default,
            // unlike the plus branch, which passes the colour twice.
            amount = MoneyFormatter.format$default(MoneyFormatter.INSTANCE, context, value, currencyCode, color, 0, sign, 16, null);
        }
        getBinding().operationInfo.tvAmount.setText(amount);
    }
}
