/*
 * Serves the NotificationService calls by delegating to CalendarRepository providers, two
 * document-right use cases, a transfer-type resolver and system properties. createPayment checks
 * the prepare parameters and then builds two Singles that run on the io scheduler. One fetches
 * payer and tax-office data, refreshing the office when it is flagged, and fills receipt fields
 * into the caller's content map. The other chooses a receiver code, and PaymentDetailsZipper joins
 * the two results. loadTaskList either maps the result of one task request or zips the actual and
 * future lists and maps their concatenation. The class's own fields are final and are set once in
 * the constructor.
 */
package app.documents2;

import app.api2.NotificationService;
import app.base.BaseViewModel;
import app.model.client.SystemProperties;
import app.documents6.ClientInfoLoader;
import component.CalendarRepository;
import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.errors.WrappedException;
import logging.Logger;
import mapper.TaskMapper;
import app.model.JalneVelTask;
import api.payload.EmptyCallRequest;
import api.payload.GetTaxRequest;
import api.payload.GetVelviNexRequest;
import payload.RemoveTaskRequest;
import payload.TaskListRequest;
import api.payload.JalneVelCompleteTaskRequest;
import payment.PaymentForm;
import payment.TaskCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.resources.ResourceIds;
import api.response.TaxOfficeIndicator;
import api.response.VelviNex;
import payment.routing.TransferTypeResolver;
import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import nj.TransferType;
import usecase.ParamResultObservableUseCase;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.HashMap;
import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;
import kotlin.TuplesKt;

