/*
 * Drives a multi-step document form: loadDocument fills the wizard from the interactor, and each
 * wizard button action goes through processDocument, which rebuilds the request fields from a
 * fresh fetch, post-processes, checks and validates them, and only then asks for sign and save
 * permissions. Signing is gated by a countdown held in countdownSubject, goes through signWithKey
 * and is routed by docType and transfer type in onDocumentSigned, which may load a QR document or
 * lead to status polling. Mutable state (requestFields, extraFields, initialFields, docType,
 * editDocId, errorProvider, selectedItemIds) is written by the pipelines, the wizard callbacks and
 * the package helpers and read by later requests, so requestFields must hold validated fields
 * before a save or sign sends them. Every subscription except the one-second changes timer is
 * registered with addDisposable, and getView() is null-checked at each use because it may return
 * null while a request runs.
 */
package app.navigation;

import io.reactivex.rxjava3.functions.Consumer;

import app.account.WizardFormHelper;

import app.api2.TransactionService;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.document.model.DocValidateModel;
import app.document.model.EditMode;

import feature.payment.document.PaymentDocumentMapper;
import feature.payment.document.PaymentDocumentPreProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import m4.PaymentCreatedEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleSource;

public final class DocumentPresenter extends app.base.BasePresenter<ScreenNavigator, TransactionService> {
    public static final Companion Companion = new Companion(null);
    public static final int stepCount;
    /**
     * Order statuses built once, on the first read through Companion.getDocStatuses, by
     * StatusArrayProvider; later reads return the same array from the Lazy.
     */
    private static final Lazy<app.document.model.OrderStatus[]> docStatuses$delegate;
    /**
     * Doc types run as single-flow screens: onBackPressed closes them at once, goBack shows no
     * dialog for them, and a failed validation gives them alerts instead of the info dialog.
     * Membership is tested with contains on the current docType.
     */
    private static final List<Object> terminalDocTypes;
    /**
     * QR registration doc types: back press only sets the title through showSbpHintTitle, goBack
     * and the validation result skip their dialogs, and getHeaderImage tests the same two values
     * to pick the SBP header.
     */
    private static final List<String> qrDocTypes;
    /**
     * Set by startChangesTimer after each load; onBackPressed reads whether it reports disposed
     * before offering the leave dialog. It is null until the first load completes.
     */
    private io.reactivex.rxjava3.disposables.Disposable timerSubscription;
    /**
     * Current countdown run; startCountdown disposes the previous run before storing the new one,
     * and WizardCallbacks.reset disposes it without replacing it.
     */
    private io.reactivex.rxjava3.disposables.Disposable countdownSubscription;
    private final app.wizard5.WizardPresenter wizard;
    private final PaymentDocumentMapper modelSaver;
    private final PaymentDocumentPreProcessor modelPreProcessor;
    private final feature.payment.document.PaymentDocumentPostProcessor modelPostProcessor;
    private final app.feature.transfer.EventTransformer wizardPreProcessor;
    private final data.docsource.DocumentSource wizardPostProcessor;
    /**
     * Forwarded unchanged to openSign by onDocumentProcessed and by the default branch of
     * onDocumentSigned.
     */
    private final boolean signRequired;
    private final app.events5.EventRelay<notification.RecipientNotification> lastRecipientNotifier;
    private final app.events5.EventRelay<PaymentCreatedEvent> paymentCreateNotifier;
    /**
     * Not final: WizardCallbacks.showError and the package setter can switch it, and every later
     * request, title choice and routing branch reads the current value.
     */
    private String docType;
    /**
     * Nullable id of the edited document. createDocument and signDocument get it only in EDIT
     * mode, updateDocument in any mode other than NEW, and getDocument and validateDocument always
     * get it as it is.
     */
    private String editDocId;
    /**
     * Seed fields for getDocument. processDocument and saveEditedDocument set this to null right
     * after mapping a fetched document, so they are used for at most one submit and later fetches
     * get null.
     */
    private HashMap<String, String> initialFields;
    /**
     * Sent unchanged with every create, update and sign request; never reassigned, and not
     * null-checked in the constructor.
     */
    private final HashMap<String, String> prefilledFields;
    private final Context context;
    /**
     * Not null-checked in the constructor; the class only compares it with EDIT and NEW, so a null
     * mode fails both comparisons.
     */
    private final EditMode openMode;
    private final WizardFormHelper changesController;
    private final WizardCallbacks wizardCallbacks;
    /**
     * Fields of the last document that passed validation; createDocument, signDocument and
     * saveRecipient send this map. Empty until processDocument stores the validated fields or a
     * package helper sets it.
     */
    private Map<String, ? extends Object> requestFields;
    /**
     * Side values used for routing: updateAmount writes "AMOUNT" on each submit,
     * WizardCallbacks.setFields merges wizard content in, and openSign reads "AMOUNT" back.
     */
    private Map<String, String> extraFields;
    /**
     * Scheme that renames error keys in showValidationErrors; starts as the scheme for the
     * constructor's docType and is replaced whenever the wizard calls setScheme.
     */
    private app.wizard5.WizardScheme errorProvider;
    /**
     * Item ids sent with create, update and sign requests; an empty list until a package helper
     * replaces it.
     */
    private List<Long> selectedItemIds;
    /**
     * Holds the latest countdown value; after a run ends it keeps the last number pushed, which is
     * 0 when the run finished.
     */
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> countdownSubject;

    static {
        stepCount = 8;
        docStatuses$delegate = LazyKt.lazy(StatusArrayProvider.INSTANCE);
        // A doc type missing from this list gets the leave dialog, the draft dialogs and the info
        // dialog on validation failure.
        terminalDocTypes = CollectionsKt.listOf("investment_replenishment", "investment_withdrawal", "sbp_b2c_transfer", "sbp_refund", "cash_request",
                "sbp_qr_code_payment_reg", "corp_card_block", "currency_convert_online");
        // getHeaderImage repeats these two values in its own list, so changing one list does not
        // change the other.
        qrDocTypes = CollectionsKt.listOf(new String[]{"sbp_qr_code_reg", "sbp_b2b_qr_code_reg"});
    }

