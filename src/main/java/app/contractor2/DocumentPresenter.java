/*
 * Drives a document screen: it loads a document when a view attaches, checks its number, validates
 * and saves edits, and can sign them. Each operation is an RxJava chain whose disposable is
 * registered with the base presenter, and results reach the view only while getView() is non-null.
 * loadDocument starts a 1500 ms timer, after which shouldSkipSave compares the baseline and latest
 * snapshots kept by storePendingContent to decide whether closing needs a confirmation.
 * sendDocument validates through previewMedia, then handleSaveRequest and saveDocument render,
 * load parts, optionally sign, and pass the outcome to SaveResultHandler or the error path.
 */
package app.contractor2;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;

import documents.DocStatus;
import app.construction.model.DocumentData;
import app.construction.model.DocumentModelKt;
import model.FieldData;

import app.api2.MediaApi;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.document.model.DocValidateModel;
import app.document.model.DocumentTypes;
import app.model.enums.ThesaurusType;
import app.observable.ObservableValue;
import app.payment.warning.PaymentWarningItemModel;
import app.resources.ResourceIds;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import actions.DocAction;

import construction.presenter.ComponentType;

import kotlin.collections.MapsKt;

import banks.BankInfo;

import rx.errors.SingleErrorsKt;

import signkey.SignKeyParam;

import thesaurus2.BankThesaurusItem;

import ui.html.HtmlEntryMapper;