public final class PaymentDocumentWizard extends BaseViewModel implements NotificationService {
    public static final Companion Companion = new Companion(null);
    public static final int CHUNK_SIZE = 8;
    private final CalendarRepository calendarRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    /**
     * Resolves the transfer types that apply to a stored payment document; in this class it is
     * used only by loadPaymentDrafts.
     */
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties properties;
    /**
     * Serves checkDocumentRight, while checkDocumentRightUseCase serves isUseCaseAllowed.
     */
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    /**
     * Every dependency is required: a null argument throws from the Kotlin null check, which names
     * the parameter, before any field is assigned.
     */
    public PaymentDocumentWizard(CalendarRepository calendarRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, ClientInfoLoader getClientInfoUseCase, TransferTypeResolver baseWizardQualifier, SystemProperties properties, DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(baseWizardQualifier, "baseWizardQualifier");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        this.calendarRepository = calendarRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.properties = properties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    /**
     * Holds the stateless PaymentForm-to-TransferType mapping, so PaymentDetailsZipper can reach
     * it without a wizard instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Maps each of the four listed PaymentForm values to a TransferType; for example,
         * COUNTERPARTY gives TO_RECIPIENT. Any other constant reaches the default branch and
         * throws NoWhenBranchMatchedException, and a null form fails the null check first.
         */
        public final TransferType toTransferTarget(PaymentForm paymentForm) {
            Intrinsics.checkNotNullParameter(paymentForm, "<this>");
            switch (paymentForm) {
                case BUDGET:
                    return TransferType.TO_BUDGET;
                case TAX:
                    return TransferType.TO_TAX;
                case COUNTERPARTY:
                    return TransferType.TO_RECIPIENT;
                case CUSTOMS:
                    return TransferType.TO_CUSTOMS;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Produces the CHARGE_CREATOR value. BUDGET yields a fixed code without loading anything,
     * while every other form loads client info and lets ReceiverCodeSelector pick the code from
     * the client type.
     */
    private final Single<String> buildReceiverCode(PaymentForm paymentForm) {
        Single loadReceiverByCode;

        if (paymentForm == PaymentForm.BUDGET) {
            loadReceiverByCode = Single.just("08");
        } else {
            // Client info is requested with the use case's default parameter, and only on this
            // branch.
            Single clientInfoSingle = ParamResultObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
            loadReceiverByCode = clientInfoSingle.map(o -> mapToString(ReceiverCodeSelector.INSTANCE, o));
        }
        Intrinsics.checkNotNull(loadReceiverByCode);
        return loadReceiverByCode;
    }

    /**
     * Lets an Rx map lambda call a Kotlin Function1: it rejects a null function or value and casts
     * the result to String.
     */
    private static final String mapToString(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * The result pairs the payer info of the stored record with either the stored office or a
     * refreshed one. Only the refresh request has a fallback; an error loading the VelviNex record
     * itself still reaches the subscriber.
     */
    private final Single<Pair<VelviNex.TaxPayerInfo, TaxOfficeIndicator>> loadVelviNex() {
        Single velviNexSingle = (Single) this.calendarRepository.getVelviNexProvider().execute(new GetVelviNexRequest());
        // Reloads the tax office data when required and falls back to the stored data on error.
        final class VelviNexMapper extends Lambda<SingleSource<? extends Pair<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>>
                implements Function1<VelviNex, SingleSource<? extends Pair<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>> {

            VelviNexMapper() {
                super(1);
            }

            /**
             * Casts the VelviNexPairMapper result for Single.map; the function and the emitted
             * office must both be non-null.
             */
            private static final Pair applyPairMapper(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) tmp0.invoke(p0);
            }

            /**
             * Error fallback: ignores the throwable and pairs the stored payer info with the
             * stored office that was flagged for update.
             */
            private static final Pair defaultPair(VelviNex velviNex, Throwable it) {
                Intrinsics.checkNotNullParameter(velviNex, "$velviNex");
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to(velviNex.getPayerInfo(), velviNex.getTaxOffice());
            }

            @Override
            public final SingleSource<? extends Pair<VelviNex.TaxPayerInfo, TaxOfficeIndicator>> invoke(VelviNex velviNex) {
                Intrinsics.checkNotNullParameter(velviNex, "velviNex");
                Single taxOfficePair;
                // The stored office's isUpdateRequired flag decides whether a second provider
                // request is made; when it is false, the pair is built immediately with
                // Single.just.
                if (velviNex.getTaxOffice().isUpdateRequired()) {
                    // The tax-office provider is asked for a fresh office, and VelviNexPairMapper
                    // then keeps the payer info from the original record.
                    Single velviNexSingle2 = (Single) PaymentDocumentWizard.getCalendarRepository(PaymentDocumentWizard.this).getTaxOfficeProvider().execute(new GetTaxRequest());
                    Function1 pairMapper = new VelviNexPairMapper(velviNex);
                    // onErrorReturn sits after map, so it covers both a failed office request and
                    // a failure inside the pair mapping.
                    taxOfficePair = velviNexSingle2.map(o -> applyPairMapper(pairMapper, o)).onErrorReturn(error -> defaultPair(velviNex, (Throwable) error));
                } else {
                    taxOfficePair = Single.just(TuplesKt.to(velviNex.getPayerInfo(), velviNex.getTaxOffice()));
                }
                return taxOfficePair;
            }
        }

        Function1 mapper = new VelviNexMapper();

        // flatMap is needed because the mapper returns a Single, either the refresh request or an
        // immediate pair.
        Single singleFlatMap = velviNexSingle.flatMap(o -> flatMapVelviNex(mapper, o));
        Intrinsics.checkNotNullExpressionValue(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    /**
     * Bridges the Rx flatMap lambda to the local mapper and casts its result to SingleSource.
     */
    private static final SingleSource flatMapVelviNex(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * Once the payer/office pair arrives, ReceiptFieldFiller writes the fields into callParams
     * itself. The emitted map is the same instance that was passed in, so the caller's content map
     * is changed.
     */
    private final Single<HashMap<String, String>> loadReceiptFields(HashMap<String, String> callParams, PaymentForm paymentForm) {
        Single settings = this.loadVelviNex();
        Function1 filler = new ReceiptFieldFiller(paymentForm, callParams);
        Single mapped = settings.map(o -> mapToReceiptFields(filler, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Bridges Single.map to ReceiptFieldFiller and casts the filled map back to HashMap.
     */
    private static final HashMap mapToReceiptFields(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (HashMap) tmp0.invoke(p0);
    }

    /**
     * Bridges the BiFunction of Observable.zip to TaskListMerger and casts the concatenated result
     * back to List.
     */
    private static final List zipTaskLists(Function2 tmp0, Object p0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return (List) tmp0.invoke(p0, p1);
    }

    /**
     * Bridges the map call on the merged stream to ActualTaskMapper.
     */
    private static final List mapMergedTasks(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    /**
     * Bridges the map call on the single-request stream to FutureTaskMapper.
     */
    private static final List mapTasks(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }

    @Override
    public void clearDrafts() {
        this.calendarRepository.getDraftProvider().clear();
    }

    /**
     * The content map and the payment form are both required. If either is missing, the method
     * logs an error and returns a failed Single carrying a WrappedException, instead of throwing,
     * so the failure reaches onError.
     */
    @Override
    public Single<JalneVelPayment> createPayment(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean penalty) {
        Intrinsics.checkNotNullParameter(taxPaymentPrepareParam, "prepareParam");
        HashMap<String, String> content = taxPaymentPrepareParam.getContent();
        PaymentForm paymentForm = taxPaymentPrepareParam.getPaymentForm();

        if (content == null || paymentForm == null) {
            Logger.error(this, "Не удалось получить информацию для создания платежа", null, 2, null);
            Single errorSingle = Single.error(new WrappedException(ResourceIds.error_payment_info));
            Intrinsics.checkNotNullExpressionValue(errorSingle, "error(...)");
            return errorSingle;
        }

        Singles fileSchedulers = Singles.INSTANCE;

        // Receipt fields end up in the content map taken from prepareParam, which the zipper later
        // extends with CHARGE_CREATOR.
        Single s1 = loadReceiptFields(content, paymentForm);
        Single s2 = buildReceiverCode(paymentForm);

        // subscribeOn io on both sources lets the tax-data load and the receiver-code load run
        // concurrently. Single.zip waits for both, and an error from either fails the payment
        // Single.
        Single mCachedObservable = s1.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(mCachedObservable, "subscribeOn(...)");

        Single mCachedObservable2 = s2.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(mCachedObservable2, "subscribeOn(...)");

        // Argument order matters: PaymentDetailsZipper casts the first value to HashMap and the
        // second to String.
        Single zipped = Single.zip(mCachedObservable, mCachedObservable2, new PaymentDetailsZipper<>(taxPaymentPrepareParam, penalty, paymentForm));
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Returns the provider's Completable with no scheduler applied, unlike createPayment and
     * checkVelviNexValid, so the caller decides where it runs.
     */
    @Override
    public Completable removeTask(long taskId) {
        return this.calendarRepository.getRemoveTaskProvider().execute(new RemoveTaskRequest(taskId));
    }

    /**
     * Sends the comment through the complete-task provider; eventId may be null, while comment is
     * null-checked and taskId is a primitive.
     */
    @Override
    public Completable addTaskComment(Long eventId, long taskId, String comment) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        return this.calendarRepository.getCompleteTaskProvider().execute(new JalneVelCompleteTaskRequest(eventId, taskId, comment));
    }

    /**
     * Emits true only when payments are enabled and the stored VelviNex has a non-empty payment
     * account. Both requests run on io in parallel, and an error in either fails the Single rather
     * than yielding false.
     */
    @Override
    public Single<Boolean> checkVelviNexValid() {
        Singles fileSchedulers = Singles.INSTANCE;
        Single checkResult = (Single) this.calendarRepository.getPaymentsEnabledProvider().execute(new EmptyCallRequest());
        Single velviNex = (Single) this.calendarRepository.getVelviNexProvider().execute(new GetVelviNexRequest());
        Single s1 = checkResult.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s1, "subscribeOn(...)");
        Single s2 = velviNex.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(s2, "subscribeOn(...)");
        Single zipped = Single.zip(s1, s2, new StatusCheckCombiner<>());
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    /**
     * Goes through the allowed-accounts use case with only the given document type and action
     * supplied.
     */
    @Override
    public Single<Boolean> checkDocumentRight(String docType, DocAction docAction) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docAction, "docRightType");
        return this.checkDocumentRightWithAllowedAccountsUseCase.check(new DocumentAccessUseCase.Params(docType, docAction, null, false, false, 28, null));
    }

    /**
     * Uses the default Params from the companion factory, so the answer does not depend on any
     * document type or action.
     */
    @Override
    public Single<Boolean> isUseCaseAllowed() {
        return this.checkDocumentRightUseCase.check(DocumentRightCheckUseCase.Params.Companion.create());
    }

    /**
     * True if any of the four flags parses as true. Boolean.parseBoolean treats a null property,
     * or any text other than "true" in any letter case, as false, and the || chain stops at the
     * first true flag.
     */
    @Override
    public boolean isAnyPaymentOptionEnabled() {
        return Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public void resetCache() {
        this.calendarRepository.getCacheProvider().reset();
    }

    /**
     * Returns the transfer types the resolver finds for this payment id under the fixed document
     * kind "payment".
     */
    @Override
    public Single<List<TransferType>> loadPaymentDrafts(String paymentId) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        return this.baseWizardQualifier.resolveTypesByDocId("payment", paymentId);
    }

    /**
     * Works in two modes. It either makes one request for the given category, or, when
     * includeFuture is set and the category is ACTUAL, makes separate ACTUAL and FUTURE requests
     * whose lists are concatenated with the actual items first. category must be a TaskCategory
     * constant name, or valueOf throws IllegalArgumentException.
     */
    @Override
    public Observable<List<JalneVelTask>> loadTaskList(String category, String searchQuery, String dateFrom, String dateTo, boolean includeFuture) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        // Example: category FUTURE with includeFuture true still takes this single-request branch,
        // because only ACTUAL triggers the merge.
        if (!includeFuture || !Intrinsics.areEqual(category, TaskCategory.ACTUAL.toString())) {
            Observable tasks = (Observable) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.valueOf(category), searchQuery, dateFrom, dateTo));
            TaskMapper taskMapper = TaskMapper.INSTANCE;
            FutureTaskMapper futureTaskMapper = new FutureTaskMapper(taskMapper);

            Observable mappedTasks = tasks.map(o -> mapTasks(futureTaskMapper, o));
            Intrinsics.checkNotNull(mappedTasks);
            return mappedTasks;
        }

        // Observable.zip pairs emissions by index, so the merged stream emits once for each pair
        // of actual and future lists and ends when either source ends.
        ObservableSource actualTasks = (ObservableSource) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.valueOf(category), searchQuery, dateFrom, dateTo));
        ObservableSource futureTasks = (ObservableSource) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.FUTURE, searchQuery, dateFrom, dateTo));
        TaskListMerger taskListMerger = TaskListMerger.INSTANCE;
        Observable merged = Observable.zip(actualTasks, futureTasks, (o, o1) -> zipTaskLists(taskListMerger, o, o1));
        TaskMapper taskMapper = TaskMapper.INSTANCE;
        ActualTaskMapper actualTaskMapper = new ActualTaskMapper(taskMapper);

        // Mapping runs after concatenation, so TaskMapper receives one combined list per emission.
        Observable mappedTasks = merged.map(o -> mapMergedTasks(actualTaskMapper, o));
        Intrinsics.checkNotNullExpressionValue(mappedTasks, "map(...)");
        return mappedTasks;
    }

    /**
     * Gives the local VelviNexMapper in loadVelviNex access to the repository.
     */
    public static final CalendarRepository getCalendarRepository(PaymentDocumentWizard wizard) {
        return wizard.calendarRepository;
    }

}
