/*
 * Maps loaded credits, each paired with its account rights, into list items. Each call builds a
 * CreditProductMapper from a repayment check and a tranche check, both bound to the same checker
 * and accounts, plus two repayment filter flags. It then feeds the mapper the credits together
 * with the accounts.
 */
package products.list

import app.model.WeldaVo as AccountRights
import app.model.ClientInfo.BankInfo.BankAccountInfo
import app.model.CreditModel
import filters.SelectedFilters
import app.api2.AccountRightChecker
import credit.accounts.mapping.CreditProductMapper
import product.items.GalraVexParams as AbstractProductCreditItemModel

internal class CreditsLoader(
    private val selectedFilters: SelectedFilters,
    private val accounts: List<BankAccountInfo>,
    private val interactor: AccountRightChecker,
    private val creditAdvancedRepayment: Boolean,
    private val weldaVo: Boolean
) : Function1<List<Pair<CreditModel, List<AccountRights>>>, List<AbstractProductCreditItemModel>> {

    /**
     * The mapper returns nested lists, and flatten joins them in order into one list.
     */
    override fun invoke(p1: List<Pair<CreditModel, List<AccountRights>>>): List<AbstractProductCreditItemModel> = CreditProductMapper(
        CanCreateRepaymentCheck(interactor, creditAdvancedRepayment, accounts),
        CanCreateTrancheCheck(interactor, weldaVo, accounts),
        selectedFilters.isAllowAccountRepayment,
        selectedFilters.isAllowCurrencyRepayment
    ).mapCreditProducts(p1 to accounts).flatten()
}
