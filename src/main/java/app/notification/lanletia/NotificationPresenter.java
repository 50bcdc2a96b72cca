/*
 * Drives a notification screen: it loads the notifications still waiting for an answer, keeps
 * those whose formatted version is 0 or 1, shows the first with its sender, and sends back a
 * signed reply for the action the user picks. A load flattens the repository list, filters it, and
 * then, for a non-empty result, fetches the first item's sender while saving that item. A
 * successful reply deletes the notification and then reloads silently. All callbacks reach the
 * screen through view, so attachView must run before any request. confirm and confirmNotification
 * need currentConfirmNotification, which only a non-silent load with results sets.
 */
package app.notification.lanletia;

import android.util.Base64;

import com.melrinia.mobile.lanletia.api.model.NotificationReply;

import com.google.gson.Gson;

import app.crypto3.RsaSigner;

import entity.Notification;
import entity.Sender;

import app.feedback.Action;
import app.feedback.ActionReply;
import app.feedback.Actions;
import app.feedback.Choice;
import feedback.NotificationFormatterResult;

import app.lanletia.util.NotificationFormatter;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import app.rx.ObservableUtils;

import sdk.VestochkaSdk;

import payment.hcs.NotificationView;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/**
 * Every subscription is passed to addDisposable, and detachView calls onCleared; both come from
 * BasePresenter.
 */
public final class NotificationPresenter extends BasePresenter<NotificationView> {

    private final NotificationsRepository notificationRepository;
    private final SenderRepository senderRepository;
    private final VestochkaSdk sdk;
    /**
     * Set only by attachView. Every callback that reaches it while it is still null throws
     * UninitializedPropertyAccessException instead of skipping the screen update.
     */
    private NotificationView view;
    /**
     * The notification the user is answering. Only a non-silent load that finds notifications sets
     * it, to the first one. A silent reload leaves it unchanged.
     */
    private Notification currentConfirmNotification;

    public NotificationPresenter(NotificationsRepository notificationRepository, SenderRepository senderRepository, VestochkaSdk lanletiaSdk) {
        // Each dependency is checked at once, so a missing one fails here with its parameter name
        // rather than later inside a stream.
        Intrinsics.checkNotNullParameter(notificationRepository, "notificationRepository");
        Intrinsics.checkNotNullParameter(senderRepository, "senderRepository");
        Intrinsics.checkNotNullParameter(lanletiaSdk, "sdk");
        this.notificationRepository = notificationRepository;
        this.senderRepository = senderRepository;
        this.sdk = lanletiaSdk;
    }

    public void attachView(NotificationView view) {
        // A null view is ignored, so an already attached view stays in place.
        if (view == null) {
            return;
        }
        this.view = view;
    }

    /**
     * The screen is gone: the requests still running are ended, so none calls back into it.
     */
    public void detachView() {
        onCleared();
    }

