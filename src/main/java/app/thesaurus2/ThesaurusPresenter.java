/*
 * Drives a paged, searchable thesaurus list. Text changes from the view become filter queries,
 * each new filter resets the paging adapter, and the adapter's page requests load pages from the
 * interactor on IO schedulers. currentFilter holds the active query, page size and page, and the
 * text, filter and page callbacks all share it; filterSubject carries new filters from
 * bindTextChanges to observeFilter. Loaded items pass through the adapter's items filter, which
 * applies the config's model filters and drops blank entries before showResults updates the view.
 * Every subscription goes to addDisposable.
 */
package app.thesaurus2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.base.BasePresenter;
import app.base.BaseView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.api2.ThreadLoader;
import app.keys.ContentItem;
import paging.PagingLoadUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import app.resources.StringIds;
import app.rx.ObservableUtils;
import app.rx.SubjectUtils;
import search.SearchQuery;
import config.ThesaurusConfig;
import config.ThesaurusFilter;
import thesaurusmodels.ThesaurusLoadingItem;
import thesaurus.ThesaurusModel;
import app.util.StringExtKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ThesaurusPresenter extends BasePresenter<ThesaurusView, ThreadLoader> {
    /**
     * Set to 8 in the static block, but the constructor takes its page size from SearchQuery's
     * default, not from this constant.
     */
    public static final int DEFAULT_PAGE_SIZE;
    public static final Companion Companion = new Companion(null);
    /**
     * Replaced as a whole on every new filter and every page change. loadPage reads its query,
     * page size and page when it is called, so this field must be updated before loadPage runs.
     */
    private SearchQuery currentFilter;
    /**
     * Starts with the default query. bindTextChanges pushes new queries into it, and observeFilter
     * consumes them.
     */
    private final BehaviorSubject<SearchQuery> filterSubject;

    private final ThesaurusConfig param;
    /**
     * Holds the paging state and the shown list. Its page size is fixed at construction from the
     * default filter, so a later filter with another page size does not change it.
     */
    private final PagingLoadUtils<ThesaurusModel> resultsAdapter;

    static {
        DEFAULT_PAGE_SIZE = 8;
    }

    /**
     * Empty companion; its public constructor with a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ThesaurusPresenter(ThreadLoader interactor, ThesaurusConfig param) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(param, "param");
        this.param = param;
        // The same default SearchQuery seeds both currentFilter and the subject, so the two agree
        // until the first text change.
        SearchQuery defaultFilter = SearchQuery.Companion.getDefault();
        this.currentFilter = defaultFilter;
        BehaviorSubject<SearchQuery> createDefault = BehaviorSubject.createDefault(defaultFilter);
        Intrinsics.checkNotNullExpressionValue(createDefault, "createDefault(...)");
        this.filterSubject = createDefault;
        this.resultsAdapter = new PagingLoadUtils<>(this.currentFilter.getPageSize());
    }

    /**
     * Builds the request from the fixed config and the current filter. The query string sent is
     * the output of buildSearchQuery, not the raw typed text. The page argument is the adapter
     * offset and is only handed back to onPageLoaded; the page index sent to the interactor comes
     * from currentFilter.
     */
    private final void loadPage(int page) {
        Single applyIoSchedulers = ObservableUtils.applyIoSchedulers(getInteractor().loadThreads(this.param.getThesaurus(), this.param.getIds(), buildSearchQuery(this.param, this.currentFilter.getQuery()), this.currentFilter.getPageSize(), this.currentFilter.getPage(), this.param.getBranch(), this.param.isSearchable()));
        final class OnStart extends Lambda implements Function1 {
            OnStart() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                // Shows a placeholder row as soon as the request is subscribed. The mask 15 leaves
                // all four constructor arguments at their defaults.
                access$getResultsAdapter$p(ThesaurusPresenter.this).showLoadingItem(new ThesaurusLoadingItem(null, null, null, null, 15, null));
            }

            @Override
            public Object invoke(Object o) {
                invoke((Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onStart = new OnStart();
        Single doOnSubscribe = applyIoSchedulers.doOnSubscribe(o -> invokeOnStart(onStart, o));
        final class OnSuccess extends Lambda implements Function1 {
            OnSuccess() {
                super(1);
            }

            public final void invoke(List<? extends ThesaurusModel> list) {
                PagingLoadUtils adapter = access$getResultsAdapter$p(ThesaurusPresenter.this);
                int offset = page;
                Intrinsics.checkNotNull(list);
                // The page counts as the last one when the thesaurus is single-page or the
                // response is empty. For example, a non-empty page from a multi-page thesaurus
                // leaves further pages loadable.
                adapter.onPageLoaded(offset, list, access$getParam$p(ThesaurusPresenter.this).getThesaurus().isSinglePage() || list.isEmpty());
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new OnSuccess();
        Consumer onSuccessConsumer = o -> invokeOnSuccess(onSuccess, o);
        final class OnError extends Lambda implements Function1 {
            OnError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                String thesaurusName = access$getParam$p(ThesaurusPresenter.this).getThesaurus().getThesaurusName();
                // the error text is built but not used
                new StringBuilder()
                        .append("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0437\u0430\u0433\u0440\u0443\u0437\u043a\u0435 \u0441\u043f\u0440\u0430\u0432\u043e\u0447\u043d\u0438\u043a\u0430 ")
                        .append(thesaurusName);
                // On failure, shows a load error, tells the adapter the load failed, and only then
                // sets the empty state from the adapter's own state. Rows loaded earlier can
                // therefore keep the empty state off.
                BaseView baseView = access$getView(ThesaurusPresenter.this);
                if (baseView != null) {
                    baseView.showError(StringIds.thesaurusLoadError);
                }
                access$getResultsAdapter$p(ThesaurusPresenter.this).onLoadFailed();
                ThesaurusView thesaurusView = access$getView(ThesaurusPresenter.this);
                if (thesaurusView != null) {
                    thesaurusView.setEmptyState(access$getResultsAdapter$p(ThesaurusPresenter.this).getState().isEmpty());
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnError();
        // Both consumers are given, so a failed load is handled by OnError instead of reaching
        // RxJava's global error handler.
        Disposable subscribe = doOnSubscribe.subscribe(onSuccessConsumer, o -> invokeOnError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Bridges an Rx callback to a Kotlin Function1 and checks only that the function is non-null.
     * invokeOnSuccess and invokeOnError do the same.
     */
    private static final void invokeOnStart(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeOnSuccess(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeOnError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Gives the adapter to the view if one is attached, then installs the page-change listener and
     * the items filter on the adapter.
     */
    private final void observeResults() {
        ThesaurusView thesaurusView = getView();
        if (thesaurusView != null) {
            thesaurusView.setItemsAdapter(this.resultsAdapter);
        }
        final class OnPageChange extends Lambda implements Function2 {
            OnPageChange() {
                super(2);
            }

            public final void invoke(int offset, int count) {
                ThesaurusPresenter presenter = ThesaurusPresenter.this;
                // Mask 3 keeps the first two fields of the current filter and replaces only the
                // third with offset divided by page size. With a page size of 8, offset 16 gives
                // 2, and offset 20 also gives 2 because integer division drops the remainder.
                access$setCurrentFilter$p(presenter, SearchQuery.copy$default(access$getCurrentFilter$p(presenter), null, 0, offset / access$getCurrentFilter$p(ThesaurusPresenter.this).getPageSize(), 3, null));
                // The filter is updated first, so the request built in loadPage reads the new
                // page.
                access$loadPage(ThesaurusPresenter.this, offset);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke(((Number) o).intValue(), ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        this.resultsAdapter.setPageChangeListener(new OnPageChange());
        // Receives item lists from the adapter and forwards the filtered list to showResults.
        // Filtering here runs on the client, after items have loaded.
        final class ItemsFilter extends Lambda implements Function1 {
            ItemsFilter() {
                super(1);
            }

            public final void invoke(List<? extends ThesaurusModel> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                ThesaurusPresenter presenter = ThesaurusPresenter.this;
                // a lone loading placeholder is passed through unfiltered
                if (items.size() != 1 || !(CollectionsKt.first(items) instanceof ThesaurusLoadingItem)) {
                    ThesaurusPresenter outer = ThesaurusPresenter.this;
                    ArrayList matching = new ArrayList<>();
                    for (Object item : items) {
                        ThesaurusModel model = (ThesaurusModel) item;
                        // Keeps only items that pass every model filter in the config for the
                        // current query text.
                        if (access$matchesFilters(outer, access$getParam$p(outer), access$getCurrentFilter$p(outer).getQuery(), model)) {
                            matching.add(item);
                        }
                    }
                    ArrayList nonEmpty = new ArrayList<>();
                    Iterator iterator = matching.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ThesaurusModel model = (ThesaurusModel) item;
                        // An item is dropped only when its id, name, value and description are all
                        // zero-length. One non-empty field is enough to keep it.
                        if (model.getId().length() == 0 && model.getName().length() == 0 && model.getValue().length() == 0
                                && model.getDescription().length() == 0) {
                            continue;
                        }
                        nonEmpty.add(item);
                    }
                    items = nonEmpty;
                }
                // Either the lone placeholder, unchanged, or the filtered list reaches the view.
                access$showResults(presenter, items);
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }
        }
        this.resultsAdapter.setItemsFilter(new ItemsFilter());
    }

    /**
     * Each filter from the subject becomes currentFilter and resets the adapter. An error in this
     * stream only shows a search error message.
     */
    private final void observeFilter() {
        Observable<SearchQuery> observeValue = SubjectUtils.observeValue(this.filterSubject);
        final class OnFilter extends Lambda implements Function1 {
            OnFilter() {
                super(1);
            }

            public final void invoke(SearchQuery filter) {
                ThesaurusPresenter presenter = ThesaurusPresenter.this;
                Intrinsics.checkNotNull(filter);
                // The filter is stored before the reset, so anything the adapter asks for after
                // the reset reads the new query.
                access$setCurrentFilter$p(presenter, filter);
                access$getResultsAdapter$p(ThesaurusPresenter.this).reset();
            }

            @Override
            public Object invoke(Object o) {
                invoke((SearchQuery) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onFilter = new OnFilter();
        Consumer onFilterConsumer = o -> invokeOnFilter(onFilter, o);
        final class OnFilterError extends Lambda implements Function1 {
            OnFilterError() {
                super(1);
            }

            public final void invoke(Throwable error) {
                BaseView baseView = access$getView(ThesaurusPresenter.this);
                if (baseView != null) {
                    baseView.showError(StringIds.searchError);
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new OnFilterError();
        Disposable subscribe = observeValue.subscribe(onFilterConsumer, o -> invokeOnFilterError(onError, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static final void invokeOnFilter(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void invokeOnFilterError(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Maps every configured filter to a pass flag and returns true only when all flags are true.
     * Filters that are not a ModelFilter always pass, and an empty filter array yields true. Every
     * predicate runs even after one fails, because all flags are collected before any is checked.
     */
    private final boolean matchesFilters(ThesaurusConfig thesaurusConfig, String str, ThesaurusModel thesaurusModel) {
        Collection arrayList = new ArrayList(thesaurusConfig.getFilters().length);
        for (ThesaurusFilter thesaurusFilter : thesaurusConfig.getFilters()) {
            boolean z = true;
            if (thesaurusFilter instanceof ThesaurusFilter.ModelFilter) {
                z = ((Boolean) ((ThesaurusFilter.ModelFilter) thesaurusFilter).getPredicate().invoke(str, thesaurusModel)).booleanValue();
            }
            arrayList.add(Boolean.valueOf(z));
        }
        boolean allFiltersPass = true;
        if (!((List) arrayList).isEmpty()) {
            Iterator it = ((Iterable) arrayList).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!((Boolean) it.next()).booleanValue()) {
                    allFiltersPass = false;
                    break;
                }
            }
        }
        return allFiltersPass;
    }

    /**
     * Runs each QueryFilter's mapper on the query text and gives every other filter the value of
     * StringExtKt.empty. It keeps only results of positive length and joins them with "&&", with
     * no prefix, suffix or limit. For example, mappers returning "a", a zero-length string and "b"
     * yield "a&&b". If no result survives, the output is the empty string.
     */
    private final String buildSearchQuery(ThesaurusConfig thesaurusConfig, String str) {
        Collection arrayList = new ArrayList(thesaurusConfig.getFilters().length);
        for (ThesaurusFilter thesaurusFilter : thesaurusConfig.getFilters()) {
            arrayList.add(thesaurusFilter instanceof ThesaurusFilter.QueryFilter ? (String) ((ThesaurusFilter.QueryFilter) thesaurusFilter).getMapper().invoke(str) : StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        Collection collection = (List) arrayList;
        Collection arrayList2 = new ArrayList();
        Iterator it = collection.iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((String) next).length() <= 0) {
                z = false;
            }
            if (z) {
                arrayList2.add(next);
            }
        }
        return CollectionsKt.joinToString((List) arrayList2, "&&", "", "", -1, "...", (Function1) null);
    }

    /**
     * Sets the empty state before showing the items; both calls are skipped when no view is
     * attached.
     */
    private final void showResults(List<? extends ContentItem> list) {
        ThesaurusView thesaurusView = getView();
        if (thesaurusView != null) {
            thesaurusView.setEmptyState(list.isEmpty());
        }
        ThesaurusView thesaurusView2 = getView();
        if (thesaurusView2 != null) {
            thesaurusView2.showItems(list);
        }
    }

    /**
     * These static accessors let the local callback classes read and write the presenter's private
     * members. They add no logic of their own.
     */
    public static final SearchQuery access$getCurrentFilter$p(ThesaurusPresenter presenter) {
        return presenter.currentFilter;
    }

    public static final BehaviorSubject access$getFilterSubject$p(ThesaurusPresenter presenter) {
        return presenter.filterSubject;
    }

    public static final PagingLoadUtils access$getResultsAdapter$p(ThesaurusPresenter presenter) {
        return presenter.resultsAdapter;
    }

    public static final ThesaurusConfig access$getParam$p(ThesaurusPresenter presenter) {
        return presenter.param;
    }

    public static final ThesaurusView access$getView(ThesaurusPresenter presenter) {
        return presenter.getView();
    }

    public static final void access$loadPage(ThesaurusPresenter presenter, int page) {
        presenter.loadPage(page);
    }

    public static final void access$setCurrentFilter$p(ThesaurusPresenter presenter, SearchQuery filter) {
        presenter.currentFilter = filter;
    }

    public static final boolean access$matchesFilters(ThesaurusPresenter presenter, ThesaurusConfig thesaurusConfig, String str, ThesaurusModel thesaurusModel) {
        return presenter.matchesFilters(thesaurusConfig, str, thesaurusModel);
    }

    public static final void access$showResults(ThesaurusPresenter presenter, List list) {
        presenter.showResults(list);
    }

    /**
     * Wires the adapter before the filter stream, so the adapter already has its page listener and
     * items filter before any filter handler resets it. The config reaches the view last.
     */
    public void attachView(ThesaurusView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        observeResults();
        observeFilter();
        view.setSearchParams(this.param);
    }

    public final void bindTextChanges(Observable<CharSequence> textChanges) {
        Intrinsics.checkNotNullParameter(textChanges, "textChanges");
        // Drops the first emission, then passes on only the latest text after 400 ms with no new
        // change. Typing "ab" quickly yields a single query, "ab".
        Observable<CharSequence> debounce = textChanges.skip(1L).debounce(400L, TimeUnit.MILLISECONDS);
        Function1 charSequenceToString = CharSequenceToString.INSTANCE;
        // Converting to String before distinctUntilChanged makes equal text compare equal even
        // when the CharSequence objects differ.
        Observable distinctUntilChanged = debounce.map(o -> invokeMapper(charSequenceToString, o)).distinctUntilChanged();
        final class OnText extends Lambda implements Function1 {
            OnText() {
                super(1);
            }

            public final void invoke(String text) {
                BehaviorSubject subject = access$getFilterSubject$p(ThesaurusPresenter.this);
                SearchQuery filter = access$getCurrentFilter$p(ThesaurusPresenter.this);
                Intrinsics.checkNotNull(text);
                // Mask 6 keeps the current second and third fields, so only the query text
                // changes. The new filter goes through the subject to observeFilter, which sets
                // currentFilter; this callback does not set it directly.
                subject.onNext(SearchQuery.copy$default(filter, text, 0, 0, 6, null));
            }

            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }
        }
        Function1 onText = new OnText();
        Disposable subscribe = distinctUntilChanged.subscribe(o -> invokeOnText(onText, o));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Runs the given function on the argument and casts the result to String. Both the function
     * and the argument must be non-null.
     */
    private static final String invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (String) function1.invoke(obj);
    }

    private static final void invokeOnText(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
