/*
 * Presents one financial product in an attachment-style screen: it builds the swipeable product
 * list, tracks which item is current, and forwards user actions to an AttachmentView. When the
 * view attaches, two streams start: a balance stream from the list presenter, shaped here into an
 * ordered list, and a selection-state stream that is shown as is. Selecting a product updates
 * currentProduct and the list presenter's selection, then opens the attachment after a debounce.
 * isPaused and detailsShown gate when page number, counter and progress are pushed to the view.
 * Account lookups and file downloads run through ClientAccountService Singles, and their
 * disposables go to the base presenter.
 */
package app.attachment.view;

import android.content.Context;

import app.base.BasePresenter;
import app.date.DateUtils;
import app.model.ClientInfo.BankInfo.BankAccountInfo;
import app.model.EvraTorModel;
import app.model.enums.AccountType;
import app.model.enums.CreditProductKind;
import app.resources.ResourceIds;
import app.util.FileUriUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import app.model.enums.CardStatus;

import app.keys.ContentItem;

import filters.SelectedFilters;

import app.api2.ClientAccountService;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import cards.ChatMessage;

import products.list.ProductListPresenter;
import app.products.ProductListState;

import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.LoanFeedItem;
import product.items.CreditLineFeedItem;
import product.items.FeedItemFormatter;
import product.items.OverdraftFeedItem;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;
import product.items.ProductItem;
import product.items.AllAccountProductItem;

import app.rx.ObservableSchedulers;
import rx.SingleSchedulers;

public final class ProductPresenter extends BasePresenter<AttachmentView, ClientAccountService> {

    /**
     * Debounce delay in milliseconds for debounceProductUpdate: a product selected within 500 ms
     * of another cancels the earlier pending open.
     */
    private static final int REPEAT_DELAY = 500;

    /**
     * The pending debounce timer. It is kept apart from the addDisposable set, so it can be
     * cancelled on each new selection, and detachView disposes it itself.
     */
    private Disposable subscription;
    /**
     * Set by the first resumeProduct and never cleared anywhere in this class, so resumeProduct
     * pushes page details only once.
     */
    private boolean detailsShown;
    /**
     * The product now on screen. applyProduct replaces it; the $default helpers and the toolbar
     * and download actions read it.
     */
    private FeedItemFormatter currentProduct;
    private final String yearFilter;
    /**
     * Invoked on every use rather than cached, so each call works on whatever ProductListPresenter
     * the supplier returns at that moment.
     */
    private final Function0<ProductListPresenter> productViewModel;
    private final Context context;
    /**
     * Fixed at construction from the opened product's closed flag. It decides which items
     * loadProductList keeps and which of its two layouts it builds.
     */
    private final boolean isOwnProduct;
    /**
     * Starts true, so applyProduct pushes nothing page-related until resumeProduct runs.
     */
    private boolean isPaused;

    public ProductPresenter(ClientAccountService interactor, FeedItemFormatter currentProduct, String yearFilter,
            Function0<ProductListPresenter> productViewModel, Context context) {
        super(interactor);
        this.currentProduct = currentProduct;
        this.yearFilter = yearFilter;
        this.productViewModel = productViewModel;
        this.context = context;
        this.isOwnProduct = currentProduct.getIsClosed();
        this.isPaused = true;
    }

