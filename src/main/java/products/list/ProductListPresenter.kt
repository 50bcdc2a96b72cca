/*
 * Loads the product list screen's data and keeps it current. A full load first reads three rights
 * to build SelectedFilters, then runs eight requests on the io scheduler. It merges accounts,
 * investments and credits into one list with a total, stores both and pushes them into
 * balanceSubject. Alias changes and single refreshes reload one product, patch the stored list in
 * place and push again, and nothing is pushed before a full load has stored a list. A load or
 * refresh error fails balanceSubject, which is then replaced, and every subscription is held in
 * disposables until onCleared.
 */
package products.list

import androidx.lifecycle.ViewModel
import com.melrinia.mobile.R
import app.documents.DocAction
import app.model.ClientInfo.BankInfo.BankAccountInfo
import domain.HomeUiState
import errors.mapErrors
import filters.SelectedFilters
import app.api2.AccountRightChecker
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import logging.logError
import credit.accounts.mapping.AccountListMapper
import errormapping.ErrorMapper
import product.items.GalraVexParams as AbstractProductCreditItemModel
import product.items.GalraVexParams as AccountCreditItemModel
import product.items.CreditLineFeedItem
import product.items.OverdraftFeedItem
import product.items.CalviRiaProductItem as ProductAccountItemModel
import product.items.ProductInvestmentItemModel
import product.items.ProductItem
import product.items.ProductInvestmentItemBase
import product.items.FeedItemFormatter as ProductItemModel
import app.rules.AccountIdRules
import app.products.ProductListState
import schedulers.applySchedulers
import app.model.enums.AccountType
import app.model.AccountsAvailabilityModel
import java.math.BigDecimal

