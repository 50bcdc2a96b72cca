/*
 * Drives a paged, searchable merchant list. Search-text and loading changes are pushed through
 * stateSubject, and each new filter cancels the in-flight load and resets the paged list. Page
 * requests from the paged list update only the page index in state and call loadPage. Results are
 * added as pages and also forwarded to the view as items and empty state.
 */
package merchant.list;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.ObservableUtils;

import app.rx.SubjectUtils;

import logging.Logger;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import paging.PagingLoadUtils;

import app.api2.PagedQueryApi;

import app.base.BasePresenter;

import app.keys.ContentItem;

import app.model.enums.ThesaurusType;

import app.resources.ResourceIds;

import mapping2.DocumentMapper;

import merchant.MerchantItemModel;

import merchant.filter.MerchantsFilter;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.merchant.MerchantMapper;

import io.reactivex.rxjava3.core.Observable;

public final class MerchantListPresenter extends BasePresenter<MerchantListView, PagedQueryApi> {

    /**
     * Carries filter changes that should restart paging; each emission resets the list.
     */
    private final BehaviorSubject<MerchantsFilter> stateSubject;
    private final PagingLoadUtils<ContentItem> pagedList;

    /**
     * Latest filter, read by loadPage when it builds a query.
     */
    private MerchantsFilter state = MerchantsFilter.Companion.getDefault();
    /**
     * Most recent page request, kept so that a filter change can cancel it before its result is
     * added.
     */
    private Disposable pageLoad;

    public MerchantListPresenter(PagedQueryApi interactor) {
        super(interactor);
        stateSubject = BehaviorSubject.createDefault(state);
        pagedList = new PagingLoadUtils<>(state.getPageSize());
    }

    /**
     * The paging callbacks are installed before the state subscription starts, so they are in
     * place when that subscription first resets the list.
     */
    public void attachView(MerchantListView view) {
        super.attachView(view);
        bindPagedList();
        observeState();
    }

    public final void setLoading(boolean isLoading) {
        // The int argument is the mask of fields kept from the current filter; 7 replaces only the last one.
        stateSubject.onNext(MerchantsFilter.copy$default(state, null, 0, 0, isLoading, 7, null));
    }

    public final void openMerchant(MerchantItemModel merchant) {
        MerchantListView listView = getView();
        if (listView != null) listView.openMerchantDetails(new DocumentMapper().map(merchant));
    }

    public final void observeSearchText(Observable<CharSequence> textChanges) {
        Disposable d = textChanges
                .skip(1)
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .subscribe(it -> stateSubject.onNext(MerchantsFilter.copy$default(state, it, 0, 0, false, 14, null)));
        addDisposable(d);
    }


    private void bindPagedList() {
        MerchantListView listView = getView();

        if (listView != null) listView.setPagedList(pagedList);

        pagedList.setOnPageRequested((position, pageSize) -> {
            // Mask 11 replaces only the third argument with the page index. For example, position
            // 40 with page size 20 gives 2. The field is assigned directly rather than through
            // stateSubject, because an emission there would reset the list again.
            state = MerchantsFilter.copy$default(state, null, 0, position / state.getPageSize(), false, 11, null);
        loadPage(position);
            return Unit.INSTANCE;
        });

        pagedList.setOnItemsLoaded(items -> {

            MerchantListView onItemsLoadedListView = getView();
            // Empty state is decided from the full item list passed in, before the items are
            // shown.
            if (onItemsLoadedListView != null) onItemsLoadedListView.showEmptyState(items.isEmpty());
            MerchantListView itemsView = getView();
            if (itemsView != null) itemsView.showMerchants(items);

            return Unit.INSTANCE;
        });
    }

    private void observeState() {
        Disposable disposable = SubjectUtils.toObservable(stateSubject)
                .subscribe(state -> {
                    this.state = state;
                    // Cancels the previous load so that a page fetched under the old filter is not
                    // added after the reset.
                    if (pageLoad != null) pageLoad.dispose();
                    pagedList.reset();
                }, throwable -> {
                    MerchantListView stateErrorListView = getView();
                    if (stateErrorListView != null) stateErrorListView.showErrorById(ResourceIds.error_filter);
                });

        addDisposable(disposable);
    }

    private void loadPage(int position) {
        // The query uses state as it is at call time, and the page is added at the requested
        // position.
        Disposable disposable = ObservableUtils.prepare(getInteractor().queryPage(state.getQueryText(), state.getPageSize(), state.getPageNumber(), state.isShowHidden())
                .map(MerchantMapper.INSTANCE::map))
                .doOnSubscribe(it -> {
                    MerchantListView subscribeView = getView();
                    if (subscribeView != null) subscribeView.setLoading(true);
                })
                .doFinally(() -> {

                    MerchantListView terminateView = getView();
                    if (terminateView != null) terminateView.setLoading(false);
                }).subscribe(items -> {
                    // The page is marked last when the merchant reference is single-page or the
                    // page came back empty, which ends further requests.
                    pagedList.addPage(position, items, ThesaurusType.SBP_MERCHANT_REF.isSinglePage() || items.isEmpty());
                }, throwable -> {
                    Logger.error(this, "Ошибка загрузки справочника ТСП", null, 2, null);

                    MerchantListView listViewErr = getView();
                    if (listViewErr != null) listViewErr.showErrorById(ResourceIds.error_merchants_load);

                    MerchantListView listView1 = getView();
                    if (listView1 != null) listView1.showEmptyState(true);

                });

        pageLoad = disposable;
        addDisposable(disposable);
    }

}
