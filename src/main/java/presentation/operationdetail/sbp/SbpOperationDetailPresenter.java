/*
 * Presenter for one operation detail screen. The event type given at construction picks one of
 * three loading paths: B2B SBP transactions, B2C SBP transactions, or ordinary and secondary
 * operations, which are combined with a document right and a counterparty indicator. Each path
 * hands its Single to applySchedulers and delivers the result to an inner handler class, which
 * shows the data and builds the bottom action list. The loaded Operation or B2C details are kept
 * in fields that later actions (documents, contract indicator, requisites) read, so those actions
 * do nothing or send empty values until loading has succeeded. onAttach starts loading, user taps
 * arrive through onActionClick and handleAction, and every subscription is passed to
 * addDisposable.
 */
package presentation.operationdetail.sbp;

import app.api2.DocumentService;
import app.util.ThrowableKt;
import app.base.BasePresenter;
import app.base.BaseView;
import app.actions.BottomAction;
import app.documents.DocAction;
import logging.Logger;
import app.model.IndicatorCheckModel;
import app.model.Operation;
import app.model.enums.PaymentRequest;
import app.model.enums.SbpOperType;
import app.resources.ResourceIds;
import app.rx.ObservableUtils;
import app.sbp.model.SbpB2BOperationModel;
import operationmodel.OperationDetails;
import app.rules.AccountIdRules;
import nj.TransferType;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sbp.operations.mapper.CustomerModelMapper;
import mapping.profile.ProfileMapper;
import rx.errors.SingleErrorsKt;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class SbpOperationDetailPresenter extends BasePresenter<OperationDetailView, DocumentService> {
    private final String cacheDir;
    /**
     * Identifier of the transaction or operation; every fetch, every receipt download and Repeat
     * use it.
     */
    private final String operationId;
    /**
     * Account passed to getOperation, getDocumentFields, the statement receipt download and
     * Repeat; the B2B and B2C loads do not use it.
     */
    private final String accountId;
    /**
     * Chooses the load path in onAttach, the receipt source, the action rules and the source of
     * the tracking parameters; it never changes after construction.
     */
    private final PaymentRequest eventType;
    /**
     * Used together with accountId for the Opers load, the statement receipt and Repeat.
     */
    private final Date operationDate;

    /**
     * Set only by OperationResultHandler on the payment path. loadContractIndicator,
     * loadDocumentDetails and buildTrackingParams read it, and it stays null on the B2B and B2C
     * paths.
     */
    private Operation operation;
    /**
     * Set only by B2cResultHandler; buildTrackingParams reads it on a B2C screen to fill the
     * requisites parameters.
     */
    private OperationDetails b2cOperation;

    public SbpOperationDetailPresenter(DocumentService interactor, String cacheDir, String id, String accountId, PaymentRequest eventType, Date operationDate) {
        super(interactor);
        this.cacheDir = cacheDir;
        this.operationId = id;
        this.accountId = accountId;
        this.eventType = eventType;
        this.operationDate = operationDate;
    }

    // Gives the same-package helper classes access to the interactor held by the base presenter.
    public static final DocumentService interactorOf(SbpOperationDetailPresenter presenter) {
        return presenter.getInteractor();
    }

    /**
     * With several transfer types the view lets the user choose, and the choice goes to callback;
     * if the view is detached at that moment, callback never runs. A single type is used directly.
     * An empty list makes CollectionsKt.first throw NoSuchElementException.
     */
    private void handleWizardChoice(List<? extends TransferType> wizards, Function1<? super TransferType, Unit> callback) {
        if (wizards.size() > 1) {
            OperationDetailView view = getView();
            if (view != null) {
                view.showWizardTypes(wizards, new Function1<TransferType, Unit>() {
                    @Override
                    public Unit invoke(TransferType selectedWizardType) {
                        Intrinsics.checkNotNullParameter(selectedWizardType, "selectedWizardType");
                        callback.invoke(selectedWizardType);
                        return Unit.INSTANCE;
                    }
                });
            }
        } else {
            callback.invoke(CollectionsKt.first(wizards));
        }
    }

    /**
     * Decides whether Repeat joins the action list; every result handler asks it while building
     * its actions.
     */
    private boolean checkRetryAllowed() {
        // For SbpB2cTransaction and SbpB2bTransaction this returns false whatever isAvailable
        // says.
        if (!CollectionsKt.listOf((Object[]) new PaymentRequest[]{PaymentRequest.SbpB2cTransaction.INSTANCE, PaymentRequest.SbpB2bTransaction.INSTANCE}).contains(this.eventType)) {
            // For other event types the interactor's isAvailable decides. It is read again each
            // time an action list is built and is not stored.
            return getInteractor().isAvailable();
        }
        return false;
    }

    /**
     * Fetches the B2B transaction by operationId, maps it with ProfileMapper and delivers it to
     * B2bResultHandler or B2bErrorHandler on the schedulers set by applySchedulers. This path
     * makes no rights request, so no Requisites or Documents action can be added.
     */
    private void loadB2bOperation() {
        io.reactivex.rxjava3.core.Single single = getInteractor().getSbpB2bTransactions(this.operationId);
        Function1 mapper = new B2bMapperReference(ProfileMapper.INSTANCE);
        io.reactivex.rxjava3.core.Single mappedOperation = single.map(obj -> loadB2bOperation$lambda$0(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mappedOperation, "map(...)");
        io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(mappedOperation);
        Function1 r0 = new B2bResultHandler();
        io.reactivex.rxjava3.functions.Consumer r1 = obj -> loadB2bOperation$lambda$1(r0, obj);
        Function1 r02 = new B2bErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable subscribe = schedulers.subscribe(r1, obj -> loadB2bOperation$lambda$2(r02, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * These static helpers let the Kotlin function objects act as the Rx map function and as the
     * success and error consumers; the cast assumes the mapper's result type.
     */
    private static SbpB2BOperationModel loadB2bOperation$lambda$0(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SbpB2BOperationModel) function1.invoke(p0);
    }

    private static void loadB2bOperation$lambda$1(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static void loadB2bOperation$lambda$2(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Shows the mapped B2B model, then sets the actions: Repeat when checkRetryAllowed agrees,
     * then Receipt, which is always present.
     */
    private final class B2bResultHandler extends Lambda<kotlin.Unit> implements Function1<SbpB2BOperationModel, Unit> {
        B2bResultHandler() {
            super(1);
        }

        public final void accept(SbpB2BOperationModel response) {
            OperationDetailView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(response);
                view.showB2bOperation(response, SbpOperationDetailPresenter.this.eventType);
            }
            // The view is looked up again, so the actions step is skipped on its own if the view
            // has gone by now.
            OperationDetailView view2 = SbpOperationDetailPresenter.this.getView();
            if (view2 != null) {
                SbpOperationDetailPresenter sbpOperationDetailPresenter = SbpOperationDetailPresenter.this;
                List actions = CollectionsKt.createListBuilder();
                if (sbpOperationDetailPresenter.checkRetryAllowed()) {
                    actions.add(BottomAction.Repeat.INSTANCE);
                }
                actions.add(BottomAction.Receipt.INSTANCE);
                view2.setActions(CollectionsKt.build(actions));
            }
        }

        @Override
        public Unit invoke(SbpB2BOperationModel sbpB2BOperationModel) {
            accept(sbpB2BOperationModel);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows an error that toApiError builds from the throwable and operationLoadError. The
     * callback given with the dialog closes the screen, because there is no transaction to
     * display.
     */
    private final class B2bErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        B2bErrorHandler() {
            super(1);
        }

        public final void accept(Throwable th) {
            BaseView baseView = SbpOperationDetailPresenter.this.getView();
            if (baseView != null) {
                Intrinsics.checkNotNull(th);
                baseView.showDialog2(ThrowableKt.toApiError(th, ResourceIds.operationLoadError), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        OperationDetailView view = SbpOperationDetailPresenter.this.getView();
                        if (view != null) {
                            view.close();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        @Override
        public Unit invoke(Throwable th) {
            accept(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * Requests the B2C transaction, mapped by CustomerModelMapper, and the sbp_refund SAVE
     * document right, then zips them into a Pair for B2cResultHandler. A failing right check
     * becomes false, so only a failure of the transaction request reaches B2cErrorHandler; the
     * right only decides the Requisites action.
     */
    private void loadB2cOperation() {
        io.reactivex.rxjava3.kotlin.Singles singles = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;
        io.reactivex.rxjava3.core.Single single = getInteractor().getSbpB2cTransactions(this.operationId);
        Function1 mapper = new B2cMapperReference(CustomerModelMapper.INSTANCE);
        io.reactivex.rxjava3.core.Single mappedOperation = single.map(obj -> loadB2cOperation$lambda$3(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(mappedOperation, "map(...)");
        io.reactivex.rxjava3.core.Single<Boolean> p0 = DocumentService.checkDocumentRight$default(getInteractor(), "sbp_refund", DocAction.SAVE, null, false, 4, null);
        io.reactivex.rxjava3.core.Single scheduler = p0.onErrorReturn(e -> loadB2cOperation$lambda$4(e));
        Intrinsics.checkNotNullExpressionValue(scheduler, "onErrorReturn(...)");
        // Each source gets subscribeOn(io) before the zip, so both requests start at subscription
        // and run concurrently rather than one after the other.
        io.reactivex.rxjava3.core.Single subscribeOn = mappedOperation.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        io.reactivex.rxjava3.core.Single subscribeOn2 = scheduler.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
        io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(singles.zip(subscribeOn, subscribeOn2));
        Function1 r8 = new B2cResultHandler();
        io.reactivex.rxjava3.functions.Consumer r1 = obj -> loadB2cOperation$lambda$5(r8, obj);
        Function1 r82 = new B2cErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable subscribe = schedulers.subscribe(r1, obj -> loadB2cOperation$lambda$6(r82, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static OperationDetails loadB2cOperation$lambda$3(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OperationDetails) function1.invoke(p0);
    }

    /**
     * Any failure of the right check counts as no right; for example, a network error here only
     * hides Requisites.
     */
    private static Boolean loadB2cOperation$lambda$4(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    private static void loadB2cOperation$lambda$5(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static void loadB2cOperation$lambda$6(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private final class B2cResultHandler extends Lambda<Unit> implements Function1<Pair<OperationDetails, Boolean>, Unit> {
        B2cResultHandler() {
            super(1);
        }

        /**
         * Stores the details before showing them, so that a later Requisites tap finds them in
         * buildTrackingParams. The action list is then built in a fixed order: Requisites, Repeat,
         * Receipt.
         */
        public final void accept(Pair<OperationDetails, Boolean> pair) {
            OperationDetails operationDetail = pair.component1();
            Boolean refundRight = pair.component2();
            SbpOperationDetailPresenter.this.b2cOperation = operationDetail;
            OperationDetailView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(operationDetail);
                view.showB2cOperation(operationDetail, SbpOperationDetailPresenter.this.eventType);
            }
            OperationDetailView view2 = SbpOperationDetailPresenter.this.getView();
            if (view2 != null) {
                SbpOperationDetailPresenter sbpOperationDetailPresenter = SbpOperationDetailPresenter.this;
                List actions = CollectionsKt.createListBuilder();
                Intrinsics.checkNotNull(refundRight);
                // Requisites needs the refund right, a non-empty SBP operation id and account, and
                // then either type C2BPL, or no type with operation code "1", a non-empty payment
                // purpose and an empty UIP. Example: type null, code "1", purpose "rent" and uip
                // "" give Requisites; the same values with uip "A1" give none.
                if (refundRight.booleanValue()) {
                    if ((operationDetail.getSbpOperId().length() > 0) && operationDetail.getAccount().length() > 0) {
                        if (operationDetail.getOperationType() == SbpOperType.C2BPL) {
                            actions.add(BottomAction.Requisites.INSTANCE);
                        } else if (operationDetail.getOperationType() == null && Intrinsics.areEqual(operationDetail.getOperationCode(), "1") && operationDetail.getPaymentPurpose().length() > 0 && operationDetail.getUip().length() == 0) {
                            actions.add(BottomAction.Requisites.INSTANCE);
                        }
                    }
                }
                if (sbpOperationDetailPresenter.checkRetryAllowed()) {
                    actions.add(BottomAction.Repeat.INSTANCE);
                }
                actions.add(BottomAction.Receipt.INSTANCE);
                view2.setActions(CollectionsKt.build(actions));
            }
        }

        @Override
        public Unit invoke(Pair<OperationDetails, Boolean> pair) {
            accept(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same as B2bErrorHandler: the error is built from the throwable and operationLoadError, and
     * the dialog's callback closes the screen.
     */
    private final class B2cErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        B2cErrorHandler() {
            super(1);
        }

        public final void accept(Throwable th) {
            BaseView baseView = SbpOperationDetailPresenter.this.getView();
            if (baseView != null) {
                Intrinsics.checkNotNull(th);
                baseView.showDialog2(ThrowableKt.toApiError(th, ResourceIds.operationLoadError), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        OperationDetailView view = SbpOperationDetailPresenter.this.getView();
                        if (view != null) {
                            view.close();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        @Override
        public Unit invoke(Throwable th) {
            accept(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * For OpersSecondary the operation is fetched by id alone and checked against the sbp_refund
     * right. Otherwise it is fetched by account, id and date and checked against the payment
     * right; onAttach only reaches this branch with Opers. In both cases the zipped pair feeds
     * IndicatorRightsLoader, whose Triple goes to OperationResultHandler.
     */
    private void loadPaymentOperation() {
        io.reactivex.rxjava3.core.Single source;
        if (Intrinsics.areEqual(this.eventType, PaymentRequest.OpersSecondary.INSTANCE)) {
            io.reactivex.rxjava3.kotlin.Singles singles = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;
            io.reactivex.rxjava3.core.Single<Operation> map = getInteractor().getOperationById(this.operationId);
            io.reactivex.rxjava3.core.Single<Boolean> p0 = DocumentService.checkDocumentRight$default(getInteractor(), "sbp_refund", DocAction.SAVE, null, false, 4, null);
            // As on the B2C path, a failing right check becomes false instead of failing the
            // screen.
            io.reactivex.rxjava3.core.Single scheduler2 = p0.onErrorReturn(e -> loadPaymentOperation$lambda$7(e));
            Intrinsics.checkNotNullExpressionValue(scheduler2, "onErrorReturn(...)");
            io.reactivex.rxjava3.core.Single<Operation> scheduler = map.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(scheduler, "subscribeOn(...)");
            io.reactivex.rxjava3.core.Single subscribeOn = scheduler2.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            source = singles.zip(scheduler, subscribeOn);
        } else {
            io.reactivex.rxjava3.kotlin.Singles singles = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;
            io.reactivex.rxjava3.core.Single<Operation> operationRequest = getInteractor().getOperation(this.accountId, this.operationId, this.operationDate);
            io.reactivex.rxjava3.core.Single<Boolean> p02 = DocumentService.checkDocumentRight$default(getInteractor(), "payment", DocAction.SAVE, null, false, 4, null);
            // Same fallback for the payment right: any error counts as false.
            io.reactivex.rxjava3.core.Single scheduler4 = p02.onErrorReturn(e -> loadPaymentOperation$lambda$8(e));
            Intrinsics.checkNotNullExpressionValue(scheduler4, "onErrorReturn(...)");
            io.reactivex.rxjava3.core.Single<Operation> scheduler3 = operationRequest.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(scheduler3, "subscribeOn(...)");
            io.reactivex.rxjava3.core.Single subscribeOn2 = scheduler4.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
            source = singles.zip(scheduler3, subscribeOn2);
        }
        // flatMap starts the indicator rights request only after both the operation and the right
        // have arrived, because the indicator step needs the operation's INN. A failure of that
        // rights request reaches OperationErrorHandler, as a failure of the operation request
        // does.
        Function1 rightsLoader = new IndicatorRightsLoader();
        io.reactivex.rxjava3.core.Single rightsSingle = source.flatMap(obj -> loadPaymentOperation$lambda$10(rightsLoader, obj));
        Intrinsics.checkNotNullExpressionValue(rightsSingle, "flatMap(...)");
        io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(rightsSingle);
        Function1 r1 = new OperationResultHandler();
        io.reactivex.rxjava3.functions.Consumer r12 = obj -> loadPaymentOperation$lambda$11(r1, obj);
        Function1 r13 = new OperationErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable subscribe = schedulers.subscribe(r12, obj -> loadPaymentOperation$lambda$12(r13, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    private static Boolean loadPaymentOperation$lambda$7(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    private static Boolean loadPaymentOperation$lambda$8(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.FALSE;
    }

    /**
     * Used inside IndicatorRightsLoader to pass RightsFlatMapper to flatMap on the indicator
     * rights Single; the next helper does the same for IndicatorRightsLoader on the zipped source.
     */
    private static io.reactivex.rxjava3.core.SingleSource loadPaymentOperation$lambda$9(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.rxjava3.core.SingleSource) function1.invoke(p0);
    }

    private static io.reactivex.rxjava3.core.SingleSource loadPaymentOperation$lambda$10(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (io.reactivex.rxjava3.core.SingleSource) function1.invoke(p0);
    }

    private static void loadPaymentOperation$lambda$11(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static void loadPaymentOperation$lambda$12(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    // Loads the indicator rights for a loaded operation and combines them with its refund right.
    private final class IndicatorRightsLoader extends Lambda<io.reactivex.rxjava3.core.SingleSource<? extends Triple<Operation, IndicatorCheckModel, Boolean>>> implements Function1<Pair<Operation, Boolean>, io.reactivex.rxjava3.core.SingleSource<? extends Triple<Operation, IndicatorCheckModel, Boolean>>> {
        IndicatorRightsLoader() {
            super(1);
        }

        @Override
        public io.reactivex.rxjava3.core.SingleSource<? extends Triple<Operation, IndicatorCheckModel, Boolean>> invoke(Pair<Operation, Boolean> pair) {
            Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            Operation operation2 = pair.component1();
            Boolean refundRight = pair.component2();
            // Rights are requested again for each loaded operation. RightsFlatMapper receives this
            // presenter so it can reach the interactor for the INN check.
            io.reactivex.rxjava3.core.Single indicatorRightsSingle = SbpOperationDetailPresenter.this.getInteractor().getIndicatorRights();
            Function1 rightsMapper = new RightsFlatMapper(operation2, SbpOperationDetailPresenter.this, refundRight);
            return indicatorRightsSingle.flatMap(obj -> loadPaymentOperation$lambda$9(rightsMapper, obj));
        }
    }

    /**
     * Stores the operation for later actions and shows it with its indicator. It then builds the
     * actions: at most one of Documents, DocumentsWithRights or Requisites depending on the event
     * type, then Repeat if allowed, then Receipt.
     */
    private final class OperationResultHandler extends Lambda<Unit> implements Function1<Triple<Operation, IndicatorCheckModel, Boolean>, Unit> {
        OperationResultHandler() {
            super(1);
        }

        public final void accept(Triple<Operation, IndicatorCheckModel, Boolean> triple) {
            Operation operation = triple.component1();
            IndicatorCheckModel indicator = triple.component2();
            Boolean nonContractRefundRight = triple.component3();
            SbpOperationDetailPresenter.this.operation = operation;
            OperationDetailView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(indicator);
                view.showOperationDetails(operation, indicator, SbpOperationDetailPresenter.this.eventType);
            }
            OperationDetailView view2 = SbpOperationDetailPresenter.this.getView();
            if (view2 != null) {
                SbpOperationDetailPresenter sbpOperationDetailPresenter = SbpOperationDetailPresenter.this;
                List actions = CollectionsKt.createListBuilder();
                PaymentRequest currentEventType = sbpOperationDetailPresenter.eventType;
                // On Opers the flag is the payment right. When it is true and AccountIdRules
                // accepts the counterparty account (a null account is tested as ""), refundable
                // TRUE adds DocumentsWithRights, and false or null adds Documents. Example: a
                // valid account with refundable null gives Documents.
                if (currentEventType instanceof PaymentRequest.Opers) {
                    Intrinsics.checkNotNull(nonContractRefundRight);
                    if (nonContractRefundRight.booleanValue()) {
                        String counterpartyAccount = operation.getCounterpartyAccount();
                        if (AccountIdRules.INSTANCE.isValid(counterpartyAccount == null ? "" : counterpartyAccount)) {
                            if (Intrinsics.areEqual(operation.getRefundable(), Boolean.TRUE)) {
                                actions.add(BottomAction.DocumentsWithRights.INSTANCE);
                            } else {
                                actions.add(BottomAction.Documents.INSTANCE);
                            }
                        }
                    }
                } else if (currentEventType instanceof PaymentRequest.OpersSecondary) {
                    // On OpersSecondary the flag is the sbp_refund right. Requisites needs it and
                    // refundable TRUE; the counterparty account is not checked.
                    Intrinsics.checkNotNull(nonContractRefundRight);
                    if (nonContractRefundRight.booleanValue() && Intrinsics.areEqual(operation.getRefundable(), Boolean.TRUE)) {
                        actions.add(BottomAction.Requisites.INSTANCE);
                    }
                }
                if (sbpOperationDetailPresenter.checkRetryAllowed()) {
                    actions.add(BottomAction.Repeat.INSTANCE);
                }
                actions.add(BottomAction.Receipt.INSTANCE);
                view2.setActions(CollectionsKt.build(actions));
            }
        }

        @Override
        public Unit invoke(Triple<Operation, IndicatorCheckModel, Boolean> triple) {
            accept(triple);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives failures of the operation request and of the indicator rights request. Failures of
     * the right check and of the indicator check never reach it, because they are replaced
     * earlier. The dialog's callback closes the screen.
     */
    private final class OperationErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        OperationErrorHandler() {
            super(1);
        }

        public final void accept(Throwable th) {
            BaseView baseView = SbpOperationDetailPresenter.this.getView();
            if (baseView != null) {
                Intrinsics.checkNotNull(th);
                baseView.showDialog2(ThrowableKt.toApiError(th, ResourceIds.operationLoadError), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        OperationDetailView view = SbpOperationDetailPresenter.this.getView();
                        if (view != null) {
                            view.close();
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        @Override
        public Unit invoke(Throwable th) {
            accept(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * Requests the counterparty indicator for the operation loaded on the payment path and shows
     * it together with its INN. Without a loaded operation, or with a null INN, it returns without
     * any feedback. An empty INN logs and shows indicatorLoadError without calling the interactor.
     */
    public final void loadContractIndicator() {
        Operation oper = this.operation;
        if (oper != null) {
            String inn = oper.getInn();
            if (inn != null) {
                if (inn.length() > 0) {
                    // mapErrors with ErrorTranslator comes before the schedulers, so the error
                    // handler already sees the mapped AppException when there is one.
                    io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().checkIndicatorValue(inn), ErrorTranslator.INSTANCE));
                    Function1 loadingHandler = new ContractIndicatorLoadingHandler();
                    SbpOperationDetailPresenter presenter = this;
                    // doOnSubscribe sets loading, and doFinally clears it after success, error or
                    // disposal, so none of these outcomes leaves the flag on.
                    io.reactivex.rxjava3.core.Single indicatorSingle = schedulers.doOnSubscribe(obj -> loadContractIndicator$lambda$13(loadingHandler, obj)).doFinally(() -> loadContractIndicator$lambda$14(presenter));
                    Function1 resultHandler = new ContractIndicatorResultHandler(inn);
                    io.reactivex.rxjava3.functions.Consumer resultConsumer = obj -> loadContractIndicator$lambda$15(resultHandler, obj);
                    Function1 errorHandler = new ContractIndicatorErrorHandler();
                    io.reactivex.rxjava3.disposables.Disposable subscribe = indicatorSingle.subscribe(resultConsumer, obj -> loadContractIndicator$lambda$16(errorHandler, obj));
                    Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                    addDisposable(subscribe);
                } else {
                    Logger.error$default(this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
                    BaseView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.indicatorLoadError);
                    }
                }
            }
        }
    }

    private static void loadContractIndicator$lambda$13(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * The presenter is captured, so the view is looked up when the request ends, not when it
     * starts.
     */
    private static void loadContractIndicator$lambda$14(SbpOperationDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static void loadContractIndicator$lambda$15(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static void loadContractIndicator$lambda$16(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Turns loading on when the request is subscribed; the Disposable itself is not used.
     */
    private final class ContractIndicatorLoadingHandler extends Lambda<kotlin.Unit> implements Function1<io.reactivex.rxjava3.disposables.Disposable, Unit> {
        ContractIndicatorLoadingHandler() {
            super(1);
        }

        public final void accept(io.reactivex.rxjava3.disposables.Disposable disposable) {
            BaseView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public Unit invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
            accept(disposable);
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps the INN the request was made with and hands it to the view beside the indicator text.
     */
    private final class ContractIndicatorResultHandler extends Lambda<kotlin.Unit> implements Function1<String, Unit> {
        private final String inn;

        ContractIndicatorResultHandler(String inn) {
            super(1);
            this.inn = inn;
        }

        public final void accept(String indicator) {
            OperationDetailView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(indicator);
                view.showContractIndicator(indicator, this.inn);
            }
        }

        @Override
        public Unit invoke(String indicator) {
            accept(indicator);
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs the failure, then shows an error built from the throwable and indicatorLoadError;
     * unlike the load error handlers it leaves the screen open.
     */
    private final class ContractIndicatorErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        ContractIndicatorErrorHandler() {
            super(1);
        }

        public final void accept(Throwable throwable) {
            Logger.error$default(SbpOperationDetailPresenter.this, "Ошибка при загрузке данных индикатора по контрагенту", null, 2, null);
            BaseView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(throwable);
                view.showError(ThrowableKt.toApiError(throwable, ResourceIds.indicatorLoadError));
            }
        }

        @Override
        public Unit invoke(Throwable throwable) {
            accept(throwable);
            return Unit.INSTANCE;
        }
    }

    /**
     * The same loading switch as ContractIndicatorLoadingHandler, used for the document fields
     * request.
     */
    private final class DocumentsLoadingHandler extends Lambda<kotlin.Unit> implements Function1<io.reactivex.rxjava3.disposables.Disposable, Unit> {
        DocumentsLoadingHandler() {
            super(1);
        }

        public final void accept(io.reactivex.rxjava3.disposables.Disposable disposable) {
            BaseView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                view.setLoading(true);
            }
        }

        @Override
        public Unit invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
            accept(disposable);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the document fields and the transfer types. handleWizardChoice settles the type,
     * asking the user when there are several, and the wizard opens with the fields and the
     * interactor's isEnabled flag.
     */
    private final class DocumentsResultHandler extends Lambda<kotlin.Unit> implements Function1<Pair<HashMap<String, String>, List<TransferType>>, Unit> {
        DocumentsResultHandler() {
            super(1);
        }

        public final void accept(Pair<HashMap<String, String>, List<TransferType>> pair) {
            HashMap<String, String> fields = pair.component1();
            List<TransferType> transferTypes = pair.component2();
            SbpOperationDetailPresenter sbpOperationDetailPresenter = SbpOperationDetailPresenter.this;
            sbpOperationDetailPresenter.handleWizardChoice(transferTypes, new Function1<TransferType, Unit>() {
                @Override
                public Unit invoke(TransferType wizardType) {
                    Intrinsics.checkNotNullParameter(wizardType, "wizardType");
                    OperationDetailView view = SbpOperationDetailPresenter.this.getView();
                    if (view != null) {
                        view.showWizard(wizardType, fields, SbpOperationDetailPresenter.this.getInteractor().isEnabled());
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        @Override
        public Unit invoke(Pair<HashMap<String, String>, List<TransferType>> pair) {
            accept(pair);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows an error from the throwable and documentsLoadError; the screen stays open.
     */
    private final class DocumentsErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        DocumentsErrorHandler() {
            super(1);
        }

        public final void accept(Throwable th) {
            BaseView baseView = SbpOperationDetailPresenter.this.getView();
            if (baseView != null) {
                Intrinsics.checkNotNull(th);
                baseView.showError(ThrowableKt.toApiError(th, ResourceIds.documentsLoadError));
            }
        }

        @Override
        public Unit invoke(Throwable th) {
            accept(th);
            return Unit.INSTANCE;
        }
    }

    private static void loadDocumentDetails$lambda$17(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Runs from doFinally, so loading is cleared however the document request ends.
     */
    private static void loadDocumentDetails$lambda$18(SbpOperationDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static void loadDocumentDetails$lambda$19(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private static void loadDocumentDetails$lambda$20(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Acts only once the payment path has stored an operation; its date and hash, together with
     * accountId, select the document fields. Only OperationResultHandler adds the Documents
     * actions that lead here.
     */
    private void loadDocumentDetails() {
        Operation oper = this.operation;
        if (oper != null) {
            // ErrorTranslatorAlt maps errors before scheduling, as in loadContractIndicator.
            io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(getInteractor().getDocumentFields(this.accountId, oper.getOperDate(), oper.getOperHash()), ErrorTranslatorAlt.INSTANCE));
            Function1 loadingHandler = new DocumentsLoadingHandler();
            SbpOperationDetailPresenter presenter = this;
            io.reactivex.rxjava3.core.Single docSingle = schedulers.doOnSubscribe(obj -> loadDocumentDetails$lambda$17(loadingHandler, obj)).doFinally(() -> loadDocumentDetails$lambda$18(presenter));
            Function1 resultHandler = new DocumentsResultHandler();
            io.reactivex.rxjava3.functions.Consumer resultConsumer = obj -> loadDocumentDetails$lambda$19(resultHandler, obj);
            Function1 errorHandler = new DocumentsErrorHandler();
            io.reactivex.rxjava3.disposables.Disposable subscribe = docSingle.subscribe(resultConsumer, obj -> loadDocumentDetails$lambda$20(errorHandler, obj));
            Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            addDisposable(subscribe);
        }
    }

    private static void loadReceipt$lambda$21(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    private final class ReceiptFileHandler extends Lambda<kotlin.Unit> implements Function1<File, Unit> {
        ReceiptFileHandler() {
            super(1);
        }

        /**
         * Opens the downloaded file in the view when one is attached.
         */
        public final void accept(File file) {
            OperationDetailView view = SbpOperationDetailPresenter.this.getView();
            if (view != null) {
                Intrinsics.checkNotNull(file);
                view.openReceipt(file);
            }
        }

        @Override
        public Unit invoke(File file) {
            accept(file);
            return Unit.INSTANCE;
        }
    }

    private final class ReceiptErrorHandler extends Lambda<kotlin.Unit> implements Function1<Throwable, Unit> {
        ReceiptErrorHandler() {
            super(1);
        }

        /**
         * The throwable is ignored; the user always sees the fixed receiptLoadError message.
         */
        public final void accept(Throwable th) {
            BaseView baseView = SbpOperationDetailPresenter.this.getView();
            if (baseView != null) {
                baseView.showErrorById(ResourceIds.receiptLoadError);
            }
        }

        @Override
        public Unit invoke(Throwable th) {
            accept(th);
            return Unit.INSTANCE;
        }
    }

    private static void loadReceipt$lambda$22(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    /**
     * Chooses the download by event type: the print form for B2B, the attachment for B2C, and for
     * the rest the statement receipt, which also needs the account and date. No loading state is
     * set here, unlike for the indicator and document requests.
     */
    private void loadReceipt() {
        io.reactivex.rxjava3.core.Single singleFile;
        PaymentRequest paymentRequest = this.eventType;
        if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2bTransaction.INSTANCE)) {
            singleFile = getInteractor().downloadPrintForm(this.operationId);
        } else if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2cTransaction.INSTANCE)) {
            singleFile = getInteractor().downloadAttachment(this.operationId);
        } else {
            singleFile = getInteractor().downloadStatementReceipt(this.operationId, this.accountId, this.operationDate);
        }
        io.reactivex.rxjava3.core.Single schedulers = ObservableUtils.applySchedulers(singleFile);
        Function1 r2 = new ReceiptFileHandler();
        io.reactivex.rxjava3.functions.Consumer r3 = obj -> loadReceipt$lambda$21(r2, obj);
        Function1 r4 = new ReceiptErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable subscribe = schedulers.subscribe(r3, obj -> loadReceipt$lambda$22(r4, obj));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Only the B2C and OpersSecondary handlers add Requisites, so the parameters come from
     * b2cOperation or operation respectively.
     */
    private void showRequisitesDetails() {
        OperationDetailView view = getView();
        if (view != null) {
            view.openRequisitesDetails(buildTrackingParams());
        }
    }

    /**
     * Passes Opers as the event type, whatever this screen's eventType is.
     */
    private void openRepeatOperation() {
        OperationDetailView view = getView();
        if (view != null) {
            view.openRepeatOperation(this.operationId, this.accountId, PaymentRequest.Opers.INSTANCE, this.operationDate);
        }
    }

    /**
     * Builds the same seven keys from b2cOperation on a B2C screen and from operation otherwise,
     * so the map always holds seven entries. A missing object or value becomes "". The sources
     * differ per key: clientAccount vs account, id vs uid, sbpOperId vs sbpRefId, sbpOperTime vs
     * operDate. Example: on a B2C screen before the load succeeds, the map has six empty strings
     * plus DOC_TYPE.
     */
    private HashMap<String, String> buildTrackingParams() {
        HashMap<String, String> mapOf;
        // str is shared by both branches for MERCHANT_NAME; it stays null when the source object
        // is null, and the map then gets "".
        String str = null;
        if (Intrinsics.areEqual(this.eventType, PaymentRequest.SbpB2cTransaction.INSTANCE)) {
            Pair[] pairArr = new Pair[7];
            OperationDetails operationDetails2 = this.b2cOperation;
            String clientAccount = operationDetails2 != null ? operationDetails2.getClientAccount() : null;
            pairArr[0] = TuplesKt.to("REF_OPER_ACCOUNT", clientAccount == null ? "" : clientAccount);
            OperationDetails operationDetails3 = this.b2cOperation;
            String id = operationDetails3 != null ? operationDetails3.getId() : null;
            pairArr[1] = TuplesKt.to("REF_OPER_UID", id == null ? "" : id);
            OperationDetails operationDetails4 = this.b2cOperation;
            String sbpOperId = operationDetails4 != null ? operationDetails4.getSbpOperId() : null;
            pairArr[2] = TuplesKt.to("SBP_REF_ID", sbpOperId == null ? "" : sbpOperId);
            OperationDetails operationDetails5 = this.b2cOperation;
            String sbpOperTime = operationDetails5 != null ? operationDetails5.getSbpOperTime() : null;
            pairArr[3] = TuplesKt.to("REF_OPER_DATE", sbpOperTime == null ? "" : sbpOperTime);
            OperationDetails operationDetails6 = this.b2cOperation;
            String merchantId = operationDetails6 != null ? operationDetails6.getMerchantId() : null;
            pairArr[4] = TuplesKt.to("MERCHANT_ID", merchantId == null ? "" : merchantId);
            OperationDetails operationDetails7 = this.b2cOperation;
            if (operationDetails7 != null) {
                str = operationDetails7.getMerchantName();
            }
            pairArr[5] = TuplesKt.to("MERCHANT_NAME", str == null ? "" : str);
            pairArr[6] = TuplesKt.to("DOC_TYPE", this.eventType.getType());
            mapOf = MapsKt.hashMapOf(pairArr);
        } else {
            Pair[] pairArr2 = new Pair[7];
            Operation operation2 = this.operation;
            String account = operation2 != null ? operation2.getAccount() : null;
            pairArr2[0] = TuplesKt.to("REF_OPER_ACCOUNT", account == null ? "" : account);
            Operation operation3 = this.operation;
            String uid = operation3 != null ? operation3.getUid() : null;
            pairArr2[1] = TuplesKt.to("REF_OPER_UID", uid == null ? "" : uid);
            Operation operation4 = this.operation;
            String sbpRefId = operation4 != null ? operation4.getSbpRefId() : null;
            pairArr2[2] = TuplesKt.to("SBP_REF_ID", sbpRefId == null ? "" : sbpRefId);
            Operation operation5 = this.operation;
            String operDate = operation5 != null ? operation5.getOperDate() : null;
            pairArr2[3] = TuplesKt.to("REF_OPER_DATE", operDate == null ? "" : operDate);
            Operation operation6 = this.operation;
            String merchantId2 = operation6 != null ? operation6.getMerchantId() : null;
            pairArr2[4] = TuplesKt.to("MERCHANT_ID", merchantId2 == null ? "" : merchantId2);
            Operation operation7 = this.operation;
            if (operation7 != null) {
                str = operation7.getMerchantName();
            }
            pairArr2[5] = TuplesKt.to("MERCHANT_NAME", str == null ? "" : str);
            pairArr2[6] = TuplesKt.to("DOC_TYPE", this.eventType.getType());
            mapOf = MapsKt.hashMapOf(pairArr2);
        }
        return mapOf;
    }

    /**
     * Attaches the view and starts the load that matches eventType, so each attach starts a new
     * load. Any other type shows unsupportedOperationError and closes at once, using the passed
     * view directly.
     */
    public void onAttach(OperationDetailView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        PaymentRequest paymentRequest = this.eventType;
        if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2bTransaction.INSTANCE)) {
            loadB2bOperation();
        } else if (Intrinsics.areEqual(paymentRequest, PaymentRequest.SbpB2cTransaction.INSTANCE)) {
            loadB2cOperation();
        } else if (Intrinsics.areEqual(paymentRequest, PaymentRequest.OpersSecondary.INSTANCE) || Intrinsics.areEqual(paymentRequest, PaymentRequest.Opers.INSTANCE)) {
            loadPaymentOperation();
        } else {
            view.showErrorById(ResourceIds.unsupportedOperationError);
            view.close();
        }
    }

    /**
     * Documents and DocumentsWithRights lead to the same document load. DocumentLink is handled
     * right here by showing its link. Other action types are ignored.
     */
    public final void handleAction(BottomAction actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        if (actionType instanceof BottomAction.Requisites) {
            showRequisitesDetails();
        } else if ((actionType instanceof BottomAction.Documents) || (actionType instanceof BottomAction.DocumentsWithRights)) {
            loadDocumentDetails();
        } else if (actionType instanceof BottomAction.Repeat) {
            openRepeatOperation();
        } else if (actionType instanceof BottomAction.Receipt) {
            loadReceipt();
        } else if (actionType instanceof BottomAction.DocumentLink) {
            OperationDetailView view = getView();
            if (view != null) {
                view.showDocumentLink(((BottomAction.DocumentLink) actionType).getLink());
            }
        }
    }

    /**
     * A tap on the bottom panel or the actions sheet.
     */
    public final void onActionClick(BottomAction action) {
        handleAction(action);
    }

    /**
     * After detaching, the handlers' getView null checks skip view updates from late results;
     * ContractIndicatorErrorHandler still logs.
     */
    public final void onDetach() {
        detachView();
    }
}
