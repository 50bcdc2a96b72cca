/*
 * Loads a credit account's payment history, shows its schedule entries and filters the payment
 * list to the year the user picks. attachView starts two flows. loadHistory fetches tranches from
 * BeneficiaryService, maps them into a pair of schedule entries and payment items, stores the
 * items and pushes the entries to the view. observeYearFilter listens to yearSubject and, for each
 * year, filters the stored items and shows the result. selectEntry is the only place that feeds
 * yearSubject, so the payment list appears after a selection rather than on load. The static
 * accept* adapters wrap the inner Lambda handlers into Rx Consumers.
 */
package credit.history;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.api2.BeneficiaryService;
import app.base.BasePresenter;
import app.base.BaseView;
import app.credit.schedule.CreditScheduleMapper;
import app.model.enums.LoanStatus;
import app.resources.ResourceIds;
import app.rx.ObservableHelper;
import app.rx.ObservableUtils;
import app.util.DateUtils;

import kotlin.Pair;
import kotlin.Unit;

import credit.schedule.CreditPaymentScheduleItem;
import credit.schedule.CreditScheduleEntry;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

import java.util.Calendar;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CreditHistoryPresenter extends BasePresenter<CreditHistoryView, BeneficiaryService> {
    private final long accountId;
    @NotNull
    private final LoanStatus creditStatus;
    @NotNull
    private final String currency;
    /**
     * Passed through unchanged to CreditHistoryView.showItems.
     */
    private final int position;
    /**
     * Holds every payment from the last successful load. LoadedHandler replaces its contents, and
     * YearFilter reads it on each year change.
     */
    private final List<CreditPaymentScheduleItem> items;
    /**
     * Carries the year of the selected entry. As a BehaviorSubject it replays the latest year to
     * the subscription made in observeYearFilter, even if selectEntry ran before that subscription
     * existed.
     */
    private final BehaviorSubject<Integer> yearSubject;
    /**
     * Starts empty, so selectEntry on a presenter that has not loaded yet finds no match and does
     * nothing.
     */
    private List<CreditScheduleEntry> entries;
    @Nullable
    private CreditScheduleEntry selectedItem;

    public CreditHistoryPresenter(BeneficiaryService interactor, long accountId, LoanStatus creditStatus, String currency, int position) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.accountId = accountId;
        this.creditStatus = creditStatus;
        this.currency = currency;
        this.position = position;
        this.items = (List<CreditPaymentScheduleItem>) new ArrayList();
        BehaviorSubject<Integer> behaviorSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(behaviorSubject, "create(...)");
        this.yearSubject = behaviorSubject;
        this.entries = CollectionsKt.emptyList();
    }

    public void attachView(@NotNull CreditHistoryView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The load starts before the year subscription, and both subscriptions are handed to
        // addDisposable.
        this.loadHistory(this.accountId);
        this.observeYearFilter();
    }

    // Hides the loading indicator once the history request completes or fails.
    private static final void onLoadingFinished(CreditHistoryPresenter presenter) {
        CreditHistoryView view = presenter.getView();
        if (view != null) {
            view.showProgress(false);
        }
    }

    /**
     * Adapts an Rx Consumer callback to a Kotlin Function1 handler and drops the handler's Unit
     * result. The other accept* methods below work the same way.
     */
    private static final void acceptResult(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void acceptError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private final void observeYearFilter() {
        Observable yearObservable = this.yearSubject;
        Function1 yearFilter = new CreditHistoryPresenter.YearFilter();

        // switchMap drops the filtering for an earlier year if a new year arrives before it emits.
        // No scheduler is applied, so fromCallable filters on the thread that calls selectEntry.
        yearObservable = yearObservable.switchMap(p0 -> switchToFiltered(yearFilter, p0));
        Intrinsics.checkNotNullExpressionValue(yearObservable, "switchMap(...)");
        Observable distinctByYear = ObservableHelper.distinctUntilChanged(yearObservable);
        Function1 itemsHandler = new ItemsHandler();
        Consumer onFiltered = (Consumer) (new Consumer() {
            public final void accept(Object p0) {
                acceptFiltered(itemsHandler, p0);
            }
        });
        Function1 errorHandler = new FilterErrorHandler();

        // Filtered lists go to ItemsHandler. Any error goes to FilterErrorHandler, which shows the
        // filter error message.
        Disposable disp = distinctByYear.subscribe(onFiltered, (Consumer) (new Consumer() {
            public final void accept(Object p0) {
                acceptFilterError(errorHandler, p0);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        addDisposable(disp);
    }

    private static final ObservableSource switchToFiltered(Function1 filter, Object year) {
        Intrinsics.checkNotNullParameter(filter, "$tmp0");
        Intrinsics.checkNotNullParameter(year, "p0");
        return (ObservableSource) filter.invoke(year);
    }

    private static final void acceptFiltered(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void acceptFilterError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Stores the new entries and tells the view which one to highlight. If nothing was selected
     * yet, the first entry becomes the selection, or null for an empty list.
     */
    private final void updateEntries(List<CreditScheduleEntry> newEntries) {
        this.entries = newEntries;
        if (this.selectedItem == null) {
            this.selectedItem = CollectionsKt.firstOrNull(newEntries);
        }

        // Finds the first entry whose year equals the selected entry's year, so a selection
        // survives a reload even when the entry objects are new. Example: entry years 2021, 2022
        // and 2023 with a selection in 2022 give index 1. A null selection or no matching year
        // leaves -1.
        int selectedIndex = -1;
        Iterator iterator = this.entries.iterator();
        int index = 0;

        while (true) {
            while (iterator.hasNext()) {
                CreditScheduleEntry entry = (CreditScheduleEntry) iterator.next();
                CreditScheduleEntry selected = this.selectedItem;
                boolean matches = false;
                if (selected != null && entry.getYear() == selected.getYear()) {
                    matches = true;
                }

                if (matches) {
                    selectedIndex = index;
                    break;
                }

                ++index;
            }

            CreditHistoryView view = this.getView();
            if (view != null) {
                view.showItems(this.entries, selectedIndex, this.position);
            }

            // The outer loop makes a single pass, and this return always ends it.
            return;
        }
    }

    private final void loadHistory(long accountId) {
        Single result = ((BeneficiaryService) this.getInteractor()).getTranches(accountId);
        // buildSchedule turns the tranche list into a Pair. The first element is the schedule
        // entries and the second is the payment items, matching how LoadedHandler unpacks it.
        Function1<List, Pair> mapper = new CreditScheduleMapper(this.creditStatus, this.currency)::buildSchedule;

        Single loadResult = result.map(p0 -> mapResult(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(loadResult, "map(...)");
        loadResult = ObservableUtils.applySchedulers(loadResult);
        Function1 loadingStarted = new LoadingStarted();

        CreditHistoryPresenter presenter = this;
        // Progress is shown when the Single is subscribed and hidden in doFinally. doFinally runs
        // after success, after an error or on disposal, so the indicator is cleared on every path.
        Single withLoading = loadResult
                .doOnSubscribe(new Consumer() {
                    public final void accept(Object p0) {
                        acceptMapped(loadingStarted, p0);
                    }
                })
                .doFinally(() -> onLoadingFinished(presenter));
        Function1 loadErrorHandler = new LoadErrorHandler();
        Function1 loadedHandler = new LoadedHandler();

        Disposable disp = withLoading.subscribe((Consumer) (new Consumer() {
                    public final void accept(Object p0) {
                        acceptResult(loadedHandler, p0);
                    }
                }), (Consumer) (new Consumer() {
                    public final void accept(Object p0) {
                        acceptError(loadErrorHandler, p0);
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(disp, "subscribe(...)");
        presenter.addDisposable(disp);
    }

    private static final Pair mapResult(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Pair) mapper.invoke(value);
    }

    private static final void acceptMapped(Function1 handler, Object value) {
        handler.invoke(value);
    }

    /**
     * Asks the view to show the tapped payment. Nothing happens while no view is attached.
     */
    public final void onItemClicked(CreditPaymentScheduleItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CreditHistoryView view = getView();
        if (view != null) {
            view.showModel(model);
        }
    }

    /**
     * The name the schedule screen calls on a row tap; the same as onItemClicked.
     */
    public final void renderModel(CreditPaymentScheduleItem model) {
        onItemClicked(model);
    }

    public final boolean isOverdue() {
        return this.creditStatus == LoanStatus.OVERDUE;
    }

    /**
     * Looks up the first entry with the given id. On a match it becomes the selection and its year
     * is pushed into yearSubject, which triggers the filtering. An unknown id leaves the selection
     * and the shown payments unchanged.
     */
    public final void selectEntry(int id) {
        Iterator iterator = ((Iterable) this.entries).iterator();

        while (true) {
            while (iterator.hasNext()) {
                Object next = iterator.next();
                CreditScheduleEntry it = (CreditScheduleEntry) next;
                if (it.getId() == id) {
                    CreditScheduleEntry entry = (CreditScheduleEntry) next;
                    if (entry != null) {
                        this.selectedItem = entry;
                        this.yearSubject.onNext(entry.getYear());
                        return;
                    }
                    break;
                }
            }

            return;
        }
    }


    private final class ItemsHandler extends Lambda implements Function1 {

        /**
         * Shows the payments of the chosen year and turns the empty state on when that year has
         * none.
         */
        public final void a(List<CreditPaymentScheduleItem> list) {
            CreditHistoryView view = getView();
            if (view != null) {
                view.showTransactions((List) list);
            }

            view = getView();
            if (view != null) {
                view.setEmptyState(list.isEmpty());
            }

        }

        public Object invoke(Object value) {
            this.a((List) value);
            return Unit.INSTANCE;
        }

        ItemsHandler() {
            // super(1) declares to Kotlin's Lambda that this function takes one argument.
            super(1);
        }
    }

    private final class LoadedHandler extends Lambda implements Function1 {

        /**
         * Replaces the stored items before updating the entries, so any later year filter reads
         * the new load. The empty state set here reflects all loaded items, not a single year.
         */
        public final void a(Pair pair) {
            List entries = (List) pair.component1();
            List items = (List) pair.component2();
            CreditHistoryPresenter.this.items.clear();
            CreditHistoryPresenter.this.items.addAll((Collection) items);
            CreditHistoryPresenter.applyEntries(CreditHistoryPresenter.this, entries);
            CreditHistoryView view = getView();
            if (view != null) {
                view.setEmptyState(items.isEmpty());
            }

        }

        public Object invoke(Object value) {
            this.a((Pair) value);
            return Unit.INSTANCE;
        }

        LoadedHandler() {
            super(1);
        }
    }

    private final class LoadErrorHandler extends Lambda implements Function1 {

        public final void a(Throwable t) {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.loadError);
            }

        }

        public Object invoke(Object value) {
            this.a((Throwable) value);
            return Unit.INSTANCE;
        }

        LoadErrorHandler() {
            super(1);
        }
    }

    private final class LoadingStarted extends Lambda implements Function1 {

        public final void a(Disposable disposable) {
            CreditHistoryView view = getView();
            if (view != null) {
                view.showProgress(true);
            }

        }

        public Object invoke(Object value) {
            this.a((Disposable) value);
            return Unit.INSTANCE;
        }

        LoadingStarted() {
            super(1);
        }
    }

    private final class FilterErrorHandler extends Lambda implements Function1 {

        public final void a(Throwable t) {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.filterError);
            }

        }

        public Object invoke(Object value) {
            this.a((Throwable) value);
            return Unit.INSTANCE;
        }

        FilterErrorHandler() {
            super(1);
        }
    }

    private final class YearFilter extends Lambda<ObservableSource<? extends List<? extends CreditPaymentScheduleItem>>>
            implements Function1<Integer, ObservableSource<? extends List<? extends CreditPaymentScheduleItem>>> {

        // Keeps only the payments whose pay date falls into the given year.
        private static final List filterByYear(CreditHistoryPresenter presenter, Integer year) {
            Intrinsics.checkNotNullParameter(year, "$year");
            Iterable source = (Iterable) presenter.items;
            Collection destination = (Collection) (new ArrayList());
            Iterator iterator = source.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                CreditPaymentScheduleItem it = (CreditPaymentScheduleItem) next;
                // The pay date's Calendar.YEAR is compared with the unboxed year. For example, a
                // payment dated within 2023 passes only when year is 2023.
                if (DateUtils.toCalendar(it.getPayDate()).get(Calendar.YEAR) == year) {
                    destination.add(next);
                }
            }

            return (List) destination;
        }

        public final ObservableSource<? extends List<CreditPaymentScheduleItem>> invoke(Integer year) {
            Intrinsics.checkNotNullParameter(year, "year");
            final CreditHistoryPresenter presenter = CreditHistoryPresenter.this;
            // The filter runs when switchMap subscribes and reads items as they are at that
            // moment.
            Observable c = Observable.fromCallable(() -> YearFilter.filterByYear(presenter, year));
            return c;
        }

        YearFilter() {
            super(1);
        }
    }


    /**
     * Forwards to updateEntries. LoadedHandler calls it through this static method.
     */
    public static final void applyEntries(CreditHistoryPresenter creditHistoryPresenter, List newEntries) {
        creditHistoryPresenter.updateEntries(newEntries);
    }
}
