/*
 * Drives a tax-calendar list screen: it checks availability, combines a filter and a search query
 * into item loads, and routes user actions on items to the interactor and the view. attachView
 * starts the availability check, and only a true result wires up change-driven refreshes and the
 * filter/query pipeline. Filter and query changes reach the pipeline through two PublishSubjects,
 * so anything emitted before bindFilters subscribes is lost. Saving a payment, adding a comment
 * and deleting a task each run one subscription, registered with addDisposable. Comment and delete
 * successes emit on the shared change notifier, which feeds back into a list refresh.
 */
package app.jalnevel.ui;

import app.api2.NotificationService;

import com.melrinia.mobile.R;

import app.base.BasePresenter;
import app.base.BaseView;

import dates.DateRange;

import app.documents.DocAction;

import app.model.JalneVelTask;

import errormapping.ErrorMapper;

import app.errors.AppException;
import app.errors.WrappedException;

import app.events5.EventRelay;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lifecycle.LifecycleKt;

import logging.Logger;


import app.model.enums.PaymentRequest;

import app.document.model.OrderStatus;

import payment.PaymentForm;

import rx.errors.CompletableErrorsKt;
import rx.errors.ObservableErrorsKt;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import status.ItemStatus;

import app.jalnevel.filter.DalveBexFilterParam;

import taxmapping.TaxItemsBuilder;

import jalnevel.JalneVelItem;

import app.tax.model.JalneVelPayment;
import app.tax.model.JalneVelFilterParam;
import app.tax.model.TaxPaymentPrepareParam;

import app.date.DateUtils;

import nj.TransferType;

import utils.DateFormatKt;
import app.util.ThrowableKt;

/**
 * Presenter for one tab of the calendar; the tab decides the type sent with each load and whether
 * a load first clears drafts and the cache.
 */
public final class JalneVelPresenter extends BasePresenter<ContractView, NotificationService> {

    /**
     * Empty holder; it carries no state or behaviour that the presenter uses.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fixed per presenter; its name() becomes the type string for every load and the conflict
     * check, and ACTUAL or OVERDUE make each reload clear drafts and reset the cache first.
     */
    private final ItemStatus tab;
    /**
     * Shared change channel: comment and delete successes emit on it, and scheduleRefresh turns
     * its emissions into a reload of the current filter.
     */
    private final EventRelay<Document> jalneVelChangeNotifier;
    /**
     * Current filter; onDatesChanged replaces it and refreshFilter re-emits it, so it is the only
     * place the selected dates persist between loads.
     */
    private JalneVelFilterParam filter;
    /**
     * Carries search text into the load pipeline; combineLatest needs at least one value here,
     * which bindFilters supplies as an empty string.
     */
    private final PublishSubject<String> queryRelay;
    /**
     * Carries the filter into the load pipeline; refreshFilter pushes the current value, so a
     * repeat emission of an unchanged filter still forces a reload.
     */
    private final PublishSubject<JalneVelFilterParam> filterRelay;

    public JalneVelPresenter(ItemStatus tab, EventRelay<Document> jalneVelChangeNotifier, NotificationService interactor) {
        super(interactor);
        this.tab = tab;
        this.jalneVelChangeNotifier = jalneVelChangeNotifier;
        // The initial filter is built from the tab, so each tab starts with its own default dates
        // and settings.
        this.filter = JalneVelFilterParam.COMPANION.create(tab);
        PublishSubject<String> querySubject = PublishSubject.create();
        this.queryRelay = querySubject;
        PublishSubject<JalneVelFilterParam> filterSubject = PublishSubject.create();
        this.filterRelay = filterSubject;
    }

