/*
 * Drives a bank-details form: it binds field metadata to views, fills an account dropdown from
 * client info filtered by the current BIC, and fills the bank name and bank account fields from a
 * RUSSIAN_SWIFT thesaurus lookup once a BIC is entered. All wiring runs from the init block, and
 * every Rx subscription is added to the inherited disposables. A BIC change clears the dependent
 * bank fields on user edits and reloads accounts. If the BIC is exactly nine characters long, it
 * is then debounced and sent to the thesaurus, and the returned columns are mapped back to form
 * fields through fieldKeyMap. Text watchers forward every edit to model.notifyChanged, and
 * choosing an account from the dropdown writes both its number and its BIC into the model.
 */
package app.bankdetails

import account.form.AccountFormContract
import form.AccountFormModel
import account.form.ThesaurusCallParams
import app.document.valuechange.ValueChangedAction
import app.account.filter.AccountFilter
import app.adapter.SpannableListAdapter
import errormapping.ErrorMapper
import app.core.listener.StateListener as BaseFieldController
import app.form.base.FieldPresenter
import app.model.enums.ThesaurusType
import app.rx.ignoreNulls
import app.rx.toSingleSafe
import app.util.FragmentUtils
import app.util.empty
import app.documents6.ClientInfoLoader
import app.documents6.ThesaurusMapUseCase
import app.model.ClientInfo
import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDownWithManualInput
import construction.presenter.ConstructorContract
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import rx.errors.mapErrors
import rx.values.asValueChanges
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.concurrent.TimeUnit

/**
 * Thesaurus screens are not opened here; requests go to onThesaurusCallListener, which the caller
 * supplies.
 */
