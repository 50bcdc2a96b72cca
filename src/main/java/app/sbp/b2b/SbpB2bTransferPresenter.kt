/*
 * Runs a QR-driven B2B transfer screen, from the access check through signing to status polling.
 * On attach it checks sign access, then builds a PaymentModel from preferences, rates and the QR
 * id, enriches it, reads two settings and shows the wizard. When the user submits, validateHcsInfo
 * checks the fields, loadDocumentContent stores the server-formatted content in docContent, and
 * signAndSave turns that content into a document id and signs it. The result goes to
 * handleStatusCode or to polling, which share selectedPayment and pollingDisposable. docModel
 * exists only after a successful load, so any method that reads it before then throws.
 */
package app.sbp.b2b

import android.content.Context
import android.net.Uri
import app.api2.SettingsService
import app.auth.AuthMethod
import app.base.BasePresenter
import app.document.model.DocModel
import app.document.model.OrderStatus
import app.documents.DocAction
import errormapping.ErrorMapper
import app.errors.HttpErrorMapper
import app.model.client.PaymentLinkType
import app.payment.enrich.B2bQrPaymentEnricher
import app.payment.enrich.PayerInfoEnricher
import config.FieldConfig
import app.payment.model.PaymentModel
import ui.html.HtmlEntryMapper
import com.melrinia.mobile.R
import nj.TransferType
import app.transfer.viewmodel.TransferViewModel
import logging.Logger
import money.MoneyFormatter
import io.reactivex.rxjava3.schedulers.Schedulers
import app.util.empty
import app.util.fromHtml
import app.util.ifEmptyOr
import app.util.toApiError
import app.util.toStringMap
import app.util.wrap
import app.wizard.payment.PaymentWizardAdapter
import app.wizard5.WizardPresenter
import feature.payment.document.PaymentDocumentMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import rx.errors.mapErrors
import signkey.SignKeyParam
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.concurrent.TimeUnit