    /**
     * Shows the filter, then asks whether the calendar is available; a true answer starts
     * change-driven refreshes and the filter pipeline, while an error shows a load-error message.
     */
    public void attachView(ContractView view) {
        super.attachView(view);
        // The filter is shown before any loading, so the view reflects the dates even when
        // availability turns out false or fails.
        view.showItem(this.filter);
        // wrapSingle comes from the shared rx utilities; the handler below touches the view, so
        // the result is handled as delivered by that wrapper.
        Single availability = ObservableUtils.wrapSingle(observeAvailability());
        final class AvailabilityHandler extends Lambda implements Function1 {
            AvailabilityHandler() {
                super(1);
            }

            /**
             * Logs the result, sets the button from it, and only on true subscribes to change
             * events and builds the load pipeline.
             */
            public final void onAvailability(Boolean isAvailable) {
                Logger.debug$default(JalneVelPresenter.this,
                        "\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c \u043d\u0430\u043b\u043e\u0433\u043e\u0432\u043e\u0433\u043e \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044f: "
                        + isAvailable, null, 2, null);
                // The button state is the inverse of the availability result: true disables it,
                // false enables it.
                view.setButtonEnabled(!isAvailable);
                // On false nothing loads, and later filter or query changes go nowhere because no
                // one is subscribed to the relays yet.
                if (isAvailable) {
                    scheduleRefresh();
                    bindFilters();
                }
            }

            @Override
            public Object invoke(Object o1) {
                onAvailability((Boolean) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 availabilityHandler = new AvailabilityHandler();
        // The success consumer is empty because all work happens inside the map step; only errors
        // need their own handler.
        Disposable disposableSubscribe = availability.map(o1 -> bindView$lambda$0(availabilityHandler, o1)).subscribe(o1 -> {
        }, error -> {
            // The view may already be detached when the error arrives, so it is null-checked
            // before showing the message.
            BaseView currentView = getView();
            if (currentView != null) {
                currentView.showError(ThrowableKt.toApiError((Throwable) error, R.string.tax_calendar_load_error));
            }
        });
        // Registered with the base presenter so the availability subscription is tied to its
        // disposal.
        addDisposable(disposableSubscribe);
    }

    /**
     * Builds the reactive load pipeline: the latest filter and query are combined, caches may be
     * cleared, items are fetched with switchMap, errors are mapped, and results reach the view on
     * the main thread. It ends by seeding both relays.
     */
    private final void bindFilters() {
        PublishSubject<JalneVelFilterParam> publishSubject = this.filterRelay;
        PublishSubject<String> publishSubject2 = this.queryRelay;
        // Merges the current filter and query into one parameter object: dates resolved from the
        // filter, the raw query, and the tab name as type.
        final class FilterQueryCombiner extends Lambda<DalveBexFilterParam>
                implements Function2<JalneVelFilterParam, String, DalveBexFilterParam> {
            FilterQueryCombiner() {
                super(2);
            }

            @Override
            public final DalveBexFilterParam invoke(JalneVelFilterParam filter, String query) {
                // resolveDates turns the filter into a concrete period; its start or end may be
                // null, which the loader below passes on as a null date string.
                return new DalveBexFilterParam(filter.resolveDates(), query, tab.name());
            }
        }
        Function2 function2 = new FilterQueryCombiner();
        // combineLatest emits only once both relays have produced a value, then again on every
        // later emission of either, always pairing the newest filter with the newest query.
        Observable observableCombineLatest = Observable.combineLatest(publishSubject, publishSubject2,
                (o1, o2) -> bindFilters$lambda$1(function2, o1, o2));
        final class FilterReloader extends Lambda implements Function1 {
            FilterReloader() {
                super(1);
            }

            /**
             * Runs before each load, so for ACTUAL and OVERDUE tabs drafts and cache are cleared
             * every time the filter or query changes.
             */
            public final void onFilter(DalveBexFilterParam param) {
                if (tab == ItemStatus.ACTUAL || tab == ItemStatus.OVERDUE) {
                    getInteractor().clearDrafts();
                    getInteractor().resetCache();
                }
            }

            @Override
            public Object invoke(Object o1) {
                onFilter((DalveBexFilterParam) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 filterReloader = new FilterReloader();
        // doOnNext sits before switchMap, so the clearing completes on the emitting thread before
        // the new fetch is started.
        Observable observableDoOnNext = observableCombineLatest.doOnNext(o1 -> bindFilters$lambda$2(filterReloader, o1));
        final class FilterItemsLoader extends Lambda<ObservableSource<? extends List<JalneVelItem>>>
                implements Function1<DalveBexFilterParam, ObservableSource<? extends List<JalneVelItem>>> {
            FilterItemsLoader() {
                super(1);
            }

            @Override
            public final ObservableSource<? extends List<JalneVelItem>> invoke(DalveBexFilterParam filter) {
                // Converts the combined parameters into the strings loadTaskList takes; the tab
                // name becomes the type.
                String type = filter.getType();
                String query = filter.getQueryText();
                Date startDate = filter.getPeriod().getStart();
                // A null start or end date is passed as null instead of a formatted string;
                // otherwise the date is formatted with the helper's default pattern.
                String start = startDate != null ? DateFormatKt.format$default(startDate, null, 1, null) : null;
                Date endDate = filter.getPeriod().getEnd();
                String end = endDate != null ? DateFormatKt.format$default(endDate, null, 1, null) : null;
                // The fetch is subscribed on the io scheduler so network and permission calls stay
                // off the emitting thread.
                return fetchTaxItems(type, query, start, end).subscribeOn(Schedulers.io());
            }
        }
        Function1 filterItemsLoader = new FilterItemsLoader();
        // switchMap drops the previous in-flight load when a new filter or query arrives, so only
        // the newest request's items reach the view.
        Observable observableSwitchMap = observableDoOnNext.switchMap(o1 -> bindFilters$lambda$3(filterItemsLoader, o1));
        // Load errors are mapped to app exceptions where ErrorMapper recognises them, and the rest
        // of the chain switches to the main thread before touching the view.
        Observable observableObserveOn = ObservableErrorsKt.mapErrors(observableSwitchMap, LoadErrorMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
        final class LoadingStart extends Lambda implements Function1 {
            LoadingStart() {
                super(1);
            }

            /**
             * Runs once when the pipeline is subscribed, not for each reload, and passes true to
             * setInputEnabled.
             */
            public final void onSubscribe(Disposable disposable) {
                ContractView view = getView();
                if (view != null) {
                    view.setInputEnabled(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onSubscribe((Disposable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStart = new LoadingStart();
        // doOnSubscribe is placed after observeOn, so this callback runs when bindFilters
        // subscribes, before any item arrives.
        Observable observableDoOnSubscribe = observableObserveOn.doOnSubscribe(o1 -> bindFilters$lambda$4(loadingStart, o1));
        final class ItemsResult extends Lambda implements Function1 {
            ItemsResult() {
                super(1);
            }

            /**
             * Each result list updates three view properties in order: progress visibility from
             * emptiness, input enabled as false, then the options themselves.
             */
            public final void onItems(List<JalneVelItem> list) {
                ContractView view = getView();
                if (view != null) {
                    // The flag passed is list.isEmpty(), so an empty result sets it true and a
                    // non-empty result sets it false.
                    view.setProgressVisible(list.isEmpty());
                }
                ContractView view2 = getView();
                if (view2 != null) {
                    view2.setInputEnabled(false);
                }
                ContractView view3 = getView();
                if (view3 != null) {
                    view3.showOptions(list);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onItems((List) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 itemsResult = new ItemsResult();
        Consumer consumer = o1 -> bindFilters$lambda$5(itemsResult, o1);
        final class ItemsError extends Lambda implements Function1 {
            ItemsError() {
                super(1);
            }

            /**
             * An error ends the whole pipeline, so after a load failure later filter or query
             * changes no longer reload until bindFilters runs again.
             */
            public final void onError(Throwable error) {
                ContractView view = getView();
                if (view != null) {
                    view.setInputEnabled(false);
                }
                BaseView view2 = getView();
                if (view2 != null) {
                    view2.showError(ThrowableKt.toApiError(error, R.string.tax_calendar_load_error));
                }
            }

            @Override
            public Object invoke(Object o1) {
                onError((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 itemsError = new ItemsError();
        // Subscribing here is what makes the relays live; the two emissions below must come after
        // it because PublishSubject does not replay earlier values.
        Disposable disposableSubscribe = observableDoOnSubscribe.subscribe(consumer, o1 -> bindFilters$lambda$6(itemsError, o1));
        addDisposable(disposableSubscribe);
        // Seeds the query with an empty string, since combineLatest waits for both sources before
        // emitting the first load.
        this.queryRelay.onNext("");
        // Emits the current filter; together with the seeded query this triggers the first load.
        refreshFilter();
    }

    /**
     * Forwards a boxed value to the typed handler and returns its Unit result; the other small
     * static helpers below forward the same way for their own stages.
     */
    private static final Unit bindView$lambda$0(Function1 $tmp0, Object p0) {
        return (Unit) $tmp0.invoke(p0);
    }

    private static final DalveBexFilterParam bindFilters$lambda$1(Function2 function, Object p0, Object p1) {
        return (DalveBexFilterParam) function.invoke(p0, p1);
    }

    private static final void bindFilters$lambda$2(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final ObservableSource bindFilters$lambda$3(Function1 $tmp0, Object p0) {
        return (ObservableSource) $tmp0.invoke(p0);
    }

    private static final void bindFilters$lambda$4(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void bindFilters$lambda$5(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void bindFilters$lambda$6(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    /**
     * Looks up items of this tab that match the item's name on its deadline date, and completes or
     * fails depending on whether a payment of the requested kind can still be created.
     */
    private final Completable checkConflicts(JalneVelItem item, boolean saveToPayment) {
        // The deadline is used as both start and end, so the search covers a single day; the name
        // acts as the query text.
        Observable<? extends List<JalneVelItem>> observableFetchTaxItems = fetchTaxItems(this.tab.name(), item.getName(), item.getDeadline(), item.getDeadline());
        Function1 conflictChecker = new ConflictChecker(item, saveToPayment);
        // flatMapCompletable runs the check on each emitted list; the check fails on the first
        // list that gives no reason to allow the payment.
        Completable completableFlatMapCompletable = observableFetchTaxItems.flatMapCompletable(o1 -> checkConflicts$lambda$18(conflictChecker, o1));
        return completableFlatMapCompletable;
    }

    private static final CompletableSource checkConflicts$lambda$18(Function1 $tmp0, Object p0) {
        return (CompletableSource) $tmp0.invoke(p0);
    }

    /**
     * Chooses which payment slot counts: true checks the external payment info used for penalties,
     * false checks the ordinary payment info.
     */
    private static final boolean isPaymentMissing(JalneVelItem item, boolean z) {
        return z ? item.getExtPaymentInfo() == null : item.getPaymentInfo() == null;
    }

    /**
     * Fetches three permissions in parallel, then loads the task list and converts tasks into
     * display items with those permissions. All three Singles must succeed, because zip fails as
     * soon as any one fails.
     */
    private final Observable<? extends List<JalneVelItem>> fetchTaxItems(String type, String queryText, String startDate, String endDate) {
        Singles singles = Singles.INSTANCE;
        // The use-case permission and the two payment document rights are independent checks, each
        // on its own io subscription, so they run concurrently.
        Single<Boolean> canUseJalneVel = getInteractor().isUseCaseAllowed();
        Single<Boolean> canSave = getInteractor().checkDocumentRight("payment", DocAction.SAVE);
        Single<Boolean> canRead = getInteractor().checkDocumentRight("payment", DocAction.READ);
        Single<Boolean> canUseJalneVelOnIo = canUseJalneVel.subscribeOn(Schedulers.io());
        Single<Boolean> canSaveOnIo = canSave.subscribeOn(Schedulers.io());
        Single<Boolean> canReadOnIo = canRead.subscribeOn(Schedulers.io());
        // Singles.zip produces a Triple in argument order: use-case allowed, save right, read
        // right.
        Single combine = singles.zip(canUseJalneVelOnIo, canSaveOnIo, canReadOnIo);
        final class FetchItemsMapper extends Lambda implements Function1 {
            FetchItemsMapper() {
                super(1);
            }

            private static final List invoke$lambda$0(Function1 $tmp0, Object p0) {
                return (List) $tmp0.invoke(p0);
            }

            /**
             * Unpacks the zipped permissions and starts the task list load; each emitted list is
             * mapped through TaskListMapper.
             */
            public final ObservableSource<? extends List<JalneVelItem>> loadWithPermissions(Triple<Boolean, Boolean, Boolean> triple) {
                boolean zBooleanValue = triple.getFirst().booleanValue();
                boolean zBooleanValue2 = triple.getSecond().booleanValue();
                boolean zBooleanValue3 = triple.getThird().booleanValue();
                // The final true argument is passed on every load, including the conflict check.
                Observable observableFetchTaxItemsFromApi = getInteractor().loadTaskList(type, queryText, startDate, endDate, true);
                // The Triple holds (canUseJalneVel, canSave, canRead), but TaskListMapper takes
                // (canSave, canRead, canUseJalneVel), so the three values are passed in a
                // different order than they were zipped.
                Function1 taskListMapper = new TaskListMapper(zBooleanValue2, zBooleanValue3, zBooleanValue, JalneVelPresenter.this);
                // map runs on every list the interactor emits, so each emission is converted with
                // the same permissions captured at load start.
                return observableFetchTaxItemsFromApi.map(o1 -> invoke$lambda$0(taskListMapper, o1));
            }

            @Override
            public Object invoke(Object o1) {
                return loadWithPermissions((Triple) o1);
            }
        }
        Function1 function1 = new FetchItemsMapper();
        Observable<? extends List<JalneVelItem>> observable = combine.flatMapObservable(o1 -> fetchTaxItems$lambda$21(function1, o1));
        return observable;
    }

    private static final ObservableSource fetchTaxItems$lambda$21(Function1 $tmp0, Object p0) {
        return (ObservableSource) $tmp0.invoke(p0);
    }

    /**
     * Builds the payment preparation input from the item: saveToPayment picks the external
     * parameters, otherwise the ordinary ones; without extras both parameters and form are null.
     */
    private final TaxPaymentPrepareParam toFilterModel(JalneVelItem item, boolean saveToPayment) {
        HashMap<String, String> params;
        if (saveToPayment) {
            JalneVelItem.Extras extras3 = item.getExtras();
            if (extras3 != null) {
                params = extras3.getExternalParams();
            } else {
                params = null;
            }
        } else {
            JalneVelItem.Extras extras3 = item.getExtras();
            if (extras3 != null) {
                params = extras3.getParams();
            } else {
                params = null;
            }
        }
        // The payment form is read from extras independently of saveToPayment, so both payment
        // kinds carry the same form.
        JalneVelItem.Extras extras = item.getExtras();
        PaymentForm paymentForm = extras != null ? extras.getPaymentForm() : null;
        // id and task id are copied unchanged; the params map chosen above is passed as is.
        return new TaxPaymentPrepareParam(item.getId(), item.getTaskId(), params, paymentForm);
    }

    /**
     * With more than one transfer type the user chooses in the view; with exactly one, onSelected
     * runs directly. Callers must pass at least one option, because first() throws
     * NoSuchElementException on an empty list.
     */
    private final void showWizardFor(List<? extends TransferType> options, Function1<? super TransferType, Unit> onSelected) {
        // For example, two types open the chooser, while a single type skips it and opens the
        // wizard straight away.
        if (options.size() > 1) {
            ContractView view = getView();
            if (view != null) {
                view.showItems(options, new WizardTypeSelection(onSelected));
            }
        } else {
            // The direct path calls onSelected on the current thread without any view null-check;
            // WizardOpener does its own check.
            onSelected.invoke(CollectionsKt.first(options));
        }
    }

    /**
     * Loads the transfer types available for the given draft document, shows a loading indicator
     * for the duration, and opens the wizard for the chosen type.
     */
    private final void loadItems(String itemId) {
        // The id passed here is the payment's document id from PaymentPermissionHandler, not a
        // task id.
        Single singleWrapSingle = ObservableUtils.wrapSingle(getInteractor().loadPaymentDrafts(itemId));
        final class WizardLoadingStart extends Lambda implements Function1 {
            WizardLoadingStart() {
                super(1);
            }

            public final void onSubscribe(Disposable disposable) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onSubscribe((Disposable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 wizardLoadingStart = new WizardLoadingStart();
        JalneVelPresenter jalneVelPresenter = this;
        // doFinally hides the loading indicator on success, error and disposal alike, so it cannot
        // stay visible after the request ends.
        Single singleDoFinally = singleWrapSingle.doOnSubscribe(o1 -> loadItems$lambda$22(wizardLoadingStart, o1))
                .doFinally(() -> loadItems$lambda$23(jalneVelPresenter));
        final class WizardTypesResult extends Lambda implements Function1 {
            WizardTypesResult() {
                super(1);
            }

            /**
             * The chosen type, whether picked by the user or the only one, reaches WizardOpener
             * with the same document id.
             */
            public final void onWizardTypes(List<? extends TransferType> list) {
                showWizardFor(list, new WizardOpener(JalneVelPresenter.this, itemId));
            }

            @Override
            public Object invoke(Object o1) {
                onWizardTypes((List) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 wizardTypesResult = new WizardTypesResult();
        Consumer consumer = o1 -> loadItems$lambda$24(wizardTypesResult, o1);
        final class WizardLoadError extends Lambda implements Function1 {
            WizardLoadError() {
                super(1);
            }

            /**
             * The underlying error is dropped; the user sees one fixed message whatever the cause.
             */
            public final void onError(Throwable error) {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorMessage(R.string.wizard_types_load_error);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onError((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 wizardLoadError = new WizardLoadError();
        // Registered with the presenter's disposables like the other one-shot requests.
        Disposable disposableSubscribe = singleDoFinally.subscribe(consumer, o1 -> loadItems$lambda$25(wizardLoadError, o1));
        addDisposable(disposableSubscribe);
    }

    private static final void loadItems$lambda$22(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    /**
     * Also runs when the subscription is disposed, so a detached view is null-checked first.
     */
    private static final void loadItems$lambda$23(JalneVelPresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void loadItems$lambda$24(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void loadItems$lambda$25(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void onPaymentInfoClick$lambda$26(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void onPaymentInfoClick$lambda$27(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    /**
     * Availability comes from the interactor's validity check; attachView treats true as
     * available.
     */
    private final Single<Boolean> observeAvailability() {
        return getInteractor().checkVelviNexValid();
    }

    /**
     * Re-emits the stored filter even if unchanged; combineLatest pairs it with the last query, so
     * this is the shared way to force a reload.
     */
    private final void refreshFilter() {
        this.filterRelay.onNext(this.filter);
    }

    /**
     * Checks for conflicting payments, then asks the interactor to create the payment; success
     * shows a hint, and failure shows a message and reloads the list.
     */
    private final void saveItem(JalneVelItem item, boolean saveToPayment) {
        // andThen starts createPayment only after the conflict check completes, so a conflict
        // error skips payment creation entirely.
        Single singleAndThen = checkConflicts(item, saveToPayment).andThen(getInteractor().createPayment(toFilterModel(item, saveToPayment), saveToPayment));
        Single singleWrapSingle = ObservableUtils.wrapSingle(singleAndThen);
        final class SaveStart extends Lambda implements Function1 {
            SaveStart() {
                super(1);
            }

            public final void onSubscribe(Disposable disposable) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onSubscribe((Disposable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 saveStart = new SaveStart();
        JalneVelPresenter jalneVelPresenter = this;
        Single singleDoFinally = singleWrapSingle.doOnSubscribe(o1 -> saveItem$lambda$30(saveStart, o1))
                .doFinally(() -> saveItem$lambda$31(jalneVelPresenter));
        final class SaveResult extends Lambda implements Function1 {
            SaveResult() {
                super(1);
            }

            /**
             * Shows the prepared payment as a hint; the list is not reloaded on success.
             */
            public final void onPrepared(JalneVelPayment payment) {
                ContractView view = getView();
                if (view != null) {
                    view.showHint(payment);
                }
            }

            @Override
            public Object invoke(Object o1) {
                onPrepared((JalneVelPayment) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 saveResult = new SaveResult();
        Consumer consumer = o1 -> saveItem$lambda$32(saveResult, o1);
        final class SaveFailure extends Lambda implements Function1 {
            SaveFailure() {
                super(1);
            }

            /**
             * App exceptions, including the conflict error raised by ConflictChecker, are shown
             * with their own details; any other error shows a generic preparation message.
             */
            public final void onError(Throwable error) {
                if (error instanceof AppException) {
                    BaseView view = getView();
                    if (view != null) {
                        view.showError((AppException) error);
                    }
                } else {
                    BaseView view = getView();
                    if (view != null) {
                        view.showMessage(R.string.payment_prepare_error);
                    }
                }
                // A reload follows every failure so the list catches up with whatever the server
                // state now is.
                refreshFilter();
            }

            @Override
            public Object invoke(Object o1) {
                onError((Throwable) o1);
                return Unit.INSTANCE;
            }
        }
        Function1 saveFailure = new SaveFailure();
        Disposable disposableSubscribe = singleDoFinally.subscribe(consumer, o1 -> saveItem$lambda$33(saveFailure, o1));
        addDisposable(disposableSubscribe);
    }

    private static final void saveItem$lambda$30(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void saveItem$lambda$31(JalneVelPresenter presenter) {
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void saveItem$lambda$32(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    private static final void saveItem$lambda$33(Function1 $tmp0, Object p0) {
        $tmp0.invoke(p0);
    }

    /**
     * Reloads the current filter whenever the change notifier emits, for as long as the view's
     * lifecycle lasts.
     */
    private final void scheduleRefresh() {
        // throttleWithTimeout waits for 50 ms of quiet: three changes 20 ms apart cause one
        // reload, 50 ms after the last of them.
        Observable changes = LifecycleKt.bindToLifecycle(this.jalneVelChangeNotifier.observe(), requireView())
                .throttleWithTimeout(50L, TimeUnit.MILLISECONDS);
        // requireView is called while building this, so it must run only when a view is attached;
        // attachView meets that.
        Disposable disposableSubscribe = changes.subscribe(
                p0 -> JalneVelPresenter.scheduleRefresh$lambda$36(this, (Document) p0),
                p0 -> JalneVelPresenter.scheduleRefresh$lambda$37((Throwable) p0));
        addDisposable(disposableSubscribe);
    }

    /**
     * The emitted value is ignored; any change simply reloads with the current filter and query.
     */
    private static final void scheduleRefresh$lambda$36(JalneVelPresenter presenter, Document it) {
        presenter.refreshFilter();
    }

    /**
     * Errors from the change stream are swallowed; after one, refreshes from changes stop without
     * notice.
     */
    private static final void scheduleRefresh$lambda$37(Throwable th) {
    }

    /**
     * Installs a text listener that saves the entered text as a comment on the item's task;
     * nothing happens when no view is attached.
     */
    public final void onCompleteButtonClick(JalneVelItem item) {
        ContractView view = getView();
        if (view != null) {
            final class CommentSaver extends Lambda implements Function1 {
                CommentSaver() {
                    super(1);
                }

                /**
                 * Announcing the change makes scheduleRefresh reload the list after a saved
                 * comment.
                 */
                private static final void onSaved(JalneVelPresenter presenter) {
                    presenter.jalneVelChangeNotifier.emit(Document.INSTANCE);
                }

                private static final void onSaveError(Function1 $tmp0, Object o1) {
                    $tmp0.invoke(o1);
                }

                /**
                 * Runs each time the listener fires, so every entered text triggers its own
                 * addTaskComment request.
                 */
                public final void save(String comment) {
                    JalneVelPresenter jalneVelPresenter = JalneVelPresenter.this;
                    // The call is adapted to a Completable and its errors are mapped, so
                    // recognised failures reach the handler as app exceptions.
                    Completable completable = CompletableErrorsKt.mapErrors(
                            CompletableAdapter.adapt(jalneVelPresenter.getInteractor().addTaskComment(item.getId(), item.getTaskId(), comment)),
                            CommentErrorMapper.INSTANCE);
                    Function1 errorHandler = new CommentErrorHandler(jalneVelPresenter);
                    Disposable disposableSubscribe = completable.subscribe(() -> onSaved(jalneVelPresenter), o1 -> onSaveError(errorHandler, o1));
                    jalneVelPresenter.addDisposable(disposableSubscribe);
                }

                @Override
                public Object invoke(Object o1) {
                    save((String) o1);
                    return Unit.INSTANCE;
                }
            }
            // The listener holds the item captured at click time, so later text is saved to this
            // item's task.
            view.setTextListener(new CommentSaver());
        }
    }

    /**
     * Opens the related payments when the item has both kinds; otherwise it uses whichever one
     * exists, checks the save right, and continues a draft or opens the payment. With neither
     * present nothing happens.
     */
    public final void onItemClick(JalneVelItem.TaxPaymentInfo paymentInfo, JalneVelItem.TaxPaymentInfo extPaymentInfo) {
        // Both present means an ordinary and an external payment exist, which the view shows
        // together.
        if (paymentInfo != null && extPaymentInfo != null) {
            ContractView view = getView();
            if (view != null) {
                view.openRelatedPayments(paymentInfo, extPaymentInfo);
            }
        } else {
            // The ordinary payment wins when both are missing one side; extPaymentInfo is used
            // only when paymentInfo is null.
            if (paymentInfo == null) {
                paymentInfo = extPaymentInfo;
            }
            if (paymentInfo != null) {
                // Only the save right is checked; PaymentPermissionHandler then decides between
                // the wizard and opening the document.
                Single canSave = ObservableUtils.wrapSingle(getInteractor().checkDocumentRight("payment", DocAction.SAVE));
                // The chosen payment info is captured so the handler acts on the same payment the
                // user tapped.
                Function1 permissionHandler = new PaymentPermissionHandler(paymentInfo, this);
                Consumer consumer = o1 -> onPaymentInfoClick$lambda$26(permissionHandler, o1);
                final class PermissionError extends Lambda implements Function1 {
                    PermissionError() {
                        super(1);
                    }

                    /**
                     * A failed permission check is ignored, so the tap has no visible effect.
                     */
                    public final void onError(Throwable error) {}

                    @Override
                    public Object invoke(Object o1) {
                        onError((Throwable) o1);
                        return Unit.INSTANCE;
                    }
                }
                Function1 permissionError = new PermissionError();
                Disposable disposableSubscribe = canSave.subscribe(consumer, o1 -> onPaymentInfoClick$lambda$27(permissionError, o1));
                addDisposable(disposableSubscribe);
            }
        }
    }

    /**
     * Ordinary payment: saveToPayment false uses paymentInfo and the ordinary parameters.
     */
    public final void onPaymentButtonClick(JalneVelItem item) {
        saveItem(item, false);
    }

    /**
     * Penalty payment: saveToPayment true checks extPaymentInfo and uses the external parameters.
     */
    public final void onPenaltiesButtonClick(JalneVelItem item) {
        saveItem(item, true);
    }

    /**
     * Emitting here reaches scheduleRefresh, so an outside change reloads the list after the 50 ms
     * quiet period.
     */
    public final void notifyCalendarChanged() {
        this.jalneVelChangeNotifier.emit(Document.INSTANCE);
    }

    /**
     * Asks the user to confirm removing the task, flagging whether the deadline lies before the
     * payment execution date or before today; confirming deletes the task and announces the
     * change.
     */
    public final void onRestoreButtonClick(JalneVelItem item) {
        JalneVelItem.TaxPaymentInfo taxPaymentInfo = item.getPaymentInfo();
        Date date;
        // Only a payment whose code counts as execution contributes its date; other or missing
        // payments fall back to today below.
        if (taxPaymentInfo != null && OrderStatus.factory.isExecution(taxPaymentInfo.getCode())) {
            date = taxPaymentInfo.getDate();
        } else {
            date = null;
        }
        DateUtils dateUtils = DateUtils.instance;
        // The deadline string is parsed with the default pattern; an unparseable or null deadline
        // gives null.
        Date deadline = DateUtils.parseDate$default(dateUtils, item.getDeadline(), null, 2, null);
        // For example, deadline on the 10th and today the 15th with no executed payment gives
        // true; a null deadline always gives false.
        boolean zBefore = deadline != null ? deadline.before(date == null ? dateUtils.getToday() : date) : false;
        ContractView view = getView();
        if (view != null) {
            final class ChangeItemFunction extends Lambda implements Function0 {
                ChangeItemFunction() {
                    super(0);
                }

                /**
                 * Emitting the change triggers the reload through scheduleRefresh after a
                 * successful removal.
                 */
                private static final void onDeleted(JalneVelPresenter presenter) {
                    presenter.jalneVelChangeNotifier.emit(Document.INSTANCE);
                }

                private static final void onDeleteError(Function1 $tmp0, Object o1) {
                    $tmp0.invoke(o1);
                }

                @Override
                public Object invoke() {
                    delete();
                    return Unit.INSTANCE;
                }

                /**
                 * Removes the task by item id, mapping known errors before DeleteErrorHandler
                 * shows them.
                 */
                public final void delete() {
                    JalneVelPresenter jalneVelPresenter = JalneVelPresenter.this;
                    NotificationService notificationService = jalneVelPresenter.getInteractor();
                    Long lId = item.getId();
                    // A null item id is passed to removeTask as 0.
                    Completable completable = CompletableErrorsKt.mapErrors(
                            CompletableAdapter.adapt(notificationService.removeTask(lId != null ? lId.longValue() : 0L)),
                            DeleteErrorMapper.INSTANCE);
                    Function1 errorHandler = new DeleteErrorHandler(jalneVelPresenter);
                    Disposable disposableSubscribe = completable.subscribe(() -> onDeleted(jalneVelPresenter), o1 -> onDeleteError(errorHandler, o1));
                    jalneVelPresenter.addDisposable(disposableSubscribe);
                }
            }
            // The flag is passed to the dialog together with the delete action, which runs only
            // when the user confirms.
            view.showConfirmDialog(zBefore, new ChangeItemFunction());
        }
    }

    /**
     * Replaces only the date range of the current filter and reloads.
     */
    public final void onDatesChanged(DateRange dates) {
        // The two null arguments with this mask keep the filter's other fields, so only dates
        // change.
        this.filter = JalneVelFilterParam.copy$default(this.filter, null, dates, null, 5, null);
        refreshFilter();
    }

    /**
     * Passes the tap on to the view's showLoading; no presenter state changes.
     */
    public final void onJalneVelUnavailableClick() {
        ContractView view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    /**
     * Every text change goes straight into the pipeline, where switchMap drops a load for older
     * text still in flight.
     */
    public final void onQueryChanged(String query) {
        this.queryRelay.onNext(query);
    }

    /**
     * Pull-to-refresh style reload of the current filter and latest query.
     */
    public final void onRefresh() {
        refreshFilter();
    }

    /** Fails when no task can still receive a payment of the requested kind. */
    static final class ConflictChecker extends Lambda implements Function1 {
        /**
         * Item being paid; its task id is compared against each candidate.
         */
        final JalneVelItem item;
        final boolean saveToPayment;

        /**
         * Holds the item and payment kind so the check can run later on the fetched list.
         */
        ConflictChecker(JalneVelItem item, boolean saveToPayment) {
            super(1);
            this.item = item;
            this.saveToPayment = saveToPayment;
        }

        /**
         * Completes on the first candidate that is the same task without a payment of this kind,
         * or whose ordinary payment was rejected; an empty list, or one with no such candidate,
         * fails with the payment-exists error. For example, one item of the same task whose
         * payment info is null completes when saveToPayment is false.
         */
        public final CompletableSource check(List<JalneVelItem> taxItems) {
            Iterable<JalneVelItem> iterable = taxItems;
            JalneVelItem target = this.item;
            boolean z = this.saveToPayment;
            // Kept as a general Iterable check; for an empty collection the loop is skipped and
            // the error below is returned.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (JalneVelItem taxItem : iterable) {
                    // passes for the same task without such a payment, or for any rejected payment
                    if (taxItem.getTaskId() != target.getTaskId() || !isPaymentMissing(taxItem, z)) {
                        // Reached for a different task or one that already has this kind of
                        // payment; only a Rejected ordinary payment still allows the new payment.
                        JalneVelItem.TaxPaymentInfo paymentInfo = taxItem.getPaymentInfo();
                        // A missing payment info compares as null, which never equals Rejected, so
                        // such items are skipped.
                        if (!Intrinsics.areEqual(paymentInfo != null ? paymentInfo.getCode() : null, OrderStatus.Rejected.INSTANCE)) {
                            continue;
                        }
                    }
                    // Reached either for a matching task without this payment or for a rejected
                    // one; the first such item ends the check.
                    return Completable.complete();
                }
            }
            // The wrapped resource error is an AppException case that saveItem shows directly.
            return Completable.error(new WrappedException(R.string.tax_payment_exists));
        }

        @Override
        public Object invoke(Object o) {
            return check((List) o);
        }
    }

    /**
     * Turns one loaded list of tasks into display items using the permission flags captured for
     * that load and the presenter's tab.
     */
    static final class TaskListMapper extends Lambda implements Function1 {
        final boolean canSave;
        final boolean canRead;
        final boolean canUseJalneVel;
        final JalneVelPresenter presenter;

        TaskListMapper(boolean canSave, boolean canRead, boolean canUseJalneVel, JalneVelPresenter presenter) {
            super(1);
            this.canSave = canSave;
            this.canRead = canRead;
            this.canUseJalneVel = canUseJalneVel;
            this.presenter = presenter;
        }

        /**
         * A new builder is created on every emission; the tab decides how the tasks are built for
         * this screen.
         */
        public final List<JalneVelItem> map(List<JalneVelTask> item) {
            return new TaxItemsBuilder(canSave, canRead, canUseJalneVel).build(item, presenter.tab);
        }

        @Override
        public Object invoke(Object o) {
            return map((List) o);
        }
    }

    /**
     * Passes the user's choice from the view's chooser to the same callback used when there is
     * only one option.
     */
    static final class WizardTypeSelection extends Lambda implements Function1 {
        final Function1<? super TransferType, Unit> onSelected;

        WizardTypeSelection(Function1<? super TransferType, Unit> onSelected) {
            super(1);
            this.onSelected = onSelected;
        }

        /**
         * Forwards the selected type unchanged.
         */
        public final void select(TransferType selectedWizardType) {
            onSelected.invoke(selectedWizardType);
        }

        @Override
        public Object invoke(Object o) {
            select((TransferType) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the payment wizard for a document id with the chosen transfer type.
     */
    static final class WizardOpener extends Lambda implements Function1 {
        final JalneVelPresenter presenter;
        final String itemId;

        WizardOpener(JalneVelPresenter presenter, String itemId) {
            super(1);
            this.presenter = presenter;
            this.itemId = itemId;
        }

        /**
         * The view may be gone by the time the choice arrives, so it is null-checked.
         */
        public final void open(TransferType wizardType) {
            ContractView view = presenter.getView();
            if (view != null) {
                // isAnyPaymentOptionEnabled is read at opening time and passed along with the id
                // and type.
                view.showSelection(itemId, wizardType, presenter.getInteractor().isAnyPaymentOptionEnabled());
            }
        }

        @Override
        public Object invoke(Object o) {
            open((TransferType) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Replaces a throwable with ErrorMapper's app exception when it has one, otherwise leaves it
     * unchanged.
     */
    static final class CommentErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final CommentErrorMapper INSTANCE = new CommentErrorMapper();

        CommentErrorMapper() {
            super(1);
        }

        /**
         * A null from ErrorMapper means unrecognised; the original throwable is returned so
         * nothing is lost.
         */
        @Override
        public final Throwable invoke(Throwable it) {
            AppException appException = ErrorMapper.INSTANCE.map(it);
            return appException != null ? appException : it;
        }
    }

    /**
     * Shows a failed comment save, converting the throwable into an API error with the
     * comment-save message as fallback.
     */
    static final class CommentErrorHandler extends Lambda implements Function1 {
        final JalneVelPresenter presenter;

        CommentErrorHandler(JalneVelPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        /**
         * Null-checks the view because the error may arrive after it detached.
         */
        public final void onError(Throwable e) {
            BaseView view = presenter.getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(e, R.string.comment_save_error));
            }
        }

        @Override
        public Object invoke(Object o) {
            onError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Decides what a tap on a single payment does once the save right is known.
     */
    static final class PaymentPermissionHandler extends Lambda implements Function1 {
        final JalneVelItem.TaxPaymentInfo paymentInfo;
        final JalneVelPresenter presenter;

        PaymentPermissionHandler(JalneVelItem.TaxPaymentInfo paymentInfo, JalneVelPresenter presenter) {
            super(1);
            this.paymentInfo = paymentInfo;
            this.presenter = presenter;
        }

        /**
         * Opens the payment document for every case except a draft with save permission.
         */
        public final void onPermission(Boolean canSave) {
            // a draft payment is continued in the wizard when saving is allowed
            if (Intrinsics.areEqual(paymentInfo.getCode(), OrderStatus.Draft.INSTANCE)) {
                // canSave is unboxed here; only a draft plus permission loads the wizard types and
                // returns early.
                if (canSave) {
                    presenter.loadItems(paymentInfo.getDocumentId());
                    return;
                }
            }
            // Any non-draft payment, or a draft without the save right, is opened as a payment
            // document.
            ContractView view = presenter.getView();
            if (view != null) {
                view.showMessage(paymentInfo.getDocumentId(), PaymentRequest.Payment.INSTANCE);
            }
        }

        @Override
        public Object invoke(Object o) {
            onPermission((Boolean) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same mapping as CommentErrorMapper, applied to task removal failures.
     */
    static final class DeleteErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final DeleteErrorMapper INSTANCE = new DeleteErrorMapper();

        DeleteErrorMapper() {
            super(1);
        }

        @Override
        public final Throwable invoke(Throwable it) {
            AppException appException = ErrorMapper.INSTANCE.map(it);
            return appException != null ? appException : it;
        }
    }

    /**
     * Shows a failed task removal with the delete-error message as fallback.
     */
    static final class DeleteErrorHandler extends Lambda implements Function1 {
        final JalneVelPresenter presenter;

        DeleteErrorHandler(JalneVelPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        public final void onError(Throwable e) {
            BaseView view = presenter.getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(e, R.string.tax_item_delete_error));
            }
        }

        @Override
        public Object invoke(Object o) {
            onError((Throwable) o);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same mapping as the other mappers, applied to list load failures before they reach
     * ItemsError.
     */
    static final class LoadErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
        public static final LoadErrorMapper INSTANCE = new LoadErrorMapper();

        LoadErrorMapper() {
            super(1);
        }

        /**
         * Unrecognised errors pass through unchanged and are later converted with the load-error
         * message.
         */
        @Override
        public final Throwable invoke(Throwable it) {
            AppException appException = ErrorMapper.INSTANCE.map(it);
            return appException != null ? appException : it;
        }
    }

    /**
     * Holds no fields or methods; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
