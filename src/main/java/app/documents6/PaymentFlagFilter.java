/*
 * Removes payment-option entries from a parameter map when the matching feature is not switched on
 * in the system properties. createObservable wraps filterDisabledPaymentFlags in
 * Single.fromCallable, so the filtering runs on each subscription and emits a new map.
 */
package app.documents6;

import app.model.client.SystemProperties;

import kotlin.KotlinNothingValueException;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class PaymentFlagFilter extends ParamResultObservableUseCase<Map<String, ? extends Object>, Map<String, ? extends Object>> {

    private final SystemProperties systemProperties;

    public PaymentFlagFilter(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<Map<String, ? extends Object>> createObservable(Map<String, ? extends Object> params) {
        // Null params goes to throwMissingParams; if that returns, KotlinNothingValueException is
        // thrown.
        if (params != null) {
            Single x = Single.fromCallable(() -> filterDisabledPaymentFlags(params, this));
            Intrinsics.checkNotNullExpressionValue(x, "fromCallable(...)");
            return x;
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }

    // Drops the payment flags whose feature is switched off in the system properties
    private static final Map filterDisabledPaymentFlags(Map<String, ? extends Object> params, PaymentFlagFilter paymentFlagFilter) {
        Intrinsics.checkNotNullParameter(paymentFlagFilter, "this$0");
        // Working on a mutable copy leaves the caller's map unchanged; every other key is carried
        // over as it is.
        Map writable = MapsKt.toMutableMap(params);
        // A property counts as on only when it parses as "true", ignoring case, and a missing
        // property removes the key. For example, with only URGENT_PAYMENT enabled,
        // {IS_URGENT_PAYMENT, USE_CREDIT, AMOUNT} becomes {IS_URGENT_PAYMENT, AMOUNT}. Removing a
        // key that is absent changes nothing.
        if (!Boolean.parseBoolean(paymentFlagFilter.systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))) {
            writable.remove("IS_PROLONGED_OPER_DAY");
        }
        if (!Boolean.parseBoolean(paymentFlagFilter.systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))) {
            writable.remove("IS_URGENT_PAYMENT");
        }
        if (!Boolean.parseBoolean(paymentFlagFilter.systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))) {
            writable.remove("COUNTER_PAYMENT");
        }
        if (!Boolean.parseBoolean(paymentFlagFilter.systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"))) {
            writable.remove("USE_CREDIT");
        }
        return writable;
    }
}
