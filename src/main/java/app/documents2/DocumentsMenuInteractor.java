/*
 * Supplies the documents menu, through the AccountService interface, with client data, document
 * access rights, unread counts, environment info and a device login, plus feature flags.
 * Asynchronous results are Singles built from repositories, use cases and APIs injected into final
 * fields, and small static helpers apply a mapper to each value and cast the result. Synchronous
 * flags read SystemProperties keys on each call and either parse them as booleans or search them
 * for cash request type values. getDeviceCredentialsAndToken is the one chained flow: it loads
 * stored credentials and only then logs in with them.
 */
package app.documents2;

import app.api.payload.ClientListRequest;
import api.payload.EnvironmentInfoRequest;
import api.response.environment.EnvironmentInfoResponse;
import app.auth.AccountToken;
import app.base.BaseViewModel;
import session.WebimSessionManager;
import usecase.ParamResultObservableUseCase;
import app.credentials.CredentialVault;
import data.notification2.SenderRepository;
import app.documents.DocAction;
import app.documents.DocumentAccessUseCase;
import app.api2.AccessChecker;
import app.api2.AccountService;
import app.api2.MediaApi;
import app.mapper4.EnvironmentInfoMapper;
import errormapping.ErrorMapper;
import app.mapper4.ItemListMapper;
import app.model.ClientInfo;
import app.model.DeviceCredentials;
import app.model.DeviceCredentialsAndToken;
import app.model.EnvironmentInfoModel;
import app.model.ShortClientInfo;
import app.model.client.SystemProperties;
import app.model.enums.CashRequestType;
import app.model.enums.TaxRegime;
import app.push.UnreadCountLoader;
import app.repository.ClientRepository;
import app.component.UnauthLiteRepository;
import app.repository.VskRepository;
import app.rx.SingleExtensions;
import app.storage.prefs.AccessTokenStorage;
import app.documents6.EnvironmentInfoUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.OnlineStoreNameUseCase;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

import java.util.Iterator;
import java.util.List;
import io.reactivex.rxjava3.kotlin.Singles;
import kotlin.text.StringsKt;

public final class DocumentsMenuInteractor extends BaseViewModel implements AccountService {

    private final ClientInfoLoader clientInfoUseCase;
    private final AccessTokenStorage accessTokenStorage;
    private final CredentialVault credentialsStorage;
    private final AuthManager authInteractor;
    private final ClientRepository clientRepository;
    private final UnauthLiteRepository unauthLiteRepository;
    private final VskRepository vskRepository;
    private final WebimSessionManager mellelorSessionManager;
    private final SenderRepository senderInformationRepository;
    /**
     * Source of every synchronous flag below; each flag method reads its key again on every call,
     * and this class caches none of them.
     */
    private final SystemProperties systemProperties;
    private final EnvironmentInfoUseCase notificationsTypeUseCase;
    private final AccessChecker clientInfoMvpInteractor;
    private final MediaApi docsInteractor;
    private final UnreadCountLoader unreadNotificationsCountUseCase;
    private final OnlineStoreNameUseCase vskAppLocaleNameUseCase;
    private final DocumentAccessUseCase checkDocumentRightUseCase;

