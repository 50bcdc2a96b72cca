/*
 * Sends a piece of text to one of seven kinds of target, chosen by the runtime type of the
 * ParcelableModel given at construction. sendTo picks the matching private send method. That
 * method calls one TransferApi method with fields read from the target plus the text, runs the
 * Completable through that kind's error mapper, and subscribes. Success calls showSuccess. Failure
 * converts the error into an AppException for showError3. Both happen only while a view is
 * attached, and every subscription is handed to addDisposable.
 */
package recipient;

import app.base.BasePresenter;
import app.documents.api.TransferApi;
import app.resources.ResourceIds;
import app.util.ThrowableKt;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.Branch;
import models.ObdeDexFilter;
import models.DocumentId;
import models.NumericId;
import models.ParcelableModel;
import models.SbpQrCodeId;
import models.SbpQrCodeRef;
import models.Transaction;
import app.rx.CompletableAdapter;
import rx.errors.CompletableErrorsKt;

public final class RecipientPresenter extends BasePresenter<SendView, TransferApi> {

    /**
     * Set once in the constructor and never reassigned; its concrete type decides what every later
     * sendTo call does.
     */
    private final ParcelableModel target;

    public RecipientPresenter(TransferApi interactor, ParcelableModel param) {
        super(interactor);
        this.target = param;
    }

