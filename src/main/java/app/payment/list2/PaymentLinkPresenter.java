/*
 * Drives a list screen of B2B payment links. attachView shows the screen with the current filter,
 * checks the SIGN right that enables deletion, wires the paging helper's listeners and then
 * subscribes to the filter subject. Every filter that reaches that subscriber is stored in the
 * filter field and restarts paging from the first page. The page-change listener writes the page
 * index into the filter and calls loadPage, whose result goes back into the helper, and the
 * helper's items listener fills the view. The filter field and the subject are shared state fed by
 * setDates, setQuery, emitFilter and deletion, and each Rx subscription is passed to
 * addDisposable.
 */
package app.payment.list2;

import app.api2.LimitChecker;

import app.base.BasePresenter;
import app.base.BaseView;

import app.keys.ContentItem;

import dates.DateRange;

import logging.Logger;

import app.model.enums.ThesaurusType;

import paging.PagingLoadUtils;

import app.payment.mapper.PaymentLinkMapper;
import paymentlinks.B2BPaymentLinkItemModel;

import app.resources.ResourceIds;

import app.documents.DocAction;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.rx.SubjectUtils;

import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.errors.CompletableErrorsKt;

import sbp.b2b.filter.SbpB2bPaymentLinksFilterParam;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Every view call below goes through a null check on getView, so callbacks that arrive with no
 * view attached change nothing on screen.
 */
public final class PaymentLinkPresenter extends BasePresenter<ContractorSelectView, LimitChecker> {
    /**
     * Carries filter changes into observeFilters; it starts with the default filter, so a
     * subscriber receives a value at once.
     */
    private final BehaviorSubject<SbpB2bPaymentLinksFilterParam> filterSubject;
    /**
     * Filter that each page request reads for its dates, page size, page and query; it is written
     * by setDates, by the page-change listener and by ApplyFilter.
     */
    private SbpB2bPaymentLinksFilterParam filter;
    /**
     * Most recent page from loadPage, starting empty; each load overwrites it, so it holds one
     * page, not everything loaded so far.
     */
    private List<B2BPaymentLinkItemModel> currentItems;
    /**
     * Paging helper that takes each loaded page and reports its items to the view through
     * OnItemsUpdate.
     */
    private final PagingLoadUtils<ContentItem> pagedItems;

    public PaymentLinkPresenter(LimitChecker interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        // Assigned first because both the subject's seed value and the helper's page size below
        // are read from it.
        this.filter = SbpB2bPaymentLinksFilterParam.Companion.getDefault();
        BehaviorSubject<SbpB2bPaymentLinksFilterParam> behaviorSubjectCreateDefault = BehaviorSubject.createDefault(this.filter);
        Intrinsics.checkNotNullExpressionValue(behaviorSubjectCreateDefault, "createDefault(...)");
        this.filterSubject = behaviorSubjectCreateDefault;
        // The helper's page size comes from the default filter, read once at construction.
        this.pagedItems = new PagingLoadUtils<>(this.filter.getPageSize());
        this.currentItems = CollectionsKt.emptyList();
    }

    @Override
    public void attachView(ContractorSelectView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Shown with the filter held at this moment, which is the default unless setDates ran
        // before attach.
        view.showContractorScreen(this.filter);
        // Started before paging is wired, so the delete option is settled by its own request,
        // apart from any page load.
        checkSbpPermission();
        // Paging listeners are set before observeFilters subscribes, since the subject's seeded
        // filter can reach ApplyFilter, and through it loadFirstPage, as soon as the subscription
        // is made.
        bindPagination();
        observeFilters();
    }

    public final void openItem(B2BPaymentLinkItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Opens the contractor editor for this link; no request is made here.
        ContractorSelectView contractorSelectView = getView();
        if (contractorSelectView != null) {
            contractorSelectView.openContractorEditor(item);
        }
    }

