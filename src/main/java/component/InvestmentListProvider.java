/*
 * Declares a single accessor returning GetClientInvestmentListUseCase from app.documents6.
 */
package component;

import app.documents6.GetClientInvestmentListUseCase;

public interface InvestmentListProvider {
    GetClientInvestmentListUseCase getClientInvestmentListUseCase();
}
