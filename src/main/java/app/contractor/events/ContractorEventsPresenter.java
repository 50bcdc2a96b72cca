/*
 * Drives a contractor's event list screen. On attach it loads three access flags, then gives the
 * view its swipe handlers and starts a stream that turns each filter or search change into a sync
 * request and merges the results into the shown list. Filter and query travel through two
 * PublishSubjects joined by combineLatest and switchMap, so each new change drops the previous
 * sync stream. The events list is shared state: reloads put EmptyItem placeholders into it, and
 * each stream result removes one placeholder and merges or redraws rows. Permissions must load
 * before the event stream is subscribed, because both the view setup and the stream read the
 * flags.
 */
package app.contractor.events;

import app.document.model.EditMode;
import app.documents.DocAction;
import app.api2.SyncApi;
import app.base.BasePresenter;
import app.feature.swipe.SwipeMenuItemAdapter;
import app.keys.ContentItem;
import app.loading.EmptyItem;
import app.model.enums.PaymentRequest;
import app.document.model.OrderStatus;
import app.resources.ResourceIds;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.util.StringUtilsKt;
import app.util.ThrowableKt;
import app.chat.mapping.MessageDtoMapper;
import app.contractor.events2.ContractorProductEventItemModel;
import app.contractor.events2.EventTotalsMerger;
import eventsfilter.ContractorEventsFilterParam;
import app.contractor.filter.ErrorModel;
import app.model.enums.EventType;
import logging.Logger;
import app.common.MainThreadPoster;
import app.rx.CompletableAdapter;
import app.rx.ObservableAdapter;
import app.rx.ObservableUtils;
import dates.DateRange;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import errormapping.ErrorMapper;
import nj.TransferType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Completable;

public final class ContractorEventsPresenter extends BasePresenter<DocumentsView, SyncApi> {

    /**
     * Passed to every applySync call, so each sync is scoped to this contractor.
     */
    private final long contractorId;
    /**
     * Emits the current filter. A PublishSubject keeps no value, so emissions made before
     * subscribeToEvents subscribes are lost.
     */
    private final PublishSubject<ErrorModel> filterSubject;
    /**
     * Emits the search text. combineLatest needs one value from this subject and one from the
     * filter subject before any request runs.
     */
    private final PublishSubject<String> searchSubject;
    /**
     * Current filter. setCategory and setDates replace it whole, and isFilterActive compares it
     * against a fresh default.
     */
    private ErrorModel filter;
    /**
     * Last text given to setSearchQuery. Only isFilterActive reads it; the stream gets the text
     * through searchSubject instead.
     */
    private String searchQuery;
    /**
     * Permission flags. loadPermissions writes them before the view is set up, and canReadPayment
     * also shapes each filter request.
     */
    private boolean canRecall;
    private boolean canReadPayment;
    private boolean canSavePayment;
    /**
     * Rows shown by the view. While a load runs it may hold EmptyItem placeholders, which the
     * stream handler removes one at a time.
     */
    private List<ContentItem> events;

    /**
     * The filter starts at the default and the query starts empty, so isFilterActive is false
     * until the user changes either. events starts as a mutable ArrayList because reloadEvents
     * clears it and adds to it in place.
     */
    public ContractorEventsPresenter(SyncApi interactor, long contractorId) {
        super(interactor);
        this.contractorId = contractorId;
        this.filter = ErrorModel.Companion.createDefault();
        this.searchQuery = StringExtKt.getEmpty(StringCompanionObject.INSTANCE);

        PublishSubject<ErrorModel> createdFilterSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdFilterSubject, "create(...)");
        this.filterSubject = createdFilterSubject;

        PublishSubject<String> createdSearchSubject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(createdSearchSubject, "create(...)");
        this.searchSubject = createdSearchSubject;

