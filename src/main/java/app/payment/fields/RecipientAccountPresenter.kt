/*
 * Presents the ABSTRACT_PAYER_ACCOUNT field and keeps its selectable account list in step with the
 * ABSTRACT_RCPT_ACCOUNT entry. On bind, it follows the recipient entry: the current text first,
 * then each change. Non-empty values are resolved to bank info, which is applied before the
 * accounts are fetched again. The list request is a PayerSelection built from the current
 * recipient account text, and super.bind runs last.
 */
package app.payment.fields

import app.account.select.Account
import app.account.select.SelectAccountMapper
import app.accounts.investment.AccountListProvider
import app.model.ClientInfo.BankInfo
import app.common.result.Result
import result.Success
import app.deps.FeatureDependencies
import app.document.valuechange.ValueChangedAction
import app.model.client.SystemProperties
import app.payment.form.toChangeObservable
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class RecipientAccountPresenter(
    private val accountsPreparer: AccountListProvider,
    modelHolder: FeatureDependencies,
    systemProperties: SystemProperties
) : AbstractAccountField(modelHolder, systemProperties) {

    override fun getFieldModel() = charge.viewModel("ABSTRACT_PAYER_ACCOUNT")

    override fun bind(view: EditFieldView) {
        bindAccountInfo(view)
        // Only payment documents get a list straight away; for other types, the list first appears
        // once bank info for a recipient account has been resolved.
        if (charge.docType == "payment") {
            subscribeAccounts(view, accountsMode)
        }
        // Runs after both subscriptions are set up.
        super.bind(view)
    }

    private fun bindAccountInfo(view: EditFieldView) {
        // Emitted ahead of later edits by startWith, so a recipient already present at bind time
        // triggers the bank lookup at once.
        val initialAccount = Observable.just(charge.viewModel("ABSTRACT_RCPT_ACCOUNT").accountText)
        addSubscription(
            charge.viewModel("ABSTRACT_RCPT_ACCOUNT").toChangeObservable()
                .map { it.newValue }
                .startWith(initialAccount)
                .filter { it.isNotEmpty() }
                .map {
                    // A missing bank gives an error result, which the Success filter drops; the
                    // subscriber then never runs and the list stays as it was.
                    findBankInfo(it)?.let { bankInfo ->
                        Result.ofNullable(bankInfo)
                    } ?: Result.error("Ошибка получения информации о банке")
                }
                .filter { it is Success<*> }
                .map { (it as Success<BankInfo>).value }
                .subscribe({
                    // Applies the bank info first, then fetches again with a selection rebuilt
                    // from the current recipient text.
                    applyBankInfo(it)
                    // при получении данных о банке - пересоздаем список счетов
                    subscribeAccounts(view, accountsMode)
                }, {
                    // ошибки получения данных о банке игнорируются
                })
        )
    }

    /**
     * The selection comes from the current accounts mode; the argument only sets the mapper's view
     * mode.
     */
    override fun fetchAccounts(accountViewMode: String): Single<List<Account>> =
        accountsPreparer
            .prepareAccounts(accountsMode)
            .map(SelectAccountMapper(accountsMode.selectionMode, accountViewMode)::map)

    /**
     * The boolean passed is true for every document type except investment_replenishment.
     */
    override fun getAccountsMode(): AccountListProvider.AccountSelection.TransferSelection = AccountListProvider.AccountSelection.TransferSelection.PayerSelection(
            charge.docType,
            charge.docTypeDescription,
            paymentKind,
            charge.docType != "investment_replenishment",
            charge.viewModel("ABSTRACT_RCPT_ACCOUNT").accountText
        )
}
