/*
 * Implements SyncApi by handing each call to an injected use case, resolver or property store.
 * Most methods check their arguments for null, build a params object and return the delegate's
 * Single or Completable unchanged. The only mutable state is activeProducer. applySync builds a
 * request from a filter and replaces the loader, syncState exposes that loader's stream, and
 * resetSync asks it to load. Before the first applySync, syncState returns an empty stream and
 * resetSync does nothing. The boolean flags are read from SystemProperties string values.
 */
package app.documents2;

import api.payload.ContractorEventsRequest;

import app.api2.ActivationService;
import app.api2.SyncApi;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;

import app.docs.OperationDocsUseCase;

import app.docdelete.DocDeleteUseCase;

import app.documents6.OperationPdfLoader;
import app.documents6.PrintedFileLoader;

import events.EventsLoader;

import app.events2.InteractorFactory;

import app.filter5.ContractorEventsFilterParam;

import app.model.ContractorEventsModel;
import nj.TransferType;
import app.model.client.SystemProperties;

import payment.routing.TransferTypeResolver;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsInteractor implements SyncApi {
    /**
     * Factory that turns one ContractorEventsRequest into a new EventsLoader; applySync calls it
     * once per call.
     */
    private final InteractorFactory<EventsLoader, ContractorEventsRequest> producerCreator;
    private final PrintedFileLoader getFileForPrintPaymentUseCase;
    private final OperationPdfLoader getFileForPrintOperUseCase;
    private final DocDeleteUseCase docDeleteUseCase;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties systemProperties;
    private final ActivationService emailPermissionsInteractor;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final OperationDocsUseCase getOperationDocContentUseCase;
    /**
     * Null until applySync runs; each applySync overwrites it with a fresh loader, and the shown
     * code does nothing further with the previous one.
     */
    private EventsLoader activeProducer;

    public DocumentsInteractor(
            InteractorFactory<EventsLoader, ContractorEventsRequest> producerCreator,
            PrintedFileLoader getFileForPrintPaymentUseCase,
            OperationPdfLoader getFileForPrintOperUseCase,
            DocDeleteUseCase docDeleteUseCase,
            TransferTypeResolver baseWizardQualifier,
            SystemProperties systemProperties,
            ActivationService emailPermissionsInteractor,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            OperationDocsUseCase getOperationDocContentUseCase
    ) {
        Intrinsics.checkNotNullParameter(producerCreator, "producerCreator");
        Intrinsics.checkNotNullParameter(getFileForPrintPaymentUseCase, "getFileForPrintPaymentUseCase");
        Intrinsics.checkNotNullParameter(getFileForPrintOperUseCase, "getFileForPrintOperUseCase");
        Intrinsics.checkNotNullParameter(docDeleteUseCase, "docDeleteUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(emailPermissionsInteractor, "emailPermissionsInteractor");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getOperationDocContentUseCase, "getOperationDocContentUseCase");
        this.producerCreator = producerCreator;
        this.getFileForPrintPaymentUseCase = getFileForPrintPaymentUseCase;
        this.getFileForPrintOperUseCase = getFileForPrintOperUseCase;
        this.docDeleteUseCase = docDeleteUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.systemProperties = systemProperties;
        this.emailPermissionsInteractor = emailPermissionsInteractor;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getOperationDocContentUseCase = getOperationDocContentUseCase;
    }

    @Override
    public void resetSync() {
        // Copies the field into a local so the null check and the call use the same reference even
        // if applySync swaps the field in between.
        EventsLoader loader = activeProducer;
        if (loader != null) {
            // Loading is triggered only here; applySync creates the loader but does not call load
            // on it.
            loader.load();
        }
    }

    @Override
    public boolean isSyncing() {
        // Compares against the exact literal "true", so the check is case-sensitive and a missing
        // (null) property gives false; "TRUE" gives false here, whereas the parseBoolean checks in
        // isSyncReady would accept it.
        return Intrinsics.areEqual(systemProperties.getProperty("DOCUMENTS.RECALL.APPLY2EXECUTED"), "true");
    }

    @Override
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");
        // The document type and action are forwarded unchanged, and the right-check use case's
        // Single is returned as is; MainScreenDataProvider.checkDocumentRight builds the same
        // params.
        return checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override
    public void applySync(long contractorId, ContractorEventsFilterParam filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Copies category, event types, query text and both period bounds from the filter, and the
        // fourth argument is always 0 here. getPeriod() is dereferenced twice, so the filter must
        // carry a non-null period.
        ContractorEventsRequest request = new ContractorEventsRequest(contractorId, filter.getEventCategory(), filter.getEventTypes(), 0, filter.getQueryText(), filter.getPeriod().getStartDate(), filter.getPeriod().getEndDate());
        // Later syncState and resetSync calls act on this new loader, and the previous one is no
        // longer reachable through this class.
        activeProducer = producerCreator.create(request);
    }

    @Override
    public boolean isSyncReady() {
        // True as soon as any one of the four flags parses as true; Boolean.parseBoolean ignores
        // case and returns false for null, so absent properties count as off. For example, only
        // URGENT_PAYMENT set to "True" already gives true.
        return Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"))
                || Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public boolean hasSyncPending() {
        // Passes straight through to the activation service, with no caching.
        return emailPermissionsInteractor.isActivated();
    }

    @Override
    public Single<File> syncFile(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return getFileForPrintPaymentUseCase.observable(new PrintedFileLoader.Params(paymentId, null, 2, null));
    }

    @Override
    public Single<Pair<HashMap<String, String>, List<TransferType>>> syncIndex(String accountId, String operDate, String operId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operDate, "operDate");
        Intrinsics.checkNotNullParameter(operId, "operId");
        // The double cast through raw Single retypes the use case's result to the declared pair
        // type with no runtime check, so a differing element type would surface only where the
        // pair is read. The operation date travels as a string, and the third params argument is
        // null.
        return (Single<Pair<HashMap<String, String>, List<TransferType>>>) (Single) getOperationDocContentUseCase.observable(new OperationDocsUseCase.Params(accountId, operDate, null, operId, 4, null));
    }

    @Override
    public Single<List<TransferType>> listSyncEntries(String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        // The document kind is fixed to "payment", so docId is always resolved as a payment;
        // cancelSync uses the same literal.
        return baseWizardQualifier.resolveTypesByDocId("payment", docId);
    }

    @Override
    public Single<File> syncExport(String operationId, String accountId, Date operationDate) {
        Intrinsics.checkNotNullParameter(operationId, "operationId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationDate, "operationDate");
        // Unlike syncFile, which takes only an id, this needs an account and a Date to locate the
        // operation.
        return getFileForPrintOperUseCase.observable(new OperationPdfLoader.Param(operationId, accountId, operationDate));
    }

    @Override
    public Observable<Notification<List<ContractorEventsModel>>> syncState() {
        EventsLoader loader = activeProducer;
        Observable<Notification<List<ContractorEventsModel>>> result;
        if (loader != null) {
            // A null loader or a null stream from observe() both fall through to the empty
            // fallback, so callers never receive null.
            result = loader.observe();
            if (result != null) {
                return result;
            }
        }
        // Observable.empty() completes at once without emitting, so subscribers see completion and
        // no event list.
        result = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(result, "empty(...)");
        return result;
    }

    @Override
    public Completable cancelSync(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        // Deletes under the kind "payment"; the Completable completes or errors according to the
        // delete use case.
        return docDeleteUseCase.execute(new DocDeleteUseCase.Params("payment", paymentId));
    }
}
