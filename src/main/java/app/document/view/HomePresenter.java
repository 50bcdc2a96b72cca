/*
 * Presenter for the documents home screen. It runs RxJava loads through the ProfileService
 * interactor and sends results to the DocumentsView, touching the view only while getView() is
 * non-null. attachView starts the chain. It refreshes the product list, initialises the profile,
 * checks notification permission, and may load important letters. It then loads clients, which
 * feeds loadDashboardItems, saves chat visitor data and follows the selected account. onViewResume
 * reloads the readable letters and may refresh the unread badge. Each subscription is registered
 * with addDisposable. importantLetters is the one piece of mutable state: loadImportantLetters
 * fills it and onLetterKeyChanged trims it.
 */
package app.document.view;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import app.documents.DocAction;

import app.base.BasePresenter;
import app.base.BaseView;

import app.blockreason.BlockReasonBuilder;

import blocks.BlockListItem;
import app.clients.ClientItem;

import kotlin.Triple;
import kotlin.Unit;

import app.model.client.SystemProperties;

import app.createes2.CreateEsStartParam;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.document.mapper.DocumentMapper;

import app.model.enums.NotificationCode;
import app.model.enums.TaxRegime;

import rx.errors.SingleErrorsKt;

import app.mapper3.RecordMapper;

import model.CloudKey;

import app.clients.mapping.LetterItemMapper;

import app.model.ClientInfo;
import app.model.ShortClientInfo;

import notifications.NotificationsPermissionState;

import model.parcel.MarkerParcelable;

import app.products.ProductListState;
import products.list.ProductListPresenter;

import app.resources.ResourceProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds;
import app.resources.ResourceIdsN;

import rx.ObservableFactory;
import app.rx.ObservableUtils;

import app.security.ScreenSecurityConfig;

import selection.args.SelectionArgs;

import app.api2.ProfileService;
import app.api2.RegistrationService;

import app.session.SessionManager;
import session.WebimSessionManager;

import app.settings2.ParcelableSettings;

import feature.more.mapper.EnvironmentInfoMapper;

import feature.more.model.EnvironmentInfoUiModel;

