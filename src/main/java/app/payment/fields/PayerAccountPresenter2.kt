/*
 * Presents a document account field that follows the ABSTRACT_PAYER_ACCOUNT entry and rebuilds its
 * selectable account list whenever that account changes. When bound, it keeps the view's Context
 * for validation messages and subscribes to the other entry: the current text is emitted first,
 * then each later change. Every non-empty value is resolved to bank info, which is applied before
 * the account list is subscribed again. The list request is a RecipientSelection built from the
 * current payer account text, so each refresh queries with the latest value.
 */
package app.payment.fields

import android.content.Context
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
import app.resources.ResourceIds
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class PayerAccountPresenter2(
    private val accountsPreparer: AccountListProvider,
    modelHolder: FeatureDependencies,
    systemProperties: SystemProperties
) : AbstractAccountField(modelHolder, systemProperties) {

    override fun getFieldModel() = charge.viewModel("ABSTRACT_RCPT_ACCOUNT")

    /**
     * Set only in bind, so isValid called before bind stores an empty message instead of the
     * resource text.
     */
    private var context: Context? = null

    /**
     * Fails only when the recipient account text is empty, and puts the message on that view model
     * as a side effect.
     */
    override fun isValid(): Boolean {
        if (charge.recipientViewModel.accountText.isEmpty()) {
            charge.recipientViewModel.message = context?.getString(ResourceIds.payment_field_is_not_specified).orEmpty()
            return false
        }

        return true
    }

    override fun bind(view: EditFieldView) {
        // Must be stored before subscribing, because later validation reads it for the message
        // text.
        context = view.context
        bindAccountInfo(view)
    }

    private fun bindAccountInfo(view: EditFieldView) {
        // Read once at bind time and put ahead of the change stream by startWith, so an account
        // already filled in is handled without waiting for an edit.
        val initialAccount = Observable.just(charge.viewModel("ABSTRACT_PAYER_ACCOUNT").accountText)
        addSubscription(
            charge.viewModel("ABSTRACT_PAYER_ACCOUNT").toChangeObservable()
                .map { it.newValue }
                .startWith(initialAccount)
                .filter { it.isNotEmpty() }
                .map {
                    // A null lookup becomes an error result, and the Success filter below drops
                    // it, so an unknown bank leaves the field and account list unchanged.
                    findBankInfo(it)?.let { bankInfo ->
                        Result.ofNullable(bankInfo)
                    } ?: Result.error("Ошибка получения информации о банке")
                }
                .filter { it is Success<*> }
                .map { (it as Success<BankInfo>).value }
                .subscribe({
                    // Bank info is applied before the list is rebuilt, so the new query sees
                    // updated state.
                    applyBankInfo(it)
                    // при получении данных о банке - пересоздаем список счетов
                    subscribeAccounts(view, accountsMode)
                }, {
                    // ошибки получения данных о банке игнорируются
                })
        )
    }

    /**
     * Ignores its argument when choosing the selection and uses the current accounts mode;
     * accountViewMode only shapes how the mapper renders the results.
     */
    override fun fetchAccounts(accountViewMode: String): Single<List<Account>> =
        accountsPreparer
            .prepareAccounts(accountsMode)
            .map(SelectAccountMapper(accountsMode.selectionMode, accountViewMode)::map)

    /**
     * Built afresh on every call, so it always carries the payer account text of that moment.
     */
    override fun getAccountsMode(): AccountListProvider.AccountSelection.TransferSelection = AccountListProvider.AccountSelection.TransferSelection.RecipientSelection(
            charge.docType,
            charge.docTypeDescription,
            paymentKind,
            charge.viewModel("ABSTRACT_PAYER_ACCOUNT").accountText
        )
}
