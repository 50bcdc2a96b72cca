/*
 * Declares six accessors from the api package: five Source types plus GetDefaultAccountIdUseCase,
 * which is the only use case among them.
 */
package component;

import api.DepositSource;
import api.GetDefaultAccountIdUseCase;
import api.PaymentOrderSource;
import api.PaymentRequestSource;
import api.PaymentStatusSource;
import api.TransferSource;

public interface PaymentProvider {
    PaymentOrderSource paymentOrderSource();
    PaymentRequestSource paymentRequestSource();
    GetDefaultAccountIdUseCase getDefaultAccountIdUseCase();
    PaymentStatusSource paymentStatusSource();
    TransferSource transferSource();
    DepositSource depositSource();
}
