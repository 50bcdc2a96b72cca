/*
 * Drives a security settings screen. When a view is attached it fills in the confirmation state,
 * the lock-policy label, a setup hint, channel access, a notification count and the app version.
 * On each resume it reads the tax regime to decide which channel controls to show. Each query is
 * an RxJava Single or Observable whose subscription goes to addDisposable, and each result handler
 * re-reads getView() and does nothing when it returns null. Two event relays re-run the
 * confirmation refresh and the lock-policy label. setLockEnabled is the one method here that
 * writes a setting, and it puts the switch back when the write fails.
 */
package app.security2;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.ObservableUtils;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;

import app.api2.PreferenceApi;
import app.api2.ReceiptService2;
import app.api2.RegistrationService;

import app.base.BasePresenter;
import app.base.BaseView;

import app.documents.DocAction;

import app.events5.EventRelay;

import app.model.TokenListsModel;
import app.model.client.SystemProperties;
import app.model.enums.LockPolicy;
import app.model.enums.TaxRegime;

import app.resources.ResourceIds;

import io.reactivex.rxjava3.disposables.Disposable;

import app.resources.ResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;

import confirm.ConfirmType;

import app.device.ActiveDevice;

import notifications.ClientNotificationEvent;
import app.events5.ConfirmationEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

import lifecycle.ViewLifecycleBinder;

import logging.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * The generic interactor from BasePresenter is a PreferenceApi and is reached through
 * getInteractor(). It supplies the tax regime, the preference key and flags, the lock policy,
 * access checks and the lock-flag write.
 */
public final class SecuritySettingsPresenter extends BasePresenter<SecuritySettingsView, PreferenceApi> {
    private final Context context;
    /**
     * Relay whose events make updateAuthModeLabel run again; it is subscribed in
     * startSessionTimers.
     */
    private final EventRelay<ClientNotificationEvent> clientNotificationsNotifier;
    /**
     * Used only by observeActiveDevice, to read the registration state.
     */
    private final RegistrationService vskInteractor;
    /**
     * Used only by refreshConfirmationState, to fetch the active offer through getActiveOffer.
     */
    private final ReceiptService2 confirmInteractor;
    /**
     * Its isLocked() check stops refreshConfirmationState and onViewResume before they start their
     * channel and confirmation queries.
     */
    private final SessionManager sessionManager;
    /**
     * Source of the two string flags that isMobilePushEnabled and isSmsRedirectEnabled parse.
     */
    private final SystemProperties systemProperties;
    private final ResourceProvider resourceProvider;
    /**
     * Relay whose events make refreshConfirmationState run again; it is subscribed in
     * startSessionTimers.
     */
    private final EventRelay<ConfirmationEvent> confirmationNotifier;

