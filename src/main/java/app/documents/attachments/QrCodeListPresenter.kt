/*
 * Loads the merchant's QR codes, adds a pair of permission flags to each item, caches the result
 * and shows a filtered, date-grouped list in the attached view. Every filter change goes into
 * filterSubject, and loadQrCodes filters the cached list locally, so no new request is made.
 * reloadQrCodes refreshes the cache and then re-emits the current filter. Account change, export,
 * delete and registration run as separate Rx calls on the interactor, each disposed with the view.
 * attachView subscribes to the subject before the first reload, because a PublishSubject does not
 * replay values emitted earlier.
 */
package app.documents.attachments

import android.content.Context
import android.os.Build
import app.api2.PermissionApi
import app.base.BasePresenter
import app.account.select.Account
import app.auth.AuthMethod
import app.document.model.OrderStatus as DocStatus
import app.documents.DocAction
import app.keys.ContentItem
import app.qr.mapping.QrDocumentMapper
import app.weldania.QrCodeFilter
import app.resources.ResourceIds
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel
import app.util.ifEmptyOr
import app.util.toApiError
import dates.DateRange
import rx.schedulers.applySchedulers
import logging.Logger
import qrcodes.QrCodesFilter
import qrcodes.QrCodesFilterType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import errormapping.ErrorMapper
import qr.QrViewType as DocumentType
import app.qr.model.QrViewType
import header.model.SimpleHeaderModel
import format.FileFormat
import presentation.qr.QrDataMapper
import rx.errors.mapErrors
import signkey.SignKeyParam
import merchants.Merchant
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import app.documents.attachments.AttachmentView