    /**
     * Deletes the current notification on the io scheduler and reloads silently on the main thread
     * when the delete completes. confirm calls it after a reply succeeds.
     */
    public final void confirmNotification() {
        Completable deleteCompletable = Completable.fromAction(() -> {
            NotificationsRepository repository = notificationRepository;
            Notification current = currentConfirmNotification;
            // Runs inside the action, so a missing current notification shows up as an error for
            // errorConsumer rather than a throw from this method.
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
                current = null;
            }
            repository.deleteNotification(current.getId());
        });
        Completable scheduledCompletable = deleteCompletable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Completable mainThreadCompletable = scheduledCompletable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Function1 onSubscribeHandler = new OnDeleteSubscribe();
        // Placed after observeOn, so showContent runs when the chain is subscribed, before the
        // delete has finished.
        Completable doOnSubscribe = mainThreadCompletable.doOnSubscribe(o -> onSubscribeHandler.invoke(o));
        // The reload is silent, so the remaining count is updated but the shown notification and
        // currentConfirmNotification are not replaced.
        io.reactivex.rxjava3.functions.Action reloadAction = () -> loadNotifications(false);
        Function1 errorHandler = new OnDeleteError();
        io.reactivex.rxjava3.functions.Consumer errorConsumer = o -> errorHandler.invoke(o);
        io.reactivex.rxjava3.disposables.Disposable disposable = doOnSubscribe.subscribe(reloadAction, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Lists unanswered notifications, keeps the unconfirmed ones, pairs the list with the sender
     * of its first item, and shows the result. silent is passed on to LoadResultHandler, which
     * then skips replacing the shown notification.
     */
    public final void loadNotifications(boolean silent) {
        NotificationsRepository repository = notificationRepository;
        Single notificationsSingle = repository.getNoAnswerNotifications();
        Function1 iterableMapper = NotificationsToIterable.INSTANCE;
        Observable flattened = notificationsSingle.flattenAsObservable(o -> (Iterable) iterableMapper.invoke(o));
        Function1 unconfirmedFilter = IsUnconfirmedPredicate.INSTANCE;
        // Each notification is formatted once here for its version. The formatting is done again
        // later for the one that is shown.
        Observable filtered = flattened.filter(o -> (Boolean) unconfirmedFilter.invoke(o));
        Single unconfirmedList = filtered.toList();
        Function1 toSendersFunction = new ToSendersFunction();
        // A non-empty list also fetches the sender and saves the first notification, and the
        // result is a pair of the list and that sender. An empty list gives a pair of the list and
        // null.
        Single flatMapped = unconfirmedList.flatMap(o -> (SingleSource) toSendersFunction.invoke(o));
        Single shared = ObservableUtils.applySchedulers(flatMapped);
        Function1 showLoadingConsumer = new ShowLoading();
        Single withLoading = shared.doOnSubscribe(o -> showLoadingConsumer.invoke(o));
        io.reactivex.rxjava3.functions.Action hideLoadingAction = () -> {
            NotificationView view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.hideLoading();
        };
        // doFinally hides the loading indicator after success, after an error, and when the
        // subscription is disposed, so the indicator never stays on.
        Single loadingComplete = withLoading.doFinally(hideLoadingAction);
        // silent is captured when this load starts, so a later call with a different flag does not
        // change how this result is handled.
        Function1 loadResultHandler = new LoadResultHandler(silent, this);
        io.reactivex.rxjava3.functions.Consumer resultConsumer = o -> loadResultHandler.invoke(o);
        Function1 loadErrorHandler = new LoadError();
        io.reactivex.rxjava3.functions.Consumer errorConsumer = o -> loadErrorHandler.invoke(o);
        io.reactivex.rxjava3.disposables.Disposable disposable = loadingComplete.subscribe(resultConsumer, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Builds a reply for actionCode on the current notification, signs it, and sends it with the
     * client id. On success the screen is told, and confirmNotification deletes the notification
     * and reloads.
     */
    public final void confirm(int actionCode) {
        // Starts with the model's default fields. id, reply and sign are then filled in that
        // order, because the signature covers the first two.
        NotificationReply notificationReply = new NotificationReply(0L, null, null, 7, null);

        Notification current = currentConfirmNotification;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
            current = null;
        }
        notificationReply.setId(current.getId());

        Notification current2 = currentConfirmNotification;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
            current2 = null;
        }
        String content = current2.getContent();
        // A missing content is formatted as an empty string, the same fallback used by bindSender
        // and IsUnconfirmedPredicate.
        String safeContent = content != null ? content : "";
        Notification current3 = currentConfirmNotification;
        if (current3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
            current3 = null;
        }
        NotificationFormatterResult formatted = NotificationFormatter.instance.format(safeContent, current3.getMimeType());
        // The reply holds the chosen action plus the formatter's version and externalId, as
        // URL-safe Base64 JSON from encodePayload.
        notificationReply.setReply(encodePayload(actionCode, formatted));

        RsaSigner signer = sdk.getSigner();
        // The signed text is the id written in decimal followed directly by the reply string. For
        // example, id 42 and reply "eyJh" give "42eyJh" before UTF-8 encoding.
        String toSign = notificationReply.getId() + notificationReply.getReply();
        byte[] bytes = toSign.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String signature = signer.sign(bytes);
        notificationReply.setSign(signature);

        NotificationsRepository repository = notificationRepository;
        Long clientId = sdk.getClientIdProvider().get();
        // With no client id available, -1 is sent in its place rather than stopping the reply.
        long senderId = clientId != null ? clientId.longValue() : -1L;
        Completable replyCompletable = repository.replyNotification(senderId, notificationReply);
        Completable scheduledCompletable = replyCompletable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        Completable mainThreadCompletable = scheduledCompletable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        Function1 showLoadingHandler = new ConfirmLoadingStart();
        Completable loadingCompletable = mainThreadCompletable.doOnSubscribe(o -> showLoadingHandler.invoke(o));
        io.reactivex.rxjava3.functions.Action hideLoadingAction = () -> {
            NotificationView view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.hideLoading();
        };
        // The indicator started by ConfirmLoadingStart is hidden on success, on error or on
        // dispose.
        Completable finallyCompletable = loadingCompletable.doFinally(hideLoadingAction);
        io.reactivex.rxjava3.functions.Action confirmSuccessAction = () -> {
            NotificationView view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.onConfirmed();
            // Called after onConfirmed, so the screen shows the confirmation before the delete and
            // silent reload begin.
            confirmNotification();
        };
        Function1 confirmError = new OnError();
        io.reactivex.rxjava3.functions.Consumer errorConsumer = o -> confirmError.invoke(o);
        io.reactivex.rxjava3.disposables.Disposable disposable = finallyCompletable.subscribe(confirmSuccessAction, errorConsumer);
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Deferred: saveNotification runs only when the returned Completable is subscribed, which
     * ToSendersFunction does through zipWith during a load.
     */
    private final Completable createConfirmCompletable(Notification notification) {
        Completable completable = Completable.fromCallable(() -> {
            notificationRepository.saveNotification(notification);
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable(...)");
        return completable;
    }

    /**
     * Shows the sender first and then the notification, with its content formatted by mime type, a
     * null content being treated as empty.
     */
    private final void bindSender(Sender sender, Notification notification) {
        NotificationView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            view = null;
        }
        view.showSender(sender);

        NotificationView view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            view2 = null;
        }
        String content = notification.getContent();
        String safeContent = content != null ? content : "";
        NotificationFormatterResult formatted = NotificationFormatter.instance.format(safeContent, notification.getMimeType());
        view2.showNotification(notification, formatted);
    }

    /**
     * Builds an ActionReply with one Action for each choice whose code equals actionCode. No match
     * leaves the list empty, and duplicate codes add one entry each. The JSON is then encoded as
     * UTF-8 and Base64. For example, choices with codes 1 and 2 and actionCode 2 give actions
     * holding only code 2.
     */
    private final String encodePayload(int actionCode, NotificationFormatterResult format) {
        ActionReply actionReply = new ActionReply();
        actionReply.setActions(new ArrayList());

        Actions actions = format != null ? format.getActions() : null;
        Iterable choices = actions != null ? actions.getChoices() : null;
        // A null format, null actions or null choices all lead to an empty actions list, not an
        // error.
        if (choices == null) {
            choices = CollectionsKt.emptyList();
        }
        Iterable iterable = choices;
        for (Iterator it = iterable.iterator(); it.hasNext(); ) {
            Object choice = it.next();
            Choice typedChoice = (Choice) choice;
            int choiceActionCode = typedChoice.getActionCode();
            boolean isMatch = choiceActionCode == actionCode;
            if (isMatch) {
                Action action = new Action();
                action.setActionCode(typedChoice.getActionCode());
                actionReply.getActions().add(action);
            }
        }

        // Without a format, version and externalId are sent as -1.
        int version = format != null ? format.getVersion() : -1;
        actionReply.setVersion(version);
        long externalId = format != null ? format.getExternalId() : -1L;
        actionReply.setExternalId(externalId);

        Gson gson = new Gson();
        String json = gson.toJson(actionReply);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        byte[] jsonBytes = json.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(jsonBytes, "getBytes(...)");
        // 10 = URL_SAFE | NO_WRAP
        String base64 = Base64.encodeToString(jsonBytes, Base64.NO_WRAP | Base64.URL_SAFE);
        Intrinsics.checkNotNullExpressionValue(base64, "encodeToString(...)");
        return base64;
    }

    /**
     * Subscribe hook for the delete chain in confirmNotification. It switches the screen to its
     * content state.
     */
    public final class OnDeleteSubscribe extends Lambda implements Function1 {
        OnDeleteSubscribe() {
            super(1);
        }

        public final void handle(io.reactivex.rxjava3.disposables.Disposable disposable) {
            NotificationView view = NotificationPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.showContent();
        }

        @Override
        public Object invoke(Object p1) {
            handle((io.reactivex.rxjava3.disposables.Disposable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Any delete failure is shown through the view's default error display, without the silent
     * reload.
     */
    public final class OnDeleteError extends Lambda implements Function1 {
        OnDeleteError() {
            super(1);
        }

        public final void handle(Throwable throwable) {
            NotificationView view = NotificationPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            NotificationView.showErrorDefault$default(view, null, 1, null);
        }

        @Override
        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the repository's list through unchanged as the Iterable that flattenAsObservable
     * needs. It rejects a null list.
     */
    public static final class NotificationsToIterable extends Lambda implements Function1 {
        public static final NotificationsToIterable INSTANCE = new NotificationsToIterable();

        NotificationsToIterable() {
            super(1);
        }

        public final Iterable<Notification> invoke(List<Notification> list) {
            Intrinsics.checkNotNullParameter(list, "it");
            return (Iterable) list;
        }

        @Override
        public Object invoke(Object p1) {
            return invoke((List) p1);
        }
    }

    /**
     * Keeps a notification only if its formatted version is at most 1 and not -1. For example, 0
     * and 1 pass, while -1 and 2 are dropped.
     */
    public static final class IsUnconfirmedPredicate extends Lambda<Boolean> implements Function1<Notification, Boolean> {
        public static final IsUnconfirmedPredicate INSTANCE = new IsUnconfirmedPredicate();

        IsUnconfirmedPredicate() {
            super(1);
        }

        @Override
        public final Boolean invoke(Notification it) {
            Intrinsics.checkNotNullParameter(it, "it");
            NotificationFormatter formatter = NotificationFormatter.instance;
            String content = it.getContent();
            String formattedContent = content != null ? content : "";
            NotificationFormatterResult formatted = formatter.format(formattedContent, it.getMimeType());
            int version = formatted.getVersion();
            boolean isLessOrEqualThanOne = version <= 1;
            boolean result = isLessOrEqualThanOne && version != -1;
            return Boolean.valueOf(result);
        }
    }

    /**
     * Turns the filtered list into a single pair of the list and a sender, where only the first
     * notification is used for the lookup and the save.
     */
    public final class ToSendersFunction extends Lambda<SingleSource<? extends Pair<? extends List<Notification>, ? extends Sender>>>
            implements Function1<List<Notification>, SingleSource<? extends Pair<? extends List<Notification>, ? extends Sender>>> {
        ToSendersFunction() {
            super(1);
        }

        @Override
        public final SingleSource<? extends Pair<? extends List<Notification>, ? extends Sender>> invoke(List<Notification> notifications) {
            Intrinsics.checkNotNullParameter(notifications, "notifications");
            Single result;
            boolean hasNotifications = !((Collection) notifications).isEmpty();
            if (hasNotifications) {
                // zipWith subscribes to both the sender lookup and the save. If either fails, the
                // load fails and LoadError handles it.
                Single senderSingle = senderRepository.getSenderInfo(CollectionsKt.first(notifications).getSenderId());
                Object first = CollectionsKt.first(notifications);
                Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                // The save has no value, so a placeholder string lets it be zipped.
                // SenderPairFunction ignores that string.
                Single confirmCompletable = createConfirmCompletable((Notification) first).toSingleDefault("");
                Function2 pairFunction = new SenderPairFunction(notifications);
                result = senderSingle.zipWith(confirmCompletable, (o1, o2) -> (Pair) pairFunction.invoke(o1, o2));
            } else {
                // No notifications means no sender lookup and no save. LoadResultHandler then
                // shows the empty state.
                Pair pair = TuplesKt.to(notifications, null);
                result = Single.just(pair);
            }
            return result;
        }
    }

    /**
     * Combines the captured list with the fetched sender. The second argument is only the save's
     * placeholder.
     */
    public final class SenderPairFunction extends Lambda<Pair<? extends List<Notification>, ? extends Sender>>
            implements Function2<Sender, String, Pair<? extends List<Notification>, ? extends Sender>> {
        SenderPairFunction(List<Notification> $notifications) {
            super(2);
            this.$notifications = $notifications;
        }

        @Override
        public final Pair<List<Notification>, Sender> invoke(Sender sender, String p1) {
            Intrinsics.checkNotNullParameter(sender, "sender");
            Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 1>");
            return TuplesKt.to($notifications, sender);
        }

        private final List<Notification> $notifications;
    }

    /**
     * Error handler for sending a reply. A host lookup failure gets a fixed message about the
     * connection, and every other error gets the default error display.
     */
    public final class OnError extends Lambda implements Function1 {
        OnError() {
            super(1);
        }

        public final void handle(Throwable throwable) {
            // Only UnknownHostException itself or a subclass counts here. A wrapped one falls into
            // the default branch.
            boolean isUnknownHost = throwable instanceof UnknownHostException;
            if (isUnknownHost) {
                NotificationView view = NotificationPresenter.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    view = null;
                }
                String message = "Вероятно, соединение с интернетом потеряно";
                view.showMessage(message);
            } else {
                NotificationView view = NotificationPresenter.this.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    view = null;
                }
                NotificationView.showErrorDefault$default(view, null, 1, null);
            }
        }

        @Override
        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Subscribe hook for loadNotifications that turns the loading indicator on. The doFinally step
     * there turns it off.
     */
    public final class ShowLoading extends Lambda implements Function1 {
        ShowLoading() {
            super(1);
        }

        public final void handle(io.reactivex.rxjava3.disposables.Disposable disposable) {
            NotificationView view = NotificationPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.showLoading();
        }

        @Override
        public Object invoke(Object p1) {
            handle((io.reactivex.rxjava3.disposables.Disposable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Subscribe hook for confirm that turns the loading indicator on before the reply is sent.
     */
    public final class ConfirmLoadingStart extends Lambda implements Function1 {
        ConfirmLoadingStart() {
            super(1);
        }

        public final void handle(io.reactivex.rxjava3.disposables.Disposable disposable) {
            NotificationView view = NotificationPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.showLoading();
        }

        @Override
        public Object invoke(Object p1) {
            handle((io.reactivex.rxjava3.disposables.Disposable) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Result handler for loadNotifications, holding the silent flag and the presenter captured
     * when the load began.
     */
    public final class LoadResultHandler extends Lambda implements Function1 {
        LoadResultHandler(boolean $silent, NotificationPresenter $presenter) {
            super(1);
            this.$silent = $silent;
            this.$presenter = $presenter;
        }

        public final void handle(Pair pair) {
            List notifications = (List) pair.component1();
            Sender sender = (Sender) pair.component2();

            Intrinsics.checkNotNull(notifications);
            boolean hasNotifications = !((Collection) notifications).isEmpty();
            if (hasNotifications) {
                // Only a non-silent load changes currentConfirmNotification and redraws the sender
                // and content. A silent one updates just the last position.
                if (!$silent) {
                    NotificationPresenter notificationPresenter = $presenter;
                    Object firstElement = notifications.get(0);
                    Intrinsics.checkNotNullExpressionValue(firstElement, "get(...)");
                    notificationPresenter.currentConfirmNotification = (Notification) firstElement;

                    if (sender != null) {
                        Notification notification = $presenter.currentConfirmNotification;
                        if (notification == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentConfirmNotification");
                            notification = null;
                        }
                        // A sender is always present for a non-empty list, as ToSendersFunction
                        // shows, but a null one would skip only the sender and notification
                        // display.
                        $presenter.bindSender(sender, notification);
                    }

                    NotificationView view = $presenter.view;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        view = null;
                    }
                    view.showContent();
                }
                NotificationView view = $presenter.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    view = null;
                }
                // The position is the last index, so three notifications give 2.
                view.setLastPosition(notifications.size() - 1);
                return;
            }
            NotificationView view = $presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            // Reached only for an empty list. The shown notification and
            // currentConfirmNotification are left as they were.
            view.showEmpty();
        }

        @Override
        public Object invoke(Object p1) {
            handle((Pair) p1);
            return Unit.INSTANCE;
        }

        private final boolean $silent;
        private final NotificationPresenter $presenter;
    }

    /**
     * Any load failure, including a failed sender lookup or save, ends in the view's load error
     * state.
     */
    public final class LoadError extends Lambda implements Function1 {
        LoadError() {
            super(1);
        }

        public final void handle(Throwable throwable) {
            NotificationView view = NotificationPresenter.this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                view = null;
            }
            view.showLoadError();
        }

        @Override
        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.INSTANCE;
        }
    }
}
