/*
 * Drives a card statement screen: it holds the current transaction filter, loads transactions page
 * by page through the interactor, and pushes items, loading and empty states and errors to the
 * bound view. setCategory, setDateRange, setQuery and refresh store a filter in the filter field
 * and emit it on a BehaviorSubject. Once bindView has subscribed, each emission stores that filter
 * again and resets the pager. The subject keeps the latest value, so an emission made before
 * bindView is applied when the subscription starts. The pager's page-request callback writes the
 * page into the filter and calls loadPage, which chains the transactions request, a month-totals
 * request and list building before handing the page back to the pager.
 */
package app.cardstatement;

import app.base.BasePresenter;

import app.date.DateUtils;

import app.keys.ContentItem;

import app.loading.EmptyItem;

import app.operation2.OperationMapper;

import paging.PagingLoadUtils;

import dates.DateRange;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;

import app.api2.CategoryService;

import transactionfilter.ObdeDexTransactionFilterParam;

import transactiontype.TransactionType;

import obdedex.transaction.ObdeDexTransactionItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class CardStatementPresenter extends BasePresenter<CardStatementView, CategoryService> {
    private final String accountCurrency;
    private final Date cardExpireDate;
    private final Date cardOpenDate;
    /**
     * Current filter. Every request reads this field, and each change replaces it with a new copy,
     * including changes made by the callbacks through setFilterState.
     */
    private ObdeDexTransactionFilterParam filter;
    /**
     * Keeps the latest emitted filter and replays it to a new subscriber; it holds no value until
     * a setter or refresh is called.
     */
    private final BehaviorSubject<ObdeDexTransactionFilterParam> filterSubject;
    private final String maskedCardNumber;
    /**
     * Shared with the view through setTransactionsPager, and read by CategorizedTransactionsMapper
     * to get the items already shown.
     */
    private final PagingLoadUtils<ContentItem> transactionsPager;

    /**
     * Each object parameter is null-checked and a null one throws at once. cardId only seeds the
     * initial filter and is later read back from the filter when transaction details open.
     */
    public CardStatementPresenter(CategoryService interactor, long cardId, String maskedCardNumber, Date cardOpenDate, String accountCurrency, Date cardExpireDate) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(maskedCardNumber, "maskedCardNumber");
        Intrinsics.checkNotNullParameter(cardOpenDate, "cardOpenDate");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        Intrinsics.checkNotNullParameter(cardExpireDate, "cardExpireDate");
        this.maskedCardNumber = maskedCardNumber;
        this.cardOpenDate = cardOpenDate;
        this.accountCurrency = accountCurrency;
        this.cardExpireDate = cardExpireDate;
        this.filter = ObdeDexTransactionFilterParam.Companion.create(cardId);
        BehaviorSubject<ObdeDexTransactionFilterParam> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.filterSubject = subject;
        this.transactionsPager = new PagingLoadUtils<>(50);
    }

    /**
     * Hands the pager to the view and installs its page-request and items-changed callbacks;
     * bindView calls this each time a view is bound.
     */
    private void bindPagingCallbacks() {
        Object view = getView();
        if (view != null) {
            ((CardStatementView) view).setTransactionsPager(this.transactionsPager);
        }
        final class PageRequestListener extends Lambda implements Function2 {
            PageRequestListener() {
                super(2);
            }

            /**
             * Stores a copy of the filter built from the requested page, so loadPage, which reads
             * the filter field, asks for that page; pageSize is not used.
             */
            public final void changePage(int page, int pageSize) {
                CardStatementPresenter cardStatementPresenter = CardStatementPresenter.this;
                setFilterState(cardStatementPresenter, ObdeDexTransactionFilterParam.copy$default(getFilter(cardStatementPresenter), (Long) null, (DateRange) null, (TransactionType) null, (String) null, 0L, 0, page, 63, (Object) null));
                // Must follow the filter update, because loadPage builds its request from the
                // filter field and not from the page argument.
                loadPageFromCallback(CardStatementPresenter.this, page);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                changePage(((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        this.transactionsPager.setOnPageRequested(new PageRequestListener());
        final class ItemsListener extends Lambda implements Function1 {
            ItemsListener() {
                super(1);
            }

            /**
             * Sends the pager's whole item list to the view and turns on the empty state when that
             * list has no items; each call is skipped while no view is bound.
             */
            public final void showItems(List<? extends ContentItem> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                Object view = getView(CardStatementPresenter.this);
                if (view != null) {
                    ((CardStatementView) view).showTransactions(items);
                }
                Object view2 = getView(CardStatementPresenter.this);
                if (view2 != null) {
                    ((CardStatementView) view2).setEmptyState(items.isEmpty());
                }
            }

            @Override
            public Object invoke(Object obj) {
                showItems((List) obj);
                return Unit.INSTANCE;
            }
        }
        this.transactionsPager.setOnItemsChanged(new ItemsListener());
    }

    private void observeFilterChanges() {
        // The second observeOn wins for the subscriber, so applyFilter always runs on the main
        // thread.
        Observable filterUpdates = this.filterSubject.observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class FilterListener extends Lambda implements Function1 {
            FilterListener() {
                super(1);
            }

            /**
             * Stores the emitted filter, then resets the pager so paging starts over under that
             * filter.
             */
            public final void applyFilter(ObdeDexTransactionFilterParam filter) {
                CardStatementPresenter cardStatementPresenter = CardStatementPresenter.this;
                Intrinsics.checkNotNull(filter);
                setFilterState(cardStatementPresenter, filter);
                getPagingList(CardStatementPresenter.this).reset();
            }

            @Override
            public Object invoke(Object obj) {
                applyFilter((ObdeDexTransactionFilterParam) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 lambda = new FilterListener();
        Consumer consumer = new Consumer() {
            public final void accept(Object value) {
                lambda.invoke(value);
            }
        };
        final class FilterErrorListener extends Lambda implements Function1 {
            FilterErrorListener() {
                super(1);
            }

            /**
             * Under Rx rules an error ends this subscription, and later filter emissions are no
             * longer observed; this handler does nothing with the error.
             */
            public final void onError(Throwable error) {
            }

            @Override
            public Object invoke(Object obj) {
                onError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 lambda2 = new FilterErrorListener();
        Disposable disposable = filterUpdates.subscribe(consumer, new Consumer() {
            public final void accept(Object value) {
                lambda2.invoke(value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Registers the subscription with the base presenter's disposables.
        addDisposable(disposable);
    }

    // Keeps the requested range within the card's lifetime, ending no later than today.
    private DateRange clampDateRange(DateRange dates) {
        // Today is only the default end; an explicit end is kept unless it is later than the
        // expiry date.
        Date endDate = DateUtils.instance.getToday();
        Date startDate = dates.getStartDate();
        // A missing start defaults to the card open date, so a range with neither bound becomes
        // open date to today, or to expiry if today is past it.
        if (startDate == null) {
            startDate = this.cardOpenDate;
        }
        Date requestedEndDate = dates.getEndDate();
        if (requestedEndDate != null) {
            endDate = requestedEndDate;
        }
        // A start earlier than the open date is raised to the open date.
        if (this.cardOpenDate.compareTo(startDate) > 0) {
            startDate = this.cardOpenDate;
        }
        if (endDate.compareTo(this.cardExpireDate) > 0) {
            endDate = this.cardExpireDate;
        }
        // If start ends up after end, start collapses onto end. For example, a range lying wholly
        // before the card opened has its start raised to the open date, past its own end, so it
        // returns start equal to that requested end.
        return dates.copy(startDate.compareTo(endDate) > 0 ? endDate : startDate, endDate);
    }

    // Accessors used by the callback classes.
    public static final ObdeDexTransactionFilterParam getFilter(CardStatementPresenter presenter) {
        return presenter.filter;
    }

    public static final CategoryService getInteractor(CardStatementPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final PagingLoadUtils getPagingList(CardStatementPresenter presenter) {
        return presenter.transactionsPager;
    }

    /**
     * May return null while no view is bound, which is why every caller null-checks the result.
     */
    public static final CardStatementView getView(CardStatementPresenter presenter) {
        return presenter.getView();
    }

    public static final void loadPageFromCallback(CardStatementPresenter presenter, int page) {
        presenter.loadPage(page);
    }

    public static final void setFilterState(CardStatementPresenter presenter, ObdeDexTransactionFilterParam filter) {
        presenter.filter = filter;
    }

    private void loadPage(final int index) {
        // The filter field is read once here, when loadPage runs.
        Single transactions = ((CategoryService) getInteractor()).getTransactions(this.filter);
        final Function1 function1 = new TransactionsMapFunction(OperationMapper.instance);
        // OperationMapper turns the raw response list into transaction items before the totals
        // step.
        Single map = transactions.map(p0 -> loadPage$lambda$7(function1, p0));
        final class PageItemsLoader extends Lambda implements Function1 {
            PageItemsLoader() {
                super(1);
            }

            private static List invoke$lambda$0(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) $tmp0.invoke(p0);
            }

            public final SingleSource<? extends List<ContentItem>> invoke(List<ObdeDexTransactionItem> transactions) {
                Intrinsics.checkNotNullParameter(transactions, "transactions");
                // Reads the filter again when the transactions arrive, so the totals request uses
                // whatever filter is current at that moment.
                Single monthTotals = getInteractor(CardStatementPresenter.this).getMonthTotalAmounts(getFilter(CardStatementPresenter.this));
                // Combines this page's transactions with the month totals into the page's content
                // items.
                final Function1 categorizedTransactionsMapper = new CategorizedTransactionsMapper(CardStatementPresenter.this, transactions);
                return monthTotals.map(p0 -> invoke$lambda$0(categorizedTransactionsMapper, p0));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke((List) obj);
            }
        }
        final Function1 lambda = new PageItemsLoader();
        // The totals request starts only after the transactions request succeeds; a failure in
        // either step reaches PageErrorListener.
        Single flatMap = map.flatMap(p0 -> loadPage$lambda$9(lambda, p0));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        Single scheduled = ObservableUtils.applySchedulers(flatMap);
        final class LoadingStartListener extends Lambda implements Function1 {
            LoadingStartListener() {
                super(1);
            }

            public final void onLoadingStarted(Disposable disposable) {
                // Puts EmptyItem into the pager as the loading marker as soon as the chain is
                // subscribed, before any result arrives.
                getPagingList(CardStatementPresenter.this).showLoading(EmptyItem.INSTANCE);
            }

            @Override
            public Object invoke(Object obj) {
                onLoadingStarted((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 lambda2 = new LoadingStartListener();
        Single withLoading = scheduled.doOnSubscribe(new Consumer() {
            public final void accept(Object value) {
                lambda2.invoke(value);
            }
        });
        final class PageLoadedListener extends Lambda implements Function1 {
            PageLoadedListener() {
                super(1);
            }

            public final void onItemsLoaded(List<ContentItem> list) {
                PagingLoadUtils pagingList = getPagingList(CardStatementPresenter.this);
                int page = index;
                Intrinsics.checkNotNull(list);
                // The third argument is whether the loaded list is empty, so a page of zero items
                // passes true.
                pagingList.onPageLoaded(page, list, list.isEmpty());
            }

            @Override
            public Object invoke(Object obj) {
                onItemsLoaded((List) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 lambda3 = new PageLoadedListener();
        Consumer consumer = new Consumer() {
            public final void accept(Object value) {
                lambda3.invoke(value);
            }
        };
        final class PageErrorListener extends Lambda implements Function1 {
            PageErrorListener() {
                super(1);
            }

            /**
             * Shows the load error message, lets the pager record the failure, and only then sets
             * the empty state from the pager's items as they stand after that.
             */
            public final void onLoadError(Throwable error) {
                Object view = getView(CardStatementPresenter.this);
                if (view != null) {
                    ((CardStatementView) view).showErrorById(ResourceIds.loadErrorMessage);
                }
                getPagingList(CardStatementPresenter.this).onPageLoadFailed();
                Object view2 = getView(CardStatementPresenter.this);
                if (view2 != null) {
                    ((CardStatementView) view2).setEmptyState(getPagingList(CardStatementPresenter.this).getState().isEmpty());
                }
            }

            @Override
            public Object invoke(Object obj) {
                onLoadError((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        final Function1 lambda4 = new PageErrorListener();
        Disposable disposable = withLoading.subscribe(consumer, new Consumer() {
            public final void accept(Object value) {
                lambda4.invoke(value);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final List loadPage$lambda$7(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) $tmp0.invoke(p0);
    }

    private static final SingleSource loadPage$lambda$9(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    @Override
    public void bindView(CardStatementView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        // Shows the current filter before subscribing; the subject may then replay a filter
        // emitted earlier.
        view.showFilter(this.filter);
        observeFilterChanges();
        bindPagingCallbacks();
    }

    public final void setCategory(TransactionType category) {
        Intrinsics.checkNotNullParameter(category, "category");
        // The field is set before the emission, so a page request that arrives before the
        // subscriber runs already uses the new category.
        ObdeDexTransactionFilterParam copy$default = ObdeDexTransactionFilterParam.copy$default(this.filter, (Long) null, (DateRange) null, category, (String) null, 0L, 0, 0, 123, (Object) null);
        this.filter = copy$default;
        this.filterSubject.onNext(copy$default);
    }

    public final void setDateRange(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // The date range is clamped to the card's dates before it goes into the filter.
        ObdeDexTransactionFilterParam copy$default = ObdeDexTransactionFilterParam.copy$default(this.filter, (Long) null, clampDateRange(dates), (TransactionType) null, (String) null, 0L, 0, 0, 125, (Object) null);
        this.filter = copy$default;
        this.filterSubject.onNext(copy$default);
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Like setCategory and setDateRange, the query is stored in this.filter at once and then
        // emitted.
        ObdeDexTransactionFilterParam copy$default = ObdeDexTransactionFilterParam.copy$default(this.filter, (Long) null, (DateRange) null, (TransactionType) null, query, 0L, 0, 0, 119, (Object) null);
        this.filter = copy$default;
        this.filterSubject.onNext(copy$default);
    }

    public final void refresh() {
        // Re-emits the unchanged filter, which makes the subscriber reset the pager just as it
        // does for a real change.
        this.filterSubject.onNext(this.filter);
    }

    public final void onTransactionClicked(ObdeDexTransactionItem item) {
        openTransactionDetails(item);
    }

    public final void openTransactionDetails(ObdeDexTransactionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Object view = getView();
        // The card id comes from the filter and is converted to text; nothing happens while no
        // view is bound.
        if (view != null) {
            ((CardStatementView) view).showTransactionDetails(String.valueOf(this.filter.getCardId()), item.getId(), this.maskedCardNumber, this.accountCurrency);
        }
    }
}
