/*
 * Zip combiner for the branch where no account is given. The payment, withdrawal and replenishment
 * rights feed isPaymentAllowed as isPaymentTransitLimited, isCbTransit and canTransferToAnother,
 * so the answer depends on the whole account list.
 */
package app.documents6;

import java.util.List;

import io.reactivex.rxjava3.functions.Function3;

public final class ZipThreeFunction<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final PaymentEligibilityUseCase useCase;
    final List accounts;

    public ZipThreeFunction(PaymentEligibilityUseCase useCase, List accounts) {
        this.useCase = useCase;
        this.accounts = accounts;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        boolean pars3 = (Boolean) t3;
        boolean pars2 = (Boolean) t2;
        boolean pars1 = (Boolean) t1;
        return (R) Boolean.valueOf(PaymentEligibilityUseCase.isPaymentAllowed(
                useCase,
                accounts,
                /* payment */ pars1,
                /* withdrawFromInvestment */ pars2,
                /* putToInvestment */ pars3));
    }
}
