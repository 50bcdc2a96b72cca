package component;

import api.GetClientInvestmentListUseCase;

/**
 * Exposes only the use case that fetches the client investment list.
 */
public interface InvestmentListProvider {
    GetClientInvestmentListUseCase getClientInvestmentListUseCase();
}