    /**
     * Stores the collaborators only and starts no work; loading begins in attachView and
     * onViewResume.
     */
    public SecuritySettingsPresenter(
            PreferenceApi interactor,
            Context ctx,
            EventRelay<ClientNotificationEvent> clientNotificationsChangeNotifier,
            RegistrationService vskInteractor,
            ReceiptService2 confirmInteractor,
            SessionManager sessionManager,
            SystemProperties systemProperties,
            ResourceProvider rm,
            EventRelay<ConfirmationEvent> confirmationChangeNotifier
    ) {
        super(interactor);
        // Each Kotlin Intrinsics check throws at once if its argument is null, so a missing
        // dependency fails here and not later inside a stream callback.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(clientNotificationsChangeNotifier, "clientNotificationsChangeNotifier");
        Intrinsics.checkNotNullParameter(vskInteractor, "vskInteractor");
        Intrinsics.checkNotNullParameter(confirmInteractor, "confirmInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(confirmationChangeNotifier, "confirmationChangeNotifier");

        this.context = ctx;
        this.clientNotificationsNotifier = clientNotificationsChangeNotifier;
        this.vskInteractor = vskInteractor;
        this.confirmInteractor = confirmInteractor;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.resourceProvider = rm;
        this.confirmationNotifier = confirmationChangeNotifier;
    }

    /**
     * Reads the current tax regime once and passes it to view.showTaxRegime. onViewResume calls
     * this on every resume, so each resume adds a new subscription to the presenter's disposables.
     */
    private void observeSettingsChannel() {
        Single<TaxRegime> single = ObservableUtils.toSingle(getInteractor().preferenceValues());

        // The local class extends kotlin Lambda with arity 1, as do all the handler classes in
        // this file, so it can be passed as a Function1. Its invoke casts the raw argument, calls
        // handle and returns Unit.
        class ChannelSettingsHandler extends Lambda implements Function1 {
            ChannelSettingsHandler() {
                super(1);
            }

            public final void handle(TaxRegime regime) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    // Throws if the Single delivered a null regime, before the view is touched.
                    Intrinsics.checkNotNull(regime);
                    view.showTaxRegime(regime);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((TaxRegime) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 channelHandler = new ChannelSettingsHandler();
        Consumer onNext = o1 -> handleChannel(channelHandler, o1);

        // Its handle has an empty body, so a failed read leaves the view as it was and reports
        // nothing.
        class ChannelErrorHandler extends Lambda implements Function1 {
            ChannelErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ChannelErrorHandler();
        // The two-argument subscribe routes success to onNext and failure to the error lambda;
        // each lambda goes through a static forwarder that checks the handler is non-null first.
        Disposable disposable = single.subscribe(onNext, o1 -> handleChannelError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Registering the Disposable with the base presenter is what ties this subscription's
        // lifetime to the presenter.
        addDisposable(disposable);
    }

    /**
     * Works out whether confirmation is available and which device label to show. It is called
     * from attachView and again, through startSessionTimers, on each confirmation event that
     * passes the throttle.
     */
    private void refreshConfirmationState() {
        // A locked session turns confirmation off and returns before any of the three queries are
        // built, so none of them runs.
        if (sessionManager.isLocked()) {
            SecuritySettingsView view = getView();
            if (view != null) {
                view.setConfirmationEnabled(false);
            }
            return;
        }

        Singles combiner = Singles.INSTANCE;
        Single<Optional<TokenListsModel.TokenInfoModel>> activeOffer = confirmInteractor.getActiveOffer();
        Single<String> preferenceKey = getInteractor().preferenceKey();
        Single<Boolean> preferenceSet = getInteractor().isPreferenceSet();

        // Each of the three sources is subscribed on the io scheduler, so zip starts them together
        // and does not run them one after another.
        Single<Optional<TokenListsModel.TokenInfoModel>> activeOfferIo = activeOffer.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(activeOfferIo, "subscribeOn(...)");

        Single<String> keyIo = preferenceKey.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(keyIo, "subscribeOn(...)");

        Single<Boolean> setIo = preferenceSet.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(setIo, "subscribeOn(...)");

        // Singles.zip waits for all three and emits a Triple of offer, key and set flag in that
        // order. If any one fails, the whole zip fails and only the error handler runs.
        Single pair = ObservableUtils.toSingle(
                combiner.zip(activeOfferIo, keyIo, setIo)
        );

        class ConfirmationStateHandler extends Lambda implements Function1 {
            ConfirmationStateHandler() {
                super(1);
            }

            /**
             * Unpacks the Triple in zip order: the Optional offer, then the key string, then the
             * boolean flag.
             */
            public final void handle(Triple<Optional<TokenListsModel.TokenInfoModel>, String, Boolean> triple) {
                Optional<TokenListsModel.TokenInfoModel> optional = triple.component1();
                String key = triple.component2();
                boolean booleanValue = triple.component3().booleanValue();
                // Confirmation is enabled only when the preference is set and an offer exists. For
                // example, set=true with an empty Optional gives false, and set=false with an
                // offer also gives false.
                boolean enabled = booleanValue && optional.isPresent();

                SecuritySettingsView view = getView();
                if (view != null) {
                    view.setConfirmationEnabled(enabled);
                }

                // The device label depends only on whether an offer is present, not on the enabled
                // flag, so a label can appear while confirmation is disabled.
                if (optional.isPresent()) {
                    Object o1 = optional.get();
                    Intrinsics.checkNotNullExpressionValue(o1, "get(...)");
                    TokenListsModel.TokenInfoModel token = (TokenListsModel.TokenInfoModel) o1;
                    // A VSK confirm type picks the formatted device label. Any other type,
                    // including null, picks the standard label.
                    boolean isVsk = token.getConfirmType() == ConfirmType.VSK;

                    SecuritySettingsView view2 = getView();
                    if (view2 != null) {
                        // For VSK the text is the vskDeviceLabel format filled with the preference
                        // key, then a space, then the token serial; other types use the plain
                        // standardConfirmLabel string.
                        String statusText = isVsk
                                ? resourceProvider.getFormattedString(ResourceIds.vskDeviceLabel, key)
                                + " "
                                + token.getSerial()
                                : resourceProvider.getString(ResourceIds.standardConfirmLabel);
                        view2.showActiveDevice(statusText);
                    }
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Triple) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 stateHandler = new ConfirmationStateHandler();
        Consumer onNext = o1 -> handleConfirmation(stateHandler, o1);

        class ConfirmationErrorHandler extends Lambda implements Function1 {
            ConfirmationErrorHandler() {
                super(1);
            }

            /**
             * Any failure in the zipped queries turns confirmation off but does not show an error
             * message.
             */
            public final void handle(Throwable error) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    view.setConfirmationEnabled(false);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ConfirmationErrorHandler();
        Disposable disposable = pair.subscribe(onNext, o1 -> handleConfirmationError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Reads the tax regime and decides three things: whether VSK is offered, whether the SMS
     * redirect block is shown, and which follow-up query runs. onViewResume calls it only when the
     * session is not locked.
     */
    private void applyChannelSettings() {
        Single<TaxRegime> single = ObservableUtils.toSingle(getInteractor().preferenceValues());

        class ApplyChannelSettingsHandler extends Lambda implements Function1 {
            ApplyChannelSettingsHandler() {
                super(1);
            }

            public final void handle(TaxRegime regime) {
                // The STD channel is offered only when both system flags are on.
                boolean mobilePushEnabled = isMobilePushEnabled(systemProperties);
                // The two flags are read again on each emission, so a change to the system
                // properties takes effect on the next resume.
                boolean smsRedirectEnabled = isSmsRedirectEnabled(systemProperties);
                boolean smsChannelEnabled = mobilePushEnabled && smsRedirectEnabled;

                SecuritySettingsView view = getView();
                if (view != null) {
                    // Availability is true for the VSK regime, or for STD when both flags are on.
                    // For example, STD with push on and redirect off gives false. Any other regime
                    // value gives false.
                    view.setVskAvailable(regime == TaxRegime.VSK ||
                            (regime == TaxRegime.STD && smsChannelEnabled));
                }

                // Only one of the two follow-up queries starts: STD with both flags starts the
                // lock switch query, and VSK starts the active device query. Any other case starts
                // neither.
                if (regime == TaxRegime.STD && smsChannelEnabled) {
                    SecuritySettingsView view2 = getView();
                    if (view2 != null) {
                        view2.showSmsRedirectSettings();
                    }
                    observeLockSwitch();
                } else if (regime == TaxRegime.VSK) {
                    observeActiveDevice();
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((TaxRegime) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 regimeHandler = new ApplyChannelSettingsHandler();
        Consumer onNext = o1 -> handleChannelSettings(regimeHandler, o1);

        class ApplyChannelSettingsErrorHandler extends Lambda implements Function1 {
            ApplyChannelSettingsErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
                // A failed regime read is only logged; availability is not set in that case.
                Logger.log(SecuritySettingsPresenter.this, "Failed to read tax regime: " + error, null, 2, null);
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ApplyChannelSettingsErrorHandler();
        Disposable disposable = single.subscribe(onNext, o1 -> handleChannelSettingsError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so a missing property
     * (null) or any other text reads as false.
     */
    private boolean isMobilePushEnabled(SystemProperties props) {
        String value = props.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        return Boolean.parseBoolean(value);
    }

    private boolean isSmsRedirectEnabled(SystemProperties props) {
        String value = props.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
        return Boolean.parseBoolean(value);
    }

    /**
     * Loads the preference version number and shows it through showNotificationCount, with a
     * loading indicator around the request.
     */
    private void loadNotificationCount() {
        Single<Integer> single = ObservableUtils.toSingle(
                getInteractor().preferenceVersion()
        );

        class LoadingStartHandler extends Lambda implements Function1 {
            LoadingStartHandler() {
                super(1);
            }

            public final void handle(Disposable disposable) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Disposable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 startHandler = new LoadingStartHandler();
        SecuritySettingsPresenter presenter = this;
        // doOnSubscribe turns loading on as soon as the subscription starts. doFinally turns it
        // off after success, after an error, or when the subscription is disposed, so the
        // indicator is cleared on every path.
        Single<Integer> finalSingle = single.doOnSubscribe(o1 -> handleLoadingStart(startHandler, o1))
                .doFinally(() -> handleLoadingFinish(presenter));

        class NotificationCountHandler extends Lambda implements Function1 {
            NotificationCountHandler() {
                super(1);
            }

            public final void handle(Integer count) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    // Throws on a null count before it reaches the view.
                    Intrinsics.checkNotNull(count);
                    view.showNotificationCount(count);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Integer) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 countHandler = new NotificationCountHandler();
        Consumer onNext = o1 -> handleNotificationCount(countHandler, o1);

        class NotificationCountErrorHandler extends Lambda implements Function1 {
            NotificationCountErrorHandler() {
                super(1);
            }

            /**
             * On failure the loading flag is still cleared by doFinally, and this handler adds the
             * notificationCountError message.
             */
            public final void handle(Throwable error) {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.notificationCountError);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new NotificationCountErrorHandler();
        Disposable disposable = finalSingle.subscribe(onNext, o1 -> handleNotificationCountError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Sets the lock switch from hasPreferences(). It is started from applyChannelSettings only for
     * the STD regime with both system flags on.
     */
    private void observeLockSwitch() {
        Single<Boolean> single = ObservableUtils.toSingle(
                getInteractor().hasPreferences()
        );

        class LockSwitchHandler extends Lambda implements Function1 {
            LockSwitchHandler() {
                super(1);
            }

            public final void handle(Boolean enabled) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(enabled);
                    view.setLockSwitch(enabled);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Boolean) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 switchHandler = new LockSwitchHandler();
        Consumer onNext = o1 -> handleLockSwitch(switchHandler, o1);

        class LockSwitchErrorHandler extends Lambda implements Function1 {
            LockSwitchErrorHandler() {
                super(1);
            }

            /**
             * A failed read shows lockStateLoadError and leaves the switch where it was.
             */
            public final void handle(Throwable error) {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.lockStateLoadError);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new LockSwitchErrorHandler();
        Disposable disposable = single.subscribe(onNext, o1 -> handleLockSwitchError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Logs the current registration state, then passes it to showActiveDeviceInfo. It is started
     * from applyChannelSettings only for the VSK regime.
     */
    private void observeActiveDevice() {
        // The $default form with bitmask 1 makes the first argument of getRegistrationState take
        // its default value; the null in that position is ignored.
        Single<ActiveDevice> single = ObservableUtils.toSingle(
                RegistrationService.getRegistrationState$default(vskInteractor, null, 1, null)
        );

        class ActiveDeviceHandler extends Lambda implements Function1 {
            ActiveDeviceHandler() {
                super(1);
            }

            public final void handle(ActiveDevice activeDevice) {
                StringBuilder sb = new StringBuilder();
                sb.append("Текущий активный девайс Весточки: ");
                sb.append(activeDevice);
                // The message is built from the device's toString, so the log shows whatever that
                // method returns.
                Logger.log(SecuritySettingsPresenter.this, sb.toString(), null, 2, null);

                SecuritySettingsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(activeDevice);
                    view.showActiveDeviceInfo(activeDevice);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((ActiveDevice) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 deviceHandler = new ActiveDeviceHandler();
        Consumer onNext = o1 -> handleActiveDevice(deviceHandler, o1);

        class ActiveDeviceErrorHandler extends Lambda implements Function1 {
            ActiveDeviceErrorHandler() {
                super(1);
            }

            /**
             * A failure is only logged, and the view is not changed.
             */
            public final void handle(Throwable error) {
                Logger.log(SecuritySettingsPresenter.this, "Failed to load registration state: " + error, null, 2, null);
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ActiveDeviceErrorHandler();
        Disposable disposable = single.subscribe(onNext, o1 -> handleActiveDeviceError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Formats the appVersionFormat resource with a fixed version string and shows it,
     * synchronously, on the calling thread.
     */
    private void showAppVersion() {
        SecuritySettingsView view = getView();
        if (view != null) {
            String version = context.getString(ResourceIds.appVersionFormat, "46.1.14");
            Intrinsics.checkNotNullExpressionValue(version, "getString(...)");
            view.showAppVersion(version);
        }
    }

    /**
     * Asks whether the channels_settings document may be read and shows or hides channel access to
     * match.
     */
    private void loadChannelsSettingsAccess() {
        Single<Boolean> single = ObservableUtils.toSingle(
                getInteractor().checkAccess("channels_settings", DocAction.READ)
        );

        class ChannelsAccessHandler extends Lambda implements Function1 {
            ChannelsAccessHandler() {
                super(1);
            }

            public final void handle(Boolean enabled) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(enabled);
                    view.setChannelsAccessible(enabled);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Boolean) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 accessHandler = new ChannelsAccessHandler();
        Consumer onNext = o1 -> handleChannelsAccess(accessHandler, o1);

        class ChannelsAccessErrorHandler extends Lambda implements Function1 {
            ChannelsAccessErrorHandler() {
                super(1);
            }

            /**
             * Any failure counts as no access, so the channel section stays unavailable when the
             * check itself cannot finish.
             */
            public final void handle(Throwable error) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    view.setChannelsAccessible(false);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ChannelsAccessErrorHandler();
        Disposable disposable = single.subscribe(onNext, o1 -> handleChannelsAccessError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * A synchronous check: the hint is shown only when the preference is not enabled. Nothing
     * hides it again here.
     */
    private void showSetupHint() {
        if (!getInteractor().isPreferenceEnabled()) {
            SecuritySettingsView view = getView();
            if (view != null) {
                view.showSetupHint();
            }
        }
    }

    /**
     * Builds the lock-policy label from string resources and pushes it to the view. attachView
     * calls it, and so does each client notification event that passes the throttle.
     */
    private void updateAuthModeLabel() {
        LockPolicy policy = getInteractor().preferenceEditor();
        String label;
        // A Java switch on an enum throws NullPointerException if preferenceEditor() returns null.
        switch (policy) {
            case NEVER:
                // NEVER, SESSION and ALWAYS each give the prefix string, then " / ", then that
                // policy's name string.
                label = context.getString(ResourceIds.authModePrefix) + " / " + context.getString(ResourceIds.authModeNever);
                break;
            case SESSION:
                label = context.getString(ResourceIds.authModePrefix) + " / " + context.getString(ResourceIds.authModeSession);
                break;
            case ALWAYS:
                label = context.getString(ResourceIds.authModePrefix) + " / " + context.getString(ResourceIds.authModeAlways);
                break;
            case FINGERPRINT:
                // FINGERPRINT shows the fingerprint string alone, without the prefix, only when
                // isPreferenceLocked() is true. Otherwise it gives exactly the same text as NEVER.
                label = getInteractor().isPreferenceLocked()
                        ? context.getString(ResourceIds.authModeFingerprint)
                        : context.getString(ResourceIds.authModePrefix) + " / " + context.getString(ResourceIds.authModeNever);
                Intrinsics.checkNotNull(label);
                break;
            // Reached only by an enum constant that none of the four cases covers.
            default:
                throw new NoWhenBranchMatchedException();
        }

        SecuritySettingsView view = getView();
        if (view != null) {
            view.showAuthModeLabel(label);
        }
    }

    /**
     * Subscribes to the two event relays for as long as bindToView keeps them tied to the current
     * view. requireView() is evaluated here, so this must run after super.attachView.
     */
    private void startSessionTimers() {
        // throttleFirst(50 ms) passes the first event and drops any others in the next 50 ms. For
        // example, events at 0, 20 and 60 ms pass at 0 and 60, so a burst triggers one refresh and
        // not several.
        Observable events = ViewLifecycleBinder.bindToView(
                        confirmationNotifier.getEvents(),
                        requireView())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);

        class ConfirmationEventHandler extends Lambda implements Function1 {
            ConfirmationEventHandler() {
                super(1);
            }

            public final void handle(ConfirmationEvent event) {
                refreshConfirmationState();
            }

            @Override
            public Object invoke(Object o1) {
                handle((ConfirmationEvent) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 confirmationHandler = new ConfirmationEventHandler();
        Consumer onNext = o1 -> handleTimerTick(confirmationHandler, o1);

        class ConfirmationEventErrorHandler extends Lambda implements Function1 {
            ConfirmationEventErrorHandler() {
                super(1);
            }

            /**
             * Errors on the confirmation stream are ignored; it then stops delivering, because an
             * Rx error ends the Observable.
             */
            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ConfirmationEventErrorHandler();
        Disposable disposable = events.subscribe(onNext, o1 -> handleTimerError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);

        // Second subscription, with the same 50 ms throttle, on the client notification relay.
        Observable sessionEvents = ViewLifecycleBinder.bindToView(
                        clientNotificationsNotifier.getEvents(),
                        requireView())
                .throttleFirst(50L, TimeUnit.MILLISECONDS);

        class ClientNotificationHandler extends Lambda implements Function1 {
            ClientNotificationHandler() {
                super(1);
            }

            /**
             * Re-reads the lock policy synchronously and rebuilds the label on each passed event.
             */
            public final void handle(ClientNotificationEvent event) {
                updateAuthModeLabel();
            }

            @Override
            public Object invoke(Object o1) {
                handle((ClientNotificationEvent) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 clientHandler = new ClientNotificationHandler();
        Consumer onNext2 = o1 -> handleSessionTick(clientHandler, o1);

        class ClientNotificationErrorHandler extends Lambda implements Function1 {
            ClientNotificationErrorHandler() {
                super(1);
            }

            public final void handle(Throwable error) {
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler2 = new ClientNotificationErrorHandler();
        Disposable disposable2 = sessionEvents.subscribe(onNext2, o1 -> handleSessionTickError(errorHandler2, o1));
        Intrinsics.checkNotNullExpressionValue(disposable2, "subscribe(...)");
        addDisposable(disposable2);
    }

    /**
     * super.attachView must run first, because every step below calls getView() or requireView()
     * and expects the view to be set. The order of the later calls only sets when each request
     * starts, since each async result arrives on its own.
     */
    public void attachView(SecuritySettingsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        // These run once per attach, while the tax-regime work waits for onViewResume.
        refreshConfirmationState();
        updateAuthModeLabel();
        showSetupHint();
        loadChannelsSettingsAccess();
        loadNotificationCount();
        startSessionTimers();
        showAppVersion();
    }

    /**
     * The declared GeneralSecurityException comes only from the super call; nothing below throws
     * it.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();

        SecuritySettingsView view = getView();
        if (view != null) {
            view.prepareView();
        }

        // The regime is shown even when the session is locked, because this call comes before the
        // lock check.
        observeSettingsChannel();

        // While locked, applyChannelSettings is skipped, so VSK availability, SMS redirect
        // settings, the lock switch and the active device are not updated on this resume.
        if (sessionManager.isLocked()) {
            return;
        }

        applyChannelSettings();
    }

    /**
     * Writes the lock flag and shows the value returned by the write, with a loading indicator
     * that doFinally clears on every path.
     */
    public final void setLockEnabled(boolean enabled) {
        Single<Boolean> single = ObservableUtils.toSingle(
                getInteractor().setPreferenceFlag(enabled)
        );

        class LockStartHandler extends Lambda implements Function1 {
            LockStartHandler() {
                super(1);
            }

            public final void handle(Disposable disposable) {
                BaseView view = getView();
                if (view != null) {
                    view.setLoading(true);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Disposable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 startHandler = new LockStartHandler();
        SecuritySettingsPresenter presenter = this;
        Single<Boolean> finalSingle = single.doOnSubscribe(o1 -> handleLockStart(startHandler, o1))
                .doFinally(() -> handleLockFinish(presenter));

        class LockStateHandler extends Lambda implements Function1 {
            LockStateHandler() {
                super(1);
            }

            /**
             * The switch follows the Boolean that setPreferenceFlag emits, which need not equal
             * the requested value.
             */
            public final void handle(Boolean locked) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    Intrinsics.checkNotNull(locked);
                    view.setLockSwitch(locked);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Boolean) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 stateHandler = new LockStateHandler();
        Consumer onNext = o1 -> handleLockState(stateHandler, o1);

        class LockErrorHandler extends Lambda implements Function1 {
            LockErrorHandler() {
                super(1);
            }

            /**
             * On failure the switch is set to the opposite of the requested value. For example, a
             * failed attempt to turn it on (true) sets it back to false; then lockStateSaveError
             * is shown.
             */
            public final void handle(Throwable error) {
                SecuritySettingsView view = getView();
                if (view != null) {
                    view.setLockSwitch(!enabled);
                }

                BaseView view2 = getView();
                if (view2 != null) {
                    view2.showErrorById(ResourceIds.lockStateSaveError);
                }
            }

            @Override
            public Object invoke(Object o1) {
                handle((Throwable) o1);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new LockErrorHandler();
        Disposable disposable = finalSingle.subscribe(onNext, o1 -> handleLockError(errorHandler, o1));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Each forwarder like this one checks that its handler is non-null and passes the raw emission
     * to invoke, where the handler class casts it to its own type.
     */
    private static final void handleChannel(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleChannelError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleConfirmation(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleConfirmationError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleChannelSettings(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleChannelSettingsError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleLoadingStart(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * The doFinally action for loadNotificationCount. It clears the loading flag through the
     * presenter it captured, and does nothing if no view is attached.
     */
    private static final void handleLoadingFinish(SecuritySettingsPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void handleNotificationCount(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleNotificationCountError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleLockSwitch(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleLockSwitchError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleActiveDevice(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleActiveDeviceError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * Forwards the access check's Boolean to ChannelsAccessHandler.
     */
    private static final void handleChannelsAccess(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(object);
    }

    private static final void handleChannelsAccessError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * Although named for a timer, this forwards confirmation relay events to
     * ConfirmationEventHandler.
     */
    private static final void handleTimerTick(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleTimerError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * Forwards client notification events to ClientNotificationHandler, which rebuilds the
     * lock-policy label.
     */
    private static final void handleSessionTick(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleSessionTickError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    private static final void handleLockStart(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * The doFinally action for setLockEnabled, with the same body as handleLoadingFinish: it
     * clears the loading flag when a view is attached.
     */
    private static final void handleLockFinish(SecuritySettingsPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        BaseView view = presenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    private static final void handleLockState(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }

    /**
     * Forwards a failed flag write to LockErrorHandler, which reverts the switch and shows the
     * error.
     */
    private static final void handleLockError(Function1 handler, Object o1) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o1);
    }
}
