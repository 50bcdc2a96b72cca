/*
 * Drives the More menu screen. When a view attaches, it fetches nine permission and availability
 * flags in parallel and folds them into one ScreenState plus a tariff type. It also fetches client
 * info, the client list and environment settings to pick the current client and show warnings
 * about the term of office and ES key expiry. Requests pass through
 * ObservableUtils.applySchedulers, their Disposables go to addDisposable, and every view call is
 * guarded by a null check on getView(), so results arriving after detach are dropped.
 * currentClientShortInfo and clientName, written by loadScreenData, are read later by the warning
 * click handlers, while the other public methods answer menu clicks for logout, session reset,
 * cash request, help and ES creation.
 */
package feature.more.presentation;

import android.content.Context;

import com.melrinia.mobile.R;
import app.api2.AccountService;
import app.base.BasePresenter;
import app.blockreason.BlockReasonBuilder;
import app.createes2.CreateEsStartParam;
import app.document.mapper.DocumentMapper;
import app.documents.DocAction;
import app.documents2.ObdeDexAvailabilityChecker;
import logging.Logger;
import app.model.ClientInfo;
import app.model.client2.ClientModel;
import app.model.enums.NotificationCode;
import app.model.enums.TaxRegime;
import app.resources.ResourceProvider;
import app.rx.ObservableUtils;
import app.session.SessionManager;
import app.settings2.ParcelableSettings;
import app.util.FragmentUtils;
import app.util.StringExtKt;

import io.reactivex.rxjava3.disposables.Disposable;

import feature.more.mapper.EnvironmentInfoMapper;
import feature.more.model.EnvironmentInfoUiModel;
import feature.more.model.ScreenState;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import model.parcel.MarkerParcelable;

import payment.routing.CurrencyConversionPolicy;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Function9;

import io.reactivex.rxjava3.kotlin.Singles;

import io.reactivex.rxjava3.schedulers.Schedulers;

import selection.args.SelectionArgs;

/**
 * Presenter for "More" screen.
 * Implements business logic.
 */
public final class MorePresenter extends BasePresenter<MoreView, AccountService> {

    /**
     * Client whose id matches the id in ClientInfo; null until the first successful
     * loadScreenData, and read by onClickWarningAuthorityEnding for its day count.
     */
    private ClientModel currentClientShortInfo;
    private final Context context;
    private final ObdeDexAvailabilityChecker commonRaltaTiaInteractor;
    private final SessionManager sessionManager;
    private final CurrencyConversionPolicy onlineConversionQualifier;
    private final ResourceProvider resourceManager;
    /**
     * Despite the name, once screen data loads this holds ClientInfo's ES warning message, or an
     * empty string when that is null; it feeds the ES warning in showWarnings and the ES_ENDING
     * block reason.
     */
    private String clientName;
    /**
     * Filled from the key_ending_info resource in the constructor; showWarnings takes a parameter
     * of the same name, so its warning text comes from the caller's argument instead.
     */
    private String keyEndingInfo;

    public MorePresenter(
            AccountService interactor,
            Context context,
            ObdeDexAvailabilityChecker commonRaltaTiaInteractor,
            SessionManager sessionManager,
            CurrencyConversionPolicy onlineConversionQualifier,
            ResourceProvider resourceManager) {
        super(interactor);
        this.context = context;
        this.commonRaltaTiaInteractor = commonRaltaTiaInteractor;
        this.sessionManager = sessionManager;
        this.onlineConversionQualifier = onlineConversionQualifier;
        this.resourceManager = resourceManager;
        // Starts as an empty string so the ES_ENDING handler has a non-null message even before
        // data loads.
        this.clientName = StringExtKt.empty(StringCompanionObject.INSTANCE);
        this.keyEndingInfo = resourceManager.getString(R.string.key_ending_info);
    }

