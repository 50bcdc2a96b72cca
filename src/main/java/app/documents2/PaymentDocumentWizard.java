package app.documents2;

import app.api2.NotificationService;
import base.BaseViewModel;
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
import pt.l_2;
import qt.p;
import app.resources.ResourceIds;
import api.response.TaxOfficeIndicator;
import api.response.VelviNex;
import payment.routing.TransferTypeResolver;
import app.tax.model.JalneVelPayment;
import app.tax.model.TaxPaymentPrepareParam;
import nj.TransferType;
import usecase.ParamResultObservableUseCase;
import ws.F_2;
import ws.v_2;

import java.util.HashMap;
import java.util.List;

/**
 * Wraps the calendar repository, rights checks, client info and system properties behind
 * NotificationService. Each asynchronous result comes from one of these collaborators.
 */
public final class PaymentDocumentWizard extends BaseViewModel implements NotificationService {
    public static final Companion Companion = new Companion(null);
    public static final int CHUNK_SIZE = 8;
    private final CalendarRepository calendarRepository;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ClientInfoLoader getClientInfoUseCase;
    private final TransferTypeResolver baseWizardQualifier;
    private final SystemProperties properties;
    private final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase;

    public PaymentDocumentWizard(CalendarRepository calendarRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, ClientInfoLoader getClientInfoUseCase, TransferTypeResolver baseWizardQualifier, SystemProperties properties, DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        qt.o_2.f(calendarRepository, "calendarRepository");
        qt.o_2.f(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        qt.o_2.f(getClientInfoUseCase, "getClientInfoUseCase");
        qt.o_2.f(baseWizardQualifier, "baseWizardQualifier");
        qt.o_2.f(properties, "properties");
        qt.o_2.f(checkDocumentRightWithAllowedAccountsUseCase, "checkDocumentRightWithAllowedAccountsUseCase");
        super();
        this.calendarRepository = calendarRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.baseWizardQualifier = baseWizardQualifier;
        this.properties = properties;
        this.checkDocumentRightWithAllowedAccountsUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    public static final class Companion {
        public Companion(qt.h_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each of the four forms maps to exactly one TransferType. Any other value throws instead
         * of falling back, so a new PaymentForm constant needs its own case here.
         */
        public final TransferType toTransferTarget(PaymentForm paymentForm) {
            qt.o_2.f(paymentForm, "<this>");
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
                    throw new bt.m_2();
            }
        }
    }

    /**
     * BUDGET forms get the fixed code "08" without loading client info. Other forms load client
     * info and let ReceiverCodeSelector pick the code from the client type. PaymentDetailsZipper
     * stores the result as CHARGE_CREATOR.
     */
    private final ws.z_2<String> buildReceiverCode(PaymentForm paymentForm) {
        ws.z_2 loadReceiverByCode;

        if (paymentForm == PaymentForm.BUDGET) {
            loadReceiverByCode = ws.z_2.z("08");
        } else {
            ws.z_2 clientInfoSingle = ParamResultObservableUseCase.observable$default(this.getClientInfoUseCase, null, 1, null);
            loadReceiverByCode = clientInfoSingle.B(o -> mapToString(ReceiverCodeSelector.INSTANCE, o));
        }
        qt.o_2.c(loadReceiverByCode);
        return loadReceiverByCode;
    }

    /**
     * Adapter that lets a function object be used inside a lambda. The cast assumes the function
     * returns a String.
     */
    private static final String mapToString(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (String) tmp0.i(p0);
    }

    /**
     * Yields the payer info paired with a tax office. The first half always comes from the stored
     * settings. The second half is either the stored office or a refreshed one.
     */
    private final ws.z_2<bt.o_2<VelviNex.TaxPayerInfo, TaxOfficeIndicator>> loadVelviNex() {
        ws.z_2 velviNexSingle = (ws.z_2) this.calendarRepository.getVelviNexProvider().execute(new GetVelviNexRequest());
        // Reloads the tax office data when required and falls back to the stored data on error.
        final class VelviNexMapper extends p<F_2<? extends bt.o_2<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>>
                implements l_2<VelviNex, F_2<? extends bt.o_2<? extends VelviNex.TaxPayerInfo, ? extends TaxOfficeIndicator>>> {

            VelviNexMapper() {
                super(1);
            }

            private static final bt.o_2 applyPairMapper(l_2 tmp0, Object p0) {
                qt.o_2.f(tmp0, "$tmp0");
                qt.o_2.f(p0, "p0");
                return (bt.o_2) tmp0.i(p0);
            }

            private static final bt.o_2 defaultPair(VelviNex velviNex, Throwable it) {
                qt.o_2.f(velviNex, "$velviNex");
                qt.o_2.f(it, "it");
                return bt.u_2.a(velviNex.getPayerInfo(), velviNex.getTaxOffice());
            }

            @Override
            public final F_2<? extends bt.o_2<VelviNex.TaxPayerInfo, TaxOfficeIndicator>> i(VelviNex velviNex) {
                qt.o_2.f(velviNex, "velviNex");
                ws.z_2 taxOfficePair;
                // A second request is made only when the stored office is flagged as needing an
                // update. Otherwise the stored pair is returned without a second request.
                if (velviNex.getTaxOffice().isUpdateRequired()) {
                    ws.z_2 velviNexSingle2 = (ws.z_2) PaymentDocumentWizard.getCalendarRepository(PaymentDocumentWizard.this).getTaxOfficeProvider().execute(new GetTaxRequest());
                    // Only the office half is replaced by the refreshed value. Payer info stays as
                    // stored.
                    l_2 pairMapper = new VelviNexPairMapper(velviNex);
                    taxOfficePair = velviNexSingle2.B(o -> applyPairMapper(pairMapper, o)).E(error -> defaultPair(velviNex, error));
                } else {
                    taxOfficePair = ws.z_2.z(bt.u_2.a(velviNex.getPayerInfo(), velviNex.getTaxOffice()));
                }
                return taxOfficePair;
            }
        }

        l_2 mapper = new VelviNexMapper();

        ws.z_2 singleFlatMap = velviNexSingle.s(o -> flatMapVelviNex(mapper, o));
        qt.o_2.e(singleFlatMap, "flatMap(...)");
        return singleFlatMap;
    }

    private static final F_2 flatMapVelviNex(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (F_2) tmp0.i(p0);
    }

    /**
     * ReceiptFieldFiller writes into callParams and returns that same map. The caller's map is
     * therefore changed in place rather than copied.
     */
    private final ws.z_2<HashMap<String, String>> loadReceiptFields(HashMap<String, String> callParams, PaymentForm paymentForm) {
        ws.z_2 settings = this.loadVelviNex();
        l_2 filler = new ReceiptFieldFiller(paymentForm, callParams);
        ws.z_2 mapped = settings.B(o -> mapToReceiptFields(filler, o));
        qt.o_2.e(mapped, "map(...)");
        return mapped;
    }

    private static final HashMap mapToReceiptFields(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (HashMap) tmp0.i(p0);
    }

    /**
     * Adapters like this unwrap a function object for the combining and mapping lambdas. Both
     * arguments must be non-null.
     */
    private static final List zipTaskLists(pt.p tmp0, Object p0, Object p1) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        qt.o_2.f(p1, "p1");
        return (List) tmp0.p(p0, p1);
    }

    private static final List mapMergedTasks(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }

    private static final List mapTasks(l_2 tmp0, Object p0) {
        qt.o_2.f(tmp0, "$tmp0");
        qt.o_2.f(p0, "p0");
        return (List) tmp0.i(p0);
    }

    @Override
    public void clearDrafts() {
        this.calendarRepository.getDraftProvider().clear();
    }

    @Override
    public ws.z_2<JalneVelPayment> createPayment(TaxPaymentPrepareParam taxPaymentPrepareParam, boolean penalty) {
        qt.o_2.f(taxPaymentPrepareParam, "prepareParam");
        HashMap<String, String> content = taxPaymentPrepareParam.getContent();
        PaymentForm paymentForm = taxPaymentPrepareParam.getPaymentForm();

        if (content == null || paymentForm == null) {
            Logger.error(this, "Не удалось получить информацию для создания платежа", null, 2, null);
            ws.z_2 errorSingle = ws.z_2.q(new WrappedException(ResourceIds.error_payment_info));
            qt.o_2.e(errorSingle, "error(...)");
            return errorSingle;
        }

        Ws.c_2 fileSchedulers = Ws.c_2.a_5;

        ws.z_2 s1 = loadReceiptFields(content, paymentForm);
        ws.z_2 s2 = buildReceiverCode(paymentForm);

        ws.z_2 mCachedObservable = s1.M(Xs.a_2.b());
        qt.o_2.e(mCachedObservable, "subscribeOn(...)");

        ws.z_2 mCachedObservable2 = s2.M(Xs.a_2.b());
        qt.o_2.e(mCachedObservable2, "subscribeOn(...)");

        ws.z_2 zipped = ws.z_2.V(mCachedObservable, mCachedObservable2, new PaymentDetailsZipper<>(taxPaymentPrepareParam, penalty, paymentForm));
        qt.o_2.b(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    @Override
    public ws.b_2 removeTask(long taskId) {
        return this.calendarRepository.getRemoveTaskProvider().execute(new RemoveTaskRequest(taskId));
    }

    @Override
    public ws.b_2 addTaskComment(Long eventId, long taskId, String comment) {
        qt.o_2.f(comment, "comment");
        return this.calendarRepository.getCompleteTaskProvider().execute(new JalneVelCompleteTaskRequest(eventId, taskId, comment));
    }

    @Override
    public ws.z_2<Boolean> checkVelviNexValid() {
        Ws.c_2 fileSchedulers = Ws.c_2.a_5;
        ws.z_2 checkResult = (ws.z_2) this.calendarRepository.getPaymentsEnabledProvider().execute(new EmptyCallRequest());
        ws.z_2 velviNex = (ws.z_2) this.calendarRepository.getVelviNexProvider().execute(new GetVelviNexRequest());
        ws.z_2 s1 = checkResult.M(Xs.a_2.b());
        qt.o_2.e(s1, "subscribeOn(...)");
        ws.z_2 s2 = velviNex.M(Xs.a_2.b());
        qt.o_2.e(s2, "subscribeOn(...)");
        ws.z_2 zipped = ws.z_2.V(s1, s2, new StatusCheckCombiner<>());
        qt.o_2.b(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
        return zipped;
    }

    @Override
    public ws.z_2<Boolean> checkDocumentRight(String docType, DocAction docAction) {
        qt.o_2.f(docType, "docType");
        qt.o_2.f(docAction, "docRightType");
        return this.checkDocumentRightWithAllowedAccountsUseCase.check(new DocumentAccessUseCase.Params(docType, docAction, null, false, false, 28, null));
    }

    @Override
    public ws.z_2<Boolean> isUseCaseAllowed() {
        return this.checkDocumentRightUseCase.check(DocumentRightCheckUseCase.Params.Companion.create());
    }

    @Override
    public boolean isAnyPaymentOptionEnabled() {
        return Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE")) || Boolean.parseBoolean(this.properties.getProperty("DOCUMENTS.PAYMENT.USE_CREDIT.ENABLE"));
    }

    @Override
    public void resetCache() {
        this.calendarRepository.getCacheProvider().reset();
    }

    @Override
    public ws.z_2<List<TransferType>> loadPaymentDrafts(String paymentId) {
        qt.o_2.f(paymentId, "paymentId");
        return this.baseWizardQualifier.resolveTypesByDocId("payment", paymentId);
    }

    @Override
    public ws.q_2<List<JalneVelTask>> loadTaskList(String category, String searchQuery, String dateFrom, String dateTo, boolean includeFuture) {
        qt.o_2.f(category, "category");
        qt.o_2.f(searchQuery, "searchQuery");

        if (!includeFuture || !qt.o_2.a(category, TaskCategory.ACTUAL.toString())) {
            ws.q_2 tasks = (ws.q_2) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.valueOf(category), searchQuery, dateFrom, dateTo));
            TaskMapper taskMapper = TaskMapper.INSTANCE;
            FutureTaskMapper futureTaskMapper = new FutureTaskMapper(taskMapper);

            ws.q_2 mappedTasks = tasks.k0(o -> mapTasks(futureTaskMapper, o));
            qt.o_2.c(mappedTasks);
            return mappedTasks;
        }

        v_2 actualTasks = (v_2) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.valueOf(category), searchQuery, dateFrom, dateTo));
        v_2 futureTasks = (v_2) this.calendarRepository.getTaskListProvider().execute(new TaskListRequest(TaskCategory.FUTURE, searchQuery, dateFrom, dateTo));
        TaskListMerger taskListMerger = TaskListMerger.INSTANCE;
        // The merged list holds the ACTUAL tasks first, then the FUTURE ones. TaskListMerger
        // defines this order.
        ws.q_2 merged = ws.q_2.V0(actualTasks, futureTasks, (o, o1) -> zipTaskLists(taskListMerger, o, o1));
        TaskMapper taskMapper = TaskMapper.INSTANCE;
        ActualTaskMapper actualTaskMapper = new ActualTaskMapper(taskMapper);

        ws.q_2 mappedTasks = merged.k0(o -> mapMergedTasks(actualTaskMapper, o));
        qt.o_2.e(mappedTasks, "map(...)");
        return mappedTasks;
    }

    /**
     * Gives the local VelviNexMapper in loadVelviNex access to the repository.
     */
    public static final CalendarRepository getCalendarRepository(PaymentDocumentWizard wizard) {
        return wizard.calendarRepository;
    }

}