import version.SourceMerger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Unit;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class DocumentPresenter extends BasePresenter<ContractorAccountsView, MediaApi> {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LIMIT = 8;

    /**
     * Fixed per instance; docNumber is sent to the server only when action is EDIT, and while it
     * is non-null DocIdCapture records no created id.
     */
    private final String docType;
    private final String docNumber;
    private final DocAction action;

    /**
     * Set by startTimer; shouldSkipSave reports no changes while this is null or not yet disposed.
     */
    private Disposable timerSubscription;
    /**
     * Id of the document being saved; set in the signing step of saveDocument, cleared on save
     * failure, and preferred over docNumber by resolveDocId.
     */
    private String currentDocId;
    /**
     * firstComment is the comment from the first storePendingContent call, pendingComment the one
     * from the latest later call.
     */
    private String firstComment;
    private String pendingComment;
    /**
     * Content snapshots in the same way: the first call sets firstContent, and later calls replace
     * pendingContent.
     */
    private Map<String, ?> firstContent;
    private Map<String, ?> pendingContent;

    public DocumentPresenter(
            MediaApi interactor,
            String docType,
            String docNumber,
            DocAction action
    ) {
        super(interactor);
        this.docType = docType;
        this.docNumber = docNumber;
        this.action = action;
    }

    /**
     * Static bridges to private members; the helper classes in this package reach the view,
     * docNumber, canSignWith and handleSaveRequest through viewOf, getDocNumber, canSign and
     * runSave.
     */
    public static final boolean callAddDisposable(DocumentPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final void callValidateDocNumber(DocumentPresenter presenter, String number, boolean skipCheck) {
        presenter.validateDocNumber(number, skipCheck);
    }

    public static final void callStartTimer(DocumentPresenter presenter) {
        presenter.startTimer();
    }

    public static final DocAction getAction(DocumentPresenter presenter) {
        return presenter.action;
    }

    public static final String getDocNumber(DocumentPresenter presenter) {
        return presenter.docNumber;
    }

    public static final String getDocType(DocumentPresenter presenter) {
        return presenter.docType;
    }

    public static final MediaApi interactorOf(DocumentPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final ContractorAccountsView viewOf(DocumentPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean canSign(DocumentPresenter presenter, SignKeyParam signKeyParam) {
        return presenter.canSignWith(signKeyParam);
    }

    public static final void runSave(DocumentPresenter presenter, boolean signRequired, Map<String, ?> content, String clientComment, boolean closeOnSuccess) {
        presenter.handleSaveRequest(signRequired, content, clientComment, closeOnSuccess);
    }

    public static final void setCurrentDocId(DocumentPresenter presenter, String docId) {
        presenter.currentDocId = docId;
    }

    /**
     * With skipCheck true the warning is hidden without a server call; loadDocument passes the
     * response's isNumberUnique flag as skipCheck. Otherwise isMediaReady(number) decides, and its
     * Boolean goes straight to showNumberWarning.
     */
    private void validateDocNumber(String number, boolean skipCheck) {
        if (skipCheck) {
            ContractorAccountsView view = getView();
            if (view != null) {
                view.showNumberWarning(false);
                return;
            }
            return;
        }
        // Errors are first mapped by ThrowableMapperA, and the error consumer only hides the
        // warning instead of reporting the failure.
        Disposable d = ObservableUtils.compose(SingleErrorsKt.mapErrors(getInteractor().isMediaReady(number), ThrowableMapperA.INSTANCE)).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view2 = getView();
                if (view2 != null) {
                    view2.showNumberWarning((Boolean) obj);
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view2 = getView();
                if (view2 != null) {
                    view2.showNumberWarning(false);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        addDisposable(d);
    }

    /**
     * Emits once after 1500 ms and then calls showEmpty; the subscription is stored so
     * shouldSkipSave can check whether it has been disposed.
     */
    private void startTimer() {
        Single<Long> timer = Single.timer(1500L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(timer, "timer(...)");
        this.timerSubscription = ObservableUtils.compose(timer).subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view = DocumentPresenter.this.getView();
                if (view != null) {
                    view.showEmpty();
                }
            }
        });
    }

    /**
     * Called from attachView, so every attach reloads. Loading is shown on subscribe and hidden in
     * doFinally, which runs after success, error or disposal.
     */
    private void loadDocument() {
        Single<DocumentData> d = ObservableUtils.compose(SingleErrorsKt.mapErrors(getInteractor().loadMedia(this.docType, this.docNumber, this.action), ThrowableMapperB.INSTANCE)).doOnSubscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view = DocumentPresenter.this.getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }
        }).doFinally(() -> {
            ContractorAccountsView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        Disposable subscription = d.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                FieldData field;
                ObservableValue observable;
                DocumentData response = (DocumentData) obj;
                // The number check runs before the form is shown; a unique number skips the server
                // query.
                validateDocNumber(response.getNumber(), response.isNumberUnique());
                ContractorAccountsView view = getView();
                if (view != null) {
                    view.showFilter(response);
                }
                // In EDIT mode the NUM_DOC and DATE_DOC values are shown; a missing field,
                // observable or value becomes an empty string, so a form without DATE_DOC shows
                // its number with an empty date.
                if (action == DocAction.EDIT) {
                    String date = "";
                    String dateValue = null;
                    String number = ((field = DocumentModelKt.findField(response, "NUM_DOC")) == null || (observable = field.getObservable()) == null) ? null : (String) observable.getResolvedValue();
                    if (number == null) {
                        number = "";
                    }
                    FieldData dateField = DocumentModelKt.findField(response, "DATE_DOC");
                    if (dateField != null) {
                        ObservableValue observable2 = dateField.getObservable();
                        if (observable2 != null) {
                            dateValue = (String) observable2.getResolvedValue();
                        }
                    }
                    if (dateValue != null) {
                        date = dateValue;
                    }
                    ContractorAccountsView view2 = getView();
                    if (view2 != null) {
                        view2.showMessage(number, date);
                    }
                }
                // The timer starts only after a successful load; if loading fails,
                // timerSubscription stays null and shouldSkipSave returns false.
                startTimer();
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view = getView();
                if (view != null) {
                    // On a failed load the confirmation's action closes the screen through
                    // CloseViewAction.
                    view.showConfirmationById(ResourceIds.Hc, new CloseViewAction(DocumentPresenter.this));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Returns true when saveWithConfirmation should ask before closing. It calls showEmpty first,
     * then returns false while the timer subscription is null or undisposed. After that the result
     * is true if the view reports pending changes, or pendingComment is set and differs from
     * firstComment, or any pendingContent entry differs from firstContent's value for that key.
     */
    private final boolean shouldSkipSave() {
        ContractorAccountsView view = getView();
        if (view != null) {
            view.showEmpty();
        }
        Disposable d = this.timerSubscription;
        if (d == null) {
            return false;
        }
        if (!d.isDisposed()) {
            return false;
        }
        ContractorAccountsView view2 = getView();
        if (!(view2 != null && view2.hasPendingChanges()) && (this.pendingComment == null || Intrinsics.areEqual(this.pendingComment, this.firstComment))) {
            Map<String, ?> map = this.pendingContent;
            // Only keys present in pendingContent are compared, and a key missing from
            // firstContent counts as null. Example: firstContent {A=1} with pendingContent {A=2}
            // gives true; {A=1} gives false; a null or empty pendingContent gives false.
            if (map != null && !map.isEmpty()) {
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    Map<String, ?> baseline = this.firstContent;
                    if (!Intrinsics.areEqual(baseline != null ? baseline.get(key) : null, value)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    private final boolean canSignWith(SignKeyParam signKeyParam) {
        // True only for a non-null key whose type is not AuthMethod.TOKEN and for which
        // isMediaLocked(id) returns true; a null or TOKEN key short-circuits before the interactor
        // is called.
        return (signKeyParam == null || signKeyParam.getType() == AuthMethod.TOKEN || !getInteractor().isMediaLocked(signKeyParam.getId())) ? false : true;
    }

    /**
     * Without signing this saves at once; with signing it only calls showProgress, while
     * saveWithSignKey is the entry that calls saveDocument with signRequired true.
     */
    private final void handleSaveRequest(boolean signRequired, Map<String, ?> content, String clientComment, boolean closeOnSuccess) {
        if (!signRequired) {
            saveDocument(false, null, content, clientComment, closeOnSuccess);
            return;
        }
        ContractorAccountsView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * Chains rendering, part loading, optional signing and result handling into one Single. holder
     * is shared by DocIdCapture, SaveResultHandler and the error consumer and carries the id of a
     * document created by this attempt.
     */
    private final void saveDocument(final boolean signRequired, final SignKeyParam signKeyParam, Map<String, ?> content, String clientComment, final boolean closeOnSuccess) {
        final ObjectRef<String> holder = new ObjectRef<>();
        // docNumber is sent only in EDIT mode, so other actions render without an existing number.
        Single<String> media = getInteractor().renderMedia(DocumentTypes.Companion.resolveType(this.docType), this.action == DocAction.EDIT ? this.docNumber : null, content, clientComment);
        final Function1<String, Unit> captureDocId = new DocIdCapture(holder, this);
        Single<String> renderedDocId = media.doOnSuccess(docId -> captureDocId.invoke(docId));
        final Function1<String, SingleSource<? extends String>> loadDocumentParts = new Function1<String, SingleSource<? extends String>>() {
            @Override
            public final SingleSource<? extends String> invoke(String docId) {
                Intrinsics.checkNotNullParameter(docId, "docId");
                SourceMerger merger = SourceMerger.INSTANCE;
                CompletableSource[] sources = new CompletableSource[2];
                ContractorAccountsView view = getView();
                // docId must parse as a long; a NumberFormatException thrown inside this flatMap
                // function becomes an error of the chain and reaches the error consumer. With no
                // view attached the entry is null.
                sources[0] = view != null ? view.loadDetails(Long.parseLong(docId)) : null;
                ContractorAccountsView view2 = getView();
                sources[1] = view2 != null ? view2.loadItems(Long.parseLong(docId)) : null;
                // The same docId is emitted again only after the merged completables complete.
                return merger.merge(sources).toSingleDefault(docId);
            }
        };
        Single<String> s = renderedDocId.flatMap(docId -> loadDocumentParts.invoke(docId));
        final Function1<String, SingleSource<? extends Integer>> signDocument = new Function1<String, SingleSource<? extends Integer>>() {
            @Override
            public final SingleSource<? extends Integer> invoke(String docId) {
                Single<Integer> signEvents;
                Intrinsics.checkNotNullParameter(docId, "docId");
                // Recorded before signing so that showMessage, called from SaveResultHandler, can
                // resolve the id.
                currentDocId = docId.toString();
                // Without signing, or with a null key, 0 is emitted in place of an event count so
                // the success handler still runs.
                if (!signRequired || signKeyParam == null) {
                    signEvents = Single.just(0);
                    Intrinsics.checkNotNull(signEvents);
                } else {
                    MediaApi interactor = getInteractor();
                    signEvents = interactor.countMediaEvents(DocumentTypes.Companion.resolveType(docType), docId, signKeyParam.getId(), signKeyParam.getExternalId(), signKeyParam.getPassword(), signKeyParam.getStorageType(), signKeyParam.getType().getValue());
                }
                return signEvents;
            }
        };
        Single<Integer> s2 = s.flatMap(docId -> signDocument.invoke(docId));
        Intrinsics.checkNotNullExpressionValue(s2, "flatMap(...)");
        // Errors from any step are mapped by ThrowableMapperC; the loading indicator spans the
        // whole chain and is cleared in doFinally.
        Single<Integer> b = ObservableUtils.compose(SingleErrorsKt.mapErrors(s2, ThrowableMapperC.INSTANCE)).doOnSubscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }
        }).doFinally(() -> {
            ContractorAccountsView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        final Function1<Integer, Unit> handleSaveResult = new SaveResultHandler(holder, this, signRequired, signKeyParam, closeOnSuccess);
        Disposable subscription = b.subscribe(result -> handleSaveResult.invoke(result), new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // The error resource differs between signed and unsigned saves.
                if (signRequired) {
                    ContractorAccountsView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(error, ResourceIds.i3));
                    }
                } else {
                    ContractorAccountsView view2 = getView();
                    if (view2 != null) {
                        view2.showError(ThrowableKt.toApiError(error, ResourceIds.g3));
                    }
                }
                // Cleared so resolveDocId falls back to docNumber after a failed save.
                currentDocId = null;
                // A document created by this save attempt is removed again when the save fails.
                String createdDocId = holder.element;
                if (createdDocId != null) {
                    DocumentPresenter documentPresenter = DocumentPresenter.this;
                    // onErrorComplete swallows any failure of this cleanup, so nothing more is
                    // shown to the user.
                    Disposable cleanup = CompletableAdapter.adapt(documentPresenter.getInteractor().linkMedia(DocumentTypes.Companion.resolveType(documentPresenter.docType), createdDocId)).onErrorComplete().subscribe();
                    Intrinsics.checkNotNullExpressionValue(cleanup, "subscribe(...)");
                    documentPresenter.addDisposable(cleanup);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Applies defaults selected by mask bits: bit 1 sets signRequired to false, bit 2 signKeyParam
     * to null, bit 16 closeOnSuccess to false; content and comment are always passed through.
     */
    static void saveDocument$default(DocumentPresenter documentPresenter, boolean signRequired, SignKeyParam signKeyParam, Map map, String clientComment, boolean closeOnSuccess, int mask, Object marker) {
        documentPresenter.saveDocument((mask & 1) != 0 ? false : signRequired, (mask & 2) != 0 ? null : signKeyParam, map, clientComment, (mask & 16) != 0 ? false : closeOnSuccess);
    }

    /**
     * Validates content with previewMedia before saving. Errors take precedence over warnings:
     * non-empty errors go to setHeaders, otherwise warnings are shown with a SaveRetryAction that
     * saves when invoked, and only a result with neither proceeds to handleSaveRequest.
     */
    public final void sendDocument(final boolean signRequired, final Map<String, ?> content, final String clientComment, final boolean closeOnSuccess) {
        Single<DocValidateModel> media = getInteractor().previewMedia(DocumentTypes.Companion.resolveType(this.docType), this.action == DocAction.EDIT ? this.docNumber : null, content);
        final Function1<DocValidateModel, Unit> handleValidation = new Function1<DocValidateModel, Unit>() {
            @Override
            public final Unit invoke(DocValidateModel docValidateModel) {
                Map<String, ?> errors = docValidateModel.getErrors();
                Map<String, String> warnings = docValidateModel.getWarnings();
                if (!errors.isEmpty()) {
                    ContractorAccountsView view = getView();
                    if (view != null) {
                        // Copies the errors into an insertion-ordered map sized for them, casting
                        // each value to String.
                        Map<String, String> headers = new LinkedHashMap<>(MapsKt.mapCapacity(errors.size()));
                        for (Map.Entry<String, ?> entry : errors.entrySet()) {
                            headers.put(entry.getKey(), (String) entry.getValue());
                        }
                        view.setHeaders(headers);
                    }
                } else if (!warnings.isEmpty()) {
                    ContractorAccountsView view2 = getView();
                    if (view2 != null) {
                        HtmlEntryMapper mapper = HtmlEntryMapper.INSTANCE;
                        ArrayList<PaymentWarningItemModel> list = new ArrayList<>(warnings.size());
                        for (Map.Entry<String, String> entry : warnings.entrySet()) {
                            // Each warning entry becomes one PaymentWarningItemModel, in the map's
                            // iteration order.
                            list.add(mapper.map(entry));
                        }
                        view2.showWarnings(list, new SaveRetryAction(DocumentPresenter.this, signRequired, content, clientComment, closeOnSuccess));
                    }
                } else {
                    handleSaveRequest(signRequired, content, clientComment, closeOnSuccess);
                }
                return Unit.INSTANCE;
            }
        };
        Consumer onValidated = new Consumer() {
            @Override
            public final void accept(Object obj) {
                handleValidation.invoke((DocValidateModel) obj);
            }
        };
        // Errors are mapped by ThrowableMapperD; doOnEvent clears loading after success or error,
        // but unlike doFinally not when the subscription is disposed first.
        Single<DocValidateModel> d = ObservableUtils.compose(SingleErrorsKt.mapErrors(media, ThrowableMapperD.INSTANCE)).doOnSubscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ContractorAccountsView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }
        }).doOnEvent((result, error) -> {
            ContractorAccountsView view = getView();
            if (view != null) {
                view.setLoading(false);
            }
        });
        // Validation failures use their own resource id, separate from the two used by
        // saveDocument's error path.
        final Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable err) {
                ContractorAccountsView view = getView();
                if (view != null) {
                    view.showError(ThrowableKt.toApiError(err, ResourceIds.xd));
                }
                return Unit.INSTANCE;
            }
        };
        Consumer errorConsumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                onError.invoke((Throwable) obj);
            }
        };
        Disposable subscription = d.subscribe(onValidated, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    /**
     * Mask bit 1 sets signRequired to false, bit 4 sets clientComment to StringExtKt.getEmpty, bit
     * 8 sets closeOnSuccess to false. saveWithConfirmation passes mask 1 with closeOnSuccess true,
     * so it sends unsigned and closes on success.
     */
    public static void sendDocument$default(DocumentPresenter documentPresenter, boolean signRequired, Map map, String clientComment, boolean closeOnSuccess, int mask, Object marker) {
        documentPresenter.sendDocument((mask & 1) != 0 ? false : signRequired, map, (mask & 4) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : clientComment, (mask & 8) != 0 ? false : closeOnSuccess);
    }

    /**
     * A null bank leaves the component untouched; otherwise name, id and account go under the
     * Russian bank requisites keys.
     */
    public final void fillRussianBankRequisites(BankThesaurusItem bank, String componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        if (bank != null) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("bankNameFieldName", bank.getName());
            map.put("bankBicFieldName", bank.getId());
            map.put("bankAccountFieldName", bank.getAccount());
            ContractorAccountsView view = getView();
            if (view != null) {
                view.setComponentValues(ComponentType.BANK_ACCOUNT_REQUISITES_RU, componentName, map);
            }
        }
    }

    /**
     * The bank id goes under the BIC key for BANK_ACCOUNT_REQUISITES_SWIFT, under the SWIFT key
     * for BANK_REQUISITES_SWIFT, and is omitted for other types; the map is applied under the
     * parsed type.
     */
    public final void fillSwiftBankRequisites(BankInfo bank, String componentName, String componentType) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
        Intrinsics.checkNotNullParameter(componentType, "componentType");
        ComponentType type = ComponentType.Companion.fromValue(componentType);
        if (bank != null) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("bankNameFieldName", bank.getName());
            map.put("bankAddressFieldName", bank.getAddress());
            switch (type) {
                case BANK_ACCOUNT_REQUISITES_SWIFT:
                    map.put("bankBicFieldName", bank.getId());
                    break;
                case BANK_REQUISITES_SWIFT:
                    map.put("bankSwiftFieldName", bank.getId());
                    break;
                default:
                    break;
            }
            map.put("bankCountryCodeFieldName", bank.getCountryCode());
            map.put("bankCityFieldName", bank.getCity());
            ContractorAccountsView view = getView();
            if (view != null) {
                view.setComponentValues(type, componentName, map);
            }
        }
    }

    /**
     * The base class stores the view first, and then each attach starts a fresh loadDocument.
     */
    public void attachView(ContractorAccountsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadDocument();
    }

    /**
     * When shouldSkipSave returns true the view asks the user: yes sends the document unsigned
     * with closeOnSuccess true, no dismisses. Otherwise the view is dismissed at once, including
     * while the timer subscription is null or undisposed.
     */
    public final void saveWithConfirmation(final Map<String, ?> content, final String clientComment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        if (shouldSkipSave()) {
            ContractorAccountsView view = getView();
            if (view != null) {
                // With no view attached nothing is asked and the method returns without
                // dismissing.
                view.observeSelection(new Function1<Boolean, Unit>() {
                    @Override
                    public final Unit invoke(Boolean bool) {
                        boolean shouldSave = bool.booleanValue();
                        if (shouldSave) {
                            DocumentPresenter.sendDocument$default(DocumentPresenter.this, false, content, clientComment, true, 1, null);
                        } else {
                            ContractorAccountsView view2 = DocumentPresenter.this.getView();
                            if (view2 != null) {
                                view2.dismiss();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            return;
        }
        ContractorAccountsView view2 = getView();
        if (view2 != null) {
            view2.dismiss();
        }
    }

    /**
     * Shows the message, then opens a dialog for docType and the id from resolveDocId;
     * SaveResultHandler calls this after unsigned saves and rejected signing keys.
     */
    public final void showMessage(final int messageResId) {
        ContractorAccountsView view = getView();
        if (view != null) {
            view.showMessageById(messageResId);
        }
        ContractorAccountsView view2 = getView();
        if (view2 != null) {
            view2.showDialog(this.docType, resolveDocId());
        }
    }

    /**
     * Order is currentDocId, then docNumber, then an empty string, so the result is never null.
     */
    private final String resolveDocId() {
        String docId = this.currentDocId;
        if (docId == null) {
            docId = this.docNumber;
        }
        if (docId == null) {
            return "";
        }
        return docId;
    }

    /**
     * Signed save with closeOnSuccess false; it goes straight to saveDocument without the
     * previewMedia validation of sendDocument.
     */
    public final void saveWithSignKey(SignKeyParam signKeyParam, Map<String, ?> content, String clientComment) {
        Intrinsics.checkNotNullParameter(signKeyParam, "signKeyParam");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(clientComment, "clientComment");
        saveDocument(true, signKeyParam, content, clientComment, false);
    }

    /**
     * SWIFT shows a notice with title and message, RUSSIAN_SWIFT only the title, and every other
     * type an error by resource id.
     */
    public final void handleSignType(DocStatus param) {
        Intrinsics.checkNotNullParameter(param, "param");
        ThesaurusType thesaurusType = param.getThesaurusType();
        switch (thesaurusType) {
            case SWIFT:
                ContractorAccountsView view = getView();
                if (view != null) {
                    view.showNotice(param.getTitle(), param.getMessage());
                    return;
                }
                return;
            case RUSSIAN_SWIFT:
                ContractorAccountsView view2 = getView();
                if (view2 != null) {
                    view2.showTitle(param.getTitle());
                    return;
                }
                return;
            default:
                ContractorAccountsView view3 = getView();
                if (view3 != null) {
                    view3.showErrorById(ResourceIds.em);
                    return;
                }
                return;
        }
    }

    /**
     * The first call sets the baseline and later calls overwrite only the pending snapshot: calls
     * with {A=1}, then {A=2}, then {A=3} leave firstContent {A=1} and pendingContent {A=3}.
     */
    public final void storePendingContent(Map<String, ?> content, String comment) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(comment, "comment");
        if (this.firstContent == null) {
            this.firstContent = content;
            this.firstComment = comment;
            return;
        }
        this.pendingContent = content;
        this.pendingComment = comment;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
