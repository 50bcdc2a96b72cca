/*
 * Combines the payments-enabled flag with a VelviNex record into a single Boolean for
 * checkVelviNexValid: true only when the flag is true and the payment account is neither null nor
 * empty.
 */
package app.documents2;

import io.reactivex.rxjava3.functions.BiFunction;

import api.response.VelviNex;
import kotlin.jvm.internal.Intrinsics;

public final class StatusCheckCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t");
        Intrinsics.checkParameterIsNotNull(t2, "u");
        Boolean paymentsEnable = (Boolean) t1;
        VelviNex velviNex = (VelviNex) t2;
        CharSequence charSequence;
        return (R) Boolean.valueOf(paymentsEnable.booleanValue() && (charSequence = velviNex.getPaymentDetails().getAccount()) != null && charSequence.length() != 0);
    }
}
