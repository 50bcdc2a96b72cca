/*
 * Zip combiner for the payer-only branch of AccountsToDecision. It unboxes the two right results
 * and asks isPayerAllowed about the Param's payer account. The payment right is passed as
 * isPaymentTransitLimited and the replenishment right as isCbTransit.
 */
package app.documents6;

import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;

public final class ZipPayerFunction<T1, T2, R> implements BiFunction<T1, T2, R> {
    final PaymentEligibilityUseCase useCase;
    final List accounts;
    final PaymentEligibilityUseCase.Param params;

    public ZipPayerFunction(PaymentEligibilityUseCase useCase, List accounts, PaymentEligibilityUseCase.Param params) {
        this.useCase = useCase;
        this.accounts = accounts;
        this.params = params;
    }

    @Override
    public final R apply(T1 t, T2 u) {
        boolean pars2 = (Boolean) u;
        boolean pars1 = (Boolean) t;
        return (R) Boolean.valueOf(PaymentEligibilityUseCase.isPayerAllowed(
                useCase,
                accounts,
                params.getPayerAccount(),
                /* payment */ pars1,
                /* putToInvestment */ pars2));
    }
}
