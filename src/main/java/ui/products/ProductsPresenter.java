/*
 * Presents a products screen by turning the balance stream of a lazily supplied
 * ProductListPresenter into grouped feed sections and a list of filter titles. Each attachView
 * subscribes again: each emitted pair is reduced to its product list and filtered to items whose
 * isActive() is true. Those items are split by concrete type into copies and assembled into a
 * ProductGroups that is kept as currentState. updateItems then rebuilds the filter entries from
 * that state, and later page, expansion and click events re-render from currentState,
 * expandedStates and selectedItem without reloading. The view is fetched through getView() at
 * every use and may be null, so each view call is guarded.
 */
package ui.products;

import app.base.BasePresenter;
import app.base.BaseView;
import cards.ChatMessage;
import app.model.enums.CardStatus;
import app.documents2.NoOpDocumentsInteractor;
import app.listitem2.ListItem;
import app.resources.ResourceProvider;
import app.resources.ResourceIds;
import app.rx.SchedulerExtKt;
import app.util.StringExtKt;
import app.util.ThrowableKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;
import kotlin.collections.CollectionsKt;
import products.list.ProductListPresenter;
import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.CreditLineFeedItem;
import product.items.LoanFeedItem;
import product.items.FeedItemFormatter;
import product.items.OverdraftFeedItem;
import product.items.ProductGroups;
import product.items.ProductInvestmentItemBase;
import product.items.ProductInvestmentItemModel;
import product.items.ProductItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ProductsPresenter extends BasePresenter<ProductsView, NoOpDocumentsInteractor> {
    public static final Companion Companion = new Companion();
    public static final int MAX_CARDS_COUNT = 8;
    /**
     * A shared -1 value that excludeProducts passes into every corporate card copy it makes.
     */
    private static final BigDecimal MINUS_ONE = new BigDecimal(-1);

    private final ResourceProvider resourceManager;
    /**
     * The supplier is invoked at each use rather than stored once, and the balance stream, the
     * selected product id and refresh are all reached through it.
     */
    private final Function0<ProductListPresenter> productViewModel;

    /**
     * Filter entries last built by updateItems. The list is empty until the first feed arrives,
     * and onPageSelected searches it.
     */
    private List<? extends ListItem> items = CollectionsKt.emptyList();
    /**
     * Holds an expanded flag per feed position. onExpandedChanged and ExpandedStateSetter write
     * it, and every toItems call receives it. No shown code clears it, so the flags persist across
     * reloads.
     */
    private HashMap<Integer, Boolean> expandedStates = new HashMap();
    /**
     * Starts as a NewItem with the default filter title and is replaced only by onPageSelected,
     * and only when an entry with a matching id is found.
     */
    private ListItem selectedItem;
    /**
     * Null until the first successful emission. While it is null, getLastElementPosition returns
     * null and expansion and page events skip re-rendering.
     */
    private ProductGroups currentState;

    public ProductsPresenter(
            NoOpDocumentsInteractor interactor,
            ResourceProvider resourceManager,
            Function0<ProductListPresenter> productViewModel
    ) {
        super(interactor);
        this.resourceManager = resourceManager;
        this.productViewModel = productViewModel;
        this.selectedItem = new ListItem.NewItem(0, resourceManager.getString(ResourceIds.defaultFilterTitle), 1, null);
    }

    /**
     * Gives an empty string when the selected item reports itself selectable, and its title
     * otherwise. The result is passed as the title to toItems and showProductDetails.
     */
    private String getSelectedTitle() {
        return selectedItem.isSelectable() ? StringExtKt.empty(StringCompanionObject.INSTANCE) : selectedItem.getTitle();
    }

    /**
     * Keeps only corporate cards whose account id is in neither excludedIds nor
     * excludedAccountIds. Input order is kept, and empty input gives an empty list.
     */
    private List<CalviRiaProductItem> excludeProducts(
            List<? extends ProductInvestmentItemBase> list,
            List<String> excludedIds,
            List<String> excludedAccountIds) {
        List melsaTra = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof CalviRiaProductItem) {
                melsaTra.add(obj);
            }
        }

        List filteredByIds = new ArrayList();
        for (Object obj : melsaTra) {
            // Both exclusion passes compare the same getAccountId, so a card is dropped when its
            // id appears in either list.
            if (!excludedIds.contains(((CalviRiaProductItem) obj).getAccountId())) {
                filteredByIds.add(obj);
            }
        }

        List filteredByAccounts = new ArrayList();
        for (Object obj : filteredByIds) {
            if (!excludedAccountIds.contains(((CalviRiaProductItem) obj).getAccountId())) {
                filteredByAccounts.add(obj);
            }
        }

        // Each surviving card is replaced by a copy made through the Kotlin copy$default helper,
        // with MINUS_ONE among the values passed. collectionSizeOrDefault presizes the result to
        // the filtered count.
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredByAccounts, 10));
        for (Object obj : filteredByAccounts) {
            result.add(CalviRiaProductItem.copy$default((CalviRiaProductItem) obj, null, null, null, null, null, null,
                    false, null, MINUS_ONE, null, null, false, false, null, null, false, null, false,
                    259775, null));
        }
        return result;
    }

    /**
     * Keeps only GalraVexParams items, in input order, and copies each one through the copy
     * method of its concrete type.
     */
    private List<GalraVexParams> copyCards(List<? extends ProductInvestmentItemBase> source) {
        List matching = new ArrayList();
        for (Object item : source) {
            if (item instanceof GalraVexParams) {
                matching.add(item);
            }
        }
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));

        for (Object item : matching) {
            GalraVexParams param = (GalraVexParams) item;
            GalraVexParams copy;
            // The first matching instanceof branch decides which copy method runs, so the order of
            // these checks matters only for an item that is an instance of several of these types.
            if (param instanceof CreditLineFeedItem) {
                copy = CreditLineFeedItem.copy$default((CreditLineFeedItem) param, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false,
                        null, false, false, null, null, null, null, null, null, null,
                        false, 0L, null, null, null, null, null, null, null, null,
                        null, false, false, null, -33751041, 111, null);
            } else if (param instanceof ProductItem) {
                copy = ProductItem.copy$default((ProductItem) param, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, null, null,
                        null, null, false, 0L, null, null, null, null, null, null, null, null,
                        null, false, false, null, -2105345, 6, null);
            } else if (param instanceof LoanFeedItem) {
                copy = LoanFeedItem.copy$default((LoanFeedItem) param, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, null, null, null, null,
                        false, 0L, null, null, null, null, null, null, null, null, null,
                        false, null, false, 2146430975, 3, null);
            } else {
                // Any other GalraVexParams subtype throws here, so a new subtype needs its own
                // branch above.
                if (!(param instanceof OverdraftFeedItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                copy = OverdraftFeedItem.copy$default((OverdraftFeedItem) param, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null,
                        null, false, 0L, null, null, null, null, null, null, null, null,
                        null, false, false, null, -1074266113, 1, null);
            }
            result.add(copy);
        }
        return result;
    }

    /**
     * Keeps only ProductInvestmentItemModel items, in input order, and returns a copy of each made
     * with copy$default. Other types are dropped, and empty input gives an empty list.
     */
    private List<ProductInvestmentItemModel> copyOffers(List<? extends ProductInvestmentItemBase> source) {
        List matching = new ArrayList();
        for (Object item : source) {
            if (item instanceof ProductInvestmentItemModel) {
                matching.add(item);
            }
        }
        List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (Object item : matching) {
            result.add(ProductInvestmentItemModel.copy$default((ProductInvestmentItemModel) item, null, null, null,
                    0L, null, null, null, null, false, false, false, false, false, false,
                    false, false, false, null, 216831, null));
        }
        return result;
    }

    /**
     * Subscribes again on every attachView. Open products are filtered out before the feed is
     * built.
     */
    private void loadProducts() {
        // getBalanceStream is read once per call, so a different presenter returned by the
        // supplier is picked up only on the next attachView.
        Observable balanceStream = productViewModel.invoke().getBalanceStream();
        // ClosedItemsFilter keeps the items whose isActive() returns true, and the BigDecimal half
        // of each pair is discarded here.
        Observable closedProducts = balanceStream.map(pair -> ClosedItemsFilter.INSTANCE.invoke((Pair) pair));
        Observable feedState = closedProducts.map(products -> {
            // Offers are copied first because their account ids are used below to exclude
            // corporate cards.
            List offersRaw = copyOffers((List) products);
            List offersIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(offersRaw, 10));
            for (Object item : offersRaw) {
                offersIds.add(((ProductInvestmentItemModel) item).getAccountId());
            }

            List cardsRaw = copyCards((List) products);
            // Overdrafts are kept out of the exclusion ids, so a corporate card that shares an
            // account id with an overdraft still appears in the feed.
            List nonOverdrafts = new ArrayList();
            for (Object item : cardsRaw) {
                if (!(item instanceof OverdraftFeedItem)) {
                    nonOverdrafts.add(item);
                }
            }

            List nonOverdraftIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonOverdrafts, 10));
            for (Object item : nonOverdrafts) {
                nonOverdraftIds.add(((GalraVexParams) item).getAccountId());
            }

            // Corporate cards already shown as offers or as non-overdraft credit products are left out
            List melsaTra = excludeProducts((List) products, offersIds, nonOverdraftIds);
            // Groups are appended in a fixed order: corporate cards, offers, then loans, credit
            // lines, product items and overdrafts.
            ProductGroups productFeed = new ProductGroups();

            // An empty corporate card list or an empty offer list adds no group.
            if (!melsaTra.isEmpty()) {
                productFeed.add(new ProductGroups(melsaTra));
            }
            if (!offersRaw.isEmpty()) {
                productFeed.add(new ProductGroups(offersRaw));
            }

            // Once any card-type item exists, all four type groups are added, even the empty ones.
            // For example, a single LoanFeedItem yields a loan group followed by empty credit
            // line, product and overdraft groups.
            if (!cardsRaw.isEmpty()) {
                List deposits = new ArrayList();
                for (Object item : cardsRaw) {
                    if (item instanceof LoanFeedItem) {
                        deposits.add(item);
                    }
                }
                productFeed.add(new ProductGroups(new List[]{deposits}));

                List creditLines = new ArrayList();
                for (Object item : cardsRaw) {
                    if (item instanceof CreditLineFeedItem) {
                        creditLines.add(item);
                    }
                }
                productFeed.add(new ProductGroups(new List[]{creditLines}));

                List productItems = new ArrayList();
                for (Object item : cardsRaw) {
                    if (item instanceof ProductItem) {
                        productItems.add(item);
                    }
                }
                productFeed.add(new ProductGroups(new List[]{productItems}));

                List overdraftsList = new ArrayList();
                for (Object item : cardsRaw) {
                    if (item instanceof OverdraftFeedItem) {
                        overdraftsList.add(item);
                    }
                }
                productFeed.add(new ProductGroups(new List[]{overdraftsList}));
            }

            return productFeed;
        });

        // The scheduler setup is applied before subscribing, so the callbacks below run on
        // whatever threads applySchedulers configures.
        Observable sharedFeed = SchedulerExtKt.applySchedulers(feedState);

        Disposable disposable = sharedFeed.subscribe(
                value -> {
                    // The feed is stored before updateItems, which reads its titles from
                    // currentState. Storing it also lets later page and expansion events re-render
                    // the same feed.
                    ProductGroups feed = (ProductGroups) value;
                    ProductsPresenter.this.currentState = feed;
                    updateItems();
                    ProductsView view = getView();
                    if (view != null) {
                        // toItems receives a zero amount, the expansion map, the selected product
                        // id and an ExpandedStateSetter. Through that setter, positions reported
                        // during rendering are marked expanded in the map.
                        view.showProducts(feed.toItems(BigDecimal.ZERO, true, getSelectedTitle(),
                                expandedStates, productViewModel.invoke().getSelectedProductId(),
                                new ExpandedStateSetter(ProductsPresenter.this)));
                    }

                    ProductsPresenter.this.currentState = feed;
                    ProductsView loadingView = getView();
                    if (loadingView != null) {
                        // On both the success path and the error path, loading and progress are
                        // cleared only after the outcome has been shown.
                        loadingView.setLoading24(false);
                    }

                    ProductsView progressView = getView();
                    if (progressView != null) {
                        progressView.hideProgress();
                    }
                },
                error -> {
                    BaseView view = getView();
                    if (view != null) {
                        // The failure is converted to an API error carrying productsLoadError and
                        // shown through the BaseView contract.
                        view.showError(ThrowableKt.toApiError((Throwable) error, ResourceIds.productsLoadError));
                    }

                    ProductsView loadingView = getView();
                    if (loadingView != null) {
                        loadingView.setLoading24(false);
                    }

                    ProductsView progressView = getView();
                    if (progressView != null) {
                        progressView.hideProgress();
                    }
                }
        );

        // The subscription is handed to the base presenter through addDisposable, and each
        // attachView adds one more.
        addDisposable(disposable);
    }

    /**
     * These static accessors let ExpandedStateSetter and the two function reference classes reach
     * the private map and the private method.
     */
    public static final HashMap access$getExpandedStates(ProductsPresenter presenter) {
        return presenter.expandedStates;
    }

    public static final Integer access$getLastElementPosition(ProductsPresenter presenter) {
        return presenter.getLastElementPosition();
    }

    /**
     * Rebuilds the entries as one default NewItem followed by a SavedItem for each feed title,
     * with ids 0, 1, 2 and so on in title order. With no feed, only the default entry is built.
     */
    private void updateItems() {
        ProductGroups productFeed = currentState;
        List<String> titles2 = productFeed != null ? productFeed.getTitles() : null;
        List newItems = new ArrayList();

        newItems.add(new ListItem.NewItem(0, resourceManager.getString(ResourceIds.defaultFilterTitle), 1, null));

        if (titles2 != null) {
            int index = 0;
            for (String title : titles2) {
                newItems.add(new ListItem.SavedItem(index, title));
                index++;
            }
        }

        this.items = newItems;

        // selectedPos becomes the index of the first entry whose id equals the selected item's id,
        // or stays -1 when nothing matches, and that index is what showItems receives.
        int selectedPos = -1;
        int position = 0;
        for (Object item : newItems) {
            if (((ListItem) item).getId() == this.selectedItem.getId()) {
                selectedPos = position;
                break;
            }
            position++;
        }

        ProductsView view = getView();
        if (view != null) {
            view.showItems(this.items, selectedPos);
        }
    }

    /**
     * Reports where getPositionOf finds the selected product id in the current feed, or null while
     * no feed has loaded.
     */
    private Integer getLastElementPosition() {
        ProductGroups productFeed = this.currentState;
        return productFeed != null ? productFeed.getPositionOf(this.productViewModel.invoke().getSelectedProductId()) : null;
    }

    public void attachView(ProductsView view) {
        super.attachView(view);

        // The enter transition is postponed only when a feed from an earlier attach is already
        // held. Products then load again and the expanded-state listener is installed.
        if (this.currentState != null) {
            view.postponeEnterTransition();
        }

        loadProducts();
        view.setExpandedStatesListener(new LastElementPositionRef(this));
    }

    /**
     * Chooses the action from the number of attached cards. With none it shows an error, with two
     * or more it asks for an account choice, and with exactly one it opens that card's details,
     * with isClosed true only when its status is CLOSED.
     */
    public final void onCardsAttached(List<ChatMessage> attachedCards, String accountId) {
        if (attachedCards.isEmpty()) {
            ProductsView view = this.getView();
            if (view != null) {
                view.showErrorById(ResourceIds.noAttachedCardsError);
            }
        } else if (attachedCards.size() > 1) {
            ProductsView view = this.getView();
            if (view != null) {
                view.showAccountSelection(accountId);
            }
        } else {
            ChatMessage card = CollectionsKt.first(attachedCards);
            ProductsView view = this.getView();
            if (view != null) {
                view.showCardDetails(card.getId(), accountId, card.getStatus() == CardStatus.CLOSED);
            }
        }
    }

    public final void onProductClicked(ShadowCardLayout containerView, FeedItemFormatter product) {
        ProductsView view = this.getView();
        if (view != null) {
            // Passes the click on with the current selected title, and nothing is re-rendered.
            view.showProductDetails(containerView, product, this.getSelectedTitle());
        }
    }

    /**
     * Records the flag, then re-renders from currentState. This default-argument toItems call
     * omits the selected product id and the expansion callback. Before the first feed, only the
     * map changes.
     */
    public final void onExpandedChanged(int position, boolean isExpanded) {
        this.expandedStates.put(position, isExpanded);
        ProductGroups productFeed = this.currentState;
        if (productFeed != null) {
            ProductsView view = this.getView();
            if (view != null) {
                view.showProducts(ProductGroups.toItems$default(productFeed, BigDecimal.ZERO, true, this.getSelectedTitle(), this.expandedStates, null, null, 48, null));
            }
        }
    }

    public final void onRetry() {
        // Only delegates to refresh on the supplied presenter; this presenter's state changes only
        // when its balance subscription emits.
        this.productViewModel.invoke().refresh();
    }

    /**
     * Looks for the entry whose id is the position minus one. For example, page 2 looks for id 1,
     * which updateItems gives to the second feed title. When no entry matches, selectedItem is
     * kept, but the feed is still re-rendered.
     */
    public final void onPageSelected(int position) {
        Object selected;
        Iterator iter = this.items.iterator();

        // The do-while checks hasNext before reading an entry, so an empty items list leaves
        // selected null.
        do {
            if (!iter.hasNext()) {
                selected = null;
                break;
            }

            selected = iter.next();
        } while (((ListItem) selected).getId() != position - 1);

        ListItem selectedItem;
        if ((selectedItem = (ListItem) selected) != null) {
            this.selectedItem = selectedItem;
        }

        ProductGroups productFeed = this.currentState;
        if (productFeed != null) {
            ProductsView view = this.getView();
            if (view != null) {
                view.showProducts(ProductGroups.toItems$default(productFeed, BigDecimal.ZERO, true, this.getSelectedTitle(), this.expandedStates, null, null, 48, null));
            }
        }
    }

    @Override
    public void onViewCreate() {
        ProductsView view = this.getView();
        if (view != null) {
            // Installs the position callback when the view is created. The callback reads
            // currentState each time the view invokes it, not at install time.
            view.setOnCreateListener(new LastElementPositionCreateRef(this));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
