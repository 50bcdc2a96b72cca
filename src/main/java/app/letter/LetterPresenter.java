/*
 * Drives one letter screen. attachView and reloadLetter call loadLetter, which resolves the letter
 * through DownloadApi, shapes it with LetterBuilder, stores it in the letter field, shows it, and
 * then rebuilds the bottom menu from four access checks. Menu taps arrive at onAction, which
 * dispatches to private handlers that either call the view directly or start an Rx request whose
 * handlers update the view. Several handlers read the letter field, which is null until the first
 * load succeeds. Every subscription goes through addDisposable, and every view call re-reads
 * getView() and skips its work when that is null.
 */
package app.letter;

import io.reactivex.rxjava3.schedulers.Schedulers;
import app.actions.BottomAction;
import app.api2.DownloadApi;
import app.auth.AuthMethod;
import app.base.BasePresenter;
import app.document.model.DocumentTypes;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import app.letter.events.Deleted;
import app.letter.events.Starred;
import app.letter.events.Toggled;
import app.letter.model.LetterScreenModel;
import app.resources.ResourceProvider;
import app.resources.ResourceIds;
import signkey.SignKeyParam;
import app.util.ThrowableKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import letters.folder.LettersFolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import rx.errors.CompletableErrorsKt;
import rx.errors.SingleErrorsKt;
import app.rx.CompletableAdapter;
import app.rx.ObservableUtils;
import tuples.Quadruple;
import io.reactivex.rxjava3.core.Single;

public final class LetterPresenter extends BasePresenter<LetterTabView, DownloadApi> {
    /**
     * Sent as a decimal string in the load, star, export and delete requests; the event objects
     * use letter.getId() instead.
     */
    private final long letterId;
    /**
     * Passed unchanged into the Toggled, Starred and Deleted events sent through showLetterStatus.
     */
    private final int position;
    private final String cacheDir;
    private final ResourceProvider resources;
    private final LettersFolder folder;
    /**
     * Shared by updateMenu, which rebuilds it, and by the Star and Unstar branches of onAction,
     * which swap one entry in place; the view is handed this same list.
     */
    private final List<BottomAction> menuItems = new ArrayList<>();
    /**
     * Null until loadLetter first succeeds; toggleSecured replaces it with a copy whose favorite
     * flag is flipped.
     */
    private LetterScreenModel letter;
    public LetterPresenter(DownloadApi interactor, long letterId, int position,
                           String cacheDir, ResourceProvider resources, LettersFolder folder) {
        super(interactor);
        this.letterId = letterId;
        this.position = position;
        this.cacheDir = cacheDir;
        this.resources = resources;
        this.folder = folder;
    }

