/*
 * Shows a card-attach screen built from grouped products and keeps it in step with product,
 * selection and client-notification changes. On attach it subscribes to the product presenter's
 * balance stream, maps each (amount, product list) pair through ProductGrouper into (amount,
 * ProductGroups), and renders the result through ProductGroupsHandler, which also caches the
 * amount and groups. updateSelection and SelectionRecorder both write the shared selectedPositions
 * map, so a regrouping keeps earlier checks. Client notifications, throttled to one per 50 ms,
 * trigger a count load whose value is passed to scrollTo. Count loads live in the local
 * subscriptions container, while the product and client streams are registered through
 * addDisposable.
 */
package app.cards.attach;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.api2.CounterProvider;

import app.base.BasePresenter;
import app.base.BaseView;

import app.events5.EventRelay;

import app.resources.ResourceIds;

import app.util.StringExtKt;
import app.util.ThrowableKt;

import kotlin.Pair;
import kotlin.Unit;

import cards.ChatMessage;

import app.model.enums.CardStatus;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import kotlin.collections.CollectionsKt;

import lifecycle.ViewLifecycleBinder;

import notifier.ClientNotificationsChange;

import product.items.FeedItemFormatter;
import product.items.ProductGroups;

import products.list.ProductListPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import rx.ObservableExt;
import app.rx.ObservableUtils;

