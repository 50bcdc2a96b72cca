/*
 * Declares two accessors: CreditSource, and CreditRightsUseCase under the name
 * getClientCreditListUseCase.
 */
package component;

import api.CreditSource;
import app.documents6.CreditRightsUseCase;

public interface CreditProvider {
    CreditSource creditSource();
    CreditRightsUseCase getClientCreditListUseCase();
}
