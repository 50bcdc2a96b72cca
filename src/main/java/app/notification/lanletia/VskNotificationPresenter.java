package app.notification.lanletia;

import Cs.g_2;

import android.content.Context;

import app.crypto3.Base64Encoder;

import app.resources.ResourceIds;

import app.rx.ObservableUtils;
import app.rx.ThreadUtils;

import app.sdk.MessagingSdk;

import app.toggle.ToggleCallbacks;

import app.ui.ToastUtils;

import app.util.FragmentUtils;

import bt.h_2;
import bt.i_2;
import bt.z_2;

import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import data.notification2.NotificationsRepository;
import data.notification2.SenderRepository;

import entity.Sender;

import java.util.ArrayList;
import java.util.List;

import pt.l_2;

import qt.o_2;
import qt.p;

import ws.F_2;
import ws.q_2;
import ws.v_2;

import zt.m_2;

/**
 * Presenter for a toggle-style view. Every subscription it starts goes through addDisposable, so
 * BasePresenter's d() covers it.
 */
public final class VskNotificationPresenter extends BasePresenter<ToggleCallbacks> {

    /**
     * Set only by attachView. Handlers read it through getView when their stream events arrive,
     * not when they are created.
     */
    private ToggleCallbacks view;

    private final at.a_2<NotificationsRepository> notificationRepositoryProvider;

    private final at.a_2<SenderRepository> sendersRepositoryProvider;

    private final PushNotificationHandler pushViewModel;

    private final MessagingSdk sdk;

    private final h_2 notificationRepositoryLazy;

    private final h_2 sendersRepositoryLazy;

    public VskNotificationPresenter(at.a_2<NotificationsRepository> notificationRepositoryProvider,
                                    at.a_2<SenderRepository> sendersRepositoryProvider,
                                    PushNotificationHandler pushViewModel,
                                    MessagingSdk sdk) {
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.sendersRepositoryProvider = sendersRepositoryProvider;
        this.pushViewModel = pushViewModel;
        this.sdk = sdk;
        // c() calls the provider's get, so the constructor never resolves a repository itself. The
        // getters below read the value through the h_2 wrapper.
        final class LazyNotificationRepository extends p<NotificationsRepository>
                implements pt.a_2<NotificationsRepository> {
            LazyNotificationRepository() {
                super(0);
            }

            @Override
            public final NotificationsRepository c() {
                return (NotificationsRepository) getNotificationRepositoryProvider(VskNotificationPresenter.this).get();
            }
        }
        h_2 lazy_notification = i_2.b(new LazyNotificationRepository());
        notificationRepositoryLazy = lazy_notification;
        final class LazySendersRepository extends p<SenderRepository> implements pt.a_2<SenderRepository> {
            LazySendersRepository() {
                super(0);
            }

            @Override
            public final SenderRepository c() {
                return (SenderRepository) getSendersRepositoryProvider(VskNotificationPresenter.this).get();
            }
        }
        h_2 lazy_senders = i_2.b(new LazySendersRepository());
        sendersRepositoryLazy = lazy_senders;
    }

    /**
     * These static accessors let the local handler classes and the package-level handlers reach
     * private presenter state.
     */
    public static final ToggleCallbacks getView(VskNotificationPresenter presenter) {
        return presenter.view;
    }

    /**
     * Attached to the send chain in sendNotification. It clears the checked state that
     * SendSubscribeHandler sets at subscribe.
     */
    private static final void onSendFinally(VskNotificationPresenter presenter) {
        ToggleCallbacks currentView = presenter.view;
        if (currentView == null) {
            o_2.r("view");
            currentView = null;
        }
        currentView.setChecked(false);
    }

    /**
     * These static forwarders let lambdas hand a raw stream value to an l_2's i. The mapping
     * variants cast the result to the type the chain expects.
     */
    private static final void onSendNext(l_2 function, Object value) {
        function.i(value);
    }

    private static final void onSendError(l_2 function, Object value) {
        function.i(value);
    }

    private static final List mapClientIds(l_2 function, Object value) {
        return (List) function.i(value);
    }

    private static final List mapServerPairs(l_2 function, Object value) {
        return (List) function.i(value);
    }

    // Keeps the server entries whose id is not among the locally stored ids.
    private static final List filterNewNotifications(List network, List dbIds) {
        // Order of the server list is kept and duplicates in it survive. An empty dbIds keeps
        // every item. Example: pairs (1,a),(2,b) with dbIds [2] give [(1,a)].
        ArrayList list = new ArrayList<>();
        for (Object item : network) {
            if (!dbIds.contains(((bt.o_2) item).c())) {
                list.add(item);
            }
        }
        return list;
    }

