/*
 * Binds the checker, the advanced repayment flag and the accounts, so a caller passes only a
 * credit id and a currency and gets checkTransferLimit's answer.
 */
package products.list

import app.model.ClientInfo.BankInfo.BankAccountInfo
import app.api2.AccountRightChecker

internal class CanCreateRepaymentCheck(
    private val interactor: AccountRightChecker,
    private val creditAdvancedRepayment: Boolean,
    private val accounts: List<BankAccountInfo>
) : Function2<Long?, String, Boolean> {

    override fun invoke(creditId: Long?, currency: String): Boolean =
        interactor.checkTransferLimit(
            creditAdvancedRepayment,
            accounts,
            creditId,
            currency
        )
}
