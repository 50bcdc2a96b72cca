/*
 * Shows a paged, searchable list of payment templates and turns a chosen template into a payment
 * flow. On attach it sets the title and asks the interactor whether the user may save payment
 * documents. Only after that answer arrives does it start observing the paging helper and the
 * query subject. Search and reload push a filter into the subject; its observer stores the filter
 * as pageState and resets the helper, whose page-change callback calls loadPage to fetch, map and
 * store a page. Picking a template zips wizard types with template fields and routes by access and
 * mode, while delete and rename go through view dialogs.
 */
package app.payment.accounts;

import app.api2.SearchService;
import app.base.BasePresenter;
import app.base.BaseView;
import app.documents.DocAction;
import app.errors.AppException;
import errormapping.ErrorMapper;
import app.filter3.SelectContractorForSbpPaymentFilter;
import app.keys.ContentItem;
import logging.Logger;
import app.model.enums.PaymentRequest;
import paging.PagingLoadUtils;
import app.resources.ResourceIds;
import app.rx.CompletableAdapter;
import io.reactivex.rxjava3.kotlin.Singles;
import app.rx.ObservableAdapter;
import app.rx.ObservableUtils;
import io.reactivex.rxjava3.schedulers.Schedulers;
import nj.TransferType;
import app.util.ThrowableKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import settings.confirmation.mapper.DocumentConfirmationMapper;
import settings.confirmation.model.TemplateEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every Single result is moved to the main thread with ObservableUtils.observeOnMain before its
 * callbacks write fields or call the view, and every subscription is handed to addDisposable.
 */
public final class TemplatePresenter extends BasePresenter<AccountView, SearchService> {

    /**
     * Fixed at construction. It picks the title, is passed (ANDed with hasPaymentAccess) to
     * DocumentConfirmationMapper, and chooses between showAccountSelected and showAccountDetails
     * once access is granted.
     */
    private final boolean createMode;
    /**
     * Starts out holding the default filter, so observeFilter receives a value the moment it
     * subscribes and performs the first reset.
     */
    private final BehaviorSubject<SelectContractorForSbpPaymentFilter> queryState;
    /**
     * Owns the loaded pages. It is reset after a new filter, a delete or a rename, and its
     * page-change callback is what calls loadPage.
     */
    private final PagingLoadUtils<ContentItem> templateAdapter;
    /**
     * The filter in effect. observeFilter replaces it with each emitted filter, and the
     * page-change callback replaces it with a copy holding a new page number.
     */
    private SelectContractorForSbpPaymentFilter pageState;
    /**
     * Stays false until checkPaymentAccess succeeds. The list is observed only from that success
     * callback, so loadPage and WizardTypeSelectedAction read the answer after it is set.
     */
    private boolean hasPaymentAccess;

    public TemplatePresenter(SearchService interactor, boolean createMode) {
        super(interactor);
        this.createMode = createMode;
        pageState = SelectContractorForSbpPaymentFilter.Companion.getDefault();
        queryState = BehaviorSubject.createDefault(pageState);
        // The helper's page size is taken once from the default filter. Filters pushed later do
        // not change it.
        templateAdapter = new PagingLoadUtils<>(pageState.getPageSize());
    }

    @Override
    public void attachView(AccountView view) {
        super.attachView(view);
        // Select mode shows the select-template title, and the plain list shows the templates
        // title.
        view.setTitle(createMode ? ResourceIds.title_select_template : ResourceIds.title_templates);

        // Installs the paging callbacks before subscribing to the filter. The subject replays its
        // stored filter at once and that triggers a reset, so the callbacks must already be in
        // place to receive it.
        class ObserveAction extends Lambda<Unit> implements Function0<Unit> {
            ObserveAction() { super(0); }
            void observeAll() {
                observeAdapter();
                observeFilter();
            }
            @Override public Unit invoke() { observeAll(); return Unit.INSTANCE; }
        }
        // If the access check fails, only the error is shown and ObserveAction never runs, so no
        // page is requested.
        checkPaymentAccess(new ObserveAction());
    }