    /**
     * Builds up to two warnings and picks the view call by which are non-empty: both give
     * showDoubleWarning, one gives showWarning, none shows nothing. The authority warning needs
     * daysNumber <= limitNumber and a known end date, so 5 days with a limit of 10 qualifies and
     * 12 does not. The ES warning needs non-empty text from which extractNumber yields a number,
     * which is then rendered with the days plural.
     */
    private void showWarnings(int daysNumber, int limitNumber, String authorityOfficeExpireDate, String keyEndingInfo) {
        String authorityEndingMessage;
        String esDaysNumber;
        if (daysNumber <= limitNumber && authorityOfficeExpireDate != null) {
            authorityEndingMessage = context.getString(R.string.authority_warning, context.getResources().getQuantityString(R.plurals.days, daysNumber, daysNumber));
        } else {
            authorityEndingMessage = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }

        // Empty text becomes null so the ES branch below is skipped and no ES warning is built.
        if (keyEndingInfo.length() > 0) {
            esDaysNumber = keyEndingInfo;
        } else {
            esDaysNumber = null;
        }
        if (esDaysNumber != null) {
            // For text such as "valid for 3 more days" this gives 3 and the message is rebuilt
            // around that count; text without digits gives 0.
            Number esDaysNumber2 = extractNumber(esDaysNumber);
            if (esDaysNumber2 != null) {
                String esEndingMessage = context.getString(R.string.es_ending_info, context.getResources().getQuantityString(R.plurals.days, esDaysNumber2.intValue(), esDaysNumber2.intValue()));
                esDaysNumber = esEndingMessage;
            } else {
                // Null here means the last digit run did not fit in an int, so the ES warning is
                // dropped.
                esDaysNumber = null;
            }
        }

        // Normalising to an empty string lets the length checks below treat a dropped ES warning
        // like an absent one.
        if (esDaysNumber == null) {
            esDaysNumber = "";
        }

        if (authorityEndingMessage.length() > 0 && esDaysNumber.length() > 0) {
            MoreView view = getView();
            if (view != null) {
                // Each warning gets its own click lambda, so tapping one opens the block reason
                // dialog for that warning only.
                view.showDoubleWarning(
                        authorityEndingMessage,
                        () -> {
                            onClickWarningAuthorityEnding();
                            return Unit.INSTANCE;
                        },
                        esDaysNumber,
                        () -> {
                            onClickWarningKeyEnding();
                            return Unit.INSTANCE;
                        });
            }
        } else if (authorityEndingMessage.length() > 0) {
            MoreView view = getView();
            if (view != null) {
                view.showWarning(authorityEndingMessage, () -> {
                    onClickWarningAuthorityEnding();
                    return Unit.INSTANCE;
                });
            }
        } else if (esDaysNumber.length() > 0) {
            MoreView view = getView();
            if (view != null) {
                view.showWarning(esDaysNumber, () -> {
                    onClickWarningKeyEnding();
                    return Unit.INSTANCE;
                });
            }
        }
    }

    // Returns the last number found in the text, or 0 when the text contains no digits.
    private Integer extractNumber(String text) {
        // Every match overwrites number, so "3 of 10" yields 10. A digit run too large for an Int
        // makes toIntOrNull return null, and if that run is the last one the method returns null.
        Sequence<MatchResult> matches = new Regex("\\d+").findAll(text, 0);
        Integer number = 0;
        for (Iterator<MatchResult> iterator = matches.iterator(); iterator.hasNext();) {
            MatchResult match = iterator.next();
            number = StringsKt.toIntOrNull(match.getValue());
        }
        return number;
    }

