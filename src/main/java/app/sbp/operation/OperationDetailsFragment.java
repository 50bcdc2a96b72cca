/*
 * Shows one operation's details. The Factory stores the OperationDetails in the arguments bundle
 * under KEY_OPERATION, and onViewCreated reads it back, binds it and fills in the title and a
 * coloured status label. It then formats the signed amount. Nothing is filled in when the
 * arguments or the stored operation are missing.
 */
package app.sbp.operation;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.payment.form.ColorResolver;
import databinding.FragmentSbpB2cOperationViewBinding;
import app.document.model.DocumentStatus;
import money.MoneyFormatter;
import operationmodel.OperationDetails;
import app.resources.StringIds;
import app.ui.base.BaseFragment;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OperationDetailsFragment extends BaseFragment<FragmentSbpB2cOperationViewBinding> {
    /**
     * Built with null because the public Factory constructor only delegates to the private one.
     */
    public static final Factory FACTORY = new Factory(null);

    public OperationDetailsFragment() {
        super(BindingInflater.INSTANCE);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final OperationDetailsFragment newInstance(OperationDetails operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            OperationDetailsFragment operationDetailsFragment = new OperationDetailsFragment();
            // The key must match the one read in onViewCreated, and the value is read back with
            // getParcelable, so it has to be stored as a Parcelable.
            operationDetailsFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_OPERATION", operation)));
            return operationDetailsFragment;
        }

        /**
         * The details screen's name for newInstance.
         */
        public static final OperationDetailsFragment create(OperationDetails operation) {
            return FACTORY.newInstance(operation);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            OperationDetails operationDetails = (OperationDetails) arguments.getParcelable("KEY_OPERATION");
            if (operationDetails != null) {
                getBinding().setOperation(operationDetails);
                getBinding().operationView.title.setText(operationDetails.getTitle());
                TextView textView = getBinding().operationView.status;
                // The status code is parsed with toIntOrNull, so a non-numeric code gives null
                // before fromCode runs. Whenever fromCode returns null, the label is set to an
                // empty string and its colour is left unchanged.
                DocumentStatus fromCode = DocumentStatus.Companion.fromCode(StringsKt.toIntOrNull(operationDetails.getStatusCode()));
                String str = null;
                if (fromCode != null) {
                    str = getString(fromCode.getStatusNameResId());
                }
                textView.setText(str == null ? "" : str);
                if (fromCode != null) {
                    TextView textView2 = getBinding().operationView.status;
                    FragmentActivity requireActivity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    textView2.setTextColor(ColorResolver.resolve(requireActivity, fromCode.getIndicatingColor()));
                }
                showAmount(operationDetails);
            }
        }
    }

    private final void showAmount(OperationDetails operationDetails) {
        // Context and operation are set on the binding before formatting; the operation was
        // already set in onViewCreated and is set again here.
        getBinding().setContext(getContext());
        getBinding().setOperation(operationDetails);
        // Nothing is written when both amount and fallback are empty. Example: amount "" and
        // fallback "250.50" formats "250.50".
        if (operationDetails.getAmount().length() > 0 || operationDetails.getAmountFallback().length() > 0) {
            String amount = operationDetails.getAmount();
            if (amount.length() == 0) {
                amount = operationDetails.getAmountFallback();
            }
            // Only sign "1" counts as positive, giving "+" with amount_positive; any other value,
            // null included, gives "-" with amount_negative.
            String str = Intrinsics.areEqual(operationDetails.getSign(), "1") ? "+" : "-";
            int i = Intrinsics.areEqual(operationDetails.getSign(), "1") ? StringIds.amount_positive : StringIds.amount_negative;
            Context context = getContext();
            // getContext returns null when the fragment is detached; this runs from onViewCreated,
            // and checkNotNull throws if the context is absent.
            Intrinsics.checkNotNull(context);
            // An amount that does not parse as a decimal reaches the formatter as null. The
            // positive branch passes the resource id twice to format. The other branch calls the
            // default-argument form, where mask 16 marks the fifth argument as defaulted, so the 0
            // in that slot is not used. The currency is RUB in both branches.
            Spannable format = Intrinsics.areEqual(operationDetails.getSign(), "1") ? MoneyFormatter.INSTANCE.format(context, StringsKt.toBigDecimalOrNull(amount), "RUB", i, i, str) : MoneyFormatter.formatWithDefaults$default(MoneyFormatter.INSTANCE, context, StringsKt.toBigDecimalOrNull(amount), "RUB", i, 0, str, 16, null);
            getBinding().operationView.amount.setText(format);
        }
    }
}