    /**
     * Builds the bottom menu from four checks combined with the letter's status and folder. The
     * order of the adds sets the order of the menu. Export is always added, and always last. If
     * any check fails, the error is shown and the menu keeps its previous contents, or only
     * Export when it has none yet.
     */
    private void updateMenu(LetterScreenModel letter) {
        // The first result becomes archivedLetter below and gates the Star and Unstar entries.
        Single<Boolean> s1 = getInteractor().hasActiveDownloads();
        Single<Boolean> s2 = getInteractor().checkAccess("letter", DocAction.SAVE);
        Single<Boolean> s3 = getInteractor().checkAccess("letter", DocAction.SIGN);
        Single<Boolean> s4 = getInteractor().checkAccess("letter", DocAction.DELETE);
        // Each source subscribes on the io scheduler, so the four requests run concurrently. zip
        // emits once all four succeed and fails on the first error, and the handlers run after
        // ObservableUtils.toMainThread.
        addDisposable(ObservableUtils.toMainThread(Single.zip(s1.subscribeOn(Schedulers.io()),
                        s2.subscribeOn(Schedulers.io()),
                        s3.subscribeOn(Schedulers.io()),
                        s4.subscribeOn(Schedulers.io()),
                        new QuadrupleCombiner<Boolean, Boolean, Boolean, Boolean,
                                Quadruple<Boolean, Boolean, Boolean, Boolean>>()))
                .subscribe(quadruple -> {
                    boolean archivedLetter = quadruple.getFirst();
                    boolean save = quadruple.getSecond();
                    boolean sign = quadruple.getThird();
                    boolean delete = quadruple.getFourth();
                    // Cleared first so that a reload rebuilds the menu instead of appending
                    // duplicates.
                    menuItems.clear();
                    // Move needs save plus one of these: status Rejected while isDownloading() is
                    // true, status OnSign, or status New. Example: save true with status New adds
                    // Move; save false never does.
                    if ((save && ((Intrinsics.areEqual(letter.getStatus(), OrderStatus.Rejected.INSTANCE))
                            && getInteractor().isDownloading()
                            || (letter.getStatus() instanceof OrderStatus.OnSign
                            || Intrinsics.areEqual(letter.getStatus(), OrderStatus.New.INSTANCE))))) {
                        menuItems.add(BottomAction.Move.INSTANCE);
                    }
                    // Only in INBOX with the first check true; exactly one of Star or Unstar is
                    // added, chosen by isFavorite.
                    if (folder == LettersFolder.INBOX && archivedLetter) {
                        if (letter.isFavorite()) {
                            menuItems.add(BottomAction.Unstar.INSTANCE);
                        } else {
                            menuItems.add(BottomAction.Star.INSTANCE);
                        }
                    }
                    // OpenLetter is added for OUTBOX or PREPROCESSED letters when save is allowed.
                    if (CollectionsKt.listOf(new LettersFolder[]{LettersFolder.OUTBOX, LettersFolder.PREPROCESSED}).contains(folder)
                            && save) {
                        menuItems.add(BottomAction.OpenLetter.INSTANCE);
                    }
                    // Details requires delete, and then either the INBOX folder or a status that
                    // OrderStatus.Companion.isAvailable accepts.
                    if (delete && (folder == LettersFolder.INBOX
                            || OrderStatus.Companion.isAvailable(letter.getStatus()))) {
                        menuItems.add(BottomAction.Details.INSTANCE);
                    }
                    if (folder == LettersFolder.INBOX && save) {
                        menuItems.add(BottomAction.Reply.INSTANCE);
                    }
                    // Sign uses the same OnSign-or-New status test as Move, but is gated by the
                    // sign check.
                    if (sign && ((letter.getStatus() instanceof OrderStatus.OnSign
                            || Intrinsics.areEqual(letter.getStatus(), OrderStatus.New.INSTANCE)))) {
                        menuItems.add(BottomAction.Sign.INSTANCE);
                    }
                    menuItems.add(BottomAction.Export.INSTANCE);
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showSignatures(menuItems);
                    }
                }, e -> {
                    // On a failed check, the list keeps whatever an earlier build left. Export is
                    // added only when the list is empty, so the view never gets a blank menu. The
                    // menu is pushed before the error is shown.
                    if (menuItems.isEmpty()) {
                        menuItems.add(BottomAction.Export.INSTANCE);
                    }
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showSignatures(menuItems);
                        view.showError(ThrowableKt.toApiError(e, ResourceIds.letterLoadError));
                    }
                }));
    }

    /**
     * True only for a key whose type is not TOKEN and whose id isDownloadQueued reports as true;
     * signLetterWithKey uses it to choose between showAttachment and a reload.
     */
    private boolean isSignKeyUsable(SignKeyParam it) {
        return it.getType() != AuthMethod.TOKEN
                && getInteractor().isDownloadQueued(it.getId());
    }

    /**
     * Fetches the letter by its id string and maps the Triple through LetterBuilder. doOnSubscribe
     * and doFinally bracket the request with the loading indicator, and doFinally also runs on
     * error or disposal.
     */
    private void loadLetter() {
        addDisposable(ObservableUtils.toMainThread(getInteractor().resolveDownload("letter", String.valueOf(letterId))
                        .map(params -> LetterBuilder.INSTANCE.invoke(params)))
                .doOnSubscribe(v -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(letter -> {
                    // Stored before updateMenu and setStarred run, since later handlers read this
                    // field.
                    this.letter = letter;
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showLetterAndTabs(letter, folder);
                    }
                    updateMenu(letter);
                    LetterTabView lview = getView();
                    if (lview != null) {
                        String message;
                        // Only the three folders are handled; any other value throws
                        // NoWhenBranchMatchedException inside this success handler.
                        switch (folder) {
                            case INBOX:
                                message = resources.getString(ResourceIds.inboxTitle);
                                break;
                            case OUTBOX:
                                message = resources.getString(ResourceIds.outboxTitle);
                                break;
                            case PREPROCESSED:
                                message = resources.getString(ResourceIds.preprocessedTitle);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        lview.showErrorMessage(message);
                    }
                    // An unread INBOX letter triggers setStarred(true) once it is loaded, after
                    // the menu request has started.
                    if (folder == LettersFolder.INBOX && !letter.isRead()) {
                        setStarred(true);
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.letterLoadError);
                    }
                }));
    }

    private void setStarred(boolean isStarred) {
        // StarErrorMapper converts failures before they reach the error handler. On success, the
        // view gets a Toggled event carrying the requested isStarred value.
        addDisposable(CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().moveDownload(String.valueOf(letterId),
                        "letter", isStarred),
                        StarErrorMapper.INSTANCE))
                .subscribe(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        // Reads the letter field, which loadLetter sets before it calls this
                        // method.
                        view.showLetterStatus(true, new Toggled(letter.getId(), position, isStarred));
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, ResourceIds.letterUpdateError));
                    }
                }));
    }


    private void openLetterView() {
        LetterTabView view = getView();
        if (view != null) {
            view.openLetter(letter.getId());
        }
    }

    /**
     * Handles Details by calling hideProgress on the view; it reads no letter state and makes no
     * request.
     */
    private void showDetails() {
        LetterTabView presentationView = getView();
        if (presentationView != null) {
            presentationView.hideProgress();
        }
    }

    /**
     * Handles Move by passing the letter id to the view's showTitle.
     */
    private void openMoveDialog() {
        LetterTabView view = getView();
        if (view != null) {
            view.showTitle(letter.getId());
        }
    }

    /**
     * Sends the negation of the current favorite flag. Only on success is the local copy flipped,
     * the Starred event sent with the new flag, and then onSuccesListener run; on failure, both
     * letter and menu stay unchanged.
     */
    private void toggleSecured(Function0<Unit> onSuccesListener) {
        addDisposable(CompletableAdapter.adapt(getInteractor().setDownloadPaused(letter.getId(), !letter.isFavorite()))
                .subscribe(() -> {
                    // Copy with only the favorite flag flipped; the mask keeps every other field as it is
                    letter = LetterScreenModel.copy$default(letter, null, null, null, null, null,
                            null, null, null, 0, false,
                            !letter.isFavorite(), false, null, null, 0,
                            0, null, null, 261119, null);
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showLetterStatus(true, new Starred(letter.getId()
                                , position, letter.isFavorite()));
                    }
                    // Runs after letter is updated, so the caller's menu swap matches the new
                    // favorite state.
                    onSuccesListener.invoke();
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.letterUpdateError);
                    }
                }));
    }

    /**
     * Downloads the letter file by its id string, shows the loading indicator for the request's
     * lifetime, and hands the result to openFile.
     */
    private void exportLetter() {
        addDisposable(ObservableUtils.toMainThread(getInteractor().downloadFile(String.valueOf(letterId)))
                .doOnSubscribe(v -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(file -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.openFile(file);
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.letterExportError);
                    }
                }));
    }

    /**
     * Handles Reply by passing the letter id to the view's showInfo.
     */
    private void requestReply() {
        LetterTabView view = getView();
        if (view != null) {
            view.showInfo(letter.getId());
        }
    }

    /**
     * Checks sign access using DocumentTypes.Companion.typeOf("letter") rather than the raw string
     * that updateMenu uses; success shows progress and failure shows signAccessError.
     */
    private void signLetter() {
        addDisposable(ObservableUtils.toMainThread(getInteractor().checkAccess(
                        DocumentTypes.Companion.typeOf("letter"), DocAction.SIGN))
                .subscribe(d -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showProgress();
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, ResourceIds.signAccessError));
                    }
                }));
    }

    /**
     * Method is used to provide screen special logic when attaching to view
     */
    public void attachView(LetterTabView view) {
        // The view is attached before loadLetter starts, so the loading and result handlers find a
        // view to update.
        super.attachView(view);
        loadLetter();
    }

    /**
     * Signs the letter with the given key
     */
    public final void signLetterWithKey(SignKeyParam signKeyParam) {
        // Sends letterId with the key's id, password, external id, storage type and type value.
        // SignKeyErrorMapper converts failures, and the loading indicator brackets the request.
        addDisposable(ObservableUtils.toMainThread(SingleErrorsKt.mapErrors(getInteractor().countDownloadBytes(letterId, signKeyParam.getId(), signKeyParam.getPassword(), signKeyParam.getExternalId(), signKeyParam.getStorageType(), signKeyParam.getType().getValue()),
                        SignKeyErrorMapper.INSTANCE))
                .doOnSubscribe(v -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(length -> {
                    // Success is decided by isSignKeyUsable: a usable key goes to showAttachment,
                    // and otherwise reloadAndShowError runs.
                    if (this.isSignKeyUsable(signKeyParam)) {
                        LetterTabView view = getView();
                        if (view != null) {
                            view.showAttachment(signKeyParam);
                        }
                    } else {
                        this.reloadAndShowError();
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showError(ThrowableKt.toApiError(e, ResourceIds.letterSignError));
                    }
                }));
    }

    /**
     * Closes the letter screen
     */
    public final void closeScreen() {
        LetterTabView view = getView();
        if (view != null) {
            view.finish();
        }
    }

    /**
     * Reloads the letter
     */
    public final void reloadLetter() {
        loadLetter();
    }

    /**
     * Reaction to one of the menu actions
     */
    public final void onAction(BottomAction action) {
        // Dispatches on the action's type, and an action that matches no branch is ignored. Star
        // and Unstar change the menu only through toggleSecured's success callback.
        if (action instanceof BottomAction.Unstar) {
            toggleSecured(() -> {
                // Removing and then adding puts the new entry at the end of the list. Example:
                // [Move, Unstar, Export] becomes [Move, Export, Star].
                menuItems.remove(BottomAction.Unstar.INSTANCE);
                menuItems.add(BottomAction.Star.INSTANCE);
                LetterTabView view = getView();
                if (view != null) {
                    view.showSignatures(menuItems);
                }
                return Unit.INSTANCE;
            });
        } else if (action instanceof BottomAction.Star) {
            toggleSecured(() -> {
                menuItems.remove(BottomAction.Star.INSTANCE);
                menuItems.add(BottomAction.Unstar.INSTANCE);
                LetterTabView view = getView();
                if (view != null) {
                    view.showSignatures(menuItems);
                }
                return Unit.INSTANCE;
            });
        } else if (action instanceof BottomAction.Move) {
            openMoveDialog();
        } else if (action instanceof BottomAction.OpenLetter) {
            openLetterView();
        } else if (action instanceof BottomAction.Reply) {
            requestReply();
        } else if (action instanceof BottomAction.Sign) {
            signLetter();
        } else if (action instanceof BottomAction.Details) {
            showDetails();
        } else if (action instanceof BottomAction.Export) {
            exportLetter();
        } else if (action instanceof BottomAction.Attachments) {
            // Attachments carries its own list, which is passed straight to the view.
            LetterTabView view = getView();
            if (view != null) {
                view.showAttachments(((BottomAction.Attachments) action).getAttachments());
            }
        }
    }

    /**
     * A tap on the bottom panel: the screen's name for onAction.
     */
    public final void onActionClick(BottomAction action) {
        onAction(action);
    }

    /**
     * The user confirmed the deletion.
     */
    public final void onDeletePressed() {
        deleteLetter();
    }

    /**
     * Reloads the letter and shows a message
     */
    public final void reloadAndShowError() {
        // loadLetter only starts the request, so the message appears before the reloaded letter
        // arrives.
        loadLetter();
        LetterTabView view = getView();
        if (view != null) {
            view.showMessageById(ResourceIds.letterSignedMessage);
        }
    }

    public final void deleteLetter() {
        // Cancels by the id string. On success, the Deleted event goes out before finish() closes
        // the screen; on failure, the screen stays open and shows letterDeleteError.
        addDisposable(CompletableAdapter.adapt(getInteractor().cancelDownload(String.valueOf(letterId)))
                .doOnSubscribe(v -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(() -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        // Uses letter.getId(), so this handler expects loadLetter to have set the
                        // field.
                        view.showLetterStatus(true, new Deleted(letter.getId(), position));
                    }
                    LetterTabView refreshView = getView();
                    if (refreshView != null) {
                        refreshView.finish();
                    }
                }, e -> {
                    LetterTabView view = getView();
                    if (view != null) {
                        view.showErrorById(ResourceIds.letterDeleteError);
                    }
                }));
    }
}
