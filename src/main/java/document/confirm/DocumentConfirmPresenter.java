/*
 * Drives a document confirmation screen. On attach or reload, a chain checks that the stored token
 * is of VSK type, stores its hash, serial and main flag, loads a contact link and the title, and
 * then asks for the active device for that hash. The device status picks one of four screen
 * states; two of them also load the document number and device info. Confirming sends the hash and
 * number with the ids and type, then shows one result or a list. The async steps share their data
 * only through the mutable fields, so later calls depend on earlier chains having filled them.
 */
package document.confirm;

import api.payload.DataRequest;
import api.payload.EnvironmentInfoRequest;

import app.api2.CardService;
import app.api2.RegistrationService;

import app.base.BasePresenter;
import app.base.BaseView;

import app.component.UnAuthLiteRepository;

import confirm.ConfirmType;

import app.device.ActiveDevice;
import app.model.DeviceInfo;
import registration.ConfirmationData;

import document.DocumentInfo;

import app.document.model.DocumentTypes;
import app.document.model.OrderStatus;

import app.errors.WrappedException;

import app.model.ConfirmResultModel;
import app.model.TokenListsModel.TokenInfoModel;

import app.resources.ResourceProvider;

import app.rx.ObservableUtils;

import app.resources.ResourceIds;

import rx.errors.SingleErrorsKt;

import app.util.FragmentUtils;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import kotlin.collections.CollectionsKt;

/** @noinspection unchecked*/
public final class DocumentConfirmPresenter extends BasePresenter<DocumentConfirmView, CardService> {

    /**
     * Used only for its environment info loader, which supplies the contact link.
     */
    private final UnAuthLiteRepository unAuthLiteRepository;
    /**
     * The same service is handed to the base presenter; it gives token info, title, document
     * number and device info, and sends the confirmations.
     */
    private final CardService interactorDocumentConfirm;
    /**
     * Used only to ask for the active device.
     */
    private final RegistrationService interactorVsk;
    /**
     * Passed unchanged to the view and service calls; in single-document mode the list must hold
     * exactly one id, because CollectionsKt.single throws on any other size.
     */
    private final ArrayList<String> docIds;
    private final String docType;
    private final ResourceProvider resourceManager;
    /**
     * Chooses between showing one result and showing a list, on both success and error.
     */
    private final boolean singleDocument;

    /**
     * Holds the token hash set by TokenInfoCheck and stays null until that step succeeds;
     * getActiveDevice, loadDocumentNumber and confirmDocuments all read it.
     */
    private String docSeries;
    /**
     * Set only by DocNumberSaver; confirmDocuments needs it to be non-null.
     */
    private String docNumber;
    /**
     * Filled from environment info and shown only in the NOTHING state.
     */
    private String contact;
    /**
     * Holds the token's serial and is shown as the owner name.
     */
    private String ownerName;
    /**
     * Starts true and is then set from the token's main flag; in the CURRENT state it picks
     * showCurrent or showAnother.
     */
    private boolean isCurrent;
    private String title;

    public DocumentConfirmPresenter(
        UnAuthLiteRepository unAuthLiteRepository,
        CardService interactorDocumentConfirm,
        RegistrationService interactorVsk,
        ArrayList<String> docIds,
        String docType,
        ResourceProvider rm,
        boolean singleDocument
    ) {
        super(interactorDocumentConfirm);
        this.unAuthLiteRepository = unAuthLiteRepository;
        this.interactorDocumentConfirm = interactorDocumentConfirm;
        this.interactorVsk = interactorVsk;
        this.docIds = docIds;
        this.docType = docType;
        this.resourceManager = rm;
        this.singleDocument = singleDocument;
        isCurrent = true;
        // Default title, so the error path has text to show even when loadTitle never succeeds.
        title = resourceManager.getString(ResourceIds.document_confirm_title);
    }

    /**
     * Runs the whole check again; each run adds another disposable.
     */
    public final void reloadVskInfo() {
        checkVskAndLoad();
    }

