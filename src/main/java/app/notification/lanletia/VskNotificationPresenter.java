/*
 * Drives a toggle-style view through three RxJava flows. sendNotification asks the server, with a
 * signed request, for the client's notification map, removes ids already stored locally and passes
 * each remaining (id, path) pair to PushNotificationHandler.processPush. loadSenders fetches the
 * notifications that have no answer and opens the confirm screen when there are any.
 * shareNotification reads the stored sender 0 and, if that read fails, requests the sender from
 * the server, stores it and posts a notification. Both repositories come from providers through
 * Lazy wrappers on first use, and attachView must set the view before any flow reaches it.
 */
package app.notification.lanletia;

import io.reactivex.rxjava3.functions.Consumer;

import android.content.Context;

import app.crypto3.Base64Encoder;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;
import app.rx.ThreadUtils;

import sdk.VestochkaSdk;

import app.toggle.ToggleCallbacks;

import app.payment.form.ColorResolver;

import app.util.FragmentUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import entity.Sender;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.text.StringsKt;

/**
 * Presenter for a toggle-style view. Every subscription it starts goes through addDisposable, so
 * BasePresenter's onCleared() covers it.
 */
public final class VskNotificationPresenter extends BasePresenter<ToggleCallbacks> {

    /**
     * Set only by attachView and never cleared; each handler that reads it throws
     * UninitializedPropertyAccessException naming view while it is still null.
     */
    private ToggleCallbacks view;

    /**
     * Kept as a provider, so the repository is resolved on first use through
     * notificationRepositoryLazy rather than at construction.
     */
    private final javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider;

    /**
     * Same pattern for the sender repository, behind sendersRepositoryLazy.
     */
    private final javax.inject.Provider<SenderRepository> sendersRepositoryProvider;

    /**
     * Receives each new (id, path) pair that sendNotification finds.
     */
    private final PushNotificationHandler pushViewModel;

    /**
     * Supplies the client id and the signer used to authenticate the notification request.
     */
    private final VestochkaSdk sdk;

    /**
     * The provider's get runs on the first getValue, and later reads return the cached repository.
     */
    private final Lazy notificationRepositoryLazy;

    private final Lazy sendersRepositoryLazy;

    public VskNotificationPresenter(javax.inject.Provider<NotificationsRepository> notificationRepositoryProvider,
                                    javax.inject.Provider<SenderRepository> sendersRepositoryProvider,
                                    PushNotificationHandler pushViewModel,
                                    VestochkaSdk sdk) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sendersRepositoryProvider = sendersRepositoryProvider;
        this.pushViewModel = pushViewModel;
        this.sdk = sdk;
        // invoke() calls the provider's get, so the constructor never resolves a repository itself. The
        // getters below read the value through the Lazy wrapper.
        final class LazyNotificationRepository extends Lambda<NotificationsRepository>
                implements kotlin.jvm.functions.Function0<NotificationsRepository> {
            LazyNotificationRepository() {
                super(0);
            }

            @Override
            public final NotificationsRepository invoke() {
                return (NotificationsRepository) getNotificationRepositoryProvider(VskNotificationPresenter.this).get();
            }
        }
        Lazy lazy_notification = LazyKt.lazy(new LazyNotificationRepository());
        notificationRepositoryLazy = lazy_notification;
        final class LazySendersRepository extends Lambda<SenderRepository> implements kotlin.jvm.functions.Function0<SenderRepository> {
            LazySendersRepository() {
                super(0);
            }