    public void search(String query) {
        // Swaps only the query text and keeps the current page size and page number. observeFilter
        // then stores the new filter and resets the helper.
        queryState.onNext(pageState.copy(query, pageState.getPageSize(), pageState.getPage()));
    }

    public void reload() {
        // Re-emits the current filter object unchanged, which makes observeFilter reset the paging
        // helper again.
        queryState.onNext(pageState);
    }

    public void createFromTemplate(String templateId, Map<String, String> content) {
        Singles schedulers = Singles.INSTANCE;
        Single<List<TransferType>> typesSingle = getInteractor().getWizardTypes(content);
        Single<Map<String, String>> mappingSingle = getInteractor().getTemplateFields(content);

        // Both requests are subscribed on the io scheduler and can run at the same time. The zip
        // emits one pair only when both succeed, and a failure of either goes to
        // TemplateCreateErrorHandler.
        Single<Pair<List<TransferType>, Map<String, String>>> combined = schedulers.zip(
                typesSingle.subscribeOn(Schedulers.io()),
                mappingSingle.subscribeOn(Schedulers.io()));

        Single<Pair<List<TransferType>, Map<String, String>>> showing = ObservableUtils.observeOnMain(combined);

        class WizardTypesConsumer extends Lambda<Unit> implements Function1<Pair<List<TransferType>, Map<String, String>>, Unit> {
            WizardTypesConsumer() { super(1); }
            void onWizardTypes(Pair<List<TransferType>, Map<String, String>> value) {
                List<TransferType> types = value.getFirst();
                Map<String, String> fields = value.getSecond();
                // The template id and fields are captured now, because the chosen type may arrive
                // later from the chooser dialog.
                pickWizardType(types, new WizardTypeSelectedAction(TemplatePresenter.this, templateId, fields));
            }
            @Override public Unit invoke(Pair<List<TransferType>, Map<String, String>> pair) { onWizardTypes(pair); return Unit.INSTANCE; }
        }
        Function1<Pair<List<TransferType>, Map<String, String>>, Unit> typesCallback = new WizardTypesConsumer();
        Consumer<Pair<List<TransferType>, Map<String, String>>> onItems = value -> invokeWizardTypesConsumer(typesCallback, value);

        class TemplateCreateErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            TemplateCreateErrorHandler() { super(1); }
            /**
             * The throwable itself is not shown. Any failure of either request gives the same
             * fixed create-from-template message.
             */
            void onError(Throwable e) {
                BaseView with = getView();
                if (with != null) { with.showMessageById(ResourceIds.error_create_from_template); }
            }
            @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
        }
        Function1<Throwable, Unit> onError = new TemplateCreateErrorHandler();
        // The error lambda routes through invokeItemsLoadingConsumer, which, like the other static
        // helpers, only checks the function and calls it.
        Disposable subs = showing.subscribe(onItems, value -> invokeItemsLoadingConsumer(onError, value));
        addDisposable(subs);
    }

    public void deleteTemplate(String templateName, String templateId) {
        AccountView with = getView();
        if (with != null) {
            // The template is deleted only when the dialog invokes DeleteTemplateAction. Without
            // an attached view nothing happens.
            with.showRetryDialog(templateName, new DeleteTemplateAction(templateId));
        }
    }

    public void renameTemplate(String templateName, String templateId) {
        AccountView with = getView();
        if (with != null) {
            // The input dialog passes the entered name to RenameTemplateAction, which starts the
            // rename request.
            with.showInputDialog(templateName, new RenameTemplateAction(templateId));
        }
    }

    // The template rows' callbacks, under the names the list binds: each gives the template id
    // first, then its fields or its name.

    public void onTemplateClick(String templateId, Map<String, String> content) {
        createFromTemplate(templateId, content);
    }

    public void onTemplateDeleteClick(String templateId, String templateName) {
        // Reorders the row's id-first arguments into the name-first order that deleteTemplate
        // takes.
        deleteTemplate(templateName, templateId);
    }

    public void onTemplateRenameClick(String templateId, String templateName) {
        // Same reordering for renameTemplate.
        renameTemplate(templateName, templateId);
    }

    private void checkPaymentAccess(Function0<Unit> action) {
        // Asks whether the "payment" document may be saved. The Boolean becomes hasPaymentAccess.
        Single<Boolean> access = getInteractor().checkAccess("payment", DocAction.SAVE);
        Single<Boolean> showing = ObservableUtils.observeOnMain(access);

        class PaymentAccessConsumer extends Lambda<Unit> implements Function1<Boolean, Unit> {
            PaymentAccessConsumer() { super(1); }
            void onAccess(Boolean hasAccess) {
                // The field is written before the action runs, so the pages loaded by the action
                // see the new value.
                hasPaymentAccess = hasAccess;
                action.invoke();
            }
            @Override public Unit invoke(Boolean hasAccess) { onAccess(hasAccess); return Unit.INSTANCE; }
        }
        Function1<Boolean, Unit> afterCheck = new PaymentAccessConsumer();
        Consumer<Boolean> onItems = value -> invokePaymentAccessConsumer(afterCheck, value);

        class PaymentAccessErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            PaymentAccessErrorHandler() { super(1); }
            void onError(Throwable e) {
                BaseView with = getView();
                // toApiError turns the throwable into a view error, with error_check_access as the
                // fallback resource.
                if (with != null) { with.showError(ThrowableKt.toApiError(e, ResourceIds.error_check_access)); }
            }
            @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
        }
        Function1<Throwable, Unit> onError = new PaymentAccessErrorHandler();
        Disposable subs = showing.subscribe(onItems, value -> invokePaymentAccessErrorConsumer(onError, value));
        addDisposable(subs);
    }

    /**
     * More than one type shows a chooser. Exactly one type goes straight to the action. An empty
     * list shows the create-from-template error message.
     */
    private void pickWizardType(List<TransferType> types, Function1<? super TransferType, Unit> action) {
        if (types.size() > 1) {
            AccountView with = getView();
            // The chooser hands the picked type to WizardTypeCallback, which forwards it to the
            // same action as the single-type branch.
            if (with != null) { with.showChoices(types, new WizardTypeCallback(action)); }
        } else if (types.isEmpty()) {
            BaseView with = getView();
            if (with != null) { with.showMessageById(ResourceIds.error_create_from_template); }
        } else {
            // Reached only with exactly one element, so first never fails here.
            action.invoke(CollectionsKt.first(types));
        }
    }

    /**
     * Query text and page size come from pageState at call time. The same index goes to the
     * interactor request and to setPageItems, so the page is stored under the index it was
     * requested with.
     */
    private void loadPage(int index) {
        Single<List<Map<String, String>>> loaded = getInteractor().getTemplates(pageState.getQueryText(), pageState.getPageSize(), index);
        // Failures pass through TemplateErrorMapper first, so TemplatesErrorHandler receives the
        // mapped exception when ErrorMapper recognises one.
        Single<List<Map<String, String>>> errors = SingleErrorsKt.mapErrors(loaded, TemplateErrorMapper.INSTANCE);
        // The mapper flag is read on each load. A page loaded in select mode with payment access
        // gets true, and every other case gets false.
        Function1<List<Map<String, String>>, List<TemplateEntry>> mapper = new TemplateMapFunction(new DocumentConfirmationMapper(createMode && hasPaymentAccess));
        Single<List<TemplateEntry>> mapped = errors.map(value -> mapToTemplateList(mapper, value));
        Single<List<TemplateEntry>> showing = ObservableUtils.observeOnMain(mapped);

        class LoadingStartConsumer extends Lambda<Unit> implements Function1<Disposable, Unit> {
            LoadingStartConsumer() { super(1); }
            void onLoadingStart(Disposable d) {
                AccountView with = getView();  if (with != null) { with.setRefreshing(true); }
            }
            @Override public Unit invoke(Disposable dispose) { onLoadingStart(dispose); return Unit.INSTANCE; }
        }
        Function1<Disposable, Unit> onLoadingStart = new LoadingStartConsumer();
        Consumer<Disposable> onSubscribe = value -> invokeLoadingStartConsumer(onLoadingStart, value);

        // The refresh indicator is switched on at subscription. doFinally switches it off after
        // success, after error, and also after disposal.
        Single<List<TemplateEntry>> completed = showing
                .doOnSubscribe(onSubscribe)
                .doFinally(() -> onLoadFinished(this));

        class TemplatesConsumer extends Lambda<Unit> implements Function1<List<TemplateEntry>, Unit> {
            TemplatesConsumer() { super(1); }
            void onTemplates(List<TemplateEntry> templates) {
                // The third argument is true only when the page came back with no entries.
                templateAdapter.setPageItems(index, templates, templates.isEmpty());
            }
            @Override public Unit invoke(List<TemplateEntry> myOptionLimits) { onTemplates(myOptionLimits); return Unit.INSTANCE; }
        }
        Function1<List<TemplateEntry>, Unit> onSuccess = new TemplatesConsumer();
        Consumer<List<TemplateEntry>> onItems = value -> invokeTemplatesConsumer(onSuccess, value);

        class TemplatesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            TemplatesErrorHandler() { super(1); }
            void onError(Throwable e) {
                // Logs a fixed message without the throwable. The error itself reaches the user
                // through showErrorWithRetry below.
                Logger.error(TemplatePresenter.this, "Ошибка загрузки шаблонов платежных поручений", null);
                BaseView with = getView();
                if (with != null) { with.showErrorWithRetry(ThrowableKt.toApiError(e, ResourceIds.error_load_templates), new RetryAction(TemplatePresenter.this)); }
                AccountView with2 = getView();
                // The button is enabled after a failed load, which is the same state the items
                // callback sets for an empty list.
                if (with2 != null) { with2.setButtonEnabled(true); }
            }
            @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
        }
        Function1<Throwable, Unit> onError = new TemplatesErrorHandler();
        Disposable subs = completed.subscribe(onItems, value -> invokeStateErrorConsumer(onError, value));
        addDisposable(subs);
    }

    private void observeAdapter() {
        // The view gets the paging helper itself before its callbacks are installed.
        AccountView with = getView();  if (with != null) { with.showPagedItems(templateAdapter); }
        class PageChangeConsumer extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
            PageChangeConsumer() { super(2); }
            void onPageChanged(int startPosition, int currentPage) {
                // Keeps the query and page size, moves to the page holding the start position.
                pageState = pageState.copy(pageState.getQueryText(), pageState.getPageSize(), startPosition / pageState.getPageSize());
                // For a page size of 20 and a start position of 45, the stored page becomes 45 /
                // 20 = 2, while loadPage receives 45 itself as its index.
                loadPage(startPosition);
            }
            @Override public Unit invoke(Integer myOptionLimits, Integer integer) { onPageChanged(myOptionLimits, integer); return Unit.INSTANCE; }
        }
        Function2<Integer, Integer, Unit> onPageChanged = new PageChangeConsumer();
        templateAdapter.setOnPageChanged(onPageChanged);

        class ItemsConsumer extends Lambda<Unit> implements Function1<List<? extends ContentItem>, Unit> {
            ItemsConsumer() { super(1); }
            void onItems(List<? extends ContentItem> items) {
                Intrinsics.checkNotNullParameter(items, "items");
                // The button is enabled only while the list has no items. Any loaded template
                // disables it.
                AccountView with = getView();  if (with != null) { with.setButtonEnabled(items.isEmpty()); }
                // with is fetched again, so showItems uses the view attached at this moment.
                with = getView();  if (with != null) { with.showItems(items); }
            }
            @Override public Unit invoke(List<? extends ContentItem> myOptionLimits) { onItems(myOptionLimits); return Unit.INSTANCE; }
        }
        Function1<List<? extends ContentItem>, Unit> onItemsChanged = new ItemsConsumer();
        templateAdapter.setOnItemsChanged(onItemsChanged);
    }

    private void observeFilter() {
        // The subject is adapted into a plain Observable. Each emitted filter reaches
        // FilterConsumer in order.
        Observable<SelectContractorForSbpPaymentFilter> showing = ObservableAdapter.adapt(queryState);

        class FilterConsumer extends Lambda<Unit> implements Function1<SelectContractorForSbpPaymentFilter, Unit> {
            FilterConsumer() { super(1); }
            void onFilter(SelectContractorForSbpPaymentFilter state) {
                Intrinsics.checkNotNullParameter(state, "state");
                pageState = state;
                // The filter is stored before the reset, so any page the reset asks for is loaded
                // with the new query.
                templateAdapter.reset();
            }
            @Override public Unit invoke(SelectContractorForSbpPaymentFilter myOptionLimitsFilter) { onFilter(myOptionLimitsFilter); return Unit.INSTANCE; }
        }
        Function1<SelectContractorForSbpPaymentFilter, Unit> onState = new FilterConsumer();
        Consumer<SelectContractorForSbpPaymentFilter> onSubscribe = value -> invokePageStateConsumer(onState, value);

        class FilterErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            FilterErrorHandler() { super(1); }
            void onError(Throwable e) {
                // A failure of the filter stream shows the search error. Because the stream has
                // then ended, later search and reload calls reach no observer.
                BaseView with = getView();  if (with != null) { with.showErrorById(ResourceIds.error_search); }
            }
            @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
        }
        Function1<Throwable, Unit> onError = new FilterErrorHandler();
        Disposable subs = showing.subscribe(onSubscribe, value -> invokeStateErrorConsumer(onError, value));
        addDisposable(subs);
    }

    // Transfers between own accounts take the secondary payment route.
    private PaymentRequest toRouteType(TransferType transferType) {
        // TO_MYSELF and SELF_TRANSFER map to PaymentSecondary, and any other transfer type maps to
        // Payment.
        return CollectionsKt.listOf(new TransferType[]{TransferType.TO_MYSELF, TransferType.SELF_TRANSFER}).contains(transferType)
                ? PaymentRequest.PaymentSecondary.INSTANCE : PaymentRequest.Payment.INSTANCE;
    }

    /**
     * Casts the caller's action down to a TransferType function and rejects a null selection
     * before forwarding it.
     */
    static final class WizardTypeCallback extends Lambda<Unit> implements Function1<TransferType, Unit> {
        final Function1<TransferType, Unit> callback;
        WizardTypeCallback(Function1<? super TransferType, Unit> action) { super(1); this.callback = (Function1<TransferType, Unit>) action; }
        void selectWizardType(TransferType type) { Intrinsics.checkNotNullParameter(type, "selectedWizardType"); callback.invoke(type); }
        @Override public Unit invoke(TransferType transferType) { selectWizardType(transferType); return Unit.INSTANCE; }
    }

    /**
     * Captures the presenter, template id and fields. When the presenter lacks payment access it
     * shows card details regardless of mode; otherwise select mode shows the selected account and
     * list mode shows the account details.
     */
    static final class WizardTypeSelectedAction extends Lambda<Unit> implements Function1<TransferType, Unit> {
        final TemplatePresenter presenter;
        final String templateId;
        final Map<String, String> content;
        WizardTypeSelectedAction(TemplatePresenter presenter, String id, Map<String, String> content) {
            super(1); this.presenter = presenter; this.templateId = id; this.content = content;
        }
        void onWizardTypeChosen(TransferType type) {
            Intrinsics.checkNotNullParameter(type, "wizardType");
            if (presenter.hasPaymentAccess) {
                if (presenter.createMode) {
                    // Select mode passes only the template id, together with the interactor's
                    // hasAccess flag.
                    AccountView with = presenter.getView(); if (with != null) { with.showAccountSelected(type, templateId, presenter.getInteractor().hasAccess()); }
                } else {
                    // List mode passes a new HashMap built from the template fields, so the view
                    // gets its own map rather than the one held by this action.
                    AccountView with = presenter.getView(); if (with != null) { with.showAccountDetails(type, new HashMap<>(content), presenter.getInteractor().hasAccess()); }
                }
            } else {
                // The route comes from toRouteType, so own-account transfers open on the secondary
                // payment route.
                AccountView with = presenter.getView(); if (with != null) { with.showCardDetails(presenter.toRouteType(type), templateId); }
            }
        }
        @Override public Unit invoke(TransferType transferType) { onWizardTypeChosen(transferType); return Unit.INSTANCE; }
    }

    /**
     * Replaces a throwable with ErrorMapper's AppException when the mapper returns one, and
     * otherwise passes the original throwable through unchanged.
     */
    static final class TemplateErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final TemplateErrorMapper INSTANCE = new TemplateErrorMapper();
        TemplateErrorMapper() { super(1); }
        @Override public Throwable invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            AppException mapped = ErrorMapper.INSTANCE.map(throwable);
            return mapped != null ? mapped : throwable;
        }
    }

    /**
     * A bound function reference: receiver is the DocumentConfirmationMapper given here, and each
     * call delegates to its map over the list of field maps.
     */
    static final class TemplateMapFunction extends FunctionReference implements Function1 {
        TemplateMapFunction(Object mapper) {
            super(1, mapper, DocumentConfirmationMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
        }
        /**
         * The untyped entry point casts its argument and calls the typed overload below.
         */
        @Override public Object invoke(Object p1) { return invoke((List<? extends Map<String, String>>) p1); }
        public final List<TemplateEntry> invoke(List<? extends Map<String, String>> p1) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return ((DocumentConfirmationMapper) receiver).map(p1);
        }
    }

    /**
     * The retry callback offered by TemplatesErrorHandler. When invoked, it asks the attached view
     * to show progress.
     */
    static final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        final TemplatePresenter presenter;
        RetryAction(TemplatePresenter presenter) { super(0); this.presenter = presenter; }
        void runRetry() {
            AccountView with = presenter.getView();
            if (with != null) { with.showProgress(); }
        }
        @Override public Unit invoke() { runRetry(); return Unit.INSTANCE; }
    }

    /**
     * An inner class, so getInteractor, getView and addDisposable below are the enclosing
     * presenter's.
     */
    class DeleteTemplateAction extends Lambda<Unit> implements Function0<Unit> {
        private final String templateId;

        DeleteTemplateAction(String templateId) { super(0); this.templateId = templateId; }

        private void onDeleteSuccess(TemplatePresenter presenter) {
            BaseView with = presenter.getView();
            if (with != null) { with.showMessageById(ResourceIds.template_deleted); }
            // Resetting the helper clears the loaded pages, so the list is built again without the
            // deleted template.
            presenter.templateAdapter.reset();
        }

        void deleteNow() {
            Completable deleting = CompletableAdapter.adapt(getInteractor().deleteTemplate(templateId));
            // The completion of the delete request passes through DeleteErrorMapper, and
            // error_delete_template is the fallback message.
            Completable erroring = CompletableErrorsKt.mapErrors(deleting, DeleteErrorMapper.INSTANCE);

            Action onComplete = () -> onDeleteSuccess(TemplatePresenter.this);

            class DeleteCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
                DeleteCallback() { super(1); }
                void onError(Throwable e) {
                    BaseView with = getView();
                    if (with != null) { with.showError(ThrowableKt.toApiError(e, ResourceIds.error_delete_template)); }
                }
                @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
            }
            Function1<Throwable, Unit> onError = new DeleteCallback();
            Consumer<Throwable> callback = value -> onError.invoke(value);
            Disposable subs = erroring.subscribe(onComplete, callback);
            addDisposable(subs);
        }

        @Override public Unit invoke() { deleteNow(); return Unit.INSTANCE; }
    }

    /**
     * Same mapping rule as TemplateErrorMapper, applied to delete failures.
     */
    static final class DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final DeleteErrorMapper INSTANCE = new DeleteErrorMapper();
        DeleteErrorMapper() { super(1); }
        @Override public Throwable invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            AppException mapped = ErrorMapper.INSTANCE.map(throwable);
            return mapped != null ? mapped : throwable;
        }
    }

    /**
     * Receives the new name from the input dialog. The rename uses the template id captured when
     * the dialog was opened.
     */
    class RenameTemplateAction extends Lambda<Unit> implements Function1<String, Unit> {
        private final String templateId;

        RenameTemplateAction(String templateId) { super(1); this.templateId = templateId; }

        private void onRenameSuccess(TemplatePresenter presenter) {
            BaseView with = presenter.getView();
            if (with != null) { with.showMessageById(ResourceIds.template_renamed); }
            AccountView with2 = presenter.getView();
            // The view is told about the rename before the helper is reset, so the list is then
            // rebuilt with the new name.
            if (with2 != null) { with2.onTemplateRenamed(); }
            presenter.templateAdapter.reset();
        }

        void renameNow(String newName) {
            // A null name from the dialog throws here, before any request is made.
            Intrinsics.checkNotNullParameter(newName, "newName");
            Completable renamed = CompletableAdapter.adapt(getInteractor().renameTemplate(templateId, newName));
            Completable erroring = CompletableErrorsKt.mapErrors(renamed, RenameErrorMapper.INSTANCE);

            Action onComplete = () -> onRenameSuccess(TemplatePresenter.this);

            class RenameCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
                RenameCallback() { super(1); }
                void onError(Throwable e) {
                    AccountView with = getView();
                    // Rename failures go to showInfo, while delete failures go to showError.
                    if (with != null) { with.showInfo(ThrowableKt.toApiError(e, ResourceIds.error_rename_template)); }
                }
                @Override public Unit invoke(Throwable t) { onError(t); return Unit.INSTANCE; }
            }
            Function1<Throwable, Unit> onError = new RenameCallback();
            Consumer<Throwable> callback = value -> onError.invoke(value);
            Disposable subs = erroring.subscribe(onComplete, callback);
            addDisposable(subs);
        }

        @Override public Unit invoke(String newName) { renameNow(newName); return Unit.INSTANCE; }
    }

    /**
     * Same mapping rule as TemplateErrorMapper, applied to rename failures.
     */
    static final class RenameErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final RenameErrorMapper INSTANCE = new RenameErrorMapper();
        RenameErrorMapper() { super(1); }
        @Override public Throwable invoke(Throwable throwable) {
            Intrinsics.checkNotNullParameter(throwable, "it");
            AppException mapped = ErrorMapper.INSTANCE.map(throwable);
            return mapped != null ? mapped : throwable;
        }
    }

    /**
     * Bridges an RxJava Consumer to a Kotlin function: it checks that the function is not null and
     * then calls it with the value. The helpers below follow the same pattern.
     */
    private static void invokeWizardTypesConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokeItemsLoadingConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokePaymentAccessConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokePaymentAccessErrorConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokeLoadingStartConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokeStateErrorConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    /**
     * Also rejects a null list. A throw inside RxJava's map becomes the Single's error and reaches
     * TemplatesErrorHandler.
     */
    private static List mapToTemplateList(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(value, "value");
        return (List) function.invoke(value);
    }

    private static void invokeTemplatesConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    private static void invokePageStateConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "function");
        function.invoke(value);
    }

    /**
     * Runs from doFinally in loadPage. It clears the refresh indicator only if a view is still
     * attached.
     */
    private static void onLoadFinished(TemplatePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        AccountView view = presenter.getView();
        if (view != null) { view.setRefreshing(false); }
    }
}
