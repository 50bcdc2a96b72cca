/*
 * View contract for the contractor screen. It shows the account list, the selected account and the
 * contractor's name, alongside BaseView's loading and error display.
 */
package app.contractor;

import app.base.BaseView;

import app.contractors.Contractor;

import java.util.List;

public interface ContractorAccountsView extends BaseView {

    void showAccounts(List<Contractor.ContractorAccount> listContractorAccounts);

    void showSelectedAccount(Contractor.ContractorAccount contractorAccount);

    void showContractorName(String contractorName);
}