    /**
     * Stores each dependency unchanged; several parameter names differ from the fields they fill
     * (getClientInfoUseCase becomes clientInfoUseCase), so match them by the assignments below
     * rather than by name.
     */
    public DocumentsMenuInteractor(@NotNull final ClientInfoLoader getClientInfoUseCase,
                                   @NotNull final AccessTokenStorage accessTokenStorage,
                                   @NotNull final CredentialVault credentialsStorage,
                                   @NotNull final AuthManager authInteractor,
                                   @NotNull final ClientRepository clientRepository,
                                   @NotNull final UnauthLiteRepository unauthLiteRepository,
                                   @NotNull final VskRepository vskRepository,
                                   @NotNull final WebimSessionManager mellelorSessionManager,
                                   @NotNull final SenderRepository senderInformationRepository,
                                   @NotNull final SystemProperties systemProperties,
                                   @NotNull final EnvironmentInfoUseCase notificationsTypeUseCase,
                                   @NotNull final AccessChecker clientInfoMvpInteractor,
                                   @NotNull final MediaApi docsInteractor,
                                   @NotNull final UnreadCountLoader getUnreadStdNotificationsCountUseCase,
                                   @NotNull final OnlineStoreNameUseCase getVskAppLocaleNameUseCase,
                                   @NotNull final DocumentAccessUseCase checkDocumentRightWithAllowedAccountsUseCase) {
        this.clientInfoUseCase = getClientInfoUseCase;
        this.accessTokenStorage = accessTokenStorage;
        this.credentialsStorage = credentialsStorage;
        this.authInteractor = authInteractor;
        this.clientRepository = clientRepository;
        this.unauthLiteRepository = unauthLiteRepository;
        this.vskRepository = vskRepository;
        this.mellelorSessionManager = mellelorSessionManager;
        this.senderInformationRepository = senderInformationRepository;
        this.systemProperties = systemProperties;
        this.notificationsTypeUseCase = notificationsTypeUseCase;
        this.clientInfoMvpInteractor = clientInfoMvpInteractor;
        this.docsInteractor = docsInteractor;
        this.unreadNotificationsCountUseCase = getUnreadStdNotificationsCountUseCase;
        this.vskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
        this.checkDocumentRightUseCase = checkDocumentRightWithAllowedAccountsUseCase;
    }

    @Override
    @NotNull
    public Single<TaxRegime> getTaxRegime() {
        // Returns the tax regime Single that the injected use case builds; this class adds no
        // mapping or error handling of its own.
        return ParamResultObservableUseCase.execute(this.notificationsTypeUseCase, null, 1, null);
    }

    @Override
    @NotNull
    public Single<List<ShortClientInfo>> getShortClientInfos() {
        // The API result is cast to a raw Single, so if the repository returned another type the
        // call would fail here with a ClassCastException rather than at subscription.
        Single source = (Single) this.clientRepository.getApi().execute(new ClientListRequest());
        // Converts the emitted raw list into ShortClientInfo items; toClientListResult casts the
        // mapper output back to List.
        final Function1 clientListMapper = list -> ItemListMapper.INSTANCE.map((List) list);
        Single result = source.map(o -> toClientListResult(clientListMapper, o));
        return result;
    }

    @Override
    @NotNull
    public Single<Boolean> hasDocuments() {
        Single source = this.docsInteractor.listMediaItems();
        // An empty listing maps to false and any non-empty listing to true; a failed listing is
        // not turned into false but reaches the subscriber as an error.
        final Function1 hasDocsMapper = docs -> !((List) docs).isEmpty();
        Single result = source.map(o -> toBooleanDocsFlag(hasDocsMapper, o));
        return result;
    }

    @Override
    public boolean isDepositCashRequest() {
        // Same key as isWithdrawalCashRequest, so one property lists every enabled cash request
        // type.
        String property = this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
        // A case-sensitive substring test on the raw property text, with no splitting into
        // separate entries, so a type value that is part of a longer listed value also counts as
        // present.
        return StringsKt.contains(property, CashRequestType.DEPOSIT.getValue(), false);
    }

    @Override
    @NotNull
    public Single<DeviceCredentialsAndToken> getDeviceCredentialsAndToken() {
        // fromCallable defers reading the token and vault until subscription; a missing token
        // makes loadDeviceCredentials throw, and that exception is delivered as the Single's
        // error, not thrown to the caller of this method.
        Single source = Single.fromCallable(() -> loadDeviceCredentials(this));
        final Function1 loginMapper = o -> {
            DeviceCredentials deviceCredentials = (DeviceCredentials) o;
            // Only failures of the login Single go through ErrorMapper; errors raised while
            // loading credentials reach the subscriber unmapped.
            Function1<Throwable, Throwable> errorMapper = error -> ErrorMapper.INSTANCE.map(error);
            Single login = SingleExtensions.mapError(
                    getAuthInteractor(this).login(deviceCredentials.getLogin(), deviceCredentials.getPassword()),
                    errorMapper);
            // Combines the login and password from storage with the token string from the
            // AccountToken that login emitted.
            Function1 tokenMapper = token -> new DeviceCredentialsAndToken(deviceCredentials.getLogin(),
                    deviceCredentials.getPassword(), ((AccountToken) token).getToken(), null, 8, null);
            return login.map(token -> (DeviceCredentialsAndToken) tokenMapper.invoke(token));
        };
        // flatMap starts the login only after credentials have loaded, and each subscription
        // performs a fresh load and login.
        Single result = source.flatMap(o -> toLoginResult(loginMapper, o));
        return result;
    }