    private static final v_2 toPairSource(l_2 function, Object value) {
        return (v_2) function.i(value);
    }

    private static final z_2 processPair(l_2 function, Object value) {
        return (z_2) function.i(value);
    }

    private static final void onSendSubscribe(l_2 function, Object value) {
        function.i(value);
    }

    private static final void onLoadSubscribe(l_2 function, Object value) {
        function.i(value);
    }

    private static final void onLoadFinally(VskNotificationPresenter presenter) {
        ToggleCallbacks currentView = presenter.view;
        if (currentView == null) {
            o_2.r("view");
            currentView = null;
        }
        currentView.setChecked(false);
    }

    private static final void onLoadSuccess(l_2 function, Object value) {
        function.i(value);
    }

    private static final void onLoadError(l_2 function, Object value) {
        function.i(value);
    }

    // Falls back to a default name when the sender has none, then encodes it.
    private static final String getSenderHash(SenderInfo sender, Context context) {
        String name = sender.getName();
        // A null name, or one that m_2.u rejects, falls through to the default sender name
        // resource.
        if (name == null || m_2.u(name)) {
            name = null;
        }
        if (name == null) {
            name = context.getString(ResourceIds.default_sender_name);
        }
        // The Base64 result becomes the senderHash that SenderDetailsLoader stores with both the
        // sender record and its first message.
        byte[] bytes = name.getBytes(zt.d_2.b);
        return Base64Encoder.INSTANCE.encode(bytes);
    }

    private static final void onSenderReady(l_2 function, Object value) {
        function.i(value);
    }

    private static final void onSenderUnavailable(l_2 function, Object value) {
        function.i(value);
    }

    private NotificationsRepository getNotificationRepository() {
        return (NotificationsRepository) notificationRepositoryLazy.getValue();
    }

    private SenderRepository getSendersRepository() {
        return (SenderRepository) sendersRepositoryLazy.getValue();
    }

    /**
     * Public bridge so SenderDetailsLoader, a separate class, can use the private hash helper.
     */
    public static final String computeSenderHash(SenderInfo sender, Context context) {
        return getSenderHash(sender, context);
    }

    public static final at.a_2 getNotificationRepositoryProvider(VskNotificationPresenter presenter) {
        return presenter.notificationRepositoryProvider;
    }

    public static final PushNotificationHandler getPushViewModel(VskNotificationPresenter presenter) {
        return presenter.pushViewModel;
    }

    public static final SenderRepository getSendersRepositoryFromPresenter(VskNotificationPresenter presenter) {
        return presenter.getSendersRepository();
    }

    public static final at.a_2 getSendersRepositoryProvider(VskNotificationPresenter presenter) {
        return presenter.sendersRepositoryProvider;
    }

    /**
     * A null argument is ignored, so any view attached earlier stays in place.
     */
    public void attachView(ToggleCallbacks view) {
        if (view == null) return;
        this.view = view;
    }

    public final void sendNotification() {
        // Without a client id the method returns before any request or subscription is made.
        Long senderId = sdk.getClientId().get();
        if (senderId == null) {
            FragmentUtils.tagOf(this);
            return;
        }

        // The time is read once, so the time argument and the signed text agree. For time 1000 and
        // sender 42, the signed text is "100042".
        long currentTime = System.currentTimeMillis();

        ws.z_2 clientIds = getNotificationRepository()
                .getAllNotifications()
                .B(o -> mapClientIds(SenderIdsMapper.INSTANCE, o));

        ws.z_2 networkPairs = getNotificationRepository()
                .getBadNotifications(
                        senderId.longValue(),
                        currentTime,
                        sdk.getSigner().sign(("" + currentTime + senderId).getBytes(zt.d_2.b))
                )
                .B(o -> mapServerPairs(SenderMapMapper.INSTANCE, o));

        // The combiner gets the server pairs first and the stored ids second. Swapping them would
        // filter the wrong list.
        ws.z_2 intersected = ws.z_2.V(networkPairs, clientIds,
                (network, ids) -> filterNewNotifications((List) network, (List) ids));

        // Each pair left after filtering becomes its own element, so processPush runs once per new
        // server entry.
        q_2 pairs = intersected.v(o -> toPairSource(SenderListToFlowable.INSTANCE, o));

        final class PairForwarder extends p implements l_2 {
            PairForwarder() {
                super(1);
            }

            public final void forward(bt.o_2<Long, String> pair) {
                long command = ((Number) pair.a()).longValue();
                String path = pair.b();
                // Every forwarded pair uses false as the third processPush argument.
                getPushViewModel(VskNotificationPresenter.this).processPush(command, path, false);
            }

            @Override
            public Object i(Object o) {
                forward((bt.o_2) o);
                return z_2.a;
            }
        }
        l_2 forwarder = new PairForwarder();
        q_2 mapped = pairs.k0(o -> processPair(forwarder, o));

        q_2 loading = ThreadUtils.applySchedulers(mapped);

        final class SendSubscribeHandler extends p implements l_2 {
            SendSubscribeHandler() {
                super(1);
            }

            /**
             * Runs at subscribe and checks the view. onSendFinally unchecks it when the chain
             * ends.
             */
            public final void showSendProgress(As.b_2 disposable) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    o_2.r("view");
                    currentView = null;
                }
                currentView.setChecked(true);
            }