class ProductListPresenter(
    private val interactor: AccountRightChecker
) : ViewModel() {

    fun refresh() {
        loadProductsAndBalances()
    }

    fun setProductAlias(
        alias: String,
        currentProduct: ProductItemModel,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Branches are tried in order, so an item matching several types takes the first. An
        // unmatched type throws here, synchronously, so onError is not called for it.
        val request = when (currentProduct) {
            is ProductAccountItemModel -> interactor.openCard(currentProduct.id(), alias)
            is ProductInvestmentItemModel -> interactor.openRecord(currentProduct.id(), alias)
            is CreditLineFeedItem -> interactor.openDocument(currentProduct.id(), alias)
            is OverdraftFeedItem -> interactor.openDocument(currentProduct.id(), alias)
            is ProductItem -> interactor.openDocument(currentProduct.id(), alias)
            is AccountCreditItemModel -> interactor.openDocument(currentProduct.id(), alias)
            else -> throw NoWhenBranchMatchedException()
        }

        // A null from toAppException keeps the original throwable.
        request.mapErrors { ErrorMapper.toAppException(it) ?: it }
            .applySchedulers()
            .subscribe(
                { completeProductChange(currentProduct, onSuccess) },
                {
                    // The error is logged with the alias error text before the caller's handler
                    // runs.
                    logError(it, R.string.product_alias_error)
                    onError(it)
                }
            )
            .addTo(disposables)
    }

    private fun completeProductChange(currentProduct: ProductItemModel, onSuccess: () -> Unit) {
        // onSuccess runs as soon as the refresh is subscribed, not when it finishes, and refresh
        // errors reach balanceSubject, never onError.
        refreshProduct(currentProduct)
        onSuccess()
    }

    // An error ends the subject, so a fresh one takes the later loads.
    var balanceSubject: BehaviorSubject<Pair<BigDecimal, List<ProductItemModel>>> = BehaviorSubject.create()
    /**
     * Holds every subscription this presenter starts, and onCleared disposes them.
     */
    private val disposables = CompositeDisposable()
    val productEvents: BehaviorSubject<ProductListEvent> = BehaviorSubject.create()

    /**
     * The total and the product list as the screens read them: every full load and every single
     * product refresh emits.
     */
    val balanceStream: Observable<Pair<BigDecimal, List<ProductItemModel>>>
        get() = balanceSubject

    /**
     * The same stream typed as the list's products are (every product of the list is a
     * ProductInvestmentItemBase).
     */
    fun balanceList(): Observable<Pair<BigDecimal, List<ProductInvestmentItemBase>>> =
        balanceSubject.map { (total, items) -> total to items.filterIsInstance<ProductInvestmentItemBase>() }

    fun refreshProducts() {
        refresh()
    }

    private fun loadProductsAndBalances() {
        // The three reads run together. userCanRepay only counts when isRestricted() also holds,
        // and isRestricted() and isReady() are called synchronously inside the zip function.
        Singles.zip(
            interactor.checkDocumentRight("opers", DocAction.READ, null).subscribeOn(Schedulers.io()),
            interactor.isPending().subscribeOn(Schedulers.io()),
            interactor.listAccountRights().subscribeOn(Schedulers.io())
        ) { canReadOperations, userCanRepay, accountRightModels ->

            Pair(
                SelectedFilters(
                    canReadOperations,
                    userCanRepay && interactor.isRestricted(),
                    interactor.isReady()
                ),
                accountRightModels
            )
        }.flatMap { (selectedFilters, accountRightModels) ->
            this.selectedFilters = selectedFilters

            // These Singles are only assembled here, and the zip below subscribes to all of them
            // at once.
            val investmentsRequest = this.loadInvestmentsFor(accountRightModels, selectedFilters)
            val creditsRequest = this.loadCreditsFor(accountRightModels, selectedFilters)
            val templatesRequest = interactor.listDocuments()
            val canPayNoCardRequest = interactor.checkDocumentRight("payment", DocAction.SAVE, null)
            val canTransferRequest = interactor.checkTransfers(accountRightModels)
            val canSelfTransfersRequest = Single.just(accountRightModels)
                .map { plain -> plain.filter { it.type() != AccountType.INVESTMENT } }
                .flatMap { filtered -> interactor.checkSelfTransferAccounts(filtered, null, null) }
            // There is one check per account, each paired with that account's bic. flatMapSingle
            // merges them as they finish, so list order may differ from account order. Duplicate
            // bics give duplicate pairs, and no accounts give an empty list.
            val canConvertToContractRequests = Observable.fromIterable(accountRightModels)
                .flatMapSingle { rights ->
                    interactor.checkSelfTransferAccounts(accountRightModels, null, rights)
                        .map { rights.bic() to it }
                }
                .toList()
            val canB2CRequest = interactor.checkDocumentRightWithAllowedAccounts("sbp_b2c_transfer", DocAction.SAVE, null)

            // The zip waits for all eight results, and one failure fails the whole load with
            // nothing emitted.
            Singles.zip(
                investmentsRequest.subscribeOn(Schedulers.io()),
                creditsRequest.subscribeOn(Schedulers.io()),
                templatesRequest.subscribeOn(Schedulers.io()),
                canPayNoCardRequest.subscribeOn(Schedulers.io()),
                canTransferRequest.subscribeOn(Schedulers.io()),
                canSelfTransfersRequest.subscribeOn(Schedulers.io()),
                canConvertToContractRequests.subscribeOn(Schedulers.io()),
                canB2CRequest.subscribeOn(Schedulers.io())
            ) { investments,
                credits,
                templates,
                availableForTransactions,
                accountAvailableTransfers,
                canSelfTransfers,
                accountsByOwnBank,
                canB2CPayments ->

                updateUiState(
                    canSelfTransfers,
                    accountAvailableTransfers.first,
                    accountAvailableTransfers.second,
                    canB2CPayments,
                    credits,
                    investments
                )

                val available = selectedFilters.isAllowTransfers
                val accountRepayment = selectedFilters.isAllowAccountRepayment
                val currencyRepayment = selectedFilters.isAllowCurrencyRepayment
                val mapper = AccountListMapper(
                    availableForTransactions,
                    available,
                    accountRepayment,
                    accountsByOwnBank,
                    templates,
                    currencyRepayment
                )

                // AccountCreditItemModel and AbstractProductCreditItemModel name the same type, so
                // the filter keeps every credit.
                val accountProducts =
                    mapper.mapAccounts(accountRightModels to credits.filterIsInstance<AccountCreditItemModel>())
                // The items carry the aliases the accounts were loaded with.
                val withBankInfoAccountProducts = accountProducts

                // Only account items count, minus loans, and calculateTotal then drops closed
                // items and currencies outside AccountIdRules.accountTypes(). Example: an open
                // 100, a closed 50 and a 30 loan give a total of 100.
                val total = withBankInfoAccountProducts
                    .filter { it.accountType() != AccountType.LOAN }
                    .calculateTotal()

                // Order on screen: accounts, then investments, then credits.
                val allProducts: List<ProductItemModel> = withBankInfoAccountProducts
                    .plus(investments)
                    .plus(credits)

                total to allProducts
            }
        }
            .mapErrors { ErrorMapper.toAppException(it) ?: it }
            .applySchedulers()
            .subscribe({ (total, products) ->
                this.products = products.toMutableList()
                // The stored list is a mutable copy, so later in-place patches do not touch the
                // list emitted here.
                totalBalance = total
                balanceSubject.onNext(total to products)
            }, { balanceSubject.onError(it); balanceSubject = BehaviorSubject.create() }).addTo(disposables)
    }

    /**
     * sumOf starts from zero, so an empty or fully filtered list totals 0.
     */
    private fun List<ProductItemModel>.calculateTotal(): BigDecimal = this
        .filter { item ->
            !item.isClosed() &&
                    AccountIdRules.accountTypes().contains(item.currency())
        }
        .sumOf { it.balance() }

    fun refreshProduct(currentProduct: ProductItemModel) {
        // Account items and investment items have their own loaders, and every other item is
        // reloaded as a credit.
        val request = if (currentProduct is ProductAccountItemModel) {
            loadProductAccount(currentProduct)
        } else if (currentProduct is ProductInvestmentItemModel) {
            loadInvestmentItem(currentProduct)
        } else {
            loadProductCredit(currentProduct)
        }

        request
            .mapErrors { ErrorMapper.toAppException(it) ?: it }
            .applySchedulers()
            .subscribe(
                { updated ->
                    products?.let { items ->
                        val index = items.indexOfFirst { item -> item.id() == updated.id() }
                        // An id that is not found leaves the list unchanged, but the total is
                        // still recomputed and emitted.
                        if (index >= 0) items[index] = updated

                        // The total is rebuilt from the whole stored list, so an account item
                        // rebuilt by loadProductCredit or loadInvestmentItem is counted too.
                        val total = items
                            .filterIsInstance(ProductAccountItemModel::class.java)
                            .filter { it.accountType() != AccountType.LOAN }
                            .calculateTotal()
                            .also { totalBalance = it }

                        // This emits the stored list itself, so a later refresh changes items
                        // inside a pair already delivered.
                        balanceSubject.onNext(total to items)
                    }
                },
                { balanceSubject.onError(it); balanceSubject = BehaviorSubject.create() }
            )
            .addTo(disposables)
    }

    private fun loadProductAccount(product: ProductItemModel): Single<ProductItemModel> {
        // The cast runs when the loader is built, before subscription, and refreshProduct only
        // calls this for account items.
        return interactor.getRight(product.id())
            .map(ProductRebuilder(product as ProductAccountItemModel)::invoke)
    }

    private fun loadProductCredit(product: ProductItemModel): Single<ProductItemModel> {
        return interactor.getStatus(product.id())
            .flatMap { creditModel ->
                val accountId = product.accountId().toLongOrNull()
                if (accountId != null) {
                    // Rebuilds the loaded account item that the credit is linked to
                    interactor.getRight(accountId).map { info ->
                        products?.let { items ->
                            val index = items.indexOfFirst { it.accountId() == info.accountNumber() }
                            if (index >= 0) {
                                // The linked account item is replaced in the stored list before
                                // the credit item arrives, so refreshProduct's total includes it.
                                items[index] = (items[index] as ProductAccountItemModel).rebuild(info)
                            }
                        }
                        creditModel
                    }
                } else {
                    Single.just(creditModel)
                }
            }
            .map(CreditItemBinder(product)::invoke)
    }


    /**
     * toLong() throws on a non-numeric accountId when this is called, before any Single exists, so
     * that error escapes refreshProduct instead of reaching balanceSubject.
     */
    private fun loadInvestmentItem(currentProduct: ProductItemModel): Single<ProductItemModel> =
        interactor.getRange(currentProduct.id(), currentProduct.accountId().toLong())
            .map { (investment, account) ->
                // First account item linked to the same account as the investment
                val baseProduct = products?.firstOrNull {
                    it is ProductAccountItemModel && it.accountId() == currentProduct.accountId()
                }
                    .let { it as? ProductAccountItemModel }
                // With no matching account item, nothing in the list is rebuilt, but the
                // investment item is still updated.
                val updatedProduct = baseProduct?.rebuild(account)

                updatedProduct?.let { item ->
                    products?.let { items -> items[items.indexOfFirst { it.id() == item.id() }] = item }
                }

                (currentProduct as ProductInvestmentItemModel).copyWith(investment, account)
            }

    /**
     * Set by each successful full load and single refresh.
     */
    private var totalBalance: BigDecimal? = null
    /**
     * Null until the first full load succeeds, and refreshes patch it in place and do nothing
     * while it is null.
     */
    private var products: MutableList<ProductItemModel>? = null
    /**
     * Written inside the load chain as soon as the first three reads finish, even if the rest of
     * the load then fails.
     */
    var selectedFilters: SelectedFilters? = null
        private set
    var selectedProductId: Long? = null

    /**
     * The selection state of the open product's operations list: the operations screen publishes
     * it, the main screen shows its bottom actions from it.
     */
    val selectionState: BehaviorSubject<ProductListState> = BehaviorSubject.create()

    /**
     * The same subject exposed as an Observable, so readers cannot push into it through this
     * property.
     */
    val selectedAccount: Observable<ProductListState>
        get() = selectionState

    /**
     * Replaced, never mutated, by updateUiState on each full load that gets all eight results.
     */
    var uiState: HomeUiState = HomeUiState()
        private set

    /**
     * The rights the last load found, as the events calls take them: uiState holds the same eight
     * flags in the same order (withdrawal, replenishment, credit repayment, tranche, payment, cash
     * request, self transfer, SBP B2C), as updateUiState fills them.
     */
    val productKey: AccountsAvailabilityModel
        get() = AccountsAvailabilityModel(
            uiState.canWithdrawInvestment,
            uiState.canReplenishInvestment,
            uiState.canReplenishCredit,
            uiState.canReturnCreditEarly,
            uiState.canUseTransfer,
            uiState.isCreditForming,
            uiState.isProductsLoading,
            uiState.isCommissionTariffLoading
        )

    /**
     * Arguments land by position. The self transfer right fills isProductsLoading, the transfer
     * pair's halves fill canUseTransfer and isCreditForming, and the B2C right fills
     * isCommissionTariffLoading, matching the order productKey reads them.
     */
    private fun updateUiState(
        isProductsLoading: Boolean,
        canUseTransfer: Boolean,
        isCreditForming: Boolean,
        isCommissionTariffLoading: Boolean,
        credits: List<AbstractProductCreditItemModel>,
        investments: List<ProductInvestmentItemModel>
    ) {
        // The first four flags are true when at least one item carries the right, and empty lists
        // make them false.
        uiState = uiState.copy(
            investments.any { it.hasCreateWithdrawInvestmentRight() },
            investments.any { it.hasCreateReplenishInvestmentRight() },
            credits.any { it.isAllowReplenishment },
            credits.any { it.isAllowPretermReturn },
            canUseTransfer,
            isCreditForming,
            isProductsLoading,
            isCommissionTariffLoading
        )
    }

    /**
     * Вклады
     */
    private fun loadInvestmentsFor(
        accounts: List<BankAccountInfo>,
        selectedFilters: SelectedFilters
    ): Single<List<ProductInvestmentItemModel>> {

        // Both document rights are read together. An error from listRoles or from the mapping
        // becomes an empty list, but a failed right check fails the caller.
        val requestAvailableReturn = interactor.checkDocumentRight("investment_withdrawal", DocAction.SAVE, null)
        val requestAvailableFeed = interactor.checkDocumentRight("investment_replenishment", DocAction.SAVE, null)
        return Singles.zip(requestAvailableReturn, requestAvailableFeed)
            .flatMap { (canReturn, canFeed) ->
                interactor.listRoles()
                    .map(InvestmentsMapper(accounts, canReturn, interactor, canFeed, selectedFilters))
                    .onErrorReturn { emptyList() }
            }
    }

    /**
     * Кредитные продукты
     */
    private fun loadCreditsFor(
        accountRightModels: List<BankAccountInfo>,
        selectedFilters: SelectedFilters
    ): Single<List<AbstractProductCreditItemModel>> {
        // Credits follow the same pattern: a listRights or mapping error gives no credits, but a
        // failed right check fails the load.
        val canRepay = interactor.checkDocumentRight("credit_advanced_repayment", DocAction.SAVE, null)
        val canCreateWeldaVo = interactor.checkDocumentRight("credit_tranche", DocAction.SAVE, null)
        return Singles.zip(canRepay, canCreateWeldaVo)
            .flatMap { (creditAdvancedRepayment, weldaVo) ->
                interactor.listRights()
                    .map(
                        CreditsLoader(
                            selectedFilters = selectedFilters,
                            accounts = accountRightModels,
                            creditAdvancedRepayment = creditAdvancedRepayment,
                            weldaVo = weldaVo,
                            interactor = interactor
                        )
                    )
                    .onErrorReturn { emptyList() }
            }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription, so pending loads stop delivering to
        // balanceSubject.
        disposables.clear()
    }
}
