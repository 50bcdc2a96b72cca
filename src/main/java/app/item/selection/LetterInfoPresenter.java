/*
 * Drives the letter creation screen. When a view attaches it loads field settings, recipients,
 * accounts and sign rights; it fills the view with a copied, edited or replied letter; and it
 * saves or signs the result. Each request is an RxJava Single whose result reaches the view only
 * if a view is still attached. The state shared between requests is the chosen recipient, the
 * account number, the letter type and a draft snapshot taken one second after a loaded letter is
 * shown. The save buttons first pass demo and input checks, then access checks, and end in
 * signLetter, which chains save, session cleanup and optional signing.
 */
package app.item.selection;

import com.melrinia.mobile.R;
import app.account.AccountSelectionCallback;
import app.account.select.Account;
import app.api2.SessionApi;
import app.attachment.AttachmentItemModel;
import app.attachment.LoadableFile;
import app.attachment.mapper.CounterpartyMapper;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.documents.DocAction;
import app.docs3.CopyDocParams;
import app.docs3.DocParams;
import app.docs3.EditDocParams;
import app.docs3.LetterSaveParam;
import app.docs3.ReplyDocParams;
import app.events.LetterCreateEvent;
import app.events5.EventRelay;
import config.FieldConfig;
import app.letter.mapper.RecipientListMapper;
import app.letter.model.LetterScreenModel;
import app.letter.recipient.LetterRecipientModel;
import logging.Logger;
import app.model.client.SystemProperties;
import app.model.enums.AttachmentViewType;
import app.model.ClientInfo;
import app.resources.ResourceProvider;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import app.reactive.RxErrorsKt;
import app.session.SessionManager;
import app.util.StringExtKt;
import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.StringCompanionObject;

import mail.mapper.MailMessageMapper;

import signkey.SignKeyParam;

/**
 * Presenter for ItemSelectionView that also receives picked accounts through
 * AccountSelectionCallback. The constructor gives the same SessionApi to the base class and keeps
 * it in letterCreateInteractor, so getInteractor() and that field are used side by side.
 */
public final class LetterInfoPresenter extends BasePresenter<ItemSelectionView, SessionApi> implements AccountSelectionCallback {
    /**
     * Read only for the WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE flag. Because Boolean.parseBoolean is
     * used, only the text true in any letter case enables account choice; a missing or other value
     * disables it.
     */
    private final SystemProperties clientProperties;
    /**
     * Fixed for the presenter's life. Its runtime class chooses the load path in loadAccountsList
     * (edit, reply, copy or new letter). When it is an EditDocParams it also supplies the document
     * id for every draft.
     */
    private final DocParams docParams;
    /**
     * Emits LetterCreateEvent once per successful save or sign, before the view's list is
     * refreshed.
     */
    private final EventRelay<LetterCreateEvent> letterCreateNotifier;
    private final ResourceProvider resourceManager;
    /**
     * Asked only whether the session is a demo, in runIfNotDemo.
     */
    private final SessionManager sessionManager;
    /**
     * Used by the helper classes for endSessions, cancelSession and countSessionEvents, and here
     * for loadLetter and the save request.
     */
    private final SessionApi letterCreateInteractor;
    /**
     * Starts empty. It is set from a loaded letter or a picked account, and cleared when the
     * chosen recipient has no accounts, or when a changed recipient's accounts fail to load. It
     * goes into every draft.
     */
    private String accountNumber;
    /**
     * Name of the first active account found by loadAccounts. Until that request answers it keeps
     * its initial value. For a new letter, loadAccountsList compares recipient names against it to
     * pick the starting page.
     */
    private String selectedAccountName;
    /**
     * Null until a loaded letter starts the one-second timer. isResendAvailable treats a null or
     * unfinished timer as meaning nothing has changed.
     */
    private Disposable timerSubscription;
    /**
     * The recipient currently chosen in the view, set through setLetter. While it is null,
     * createDraft returns null and the save buttons clear the search instead of saving.
     */
    private LetterRecipientModel letter = null;
    /**
     * Copied into each draft. setNeedSignature also mirrors it to the view's refreshing state.
     */
    private boolean needSignature = true;
    /**
     * Replaced by the second element of the field settings pair in loadLetter and sent with both
     * account lookups. A lookup that starts before that result arrives sends the initial value.
     */
    private String letterType;
    /**
     * The snapshot from createDraft taken by the timer. isResendAvailable compares a fresh draft
     * with it through equals; it may itself be null.
     */
    private LetterSaveParam draft = null;