            @Override
            public Object i(Object o) {
                showSendProgress((As.b_2) o);
                return z_2.a;
            }
        }
        l_2 subscribeHandler = new SendSubscribeHandler();
        VskNotificationPresenter presenter = this;
        q_2 sendingFlowable = loading.L(o -> onSendSubscribe(subscribeHandler, o))
                .G(() -> onSendFinally(presenter));

        // Per-pair results carry nothing, so onNext drops them. The work happens in PairForwarder.
        g_2 onNext = o -> onSendNext(SendersSaveMapper.INSTANCE, o);
        final class SendErrorHandler extends p implements l_2 {
            SendErrorHandler() {
                super(1);
            }

            /**
             * A toast is shown only if the view can supply a context. The checked state is still
             * cleared by onSendFinally.
             */
            public final void showSendError(Throwable error) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    o_2.r("view");
                    currentView = null;
                }
                Context context = currentView.getViewContext();
                if (context != null) {
                    ToastUtils.showToast$default(context, ResourceIds.error_message, 0, 2, null);
                }
            }

            @Override
            public Object i(Object o) {
                showSendError((Throwable) o);
                return z_2.a;
            }
        }
        l_2 errorHandler = new SendErrorHandler();
        As.b_2 subscribed = sendingFlowable.y0(onNext, o -> onSendError(errorHandler, o));

        // Registering the subscription lets the presenter's d() dispose it with the others.
        addDisposable(subscribed);
    }

    public final void loadSenders() {
        // The view must already be attached here, because its context is taken before the request
        // starts.
        ToggleCallbacks currentView = view;
        if (currentView == null) {
            o_2.r("view");
            currentView = null;
        }

        // This context is captured at call time and later used by ConfirmActivityLauncher. If it
        // is null, no screen is opened.
        Context context = currentView.getViewContext();

        ws.z_2 pending = ObservableUtils.applySchedulers(
                getNotificationRepository().getNoAnswerNotifications()
        );

        final class LoadSubscribeHandler extends p implements l_2 {
            LoadSubscribeHandler() {
                super(1);
            }

            public final void showLoadProgress(As.b_2 disposable) {
                ToggleCallbacks attachedView = getView(VskNotificationPresenter.this);
                if (attachedView == null) {
                    o_2.r("view");
                    attachedView = null;
                }
                attachedView.setChecked(true);
            }

            @Override
            public Object i(Object o) {
                showLoadProgress((As.b_2) o);
                return z_2.a;
            }
        }
        l_2 subscribeHandler = new LoadSubscribeHandler();
        VskNotificationPresenter presenter = this;
        ws.z_2 loading = pending.o(o -> onLoadSubscribe(subscribeHandler, o))
                .l(() -> onLoadFinally(presenter));

        // A non-empty result of getNoAnswerNotifications opens the confirm screen.
        l_2 successHandler = new ConfirmActivityLauncher(context);
        g_2 onSuccess = o -> onLoadSuccess(successHandler, o);
        final class LoadErrorHandler extends p implements l_2 {
            LoadErrorHandler() {
                super(1);
            }

            public final void logLoadError(Throwable error) {
                // A load error only tags the presenter and reads the message. onLoadFinally still
                // unchecks the view.
                FragmentUtils.tagOf(VskNotificationPresenter.this);
                error.getLocalizedMessage();
            }

            @Override
            public Object i(Object o) {
                logLoadError((Throwable) o);
                return z_2.a;
            }
        }
        l_2 errorHandler = new LoadErrorHandler();
        As.b_2 subscribed = loading.a(onSuccess, o -> onLoadError(errorHandler, o));

        addDisposable(subscribed);
    }

    /**
     * Communication id 0 is used throughout: for the local lookup, the remote request, the loader
     * and the success handler.
     */
    public final void shareNotification(Context ctx) {
        ws.z_2 senderFlow = ObservableUtils.applySchedulers(
                getSendersRepository().getSenderInfo(0L)
        );

        final class SenderLoadedHandler extends p implements l_2 {
            SenderLoadedHandler() {
                super(1);
            }

            public final void showSenderLoaded(Sender sender) {
                ToggleCallbacks currentView = getView(VskNotificationPresenter.this);
                if (currentView == null) {
                    o_2.r("view");
                    currentView = null;
                }
                currentView.onDeselected(true);
            }

            @Override
            public Object i(Object o) {
                showSenderLoaded((Sender) o);
                return z_2.a;
            }
        }
        l_2 loadedHandler = new SenderLoadedHandler();
        g_2 onLoaded = o -> onSenderReady(loadedHandler, o);

        // When no local sender is available, it is requested, stored and then shown.
        final class SenderRequestHandler extends p implements l_2 {
            SenderRequestHandler() {
                super(1);
            }

            private static final F_2 flatMapSender(l_2 function, Object value) {
                return (F_2) function.i(value);
            }

            private static final void onRequestSubscribe(l_2 function, Object value) {
                function.i(value);
            }

            private static final void onRequestFinally(VskNotificationPresenter presenter) {
                ToggleCallbacks currentView = getView(presenter);
                if (currentView == null) {
                    o_2.r("view");
                    currentView = null;
                }
                currentView.onSelected(false);
            }

            private static final void onRequestSuccess(l_2 function, Object value) {
                function.i(value);
            }

            private static final void onRequestError(l_2 function, Object value) {
                function.i(value);
            }

            @Override
            public Object i(Object o) {
                fetchSender((Throwable) o);
                return z_2.a;
            }

            /**
             * The nested request is registered with the same presenter, so d() also disposes it.
             */
            public final void fetchSender(Throwable error) {
                FragmentUtils.tagOf(VskNotificationPresenter.this);
                VskNotificationPresenter presenter = VskNotificationPresenter.this;
                // The request runs only after the local lookup fails, which means the local read
                // has already ended.
                ws.z_2 request = getSendersRepositoryFromPresenter(presenter).requestSender(0L);
                l_2 loader = new SenderDetailsLoader(VskNotificationPresenter.this, 0L, ctx);
                ws.z_2 details = request.s(o -> flatMapSender(loader, o));
                ws.z_2 scheduled = ObservableUtils.applySchedulers(details);
                l_2 loadingHandler = new LoadingStartHandler(VskNotificationPresenter.this);
                ws.z_2 tracked = scheduled.o(o -> onRequestSubscribe(loadingHandler, o));
                VskNotificationPresenter owner = VskNotificationPresenter.this;
                ws.z_2 finished = tracked.l(() -> onRequestFinally(owner));
                l_2 shareHandler = new ShareSuccessHandler(0L, ctx, VskNotificationPresenter.this);
                g_2 onShared = o -> onRequestSuccess(shareHandler, o);
                l_2 failureHandler = new ShareErrorHandler(VskNotificationPresenter.this);
                // LoadingStartHandler selects the view at subscribe and onRequestFinally deselects
                // it. ShareSuccessHandler or ShareErrorHandler then sets the final onDeselected
                // state.
                As.b_2 requestSubscription = finished.a(onShared, o -> onRequestError(failureHandler, o));
                presenter.addDisposable(requestSubscription);
            }
        }
        l_2 requestHandler = new SenderRequestHandler();
        // Success shows the stored sender straight away. An error starts SenderRequestHandler.
        As.b_2 subscribed = senderFlow.a(onLoaded, o -> onSenderUnavailable(requestHandler, o));

        addDisposable(subscribed);
    }

    /**
     * Reads the stored sender for any id, unlike shareNotification, which always uses 0.
     */
    public final ws.z_2<Sender> getSenderDetails(long communicationId) {
        return getSendersRepository().getSenderInfo(communicationId);
    }
}