    /**
     * Sends text to an SbpQrCodeId target through renameItem, keyed by its SbpQrCodeId. Errors
     * from the call pass through PhoneErrorMapper before the subscriber sees them.
     * CompletableAdapter.adapt then yields the Completable this method subscribes to.
     */
    private void sendPhoneMessage(SbpQrCodeId target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().renameItem(target.getSbpQrCodeId(), text), PhoneErrorMapper.INSTANCE));
        // Runs on completion; the static success helper takes the presenter explicitly.
        Action onSent = () -> onPhoneSent(this);
        // Error callback written as a Kotlin Function1 so it can be handed to handlePhoneError;
        // its Unit result is ignored.
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                // With no view attached the error is dropped; nothing is retried or queued.
                if (view != null) {
                    // toApiError builds the AppException that showError3 takes, with
                    // ResourceIds.unknownError passed alongside the mapped error.
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        // Subscribing starts the call; an error goes to handlePhoneError, which only forwards it
        // to onError.
        Disposable subscribe = completable.subscribe(onSent, error -> handlePhoneError(onError, error));
        // The Disposable is stored nowhere else, so registering it with the base presenter is the
        // only handle kept on this subscription.
        addDisposable(subscribe);
    }

    /**
     * Shows success on the attached view, or does nothing if no view is attached.
     */
    private static final void onPhoneSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    /**
     * Only forwards the error to the callback and discards the Unit result.
     */
    private static final void handlePhoneError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Group path for an ObdeDexFilter target: createTemplate receives its ObdeDexId, its filter
     * and the text, with GroupErrorMapper on the error path. Subscription and view handling mirror
     * sendPhoneMessage.
     */
    private final void sendGroupMessage(ObdeDexFilter target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().createTemplate(target.getObdeDexId(), target.getFilter(), text), GroupErrorMapper.INSTANCE));
        Action onSent = () -> onGroupSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleGroupError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onGroupSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleGroupError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Chat path for a DocumentId target: createTransfer gets the document id, its doc type and the
     * text, with errors mapped by ChatErrorMapper. Subscription and view handling mirror
     * sendPhoneMessage.
     */
    private final void sendChatMessage(DocumentId target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().createTransfer(target.getId(), target.getDocType(), text), ChatErrorMapper.INSTANCE));
        Action onSent = () -> onChatSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleChatError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onChatSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleChatError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * User path for a NumericId target: deleteItem gets its numeric value and the text, with
     * UserErrorMapper on errors.
     */
    private final void sendUserMessage(NumericId target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().deleteItem(target.getValue(), text), UserErrorMapper.INSTANCE));
        Action onSent = () -> onUserSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleUserError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onUserSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleUserError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Channel path for a Transaction target, the only one passing four arguments. scheduleTransfer
     * gets the transaction id, the account id, the text and the transaction date, with
     * ChannelErrorMapper on errors.
     */
    private final void sendChannelMessage(Transaction target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().scheduleTransfer(target.getId(), target.getAccountId(), text, target.getDate()), ChannelErrorMapper.INSTANCE));
        Action onSent = () -> onChannelSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleChannelError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onChannelSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleChannelError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Link path for a Branch target: updateTransfer gets the branch id, the account number and the
     * text, with errors mapped by LinkErrorMapper.
     */
    private final void sendLinkMessage(Branch target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().updateTransfer(target.getBranchId(), target.getAccountNumber(), text), LinkErrorMapper.INSTANCE));
        Action onSent = () -> onLinkSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleLinkError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onLinkSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleLinkError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Code path for an SbpQrCodeRef target: updateItem gets the SbpQrCodeId it carries and the
     * text, with CodeErrorMapper on errors. sendPhoneMessage reads the same getter from an
     * SbpQrCodeId but calls renameItem.
     */
    private final void sendCodeMessage(SbpQrCodeRef target, String text) {
        Completable completable = CompletableAdapter.adapt(CompletableErrorsKt.mapErrors(getInteractor().updateItem(target.getSbpQrCodeId(), text), CodeErrorMapper.INSTANCE));
        Action onSent = () -> onCodeSent(this);
        Function1<Throwable, Unit> onError = new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable error) {
                SendView view = getView();
                if (view != null) {
                    view.showError3(ThrowableKt.toApiError(error, ResourceIds.unknownError));
                }
                return Unit.INSTANCE;
            }
        };
        Disposable subscribe = completable.subscribe(onSent, error -> handleCodeError(onError, error));
        addDisposable(subscribe);
    }

    private static final void onCodeSent(RecipientPresenter presenter) {
        SendView view = presenter.getView();
        if (view != null) {
            view.showSuccess();
        }
    }

    private static final void handleCodeError(Function1<Throwable, Unit> function, Throwable error) {
        function.invoke(error);
    }

    /**
     * Dispatches on the target's runtime class, testing DocumentId, Transaction, Branch,
     * NumericId, SbpQrCodeRef, SbpQrCodeId and then ObdeDexFilter. The first match wins, so the
     * order matters if one of these types extends another. The argument becomes the text of the
     * send. For example, with a Transaction target, sendTo("hi") calls scheduleTransfer(id,
     * accountId, "hi", date).
     */
    public final void sendTo(String recipient) {
        ParcelableModel parcelableModel = this.target;
        if (parcelableModel instanceof DocumentId) {
            sendChatMessage((DocumentId) parcelableModel, recipient);
        } else if (parcelableModel instanceof Transaction) {
            sendChannelMessage((Transaction) parcelableModel, recipient);
        } else if (parcelableModel instanceof Branch) {
            sendLinkMessage((Branch) parcelableModel, recipient);
        } else if (parcelableModel instanceof NumericId) {
            sendUserMessage((NumericId) parcelableModel, recipient);
        } else if (parcelableModel instanceof SbpQrCodeRef) {
            sendCodeMessage((SbpQrCodeRef) parcelableModel, recipient);
        } else if (parcelableModel instanceof SbpQrCodeId) {
            sendPhoneMessage((SbpQrCodeId) parcelableModel, recipient);
        } else {
            // Reached when no earlier type matched. A null target also ends here, since instanceof
            // is false for null, and it throws IllegalStateException instead of sending.
            if (!(parcelableModel instanceof ObdeDexFilter)) {
                throw new IllegalStateException("Неизвестный тип параметра".toString());
            }
            sendGroupMessage((ObdeDexFilter) parcelableModel, recipient);
        }
    }
}