class BankDetailsPresenter(
    val model: AccountFormModel,
    val view: AccountFormContract<AccountFormModel>,
    root: ConstructorContract,
    private val filteredThesaurusTopicUseCase: ThesaurusMapUseCase,
    private val getClientInfoUseCase: ClientInfoLoader,
    private val onThesaurusCallListener: (ThesaurusCallParams) -> Unit
) : FieldPresenter<AccountFormModel, BaseFieldController<AccountFormModel>>(
    model,
    view,
    root
) {
    companion object {
        /**
         * These keys are used both as model field names and as keys into view.mapViews.
         */
        private const val MVPM_ACCOUNT = "accountFieldName"
        private const val MVPM_BIC = "bankBicFieldName"
        private const val MVPM_BANK_NAME = "bankNameFieldName"
        private const val MVPM_BANK_ACCOUNT = "bankAccountFieldName"
        private const val BIC_DEBOUNCE_MS = 100L
        private const val MSG_BIC_LOOKUP_FAILED =
            "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0438\u0441\u043a\u0430 \u0431\u0430\u043d\u043a\u0430 \u043f\u043e \u0411\u0418\u041a"

        /**
         * Maps form field names to the column keys requested from the thesaurus. The bik entry is
         * requested along with the others, but resolveFieldValue is only called for bank name and
         * bank account.
         */
        private val fieldKeyMap = mapOf(
            "bankNameFieldName" to "bank_name",
            "bankBicFieldName" to "bik",
            "bankAccountFieldName" to "bill_corr",
        )

        /**
         * Only these two fields get their metadata bound to views at startup.
         */
        private val PRELOADED_FIELDS = arrayOf("accountFieldName", "bankBicFieldName")
    }

    /**
     * updateAccountPicker(hasAccounts = true) sets the first visibility from the model flags
     * alone, until the loadAccounts subscription supplies the real account count.
     */
    init {
        bindPreloadedFields()
        bindBankClick()
        bindAccountDropdown()
        loadAccounts()
        updateAccountPicker(hasAccounts = true)
        bindBankBicLookup()
        bindTextWatchers()
        bindAccountName()
    }

    private fun bindTextWatchers() {
        // Iterates every model key; keys with no view are skipped because the nullable cast yields
        // null.
        model.allValues().forEach { (key, _) ->
            (view.mapViews[key] as EditText?)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable) {
                    // Only afterTextChanged notifies, so each edit produces exactly one
                    // notification.
                    model.notifyChanged(key)
                }
            })
        }
    }

    /**
     * Привязывает к view метаданные предзаполняемых полей.
     */
    private fun bindPreloadedFields() {
        PRELOADED_FIELDS.forEach { fieldName ->
            model.fieldMeta(fieldName)?.let { view.bindField(fieldName, it) }
        }
    }

    /** По нажатию на банк открывает справочник банков. */
    private fun bindBankClick() {
        view.setBankClickListener {
            onThesaurusCallListener(
                ThesaurusCallParams(
                    thesaurusName = ThesaurusType.RUSSIAN_SWIFT,
                    clientId = model.clientId(),
                    clientType = model.clientType().name
                )
            )
        }
    }

    /**
     * При выборе из дропдауна значения счёта — обновляем account + bic (из найденного аккаунта).
     */
    private fun bindAccountDropdown() {
        // The cast requires the account view to exist and to be this dropdown type; otherwise
        // construction throws.
        val dropdown =
            view.mapViews[MVPM_ACCOUNT] as TextInputEditTextDropDownWithManualInput
        dropdown.setItemSelectedListener { position ->
            val item = dropdown.adapter?.getItem(position) as ClientInfo.BankInfo.BankAccountInfo
            onAccountSelected(item)
        }
    }

    private fun loadAccounts() {
        // Client info is flattened into all bank accounts, then filtered by an AccountFilter built
        // from all form values and the current BIC (empty string when unset).
        getClientInfoUseCase.observable()
            .mapErrors(ThrowableMapper)
            .map { AccountListMapper(it).invoke() }
            .map { accounts ->
                val bicField = model.fieldValue(MVPM_BIC) ?: ""
                val accountFilter = AccountFilter(model.allValues(), bicField)
                accounts.filter(accountFilter)
            }
            .toSingleSafe()
            .subscribe(
                { accounts ->
                    updateAccountPicker(accounts.isNotEmpty())

                    val dropdown =
                        view.mapViews[MVPM_ACCOUNT] as TextInputEditTextDropDownWithManualInput
                    dropdown.setAdapter(SpannableListAdapter(accounts))

                    // baseIndex is -1 when the current account number is not in the filtered list.
                    val baseIndex = accounts.indexOfFirst { bankAccount ->
                        bankAccount.number == model.fieldValue(MVPM_ACCOUNT)
                    }

                    // Example: accounts [A, B] with the field holding B gives index 1, so B is
                    // rewritten and notified. If the field holds C, the index is -1 and C is kept
                    // without notification; a null value becomes an empty string.
                    if (accounts.isNotEmpty() && baseIndex >= 0) {
                        model.setValue(MVPM_ACCOUNT, accounts[baseIndex].number)
                        model.notifyChanged(MVPM_ACCOUNT)
                    } else {
                        model.setValue(MVPM_ACCOUNT, model.fieldValue(MVPM_ACCOUNT) ?: String.empty())
                    }
                },
                { exception ->
                    FragmentUtils.showError(this)
                }
            )
            .addTo(disposables)
    }

    // ------------------------------------------------------------------
    // Account dropdown
    // ------------------------------------------------------------------

    private fun onAccountSelected(account: ClientInfo.BankInfo.BankAccountInfo) {
        model.setValue(MVPM_ACCOUNT, account.number)
        model.setValue(MVPM_BIC, account.bic)
    }

    /**
     * Показываем, только если поле включено, разрешено явно и список не пуст.
     */
    private fun updateAccountPicker(hasAccounts: Boolean) {
        val isEnabled = model.isEnabled(MVPM_ACCOUNT)
        // The flag is compared as text, so a Boolean true or the string "TRUE" enables selection,
        // while a missing flag or "1" does not.
        val selectionEnabled =
            model.allValues()["accountSelectionEnabled"]?.toString()?.toBoolean() == true
        view.setVisibilityAccountPicker(isEnabled && selectionEnabled && hasAccounts)
    }

    // ------------------------------------------------------------------
    // Account name
    // ------------------------------------------------------------------

    /**
     * Подсвечивает действие, когда номер счёта не пуст.
     */
    private fun bindAccountName() {
        // No subscription is made if the form has no account field.
        val data = model.fieldData("accountFieldName") ?: return
        data.changes()
            .asValueChanges()
            .map { it.newValue }
            .ignoreNulls()
            .subscribe(
                { value -> view.setActionHighlighted(value.isNotEmpty()) },
                {
                    FragmentUtils.showError(this)
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0437\u043e\u0440\u0430 \u043e\u0448\u0438\u0431\u043a\u0438 \u043f\u043e\u043b\u044f ${data.name()}"
                }
            )
            .addTo(disposables)
    }

    // ------------------------------------------------------------------
    // Bank BIC lookup
    // ------------------------------------------------------------------

    private fun bindBankBicLookup() {
        // The order matters. doOnNext runs before the length filter, so every change, including
        // partial input, resets fields and reloads accounts. distinctUntilChanged stops the same
        // BIC from being looked up twice after debouncing. switchMapSingle discards a lookup still
        // in flight when a newer BIC arrives.
        val bicData = model.fieldData("bankBicFieldName") ?: return
        bicData.valueChanges()
            .asValueChanges()
            .doOnNext(::resetBankFieldsIfNeeded)
            .filter(BicLengthCheck)
            .map { it.newValue }
            .debounce(BIC_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapSingle(::fetchBankDictionary)
            .ignoreNulls()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result: Result<Map<String, String>> ->
                    if (result.isSuccess) {
                        // Runs on the main thread because of observeOn above, so model writes
                        // happen there.
                        val values = result.getOrNull() ?: return@subscribe
                        model.setValue(
                            MVPM_BANK_NAME,
                            values.resolveFieldValue(MVPM_BANK_NAME)
                        )
                        model.setValue(
                            MVPM_BANK_ACCOUNT,
                            values.resolveFieldValue(MVPM_BANK_ACCOUNT)
                        )
                    } else if (result.isFailure) {
                        // On a failed lookup the error is attached to the BIC field and a general
                        // error is also shown.
                        model.setError(MVPM_BIC, MSG_BIC_LOOKUP_FAILED)
                        FragmentUtils.showError(this)
                        result.exceptionOrNull()
                    }
                },
                {
                    FragmentUtils.showError(this)
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u043e\u0431\u0437\u043e\u0440\u0430 \u043f\u043e\u043b\u044f ${bicData.name()}"
                }
            ).addTo(disposables)
    }

    /** При изменении БИК чистим зависимые поля и заново загружаем список счетов. */
    private fun resetBankFieldsIfNeeded(change: ValueChangedAction<String>) {
        // Only user edits clear bank name and bank account; values set by code leave them intact.
        // loadAccounts still runs for every change, because the account filter depends on the BIC.
        if (change.isUserChange) {
            model.setValue(MVPM_BANK_NAME, String.empty())
            model.setValue(MVPM_BANK_ACCOUNT, String.empty())
        }
        loadAccounts()
    }

    /**
     * The query selects rows whose first column equals the BIC. Errors are turned into
     * Result.failure so one failed lookup does not terminate the BIC stream. The work is
     * subscribed on the io scheduler.
     */
    private fun fetchBankDictionary(bic: String): Single<Result<Map<String, String>>> =
        filteredThesaurusTopicUseCase.execute(
            ThesaurusMapUseCase.Param(
                ThesaurusType.RUSSIAN_SWIFT.thesaurusName,
                fieldKeyMap.values.toList(),
                "[0]=='${bic}'", null, null
            )
        )
            .map(MapToResultMapper)
            .onErrorReturn { Result.failure(it) }
            .subscribeOn(Schedulers.io())

    private fun Map<String, String>.resolveFieldValue(fieldName: String): String {
        // A field missing from fieldKeyMap, or a column absent from the result, resolves to an
        // empty string rather than null.
        val key = fieldKeyMap[fieldName] ?: return String.empty()
        return this[key] ?: String.empty()
    }


    /**
     * Concatenates the accounts of all banks, keeping bank order and then account order.
     */
    private class AccountListMapper(private val clientInfo: ClientInfo) :
        () -> List<ClientInfo.BankInfo.BankAccountInfo> {
        override fun invoke(): List<ClientInfo.BankInfo.BankAccountInfo> = clientInfo.banks
            .map { it.accounts }
            .flatten()
    }

    private object MapToResultMapper : Function1<Map<String, String>, Result<Map<String, String>>> {
        override fun invoke(it: Map<String, String>): Result<Map<String, String>> {
            return Result.success(it)
        }
    }

    private object ThrowableMapper : Function1<Throwable, Throwable> {
        override fun invoke(it: Throwable): Throwable {
            // Falls back to the original throwable when ErrorMapper returns null for it.
            return ErrorMapper.map(it) ?: it
        }
    }

    private object BicLengthCheck : (ValueChangedAction<String>) -> Boolean {
        override fun invoke(it: ValueChangedAction<String>): Boolean {
            // Only an exact length passes. For example, the 8-character value "12345678" is
            // dropped before the debounce and never triggers a lookup.
            return it.newValue.length == 9
        }
    }
}
