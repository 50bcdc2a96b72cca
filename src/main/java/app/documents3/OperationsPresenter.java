/*
 * Drives a product's operations list, built around one OperationsFilter that every reload pushes
 * through filterSubject. observeFilter adds the product's contract or account id on the io
 * scheduler. Back on the main thread it either fetches month totals first or refreshes the
 * paginator at once. Each page request from the paginator goes to loadProductEvents, which fetches
 * events, reverses them, and merges month totals into content items. Selection changes rebuild the
 * currency groups and bottom actions. Batch actions group ids by document type, run one request
 * per type, flatten the answers and show a result dialog. attach must run first: observers and
 * pagination start only after the permission check returns, while startObservingStatus sets the
 * SBP and online-confirmation flags that canConfirm and buildBottomActions read.
 */
package app.documents3;

import android.net.Uri;
import android.os.Build;

import app.actions.BottomAction;
import app.api2.DocumentService2;
import app.api2.ReportService;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.base.BaseView;
import app.categories.CategoryItem;
import app.documents.EventCategoryFilter;
import app.keys.ContentItem;
import payment.routing.CurrencyConversionPolicy;
import dates.DateRange;
import app.document.model.OrderStatus;
import app.document.model.EditMode;
import app.document.model.DocumentTypes;
import app.errors.AppException;
import app.errors.PlainException;
import app.events5.EventRelay;
import product.items.CalviRiaProductItem;
import product.items.GalraVexParams;
import product.items.FeedItemFormatter;
import product.items.ProductInvestmentItemModel;
import app.filters.OperationsFilter;
import app.date.DateFormatter;
import app.groups.OperationGroup;
import signkey.SignKeyParam;
import app.lifecycle.LifecycleBinding;
import app.loading.EmptyItem;
import logging.Logger;
import app.payment.mapper.TransferDocumentMapper;
import app.model.ConfirmResultModel;
import app.model.DocDeleteResult;
import app.model.DownloadGroupDocModel;
import app.model.OperationsTotalToMonthModel;
import app.model.TokenListsModel;
import app.model.SignDocumentResult;
import app.model.ValidateConfirmationResult;
import app.model.enums.EventCategory;
import app.model.enums.PaymentRequest;
import money.MoneyFormatter;
import feeditems.AccountOperation;
import paging.PagingLoadUtils;
import m4.PaymentCreatedEvent;
import app.documents.DocAction;
import products.list.ProductListPresenter;
import app.products.ProductListState;
import app.resources.ResourceProvider;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.results.ResultItem;
import app.rx.ClientInfo;
import app.rx.CompletableAdapter;
import app.scenario.ScenarioType;
import app.schedulers.CompletableSchedulers;
import app.rx.ObservableSchedulers;
import app.rx.ObservableUtils;
import nj.TransferType;
import app.util.DateUtils;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class OperationsPresenter extends BasePresenter<DocumentRepository, DocumentService2> {
    /**
     * Holder instance with no members; it exists only so the class has a companion reference.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Source of month totals through getOperationsTotals(productId, from, to);
     * loadOperationsForPeriod and applyDateRange both call it with the product id of the current
     * filter.
     */
    private final ReportService operationsTotalInteractor;
    /**
     * Its concrete type decides which id observeFilter writes into each filter (contract, card
     * account or investment account). It also supplies the number and name shown by the view.
     */
    private FeedItemFormatter currentProduct;
    /**
     * Each event it delivers re-emits the current filter, so a newly created payment shows up
     * without a manual refresh.
     */
    private final EventRelay<PaymentCreatedEvent> paymentCreateNotifier;
    /**
     * Asked for the transfer type only when an online currency conversion document is opened in
     * onItemClick.
     */
    private final CurrencyConversionPolicy onlineConversionQualifier;
    /**
     * Invoked anew at every use rather than cached. It gives the selection-state subject and the
     * product key used in loadProductEvents.
     */
    private final Function0<ProductListPresenter> productViewModel;
    private final ResourceProvider resourceManager;
    /**
     * Latest filter, starting from the default one. Handlers write it before emitting, and
     * observeFilter overwrites it with the product-enriched copy on the main thread; page loads
     * read it.
     */
    private OperationsFilter filter;
    /**
     * Every reload path calls onNext here, and observeFilter is its single consumer in this class.
     * It is created without an initial value, so nothing flows until a first emission.
     */
    private final BehaviorSubject<OperationsFilter> filterSubject;
    /**
     * Page size 50. bindPagination and reloadAll hard-code the same 50, so changing one without
     * the others breaks the offset and limit arithmetic.
     */
    private final PagingLoadUtils<ContentItem> paginator;
    /**
     * Last selection remembered for restoring after pages are reloaded in bindPagination.
     * onSelectionChanged updates it, and clearing the selection empties it.
     */
    private List<AccountOperation> productEvents;
    /**
     * False until startObservingStatus succeeds. While false, canConfirm returns false and the
     * recall action is never offered.
     */
    private boolean sbpAvailable;
    /**
     * Set from the order status or by setConfirmedOnline. When true, canConfirm accepts any number
     * of events waiting for confirmation.
     */
    private boolean confirmedOnline;
    /**
     * Month totals fetched for an explicit period by applyDateRange. loadProductEvents reuses them
     * only while the filter has both period bounds, no category and no query.
     */
    private List<OperationsTotalToMonthModel> operations;
    /**
     * Holds the selection-mode flag, currency groups and bottom actions. Each change is pushed to
     * the selection subject of productViewModel and from there to the view.
     */
    private ProductListState viewState;

    public OperationsPresenter(DocumentService2 interactor, ReportService operationsTotalInteractor,
            FeedItemFormatter currentProduct, EventRelay<PaymentCreatedEvent> paymentCreateNotifier,
            CurrencyConversionPolicy onlineConversionQualifier, Function0<ProductListPresenter> productViewModel,
            ResourceProvider rm) {
        super(interactor);
        this.operationsTotalInteractor = operationsTotalInteractor;
        this.currentProduct = currentProduct;
        this.paymentCreateNotifier = paymentCreateNotifier;
        this.onlineConversionQualifier = onlineConversionQualifier;
        this.productViewModel = productViewModel;
        this.resourceManager = rm;
        // The filter starts at the default, but it is not emitted here; loading begins only when
        // something calls onNext on filterSubject.
        this.filter = OperationsFilter.Companion.getDefault();
        BehaviorSubject<OperationsFilter> subject = BehaviorSubject.create();
        this.filterSubject = subject;
        // 50 items per page; see the matching constants in bindPagination and reloadAll.
        this.paginator = new PagingLoadUtils<>(50);
        this.productEvents = CollectionsKt.emptyList();
        this.operations = CollectionsKt.emptyList();
        // Initial state: selection mode off and no currency groups.
        this.viewState = new ProductListState(false, CollectionsKt.emptyList(), null, 4, null);
    }

    // Loads month totals for the months spanned by the given events.
    private final Single<List<OperationsTotalToMonthModel>> loadOperationsForPeriod(List<AccountOperation> events) {
        Single<List<OperationsTotalToMonthModel>> single;
        // No events means no month range, so an empty list is returned without calling the
        // service.
        if (events.isEmpty()) {
            single = Single.just(CollectionsKt.emptyList());
        } else {
            // Collects each event's date so the earliest and latest can be found.
            Collection<Date> dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
            for (AccountOperation event : events) {
                dates.add(event.getDate());
            }
            Date first = CollectionsKt.minOrNull(dates);
            Date end = null;
            // The range starts at day 1 of the earliest event's month. If there is no earliest
            // date, start stays null.
            Date start = first != null ? DateUtils.withDayOfMonth(first, 1) : null;
            Date last = CollectionsKt.maxOrNull(dates);
            if (last != null) {
                // The end is the last day of the latest event's month: day 1, plus one month,
                // minus one day. For an event on the 17th of a 30-day month this gives the 30th;
                // any null step leaves end null.
                Date monthStart = DateUtils.withDayOfMonth(last, 1);
                if (monthStart != null) {
                    Date nextMonth = DateUtils.addMonths(monthStart, 1);
                    if (nextMonth != null) {
                        end = DateUtils.addDays(nextMonth, -1);
                    }
                }
            }
            // Uses the product id of the field filter at this moment, not the filter the page was
            // requested with.
            single = operationsTotalInteractor.getOperationsTotals(filter.getProductId(), start, end);
        }
        return single;
    }

    /**
     * Builds one download model per downloadable event except QR-code references. Currency
     * payments are fetched one file each; all other documents are fetched as one group file. The
     * view then saves the files and reports the resulting Uri.
     */
    private final void downloadDocuments(boolean share, List<AccountOperation> events) {
        ArrayList<DownloadGroupDocModel> documents = new ArrayList<>();
        ArrayList<DownloadGroupDocModel> currencyDocuments = new ArrayList<>();
        for (AccountOperation event : events) {
            // QR-code references are skipped even when marked downloadable, matching canDownload.
            if (event.isDownloadable()
                    && !Intrinsics.areEqual(event.getEventType(), PaymentRequest.SbpB2bQrCodeRef.INSTANCE)) {
                DownloadGroupDocModel model = new DownloadGroupDocModel(event.getId(), event.getDocType(),
                        event.getAccountId(), event.getDate(), null, null, null, null, null, null, event.isDraft(), 1008,
                        null);
                // Currency payments go to the separate-download list; all others join the group.
                if (Intrinsics.areEqual(event.getEventType(), PaymentRequest.CurrencyPayment.INSTANCE)) {
                    currencyDocuments.add(model);
                    continue;
                }
                documents.add(model);
            }
        }
        Single<List<Pair<String, InputStream>>> filesSingle;
        // With both kinds present, the two downloads run in parallel on io. The group file comes
        // first in the combined list, followed by the separate files.
        if (!documents.isEmpty() && !currencyDocuments.isEmpty()) {
            Single<Pair<String, InputStream>> groupSingle = getInteractor().downloadGroup(documents);
            Single<List<Pair<String, InputStream>>> separateSingle = getInteractor()
                    .downloadSeparately(currencyDocuments);
            filesSingle = Singles.INSTANCE
                    .zip(groupSingle.subscribeOn(Schedulers.io()), separateSingle.subscribeOn(Schedulers.io()))
                    .map(pair -> {
                        List<Pair<String, InputStream>> files = new ArrayList<>();
                        files.add(pair.component1());
                        files.addAll(pair.component2());
                        return files;
                    });
        } else if (!documents.isEmpty()) {
            filesSingle = getInteractor().downloadGroup(documents).map(file -> {
                List<Pair<String, InputStream>> files = new ArrayList<>();
                files.add(file);
                return files;
            });
        } else {
            // Neither list has entries: return without progress, request or message.
            if (currencyDocuments.isEmpty()) {
                return;
            }
            filesSingle = getInteractor().downloadSeparately(currencyDocuments);
        }
        Single<List<Pair<String, InputStream>>> handled = ClientInfo.composeErrors(filesSingle,
                error -> Unit.INSTANCE);
        Single<Uri> uriSingle = handled.map(filesData -> {
            DocumentRepository view = getView();
            return view != null ? view.saveFiles(filesData) : null;
        });
        // Progress turns on at subscription and off in doFinally, so it is cleared after success
        // and after failure alike.
        Disposable disposable = ObservableUtils.applySchedulers(uriSingle)
                .doOnSubscribe(subscription -> {
                    DocumentRepository view = getView();
                    if (view != null) {
                        view.setDownloadProgress(true);
                    }
                })
                .doFinally(() -> {
                    DocumentRepository view = getView();
                    if (view != null) {
                        view.setDownloadProgress(false);
                    }
                })
                .subscribe(uri -> {
                    // The share flag travels through unchanged, so the view decides whether to
                    // share the saved files or only report them.
                    DocumentRepository view = getView();
                    if (view != null) {
                        view.onDocumentsSaved(uri, share);
                    }
                }, error -> {
                    BaseView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, StringIds.error_documents_download));
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Investment replenishment and secondary payments open directly as a self transfer. A copy is
     * opened in NEW mode and an edit otherwise, with the code "payment" or
     * "investment_replenishment". Every other type first loads its transfer types.
     */
    private final void checkSelfTransfer(AccountOperation item, EditMode mode) {
        // Read once here and passed to whichever screen is opened.
        boolean trusted = getInteractor().isTrustedClient();
        PaymentRequest.PaymentSecondary selfPayment = PaymentRequest.PaymentSecondary.INSTANCE;
        // Membership test on the two self-transfer event types.
        if (CollectionsKt.listOf(new PaymentRequest[]{PaymentRequest.InvestmentReplenishment.INSTANCE, selfPayment})
                .contains(item.getEventType())) {
            // NEW means a copy of the document; any other mode opens it for editing.
            if (mode == EditMode.NEW) {
                DocumentRepository view = getView();
                if (view != null) {
                    view.openDocumentCopy(item.getId(), TransferType.SELF_TRANSFER,
                            Intrinsics.areEqual(item.getEventType(), selfPayment) ? "payment"
                                    : "investment_replenishment",
                            getInteractor().getOpenMode(mode), trusted);
                }
            } else {
                DocumentRepository view = getView();
                if (view != null) {
                    view.openDocumentEdit(item.getId(), TransferType.SELF_TRANSFER,
                            Intrinsics.areEqual(item.getEventType(), selfPayment) ? "payment"
                                    : "investment_replenishment",
                            getInteractor().getOpenMode(mode), trusted);
                }
            }
        } else {
            // For other types, the transfer type is chosen from the types the service returns for
            // this document.
            loadTransferTypes(item, mode, trusted);
        }
    }

    /**
     * Turns confirmation results into dialog rows. First comes one success row with the count of
     * results that have an empty message, then one error row per other result whose id matches a
     * selected operation.
     */
    private final List<ResultItem> buildConfirmationItems(List<ConfirmResultModel> confirmResults) {
        DocumentRepository view = getView();
        if (view != null) {
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmResults, 10));
            for (ConfirmResultModel result : confirmResults) {
                ids.add(result.getId());
            }
            // The operations are looked up in the view by the result ids. A detached view or a
            // null lookup ends in the exception at the bottom.
            List<AccountOperation> selected = view.findOperations(ids);
            if (selected != null) {
                ArrayList<ConfirmResultModel> confirmed = new ArrayList<>();
                for (ConfirmResultModel result : confirmResults) {
                    // An empty message counts as success; any text is the error to show.
                    if (result.getMessage().length() == 0) {
                        confirmed.add(result);
                    }
                }
                // Failures are the results left after removing the successes, held as a set, so
                // equal results appear only once.
                Set<ConfirmResultModel> failed = CollectionsKt.subtract(confirmResults, CollectionsKt.toSet(confirmed));
                List<ResultItem> items = CollectionsKt.createListBuilder();
                if (!confirmed.isEmpty()) {
                    items.add(new ResultItem(resourceManager.getPlural(ResourceIds.documents_count, confirmed.size()),
                            resourceManager.getString(StringIds.documents_confirmed), DrawableIds.ic_success));
                }
                for (ConfirmResultModel result : failed) {
                    AccountOperation operation = null;
                    for (AccountOperation candidate : selected) {
                        if (Intrinsics.areEqual(candidate.getId(), result.getId())) {
                            operation = candidate;
                            break;
                        }
                    }
                    // A failed result whose id matches no selected operation adds no row.
                    if (operation != null) {
                        Object[] args = new Object[3];
                        args[0] = operation.getTitle();
                        args[1] = DateFormatter.format$default(DateFormatter.INSTANCE, operation.getDate(), null, 2, null);
                        String amount = MoneyFormatter.INSTANCE.formatWithCurrency(operation.getAmount(),
                                operation.getCurrency());
                        // A missing formatted amount becomes an empty string, so the title format
                        // always gets three arguments.
                        if (amount == null) {
                            amount = "";
                        }
                        args[2] = amount;
                        String title = resourceManager.formatString(StringIds.operation_title_format, args);
                        items.add(new ResultItem(title, result.getMessage(), DrawableIds.ic_error));
                    }
                }
                return CollectionsKt.build(items);
            }
        }
        // Reached when there is no view or no matching selection. The exception goes to the
        // caller, which is onConfirmationResult building its dialog.
        throw new IllegalStateException(
                "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b \u0432\u044b\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f");
    }

    /**
     * Sorts sign results into three groups: signed (status code 1 or 2 with state "SUCCESS"),
     * partly signed (waiting for confirmation or for another signature, with "SUCCESS") and failed
     * (state "ERROR"). Any other state or code adds no row. Unlike the other builders, it matches
     * ids against the events passed in, so it works without the view.
     */
    private final List<ResultItem> buildSignResultItems(List<SignDocumentResult> results,
            List<AccountOperation> events) {
        // Fully signed results: status code 1 or 2 and state "SUCCESS".
        ArrayList<SignDocumentResult> signed = new ArrayList<>();
        for (SignDocumentResult result : results) {
            if (ArraysKt.contains(new Integer[]{1, 2}, result.getStatus().getCode())
                    && Intrinsics.areEqual(result.getState(), "SUCCESS")) {
                signed.add(result);
            }
        }
        // Still needing confirmation or another signature, even though this signing step
        // succeeded.
        ArrayList<SignDocumentResult> partlySigned = new ArrayList<>();
        for (SignDocumentResult result : results) {
            if (ArraysKt.contains(new Integer[]{OrderStatus.RequiresConfirmation.INSTANCE.getCode(),
                    OrderStatus.WaitSign.INSTANCE.getCode()}, result.getStatus().getCode())
                    && Intrinsics.areEqual(result.getState(), "SUCCESS")) {
                partlySigned.add(result);
            }
        }
        // Only state "ERROR" produces per-document error rows.
        ArrayList<SignDocumentResult> failed = new ArrayList<>();
        for (SignDocumentResult result : results) {
            if (Intrinsics.areEqual(result.getState(), "ERROR")) {
                failed.add(result);
            }
        }
        List<ResultItem> items = CollectionsKt.createListBuilder();
        if (!signed.isEmpty()) {
            items.add(new ResultItem(resourceManager.getPlural(ResourceIds.documents_count, signed.size()),
                    resourceManager.getPlural(ResourceIds.signed_documents, signed.size()), DrawableIds.ic_success));
        }
        if (!partlySigned.isEmpty()) {
            items.add(new ResultItem(resourceManager.getPlural(ResourceIds.documents_count, partlySigned.size()),
                    resourceManager.getPlural(ResourceIds.partially_signed_documents, partlySigned.size()),
                    DrawableIds.ic_warning));
        }
        if (!failed.isEmpty()) {
            for (SignDocumentResult result : failed) {
                // Finds the event for the failed id. If none matches, the failure adds no row.
                AccountOperation operation = null;
                for (AccountOperation candidate : events) {
                    if (Intrinsics.areEqual(candidate.getId(), result.getId())) {
                        operation = candidate;
                        break;
                    }
                }
                if (operation != null) {
                    String title;
                    // Letters are titled by name and date only; other documents also get the
                    // formatted amount.
                    if (Intrinsics.areEqual(operation.getEventType(), PaymentRequest.Letter.INSTANCE)) {
                        title = resourceManager.formatString(StringIds.letter_title_format, operation.getTitle(),
                                DateFormatter.format$default(DateFormatter.INSTANCE, operation.getDate(), null, 2, null));
                    } else {
                        Object[] args = new Object[3];
                        args[0] = operation.getTitle();
                        args[1] = DateFormatter.format$default(DateFormatter.INSTANCE, operation.getDate(), null, 2, null);
                        String amount = MoneyFormatter.INSTANCE.formatWithCurrency(operation.getAmount(),
                                operation.getCurrency());
                        if (amount == null) {
                            amount = "";
                        }
                        args[2] = amount;
                        title = resourceManager.formatString(StringIds.operation_title_format, args);
                    }
                    items.add(new ResultItem(title, result.getMessage(), DrawableIds.ic_error));
                }
            }
        }
        return CollectionsKt.build(items);
    }

    /**
     * Builds delete-result rows: one success row with the count of successful deletions, then an
     * error row per failed result that matches a selected operation.
     */
    private final List<ResultItem> buildDeleteItems(List<DocDeleteResult> deleteResults) {
        DocumentRepository view = getView();
        if (view != null) {
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deleteResults, 10));
            for (DocDeleteResult result : deleteResults) {
                ids.add(result.getId());
            }
            List<AccountOperation> selected = view.findOperations(ids);
            if (selected != null) {
                // Success is decided by the result's own flag, not by its message.
                ArrayList<DocDeleteResult> deleted = new ArrayList<>();
                for (DocDeleteResult result : deleteResults) {
                    if (result.isSuccess()) {
                        deleted.add(result);
                    }
                }
                // Failures are the results left after removing the successes; equal results
                // collapse into one.
                Set<DocDeleteResult> failed = CollectionsKt.subtract(deleteResults, CollectionsKt.toSet(deleted));
                List<ResultItem> items = CollectionsKt.createListBuilder();
                if (!deleted.isEmpty()) {
                    items.add(new ResultItem(resourceManager.getPlural(ResourceIds.documents_count, deleted.size()),
                            resourceManager.getString(StringIds.documents_deleted_text), DrawableIds.ic_success));
                }
                for (DocDeleteResult result : failed) {
                    AccountOperation operation = null;
                    for (AccountOperation candidate : selected) {
                        if (Intrinsics.areEqual(candidate.getId(), result.getId())) {
                            operation = candidate;
                            break;
                        }
                    }
                    if (operation != null) {
                        Object[] args = new Object[3];
                        args[0] = operation.getTitle();
                        args[1] = DateFormatter.format$default(DateFormatter.INSTANCE, operation.getDate(), null, 2, null);
                        String amount = MoneyFormatter.INSTANCE.formatWithCurrency(operation.getAmount(),
                                operation.getCurrency());
                        if (amount == null) {
                            amount = "";
                        }
                        args[2] = amount;
                        String title = resourceManager.formatString(StringIds.operation_title_format, args);
                        String resultMessage = result.getMessage();
                        AppException error = result.getError();
                        Throwable mapped;
                        String message;
                        // Each step assigns only while the previous one is non-null. If there is
                        // no error, no mapped error or no message, the generic delete-error text
                        // is used.
                        if (error == null || (mapped = ThrowableKt.toApiError(error, StringIds.error_unknown)) == null
                                || (message = mapped.getMessage()) == null) {
                            message = resourceManager.getString(StringIds.error_delete_document);
                        }
                        // Chooses between the result's own message and the fallback built above
                        // for the row text.
                        String text = StringExtKt.ifEmptyOr(resultMessage, message);
                        items.add(new ResultItem(title, text, DrawableIds.ic_error));
                    }
                }
                return CollectionsKt.build(items);
            }
        }
        throw new IllegalStateException(
                "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b \u0432\u044b\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f");
    }

    /**
     * Lists only the failed validations, with no success summary row. The fallback text is the
     * generic unknown-error string instead of the delete one.
     */
    private final List<ResultItem> buildValidationItems(List<ValidateConfirmationResult> validationResults) {
        DocumentRepository view = getView();
        if (view != null) {
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(validationResults, 10));
            for (ValidateConfirmationResult result : validationResults) {
                ids.add(result.getId());
            }
            List<AccountOperation> selected = view.findOperations(ids);
            if (selected != null) {
                // Only unsuccessful validations get a row.
                ArrayList<ValidateConfirmationResult> failed = new ArrayList<>();
                for (ValidateConfirmationResult result : validationResults) {
                    if (!result.isSuccess()) {
                        failed.add(result);
                    }
                }
                // Returned as a plain mutable list, unlike the builder lists of the other methods.
                ArrayList<ResultItem> items = new ArrayList<>();
                for (ValidateConfirmationResult result : failed) {
                    ResultItem item = null;
                    AccountOperation operation = null;
                    for (AccountOperation candidate : selected) {
                        if (Intrinsics.areEqual(candidate.getId(), result.getId())) {
                            operation = candidate;
                            break;
                        }
                    }
                    if (operation != null) {
                        Object[] args = new Object[3];
                        args[0] = operation.getTitle();
                        args[1] = DateFormatter.format$default(DateFormatter.INSTANCE, operation.getDate(), null, 2, null);
                        String amount = MoneyFormatter.INSTANCE.formatWithCurrency(operation.getAmount(),
                                operation.getCurrency());
                        if (amount == null) {
                            amount = "";
                        }
                        args[2] = amount;
                        String title = resourceManager.formatString(StringIds.operation_title_format, args);
                        String resultMessage = result.getMessage();
                        AppException error = result.getError();
                        Throwable mapped;
                        String message;
                        if (error == null || (mapped = ThrowableKt.toApiError(error, StringIds.error_unknown)) == null
                                || (message = mapped.getMessage()) == null) {
                            message = resourceManager.getString(StringIds.error_unknown);
                        }
                        String text = StringExtKt.ifEmptyOr(resultMessage, message);
                        item = new ResultItem(title, text, DrawableIds.ic_error);
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
                return items;
            }
        }
        throw new IllegalStateException(
                "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u044b \u0432\u044b\u0434\u0435\u043b\u0435\u043d\u043d\u044b\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f");
    }

    /**
     * Wires the paginator to the view and to this presenter: page requests load events, and loaded
     * items go to the view with the remembered selection reapplied.
     */
    private final void bindPagination() {
        DocumentRepository view = getView();
        if (view != null) {
            view.bindPaginator(paginator);
        }
        // Each page request writes its offset into the filter and then loads. loadProductEvents
        // copies the filter at its very start, so restoring the limit right after does not change
        // the request already made.
        paginator.onLoadPage((offset, count) -> {
            filter = OperationsFilter.copyWithOffset(filter, null, null, null, offset, null, null, null, null, 0, 503,
                    null);
            loadProductEvents(offset);
            // A limit other than 50 can only come from reloadAll. It applies to one request, after
            // which the page size goes back to 50.
            if (filter.getLimit() != 50) {
                filter = OperationsFilter.copyWithOffset(filter, null, null, null, 0, null, null, null, null, 50, 255,
                        null);
            }
            return Unit.INSTANCE;
        });
        // Runs whenever the paginator's items change: show them, toggle the empty state, then
        // reselect the remembered operations.
        paginator.onItems(items -> {
            DocumentRepository current = getView();
            if (current != null) {
                current.showItems(items);
            }
            DocumentRepository emptyView = getView();
            if (emptyView != null) {
                emptyView.showEmpty(items.isEmpty());
            }
            // Selection is reapplied only while selection mode is on and something was remembered,
            // so a reload keeps the user's ticks.
            if (viewState.isSelectionMode() && !productEvents.isEmpty()) {
                DocumentRepository selectionView = getView();
                if (selectionView != null) {
                    ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productEvents, 10));
                    for (AccountOperation event : productEvents) {
                        ids.add(event.getId());
                    }
                    selectionView.selectOperations(ids);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Reloads the list on each payment-created event while the lifecycle binding allows.
     * throttleFirst lets only the first event in any 50 ms window through, so a burst causes one
     * reload.
     */
    private final void observePaymentCreated() {
        Observable events = LifecycleBinding.bindTo(paymentCreateNotifier.observe(), getLifecycleEvents())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);
        // Errors are ignored; the handler only keeps them from being unhandled.
        Disposable disposable = events.subscribe(event -> filterSubject.onNext(filter), error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Single consumer of filterSubject. It adds the product's id on io, stores the result on the
     * main thread, and chooses between fetching period totals and refreshing directly.
     */
    private final void observeFilter() {
        Observable<OperationsFilter> filters = filterSubject.observeOn(Schedulers.io());
        // The contract id is written as a string for GalraVexParams, and the card account or
        // investment account for the other two product types. Any other product passes the filter
        // through unchanged.
        Observable<OperationsFilter> mapped = filters.map(newFilter -> {
            FeedItemFormatter product = currentProduct;
            if (product instanceof GalraVexParams) {
                newFilter = OperationsFilter.copyWithOffset(newFilter, null, null, null, 0, null, null,
                        String.valueOf(((GalraVexParams) product).getContractId()), null, 0, 447, null);
            } else if (product instanceof CalviRiaProductItem) {
                newFilter = OperationsFilter.copyWithOffset(newFilter, null, null, null, 0, null,
                        ((CalviRiaProductItem) product).getCardAccount(), null, null, 0, 479, null);
            } else if (product instanceof ProductInvestmentItemModel) {
                newFilter = OperationsFilter.copyWithOffset(newFilter, null, null, null, 0, null,
                        ((ProductInvestmentItemModel) product).getInvestmentAccount(), null, null, 0, 479, null);
            }
            return newFilter;
        }).observeOn(AndroidSchedulers.mainThread());
        // The enriched filter becomes the stored one before any load starts, so page requests see
        // the product id.
        Disposable disposable = mapped.subscribe(newFilter -> {
            this.filter = newFilter;
            // Both period bounds set and no category or query: fetch that period's totals first
            // (applyDateRange refreshes afterwards). Filtered with a period: drop the totals and
            // refresh. No full period: refresh, and loadProductEvents derives totals from the
            // events.
            if (this.filter.getPeriod().getTo() != null && this.filter.getPeriod().getFrom() != null) {
                // Month totals are only merged for the unfiltered list
                if (this.filter.getCategory() == EventCategory.ALL && this.filter.getQuery().length() <= 0) {
                    applyDateRange(newFilter.getPeriod());
                } else {
                    operations = CollectionsKt.emptyList();
                    paginator.refresh();
                }
            } else {
                paginator.refresh();
            }
        }, error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Asks for confirmation, then removes the document by its event type code and id. On success
     * it re-emits the current filter to reload; on failure it shows the delete error.
     */
    private final void confirmDocumentRemoval(AccountOperation operation) {
        DocumentRepository view = getView();
        if (view != null) {
            view.showConfirmation(resourceManager.getString(StringIds.delete_document_confirmation), () -> {
                Completable completable = CompletableAdapter.composeErrors(
                        CompletableSchedulers.applySchedulers(getInteractor()
                                .removeDocument(operation.getEventType().getTypeCode(), operation.getId())),
                        error -> Unit.INSTANCE);
                // A successful removal reloads with the unchanged filter, so the current offset
                // and query stay.
                Disposable disposable = completable.subscribe(() -> filterSubject.onNext(filter), error -> {
                    BaseView current = getView();
                    if (current != null) {
                        current.showError(ThrowableKt.toApiError(error, StringIds.error_delete_document));
                    }
                });
                addDisposable(disposable);
                return Unit.INSTANCE;
            });
        }
    }

    private final void openDetails(AccountOperation document) {
        DocumentRepository view = getView();
        if (view != null) {
            view.openDetails(document);
        }
    }

    /**
     * Forwards every selection state published on the product view model's subject to the view,
     * together with the product number and name. enableSelection, clearSelection and
     * onSelectionChanged all publish there.
     */
    private final void observeSelectionState() {
        Observable<ProductListState> states = ObservableSchedulers
                .applySchedulers(productViewModel.invoke().getSelectionState());
        // Errors show the selection-load error; no other handling follows.
        Disposable disposable = states.subscribe(state -> {
            DocumentRepository view = getView();
            if (view != null) {
                view.showSelectionState(state, currentProduct.getNumber(), currentProduct.getName());
            }
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(error, StringIds.error_load_selection));
            }
        });
        addDisposable(disposable);
    }

    /**
     * Empty results show nothing. Otherwise the dialog lists the rows, and closing it reloads
     * every loaded page if at least one deletion succeeded.
     */
    private final void showDeleteResults(List<DocDeleteResult> deleteResults) {
        if (!deleteResults.isEmpty()) {
            DocumentRepository view = getView();
            if (view != null) {
                DocumentRepository.showResultDialog$default(view, buildDeleteItems(deleteResults),
                        resourceManager.getString(StringIds.delete_results_title), null, () -> {
                            // The loop stops at the first success, so reloadAll runs at most once
                            // per close.
                            for (DocDeleteResult result : deleteResults) {
                                if (result.isSuccess()) {
                                    reloadAll();
                                    break;
                                }
                            }
                            return Unit.INSTANCE;
                        }, 4, null);
            }
        }
    }

    /**
     * Shows failed validations in a dialog with the generic confirmation title and no close
     * action; an empty list shows nothing.
     */
    private final void showValidationErrors(List<ValidateConfirmationResult> validationResults) {
        if (!validationResults.isEmpty()) {
            DocumentRepository view = getView();
            if (view != null) {
                DocumentRepository.showResultDialog$default(view, buildValidationItems(validationResults),
                        resourceManager.getString(StringIds.confirmation_results_title), null, null, 12, null);
            }
        }
    }

    /**
     * Maps a document type code to a dialog title: "payment", "sbp_b2c_transfer" and
     * "sbp_b2b_transfer" get their own titles, and anything else gets the generic confirmation
     * title.
     */
    private final int resolveDocTypeTitle(String docType) {
        // Switching on the hash, then checking equals, sends a different string with a colliding
        // hash to the generic title. A null docType throws at hashCode.
        switch (docType.hashCode()) {
            case -786681338:
                if (docType.equals("payment")) {
                    return StringIds.payment_confirmation_title;
                }
                return StringIds.confirmation_results_title;
            case -553789483:
                if (docType.equals("sbp_b2c_transfer")) {
                    return StringIds.sbp_b2c_confirmation_title;
                }
                return StringIds.confirmation_results_title;
            case -357275978:
                if (docType.equals("sbp_b2b_transfer")) {
                    return StringIds.sbp_b2b_confirmation_title;
                }
                return StringIds.confirmation_results_title;
            default:
                return StringIds.confirmation_results_title;
        }
    }

    /**
     * Fetches totals for exactly the selected period, using the stored filter's product id. It
     * keeps them in operations and then refreshes the paginator, so every page of this period
     * reuses them.
     */
    private final void applyDateRange(DateRange dates) {
        Single<List<OperationsTotalToMonthModel>> totals = ObservableUtils.applySchedulers(ClientInfo.composeErrors(
                operationsTotalInteractor.getOperationsTotals(filter.getProductId(), dates.getFrom(), dates.getTo()),
                error -> Unit.INSTANCE));
        // The totals must be stored before the refresh, because loadProductEvents copies
        // operations at the start of each page.
        Disposable disposable = totals.subscribe(list -> {
            operations = list;
            paginator.refresh();
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(error, StringIds.error_load_operations));
            }
            // On failure the paginator is told of the error, and the empty state follows whatever
            // it already holds.
            paginator.onError();
            DocumentRepository current = getView();
            if (current != null) {
                current.showEmpty(paginator.getState().isEmpty());
            }
        });
        addDisposable(disposable);
    }

    /**
     * Fetches the transfer types allowed for this document with a loading indicator. It opens a
     * copy in NEW mode or an edit otherwise, using the chosen type and the event's own type code;
     * a failure only shows a message.
     */
    private final void loadTransferTypes(AccountOperation document, EditMode editMode, boolean trusted) {
        Single<List<TransferType>> types = ObservableUtils
                .applySchedulers(getInteractor().getTransferTypes(document.getId()));
        Disposable disposable = types.doOnSubscribe(subscription -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(list -> chooseTransferType(list, type -> {
            DocumentRepository view = getView();
            if (view != null) {
                // Same NEW-versus-edit split as checkSelfTransfer, but with the chosen transfer
                // type and the document's own type code.
                if (editMode == EditMode.NEW) {
                    view.openDocumentCopy(document.getId(), type, document.getEventType().getTypeCode(),
                            getInteractor().getOpenMode(editMode), trusted);
                } else {
                    view.openDocumentEdit(document.getId(), type, document.getEventType().getTypeCode(),
                            getInteractor().getOpenMode(editMode), trusted);
                }
            }
            return Unit.INSTANCE;
        }), error -> {
            BaseView view = getView();
            if (view != null) {
                view.showMessage(StringIds.error_load_transfer_types);
            }
        });
        addDisposable(disposable);
    }

    // Reloads every page loaded so far starting from the first one.
    private final void reloadAll() {
        BehaviorSubject<OperationsFilter> subject = filterSubject;
        OperationsFilter current = filter;
        // Offset 0 with a limit of current offset plus 50. With offset 100 the limit is 150, one
        // request covering the three pages already loaded; bindPagination sets the limit back to
        // 50 afterwards.
        subject.onNext(OperationsFilter.copyWithOffset(current, null, null, null, 0, null, null, null, null,
                current.getOffset() + 50, 247, null));
    }

    /**
     * Validates confirmation for each document type in parallel. A failed request for one type
     * becomes a failure for each of its ids, so the zip never fails because of one type.
     */
    private final void validateConfirmation(Map<String, ? extends List<String>> docsToConfirm) {
        Collection<Single<List<ValidateConfirmationResult>>> requests = new ArrayList<>(docsToConfirm.size());
        for (Map.Entry<String, ? extends List<String>> entry : docsToConfirm.entrySet()) {
            String type = entry.getKey();
            List<String> docIds = entry.getValue();
            // The failure keeps the error only when it is a PlainException; otherwise the result
            // carries null, and buildValidationItems falls back to the unknown-error text.
            requests.add(ClientInfo.composeErrors(getInteractor().validateConfirmation(docIds, type),
                    error -> Unit.INSTANCE).subscribeOn(Schedulers.io()).onErrorReturn(error -> {
                        PlainException plainException = error instanceof PlainException ? (PlainException) error
                                : null;
                        ArrayList<ValidateConfirmationResult> failed = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(docIds, 10));
                        for (String docId : docIds) {
                            failed.add(new ValidateConfirmationResult(docId, false,
                                    StringExtKt.getEmpty(StringCompanionObject.INSTANCE), plainException));
                        }
                        return failed;
                    }));
        }
        // Waits for every type's request and collects the lists in request order.
        Single<List<List<ValidateConfirmationResult>>> zipped = Single.zip(requests, results -> {
            List<List<ValidateConfirmationResult>> lists = new ArrayList<>();
            for (Object result : results) {
                lists.add((List<ValidateConfirmationResult>) result);
            }
            return lists;
        });
        Single<List<ValidateConfirmationResult>> flattened = zipped.map(lists -> {
            List<ValidateConfirmationResult> all = new ArrayList<>();
            for (List<ValidateConfirmationResult> list : lists) {
                all.addAll(list);
            }
            return all;
        });
        // A single successful result is enough to open confirmation with the whole map, including
        // ids that failed validation. Errors are shown only when every result failed.
        Disposable disposable = ObservableUtils.applySchedulers(flattened).subscribe(list -> {
            for (ValidateConfirmationResult result : list) {
                if (result.isSuccess()) {
                    DocumentRepository view = getView();
                    if (view != null) {
                        view.openConfirmation(docsToConfirm);
                    }
                    return;
                }
            }
            showValidationErrors(list);
        }, error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Deletes the selected documents per type in parallel, with per-type failures turned into
     * per-id failures. It then shows the result dialog if any failed, or a success message and a
     * full reload if all succeeded.
     */
    private final void deleteSelected(Map<String, ? extends List<String>> documents) {
        Collection<Single<List<DocDeleteResult>>> requests = new ArrayList<>(documents.size());
        for (Map.Entry<String, ? extends List<String>> entry : documents.entrySet()) {
            String type = entry.getKey();
            List<String> docIds = entry.getValue();
            // The same recovery as validateConfirmation: the whole type fails, and each of its ids
            // gets a failure result.
            requests.add(ClientInfo.composeErrors(getInteractor().deleteDocuments(type, docIds),
                    error -> Unit.INSTANCE).subscribeOn(Schedulers.io()).onErrorReturn(error -> {
                        PlainException plainException = error instanceof PlainException ? (PlainException) error
                                : null;
                        ArrayList<DocDeleteResult> failed = new ArrayList<>(
                                CollectionsKt.collectionSizeOrDefault(docIds, 10));
                        for (String docId : docIds) {
                            failed.add(new DocDeleteResult(docId, false,
                                    StringExtKt.getEmpty(StringCompanionObject.INSTANCE), plainException));
                        }
                        return failed;
                    }));
        }
        Single<List<List<DocDeleteResult>>> zipped = Single.zip(requests, results -> {
            List<List<DocDeleteResult>> lists = new ArrayList<>();
            for (Object result : results) {
                lists.add((List<DocDeleteResult>) result);
            }
            return lists;
        });
        Single<List<DocDeleteResult>> flattened = zipped.map(lists -> {
            List<DocDeleteResult> all = new ArrayList<>();
            for (List<DocDeleteResult> list : lists) {
                all.addAll(list);
            }
            return all;
        });
        // Any failure switches to the dialog. Its close action reloads only if something was
        // deleted, so this path does not call reloadAll itself.
        Disposable disposable = ObservableUtils.applySchedulers(flattened).subscribe(list -> {
            for (DocDeleteResult result : list) {
                if (!result.isSuccess()) {
                    showDeleteResults(list);
                    return;
                }
            }
            BaseView view = getView();
            if (view != null) {
                view.showMessage(StringIds.documents_deleted);
            }
            reloadAll();
        }, error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Builds the bottom actions in a fixed order: clear, confirm, recall, share and download,
     * delete. Each is added at most once, and an empty selection gets only those whose checks pass
     * for no events.
     */
    private final List<BottomAction> buildBottomActions(List<AccountOperation> eventList) {
        List<BottomAction> actions = CollectionsKt.createListBuilder();
        if (!eventList.isEmpty()) {
            actions.add(BottomAction.ClearSelection.INSTANCE);
        }
        if (canConfirm(eventList)) {
            actions.add(BottomAction.Confirm.INSTANCE);
        }
        // Recall is offered only with SBP available and at least one selected event that is
        // accepted or being executed.
        if (sbpAvailable) {
            for (AccountOperation event : eventList) {
                if (!Intrinsics.areEqual(event.getStatus(), OrderStatus.Accepted.INSTANCE)
                        && !(event.getStatus() instanceof OrderStatus.OnExecute)) {
                    continue;
                }
                actions.add(BottomAction.Recall.INSTANCE);
                break;
            }
        }
        // One downloadable event is enough for both share and download; downloadDocuments then
        // picks the eligible ones.
        for (AccountOperation event : eventList) {
            if (canDownload(event)) {
                actions.add(BottomAction.Share.INSTANCE);
                actions.add(BottomAction.Download.INSTANCE);
                break;
            }
        }
        for (AccountOperation event : eventList) {
            if (canDelete(event)) {
                actions.add(BottomAction.Delete.INSTANCE);
                break;
            }
        }
        return CollectionsKt.build(actions);
    }

    /**
     * Downloads one document by id and type code and asks the view to open the file; a failure
     * shows the download-file error.
     */
    private final void downloadFile(String docId, String docType) {
        Single<File> fileSingle = ObservableUtils.applySchedulers(getInteractor().downloadDocument(docId, docType));
        Disposable disposable = fileSingle.subscribe(file -> {
            DocumentRepository view = getView();
            if (view != null) {
                view.openFile(file);
            }
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorMessage(StringIds.error_download_file);
            }
        });
        addDisposable(disposable);
    }

    // Groups events by currency with the count and the total amount of each group.
    private final List<OperationGroup> buildGroups(List<AccountOperation> events) {
        // Events with an empty currency string are left out of every group.
        ArrayList<AccountOperation> withCurrency = new ArrayList<>();
        for (AccountOperation event : events) {
            if (event.getCurrency().length() > 0) {
                withCurrency.add(event);
            }
        }
        // LinkedHashMap keeps the groups in the order their currency first appears among the
        // events.
        Map<String, List<AccountOperation>> byCurrency = new LinkedHashMap<>();
        for (AccountOperation event : withCurrency) {
            String currency = event.getCurrency();
            List<AccountOperation> group = byCurrency.get(currency);
            if (group == null) {
                group = new ArrayList<>();
                byCurrency.put(currency, group);
            }
            group.add(event);
        }
        ArrayList<OperationGroup> groups = new ArrayList<>(byCurrency.size());
        for (Map.Entry<String, List<AccountOperation>> entry : byCurrency.entrySet()) {
            String key = entry.getKey();
            List<AccountOperation> value = entry.getValue();
            int size = value.size();
            MoneyFormatter formatter = MoneyFormatter.INSTANCE;
            // The sum starts at zero and adds each amount. Amounts 10 and 5.50 in one currency
            // give a group of 2 with a total of 15.50, formatted without the currency, which
            // becomes the group key.
            BigDecimal total = BigDecimal.valueOf(0L);
            for (AccountOperation event : value) {
                total = total.add(event.getAmount());
            }
            String amount = formatter.format(total);
            if (amount == null) {
                amount = "";
            }
            groups.add(new OperationGroup(size, amount, key));
        }
        return groups;
    }

    /**
     * Calls back with the only type when there is one, or lets the user pick through the view when
     * there are several.
     */
    private final void chooseTransferType(List<? extends TransferType> types,
            Function1<? super TransferType, Unit> onChosen) {
        // A detached view means a multi-type list never calls back.
        if (types.size() > 1) {
            DocumentRepository view = getView();
            if (view != null) {
                view.showTransferTypes(types, type -> {
                    onChosen.invoke(type);
                    return Unit.INSTANCE;
                });
            }
        } else {
            // An empty list makes first throw NoSuchElementException, so callers must pass at
            // least one type.
            onChosen.invoke((TransferType) CollectionsKt.first(types));
        }
    }

    /**
     * Fetches the order status and the SBP flag in parallel. It stores the SBP flag, and the
     * online-confirmation flag only when a status is present.
     */
    private final void startObservingStatus() {
        Single<Optional<TokenListsModel.TokenInfoModel>> statusSingle = getInteractor().getOrderStatus();
        Single<Boolean> sbpSingle = getInteractor().isSbpEnabled();
        Single<Pair<Optional<TokenListsModel.TokenInfoModel>, Boolean>> zipped = ObservableUtils.applySchedulers(
                ClientInfo.composeErrors(Singles.INSTANCE.zip(statusSingle.subscribeOn(Schedulers.io()),
                        sbpSingle.subscribeOn(Schedulers.io())), error -> Unit.INSTANCE));
        // Errors are ignored, leaving both flags at their earlier values (false at start).
        Disposable disposable = zipped.subscribe(pair -> {
            Optional<TokenListsModel.TokenInfoModel> optional = pair.component1();
            boolean booleanValue = pair.component2();
            sbpAvailable = booleanValue;
            // A missing status leaves confirmedOnline unchanged, including any value set through
            // setConfirmedOnline.
            optional.ifPresent(status -> confirmedOnline = status.isConfirmedOnline());
        }, error -> {
        });
        addDisposable(disposable);
    }

    /**
     * Confirmation needs the feature enabled and SBP available. With multi-confirmation or online
     * confirmation, any event waiting for confirmation is enough; otherwise exactly one.
     */
    private final boolean canConfirm(List<AccountOperation> eventList) {
        boolean enabled = getInteractor().isConfirmationEnabled();
        if (enabled && sbpAvailable) {
            // One event waiting for confirmation among any number selected enables the action.
            if (getInteractor().isMultiConfirmAllowed() || confirmedOnline) {
                for (AccountOperation event : eventList) {
                    if (Intrinsics.areEqual(event.getStatus(), OrderStatus.RequiresConfirmation.INSTANCE)) {
                        return true;
                    }
                }
                return false;
            }
            // Without multi-confirmation exactly one unconfirmed event may be selected
            int count = 0;
            for (AccountOperation event : eventList) {
                // The increment runs only for matching events because of &&; the < 0 test catches
                // int overflow. Two waiting events give count 2 and no confirm action.
                if (Intrinsics.areEqual(event.getStatus(), OrderStatus.RequiresConfirmation.INSTANCE) && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
            return count == 1;
        }
        return false;
    }

    /**
     * Deletion rules by event type. Document requests need a supported scenario, a status allowing
     * signature, not Ready, and signable. Letters need signable and draft or editable. QR
     * references need signable. Anything else needs signable and a status allowing signature,
     * except SBP transactions and the secondary operations type, which are never deletable.
     */
    private final boolean canDelete(AccountOperation event) {
        PaymentRequest type = event.getEventType();
        if (type instanceof PaymentRequest.DocumentRequest) {
            return ScenarioType.Companion.getSupportedTypes()
                    .contains(((PaymentRequest.DocumentRequest) event.getEventType()).getScenario())
                    && OrderStatus.Companion.isSignAllowed(event.getStatus())
                    && !(event.getStatus() instanceof OrderStatus.Ready)
                    && event.isSignable();
        }
        // Letters can be deleted while still signable and either a draft or in an editable status.
        if (Intrinsics.areEqual(type, PaymentRequest.Letter.INSTANCE)) {
            return event.isSignable() && (event.isDraft() || OrderStatus.Companion.isEditable(event.getStatus()));
        }
        // QR-code references need only be signable; onDocumentRemove opens their details instead
        // of this delete path.
        if (Intrinsics.areEqual(type, PaymentRequest.SbpB2bQrCodeRef.INSTANCE)) {
            return event.isSignable();
        }
        // SBP B2B and B2C transactions and the secondary operations type are excluded before the
        // general check.
        return !Intrinsics.areEqual(type, PaymentRequest.SbpB2bTransaction.INSTANCE)
                && !Intrinsics.areEqual(type, PaymentRequest.SbpB2cTransaction.INSTANCE)
                && !Intrinsics.areEqual(type, PaymentRequest.OpersSecondary.INSTANCE) && event.isSignable()
                && OrderStatus.Companion.isSignAllowed(event.getStatus());
    }

    /**
     * QR-code references are never downloadable, and letters are downloadable in any status but
     * Draft. Other types follow their own downloadable flag.
     */
    private final boolean canDownload(AccountOperation event) {
        PaymentRequest type = event.getEventType();
        boolean isQrCodeRef = Intrinsics.areEqual(type, PaymentRequest.SbpB2bQrCodeRef.INSTANCE);
        boolean result = false;
        // The QR case leaves result false without looking at any flag.
        if (!isQrCodeRef) {
            if (Intrinsics.areEqual(type, PaymentRequest.Letter.INSTANCE)) {
                if (!Intrinsics.areEqual(event.getStatus(), OrderStatus.Draft.INSTANCE)) {
                    result = true;
                }
            } else {
                result = event.isDownloadable();
            }
        }
        return result;
    }

    /**
     * A key counts as available only when it is non-null, is not a token, and the interactor holds
     * a key with its id.
     */
    private final boolean isKeyAvailable(SignKeyParam key) {
        return key != null && key.getAuthMethod() != AuthMethod.TOKEN && getInteractor().hasKey(key.getId());
    }

    /**
     * Loads one page for the given offset, reverses the events, and attaches month totals. It
     * hands the page to the paginator and reports errors.
     */
    private final void loadProductEvents(int offset) {
        // The filter and totals are copied now, so filter changes made after this call (such as
        // the limit reset in bindPagination) do not affect this page.
        OperationsFilter requestFilter = filter;
        List<OperationsTotalToMonthModel> periodTotals = operations;
        Single<List<AccountOperation>> loaded = getInteractor()
                .getEvents(productViewModel.invoke().getProductKey(), requestFilter)
                .map(response -> TransferDocumentMapper.INSTANCE.map(response));
        // The mapped events are reversed before conversion into list items.
        Single<List<AccountOperation>> ordered = loaded.map(events -> {
            List<AccountOperation> reversed = new ArrayList<>(events);
            Collections.reverse(reversed);
            return reversed;
        });
        Single<List<ContentItem>> items = ordered.flatMap(events -> {
            // Unfiltered with a full period: reuse the stored totals. Unfiltered without one:
            // fetch totals for the months these events span. With a category or query: no totals.
            Single<List<OperationsTotalToMonthModel>> totals = requestFilter.getCategory() == EventCategory.ALL
                    && requestFilter.getQuery().length() <= 0
                            ? requestFilter.getPeriod().getTo() != null && requestFilter.getPeriod().getFrom() != null
                                    ? Single.just(periodTotals)
                                    : loadOperationsForPeriod(events)
                            : Single.just(CollectionsKt.<OperationsTotalToMonthModel>emptyList());
            return totals.map(monthTotals -> TransferDocumentMapper.INSTANCE.toContentItems(events, monthTotals));
        });
        // EmptyItem is added when the request starts. The finished page is set at its offset,
        // along with whether it came back empty.
        Disposable disposable = ObservableUtils.applySchedulers(items)
                .doOnSubscribe(subscription -> paginator.addItem(EmptyItem.INSTANCE))
                .subscribe(list -> paginator.setPage(offset, list, list.isEmpty()), error -> {
                    BaseView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, StringIds.error_load_operations));
                    }
                    paginator.onError();
                    DocumentRepository current = getView();
                    if (current != null) {
                        current.showEmpty(paginator.getState().isEmpty());
                    }
                });
        addDisposable(disposable);
    }

    /**
     * Asks whether saving a recall is permitted and passes that, along with the payment and
     * statement flags, to the view. onComplete runs after success and after failure, so attach
     * always goes on.
     */
    private final void checkPermissions(Function0<Unit> onComplete) {
        Single<Boolean> permission = ObservableUtils
                .applySchedulers(getInteractor().hasPermission("recall", DocAction.SAVE));
        Disposable disposable = permission.subscribe(granted -> {
            DocumentRepository view = getView();
            if (view != null) {
                boolean paymentAllowed = getInteractor().isPaymentAllowed();
                boolean statementAllowed = getInteractor().isStatementAllowed();
                view.setActionsAvailability(paymentAllowed, statementAllowed, granted);
            }
            onComplete.invoke();
        }, error -> {
            // On failure the recall permission is treated as not granted.
            DocumentRepository view = getView();
            if (view != null) {
                view.setActionsAvailability(getInteractor().isPaymentAllowed(), getInteractor().isStatementAllowed(),
                        false);
            }
            onComplete.invoke();
        });
        addDisposable(disposable);
    }

    /**
     * Starts the download at once on Android 10 and above. Below that it first asks the view for
     * storage permission, and a denial only shows a message.
     */
    private final void requestDownload(boolean share, List<AccountOperation> eventList) {
        // Below Android 10 writing to shared storage needs the storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downloadDocuments(share, eventList);
        } else {
            DocumentRepository view = getView();
            if (view != null) {
                // A null observable from the view means no request and no download.
                Observable<Boolean> permission = view.requestStoragePermission();
                if (permission != null) {
                    Disposable disposable = permission.subscribe(granted -> {
                        // Each emission is handled, so every grant starts a download.
                        if (granted) {
                            downloadDocuments(share, eventList);
                        } else {
                            BaseView current = getView();
                            if (current != null) {
                                current.showMessage(StringIds.storage_permission_denied);
                            }
                        }
                    });
                    if (disposable != null) {
                        addDisposable(disposable);
                    }
                }
            }
        }
    }

    /**
     * Lets the view show the action menu for one row.
     */
    public final void openItemActions(AccountOperation item) {
        DocumentRepository view = getView();
        if (view != null) {
            view.showItemActions(item);
        }
    }

    /**
     * The view is attached before anything reads getView. The observers start inside the
     * permission callback, so they begin only after the permission check, while the status request
     * runs alongside it.
     */
    public void attach(DocumentRepository view) {
        super.attachView(view);
        // The view gets the current filter before any load, so its controls match the starting
        // state.
        view.setFilter(filter);
        // Payment events, filter changes, pagination, product header and selection state are wired
        // in this order inside the callback.
        checkPermissions(() -> {
            observePaymentCreated();
            observeFilter();
            bindPagination();
            view.setProduct(currentProduct.getNumber(), currentProduct.getName());
            observeSelectionState();
            return Unit.INSTANCE;
        });
        // Runs without waiting, so the first bottom actions can be built before sbpAvailable is
        // known.
        startObservingStatus();
    }

    /**
     * Dispatches a bottom action for the current selection; action types not listed here are
     * ignored.
     */
    public final void onBottomAction(BottomAction actionType, List<AccountOperation> eventList) {
        // Only the remembered selection and the view's ticks are cleared; viewState itself is not
        // republished here.
        if (actionType instanceof BottomAction.ClearSelection) {
            productEvents = CollectionsKt.emptyList();
            DocumentRepository view = getView();
            if (view != null) {
                view.clearSelection();
            }
        } else if (actionType instanceof BottomAction.OpenScreen) {
            DocumentRepository view = getView();
            if (view != null) {
                view.openScreen(((BottomAction.OpenScreen) actionType).getPayload());
            }
        } else if (actionType instanceof BottomAction.Delete) {
            // Only the deletable events among the selection are sent.
            ArrayList<AccountOperation> deletable = new ArrayList<>();
            for (AccountOperation event : eventList) {
                if (canDelete(event)) {
                    deletable.add(event);
                }
            }
            // Ids are grouped by the document type's group key, keeping first-seen order, so
            // deleteSelected makes one request per group.
            Map<String, List<String>> idsByType = new LinkedHashMap<>();
            for (AccountOperation event : deletable) {
                String key = DocumentTypes.INSTANCE.toGroupKey(event.getDocType());
                List<String> ids = idsByType.get(key);
                if (ids == null) {
                    ids = new ArrayList<>();
                    idsByType.put(key, ids);
                }
                ids.add(event.getId());
            }
            // The confirmation text is pluralized by the total number of ids across all groups.
            String text = resourceManager.getPlural(ResourceIds.delete_documents_confirmation,
                    CollectionsKt.flatten(idsByType.values()).size());
            DocumentRepository view = getView();
            if (view != null) {
                view.showConfirmation(text, () -> {
                    deleteSelected(idsByType);
                    return Unit.INSTANCE;
                });
            }
        } else if (Intrinsics.areEqual(actionType, BottomAction.Confirm.INSTANCE)) {
            // Only events waiting for confirmation are validated.
            ArrayList<AccountOperation> unconfirmed = new ArrayList<>();
            for (AccountOperation event : eventList) {
                if (Intrinsics.areEqual(event.getStatus(), OrderStatus.RequiresConfirmation.INSTANCE)) {
                    unconfirmed.add(event);
                }
            }
            Map<String, List<String>> idsByType = new LinkedHashMap<>();
            for (AccountOperation event : unconfirmed) {
                String key = DocumentTypes.INSTANCE.toGroupKey(event.getDocType());
                List<String> ids = idsByType.get(key);
                if (ids == null) {
                    ids = new ArrayList<>();
                    idsByType.put(key, ids);
                }
                ids.add(event.getId());
            }
            // Grouped by the same group key as delete; validation decides whether the confirmation
            // screen opens.
            validateConfirmation(idsByType);
        } else if (Intrinsics.areEqual(actionType, BottomAction.Recall.INSTANCE)) {
            DocumentRepository view = getView();
            if (view != null) {
                view.showRecallDialog();
            }
        } else if (Intrinsics.areEqual(actionType, BottomAction.Download.INSTANCE)) {
            requestDownload(false, eventList);
        } else if (Intrinsics.areEqual(actionType, BottomAction.Share.INSTANCE)) {
            requestDownload(true, eventList);
        }
    }

    /**
     * The category is written into the stored filter and emitted; observeFilter then stores the
     * product-enriched copy.
     */
    public final void onCategorySelected(CategoryItem category) {
        OperationsFilter updated = filter = OperationsFilter.copyWithOffset(filter, null, null,
                category.getCategory(), 0, null, null, null, null, 0, 507, null);
        filterSubject.onNext(updated);
    }

    /**
     * QR-code references open their details instead of the removal confirmation.
     */
    public final void onDocumentRemove(AccountOperation document) {
        if (Intrinsics.areEqual(document.getEventType(), PaymentRequest.SbpB2bQrCodeRef.INSTANCE)) {
            openDetails(document);
        } else {
            confirmDocumentRemoval(document);
        }
    }

    /**
     * Deletes a payment link by the item's id and refreshes the list on success.
     */
    public final void deletePaymentLink(AccountOperation item) {
        // An empty id logs a fixed error text and shows the delete error without sending any
        // request.
        if (item.getId().length() == 0) {
            Logger.error$default(this,
                    "\u041e\u0448\u0438\u0431\u043a\u0430 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f \u043f\u043b\u0430\u0442\u0435\u0436\u043d\u043e\u0439 \u0441\u0441\u044b\u043b\u043a\u0438",
                    null, 2, null);
            BaseView view = getView();
            if (view != null) {
                view.showErrorMessage(StringIds.error_delete_payment_link);
            }
            return;
        }
        Completable completable = CompletableAdapter.composeErrors(
                CompletableSchedulers.applySchedulers(getInteractor().deletePaymentLink(item.getId())),
                error -> Unit.INSTANCE);
        Disposable disposable = completable.subscribe(() -> {
            BaseView view = getView();
            if (view != null) {
                view.showMessage(StringIds.payment_link_deleted);
            }
            // The refresh re-emits the unchanged filter.
            refresh();
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(error, StringIds.error_delete_payment_link));
            }
        });
        addDisposable(disposable);
    }

    /**
     * Chooses the dialog for confirmation results. Whether docsToConfirm is empty separates a
     * finished confirmation from one that can be repeated.
     */
    public final void onConfirmationResult(List<ConfirmResultModel> confirmationResult, String docType,
            Map<String, ? extends List<String>> docsToConfirm, boolean isSingleEvent) {
        int title = resolveDocTypeTitle(docType);
        // Nothing left to confirm: show results with a reload on close, or a plain message when
        // there are no results.
        if (docsToConfirm.isEmpty()) {
            if (!confirmationResult.isEmpty()) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.showResultDialog$default(view, buildConfirmationItems(confirmationResult),
                            resourceManager.getString(title), null, () -> {
                                reloadAll();
                                return Unit.INSTANCE;
                            }, 4, null);
                }
            } else if (isSingleEvent) {
                // No results for a single event counts as confirmed, and the list reloads.
                BaseView view = getView();
                if (view != null) {
                    view.showMessage(StringIds.documents_confirmed);
                }
                reloadAll();
            } else {
                BaseView view = getView();
                if (view != null) {
                    view.showMessage(StringIds.documents_not_confirmed);
                }
            }
        } else if (!confirmationResult.isEmpty()) {
            // Documents still left to confirm: the dialog offers a repeat button that reopens
            // confirmation with the same map. With no results in this case, nothing is shown.
            DocumentRepository view = getView();
            if (view != null) {
                view.showResultDialog(buildConfirmationItems(confirmationResult), resourceManager.getString(title),
                        StringIds.repeat_confirmation, () -> {
                            DocumentRepository current = getView();
                            if (current != null) {
                                current.openConfirmation(docsToConfirm);
                            }
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    /**
     * Opens a document according to its event type; the checks run in order, so the first matching
     * branch wins. SBP B2B transfers open nothing, and unmatched types go to checkSelfTransfer as
     * a new copy.
     */
    public final void onItemClick(AccountOperation item) {
        PaymentRequest type = item.getEventType();
        if (Intrinsics.areEqual(type, PaymentRequest.SbpB2cTransfer.INSTANCE)) {
            DocumentRepository view = getView();
            if (view != null) {
                DocumentRepository.openDocument$default(view, item.getId(), TransferType.TO_PRIVATE_PERSON_SBP,
                        item.getEventType().getTypeCode(), null, false, 24, null);
            }
        } else {
            // SBP B2B transfers deliberately return without opening anything.
            if (Intrinsics.areEqual(type, PaymentRequest.SbpB2bTransfer.INSTANCE)) {
                return;
            }
            if (type instanceof PaymentRequest.DocumentRequest) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.openDocument$default(view, item.getId(), null,
                            item.getEventType().getTypeCode(), null, false, 24, null);
                }
            } else if (Intrinsics.areEqual(type, PaymentRequest.SbpRefund.INSTANCE)) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.openDocument$default(view, item.getId(), TransferType.SBP_REFUND,
                            item.getEventType().getTypeCode(), null, false, 24, null);
                }
            } else if (Intrinsics.areEqual(type, PaymentRequest.CurrencyConvertOnline.INSTANCE)) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.openDocument$default(view, item.getId(),
                            onlineConversionQualifier.getTransferType(), item.getEventType().getTypeCode(), null,
                            false, 24, null);
                }
            } else if (Intrinsics.areEqual(type, PaymentRequest.CreditAdvancedRepayment.INSTANCE)
                    || Intrinsics.areEqual(type, PaymentRequest.WeldaVo.INSTANCE)
                    || Intrinsics.areEqual(type, PaymentRequest.Letter.INSTANCE)) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.openDocument$default(view, item.getId(), null,
                            item.getEventType().getTypeCode(), null, false, 24, null);
                }
            } else if (type instanceof PaymentRequest.CashRequest) {
                DocumentRepository view = getView();
                if (view != null) {
                    DocumentRepository.openDocument$default(view, item.getId(), TransferType.CASH_REQUEST,
                            item.getEventType().getTypeCode(), null, false, 24, null);
                }
            } else if (type instanceof PaymentRequest.InvestmentWithdrawal) {
                // Investment withdrawals open only if the type table maps their type code to a
                // transfer type; otherwise nothing happens.
                TransferType transferType = (TransferType) DocumentTypes.INSTANCE.getTransferTypes()
                        .get(item.getEventType().getTypeCode());
                if (transferType != null) {
                    DocumentRepository view = getView();
                    if (view != null) {
                        DocumentRepository.openDocument$default(view, item.getId(), transferType,
                                item.getEventType().getTypeCode(), null, false, 24, null);
                    }
                }
            } else {
                // The remaining types either open as a self transfer or let the user pick a
                // transfer type.
                checkSelfTransfer(item, EditMode.NEW);
            }
        }
    }

    /**
     * Editing uses the same self-transfer and transfer-type path as copying, in edit mode.
     */
    public final void onEditClick(AccountOperation item) {
        checkSelfTransfer(item, EditMode.EDIT);
    }

    /**
     * Turns selection mode off, forgets the remembered selection, and publishes the state so
     * observeSelectionState updates the view.
     */
    public final void clearSelection() {
        viewState = ProductListState.copy$default(viewState, false, null, null, 6, null);
        productEvents = CollectionsKt.emptyList();
        productViewModel.invoke().getSelectionState().onNext(viewState);
    }

    /**
     * Downloads the statement for one operation by id, account and date, then opens the file; a
     * failure shows the download-file error.
     */
    public final void onStatementDownloadClick(AccountOperation operation) {
        Single<File> fileSingle = ObservableUtils.applySchedulers(
                getInteractor().downloadStatement(operation.getId(), operation.getAccountId(), operation.getDate()));
        Disposable disposable = fileSingle.subscribe(file -> {
            DocumentRepository view = getView();
            if (view != null) {
                view.openFile(file);
            }
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorMessage(StringIds.error_download_file);
            }
        });
        addDisposable(disposable);
    }

    /**
     * The new period goes into the stored filter and is emitted. observeFilter then decides
     * whether totals for that period are fetched first.
     */
    public final void onPeriodSelected(DateRange dates) {
        OperationsFilter updated = filter = OperationsFilter.copyWithOffset(filter, null, dates, null, 0, null, null,
                null, null, 0, 509, null);
        filterSubject.onNext(updated);
    }

    public final void onDownloadClick(String docId, PaymentRequest eventType) {
        downloadFile(docId, eventType.getTypeCode());
    }

    public final void onSearchQuery(String query) {
        // Searching starts from three characters, an empty query resets the search
        if (query.length() == 0 || query.length() >= 3) {
            // One or two characters are ignored, "abc" is sent, and an empty string resets the
            // search. The stored filter changes only once observeFilter stores the result.
            filterSubject.onNext(OperationsFilter.copyWithOffset(filter, null, null, null, 0, query, null, null, null, 0,
                    495, null));
        }
    }

    /**
     * Re-emits the stored filter unchanged, with the same offset, query and period.
     */
    public final void refresh() {
        filterSubject.onNext(filter);
    }

    /**
     * Letters open the letter screen; any other operation opens its statement with id, account,
     * type and date.
     */
    public final void onOpenStatement(AccountOperation item) {
        if (Intrinsics.areEqual(item.getEventType(), PaymentRequest.Letter.INSTANCE)) {
            DocumentRepository view = getView();
            if (view != null) {
                view.openLetter(item.getId());
            }
        } else {
            DocumentRepository view = getView();
            if (view != null) {
                view.openStatement(item.getId(), item.getAccountId(), item.getEventType(), item.getDate());
            }
        }
    }

    /**
     * Asks the service for card data and the allowed transfer types for this operation. The
     * operation's date is formatted into text for that request.
     */
    public final void copyWithCard(AccountOperation operation) {
        // The pair carries the card data map and the transfer types; both come from the same
        // request.
        Single<Pair<HashMap<String, String>, List<TransferType>>> single = ObservableUtils
                .applySchedulers(ClientInfo.composeErrors(getInteractor().getCopyTransferTypes(
                        operation.getAccountId(), DateUtils.format$default(operation.getDate(), null, 1, null),
                        operation.getId()), error -> Unit.INSTANCE));
        Disposable disposable = single.doOnSubscribe(subscription -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(true);
            }
        }).doFinally(() -> {
            BaseView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        }).subscribe(pair -> {
            HashMap<String, String> cards = pair.component1();
            List<TransferType> types = pair.component2();
            // After a type is chosen, the transfer opens prefilled with the card data.
            chooseTransferType(types, type -> {
                DocumentRepository view = getView();
                if (view != null) {
                    view.openTransferWithCards(type, cards);
                }
                return Unit.INSTANCE;
            });
        }, error -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(error, StringIds.error_copy_document));
            }
        });
        addDisposable(disposable);
    }

    public final void openHistory(AccountOperation item) {
        DocumentRepository view = getView();
        if (view != null) {
            view.openHistory(item.getId());
        }
    }

    /**
     * Rebuilds currency groups and bottom actions for the new selection and publishes them.
     */
    public final void onSelectionChanged(List<AccountOperation> eventList) {
        viewState = ProductListState.copy$default(viewState, false, buildGroups(eventList),
                buildBottomActions(eventList), 1, null);
        // A non-empty selection is always remembered. An empty one replaces it only when the count
        // changed by exactly one and pages are loaded: clearing a one-item selection is stored,
        // but an empty list replacing three remembered items keeps them for bindPagination to
        // reselect.
        if (!eventList.isEmpty()
                || Math.abs(productEvents.size() - eventList.size()) == 1 && !paginator.getState().isEmpty()) {
            productEvents = eventList;
        }
        productViewModel.invoke().getSelectionState().onNext(viewState);
    }

    /**
     * Signs the selected events that need a signature, one request per document type, with token
     * or regular signing. It shows progress, then a result dialog that reloads on close.
     */
    public final void sign(SignKeyParam signKeyParam, List<AccountOperation> events) {
        ArrayList<AccountOperation> signable = new ArrayList<>();
        for (AccountOperation event : events) {
            if (OrderStatus.Companion.needsSignature(event.getStatus())) {
                signable.add(event);
            }
        }
        // Unlike delete and confirm, ids are grouped by the raw document type, not by its group
        // key.
        Map<String, List<String>> idsByType = new LinkedHashMap<>();
        for (AccountOperation event : signable) {
            String key = event.getDocType();
            List<String> ids = idsByType.get(key);
            if (ids == null) {
                ids = new ArrayList<>();
                idsByType.put(key, ids);
            }
            ids.add(event.getId());
        }
        Single<List<List<SignDocumentResult>>> signing;
        // The token path needs both the token auth method and token info; otherwise regular
        // signing is used.
        if (signKeyParam.getAuthMethod() == AuthMethod.TOKEN && signKeyParam.getTokenInfo() != null) {
            Observable<String> types = Observable.fromIterable(idsByType.keySet());
            signing = types.flatMapSingle(type -> getInteractor().signDocumentsWithToken(type, idsByType.get(type), signKeyParam))
                    .toList();
        } else {
            Observable<String> types = Observable.fromIterable(idsByType.keySet());
            signing = types.flatMapSingle(type -> getInteractor().signDocuments(type, idsByType.get(type), signKeyParam)).toList();
        }
        // The result dialog is shown no sooner than a second after the start
        Single<Long> timer = Single.timer(1L, TimeUnit.SECONDS);
        // Rows are matched against all the events passed in, including those that were not signed.
        Single<List<ResultItem>> items = signing
                .map(results -> buildSignResultItems(CollectionsKt.flatten(results), events));
        // Zipping with the one-second timer delays the result until both finish. Any single type's
        // failure fails the whole signing and shows the sign error.
        Single<Pair<Long, List<ResultItem>>> zipped = ObservableUtils.applySchedulers(ClientInfo.composeErrors(
                Singles.INSTANCE.zip(timer.subscribeOn(Schedulers.io()), items.subscribeOn(Schedulers.io())),
                error -> Unit.INSTANCE));
        Disposable disposable = zipped.doOnSubscribe(subscription -> {
            DocumentRepository view = getView();
            if (view != null) {
                // Progress starts at 0 out of the count of all passed events, not only the
                // signable ones.
                view.showProgress(StringIds.signing_progress, 0, events.size());
            }
        }).doFinally(() -> {
            DocumentRepository view = getView();
            if (view != null) {
                view.hideProgress();
            }
        }).subscribe(pair -> {
            List<ResultItem> list = pair.component2();
            DocumentRepository view = getView();
            if (view != null) {
                // Progress is hidden before the dialog opens, and hidden again in doFinally.
                view.hideProgress();
            }
            DocumentRepository dialogView = getView();
            if (dialogView != null) {
                dialogView.showResultDialog(list, resourceManager.getString(StringIds.sign_results_title), null,
                        () -> {
                            reloadAll();
                            return Unit.INSTANCE;
                        });
            }
        }, error -> {
            DocumentRepository view = getView();
            if (view != null) {
                view.hideProgress();
            }
            BaseView errorView = getView();
            if (errorView != null) {
                errorView.showError(ThrowableKt.toApiError(error, StringIds.error_sign));
            }
        });
        addDisposable(disposable);
    }

    /**
     * Turns selection mode on, keeps the rest of the state, and publishes it.
     */
    public final void enableSelection() {
        viewState = ProductListState.copy$default(viewState, true, null, null, 6, null);
        productViewModel.invoke().getSelectionState().onNext(viewState);
    }

    // The list's callback classes beside this one reach its state through these.

    public static final DocumentRepository getView(OperationsPresenter presenter) {
        return presenter.getView();
    }

    public static final DocumentService2 getInteractor(OperationsPresenter presenter) {
        return presenter.getInteractor();
    }

    /**
     * Gives outside callers the private key check.
     */
    public static final boolean isKeyAvailable(OperationsPresenter presenter, SignKeyParam key) {
        return presenter.isKeyAvailable(key);
    }

    /**
     * Reloads the list after documents were deleted, by emitting the current filter again, as a
     * single deletion does.
     */
    public static final void loadMoreProducts(OperationsPresenter presenter) {
        presenter.emitFilter();
    }

    /**
     * Same as refresh: re-emits the stored filter.
     */
    public final void emitFilter() {
        filterSubject.onNext(filter);
    }

    /**
     * A later status answer carrying a status overwrites this value.
     */
    public final void setConfirmedOnline(boolean confirmedOnline) {
        this.confirmedOnline = confirmedOnline;
    }

    /**
     * Exposes the paginator so the screen can read its state or bind it.
     */
    public final PagingLoadUtils<ContentItem> getPaginator() {
        return paginator;
    }

    // The product's operations screen calls the list by these names; each is one of the members
    // above.

    @Override
    public void attachView(DocumentRepository view) {
        // attach calls super.attachView, not this override, so there is no recursion.
        attach(view);
    }

    public final void reload() {
        refresh();
    }

    public final void setSearchQuery(String query) {
        onSearchQuery(query);
    }

    public final void setDateRange(DateRange dates) {
        onPeriodSelected(dates);
    }

    /**
     * The screen's category filter is wrapped into a CategoryItem before the usual category path.
     */
    public final void setCategory(EventCategoryFilter category) {
        onCategorySelected(new CategoryItem(category.getCategory()));
    }

    public final void onBottomActionSelected(BottomAction actionType, List<AccountOperation> eventList) {
        onBottomAction(actionType, eventList);
    }

    public final void showConfirmationResult(List<ConfirmResultModel> confirmationResult, String docType,
            Map<String, ? extends List<String>> docsToConfirm, boolean isSingleEvent) {
        onConfirmationResult(confirmationResult, docType, docsToConfirm, isSingleEvent);
    }

    public final void signDocuments(SignKeyParam signKeyParam, List<AccountOperation> events) {
        sign(signKeyParam, events);
    }

    public final void downloadDocumentByType(String docId, PaymentRequest eventType) {
        onDownloadClick(docId, eventType);
    }

    /** Selection mode opened on the screen (its action mode started). */
    public final void onActionModeStarted() {
        enableSelection();
    }

    public final void onActionModeFinished() {
        clearSelection();
    }

    /** A tap on a row opens the operation or document it shows. */
    public final void onAdapterItemClick(AccountOperation item) {
        openDetails(item);
    }

    /** The copy action of a row: a new document from this one. */
    public final void onOperationClicked(AccountOperation item) {
        onItemClick(item);
    }

    public final void editDocument(AccountOperation item) {
        onEditClick(item);
    }

    /** The delete action of a row. */
    public final void onDocumentAction(AccountOperation item) {
        onDocumentRemove(item);
    }

    /** The return action of a row: the return dialog for that document. */
    public final void cancelOperation(AccountOperation item) {
        DocumentRepository view = getView();
        if (view != null) {
            view.setTitle(item.getId());
        }
    }

    /** The reply action: a letter is answered, an operation gets its statement actions. */
    public final void onReplyClick(AccountOperation item) {
        onOpenStatement(item);
    }

    /** The print action of an account operation: its statement file. */
    public final void onOperationPrintClick(AccountOperation item) {
        onStatementDownloadClick(item);
    }

    /** The repeat action of an account operation: a new transfer from its card data. */
    public final void onRestoreClick(AccountOperation item) {
        copyWithCard(item);
    }

    /**
     * The user confirmed the action offered by openItemActions (a payment link's removal).
     */
    public final void onActionConfirmed(AccountOperation item) {
        deletePaymentLink(item);
    }

    /**
     * Empty companion; the public constructor with DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