            @Override
            public final SenderRepository invoke() {
                return (SenderRepository) getSendersRepositoryProvider(VskNotificationPresenter.this).get();
            }
        }
        Lazy lazy_senders = LazyKt.lazy(new LazySendersRepository());
        sendersRepositoryLazy = lazy_senders;
    }

    /**
     * Public static accessor that lets the separate handler classes in this package read the view;
     * it returns null before attachView.
     */
    public static final ToggleCallbacks getView(VskNotificationPresenter presenter) {
        return presenter.view;
    }

    /**
     * doFinally step of sendNotification, unchecking the view when the stream completes, fails or
     * is disposed.
     */
    private static final void onSendFinally(VskNotificationPresenter presenter) {
        ToggleCallbacks currentView = presenter.view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            currentView = null;
        }
        currentView.setChecked(false);
    }

    /**
     * These static forwarders let lambdas hand a raw stream value to a Function1's invoke. The mapping
     * variants cast the result to the type the chain expects.
     */
    private static final void onSendNext(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onSendError(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final List mapClientIds(Function1 function, Object value) {
        return (List) function.invoke(value);
    }

    private static final List mapServerPairs(Function1 function, Object value) {
        return (List) function.invoke(value);
    }

    // Keeps the server entries whose id is not among the locally stored ids.
    private static final List filterNewNotifications(List network, List dbIds) {
        // Example: network [(1, p1), (2, p2), (3, p3)] with stored ids [2] gives [(1, p1), (3,
        // p3)]; contains compares the boxed Long keys with equals.
        ArrayList list = new ArrayList<>();
        for (Object item : network) {
            if (!dbIds.contains(((kotlin.Pair) item).getFirst())) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * toPairSource returns the Observable built by SenderListToFlowable, and processPair returns
     * the Unit produced by PairForwarder.
     */
    private static final ObservableSource toPairSource(Function1 function, Object value) {
        return (ObservableSource) function.invoke(value);
    }

    private static final Unit processPair(Function1 function, Object value) {
        return (Unit) function.invoke(value);
    }

    private static final void onSendSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onLoadSubscribe(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * doFinally step of loadSenders, unchecking the view in the same way as onSendFinally; both
     * flows share the view's checked state.
     */
    private static final void onLoadFinally(VskNotificationPresenter presenter) {
        ToggleCallbacks currentView = presenter.view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            currentView = null;
        }
        currentView.setChecked(false);
    }

    /**
     * onLoadSuccess hands the notification list to ConfirmActivityLauncher, and onLoadError hands
     * the Throwable to LoadErrorHandler.
     */
    private static final void onLoadSuccess(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onLoadError(Function1 function, Object value) {
        function.invoke(value);
    }

    // Falls back to a default name when the sender has none, then encodes it.
    private static final String getSenderHash(SenderInfo sender, Context context) {
        String name = sender.getName();
        // A null name, or one that StringsKt.isBlank rejects, falls through to the default sender name
        // resource.
        if (name == null || StringsKt.isBlank(name)) {
            name = null;
        }
        if (name == null) {
            name = context.getString(ResourceIds.default_sender_name);
        }
        // The chosen name is turned into UTF-8 bytes, and those bytes are passed to Base64Encoder.
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        return Base64Encoder.INSTANCE.encode(bytes);
    }

    /**
     * onSenderReady forwards a stored Sender to SenderLoadedHandler, and onSenderUnavailable
     * forwards the failed read's Throwable to SenderRequestHandler.
     */
    private static final void onSenderReady(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void onSenderUnavailable(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * The first call runs the provider's get through the Lazy; later calls return the same
     * repository.
     */
    private NotificationsRepository getNotificationRepository() {
        return (NotificationsRepository) notificationRepositoryLazy.getValue();
    }

    /**
     * Same caching for the sender repository.
     */
    private SenderRepository getSendersRepository() {
        return (SenderRepository) sendersRepositoryLazy.getValue();
    }

    /**
     * Public entry used by SenderDetailsLoader to reach the private getSenderHash.
     */
    public static final String computeSenderHash(SenderInfo sender, Context context) {
        return getSenderHash(sender, context);
    }

    /**
     * Read by the lazy notification-repository lambda in the constructor.
     */
    public static final javax.inject.Provider getNotificationRepositoryProvider(VskNotificationPresenter presenter) {
        return presenter.notificationRepositoryProvider;
    }

    /**
     * Lets PairForwarder reach the push handler.
     */
    public static final PushNotificationHandler getPushViewModel(VskNotificationPresenter presenter) {
        return presenter.pushViewModel;
    }

    /**
     * Used by SenderDetailsLoader; the call resolves the lazy sender repository if it is not yet
     * resolved.
     */
    public static final SenderRepository getSendersRepositoryFromPresenter(VskNotificationPresenter presenter) {
        return presenter.getSendersRepository();
    }

    /**
     * Read by the lazy sender-repository lambda in the constructor.
     */
    public static final javax.inject.Provider getSendersRepositoryProvider(VskNotificationPresenter presenter) {
        return presenter.sendersRepositoryProvider;
    }

    /**
     * A null argument is ignored and keeps any earlier view; a second non-null call replaces the
     * first.
     */
    public void attachView(ToggleCallbacks view) {
        if (view == null) return;
        this.view = view;
    }

    public final void sendNotification() {
        // With a null client id the method returns before any request is built or subscribed,
        // leaving the view untouched.
        Long senderId = sdk.getClientId().get();
        if (senderId == null) {
            FragmentUtils.tagOf(this);
            return;
        }

        // One timestamp feeds both the request parameter and the signed payload. Example: time
        // 1000 and client id 42 give the string 100042, whose UTF-8 bytes are signed.
        long currentTime = System.currentTimeMillis();

        // Ids of every notification already stored locally.
        io.reactivex.rxjava3.core.Single clientIds = getNotificationRepository()
                .getAllNotifications()
                .map(o -> mapClientIds(SenderIdsMapper.INSTANCE, o));

        // The server answer, a HashMap of id to path, becomes a list of pairs.
        io.reactivex.rxjava3.core.Single networkPairs = getNotificationRepository()
                .getBadNotifications(
                        senderId.longValue(),
                        currentTime,
                        sdk.getSigner().sign(("" + currentTime + senderId).getBytes(kotlin.text.Charsets.UTF_8))
                )
                .map(o -> mapServerPairs(SenderMapMapper.INSTANCE, o));

        // zip waits for both singles and fails if either one fails; the filter keeps only the
        // server pairs whose id is not yet stored.
        io.reactivex.rxjava3.core.Single intersected = io.reactivex.rxjava3.core.Single.zip(networkPairs, clientIds,
                (network, ids) -> filterNewNotifications((List) network, (List) ids));

        // Each kept pair is emitted on its own; an empty list completes at once without items.
        Observable pairs = intersected.flatMapObservable(o -> toPairSource(SenderListToFlowable.INSTANCE, o));

        final class PairForwarder extends Lambda implements Function1 {
            PairForwarder() {
                super(1);
            }

            /**
             * component1 is the id, read through Number, and component2 is the path; processPush
             * gets false as its third argument.
             */
            public final void forward(kotlin.Pair<Long, String> pair) {
                long command = ((Number) pair.component1()).longValue();
                String path = pair.component2();
                getPushViewModel(VskNotificationPresenter.this).processPush(command, path, false);
            }

            @Override
            public Object invoke(Object o) {
                forward((kotlin.Pair) o);
                return Unit.INSTANCE;
            }
        }
        Function1 forwarder = new PairForwarder();
        // The push happens inside map, so each pair is processed as it passes; an exception from
        // processPush ends the stream and reaches the error consumer.
        Observable mapped = pairs.map(o -> processPair(forwarder, o));

        // The doOnSubscribe and doFinally hooks below are chained after this scheduling step.
        Observable loading = ThreadUtils.applySchedulers(mapped);

        final class SendSubscribeHandler extends Lambda implements Function1 {
            SendSubscribeHandler() {
                super(1);
            }

            /**
             * Checks the view when the stream is subscribed; the disposable is not read.
             */
            public final void showSendProgress(io.reactivex.rxjava3.disposables.Disposable disposable) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.setChecked(true);
            }

            @Override
            public Object invoke(Object o) {
                showSendProgress((io.reactivex.rxjava3.disposables.Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new SendSubscribeHandler();
        // Captured for the doFinally lambda.
        VskNotificationPresenter presenter = this;
        Observable sendingFlowable = loading.doOnSubscribe(o -> onSendSubscribe(subscribeHandler, o))
                .doFinally(() -> onSendFinally(presenter));

        // Items carry no data, so onNext discards them.
        Consumer onNext = o -> onSendNext(SendersSaveMapper.INSTANCE, o);
        final class SendErrorHandler extends Lambda implements Function1 {
            SendErrorHandler() {
                super(1);
            }

            public final void showSendError(Throwable error) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                // The toast needs a context, so a view without one shows nothing, though doFinally
                // still unchecks it.
                Context context = currentView.getViewContext();
                if (context != null) {
                    ColorResolver.showToast$default(context, ResourceIds.error_message, 0, 2, null);
                }
            }

            @Override
            public Object invoke(Object o) {
                showSendError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new SendErrorHandler();
        // Apart from the error toast, neither callback touches the view; unchecking is left to
        // doFinally.
        io.reactivex.rxjava3.disposables.Disposable subscribed = sendingFlowable.subscribe(onNext, o -> onSendError(errorHandler, o));

        // Registering the subscription lets the presenter's onCleared() dispose it with the others.
        addDisposable(subscribed);
    }

    /**
     * Unlike sendNotification, this flow reads the view at once, so a call before attachView
     * throws before anything is subscribed.
     */
    public final void loadSenders() {
        ToggleCallbacks currentView = view;
        if (currentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            currentView = null;
        }

        // Captured now for ConfirmActivityLauncher; a null context means the confirm screen is
        // never opened.
        Context context = currentView.getViewContext();

        // Notifications that have no answer yet, with ObservableUtils scheduling applied.
        io.reactivex.rxjava3.core.Single pending = ObservableUtils.applySchedulers(
                getNotificationRepository().getNoAnswerNotifications()
        );

        final class LoadSubscribeHandler extends Lambda implements Function1 {
            LoadSubscribeHandler() {
                super(1);
            }

            /**
             * Checks the view on subscribe; onLoadFinally unchecks it.
             */
            public final void showLoadProgress(io.reactivex.rxjava3.disposables.Disposable disposable) {
                ToggleCallbacks attachedView = getView(VskNotificationPresenter.this);
                if (attachedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    attachedView = null;
                }
                attachedView.setChecked(true);
            }

            @Override
            public Object invoke(Object o) {
                showLoadProgress((io.reactivex.rxjava3.disposables.Disposable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 subscribeHandler = new LoadSubscribeHandler();
        VskNotificationPresenter presenter = this;
        io.reactivex.rxjava3.core.Single loading = pending.doOnSubscribe(o -> onLoadSubscribe(subscribeHandler, o))
                .doFinally(() -> onLoadFinally(presenter));

        Function1 successHandler = new ConfirmActivityLauncher(context);
        Consumer onSuccess = o -> onLoadSuccess(successHandler, o);
        final class LoadErrorHandler extends Lambda implements Function1 {
            LoadErrorHandler() {
                super(1);
            }

            /**
             * A load failure does not touch the view; only the finally step changes it.
             */
            public final void logLoadError(Throwable error) {
                FragmentUtils.tagOf(VskNotificationPresenter.this);
                error.getLocalizedMessage();
            }

            @Override
            public Object invoke(Object o) {
                logLoadError((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new LoadErrorHandler();
        // Success goes to ConfirmActivityLauncher and errors go to LoadErrorHandler.
        io.reactivex.rxjava3.disposables.Disposable subscribed = loading.subscribe(onSuccess, o -> onLoadError(errorHandler, o));

        addDisposable(subscribed);
    }

    /**
     * ctx is used only on the request path, for the sender hash and the notification, and not for
     * the first read.
     */
    public final void shareNotification(Context ctx) {
        // First attempt: the sender stored under id 0.
        io.reactivex.rxjava3.core.Single senderFlow = ObservableUtils.applySchedulers(
                getSendersRepository().getSenderInfo(0L)
        );

        final class SenderLoadedHandler extends Lambda implements Function1 {
            SenderLoadedHandler() {
                super(1);
            }

            /**
             * A stored sender only deselects the view with true; no request or notification
             * follows.
             */
            public final void showSenderLoaded(Sender sender) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.onDeselected(true);
            }

            @Override
            public Object invoke(Object o) {
                showSenderLoaded((Sender) o);
                return Unit.INSTANCE;
            }
        }
        Function1 loadedHandler = new SenderLoadedHandler();
        Consumer onLoaded = o -> onSenderReady(loadedHandler, o);

        // When no local sender is available, it is requested, stored and then shown.
        final class SenderRequestHandler extends Lambda implements Function1 {
            SenderRequestHandler() {
                super(1);
            }

            private static final SingleSource flatMapSender(Function1 function, Object value) {
                return (SingleSource) function.invoke(value);
            }

            private static final void onRequestSubscribe(Function1 function, Object value) {
                function.invoke(value);
            }

            /**
             * Pairs with LoadingStartHandler: the view is selected on subscribe and deselected
             * here on success, failure or dispose.
             */
            private static final void onRequestFinally(VskNotificationPresenter presenter) {
                ToggleCallbacks currentView = getView(presenter);
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    currentView = null;
                }
                currentView.onSelected(false);
            }

            private static final void onRequestSuccess(Function1 function, Object value) {
                function.invoke(value);
            }

            private static final void onRequestError(Function1 function, Object value) {
                function.invoke(value);
            }

            /**
             * Runs only when the stored read fails, receiving that read's Throwable.
             */
            @Override
            public Object invoke(Object o) {
                fetchSender((Throwable) o);
                return Unit.INSTANCE;
            }

            /**
             * The nested request is registered with the same presenter, so onCleared() also disposes it.
             */
            public final void fetchSender(Throwable error) {
                FragmentUtils.tagOf(VskNotificationPresenter.this);
                VskNotificationPresenter presenter = VskNotificationPresenter.this;
                // Asks the server for sender 0; SenderDetailsLoader stores the resulting
                // SenderInfo and reads it back.
                io.reactivex.rxjava3.core.Single request = getSendersRepositoryFromPresenter(presenter).requestSender(0L);
                // communicationId 0 matches the id of the first read, so the saves and the
                // read-back use the same id.
                Function1 loader = new SenderDetailsLoader(VskNotificationPresenter.this, 0L, ctx);
                io.reactivex.rxjava3.core.Single details = request.flatMap(o -> flatMapSender(loader, o));
                io.reactivex.rxjava3.core.Single scheduled = ObservableUtils.applySchedulers(details);
                Function1 loadingHandler = new LoadingStartHandler(VskNotificationPresenter.this);
                // Subscribing marks the view selected through LoadingStartHandler.
                io.reactivex.rxjava3.core.Single tracked = scheduled.doOnSubscribe(o -> onRequestSubscribe(loadingHandler, o));
                VskNotificationPresenter owner = VskNotificationPresenter.this;
                io.reactivex.rxjava3.core.Single finished = tracked.doFinally(() -> onRequestFinally(owner));
                // Success posts the notification and deselects with true; failure deselects with
                // false.
                Function1 shareHandler = new ShareSuccessHandler(0L, ctx, VskNotificationPresenter.this);
                Consumer onShared = o -> onRequestSuccess(shareHandler, o);
                Function1 failureHandler = new ShareErrorHandler(VskNotificationPresenter.this);
                io.reactivex.rxjava3.disposables.Disposable requestSubscription = finished.subscribe(onShared, o -> onRequestError(failureHandler, o));
                presenter.addDisposable(requestSubscription);
            }
        }
        Function1 requestHandler = new SenderRequestHandler();
        // An error from the stored read starts the request path instead of reaching the view.
        io.reactivex.rxjava3.disposables.Disposable subscribed = senderFlow.subscribe(onLoaded, o -> onSenderUnavailable(requestHandler, o));

        addDisposable(subscribed);
    }

    /**
     * Returned without scheduling or addDisposable, so the caller chooses the threads and owns the
     * subscription.
     */
    public final io.reactivex.rxjava3.core.Single<Sender> getSenderDetails(long communicationId) {
        return getSendersRepository().getSenderInfo(communicationId);
    }
}
