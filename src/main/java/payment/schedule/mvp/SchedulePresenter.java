/*
 * Loads credit lines for a schedule screen when a view attaches and hands them to that view.
 * attachView starts loadSchedule, whose RxJava chain turns the loader on at subscribe and off once
 * the chain ends. It sorts the lines newest date first, maps them to item models, and passes them
 * to the view. On error it shows an empty list with the empty state instead. Every view call
 * re-reads the view and is skipped while none is attached. Item and button clicks both end in
 * exitFromScreen, differing only in the model and the close flag.
 */
package payment.schedule.mvp;

import app.api2.ItemListSource;
import app.base.BasePresenter;
import app.credit.ScheduleItemMapper;
import app.credit.SelectCreditLineItemModel;
import app.model.CreditLine;
import app.rx.ObservableUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SchedulePresenter extends BasePresenter<ScheduleView, ItemListSource> {
    public SchedulePresenter(ItemListSource interactor) {
        // The interactor goes to BasePresenter, and loadSchedule reads it back through
        // getInteractor.
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    private void loadSchedule() {
        Single request = ObservableUtils.applySchedulers(getInteractor().listItems());
        Function1 loadingStart = new LoadingStart();
        SchedulePresenter presenter = this;
        // doFinally runs after the downstream success or error handler has returned, or on
        // disposal, so the list is shown before the loader is switched off, and a failed load also
        // clears the loader.
        Single schedule = request.doOnSubscribe(o -> invokeOnSubscribe(loadingStart, o))
                .doFinally(() -> finishLoading(presenter));
        Function1 sorter = ScheduleSorter.INSTANCE;
        // Sorting runs before mapping, so the mapper receives lines already in display order.
        Single sorted = schedule.map(o -> invokeSorter(sorter, o));
        Function1 mapper = new ItemMapper(ScheduleItemMapper.INSTANCE);
        Single mapped = sorted.map(o -> invokeMapper(mapper, o));
        Function1 itemsHandler = new ItemsHandler();
        Consumer itemsConsumer = o -> invokeOnSuccess(itemsHandler, o);
        Function1 errorHandler = new ErrorHandler();
        // Each outcome ends in a view update; the throwable itself is never passed on to the view.
        Disposable disposable = mapped.subscribe(itemsConsumer, o -> invokeOnError(errorHandler, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription is kept in the base presenter's disposables rather than in a field of
        // this class.
        this.addDisposable(disposable);
    }

    /**
     * Leaves the screen with the chosen item and closeByUser false; nothing happens while no view
     * is attached.
     */
    public final void openItem(SelectCreditLineItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ScheduleView view = this.getView();
        if (view != null) {
            view.exitFromScreen(item, false);
        }
    }

    /**
     * Leaves the screen with a null item and closeByUser true.
     */
    public final void onLoadRequested() {
        ScheduleView view = this.getView();
        if (view != null) {
            view.exitFromScreen(null, true);
        }
    }

    // The credit line screen's item and button clicks, under the names it calls them by.
    public final void onCreditLineClick(SelectCreditLineItemModel item) {
        openItem(item);
    }

    public final void onFutureCreditClick() {
        onLoadRequested();
    }

    /**
     * Static accessor that the inner handler classes use to reach the current view; the result may
     * be null.
     */
    public static final ScheduleView viewOf(SchedulePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void attachView(ScheduleView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Loading starts on every attach, so reattaching a view fetches the schedule again.
        this.loadSchedule();
    }

    /**
     * These static bridges null-check the wrapped function and forward the emitted value; the
     * sorter and mapper bridges cast their result to List.
     */
    private static final void invokeOnSubscribe(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private static final void finishLoading(SchedulePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ScheduleView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final List invokeSorter(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final List invokeMapper(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) function.invoke(p0);
    }

    private static final void invokeOnSuccess(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private static final void invokeOnError(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    private final class LoadingStart extends Lambda implements Function1 {
        LoadingStart() {
            super(1);
        }

        /**
         * Runs on subscribe; the Disposable argument is ignored and only the loader is switched
         * on.
         */
        public final void handle(Disposable it) {
            ScheduleView view = SchedulePresenter.viewOf(SchedulePresenter.this);
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public Object invoke(Object p1) {
            this.handle((Disposable) p1);
            return Unit.INSTANCE;
        }
    }

    private static final class ItemMapper extends FunctionReferenceImpl implements Function1 {
        /**
         * Function reference bound to the ScheduleItemMapper instance passed in; invoke forwards
         * the list to its map.
         */
        ItemMapper(Object mapper) {
            super(1, mapper, ScheduleItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }

        @Override
        public Object invoke(Object p1) {
            return this.mapItems((List) p1);
        }

        public final List<SelectCreditLineItemModel> mapItems(List<CreditLine> items) {
            Intrinsics.checkNotNullParameter(items, "p0");
            return ((ScheduleItemMapper) this.receiver).map(items);
        }
    }

    private static final class ScheduleSorter extends Lambda implements Function1 {
        public static final ScheduleSorter INSTANCE = new ScheduleSorter();

        ScheduleSorter() {
            super(1);
        }

        /**
         * Returns a new list ordered from newest to oldest date; sortedWith is stable, so lines
         * with equal dates keep their input order. For dates d1 < d2 < d3 given as d1, d3, d2, the
         * result is d3, d2, d1.
         */
        public final List<CreditLine> sortDescending(List<CreditLine> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            return CollectionsKt.sortedWith(list, new SchedulePresenter.ScheduleSorter.DateComparator<>());
        }

        @Override
        public Object invoke(Object p1) {
            return this.sortDescending((List) p1);
        }

        private static final class DateComparator<T> implements Comparator {
            @Override
            public final int compare(Object a, Object b) {
                // Arguments are swapped (b against a), which reverses the natural order;
                // compareValues ranks null below any value, so lines without a date end up last.
                return ComparisonsKt.compareValues(((CreditLine) b).getDate(), ((CreditLine) a).getDate());
            }
        }
    }

    private final class ItemsHandler extends Lambda implements Function1 {
        ItemsHandler() {
            super(1);
        }

        /**
         * Sets the empty state from the list size, then passes the list; an empty list gives
         * showEmptyState(true) followed by showSchedule with no items.
         */
        public final void handle(List<SelectCreditLineItemModel> items) {
            ScheduleView view = SchedulePresenter.viewOf(SchedulePresenter.this);
            if (view != null) {
                view.showEmptyState(items.isEmpty());
            }

            view = SchedulePresenter.viewOf(SchedulePresenter.this);
            if (view != null) {
                view.showSchedule((List) items);
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.handle((List) p1);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorHandler extends Lambda implements Function1 {
        ErrorHandler() {
            super(1);
        }

        /**
         * Ignores the throwable and shows the same result as an empty successful load.
         */
        public final void handle(Throwable it) {
            ScheduleView view = SchedulePresenter.viewOf(SchedulePresenter.this);
            if (view != null) {
                view.showEmptyState(true);
            }

            view = SchedulePresenter.viewOf(SchedulePresenter.this);
            if (view != null) {
                view.showSchedule(CollectionsKt.emptyList());
            }

        }

        @Override
        public Object invoke(Object p1) {
            this.handle((Throwable) p1);
            return Unit.INSTANCE;
        }
    }
}
