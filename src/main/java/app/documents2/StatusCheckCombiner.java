package app.documents2;

import Cs.c_2;

import api.response.VelviNex;

public final class StatusCheckCombiner<T1, T2, R> implements c_2<T1, T2, R> {
    @Override
    public final R a(T1 t1, T2 t2) {
        qt.o_2.g(t1, "t");
        qt.o_2.g(t2, "u");
        Boolean paymentsEnable = (Boolean) t1;
        VelviNex velviNex = (VelviNex) t2;
        CharSequence charSequence;
        // True only when payments are enabled and the payment details account is neither null nor
        // empty.
        return (R) Boolean.valueOf(paymentsEnable.booleanValue() && (charSequence = velviNex.getPaymentDetails().getAccount()) != null && charSequence.length() != 0);
    }
}
