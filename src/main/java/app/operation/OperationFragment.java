/*
 * Binds one operation and one indicator check, read from fragment arguments under KEY_OPERATION
 * and KEY_INDICATOR, onto FragmentOperationViewBinding. Companion.newInstance, or create, stores
 * both Parcelables in the arguments, and onViewCreated reads them back. onViewCreated binds the
 * operation and formats its signed amount, then binds the indicator only for a check with no error
 * code and an INN. Taps on the indicator's root view or status text ask the hosting activity, when
 * it implements RetryListener, to retry. The binding itself comes from BindingInflater via
 * BaseFragment.
 */
package app.operation;

import app.payment.form.ViewUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentOperationViewBinding;

import app.model.IndicatorCheckModel;
import app.model.Operation;

import money.MoneyFormatter;

import app.resources.StringIds;

import app.retry.RetryListener;

import app.ui.base.BaseFragment;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class OperationFragment extends BaseFragment<FragmentOperationViewBinding> {
    public static final Companion Companion = new Companion(null);

    public OperationFragment() {
        // Gives BaseFragment the inflate function that getBinding() below depends on.
        super(BindingInflater.INSTANCE);
    }

    // The indicator block is bound and made clickable only for a check without error that has an INN
    private final void showIndicator(final IndicatorCheckModel it) {
        // If either condition fails, nothing on the binding is touched: no indicator is set and no
        // click action is attached.
        if (it.getErrorCode() == null && it.getInn() != null) {
            FragmentOperationViewBinding fragmentOperationViewBinding = getBinding();
            fragmentOperationViewBinding.setIndicator(it);

            // Local Function0 classes stand in for Kotlin lambdas; RootClickAction and
            // StatusClickAction have identical bodies and differ only in the view they are
            // attached to.
            final class RootClickAction extends Lambda<Unit> implements Function0<Unit> {
                RootClickAction() {
                    super(0);
                }

                public final void notifyRetry() {
                    RetryListener listener;
                    // The activity is looked up at tap time, not when the action is created, so a
                    // fragment with no activity by then simply does nothing.
                    FragmentActivity activity = OperationFragment.this.getActivity();
                    if (activity != null) {
                        // The cast happens only after the instanceof test, so a host that is not a
                        // RetryListener yields null rather than ClassCastException.
                        listener = (RetryListener) (!(activity instanceof RetryListener) ? null : activity);
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        listener.onRetry();
                    }
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    notifyRetry();
                    // Function0 must return a value, so Unit.INSTANCE stands for no result.
                    return Unit.INSTANCE;
                }
            }
            // Attaches the retry action to the root view of the included indicator layout.
            ViewUtilsKt.setOnClickAction(fragmentOperationViewBinding.operationIndicator.getRoot(), new RootClickAction());
            TextView textView = fragmentOperationViewBinding.operationIndicatorStatus;
            Intrinsics.checkNotNullExpressionValue(textView, "operationIndicatorStatus");

            final class StatusClickAction extends Lambda<Unit> implements Function0<Unit> {
                StatusClickAction() {
                    super(0);
                }

                public final void notifyRetry() {
                    RetryListener listener;
                    FragmentActivity activity = OperationFragment.this.getActivity();
                    if (activity != null) {
                        listener = (RetryListener) (!(activity instanceof RetryListener) ? null : activity);
                    } else {
                        listener = null;
                    }
                    if (listener != null) {
                        listener.onRetry();
                    }
                }

                @Override // kotlin.jvm.functions.Function0
                public Unit invoke() {
                    notifyRetry();
                    return Unit.INSTANCE;
                }
            }
            // The status text gets the same retry behaviour as the indicator root.
            ViewUtilsKt.setOnClickAction(textView, new StatusClickAction());
        }
    }

    /**
     * Sets the operation on the binding again after onViewCreated did so. The amount title and
     * value views are only written when the amount is non-null and non-empty; otherwise they keep
     * whatever they had.
     */
    private final void showOperation(Operation operation) {
        getBinding().setOperation(operation);
        Spannable spannable = null;
        CharSequence amount = operation.getAmount();
        if (amount != null && amount.length() != 0) {
            // The sign is "+" only when isIncoming equals true; both false and null give "-".
            String str = Intrinsics.areEqual(operation.isIncoming(), (Object) true) ? "+" : "-";
            if (Intrinsics.areEqual(operation.isIncoming(), (Object) true)) {
                MoneyFormatter moneyFormatter = MoneyFormatter.INSTANCE;
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // new BigDecimal throws NumberFormatException for text it cannot parse, for
                // example "1 500,50", so the amount must already be a plain decimal such as
                // "1500.50".
                BigDecimal bigDecimal = new BigDecimal(operation.getAmount());
                String currency = operation.getCurrency();
                // A null currency is formatted as an empty string.
                if (currency == null) {
                    currency = "";
                }
                // The income branch passes incomeAmount for both resource arguments and the
                // explicit sign string.
                spannable = moneyFormatter.formatAmount(requireContext, bigDecimal, currency, StringIds.incomeAmount, StringIds.incomeAmount, str);
            } else {
                MoneyFormatter moneyFormatter2 = MoneyFormatter.INSTANCE;
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                BigDecimal bigDecimal2 = new BigDecimal(operation.getAmount());
                String currency2 = operation.getCurrency();
                // The mask 16 sets bit 4, so the fifth argument, passed as 0, is replaced by
                // formatAmount's own default; the other arguments are used as given.
                spannable = MoneyFormatter.formatAmount$default(moneyFormatter2, requireContext2, bigDecimal2, currency2 == null ? "" : currency2, StringIds.expenseAmount, 0, str, 16, null);
            }
            // The title is written only alongside a non-empty amount.
            getBinding().operationAmount.amountTitle.setText(operation.getTitle());
            getBinding().operationAmount.amountValue.setText(spannable);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The operation is read and bound, together with a context, before showOperation runs,
        // which itself calls requireContext. The indicator is read in a separate block, so a
        // missing operation does not stop it from being shown.
        Bundle it = getArguments();
        if (it != null) {
            // Bundle.getParcelable returns null when the key is absent, and that case skips the
            // whole operation block.
            Operation parcelable = (Operation) it.getParcelable("KEY_OPERATION");
            if (parcelable != null) {
                getBinding().setOperation(parcelable);
                getBinding().setContext(requireContext());
                showOperation(parcelable);
            }
        }
        Bundle it2 = getArguments();
        if (it2 != null) {
            IndicatorCheckModel parcelable2 = (IndicatorCheckModel) it2.getParcelable("KEY_INDICATOR");
            if (parcelable2 != null) {
                showIndicator(parcelable2);
            }
        }
    }

    public static final class Companion {
        /**
         * Synthetic constructor reached by new Companion(null) above; the marker argument only
         * selects this overload.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Both arguments must be non-null. They are stored under the same keys that onViewCreated
         * reads, so renaming a key means changing both places.
         */
        public final OperationFragment newInstance(Operation operation, IndicatorCheckModel indicator) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Intrinsics.checkNotNullParameter(indicator, "indicator");
            OperationFragment fragment = new OperationFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("KEY_OPERATION", operation), TuplesKt.to("KEY_INDICATOR", indicator)));
            return fragment;
        }

        /**
         * The details screen's name for newInstance.
         */
        public final OperationFragment create(Operation operation, IndicatorCheckModel indicator) {
            // Delegates without extra checks; newInstance performs the null checks.
            return newInstance(operation, indicator);
        }
    }
}
