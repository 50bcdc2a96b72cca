/*
 * Drives a client-picker screen. On attach it fetches the account's clients with the access token
 * and shows them, and it connects on its own when exactly one client comes back. Choosing a client
 * does one of two things: it starts a transfer and then fetches that client's application, or, for
 * a blocked client, it shows block notices instead. A successful switch sets the default selection
 * as the view's result and dismisses the view. A separate flow downloads an instructions file and
 * shows it. Each Rx chain toggles the view's loading state around its work, every subscription is
 * passed to addDisposable, and every view call is guarded because getView() may return null.
 */
package app.clientselect;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import android.content.Context;

import app.api2.AccessChecker;
import app.api2.ApplicationService;
import app.api2.FileTransferApi;
import app.base.BasePresenter;
import app.blockreason.BlockReasonBuilder;
import app.clients.ClientItem;
import logging.Logger;
import app.model.ClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.NotificationCode;
import app.resources.ResourceProvider;
import app.resources.ResourceIds;
import app.util.ThrowableKt;

import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;

import com.melrinia.mobile.App;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.rx.ObservableUtils;
import rx.errors.SingleErrorsKt;

import selection.args.SelectionArgs;

import io.reactivex.rxjava3.core.Single;

/**
 * The view is an AddressView and the interactor a FileTransferApi, reached through getView() and
 * getInteractor() from the base class.
 */
public final class ClientSelectionPresenter extends BasePresenter<AddressView, FileTransferApi> {

    /**
     * Sent to listTransfers to fetch the clients tied to this account.
     */
    private final String accessToken;
    /**
     * internalId and password go to startTransfer together with the chosen client's id.
     */
    private final String internalId;
    private final String password;
    /**
     * context formats the blocked-client message, and resourceManager is handed to
     * BlockReasonBuilder.
     */
    private final Context context;
    private final ResourceProvider resourceManager;
    private final ApplicationService authInteractor;
    private final AccessChecker clientInfoInteractor;
    /**
     * Read only for the two push and SMS-redirect flags in applyAccountSelection.
     */
    private final SystemProperties systemProperties;
    /**
     * Fallback selection, used when the warning dialog returns null and as the result after every
     * successful client switch. It is the only constructor argument that is not null-checked, so
     * it may be null.
     */
    private final SelectionArgs defaultClient;

