/*
 * Holds the checker, the weldaVo flag and the accounts, and answers each credit id and currency
 * with canTransfer's result, passing a null id on as it is.
 */
package products.list

import app.model.ClientInfo.BankInfo.BankAccountInfo
import app.api2.AccountRightChecker

internal class CanCreateTrancheCheck(
    private val interactor: AccountRightChecker,
    private val weldaVo: Boolean,
    private val accounts: List<BankAccountInfo>
) : Function2<Long?, String, Boolean> {
    override fun invoke(creditId: Long?, currency: String): Boolean = interactor
        .canTransfer(
            weldaVo,
            accounts,
            creditId,
            currency
        )
}
