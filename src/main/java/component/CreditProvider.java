package component;

import api.CreditSource;
import api.GetClientCreditListUseCase;

/**
 * Groups the credit source with the client credit list use case.
 */
public interface CreditProvider {
    CreditSource creditSource();
    GetClientCreditListUseCase getClientCreditListUseCase();
}