        this.events = new ArrayList();
    }

    /**
     * Runs the payment read, payment save and recall save checks, each subscribed on the io
     * scheduler so they run in parallel. The checks are zipped, so the callback runs only once all
     * three have answered. If any check fails, the zip fails and the error is shown. The callback
     * then never runs, so the view setup and event stream inside it do not start.
     */
    private final void loadPermissions(Function0<Unit> function0) {
        Single<Boolean> readPaymentAccess = getInteractor().checkAccess("payment", DocAction.READ);
        SyncApi interactor = getInteractor();
        Single<Boolean> savePaymentAccess = interactor.checkAccess("payment", DocAction.SAVE);
        Single<Boolean> saveRecallAccess = getInteractor().checkAccess("recall", DocAction.SAVE);

        Singles singles = Singles.INSTANCE;

        Single<Triple<Boolean, Boolean, Boolean>> permissions = ObservableUtils.applySchedulers(singles.zip(readPaymentAccess.subscribeOn(Schedulers.io()), savePaymentAccess.subscribeOn(Schedulers.io()), saveRecallAccess.subscribeOn(Schedulers.io())));
        Disposable d = permissions.subscribe(t -> {
            boolean canRead = t.getFirst().booleanValue();
            boolean canSave = t.getSecond().booleanValue();
            boolean canRecd = t.getThird().booleanValue();
            // The flags are stored before the callback is invoked. attachView's callback passes
            // canSavePayment and canRecall to the view, and subscribeToEvents reads
            // canReadPayment.
            this.canReadPayment = canRead;
            this.canSavePayment = canSave;
            this.canRecall = canRecd;
            function0.invoke();
        }, t -> {
            DocumentsView view = getView();
            if (view != null) {
                Intrinsics.checkNotNull(t);
                view.showError(ThrowableKt.toApiError(t, ResourceIds.permissionsLoadError));
            }
        });

        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Settles on one transfer type. With two or more, it asks the view to let the user pick and
     * forwards the choice; with exactly one, it forwards that one at once. An empty list makes
     * CollectionsKt.first throw NoSuchElementException. With several types and no attached view,
     * the callback is never called.
     */
    private final void chooseWizardType(List<? extends TransferType> list, Function1<? super TransferType, Unit> function1) {
        if (list.size() > 1) {
            DocumentsView view = getView();
            if (view != null) {
                view.filterItems(list, new Function1<TransferType, Unit>() {
                    public Unit invoke(TransferType t) {
                        Intrinsics.checkNotNullParameter(t, "selectedWizardType");
                        function1.invoke(t);
                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            TransferType first = CollectionsKt.first(list);
            function1.invoke(first);
        }
    }

    /**
     * Static helpers that read, write or call this presenter's private members on its behalf.
     * attachView's callback calls subscribeToFilterFor; the others just forward to the matching
     * member.
     */
    public static final boolean addDisposable(ContractorEventsPresenter contractorEventsPresenter, Disposable d) {
        return contractorEventsPresenter.addDisposable(d);
    }

    public static final boolean getCanSavePayment(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.canSavePayment;
    }

    public static final boolean getCanRecall(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.canRecall;
    }

    public static final boolean getCanReadPayment(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.canReadPayment;
    }

    public static final long getContractorId(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.contractorId;
    }

    public static final ErrorModel getFilter(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.filter;
    }

    public static final List getEvents(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.events;
    }

    public static final PublishSubject getFilterSubject(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.filterSubject;
    }

    public static final SyncApi getInteractor(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.getInteractor();
    }

    public static final DocumentsView getView(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.getView();
    }

    public static final void chooseWizardTypeFor(ContractorEventsPresenter contractorEventsPresenter, List list, Function1 function1) {
        contractorEventsPresenter.chooseWizardType(list, function1);
    }

    public static final boolean checkFilterActive(ContractorEventsPresenter contractorEventsPresenter) {
        return contractorEventsPresenter.isFilterActive();
    }

    public static final void reloadEventsFor(ContractorEventsPresenter contractorEventsPresenter, boolean quiet) {
        contractorEventsPresenter.reloadEvents(quiet);
    }

    public static final void startWizardFor(ContractorEventsPresenter contractorEventsPresenter, ContractorProductEventItemModel item, EditMode mode) {
        contractorEventsPresenter.startWizard(item, mode);
    }

    public static final void setCanSavePayment(ContractorEventsPresenter contractorEventsPresenter, boolean canSavePayment) {
        contractorEventsPresenter.canSavePayment = canSavePayment;
    }

    public static final void setCanRecall(ContractorEventsPresenter contractorEventsPresenter, boolean canRecall) {
        contractorEventsPresenter.canRecall = canRecall;
    }

    public static final void setCanReadPayment(ContractorEventsPresenter contractorEventsPresenter, boolean canReadPayment) {
        contractorEventsPresenter.canReadPayment = canReadPayment;
    }

    public static final void setEvents(ContractorEventsPresenter contractorEventsPresenter, List list) {
        contractorEventsPresenter.events = list;
    }

    public static final void subscribeToFilterFor(ContractorEventsPresenter contractorEventsPresenter) {
        contractorEventsPresenter.subscribeToEvents();
    }

    /**
     * True when the filter differs by equals from a fresh default, or the last search text is
     * non-empty. For example, the default filter with query "ab" gives true, while the default
     * filter with an empty query gives false.
     */
    private final boolean isFilterActive() {
        return !Intrinsics.areEqual(this.filter, ErrorModel.Companion.createDefault()) || this.searchQuery.length() != 0;
    }

    /**
     * With quiet true, it wipes the list down to a single EmptyItem placeholder, passes false as
     * the first button flag and shows the empty state. With quiet false, it keeps the current rows
     * and appends one placeholder after them. Both branches then call resetSync on the interactor.
     * The stream's result handler later takes the placeholders out again.
     */
    private final void reloadEvents(boolean quiet) {
        if (quiet) {
            DocumentsView view = getView();
            if (view != null) {
                view.hideProgress();
            }
            this.events.clear();
            this.events.add(EmptyItem.INSTANCE);
            DocumentsView view2 = getView();
            if (view2 != null) {
                view2.showItems(this.events);
            }
            DocumentsView view3 = getView();
            if (view3 != null) {
                // The first flag is false because the list now holds only the placeholder; the
                // second follows whether a filter or search text is set.
                view3.setButtonsEnabled(false, this.isFilterActive());
            }
            DocumentsView view4 = getView();
            if (view4 != null) {
                view4.showEmpty();
            }
        } else {
            // Nothing is cleared here, so repeated calls add one placeholder each. For example,
            // two calls in a row leave two EmptyItem rows. Each later result, error or completion
            // removes only the first one still present.
            this.events.add(EmptyItem.INSTANCE);
            DocumentsView view5 = getView();
            if (view5 != null) {
                view5.showItems(this.events);
            }
        }

        getInteractor().resetSync();
    }

    /**
     * Loads the transfer types for the item and lets chooseWizardType settle on one. EditMode.NEW
     * then opens a new item, while any other mode shares the existing one. The loading flag is set
     * on subscribe and cleared in doFinally, so it is cleared on success, on error and on
     * disposal. isSyncing is read when the type is chosen, not when the request starts.
     */
    private final void startWizard(ContractorProductEventItemModel item, EditMode mode) {
        Single singleApply = ObservableUtils.applySchedulers(getInteractor().listSyncEntries(item.getId()));
        Function1 onStart = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.setLoading(true);
            }
            return Unit.INSTANCE;
        };

        Single s = singleApply.doOnSubscribe(r -> onStart.invoke(r)).doFinally(() -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.setLoading(false);
            }
        });

        Function1 onWizard = items -> {
            // The cast assumes listSyncEntries emits a list of TransferType.
            chooseWizardType((List<TransferType>) items, selectedWizardType -> {
                Intrinsics.checkNotNullParameter(selectedWizardType, "wizardType");
                boolean syncing = getInteractor().isSyncing();

                if (mode == EditMode.NEW) {
                    DocumentsView dv = getView();
                    if (dv != null) {
                        dv.openItem(item.getId(), selectedWizardType, syncing);
                    }
                } else {
                    DocumentsView dv2 = getView();
                    if (dv2 != null) {
                        dv2.shareItem(item.getId(), selectedWizardType, syncing);
                    }
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };

        Consumer onResult = r -> onWizard.invoke(r);

        // On failure no wizard opens and the loading flag is cleared; only a message is shown.
        Function1 onError = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.showMessageById(ResourceIds.wizardTypesLoadError);
            }
            return Unit.INSTANCE;
        };

        Disposable d = s.subscribe(onResult, t -> onError.invoke(t));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Builds the main list pipeline. Every change of filter or query produces a
     * ContractorEventsFilterParam, and switchMap turns it into a fresh sync while dropping the
     * stream from the previous change. Items from the sync stream are handled as Notification
     * objects, so data, error and completion reports arrive as ordinary items and do not end this
     * subscription. The two onNext calls at the end must stay after subscribe, because the
     * subjects do not replay.
     */
    private final void subscribeToEvents() {
        PublishSubject<ErrorModel> filterSource = this.filterSubject;
        PublishSubject<String> querySource = this.searchSubject;
        // canReadPayment is read each time a pair is combined, so the event type set follows the
        // flag's value at that moment.
        Function2<ErrorModel, String, app.filter5.ContractorEventsFilterParam> function2 = new Function2<ErrorModel, String, app.filter5.ContractorEventsFilterParam>() {
            public final app.filter5.ContractorEventsFilterParam invoke(ErrorModel filter, String query) {
                Intrinsics.checkNotNullParameter(filter, "filter");
                Intrinsics.checkNotNullParameter(query, "query");
                return new app.filter5.ContractorEventsFilterParam(
                        filter.getCategory().getCategory(),
                        EventType.Companion.forReadPayment(canReadPayment),
                        filter.getDates(),
                        query
                );
            }
        };

        // Waits for one value from each subject, then emits on every later change, reusing the
        // other subject's latest value. For example, after setDates only the filter part changes
        // and the last query is reused.
        Observable combined = Observable.combineLatest(filterSource, querySource, (filterValue, queryValue) -> {
            return function2.invoke(filterValue, queryValue);
        });

        Function1 onFilterChange = filterParam -> {
            // applySync is called inside switchMap, on whatever thread the subject emitted on. The
            // list reset is posted 100 ms later, and sync state items are shifted by 200 ms, both
            // counted from this call.
            getInteractor().applySync(contractorId, (app.filter5.ContractorEventsFilterParam)filterParam);
            MainThreadPoster.postDelayed(100L, () -> {
                reloadEvents(true);
                return Unit.INSTANCE;
            });

            Observable syncS = getInteractor().syncState();
            Observable delayed = syncS.delay(200L, TimeUnit.MILLISECONDS);
            Intrinsics.checkNotNullExpressionValue(delayed, "delay(...)");
            Observable mapped = ObservableAdapter.map(delayed, t -> {
                // Each sync state item is treated as a List and converted by MessageDtoMapper; the
                // handler below receives the converted value.
                return MessageDtoMapper.INSTANCE.map((List)t);
            });
            return mapped.observeOn(AndroidSchedulers.mainThread());
        };

        // switchMap disposes the previous inner stream when a new parameter arrives, so results
        // for an outdated filter stop reaching the handler. The trailing observeOn keeps the
        // handler on the main thread.
        Observable obs = combined.switchMap(r -> onFilterChange.invoke(r)).observeOn(AndroidSchedulers.mainThread());

        Function1<Notification<List<ContractorProductEventItemModel>>, Unit> onResult = result -> {
            if (result.isOnNext()) {
                List<ContractorProductEventItemModel> list = result.getValue();
                Integer integer = list != null ? Integer.valueOf(list.size()) : null;
                new StringBuilder()
                        .append("ContractorEventsPresenter: получен список событий: ")
                        .append(integer);

                // Drops one placeholder, then merges the received rows into the existing list
                // through EventTotalsMerger. A null value is treated as an empty list, so the
                // merge still runs and the list is redrawn.
                this.events.remove(EmptyItem.INSTANCE);
                List l = this.events;
                List received = (List)result.getValue();
                if (received == null) {
                    received = CollectionsKt.emptyList();
                }
                this.events = EventTotalsMerger.mergeEvents$default(l, received, null, 2, null);

                DocumentsView dv = getView();
                if (dv != null) {
                    dv.showItems(this.events);
                }
            } else if (result.isOnError()) {
                result.getError();

                // On an error report, rows merged earlier stay visible; only one placeholder is
                // removed before the error message is shown.
                this.events.remove(EmptyItem.INSTANCE);
                DocumentsView dv = getView();
                if (dv != null) {
                    dv.showItems(this.events);
                }

                DocumentsView dv2 = getView();
                if (dv2 != null) {
                    dv2.showErrorById(ResourceIds.eventsLoadError);
                }

                DocumentsView dv3 = getView();
                if (dv3 != null) {
                    // The first flag is true only when no rows are left; the second follows
                    // isFilterActive.
                    dv3.setButtonsEnabled(this.events.isEmpty(), this.isFilterActive());
                }
            } else if (result.isOnComplete()) {
                // Completion hides the progress and removes a placeholder, but does not merge
                // anything new.
                DocumentsView dv = getView();
                if (dv != null) {
                    dv.hideProgress();
                }

                this.events.remove(EmptyItem.INSTANCE);
                DocumentsView dv2 = getView();
                if (dv2 != null) {
                    dv2.showItems(this.events);
                }

                DocumentsView dv3 = getView();
                if (dv3 != null) {
                    dv3.setButtonsEnabled(this.events.isEmpty(), this.isFilterActive());
                }
            }
            return Unit.INSTANCE;
        };

        Consumer sub = r -> onResult.invoke((Notification)r);

        // A failure of the stream itself, as opposed to an error Notification, passes false as the
        // second flag. RxJava then ends this subscription, since an observable delivers at most
        // one terminal error.
        Function1 onError = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.setButtonsEnabled(this.events.isEmpty(), false);
            }
            return Unit.INSTANCE;
        };

        Disposable d = obs.subscribe(sub, t -> onError.invoke(t));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);

        // The query side is seeded with an empty string and the filter side with the current
        // filter. The second emission completes the first pair and starts the first sync.
        searchSubject.onNext(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
        filterSubject.onNext(this.filter);
    }

    /**
     * After the base attach, nothing happens until permissions load. The view then gets the
     * filter, the swipe handlers, the sync state and the two flags, and the event stream is
     * subscribed. If the permission load fails, the stream is not subscribed.
     */
    @Override
    public void attachView(DocumentsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadPermissions(() -> {
            view.showError2(filter);
            view.applyFilters(new EventActions(), getInteractor().isSyncing(), getInteractor().isSyncReady(), canSavePayment, canRecall);
            subscribeToFilterFor(ContractorEventsPresenter.this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces only the category. In Kotlin's copy$default, mask 3 marks the first two arguments
     * as unchanged, so their null values keep the current ones. The new filter is then pushed to
     * the stream, which starts a new sync.
     */
    public final void setCategory(ContractorEventsFilterParam category) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.filter = ErrorModel.copy$default(this.filter, null, null, category, 3, null);
        this.filterSubject.onNext(this.filter);
    }

    /**
     * A draft opens the edit wizard only when payments may be saved. A draft without that
     * permission falls through to the type routing below, like any other event. Payments open a
     * payment link, operations open the payment view with account, id, type and date, and any
     * other type is reported as unsupported.
     */
    public final void onEventClicked(ContractorProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (Intrinsics.areEqual(item.getStatus(), OrderStatus.Draft.INSTANCE) && this.canSavePayment) {
            startWizard(item, EditMode.EDIT);
            return;
        }

        if (item.getType() == EventType.PAYMENT) {
            DocumentsView view = getView();
            if (view != null) {
                view.openLink(item.getId(), PaymentRequest.Payment.INSTANCE);
            }
        } else if (item.getType() == EventType.OPERATION) {
            DocumentsView view = getView();
            if (view != null) {
                view.showPayment(item.getAccountId(), item.getId(), item.getType(), item.getDate());
            }
        } else {
            FragmentUtils.reportUnsupported(this);
        }
    }

    /**
     * Replaces only the date range: mask 5 keeps the first and third arguments. Pushing the new
     * filter starts a new sync.
     */
    public final void setDates(DateRange dates) {
        Intrinsics.checkNotNullParameter(dates, "dates");
        this.filter = ErrorModel.copy$default(this.filter, null, dates, null, 5, null);
        this.filterSubject.onNext(this.filter);
    }

    /**
     * An empty account id stops here with a logged error and a print error message, before any
     * request is made. Otherwise the export for the id, account and date is requested, and the
     * returned file is handed to the view to save. Any failure shows the same print error.
     */
    public final void printEvent(ContractorProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (item.getAccountId().length() == 0) {
            Logger.error(this, "Ошибка при печати операции: не указан идентификатор счета", null, 2, null);
            DocumentsView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.printError);
            }
            return;
        }

        Single singleApply = ObservableUtils.applySchedulers(getInteractor().syncExport(item.getId(), item.getAccountId(), item.getDate()));

        Function1 onSuccess = file -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.saveToFile((File)file);
            }
            return Unit.INSTANCE;
        };

        Consumer onResult = r -> onSuccess.invoke(r);

        Function1 onError = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.showErrorById(ResourceIds.printError);
            }
            return Unit.INSTANCE;
        };

        Disposable d = singleApply.subscribe(onResult, t -> onError.invoke(t));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Stores the text for isFilterActive and pushes it to the stream. Every call starts a new
     * sync, even when the text is unchanged, because the subject does not filter out repeats.
     */
    public final void setSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.searchQuery = query;
        this.searchSubject.onNext(query);
    }

    /**
     * Asks the interactor for the operation's parameter map and transfer types, using the
     * operation code passed through StringUtilsKt.trim. Errors go through ErrorMapper, and the
     * original error is kept when the mapper returns null. On success, the user picks a type via
     * chooseWizardType and the view opens details with the map and the current syncing flag.
     */
    public final void updateOperation(ContractorProductEventItemModel operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        Single singleMapErrors = SingleErrorsKt.mapErrors(
                getInteractor().syncIndex(
                        operation.getAccountId(),
                        StringUtilsKt.trim(operation.getOperationCode(), null, 1, null),
                        operation.getId()
                ),
                t -> {
                    Throwable th = (Throwable)ErrorMapper.INSTANCE.map(t);
                    return th != null ? th : t;
                }
        );

        Single singleApply = ObservableUtils.applySchedulers(singleMapErrors);
        Function1 onStart = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.setLoading(true);
            }
            return Unit.INSTANCE;
        };

        Single s = singleApply.doOnSubscribe(r -> onStart.invoke(r)).doFinally(() -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.setLoading(false);
            }
        });

        Function1<Pair<HashMap<String, String>, List<TransferType>>, Unit> onSuccess = pair -> {
            HashMap<String, String> params = pair.getFirst();
            List<TransferType> types = pair.getSecond();

            chooseWizardType(types, selectedWizardType -> {
                DocumentsView dv = getView();
                if (dv != null) {
                    dv.openDetails(selectedWizardType, params, ContractorEventsPresenter.this.getInteractor().isSyncing());
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };

        Consumer onResult = r -> onSuccess.invoke((Pair)r);

        Function1<Throwable, Unit> onError = t -> {
            DocumentsView dv = getView();
            if (dv != null) {
                dv.showError(ThrowableKt.toApiError(t, ResourceIds.operationLoadError));
            }
            return Unit.INSTANCE;
        };

        Disposable d = s.subscribe(onResult, t -> onError.invoke((Throwable)t));
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Re-emits the current filter, so combineLatest pairs it with the last query and switchMap
     * restarts the sync. Before subscribeToEvents has run, this emission has no subscriber and is
     * dropped.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        this.filterSubject.onNext(this.filter);
    }

    /**
     * Passes false, so the current rows stay, one placeholder is appended and the sync is reset.
     */
    public final void reloadEventsQuietly() {
        reloadEvents(false);
    }

    /**
     * Shows the transfer view for the event; EventActions.onReply makes the same call.
     */
    public final void openEvent(ContractorProductEventItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DocumentsView view = getView();
        if (view != null) {
            view.showTransfer(item.getId(), item.getAccountId(), item.getType(), item.getDate());
        }
    }

    /**
     * The screen's row and list handlers under the names it binds them by: a row tap routes the
     * event, reply shows it, print exports it, restore opens a new document from the operation,
     * and reaching the bottom loads more without clearing the list.
     */
    public final void onPaymentClick(ContractorProductEventItemModel item) {
        onEventClicked(item);
    }

    public final void onSendEmailClick(ContractorProductEventItemModel item) {
        openEvent(item);
    }

    public final void onPrintClick(ContractorProductEventItemModel item) {
        printEvent(item);
    }

    public final void onRestoreClick(ContractorProductEventItemModel item) {
        updateOperation(item);
    }

    public final void onScrollToBottom() {
        reloadEventsQuietly();
    }

    /**
     * Swipe handlers given to the view in attachView. As an inner class, it reaches the
     * presenter's view, interactor, filter and subjects directly.
     */
    public final class EventActions implements SwipeMenuItemAdapter.SwipeActionListener {
        public EventActions() {}

        /**
         * Uses EditMode.NEW, so after the type choice the view opens a new item rather than
         * sharing the existing one.
         */
        @Override
        public void onCopy(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            startWizard(item, EditMode.NEW);
        }

        @Override
        public void onDelete(ContractorProductEventItemModel item) {
            // Deletion starts only when the view runs the callback passed to runAfterLoad; without
            // a view, nothing happens. Errors go through ErrorMapper, keeping the original when it
            // returns null, and the loading flag wraps the call.
            Intrinsics.checkNotNullParameter(item, "item");
            DocumentsView view = getView();
            if (view != null) {
                view.runAfterLoad(() -> {
                    Completable complete = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().cancelSync(item.getId()), t -> {
                        Throwable th = (Throwable)ErrorMapper.INSTANCE.map(t);
                        return th != null ? th : t;
                    }));

                    Function1 onStart = t -> {
                        DocumentsView dv = getView();
                        if (dv != null) {
                            dv.setLoading(true);
                        }
                        return Unit.INSTANCE;
                    };

                    Completable op = complete.doOnSubscribe(r -> onStart.invoke(r)).doFinally(() -> {
                        DocumentsView dv = getView();
                        if (dv != null) {
                            dv.setLoading(false);
                        }
                    });

                    Disposable d = op.subscribe(
                            () -> {
                                DocumentsView dv = getView();
                                if (dv != null) {
                                    dv.showMessageById(ResourceIds.eventDeleted);
                                }
                                // After a successful cancel, the current filter is re-emitted,
                                // which restarts the sync and reloads the list.
                                filterSubject.onNext(ContractorEventsPresenter.this.filter);
                            },
                            t -> {
                                DocumentsView dv = getView();
                                if (dv != null) {
                                    dv.showError(ThrowableKt.toApiError(t, ResourceIds.deleteError));
                                }
                            }
                    );

                    Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
                    ContractorEventsPresenter.this.addDisposable(d);
                    return Unit.INSTANCE;
                });
            }
        }

        /**
         * Needs only the event id and, unlike printEvent, checks no account id. The file from
         * syncFile goes to the view to save, and any failure shows the print error.
         */
        @Override
        public void onPrint(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");

            SyncApi interactor = getInteractor();
            Single singleApply = ObservableUtils.applySchedulers(interactor.syncFile(item.getId()));

            Function1 onSuccess = file -> {
                DocumentsView dv = getView();
                if (dv != null) {
                    dv.saveToFile((File)file);
                }
                return Unit.INSTANCE;
            };

            Consumer onResult = r -> onSuccess.invoke(r);

            Function1 onError = t -> {
                DocumentsView dv = getView();
                if (dv != null) {
                    dv.showErrorById(ResourceIds.printError);
                }
                return Unit.INSTANCE;
            };

            Disposable d = singleApply.subscribe(onResult, t -> onError.invoke(t));
            Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
            addDisposable(d);
        }

        @Override
        public void onReply(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            DocumentsView view = getView();
            if (view != null) {
                view.showTransfer(item.getId(), item.getAccountId(), item.getType(), item.getDate());
            }
        }

        @Override
        public void onReturn(ContractorProductEventItemModel item) {
            Intrinsics.checkNotNullParameter(item, "item");
            DocumentsView view = getView();
            if (view != null) {
                // Only the event id is passed on; the view decides what to show.
                view.showMessage2(item.getId());
            }
        }
    }
}
