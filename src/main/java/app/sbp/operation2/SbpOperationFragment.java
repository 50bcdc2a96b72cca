/*
 * Shows the details of one operation passed in through the fragment arguments. FACTORY.newInstance
 * stores the operation under KEY_OPERATION, and onViewCreated reads it back, binds it to the
 * layout, sets the title and shows the amount with a sign and colour. When there are no arguments
 * or no stored operation, nothing is bound and the view keeps its layout defaults.
 */
package app.sbp.operation2;

import money.MoneyFormatter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import app.databinding.FragmentSbpOperationViewBinding;
import app.model.Operation;
import app.resources.StringIds;
import app.ui.base.BaseFragment;

import kotlin.TuplesKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SbpOperationFragment extends BaseFragment<FragmentSbpOperationViewBinding> {
    /**
     * Holds newInstance; its public constructor ignores its marker argument and calls the private
     * one.
     */
    public static final SbpOperationFactory FACTORY = new SbpOperationFactory(null);

    public SbpOperationFragment() {
        super(SbpOperationInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        Operation operation;
        if (arguments != null) {
            operation = (Operation) arguments.getParcelable("KEY_OPERATION");
            if (operation != null) {
                getBinding().setOperation(operation);
                getBinding().content.tvTitle.setText(operation.getTitle());
                showAmount(operation);
            }
        }
    }

    private final void showAmount(Operation operation) {
        String sign;
        CharSequence formattedSum;
        // The operation is set on the binding again, the same object onViewCreated already set.
        getBinding().setOperation(operation);
        CharSequence amount = operation.getAmount();
        // A null or empty amount ends the method here and leaves tvAmount as the layout defines
        // it.
        if (amount == null || amount.length() == 0) {
            return;
        }
        // isIncoming is compared with true through areEqual, so null counts as outgoing: an
        // incoming "250" gets "+" and the positive colour, while false or null gives "-" and the
        // negative colour.
        if (Intrinsics.areEqual(operation.isIncoming(), (Object) true)) {
            sign = "+";
        } else {
            sign = "-";
        }
        if (Intrinsics.areEqual(operation.isIncoming(), (Object) true)) {
            MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // The amount text must be a plain decimal, or the BigDecimal constructor throws
            // NumberFormatException out of onViewCreated.
            BigDecimal bigDecimal = new BigDecimal(operation.getAmount());
            String currency = operation.getCurrency();
            if (currency == null) {
                currency = "";
            }
            // The same positive colour resource fills both colour slots of formatAmount.
            int resId = StringIds.currencyColorPositive;
            formattedSum = moneyFormatter.formatAmount(requireContext, bigDecimal, currency, resId, resId, sign);
        } else {
            MoneyFormatter moneyFormatter2 = MoneyFormatter.INSTANCE;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            BigDecimal bigDecimal2 = new BigDecimal(operation.getAmount());
            String currency2 = operation.getCurrency();
            if (currency2 == null) {
                currency2 = "";
            }
            // Outgoing amounts use formatAmountDefault with the negative colour and 0 in the next
            // slot; the remaining arguments are left to their defaults.
            formattedSum = MoneyFormatter.formatAmountDefault(moneyFormatter2, requireContext2, bigDecimal2, currency2, StringIds.currencyColorNegative, 0, sign, 16, null);
        }
        getBinding().content.tvAmount.setText(formattedSum);
    }

    public static final class SbpOperationFactory {
        public SbpOperationFactory(DefaultConstructorMarker marker) {
            this();
        }

        private SbpOperationFactory() {
        }

        public final SbpOperationFragment newInstance(Operation operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            SbpOperationFragment fragment = new SbpOperationFragment();
            // The operation is stored under KEY_OPERATION, the same key onViewCreated reads, so
            // the two must stay in step.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_OPERATION", operation)));
            return fragment;
        }
    }
}