    /**
     * Most arguments are null-checked; editDocId, initialFields, prefilledFields and openMode are
     * not. requestFields and extraFields start as empty LinkedHashMaps, so a save reached before
     * any validation sends an empty requestFields.
     */
    public DocumentPresenter(TransactionService interactor, app.wizard5.WizardPresenter tellaRia, PaymentDocumentMapper modelToSaveProcessor, PaymentDocumentPreProcessor modelPreProcessor,
            feature.payment.document.PaymentDocumentPostProcessor modelPostProcessor, app.feature.transfer.EventTransformer wizardModelPreProcessor, data.docsource.DocumentSource wizardModelPostProcessor, boolean signRequired,
            app.events5.EventRelay<notification.RecipientNotification> lastRecipientUpdateNotifier, app.events5.EventRelay<PaymentCreatedEvent> paymentCreateNotifier, String docType, String editDocId,
            HashMap<String, String> initialFields, HashMap<String, String> prefilledFields, Context ctx, EditMode openMode, WizardFormHelper changesController) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(tellaRia, "tellaRia");
        Intrinsics.checkNotNullParameter(modelToSaveProcessor, "modelToSaveProcessor");
        Intrinsics.checkNotNullParameter(modelPreProcessor, "modelPreProcessor");
        Intrinsics.checkNotNullParameter(modelPostProcessor, "modelPostProcessor");
        Intrinsics.checkNotNullParameter(wizardModelPreProcessor, "wizardModelPreProcessor");
        Intrinsics.checkNotNullParameter(wizardModelPostProcessor, "wizardModelPostProcessor");
        Intrinsics.checkNotNullParameter(lastRecipientUpdateNotifier, "lastRecipientUpdateNotifier");
        Intrinsics.checkNotNullParameter(paymentCreateNotifier, "paymentCreateNotifier");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(changesController, "changesController");
        this.wizard = tellaRia;
        this.modelSaver = modelToSaveProcessor;
        this.modelPreProcessor = modelPreProcessor;
        this.modelPostProcessor = modelPostProcessor;
        this.wizardPreProcessor = wizardModelPreProcessor;
        this.wizardPostProcessor = wizardModelPostProcessor;
        this.signRequired = signRequired;
        this.lastRecipientNotifier = lastRecipientUpdateNotifier;
        this.paymentCreateNotifier = paymentCreateNotifier;
        this.docType = docType;
        this.editDocId = editDocId;
        this.initialFields = initialFields;
        this.prefilledFields = prefilledFields;
        this.context = ctx;
        this.openMode = openMode;
        this.changesController = changesController;
        this.wizardCallbacks = new WizardCallbacks();
        this.requestFields = new LinkedHashMap<>();
        this.extraFields = new LinkedHashMap<>();
        // The scheme follows the doc type given here; a later docType switch through showError
        // does not recompute it, only setScheme replaces it.
        this.errorProvider = app.wizard5.WizardScheme.Companion.forDocType(this.docType);
        this.selectedItemIds = CollectionsKt.emptyList();
        // The seed must differ from 0 and -1: sign reads the current value with first and rejects
        // exactly those two, so a form that never started a countdown can still sign with the -2
        // seed.
        io.reactivex.rxjava3.subjects.BehaviorSubject subject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(-2);
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(...)");
        this.countdownSubject = subject;
    }

    /**
     * Static read and write accessors like this one give the local handler classes in the methods
     * below access to private state; they add no logic of their own.
     */
    public static final HashMap access$getInitialFields$p(DocumentPresenter presenter) {
        return presenter.initialFields;
    }

    /**
     * Adapters like this one turn a handler object into an RxJava callback; Intrinsics throws
     * NullPointerException if the handler is null, then the value is handed over unchanged.
     */
    private static final void checkPermissions$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Reloads a payment after a sign of the "payment" doc type. Long.parseLong throws
     * NumberFormatException for a non-numeric id; since this runs inside the sign chain's
     * doOnSuccess, RxJava hands that exception to the sign error handler.
     */
    private final void loadPaymentById(String docId) {
        io.reactivex.rxjava3.core.Completable completable = app.rx.CompletableAdapter.applySchedulers(getInteractor().loadPayment(Long.parseLong(docId)));
        // Completion needs no action; the reload only refreshes data held by the interactor.
        io.reactivex.rxjava3.functions.Action action = () -> loadPaymentById$lambda$0();
        final class RefreshErrorHandler extends Lambda implements Function1 {
            RefreshErrorHandler() {
                super(1);
            }

            /**
             * Load errors are dropped, so a failed reload does not affect the sign result the user
             * sees.
             */
            public final void invoke(Throwable error) {}

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new RefreshErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = completable.subscribe(action, value -> loadPaymentById$lambda$1(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public static final TransactionService access$getInteractor(DocumentPresenter presenter) {
        return presenter.getInteractor();
    }

    private static final void checkPermissions$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadPaymentById$lambda$0() {}

    public static final app.events5.EventRelay access$getLastRecipientNotifier$p(DocumentPresenter presenter) {
        return presenter.lastRecipientNotifier;
    }

    private static final void loadPaymentById$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final feature.payment.document.PaymentDocumentPostProcessor access$getModelPostProcessor$p(DocumentPresenter presenter) {
        return presenter.modelPostProcessor;
    }

    private static final void loadDocument$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Creates the document from requestFields and the wizard model with no further check, the save
     * path reached through submitDocumentStatic. On success PaymentCreatedEvent is published, a
     * message shown and the screen closed; on error the mapped error text is shown and the screen
     * stays open.
     */
    private final void saveDocument() {
        TransactionService interactor = getInteractor();
        String type = docType;
        EditMode mode = openMode;
        // editDocId is sent only in EDIT mode, so NEW, a null mode and any other mode create a new
        // document instead of updating one.
        io.reactivex.rxjava3.core.Single single = interactor.createDocument(type, mode == EditMode.EDIT ? editDocId : null, requestFields, prefilledFields, mode,
                wizard.getModel().getName().getValue(), wizard.getModel().isTemplate(), wizard.getModel().getAttachments(), selectedItemIds);
        final class SaveSuccessNotifier extends Lambda implements Function1 {
            SaveSuccessNotifier() {
                super(1);
            }

            public final void invoke(String docId) {
                DocumentPresenter.access$getPaymentCreateNotifier$p(DocumentPresenter.this).publish(PaymentCreatedEvent.INSTANCE);
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 successNotifier = new SaveSuccessNotifier();
        // The event is published in doOnSuccess, so listeners hear of the new document before
        // SaveSuccessHandler closes the screen.
        io.reactivex.rxjava3.core.Single notified = single.doOnSuccess(value -> saveDocument$lambda$0(successNotifier, value));
        Intrinsics.checkNotNullExpressionValue(notified, "doOnSuccess(...)");
        // Errors go through mapError with ThrowableMapperB before SaveErrorHandler turns them into
        // a message with error_processing as the fallback.
        io.reactivex.rxjava3.core.Single mapped = rx.errors.SingleErrorsKt.mapError(app.rx.ObservableUtils.applySchedulers(notified), ThrowableMapperB.INSTANCE);
        final class SaveSubscribeHandler extends Lambda implements Function1 {
            SaveSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new SaveSubscribeHandler();
        DocumentPresenter presenter = this;
        // doOnSubscribe turns loading on and doFinally turns it off after success, error or
        // disposal, so a disposed request cannot leave the loading state on.
        io.reactivex.rxjava3.core.Single withLoading = mapped.doOnSubscribe(value -> saveDocument$lambda$1(subscribeHandler, value)).doFinally(() -> saveDocument$lambda$2(presenter));
        final class SaveSuccessHandler extends Lambda implements Function1 {
            SaveSuccessHandler() {
                super(1);
            }

            /**
             * Runs only on success; the returned document id itself is not used.
             */
            public final void invoke(String docId) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.showMessage(com.melrinia.mobile.R.string.error_process_order);
                }
                ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (navigator != null) {
                    ScreenNavigator.close$default(navigator, null, 1, null);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new SaveSuccessHandler();
        // Wrapping the handler as a Consumer lets RxJava call it with the emitted id.
        Consumer consumer = value -> saveDocument$lambda$3(successHandler, value);
        final class SaveErrorHandler extends Lambda implements Function1 {
            SaveErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_processing));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new SaveErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = withLoading.subscribe(consumer, value -> saveDocument$lambda$4(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public static final PaymentDocumentMapper access$getModelSaver$p(DocumentPresenter presenter) {
        return presenter.modelSaver;
    }

    private static final SingleSource loadDocument$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void saveDocument$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void loadDocument$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void saveDocument$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final app.events5.EventRelay access$getPaymentCreateNotifier$p(DocumentPresenter presenter) {
        return presenter.paymentCreateNotifier;
    }

    private static final SingleSource loadDocument$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * doFinally target of saveDocument: clears loading whether the save succeeded, failed or was
     * disposed.
     */
    private static final void saveDocument$lambda$2(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        app.base.BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    public static final Lazy access$getDocStatuses$delegate$cp() {
        return docStatuses$delegate;
    }

    private static final SingleSource loadDocument$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void saveDocument$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final io.reactivex.rxjava3.disposables.Disposable access$getCountdownSubscription$p(DocumentPresenter presenter) {
        return presenter.countdownSubscription;
    }

    private static final void loadDocument$lambda$5(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void saveDocument$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final io.reactivex.rxjava3.subjects.BehaviorSubject access$getCountdownSubject$p(DocumentPresenter presenter) {
        return presenter.countdownSubject;
    }

    private static final void loadDocument$lambda$6(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Saves the wizard model as it stands: the document is fetched again only for its field map,
     * mapped with toSaveModel, post-processed by modelPostProcessor and sent with updateDocument.
     * Unlike processDocument it skips updateAmount, wizardPostProcessor, checkDocument,
     * validateDocument and the permission check, and it does not touch requestFields.
     */
    private final void saveEditedDocument() {
        io.reactivex.rxjava3.core.Single single = getInteractor().getDocument(docType, editDocId, initialFields, openMode);
        final class EditedModelMapper extends Lambda implements Function1 {
            EditedModelMapper() {
                super(1);
            }

            public final Map<String, String> invoke(tuples.Quadruple<Map<String, String>, String, app.document.model.OrderStatus, List<app.attachment.AttachmentItemModel>> quadruple) {
                Intrinsics.checkNotNullParameter(quadruple, "<name for destructuring parameter 0>");
                Map<String, String> fields = quadruple.component1();
                // Clearing the seed here means any later getDocument call in this presenter,
                // including a retry of this save, is made with null seed fields.
                DocumentPresenter.access$setInitialFields$p(DocumentPresenter.this, null);
                return DocumentPresenter.access$getModelSaver$p(DocumentPresenter.this).toSaveModel(DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getModel(), fields);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((tuples.Quadruple) value);
            }
        }
        Function1 modelMapper = new EditedModelMapper();
        io.reactivex.rxjava3.core.Single mapped = single.map(value -> saveEditedDocument$lambda$0(modelMapper, value));
        final class EditedModelPostProcessor extends Lambda implements Function1 {
            EditedModelPostProcessor() {
                super(1);
            }

            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, String> docModel) {
                Intrinsics.checkNotNullParameter(docModel, "docModel");
                return DocumentPresenter.access$getModelPostProcessor$p(DocumentPresenter.this).postProcess(docModel, DocumentPresenter.access$getDocType$p(DocumentPresenter.this));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 postProcessor = new EditedModelPostProcessor();
        io.reactivex.rxjava3.core.Single postProcessed = mapped.flatMap(value -> saveEditedDocument$lambda$1(postProcessor, value));
        final class EditedDocumentSaver extends Lambda<SingleSource<? extends String>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends String>> {
            EditedDocumentSaver() {
                super(1);
            }

            @Override
            public final SingleSource<? extends String> invoke(Map<String, ? extends Object> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // editDocId is dropped only for NEW; unlike saveDocument, which keeps it only for
                // EDIT, a null or other mode still sends the id here. Example: openMode null gives
                // null != NEW, so the id is sent.
                return DocumentPresenter.access$getInteractor(DocumentPresenter.this)
                        .updateDocument(DocumentPresenter.access$getDocType$p(DocumentPresenter.this), DocumentPresenter.access$getOpenMode$p(DocumentPresenter.this) != EditMode.NEW ? DocumentPresenter.access$getEditDocId$p(DocumentPresenter.this) : null, it,
                        DocumentPresenter.access$getPrefilledFields$p(DocumentPresenter.this), DocumentPresenter.access$getOpenMode$p(DocumentPresenter.this), DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getModel().getName().getValue(),
                        DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getModel().getAttachments(), DocumentPresenter.access$getSelectedItemIds$p(DocumentPresenter.this));
            }
        }
        Function1 documentSaver = new EditedDocumentSaver();
        io.reactivex.rxjava3.core.Single saved = postProcessed.flatMap(value -> saveEditedDocument$lambda$2(documentSaver, value));
        final class EditedSaveNotifier extends Lambda implements Function1 {
            EditedSaveNotifier() {
                super(1);
            }

            public final void invoke(String docId) {
                DocumentPresenter.access$getPaymentCreateNotifier$p(DocumentPresenter.this).publish(PaymentCreatedEvent.INSTANCE);
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 saveNotifier = new EditedSaveNotifier();
        // Publishing happens in doOnSuccess before EditedSaveSuccessHandler shows its message and
        // closes the screen; errors skip it.
        io.reactivex.rxjava3.core.Single notified = saved.doOnSuccess(value -> saveEditedDocument$lambda$3(saveNotifier, value));
        Intrinsics.checkNotNullExpressionValue(notified, "doOnSuccess(...)");
        io.reactivex.rxjava3.core.Single errorsMapped = rx.errors.SingleErrorsKt.mapError(app.rx.ObservableUtils.applySchedulers(notified), ThrowableMapperD.INSTANCE);
        final class EditedSaveSubscribeHandler extends Lambda implements Function1 {
            EditedSaveSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new EditedSaveSubscribeHandler();
        DocumentPresenter presenter = this;
        // Same loading bracket as saveDocument: on at subscribe, off in doFinally through
        // saveEditedDocument$lambda$5.
        io.reactivex.rxjava3.core.Single withLoading = errorsMapped.doOnSubscribe(value -> saveEditedDocument$lambda$4(subscribeHandler, value)).doFinally(() -> saveEditedDocument$lambda$5(presenter));
        final class EditedSaveSuccessHandler extends Lambda implements Function1 {
            EditedSaveSuccessHandler() {
                super(1);
            }

            public final void invoke(String docId) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.showMessage(com.melrinia.mobile.R.string.error_process_order);
                }
                ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (navigator != null) {
                    ScreenNavigator.close$default(navigator, null, 1, null);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new EditedSaveSuccessHandler();
        Consumer consumer = value -> saveEditedDocument$lambda$6(successHandler, value);
        final class EditedSaveErrorHandler extends Lambda implements Function1 {
            EditedSaveErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    view.showError(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_processing));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new EditedSaveErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = withLoading.subscribe(consumer, value -> saveEditedDocument$lambda$7(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public static final Map access$getExtraFields$p(DocumentPresenter presenter) {
        return presenter.extraFields;
    }

    private static final void loadDocument$lambda$7(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        app.base.BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final Map saveEditedDocument$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    public static final io.reactivex.rxjava3.core.Single access$signWithKey(DocumentPresenter presenter, signkey.SignKeyParam signKeyParam) {
        return presenter.signWithKey(signKeyParam);
    }

    /**
     * Completion action of loadDocument; it does not clear loading, which loadDocument's doFinally
     * does. It shows the wizard, sets the header for the doc type and then starts the changes
     * timer.
     */
    public static final void hideLoadingAfterLoad(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ScreenNavigator view = presenter.getView();
        if (view != null) {
            view.showWizard(presenter.wizard);
        }
        ScreenNavigator view2 = presenter.getView();
        if (view2 != null) {
            // getHeaderImage is read at this point, after the load, so it reflects the docType
            // current when the load finished.
            view2.setHeaderImage(presenter.getHeaderImage());
        }
        // The timer starts only after the wizard is on screen, so changesController.saveState runs
        // one second after the loaded values are shown.
        presenter.startChangesTimer();
    }

    private static final SingleSource saveEditedDocument$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    public static final ScreenNavigator access$getView(DocumentPresenter presenter) {
        return presenter.getView();
    }

    private static final void loadDocument$lambda$9(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final SingleSource saveEditedDocument$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    public static final data.docsource.DocumentSource access$getWizardPostProcessor$p(DocumentPresenter presenter) {
        return presenter.wizardPostProcessor;
    }

    private static final void saveEditedDocument$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final app.wizard5.WizardPresenter access$getWizard$p(DocumentPresenter presenter) {
        return presenter.wizard;
    }

    private static final void saveEditedDocument$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final boolean access$needsSignConfirmation(DocumentPresenter presenter, signkey.SignKeyParam signKeyParam) {
        return presenter.needsSignConfirmation(signKeyParam);
    }

    private static final void saveEditedDocument$lambda$5(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        app.base.BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    public static final boolean access$canRetrySign(DocumentPresenter presenter) {
        return presenter.canRetrySign();
    }

    /**
     * true re-saves through saveEditedDocument without checks; false closes the screen and nothing
     * is saved.
     */
    private final void onResaveDialogResult(boolean confirmed) {
        if (confirmed) {
            saveEditedDocument();
        } else {
            ScreenNavigator view = getView();
            if (view != null) {
                ScreenNavigator.close$default(view, null, 1, null);
            }
        }
    }

    private static final void saveEditedDocument$lambda$6(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$checkPermissions(DocumentPresenter presenter, buttonaction.ButtonAction buttonIntent) {
        presenter.checkPermissions(buttonIntent);
    }

    /**
     * Reruns processDocument on the wizard's current model with ignoreErrors and warningAccepted
     * both true: the payment warning dialog is skipped and validateDocument receives ignoreErrors
     * true.
     */
    private final void processDocumentForced(buttonaction.ButtonAction buttonIntent) {
        processDocument(wizard.getModel(), buttonIntent, true, true);
    }

    private static final void saveEditedDocument$lambda$7(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$onResaveDialogResult(DocumentPresenter presenter, boolean confirmed) {
        presenter.onResaveDialogResult(confirmed);
    }

    /**
     * true runs the full processDocument for a SAVE action with both flags reset to false (mask
     * 12); false closes the screen without saving.
     */
    private final void onSaveDialogResult(boolean confirmed) {
        if (confirmed) {
            processDocument$default(this, wizard.getModel(), buttonaction.ButtonAction.SAVE, false, false, 12, null);
        } else {
            ScreenNavigator view = getView();
            if (view != null) {
                ScreenNavigator.close$default(view, null, 1, null);
            }
        }
    }

    /**
     * Shows errors whose keys match no wizard field as plain text, one "key : value" line per
     * entry, in the map's iteration order.
     */
    private final void showOtherErrors(Map<String, String> errors) {
        Collection lines = new ArrayList<>(errors.size());
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            lines.add(key + " : " + value);
        }
        // No limit (-1) and no transform, so every entry appears. Example: {A=x, B=y} gives "A :
        // x", a line break, then "B : y".
        String text = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
        // An empty map joins to an empty string, and then no error details are shown at all.
        if (text.length() > 0) {
            ScreenNavigator view = getView();
            if (view != null) {
                view.showErrorDetails(text);
            }
        }
    }

    public static final void access$processDocumentForced(DocumentPresenter presenter, buttonaction.ButtonAction buttonIntent) {
        presenter.processDocumentForced(buttonIntent);
    }

    public static final void access$onSaveDialogResult(DocumentPresenter presenter, boolean confirmed) {
        presenter.onSaveDialogResult(confirmed);
    }

    /**
     * Restarts the countdown from 175. The previous run is disposed first, so only one run writes
     * to countdownSubject at a time.
     */
    private final void startCountdown() {
        // IntRef lets the tick handler decrement a counter that lives in this method's scope; each
        // run gets its own counter.
        IntRef secondsLeft = new IntRef();
        secondsLeft.element = 175;
        // Disposing the old run before subscribing the new one keeps an old run's smaller numbers
        // from mixing with the new run's.
        io.reactivex.rxjava3.disposables.Disposable previous = countdownSubscription;
        if (previous != null) {
            previous.dispose();
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // interval emits at once and then every second; take(176, SECONDS) keeps the ticks inside
        // a 176-second window, so the ticks at 0 to 175 seconds push 175, 174, and so on down to
        // 0. The tick values themselves are not used.
        Observable observable = Observable.interval(0L, 1L, unit).take(176L, unit).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        final class CountdownTickHandler extends Lambda implements Function1 {
            CountdownTickHandler() {
                super(1);
            }

            /**
             * The value is pushed before the decrement, so the first tick publishes 175 and the
             * tick at 175 seconds publishes 0.
             */
            public final void invoke(Long tick) {
                DocumentPresenter.access$getCountdownSubject$p(DocumentPresenter.this).onNext(secondsLeft.element);
                secondsLeft.element--;
            }

            @Override
            public Object invoke(Object value) {
                invoke((Long) value);
                return Unit.INSTANCE;
            }
        }
        Function1 tickHandler = new CountdownTickHandler();
        Consumer consumer = value -> startCountdown$lambda$0(tickHandler, value);
        final class CountdownErrorHandler extends Lambda implements Function1 {
            CountdownErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                // The logged text is a fixed message; the Throwable is not passed to the logger.
                logging.Logger.logError$default(DocumentPresenter.this,
                        "\u041e\u0448\u0438\u0431\u043a\u0430 \u0432\u043e \u0432\u0440\u0435\u043c\u044f \u0440\u0430\u0431\u043e\u0442\u044b \u0442\u0430\u0439\u043c\u0435\u0440\u0430 \u043d\u0430 \u043f\u043e\u0434\u043f\u0438\u0441\u044c \u0434\u043e\u043a\u0443\u043c\u0435\u043d\u0442\u0430",
                        null, 2, null);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new CountdownErrorHandler();
        // The subscription is added to the presenter's disposables and also kept in
        // countdownSubscription, so reset and the next startCountdown can stop this run alone.
        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(consumer, value -> startCountdown$lambda$1(errorHandler, value));
        Intrinsics.checkNotNull(disposable);
        addDisposable(disposable);
        countdownSubscription = disposable;
    }

    public static final void access$showNoRightsDialog(DocumentPresenter presenter) {
        presenter.showNoRightsDialog();
    }

    private static final SingleSource sign$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void startCountdown$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$showValidationErrors(DocumentPresenter presenter, Map errors, app.wizard5.WizardScheme scheme) {
        presenter.showValidationErrors(errors, scheme);
    }

    private static final void sign$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void startCountdown$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$processDocument(DocumentPresenter presenter, app.payment.model.PaymentModel model, buttonaction.ButtonAction buttonIntent, boolean ignoreErrors, boolean warningAccepted) {
        presenter.processDocument(model, buttonIntent, ignoreErrors, warningAccepted);
    }

    public static final void hideLoadingState(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        app.base.BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    public static final void access$pollDocumentStatus(DocumentPresenter presenter, String docId, String docType) {
        presenter.pollDocumentStatus(docId, docType);
    }

    private static final void sign$lambda$2(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$updateAmount(DocumentPresenter presenter, Map docModel) {
        presenter.updateAmount(docModel);
    }

    private static final void sign$lambda$3(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$loadPaymentById(DocumentPresenter presenter, String docId) {
        presenter.loadPaymentById(docId);
    }

    private static final void sign$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$saveDocument(DocumentPresenter presenter) {
        presenter.saveDocument();
    }

    private static final void sign$lambda$5(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final void access$saveEditedDocument(DocumentPresenter presenter) {
        presenter.saveEditedDocument();
    }

    public static final void access$setEditDocId$p(DocumentPresenter presenter, String editDocId) {
        presenter.editDocId = editDocId;
    }

    /**
     * Picks the title by docType and transfer type: sbp_b2b_qr_code_reg always gets the B2B QR
     * title; sbp_qr_code_reg gets the add-client title for SBP_ADD_CLIENT and the QR title for
     * SBP_QR; any other combination, such as sbp_qr_code_reg with another transfer type, gets the
     * generic document title.
     */
    private final void showSbpHintTitle() {
        int title = Intrinsics.areEqual(docType, "sbp_b2b_qr_code_reg") ? com.melrinia.mobile.R.string.title_sbp_b2b_qr
                : Intrinsics.areEqual(docType, "sbp_qr_code_reg") && wizard.getTransferType() == nj.TransferType.SBP_ADD_CLIENT ? com.melrinia.mobile.R.string.title_sbp_add_client
                : Intrinsics.areEqual(docType, "sbp_qr_code_reg") && wizard.getTransferType() == nj.TransferType.SBP_QR ? com.melrinia.mobile.R.string.title_sbp_qr : com.melrinia.mobile.R.string.title_document;
        ScreenNavigator view = getView();
        if (view != null) {
            view.setTitle(title);
        }
    }

    public static final void access$setRequestFields$p(DocumentPresenter presenter, Map requestFields) {
        presenter.requestFields = requestFields;
    }

    /**
     * Shown when the permission check fails with an error; the screen stays open until the user
     * picks keep or leave.
     */
    private final void showNoRightsDialog() {
        ScreenNavigator view = getView();
        if (view != null) {
            // DraftSaveResultHandler receives the user's keep or leave choice from this dialog.
            view.showConfirmDialog(com.melrinia.mobile.R.string.dlg_no_rights_title, com.melrinia.mobile.R.string.dlg_no_rights_subtitle, com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_keep, com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_leave, new DraftSaveResultHandler(this));
        }
    }

    public static final void access$setDocType$p(DocumentPresenter presenter, String docType) {
        presenter.docType = docType;
    }

    /**
     * Puts each validation error on its wizard field after renaming keys through the scheme,
     * refreshes the step indicator from the wizard, then shows errors with no matching field as
     * plain text.
     */
    private final void showValidationErrors(Map<String, String> errors, app.wizard5.WizardScheme scheme) {
        Map<String, String> namedErrors = mapFieldNames(errors, scheme);
        // Read before the loop; the pass below compares the renamed keys against these field keys.
        String[] fieldKeys = wizard.getFieldKeys();
        for (Map.Entry<String, String> entry : namedErrors.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            app.transfer.viewmodel.TransferViewModel field = wizard.getModel().getField(key);
            CharSequence message;
            // Error texts are HTML and are converted with fromHtml before being set on the field.
            if (value != null) {
                message = app.util.StringExtKt.fromHtml(value);
            } else {
                message = null;
            }
            // A null error text or a null fromHtml result falls back to one fixed message, so
            // every listed field gets some text.
            if (message == null) {
                message = "\u041e\u0448\u0438\u0431\u043a\u0430";
            } else {
                Intrinsics.checkNotNull(message);
            }
            field.setMessage(message);
        }
        // The step states come from the wizard after the messages are set, replacing the all-false
        // states processDocument set before its request.
        ScreenNavigator view = getView();
        if (view != null) {
            view.setStepsStates(wizard.getStepsStates());
        }
        // errors for keys without a wizard field are shown as plain text
        Map otherErrors = new LinkedHashMap<>();
        for (Map.Entry entry : namedErrors.entrySet()) {
            if (!kotlin.collections.ArraysKt.contains(fieldKeys, (String) entry.getKey())) {
                otherErrors.put(entry.getKey(), entry.getValue());
            }
        }
        showOtherErrors(otherErrors);
    }

    public static final void access$setErrorProvider$p(DocumentPresenter presenter, app.wizard5.WizardScheme errorProvider) {
        presenter.errorProvider = errorProvider;
    }

    /**
     * Runs the submit pipeline for a wizard action: optional payment warning, reset of errors and
     * step states, a fresh getDocument for the field map, toSaveModel, updateAmount,
     * wizardPostProcessor, modelPostProcessor, checkDocument and validateDocument;
     * ValidationResultHandler then retries, shows warnings or errors, or moves on to
     * checkPermissions. There is no doFinally: loading stays on until a stopping branch or
     * checkPermissions clears it.
     */
    final void processDocument(app.payment.model.PaymentModel model, buttonaction.ButtonAction buttonIntent, boolean ignoreErrors, boolean warningAccepted) {
        Integer warning = getPaymentWarning(model);
        // The warning is shown only when warningAccepted is false; the rerun happens only through
        // the accept callback, and this call returns without any request.
        if (!warningAccepted && warning != null) {
            ScreenNavigator view = getView();
            if (view != null) {
                final class WarningAcceptedAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    WarningAcceptedAction() {
                        super(0);
                    }

                    public final void run() {
                        DocumentPresenter.processDocument$default(DocumentPresenter.this, model, buttonIntent, false, true, 4, null);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                // WarningAcceptedAction captures the same model and button action, so the rerun
                // submits exactly what was shown.
                view.showPaymentWarning(warning, new WarningAcceptedAction());
            }
            return;
        }
        // Old field errors are cleared before the new request so only this run's errors end up
        // visible.
        ScreenNavigator view = getView();
        if (view != null) {
            view.clearErrors();
        }
        ScreenNavigator stepsView = getView();
        if (stepsView != null) {
            // Every step is marked false before the request; showValidationErrors later replaces
            // these states with the wizard's own.
            int count = this.wizard.getStepCount();
            Boolean[] states = new Boolean[count];
            for (int index = 0; index < count; index++) {
                states[index] = Boolean.FALSE;
            }
            stepsView.setStepsStates(states);
        }
        // The document is fetched again only for its field map, the first element of the
        // quadruple; the string, status and attachments are ignored here.
        io.reactivex.rxjava3.core.Single single = getInteractor().getDocument(docType, editDocId, initialFields, openMode);
        final class SaveModelMapper extends Lambda implements Function1 {
            SaveModelMapper() {
                super(1);
            }

            public final Map<String, String> invoke(tuples.Quadruple<Map<String, String>, String, app.document.model.OrderStatus, List<app.attachment.AttachmentItemModel>> quadruple) {
                Intrinsics.checkNotNullParameter(quadruple, "<name for destructuring parameter 0>");
                Map<String, String> fields = quadruple.component1();
                // As in saveEditedDocument, the seed fields are used for at most one submit and
                // then set to null.
                DocumentPresenter.access$setInitialFields$p(DocumentPresenter.this, null);
                return DocumentPresenter.access$getModelSaver$p(DocumentPresenter.this).toSaveModel(model, fields);
            }

            @Override
            public Object invoke(Object value) {
                return invoke((tuples.Quadruple) value);
            }
        }
        Function1 modelMapper = new SaveModelMapper();
        io.reactivex.rxjava3.core.Single mapped = single.map(value -> processDocument$lambda$0(modelMapper, value));
        final class WizardModelPostProcess extends Lambda implements Function1 {
            WizardModelPostProcess() {
                super(1);
            }

            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, String> docModel) {
                Intrinsics.checkNotNullParameter(docModel, "docModel");
                // updateAmount runs on the mapped model before either post-processor, so
                // extraFields["AMOUNT"] holds the value as toSaveModel produced it.
                DocumentPresenter.access$updateAmount(DocumentPresenter.this, docModel);
                // wizardPostProcessor runs first and modelPostProcessor second; each flatMap must
                // emit a map for the next step to run.
                return DocumentPresenter.access$getWizardPostProcessor$p(DocumentPresenter.this).process(docModel, DocumentPresenter.access$getDocType$p(DocumentPresenter.this));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((Map) value);
            }
        }
        Function1 wizardPostProcess = new WizardModelPostProcess();
        io.reactivex.rxjava3.core.Single wizardProcessed = mapped.flatMap(value -> processDocument$lambda$1(wizardPostProcess, value));
        final class ModelPostProcess extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>> {
            ModelPostProcess() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, ? extends Object> docModel) {
                Intrinsics.checkNotNullParameter(docModel, "docModel");
                // Same modelPostProcessor call as in saveEditedDocument, applied here after the
                // wizard processing.
                return DocumentPresenter.access$getModelPostProcessor$p(DocumentPresenter.this).postProcess(docModel, DocumentPresenter.access$getDocType$p(DocumentPresenter.this));
            }
        }
        Function1 postProcess = new ModelPostProcess();
        io.reactivex.rxjava3.core.Single postProcessed = wizardProcessed.flatMap(value -> processDocument$lambda$2(postProcess, value));
        final class DocumentChecker extends Lambda<SingleSource<? extends kotlin.Pair<? extends Map<String, ? extends Object>, ? extends Boolean>>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends kotlin.Pair<? extends Map<String, ? extends Object>, ? extends Boolean>>> {
            DocumentChecker() {
                super(1);
            }

            private static final kotlin.Pair mapResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (kotlin.Pair) $tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends kotlin.Pair<Map<String, Object>, Boolean>> invoke(Map<String, ? extends Object> docModel) {
                Intrinsics.checkNotNullParameter(docModel, "docModel");
                // checkDocument runs on the fully processed fields.
                io.reactivex.rxjava3.core.Single checked = DocumentPresenter.access$getInteractor(DocumentPresenter.this).checkDocument(docModel);
                // AttachmentMapper pairs docModel with the check result into (fields, Boolean);
                // that Boolean later decides whether attachments are required.
                Function1 mapper = new AttachmentMapper(docModel);
                return checked.map(value -> mapResult(mapper, value));
            }
        }
        Function1 checker = new DocumentChecker();
        io.reactivex.rxjava3.core.Single checkedSingle = postProcessed.flatMap(value -> processDocument$lambda$3(checker, value));
        final class DocumentValidator extends Lambda implements Function1 {
            DocumentValidator() {
                super(1);
            }

            private static final Triple mapResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Triple) $tmp0.invoke(p0);
            }

            public final SingleSource<? extends Triple<DocValidateModel, Map<String, Object>, Boolean>> invoke(kotlin.Pair<? extends Map<String, ? extends Object>, Boolean> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Map fields = pair.component1();
                Boolean checked = pair.component2();
                TransactionService interactor = DocumentPresenter.access$getInteractor(DocumentPresenter.this);
                String type = DocumentPresenter.access$getDocType$p(DocumentPresenter.this);
                String docId = DocumentPresenter.access$getEditDocId$p(DocumentPresenter.this);
                Intrinsics.checkNotNull(fields);
                // The caller's ignoreErrors reaches validateDocument here, with the current
                // docType, editDocId and openMode.
                io.reactivex.rxjava3.core.Single validated = interactor.validateDocument(type, docId, fields, ignoreErrors, DocumentPresenter.access$getOpenMode$p(DocumentPresenter.this));
                Function1 mapper = new DestructuredPairMapper(checked);
                return validated.map(value -> mapResult(mapper, value));
            }

            @Override
            public Object invoke(Object value) {
                return invoke((kotlin.Pair) value);
            }
        }
        Function1 validator = new DocumentValidator();
        io.reactivex.rxjava3.core.Single validatedSingle = checkedSingle.flatMap(value -> processDocument$lambda$4(validator, value));
        Intrinsics.checkNotNullExpressionValue(validatedSingle, "flatMap(...)");
        // Errors are mapped with ThrowableMapperH0 before applySchedulers, then reach
        // ValidationErrorHandler.
        io.reactivex.rxjava3.core.Single scheduled = app.rx.ObservableUtils.applySchedulers(rx.errors.SingleErrorsKt.mapError(validatedSingle, ThrowableMapperH0.INSTANCE));
        final class ValidateSubscribeHandler extends Lambda implements Function1 {
            ValidateSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                app.base.BaseView loadingView = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (loadingView != null) {
                    loadingView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new ValidateSubscribeHandler();
        // Only doOnSubscribe is attached, so loading is set on here and each branch below decides
        // whether to clear it.
        io.reactivex.rxjava3.core.Single withLoading = scheduled.doOnSubscribe(value -> processDocument$lambda$5(subscribeHandler, value));
        final class ValidationResultHandler extends Lambda implements Function1 {
            ValidationResultHandler() {
                super(1);
            }

            public final void invoke(Triple<DocValidateModel, ? extends Map<String, ? extends Object>, Boolean> result) {
                DocValidateModel validation = result.component1();
                Map fields = result.component2();
                Boolean checked = result.component3();
                // This branch is taken for any warning, even when the field error map is empty.
                boolean hasErrors = !validation.getWarnings().isEmpty();
                int dialogAllowed = 0;
                if (hasErrors) {
                    // A single warning that is either the fixed message in this condition or keyed
                    // WARN_CODE is accepted without asking: processDocument reruns with both flags
                    // true and loading stays on for the rerun. With two warnings, even if one
                    // qualifies, the full list is shown instead.
                    if (validation.getWarnings().size() == 1 && (validation.getWarnings()
                            .containsValue("\u0421\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u043e \u043f\u043b\u0430\u0442\u0435\u0436\u0435 \u0437\u0430 \u0443\u0441\u043b\u0443\u0433\u0438 \u0416\u041a\u0425 \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u044b \u0438\u043b\u0438 \u0438\u043c\u0435\u044e\u0442 \u043d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0444\u043e\u0440\u043c\u0430\u0442")
                            || validation.getWarnings().containsKey("WARN_CODE"))) {
                        DocumentPresenter presenter = DocumentPresenter.this;
                        // The rerun uses the wizard's current model, not the model captured by
                        // this call.
                        DocumentPresenter.access$processDocument(presenter, DocumentPresenter.access$getWizard$p(presenter).getModel(), buttonIntent, true, true);
                        return;
                    }
                    // Loading is cleared only here because this path waits for the user's choice
                    // in the warnings list.
                    app.base.BaseView loadingView = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (loadingView != null) {
                        loadingView.setLoading(false);
                    }
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        Map<String, String> errors = validation.getWarnings();
                        ui.html.HtmlEntryMapper mapper = ui.html.HtmlEntryMapper.INSTANCE;
                        ArrayList<app.payment.warning.PaymentWarningItemModel> items = new ArrayList<>(errors.size());
                        for (Map.Entry<String, String> entry : errors.entrySet()) {
                            items.add(mapper.map(entry));
                        }
                        // Each warning entry becomes a list item through HtmlEntryMapper;
                        // DraftSaveWithStatusAction receives the original buttonIntent.
                        navigator.showWarnings(items, new DraftSaveWithStatusAction(DocumentPresenter.this, buttonIntent));
                    }
                    return;
                }
                Intrinsics.checkNotNull(checked);
                int attachmentsRequired;
                // Required attachments: checkDocument flagged them and the model has none.
                if (checked && model.getAttachments().isEmpty()) {
                    attachmentsRequired = 1;
                } else {
                    attachmentsRequired = 0;
                }
                int attachmentsForbidden;
                // Forbidden attachments: the interactor disallows attachments and the model
                // carries at least one.
                if (!DocumentPresenter.access$getInteractor(DocumentPresenter.this).isAttachmentsAllowed() && !((Collection) model.getAttachments()).isEmpty()) {
                    attachmentsForbidden = 1;
                } else {
                    attachmentsForbidden = 0;
                }
                // Passes when neither attachment rule fires and there are no field errors, or
                // whenever the model is a template, which skips all three checks. Loading is left
                // on here; checkPermissions clears it.
                if (attachmentsRequired == 0 && attachmentsForbidden == 0 && !!validation.getFieldErrors().isEmpty() || model.isTemplate()) {
                    // Storing the validated fields here is what later createDocument and
                    // signDocument calls send.
                    DocumentPresenter.access$setRequestFields$p(DocumentPresenter.this, fields);
                    DocumentPresenter.access$checkPermissions(DocumentPresenter.this, buttonIntent);
                    return;
                }
                // From here on the submit stops, so loading is cleared before any dialog or alert.
                app.base.BaseView loadingView = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (loadingView != null) {
                    loadingView.setLoading(false);
                }
                // Dialogs are allowed only for doc types in neither the terminal nor the QR list.
                if (!DocumentPresenter.getTerminalDocTypes().contains(DocumentPresenter.access$getDocType$p(DocumentPresenter.this)) && !DocumentPresenter.getQrDocTypes().contains(DocumentPresenter.access$getDocType$p(DocumentPresenter.this))) {
                    dialogAllowed = 1;
                }
                // Branch order matters: missing attachments with dialogs allowed give the info
                // dialog; otherwise forbidden attachments win over missing ones; missing
                // attachments on a terminal or QR type give an alert. Example: cash_request,
                // checkDocument flag true, no attachments, nothing forbidden gives the
                // attachments_required alert.
                if (attachmentsRequired != 0 && dialogAllowed != 0) {
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        navigator.showInfoDialog(DocumentPresenter.access$getContext$p(DocumentPresenter.this).getString(com.melrinia.mobile.R.string.attachments_required), new SaveDraftRef(DocumentPresenter.this));
                    }
                } else if (attachmentsForbidden != 0) {
                    // Forbidden attachments get an alert for every doc type, even when missing
                    // attachments were also flagged.
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        String message = DocumentPresenter.access$getContext$p(DocumentPresenter.this).getString(com.melrinia.mobile.R.string.attachments_forbidden);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        navigator.showAlert(message);
                    }
                } else if (attachmentsRequired != 0) {
                    // Reached only for terminal or QR doc types, since the dialog branch above
                    // took the others.
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        String message = DocumentPresenter.access$getContext$p(DocumentPresenter.this).getString(com.melrinia.mobile.R.string.attachments_required);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        navigator.showAlert(message);
                    }
                } else if (dialogAllowed != 0) {
                    // Reached with no attachment issue for ordinary doc types, meaning field
                    // errors are present.
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        // With exactly one field error its text becomes the dialog message;
                        // otherwise null. Example: {A=x} gives "x", {A=x, B=y} gives null.
                        navigator.showInfoDialog(validation.getFieldErrors().size() == 1 ? (String) CollectionsKt.first((Iterable) validation.getFieldErrors().values()) : null,
                                new SaveDraftRefBridge(DocumentPresenter.this));
                    }
                }
                // Runs after whichever branch fired, so field errors are marked on the wizard in
                // every failing case.
                DocumentPresenter.access$showValidationErrors(DocumentPresenter.this, validation.getFieldErrors(), DocumentPresenter.access$getErrorProvider$p(DocumentPresenter.this));
            }

            @Override
            public Object invoke(Object value) {
                invoke((Triple) value);
                return Unit.INSTANCE;
            }
        }
        Function1 resultHandler = new ValidationResultHandler();
        Consumer consumer = value -> processDocument$lambda$6(resultHandler, value);
        final class ValidationErrorHandler extends Lambda implements Function1 {
            ValidationErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView loadingView = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (loadingView != null) {
                    loadingView.setLoading(false);
                }
                // A WarningCodeException becomes a confirmation dialog instead of an error
                // message.
                if (error instanceof app.errors.WarningCodeException) {
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        // Both callbacks get the original model, button action and flags, so
                        // either choice acts on the same request; the dialog shows the document
                        // number and the exception details.
                        navigator.showConfirmation(model.getDocumentNumber().getValue(), ((app.errors.WarningCodeException) error).getDetails(), new DocumentPresenter$ConfirmAccepted(model, DocumentPresenter.this, buttonIntent, ignoreErrors, warningAccepted),
                                new DocumentPresenter$ConfirmDeclined(model, DocumentPresenter.this, buttonIntent, ignoreErrors, warningAccepted));
                    }
                } else {
                    // Any other error is shown as a message with error_checking_document as the
                    // fallback text.
                    app.base.BaseView errorView = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (errorView != null) {
                        Intrinsics.checkNotNull(error);
                        errorView.showError(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_checking_document));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ValidationErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = withLoading.subscribe(consumer, value -> processDocument$lambda$7(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public static final void access$setSelectedItemIds$p(DocumentPresenter presenter, List selectedItemIds) {
        presenter.selectedItemIds = selectedItemIds;
    }

    /**
     * Bit 4 of mask resets ignoreErrors to false and bit 8 resets warningAccepted to false; marker
     * is ignored. Example: mask 12 gives (false, false); mask 4 with warningAccepted true gives
     * (false, true).
     */
    static void processDocument$default(DocumentPresenter presenter, app.payment.model.PaymentModel model, buttonaction.ButtonAction buttonIntent, boolean ignoreErrors, boolean warningAccepted, int mask, Object marker) {
        presenter.processDocument(model, buttonIntent, (mask & 4) != 0 ? false : ignoreErrors, (mask & 8) != 0 ? false : warningAccepted);
    }

    public static final void access$setInitialFields$p(DocumentPresenter presenter, HashMap initialFields) {
        presenter.initialFields = initialFields;
    }

    private static final Map processDocument$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    public static final void access$startCountdown(DocumentPresenter presenter) {
        presenter.startCountdown();
    }

    private static final SingleSource processDocument$lambda$1(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Renames error keys to the scheme's field names and returns a read-only map in insertion
     * order.
     */
    private final Map<String, String> mapFieldNames(Map<String, String> fields, app.wizard5.WizardScheme scheme) {
        Map names = MapsKt.createMapBuilder();
        for (Map.Entry entry : fields.entrySet()) {
            String name = scheme.getFieldNames().get(entry.getKey());
            // A key with no scheme name keeps its own name, so unknown keys still reach
            // showOtherErrors.
            if (name == null) {
                name = (String) entry.getKey();
            }
            // If two keys map to the same name, the later entry overwrites the earlier one.
            names.put(name, entry.getValue());
        }
        return MapsKt.build(names);
    }

    private static final SingleSource processDocument$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Asks whether the document is already signed after a status of RequiresConfirmation. Signed
     * opens the signed-document view; not signed continues as a processed sign through
     * onDocumentProcessed(true, ...).
     */
    private final void checkSignStatus(String docType, String docId) {
        io.reactivex.rxjava3.core.Single single = app.rx.ObservableUtils.applySchedulers(rx.errors.SingleErrorsKt.mapError(getInteractor().isDocumentSigned(docType, docId), ThrowableMapperP.INSTANCE));
        final class SignStatusHandler extends Lambda implements Function1 {
            SignStatusHandler() {
                super(1);
            }

            public final void invoke(Boolean signed) {
                Intrinsics.checkNotNull(signed);
                // Intrinsics.checkNotNull above throws for a null Boolean, so only true or false
                // reach this branch.
                if (signed) {
                    ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (navigator != null) {
                        navigator.openSignedDocument(docId, docType);
                    }
                } else {
                    DocumentPresenter.this.onDocumentProcessed(true, docId, docType);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        Function1 statusHandler = new SignStatusHandler();
        Consumer consumer = value -> checkSignStatus$lambda$0(statusHandler, value);
        final class SignStatusErrorHandler extends Lambda implements Function1 {
            SignStatusErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    // RetrySignCheck receives the same id and type, so a retry repeats this exact
                    // check.
                    view.showErrorWithRetry(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_checking_sign), new DocumentPresenter$RetrySignCheck(DocumentPresenter.this, docId, docType));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new SignStatusErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(consumer, value -> checkSignStatus$lambda$1(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final SingleSource processDocument$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void checkSignStatus$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final SingleSource processDocument$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void checkSignStatus$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void processDocument$lambda$5(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Fetches the QR document for a signed id. The caller's onLoaded goes to DraftErrorHandler,
     * the success handler, together with the doc type and this presenter.
     */
    private final void loadQrDocument(String docType, String docId, kotlin.jvm.functions.Function0<Unit> onLoaded) {
        io.reactivex.rxjava3.core.Single single = app.rx.ObservableUtils.applySchedulers(getInteractor().getQrDocument(docId, docType));
        // onLoaded is handed over here rather than run at once, so onDocumentSigned's QR routing
        // depends on this fetch.
        Function1 successHandler = new DraftErrorHandler(onLoaded, docType, this);
        Consumer consumer = value -> loadQrDocument$lambda$0(successHandler, value);
        final class QrLoadErrorHandler extends Lambda implements Function1 {
            QrLoadErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    // On failure the view offers a retry through ShowDraftDialogAction2, with
                    // error_processing as the fallback text.
                    view.showErrorWithRetry(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_processing), new ShowDraftDialogAction2(DocumentPresenter.this));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new QrLoadErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = single.subscribe(consumer, value -> loadQrDocument$lambda$1(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void processDocument$lambda$6(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final List getTerminalDocTypes() {
        return terminalDocTypes;
    }

    private static final void loadQrDocument$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    private static final void processDocument$lambda$7(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final List getQrDocTypes() {
        return qrDocTypes;
    }

    private static final void loadQrDocument$lambda$1(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Starts a one-second timer whose only effect is changesController.saveState.
     */
    private final void startChangesTimer() {
        // The one-second delay comes after hideLoadingAfterLoad has shown the wizard.
        io.reactivex.rxjava3.core.Single<Long> timer = io.reactivex.rxjava3.core.Single.timer(1L, TimeUnit.SECONDS);
        Intrinsics.checkNotNullExpressionValue(timer, "timer(...)");
        io.reactivex.rxjava3.core.Single scheduled = app.rx.ObservableUtils.applySchedulers(timer);
        final class ChangesTimerHandler extends Lambda implements Function1 {
            ChangesTimerHandler() {
                super(1);
            }

            public final void invoke(long tick) {
                DocumentPresenter.access$getChangesController$p(DocumentPresenter.this).saveState();
            }

            @Override
            public Object invoke(Object value) {
                invoke(((Number) value).longValue());
                return Unit.INSTANCE;
            }
        }
        Function1 timerHandler = new ChangesTimerHandler();
        // Kept only in timerSubscription, not in the presenter's disposables; onBackPressed reads
        // its disposed state.
        timerSubscription = scheduled.subscribe(value -> startChangesTimer$lambda$0(timerHandler, value));
    }

    public static final WizardFormHelper access$getChangesController$p(DocumentPresenter presenter) {
        return presenter.changesController;
    }

    /**
     * The SBP header is used for the two QR registration types; every other doc type gets the
     * document header.
     */
    private final int getHeaderImage() {
        return CollectionsKt.listOf(new String[]{"sbp_qr_code_reg", "sbp_b2b_qr_code_reg"}).contains(docType) ? com.melrinia.mobile.R.drawable.ic_sbp_header : com.melrinia.mobile.R.drawable.ic_document_header;
    }

    private static final void startChangesTimer$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final Context access$getContext$p(DocumentPresenter presenter) {
        return presenter.context;
    }

    /**
     * Signs with requestFields and the key parameters, then emits (status, docId); for two
     * transfer types the recipient is also saved on the way.
     */
    private final io.reactivex.rxjava3.core.Single<kotlin.Pair<app.document.model.OrderStatus, String>> signWithKey(signkey.SignKeyParam signKeyParam) {
        // editDocId is sent only in EDIT mode, as in saveDocument.
        io.reactivex.rxjava3.core.Single single = getInteractor()
                .signDocument(docType, openMode == EditMode.EDIT ? editDocId : null, requestFields, prefilledFields, wizard.getModel().getName().getValue(), signKeyParam.getId(), signKeyParam.getExternalId(), signKeyParam.getPassword(), signKeyParam.getStorageType(),
                signKeyParam.getType().getValue(), wizard.getModel().getAttachments(), selectedItemIds);
        final class SignResultHandler extends Lambda implements Function1 {
            SignResultHandler() {
                super(1);
            }

            private static final void runAction(Function1 $tmp0, Object value) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                $tmp0.invoke(value);
            }

            private static final kotlin.Pair mapPair(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (kotlin.Pair) $tmp0.invoke(p0);
            }

            private static final kotlin.Pair fallbackResult(DocumentPresenter presenter, app.document.model.OrderStatus $docStatus, String $docId, Throwable it) {
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Intrinsics.checkNotNullParameter($docStatus, "$docStatus");
                Intrinsics.checkNotNullParameter($docId, "$docId");
                Intrinsics.checkNotNullParameter(it, "it");
                return TuplesKt.to($docStatus, $docId);
            }

            public final SingleSource<? extends kotlin.Pair<app.document.model.OrderStatus, String>> invoke(kotlin.Pair<? extends app.document.model.OrderStatus, String> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                app.document.model.OrderStatus status = pair.component1();
                String docId = pair.component2();
                nj.TransferType transferType = DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getTransferType();
                io.reactivex.rxjava3.core.Single result;
                // TO_RECIPIENT and TO_PRIVATE_PERSON save the recipient from requestFields;
                // SaveResultHandler runs on success and StatusAndMessagePair builds the pair from
                // the original status and id.
                switch (transferType) {
                    case TO_RECIPIENT:
                    case TO_PRIVATE_PERSON:
                        {
                            io.reactivex.rxjava3.core.Single saved = DocumentPresenter.access$getInteractor(DocumentPresenter.this).saveRecipient(DocumentPresenter.access$getRequestFields$p(DocumentPresenter.this));
                            Function1 savedHandler = new SaveResultHandler(DocumentPresenter.this);
                            io.reactivex.rxjava3.core.Single notified = saved.doOnSuccess(value -> runAction(savedHandler, value));
                            Function1 mapper = new StatusAndMessagePair(status, docId);
                            io.reactivex.rxjava3.core.Single mapped = notified.map(value -> mapPair(mapper, value));
                            DocumentPresenter presenter = DocumentPresenter.this;
                            // Any error from the recipient save is replaced by the original
                            // (status, docId), so that step never fails the sign.
                            result = mapped.onErrorReturn((io.reactivex.rxjava3.functions.Function<Throwable, kotlin.Pair>) error -> fallbackResult(presenter, status, docId, error));
                            break;
                        }
                    default:
                        // Every other transfer type passes the sign result through unchanged.
                        result = io.reactivex.rxjava3.core.Single.just(TuplesKt.to(status, docId));
                        break;
                }
                return result;
            }

            @Override
            public Object invoke(Object value) {
                return invoke((kotlin.Pair) value);
            }
        }
        Function1 resultHandler = new SignResultHandler();
        io.reactivex.rxjava3.core.Single signed = single.flatMap(value -> signWithKey$lambda$0(resultHandler, value));
        Intrinsics.checkNotNullExpressionValue(signed, "flatMap(...)");
        return signed;
    }

    /**
     * Polls the document status up to 30 times: each round requests the status, delays the result
     * 5 seconds and repeat resubscribes, so a full run takes at least 150 seconds. A progress
     * indicator is shown for the whole run.
     */
    private final void pollDocumentStatus(String docId, String docType) {
        // Shared between StatusChangeHandler and onPaymentTimeout; onPaymentTimeout shows the
        // timeout only while this is still false.
        AtomicBoolean isPaymentProcessed = new AtomicBoolean(false);
        // repeat(30) makes 30 subscriptions in total; delay is applied to each result, so the
        // first status also arrives 5 seconds late.
        Observable<app.document.model.OrderStatus> statuses = getInteractor().getDocumentStatus(docId, docType).delay(5L, TimeUnit.SECONDS).repeat(30L).toObservable();
        Intrinsics.checkNotNullExpressionValue(statuses, "toObservable(...)");
        Observable scheduled = app.rx.ObservableUtils.applySchedulers(statuses);
        final class StatusSubscribeHandler extends Lambda implements Function1 {
            StatusSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                ScreenNavigator navigator = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (navigator != null) {
                    navigator.setProgress(true, com.melrinia.mobile.R.string.checking_document_status);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new StatusSubscribeHandler();
        DocumentPresenter presenter = this;
        // doFinally sits before takeUntil, so progress is cleared both when takeUntil stops the
        // polling and when the rounds run out.
        Observable withProgress = scheduled.doOnSubscribe(value -> pollDocumentStatus$lambda$0(subscribeHandler, value)).doFinally(() -> pollDocumentStatus$lambda$1(presenter));
        Function1 finalStatusPredicate = DocumentPresenter$StatusFinalPredicate.INSTANCE;
        // takeUntil passes on the first status StatusFinalPredicate accepts and then stops.
        // doOnComplete comes after it, so onPaymentTimeout runs on both kinds of completion.
        Observable limited = withProgress.takeUntil((io.reactivex.rxjava3.functions.Predicate) value -> pollDocumentStatus$lambda$2(finalStatusPredicate, value)).doOnComplete(() -> onPaymentTimeout(isPaymentProcessed, presenter));
        // StatusChangeHandler gets the shared flag and this presenter and handles each status.
        Function1 statusHandler = new StatusChangeHandler(isPaymentProcessed, this);
        Consumer consumer = value -> pollDocumentStatus$lambda$4(statusHandler, value);
        final class StatusErrorHandler extends Lambda implements Function1 {
            StatusErrorHandler() {
                super(1);
            }

            /**
             * An error ends polling without a message: this handler is empty and doOnComplete does
             * not run on error.
             */
            public final void invoke(Throwable error) {}

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new StatusErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = limited.subscribe(consumer, value -> pollDocumentStatus$lambda$5(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    public static final EditMode access$getOpenMode$p(DocumentPresenter presenter) {
        return presenter.openMode;
    }

    private static final SingleSource signWithKey$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void pollDocumentStatus$lambda$0(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final String access$getEditDocId$p(DocumentPresenter presenter) {
        return presenter.editDocId;
    }

    /**
     * Returns the warning resource only for payer type "1" with a budget code starting "03212",
     * and then only if the reason code is neither "31" nor "33" and either the purpose contains
     * the fixed text or the payment code is "0001". Example: payer "1", code "03212…", reason "31"
     * gives null for any purpose.
     */
    private final Integer getPaymentWarning(app.payment.model.PaymentModel model) {
        if (Intrinsics.areEqual(model.getPayerType().getValue(), "1") && kotlin.text.StringsKt.startsWith(model.getBudgetCode().getValue(), "03212", false)) {
            // Upper-casing with Locale.ROOT makes the text match case-insensitive and independent
            // of the device language.
            String purpose = model.getPurpose().getValue().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(purpose, "toUpperCase(...)");
            // Both sides repeat the reason-code test, so the condition reads as: reason code
            // outside {"31", "33"} and (purpose match or payment code "0001").
            if (kotlin.text.StringsKt.contains(purpose, "\u0424\u0421\u0421\u041f", false)
                    && !CollectionsKt.listOf(new String[]{"31", "33"}).contains(model.getReasonCode().getValue())
                    || Intrinsics.areEqual(model.getPaymentCode().getValue(), "0001") && !CollectionsKt.listOf(new String[]{"31", "33"}).contains(model.getReasonCode().getValue())) {
                return com.melrinia.mobile.R.string.fssp_payment_warning;
            }
        }
        return null;
    }

    private static final void pollDocumentStatus$lambda$1(DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ScreenNavigator navigator = presenter.getView();
        if (navigator != null) {
            navigator.setProgress(false, 0);
        }
    }

    public static final Map access$getRequestFields$p(DocumentPresenter presenter) {
        return presenter.requestFields;
    }

    /**
     * A TOKEN key never needs confirmation; for other types the interactor decides by key id.
     */
    private final boolean needsSignConfirmation(signkey.SignKeyParam signKeyParam) {
        return signKeyParam.getType() != app.auth.AuthMethod.TOKEN && getInteractor().isConfirmationRequired(signKeyParam.getId());
    }

    private static final boolean pollDocumentStatus$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    public static final String access$getDocType$p(DocumentPresenter presenter) {
        return presenter.docType;
    }

    /**
     * Retry is offered except for corp_card_block, currency_convert_online and SBP transfer types.
     */
    private final boolean canRetrySign() {
        return !CollectionsKt.listOf(new String[]{"corp_card_block", "currency_convert_online"}).contains(docType) && !isSbpTransfer(wizard.getTransferType());
    }

    /**
     * Completion target of pollDocumentStatus; it acts only while the shared flag is still false.
     */
    public static final void onPaymentTimeout(AtomicBoolean $isPaymentProcessed, DocumentPresenter presenter) {
        Intrinsics.checkNotNullParameter($isPaymentProcessed, "$isPaymentProcessed");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // When the flag is false, the timeout message is shown and the whole flow for the current
        // transfer type is finished.
        if (!$isPaymentProcessed.get()) {
            app.base.BaseView view = presenter.getView();
            if (view != null) {
                view.showMessage(com.melrinia.mobile.R.string.status_check_timeout);
            }
            ScreenNavigator navigator = presenter.getView();
            if (navigator != null) {
                // finishFlow gets the wizard's transfer type.
                navigator.finishFlow(presenter.wizard.getTransferType());
            }
        }
    }

    public static final HashMap access$getPrefilledFields$p(DocumentPresenter presenter) {
        return presenter.prefilledFields;
    }

    /**
     * Matches SBP_QR, SBP_REFUND, SBP_ADD_CLIENT, SBP_GET_PAYMENT, SBP_B2B_QR_CODE_REG and
     * TO_PRIVATE_PERSON_SBP; any other type, or null, returns false.
     */
    private final boolean isSbpTransfer(nj.TransferType transferType) {
        nj.TransferType[] types = new nj.TransferType[7];
        types[0] = nj.TransferType.SBP_QR;
        types[1] = nj.TransferType.SBP_REFUND;
        types[2] = nj.TransferType.SBP_ADD_CLIENT;
        types[3] = nj.TransferType.SBP_GET_PAYMENT;
        types[4] = nj.TransferType.SBP_B2B_QR_CODE_REG;
        nj.TransferType privatePersonSbp;
        nj.TransferType privatePersonSbpCopy = privatePersonSbp = nj.TransferType.TO_PRIVATE_PERSON_SBP;
        types[5] = privatePersonSbp;
        types[6] = privatePersonSbpCopy;
        return CollectionsKt.listOf(types).contains(transferType);
    }

    private static final void pollDocumentStatus$lambda$4(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final app.wizard5.WizardScheme access$getErrorProvider$p(DocumentPresenter presenter) {
        return presenter.errorProvider;
    }

    /**
     * Runs the sign and save permission checks in parallel on io and zips them into a (canSign,
     * canSave) pair for SaveOutcomeHandler, which also receives the button action. Any error is
     * treated as missing rights.
     */
    private final void checkPermissions(buttonaction.ButtonAction buttonIntent) {
        io.reactivex.rxjava3.kotlin.Singles singles = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;
        // Both checks use the docType current at call time.
        io.reactivex.rxjava3.core.Single<Boolean> canSign = getInteractor().hasPermission(docType, app.documents.DocAction.SIGN);
        io.reactivex.rxjava3.core.Single<Boolean> canSave = getInteractor().hasPermission(docType, app.documents.DocAction.SAVE);
        io.reactivex.rxjava3.core.Single<Boolean> canSignAsync = canSign.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canSignAsync, "subscribeOn(...)");
        io.reactivex.rxjava3.core.Single<Boolean> canSaveAsync = canSave.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(canSaveAsync, "subscribeOn(...)");
        // zip waits for both results; if either fails, the zip fails and the no-rights dialog
        // opens.
        io.reactivex.rxjava3.core.Single zipped = app.rx.ObservableUtils.applySchedulers(singles.zip(canSignAsync, canSaveAsync));
        final class PermissionsEventHandler extends Lambda implements kotlin.jvm.functions.Function2 {
            PermissionsEventHandler() {
                super(2);
            }

            public final void invoke(kotlin.Pair<Boolean, Boolean> pair, Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(false);
                }
            }

            @Override
            public Object invoke(Object first, Object second) {
                invoke((kotlin.Pair) first, (Throwable) second);
                return Unit.INSTANCE;
            }
        }
        kotlin.jvm.functions.Function2 eventHandler = new PermissionsEventHandler();
        // doOnEvent runs on success and on error, clearing the loading that processDocument left
        // on.
        io.reactivex.rxjava3.core.Single withEvent = zipped.doOnEvent((first, second) -> checkPermissions$lambda$0(eventHandler, first, second));
        // SaveOutcomeHandler receives the button action and this presenter and decides from the
        // pair what to do next.
        Function1 resultHandler = new SaveOutcomeHandler(buttonIntent, this);
        Consumer consumer = value -> checkPermissions$lambda$1(resultHandler, value);
        final class PermissionsErrorHandler extends Lambda implements Function1 {
            PermissionsErrorHandler() {
                super(1);
            }

            /**
             * The error itself is dropped; every failure shows the same dialog.
             */
            public final void invoke(Throwable error) {
                DocumentPresenter.access$showNoRightsDialog(DocumentPresenter.this);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new PermissionsErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = withEvent.subscribe(consumer, value -> checkPermissions$lambda$2(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    private static final void pollDocumentStatus$lambda$5(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    public static final List access$getSelectedItemIds$p(DocumentPresenter presenter) {
        return presenter.selectedItemIds;
    }

    private static final void checkPermissions$lambda$0(kotlin.jvm.functions.Function2 $tmp0, Object first, Object second) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(first, second);
    }

    /**
     * Copies the document amount into extraFields["AMOUNT"] for openSign, using the doc type's
     * abstract field mapping to find the amount key.
     */
    private final void updateAmount(Map<String, String> docModel) {
        // The ABSTRACT_AMOUNT entry names the document field that holds the amount for this doc
        // type.
        String amountKey = documents.DocumentAbstractFields.INSTANCE.getAbstractFields(docType).get("ABSTRACT_AMOUNT");
        Map<String, String> fields = extraFields;
        String amount = docModel.get(amountKey);
        // A missing amount is stored as "", so openSign gets an empty string rather than null
        // after a submit.
        fields.put("AMOUNT", amount == null ? "" : amount);
    }

    /**
     * Loads client info, then the document and its field configuration, builds the PaymentModel,
     * puts it into the wizard, runs both pre-processors and starts change tracking; success shows
     * the wizard through hideLoadingAfterLoad and errors offer a retry.
     */
    public final void loadDocument() {
        io.reactivex.rxjava3.core.Single single = getInteractor().getClientInfo();
        Function1 clientInfoHandler = new ClientInfoPutter(wizard);
        // Client info is handed to the wizard through ClientInfoPutter before the document fetch
        // starts.
        io.reactivex.rxjava3.core.Single withClientInfo = single.doOnSuccess(value -> loadDocument$lambda$0(clientInfoHandler, value));
        final class DocumentZipLoader extends Lambda<SingleSource<? extends app.payment.model.PaymentModel>> implements Function1<app.model.ClientInfo, SingleSource<? extends app.payment.model.PaymentModel>> {
            DocumentZipLoader() {
                super(1);
            }

            @Override
            public final SingleSource<? extends app.payment.model.PaymentModel> invoke(app.model.ClientInfo it) {
                Intrinsics.checkNotNullParameter(it, "it");
                io.reactivex.rxjava3.kotlin.Singles singles = io.reactivex.rxjava3.kotlin.Singles.INSTANCE;
                io.reactivex.rxjava3.core.Single<tuples.Quadruple<Map<String, String>, String, app.document.model.OrderStatus, List<app.attachment.AttachmentItemModel>>> document = DocumentPresenter.access$getInteractor(DocumentPresenter.this)
                        .getDocument(DocumentPresenter.access$getDocType$p(DocumentPresenter.this), DocumentPresenter.access$getEditDocId$p(DocumentPresenter.this), DocumentPresenter.access$getInitialFields$p(DocumentPresenter.this), DocumentPresenter.access$getOpenMode$p(DocumentPresenter.this));
                io.reactivex.rxjava3.core.Single<Triple<Map<String, config.FieldConfig>, Boolean, String>> fields = DocumentPresenter.access$getInteractor(DocumentPresenter.this).getFields(DocumentPresenter.access$getDocType$p(DocumentPresenter.this));
                DocumentPresenter presenter = DocumentPresenter.this;
                io.reactivex.rxjava3.core.Single documentAsync = document.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(documentAsync, "subscribeOn(...)");
                io.reactivex.rxjava3.core.Single fieldsAsync = fields.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                Intrinsics.checkNotNullExpressionValue(fieldsAsync, "subscribeOn(...)");
                // Document and field configuration load in parallel on io; DraftCombiner joins
                // them into the PaymentModel, and if either fails the load fails.
                io.reactivex.rxjava3.core.Single zipped = io.reactivex.rxjava3.core.Single.zip(documentAsync, fieldsAsync, new DraftCombiner<>(presenter));
                Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026-> zipper.invoke(t, u) })");
                return zipped;
            }
        }
        Function1 zipLoader = new DocumentZipLoader();
        io.reactivex.rxjava3.core.Single loaded = withClientInfo.flatMap(value -> loadDocument$lambda$1(zipLoader, value));
        Intrinsics.checkNotNullExpressionValue(loaded, "flatMap(...)");
        io.reactivex.rxjava3.core.Single errorsMapped = rx.errors.SingleErrorsKt.mapError(loaded, ThrowableMapperQ.INSTANCE);
        Function1 modelHandler = new ObservableDocModelPutter(wizard);
        // The model is put into the wizard by ObservableDocModelPutter before pre-processing;
        // errors are mapped first with ThrowableMapperQ.
        io.reactivex.rxjava3.core.Single withModel = errorsMapped.doOnSuccess(value -> loadDocument$lambda$2(modelHandler, value));
        Function1 preProcess = new DocumentPresenter$ModelPreProcess(modelPreProcessor);
        // modelPreProcessor runs before wizardPreProcessor; each flatMap must emit the model for
        // the next step to run.
        io.reactivex.rxjava3.core.Single preProcessed = withModel.flatMap(value -> loadDocument$lambda$3(preProcess, value));
        Function1 wizardPreProcess = new DocModelProcessorNh(wizardPreProcessor);
        // DocModelProcessorNh wraps wizardPreProcessor for this step.
        io.reactivex.rxjava3.core.Single wizardPreProcessed = preProcessed.flatMap(value -> loadDocument$lambda$4(wizardPreProcess, value));
        final class ModelReadyHandler extends Lambda implements Function1 {
            ModelReadyHandler() {
                super(1);
            }

            public final void invoke(app.payment.model.PaymentModel model) {
                // Change tracking starts only after both pre-processors have finished with the
                // model.
                DocumentPresenter.access$getChangesController$p(DocumentPresenter.this).track(DocumentPresenter.access$getWizard$p(DocumentPresenter.this));
            }

            @Override
            public Object invoke(Object value) {
                invoke((app.payment.model.PaymentModel) value);
                return Unit.INSTANCE;
            }
        }
        Function1 readyHandler = new ModelReadyHandler();
        // The model value is dropped after tracking starts; the wizard already holds it.
        io.reactivex.rxjava3.core.Completable completable = wizardPreProcessed.doOnSuccess(value -> loadDocument$lambda$5(readyHandler, value)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");
        io.reactivex.rxjava3.core.Completable scheduled = app.rx.CompletableAdapter.applySchedulers(completable);
        final class LoadSubscribeHandler extends Lambda implements Function1 {
            LoadSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new LoadSubscribeHandler();
        DocumentPresenter presenter = this;
        // Loading is on from subscribe until doFinally, which runs on success, error or disposal.
        io.reactivex.rxjava3.core.Completable withLoading = scheduled.doOnSubscribe(value -> loadDocument$lambda$6(subscribeHandler, value)).doFinally(() -> loadDocument$lambda$7(presenter));
        // Runs only on completion.
        io.reactivex.rxjava3.functions.Action onLoaded = () -> hideLoadingAfterLoad(presenter);
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    Intrinsics.checkNotNull(error);
                    // DocumentPresenter$LoadRetry receives this presenter; the fallback text is
                    // error_loading_document.
                    view.showErrorWithRetry(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_loading_document), new DocumentPresenter$LoadRetry(DocumentPresenter.this));
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new LoadErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = withLoading.subscribe(onLoaded, value -> loadDocument$lambda$9(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Attaches the view, then registers wizardCallbacks as the wizard's listener.
     */
    public void bindView(ScreenNavigator view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // Registration comes after attaching, so callbacks that reach the view find it set.
        this.wizard.setListener(this.wizardCallbacks);
    }

    /**
     * Terminal doc types close at once and QR types only get a new title. Other types close,
     * unless there are unsaved changes and the changes timer already reports disposed, in which
     * case the leave dialog is shown.
     */
    public final void onBackPressed() {
        String type = this.docType;
        // The docType read here is the current one, which showError may have switched.
        if (terminalDocTypes.contains(type)) {
            ScreenNavigator view = getView();
            if (view != null) {
                ScreenNavigator.close$default(view, null, 1, null);
            }
        } else if (qrDocTypes.contains(type)) {
            // A QR type's back press never closes the screen here.
            showSbpHintTitle();
        } else {
            // hasChanges decides first; without changes the screen closes with no dialog.
            if (this.changesController.hasChanges()) {
                io.reactivex.rxjava3.disposables.Disposable disposable = this.timerSubscription;
                // Before the first load completes timerSubscription is null, so a back press then
                // closes even with changes. The one-second timer's subscription reports disposed
                // once it has fired.
                if (disposable != null && disposable.isDisposed()) {
                    ScreenNavigator view = getView();
                    if (view != null) {
                        view.showConfirmDialog(com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_title, com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_subtitle_during_timer, com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_keep, com.melrinia.mobile.R.string.dlg_confirm_screen_leaving_leave, new SaveDialogResultHandler(this));
                    }
                    return;
                }
            }
            // Reached when there are no changes, or when the timer has not yet fired.
            ScreenNavigator view = getView();
            if (view != null) {
                ScreenNavigator.close$default(view, null, 1, null);
            }
        }
    }

    /**
     * isSign true: a doc type with a status screen opens that screen and returns without closing;
     * other types open the sign screen with the stored amount, then close. isSign false: outside
     * EDIT mode the status or saved screen opens first; in EDIT mode the screen only closes.
     */
    public final void onDocumentProcessed(boolean isSign, String documentId, String docType) {
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(docType, "docType");
        if (isSign) {
            // getTypesWithStatusScreen tests the docType argument, not the presenter's field.
            if (app.document.model.DocumentTypes.INSTANCE.getTypesWithStatusScreen().contains(docType)) {
                ScreenNavigator view = getView();
                if (view != null) {
                    ScreenNavigator.openDocument$default(view, documentId, docType, false, 4, null);
                }
                return;
            }
            ScreenNavigator view2 = getView();
            if (view2 != null) {
                // The amount comes from extraFields, filled by updateAmount and setFields.
                view2.openSign(documentId, this.extraFields.get("AMOUNT"), this.signRequired, docType);
            }
        } else if (this.openMode != EditMode.EDIT) {
            // Reached only when isSign is false and openMode is not EDIT, including a null mode.
            if (app.document.model.DocumentTypes.INSTANCE.getTypesWithStatusScreen().contains(docType)) {
                ScreenNavigator view3 = getView();
                if (view3 != null) {
                    ScreenNavigator.openDocument$default(view3, documentId, docType, false, 4, null);
                }
            } else {
                ScreenNavigator view4 = getView();
                if (view4 != null) {
                    // The flag is true only for TO_MYSELF and SELF_TRANSFER transfer types.
                    view4.openSaved(documentId, docType,
                            CollectionsKt.listOf(new nj.TransferType[]{nj.TransferType.TO_MYSELF, nj.TransferType.SELF_TRANSFER}).contains(this.wizard.getTransferType()));
                }
            }
        }
        // Every path except the status-screen sign branch above ends by closing this screen.
        ScreenNavigator view5 = getView();
        if (view5 != null) {
            ScreenNavigator.close$default(view5, null, 1, null);
        }
    }

    /**
     * Routes a finished sign by status first and then by docType; the first matching branch wins.
     */
    public final void onDocumentSigned(app.document.model.OrderStatus docStatus, String docId) {
        Intrinsics.checkNotNullParameter(docStatus, "docStatus");
        Intrinsics.checkNotNullParameter(docId, "docId");
        // RequiresConfirmation is checked before any doc type, so a sign needing confirmation goes
        // through checkSignStatus whatever the type.
        if (Intrinsics.areEqual(docStatus, app.document.model.OrderStatus.RequiresConfirmation.INSTANCE)) {
            app.base.BaseView view = getView();
            if (view != null) {
                view.showMessage(com.melrinia.mobile.R.string.error_process_order);
            }
            checkSignStatus(this.docType, docId);
        } else if (CollectionsKt.listOf(new String[]{"sbp_b2c_transfer", "sbp_refund"}).contains(this.docType)) {
            // The two SBP transfer types open the document screen and do not close this one or
            // finish the flow.
            ScreenNavigator view2 = getView();
            if (view2 != null) {
                ScreenNavigator.openDocument$default(view2, docId, this.docType, false, 4, null);
            }
        } else if (Intrinsics.areEqual(this.docType, "sbp_qr_code_reg") && this.wizard.getTransferType() == nj.TransferType.SBP_ADD_CLIENT) {
            // Add-client QR: the opening of the customer QR screen and the flow finish are passed
            // to loadQrDocument instead of running here.
            final class AddClientQrAction extends Lambda implements kotlin.jvm.functions.Function0 {
                AddClientQrAction() {
                    super(0);
                }

                public final void run() {
                    ScreenNavigator view3 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view3 != null) {
                        view3.openQrCode(docId, qr.QrViewType.CUSTOMER);
                    }
                    ScreenNavigator view4 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view4 != null) {
                        view4.finishFlow(DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getTransferType());
                    }
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // Runs after the QR document fetch; see loadQrDocument for how onLoaded is handed
            // over.
            loadQrDocument(this.docType, docId, new AddClientQrAction());
        } else if (Intrinsics.areEqual(this.docType, "sbp_qr_code_reg") && this.wizard.getTransferType() == nj.TransferType.SBP_QR) {
            final class QrCodeAction extends Lambda implements kotlin.jvm.functions.Function0 {
                QrCodeAction() {
                    super(0);
                }

                public final void run() {
                    app.base.BaseView view3 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view3 != null) {
                        view3.showMessage(com.melrinia.mobile.R.string.hasnt_payments_for_creating_template);
                    }
                    ScreenNavigator view4 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view4 != null) {
                        view4.openQrCode(docId, qr.QrViewType.QR);
                    }
                    ScreenNavigator view5 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view5 != null) {
                        view5.finishFlow(DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getTransferType());
                    }
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // Same path for SBP_QR, with the QR view type and a message shown first.
            loadQrDocument(this.docType, docId, new QrCodeAction());
        } else if (Intrinsics.areEqual(this.docType, "sbp_qr_code_payment_reg")) {
            // QR payment registration: StatusSaveAction receives the status, this presenter and
            // the id as loadQrDocument's callback.
            loadQrDocument(this.docType, docId, new StatusSaveAction(docStatus, this, docId));
        } else if (Intrinsics.areEqual(this.docType, "cash_request")) {
            // Cash requests open their own screen, then finish the flow.
            ScreenNavigator view3 = getView();
            if (view3 != null) {
                view3.openCashRequest(docId);
            }
            ScreenNavigator view4 = getView();
            if (view4 != null) {
                view4.finishFlow(this.wizard.getTransferType());
            }
        } else if (Intrinsics.areEqual(this.docType, "corp_card_block")) {
            // corp_card_block shows a message and finishes the flow without opening any document.
            app.base.BaseView view5 = getView();
            if (view5 != null) {
                view5.showMessage(com.melrinia.mobile.R.string.error_process_order);
            }
            ScreenNavigator view6 = getView();
            if (view6 != null) {
                view6.finishFlow(this.wizard.getTransferType());
            }
        } else if (Intrinsics.areEqual(this.docType, "currency_convert_online")) {
            // Currency conversion opens the document screen and keeps this one open.
            ScreenNavigator view7 = getView();
            if (view7 != null) {
                ScreenNavigator.openDocument$default(view7, docId, this.docType, false, 4, null);
            }
        } else if (Intrinsics.areEqual(this.docType, "sbp_b2b_qr_code_reg")) {
            final class B2bQrAction extends Lambda implements kotlin.jvm.functions.Function0 {
                B2bQrAction() {
                    super(0);
                }

                public final void run() {
                    ScreenNavigator view11 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view11 != null) {
                        view11.openB2bQrCode(docId);
                    }
                    ScreenNavigator view12 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view12 != null) {
                        view12.finishFlow(DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getTransferType());
                    }
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            // B2B QR registration also waits for the QR document fetch before opening the B2B QR
            // screen.
            loadQrDocument(this.docType, docId, new B2bQrAction());
        } else {
            // Every other doc type opens the sign screen with the stored amount.
            ScreenNavigator view8 = getView();
            if (view8 != null) {
                view8.openSign(docId, this.extraFields.get("AMOUNT"), this.signRequired, this.docType);
            }
            app.base.BaseView view9 = getView();
            if (view9 != null) {
                view9.showMessage(com.melrinia.mobile.R.string.error_process_order);
            }
            // The screen closes only for Ready, OnSign and ForAcceptance; any other status leaves
            // it open.
            if (docStatus instanceof app.document.model.OrderStatus.Ready || docStatus instanceof app.document.model.OrderStatus.OnSign || Intrinsics.areEqual(docStatus, app.document.model.OrderStatus.ForAcceptance.INSTANCE)) {
                ScreenNavigator view10 = getView();
                if (view10 != null) {
                    ScreenNavigator.close$default(view10, null, 1, null);
                }
            }
        }
    }

    /**
     * Shows the wizard again without reloading anything.
     */
    public final void refreshWizard() {
        ScreenNavigator view = getView();
        if (view != null) {
            view.showWizard(this.wizard);
        }
    }

    /**
     * Signs the validated document: the countdown is checked first, then signWithKey runs, then
     * PaymentCreatedEvent is published, a payment may be reloaded, and the result is routed or
     * sent for confirmation.
     */
    public final void sign(signkey.SignKeyParam signKeyParam) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        // first(0) takes the subject's current value at once, since a BehaviorSubject seeded with
        // -2 always holds one; the default 0 applies only to an empty completed subject.
        io.reactivex.rxjava3.core.Single<Integer> remainder = this.countdownSubject.first(0);
        final class CountdownChecker extends Lambda<SingleSource<? extends kotlin.Pair<? extends app.document.model.OrderStatus, ? extends String>>>
                implements Function1<Integer, SingleSource<? extends kotlin.Pair<? extends app.document.model.OrderStatus, ? extends String>>> {
            CountdownChecker() {
                super(1);
            }

            @Override
            public final SingleSource<? extends kotlin.Pair<app.document.model.OrderStatus, String>> invoke(Integer remainderSeconds) {
                Intrinsics.checkNotNullParameter(remainderSeconds, "remainderSeconds");
                io.reactivex.rxjava3.core.Single result;
                // 0 or -1 rejects the sign with ERR_USER_NOT_VALIDATED; the seed -2 and any value
                // from 1 to 175 let signWithKey run. Example: 30 seconds into a run the value is
                // 145, so signing proceeds; after a full run it stays 0 and is rejected.
                if (CollectionsKt.listOf(new Integer[]{0, -1}).contains(remainderSeconds)) {
                    result = io.reactivex.rxjava3.core.Single.error(new app.errors.WrappedException(com.melrinia.mobile.R.string.ERR_USER_NOT_VALIDATED));
                    Intrinsics.checkNotNull(result);
                } else {
                    result = DocumentPresenter.access$signWithKey(DocumentPresenter.this, signKeyParam);
                }
                return result;
            }
        }
        Function1 checker = new CountdownChecker();
        io.reactivex.rxjava3.core.Single signed = remainder.flatMap(value -> sign$lambda$0(checker, value));
        Intrinsics.checkNotNullExpressionValue(signed, "flatMap(...)");
        // Errors, including the countdown rejection, go through mapError with ThrowableMapperZ
        // before the error handler.
        io.reactivex.rxjava3.core.Single errorsMapped = rx.errors.SingleErrorsKt.mapError(app.rx.ObservableUtils.applySchedulers(signed), ThrowableMapperZ.INSTANCE);
        final class SignSubscribeHandler extends Lambda implements Function1 {
            SignSubscribeHandler() {
                super(1);
            }

            public final void invoke(io.reactivex.rxjava3.disposables.Disposable disposable) {
                app.base.BaseView view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((io.reactivex.rxjava3.disposables.Disposable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new SignSubscribeHandler();
        DocumentPresenter presenter = this;
        // hideLoadingState runs in doFinally, which sits before the doOnSuccess steps; RxJava runs
        // it after those steps and the subscriber have handled the result.
        io.reactivex.rxjava3.core.Single withLoading = errorsMapped.doOnSubscribe(value -> sign$lambda$1(subscribeHandler, value)).doFinally(() -> hideLoadingState(presenter));
        final class SignSuccessNotifier extends Lambda implements Function1 {
            SignSuccessNotifier() {
                super(1);
            }

            public final void invoke(kotlin.Pair<? extends app.document.model.OrderStatus, String> pair) {
                DocumentPresenter.access$getPaymentCreateNotifier$p(DocumentPresenter.this).publish(PaymentCreatedEvent.INSTANCE);
            }

            @Override
            public Object invoke(Object value) {
                invoke((kotlin.Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 successNotifier = new SignSuccessNotifier();
        // In order on success: PaymentCreatedEvent is published, a "payment" doc type reloads its
        // payment, then SignSuccessHandler routes.
        io.reactivex.rxjava3.core.Single notified = withLoading.doOnSuccess(value -> sign$lambda$2(successNotifier, value));
        final class PaymentRefresher extends Lambda implements Function1 {
            PaymentRefresher() {
                super(1);
            }

            public final void invoke(kotlin.Pair<? extends app.document.model.OrderStatus, String> pair) {
                String docId = pair.component2();
                // Only the exact doc type "payment" triggers the reload.
                if (Intrinsics.areEqual(DocumentPresenter.access$getDocType$p(DocumentPresenter.this), "payment")) {
                    DocumentPresenter.access$loadPaymentById(DocumentPresenter.this, docId);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((kotlin.Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 paymentRefresher = new PaymentRefresher();
        // The reload is started here and not awaited; routing below runs right after.
        io.reactivex.rxjava3.core.Single refreshed = notified.doOnSuccess(value -> sign$lambda$3(paymentRefresher, value));
        final class SignSuccessHandler extends Lambda implements Function1 {
            SignSuccessHandler() {
                super(1);
            }

            public final void invoke(kotlin.Pair<? extends app.document.model.OrderStatus, String> pair) {
                app.document.model.OrderStatus status = pair.component1();
                String docId = pair.component2();
                // For non-TOKEN keys needing confirmation the view gets confirmSign with the key,
                // status and id; otherwise routing happens here through onDocumentSigned.
                if (DocumentPresenter.access$needsSignConfirmation(DocumentPresenter.this, signKeyParam)) {
                    ScreenNavigator view = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view != null) {
                        view.confirmSign(signKeyParam, status, docId);
                    }
                } else {
                    DocumentPresenter.this.onDocumentSigned(status, docId);
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((kotlin.Pair) value);
                return Unit.INSTANCE;
            }
        }
        Function1 successHandler = new SignSuccessHandler();
        Consumer consumer = value -> sign$lambda$4(successHandler, value);
        final class SignErrorHandler extends Lambda implements Function1 {
            SignErrorHandler() {
                super(1);
            }

            public final void invoke(Throwable error) {
                // canRetrySign is false for corp_card_block, currency_convert_online and SBP
                // transfers; those get a plain error message instead of the sign error dialog.
                if (DocumentPresenter.access$canRetrySign(DocumentPresenter.this)) {
                    ScreenNavigator view = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view != null) {
                        view.showSignError(error.getMessage(), new DocumentPresenter$SignErrorDialogAction(DocumentPresenter.this));
                    }
                } else {
                    app.base.BaseView errorView = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (errorView != null) {
                        Intrinsics.checkNotNull(error);
                        errorView.showError(app.util.ThrowableKt.toErrorMessage(error, com.melrinia.mobile.R.string.error_processing));
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                invoke((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new SignErrorHandler();
        io.reactivex.rxjava3.disposables.Disposable disposable = refreshed.subscribe(consumer, value -> sign$lambda$5(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Step selection goes straight to the wizard; the wizard's showStep callback then updates the
     * view.
     */
    public final void onStepSelected(int position) {
        this.wizard.selectStep(position);
    }

    /**
     * onStepSelected under the name the wizard screen's step indicator calls it by.
     */
    public final void onStepClicked(int position) {
        onStepSelected(position);
    }

    // The presenter's helpers in this package (the dialog actions, result handlers and mappers)
    // reach its state and steps by these names.

    static ScreenNavigator getView(DocumentPresenter presenter) {
        return presenter.getView();
    }

    static app.wizard5.WizardPresenter getWizard(DocumentPresenter presenter) {
        return presenter.wizard;
    }

    static Context getContext(DocumentPresenter presenter) {
        return presenter.context;
    }

    static String getDocType(DocumentPresenter presenter) {
        return presenter.docType;
    }

    /**
     * New seed fields here affect the next getDocument only, since processDocument clears them
     * after one use.
     */
    static void setInitialFields(DocumentPresenter presenter, HashMap<String, String> initialFields) {
        presenter.initialFields = initialFields;
    }

    /**
     * The new ids go with the next create, update or sign request.
     */
    static void setSelectedItemIds(DocumentPresenter presenter, List<Long> selectedItemIds) {
        presenter.selectedItemIds = selectedItemIds;
    }

    static app.events5.EventRelay<notification.RecipientNotification> getLastRecipientNotifier(DocumentPresenter presenter) {
        return presenter.lastRecipientNotifier;
    }

    /**
     * The leave dialog: keeping the changes saves the document, leaving closes the screen.
     */
    static void applySignDecision(DocumentPresenter presenter, boolean confirmed) {
        presenter.onSaveDialogResult(confirmed);
    }

    /**
     * The no-rights dialog: keeping the document re-saves it as it is, leaving closes the screen.
     */
    static void applyPaymentDecision(DocumentPresenter presenter, boolean confirmed) {
        presenter.onResaveDialogResult(confirmed);
    }

    /**
     * The save dialogs' action: the document is saved as it stands, without the checks.
     */
    static void reloadDocumentListStatic(DocumentPresenter presenter) {
        presenter.saveEditedDocument();
    }

    /**
     * Both flags true, as in processDocumentForced.
     */
    static void handleIntentFromWizard(DocumentPresenter presenter, buttonaction.ButtonAction buttonIntent) {
        presenter.processDocumentForced(buttonIntent);
    }

    /**
     * Goes straight to createDocument with whatever requestFields holds at that moment.
     */
    static void submitDocumentStatic(DocumentPresenter presenter) {
        presenter.saveDocument();
    }

    /**
     * Opens the no-rights dialog directly.
     */
    static void showRetryFromStatic(DocumentPresenter presenter) {
        presenter.showNoRightsDialog();
    }

    /**
     * A QR payment that is not executed yet: its status is polled until it is final.
     */
    static void handleStatusUpdate(DocumentPresenter presenter, String docType, String docId) {
        presenter.pollDocumentStatus(docId, docType);
    }

    public static final void access$checkSignStatus(DocumentPresenter presenter, String docType, String docId) {
        presenter.checkSignStatus(docType, docId);
    }

    // The wizard screen (WizardActivity) calls the presenter by these names.

    /**
     * The screen attaches through here; the wizard's callbacks are registered as in bindView.
     */
    @Override
    public void attachView(ScreenNavigator view) {
        bindView(view);
    }

    public final void loadDocuments() {
        loadDocument();
    }

    public final void showWizard() {
        refreshWizard();
    }

    /**
     * The sign key password screen has closed; the signed document is routed as after a sign
     * that needed no confirmation.
     */
    public final void continueSigning(app.document.model.OrderStatus docStatus, String docId) {
        onDocumentSigned(docStatus, docId);
    }

    public final void showDocumentDialog(boolean isSign, String documentId, String docType) {
        onDocumentProcessed(isSign, documentId, docType);
    }

    public final void startSigning(signkey.SignKeyParam signKeyParam) {
        sign(signKeyParam);
    }

    /**
     * Holds the lazily built status array; only getDocStatuses reads the delegate.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        public static final app.document.model.OrderStatus[] access$getDocStatuses(Companion companion) {
            return companion.getDocStatuses();
        }

        private final app.document.model.OrderStatus[] getDocStatuses() {
            // The first call builds the array through StatusArrayProvider; later calls return the
            // same array.
            return (app.document.model.OrderStatus[]) DocumentPresenter.access$getDocStatuses$delegate$cp().getValue();
        }
    }

    /**
     * Wizard listener registered in bindView; the wizard reaches the presenter through it for the
     * countdown, step validity, scheme, extra fields, navigation, actions and doc type changes.
     */
    public final class WizardCallbacks implements app.wizard5.TellaRia {
        @Override
        public void reset() {
            // Stops the countdown without pushing a new value, so countdownSubject keeps the last
            // number. Example: reset at 100 leaves 100, and a later sign proceeds.
            io.reactivex.rxjava3.disposables.Disposable disposable = DocumentPresenter.access$getCountdownSubscription$p(DocumentPresenter.this);
            if (disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> getProgressStream() {
            // Each call restarts the countdown from 175 before returning the shared subject, so
            // new subscribers get the subject's latest value followed by the new run.
            DocumentPresenter.access$startCountdown(DocumentPresenter.this);
            return DocumentPresenter.access$getCountdownSubject$p(DocumentPresenter.this);
        }

        @Override
        public void setValidity(Boolean[] stepsStates) {
            // The states are forwarded to the view unchanged.
            Intrinsics.checkNotNullParameter(stepsStates, "stepsStates");
            ScreenNavigator view = DocumentPresenter.access$getView(DocumentPresenter.this);
            if (view != null) {
                view.setStepsStates(stepsStates);
            }
        }

        @Override
        public void setScheme(app.wizard5.WizardScheme errorProvider) {
            Intrinsics.checkNotNullParameter(errorProvider, "errorProvider");
            // The new scheme is used by the next showValidationErrors call.
            DocumentPresenter.access$setErrorProvider$p(DocumentPresenter.this, errorProvider);
        }

        @Override
        public void setFields(Map<String, String> content) {
            Intrinsics.checkNotNullParameter(content, "content");
            // Merges into extraFields; an "AMOUNT" key here overwrites the stored amount until the
            // next submit runs updateAmount again.
            DocumentPresenter.access$getExtraFields$p(DocumentPresenter.this).putAll(content);
        }

        @Override
        public void goBack() {
            // Terminal and QR doc types get no dialog on goBack; the others get the info dialog
            // with SaveDraftRefCopy.
            if (!DocumentPresenter.getTerminalDocTypes().contains(DocumentPresenter.access$getDocType$p(DocumentPresenter.this)) && !DocumentPresenter.getQrDocTypes().contains(DocumentPresenter.access$getDocType$p(DocumentPresenter.this))) {
                ScreenNavigator view = DocumentPresenter.access$getView(DocumentPresenter.this);
                if (view != null) {
                    view.showInfoDialog(null, new SaveDraftRefCopy(DocumentPresenter.this));
                }
            }
        }

        @Override
        public void onAction(buttonaction.ButtonAction buttonIntent) {
            Intrinsics.checkNotNullParameter(buttonIntent, "buttonIntent");
            DocumentPresenter presenter = DocumentPresenter.this;
            // A normal wizard action: processDocument on the current model with both flags false
            // (mask 12).
            DocumentPresenter.processDocument$default(presenter, DocumentPresenter.access$getWizard$p(presenter).getModel(), buttonIntent, false, false, 12, null);
        }

        @Override
        public void showError(String newDocType) {
            Intrinsics.checkNotNullParameter(newDocType, "newDocType");
            // Switches to a different doc type and clears editDocId, so later requests for the new
            // type go without an id; the same type keeps its id.
            if (!Intrinsics.areEqual(DocumentPresenter.access$getDocType$p(DocumentPresenter.this), newDocType)) {
                DocumentPresenter.access$setDocType$p(DocumentPresenter.this, newDocType);
                DocumentPresenter.access$setEditDocId$p(DocumentPresenter.this, null);
            }
        }

        @Override
        public void showStep(int step) {
            ScreenNavigator view = DocumentPresenter.access$getView(DocumentPresenter.this);
            if (view != null) {
                view.setStep(step);
            }
            // saveState runs on every step change, after the view has moved to the step.
            DocumentPresenter.access$getChangesController$p(DocumentPresenter.this).saveState();
            // A custom title from the wizard suppresses both title forms below.
            if (DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getCustomTitle() == null) {
                // Templates show the template name followed by the suffix resource; other
                // documents show the step's own title.
                if (DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getModel().isTemplate()) {
                    ScreenNavigator view2 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view2 != null) {
                        String name = DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getModel().getName().getValue();
                        String suffix = DocumentPresenter.access$getContext$p(DocumentPresenter.this).getString(com.melrinia.mobile.R.string.template_title_suffix);
                        Intrinsics.checkNotNullExpressionValue(suffix, "getString(...)");
                        view2.setStepTitle(name + " " + suffix);
                    }
                } else {
                    ScreenNavigator view3 = DocumentPresenter.access$getView(DocumentPresenter.this);
                    if (view3 != null) {
                        view3.setStepTitle(DocumentPresenter.access$getWizard$p(DocumentPresenter.this).getStep(step).getTitle());
                    }
                }
            }
        }
    }
}