    /**
     * Every argument except defaultClient is null-checked up front, so a missing dependency fails
     * at construction rather than later inside a stream callback.
     */
    public ClientSelectionPresenter(String accountAccessToken, String internalId, String password, Context context, ResourceProvider rm,
                                    ApplicationService authInteractor, AccessChecker clientInfoInteractor,
                                    SystemProperties systemProperties, FileTransferApi interactor, SelectionArgs defaultClient) {
        super(interactor);
        Intrinsics.checkNotNullParameter(accountAccessToken, "accountAccessToken");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rm, "rm");
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(clientInfoInteractor, "clientInfoInteractor");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.accessToken = accountAccessToken;
        this.internalId = internalId;
        this.password = password;
        this.context = context;
        this.resourceManager = rm;
        this.authInteractor = authInteractor;
        this.clientInfoInteractor = clientInfoInteractor;
        this.systemProperties = systemProperties;
        this.defaultClient = defaultClient;
    }

    /**
     * True only when the property text equals "true", ignoring case; a missing property (null) or
     * any other text gives false.
     */
    private final boolean isPushEnabled(SystemProperties properties) {
        return Boolean.parseBoolean(properties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH"));
    }

    /**
     * Parsed the same way as isPushEnabled; both flags must be true for SMS redirect to be
     * offered.
     */
    private final boolean isSmsRedirectEnabled(SystemProperties properties) {
        return Boolean.parseBoolean(properties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"));
    }

    /**
     * Builds one chain in three steps: subscribing shows loading, doOnEvent hides it on success or
     * error, and then the success or error handler updates the view. Each handler is a local
     * Lambda reached through a static relay method.
     */
    private final void loadClients() {
        Single clientsSingle = ObservableUtils.toSingle(getInteractor().listTransfers(this.accessToken));
        final class LoadingStart extends Lambda implements Function1 {
            LoadingStart() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.handle((Disposable) value);
                return Unit.INSTANCE;
            }

            public final void handle(Disposable it) {
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    addressView.setLoading(true);
                }
            }
        }
        Function1 loadingStart = new LoadingStart();
        // doOnSubscribe fires before the request starts, so the spinner appears even if the call
        // fails at once.
        Single loadingStarted = clientsSingle.doOnSubscribe(o -> ClientSelectionPresenter.relayLoadingStart(loadingStart, o));

        final class LoadingFinished extends Lambda implements Function2 {
            LoadingFinished() {
                super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                this.handle((List) p1, (Throwable) p2);
                return Unit.INSTANCE;
            }

            public final void handle(List clients, Throwable error) {
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    addressView.setLoading(false);
                }
            }
        }
        Function2 loadingFinished = new LoadingFinished();
        // doOnEvent receives (list, null) on success or (null, error) on failure, so loading is
        // cleared on both paths before the subscriber's handlers run.
        Single receiveClients = loadingStarted.doOnEvent((o, o1) -> relayLoadingFinished(loadingFinished, o, o1));

        final class ClientsLoaded extends Lambda implements Function1 {
            ClientsLoaded() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((List) p1);
                return Unit.INSTANCE;
            }

            /**
             * Order matters here: suggestions are shown first, then selectFirstClient may start a
             * connection, and then the empty state is set from the same list.
             */
            public final void handle(List clients) {
                Logger.log(ClientSelectionPresenter.this, "Список клиентов по токену учетной записи получен", null, 2, null);
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    Intrinsics.checkNotNull(clients);
                    addressView.showSuggestions(clients);
                }
                Intrinsics.checkNotNull(clients);
                // Connects automatically only for a one-element list; for example, 1 client
                // triggers a connection, while 0 or 3 do not.
                ClientSelectionPresenter.this.selectFirstClient(clients);
                AddressView addressView1 = ClientSelectionPresenter.this.getView();
                if (addressView1 != null) {
                    addressView1.setEmptyStateVisible(clients.isEmpty());
                }
            }
        }
        Function1 clientsLoaded = new ClientsLoaded();
        Consumer onClientsLoaded = o -> relayClientsLoaded(clientsLoaded, o);

        final class ClientsError extends Lambda implements Function1 {
            ClientsError() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }

            /**
             * The error is converted with clientListError as its resource, and the empty state is
             * forced on because no list is available.
             */
            public final void handle(Throwable it) {
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    Intrinsics.checkNotNull(it);
                    addressView.showError(ThrowableKt.toApiError(it, ResourceIds.clientListError));
                }
                AddressView addressView2 = ClientSelectionPresenter.this.getView();
                if (addressView2 != null) {
                    addressView2.setEmptyStateVisible(true);
                }

            }
        }
        Function1 clientsError = new ClientsError();
        // Both consumers delegate to the local handlers, and the resulting disposable is
        // registered with addDisposable.
        Disposable clientsDisposable = receiveClients.subscribe(onClientsLoaded, o -> relayClientsError(clientsError, o));
        Intrinsics.checkNotNullExpressionValue(clientsDisposable, "subscribe(...)");
        addDisposable(clientsDisposable);
    }
    /**
     * Each relay helper below rejects a null handler and forwards its argument unchanged. These
     * helpers are the only link between the Rx callbacks and the local Lambda classes.
     */
    private static final void relayLoadingStart(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    private static final void relayLoadingFinished(Function2 handler, Object value, Object thrown) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value, thrown);

    }
    private static final void relayClientsLoaded(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    private static final void relayClientsError(Function1 handler, Object thrown) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(thrown);

    }
    private static final void relayPdfStart(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    /**
     * Runs through doFinally, so it executes after success, error or disposal of the file export
     * alike and clears the spinner whatever the outcome.
     */
    private static final void hideLoadingOnCancel(ClientSelectionPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        AddressView addressView = presenter.getView();
        if (addressView != null) {
            addressView.setLoading(false);
        }
    }
    private static final void relayPdfResult(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    private static final void relayPdfError(Function1 handler, Object thrown) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(thrown);

    }
    /**
     * A null dialog result falls back to defaultClient; in both cases the selection is applied and
     * the view is dismissed.
     */
    public final void onWarningDialogResult(SelectionArgs account) {
        SelectionArgs account2;
        if (account == null) {
            account2 = this.defaultClient;
        } else {
            account2 = account;
        }
        applyAccountSelection(account2);
    }
    /**
     * Called only from applyAccountSelection, after the loading and SMS-redirect flags have been
     * set on the view.
     */
    private final void showSelectedAccount(SelectionArgs account) {
        AddressView addressView = getView();
        if (addressView != null) {
            addressView.setResult(account);
        }
        AddressView addressView1 = getView();
        if (addressView1 != null) {
            addressView1.dismiss();
        }
    }

    /**
     * Leaves loading on, since showSelectedAccount dismisses the view right afterwards. For
     * example, push "true" with redirect "TRUE" enables redirect, while push "true" with redirect
     * missing disables it.
     */
    private final void applyAccountSelection(SelectionArgs args) {
        AddressView addressView = (AddressView) getView();
        boolean redirectEnabled = false;
        if (addressView != null) {
            addressView.setLoading(true);
        }
        AddressView addressView2 = getView();
        if (addressView2 != null) {
            if (isPushEnabled(this.systemProperties) && isSmsRedirectEnabled(this.systemProperties)) {
                redirectEnabled = true;
            }
            addressView2.setSmsRedirectEnabled(redirectEnabled);
        }
        showSelectedAccount(args);
    }

    /**
     * singleOrNull returns null both for an empty list and for a list with more than one element,
     * so nothing is picked automatically when the user has to choose.
     */
    private final void selectFirstClient(List<ClientItem> list) {
        ClientItem clientItem = CollectionsKt.singleOrNull(list);
        if (clientItem != null) {
            connectToClient(clientItem);
        }
    }

    /**
     * Either attempts a connection for an unblocked client or shows block notices, never both.
     */
    private final void connectToClient(ClientItem client) {
        // Blocked clients get a block notice instead of a connection attempt
        if (client.getNotificationCode() != NotificationCode.BLOCK_CLIENT && client.getNotificationCode() != NotificationCode.BLOCK_AUTHORITY) {
            // The transfer must complete before getApplication is subscribed, and both use the
            // same client id. A transfer failure skips getApplication and goes straight to the
            // error handler.
            Single applyLoading = getInteractor().startTransfer(client.getClient().getClientId(), this.internalId, this.password).andThen(this.authInteractor.getApplication(client.getClient().getClientId()));
            final class ConnectStart extends Lambda implements Function1 {
                ConnectStart() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.handle((Disposable) value);
                    return Unit.INSTANCE;
                }

                public final void handle(Disposable it) {
                    AddressView addressView = ClientSelectionPresenter.this.getView();
                    if (addressView != null) {
                        addressView.setLoading(true);
                    }
                }
            }
            Function1 connectStart = new ConnectStart();
            // Loading is turned on when the switch is subscribed. Only the error handler turns it
            // off; applyAccountSelection sets it on again on success.
            Single accountSwitched = applyLoading.doOnSubscribe(o -> relayConnectStart(connectStart, o));
            final class AccountSwitchDone extends Lambda implements Function1 {
                AccountSwitchDone() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    this.handle((ClientInfo) p1);
                    return Unit.INSTANCE;
                }
                /**
                 * The returned ClientInfo is not used; success always applies defaultClient rather
                 * than the chosen client.
                 */
                public final void handle(ClientInfo it) {
                    ClientSelectionPresenter.this.applyAccountSelection(ClientSelectionPresenter.this.defaultClient);
                }
            }
            Function1 accountSwitchDone = new AccountSwitchDone();
            Consumer onAccountSwitched = o -> relayAccountSwitchDone(accountSwitchDone, o);
            final class IgnoredError extends Lambda implements Function1 {
                IgnoredError() {
                    super(1);
                }

                @Override
                public Object invoke(Object p1) {
                    this.handle((Throwable) p1);
                    return Unit.INSTANCE;
                }

                // errors while switching to the client hide loading and are shown to the user
                public final void handle(Throwable throwable) {
                    AddressView addressView = ClientSelectionPresenter.this.getView();
                    if (addressView != null) {
                        addressView.setLoading(false);
                        addressView.showError(ThrowableKt.toApiError(throwable, ResourceIds.clientListError));
                    }
                }
            }
            Function1 ignoredError = new IgnoredError();
            // The error handler hides loading and shows the error when a switch fails.
            Disposable switchDisposable = accountSwitched.subscribe(onAccountSwitched, o -> relayConnectError(ignoredError, o));
            Intrinsics.checkNotNullExpressionValue(switchDisposable, "subscribe(...)");
            addDisposable(switchDisposable);
        } else {

            // For a blocked client, a one-entry map goes to BlockReasonBuilder: its key is the
            // notification code and its value is a message formatted with the client's name. The
            // third argument keeps its default, and the resulting items are shown instead of
            // connecting.
            BlockReasonBuilder blockBuilder =  BlockReasonBuilder.INSTANCE;
            List blockItems = BlockReasonBuilder.createBlockItems$default(blockBuilder, this.resourceManager,
                    MapsKt.mapOf(TuplesKt.to(client.getNotificationCode(),this.context.getString(ResourceIds.clientBlockedMessage, client.getClient().getClientName()))),null, 4, null);
                AddressView addressView = getView();
                if (addressView != null) {
                    addressView.showItems(blockItems);
            }
        }
    }
    private static final void relayAccountSwitchDone(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    private static final void relayConnectStart(Function1 handler, Object value) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(value);

    }
    private static final void relayConnectError(Function1 handler, Object thrown) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(thrown);

    }
    /**
     * Clients are loaded on every attach, after the base class has received the view so that the
     * loading callbacks can reach it.
     */
    public void attachView(AddressView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadClients();
    }
    /**
     * When isOn() is true the view is just dismissed. Otherwise the whole app is reset to login
     * through the App singleton and the view is left as it is.
     */
    public final void continueIfOnline() {
        if (this.authInteractor.isOn()) {
            AddressView addressView = getView();
            if (addressView != null) {
                addressView.dismiss();
                return;
            }
            return;
        }
        App.resetToLogin$default(App.Companion.getInstance(), null, 1, null);
    }


    /**
     * A user's pick skips the one-client rule of selectFirstClient and can also lead to the block
     * branch.
     */
    public final void onClientSelected(ClientItem selectedClient) {
        Intrinsics.checkNotNullParameter(selectedClient, "selectedClient");
        connectToClient(selectedClient);
    }

    /**
     * Errors from loadTransferFile are remapped by ErrorTranslator before ObservableUtils turns
     * the call into a Single. Loading shows on subscribe, and doFinally hides it however the
     * stream ends.
     */
    public final void onInstructionsButtonClicked() {
        Single uiContinuation = ObservableUtils.toSingle(SingleErrorsKt.mapErrors(getInteractor().loadTransferFile(), ErrorTranslator.INSTANCE));
        final class ExportStart extends Lambda implements Function1 {
            ExportStart() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Disposable) p1);
                return Unit.INSTANCE;
            }

            public final void handle(Disposable it) {
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    addressView.setLoading(true);
                }
            }
        }
        Function1 exportStart = new ExportStart();
        Single withLoadingVisible = uiContinuation.doOnSubscribe(o -> relayPdfStart(exportStart, o));
        Single withLoadingHidden = withLoadingVisible.doFinally(() -> hideLoadingOnCancel(this));
        final class PdfError extends Lambda implements Function1 {
            PdfError() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Throwable) p1);
                return Unit.INSTANCE;
            }

            /**
             * A stream error shows the file-export message and the empty state. A failed Result
             * item, by contrast, is handled in PdfResult and shows only the empty state.
             */
            public final void handle(Throwable it) {
                AddressView addressView = ClientSelectionPresenter.this.getView();
                if (addressView != null) {
                    addressView.showErrorById(ResourceIds.fileExportError);
                }
                AddressView addressView1 = ClientSelectionPresenter.this.getView();
                if (addressView1 != null) {
                    addressView1.showEmpty();
                }
            }
        }
        final class PdfResult extends Lambda implements Function1 {
            PdfResult() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.handle((Result) p1);
                return Unit.INSTANCE;
            }

            public final void handle(Result result) {
                // The emitted Result must be non-null; a null item fails here and never reaches
                // the view.
                Intrinsics.checkNotNull(result);
                // If the check on isSuccess() passes, a File is shown when one is obtained; a null leaves
                // the view unchanged. If it fails, the empty state is shown.
                if (ResultCompat.isSuccess(result)) {
                    Object value = ResultCompat.getOrNull(result);
                    File file = (File) (ResultCompat.isFailure(result) ? null : value);
                    if (file != null) {
                        AddressView addressView = ClientSelectionPresenter.this.getView();
                        if (addressView != null) {
                            addressView.showFile(file);
                        }
                    }
                } else {
                    ResultCompat.exceptionOrNull(result);
                    AddressView addressView1 = ClientSelectionPresenter.this.getView();
                    if (addressView1 != null) {
                        addressView1.showEmpty();
                    }
                }
            }
        }
        Function1 pdfResult = new PdfResult();
        Consumer onPdfResult = o -> relayPdfResult(pdfResult, o);
        Function1 pdfError = new PdfError();
        // The success consumer handles Result items and the error consumer handles stream errors;
        // the disposable is registered like the others.
        Disposable exportDisposable = withLoadingHidden.subscribe(onPdfResult, o -> relayPdfError(pdfError, o));
        Intrinsics.checkNotNullExpressionValue(exportDisposable, "subscribe(...)");
        addDisposable(exportDisposable);
    }
}