    public LetterInfoPresenter(DocParams docParams, SessionApi letterCreateInteractor, SystemProperties clientProperties, ResourceProvider resourceManager, EventRelay<LetterCreateEvent> letterCreateNotifier, SessionManager sessionManager) {
        super(letterCreateInteractor);
        this.docParams = docParams;
        this.letterCreateInteractor = letterCreateInteractor;
        this.clientProperties = clientProperties;
        this.resourceManager = resourceManager;
        this.letterCreateNotifier = letterCreateNotifier;
        this.sessionManager = sessionManager;
        // All three string fields start from StringExtKt.empty, the same value loadLetterStatus
        // restores when a recipient has no accounts.
        this.accountNumber = StringExtKt.empty(StringCompanionObject.INSTANCE);
        this.selectedAccountName = StringExtKt.empty(StringCompanionObject.INSTANCE);
        this.letterType = StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * Takes the first active account among the session tags and keeps its name.
     * loadAccountsList uses that name to preselect a recipient for a new letter. Both requests run
     * at the same time, so the name only helps if the accounts answer first.
     */
    private final void loadAccounts() {
        // Passes null where loadLetterStatus passes a recipient id, together with the current
        // letter type.
        Single singleA = ObservableUtils.applySchedulers(getInteractor().listSessionTags(null, this.letterType));
        Function1 accountFinder = AccountFinder.INSTANCE;
        // AccountFinder throws when no account is active. That error goes to AccountErrorHandler,
        // and selectedAccountName keeps its previous value.
        Single singleB = singleA.map(obj -> loadAccounts$lambda$0(accountFinder, obj));
        final class AccountSelectHandler extends Lambda implements Function1 {
            AccountSelectHandler() {
                super(1);
            }

            /**
             * Keeps only the account's name. The account number is not touched here; it changes
             * only when a letter loads, an account is picked or a recipient's accounts are
             * reloaded.
             */
            public final void onAccountLoaded(Account account) {
                LetterInfoPresenter.access$setSelectedAccountName(LetterInfoPresenter.this, account.getName());
            }

            @Override
            public Object invoke(Object p1) {
                onAccountLoaded((Account) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 function1 = new AccountSelectHandler();
        Consumer consumer = obj -> loadAccounts$lambda$1(function1, obj);
        final class AccountErrorHandler extends Lambda implements Function1 {
            AccountErrorHandler() {
                super(1);
            }

            /**
             * Errors are dropped without a message. The preselection in loadAccountsList then
             * compares names against the unchanged selectedAccountName.
             */
            public final void onAccountError(Throwable error) {
            }

            @Override
            public Object invoke(Object p1) {
                onAccountError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 function12 = new AccountErrorHandler();
        Disposable disposableA = singleB.subscribe(consumer, obj -> loadAccounts$lambda$2(function12, obj));
        addDisposable(disposableA);
    }

    /**
     * These static bridges let the Kotlin Function1 objects serve as RxJava mapping functions and
     * consumers. Each only forwards its argument and casts the result where one is returned.
     */
    private static final Account loadAccounts$lambda$0(Function1 tmp0, Object p0) {
        return (Account) tmp0.invoke(p0);
    }

    private static final void loadAccounts$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadAccounts$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Loads the field settings for the letter type: a pair holding field configs by code and the
     * letter type. The loading flag is set on subscribe and cleared in doFinally, so it is reset
     * after success, error or disposal of this request.
     */
    private final void loadLetter() {
        // Errors pass through LetterErrorTranslator, so the dialog's message comes from the mapped
        // AppException whenever ErrorMapper recognises the error.
        Single singleA = ObservableUtils.applySchedulers(RxErrorsKt.mapErrors(this.letterCreateInteractor.loadSessionOwner("letter"), LetterErrorTranslator.INSTANCE));
        final class LetterLoadingStarter extends Lambda implements Function1 {
            LetterLoadingStarter() {
                super(1);
            }

            public final void onSubscribed(Disposable disposable) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onSubscribed((Disposable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new LetterLoadingStarter();
        LetterInfoPresenter presenter = this;
        // The same setLoading flag is used by loadAccountsList and signLetter. Each request sets
        // it on subscribe and clears it when that request ends.
        Single singleB = singleA.doOnSubscribe(obj -> loadLetter$lambda$0(loadingStarter, obj)).doFinally(() -> loadLetter$lambda$1(presenter));
        final class FieldConfigsHandler extends Lambda implements Function1 {
            FieldConfigsHandler() {
                super(1);
            }

            public final void onFieldConfigsLoaded(Pair<? extends Map<String, FieldConfig>, String> pair) {
                Map<String, FieldConfig> fields = pair.component1();
                String type = pair.component2();
                // From here on both account lookups send this type. A lookup already started keeps
                // the value it was created with.
                LetterInfoPresenter.access$setLetterType(LetterInfoPresenter.this, type);
                // A code missing from the map yields null, and the view then receives null for
                // that field. The subject config is passed first and the body config second.
                FieldConfig bodyConfig = fields.get("LETTER_BODY");
                FieldConfig subjectConfig = fields.get("SUBJ_LETTER");
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.showDateRange(subjectConfig, bodyConfig);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onFieldConfigsLoaded((Pair) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 fieldConfigsHandler = new FieldConfigsHandler();
        Consumer consumer = obj -> loadLetter$lambda$2(fieldConfigsHandler, obj);
        final class FieldConfigsErrorHandler extends Lambda implements Function1 {
            FieldConfigsErrorHandler() {
                super(1);
            }

            public final void onFieldConfigsError(Throwable error) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    // toMessage gets the settings-specific fallback text. The action attached to
                    // the dialog only sets the view's loading state when invoked.
                    itemSelectionView.showErrorDialog(ThrowableKt.toMessage(error, R.string.rot_local_error_letter_settings), new RetryLoadLetterAction(LetterInfoPresenter.this));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onFieldConfigsError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new FieldConfigsErrorHandler();
        Disposable disposableA = singleB.subscribe(consumer, obj -> loadLetter$lambda$3(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final void loadLetter$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadLetter$lambda$1(LetterInfoPresenter presenter) {
        ItemSelectionView itemSelectionView = presenter.getView();
        if (itemSelectionView != null) {
            itemSelectionView.setLoading(false);
        }
    }

    private static final void loadLetter$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadLetter$lambda$3(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Copy path: loads the source document by id, maps it with MailMessageMapper, shows it,
     * selects its recipient in the list and starts the draft timer. Attachments are not applied on
     * this path.
     */
    private final void loadLetterForAccount(DocParams docParams, List<LetterRecipientModel> list) {
        // This id belongs to the source letter and does not go into drafts, because createDraft
        // takes a document id only from EditDocParams.
        Single singleLoadSessionInfo = getInteractor().loadSessionInfo(docParams.getDocId());
        Function1 mapper = new DocModelMapper(MailMessageMapper.INSTANCE);
        Single singleMap = singleLoadSessionInfo.map(obj -> loadLetterForAccount$lambda$0(mapper, obj));
        Single singleScheduled = ObservableUtils.applySchedulers(singleMap);
        final class CopiedLetterHandler extends Lambda implements Function1 {
            CopiedLetterHandler() {
                super(1);
            }

            public final void onLetterLoaded(LetterScreenModel model) {
                // The loaded account number replaces whatever was chosen before and goes into
                // every later draft unless an account is picked afterwards.
                LetterInfoPresenter.access$setAccountNumber(LetterInfoPresenter.this, model.getAccountNumber());
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.showAmountInput(model);
                }
                // Linear search for the first recipient whose org id and branch id both match the
                // letter's; Intrinsics.areEqual treats two nulls as equal. Example: for the list
                // [A(org 1, branch 2), B(org 1, branch 3)] and a letter for org 1, branch 3, the
                // index ends at 1. With no match the iterator runs out and the index becomes -1.
                Iterator<LetterRecipientModel> iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    LetterRecipientModel recipient = iterator.next();
                    if (Intrinsics.areEqual(recipient.getOrgId(), model.getRecipientOrgId()) && Intrinsics.areEqual(recipient.getBranchId(), model.getRecipientBranchId())) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, index);
                    }
                } else {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, 0);
                    }
                }
                // The timer starts only after the view is filled, so the snapshot taken a second
                // later reflects the loaded letter.
                LetterInfoPresenter.access$startTimer(LetterInfoPresenter.this);
            }

            @Override
            public Object invoke(Object p1) {
                onLetterLoaded((LetterScreenModel) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 letterHandler = new CopiedLetterHandler();
        Consumer consumer = obj -> loadLetterForAccount$lambda$1(letterHandler, obj);
        final class CopiedLetterErrorHandler extends Lambda implements Function1 {
            CopiedLetterErrorHandler() {
                super(1);
            }

            public final void onLetterError(Throwable error) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    // The attached action only sets the view's loading state when invoked.
                    itemSelectionView.showErrorDialog(ThrowableKt.toMessage(error, R.string.rot_local_error_letter_load), new RetryDocsAction(LetterInfoPresenter.this));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onLetterError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new CopiedLetterErrorHandler();
        Disposable disposableA = singleScheduled.subscribe(consumer, obj -> loadLetterForAccount$lambda$2(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final LetterScreenModel loadLetterForAccount$lambda$0(Function1 tmp0, Object p0) {
        return (LetterScreenModel) tmp0.invoke(p0);
    }

    private static final void loadLetterForAccount$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadLetterForAccount$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Edit path: the same load and recipient search as the copy path. Before starting the timer it
     * also fills the attachment list and hands the attachment ids to the view's removeItems.
     */
    private final void loadLetterForAccountAlt(DocParams docParams, List<LetterRecipientModel> list) {
        Single singleLoadSessionInfo = getInteractor().loadSessionInfo(docParams.getDocId());
        Function1 mapper = new DocModelMapperB(MailMessageMapper.INSTANCE);
        Single singleMap = singleLoadSessionInfo.map(obj -> loadLetterForAccountAlt$lambda$0(mapper, obj));
        Single singleScheduled = ObservableUtils.applySchedulers(singleMap);
        final class EditedLetterHandler extends Lambda implements Function1 {
            EditedLetterHandler() {
                super(1);
            }

            public final void onLetterLoaded(LetterScreenModel model) {
                LetterInfoPresenter.access$setAccountNumber(LetterInfoPresenter.this, model.getAccountNumber());
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.showAmountInput(model);
                }
                Iterator<LetterRecipientModel> iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    LetterRecipientModel recipient = iterator.next();
                    if (Intrinsics.areEqual(recipient.getOrgId(), model.getRecipientOrgId()) && Intrinsics.areEqual(recipient.getBranchId(), model.getRecipientBranchId())) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, index);
                    }
                } else {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, 0);
                    }
                }
                // applyLetterItems shows the attachments first, then applyAttachmentIds passes the
                // same attachments' ids to removeItems. Both are called before the timer, so the
                // snapshot is taken after both view calls.
                LetterInfoPresenter.access$applyLetterItems(LetterInfoPresenter.this, model.getAttachments());
                LetterInfoPresenter.access$applyAttachmentIds(LetterInfoPresenter.this, model.getAttachments());
                LetterInfoPresenter.access$startTimer(LetterInfoPresenter.this);
            }

            @Override
            public Object invoke(Object p1) {
                onLetterLoaded((LetterScreenModel) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 letterHandler = new EditedLetterHandler();
        Consumer consumer = obj -> loadLetterForAccountAlt$lambda$1(letterHandler, obj);
        final class EditedLetterErrorHandler extends Lambda implements Function1 {
            EditedLetterErrorHandler() {
                super(1);
            }

            public final void onLetterError(Throwable error) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    // This path's error dialog gets its own action, which also only sets the
                    // view's loading state.
                    itemSelectionView.showErrorDialog(ThrowableKt.toMessage(error, R.string.rot_local_error_letter_load), new RetryDocsSignAction(LetterInfoPresenter.this));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onLetterError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new EditedLetterErrorHandler();
        Disposable disposableA = singleScheduled.subscribe(consumer, obj -> loadLetterForAccountAlt$lambda$2(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final LetterScreenModel loadLetterForAccountAlt$lambda$0(Function1 tmp0, Object p0) {
        return (LetterScreenModel) tmp0.invoke(p0);
    }

    private static final void loadLetterForAccountAlt$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadLetterForAccountAlt$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Reply path: loads the source letter and the current session in parallel and zips them.
     * ReplyModelBuilder then turns the pair into a new reply model, which is shown like on the
     * other paths. If either request fails, the zip fails and the reply error dialog appears.
     */
    private final void loadSignedLetter(DocParams docParams, List<LetterRecipientModel> list) {
        Single singleLoadSessionInfo = getInteractor().loadSessionInfo(docParams.getDocId());
        Function1 mapper = new DocModelMapperC(MailMessageMapper.INSTANCE);
        Single singleMap = singleLoadSessionInfo.map(obj -> loadSignedLetter$lambda$0(mapper, obj));
        Singles singles = Singles.INSTANCE;
        Single<ClientInfo> singleCurrentSession = getInteractor().currentSession();
        // subscribeOn(io) on each side lets both requests run at the same time instead of one
        // after the other inside zip.
        Single singleMapOnIo = singleMap.subscribeOn(Schedulers.io());
        Single<ClientInfo> singleSessionOnIo = singleCurrentSession.subscribeOn(Schedulers.io());
        Single singleZipped = ObservableUtils.applySchedulers(singles.zip(singleMapOnIo, singleSessionOnIo));
        final class ReplyModelBuilder extends Lambda implements Function1 {
            ReplyModelBuilder() {
                super(1);
            }

            /**
             * Builds the reply from the source letter. The current client's name and the source
             * sender's name fill two name fields, the source branch id is kept, the number and
             * date texts quote the source letter, and the letter date becomes the current time.
             */
            public final LetterScreenModel buildReply(Pair<LetterScreenModel, ClientInfo> pair) {
                LetterScreenModel model = pair.component1();
                ClientInfo session = pair.component2();
                String clientName = session.getClient().getName();
                String senderName = model.getSenderName();
                String recipientBranchId = model.getRecipientBranchId();
                // Example: with the label text L and source number 15, numberText is "L 15". The
                // date label is joined to the formatted date with no separator.
                String numberText = LetterInfoPresenter.access$getResourceManager(LetterInfoPresenter.this).getString(R.string.rot_letter_reply_number) + " " + model.getNumber();
                String dateText = LetterInfoPresenter.access$getResourceManager(LetterInfoPresenter.this).getString(R.string.rot_letter_reply_date) + app.util.DateUtils.formatDate(model.getDate());
                // Calendar.getInstance() uses the device's default time zone and locale, and the
                // time is taken when the mapping runs.
                Date time = Calendar.getInstance().getTime();
                return LetterScreenModel.copy$default(model, "", null, clientName, senderName, recipientBranchId, null, numberText, dateText, 0, false, false, false, time, null, 0, 0, null,
                        null, 257826, null);
            }

            @Override
            public Object invoke(Object p1) {
                return buildReply((Pair) p1);
            }
        }
        Function1 replyBuilder = new ReplyModelBuilder();
        Single singleB = singleZipped.map(obj -> loadSignedLetter$lambda$1(replyBuilder, obj));
        final class ReplyLetterHandler extends Lambda implements Function1 {
            ReplyLetterHandler() {
                super(1);
            }

            public final void onLetterLoaded(LetterScreenModel model) {
                // The account number is taken from the built reply model, so it comes out of
                // copy$default, not straight from the source document.
                LetterInfoPresenter.access$setAccountNumber(LetterInfoPresenter.this, model.getAccountNumber());
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.showAmountInput(model);
                }
                Iterator<LetterRecipientModel> iterator = list.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    LetterRecipientModel recipient = iterator.next();
                    if (Intrinsics.areEqual(recipient.getOrgId(), model.getRecipientOrgId()) && Intrinsics.areEqual(recipient.getBranchId(), model.getRecipientBranchId())) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, index);
                    }
                } else {
                    ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (view != null) {
                        view.showItemsPage(list, 0);
                    }
                }
                LetterInfoPresenter.access$startTimer(LetterInfoPresenter.this);
            }

            @Override
            public Object invoke(Object p1) {
                onLetterLoaded((LetterScreenModel) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 letterHandler = new ReplyLetterHandler();
        Consumer consumer = obj -> loadSignedLetter$lambda$2(letterHandler, obj);
        final class ReplyLetterErrorHandler extends Lambda implements Function1 {
            ReplyLetterErrorHandler() {
                super(1);
            }

            public final void onLetterError(Throwable error) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    // The reply path's error dialog gets its own action, which only sets the
                    // view's loading state.
                    itemSelectionView.showErrorDialog(ThrowableKt.toMessage(error, R.string.rot_local_error_letter_load), new RetrySignAction(LetterInfoPresenter.this));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onLetterError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new ReplyLetterErrorHandler();
        Disposable disposableA = singleB.subscribe(consumer, obj -> loadSignedLetter$lambda$3(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final LetterScreenModel loadSignedLetter$lambda$0(Function1 tmp0, Object p0) {
        return (LetterScreenModel) tmp0.invoke(p0);
    }

    private static final LetterScreenModel loadSignedLetter$lambda$1(Function1 tmp0, Object p0) {
        return (LetterScreenModel) tmp0.invoke(p0);
    }

    private static final void loadSignedLetter$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadSignedLetter$lambda$3(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * forSigning true means the sign path and false means a plain save; it chooses the error texts and
     * what happens after saving. The chain saves, records the new id, links the recipient, syncs
     * attachments, then signs if a key is given. Failure after creation deletes the new document.
     */
    final void signLetter(boolean forSigning, SignKeyParam signKeyParam) {
        // createDraft returns null when no recipient is chosen. The method then shows an error
        // chosen by forSigning and sends no request.
        LetterSaveParam draftParams = createDraft();
        if (draftParams == null) {
            if (forSigning) {
                ItemSelectionView itemSelectionView = getView();
                if (itemSelectionView != null) {
                    itemSelectionView.showErrorRes(R.string.rot_local_error_draft);
                }
            } else {
                ItemSelectionView itemSelectionView2 = getView();
                if (itemSelectionView2 != null) {
                    itemSelectionView2.showErrorRes(R.string.brg_local_error_document);
                }
            }
            return;
        }
        // holds the id of the created document until the save chain completes
        Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
        // The save request emits the document id that every later step receives.
        Single singleSave = this.letterCreateInteractor.sessionKeyOf(draftParams);
        Function1 draftNameCapture = new DraftNameCapture(objectRef, this);
        // doOnSuccess records the id before flatMap continues, so a failure in any later step can
        // still find the document to cancel.
        Single singleP = singleSave.doOnSuccess(obj -> signLetter$lambda$2(draftNameCapture, obj));
        Function1 docIdSignatureMapper = new DocIdSignatureMapper(draftParams, this);
        Single singleS = singleP.flatMap(obj -> signLetter$lambda$3(docIdSignatureMapper, obj));
        Function1 signRequestMapper = new SignRequestMapper(forSigning, signKeyParam, this);
        // SignRequestMapper decides whether the last step signs or just emits 0.
        Single singleS2 = singleS.flatMap(obj -> signLetter$lambda$4(signRequestMapper, obj));
        // SignErrorTranslator wraps the whole chain, so errors from saving, session cleanup and
        // signing all reach LetterSaveErrorHandler in translated form.
        Single singleA = ObservableUtils.applySchedulers(RxErrorsKt.mapErrors(singleS2, SignErrorTranslator.INSTANCE));
        final class SignLoadingStarter extends Lambda implements Function1 {
            SignLoadingStarter() {
                super(1);
            }

            public final void onSubscribed(Disposable disposable) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onSubscribed((Disposable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new SignLoadingStarter();
        LetterInfoPresenter presenter = this;
        Single singleO = singleA.doOnSubscribe(obj -> signLetter$lambda$5(loadingStarter, obj)).doFinally(() -> signLetter$lambda$6(presenter));
        final class LetterSavedHandler extends Lambda implements Function1 {
            LetterSavedHandler() {
                super(1);
            }

            public final void onLetterSaved(Integer result) {
                // Listeners are notified first. Clearing the ref then marks the saved document as
                // kept, so the cleanup in the failure handler never sees it.
                LetterInfoPresenter.access$getLetterCreateNotifier(LetterInfoPresenter.this).emit(LetterCreateEvent.INSTANCE);
                objectRef.element = null;
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.refreshList();
                }
                // With forSigning, a key that passes isSignKeyUsable opens the sign dialog. A null
                // key, a TOKEN key or a key without an active session shows the signed message
                // through showErrorMessage instead. A plain save shows the saved message.
                if (forSigning) {
                    SignKeyParam key = signKeyParam;
                    if (key != null && LetterInfoPresenter.access$isSignKeyUsable(LetterInfoPresenter.this, key)) {
                        ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                        if (view != null) {
                            view.showSignDialog(signKeyParam);
                        }
                    } else {
                        LetterInfoPresenter.this.showErrorMessage(R.string.rot_letter_signed);
                    }
                } else {
                    LetterInfoPresenter.this.showErrorMessage(R.string.rot_letter_saved);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onLetterSaved((Integer) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 savedHandler = new LetterSavedHandler();
        Consumer consumer = obj -> signLetter$lambda$0(savedHandler, obj);
        final class LetterSaveErrorHandler extends Lambda implements Function1 {
            LetterSaveErrorHandler() {
                super(1);
            }

            private static final void ignoreCompletion() {
            }

            private static final void invokeSafe(Function1 tmp0, Object p0) {
                tmp0.invoke(p0);
            }

            /**
             * The fallback text is chosen by forSigning, matching the texts used when no draft
             * could be built.
             */
            public final void onSaveFailed(Throwable error) {
                if (forSigning) {
                    ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (itemSelectionView != null) {
                        itemSelectionView.showError(ThrowableKt.toMessage(error, R.string.rot_local_error_draft));
                    }
                } else {
                    ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (itemSelectionView != null) {
                        itemSelectionView.showError(ThrowableKt.toMessage(error, R.string.brg_local_error_document));
                    }
                }
                String docId = objectRef.element;
                // Null when the save never emitted an id, or when DraftNameCapture left it null
                // because the presenter edits an existing document.
                if (docId != null) {
                    LetterInfoPresenter owner = LetterInfoPresenter.this;
                    // removes the document created before the failure
                    Completable completable = CompletableAdapter.applySchedulers(owner.getLetterCreateInteractor().cancelSession(docId));
                    Action action = () -> ignoreCompletion();
                    Function1 ignoreError = IgnoreErrorHandler.INSTANCE;
                    // The cleanup's completion and its errors are both ignored. Its disposable is
                    // still added to the presenter's disposables.
                    Disposable disposable = completable.subscribe(action, obj -> invokeSafe(ignoreError, obj));
                    LetterInfoPresenter.access$addDisposable(owner, disposable);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onSaveFailed((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 saveErrorHandler = new LetterSaveErrorHandler();
        Disposable disposableA = singleO.subscribe(consumer, obj -> signLetter$lambda$1(saveErrorHandler, obj));
        addDisposable(disposableA);
    }

    private static final void signLetter$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void signLetter$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void signLetter$lambda$2(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final SingleSource signLetter$lambda$3(Function1 tmp0, Object p0) {
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final SingleSource signLetter$lambda$4(Function1 tmp0, Object p0) {
        return (SingleSource) tmp0.invoke(p0);
    }

    private static final void signLetter$lambda$5(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void signLetter$lambda$6(LetterInfoPresenter presenter) {
        ItemSelectionView itemSelectionView = presenter.getView();
        if (itemSelectionView != null) {
            itemSelectionView.setLoading(false);
        }
    }

    /**
     * Asks whether the letter type allows SIGN and passes the answer to the view's
     * setSearchEnabled. An error leaves the view unchanged, with no message.
     */
    private final void checkSignAvailability() {
        Single singleA = ObservableUtils.applySchedulers(getInteractor().checkAccess("letter", DocAction.SIGN));
        final class SignAvailabilityHandler extends Lambda implements Function1 {
            SignAvailabilityHandler() {
                super(1);
            }

            public final void onSignAvailability(Boolean available) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.setSearchEnabled(available);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onSignAvailability((Boolean) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 availabilityHandler = new SignAvailabilityHandler();
        Consumer consumer = obj -> checkSignAvailability$lambda$0(availabilityHandler, obj);
        final class SignAvailabilityErrorHandler extends Lambda implements Function1 {
            SignAvailabilityErrorHandler() {
                super(1);
            }

            public final void onSignAvailabilityError(Throwable error) {
            }

            @Override
            public Object invoke(Object p1) {
                onSignAvailabilityError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new SignAvailabilityErrorHandler();
        Disposable disposableA = singleA.subscribe(consumer, obj -> checkSignAvailability$lambda$1(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final void checkSignAvailability$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void checkSignAvailability$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    // remembers the draft state one second after the letter was shown
    private final void startTimer() {
        Single<Long> singleN = Single.timer(1L, TimeUnit.SECONDS);
        Single singleA = ObservableUtils.applySchedulers(singleN);
        final class DraftSnapshotHandler extends Lambda implements Function1 {
            DraftSnapshotHandler() {
                super(1);
            }

            /**
             * The snapshot is whatever createDraft returns at that moment, including null if no
             * recipient has been chosen yet.
             */
            public final void onTimerFinished(long ticks) {
                LetterInfoPresenter presenter = LetterInfoPresenter.this;
                LetterInfoPresenter.access$setDraft(presenter, LetterInfoPresenter.access$createDraft(presenter));
            }

            @Override
            public Object invoke(Object p1) {
                onTimerFinished(((Number) p1).longValue());
                return Unit.INSTANCE;
            }
        }
        Function1 snapshotHandler = new DraftSnapshotHandler();
        // Kept in a field rather than added to the disposables, so that isResendAvailable can ask
        // whether the timer has finished.
        this.timerSubscription = singleA.subscribe(obj -> startTimer$lambda$0(snapshotHandler, obj));
    }

    private static final void startTimer$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Builds save parameters from the presenter state and the view's current text. The document id
     * is set only for EditDocParams; the other values are the chosen recipient, the search query
     * and title text (empty when there is no view or the text is null), the account number, the
     * signature flag and the recipient's branch id.
     */
    private final LetterSaveParam createDraft() {
        LetterRecipientModel letterRecipientModel = this.letter;
        if (letterRecipientModel == null) {
            return null;
        }
        DocParams docParams = this.docParams;
        // Any other params, null included, leave the document id null, which DraftNameCapture
        // relies on when deciding whether a failed save may be cancelled.
        EditDocParams editDocParams = docParams instanceof EditDocParams ? (EditDocParams) docParams : null;
        ItemSelectionView itemSelectionView = getView();
        String strMg = itemSelectionView != null ? itemSelectionView.getSearchQuery() : null;
        if (strMg == null) {
            strMg = "";
        }
        ItemSelectionView itemSelectionView2 = getView();
        String strBg = itemSelectionView2 != null ? itemSelectionView2.getTitleText() : null;
        return new LetterSaveParam(editDocParams != null ? editDocParams.getDocId() : null, letterRecipientModel, strMg, strBg == null ? "" : strBg, this.accountNumber, this.needSignature, letterRecipientModel.getBranchId());
    }

    // true when the timer has passed and the letter differs from the remembered draft
    private final boolean isResendAvailable() {
        Disposable disposable = this.timerSubscription;
        // Null means no letter has been loaded yet. Not yet disposed means the one-second snapshot
        // has not been taken. In both cases nothing counts as changed.
        if (disposable == null || !disposable.isDisposed()) {
            return false;
        }
        // Relies on LetterSaveParam.equals. Two nulls compare equal, so with no recipient both
        // before and now, the check falls through to the search test.
        if (!Intrinsics.areEqual(createDraft(), this.draft)) {
            return true;
        }
        ItemSelectionView itemSelectionView = getView();
        // Even with an unchanged draft, an active search on the view makes the result true.
        return itemSelectionView != null && itemSelectionView.isSearchActive();
    }

    /**
     * Maps each attachment through CounterpartyMapper to an AttachmentItemModel, copies each with
     * a UriSource view type built from null, and shows the result with showPaymentTypes. Nothing
     * happens without an attached view.
     */
    private final void applyLetterItems(List<LetterScreenModel.LetterAttachment> list) {
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            Iterable<LetterScreenModel.LetterAttachment> itemsIn = list;
            CounterpartyMapper counterpartyMapper = CounterpartyMapper.INSTANCE;
            // collectionSizeOrDefault sizes each list from the input's size, or 10 when the
            // Iterable is not a Collection.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemsIn, 10));
            Iterator it = itemsIn.iterator();
            while (it.hasNext()) {
                // The cast requires every attachment to be a LoadableFile; any other element
                // throws ClassCastException and stops the whole mapping.
                arrayList2.add(counterpartyMapper.map((LoadableFile) it.next()));
            }
            ArrayList<AttachmentItemModel> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                arrayList3.add(AttachmentItemModel.copy$default((AttachmentItemModel) it2.next(), 0L, null, 0L, null, new AttachmentViewType.UriSource(null), null, null, 111, null));
            }
            itemSelectionView.showPaymentTypes(arrayList3);
        }
    }

    /**
     * A key qualifies only if it is non-null, not of type TOKEN, and has an active session
     * according to the interactor. Because && evaluates left to right, a null or TOKEN key never
     * reaches the session check.
     */
    private final boolean isSignKeyUsable(SignKeyParam signKeyParam) {
        return signKeyParam != null && signKeyParam.getType() != AuthMethod.TOKEN && getInteractor().isSessionActive(signKeyParam.getId());
    }

    /**
     * Asks the user to confirm. Yes runs a plain save with no key; no sets the view's loading
     * state. Without an attached view no dialog appears and no save starts.
     */
    private final void showRetryDialog(int dialogTitle, Integer dialogMessage) {
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            final class RetryDialogHandler extends Lambda implements Function1 {
                RetryDialogHandler() {
                    super(1);
                }

                public final void onDialogResult(boolean confirmed) {
                    if (confirmed) {
                        // signLetter$default with mask 2 resolves to signLetter(false, null).
                        LetterInfoPresenter.signLetter$default(LetterInfoPresenter.this, false, null, 2, null);
                    } else {
                        ItemSelectionView view = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    // Unboxing a null Boolean from the view would throw NullPointerException.
                    onDialogResult((Boolean) p1);
                    return Unit.INSTANCE;
                }
            }
            itemSelectionView.askConfirmation(dialogTitle, dialogMessage, new RetryDialogHandler());
        }
    }

    /**
     * Loads the accounts of the given recipient for the current letter type. The view then gets
     * the list together with the recipient id, the current account number and the letter type.
     */
    private final void loadLetterStatus(LetterRecipientModel recipient, boolean recipientChanged) {
        Single singleA = ObservableUtils.applySchedulers(getInteractor().listSessionTags(recipient.getId(), this.letterType));
        final class RecipientAccountsHandler extends Lambda implements Function1 {
            RecipientAccountsHandler() {
                super(1);
            }

            public final void onAccountsLoaded(List<Account> list) {
                // An empty list resets the account number before the view reads it, so the view
                // receives the reset value together with the empty list.
                if (list.isEmpty()) {
                    LetterInfoPresenter.access$setAccountNumber(LetterInfoPresenter.this, StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.showFilterResults(list, recipient.getId(), LetterInfoPresenter.access$getAccountNumber(LetterInfoPresenter.this), LetterInfoPresenter.access$getLetterType(LetterInfoPresenter.this));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onAccountsLoaded((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 accountsHandler = new RecipientAccountsHandler();
        Consumer consumer = obj -> loadLetterStatus$lambda$0(accountsHandler, obj);
        final class RecipientAccountsErrorHandler extends Lambda implements Function1 {
            RecipientAccountsErrorHandler() {
                super(1);
            }

            /**
             * When the recipient was changed, an error clears the account, as an empty list does;
             * the letter's own recipient keeps its account. The picker keeps its previous contents.
             */
            public final void onAccountsError(Throwable error) {
                if (recipientChanged) {
                    LetterInfoPresenter.access$setAccountNumber(LetterInfoPresenter.this, StringExtKt.empty(StringCompanionObject.INSTANCE));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onAccountsError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new RecipientAccountsErrorHandler();
        Disposable disposableA = singleA.subscribe(consumer, obj -> loadLetterStatus$lambda$1(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final void loadLetterStatus$lambda$0(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadLetterStatus$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Gate for both save buttons. A demo session logs a warning and shows an error. Otherwise the
     * action runs only when the search query and the title are both non-empty and a recipient is
     * chosen; each missing piece has its own view response, checked in that order.
     */
    private final void runIfNotDemo(Function0<Unit> action) {
        String string;
        String string2;
        if (this.sessionManager.isDemo()) {
            Logger.warn$default(this, "Операция невозможна в демонстрационной учетной записи", null, 2, null);
            ItemSelectionView itemSelectionView = getView();
            if (itemSelectionView != null) {
                itemSelectionView.showErrorRes(R.string.rpp_local_error_demo);
            }
            return;
        }
        ItemSelectionView itemSelectionView2 = getView();
        // A missing view or null text counts as empty, so without an attached view the action
        // never runs and only the empty-query branch is reached.
        if (itemSelectionView2 == null || (string = itemSelectionView2.getSearchQuery()) == null) {
            string = "";
        }
        ItemSelectionView itemSelectionView3 = getView();
        if (itemSelectionView3 == null || (string2 = itemSelectionView3.getTitleText()) == null) {
            string2 = "";
        }
        // Example: an empty query with a title set hides the keyboard. A query set with an empty
        // title hides the list. Both set but no recipient clears the search.
        if (string.length() == 0) {
            ItemSelectionView itemSelectionView4 = getView();
            if (itemSelectionView4 != null) {
                itemSelectionView4.hideKeyboard();
            }
        } else if (string2.length() == 0) {
            ItemSelectionView itemSelectionView5 = getView();
            if (itemSelectionView5 != null) {
                itemSelectionView5.hideList();
            }
        } else if (this.letter == null) {
            ItemSelectionView itemSelectionView6 = getView();
            if (itemSelectionView6 != null) {
                itemSelectionView6.clearSearch();
            }
        } else {
            action.invoke();
        }
    }

    /**
     * Stored for later drafts. Changing it after the timer snapshot makes the next draft differ,
     * so isResendAvailable returns true.
     */
    public final void setNeedSignature(boolean option) {
        this.needSignature = option;
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            itemSelectionView.setRefreshing(option);
        }
    }

    public void attachView(ItemSelectionView view) {
        super.attachView(view);
        // The same flag also decides in setLetter whether a recipient's accounts are loaded.
        if (Boolean.parseBoolean(this.clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE"))) {
            loadAccounts();
            view.showEmptyState();
        }
        // Field settings, recipients and the SIGN check always start. Each request updates the
        // view independently when it answers.
        loadLetter();
        loadAccountsList();
        checkSignAvailability();
        // The attachment list starts empty; the edit path fills it once its letter loads.
        view.showPaymentTypes(CollectionsKt.emptyList());
    }

    public final void onSendClicked() {
        // True only after the snapshot was taken and the letter changed since then, or a search is
        // active. Otherwise the view just shows its loading state.
        if (isResendAvailable()) {
            showRetryDialog(R.string.rot_title_letter_resend, Integer.valueOf(R.string.rot_desc_letter_resend));
            return;
        }
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            itemSelectionView.showLoading();
        }
    }

    public final void onSaveClicked() {
        final class SaveAction extends Lambda implements Function0 {
            SaveAction() {
                super(0);
            }

            private static final void runSaveAction$lambda$0(Function1 tmp0, Object p0) {
                tmp0.invoke(p0);
            }

            private static final void runSaveAction$lambda$1(Function1 tmp0, Object p0) {
                tmp0.invoke(p0);
            }

            @Override
            public Object invoke() {
                runSaveAction();
                return Unit.INSTANCE;
            }

            public final void runSaveAction() {
                LetterInfoPresenter presenter = LetterInfoPresenter.this;
                // The SAVE check starts only after runIfNotDemo passed. SaveAvailabilityHandler
                // either saves or asks for confirmation, and SaveErrorHandler asks for
                // confirmation when the check fails.
                Single singleA = ObservableUtils.applySchedulers(LetterInfoPresenter.access$getInteractor(presenter).checkAccess("letter", DocAction.SAVE));
                Function1 saveAvailabilityHandler = new SaveAvailabilityHandler(LetterInfoPresenter.this);
                Consumer consumer = obj -> runSaveAction$lambda$0(saveAvailabilityHandler, obj);
                Function1 saveErrorHandler = new SaveErrorHandler(LetterInfoPresenter.this);
                Disposable disposableA = singleA.subscribe(consumer, obj -> runSaveAction$lambda$1(saveErrorHandler, obj));
                LetterInfoPresenter.access$addDisposable(presenter, disposableA);
            }
        }
        runIfNotDemo(new SaveAction());
    }

    public final void onSignAndSaveClicked() {
        final class SignAndSaveAction extends Lambda implements Function0 {
            SignAndSaveAction() {
                super(0);
            }

            private static final void runSignAndSaveAction$lambda$0(Function1 tmp0, Object p0) {
                tmp0.invoke(p0);
            }

            private static final void runSignAndSaveAction$lambda$1(Function1 tmp0, Object p0) {
                tmp0.invoke(p0);
            }

            @Override
            public Object invoke() {
                runSignAndSaveAction();
                return Unit.INSTANCE;
            }

            public final void runSignAndSaveAction() {
                LetterInfoPresenter presenter = LetterInfoPresenter.this;
                Singles singles = Singles.INSTANCE;
                Single<Boolean> singleCheckAccess = LetterInfoPresenter.access$getInteractor(presenter).checkAccess("letter", DocAction.SIGN);
                Single<Boolean> singleCheckAccess2 = LetterInfoPresenter.access$getInteractor(LetterInfoPresenter.this).checkAccess("letter", DocAction.SAVE);
                Single<Boolean> singleSignOnIo = singleCheckAccess.subscribeOn(Schedulers.io());
                Single<Boolean> singleSaveOnIo = singleCheckAccess2.subscribeOn(Schedulers.io());
                // Zip order sets the pair order: component1 is the SIGN answer and component2 the
                // SAVE answer, as SignAndSaveHandler reads them.
                Single singleA = ObservableUtils.applySchedulers(singles.zip(singleSignOnIo, singleSaveOnIo));
                Function1 signAndSaveHandler = new SignAndSaveHandler(LetterInfoPresenter.this);
                Consumer consumer = obj -> runSignAndSaveAction$lambda$0(signAndSaveHandler, obj);
                Function1 signAndSaveErrorHandler = new SignAndSaveErrorHandler(LetterInfoPresenter.this);
                Disposable disposableA = singleA.subscribe(consumer, obj -> runSignAndSaveAction$lambda$1(signAndSaveErrorHandler, obj));
                LetterInfoPresenter.access$addDisposable(presenter, disposableA);
            }
        }
        runIfNotDemo(new SignAndSaveAction());
    }

    /**
     * Shows the chosen recipient's details. With no recipient, or with no view, it falls through
     * to the error branch, which shows nothing when there is no view.
     */
    public final void onPreviewClicked() {
        LetterRecipientModel letterRecipientModel = this.letter;
        if (letterRecipientModel != null) {
            ItemSelectionView itemSelectionView = getView();
            if (itemSelectionView != null) {
                itemSelectionView.showItemDetails(letterRecipientModel);
                return;
            }
        }
        ItemSelectionView itemSelectionView2 = getView();
        if (itemSelectionView2 != null) {
            itemSelectionView2.showErrorRes(R.string.eks_local_error_data_recipient);
        }
    }

    /**
     * Shows the message with the given resource id, the success texts included, and then the
     * view's loading state.
     */
    public final void showErrorMessage(int resId) {
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            itemSelectionView.showMessageById(resId);
        }
        ItemSelectionView itemSelectionView2 = getView();
        if (itemSelectionView2 != null) {
            itemSelectionView2.showLoading();
        }
    }

    /**
     * Entry to the sign path: forSigning is always true and the picked key is passed through, even
     * if it is null.
     */
    public final void onSignKeySelected(SignKeyParam signKeyParam) {
        signLetter(true, signKeyParam);
    }

    public final SessionApi getLetterCreateInteractor() {
        return this.letterCreateInteractor;
    }

    public final DocParams getDocParams() {
        return this.docParams;
    }

    /**
     * The screen's name for getDocParams: the mode it was opened in (copy, reply or edit params,
     * or null for a new letter).
     */
    public final DocParams getMode() {
        return this.docParams;
    }

    /**
     * The fingerprint setup after a signed letter has ended, whatever its result: the screen shows
     * the message and closes, as showErrorMessage does after every save.
     */
    public final void onFingerprintResult(int resId) {
        showErrorMessage(resId);
    }

    public final void setLetter(LetterRecipientModel recipient) {
        // Example: no recipient then A gives false; A then B gives true; A then an equal A gives
        // false. Only a true value lets a lookup error clear the account number.
        boolean recipientChanged = this.letter != null && !Intrinsics.areEqual(this.letter, recipient);
        this.letter = recipient;
        // Passing null clears the recipient without a lookup, and with the account choice flag off
        // nothing is loaded at all.
        if (!Boolean.parseBoolean(this.clientProperties.getProperty("WEBLITE.LETTER.ACCOUNT_CHOICE.ENABLE")) || recipient == null) {
            return;
        }
        loadLetterStatus(recipient, recipientChanged);
    }

    @Override
    public void onAccountSelected(Account account) {
        // A picked account overrides the loaded letter's number for every later draft until a
        // letter loads again or a recipient's accounts come back empty.
        this.accountNumber = account.getNumber();
    }

    /**
     * Loads all sessions as recipients and chooses what to do by docParams. Edit, reply and copy
     * each load their source letter together with the list. A new letter shows the list at once,
     * preselecting by account name.
     */
    private final void loadAccountsList() {
        Single singleRecipients = getInteractor().listSessions();
        Function1 mapper = new DocListMapper(RecipientListMapper.INSTANCE);
        Single singleMap = singleRecipients.map(obj -> loadAccountsList$lambda$0(mapper, obj));
        Single singleA = ObservableUtils.applySchedulers(singleMap);
        final class RecipientsLoadingStarter extends Lambda implements Function1 {
            RecipientsLoadingStarter() {
                super(1);
            }

            public final void onSubscribed(Disposable disposable) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    itemSelectionView.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object p1) {
                onSubscribed((Disposable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 loadingStarter = new RecipientsLoadingStarter();
        LetterInfoPresenter presenter = this;
        // The loading flag covers only the recipient list. A letter load started from the success
        // handler manages no loading flag of its own.
        Single singleB = singleA.doOnSubscribe(obj -> loadAccountsList$lambda$1(loadingStarter, obj)).doFinally(() -> loadAccountsList$lambda$2(presenter));
        final class RecipientsHandler extends Lambda implements Function1 {
            RecipientsHandler() {
                super(1);
            }

            public final void onRecipientsLoaded(List<LetterRecipientModel> list) {
                DocParams params = LetterInfoPresenter.this.getDocParams();
                if (params instanceof EditDocParams) {
                    LetterInfoPresenter owner = LetterInfoPresenter.this;
                    DocParams ownerParams = owner.getDocParams();
                    LetterInfoPresenter.access$loadLetterForAccountAlt(owner, ownerParams, list);
                } else if (params instanceof ReplyDocParams) {
                    LetterInfoPresenter owner = LetterInfoPresenter.this;
                    DocParams ownerParams = owner.getDocParams();
                    LetterInfoPresenter.access$loadSignedLetter(owner, ownerParams, list);
                } else if (params instanceof CopyDocParams) {
                    LetterInfoPresenter owner = LetterInfoPresenter.this;
                    DocParams ownerParams = owner.getDocParams();
                    LetterInfoPresenter.access$loadLetterForAccount(owner, ownerParams, list);
                } else {
                    ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                    if (itemSelectionView != null) {
                        LetterInfoPresenter owner = LetterInfoPresenter.this;
                        Iterator<LetterRecipientModel> iterator = list.iterator();
                        int defaultIndex = 0;
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            // Example: for recipient names [Main, Branch] and a
                            // selectedAccountName of Branch, the index stops at 1. With no match
                            // it becomes -1, which is turned into null and then into the default
                            // 0.
                            if (Intrinsics.areEqual(iterator.next().getName(), LetterInfoPresenter.access$getSelectedAccountName(owner))) {
                                break;
                            }
                            index++;
                        }
                        Integer found = index;
                        if (found.intValue() < 0) {
                            found = null;
                        }
                        itemSelectionView.showItemsPage(list, found != null ? found.intValue() : defaultIndex);
                        return;
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                onRecipientsLoaded((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 recipientsHandler = new RecipientsHandler();
        Consumer consumer = obj -> loadAccountsList$lambda$3(recipientsHandler, obj);
        final class RecipientsErrorHandler extends Lambda implements Function1 {
            RecipientsErrorHandler() {
                super(1);
            }

            public final void onRecipientsError(Throwable error) {
                ItemSelectionView itemSelectionView = LetterInfoPresenter.getView(LetterInfoPresenter.this);
                if (itemSelectionView != null) {
                    // This failure shows only a message, with no retry action.
                    itemSelectionView.showError(ThrowableKt.toMessage(error, R.string.rot_local_error_recipients));
                }
            }

            @Override
            public Object invoke(Object p1) {
                onRecipientsError((Throwable) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new RecipientsErrorHandler();
        Disposable disposableA = singleB.subscribe(consumer, obj -> loadAccountsList$lambda$4(errorHandler, obj));
        addDisposable(disposableA);
    }

    private static final List loadAccountsList$lambda$0(Function1 tmp0, Object p0) {
        return (List) tmp0.invoke(p0);
    }

    private static final void loadAccountsList$lambda$1(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadAccountsList$lambda$2(LetterInfoPresenter presenter) {
        ItemSelectionView itemSelectionView = presenter.getView();
        if (itemSelectionView != null) {
            itemSelectionView.setLoading(false);
        }
    }

    private static final void loadAccountsList$lambda$3(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    private static final void loadAccountsList$lambda$4(Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * Collects the attachment ids in list order and passes them to the view's removeItems. It is
     * skipped without an attached view.
     */
    private final void applyAttachmentIds(List<LetterScreenModel.LetterAttachment> list) {
        ItemSelectionView itemSelectionView = getView();
        if (itemSelectionView != null) {
            Iterable<LetterScreenModel.LetterAttachment> iterable = list;
            ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LetterScreenModel.LetterAttachment attachment : iterable) {
                ids.add(attachment.getId());
            }
            itemSelectionView.removeItems(ids);
        }
    }

    // bit 2 of the mask replaces the sign key with null
    static void signLetter$default(LetterInfoPresenter presenter, boolean z10, SignKeyParam signKeyParam, int mask, Object marker) {
        // Both callers pass false, null and mask 2, so the call resolves to signLetter(false,
        // null), a plain save.
        presenter.signLetter(z10, (mask & 2) != 0 ? null : signKeyParam);
    }

    /**
     * Static bridges through which the local and helper classes reach private members; each only
     * forwards the call or the field.
     */
    public static final boolean access$addDisposable(LetterInfoPresenter presenter, Disposable disposable) {
        return presenter.addDisposable(disposable);
    }

    public static final void access$startTimer(LetterInfoPresenter presenter) {
        presenter.startTimer();
    }

    public static final String access$getSelectedAccountName(LetterInfoPresenter presenter) {
        return presenter.selectedAccountName;
    }

    public static final String access$getLetterType(LetterInfoPresenter presenter) {
        return presenter.letterType;
    }

    public static final SessionApi access$getInteractor(LetterInfoPresenter presenter) {
        return presenter.getInteractor();
    }

    public static final EventRelay access$getLetterCreateNotifier(LetterInfoPresenter presenter) {
        return presenter.letterCreateNotifier;
    }

    public static final LetterSaveParam access$createDraft(LetterInfoPresenter presenter) {
        return presenter.createDraft();
    }

    public static final ResourceProvider access$getResourceManager(LetterInfoPresenter presenter) {
        return presenter.resourceManager;
    }

    public static final String access$getAccountNumber(LetterInfoPresenter presenter) {
        return presenter.accountNumber;
    }

    /**
     * Package access to the base view for the helper classes. Every caller treats null as no view
     * attached.
     */
    public static final ItemSelectionView getView(LetterInfoPresenter presenter) {
        return presenter.getView();
    }

    public static final boolean access$isSignKeyUsable(LetterInfoPresenter presenter, SignKeyParam signKeyParam) {
        return presenter.isSignKeyUsable(signKeyParam);
    }

    public static final void access$loadLetterForAccount(LetterInfoPresenter presenter, DocParams docParams, List list) {
        presenter.loadLetterForAccount(docParams, list);
    }

    public static final void access$loadLetterForAccountAlt(LetterInfoPresenter presenter, DocParams docParams, List list) {
        presenter.loadLetterForAccountAlt(docParams, list);
    }

    public static final void access$loadSignedLetter(LetterInfoPresenter presenter, DocParams docParams, List list) {
        presenter.loadSignedLetter(docParams, list);
    }

    public static final void access$applyAttachmentIds(LetterInfoPresenter presenter, List list) {
        presenter.applyAttachmentIds(list);
    }

    public static final void access$setSelectedAccountName(LetterInfoPresenter presenter, String name) {
        presenter.selectedAccountName = name;
    }

    public static final void access$setLetterType(LetterInfoPresenter presenter, String type) {
        presenter.letterType = type;
    }

    public static final void access$setDraft(LetterInfoPresenter presenter, LetterSaveParam draftParams) {
        presenter.draft = draftParams;
    }

    public static final void access$setAccountNumber(LetterInfoPresenter presenter, String number) {
        presenter.accountNumber = number;
    }

    public static final void access$applyLetterItems(LetterInfoPresenter presenter, List list) {
        presenter.applyLetterItems(list);
    }

    /**
     * Used by the four save and sign-and-save access handlers to open the save confirmation
     * dialog.
     */
    public static final void showRetryDialogStatic(LetterInfoPresenter presenter, int dialogTitle, Integer dialogMessage) {
        presenter.showRetryDialog(dialogTitle, dialogMessage);
    }
}