class QrCodeListPresenter(
    interactor: PermissionApi,
    val merchant: Merchant,
    private val context: Context,
) : BasePresenter<AttachmentView, PermissionApi>(interactor) {
    /**
     * Holds no value: any filter emitted before loadQrCodes subscribes is lost.
     */
    private val filterSubject = PublishSubject.create<QrCodesFilter>()

    /**
     * Set only by onAccountSelected; buildPaymentParams requires it to be non-null.
     */
    private var accountNumber: String? = null
    private var bic: String? = null
    /**
     * Last list loaded by reloadQrCodes; every filter pass reads from this cache instead of the
     * interactor.
     */
    private var qrCodes: List<ThesaurusSbpQrCodeItemModel> = emptyList()
    /**
     * Scoped to the merchant from the start and overwritten inside loadQrCodes's switchMap, so
     * each later copy(...) builds on the latest filter.
     */
    private var filter = QrCodesFilter.default.copy(merchantId = merchant.id)
    /**
     * Supplies QR_ID to buildPaymentParams; it is changed only by selectQrCode.
     */
    private var selectedQrCode: ThesaurusSbpQrCodeItemModel? = null

    private fun observeAccess() {
        interactor.isPermissionGranted()
            .applySchedulers()
            .subscribe({ isGranted ->
                view?.setEditable(isGranted)
            }, {
                // A failed check is treated the same as a denied permission.
                view?.setEditable(false)
            })
            .disposeOnDestroy()
    }

    /** The subscription is disposed when the view is detached (onDestroyView). */
    private fun Disposable.disposeOnDestroy() = addDisposable(this)

    /**
     * groupBy keeps keys in first-seen order and items in list order, so dates A, B, A give header
     * A, both A items, header B, then the B item.
     */
    private fun addDateHeaders(list: List<ThesaurusSbpQrCodeItemModel>): List<ContentItem> {
        val items = mutableListOf<ContentItem>()

        list.groupBy { it.dateReg }.forEach { (_, group) ->
            with (group) {
                // All items in a group share the same dateReg, so the first item's formatted date
                // serves as the header for the whole group.
                items += SimpleHeaderModel(first().formatDateReg())
                items += this
            }
        }

        return items
    }

    private fun buildPaymentParams(): Map<String, String?> {
        // Throws before any Single is built, so in changeAccount the failure surfaces
        // synchronously and not through onError.
        val accountNumber = checkNotNull(accountNumber) { "Счет не выбран" }

        // The linked map keeps the keys in insertion order: ACCOUNT, BIC, QR_ID.
        return linkedMapOf<String, String?>().apply {
            put("ACCOUNT", accountNumber)
            put("BIC", bic)
            // Sends an empty string when no QR code is selected.
            put("QR_ID", selectedQrCode?.qrId.orEmpty())
        }
    }

    private fun buildFileTitle(name: String, merchant: String): String {
        val format = FileFormat.PDF

        return when {
            // Callers pass the item amount as name; an empty amount picks the title format without
            // the amount.
            name.isEmpty() -> context.getString(ResourceIds.qrCodeFileName, merchant, format.fileFormat)
            else -> context.getString(ResourceIds.qrCodeFileNameWithAmount, merchant, name, format.fileFormat)
        }
    }

    private fun runWithStoragePermission(action: () -> Unit) {
        fun checkPermission(): Boolean {
            // On SDK 29 and above the action runs at once; below that it waits for the view's
            // observeEnabled stream.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q // API Level 29
        }

        when (checkPermission()) {
            true -> action()
            else -> view?.apply {
                // If observeEnabled returns null nothing runs. Each true emission runs the action
                // again.
                observeEnabled()?.subscribe { enabled ->
                    when (enabled) {
                        true -> action()
                        else -> this@QrCodeListPresenter.view?.showMessageById(ResourceIds.storagePermissionDenied)
                    }
                }?.disposeOnDestroy()
            }
        }
    }

    /**
     * Both conditions must hold: a TOKEN key never qualifies, whatever isPermissionRevoked
     * returns.
     */
    private fun isChangeable(params: SignKeyParam): Boolean =
        params.type != AuthMethod.TOKEN && interactor.isPermissionRevoked(params.id)

    private fun reloadQrCodes() {
        // Chain: check hasPermissions, list items for the current filter, map them with
        // QrDataMapper, then fetch a permission pair for each item.
        val loadPermissions = interactor.hasPermissions()
            .flatMap { hasPermissions ->
                interactor.listPermissions(filter).map(QrDataMapper(hasPermissions)::map)
            }
            .flatMap { list ->
                if (list.isEmpty()) return@flatMap Single.just(list)

                // The empty case returns above, so zip always receives at least one source.
                val operations = list.map { qrCode ->
                    val account = qrCode.account
                    val key = qrCode.qrType.ifEmptyOr(qrCode.qrType)

                    interactor.permissionPair(account, key).map { qrCode to it }
                }

                // zip keeps the order of operations, so the list order survives. A single failed
                // permissionPair fails the whole load.
                Single.zip(operations) { results ->
                    results.map { pair ->
                        val qrCode = pair as Pair<ThesaurusSbpQrCodeItemModel, Pair<Boolean, Boolean>>
                        val permissions = qrCode.second

                        // Positional copy that keeps every field and puts the two fetched flags in
                        // the slots just before canDelete.
                        qrCode.first.run { copy(docId, merchantId, merchantName, amount, account, paymentPurpose, qrId, payload,
                            content, ndsRate, qrType, description, dateReg, status, customerName, subscriptionPurpose,
                            qrValidityPeriodUnit, qrValidityPeriodValue, redirectLink, subscriptionServiceId, subscriptionServiceName,
                            permissions.first, permissions.second, canDelete) }
                    }
                }
            }

        // On success the cache is replaced and the current filter is re-emitted, so the visible
        // list is re-filtered over the new data.
        loadPermissions
            .applySchedulers()
            .subscribe({ list ->
                qrCodes = list
                filterSubject.onNext(filter)
            }, {
                view?.showErrorById(ResourceIds.qrCodesLoadError)
            })
            .disposeOnDestroy()
    }

    /**
     * switchMap drops an unfinished filter pass when a newer filter arrives. Its result gets
     * headers and is shown on the main thread.
     */
    private fun loadQrCodes() {
        filterSubject.switchMap { filter ->
            this.filter = filter
            // Captures the cache as it is at emission time; a later reload triggers its own pass.
            Observable.just(qrCodes)
                .map { list -> list.filter(QrCodeFilter(this.filter)) }
                .subscribeOn(Schedulers.io())

        }
            .map(::addDateHeaders)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                view?.apply {
                    // Emptiness is judged after headers are added; an empty filter result gives an
                    // empty list and shows the empty state.
                    setEmptyVisible(list.isEmpty())
                    showItems(list)
                }
            }, {
                view?.showErrorById(ResourceIds.qrCodesFilterError)
            })
            .disposeOnDestroy()
    }

    private fun exportQrCode(item: ThesaurusSbpQrCodeItemModel) {
        val qrId = item.qrId

        // The file name from the interactor wins; when it is null, buildFileTitle builds one from
        // the merchant name and amount.
        interactor.permissionStatus(qrId,item.merchantName, item.amount)
            .map { (fileName, document) ->
                view?.saveFile(document?.stream, fileName ?: buildFileTitle(item.amount, item.merchantName))!!
            }
            .applySchedulers()
            .subscribe({ uri ->
                when (uri) {
                    // A null uri from saveFile counts as a failed export.
                    null -> view?.showErrorById(ResourceIds.qrCodeExportError)
                    else -> view?.attachFile(uri)
                }
            }, { error ->
                view?.showError(error.toApiError(ResourceIds.qrCodeExportError))
            })
            .disposeOnDestroy()
    }

    private fun showDeletedAndReload() {
        view?.showMessageById(ResourceIds.qrCodeDeleted)
        // Hides the empty state and reloads from the interactor instead of removing the item from
        // the cache.
        reloadAfterDelete()
    }

    fun showQrCodeError(qrCodeModel: QrViewType) {
        // Rejected shows the server message, or a generic status error if the message is empty.
        // Executed has its own message. Any other code is turned into a status and its localized
        // name goes into the error text.
        when (qrCodeModel.code) {
            DocStatus.Rejected.INSTANCE.code -> {
                val message = qrCodeModel.message.ifEmpty { context.getString(ResourceIds.qrCodeStatusError) }

                view?.showMessage(message)
            }
            DocStatus.Executed.INSTANCE.code -> view?.showMessageById(ResourceIds.qrCodeExecuted)
            else -> view?.showMessage(context.getString(ResourceIds.qrCodeStatusError, DocStatus.factory.fromCode(qrCodeModel.code, null, null, null, null).getLocalizedName(context)))
        }
    }

    /**
     * Sends the change-account request with ACCOUNT, BIC and QR_ID. The loading indicator is on
     * between subscribe and finish, and ErrorMapper replaces an error only when it returns
     * non-null.
     */
    fun changeAccount(params: SignKeyParam) {
        interactor.loadPermission("sbp_qr_code_change_account", buildPaymentParams(),
            params.id, params.externalId, params.password, params.storageType,
            params.type.value)
            .map(QrDocumentMapper.INSTANCE::map)
            .applySchedulers()
            .mapErrors { ErrorMapper.map(it) ?: it }
            .doOnSubscribe { view?.setLoading(true) }
            .doFinally { view?.setLoading(false) }
            .subscribe({ qrCodeModel ->
                when {
                    // isChangeable is checked when the response arrives, not before the request.
                    isChangeable(params) -> view?.showPreview(params, qrCodeModel)
                    else -> showQrCodeError(qrCodeModel)
                }
            }, { error ->
                view?.showError(error.toApiError(ResourceIds.changeAccountError))
            })
            .disposeOnDestroy()
    }

    fun onAccountSelected(account: Account) {
        fun confirmAccountChange() {
            interactor.checkAccess("sbp_qr_code_change_account", DocAction.SIGN)
                .applySchedulers()
                .subscribe({
                    view?.showEmptyState()
                }, { error ->
                    view?.showError(error.toApiError(ResourceIds.accessCheckError))
                })
                .disposeOnDestroy()
        }

        // A true result blocks the change. Otherwise bic is set, confirmAccountChange starts, and
        // only then is accountNumber assigned, once the whole also-chain has run.
        when (interactor.requestPermissions()) {
            true -> view?.showErrorById(ResourceIds.accountChangeUnavailable)
            else -> accountNumber = account.accountNumber.also {
                bic = account.bic
            }.also {
                confirmAccountChange()
            }
        }
    }

    /**
     * Order matters: the filter subscription must exist before reloadQrCodes emits into it.
     */
    override fun attachView(view: AttachmentView) {
        super.attachView(view)

        view.showSignature(filter)

        loadQrCodes()
        reloadQrCodes()
        observeAccess()
    }

    fun onCategorySelected(category: QrCodesFilterType) {
        // The emission reaches switchMap synchronously, so filter is updated before this call
        // returns. The same holds for onDatesChanged and onQueryChanged.
        filterSubject.onNext(filter.copy(type = category))
    }

    fun selectQrCode(item: ThesaurusSbpQrCodeItemModel?) {
        // Changing the selection clears attachments already shown.
        selectedQrCode = item
        view?.clearAttachments()
    }

    fun registerQrCode() {
        interactor.checkPermission("sbp_qr_code_reg")
            .applySchedulers()
            .doOnSubscribe { view?.setLoading(true) }
            .doFinally { view?.setLoading(false) }
            .subscribe({ hasPermissions ->
                when {
                    hasPermissions -> view?.showAttachment(merchant)
                    else -> view?.showMessageById(ResourceIds.registrationUnavailable)
                }
            }, {
                // The failure is only logged; the view is not told.
                Logger.error(this, "Ошибка проверки необходимых для работы счетов")
            })
            .disposeOnDestroy()
    }

    fun onItemClick(item: ThesaurusSbpQrCodeItemModel) {
        view?.showSuggestions(item)
    }

    fun deleteQrCode(item: ThesaurusSbpQrCodeItemModel) {
        // The local function shadows the outer name and takes only the id.
        fun deleteQrCode(qrId: String) {
            interactor.revokePermission(qrId)
                .applySchedulers()
                .mapErrors { ErrorMapper.map(it) ?: it }
                .subscribe({
                    showDeletedAndReload()
                }, { error ->
                    view?.showError(error.toApiError(ResourceIds.qrCodeDeleteError))
                })
                .disposeOnDestroy()
        }

        // An empty qrId is never sent to revokePermission; it is logged and reported as a delete
        // error.
        when (item.qrId) {
            "" -> {
                Logger.error(this, "Ошибка удаления QR-кода")
                view?.showErrorById(ResourceIds.qrCodeDeleteError)
            }
            else -> deleteQrCode(item.qrId)
        }
    }

    fun copyQrId(item: ThesaurusSbpQrCodeItemModel) {
        // Shows the qrId through showTitle.
        view?.showTitle(item.qrId)
    }

    fun onDatesChanged(dates: DateRange) {
        filterSubject.onNext(filter.copy(dates = dates))
    }

    fun onQueryChanged(query: String) {
        filterSubject.onNext(filter.copy(query = query))
    }

    fun reloadAfterDelete() {
        view?.setEmptyVisible(false)
        reloadQrCodes()
    }

    fun onShareQrCode(sbpQrCode: ThesaurusSbpQrCodeItemModel) {
        view?.showDocument(sbpQrCode.docId, DocumentType.QR)
    }

    fun onQrCodeDetails(item: ThesaurusSbpQrCodeItemModel) {
        view?.openQrCodeDetails(item.qrId)
    }

    /**
     * Runs exportQrCode behind the storage-permission check.
     */
    fun onChangeAccount(item: ThesaurusSbpQrCodeItemModel) {
        runWithStoragePermission {
            exportQrCode(item)
        }
    }
}