    /**
     * Removes a link through the interactor and refreshes the list on success; whether delete is
     * offered at all is set separately by checkSbpPermission.
     */
    public final void deleteItem(B2BPaymentLinkItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // An empty id cannot identify a link, so the error is logged and shown and no request is
        // sent.
        if (item.getId().length() == 0) {
            Logger.error$default(this, "Ошибка удаления платежной ссылки", null, 2, null);
            BaseView baseView = getView();
            if (baseView != null) {
                baseView.showErrorById(ResourceIds.payment_link_delete_error);
            }
            return;
        }
        // ErrorMapper replaces a failure with its mapped app exception, if there is one, before
        // ShowDeleteError sees it.
        Completable completableMapErrors = CompletableErrorsKt.mapErrors(CompletableAdapter.toCompletable(getInteractor().deletePaymentLink(item.getId())), ErrorMapper.INSTANCE);
        PaymentLinkPresenter paymentLinkPresenter = this;
        // On success a deleted message is shown and the current filter is re-sent, which makes
        // ApplyFilter restart the list from the first page.
        Action action = () -> deleteItem$lambda$0(paymentLinkPresenter);
        final class ShowDeleteError extends Lambda implements Function1 {
            ShowDeleteError() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                BaseView baseView = getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(throwable);
                    // toApiError builds the shown error from the already mapped throwable, with
                    // payment_link_delete_error as the resource it is given.
                    baseView.showError(ThrowableKt.toApiError(throwable, ResourceIds.payment_link_delete_error));
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showDeleteError = new ShowDeleteError();
        // Both a success and an error handler are passed, so a failed delete is reported to the
        // user instead of going unhandled.
        Disposable disposableSubscribe = completableMapErrors.subscribe(action, obj -> deleteItem$lambda$1(showDeleteError, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Success path of the delete: the presenter arrives as a parameter, and since the view may
     * already be gone, only emitFilter runs unconditionally.
     */
    private static final void deleteItem$lambda$0(PaymentLinkPresenter paymentLinkPresenter) {
        Intrinsics.checkNotNullParameter(paymentLinkPresenter, "this$0");
        BaseView baseView = paymentLinkPresenter.getView();
        if (baseView != null) {
            baseView.showMessageById(ResourceIds.payment_link_deleted);
        }
        paymentLinkPresenter.emitFilter();
    }

    /**
     * Passes the delete error on to ShowDeleteError.
     */
    private static final void deleteItem$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Opens the contractor draft for a link only when the user holds the accounts this operation
     * needs.
     */
    public final void payItem(final B2BPaymentLinkItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Asks whether the user has the accounts needed for sbp_b2b_qr_code_reg, with
        // applySchedulers applied before the loading hooks are added.
        Single single = ObservableUtils.applySchedulers(getInteractor().hasRequiredAccounts("sbp_b2b_qr_code_reg"));
        final class ShowPayLoading extends Lambda implements Function1 {
            ShowPayLoading() {
                super(1);
            }

            /**
             * Runs at subscription, before the accounts answer arrives.
             */
            public final void invoke(Disposable disposable) {
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showPayLoading = new ShowPayLoading();
        PaymentLinkPresenter paymentLinkPresenter = this;
        // Full-screen loading goes on at subscribe and off in doFinally, which runs after success,
        // after error and on disposal, so the spinner is not left on in any of these cases.
        Single singleDoFinally = single.doOnSubscribe(obj -> payItem$lambda$0(showPayLoading, obj)).doFinally(() -> payItem$lambda$1(paymentLinkPresenter));
        final class HandleAccounts extends Lambda implements Function1 {
            HandleAccounts() {
                super(1);
            }

            public final void invoke(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                // true shows the contractor draft for this item; false only shows
                // no_suitable_accounts and leaves the user on the list.
                if (bool) {
                    ContractorSelectView contractorSelectView = getView();
                    if (contractorSelectView != null) {
                        contractorSelectView.showContractorDraft(item);
                    }
                } else {
                    BaseView baseView = getView();
                    if (baseView != null) {
                        baseView.showMessageById(ResourceIds.no_suitable_accounts);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 handleAccounts = new HandleAccounts();
        Consumer consumer = obj -> payItem$lambda$2(handleAccounts, obj);
        final class LogAccountsError extends Lambda implements Function1 {
            LogAccountsError() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                // A failed check is only logged; no message reaches the user, and doFinally still
                // clears loading.
                Logger.error$default(PaymentLinkPresenter.this, "Ошибка проверки необходимых для работы счетов", null, 2, null);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 logAccountsError = new LogAccountsError();
        Disposable disposableSubscribe = singleDoFinally.subscribe(consumer, obj -> payItem$lambda$3(logAccountsError, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    private static final void payItem$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * doFinally body shared by every outcome of the accounts check.
     */
    private static final void payItem$lambda$1(PaymentLinkPresenter paymentLinkPresenter) {
        Intrinsics.checkNotNullParameter(paymentLinkPresenter, "this$0");
        BaseView baseView = paymentLinkPresenter.getView();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    private static final void payItem$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void payItem$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public final void openItemLink(B2BPaymentLinkItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ContractorSelectView contractorSelectView = getView();
        if (contractorSelectView != null) {
            // The link is opened by its QR id, not by the id used for deletion.
            contractorSelectView.openLink(item.getQrId());
        }
    }

    /**
     * Loads the page at offset for the current filter: the base-permission answer decides how rows
     * are mapped, then the mapped page goes to the helper together with offset and a flag computed
     * in ShowPage.
     */
    private final void loadPage(int offset) {
        Single single = getInteractor().hasBasePermission();
        final class LoadLinks extends Lambda<SingleSource<? extends List<? extends B2BPaymentLinkItemModel>>>
                implements Function1<Boolean, SingleSource<? extends List<? extends B2BPaymentLinkItemModel>>> {
            LoadLinks() {
                super(1);
            }

            private static final List invoke$lambda$0(Function1 function1, Object p0) {
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (List) function1.invoke(p0);
            }

            @Override
            public final SingleSource<? extends List<B2BPaymentLinkItemModel>> invoke(Boolean haseBasePermission) {
                Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
                // The filter is read when the permission answer arrives, not when loadPage is
                // called, so a filter replaced in between is the one sent.
                Single linksSingle = getInteractor()
                        .getPaymentLinks(filter.getDates(), filter.getPageSize(), filter.getPage(), filter.getQuery());
                // A fresh mapper is built for each response because its output depends on the
                // permission flag.
                Function1 mapFunction = new MappingFunctionAdapter(new PaymentLinkMapper(haseBasePermission));
                return linksSingle.map(obj -> invoke$lambda$0(mapFunction, obj));
            }
        }
        Function1 loadLinks = new LoadLinks();
        // The links request starts only after hasBasePermission succeeds; if that call fails, no
        // links are requested and ShowLoadError handles the failure.
        Single singleFlatMap = single.flatMap(obj -> loadPage$lambda$0(loadLinks, obj));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        // applySchedulers wraps the whole chain, covering both the permission call and the links
        // call.
        Single compose = ObservableUtils.applySchedulers(singleFlatMap);
        final class ShowListLoading extends Lambda implements Function1 {
            ShowListLoading() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                ContractorSelectView contractorSelectView = getView();
                if (contractorSelectView != null) {
                    contractorSelectView.setListLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showListLoading = new ShowListLoading();
        PaymentLinkPresenter paymentLinkPresenter = this;
        // The list's own loading indicator, not the full-screen one, stays on from subscription
        // until the chain ends in any way.
        Single single2 = compose.doOnSubscribe(obj -> loadPage$lambda$1(showListLoading, obj)).doFinally(() -> loadPage$lambda$2(paymentLinkPresenter));
        final class ShowPage extends Lambda implements Function1 {
            ShowPage() {
                super(1);
            }

            public final void invoke(List<B2BPaymentLinkItemModel> list) {
                Intrinsics.checkNotNull(list);
                currentItems = list;
                // The third argument is true when SBP_B2B_QR_CODE_REF is single-page or the page
                // is empty: for a multi-page type, 20 rows at offset 40 pass false and 0 rows pass
                // true.
                pagedItems.onPageLoaded(offset, list, ThesaurusType.SBP_B2B_QR_CODE_REF.isSinglePage() || list.isEmpty());
            }

            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showPage = new ShowPage();
        Consumer consumer = obj -> loadPage$lambda$3(showPage, obj);
        final class ShowLoadError extends Lambda implements Function1 {
            ShowLoadError() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                // On failure the error is logged and shown, then the view gets an empty list with
                // the empty state visible, so rows from an earlier load are not left on screen.
                Logger.error$default(PaymentLinkPresenter.this, "При получении списка платежных ссылок произошла ошибка", null, 2, null);
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.showErrorById(ResourceIds.payment_links_load_error);
                }
                ContractorSelectView contractorSelectView = getView();
                if (contractorSelectView != null) {
                    contractorSelectView.setEmptyVisible(true);
                }
                ContractorSelectView contractorSelectView2 = getView();
                if (contractorSelectView2 != null) {
                    contractorSelectView2.showItems(CollectionsKt.emptyList());
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoadError = new ShowLoadError();
        // Pages go to ShowPage and any error, from either request, goes to ShowLoadError.
        Disposable disposableSubscribe = single2.subscribe(consumer, obj -> loadPage$lambda$4(showLoadError, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    /**
     * Adapts LoadLinks for flatMap by casting its result to SingleSource.
     */
    private static final SingleSource loadPage$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function1.invoke(p0);
    }

    private static final void loadPage$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Turns the list indicator off after every outcome of a page load.
     */
    private static final void loadPage$lambda$2(PaymentLinkPresenter paymentLinkPresenter) {
        Intrinsics.checkNotNullParameter(paymentLinkPresenter, "this$0");
        ContractorSelectView contractorSelectView = paymentLinkPresenter.getView();
        if (contractorSelectView != null) {
            contractorSelectView.setListLoading(false);
        }
    }

    private static final void loadPage$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void loadPage$lambda$4(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final void checkSbpPermission() {
        // Asks for the SIGN right on sbp_b2b_qr_code_reg; the answer decides whether the view
        // offers deletion.
        Single<Boolean> single = getInteractor().checkObjectPermission("sbp_b2b_qr_code_reg", DocAction.SIGN);
        Single singleCompose = ObservableUtils.applySchedulers(single);
        final class ApplyDeletePermission extends Lambda implements Function1 {
            ApplyDeletePermission() {
                super(1);
            }

            public final void invoke(Boolean bool) {
                ContractorSelectView contractorSelectView = getView();
                if (contractorSelectView != null) {
                    Intrinsics.checkNotNull(bool);
                    // Delete follows the answer directly: true enables it and false disables it.
                    contractorSelectView.setDeleteEnabled(bool);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 applyDeletePermission = new ApplyDeletePermission();
        Consumer consumer = obj -> checkSbpPermission$lambda$0(applyDeletePermission, obj);
        final class DisableDelete extends Lambda implements Function1 {
            DisableDelete() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                DocAction docAction = DocAction.SIGN;
                new StringBuilder()
                        .append("Ошибка при проверке права ")
                        .append(docAction).append(" для sbp_b2b_qr_code_reg ");
                ContractorSelectView contractorSelectView = getView();
                if (contractorSelectView != null) {
                    // A failed check disables delete, so delete stays off while the right is
                    // unknown.
                    contractorSelectView.setDeleteEnabled(false);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 disableDelete = new DisableDelete();
        Disposable disposableSubscribe = singleCompose.subscribe(consumer, obj -> checkSbpPermission$lambda$1(disableDelete, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    private static final void checkSbpPermission$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void checkSbpPermission$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private final void bindPagination() {
        ContractorSelectView contractorSelectView = getView();
        if (contractorSelectView != null) {
            // The view gets the same helper instance whose listeners are set just below.
            contractorSelectView.setPaging(this.pagedItems);
        }
        final class OnPageChange extends Lambda implements Function2 {
            OnPageChange() {
                super(2);
            }

            public final void invoke(int offset, int limit) {
                // The page index is derived from the requested offset
                filter = SbpB2bPaymentLinksFilterParam.copyWithDefaults$default(filter, null, null, null, 0, offset / filter.getPageSize(), null, 47, null);
                // The filter is stored before loadPage so the request reads the new page index.
                loadPage(offset);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke(((Number) obj).intValue(), ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Page requests from the helper arrive through this listener as an offset and a limit.
        this.pagedItems.setPageChangeListener(new OnPageChange());
        final class OnItemsUpdate extends Lambda implements Function1 {
            OnItemsUpdate() {
                super(1);
            }

            public final void invoke(List<? extends ContentItem> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                ContractorSelectView contractorSelectView = getView();
                if (contractorSelectView != null) {
                    // The empty state follows the helper's list, so it shows only when no rows are
                    // present.
                    contractorSelectView.setEmptyVisible(items.isEmpty());
                }
                ContractorSelectView contractorSelectView2 = getView();
                if (contractorSelectView2 != null) {
                    contractorSelectView2.showItems(items);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((List) obj);
                return Unit.INSTANCE;
            }
        }
        this.pagedItems.setItemsUpdateListener(new OnItemsUpdate());
    }

    public final void setDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        // Unlike setQuery, this changes the field before emitting, so the new dates are kept even
        // when no subscriber is listening yet.
        this.filter = SbpB2bPaymentLinksFilterParam.copyWithDefaults$default(this.filter, null, dates, null, 0, 0, null, 61, null);
        emitFilter();
    }

    private final void observeFilters() {
        Observable<SbpB2bPaymentLinksFilterParam> observableSubject = SubjectUtils.toObservable(this.filterSubject);
        final class ApplyFilter extends Lambda implements Function1 {
            ApplyFilter() {
                super(1);
            }

            public final void invoke(SbpB2bPaymentLinksFilterParam sbpB2bPaymentLinksFilterParam) {
                Intrinsics.checkNotNull(sbpB2bPaymentLinksFilterParam);
                // Every emission, even an identical re-sent filter, replaces the field and
                // restarts paging; this is how new dates, a new query or a deletion refresh the
                // list.
                filter = sbpB2bPaymentLinksFilterParam;
                pagedItems.loadFirstPage();
            }

            @Override
            public Object invoke(Object obj) {
                invoke((SbpB2bPaymentLinksFilterParam) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 applyFilter = new ApplyFilter();
        Consumer consumer = obj -> observeFilters$lambda$0(applyFilter, obj);
        final class ShowFilterError extends Lambda implements Function1 {
            ShowFilterError() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                BaseView baseView = getView();
                if (baseView != null) {
                    // Under the Rx contract an error ends this subscription, so any later filter
                    // would no longer reload the list.
                    baseView.showErrorById(ResourceIds.filter_error);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showFilterError = new ShowFilterError();
        Disposable disposableSubscribe = observableSubject.subscribe(consumer, obj -> observeFilters$lambda$1(showFilterError, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    private static final void observeFilters$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void observeFilters$lambda$1(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public final void setQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Emits a copy with the new query without touching the field; filter becomes that copy
        // only when ApplyFilter receives it, and before attach the subject keeps the copy as its
        // latest value.
        this.filterSubject.onNext(SbpB2bPaymentLinksFilterParam.copyWithDefaults$default(this.filter, null, null, query, 0, 0, null, 59, null));
    }

    public final void emitFilter() {
        // Re-sends the stored filter as is; setDates and a successful deletion both use it to
        // reload from the first page.
        this.filterSubject.onNext(this.filter);
    }

    public final void checkPermission() {
        // The create right is checked each time create is pressed, with full-screen loading shown
        // during the request.
        Single singleCompose = ObservableUtils.applySchedulers(getInteractor().checkCreatePermission());
        final class ShowLoading extends Lambda implements Function1 {
            ShowLoading() {
                super(1);
            }

            public final void invoke(Disposable disposable) {
                BaseView baseView = getView();
                if (baseView != null) {
                    baseView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Disposable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showLoading = new ShowLoading();
        PaymentLinkPresenter paymentLinkPresenter = this;
        Single singleDoFinally = singleCompose.doOnSubscribe(obj -> checkPermission$lambda$0(showLoading, obj)).doFinally(() -> checkPermission$lambda$1(paymentLinkPresenter));
        final class HandlePermission extends Lambda implements Function1 {
            HandlePermission() {
                super(1);
            }

            public final void invoke(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                // true opens the create screen; false shows no_create_permission as an error
                // rather than as a message.
                if (bool) {
                    ContractorSelectView contractorSelectView = getView();
                    if (contractorSelectView != null) {
                        contractorSelectView.showCreateScreen();
                    }
                } else {
                    BaseView baseView = getView();
                    if (baseView != null) {
                        baseView.showErrorById(ResourceIds.no_create_permission);
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 handlePermission = new HandlePermission();
        Consumer consumer2 = obj -> checkPermission$lambda$2(handlePermission, obj);
        final class ShowPermissionError extends Lambda implements Function1 {
            ShowPermissionError() {
                super(1);
            }

            public final void invoke(Throwable throwable) {
                BaseView baseView = getView();
                if (baseView != null) {
                    Intrinsics.checkNotNull(throwable);
                    // A failed request is shown through toApiError with permission_check_error,
                    // which differs from the plain refusal handled above.
                    baseView.showError(ThrowableKt.toApiError(throwable, ResourceIds.permission_check_error));
                }
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        Function1 showPermissionError = new ShowPermissionError();
        Disposable disposableSubscribe = singleDoFinally.subscribe(consumer2, obj -> checkPermission$lambda$3(showPermissionError, obj));
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        addDisposable(disposableSubscribe);
    }

    private static final void checkPermission$lambda$0(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * doFinally body that turns loading off after any outcome of the create check.
     */
    private static final void checkPermission$lambda$1(PaymentLinkPresenter paymentLinkPresenter) {
        Intrinsics.checkNotNullParameter(paymentLinkPresenter, "this$0");
        BaseView baseView = paymentLinkPresenter.getView();
        if (baseView != null) {
            baseView.setLoading(false);
        }
    }

    private static final void checkPermission$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void checkPermission$lambda$3(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    // The list screen's names for its actions.

    /** The row's send button shows the link's QR code. */
    public final void onPrimaryAction(B2BPaymentLinkItemModel item) {
        // Goes to openItemLink, which opens the link by the item's QR id.
        openItemLink(item);
    }

    /** The row's delete button: the right is checked before the deletion is offered. */
    public final void onSecondaryAction(B2BPaymentLinkItemModel item) {
        // Goes to payItem, which checks accounts for sbp_b2b_qr_code_reg and then either shows the
        // contractor draft or shows no_suitable_accounts.
        payItem(item);
    }

    /** A tap on a row opens the link. */
    public final void onPaymentLinkClick(B2BPaymentLinkItemModel item) {
        // Goes to openItem, which opens the contractor editor for this item.
        openItem(item);
    }

    /** The create button opens the create screen if the user may create links. */
    public final void createPaymentLinkClick() {
        // Goes to checkPermission, which asks checkCreatePermission before opening the create
        // screen.
        checkPermission();
    }
}
