/*
 * Declares 14 accessors. Twelve types come from the api package, including
 * CommonRaltaTiaInteractor, and two come from app.api.bindings: ContractorDataSource and
 * LongFetchSource. An implementation has to supply each one.
 */
package component;

import api.AddressSource;
import api.BankSource;
import api.CommonRaltaTiaInteractor;
import app.api.bindings.ContractorDataSource;
import api.DeviceSource;
import api.EmailSource;
import api.ExchangeSource;
import api.FeeSource;
import api.GoalSource;
import api.HistorySource;
import api.LoanSource;
import app.api.bindings.LongFetchSource;
import api.MortgageSource;
import api.TariffSource;

public interface RaltaTiaProvider {
    CommonRaltaTiaInteractor commonRaltaTiaInteractor();
    ExchangeSource exchangeSource();
    EmailSource emailSource();
    HistorySource historySource();
    TariffSource tariffSource();
    BankSource bankSource();
    GoalSource goalSource();
    LoanSource loanSource();
    MortgageSource mortgageSource();
    FeeSource feeSource();
    LongFetchSource longFetchSource();
    AddressSource addressSource();
    DeviceSource deviceSource();
    ContractorDataSource contractorDataSource();
}
