/*
 * Presents the payer-account field of a transfer form and keeps related bank fields of the shared
 * charge model in step with it. initView starts two subscriptions, both handed to addSubscription.
 * One loads the selectable accounts into the view's account action and picks a preselected
 * account. The other watches the account text and, for each non-empty value, finds the owning bank
 * in the loaded client info and copies its name, BIC, correspondent account, code and an account
 * note into the charge. The remaining steps bind the view's enabled, error and visibility state to
 * the field model.
 */
package app.payment.fields

import app.account.PayerNameResolver
import app.account.RequisitesPresenter
import app.account.select.SelectAccountMapper
import app.accounts.investment.AccountListProvider
import app.accounts.investment.AccountListProvider.AccountSelection
import app.deps.FeatureDependencies
import app.documents6.ClientInfoLoader
import app.model.ClientInfo.BankInfo
import app.model.client.SystemProperties
import app.model.enums.AccountType
import app.payment.form.bindEnabled
import app.payment.form.bindError
import app.payment.form.bindVisibility
import app.payment.form.toChangeObservable
import app.payment.form.viewChangeValues
import app.transfer.viewmodel.TransferViewModel
import app.util.empty
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import field.account.action.AccountFieldAction
import io.reactivex.rxjava3.core.Single
import result.Result
import result.Success
import rx.applySchedulers
import nj.TransferType

class PayerAccountPresenter3(
    modelHolder: FeatureDependencies,
    private val getClientInfoUseCase: ClientInfoLoader,
    private val payerNameController: PayerNameResolver,
    private val countryCodeController: RequisitesPresenter,
    private val accountsPreparer: AccountListProvider,
    private val systemProperties: SystemProperties
) : FieldPresenter(modelHolder) {

    // Region: Properties

    override fun getFieldModel(): TransferViewModel = charge.payerAccount

    /**
     * Rebuilt on every read, so each access reflects the current charge mode, filter, payment kind
     * and selected account name; loadAccounts reads it several times, including inside its
     * subscriber.
     */
    private val accountSelection: AccountSelection.PaymentSelection
        get() = AccountSelection.PaymentSelection(
            charge.accountSelectionMode,
            charge.accountSelectionFilter,
            paymentKind,
            fieldModel.selectedAccount?.name.orEmpty()
        )

    // Region: View Setup

    fun initView(view: EditFieldView) {
        // Bank observation starts first; it immediately emits the current account text through
        // startWithItem, so bank fields are filled for an account already present in the charge.
        observeBankSelection()
        loadAccounts(view)
        bindDefaultView(view)
        bindClientView(view)
        bindPayerView(view)
    }

    /**
     * Adds nothing to the parent check; validity is whatever FieldPresenter decides.
     */
    override fun isValid(): Boolean {
        return super.isValid()
    }

    // Region: Private Methods

    private fun loadAccounts(view: EditFieldView) {
        // This property value and the favourite-button flag together configure how
        // SelectAccountMapper maps the prepared accounts.
        val mode = systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE")
        val mapper = SelectAccountMapper(accountSelection.isFavouriteBtnEnabled, mode)
        val source = accountsPreparer.prepareAccounts(accountSelection).map(mapper::map).applySchedulers()

        val disposable = source.subscribe(
            { accounts ->
                val accountField = view.findAction(AccountFieldAction::class)
                // Preselection order is: the account whose number equals the field text, then the
                // first flagged as selected, then the first in the list. For example, text "B"
                // with accounts A (selected) and B picks B. An empty list leaves the account info
                // unchanged.
                val preselected = accounts.find { it.accountNumber == fieldModel.accountText }
                    ?: accounts.firstOrNull { it.isSelected }
                    ?: accounts.firstOrNull()
                if (preselected != null) accountField?.updateAccountInfo(preselected)

                accountField?.setPreparerType(accountSelection)

                // For this transfer type the first account is written into the charge regardless
                // of the preselection above: the account via updateAccountSilently, and BIC and
                // currency via update. With exactly one account the whole view is disabled.
                if (paymentKind == TransferType.SBP_QR) {
                    val first = accounts.firstOrNull()
                    if (first != null) {
                        charge.payerAccount.updateAccountSilently(first.accountNumber)
                        charge.bankBic.update(first.bic)
                        charge.accountCurrency.update(first.currency)
                    }

                    if (accounts.size == 1) {
                        view.setEnabled(false)
                    }
                }
            },
            {

            })

        addSubscription(disposable)
    }

    private fun bindClientView(view: EditFieldView) {
        bindError(view, fieldModel)
    }

    private fun bindDefaultView(view: EditFieldView) {
        view.bindEnabled(fieldModel)

    }

    private fun observeBankSelection() {
        // Emits field changes, starting with the current account text, and drops empty strings, so
        // an empty field never triggers a bank lookup.
        val changeObservable = viewChangeValues(fieldModel.toChangeObservable())
            .startWithItem(charge.payerAccount.accountText)
            .filter { it.isNotEmpty() }

        // switchMapSingle abandons a pending lookup when a newer account arrives, so only the
        // latest account's bank is applied. Error results are filtered out, leaving the bank
        // fields untouched.
        val bankInfoLoader =
            changeObservable.switchMapSingle { accountId ->
                getBankByAccount(accountId)
            }.filter { it is Success }
                .map { (it as Success<BankInfo>).value }

        val disposable = bankInfoLoader
            .subscribe(
                { bank ->
                    with(charge) {
                        payerBankName.update(bank.name)
                        bankBic.update(bank.bic)
                        bankCorrAccount.update(bank.corrAcc)
                        // The branch code is cleared only when the bank code actually changes, so
                        // another account in the same bank keeps its branch code.
                        if (bankCode.text != bank.iBankCode.toString()) {
                            bankCode.update(bank.iBankCode.toString())
                            bankBranchCode.update(String.empty())
                        }
                        // The matched account's type decides the note: SETTLEMENT_DU gets a fixed
                        // prefix, followed by the comments when they are present; every other type
                        // gets an empty note.
                        val account = bank.accounts.first { it.accountNumber == payerAccount.accountText }
                        when (account.type) {
                            AccountType.SETTLEMENT_DU -> accountNote.update(if (account.comments.isEmpty()) "Д.У." else "Д.У. ${account.comments}")
                            else -> accountNote.update("")
                        }

                    }

                    // Called only after the charge fields above have been updated from the new
                    // bank.
                    payerNameController.updatePayerName()
                    countryCodeController.updateResidency()

                }, {

                }
            )

        addSubscription(disposable)
    }

    private fun bindPayerView(view: EditFieldView) {
        view.bindVisibility(charge.payerAccount)
    }

    /**
     * Picks the first bank in the client info whose accounts contain s. Any failure, including no
     * bank matching (first then throws inside map), becomes an error Result carrying a message and
     * the cause, so the switchMapSingle stream keeps running.
     */
    private fun getBankByAccount(s: String): Single<Result<BankInfo>> {
        return getClientInfoUseCase.observable()
            .map { clientInfo ->
                clientInfo.banks.first { bank ->
                    bank.accounts.map { it.accountNumber }.contains(s)
                }
            }
            .map { Result.success(it) }
            .doOnError { }
            .onErrorReturn { Result.error("Ошибка получения информации о банке", it) }
    }
}
