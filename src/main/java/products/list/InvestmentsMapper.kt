/*
 * Turns investments into list items, each bound to the account it lives on. Only accounts whose
 * currency is in AccountIdRules.accountTypes() can match, and an investment matches the first such
 * account whose number equals its accountId. Investments with no match are dropped. For a match,
 * the two document rights are combined with per-account checks and the filter flags, and
 * AccountSourceMapper builds the item.
 */
package products.list

import app.model.ClientInfo.BankInfo.BankAccountInfo
import app.model.EvraTorModel
import filters.SelectedFilters
import app.api2.AccountRightChecker
import credit.accounts.mapping.AccountSourceMapper
import product.items.ProductInvestmentItemModel
import app.rules.AccountIdRules

internal class InvestmentsMapper(
    private val accounts: List<BankAccountInfo>,
    private val canReturn: Boolean,
    private val interactor: AccountRightChecker,
    private val canFeed: Boolean,
    private val selectedFilters: SelectedFilters
) : Function1<List<EvraTorModel>, List<ProductInvestmentItemModel>> {

    override fun invoke(investments: List<EvraTorModel>): List<ProductInvestmentItemModel> {
        val accountsWithInvestments = accounts.filter { AccountIdRules.accountTypes().contains(it.currency()) }
        return investments.mapNotNull { investment ->
            val account = accountsWithInvestments.firstOrNull { investment.accountId() == it.accountNumber() }
            if (account != null) {
                // && skips hasRight when canReturn is false, and the check sees the whole account
                // list, not only the filtered one.
                val canCreateWithdrawInvestment = canReturn && interactor.hasRight(account, accounts)
                val canCreateReplenishInvestment =
                    canFeed && interactor.containsRight(account, accounts)
                AccountSourceMapper(
                    canCreateWithdrawInvestment,
                    canCreateReplenishInvestment,
                    selectedFilters.isAllowTransfers,
                    selectedFilters.isAllowAccountRepayment,
                    selectedFilters.isAllowCurrencyRepayment
                )
                    .toTransferSource(investment, account)
            } else {
                null
            }
        }
    }
}