import app.session.SessionManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CardAttachPresenter extends BasePresenter<ShadowCardView, CounterProvider> {

    /**
     * The product list presenter is obtained by calling this supplier at each use and is never
     * stored in a field of this class.
     */
    private final Function0<ProductListPresenter> productViewModel;
    /**
     * Holds only the count loads started by loadCards, so refreshOnResume and detachView can
     * cancel them without touching the product and client streams.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private final EventRelay<ClientNotificationsChange> clientNotifier;
    private final SessionManager session;
    /**
     * Maps a list position to its checked state. Writing the same position again overwrites the
     * old entry. The map is passed into every regrouping, so selections carry over to the next
     * product emission.
     */
    private HashMap<Integer, Boolean> selectedPositions = new HashMap<>();
    /**
     * productList and amount are written by ProductGroupsHandler after it renders an emission and
     * stay null until then. While productList is null, updateSelection skips re-rendering and
     * getLastElementPosition returns null.
     */
    private ProductGroups productList;
    private BigDecimal amount;

    public CardAttachPresenter(
            CounterProvider counterInteractor,
            EventRelay<ClientNotificationsChange> clientNotificationsChangeNotifier,
            SessionManager session,
            Function0<ProductListPresenter> productViewModel
    ) {
        super(counterInteractor);
        this.clientNotifier = clientNotificationsChangeNotifier;
        this.session = session;
        this.productViewModel = productViewModel;
    }

    @Override
    public void onViewCreate() {
        ShadowCardView view = getView();
        if (view != null) {
            // The listener is a function reference to getLastElementPosition bound to this
            // presenter, not a handler with its own logic.
            view.setOnClickListener(new LastElementPositionRefAlt(this));
        }

    }

    public void attachView(ShadowCardView view) {
        super.attachView(view);
        // The enter transition is postponed only when a grouped list already exists. Both product
        // handlers call hideLoading after the next emission or error.
        if (productList != null) {
            view.postponeEnterTransition();
        }
        subscribeProductGroups();
        subscribeClientChanges();
        showUserName();
        // The view gets the lookup as a function rather than a number, so each call reads whatever
        // productList holds at that moment.
        view.setTitleColor(new LastElementPositionRef(this));
    }

    public final void onCancelClick() {
        ShadowCardView view = getView();
        if (view != null) {
            view.showEmpty();
        }
    }

    private final void showUserName() {
        // The SHORT_NAME entry in the session extras is used first; the client's short name is the
        // fallback only when that entry is absent.
        String name = this.session.getSessionData().getExtras().get("SHORT_NAME");
        if (name == null) {
            name = this.session.getSessionData().getClient().getShortName();
        }

        // The first word of the full name stays whole, every further word is reduced to its initial
        String padded = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);
        int index = 0;
        // The split uses a plain space with no limit, so the full name "Ab Cd Ef" becomes "Ab C.
        // E. " with a trailing space. A double space produces an empty part, which adds ". " on
        // its own.
        for (Object item : StringsKt.split(this.session.getSessionData().getUser().getFullName(), new String[]{" "}, false, 0)) {
            String space;
            // The counter goes negative only after int overflow, and in that case
            // throwIndexOverflow raises instead of appending.
            if (index >= 0) {
                String part = (String) item;
                if (index == 0) {
                    space = part + " ";
                } else {
                    space = StringsKt.take(part, 1) + ". ";
                }
                padded = padded + space;
                ++index;
            } else {
                CollectionsKt.throwIndexOverflow();
            }
        }

        ShadowCardView view = getView();
        if (view != null) {
            // The subtitle shows the short name, and the hint below shows the abbreviated full
            // name. getView is read again before each call.
            view.showSubtitle(name);
        }

        view = getView();
        if (view != null) {
            view.showHint(padded);
        }
    }

    private final void subscribeClientChanges() {
        // attachView calls this after super.attachView, so requireView finds the attached view.
        // throttleFirst lets only the first event of each 50 ms window through, so a burst of
        // notifications leads to one count reload.
        Observable events = ViewLifecycleBinder.bindToView(this.clientNotifier.getEvents(), this.requireView()).throttleFirst(50L, TimeUnit.MILLISECONDS);
        Function1 observer = new ClientChangeObserver();
        Consumer onSuccess = o -> acceptClientChange(observer, o);
        Function1 observerError = new ClientChangeErrorHandler();
        // Errors on this stream go to ClientChangeErrorHandler, which does nothing with them.
        Disposable it = events.subscribe(onSuccess, o -> acceptClientChangeError(observerError, o));
        this.addDisposable(it);
    }

    private final void subscribeProductGroups() {
        // productViewModel is a Function0, so the presenter is fetched through invoke() on every use.
        Observable products = this.productViewModel.invoke().getBalanceStream();
        Function1 map = ProductGrouper.INSTANCE;
        // Every emission is regrouped from scratch by the stateless ProductGrouper before it is
        // moved to the main thread and handled.
        products = products.map(Lambda -> applyGrouping(map, Lambda));
        products = ObservableExt.observeOnMain(products);
        Function1 onSuccess = new ProductGroupsHandler();
        Consumer onNext = o -> acceptProductGroups(onSuccess, o);
        Function1 onError = new ProductGroupsErrorHandler();
        Disposable it = products.subscribe(onNext, o -> acceptProductGroupsError(onError, o));
        this.addDisposable(it);
    }

    public final void showCardsForAccount(List<ChatMessage> attachedCards, String accountId) {
        // The size picks the view: two or more cards show the account id as a title; exactly one
        // shows that card's details, with the third argument true only when its status is CLOSED;
        // an empty list shows the noAttachedCards error.
        if (attachedCards.size() > 1) {
            ShadowCardView view = getView();
            if (view != null) {
                view.showTitle(accountId);
            }
        } else if (attachedCards.size() == 1) {
            ChatMessage card = CollectionsKt.first(attachedCards);
            ShadowCardView view = getView();
            if (view != null) {
                view.showDetails(card.getId(), accountId, card.getStatus() == CardStatus.CLOSED);
            }
        } else {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.noAttachedCards);
            }
        }
    }

    public final void refreshOnResume() {
        // Clearing first disposes any count load still running, so only the new load's result
        // reaches scrollTo.
        this.subscriptions.clear();
        this.loadCards();
    }

    private final void loadCards() {
        // The count observable is turned into a Single, and its single value becomes the position
        // LastPositionHandler scrolls to.
        Single count = ObservableUtils.toSingle(this.getInteractor().getCount());
        Function1 onSuccess = new LastPositionHandler();
        Consumer onSuccess2 = o -> acceptPosition(onSuccess, o);
        Function1 onError = new CardsErrorHandler();
        Disposable it = count.subscribe(onSuccess2, o -> acceptCardsError(onError, o));
        // The disposable goes into subscriptions rather than through addDisposable, so
        // refreshOnResume and detachView can cancel it.
        DisposableKt.addTo(it, this.subscriptions);
    }

    private final Integer getLastElementPosition() {
        ProductGroups groups = this.productList;
        // Finds the selected product id in the last cached grouping. Before the first emission
        // there is no grouping, so the result is null.
        return groups != null ? groups.indexOfProduct(this.productViewModel.invoke().getSelectedProductId()) : null;
    }

    public final void showProductDetails(ShadowCardLayout elementContainer, FeedItemFormatter product) {
        ShadowCardView view = getView();
        if (view != null) {
            view.bindCard(elementContainer, product);
        }

    }

    public final void updateSelection(int position, boolean isChecked) {
        // The selection is stored even while productList is null, and the first
        // ProductGroupsHandler render then applies it.
        this.selectedPositions.put(position, isChecked);
        ProductGroups groups = this.productList;
        if (groups != null) {
            BigDecimal current = this.amount;
            BigDecimal value;
            // If the cached amount is missing, the list is regrouped with zero as the amount.
            if (current == null) {
                value = BigDecimal.ZERO;
            } else {
                value = current;
            }

            // Re-renders from the cached groups with the updated selections. Unlike the handler's
            // render, the selected product id and the selection callback are passed as null here.
            List items = ProductGroups.groupItems$default(groups, value, false, null, this.selectedPositions, null, null, 52, null);
            if (items != null) {
                ShadowCardView view = this.getView();
                if (view != null) {
                    view.showList(items);
                }
            }
        }

    }
    
    /**
     * ProductGroupsHandler and the error handler turn refreshing off again.
     */
    public final void reloadAfterUpdate() {
        ShadowCardView view = getView();
        if (view != null) {
            view.setRefreshing(true);
        }

        // Both the product list and the count are reloaded. The count goes through loadCards, so
        // this load also joins subscriptions.
        this.productViewModel.invoke().refresh();
        this.loadCards();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Only the count loads are cleared here; the product and client streams were registered
        // with addDisposable in the base presenter.
        this.subscriptions.clear();
    }

    /**
     * These static helpers adapt the Function1 handlers to the mapper and consumer shapes that the
     * RxJava streams accept. Each one only invokes its handler, and applyGrouping casts the result
     * to the Pair the stream carries.
     */
    private static final Pair applyGrouping(Function1 function, Object p0) {
        return (Pair) function.invoke(p0);
    }

    private static final void acceptProductGroups(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void acceptProductGroupsError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void acceptPosition(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void acceptCardsError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void acceptClientChange(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void acceptClientChangeError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    /**
     * These static accessors let the inner handlers, SelectionRecorder and the function references
     * in this package read or write this presenter's private state.
     */
    public static final HashMap access$getSelectedPositions$p(CardAttachPresenter $this) {
        return $this.selectedPositions;
    }

    public static final Integer access$getLastElementPosition$p(CardAttachPresenter $this) {
        return $this.getLastElementPosition();
    }

    public static final Function0 access$getProductViewModel$p(CardAttachPresenter $this) {
        return $this.productViewModel;
    }

    public static final ShadowCardView access$getView(CardAttachPresenter $this) {
        return $this.getView();
    }

    public static final void access$setAmount$p(CardAttachPresenter $this, BigDecimal amount) {
        $this.amount = amount;
    }

    public static final void access$setProductList$p(CardAttachPresenter $this, ProductGroups productList) {
        $this.productList = productList;
    }

    public static final void access$reloadCards(CardAttachPresenter $this) {
        $this.loadCards();
    }

    /**
     * Every client notification causes a fresh count load, whatever the event contains.
     */
    private final class ClientChangeObserver extends Lambda implements Function1 {
        ClientChangeObserver() {
            super(1);
        }

        public final void invoke(ClientNotificationsChange notification) {
            CardAttachPresenter.access$reloadCards(CardAttachPresenter.this);
        }

        @Override
        public Object invoke(Object o) {
            invoke((ClientNotificationsChange) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Failures on the client-change stream are absorbed here without any view update.
     */
    private final class ClientChangeErrorHandler extends Lambda implements Function1 {
        ClientChangeErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable error) {
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * The order matters: stop refreshing, render using the current selections and selected product
     * id, then store amount and groups for updateSelection, and finally signal hideLoading.
     */
    private final class ProductGroupsHandler extends Lambda implements Function1 {
        ProductGroupsHandler() {
            super(1);
        }

        /**
         * Unpacks the (amount, groups) pair produced by ProductGrouper.
         */
        public final void invoke(Pair<? extends BigDecimal, ProductGroups> pair) {
            BigDecimal decimal = pair.component1();
            ProductGroups groups = pair.component2();
            ShadowCardView view = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (view != null) {
                view.setRefreshing(false);
            }
            ShadowCardView listView = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (listView != null) {
                // SelectionRecorder is passed into the grouping, so any position it reports is
                // stored as selected in the same map that is being passed in.
                listView.showList(ProductGroups.groupItems$default(groups, decimal, false, null,
                        CardAttachPresenter.access$getSelectedPositions$p(CardAttachPresenter.this),
                        ((ProductListPresenter) CardAttachPresenter.access$getProductViewModel$p(CardAttachPresenter.this).invoke()).getSelectedProductId(),
                        new SelectionRecorder(CardAttachPresenter.this), 4, null));
            }
            // Caching happens after showList, so getLastElementPosition still sees the previous
            // grouping during this render.
            CardAttachPresenter.access$setAmount$p(CardAttachPresenter.this, decimal);
            CardAttachPresenter.access$setProductList$p(CardAttachPresenter.this, groups);
            ShadowCardView readyView = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (readyView != null) {
                readyView.hideLoading();
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Pair) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * On failure the error is shown with productsLoadError passed along, and hideLoading is
     * still called, just as on success.
     */
    private final class ProductGroupsErrorHandler extends Lambda implements Function1 {
        ProductGroupsErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable error) {
            BaseView view = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (view != null) {
                view.showError(ThrowableKt.toErrorMessage(error, ResourceIds.productsLoadError));
            }
            ShadowCardView readyView = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (readyView != null) {
                readyView.setRefreshing(false);
                readyView.hideLoading();
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    private final class LastPositionHandler extends Lambda implements Function1 {
        LastPositionHandler() {
            super(1);
        }

        /**
         * The interactor's count is used directly as the scroll target position.
         */
        public final void invoke(Integer count) {
            ShadowCardView view = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (view != null) {
                view.scrollTo(count);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Integer) o);
            return Unit.INSTANCE;
        }
    }

    private final class CardsErrorHandler extends Lambda implements Function1 {
        CardsErrorHandler() {
            super(1);
        }

        public final void invoke(Throwable error) {
            BaseView view = CardAttachPresenter.access$getView(CardAttachPresenter.this);
            if (view != null) {
                // A failed count load shows counterLoadError instead of the message from the
                // throwable.
                view.showErrorById(ResourceIds.counterLoadError);
            }
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }
    }
}