class SbpB2bTransferPresenter(
    interactor: SettingsService,
    private val qrId: String,
    private val modelToSaveProcessor: PaymentDocumentMapper,
    private val preProcessor: B2bQrPaymentEnricher,
    private val postProcessor: PayerInfoEnricher,
    private val context: Context
) : BasePresenter<WizardView, SettingsService>(interactor) {

    /**
     * Last document seen while polling. Null means the payment details have not been shown yet,
     * and that decides how the terminal statuses are handled.
     */
    private var selectedPayment: DocModel? = null
    /**
     * Assigned only in the success branch of loadDocumentAndCheckStatus.
     */
    private lateinit var docModel: PaymentModel
    private val docType = "sbp_b2b_transfer"
    /**
     * Stays an empty map until loadDocumentContent finishes with no warnings and no errors.
     * signAndSave sends whatever is here.
     */
    private var docContent = mapOf<String, String>()
    /**
     * Starts out already disposed, so dispose calls made before the first poll do nothing.
     */
    private var pollingDisposable: Disposable = Disposable.disposed()

    override fun attachView(view: WizardView) {
        super.attachView(view)
        // Runs on every attach, so reattaching repeats the access check and the load that follows
        // it.
        subscribeToSignCheck()
    }

    private fun subscribeToHcsFlagChanges() {
        // The amount listener is registered only when the NDS amount field allows swapping.
        // Without it, edits to the amount leave the NDS amount unchanged.
        if (docModel.ndsAmountField.isSwapEnabled) {
            docModel.amountField.addAccountListener { _, _ ->
                recalculateNdsAmount()
            }
        }
    }

    /**
     * Works out the NDS share already included in the amount as amount − amount / (1 + percent).
     * With "20.0%" and 1200: the percent parses to 0.2, the amount becomes 1200.00, 1200.00 / 1.2
     * = 1000.00, and the result is 200.00.
     */
    private fun recalculateNdsAmount() {
        val ndsPercentText = docModel.ndsPercentField.accountText

        if (ndsPercentText.isEmpty()) {
            // With no percent there is nothing to divide by, so the NDS amount field is left as it
            // is.
            Logger.error(this, "Не указанно значение НДС")
            return
        }

        // An empty amount is read as 0, which gives an NDS amount of 0.00. Non-numeric text gives
        // null.
        val inputAmount =
            ifEmptyOr(docModel.amountField.accountText, "0").toBigDecimalOrNull()

        // The trailing % in the pattern makes parsing divide by 100, so the percent text must end
        // with the percent sign. BigDecimal parsing avoids double rounding in the division below.
        val formatter = DecimalFormat("0.0#%").apply {
            isParseBigDecimal = true
        }

        val ndsPercent = formatter.parse(ndsPercentText, ParsePosition(0)) as BigDecimal

        val roundAmount = inputAmount?.setScale(2, RoundingMode.HALF_EVEN)

        val ndsAmount = roundAmount?.let { amount ->
            val divisor = BigDecimal.ONE.add(ndsPercent)
            // divide with only a rounding mode keeps the dividend's scale, so the result stays at
            // two decimal places.
            amount.subtract(amount.divide(divisor, RoundingMode.HALF_EVEN))
        }

        docModel.ndsAmountField.setAccountNumber(ndsAmount.toString())
    }

    /**
     * A true result loads the document. False only refreshes the view. An error shows a dialog
     * that switches to the loading state when closed.
     */
    private fun subscribeToSignCheck() {
        val checkAccess = interactor.checkAccess(docType, DocAction.SIGN)
            .wrap()
            .subscribe(
                { result ->
                    if (result) {
                        loadDocumentAndCheckStatus()
                    } else {
                        view?.refresh()
                    }
                },
                { error ->
                    view?.showDialog2(error.toApiError(R.string.access_error)) {
                        view?.showLoading()
                    }
                }
            )

        addDisposable(checkAccess)
    }

    /**
     * Missing content keys become empty strings. The NDS flag is true only when HAS_NDS is exactly
     * "1".
     */
    private fun showPaymentDetails(doc: DocModel) {
        view?.sendForm(
            doc.status,
            doc.id,
            doc.content["AMOUNT"] as String? ?: "",
            doc.content["RCPT_MERCHANT_NAME"] as String? ?: "",
            doc.content["REDIRECT_URL"] as String? ?: "",
            doc.statusDesc ?: "",
            doc.content["RCPT_NAME"] as String? ?: "",
            doc.content["PAYMENT_PURPOSE"] as String? ?: "",
            doc.content["NDS_AMOUNT"] as String? ?: "",
            doc.content["HAS_NDS"] == "1"
        )
    }

    /**
     * The profile request must succeed first, though its value is not used. Preferences and rates
     * then load in parallel on the io scheduler. The steps that follow are strictly sequential:
     * SBP enrichment, the QR-id setting check and the setting check for the recipient's RCPT_INN.
     * Any failure reaches the single error handler below.
     */
    private fun loadDocumentAndCheckStatus() {
        val loadDoc = interactor.profile.flatMap {
            Single.zip(
                interactor.loadPreferences(docType, null)
                    .subscribeOn(Schedulers.io()),
                interactor.getRates(docType)
                    .subscribeOn(Schedulers.io()),
                BiFunction<
                    Map<String, String>,
                    Triple<Map<String, FieldConfig>, /* fields config */
                        Boolean,
                        String>,
                    PaymentModel> { prefs, sources ->
                    val model = PaymentModel(
                        prefs,
                        sources.first,
                        docType,
                        sources.second,
                        false,
                        String.empty(),
                        sources.third, emptyList(),
                    )
                    // The QR id is written into the model here, before the enrichment step
                    // receives it.
                    model.qrIdField.setAccountNumber(qrId)
                    model
                }
            )
        }
            .flatMap(preProcessor::loadSbpData)
            .flatMap {model ->
                interactor.isSettingSet(qrId).map { response ->
                    Pair(model, response)
                }
            }
            .flatMap {(model, response) ->
                interactor.isSettingEnabled(model.field("RCPT_INN").accountText).map { setting ->
                    Triple(model, response, setting)
                }
            }

        // When ErrorMapper returns null, the original error is kept. The loading flag is set on
        // subscribe and cleared on both success and failure.
        val disposable = loadDoc
            .mapErrors { ErrorMapper.map(it) ?: it }
            .wrap()
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .doFinally {
                view?.setLoading(false)
            }
            .subscribe(
                { (model, response, setting) ->
                    docModel = model
                    // A new adapter is built on every load and bound to the freshly loaded model.
                    val wizardAdapter: WizardPresenter = PaymentWizardAdapter(TransferType.TO_RECIPIENT_SBP)
                    wizardAdapter.setModel(docModel)
                    // Must come after docModel is assigned, because it reads the NDS amount field
                    // of the new model.
                    subscribeToHcsFlagChanges()
                    with(view) {
                        this?.showScreen(model, wizardAdapter)
                        this?.setProgress(response, PaymentLinkType.fromValue(model.payerAccountField.accountText))
                        this?.showHcsFields(setting)
                        // The document is shown straight away only when the recipient setting is
                        // enabled. Otherwise the view gets just the screen, progress and field
                        // visibility.
                        if (setting) {
                            this?.showDocument(model, wizardAdapter)
                        }
                    }
                },
                { error ->
                    view?.showDialog2(error.toApiError(R.string.loading_error)) {
                        view?.showLoading()
                    }
                }
            )
        addDisposable(disposable)
    }

    /**
     * Polls details immediately and then every two seconds, but only for a 30-second window:
     * roughly fifteen requests. If the window closes without a status handled below, the stream
     * completes and the UI does not change.
     */
    private fun startPaymentStatusPolling(docId: String) {
        pollingDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
            .take(30, TimeUnit.SECONDS)
            .flatMapSingle {
                interactor.getDetails(docId, docType)
            }
            .wrap()
            .subscribe(
                { response ->
                    Logger.log(this, "проверка статуса")
                    val statusCode = response.status.code

                    when (statusCode) {
                        // Terminal statuses stop polling. If details were never shown, they are
                        // shown from this response. Otherwise the document is opened with its
                        // status.
                        OrderStatus.Executed.INSTANCE.code, OrderStatus.Rejected.INSTANCE.code -> {
                            pollingDisposable.dispose()
                            when (selectedPayment) {
                                null -> showPaymentDetails(response)
                                else -> view?.openDocument(
                                    response.status,
                                    response.statusDesc ?: ""
                                )
                            }
                        }

                        // Code 1 is matched literally and opens the document by id.
                        1 -> {
                            pollingDisposable.dispose()
                            view?.showToast3(docId)
                        }

                        // Stores the response so continueAfterCheck can show it again. Then runs
                        // the confirmation check, passing the doc type and this document's id.
                        OrderStatus.RequiresConfirmation.INSTANCE.code -> {
                            pollingDisposable.dispose()
                            selectedPayment = response
                            checkDocumentDelete(docType, docId)
                        }

                        // The document is deleted using the id from the response, not the id
                        // polling started with.
                        OrderStatus.NotAccepted.INSTANCE.code -> {
                            pollingDisposable.dispose()
                            view?.showErrorById(R.string.rs_payment_error)
                            deleteDocument(response.id)
                        }

                        else -> {
                            // Any other status shows the details only on the first such tick.
                            // Later ticks change nothing until a status above arrives.
                            if (selectedPayment == null) {
                                showPaymentDetails(response)
                                selectedPayment = response
                            }
                        }
                    }
                },
                { error ->
                    when (error) {
                        is SocketTimeoutException -> {
                            // Retrying restarts polling with a new 30-second window for the same
                            // document. Declining opens the document by id.
                            view?.showDialog(
                                R.string.dialog_title_timeout_payment,
                                R.string.dialog_body_timeout_payment,
                                { startPaymentStatusPolling(docId = docId) },
                                { view?.showToast3(docId) }
                            )
                        }

                        else -> {
                            // If details were already shown, they are shown again and the document
                            // is opened as Rejected with an empty description. Otherwise the error
                            // is shown and the document is opened by id.
                            if (selectedPayment != null) {
                                selectedPayment?.let { doc ->
                                    showPaymentDetails(doc)
                                    view?.openDocument(OrderStatus.Rejected.INSTANCE, "")
                                }
                            } else {
                                view?.showError(error.toApiError(R.string.status_error))
                                view?.showToast3(docId)
                            }
                        }
                    }
                }
            )

        // Each polling run is also added to the presenter's disposables, in addition to the field
        // reference used by the status branches.
        addDisposable(pollingDisposable)
    }

    fun onBackPressed() {
        view?.finish2()
    }

    /**
     * Called after the confirmation check: with true when no confirmation is needed, and with
     * false after a check error, which shows the stored details without polling again.
     */
    fun continueAfterCheck(startPolling: Boolean, documentId: String) {
        selectedPayment?.let { payment ->
            showPaymentDetails(payment)
        }

        if (startPolling) {
            startPaymentStatusPolling(documentId)
        }
    }

    /**
     * Clears the setting keyed by this QR id. On success it shows the deletion message and returns
     * the view to its loading state.
     */
    fun checkSignKey() {
        val disposable =
            interactor.clearSetting(qrId)
                .wrap()
                .mapErrors { ErrorMapper.map(it) ?: it }
                .subscribe(
                    {
                        view?.showMessageById(R.string.sbp_message_delete_paymentid)
                        view?.hideKeyboard()
                        view?.showLoading()
                    },
                    { error ->
                        view?.showError(error.toApiError(R.string.err_delete_paymentid))
                    }
                )

        addDisposable(disposable)
    }

    fun openDocument(documentId: String) {
        view?.showToast3(documentId)
    }

    fun openUrl(url: String) {
        view?.openLink(Uri.parse(url))
    }

    /**
     * The percent is written and then the NDS amount is recomputed immediately, so both fields
     * match the new rate.
     */
    fun setNdsValue(nds: String) {
        docModel.ndsPercentField.updateAccountSilently(nds)
        recalculateNdsAmount()
    }

    fun validateHcsInfo() {
        // A true result means at least one required field has an error message. The form is shown
        // again with no dialog text, and no request is made.
        if (checkRequiredFieldsFilled(view?.getParams() ?: emptyMap())) {
            view?.showInfo(docModel,"")
            return
        }

        val hcsInfo = docModel.field("HCS_INFO").accountText

        // Drops everything before the first "<". For example, "abc<x>" becomes "<x>". Text without
        // "<" is left unchanged.
        if(hcsInfo.contains("<")) {
            docModel.field("HCS_INFO").setAccountNumber(
            hcsInfo.substring(hcsInfo.indexOf("<"))
        )}
        loadDocumentContent()
    }

    /**
     * Sends a request keyed by the QR id and reports the outcome only through messages. No state
     * is changed.
     */
    fun deleteCurrentDocument() {
        val disposable = interactor.getPreference(qrId)
            .wrap()
            .mapErrors { ErrorMapper.map(it) ?: it }
            .subscribe(
                {
                    view?.showMessageById(R.string.cancel_delete_payment)
                    view?.hideKeyboard()
                },
                { error ->
                    view?.showError(error.toApiError(R.string.err_cancel_delete_payment))
                }
            )
        addDisposable(disposable)
    }

    /**
     * Every code in RETRY_STATUS_CODES starts polling. An Executed code, for example, hits a
     * terminal branch on the first tick at time zero and shows the details. Code 1 opens the
     * document by id, and any other code only reports that processing succeeded.
     */
    fun handleStatusCode(statusCode: Int, docId: String){
        when (statusCode) {
            in RETRY_STATUS_CODES -> {
                view?.showMessageById(R.string.p2pqrc_payment_error)
                startPaymentStatusPolling(docId = docId)
            }

            1 -> {
                view?.showMessageById(R.string.p2pqrc_payment_error)
                view?.showToast3(docId)
            }

            else -> {
                view?.showMessage(
                    context.getString(R.string.p2pqrc_success_processing)
                )
            }
        }
    }

    /**
     * Loading turns on here but turns off in this method only on error. On success,
     * saveAndSignDocument's doFinally turns it off, so the two calls must stay chained.
     */
    fun signAndSave(signKeyParam: SignKeyParam) {
        val savePrefsWithSign =
            interactor.renderSettings(docType, docContent)
            .mapErrors { ErrorMapper.map(it) ?: it }
            .wrap()
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .subscribe(
                { docId: String ->
                    saveAndSignDocument(docId, signKeyParam)
                },
                { error ->
                    view?.setLoading(false)
                    view?.showError(error.toApiError(R.string.err_payment_1))
                }
            )
        addDisposable(savePrefsWithSign)
    }

    /**
     * The returned status is paired with the document id so the next step can use both. HTTP
     * errors use HttpErrorMapper here instead of ErrorMapper.
     */
    private fun saveAndSignDocument(
        docId: String,
        signKeyParam: SignKeyParam
    ) {
        val saveAndSignDisposable =
            interactor.updateSettings(
                docType,
                docId,
                signKeyParam.id,
                signKeyParam.externalId,
                signKeyParam.password,
                signKeyParam.storageType,
                signKeyParam.type.value,
            )
                .mapErrors { HttpErrorMapper.map(it) ?: it }
                .map { status -> Pair(status, docId) }
                .wrap()
                .doFinally {
                    view?.setLoading(false)
                }
                .subscribe(
                    { response ->
                        when {
                            // When a further sign step is needed, the view receives the key,
                            // status and id. handleStatusCode is not called in this branch.
                            isSignRequired(signKeyParam) -> {
                                view?.showItem(
                                    signKeyParam,
                                    response.first,
                                    response.second
                                )
                            }
                            else -> {
                                handleStatusCode(response.first, response.second)
                            }
                        }
                    },
                    { error ->
                        when (error) {
                            is SocketTimeoutException -> {
                                view?.showDialog(
                                    R.string.dialog_title_timeout_payment,
                                    R.string.dialog_body_timeout_payment,
                                    { startPaymentStatusPolling(docId = docId) },
                                    { view?.showToast3(docId) }
                                )
                            }

                            else -> {
                                // Any failure other than a timeout deletes the document that was
                                // just created before showing the error.
                                deleteDocument(docId)
                                view?.showError(error.toApiError(R.string.rs_payment_error))
                            }
                        }
                    },
                )

        addDisposable(saveAndSignDisposable)
    }

    private fun isSignRequired(signKeyParam: SignKeyParam) : Boolean {
        // Both conditions must hold: the key is not a TOKEN type, and the interactor allows its
        // id.
        return signKeyParam.type != AuthMethod.TOKEN && interactor.isAllowed(signKeyParam.id)
    }

    fun applyNdsPercent(field: TransferViewModel, value: Int) {
        // Writes the formatted result of the field's current text and the given value back into
        // the same field.
        field.setAccountNumber(MoneyFormatter.format(field.accountText, value))
    }

    /**
     * Returns true when errors exist, despite the name. View params are copied into the model
     * first, so the checks see what the user entered.
     */
    private fun checkRequiredFieldsFilled(params: Map<String, String>): Boolean {
        params.forEach { (fieldId, value) ->
            docModel.field(fieldId)
                .setAccountNumber(value ?: "")
        }
        // May put a limit message on AMOUNT, which then counts as an error below.
        validateAmount()

        val fields = REQUIRED_FIELDS
            .map(docModel::findField)
            .onEach { field ->
                field.selectedAccount?.apply {
                    // A required field with empty text gets the generic message. Messages a field
                    // already carries also count toward the result.
                    if (isRequired && field.accountText.isEmpty())
                        field.setMessage(context.getString(R.string.error_required_field))
                }
            }
        return fields.isNotEmpty() && fields.any { it.message.isNotEmpty() }
    }

    /**
     * Field errors are converted from HTML, with a fixed fallback when an error is null. The
     * dialog lists only fields outside REQUIRED_FIELDS. For example, {"AMOUNT": "a", "X": "b"}
     * marks AMOUNT inline and shows "X : b".
     */
    private fun applyErrorsToFields(errors: Map<String, String>) {
        errors.forEach { (fieldId, error) ->
            docModel
                .findField(fieldId)
                .setMessage(error?.fromHtml() ?: "Ошибка")
        }

        val excludedFields = errors.filterKeys { it !in REQUIRED_FIELDS }
        val errorsForDialog = excludedFields.map { (fieldId, error) ->
            "$fieldId : $error"
        }.joinToString("\n")
        view?.showInfo(docModel, errorsForDialog)
    }

    /**
     * If the check returns true, the view asks the user to confirm. If false, polling resumes. On
     * error, the stored details are shown after the dialog, without polling.
     */
    private fun checkDocumentDelete(docId: String, orderId: String) {
        val disposable = interactor
            .checkSetting(docId, orderId)
            .mapErrors { ErrorMapper.map(it) ?: it }
            .wrap()
            .subscribe(
                { ok ->
                    if (ok)
                        view?.showConfirmation(orderId, docId)
                    else
                        continueAfterCheck(true, orderId)
                },
                { error ->
                    view?.showDialog2(
                        error.toApiError(R.string.err_request_first_step_2),
                        { continueAfterCheck(false, orderId) }
                    )
                },
            )
        addDisposable(disposable)
    }

    /**
     * Reloads preferences, merges them with the current model, enriches payer info and asks the
     * server to check the result. Warnings take priority over errors. docContent is replaced only
     * when the server returns neither.
     */
    private fun loadDocumentContent() {
        val disposable = interactor.loadPreferences(docType, null)
            .map { docContent -> modelToSaveProcessor.formatDocument(docModel, docContent) }
            .flatMap { postProcessor.enrichPayerInfo(it) }
            .flatMap { interactor.fetchOperations(docType, it, true) }
            .map { Pair(it.first, it.second.toStringMap()) }
            .mapErrors { ErrorMapper.map(it) ?: it }
            .wrap()
            .doOnSubscribe {
                view?.setLoading(true)
            }
            .doFinally {
                view?.setLoading(false)
            }
            .subscribe({ (status, content) ->
                when {
                    status.warningsMap.isNotEmpty() ->
                        view?.showWarnings(
                            status.warningsMap.map { HtmlEntryMapper.INSTANCE.map(it) }
                        ) {
                            // Accepting the warnings reruns the whole chain from scratch and
                            // resends the same model.
                            onIgnoreWarnings()
                        }
                    status.errorsMap.isNotEmpty() -> applyErrorsToFields(status.errorsMap)
                    else -> {
                        docContent = content
                        view?.hideLoading()
                    }
                }
            }, { error ->
                view?.setLoading(false)
                view?.showError(error.toApiError(R.string.err_reload_preferences))
            })
        addDisposable(disposable)
    }

    private fun onIgnoreWarnings() {
        loadDocumentContent()
    }

    /**
     * Uses the interactor's settings value as the amount limit. If either value is not numeric, no
     * check is made. For example, 150000 against 100000 gets the limit message, and 100000 does
     * not.
     */
    private fun validateAmount() {
        val amount = docModel.field("AMOUNT").accountText.toBigDecimalOrNull()
        val maxAmount = interactor.getSettingsValue().toBigDecimalOrNull()
        when {
            amount != null && maxAmount != null && amount > maxAmount -> {
                docModel.field("AMOUNT").setMessage(
                    context.getString(R.string.amount_limit_exceeded, maxAmount)
                )
            }
        }
    }

    /**
     * Deletes the document of this doc type and id. Success is only logged, and failure shows an
     * error.
     */
    private fun deleteDocument(docId: String) {
        val disposable = interactor.saveSetting(docType, docId)
            .mapErrors { ErrorMapper.map(it) ?: it }
            .wrap()
            .subscribe(
                {
                    Logger.log(this, "Документ удален после неудачного подписания")
                },
                { error ->
                    view?.showError(error.toApiError(R.string.err_loading_details))
                }
            )
        addDisposable(disposable)
    }

    companion object {
        /**
         * Fields that are checked for required values and that are left out of the error dialog.
         */
        private val REQUIRED_FIELDS = arrayOf(
            "PAYER_ACCOUNT",
            "AMOUNT",
            "NDS_AMOUNT",
            "PAYMENT_PURPOSE",
            "UIP",
        )

        /**
         * Status codes after which handleStatusCode starts polling, including the literal code 2.
         */
        private val RETRY_STATUS_CODES = listOf(
            OrderStatus.RequiresConfirmation.INSTANCE.code,
            2,
            OrderStatus.Executed.INSTANCE.code,
            OrderStatus.Rejected.INSTANCE.code,
            OrderStatus.Accepted.INSTANCE.code
        )
    }
}