    @Override
    public boolean isTaxesEnabled() {
        // parseBoolean yields true only for the text true in any letter case; a missing (null) or
        // any other value yields false, and the other boolean flags here follow the same rule.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.TAXES.ENABLE"));
    }

    @Override
    @NotNull
    public Single<Integer> getUnreadCount() {
        return ParamResultObservableUseCase.execute(this.unreadNotificationsCountUseCase, null, 1, null);
    }

    @Override
    public boolean isHelpEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.HELP.ENABLE"));
    }

    @Override
    @NotNull
    public Single<Boolean> checkDocumentRight(@NotNull final String docType, @NotNull final DocAction docRightType) {
        // Unlike isDocumentAllowed, errors from this use case pass through to the subscriber
        // unchanged.
        return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Params(docType, docRightType, null, false, false, 20, null));
    }

    @Override
    @NotNull
    public Single<ClientInfo> getClientInfo() {
        // Uses the same loader as hasActiveClient but with TRUE instead of FALSE as its argument.
        return this.clientInfoUseCase.execute(Boolean.TRUE);
    }

    @Override
    public boolean isMellelorEnabled() {
        return this.mellelorSessionManager.isEnabled();
    }

    @Override
    @NotNull
    public Single<EnvironmentInfoModel> getEnvironmentInfo() {
        // Goes through unauthLiteRepository, not the clientRepository that getShortClientInfos
        // uses; the mapper casts to EnvironmentInfoResponse, so any other response type fails as a
        // ClassCastException during mapping.
        Single source = (Single) this.unauthLiteRepository.getApi().execute(new EnvironmentInfoRequest());
        final Function1 environmentInfoMapper = response -> EnvironmentInfoMapper.INSTANCE.map((EnvironmentInfoResponse) response);
        Single result = source.map(o -> toEnvironmentResult(environmentInfoMapper, o));
        return result;
    }

    @Override
    @NotNull
    public Single<Boolean> isDocumentAllowed(@NotNull final String docType) {
        // onErrorReturn turns any failure of the access check into false, so subscribers never get
        // an error here and cannot tell a denied document from a failed check.
        Single result = AccessChecker.hasDocumentAccess(this.clientInfoMvpInteractor, docType, null, false, 6, null)
                .onErrorReturn(error -> falseOnError(error));
        return result;
    }

    @Override
    public boolean isCurrencyRateEnabled() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.CURRENCY_RATE.ENABLE"));
    }

    @Override
    public boolean isCurrencyConvertOnline() {
        // Reads only the licence flag; isCurrencyConvertOnlineAvailable separately asks whether
        // the client holds the save and sign rights.
        return Boolean.parseBoolean(this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CURRENCY_CONVERT_ONLINE"));
    }

    @Override
    @NotNull
    public Single<Boolean> hasActiveClient() {
        Single source = this.clientInfoUseCase.execute(Boolean.FALSE);
        final Function1 activeClientMapper = o -> {
            ClientInfo clientInfo = (ClientInfo) o;
            // An empty current bank code returns false at once, without scanning the bank list.
            if (clientInfo.getBaseInfo().getIBankCode().length() == 0) {
                return Boolean.FALSE;
            }
            // Find the bank entry whose code matches the client's current bank
            Iterator<ClientInfo.BankInfo> iterator = clientInfo.getBanks().iterator();
            ClientInfo.BankInfo bank = null;
            while (iterator.hasNext()) {
                ClientInfo.BankInfo candidate = iterator.next();
                // The candidate code is turned into text with String.valueOf before comparing it
                // with the base info code; the break keeps the first match, so later entries with
                // the same code are ignored.
                if (String.valueOf(candidate.getIBankCode()).equals(clientInfo.getBaseInfo().getIBankCode())) {
                    bank = candidate;
                    break;
                }
            }
            // When no bank matches, the mapper yields FALSE.
            return bank != null ? Boolean.valueOf(bank.isClosed()) : Boolean.FALSE;
        };
        Single result = source.map(o -> toBooleanClientFlag(activeClientMapper, o));
        return result;
    }

    @Override
    public boolean isPaymentAppRequired() {
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }

    @Override
    @NotNull
    public Single<Boolean> isCurrencyConvertOnlineAvailable() {
        // zip subscribes to both right checks and emits one pair once both succeed; if either
        // check fails, the combined Single fails with that error and no pair is mapped.
        Single source = Singles.INSTANCE.zip(
                this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Params("currency_convert_online", DocAction.SAVE, null, false, false, 20, null)),
                this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Params("currency_convert_online", DocAction.SIGN, null, false, false, 20, null)));
        final Function1 bothRightsMapper = o -> {
            Pair<Boolean, Boolean> rights = (Pair<Boolean, Boolean>) o;
            Boolean canSave = rights.component1();
            Boolean canSign = rights.component2();
            // True only when both SAVE and SIGN are granted, e.g. save true and sign false gives
            // false.
            return canSave && canSign;
        };
        Single result = source.map(o -> toBooleanPairFlag(bothRightsMapper, o));
        return result;
    }

    @Override
    public boolean isWithdrawalCashRequest() {
        String property = this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.TYPES");
        // Same substring test on the same property as isDepositCashRequest, checked for the
        // withdrawal value.
        return StringsKt.contains(property, CashRequestType.WITHDRAWAL.getValue(), false);
    }

    @Override
    public boolean isPushAndSmsEnabled() {
        // The && short-circuits, so the SMS redirect key is read only when the push licence flag
        // is true.
        return isPushLicensed(this.systemProperties) && isSmsRedirectEnabled(this.systemProperties);
    }

    private final boolean isPushLicensed(final SystemProperties systemProperties) {
        return Boolean.parseBoolean(systemProperties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH"));
    }

    private final boolean isSmsRedirectEnabled(final SystemProperties systemProperties) {
        return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED"));
    }

    /**
     * Ignores the throwable and always returns FALSE; isDocumentAllowed uses it to replace errors.
     */
    private static final Boolean falseOnError(Throwable it) {
        return Boolean.FALSE;
    }

    /**
     * Like the other to*Result and to*Flag helpers, it applies the mapper and does an unchecked
     * cast, so a mapper of the wrong result type fails with a ClassCastException while the Single
     * runs.
     */
    private static final Boolean toBooleanClientFlag(Function1 mapper, Object p0) {
        return (Boolean) mapper.invoke(p0);
    }

    /**
     * Static accessor that the login lambda in getDeviceCredentialsAndToken uses to reach the
     * private authInteractor field.
     */
    public static final AuthManager getAuthInteractor(DocumentsMenuInteractor documentsMenuInteractor) {
        return documentsMenuInteractor.authInteractor;
    }

    private static final Boolean toBooleanDocsFlag(Function1 mapper, Object p0) {
        return (Boolean) mapper.invoke(p0);
    }

    private static final EnvironmentInfoModel toEnvironmentResult(Function1 mapper, Object p0) {
        return (EnvironmentInfoModel) mapper.invoke(p0);
    }

    private static final SingleSource toLoginResult(Function1 mapper, Object p0) {
        return (SingleSource) mapper.invoke(p0);
    }

    private static final List toClientListResult(Function1 mapper, Object p0) {
        return (List) mapper.invoke(p0);
    }

    private static final Boolean toBooleanPairFlag(Function1 mapper, Object p0) {
        return (Boolean) mapper.invoke(p0);
    }

    /**
     * Runs inside fromCallable: it takes the current access token, turns it into a char array and
     * passes that array to the vault to look up the stored credentials.
     */
    private static final DeviceCredentials loadDeviceCredentials(DocumentsMenuInteractor documentsMenuInteractor) {
        CredentialVault vault = documentsMenuInteractor.credentialsStorage;
        final String s = documentsMenuInteractor.accessTokenStorage.getAccessToken();
        // A null token stops the flow with an IllegalArgumentException before the vault is
        // touched.
        if (s == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            final char[] cs = s.toCharArray();
            return vault.loadCredentials(cs);
        }
    }

}
