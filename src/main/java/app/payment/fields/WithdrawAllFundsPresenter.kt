/*
 * Drives a "withdraw all funds" checkbox and its warning text on a payment form. On bind it gives
 * the withdrawal option field a default value, then keeps two subscriptions. One watches the
 * model's value changes, looks up the account and its investment record, and sets the checkbox's
 * visibility, checked and enabled state. The other copies changes of the account value's "0"/"1"
 * code that were not made from the view onto the checkbox. User toggles write that code back and
 * update the transfer amount and swap state, so bind must run before any toggle because
 * updateWithdrawAmount reads the lateinit warning view.
 */
package app.payment.fields

import android.widget.CheckBox
import android.widget.TextView
import app.deps.FeatureDependencies
import app.model.enums.AccountType
import app.payment.form.setVisibleIf
import form.toChangeObservable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.model.ClientInfo.BankInfo.BankAccountInfo as AccountInfo
import app.model.EvraTorModel
import result.Result
import result.Success
import rx.applySchedulers
import app.documents6.ClientInfoLoader as GetClientInfoUseCase
import app.documents6.GetClientInvestmentListUseCase
import app.util.empty
import app.document.valuechange.ValueChangedAction

class WithdrawAllFundsPresenter(
    modelHolder: FeatureDependencies,
    private val getClientInvestmentListUseCase: GetClientInvestmentListUseCase,
    private val getClientInfoUseCase: GetClientInfoUseCase
) : FieldPresenter(modelHolder) {

    companion object {
        private const val WITHDRAWAL_OPTION = "WITHDRAWAL_OPTION"
    }

    /**
     * Written by the account subscription and read by updateWithdrawAmount; stays null until the
     * first lookup succeeds.
     */
    private var selectedAccount: AccountInfo? = null
    private var investment: EvraTorModel? = null
    private lateinit var warningTextView: TextView

    fun bind(withdrawAllFundsView: CheckBox, warningTextView: TextView) {
        this.warningTextView = warningTextView

        bindWithdrawOption(withdrawAllFundsView)
        // An empty withdrawal option defaults to "1", which means not withdrawing everything.
        if (presenterModel().field(WITHDRAWAL_OPTION).value == String.empty()) {
            presenterModel().field(WITHDRAWAL_OPTION).updateValue("1")
        }
        bindCheckedState(withdrawAllFundsView)

        // Each user toggle writes "0" or "1" as a view-originated change, which bindCheckedState
        // filters out, then refreshes the amount.
        withdrawAllFundsView.setOnCheckedChangeListener { _, isChecked ->
            // "0" marks the withdraw-all option as checked
            presenterModel().accountValue()
                           .setValueFromView(if (isChecked) "0" else "1")
            updateWithdrawAmount(isChecked)
        }
    }

    private fun bindWithdrawOption(withdrawAllFundsView: CheckBox) {
        // The current value is emitted first through startWith, so an account that is already
        // selected is processed without waiting for a change.
        val currentAccount = Observable.just(presenterModel().valueChanges().value)
        // Read once at bind time; later edits to this field are not seen by the subscription
        // below.
        val withdrawalOption = presenterModel().field(WITHDRAWAL_OPTION).value
        // Empty values are skipped, and switchMapSingle drops a pending lookup when the account
        // changes again. Failed lookups come back as Result.error and are filtered out, so the
        // checkbox keeps its previous state.
        presenterModel().valueChanges()
                        .toChangeObservable()
                        .map { it.newValue }
                        .startWith(currentAccount)
                        .filter { it.length > 0 }
                        .switchMapSingle { getAccountInfo(it) }
                        .filter { it is Success<*> }
                        .map { (it as Success<Pair<AccountInfo, EvraTorModel?>>).value }
                        .subscribe({ (accountInfo, evraTor) ->
                                       setVisibleIf(withdrawAllFundsView, accountInfo.type == AccountType.INVESTMENT)
                                       // Reset before applying the new account, so a
                                       // non-investment account, or one with no matching
                                       // investment, leaves the box unchecked.
                                       withdrawAllFundsView.isChecked = false
                                       selectedAccount = accountInfo
                                       investment = evraTor

                                       if (evraTor != null) {
                                           // For example, option "1" with partialWithdrawalAllowed
                                           // false gives a checked box that is also disabled,
                                           // because partial withdrawal is impossible.
                                           withdrawAllFundsView.isChecked = withdrawalOption == "0"
                                                                            || !evraTor.partialWithdrawalAllowed
                                           withdrawAllFundsView.isEnabled = evraTor.partialWithdrawalAllowed
                                                                            && evraTor.canChangeWithdrawalOption
                                       }
                                   }) {}
                        .apply { addSubscription(this) }
    }

    /**
     * Takes the first bank whose accounts contain the number, then that account. If none matches,
     * first throws, and onErrorReturn turns that into an error result.
     */
    private fun getAccountInfo(accountNumber: String): Single<Result<Pair<AccountInfo, EvraTorModel?>>> =
            getClientInfoUseCase.execute()
                             .map { clientInfo ->
                                 clientInfo.banks
                                           .first { bank -> bank.accounts.map { it.accountNumber }.contains(accountNumber) }
                                           .accounts
                                           .first { it.accountNumber == accountNumber }
                             }
                             .flatMap { accountInfo ->
                                 // don't fetch the investment list for non-investment accounts
                                 if (accountInfo.type == AccountType.INVESTMENT) {
                                     getClientInvestmentListUseCase.execute(GetClientInvestmentListUseCase.Params())
                                                          .map { investments ->
                                                              val investment = investments.firstOrNull { it.id == accountInfo.id }
                                                              accountInfo to investment
                                                          }
                                 } else {
                                     Single.just<Pair<AccountInfo, EvraTorModel?>>(accountInfo to null)
                                 }
                             }
                             .map { Result.success(it) }
                             .applySchedulers()
                             .doOnError {}
                             .onErrorReturn { Result.error("Ошибка получения информации о счете", it) }

    private fun bindCheckedState(withdrawAllFundsView: CheckBox) {
        // Changes made from the view are filtered out so the listener's own writes do not loop
        // back into setting isChecked.
        val currentOption = Observable.just(presenterModel().accountValue().value)
        presenterModel().accountValue()
                        .toChangeObservable()
                        .filter { !it.isChangedFromView() }
                        .map { it.newValue }
                        .startWith(currentOption)
                        .map { it == "0" }
                        .subscribe {
                            withdrawAllFundsView.isChecked = it
                        }
                        .apply { addSubscription(this) }

    }

    // implementation means to show full account amount if withdraw all option is checked
    // if not, the payment field should be editable and amount should be set to zero
    private fun updateWithdrawAmount(withdrawOption: Boolean) {
        setVisibleIf(warningTextView, withdrawOption)

        // When checked, the account's remainder is used, or "0.00" if no account has been loaded
        // or its remainder is null.
        presenterModel().transferViewModel().setAccountNumber(
                if (withdrawOption)
                    selectedAccount?.remainder?.toString() ?: "0.00"
                else "0.00")

        // Swapping is allowed only while the withdraw-all option is off.
        presenterModel().transferViewModel().setSwapEnabledSilently(!withdrawOption)
    }
}