    /**
     * Fetches client info, the client list and environment info together; the zip emits only when
     * all three succeed, and any failure reaches the error callback, which shows a generic loading
     * error.
     */
    private void loadScreenData() {
        Single<ClientInfo> clientInfoRequest = getInteractor().getClientInfo();
        Single<List<ClientModel>> clientList = getInteractor().getClients().map(DocumentMapper.INSTANCE::map);
        // The empty doOnError handler only observes, so an environment failure still fails the
        // zip.
        Single<EnvironmentInfoUiModel> environmentInfoRequest = getInteractor().getEnvironmentInfo()
                .map(EnvironmentInfoMapper.INSTANCE::map)
                .doOnError(throwable -> {
                });

        // Each source subscribes on io separately, so the three requests run in parallel before
        // zip combines them into a Triple.
        Single<Triple<ClientInfo, List<ClientModel>, EnvironmentInfoUiModel>> singleCombined = ObservableUtils.applySchedulers(
                Singles.INSTANCE.zip(
                        clientInfoRequest.subscribeOn(Schedulers.io()),
                        clientList.subscribeOn(Schedulers.io()),
                        environmentInfoRequest.subscribeOn(Schedulers.io())));

        Disposable disposable = singleCombined.subscribe(data -> {
            ClientInfo clientInfo = data.component1();
            List<ClientModel> clients = data.component2();
            EnvironmentInfoUiModel environmentInfo = data.component3();
            ClientModel selectedClient = null;
            // Picks the first client whose id equals the id in ClientInfo; if none matches, the
            // NoSuchElementException below is thrown inside the success callback and nothing
            // further in it runs.
            for (ClientModel client : clients) {
                if (client.getClientId() == clientInfo.getClientId()) {
                    selectedClient = client;
                    break;
                }
            }
            if (selectedClient == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            currentClientShortInfo = selectedClient;
            String warningMessage = clientInfo.getEsWarningMessage();
            clientName = warningMessage == null ? "" : warningMessage;

            MoreView moreView = getView();
            if (moreView != null) {
                moreView.setClientName(currentClientShortInfo.getClientName());
            }

            MoreView view = getView();
            if (view != null) {
                // Switching clients is offered only when there is more than one client and the
                // session is online.
                view.setClientSwitchEnabled(clients.size() > 1 && !sessionManager.isOffline());
            }

            // The last argument is clientName, the ES warning message just read, not the client's
            // display name.
            showWarnings(currentClientShortInfo.getTermOfOfficeLeftDays(), environmentInfo.getWarningDaysLimit(), currentClientShortInfo.getTermOfOfficeEndDate(), clientName);
        }, throwable -> {
            MoreView view = getView();
            if (view != null) {
                view.showErrorById(R.string.error_while_loadings_server_data);
            }
        });
        addDisposable(disposable);
    }

    /**
     * Errors are ignored, so the badge keeps its previous value.
     */
    private void loadBadgeCount() {
        Single<Integer> badgeCount = ObservableUtils.applySchedulers(getInteractor().getBadgeCount());
        Disposable badgeCountDisposable = badgeCount.subscribe(count -> {
            MoreView view = getView();
            if (view != null) {
                view.setBadgeCount(count);
            }
        }, throwable -> {
        });
        addDisposable(badgeCountDisposable);
    }

    /**
     * Starts nine availability requests in parallel and combines them into a ScreenState plus a
     * TaxRegime. If any single request fails, the zip fails and the empty error handler leaves the
     * screen state untouched.
     */
    private void loadPermissions() {
        Single<Boolean> paymentListAvailable = getInteractor().hasAccess("payment", DocAction.READ);
        Single<Boolean> letterPermission = getInteractor().hasAccess("letter", DocAction.READ);
        Single<Boolean> cashRequestPermission = getInteractor().hasAccess("cash_request", DocAction.SAVE);
        Single<Boolean> esPermission = getInteractor().hasEsAccess();
        Single<Boolean> obdeDexPermission = commonRaltaTiaInteractor.isObdeDexAvailable();
        Single<Boolean> cardOrderAvailable = getInteractor().isCardOrderAvailable();
        // Support contacts are available when the bank provides a phone or an e-mail.
        Single<Boolean> warningAvailableSingle = getInteractor().getEnvironmentInfo()
                .map(info -> info.getBankCompanySupportPhone().length() > 0 || info.getBankCompanySupportEmail().length() > 0);
        Single<TaxRegime> tariffTypeSingle = getInteractor().getTariffType();
        Single<Boolean> passwordChangeRequiredSingle = getInteractor().isPasswordChangeRequired();

        Single<Boolean> paymentListOnIo = paymentListAvailable.subscribeOn(Schedulers.io());
        Single<Boolean> letterOnIo = letterPermission.subscribeOn(Schedulers.io());
        Single<Boolean> cashRequestOnIo = cashRequestPermission.subscribeOn(Schedulers.io());
        Single<Boolean> esOnIo = esPermission.subscribeOn(Schedulers.io());
        Single<Boolean> obdeDexOnIo = obdeDexPermission.subscribeOn(Schedulers.io());
        Single<Boolean> cardOrderOnIo = cardOrderAvailable.subscribeOn(Schedulers.io());
        Single<Boolean> warningOnIo = warningAvailableSingle.subscribeOn(Schedulers.io());
        Single<TaxRegime> tariffTypeOnIo = tariffTypeSingle.subscribeOn(Schedulers.io());
        Single<Boolean> passwordChangeOnIo = passwordChangeRequiredSingle.subscribeOn(Schedulers.io());

        // Single.zip passes results in source order, so t1 to t9 follow the list above: t7 is the
        // support-contact check and t9 is the password-change-required flag.
        Single<Pair<ScreenState, TaxRegime>> singleCombined = Single.zip(paymentListOnIo, letterOnIo, cashRequestOnIo, esOnIo,
                obdeDexOnIo, cardOrderOnIo, warningOnIo, tariffTypeOnIo, passwordChangeOnIo,
                new Function9<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, TaxRegime, Boolean, Pair<ScreenState, TaxRegime>>() {
                    @Override
                    public final Pair<ScreenState, TaxRegime> apply(Boolean t1, Boolean t2, Boolean t3, Boolean t4, Boolean t5,
                            Boolean t6, Boolean t7, TaxRegime t8, Boolean t9) {
                        boolean onlineMode = t9;
                        TaxRegime type = t8;
                        Boolean warning = t7;
                        boolean orderCards = t6;
                        boolean obdeDex = t5;
                        boolean es = t4;
                        boolean cashRequest = t3;
                        boolean letter = t2;
                        boolean paymentList = t1;
                        // These flags mix server answers with synchronous interactor settings and
                        // the offline state read at the moment of combining.
                        boolean letterAllowed = getInteractor().isLetterAllowed() && !sessionManager.isOffline();
                        boolean cashRequestAllowed = es && getInteractor().isCashRequestAllowed();
                        // warningAllowed is false whenever a password change is required, whatever
                        // isWarningAllowed returns.
                        boolean warningAllowed = getInteractor().isWarningAllowed() && !onlineMode;
                        // VSK always counts as standard tariff availability; STD counts only when
                        // allowed and online, so STD while offline gives false.
                        boolean standardTariffAvailable = type == TaxRegime.VSK || (type == TaxRegime.STD && getInteractor().isStandardTariffAllowed() && !sessionManager.isOffline());
                        boolean isDemoAllowed = getInteractor().isDemoAllowed();
                        boolean isCashOrderAllowed = getInteractor().isCashOrderAllowed();
                        // Arguments are positional and must follow the ScreenState constructor
                        // order; the literal false and true values stay fixed regardless of the
                        // server answers.
                        ScreenState screenState = new ScreenState(
                                letter,
                                paymentList,
                                letterAllowed,
                                cashRequestAllowed,
                                warningAllowed,
                                cashRequest,
                                standardTariffAvailable,
                                warning,
                                false,
                                false,
                                obdeDex,
                                orderCards,
                                true,
                                isDemoAllowed,
                                isCashOrderAllowed,
                                true
                        );
                        return TuplesKt.to(screenState, type);
                    }
                });

        Single<Pair<ScreenState, TaxRegime>> requestData = ObservableUtils.applySchedulers(singleCombined);

        // The loading indicator turns on at subscription and off in doFinally, which runs after
        // success, error or disposal alike.
        Single<Pair<ScreenState, TaxRegime>> requestWithLoading = requestData
                .doOnSubscribe(subscription -> {
                    MoreView moreView = getView();
                    if (moreView != null) {
                        moreView.showLoading(true);
                    }
                })
                .doFinally(() -> {
                    MoreView moreView = getView();
                    if (moreView != null) {
                        moreView.showLoading(false);
                    }
                });

        Disposable disposable = requestWithLoading.subscribe(taxRegime -> {
            ScreenState state = taxRegime.component1();
            TaxRegime tariffType = taxRegime.component2();
            MoreView moreView = getView();
            if (moreView != null) {
                moreView.setScreenState(state);
            }
            MoreView moreView2 = getView();
            if (moreView2 != null) {
                moreView2.setTariffType(tariffType);
            }
            // In offline mode, once the state is set, the navigation stack pops back to the root
            // fragment.
            if (sessionManager.isOffline()) {
                FragmentUtils.popToRoot(MorePresenter.this);
            }
        }, throwable -> {
        });
        addDisposable(disposable);
    }

    @Override
    public void attachView(MoreView view) {
        // loadPermissions and loadScreenData then run concurrently, and their callbacks may arrive
        // in either order because each updates different parts of the view.
        super.attachView(view);
        loadPermissions();
        loadScreenData();
    }

    /**
     * Calls the server logout and resets the local session before the subscriber sees success. The
     * success value is cast to DeviceCredentialsAndToken, whose token, internal id and password go
     * to the logout dialog.
     */
    public final void requestLogout() {
        Single logoutRequest = getInteractor().logout();
        Single logoutScheduledRequest = logoutRequest.doOnSuccess(data -> {
            Logger.info(MorePresenter.this, "Сброс сессии пользователя", null);
            // A failure to reset the local session must not interrupt the logout flow.
            try {
                sessionManager.logout(null);
            } catch (Throwable exc) {
            }
        });
        Single logoutIo = ObservableUtils.applySchedulers(logoutScheduledRequest);
        Disposable disposable = logoutIo.subscribe(data -> {
            app.model.DeviceCredentialsAndToken credentials = (app.model.DeviceCredentialsAndToken) data;
            MoreView view = getView();
            if (view != null) {
                view.showLogoutDialog(credentials.getToken(), credentials.getInternalId(), credentials.getPassword());
            }
        }, throwable -> {
            // On failure the stack is popped to root before the logout error is shown.
            FragmentUtils.popToRoot(MorePresenter.this);
            MoreView view = getView();
            if (view != null) {
                view.showErrorById(R.string.logout_error);
            }
        });
        addDisposable(disposable);
    }

    /**
     * When cash requests are not denied, are available and have settings, only an informational
     * dialog is shown. In every other case the accounts for cash_request are checked, and the cash
     * request screen opens only if some are available.
     */
    public final void onCashRequestClick() {
        if (!getInteractor().isCashRequestDenied() && getInteractor().isCashRequestAvailable() && getInteractor().hasCashRequestSettings()) {
            MoreView moreView = getView();
            if (moreView != null) {
                moreView.showDialog(R.string.cash_request_message);
            }
        } else {
            checkAvailableAccounts("cash_request", it -> {
                MoreView view = getView();
                if (view != null) {
                    view.openCashRequest();
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Requires currentClientShortInfo, which loadScreenData sets; the warning lambdas that call
     * this method are created only after that assignment. The days_left plural uses the
     * remaining-days count both as quantity and as format argument.
     */
    public final void onClickWarningAuthorityEnding() {
        MoreView view = getView();
        if (view != null) {
            String message = context.getString(
                    R.string.authority_ending_warning,
                    context.getResources().getQuantityString(R.plurals.days_left,
                            currentClientShortInfo.getTermOfOfficeLeftDays(),
                            currentClientShortInfo.getTermOfOfficeLeftDays()));
            view.showBlockReason(BlockReasonBuilder.INSTANCE.build(resourceManager,
                    MapsKt.mapOf(TuplesKt.to(NotificationCode.AUTHORITY_ENDING, message)), null));
        }
    }

    /**
     * The block reason text is clientName, the ES warning message saved by loadScreenData.
     */
    public final void onClickWarningKeyEnding() {
        MoreView view = getView();
        if (view != null) {
            view.showBlockReason(BlockReasonBuilder.INSTANCE.build(resourceManager,
                    MapsKt.mapOf(TuplesKt.to(NotificationCode.ES_ENDING, clientName)), null));
        }
    }

    /**
     * Reloads environment info. If it reports availability, the user must confirm a session reset
     * first; otherwise the local session is logged out at once, with no confirmation and with no
     * try around sessionManager.logout here.
     */
    public final void loadEnvironmentAndCheck() {
        Single<EnvironmentInfoUiModel> mappedEnvironmentSingle = getInteractor().getEnvironmentInfo().map(EnvironmentInfoMapper.INSTANCE::map);
        Single<EnvironmentInfoUiModel> io = ObservableUtils.applySchedulers(mappedEnvironmentSingle);
        Disposable disposable = io.subscribe(environmentInfo -> {
            if (environmentInfo.isAvailable()) {
                MoreView view = getView();
                if (view != null) {
                    view.showSessionResetDialog(() -> {
                        onResetSession();
                        return Unit.INSTANCE;
                    });
                }
            } else {
                Logger.info(MorePresenter.this, "Сброс сессии пользователя", null);
                sessionManager.logout(null);
            }
        }, throwable -> {
            MoreView view = getView();
            if (view != null) {
                view.showErrorById(R.string.error_while_loadings_server_data);
            }
        });
        addDisposable(disposable);
    }

    /**
     * The help screen receives the current currency conversion mode from the conversion policy.
     */
    public final void onHelpClick() {
        MoreView view = getView();
        if (view != null) {
            view.openHelp(onlineConversionQualifier.getCurrencyConversionMode());
        }
    }

    /**
     * Only MarkerParcelable events act. The ES creation screen gets the session user's id parsed
     * as a long, so the id must be a numeric string or parseLong throws.
     */
    public final void onEventReceived(SelectionArgs item) {
        if (item instanceof MarkerParcelable) {
            MoreView view = getView();
            if (view != null) {
                view.openCreateEs(new CreateEsStartParam(Long.parseLong(sessionManager.getSession().getUser().getId()), resourceManager.getString(R.string.marker_es_title)), new ParcelableSettings());
            }
        }
    }

    @Override
    public void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    public void onViewDestroy() {
        super.onViewDestroy();
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        Single<TaxRegime> io = ObservableUtils.applySchedulers(getInteractor().getTariffType());
        Disposable disposable = io.subscribe(tariff -> {
            if (getInteractor().isStandardTariffAllowed() && tariff == TaxRegime.STD && !sessionManager.isOffline()) {
                loadBadgeCount();
            }
        }, throwable -> {
        });
        addDisposable(disposable);
    }

    private void onResetSession() {
        // Runs only from the confirm callback of the session reset dialog opened in
        // loadEnvironmentAndCheck.
        resetSessionAndExit();
    }

    private void resetSessionAndExit() {
        Logger.info(this, "Сброс сессии пользователя и выход", null);
        // Unlike the logout paths, this asks SessionManager to reset the session and makes no
        // server call.
        sessionManager.resetSession();
    }

    /**
     * Asks the server whether accounts exist for serviceType. False shows the no-accounts message,
     * true runs onAccountsAvailable with that value, and an error is only logged, so the user sees
     * nothing.
     */
    private void checkAvailableAccounts(String serviceType, Function1<? super Boolean, Unit> onAccountsAvailable) {
        Single<Boolean> accountsRequest = ObservableUtils.applySchedulers(getInteractor().checkAccounts(serviceType));
        Disposable disposable = accountsRequest.subscribe(available -> {
            if (!available) {
                MoreView view = getView();
                if (view != null) {
                    view.showNoAvailableAccounts();
                }
            } else {
                onAccountsAvailable.invoke(available);
            }
        }, throwable -> Logger.error(MorePresenter.this, "Ошибка проверки доступных счетов", null));
        addDisposable(disposable);
    }

    /** The cash request entry of the menu. */
    public final void onClickCashRequest() {
        // Delegates so that both menu entry points share the same denial, settings and account
        // checks.
        onCashRequestClick();
    }

    /** The exit entry: confirms the session reset where the environment asks for it, else logs out. */
    public final void onExitClick() {
        // No direct logout happens here; the fallback logout runs inside loadEnvironmentAndCheck
        // when the environment is not available.
        loadEnvironmentAndCheck();
    }

    /** The online currency conversion entry. */
    public final void onOnlineConversionClicked() {
        // Only opens help with the current conversion mode; no conversion is started from this
        // presenter.
        onHelpClick();
    }
}