    /**
     * Each attach starts a new token and device check.
     */
    public void attachView(DocumentConfirmView view) {
        super.attachView(view);
        checkVskAndLoad();
    }

    /**
     * Nothing is reloaded here; the view just goes back to the confirmation state with the ids and
     * type from construction, and loading is hidden.
     */
    public final void onRetry() {
        DocumentConfirmView view = getView();
        if (view != null) {
            // mask 8 leaves the last argument at its default value
            DocumentConfirmView.showConfirm$default(view, false, docIds, docType, null, 8, null);
        }
        DocumentConfirmView view2 = getView();
        if (view2 != null) {
            view2.hideLoading();
        }
    }

    public final void onCancel() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.close();
        }
    }

    /**
     * Needs docSeries and docNumber to be loaded first, as confirmDocuments checks both.
     */
    public final void onConfirm() {
        confirmDocuments();
    }

    /**
     * Another way to confirm was asked for: the document confirmation settings open.
     */
    public final void onChangeConfirmTypeClick() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.openSettings();
        }
    }

    public final void onShowDocuments() {
        DocumentConfirmView view = getView();
        if (view != null) {
            view.showDocuments(docIds, docType);
        }
    }

    private final void checkVskAndLoad() {
        Single<Optional<TokenInfoModel>> vskTokenInfo = interactorDocumentConfirm.getVskTokenInfo();
        // If the token is missing or not of VSK type, it throws WrappedException inside
        // doOnSuccess; the chain then ends in the error consumer, which shows the not-supported
        // state and an error.
        class TokenInfoCheck extends Lambda implements Function1 {
            TokenInfoCheck() {
                super(1);
            }

            public final void accept(Optional<TokenInfoModel> info) {
                // only a VSK token can be used here
                if (!info.isPresent() || info.get().getConfirmType() != ConfirmType.VSK) {
                    throw new WrappedException(ResourceIds.error_vsk_not_available);
                }
                TokenInfoModel tokenInfoModel = info.get();
                // Optional.get on a present value is never null, so this check cannot fail.
                Intrinsics.checkNotNullExpressionValue(tokenInfoModel, "get(...)");
                TokenInfoModel tokenInfo = tokenInfoModel;

                // The hash becomes docSeries, which is later sent to getActiveDevice,
                // loadDeviceInfo and sendConfirmDocs.
                DocumentConfirmPresenter.this.docSeries = tokenInfo.getHash();
                DocumentConfirmPresenter.this.ownerName = tokenInfo.getSerial();
                DocumentConfirmPresenter.this.isCurrent = tokenInfo.isMainToken();
            }

            @Override
            public Object invoke(Object obj) {
                accept((Optional<TokenInfoModel>) obj);
                return Unit.INSTANCE;
            }
        }
        // Turns the device status into one screen state. The view is fetched again before each
        // call and skipped when it is null, since the view may have detached before the result
        // arrived.
        class ActiveDeviceHandler extends Lambda implements Function1 {
            ActiveDeviceHandler() {
                super(1);
            }

            public final void accept(ActiveDevice device) {
                // Tells the view whether docType is one of the prefixed document types.
                boolean isPrefixed = DocumentTypes.Companion.getPrefixedDocTypes().contains(docType);
                switch (device.getStatus()) {
                    // The document number loads in its own subscription, so the view is shown
                    // before the number arrives.
                    case CURRENT: {
                        loadDocumentNumber();
                        if (isCurrent) {
                            DocumentConfirmView view = getView();
                            if (view == null) {
                                return;
                            }
                            view.showCurrent(title, ownerName, isPrefixed);
                        } else {
                            DocumentConfirmView view2 = getView();
                            if (view2 == null) {
                                return;
                            }
                            view2.showAnother(title, ownerName, isPrefixed);
                        }
                        break;
                    }
                    case ANOTHER: {
                        loadDocumentNumber();
                        DocumentConfirmView view3 = getView();
                        if (view3 == null) {
                            return;
                        }
                        view3.showAnother(title, ownerName, isPrefixed);
                        break;
                    }
                    // NOTHING and NOT_SUPPORTED do not load the number, so docNumber stays unset
                    // in these states and confirmDocuments cannot run.
                    case NOTHING: {
                        DocumentConfirmView view4 = getView();
                        if (view4 == null) {
                            return;
                        }
                        view4.showNothing(title, ownerName, contact);
                        break;
                    }
                    case NOT_SUPPORTED: {
                        DocumentConfirmView view5 = getView();
                        if (view5 == null) {
                            return;
                        }
                        view5.showNotSupported(title);
                        break;
                    }
                    // Any other status shows nothing.
                    default:
                        break;
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((ActiveDevice) obj);
                return Unit.INSTANCE;
            }
        }
        // Each step runs only after the previous one succeeds. The environment info and title are
        // not passed down the chain but only stored in fields, and getActiveDevice reads the
        // docSeries that the first step wrote, so the order matters.
        Single<ActiveDevice> activeDevice = vskTokenInfo.doOnSuccess(value -> new TokenInfoCheck().invoke(value))
            .flatMap(info -> unAuthLiteRepository.environmentInfoLoader().load(new EnvironmentInfoRequest()))
            .doOnSuccess(info -> contact = info.getOnlineLanletiaApplicationAndroidLink())
            .flatMap(info -> interactorDocumentConfirm.loadTitle())
            .doOnSuccess(t -> {
                Intrinsics.checkNotNull(t);
                title = t;
            })
            .flatMap(value -> interactorVsk.getActiveDevice(docSeries));

        // Errors go through ConfirmErrorMapper, then the schedulers are applied. On failure the
        // view shows the not-supported state with the current title, then the error, with
        // error_check_device as the fallback text.
        Disposable subscribe = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(activeDevice, ConfirmErrorMapper.instance))
            .subscribe(
                value -> new ActiveDeviceHandler().invoke(value),
                value -> {
                    DocumentConfirmView view = getView();
                    if (view != null) {
                        view.showNotSupported(title);
                    }

                    Throwable throwable = value;
                    DocumentConfirmView view2 = getView();
                    if (view2 != null) {
                        Intrinsics.checkNotNull(throwable);
                        view2.showError(ThrowableKt.toApiError(throwable, ResourceIds.error_check_device));
                    }
                }
            );

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Registering the subscription with the base presenter ties it to the presenter.
        addDisposable(subscribe);
    }

    /**
     * Loads and stores the document number, then requests device info with series, number, ids and
     * type; on success it only calls FragmentUtils.onLoaded.
     */
    private final void loadDocumentNumber() {
        Single<String> loadDocNumber = interactorDocumentConfirm.loadDocNumber();
        class DocNumberSaver extends Lambda implements Function1 {
            DocNumberSaver() {
                super(1);
            }

            public final void accept(String number) {
                DocumentConfirmPresenter.this.docNumber = number;
            }

            @Override
            public Object invoke(Object obj) {
                accept((String) obj);
                return Unit.INSTANCE;
            }
        }
        Single<ConfirmationData> deviceInfo = loadDocNumber.doOnSuccess(value -> new DocNumberSaver().invoke(value))
            .flatMap(
                value -> {
                    CardService cardService = this.interactorDocumentConfirm;
                    String series = this.docSeries;
                    // If checkVskAndLoad has not stored a hash yet, this throws inside flatMap;
                    // RxJava sends that to the error consumer, which shows error_load_device_info.
                    Intrinsics.checkNotNull(series);
                    String number = this.docNumber;
                    Intrinsics.checkNotNull(number);
                    return cardService.loadDeviceInfo(series, number, this.docIds, this.docType);
                }
            );

        // ResultErrorMapper converts errors before the consumer turns them into an API error.
        Disposable subscribe = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(deviceInfo, ResultErrorMapper.instance))
            .subscribe(
                value -> FragmentUtils.onLoaded(DocumentConfirmPresenter.this),
                value -> {
                    Throwable throwable = value;
                    BaseView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(throwable);
                        view.showError(ThrowableKt.toApiError(throwable, ResourceIds.error_load_device_info));
                    }
                }
            );

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    /**
     * Reloads only the number and device info; the token and device status are not checked again.
     */
    public final void onRefresh() {
        loadDocumentNumber();
    }

    public final void onRetryConfirm() {
        confirmDocuments();
    }

    /**
     * These non-null checks run outside the Rx chain, so a call before docSeries and docNumber are
     * loaded throws straight away in the caller.
     */
    private final void confirmDocuments() {
        CardService interactor = interactorDocumentConfirm;
        String docSeries = this.docSeries;
        Intrinsics.checkNotNull(docSeries);
        String docNumber = this.docNumber;
        Intrinsics.checkNotNull(docNumber);
        // Errors from sending are converted by ErrorMapper before they reach ConfirmErrorHandler.
        Single map = ObservableUtils.applySchedulers(SingleErrorsKt.mapErrors(interactor.sendConfirmDocs(docSeries, docNumber, docIds, docType), ErrorMapper.instance));
        class ResultsHandler extends Lambda implements Function1 {
            ResultsHandler() {
                super(1);
            }

            /**
             * In single-document mode the list must hold exactly one element, or
             * CollectionsKt.single throws, for example on an empty list. This branch returns
             * without calling hideLoading, while the list branch hides it.
             */
            public final void accept(List<ConfirmResultModel> results) {
                if (singleDocument) {
                    DocumentConfirmView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(results);
                        view.showResult(CollectionsKt.single(results));
                        return;
                    }
                    return;
                }

                DocumentConfirmView view2 = getView();
                if (view2 != null) {
                    // The list of results is shown together with the ids and type it belongs to.
                    view2.showResults(true, docIds, docType, results);
                }
                DocumentConfirmView view3 = getView();
                if (view3 != null) {
                    view3.hideLoading();
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((List<ConfirmResultModel>) obj);
                return Unit.INSTANCE;
            }
        }
        class ConfirmErrorHandler extends Lambda implements Function1 {
            ConfirmErrorHandler() {
                super(1);
            }

            /**
             * With one document, the error is shown as a dialog; the action passed to it builds a
             * failed result. With several, only an error is shown.
             */
            public final void accept(final Throwable throwable) {
                if (singleDocument) {
                    BaseView view = getView();
                    if (view != null) {
                        Intrinsics.checkNotNull(throwable);
                        // shows a failed result for the first document once the dialog is handled
                        class FailedResultAction extends Lambda implements Function0 {
                            FailedResultAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                sendErrorToView();
                                return Unit.INSTANCE;
                            }

                            public final void sendErrorToView() {
                                DocumentConfirmView view = getView();
                                if (view != null) {
                                    String localizedMessage = throwable.getLocalizedMessage();
                                    // A throwable may have no message, so an empty string is put
                                    // in the result instead.
                                    if (localizedMessage == null) {
                                        localizedMessage = "";
                                    }
                                    // The result has the only document id and Unknown status; like
                                    // the success path, this needs exactly one id.
                                    view.showResult(new ConfirmResultModel(CollectionsKt.single(docIds), OrderStatus.Unknown.INSTANCE, localizedMessage));
                                }
                            }
                        }
                        view.showDialog2(ThrowableKt.toApiError(throwable, ResourceIds.error_confirm_documents), new FailedResultAction());
                    }
                } else {
                    // With several documents no result is built; only the mapped error with
                    // error_confirm_documents as the fallback is shown.
                    BaseView view2 = getView();
                    if (view2 != null) {
                        Intrinsics.checkNotNull(throwable);
                        view2.showError(ThrowableKt.toApiError(throwable, ResourceIds.error_confirm_documents));
                    }
                }
            }

            @Override
            public Object invoke(Object obj) {
                accept((Throwable) obj);
                return Unit.INSTANCE;
            }
        }
        // Success and failure are passed to the handler classes, which take the single or list
        // path by singleDocument.
        Disposable subscribe = map.subscribe(
            value -> new ResultsHandler().invoke(value),
            value -> new ConfirmErrorHandler().invoke(value)
        );

        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }
}