import app.util.ThrowableKt;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class HomePresenter extends BasePresenter<DocumentsView, ProfileService> {

    /**
     * A supplier, not an instance: each use calls invoke(), so every refresh, selection reset or
     * account subscription works on whatever presenter the supplier returns at that moment.
     */
    private final Function0<ProductListPresenter> productViewModel;
    private final SystemProperties systemProperties;
    private final NotificationsPermissionState notificationsPermissionState;
    private final RegistrationService vskInteractor;
    private final ResourceProvider resourceManager;
    private final SessionManager sessionManager;
    private final WebimSessionManager mellelorSessionManager;
    private final ScreenSecurityConfig screenSecurityConfig;
    /**
     * Cached cloud keys whose first entry is the one shown through showDocumentInfo. It is
     * replaced wholesale on load and shrunk by key id when a letter stops being important.
     */
    private final List<CloudKey> importantLetters = new ArrayList<>();
    /**
     * Fallback action handled by loadDashboardItems when the dashboard yields no items to show.
     */
    private final SelectionArgs pendingAction;

    public HomePresenter(
            ResourceProvider resourceManager,
            SessionManager sessionManager,
            RegistrationService vskInteractor,
            ScreenSecurityConfig screenSecurityConfig,
            WebimSessionManager mellelorSessionManager,
            ProfileService interactor,
            NotificationsPermissionState notificationsPermissionState,
            SelectionArgs pendingAction,
            SystemProperties systemProperties,
            Function0<ProductListPresenter> productViewModel
    ) {
        // The interactor passed to the base class is what getInteractor() returns for every load
        // in this presenter.
        super(interactor);
        this.resourceManager = resourceManager;
        this.sessionManager = sessionManager;
        this.vskInteractor = vskInteractor;
        this.screenSecurityConfig = screenSecurityConfig;
        this.mellelorSessionManager = mellelorSessionManager;
        this.notificationsPermissionState = notificationsPermissionState;
        this.pendingAction = pendingAction;
        this.systemProperties = systemProperties;
        this.productViewModel = productViewModel;
    }

    @Override
    public void attachView(DocumentsView v) {
        super.attachView(v);
        // The product list is refreshed before loadProductDetails subscribes to its selected
        // account at the end of attachView.
        productViewModel.invoke().refresh();
        this.getInteractor().initProfile();
        checkNotificationPermission();
        // Boolean.FALSE.equals makes this null-safe: important letters load only when the last
        // status is exactly false, and are skipped for true or null.
        if (Boolean.FALSE.equals(sessionManager.getLastStatus())) {
            loadImportantLetters();
        }
        // true chains the client load into loadDashboardItems, whereas reloadNotifications passes
        // false and only reloads the clients.
        loadNotifications(true);
        checkSessionState();
        setupDefaults();
        loadProductDetails();
    }

    public void confirmLogout() {
        DocumentsView view = getView();
        if (view != null) {
            // The logout work is deferred into a callback handed to showConfirmation. When
            // invoked, it unregisters screen security for this presenter, clears the session and
            // closes the view.
            final Function0<Unit> role = () -> {
                screenSecurityConfig.unregister(this);
                this.getInteractor().clearSession();
                // The view is read again inside the callback because the callback may run after
                // the view has been detached.
                DocumentsView innerView = getView();
                if (innerView != null) {
                    innerView.close();
                }
                return Unit.INSTANCE;
            };

            view.showConfirmation(role);
        }
    }

    /**
     * A true flag clears the session state. Otherwise every cached key with the given id is
     * removed (Intrinsics.areEqual also matches null ids) and the new first key is shown. For
     * example, with [A, B] and keyId A, B is shown. If the list ends up empty, nothing is shown.
     */
    public void onLetterKeyChanged(boolean isImportant, String keyId) {
        if (isImportant) {
            sessionManager.clearState();
        } else {
            CollectionsKt.removeAll(importantLetters, it -> Intrinsics.areEqual(it.getKeyId(), keyId));
            if (!importantLetters.isEmpty()) {
                CloudKey letter = CollectionsKt.first(importantLetters);
                DocumentsView view = getView();
                if (view != null) {
                    view.showDocumentInfo(letter);
                }
            }
        }
    }

    public void showOperationFailed() {
        DocumentsView view = getView();
        if (view != null) {
            view.showMessage(ResourceIds.operationFailedMessage);
        }
    }

    public void showFailureAndRefresh() {
        DocumentsView view = getView();
        if (view != null) {
            view.showMessage(ResourceIds.operationFailedMessage);
        }
        // The view is fetched again rather than reused, so hideProgress still checks attachment
        // separately from showMessage.
        view = getView();
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Runs four permission checks in parallel on the io scheduler and reports success if any one
     * allows payment. A failure of any source fails the zip and shows the same unavailable message
     * as a false result.
     */
    public void checkPaymentAvailability() {
        Single<Boolean> s1 = getInteractor().checkAccess("payment", DocAction.SAVE)
                .subscribeOn(Schedulers.io());
        Single<Boolean> s2 = getInteractor().checkAccess("sbp_b2b_qr_code_reg", DocAction.READ)
                .subscribeOn(Schedulers.io());
        Single<Boolean> s3 = getInteractor().checkAccess("sbp_b2b_transfer", DocAction.READ)
                .subscribeOn(Schedulers.io());
        Single<Boolean> s4 = getInteractor().isSbpAvailable()
                .subscribeOn(Schedulers.io());

        // Logical OR of the four results. For example, false, false, true, false gives true, and
        // showSuccess is called.
        Single<Boolean> result = Single.zip(s1, s2, s3, s4,
                (Boolean t1, Boolean t2, Boolean t3, Boolean t4) -> Boolean.valueOf(t1 || t2 || t3 || t4));

        Disposable d = ObservableUtils.applyDefaults(result).subscribe(success -> {
            if (success) {
                DocumentsView view = getView();
                if (view != null) {
                    view.showSuccess();
                }
            } else {
                BaseView view = getView();
                if (view != null) {
                    view.showErrorById(ResourceIds.paymentUnavailableMessage);
                }
            }
        }, it -> {
            BaseView view = getView();
            if (view != null) {
                view.showErrorById(ResourceIds.paymentUnavailableMessage);
            }
        });
        addDisposable(d);
    }

    public void showSecondaryAction() {
        DocumentsView v1 = getView();
        if (v1 != null) {
            v1.showMessage(ResourceIds.secondaryActionMessage);
        }
        v1 = getView();
        if (v1 != null) {
            v1.showRetry();
        }
    }

    public void showPrimaryAction() {
        DocumentsView v1 = getView();
        if (v1 != null) {
            v1.showMessage(ResourceIds.primaryActionMessage);
        }
        v1 = getView();
        if (v1 != null) {
            v1.openPrimaryAction();
        }
    }

    /**
     * Reloads the letter blocks and clears the product selection through the supplier's current
     * presenter.
     */
    public void reloadLetters() {
        loadReadableLetters();
        productViewModel.invoke().setSelectedProductId(null);
    }

    public void showTertiaryAction() {
        DocumentsView v1 = getView();
        if (v1 != null) {
            v1.showMessage(ResourceIds.tertiaryActionMessage);
        }
        v1 = getView();
        if (v1 != null) {
            v1.openTertiaryAction();
        }
    }

    public void reloadNotifications() {
        loadNotifications(false);
    }

    public void onPendingAction(SelectionArgs action) {
        handlePendingAction(action);
    }

    /**
     * The deep link picked in the warnings dialog is handled as a pending action.
     */
    public void onWarningDialogResult(SelectionArgs action) {
        onPendingAction(action);
    }

    /**
     * The overlay that a failed client load showed (showContent) was hidden: the client list is
     * loaded again, and a success enables the bottom tabs.
     */
    public void showBottomTagsHidden() {
        reloadNotifications();
    }

    @Override
    public void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
    }

    /**
     * Runs on each resume, so letter blocks and the unread badge condition are re-evaluated
     * whenever the screen returns to the foreground.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        loadReadableLetters();
        observeStateAndReloadUnread();
    }

    /**
     * Records are mapped to CloudKeys and shown through the first key. Load errors are ignored, so
     * the cache keeps its previous contents.
     */
    private void loadImportantLetters() {
        Single<List<CloudKey>> single = getInteractor().getCloudKeys().map(RecordMapper.INSTANCE::map);
        Disposable d = ObservableUtils.applyDefaults(single).subscribe(keys -> {
            // Clearing before addAll makes a reload replace the cache instead of appending
            // duplicate keys.
            importantLetters.clear();
            importantLetters.addAll(keys);
            if (!importantLetters.isEmpty()) {
                DocumentsView view = getView();
                if (view != null) {
                    view.showDocumentInfo(CollectionsKt.first(importantLetters));
                }
            }
        }, err -> {});
        addDisposable(d);
    }

    /**
     * The button is enabled only for a positive count. For example, 0 disables it and 3 enables
     * it. Errors leave the button unchanged.
     */
    private void loadUnreadBadge() {
        Single<Integer> single = getInteractor().getUnreadCount();
        Disposable d = ObservableUtils.applyDefaults(single).subscribe(count -> {
            DocumentsView view = getView();
            if (view != null) {
                view.setButtonEnabled(count > 0);
            }
        }, err -> {});
        addDisposable(d);
    }

    /**
     * The badge is loaded only when both system properties are "true", the tax regime is STD and
     * no session is active. Any other combination, or a failed regime load, skips it.
     */
    private void observeStateAndReloadUnread() {
        Single<TaxRegime> single = getInteractor().getTaxRegime();
        Disposable d = ObservableUtils.applyDefaults(single).subscribe(state -> {
            boolean hasPush = checkPushLicense(systemProperties);
            boolean hasSms = checkSmsRedirect(systemProperties);
            if (hasPush && hasSms && state == TaxRegime.STD && !sessionManager.hasActiveSession()) {
                loadUnreadBadge();
            }
        }, err -> {});
        addDisposable(d);
    }

    /**
     * Letter ids are requested only when read access to "letter" is granted. Without access an
     * empty list flows on, and an empty list leaves the view as it is.
     */
    private void loadReadableLetters() {
        Single<Boolean> single = getInteractor().checkAccess("letter", DocAction.READ);
        Disposable d = ObservableUtils.applyDefaults(
                single.flatMap(hasAccess -> {
                    if (hasAccess) {
                        // mapErrors passes a failure through ServiceErrorMapper, so an error
                        // reaching the subscriber is the mapped AppException where one exists.
                        return SingleErrorsKt.mapErrors(getInteractor().getLetterIds(), ServiceErrorMapper.INSTANCE);
                    } else {
                        return Single.just(CollectionsKt.<String>emptyList());
                    }
                })
        ).subscribe(letterIds -> {
            if (!letterIds.isEmpty()) {
                DocumentsView view = getView();
                if (view != null) {
                    // A single-entry map keyed IMPORTANT_LETTERS. For example, 3 ids format the
                    // plural resource with 3, and that text plus the ids becomes the block items.
                    Map<NotificationCode, String> map = MapsKt.createMapBuilder();
                    map.put(
                            NotificationCode.IMPORTANT_LETTERS,
                            resourceManager.format(
                                    ResourceIdsN.importantLetters,
                                    letterIds.size()
                            )
                    );
                    List<BlockListItem> items = BlockReasonBuilder.INSTANCE
                            .createBlockItems(
                                    resourceManager,
                                    MapsKt.build(map),
                                    letterIds
                            );
                    view.showDocuments(items);
                }
            }
        }, err -> {});
        addDisposable(d);
    }

    /**
     * Each emission of the selected account is shown. An error is converted by toApiError with
     * productLoadError and shown through showError.
     */
    private void loadProductDetails() {
        Observable<ProductListState> obs = ObservableFactory.create(productViewModel.invoke().getSelectedAccount());
        Disposable d = obs.subscribe(account -> {
            DocumentsView view = getView();
            if (view != null) {
                view.showDocument(account);
            }
        }, err -> {
            BaseView view = getView();
            if (view != null) {
                view.showError(ThrowableKt.toApiError(err, ResourceIds.productLoadError));
            }
        });
        addDisposable(d);
    }

    /**
     * Builds up to four messages keyed by NotificationCode, and each entry is added only when its
     * condition holds. The conditions are: an AUTHORITY_ENDING client, a non-empty rights warning,
     * a non-empty ES warning, and at least one letter.
     */
    private List<BlockListItem> buildLetterItems(ClientItem client, ClientInfo info, List<String> letters) {
        Map<NotificationCode, String> map = MapsKt.createMapBuilder();
        if (client != null && client.getCode() == NotificationCode.AUTHORITY_ENDING) {
            String msg = resourceManager.getString(
                    ResourceIds.authorityEndingMessage,
                    resourceManager.format(ResourceIdsN.authorityEnding, client.getInfo().getTermOfOfficeLeftDays())
            );
            map.put(NotificationCode.AUTHORITY_ENDING, msg);
        }
        CharSequence rightsWarning = info.getRightsProfileWarningMessage();
        // The null check comes before length(), so a missing or empty warning adds no entry.
        if (rightsWarning != null && rightsWarning.length() != 0) {
            map.put(NotificationCode.CLIENT_ENTER_MESSAGE, info.getRightsProfileWarningMessage());
        }
        CharSequence esWarning = info.getEsWarningMessage();
        if (esWarning != null && esWarning.length() != 0) {
            map.put(NotificationCode.ES_ENDING, info.getEsWarningMessage());
        }
        if (!letters.isEmpty()) {
            String msg = resourceManager.format(ResourceIdsN.importantLetters, letters.size());
            map.put(NotificationCode.IMPORTANT_LETTERS, msg);
        }
        return BlockReasonBuilder.INSTANCE.createBlockItems(
                resourceManager,
                MapsKt.build(map),
                letters
        );
    }

    /**
     * Client info, environment info and letter ids load in parallel on io. The result is matched
     * to the loaded client list and turned into block items. If no block items are produced, the
     * pending action runs instead.
     */
    private void loadDashboardItems(List<ShortClientInfo> infos) {

        Single<ClientInfo> clientSingle = getInteractor().getClientInfo();
        Single<EnvironmentInfoUiModel> envSingle = getInteractor()
                .getEnvironmentInfo()
                .map(EnvironmentInfoMapper.INSTANCE::map)
                .doOnError(it -> {});
        Single<List<String>> lettersSingle = getInteractor().checkAccess("letter", DocAction.READ)
                .flatMap(hasAccess -> {
                    if (hasAccess) {
                        return SingleErrorsKt.mapErrors(
                                getInteractor().getLetterIds(),
                                ServiceErrorMapperFallback.INSTANCE
                        );
                    } else {
                        return Single.just(CollectionsKt.<String>emptyList());
                    }
                });

        // The zip emits once all three succeed. Any single failure fails the whole zip and,
        // through the empty error handler, shows nothing.
        Single<Triple<ClientInfo, EnvironmentInfoUiModel, List<String>>> zipped = Singles.INSTANCE.zip(
                clientSingle.subscribeOn(Schedulers.io()),
                envSingle.subscribeOn(Schedulers.io()),
                lettersSingle.subscribeOn(Schedulers.io())
        );

        Single<List<BlockListItem>> mapped = zipped.map(triple -> {
            ClientInfo client = triple.component1();
            EnvironmentInfoUiModel env = triple.component2();
            List<String> letters = triple.component3();
            for (ShortClientInfo info : infos) {
                // The client list entry is picked by matching the loaded client's id. The
                // environment's warning-days limit configures the mapper that converts that entry
                // into a ClientItem.
                if (info.getClientId() == client.getClientId()) {
                    ClientItem item = new LetterItemMapper(env.getWarningDaysLimit())
                            .map(DocumentMapper.INSTANCE.convert(info));
                    return buildLetterItems(item, client, letters);
                }
            }
            // No matching entry fails the Single. The error handler then swallows the failure, and
            // doFinally still clears the loading flag.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        });

        // The loading flag is set on subscribe and cleared in doFinally, so it also resets on
        // error or disposal.
        Single<List<BlockListItem>> prepared = ObservableUtils.applyDefaults(mapped)
                .doOnSubscribe(d -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                });

        Disposable d = prepared.subscribe(items -> {
            if (!items.isEmpty()) {
                DocumentsView view = getView();
                if (view != null) {
                    view.showDocuments(items);
                }
            } else {
                // Nothing to show: fall back to the pending action
                handlePendingAction(pendingAction);
            }
        }, err -> {});
        addDisposable(d);
    }

    private boolean checkPushLicense(SystemProperties props) {
        // Boolean.parseBoolean is true only for "true" in any letter case. An absent (null) or
        // other value reads as false.
        return Boolean.parseBoolean(props.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH"));
    }

    private boolean checkSmsRedirect(SystemProperties props) {
        return Boolean.parseBoolean(props.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"));
    }

    /**
     * When the interactor reports the permission as granted, the view navigates back. A denial or
     * an error leaves the screen as it is.
     */
    private void checkNotificationPermission() {
        Single<Boolean> observable = getInteractor().hasNotificationsPermission(notificationsPermissionState);
        Disposable d = ObservableUtils.applyDefaults(observable).subscribe(allowed -> {
            if (allowed) {
                DocumentsView view = getView();
                if (view != null) {
                    view.navigateBack();
                }
            }
        }, err -> {});
        addDisposable(d);
    }

    private void setupDefaults() {
    }

    /**
     * Loads the client list behind the loading indicator. On success it hides the keyboard and,
     * when loadDashboard is true, hands the clients to loadDashboardItems. On failure it calls
     * showContent.
     */
    private void loadNotifications(boolean loadDashboard) {
        Single<List<ShortClientInfo>> single = getInteractor().getClients();
        Disposable d = ObservableUtils.applyDefaults(single)
                .doOnSubscribe(disposable -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.setLoading(true);
                    }
                })
                .doFinally(() -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.setLoading(false);
                    }
                })
                .subscribe(clients -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.hideKeyboard();
                    }
                    if (loadDashboard) {
                        loadDashboardItems(clients);
                    }
                }, err -> {
                    DocumentsView view = getView();
                    if (view != null) {
                        view.showContent();
                    }
                });
        addDisposable(d);
    }

    /**
     * Saves the chat visitor data through the interactor when the chat session is connected but no
     * active session exists. Save errors are swallowed.
     */
    private void checkSessionState() {
        if (mellelorSessionManager.isConnected() && !sessionManager.hasActiveSession()) {
            Completable logout = this.getInteractor().saveVisitorData();
            Disposable d = logout.doOnError(err -> {}).subscribe(() -> {}, err -> {});
            addDisposable(d);
        }
    }

    /**
     * A null action does nothing. A MarkerParcelable opens the create-ES dialog for the current
     * session's client. Any other action is shown through showDocumentError.
     */
    private void handlePendingAction(SelectionArgs action) {
        if (action == null) {
            return;
        }
        if (action instanceof MarkerParcelable) {
            DocumentsView view = getView();
            if (view != null) {
                CreateEsStartParam param = new CreateEsStartParam(
                        Long.parseLong(sessionManager.getSession().getClientInfo().getId()),
                        resourceManager.getString(ResourceIds.createEsTitle)
                );
                view.showDialog(param, new ParcelableSettings());
            }
        } else {
            DocumentsView view = getView();
            if (view != null) {
                view.showDocumentError(action);
            }
        }
    }
}