    /**
     * Restarts a 500 ms timer on each call and opens the attachment for the product from the
     * latest call only. For example, calls at 0 ms for product A and at 300 ms for product B
     * dispose A's timer, and B opens at about 800 ms. The timer result is observed on the Android
     * main thread, and nothing opens if the view is gone by then.
     */
    private void debounceProductUpdate(FeedItemFormatter product) {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        Single<Long> timer = Single.timer(REPEAT_DELAY, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
        this.subscription = timer.subscribe(tick -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.openAttachment(product);
            }
        }, throwable -> {
            // timer errors are ignored
        });
    }

    /**
     * Shapes each balance emission into the list the view pages through. Items whose closed flag
     * differs from isOwnProduct are dropped first. The rest are split into investments, credits
     * and cards. A card is dropped when its account id matches an investment's or its account
     * number matches a non-overdraft credit's. Errors from the stream are shown as a product-load
     * API error.
     */
    private void loadProductList() {
        Observable<Pair<BigDecimal, List<ProductInvestmentItemBase>>> balances = this.productViewModel.invoke().balanceList();
        Observable<List<FeedItemFormatter>> productList = balances.map(balance -> {
            BigDecimal total = balance.getFirst();
            List<ProductInvestmentItemBase> accounts = balance.getSecond();
            // only products with the same closed state as the opened one are listed
            List<ProductInvestmentItemBase> sameState = new ArrayList<>();
            for (ProductInvestmentItemBase account : accounts) {
                if (account.getIsClosed() == this.isOwnProduct) {
                    sameState.add(account);
                }
            }
            List<ProductInvestmentItemModel> investments = new ArrayList<>();
            for (ProductInvestmentItemBase account : sameState) {
                if (account instanceof ProductInvestmentItemModel) {
                    investments.add((ProductInvestmentItemModel) account);
                }
            }
            // Account ids of investments. A card sharing one of them is treated as already shown
            // by that investment.
            List<String> investmentAccountIds = new ArrayList<>(investments.size());
            for (ProductInvestmentItemModel investment : investments) {
                investmentAccountIds.add(investment.getAccountId());
            }
            List<GalraVexParams> credits = new ArrayList<>();
            for (ProductInvestmentItemBase account : sameState) {
                if (account instanceof GalraVexParams) {
                    credits.add((GalraVexParams) account);
                }
            }
            // Overdrafts are left out here, so a card whose account carries an overdraft still
            // appears as a card.
            List<String> creditAccounts = new ArrayList<>();
            for (GalraVexParams credit : credits) {
                if (!(credit instanceof OverdraftFeedItem)) {
                    creditAccounts.add(credit.getAccount());
                }
            }
            // cards already represented by an investment or a credit are skipped
            List<CalviRiaProductItem> cards = new ArrayList<>();
            for (ProductInvestmentItemBase account : sameState) {
                if (account instanceof CalviRiaProductItem) {
                    CalviRiaProductItem card = (CalviRiaProductItem) account;
                    if (!investmentAccountIds.contains(card.getAccountId()) && !creditAccounts.contains(card.getAccount())) {
                        cards.add(card);
                    }
                }
            }
            List<FeedItemFormatter> result = new ArrayList<>();
            // Open products: a total row built from the balance sum comes first, then cards,
            // investments and credits in the order the stream gave them. The total row's flag
            // comes from the selected filters, or false when none are set.
            if (!this.isOwnProduct) {
                SelectedFilters filters = this.productViewModel.invoke().getSelectedFilters();
                result.add(new AllAccountProductItem(total, "RUB", filters != null ? filters.isIncluded() : false));
                result.addAll(cards);
                result.addAll(investments);
                result.addAll(credits);
            } else {
                // Closed products: each group is sorted newest first. Credits are then emitted by
                // kind (loans, credit lines, ProductItem entries, overdrafts). A credit matching
                // none of these four types is left out.
                List<CalviRiaProductItem> sortedCards = new ArrayList<>(cards);
                sortedCards.sort(ProductPresenter::compareByDateDescending);
                result.addAll(sortedCards);
                List<ProductInvestmentItemModel> sortedInvestments = new ArrayList<>(investments);
                sortedInvestments.sort(ProductPresenter::compareByDateDescending);
                result.addAll(sortedInvestments);
                List<GalraVexParams> sortedCredits = new ArrayList<>(credits);
                sortedCredits.sort(ProductPresenter::compareByDateDescending);
                for (GalraVexParams credit : sortedCredits) {
                    if (credit instanceof LoanFeedItem) {
                        result.add(credit);
                    }
                }
                for (GalraVexParams credit : sortedCredits) {
                    if (credit instanceof CreditLineFeedItem) {
                        result.add(credit);
                    }
                }
                for (GalraVexParams credit : sortedCredits) {
                    if (credit instanceof ProductItem) {
                        result.add(credit);
                    }
                }
                for (GalraVexParams credit : sortedCredits) {
                    if (credit instanceof OverdraftFeedItem) {
                        result.add(credit);
                    }
                }
            }
            // A non-empty year filter keeps only items whose date string contains it as a
            // substring. The filter runs after assembly, so the total row is tested too.
            if (this.yearFilter.length() > 0) {
                List<FeedItemFormatter> filtered = new ArrayList<>();
                for (FeedItemFormatter item : result) {
                    if (item.getDate().contains(this.yearFilter)) {
                        filtered.add(item);
                    }
                }
                result = filtered;
            }
            return result;
        });
        // Each emitted list goes to loadingProductList, which finds the current product in it.
        Disposable subscribe = ObservableSchedulers.applySchedulers(productList).subscribe(
                this::loadingProductList,
                throwable -> {
                    AttachmentView attachmentView = getView();
                    if (attachmentView != null) {
                        attachmentView.showApiError(ThrowableKt.toApiError(throwable, ResourceIds.errorLoadProducts));
                    }
                });
        addDisposable(subscribe);
    }

    // newest first; items without a parsable date go last
    private static int compareByDateDescending(FeedItemFormatter first, FeedItemFormatter second) {
        // Uses the Kotlin compareValues rule that null sorts before any value, with the arguments
        // swapped. If first has time 10 and second has time 20, compareValues(20, 10) is positive,
        // so first moves after second. If first has no date and second does, compareValues(value,
        // null) is positive, so first moves after second.
        Date secondDate = DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, second.getDate(), null, 2, null);
        Long secondTime = secondDate != null ? Long.valueOf(secondDate.getTime()) : null;
        Date firstDate = DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, first.getDate(), null, 2, null);
        return ComparisonsKt.compareValues(secondTime, firstDate != null ? Long.valueOf(firstDate.getTime()) : null);
    }

    /**
     * Mirrors the list presenter's selection-state stream into the view. requestRefresh pushes
     * into this same stream, so a refresh request reaches showAttachmentDocument through this
     * subscription.
     */
    private void loadProductDetails() {
        Observable<ProductListState> updates = ObservableSchedulers.applySchedulers(this.productViewModel.invoke().getSelectionState());
        Disposable subscribe = updates.subscribe(productsUpdate -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showAttachmentDocument(productsUpdate);
            }
        }, throwable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showApiError(ThrowableKt.toApiError(throwable, ResourceIds.errorLoadProducts));
            }
        });
        addDisposable(subscribe);
    }

    /**
     * Makes item the current product and tells the view. The list presenter's selected id is set
     * only when the item's id text parses as a long: an id of "123" sets 123, while a non-numeric
     * id leaves the selection unchanged. Page number, counter and progress are pushed only while
     * not paused. Otherwise resumeProduct or onViewResume pushes them later.
     */
    private void applyProduct(FeedItemFormatter item) {
        this.currentProduct = item;
        Long productId = StringsKt.toLongOrNull(item.id().toString());
        if (productId != null) {
            this.productViewModel.invoke().setSelectedProductId(productId);
        }
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.applyingProduct(item);
        }
        if (!this.isPaused) {
            AttachmentView attachmentView2 = getView();
            if (attachmentView2 != null) {
                attachmentView2.setPageNumber(item.getPageNumber());
            }
            AttachmentView attachmentView3 = getView();
            if (attachmentView3 != null) {
                attachmentView3.showCounter(item.getCounter());
            }
            AttachmentView attachmentView4 = getView();
            if (attachmentView4 != null) {
                attachmentView4.showProgress(item.getPageNumber());
            }
        }
    }

    /**
     * Finds the position of currentProduct in a freshly loaded list and scrolls the view there.
     * Products of the investment base type are matched by productId, and a miss shows a
     * product-not-found error. For the all-accounts row the index stays 0, where the open-products
     * layout puts the total row. Any other current type throws.
     */
    private void loadingProductList(List<? extends FeedItemFormatter> list) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            FeedItemFormatter feedItemFormatter = this.currentProduct;
            int index = 0;
            if (feedItemFormatter instanceof ProductInvestmentItemBase) {
                Iterator<? extends FeedItemFormatter> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    FeedItemFormatter item = it.next();
                    if (item instanceof ProductInvestmentItemBase
                            && ((ProductInvestmentItemBase) feedItemFormatter).getProductId() == ((ProductInvestmentItemBase) item).getProductId()) {
                        break;
                    }
                    index++;
                }
            } else if (!(feedItemFormatter instanceof AllAccountProductItem)) {
                throw new NoWhenBranchMatchedException();
            }
            if (index >= 0) {
                applyProduct(list.get(index));
                attachmentView.loadingProduct(list, index);
            } else {
                attachmentView.showErrorById(ResourceIds.errorProductNotFound);
            }
        }
    }

    /**
     * When bit 0 of mask is set, the product argument is ignored and the current product is used
     * instead. For example, mask 1 opens currentProduct, and mask 0 opens the given product.
     */
    public static void openProduct$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openProduct((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public static void openPickerClick$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openPickerClick((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public static void openOverdraftAttachment$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openOverdraftAttachment((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public static void showProductInfo$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.showProductInfo((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    /**
     * Fetches three sources in parallel on the io scheduler and zips them. Client accounts are
     * requested for all types plus INVESTMENT, along with open investment infos and a map from
     * account number to a linking value. The investment's own account is found by account id and
     * INVESTMENT type. The source account is the first account of a supported type whose map value
     * equals the investment account's. Example: the investment's account number is N1, the map has
     * N1 mapped to X, and account N2 is also mapped to X, giving the triple (N1, N2, infos).
     */
    private void loadInvestmentAccounts(ProductInvestmentItemModel investment, String source) {
        Single<List<BankAccountInfo>> listClientAccounts = ClientAccountService.getClientAccounts$default(getInteractor(), false,
                CollectionsKt.plus(AccountType.Companion.getAllTypes(), AccountType.INVESTMENT), false, false, false, 12, null);
        Single<List<EvraTorModel>> openAccounts = getInteractor().listOpenAccounts(false);
        Single<Map<String, String>> accountMap = getInteractor().getClientAccountMap();
        Single<List<BankAccountInfo>> subscribeOn = listClientAccounts.subscribeOn(Schedulers.io());
        Single<List<EvraTorModel>> subscribeOn2 = openAccounts.subscribeOn(Schedulers.io());
        Single<Map<String, String>> subscribeOn3 = accountMap.subscribeOn(Schedulers.io());
        Single<Triple<String, String, List<EvraTorModel>>> zipped = Single.zip(subscribeOn, subscribeOn2, subscribeOn3,
                (clientAccounts, investmentInfos, linkedAccounts) -> {
                    BankAccountInfo investmentAccount = null;
                    for (BankAccountInfo account : clientAccounts) {
                        if (Objects.equals(account.getAccountId(), investment.getAccountId()) && account.getType() == AccountType.INVESTMENT) {
                            investmentAccount = account;
                            break;
                        }
                    }
                    String investmentAccountNumber = investmentAccount != null ? investmentAccount.getAccount() : null;
                    // Missing values become empty strings, and the subscriber below treats an
                    // empty string as not found.
                    if (investmentAccountNumber == null) {
                        investmentAccountNumber = "";
                    }
                    String linkedValue = linkedAccounts.get(investmentAccountNumber);
                    if (linkedValue == null) {
                        linkedValue = "";
                    }
                    // source account of a supported type linked to the same value as the investment account
                    BankAccountInfo sourceAccount = null;
                    for (BankAccountInfo account : clientAccounts) {
                        if (AccountType.Companion.getAllTypes().contains(account.getType())
                                && Objects.equals(linkedAccounts.get(account.getAccount()), linkedValue)) {
                            sourceAccount = account;
                            break;
                        }
                    }
                    String sourceAccountNumber = sourceAccount != null ? sourceAccount.getAccount() : null;
                    if (sourceAccountNumber == null) {
                        sourceAccountNumber = "";
                    }
                    return new Triple<>(investmentAccountNumber, sourceAccountNumber, investmentInfos);
                });
        // Errors reach the handler below, which shows an API error to the user.
        Disposable subscribe = SingleSchedulers.applySchedulers(zipped).subscribe(triple -> {
            // Both numbers must be non-empty to proceed. The source number serves only as this
            // gate and is not put into fields.
            String investmentAccountNumber = triple.getFirst();
            String sourceAccountNumber = triple.getSecond();
            List<EvraTorModel> investmentInfos = triple.getThird();
            HashMap<String, String> fields = new HashMap<>();
            if (investmentAccountNumber.length() != 0 && sourceAccountNumber.length() != 0) {
                fields.put("INVESTMENT_ACCOUNT", investmentAccountNumber);
                EvraTorModel evraTor = null;
                // Matches infos by comparing investmentId with the productId as text, so productId
                // 42 matches an investmentId of "42". With no match, only INVESTMENT_ACCOUNT is
                // sent.
                for (EvraTorModel info : investmentInfos) {
                    if (Objects.equals(info.getInvestmentId(), String.valueOf(investment.getProductId()))) {
                        evraTor = info;
                        break;
                    }
                }
                if (evraTor != null) {
                    fields.put("INVESTMENT_ID", String.valueOf(investment.getProductId()));
                    String contractNumber = evraTor.getContractNumber();
                    fields.put("CONTRACT_NUM", contractNumber == null ? "" : contractNumber);
                    fields.put("CONTRACT_DATE", DateUtils.formatDate$default(DateUtils.INSTANCE, evraTor.getContractDate(), null, 2, null));
                }
                AttachmentView attachmentView = getView();
                if (attachmentView != null) {
                    attachmentView.showFields(fields, source);
                }
                return;
            }
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showErrorById(ResourceIds.errorInvestmentAccountNotFound);
            }
        }, throwable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showApiError(ThrowableKt.toApiError(throwable, ResourceIds.errorInvestmentAccountNotFound));
            }
        });
        addDisposable(subscribe);
    }

    public final boolean isAccountProduct() {
        // True for any credit-side item, overdrafts included, whatever the method name suggests.
        return this.currentProduct instanceof GalraVexParams;
    }

    public final boolean isCreditProduct() {
        FeedItemFormatter feedItemFormatter = this.currentProduct;
        // Lists the same four credit kinds that loadProductList orders for closed products.
        return feedItemFormatter instanceof LoanFeedItem || feedItemFormatter instanceof CreditLineFeedItem
                || feedItemFormatter instanceof ProductItem || feedItemFormatter instanceof OverdraftFeedItem;
    }

    /**
     * Cards and investments show details straight from the item's own fields. Credit items need a
     * lookup: credit-type client accounts are fetched and matched by account number, and with no
     * match nothing is shown. Items of any other type, such as the all-accounts row, do nothing.
     */
    public final void openProduct(FeedItemFormatter product) {
        if (!(product instanceof CalviRiaProductItem) && !(product instanceof ProductInvestmentItemModel)) {
            if (product instanceof GalraVexParams) {
                // The alias goes through ifEmptyOr, with the account number passed as its
                // alternative, and the found account supplies the id and currency.
                Single<List<BankAccountInfo>> accounts = SingleSchedulers.applySchedulers(ClientAccountService.getClientAccounts$default(
                        getInteractor(), false, AccountType.Companion.getCreditTypes(), true, false, false, 8, null));
                Disposable subscribe = accounts.subscribe(clientAccounts -> {
                    BankAccountInfo found = null;
                    for (BankAccountInfo account : clientAccounts) {
                        if (Objects.equals(account.getAccount(), ((GalraVexParams) product).getAccount())) {
                            found = account;
                            break;
                        }
                    }
                    if (found != null) {
                        AttachmentView attachmentView = getView();
                        if (attachmentView != null) {
                            attachmentView.showDetails(found.getAccountId(), StringExtKt.ifEmptyOr(found.getAlias(), found.getAccount()), found.getCurrency());
                        }
                    }
                }, throwable -> {
                    AttachmentView attachmentView = getView();
                    if (attachmentView != null) {
                        attachmentView.showErrorById(ResourceIds.errorLoadCreditAccount);
                    }
                });
                addDisposable(subscribe);
            }
        } else {
            ProductInvestmentItemBase account = (ProductInvestmentItemBase) product;
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showDetails(account.getAccountId(), StringExtKt.ifEmptyOr(account.getAccountAlias(), account.getAccount()), account.getCurrency());
            }
        }
    }

    /**
     * Clears the pause first so later applyProduct calls push page details themselves. The push
     * here happens only on the first call after construction, because detailsShown is never reset.
     */
    public final void resumeProduct() {
        this.isPaused = false;
        if (!this.detailsShown) {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setPageNumber(this.currentProduct.getPageNumber());
            }
            AttachmentView attachmentView2 = getView();
            if (attachmentView2 != null) {
                attachmentView2.showCounter(this.currentProduct.getCounter());
            }
            AttachmentView attachmentView3 = getView();
            if (attachmentView3 != null) {
                attachmentView3.showProgress(this.currentProduct.getPageNumber());
            }
            this.detailsShown = true;
        }
    }

    /**
     * Only sets the flag and, once details have been shown, hides progress and closes the
     * signature. It leaves detailsShown set, so the next resume does not push again.
     */
    public final void pauseProduct() {
        this.isPaused = true;
        if (this.detailsShown) {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.hideProgress();
            }
            AttachmentView attachmentView2 = getView();
            if (attachmentView2 != null) {
                attachmentView2.closeSignature();
            }
        }
    }

    @Override
    public void attachView(AttachmentView view) {
        // The base attach runs first, so the view can be fetched when the two streams below
        // deliver.
        super.attachView(view);
        loadProductList();
        loadProductDetails();
    }

    /**
     * Picks the card action by message count. More than one message shows the account title.
     * Exactly one shows its transfer status, flagged when that message's status is CLOSED. Zero
     * shows a no-cards error. Products other than cards are ignored.
     */
    public final void openPickerClick(FeedItemFormatter product) {
        if (product instanceof CalviRiaProductItem) {
            CalviRiaProductItem calviRiaProductItem = (CalviRiaProductItem) product;
            int size = calviRiaProductItem.getMessages().size();
            if (size > 1) {
                AttachmentView attachmentView = getView();
                if (attachmentView != null) {
                    attachmentView.showTitle(calviRiaProductItem.getAccountId());
                }
            } else if (size == 1) {
                ChatMessage first = calviRiaProductItem.getMessages().get(0);
                AttachmentView attachmentView2 = getView();
                if (attachmentView2 != null) {
                    attachmentView2.showTransferStatus(first.getId(), calviRiaProductItem.getAccountId(), first.getStatus() == CardStatus.CLOSED);
                }
            } else {
                AttachmentView attachmentView3 = getView();
                if (attachmentView3 != null) {
                    attachmentView3.showErrorById(ResourceIds.errorNoCards);
                }
            }
        }
    }

    public final void onCreditProgressHistoryClick(CreditLineFeedItem creditLineModel) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showPayment(creditLineModel);
        }
    }

    public final void requestRefresh() {
        // Emits a new state into the selection stream that loadProductDetails observes, which
        // forwards it to the view.
        this.productViewModel.invoke().getSelectionState().onNext(new ProductListState(true, null, null, 6, null));
    }

    /**
     * Only a card that carries an overdraft opens it. A card without one, or any other product,
     * does nothing.
     */
    public final void openOverdraftAttachment(FeedItemFormatter product) {
        if (product instanceof CalviRiaProductItem) {
            OverdraftFeedItem overdraft = ((CalviRiaProductItem) product).getOverdraft();
            if (overdraft != null) {
                AttachmentView attachmentView = getView();
                if (attachmentView != null) {
                    attachmentView.showOverdraft(overdraft);
                }
            }
        }
    }

    /**
     * Items that are not FeedItemFormatter are ignored. An investment-base item refreshes just
     * itself, the all-accounts row refreshes the whole list, and other formatter types are not
     * refreshed. currentProduct changes immediately, while opening the attachment waits for the
     * debounce.
     */
    public final void onProductChanged(ContentItem product) {
        FeedItemFormatter feedItemFormatter = product instanceof FeedItemFormatter ? (FeedItemFormatter) product : null;
        if (feedItemFormatter != null) {
            if (feedItemFormatter instanceof ProductInvestmentItemBase) {
                this.productViewModel.invoke().refreshProduct((ProductInvestmentItemBase) feedItemFormatter);
            } else if (feedItemFormatter instanceof AllAccountProductItem) {
                this.productViewModel.invoke().refreshProducts();
            }
            applyProduct(feedItemFormatter);
            debounceProductUpdate(feedItemFormatter);
        }
    }

    /**
     * Requires the current product to be a single account. On the all-accounts row it throws
     * IllegalStateException. The dialog title is chosen by product kind, and a kind outside the
     * six listed throws.
     */
    public final void renameProduct() {
        FeedItemFormatter feedItemFormatter = this.currentProduct;
        ProductInvestmentItemBase productInvestmentItemBase = feedItemFormatter instanceof ProductInvestmentItemBase
                ? (ProductInvestmentItemBase) feedItemFormatter : null;
        if (productInvestmentItemBase == null) {
            throw new IllegalStateException("Кнопка переименования не должна показываться при просмотре всех счетов");
        }
        int titleId;
        if (productInvestmentItemBase instanceof CalviRiaProductItem) {
            titleId = ResourceIds.renameCardTitle;
        } else if (productInvestmentItemBase instanceof ProductInvestmentItemModel) {
            titleId = ResourceIds.renameInvestmentTitle;
        } else if (productInvestmentItemBase instanceof LoanFeedItem) {
            titleId = ResourceIds.renameCreditTitle;
        } else if (productInvestmentItemBase instanceof CreditLineFeedItem) {
            titleId = ResourceIds.renameCreditLineTitle;
        } else if (productInvestmentItemBase instanceof ProductItem) {
            titleId = ResourceIds.renameTrancheTitle;
        } else {
            if (!(productInvestmentItemBase instanceof OverdraftFeedItem)) {
                throw new NoWhenBranchMatchedException();
            }
            titleId = ResourceIds.renameOverdraftTitle;
        }
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            // The Kotlin lambdas must return Unit.INSTANCE. The chosen alias goes to the list
            // presenter, whose success callback shows a confirmation and whose failure callback
            // shows an alias-change API error.
            attachmentView.showPicker(titleId, productInvestmentItemBase, alias -> {
                this.productViewModel.invoke().setProductAlias(alias, productInvestmentItemBase, () -> {
                    AttachmentView view = getView();
                    if (view != null) {
                        view.showMessageById(ResourceIds.aliasChanged);
                    }
                    return Unit.INSTANCE;
                }, throwable -> {
                    AttachmentView view = getView();
                    if (view != null) {
                        view.showApiError(ThrowableKt.toApiError(throwable, ResourceIds.errorAliasChange));
                    }
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
    }

    public final void openPaymentClick(CalviRiaProductItem accountModel) {
        // Pre-fills the payment form with the card's account number as the recipient account.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("RCPT_ACCOUNT", accountModel.getAccount());
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showFields(hashMap, "payment");
        }
    }

    public final void openCreditItemClick(LoanFeedItem creditModel) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showAttachmentProduct(creditModel);
        }
    }

    public final void openCreditLineProgressClick(CreditLineFeedItem creditLineModel) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showAttachmentProduct(creditLineModel);
        }
    }

    public final void openInvestmentReplenishment(ProductInvestmentItemModel investmentModel) {
        loadInvestmentAccounts(investmentModel, "investment_replenishment");
    }

    public final void openTrancheItemClick(ProductItem trancheModel) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showAttachmentProduct(trancheModel);
        }
    }

    public final void openDocumentsClick() {
        FeedItemFormatter feedItemFormatter = this.currentProduct;
        // Credit lines, overdrafts and ProductItem entries get their own titles. Everything else,
        // loans included, gets the general credit documents title.
        int titleId = feedItemFormatter instanceof CreditLineFeedItem ? ResourceIds.creditLineDocumentsTitle
                : feedItemFormatter instanceof OverdraftFeedItem ? ResourceIds.overdraftDocumentsTitle
                : feedItemFormatter instanceof ProductItem ? ResourceIds.trancheDocumentsTitle
                : ResourceIds.creditDocumentsTitle;
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            attachmentView.showDocumentsDialog(titleId);
        }
    }

    public final void downloadProductInfo() {
        // Saves the info file for the current product's id and title. doOnSubscribe shows loading,
        // and doFinally hides it whether the download succeeds, fails or is disposed. A successful
        // download opens the file through a content URI built with the context.
        Single<File> file = SingleSchedulers.applySchedulers(getInteractor().saveAccountFile(this.currentProduct.id().toString(),
                this.currentProduct.getTitle(this.context), CreditProductKind.CREDIT_PRODUCT_INFO));
        Disposable subscribe = file.doOnSubscribe(disposable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setLoading(true);
            }
        }).doFinally(() -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setLoading(false);
            }
        }).subscribe(savedFile -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.openFile(FileUriUtils.getUri(savedFile, this.context));
            }
        }, throwable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showErrorById(ResourceIds.errorDownloadInfo);
            }
        });
        addDisposable(subscribe);
    }

    @Override
    public void detachView() {
        // The debounce timer lives outside the base presenter's disposables, so it is cancelled
        // here before the base detach.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        super.detachView();
    }

    public final void downloadProductPayments() {
        // Same flow as downloadProductInfo, but for the payments file and with its own error
        // message.
        Single<File> file = SingleSchedulers.applySchedulers(getInteractor().saveAccountFile(this.currentProduct.id().toString(),
                this.currentProduct.getTitle(this.context), CreditProductKind.CREDIT_PRODUCT_PAYMENTS));
        Disposable subscribe = file.doOnSubscribe(disposable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setLoading(true);
            }
        }).doFinally(() -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setLoading(false);
            }
        }).subscribe(savedFile -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.openFile(FileUriUtils.getUri(savedFile, this.context));
            }
        }, throwable -> {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showErrorById(ResourceIds.errorDownloadPayments);
            }
        });
        addDisposable(subscribe);
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // While details are active, leaving the screen closes the signature, matching what
        // pauseProduct does.
        if (!this.isPaused) {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.closeSignature();
            }
        }
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // Pushes the current product's page details again when the screen comes back, unless an
        // animation pause is still in effect.
        if (!this.isPaused) {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.setPageNumber(this.currentProduct.getPageNumber());
            }
            AttachmentView attachmentView2 = getView();
            if (attachmentView2 != null) {
                attachmentView2.showCounter(this.currentProduct.getCounter());
            }
            AttachmentView attachmentView3 = getView();
            if (attachmentView3 != null) {
                attachmentView3.showProgress(this.currentProduct.getPageNumber());
            }
        }
    }

    public final void openInvestmentSaveInfo() {
        FeedItemFormatter feedItemFormatter = this.currentProduct;
        // Only investments open the save-info screen. For other products this does nothing.
        if (feedItemFormatter instanceof ProductInvestmentItemModel) {
            AttachmentView attachmentView = getView();
            if (attachmentView != null) {
                attachmentView.showInvestSaveInfo((ProductInvestmentItemModel) feedItemFormatter);
            }
        }
    }

    public final void openProductLink() {
        FeedItemFormatter feedItemFormatter = this.currentProduct;
        CalviRiaProductItem calviRiaProductItem = feedItemFormatter instanceof CalviRiaProductItem
                ? (CalviRiaProductItem) feedItemFormatter : null;
        if (calviRiaProductItem != null) {
            // Cards without an account id do nothing. Otherwise the id is passed to the view's
            // showError.
            String accountId = calviRiaProductItem.getAccountId();
            if (accountId != null) {
                AttachmentView attachmentView = getView();
                if (attachmentView != null) {
                    attachmentView.showError(accountId);
                }
            }
        }
    }

    public final void showProductInfo(FeedItemFormatter product) {
        AttachmentView attachmentView = getView();
        if (attachmentView != null) {
            // Passes the product straight through. openStatement routes here, usually with
            // currentProduct through its $default helper.
            attachmentView.showAttachment(product);
        }
    }

    public final void openInvestmentWithdrawClick(ProductInvestmentItemModel investmentModel) {
        // Shares the account lookup with replenishment and differs only in the source tag passed
        // on to showFields.
        loadInvestmentAccounts(investmentModel, "investment_withdrawal");
    }

    public final void clearSelectedProduct() {
        // Triggers a full list refresh without changing currentProduct. The next list emission
        // goes back through loadingProductList.
        this.productViewModel.invoke().refreshProducts();
    }

    /**
     * The feed screen's names. Its enter transition pauses the pushes to the view while it runs
     * and resumes them when it ends; the row actions open the same flows as the click handlers
     * above.
     */
    public final void onAnimationStarted() {
        // Sets isPaused, so product changes during the transition only update currentProduct and
        // the selection.
        pauseProduct();
    }

    public final void onAnimationEnded() {
        // On the first transition end this pushes page details. After that it only clears
        // isPaused.
        resumeProduct();
    }

    public final void openInvestmentWithdrawal(ProductInvestmentItemModel investmentModel) {
        // The alias entries below forward to the click handlers, so both entry points share one
        // flow.
        openInvestmentWithdrawClick(investmentModel);
    }

    public final void openPaymentTransfer(CalviRiaProductItem accountModel) {
        openPaymentClick(accountModel);
    }

    public final void openTrancheModel(ProductItem trancheModel) {
        openTrancheItemClick(trancheModel);
    }

    /**
     * A credit line's repayment button; its tranche button opens the tranche screen.
     */
    public final void openCreditLine(CreditLineFeedItem creditLineModel) {
        // Opens the product screen for the credit line, the same as openCreditLineProgressClick.
        openCreditLineProgressClick(creditLineModel);
    }

    public final void openCreditLineModel(CreditLineFeedItem creditLineModel) {
        // Opens the payment screen through onCreditProgressHistoryClick.
        onCreditProgressHistoryClick(creditLineModel);
    }

    public final void openCreditModel(LoanFeedItem creditModel) {
        openCreditItemClick(creditModel);
    }

    /**
     * The toolbar menu's items: investment details, statement, a card's overdraft schedule, the
     * cards linked to the account, analytics and a credit's documents.
     */
    public final void openPrivoRia() {
        // Does nothing unless the current product is an investment.
        openInvestmentSaveInfo();
    }

    public final void openStatement(FeedItemFormatter product) {
        showProductInfo(product);
    }

    public static void openStatement$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        // With bit 0 of mask set, the current product is shown instead of the argument.
        presenter.openStatement((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public final void openRepaymentSchedule(FeedItemFormatter product) {
        // Routes to the overdraft opener, so only cards with an overdraft react.
        openOverdraftAttachment(product);
    }

    public static void openRepaymentSchedule$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openRepaymentSchedule((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public final void openLinkedAccounts(FeedItemFormatter product) {
        // Routes to the card message logic in openPickerClick.
        openPickerClick(product);
    }

    public static void openLinkedAccounts$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openLinkedAccounts((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public final void openAnalytics(FeedItemFormatter product) {
        // Routes to openProduct, which may start a credit-account lookup.
        openProduct(product);
    }

    public static void openAnalytics$default(ProductPresenter presenter, FeedItemFormatter product, int mask, Object marker) {
        presenter.openAnalytics((mask & 1) != 0 ? presenter.currentProduct : product);
    }

    public final void showProductTitle() {
        // Opens the documents dialog, titled by the current product's kind.
        openDocumentsClick();
    }

    /**
     * The documents sheet: its first item downloads the product's information, the second its
     * payments.
     */
    public final void onPrimarySheetAction() {
        // Downloads the info file for the current product, so the sheet acts on whatever is
        // current when it is tapped.
        downloadProductInfo();
    }

    public final void onSecondarySheetAction() {
        // Downloads the payments file for the current product.
        downloadProductPayments();
    }

    /**
     * Whether the product's colours are on the system bars and toolbar icons: resumeProduct has
     * pushed them and no pause has taken them off since.
     */
    public final boolean isDarkToolbar() {
        // True only after the first resumeProduct and while no pause is set. A pause makes it
        // false, and the next resume makes it true again because detailsShown stays set.
        return this.detailsShown && !this.isPaused;
    }
}
