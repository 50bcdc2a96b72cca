package di;

import android.content.Context;

import api.EnvironmentApi;
import api.MobileClientsApi;

import app.api2.BackupApi;
import app.cache.Clearable;
import app.component.LocaleRepositoryImpl;
import app.component.ServiceGroup13;
import app.component.ServiceGroup17;
import app.component.UnauthLiteRepositoryImpl;
import app.datasource.AppLocaleDependenciesFactory;
import app.documents2.AppSecurityChecker;
import app.documents2.LocaleInteractor;
import app.documents6.PackageListUseCase;
import app.documents6.SharedStorageCleaner;
import app.envcheck.SigningCertificateSaver;
import app.envcheck.SigningCertificateSaverInjector;
import app.graph.Labelled;
import app.graph.ServerUrlLabel;
import app.migration.CredentialsMigration;
import app.network.PublicApiFactory;
import app.network.PublicApiFactoryProvider;
import app.packages.PackagesManager;
import app.remote.BearerAuthFetcher;
import app.remote.LocaleLanguageProvider;
import app.remote.LocaleRepository;
import app.remote.UserRepository;
import app.resources.AppBinder;
import app.security.ScreenSecurityConfig;
import app.security.SignatureVerifier;
import app.security3.MigrationState;
import app.security3.MigrationStateFactory;
import app.security3.ServerConfig;
import app.security3.ServerConfigFactory;
import app.security3.TrustedApplicationsStore;
import app.session.SessionManager;
import app.splash.SplashActivityInjector;
import app.storage.prefs.FingerprintVectorStorageFactory;
import app.storage.prefs.InternalIdStorageFactory;
import app.storage.prefs.PinCodeStorageFactory;
import app.storage.prefs.PreviousCredentialsStorage;
import app.update.SplashUpdatePresenter;
import account.restrictions.AccountRestrictionsPresenter;
import app.component.AccountRestrictionsRepositoryImpl;
import app.datasource.AccountRestrictionsDependencies;
import app.documents2.AccountRestrictionsInteractor;
import app.documents2.FingerprintKeyInteractor;
import app.remote.AccountRestrictionsSource;
import app.restriction.AccountRestrictionsInjector;
import app.security3.SignKeyPasswordStore;
import app.signing2.SignKeyPresenter;
import app.storage.prefs.PasswordRequestStorage;

import signkey.SignKeyParam;
import app.auth.clientselect.ClientSelectInjector;
import app.clientselect.ClientSelectionPresenter;
import app.datasource.TokenDependencies;
import app.docs.LetterDocIdsUseCase;
import app.docs.SignModesUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.documents2.AccountAccessChecker;
import app.documents2.OrganizationTokenInteractor;
import app.documents6.DfpDataUseCase;

import api.response.DocSaveResponse;
import api.response.auth.OrganizationTokenResponse;

import client.select.component.ClientSelectComponent;

import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;

import tokens.OrganizationTokenDs;
import app.warning.WarningsPresenter;
import app.warning.dialog.PresenterInjector;
import app.documents2.SimpleBaseInteractor;
import app.documents2.NoOpWeldaVoHandler;

import fullscreenimage.FullscreenImagePresenter;

import app.esign.key.KeyRequestType;



import search2.SearchPresenter;

import java.util.List;

import api.AuthApi;
import api.response.AccountRestrictionList;
import api.payload.ClientInfoRequest;
import api.response.ClientInfoResponse;

import app.api.bindings.RestrictionsDs;
import app.component.ClientRepositoryImpl;
import app.component.ServiceGroup21;
import app.datasource.ClientDependencies;
import app.memcache.MemoryCache;
import app.remote.CachedRepository;
import app.remote.ClientListSource;

import androidx.fragment.app.FragmentActivity;

import network.CachingApiExecutor;
import api.AuthTokenUpdaterFactory;
import api.BankApi;

import app.api2.SecureStorageService;
import app.auth.otp.OtpPresenter;
import app.auth.pin.PinPresenter;
import app.component.AuthRepositoryImpl;
import app.component.PinErrorCountRepositoryImpl;
import app.component.ServiceGroup18;
import app.credentials.CredentialVault;
import app.credentials.CredentialVaultFactory;
import app.credentials.PinCredentialStoreFactory;
import app.crypto2.FingerprintCipherAuth;
import app.device.DeviceInfoCollector;
import app.di.ApiComponent;
import app.documents2.AuthInteractorImpl;
import app.documents2.AuthManager;
import app.documents2.DemoAuthInteractor;
import app.documents2.DeviceCheckUseCase;
import app.documents2.EnvironmentInteractor;
import app.documents2.FingerprintInteractor;
import app.documents2.PinFingerprintAuth;
import app.documents6.CheckPinUseCase;
import app.documents6.ClearKeysUseCase;
import app.documents6.ClearKeysUseCaseFactory;
import app.documents6.ClientInfoLoader;
import app.documents6.PinAttemptLimitUseCase;
import app.graph.Constants;
import app.graph.DataModule;
import app.graph.StorageModule;
import app.login.LoginActivityInjector;
import app.login2.LoginPresenter;
import app.migration.PinEncryptionUseCase;
import app.model.OrganizationTokenModel;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.model.client.SystemPropertiesProvider;
import app.pinset.PinSetComponent;
import app.remote.ClientInfo;
import app.request.RefreshTokenRequest;
import app.resources.ResourceProvider;
import app.security3.PinErrorCounterFactory;
import app.security3.UserCredentialStoreFactory;
import app.settings.SettingsValues;
import app.storage.prefs.AccessTokenStorage;
import app.storage.prefs.AccessTokenStorageFactory;
import app.storage.prefs.RefreshTokenStorage;
import app.storage.prefs.RefreshTokenStorageFactory;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import auth.params.OtpParam;

import com.melrinia.mobile.presentation.feature.authorization.login.LoginActivity;
import com.melrinia.mobile.presentation.feature.authorization.otp.OtpActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.enter.PinEnterActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.SetFingerprintActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.set.PinSetActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import error.ErrorScreenFactory;

import fingerprint.ui.FingerprintActivityBinder;
import fingerprint2.FingerprintPresenter;

import graph.AuthModule;
import graph.NetworkModule;

import logininjection.LoginComponent;

import modules.ActivityModule;

import otpdi.OtpComponent;

import pinset.PinSetBinder;
import pinset.PinSetScreenParam;

import com.melrinia.mobile.App;
import com.melrinia.mobile.BuildConfig;
import com.melrinia.mobile.domain.environment.DexEnvironmentAnalyzer;
import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import preferences.PreferencesProvider;
import preferences.SharedPreferencesProvider;

import selection.args.SelectionArgs;

import splash.SplashComponent;

/**
 * The application component, written in the form Dagger generates: a builder that takes the App,
 * and ApplicationComponentImpl, which holds one provider per shared object (made with the
 * factories of the code where they exist, DoubleCheck for the ones kept for the app's life, new
 * where no factory exists), fills App's fields and implements the screen accessors of
 * AppComponent.
 *
 * A screen that comes into the build adds its accessor's implementation in the "Screen accessors"
 * part of ApplicationComponentImpl, one block per screen, with the providers it needs in
 * initialize().
 */
public final class DaggerApplicationComponent {
    private DaggerApplicationComponent() {
    }

    public static ApplicationComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ApplicationComponent.Builder {
        private App application;

        @Override
        public Builder application(App application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(this.application, App.class);
            return new ApplicationComponentImpl(this.application);
        }
    }

    private static final class ApplicationComponentImpl implements ApplicationComponent {
        private final ApplicationComponentImpl applicationComponentImpl = this;

        private Provider<Context> contextProvider;

        private Provider<PreferencesProvider> preferencesProvider;

        private Provider<SessionManager> sessionManagerProvider;

        private Provider<ScreenSecurityConfig> screenSecurityConfigProvider;

        private Provider<SignatureVerifier> signatureVerifierProvider;

        private Provider<ServerConfig> serverConfigProvider;

        private Provider<Labelled> labelledProvider;

        private Provider<PublicApiFactory> publicApiFactoryProvider;

        private Provider<EnvironmentApi> environmentApiProvider;

        private Provider<MobileClientsApi> mobileClientsApiProvider;

        private Provider<ServiceGroup13> unauthLiteRepositoryProvider;

        private Provider<ServiceGroup17> appLocaleRepositoryProvider;

        private Provider<MigrationState> migrationStateProvider;

        private Provider<TrustedApplicationsStore> trustedApplicationsStoreProvider;

        private Provider<PreviousCredentialsStorage> previousCredentialsStorageProvider;

        private Provider<SystemProperties> systemPropertiesProvider;

        // One status-flag table for the whole app: the client's permissions that AuthManager stores at
        // sign-in are the ones every right check reads.
        private Provider<DocFlagChecker> docFlagCheckerProvider;

        private Provider<AccessTokenStorage> accessTokenStorageProvider;

        private Provider<RefreshTokenStorage> refreshTokenStorageProvider;

        // One credential vault for the whole app: the credentials the organisation's sign-in saves
        // under its token are the ones a change of organisation and a token refresh read.
        private Provider<CredentialVault> credentialVaultProvider;

        private Provider<ApiComponent> apiComponentProvider;

        private Provider<ServiceGroup18> authRepositoryProvider;

        private Provider<SettingsValues> settingsValuesProvider;

        private Provider<ClientRepositoryImpl> clientRepositoryProvider;

        /**
         * The caches of data loaded for one signed-in user: the login screen clears them before
         * each sign-in. A screen whose data source caches per-user data adds it here.
         */
        private final List<Clearable> sessionCaches = new ArrayList<>();

        /**
         * The caches that hold server texts in the app's language: LocaleInteractor clears them
         * when the language changes. A screen whose data source caches such texts adds it here.
         */
        private final List<Clearable> localeCaches = new ArrayList<>();

        private ApplicationComponentImpl(App applicationParam) {
            initialize(applicationParam);
        }

        private void initialize(final App applicationParam) {
            this.contextProvider = InstanceFactory.create((Context) applicationParam);
            this.preferencesProvider = DoubleCheck.provider(() -> new SharedPreferencesProvider(contextProvider.get()));
            this.sessionManagerProvider = DoubleCheck.provider(
                    () -> new SessionManager(accessTokenStorageProvider.get(), refreshTokenStorageProvider.get()));
            this.screenSecurityConfigProvider = DoubleCheck.provider(() -> new ScreenSecurityConfig(contextProvider.get()));
            // The verifier compares the package's signers with the certificate this build signs the
            // app with (BuildConfig, written by the build).
            this.signatureVerifierProvider = DoubleCheck.provider(
                    () -> new SignatureVerifier(contextProvider.get(), BuildConfig.SIGNING_CERTIFICATE_SHA256));
            this.serverConfigProvider = DoubleCheck.provider(ServerConfigFactory.create(preferencesProvider));
            this.labelledProvider = DoubleCheck.provider(() -> new ServerUrlLabel(serverConfigProvider.get()));
            this.publicApiFactoryProvider = PublicApiFactoryProvider.create(labelledProvider);
            this.environmentApiProvider = DoubleCheck.provider(() -> publicApiFactoryProvider.get().createEnvironmentApi());
            this.mobileClientsApiProvider = DoubleCheck.provider(() -> publicApiFactoryProvider.get().createMobileClientsApi());
            this.unauthLiteRepositoryProvider = DoubleCheck.provider(() -> new UnauthLiteRepositoryImpl(environmentApiProvider.get(),
                    new UserRepository(environmentApiProvider.get()), new BearerAuthFetcher(mobileClientsApiProvider.get())));
            this.appLocaleRepositoryProvider = DoubleCheck.provider(() -> new LocaleRepositoryImpl(
                    AppLocaleDependenciesFactory.newInstance(new LocaleLanguageProvider(), new LocaleRepository(contextProvider.get()))));
            this.migrationStateProvider = DoubleCheck.provider(MigrationStateFactory.create(preferencesProvider));
            this.trustedApplicationsStoreProvider = DoubleCheck.provider(() -> new TrustedApplicationsStore(preferencesProvider.get()));
            this.previousCredentialsStorageProvider = DoubleCheck.provider(() -> new PreviousCredentialsStorage(preferencesProvider.get()));
            // One set of client properties for the whole app: those AuthManager loads at sign-in are
            // the ones every screen and check reads (the factory makes a new, empty one each call).
            this.systemPropertiesProvider = DoubleCheck.provider(SystemPropertiesProvider.getInstance());
            this.docFlagCheckerProvider = DoubleCheck.provider(app.model.client.DocFlagCheckerFactory.create(systemPropertiesProvider));
            // One token store each (the factories make a new, empty one each call).
            this.accessTokenStorageProvider = DoubleCheck.provider(AccessTokenStorageFactory.getInstance());
            this.refreshTokenStorageProvider = DoubleCheck.provider(RefreshTokenStorageFactory.getInstance());
            this.credentialVaultProvider = DoubleCheck.provider(CredentialVaultFactory.create(preferencesProvider));
            this.settingsValuesProvider = DoubleCheck.provider(() -> new SettingsValues(contextProvider.get()));
            // The bank's APIs, built by the API component with its modules: the app's language for
            // the clients' language header, and the organisation token of the session (with its
            // refresh) for the authorised ones.
            this.apiComponentProvider = DoubleCheck.provider(() -> app.di.ComponentFactory.builder()
                    .setAppModule(labelledProvider.get())
                    .setNetworkModule(networkModule())
                    .setAuthModule(authModule())
                    .setStorageModule(storageModule())
                    .setDataModule(dataModule())
                    .build());
            // The OAuth client id and secret come from the app's hidden string table (its first and
            // second entries); they are empty in this build.
            this.authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepositoryImpl(authApi(), Constants.first, Constants.second));
            // The client's organisations, info (cached until the session's caches are cleared),
            // balances and account restrictions, over the bank API.
            this.clientRepositoryProvider = DoubleCheck.provider(() -> {
                BankApi api = bankApi();
                ClientListSource clients = new ClientListSource(api);
                CachedRepository clientInfo = new CachedRepository(api, new MemoryCache<>());
                sessionCaches.add(clients);
                app.remote.CachedObjectGateway balances = new app.remote.CachedObjectGateway(api, new MemoryCache<>());
                sessionCaches.add(clientInfo);
                sessionCaches.add(balances);
                RestrictionsDs restrictions = request -> api.getAccountRestrictions().map(AccountRestrictionList::new);
                clientDependencies = new ClientDependencies(clientInfo, restrictions, balances, clients);
                return new ClientRepositoryImpl(clientDependencies,
                        new CachingApiExecutor<ClientInfoRequest, ClientInfoResponse>(clientInfo::fetch));
            });
        }

        @Override
        public void inject(App app) {
            injectApp(app);
        }

        private App injectApp(App instance) {
            AppBinder.attachFirst(instance, this);
            AppBinder.attachSecond(instance, screenSecurityConfigProvider.get());
            AppBinder.attachThird(instance, signatureVerifierProvider.get());
            return instance;
        }

        private SigningCertificateSaver signingCertificateSaver() {
            SigningCertificateSaver saver = new SigningCertificateSaver(contextProvider.get());
            SigningCertificateSaverInjector.injectEnvironmentAnalyzer(saver, new DexEnvironmentAnalyzer());
            return saver;
        }

        private SharedStorageCleaner sharedStorageCleaner() {
            CredentialsMigration migration = new CredentialsMigration(previousCredentialsStorageProvider.get(),
                    FingerprintVectorStorageFactory.newInstance(preferencesProvider.get()),
                    PinCodeStorageFactory.newInstance(preferencesProvider.get()), contextProvider.get(),
                    InternalIdStorageFactory.newInstance(preferencesProvider.get()));
            return new SharedStorageCleaner(preferencesProvider.get(), contextProvider.get(), migration);
        }

        private BackupApi appSecurityChecker() {
            return new AppSecurityChecker(sessionManagerProvider.get(), contextProvider.get(),
                    new PackageListUseCase(trustedApplicationsStoreProvider.get(), contextProvider.get()),
                    unauthLiteRepositoryProvider.get(), signingCertificateSaver(), trustedApplicationsStoreProvider.get(),
                    previousCredentialsStorageProvider.get(), migrationStateProvider.get(), sharedStorageCleaner());
        }

        private AuthApi authApi() {
            return apiComponentProvider.get().getConfigModel();
        }

        private BankApi bankApi() {
            return apiComponentProvider.get().getChargeService();
        }

        private NetworkModule networkModule() {
            return request -> appLocaleRepositoryProvider.get().getProvider1().fetch(request);
        }

        /**
         * The access token of the authorised calls: the organisation token of the session.
         */
        private AuthModule authModule() {
            return () -> {
                OrganizationTokenModel token = sessionManagerProvider.get().getOrganizationToken();
                return token == null ? null : token.getAccessToken();
            };
        }

        private StorageModule storageModule() {
            return () -> {
                OrganizationTokenModel token = sessionManagerProvider.get().getOrganizationToken();
                return token == null ? null : token.getRefreshToken();
            };
        }

        /**
         * The token refresh: a new token pair for the refresh token from the token endpoint.
         */
        private Provider<ClientInfo> updateTokenDs() {
            return () -> request -> authApi().refreshToken(request.getRefreshToken(), request.getGrantType(),
                    Constants.first, Constants.second);
        }

        private DataModule dataModule() {
            return AuthTokenUpdaterFactory.create(credentialVaultProvider,
                    refreshTokenStorageProvider, accessTokenStorageProvider, sessionManagerProvider, updateTokenDs()).get();
        }

        private ClientInfoLoader clientInfoLoader() {
            return new ClientInfoLoader(clientRepositoryProvider.get());
        }

        private AuthManager authManager() {
            SystemProperties properties = systemPropertiesProvider.get();
            return new AuthManager(clientInfoLoader(), authRepositoryProvider.get(), sessionManagerProvider.get(),
                    properties, docFlagCheckerProvider.get());
        }

        private LocaleInteractor localeInteractor() {
            return new LocaleInteractor(appLocaleRepositoryProvider.get(), contextProvider.get(), localeCaches);
        }

        private FingerprintCipherAuth fingerprintCipherAuth() {
            return new FingerprintCipherAuth(FingerprintManagerCompat.from(contextProvider.get()),
                    FingerprintVectorStorageFactory.newInstance(preferencesProvider.get()));
        }

        private ClearKeysUseCase clearKeysUseCase() {
            return ClearKeysUseCaseFactory.newInstance(PinCodeStorageFactory.newInstance(preferencesProvider.get()),
                    FingerprintVectorStorageFactory.newInstance(preferencesProvider.get()), settingsValuesProvider.get());
        }

        // ---- Screen accessors (AppComponent), one block per screen ----

        /**
         * The password policy of the signing keys' passwords (cloud key confirmation, security
         * settings): 8 to 30 characters with at least one digit, one lower-case and one upper-case
         * letter, and no character repeated more than 3 times in a row.
         */
        private app.password.PasswordValidator passwordValidator() {
            return new app.password.PasswordValidator(new app.password.PasswordRules(8, 30, 1, 1, 1, 3, 0));
        }

        // Cloud key confirmation (ConfirmCloudKeyActivity): the key's password against the policy,
        // then the confirmation or removal of the key at the bank.
        @Override
        public app.di.AppComponent.ConfirmCloudKeyBuilder confirmCloudKeyBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.ConfirmCloudKeyBuilder() {
                private model.CloudKey key;

                @Override
                public app.di.AppComponent.ConfirmCloudKeyBuilder key(model.CloudKey value) {
                    this.key = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.ConfirmCloudKeyBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(this.key, model.CloudKey.class);
                    final model.CloudKey key = this.key;
                    return target -> target.presenter = new app.confirm.password.ConfirmPresenter(key,
                            new ResourceProvider(component.contextProvider.get()),
                            new app.documents2.CloudKeyInteractor(component.cloudKeysRepository(), component.passwordValidator()));
                }
            };
        }

        /** The corporate cards' transactions: one transaction, the lists by dates and their totals. */
        private app.component.TransactionsRepositoryImpl obdeDexTransactionsRepository() {
            BankApi api = bankApi();
            return new app.component.TransactionsRepositoryImpl(new app.datasource.TransactionDataSources(
                    new app.remote.ListSource(api), new app.remote.DateRangeSource(api), new app.remote.ScheduleDataSource(api)));
        }

        // Corporate card transaction info (ObdeDexTransactionInfoFragment in ObdeDexTransactionInfoActivity)
        @Override
        public app.di.AppComponent.ObdeDexTransactionInfoBuilder obdeDexTransactionInfoBuilder() {
            return new ObdeDexTransactionInfoBuilderImpl(applicationComponentImpl);
        }

        private static final class ObdeDexTransactionInfoBuilderImpl implements app.di.AppComponent.ObdeDexTransactionInfoBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountCurrency;

            private String cardId;

            private String cardNumber;

            private String transactionId;

            private ObdeDexTransactionInfoBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ObdeDexTransactionInfoBuilderImpl accountCurrency(String value) {
                this.accountCurrency = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexTransactionInfoBuilderImpl cardId(String value) {
                this.cardId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexTransactionInfoBuilderImpl cardNumber(String value) {
                this.cardNumber = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexTransactionInfoBuilderImpl transactionId(String value) {
                this.transactionId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.ObdeDexTransactionInfoBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.accountCurrency, String.class);
                Preconditions.checkBuilderRequirement(this.cardId, String.class);
                Preconditions.checkBuilderRequirement(this.cardNumber, String.class);
                Preconditions.checkBuilderRequirement(this.transactionId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String accountCurrency = this.accountCurrency;
                final String cardId = this.cardId;
                final String cardNumber = this.cardNumber;
                final String transactionId = this.transactionId;
                return target -> target.presenter = new app.lorreren.ObdeDexTransactionInfoPresenter(
                        new app.documents2.ObdeDexRepositoryImpl2(component.obdeDexTransactionsRepository(),
                                new app.documents6.MccCodeUseCase(component.thesaurusRepository())),
                        cardId, cardNumber, transactionId, accountCurrency);
            }
        }

        // Security settings (SecuritySettingsFragment in SettingsPinActivity): turning the fingerprint
        // sign-in off clears its keys; the switches read and write the app's settings values.
        @Override
        public app.di.AppComponent.PlusSecuritySettingsInjector plusSecuritySettings() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.settings.security.SecuritySettingsInjector.setDisableFingerprintUseCase(target, component.clearKeysUseCase());
                app.settings.security.SecuritySettingsInjector.setSettingsValues(target, component.settingsValuesProvider.get());
            };
        }

        // Splash (SplashActivity)
        @Override
        public SplashComponent.SplashComponentBuilder splashComponentBuilder() {
            return new SplashComponentBuilder(applicationComponentImpl);
        }

        private static final class SplashComponentBuilder implements SplashComponent.SplashComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private SelectionArgs selectionArgs;

            private SplashComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            /**
             * The deep link the app was opened with, or null.
             */
            @Override
            public SplashComponentBuilder setDependency(SelectionArgs selectionArgs) {
                this.selectionArgs = selectionArgs;
                return this;
            }

            @Override
            public SplashComponent build() {
                return new SplashComponentImpl(applicationComponentImpl, selectionArgs);
            }
        }

        private static final class SplashComponentImpl implements SplashComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final SelectionArgs selectionArgs;

            private SplashComponentImpl(ApplicationComponentImpl applicationComponentImpl, SelectionArgs selectionArgs) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.selectionArgs = selectionArgs;
            }

            private SplashUpdatePresenter splashUpdatePresenter() {
                Context context = applicationComponentImpl.contextProvider.get();
                return new SplashUpdatePresenter(applicationComponentImpl.appSecurityChecker(),
                        new LocaleInteractor(applicationComponentImpl.appLocaleRepositoryProvider.get(), context,
                                applicationComponentImpl.localeCaches),
                        selectionArgs, context, new PackagesManager(context));
            }

            @Override
            public void inject(SplashActivity activity) {
                SplashActivityInjector.injectSplashUpdatePresenter(activity, splashUpdatePresenter());
            }
        }

        // Login (LoginActivity)
        @Override
        public LoginComponent.Builder loginComponentBuilder() {
            return new LoginComponentBuilder(applicationComponentImpl);
        }

        private static final class LoginComponentBuilder implements LoginComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private ActivityModule activityModule;

            private SelectionArgs deepLinkArgs;

            private LoginComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public LoginComponentBuilder withRouter(ActivityModule activityModule) {
                this.activityModule = Preconditions.checkNotNull(activityModule);
                return this;
            }

            @Override
            public LoginComponentBuilder withPresenterModule(SelectionArgs deepLinkArgs) {
                this.deepLinkArgs = deepLinkArgs;
                return this;
            }

            @Override
            public LoginComponent build() {
                Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
                return new LoginComponentImpl(applicationComponentImpl, activityModule, deepLinkArgs);
            }
        }

        private static final class LoginComponentImpl implements LoginComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final ActivityModule activityModule;

            private final SelectionArgs deepLinkArgs;

            private LoginComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityModule activityModule,
                                       SelectionArgs deepLinkArgs) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.activityModule = activityModule;
                this.deepLinkArgs = deepLinkArgs;
            }

            private LoginPresenter loginPresenter() {
                ApplicationComponentImpl app = applicationComponentImpl;
                AuthManager authManager = app.authManager();
                return new LoginPresenter(new EnvironmentInteractor(app.clientRepositoryProvider.get(),
                        app.unauthLiteRepositoryProvider.get(), app.serverConfigProvider.get()),
                        app.sessionCaches, authManager, new DemoAuthInteractor(authManager, app.sessionManagerProvider.get()),
                        app.sessionManagerProvider.get(), new RxPermissions((FragmentActivity) activityModule.getActivity()),
                        app.contextProvider.get().getCacheDir().getPath(), app.localeInteractor(), deepLinkArgs);
            }

            @Override
            public void inject(LoginActivity activity) {
                LoginActivityInjector.injectCallback(activity, loginPresenter());
            }
        }

        // One-time password (OtpActivity)
        @Override
        public OtpComponent.Builder getBuilder() {
            return new OtpComponentBuilder(applicationComponentImpl);
        }

        private static final class OtpComponentBuilder implements OtpComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private OtpParam param;

            private SelectionArgs args;

            private OtpComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public OtpComponentBuilder withParam(OtpParam param) {
                this.param = Preconditions.checkNotNull(param);
                return this;
            }

            @Override
            public OtpComponentBuilder withArgs(SelectionArgs args) {
                this.args = args;
                return this;
            }

            @Override
            public OtpComponent build() {
                Preconditions.checkBuilderRequirement(param, OtpParam.class);
                return new OtpComponentImpl(applicationComponentImpl, param, args);
            }
        }

        private static final class OtpComponentImpl implements OtpComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final OtpParam param;

            private final SelectionArgs args;

            private OtpComponentImpl(ApplicationComponentImpl applicationComponentImpl, OtpParam param, SelectionArgs args) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.param = param;
                this.args = args;
            }

            private OtpPresenter otpPresenter() {
                ApplicationComponentImpl app = applicationComponentImpl;
                Context context = app.contextProvider.get();
                return new OtpPresenter(app.authManager(), new ResourceProvider(context),
                        new AuthInteractorImpl(app.authRepositoryProvider.get(), new DeviceInfoCollector(context),
                                InternalIdStorageFactory.newInstance(app.preferencesProvider.get())),
                        param, args);
            }

            @Override
            public void inject(OtpActivity activity) {
                activity.presenter = otpPresenter();
            }
        }

        // PIN set (PinSetActivity)
        @Override
        public PinSetComponent.PinSetComponentBuilder getPinSetComponentBuilder() {
            return new PinSetComponentBuilder(applicationComponentImpl);
        }

        private static final class PinSetComponentBuilder implements PinSetComponent.PinSetComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private PinSetScreenParam param;

            private SelectionArgs args;

            private PinSetComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PinSetComponentBuilder withScreenDependencies(PinSetScreenParam param) {
                this.param = Preconditions.checkNotNull(param);
                return this;
            }

            @Override
            public PinSetComponentBuilder withStorage(SelectionArgs args) {
                this.args = args;
                return this;
            }

            @Override
            public PinSetComponent build() {
                Preconditions.checkBuilderRequirement(param, PinSetScreenParam.class);
                return new PinSetComponentImpl(applicationComponentImpl, param, args);
            }
        }

        private static final class PinSetComponentImpl implements PinSetComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final PinSetScreenParam param;

            private final SelectionArgs args;

            private PinSetComponentImpl(ApplicationComponentImpl applicationComponentImpl, PinSetScreenParam param,
                                        SelectionArgs args) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.param = param;
                this.args = args;
            }

            private app.auth.pin2.PinPresenter pinPresenter() {
                ApplicationComponentImpl app = applicationComponentImpl;
                PreferencesProvider preferences = app.preferencesProvider.get();
                return new app.auth.pin2.PinPresenter(app.authManager(), app.sessionManagerProvider.get(),
                        UserCredentialStoreFactory.newInstance(preferences), PinCredentialStoreFactory.newInstance(preferences),
                        InternalIdStorageFactory.newInstance(preferences), new DeviceCheckUseCase(app.clientRepositoryProvider.get()),
                        param, args);
            }

            @Override
            public void inject(PinSetActivity activity) {
                PinSetBinder.bindState(activity, pinPresenter());
            }
        }

        // Fingerprint setup (SetFingerprintActivity)
        @Override
        public FingerprintComponentInjector fingerprintComponent() {
            return activity -> FingerprintActivityBinder.setPresenter(activity, new FingerprintPresenter(
                    PinCodeStorageFactory.newInstance(preferencesProvider.get()), settingsValuesProvider.get(),
                    new FingerprintInteractor(clearKeysUseCase(), fingerprintCipherAuth())));
        }

        // PIN enter (PinEnterActivity)
        @Override
        public ErrorScreenFactoryProvider errorScreenFactory() {
            return message -> new PinEnterComponentBuilder(applicationComponentImpl, message);
        }

        private static final class PinEnterComponentBuilder implements ErrorScreenFactory.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            /**
             * The message the screen opens with (e.g. why the session ended), or null.
             */
            private final String message;

            private SelectionArgs params;

            private PinEnterComponentBuilder(ApplicationComponentImpl applicationComponentImpl, String message) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.message = message;
            }

            @Override
            public PinEnterComponentBuilder withParams(SelectionArgs params) {
                this.params = params;
                return this;
            }

            @Override
            public ErrorScreenFactory build() {
                return new PinEnterComponentImpl(applicationComponentImpl, message, params);
            }
        }

        private static final class PinEnterComponentImpl implements ErrorScreenFactory {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final String message;

            private final SelectionArgs params;

            private PinEnterComponentImpl(ApplicationComponentImpl applicationComponentImpl, String message, SelectionArgs params) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.message = message;
                this.params = params;
            }

            private SecureStorageService pinLogin() {
                ApplicationComponentImpl app = applicationComponentImpl;
                PreferencesProvider preferences = app.preferencesProvider.get();
                PinErrorCountRepositoryImpl pinErrorCount = new PinErrorCountRepositoryImpl(
                        PinErrorCounterFactory.newInstance(app.contextProvider.get()));
                return new PinFingerprintAuth(PinCodeStorageFactory.newInstance(preferences), app.clearKeysUseCase(),
                        app.fingerprintCipherAuth(), app.settingsValuesProvider.get(),
                        new PinAttemptLimitUseCase(new CheckPinUseCase(PinCredentialStoreFactory.newInstance(preferences),
                                PinErrorCounterFactory.newInstance(app.contextProvider.get())), pinErrorCount),
                        app.authManager(), PinCredentialStoreFactory.newInstance(preferences),
                        InternalIdStorageFactory.newInstance(preferences), app.previousCredentialsStorageProvider.get(),
                        new PinEncryptionUseCase(app.previousCredentialsStorageProvider.get()), pinErrorCount);
            }

            @Override
            public void show(PinEnterActivity activity) {
                activity.presenter = new PinPresenter(pinLogin(), message, params);
            }
        }

        // Warnings list dialog (WarningListDialogFragment)
        @Override
        public WarningComponentBuilder warningComponentBuilder() {
            return new WarningComponentBuilderImpl();
        }

        private static final class WarningComponentBuilderImpl implements WarningComponentBuilder {
            private ArrayList warnings;

            @Override
            public WarningComponentBuilderImpl warnings(ArrayList value) {
                this.warnings = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public WarningComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(warnings, ArrayList.class);
                final List warningItems = warnings;
                return target -> PresenterInjector.setPresenter(target, new WarningsPresenter(new SimpleBaseInteractor(), warningItems));
            }
        }

        // Full-screen chat image (FullscreenImageActivity)
        @Override
        public FullscreenImageComponentBuilder fullscreenImageComponent() {
            return new FullscreenImageBuilder(applicationComponentImpl);
        }

        private static final class FullscreenImageBuilder implements FullscreenImageComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String imageName;

            private String imageUrl;

            private FullscreenImageBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public FullscreenImageBuilder imageName(String value) {
                this.imageName = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public FullscreenImageBuilder imageUrl(String value) {
                this.imageUrl = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public FullscreenImageComponentInjector build() {
                Preconditions.checkBuilderRequirement(imageName, String.class);
                Preconditions.checkBuilderRequirement(imageUrl, String.class);
                final FullscreenImagePresenter presenter = new FullscreenImagePresenter(
                        applicationComponentImpl.contextProvider.get(), imageName, imageUrl);
                return target -> target.presenter = presenter;
            }
        }

        // Fatal error screen (ErrorFragment): it has no fields to fill
        @Override
        public ErrorFragmentInjector errorFragmentComponent() {
            return target -> {
            };
        }

        // Search box fragment (search.SearchFragment): the search box needs no data of its own
        @Override
        public SearchComponentInjector searchComponent() {
            return target -> search.PresenterInjector.injectPresenter(target, new SearchPresenter(new NoOpWeldaVoHandler()));
        }

        // Client choice (ClientSelectActivity)
        @Override
        public ClientSelectComponent.Builder clientSelectBuilder() {
            return new ClientSelectComponentBuilder(applicationComponentImpl);
        }

        private static final class ClientSelectComponentBuilder implements ClientSelectComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountAccessToken;

            private String internalId;

            private String password;

            private SelectionArgs deepLinkArgs;

            private ClientSelectComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            /**
             * The account access token (the decompiled setter name).
             */
            @Override
            public ClientSelectComponentBuilder setSearchText(String searchText) {
                this.accountAccessToken = Preconditions.checkNotNull(searchText);
                return this;
            }

            /**
             * The device's internal id.
             */
            @Override
            public ClientSelectComponentBuilder setTitle(String title) {
                this.internalId = Preconditions.checkNotNull(title);
                return this;
            }

            /**
             * The device's password.
             */
            @Override
            public ClientSelectComponentBuilder setSelectedId(String selectedId) {
                this.password = Preconditions.checkNotNull(selectedId);
                return this;
            }

            @Override
            public ClientSelectComponentBuilder setArgs(SelectionArgs args) {
                this.deepLinkArgs = args;
                return this;
            }

            @Override
            public ClientSelectComponent build() {
                Preconditions.checkBuilderRequirement(accountAccessToken, String.class);
                Preconditions.checkBuilderRequirement(internalId, String.class);
                Preconditions.checkBuilderRequirement(password, String.class);
                return new ClientSelectComponentImpl(applicationComponentImpl, accountAccessToken, internalId, password, deepLinkArgs);
            }
        }

        private static final class ClientSelectComponentImpl implements ClientSelectComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final String accountAccessToken;

            private final String internalId;

            private final String password;

            private final SelectionArgs deepLinkArgs;

            private ClientSelectComponentImpl(ApplicationComponentImpl applicationComponentImpl, String accountAccessToken,
                                              String internalId, String password, SelectionArgs deepLinkArgs) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.accountAccessToken = accountAccessToken;
                this.internalId = internalId;
                this.password = password;
                this.deepLinkArgs = deepLinkArgs;
            }

            /**
             * The organisation token (grant "password" with the device credentials and the chosen
             * organisation) from the sign-in server's token endpoint.
             */
            private OrganizationTokenDs organizationTokenDs() {
                ApplicationComponentImpl app = applicationComponentImpl;
                return request -> app.authApi().requestToken(request.getGrantType(), Constants.first, Constants.second,
                        request.getAppVersion(), request.getDeviceInfo().getJson(), request.getInternalId(), request.getPassword(),
                        request.getTimestamp(), request.getExtras().get("CB_DFP_DS"), request.getExtras().get("CB_DFP_TYPE"))
                        .map(token -> new OrganizationTokenResponse(token.getAccessToken(), token.getRefreshToken(), token.getExpiresIn()));
            }

            private OrganizationTokenInteractor organizationTokenInteractor() {
                ApplicationComponentImpl app = applicationComponentImpl;
                Context context = app.contextProvider.get();
                SystemProperties properties = app.systemPropertiesProvider.get();
                AuthRepositoryImpl authRepository = (AuthRepositoryImpl) app.authRepositoryProvider.get();
                Provider<ClientInfo> updateTokenDs = app.updateTokenDs();
                TokenDependencies tokens = new TokenDependencies(updateTokenDs.get(), authRepository, authRepository, authRepository,
                        organizationTokenDs());
                return new OrganizationTokenInteractor(app.unauthLiteRepositoryProvider.get(), tokens, new DeviceInfoCollector(context),
                        app.sessionManagerProvider.get(), app.credentialVaultProvider.get(),
                        new DocumentRightCheckUseCase(app.docFlagCheckerProvider.get(), properties, app.sessionManagerProvider.get(),
                                new SignModesUseCase(properties)),
                        new LetterDocIdsUseCase(app.docsRepositoryProvider.get()), new DfpDataUseCase(new device.info.DeviceInfo(context)),
                        context.getCacheDir().getPath());
            }

            private ClientSelectionPresenter clientSelectionPresenter() {
                ApplicationComponentImpl app = applicationComponentImpl;
                Context context = app.contextProvider.get();
                ClientInfoLoader clientInfoLoader = app.clientInfoLoader();
                return new ClientSelectionPresenter(accountAccessToken, internalId, password, context, new ResourceProvider(context),
                        app.authManager(), new AccountAccessChecker(app.clientRepositoryProvider.get(), clientInfoLoader),
                        app.systemPropertiesProvider.get(), organizationTokenInteractor(), deepLinkArgs);
            }

            @Override
            public void inject(ClientSelectActivity activity) {
                ClientSelectInjector.injectPresenter(activity, clientSelectionPresenter());
                ClientSelectInjector.injectNavigator(activity, applicationComponentImpl.sessionManagerProvider.get());
            }
        }

        // Account restrictions (AccountRestrictionsActivity)
        @Override
        public AccountRestrictionsBuilder accountRestrictionsBuilder() {
            return new AccountRestrictionsBuilderImpl(applicationComponentImpl);
        }

        private static final class AccountRestrictionsBuilderImpl implements AccountRestrictionsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String account;

            private String accountId;

            private String currency;

            private AccountRestrictionsBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public AccountRestrictionsBuilderImpl account(String value) {
                this.account = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AccountRestrictionsBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AccountRestrictionsBuilderImpl currency(String value) {
                this.currency = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AccountRestrictionsBuilderInjector build() {
                Preconditions.checkBuilderRequirement(account, String.class);
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(currency, String.class);
                AccountRestrictionsSource restrictions = new AccountRestrictionsSource(applicationComponentImpl.bankApi());
                AccountRestrictionsPresenter presenter = new AccountRestrictionsPresenter(new AccountRestrictionsInteractor(
                        new AccountRestrictionsRepositoryImpl(new AccountRestrictionsDependencies(restrictions))), account, accountId, currency);
                return target -> AccountRestrictionsInjector.inject(target, presenter);
            }
        }

        // Signing key password for fingerprint use (SetFingerprintEsPasswordFragment)
        @Override
        public SetFingerprintEsPasswordBuilder setFingerprintEsPasswordBuilder() {
            return new SetFingerprintEsPasswordBuilderImpl(applicationComponentImpl);
        }

        private static final class SetFingerprintEsPasswordBuilderImpl implements SetFingerprintEsPasswordBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private SignKeyParam signKeyParam;

            private SetFingerprintEsPasswordBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SetFingerprintEsPasswordBuilderImpl signKeyParam(SignKeyParam value) {
                this.signKeyParam = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public SetFingerprintEsPasswordBuilderInjector build() {
                Preconditions.checkBuilderRequirement(signKeyParam, SignKeyParam.class);
                ApplicationComponentImpl app = applicationComponentImpl;
                SignKeyPresenter presenter = new SignKeyPresenter(new FingerprintKeyInteractor(new SignKeyPasswordStore(app.contextProvider.get()),
                        new PasswordRequestStorage(app.preferencesProvider.get(), app.sessionManagerProvider.get()), app.fingerprintCipherAuth()),
                        signKeyParam);
                return target -> target.presenter = presenter;
            }
        }

        // Contractor events category filter (ContractorEventCategoryFilterActivity)
        @Override
        public ApplicationComponent.ContractorEventsFilterBuilder contractorEventsFilterBuilder() {
            return new ContractorEventsFilterBuilderImpl();
        }

        private static final class ContractorEventsFilterBuilderImpl implements ApplicationComponent.ContractorEventsFilterBuilder {
            private eventsfilter.ContractorEventsFilterParam filter;

            @Override
            public ContractorEventsFilterBuilderImpl withFilter(eventsfilter.ContractorEventsFilterParam value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.ContractorEventsFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, eventsfilter.ContractorEventsFilterParam.class);
                final eventsfilter.ContractorEventsFilterParam filterParam = filter;
                return target -> eventfilter.ContractorEventCategoryFilterInjector.injectFilterComponent(target,
                        new contract.filter.FilterPresenter(filterParam, new app.documents2.NullCheckValidator()));
            }
        }

        // Clients filter (ClientsFilterFragment)
        @Override
        public clientsdi.ClientsFilterComponent.Builder clientsFilterBuilder() {
            return new ClientsFilterBuilderImpl();
        }

        private static final class ClientsFilterBuilderImpl implements clientsdi.ClientsFilterComponent.Builder {
            private app.filter.ClientsFilterParam filter;

            @Override
            public ClientsFilterBuilderImpl withFilter(app.filter.ClientsFilterParam filter) {
                this.filter = Preconditions.checkNotNull(filter);
                return this;
            }

            @Override
            public clientsdi.ClientsFilterComponent build() {
                Preconditions.checkBuilderRequirement(filter, app.filter.ClientsFilterParam.class);
                final app.filter.ClientsFilterParam filterParam = filter;
                return fragment -> app.filter.binding.ClientBinder.bindListener(fragment,
                        new clientscontract.ClientsFilterPresenter(filterParam));
            }
        }

        // Credit repayment document (app.credit.repayment.CreditRepaymentFragment)
        @Override
        public app.di.AppComponent.DocumentComponentBuilder documentComponent() {
            return new DocumentComponentBuilder(applicationComponentImpl);
        }

        private static final class DocumentComponentBuilder implements app.di.AppComponent.DocumentComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private DocumentComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public DocumentComponentBuilder actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentComponentBuilder docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.DocumentComponentInjector build() {
                Preconditions.checkBuilderRequirement(actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(docModel, app.document.model.DocModel.class);
                return new DocumentComponentImpl(applicationComponentImpl, docModel, actionParams);
            }
        }

        private static final class DocumentComponentImpl implements app.di.AppComponent.DocumentComponentInjector {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final app.document.model.DocModel docModel;

            private final app.document.params.DocumentViewAddParams actionParams;

            private DocumentComponentImpl(ApplicationComponentImpl applicationComponentImpl, app.document.model.DocModel docModel,
                    app.document.params.DocumentViewAddParams actionParams) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.docModel = docModel;
                this.actionParams = actionParams;
            }

            @Override
            public void inject(app.credit.repayment.CreditRepaymentFragment target) {
                app.credit.repayment.CreditRepaymentInjector.setPresenter(target, new document.actions.DocumentActionPresenter(
                        new app.documents2.EmptyDocumentRepository(), applicationComponentImpl.contextProvider.get(), docModel, actionParams));
            }
        }

        // Help (HelpActivity): the instruction types; a tap opens that type's instruction
        @Override
        public app.feature.help.HelpComponent getHelpComponent() {
            return new HelpComponentImpl(applicationComponentImpl);
        }

        private static final class HelpComponentImpl implements app.feature.help.HelpComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private HelpComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.help.HelpActivity activity) {
                // The help list loads nothing, so its interactor has no members to serve.
                activity.presenter = new choosetype.ChooseTypePresenter(new app.api2.ServiceTagD() {
                });
            }
        }

        // Instruction pages (InstructionsFragment)
        @Override
        public help2.HelpInstructionsView.HelpInstructionsBuilder helpInstructionsBuilder() {
            return new HelpInstructionsBuilder(applicationComponentImpl);
        }

        private static final class HelpInstructionsBuilder implements help2.HelpInstructionsView.HelpInstructionsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.esign.key.KeyRequestType source;

            private HelpInstructionsBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public HelpInstructionsBuilder withSource(app.esign.key.KeyRequestType source) {
                this.source = source;
                return this;
            }

            @Override
            public help2.HelpInstructionsView create() {
                return new HelpInstructionsViewImpl(applicationComponentImpl, source);
            }
        }

        private static final class HelpInstructionsViewImpl implements help2.HelpInstructionsView {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final app.esign.key.KeyRequestType source;

            private HelpInstructionsViewImpl(ApplicationComponentImpl applicationComponentImpl, app.esign.key.KeyRequestType source) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.source = source;
            }

            @Override
            public void inject(com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment fragment) {
                // The pages are resources of the type's instruction; nothing is loaded.
                fragment.presenter = new presenter.InstructionsPresenter(new app.api2.ServiceTagD() {
                }, source, applicationComponentImpl.contextProvider.get());
            }
        }

        // QR codes filter (QrCodesFilterActivity)
        @Override
        public ApplicationComponent.QrCodesFilterBuilder qrCodesFilterBuilder() {
            return new QrCodesFilterBuilderImpl();
        }

        private static final class QrCodesFilterBuilderImpl implements ApplicationComponent.QrCodesFilterBuilder {
            private qrcodes.QrCodesFilterType filter;

            @Override
            public QrCodesFilterBuilderImpl filter(qrcodes.QrCodesFilterType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.QrCodesFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, qrcodes.QrCodesFilterType.class);
                final qrcodes.QrCodesFilterType filterParam = filter;
                return target -> target.setPresenter(new qrcodesfilter.QrCodesFilterPresenter(filterParam));
            }
        }

        // Card transactions filter (CardTransactionsFilterFragment)
        @Override
        public ApplicationComponent.CardTransactionsFilterComponentBuilder cardTransactionsFilterComponent() {
            return new CardTransactionsFilterComponentBuilderImpl();
        }

        private static final class CardTransactionsFilterComponentBuilderImpl implements ApplicationComponent.CardTransactionsFilterComponentBuilder {
            private transactiontype.TransactionType filter;

            @Override
            public CardTransactionsFilterComponentBuilderImpl filter(transactiontype.TransactionType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.CardTransactionsFilterComponentInjector build() {
                Preconditions.checkBuilderRequirement(filter, transactiontype.TransactionType.class);
                final transactiontype.TransactionType filterParam = filter;
                return target -> app.filter.inject.CategoryInjector.injectPresenter(target,
                        new categoryfilter.CategoryFilterPresenter(filterParam, new app.documents2.BaseStateViewModel()));
            }
        }

        // Employees filter (EmployeesFilterActivity)
        @Override
        public ApplicationComponent.EmployeeFilterBuilder employeeFilterBuilder() {
            return new EmployeeFilterBuilderImpl();
        }

        private static final class EmployeeFilterBuilderImpl implements ApplicationComponent.EmployeeFilterBuilder {
            private employee.filter.EmployeeFilterType filter;

            @Override
            public EmployeeFilterBuilderImpl filter(employee.filter.EmployeeFilterType value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.EmployeeFilterBuilderInjector build() {
                Preconditions.checkBuilderRequirement(filter, employee.filter.EmployeeFilterType.class);
                final employee.filter.EmployeeFilterType filterParam = filter;
                return target -> app.filter2.EmployeesFilterBinder.setCategoryFilter(target, new employeesfilter.EmployeeFilter(filterParam));
            }
        }

        // Contractors filter (ContractorsFilterActivity)
        @Override
        public ApplicationComponent.ContractorsFilterComponentBuilder contractorsFilterComponent() {
            return new ContractorsFilterComponentBuilderImpl();
        }

        private static final class ContractorsFilterComponentBuilderImpl implements ApplicationComponent.ContractorsFilterComponentBuilder {
            private contractors.filter2.FilterCategory filter;

            @Override
            public ContractorsFilterComponentBuilderImpl filter(contractors.filter2.FilterCategory value) {
                this.filter = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.ContractorsFilterComponentInjector build() {
                Preconditions.checkBuilderRequirement(filter, contractors.filter2.FilterCategory.class);
                final contractors.filter2.FilterCategory filterParam = filter;
                return target -> target.setPresenter(new app.feature.inputfilter.InputFilterPresenter(filterParam,
                        new app.documents2.NullableCodeResolver()));
            }
        }

        // Payment type chooser (PaymentTypeChooserDialog)
        @Override
        public ApplicationComponent.PaymentTypeChooserBuilder paymentTypeChooserBuilder() {
            return new PaymentTypeChooserBuilderImpl();
        }

        private static final class PaymentTypeChooserBuilderImpl implements ApplicationComponent.PaymentTypeChooserBuilder {
            private List<? extends nj.TransferType> paymentTypes;

            /**
             * The wizard types the picker offers.
             */
            @Override
            public PaymentTypeChooserBuilderImpl setPaymentTypes(List value) {
                this.paymentTypes = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.PaymentTypeChooserBuilderInjector build() {
                Preconditions.checkBuilderRequirement(paymentTypes, List.class);
                final List<? extends nj.TransferType> types = paymentTypes;
                return target -> app.payments.chooser.PresenterBinder.setPresenter(target,
                        new chooser.PaymentTypeChooserPresenter(types));
            }
        }

        // App language (locale.LocaleChangeFragment in LocaleChangeActivity)
        @Override
        public ApplicationComponent.LocaleChangeComponentInjector localeChangeComponent() {
            return target -> target.presenter = new locale.LocaleChangePresenter(new LocaleInteractor(
                    appLocaleRepositoryProvider.get(), contextProvider.get(), localeCaches));
        }

        // Category choice (app.category.CategoryFragment)
        @Override
        public app.di.AppComponent.CategoryComponentBuilder categoryComponent() {
            return new CategoryComponentBuilder();
        }

        private static final class CategoryComponentBuilder implements app.di.AppComponent.CategoryComponentBuilder {
            private android.os.Parcelable defaultCategory;

            @Override
            public CategoryComponentBuilder defaultCategory(android.os.Parcelable value) {
                this.defaultCategory = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.CategoryComponentInjector build() {
                Preconditions.checkBuilderRequirement(defaultCategory, android.os.Parcelable.class);
                final android.os.Parcelable category = defaultCategory;
                return fragment -> app.category.PresenterInjector.setPresenter(fragment, new app.categories.CategoryPresenter(category));
            }
        }
    

        // Private person SBP transfer document (PrivatePersonSbpTransferFragment)
        @Override
        public app.di.AppComponent.PrivatePersonSbpTransferBuilder privatePersonSbpTransferBuilder() {
            return new PrivatePersonSbpTransferBuilderImpl();
        }

        private static final class PrivatePersonSbpTransferBuilderImpl implements app.di.AppComponent.PrivatePersonSbpTransferBuilder {
            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            @Override
            public PrivatePersonSbpTransferBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PrivatePersonSbpTransferBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.PrivatePersonSbpTransferBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(this.docModel, app.document.model.DocModel.class);
                final app.document.model.DocModel docModel = this.docModel;
                final app.document.params.DocumentViewAddParams actionParams = this.actionParams;
                // The document screen shows the document it was given; its interactor serves no
                // request.
                return target -> sbp.transfer.privateperson.PresenterInjector.injectPresenter(target,
                        new app.docsign.SignTimerPresenter(new app.api2.DocumentInteractor() {
                        }, docModel, actionParams));
            }
        }

        // SBP refund document (SbpRefundFragment)
        @Override
        public app.di.AppComponent.SbpTalreVanBuilder sbpTalreVanBuilder() {
            return new SbpTalreVanBuilderImpl();
        }

        private static final class SbpTalreVanBuilderImpl implements app.di.AppComponent.SbpTalreVanBuilder {
            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            @Override
            public SbpTalreVanBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public SbpTalreVanBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.SbpTalreVanBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(this.docModel, app.document.model.DocModel.class);
                final app.document.model.DocModel docModel = this.docModel;
                final app.document.params.DocumentViewAddParams actionParams = this.actionParams;
                // The refund document screen shows the document it was given; its interactor
                // serves no request.
                return target -> sbp.refund.ui.PresenterInjector.setPresenter(target,
                        new sbp.refund.presenter.SbpRefundPresenter(new app.api2.DocumentInteractor() {
                        }, docModel, actionParams));
            }
        }

        // Merchant information tab (InfoFragment)
        @Override
        public app.routing3.ResultListener.Builder merchantInfoBuilder() {
            return new MerchantInfoBuilder(applicationComponentImpl);
        }

        private static final class MerchantInfoBuilder implements app.routing3.ResultListener.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private merchants.Merchant merchant;

            private MerchantInfoBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public MerchantInfoBuilder withModule(merchants.Merchant merchant) {
                this.merchant = Preconditions.checkNotNull(merchant);
                return this;
            }

            @Override
            public app.routing3.ResultListener build() {
                Preconditions.checkBuilderRequirement(merchant, merchants.Merchant.class);
                return new MerchantInfoImpl(applicationComponentImpl, merchant);
            }
        }

        private static final class MerchantInfoImpl implements app.routing3.ResultListener {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final merchants.Merchant merchant;

            private MerchantInfoImpl(ApplicationComponentImpl applicationComponentImpl, merchants.Merchant merchant) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.merchant = merchant;
            }

            @Override
            public void onResult(info.InfoFragment infoFragment) {
                infoFragment.presenter = new app.merchant.MerchantPresenter(new app.documents2.BaseCorpViewModel(), merchant);
            }
        }

        // Bank contacts (LanleNixActivity): the bank's contacts from the environment info
        @Override
        public ApplicationComponent.LanleNixComponentInjector lanleNixComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new contacts.BankContactPresenter(
                    new app.documents2.UnauthLiteEnvironmentGateway(component.unauthLiteRepository()));
        }

        private app.component.UnauthLiteRepository unauthLiteRepository() {
            return (app.component.UnauthLiteRepositoryImpl) unauthLiteRepositoryProvider.get();
        }

        // Credit line choice (SelectCreditLineFragment): the credit lines payments can draw on
        @Override
        public ApplicationComponent.SelectCreditLineComponentInjector selectCreditLineComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> app.creditline2.CreditLineInjector.injectPresenter(target,
                    new payment.schedule.mvp.SchedulePresenter(new app.documents2.CreditLinesLoader(component.creditApiRepository())));
        }

        private app.component.ServiceGroup27 creditApiRepository() {
            return new app.component.CreditApiRepository(bankApi());
        }

        // SBP B2B transfer document actions (sbp.b2b.transfer.SbpB2bTransferFragment)
        @Override
        public ApplicationComponent.DocumentActionBuilder documentActionBuilder() {
            return new DocumentActionBuilderImpl();
        }

        private static final class DocumentActionBuilderImpl implements ApplicationComponent.DocumentActionBuilder {
            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel document;

            @Override
            public DocumentActionBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentActionBuilderImpl document(app.document.model.DocModel value) {
                this.document = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.DocumentActionBuilderInjector build() {
                Preconditions.checkBuilderRequirement(actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(document, app.document.model.DocModel.class);
                final app.document.action.DocumentActionPresenter presenter = new app.document.action.DocumentActionPresenter(
                        new app.documents2.SimpleBaseInteractor(), document, actionParams);
                return target -> sbp.b2b.transfer.PresenterBinder.bindPresenter(target, presenter);
            }
        }

        // Full-screen thesaurus search (FullScreenThesaurusActivity): the reference lists, the
        // client's employees, charge creator statuses and the banks' mailboxes
        @Override
        public thesaurus.ThesaurusNavigator.Builder thesaurusNavigator() {
            return new ThesaurusNavigatorBuilder(applicationComponentImpl);
        }

        private static final class ThesaurusNavigatorBuilder implements thesaurus.ThesaurusNavigator.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private config.ThesaurusConfig filterConfig;

            private ThesaurusNavigatorBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ThesaurusNavigatorBuilder withDependency(config.ThesaurusConfig value) {
                this.filterConfig = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public thesaurus.ThesaurusNavigator build() {
                Preconditions.checkBuilderRequirement(filterConfig, config.ThesaurusConfig.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final config.ThesaurusConfig thesaurusConfig = filterConfig;
                return activity -> activity.presenter = new app.thesaurus2.ThesaurusPresenter(new app.documents2.ThesaurusProvider(
                        component.clientInfoLoader(), component.thesaurusRepository(), component.employeeRepository(),
                        new app.documents6.ChargeListUseCase(component.chargeRepository()),
                        new app.documents6.LoadDepartmentsUseCase(component.thesaurusRepository(),
                                new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()))),
                        thesaurusConfig);
            }
        }

        private app.component.ThesaurusDataRepository thesaurusDataRepository;

        /**
         * The reference lists (thesauri) over the bank API; their caches hold the signed-in
         * client's lists, so they are cleared with the session's caches.
         */
        private synchronized app.component.ThesaurusDataRepository thesaurusRepository() {
            if (thesaurusDataRepository == null) {
                BankApi api = bankApi();
                app.remote.CachingSource filteredDs = new app.remote.CachingSource(api, new MemoryCache<>());
                app.api.bindings.CacheableThesaurusDs thesaurusDs = booksByRequest(filteredDs);
                app.remote.CachedPageService topicDs = new app.remote.CachedPageService(api, new MemoryCache<>());
                sessionCaches.add(thesaurusDs);
                sessionCaches.add(filteredDs);
                sessionCaches.add(topicDs);
                thesaurusDataRepository = new app.component.ThesaurusDataRepository(new app.datasource.ThesaurusDependencies(
                        thesaurusDs, filteredDs, topicDs, app.remote.MediaProvider.newInstance(api), new app.remote.CompletableFetcher(api),
                        app.remote.ApiDeleteForwarderProvider.newInstance(api)));
            }
            return thesaurusDataRepository;
        }

        /**
         * The client's employees over the bank API: lists, details, signing keys, ID cards,
         * salaries, blocking and the login data of their devices.
         */
        private app.component.EmployeeRepositoryImpl employeeRepository() {
            BankApi api = bankApi();
            return new app.component.EmployeeRepositoryImpl(app.remote.CategoryListHandlerFactory.newInstance(api), app.remote.ApiLinkForwarderProvider.newInstance(api),
                    app.remote.FileDownloaderSourceFactory.newInstance(api), app.remote.ApiDetailForwarderProvider.newInstance(api), app.remote.ItemFetcherProvider.newInstance(api),
                    app.remote.DeleteHandlerFactory.newInstance(api), app.remote.CompletableDeleterFactory.newInstance(api),
                    request -> api.sendLoginAuthEmail(request.getDeviceId(), new api.payload.LoginAuthEmailRequest(request.getEmail())),
                    new app.remote.ApiCompletableSource(api), app.remote.ApiTopListForwarderProvider.newInstance(api), app.remote.TagRepositoryProvider.create(api),
                    request -> api.checkLoginAuthEmailAndPhone(request.getTokenId(),
                            new api.payload.ConfirmEmailRequest(request.getEmail(), request.getPhone())).map(api.response.DeviceTokenResponse::new));
        }

        private app.component.ChargeRepositoryImpl chargeRepository() {
            app.remote.CachedAccountRepository settingsDs = new app.remote.CachedAccountRepository(bankApi(), new MemoryCache<>());
            return new app.component.ChargeRepositoryImpl(new app.datasource.ChargeCreatorSettingsDependencies(settingsDs));
        }
    

        // Payment orders of a credit tranche (SelectPaymentOrderFragment)
        @Override
        public app.di.AppComponent.SelectPaymentOrderComponentBuilder selectPaymentOrderComponent() {
            return new SelectPaymentOrderBuilderImpl(applicationComponentImpl);
        }

        private static final class SelectPaymentOrderBuilderImpl implements app.di.AppComponent.SelectPaymentOrderComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String account;

            private Long creditLineId;

            private boolean isSelectableMode;

            private java.util.ArrayList<String> selectablePaymentIds;

            private SelectPaymentOrderBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SelectPaymentOrderBuilderImpl account(String value) {
                this.account = value;
                return this;
            }

            @Override
            public SelectPaymentOrderBuilderImpl creditLineId(Long value) {
                this.creditLineId = value;
                return this;
            }

            @Override
            public SelectPaymentOrderBuilderImpl isSelectableMode(boolean value) {
                this.isSelectableMode = value;
                return this;
            }

            @Override
            public SelectPaymentOrderBuilderImpl selectablePaymentIds(java.util.ArrayList<String> value) {
                this.selectablePaymentIds = value;
                return this;
            }

            @Override
            public app.di.AppComponent.SelectPaymentOrderComponentInjector build() {
                ApplicationComponentImpl app = applicationComponentImpl;
                return fragment -> fragment.presenter = new selectpayment.SelectPaymentOrderPresenter(
                        new selectpayment.CreditPaymentOrdersService(new app.remote.CourseRepository(app.bankApi())),
                        app.contextProvider.get(), account, creditLineId, selectablePaymentIds, isSelectableMode);
            }
        }

        /**
         * The documents repository (client choice's letters, the signing and sending use cases).
         */
        private final Provider<app.component.DocsRepository> docsRepositoryProvider =
                DoubleCheck.provider(() -> new app.component.DocsRepositoryImpl(bankApi()));

        // Password entry dialog (ui.signkey.PasswordInputDialog): sends documents, operations,
        // statements, requisites and QR codes by e-mail
        @Override
        public ApplicationComponent.PasswordInputBuilder getPasswordInputBuilder() {
            return new PasswordInputBuilderImpl(applicationComponentImpl);
        }

        private static final class PasswordInputBuilderImpl implements ApplicationComponent.PasswordInputBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private models.ParcelableModel param;

            private PasswordInputBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PasswordInputBuilderImpl param(models.ParcelableModel value) {
                this.param = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.PasswordInputBuilderInjector build() {
                Preconditions.checkBuilderRequirement(param, models.ParcelableModel.class);
                final recipient.RecipientPresenter presenter = new recipient.RecipientPresenter(
                        applicationComponentImpl.documentDelivery(), param);
                return target -> ui.signkey.PresenterBinder.setPresenter(target, presenter);
            }
        }

        private app.docs2.DocumentDelivery documentDelivery() {
            final BankApi api = bankApi();
            SystemProperties properties = systemPropertiesProvider.get();
            return new app.docs2.DocumentDelivery(clientInfoLoader(),
                    new app.docs.recall.SendDocumentUseCase(docsRepositoryProvider.get(), clientInfoLoader()),
                    operationsRepository(), new app.component.RequisitesRepositoryImpl(app.remote.ApiItemForwarderProvider.newInstance(api)),
                    investmentRepository(), sbpRepository(),
                    new app.component.StatementRepositoryImpl(new app.remote.ApiTripleRepository(api),
                            request -> api.sendObdeDexAccExtractsEmail(request.getBody())),
                    new app.documents2.EmailChannelChecker(properties, docFlagCheckerProvider.get()));
        }

        /**
         * The account operations: one operation from the statement (by its bank, account, id and
         * day), sending it by e-mail, the operation lists and the totals over accounts.
         */
        private app.component.OperationsRepositoryImpl operationsRepository() {
            final BankApi api = bankApi();
            return new app.component.OperationsRepositoryImpl(request -> {
                        if (request instanceof api.payload.ScheduleTransferRequest) {
                            api.payload.ScheduleTransferRequest operation = (api.payload.ScheduleTransferRequest) request;
                            return (io.reactivex.rxjava3.core.Single) api.getStatement(operation.getBic(), operation.getAccountNumber(),
                                    operation.getOperationId(), dateText(operation.getOperationDate()));
                        }
                        api.payload.OperationRequest operation = (api.payload.OperationRequest) request;
                        return (io.reactivex.rxjava3.core.Single) api.getStatement(operation.getBic(), operation.getAccountNumber(),
                                operation.getOperationId(), dateText(operation.getOperationDate()));
                    },
                    (app.cache.RequestExecutor<api.payload.OperEmailRequest, io.reactivex.rxjava3.core.Completable>)
                            request -> api.sendOperationDocumentEmail(request.getBody()),
                    app.remote.ApiServiceFactory4.newInstance(api),
                    request -> (io.reactivex.rxjava3.core.Single) api.getOpersSummary(dateText(request.getDateFrom()),
                            dateText(request.getDateTo()), request.getAccountIds()));
        }

        private static String dateText(java.util.Date date) {
            return date == null ? null : app.date.DateUtils.format$default(app.date.DateUtils.instance, date, null, 2, null);
        }

        /**
         * The investments: alias, list, attachments (file name from Content-Disposition), sending
         * by e-mail and the dated lists.
         */
        private app.component.InvestmentRepositoryImpl investmentRepository() {
            final BankApi api = bankApi();
            return new app.component.InvestmentRepositoryImpl(app.remote.SubscriptionCancellerFactory.newInstance(api), app.remote.QuotaProvider.newInstance(api),
                    request -> api.getInvestmentAttachment(request.getDocId(), request.getAttachId())
                            .map(response -> new kotlin.Pair<>(app.http.ContentDispositionParser.INSTANCE.parse(response.headers().get("Content-Disposition")),
                                    new document.DocumentInfo(response.body()))),
                    request -> api.sendInvestmentsByEmail(request.getBody()),
                    app.remote.DatedRequestGatewayFactory.newInstance(api));
        }

        /**
         * The fast payment system (SBP): QR codes, default bank, transfers, refunds, merchant
         * operations and sending QR codes and payment links by e-mail.
         */
        private app.datasource.SbpRepositoryImpl sbpRepository() {
            final BankApi api = bankApi();
            return new app.datasource.SbpRepositoryImpl(new app.remote.BalanceService(api), new app.remote.ItemRequestGateway(api),
                    app.remote.ProfileRequestGatewayFactory.newInstance(api), request -> api.checkRefundDetails(request.getBody()),
                    new app.remote.TokenGateway(api), request -> api.getSbpB2cTransaction(request.getOperationId()),
                    new app.remote.ApiStringRepository(api), new app.remote.SettingsService(api), new app.remote.ProfileEditService(api),
                    (app.cache.RequestExecutor<api.payload.SbpOperationsRequest, io.reactivex.rxjava3.core.Single<api.response.SbpMerchantStatement>>)
                            request -> api.getSbpMerchantStatements(request.getMerchantIds(), request.getDateFrom(), request.getDateTo(),
                                    request.getOperationUid()),
                    new app.remote.ItemDetailGateway(api), new app.remote.ApiDeviceRepository(api));
        }

        // Main screen data (NavigationActivity's HomePresenter and MainScreenDataProvider): the
        // device's remote confirmation state, cloud signing keys, the chat visitor and the
        // document rights

        /**
         * The remote signing confirmation (VSK) registration of this device.
         */
        private app.api2.RegistrationService vskKeyRepository() {
            return new app.documents2.VskKeyRepository(new app.component.VskRepositoryImpl(apiComponentProvider.get().getVskApi()));
        }

        /**
         * Cloud signing keys: confirming, removing, ordering, the password and the keys not yet
         * confirmed.
         */
        private app.component.CloudKeysRepositoryImpl cloudKeysRepository() {
            final BankApi api = bankApi();
            app.api.bindings.IndicatorCheckModel removeNotConfirmedDs = request -> api.removeCloudKeyNotConfirmed(request.getKeyId());
            return new app.component.CloudKeysRepositoryImpl(new app.datasource.CloudKeyDependencies(app.cache.CategoryListSourceFactory.wrap(api),
                    new app.remote.PhoneRepository(api), new app.remote.LoginService(api), removeNotConfirmedDs,
                    app.remote.FileInfoHandlerFactory.newInstance(api)),
                    app.remote.CompletableCancellerProvider.newInstance(api),
                    (app.cache.RequestExecutor<api.payload.ProductListRequest, io.reactivex.rxjava3.core.Single<List<api.response.NotConfirmedKey>>>)
                            request -> api.getCloudKeysNotConfirmed());
        }

        private app.component.ChatRepositoryImpl chatRepositoryImpl;

        /**
         * The chat visitor of the signed-in user, kept until the session's caches are cleared.
         */
        private synchronized app.component.ChatRepositoryImpl chatRepository() {
            if (chatRepositoryImpl == null) {
                app.remote.CachedSessionService visitorDs = new app.remote.CachedSessionService(bankApi(), new MemoryCache<>());
                sessionCaches.add(visitorDs);
                chatRepositoryImpl = new app.component.ChatRepositoryImpl(new app.datasource.ChatMellelorVisitorDependencies(visitorDs));
            }
            return chatRepositoryImpl;
        }

        private app.documents.DocumentRightCheckUseCase documentRightCheckUseCase() {
            SystemProperties properties = systemPropertiesProvider.get();
            return new app.documents.DocumentRightCheckUseCase(docFlagCheckerProvider.get(), properties, sessionManagerProvider.get(),
                    new SignModesUseCase(properties));
        }

        /**
         * The document rights, with the reference lists for the rights that depend on them (the
         * SBP QR codes).
         */
        private app.documents6.DocumentRightChecker documentRightChecker() {
            return new app.documents6.DocumentRightChecker(documentRightCheckUseCase(), thesaurusRepository());
        }

        // Fast payment customer edit (SbpEditCustomerAcitvity): the customer's fields as the
        // document meta and reference lists give them
        @Override
        public ApplicationComponent.EditCustomerComponentBuilder editCustomerComponentBuilder() {
            return new EditCustomerComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class EditCustomerComponentBuilderImpl implements ApplicationComponent.EditCustomerComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private customers.MerchantCustomerItemModel clientModel;

            private EditCustomerComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public EditCustomerComponentBuilderImpl clientModel(customers.MerchantCustomerItemModel value) {
                this.clientModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ApplicationComponent.EditCustomerComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(clientModel, customers.MerchantCustomerItemModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final ui.qrregistration.QrRegistrationPresenter presenter = new ui.qrregistration.QrRegistrationPresenter(
                        new app.documents2.DocMetaRepositoryImpl(component.thesaurusRepository(),
                                new app.docs.DocMetaUseCase(component.documentsRepositoryProvider.get())),
                        clientModel);
                return target -> sbp.edit.SbpEditInjector.injectPresenter(target, presenter);
            }
        }

        /**
         * The documents repository of the document use cases (meta, lists, signing).
         */
        private final Provider<app.component.ServiceGroup32> documentsRepositoryProvider =
                DoubleCheck.provider(() -> new app.component.DocumentsRepositoryImpl(bankApi()));

        // Cash request view (CashRequestFragment)
        @Override
        public app.di.AppComponent.CashRequestComponentBuilder cashRequestComponentBuilder() {
            return new CashRequestComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class CashRequestComponentBuilderImpl implements app.di.AppComponent.CashRequestComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private CashRequestComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CashRequestComponentBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public CashRequestComponentBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.CashRequestComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(docModel, app.document.model.DocModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.document.model.DocModel doc = docModel;
                final app.document.params.DocumentViewAddParams params = actionParams;
                // The view only shows the document, so its interactor serves nothing.
                return target -> app.cashrequest.CashRequestFragmentInjector.injectCashRequestPresenter(target,
                        new app.cashrequest.mvp.CashRequestPresenter(new app.documents2.EmptyDocumentRepository(),
                                component.contextProvider.get(), doc, params));
            }
        }

        // Push services (InstanceIdService, PushListenerService, PushProcessingIntentService): the
        // push registration and messages over the bank's push API, and the bank's notification
        // messenger for the notifications that come with a push
        @Override
        public ServiceInjector getServiceInjector() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new ServiceInjector() {
                @Override
                public void inject(com.melrinia.mobile.firebase.InstanceIdService target) {
                    push.notification.InstanceIdInjector.injectHandler(target, component.sessionManagerProvider.get());
                    push.notification.InstanceIdInjector.injectSettings(target,
                            new app.push.TokenRetriever(component.contextProvider.get(), component.pushRegistrationReceiver()));
                    push.notification.InstanceIdInjector.injectInstance(target, component.webimSessionManagerProvider.get());
                    push.notification.InstanceIdInjector.injectJobHandler(target, component.systemPropertiesProvider.get());
                }

                @Override
                public void inject(com.melrinia.mobile.firebase.PushListenerService target) {
                    push.notification.PushListenerInjector.injectHandler(target, component.sessionManagerProvider.get());
                }

                @Override
                public void inject(com.melrinia.mobile.firebase.PushProcessingIntentService target) {
                    push.notification.PushProcessingInjector.injectJobProvider(target,
                            app.notification.lanletia.PushNotificationHandlerFactory.create(component.vestochkaSdkProvider, component.contextProvider));
                    push.notification.PushProcessingInjector.injectProcessorProvider(target, component::pushEventReceiver);
                    push.notification.PushProcessingInjector.injectSettingsProvider(target, component::pushRegistrationReceiver);
                    push.notification.PushProcessingInjector.injectHandler(target, component.sessionManagerProvider.get());
                }
            };
        }

        /**
         * The chat visitor's session (Mellelor), one for the app's life: the push services hand it
         * new push tokens, the main screen and the chat use it.
         */
        private final Provider<session.WebimSessionManager> webimSessionManagerProvider =
                DoubleCheck.provider(session.WebimSessionManager::new);

        /**
         * The push calls of the bank: a message by its push id, its confirmation once shown, the
         * push token exchanged for the push password, the push switch and message removal.
         */
        private app.component.PushRepositoryImpl pushRepository() {
            final api.PushApi api = apiComponentProvider.get().getSessionRepository();
            app.cache.RequestExecutor<app.push.request.SendPushIdRequest, io.reactivex.rxjava3.core.Single<Object>> pushIdDs =
                    request -> api.getMessage(new app.pushrequest.GetMessageRequest(request.getPushId())).map(message -> (Object) message);
            app.cache.RequestExecutor<app.push.request.RegisterDeviceRequest, io.reactivex.rxjava3.core.Completable> registerDeviceDs =
                    request -> api.confirmMessage(new app.pushrequest.ConfirmMessageRequest(request.getPushId()));
            // The receiver reads the answer as the push password (TokenResult).
            app.api.bindings.PushTokenSource pushTokenDs = request -> (io.reactivex.rxjava3.core.Single) api.registerPush(
                    new app.pushrequest.RegisterPushRequest(request.getToken()))
                    .map(registration -> new app.push.model.TokenResult(registration.getPushPassword()));
            app.cache.RequestExecutor<api.push.PushEnabledRequest, io.reactivex.rxjava3.core.Single<Object>> pushEnabledDs =
                    request -> api.isPushEnabled().map(enabled -> (Object) enabled);
            app.cache.RequestExecutor<api.push.SetPushEnabledRequest, io.reactivex.rxjava3.core.Single<Object>> setPushEnabledDs =
                    request -> api.updatePushState(new app.pushrequest.ClientShortInfo(request.getEnabled())).map(enabled -> (Object) enabled);
            app.cache.RequestExecutor<List<String>, io.reactivex.rxjava3.core.Completable> deleteMessagesDs = api::removeMessages;
            // The notification list's pages of messages.
            app.cache.RequestExecutor<query.BaseFieldController, io.reactivex.rxjava3.core.Single<Object>> searchMessagesDs =
                    request -> api.searchMessages(request).map(messages -> (Object) messages);
            return new app.component.PushRepositoryImpl(pushIdDs, registerDeviceDs, pushTokenDs, pushEnabledDs, setPushEnabledDs,
                    deleteMessagesDs, searchMessagesDs);
        }

        private app.push3.PushRegistrationReceiver pushRegistrationReceiver() {
            return new app.push3.PushRegistrationReceiver(push.notification.TokenFetcherProvider.create(),
                    app.documents6.EnvironmentInfoUseCaseFactory.newInstance(unauthLiteRepositoryProvider.get()), pushRepository(),
                    UserCredentialStoreFactory.newInstance(preferencesProvider.get()));
        }

        private app.push3.PushEventReceiver pushEventReceiver() {
            return new app.push3.PushEventReceiver(pushRepository(), UserCredentialStoreFactory.newInstance(preferencesProvider.get()),
                    InternalIdStorageFactory.newInstance(preferencesProvider.get()));
        }

        /**
         * The app's id at the messenger: no table or code of the app gives one, so it is empty (as
         * the OAuth client id is here); the messenger serves by the client's id and signature.
         */
        private static final String MESSENGER_APP_ID = "";

        /**
         * The messenger's address: the bank's server serves the messenger at its own origin, so a
         * server address changed from its default (developer screen, launcher) is the messenger's
         * too; else the messenger's own default address.
         */
        private app.api.ApiConfig messengerConfig() {
            ServerConfig server = serverConfigProvider.get();
            if (server.isDefaultUrl()) {
                return new app.api.ApiConfig(MESSENGER_APP_ID, null, app.api.ApiConfig.Logging.getDefault(), 2, null);
            }
            String url = server.getCurrentUrl();
            // Retrofit needs a base address that ends with "/"
            return new app.api.ApiConfig(MESSENGER_APP_ID, url.endsWith("/") ? url : url + "/", app.api.ApiConfig.Logging.getDefault());
        }

        /**
         * The messenger's certificate pins: the SHA-256 hashes of the public keys of the
         * certificates the app trusts (KeyTable), the same ones the bank's clients trust.
         */
        private static List<String> messengerPins() {
            List<String> pins = new ArrayList<>();
            try {
                java.security.cert.CertificateFactory factory = java.security.cert.CertificateFactory.getInstance("X.509");
                for (String entry : app.graph.KeyTable.entries()) {
                    java.security.cert.Certificate certificate = factory.generateCertificate(
                            new java.io.ByteArrayInputStream(android.util.Base64.decode(entry, android.util.Base64.DEFAULT)));
                    byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded());
                    pins.add(android.util.Base64.encodeToString(digest, android.util.Base64.NO_WRAP));
                }
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return pins;
        }

        /**
         * The messenger's services at its address (kept for the app's life).
         */
        private final Provider<remote.ApiCreator> messengerApiCreatorProvider =
                DoubleCheck.provider(() -> new remote.ApiCreator(messengerConfig()));

        private com.melrinia.mobile.lanletia.db.internal.NotificationDb notificationDb() {
            return com.melrinia.mobile.lanletia.db.internal.NotificationDb.Companion.getDatabase(contextProvider.get());
        }

        /**
         * The messenger's senders: their cards from the messenger, kept with their notifications in
         * the notifications database.
         */
        private final Provider<data.notification2.SenderRepositoryImpl> messengerSendersProvider = DoubleCheck.provider(() -> {
            com.melrinia.mobile.lanletia.db.internal.NotificationDb db = notificationDb();
            return new data.notification2.SenderRepositoryImpl(new database.NotificationsDbDataSource(db),
                    new network.SenderNetworkDataSource(messengerApiCreatorProvider.get()), new database.SenderDbDataSource(db),
                    db.getSenderDao());
        });

        /**
         * The messenger client (VestochkaSdk): loads a pushed notification, confirms, decrypts and
         * stores it with its sender, signed with the device's messenger key pair.
         */
        private final Provider<sdk.VestochkaSdk> vestochkaSdkProvider = DoubleCheck.provider(() -> {
            remote.ApiCreator apiCreator = messengerApiCreatorProvider.get();
            notification.api.NotificationApiClient notificationApi = new notification.api.NotificationApiClient(apiCreator,
                    apiCreator.getConfig(), apiCreator.create(remote.NotificationApiService.class), new security.SslPinner(messengerPins()));
            com.melrinia.mobile.lanletia.db.internal.NotificationDb db = notificationDb();
            data.notification2.NotificationsRepositoryImpl notifications = new data.notification2.NotificationsRepositoryImpl(
                    new network.NotificationsNetworkDataSource(notificationApi), new database.NotificationsDbDataSource(db),
                    db.getNotificationDao(), new logging.FileLogger("Lanletia"));
            app.keystore.KeyPairStorage keys = new app.keystore.KeyPairStorage(app.keystore.KeyPairStorage.MESSENGER_KEY_ALIAS);
            app.crypto3.RsaSigner signer = new app.crypto3.RsaSigner(keys);
            storage.ClientIdStorage clientId = new storage.ClientIdStorage(contextProvider.get());
            return new sdk.VestochkaSdk(new app.notification3.SendNotificationUseCase(clientId, notifications,
                    messengerSendersProvider.get(), new app.crypto3.RsaAesDecryptor(keys), signer), signer, clientId);
        });

        // Main screen (NavigationActivity): the home presenter over the main screen's data, the
        // products list view model and the navigation store
        @Override
        public NavigationComponentBuilder navigationComponentBuilder() {
            return new NavigationComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class NavigationComponentBuilderImpl implements NavigationComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private kotlin.jvm.functions.Function0<products.list.ProductListPresenter> viewModelProducer;

            private notifications.NotificationsPermissionState permissionState;

            private SelectionArgs deepLinkParams;

            private NavigationComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public NavigationComponentBuilderImpl viewModelProducer(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value) {
                this.viewModelProducer = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public NavigationComponentBuilderImpl permissionState(notifications.NotificationsPermissionState value) {
                this.permissionState = Preconditions.checkNotNull(value);
                return this;
            }

            /**
             * The deep link the app was opened with, or null.
             */
            @Override
            public NavigationComponentBuilderImpl deepLinkParams(SelectionArgs value) {
                this.deepLinkParams = value;
                return this;
            }

            @Override
            public NavigationComponentInjector build() {
                Preconditions.checkBuilderRequirement(viewModelProducer, kotlin.jvm.functions.Function0.class);
                Preconditions.checkBuilderRequirement(permissionState, notifications.NotificationsPermissionState.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final kotlin.jvm.functions.Function0<products.list.ProductListPresenter> producer = viewModelProducer;
                final notifications.NotificationsPermissionState permissions = permissionState;
                final SelectionArgs pendingAction = deepLinkParams;
                return target -> {
                    Context context = component.contextProvider.get();
                    target.presenter = new app.document.view.HomePresenter(new ResourceProvider(context),
                            component.sessionManagerProvider.get(), component.vskKeyRepository(),
                            component.screenSecurityConfigProvider.get(), component.webimSessionManagerProvider.get(),
                            component.mainScreenDataProvider(), permissions, pendingAction, component.systemPropertiesProvider.get(),
                            producer);
                    java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators =
                            new java.util.HashMap<>();
                    creators.put(products.list.ProductListPresenter.class, component::productListPresenter);
                    target.viewModelFactory = new viewmodel.ViewModelFactory(creators);
                    target.navigationStore = new store.NavigationStore();
                };
            }
        }

        /**
         * The session's inactivity timer, one for the app's life.
         */
        private final Provider<app.resources.InactivityTimer> inactivityTimerProvider =
                DoubleCheck.provider(() -> new app.resources.InactivityTimer(sessionManagerProvider.get()));

        /**
         * The main screen's data: the client and its organisations, cloud keys, the chat, the
         * messenger's senders, push registration, unread letters and notifications, document rights.
         */
        private app.documents2.MainScreenDataProvider mainScreenDataProvider() {
            BankApi api = bankApi();
            return new app.documents2.MainScreenDataProvider(clientRepositoryProvider.get(), unauthLiteRepositoryProvider.get(),
                    clientInfoLoader(), new AccountAccessChecker(clientRepositoryProvider.get(), clientInfoLoader()),
                    app.remote.CachedUserListProvider.newInstance(api), cloudKeysRepository(), chatRepository(),
                    webimSessionManagerProvider.get(), inactivityTimerProvider.get(), systemPropertiesProvider.get(),
                    messengerSendersProvider.get(), push.notification.TokenFetcherProvider.create(),
                    app.security3.ConsentStateFactory.newInstance(preferencesProvider.get()),
                    app.documents6.EnvironmentInfoUseCaseFactory.newInstance(unauthLiteRepositoryProvider.get()),
                    new LetterDocIdsUseCase(docsRepositoryProvider.get()), documentRightCheckUseCase(), new app.push.UnreadCountLoader(api),
                    documentRightChecker());
        }

        /**
         * The products list (accounts, cards, credits, investments) of the main screen.
         */
        private products.list.ProductListPresenter productListPresenter() {
            return new products.list.ProductListPresenter(accountRightChecker());
        }

        /**
         * The server's date and time, and its previous working day (cached until the session's
         * caches are cleared).
         */
        private final Provider<app.component.DateTimeRepositoryImpl> dateTimeRepositoryProvider = DoubleCheck.provider(() -> {
            BankApi api = bankApi();
            app.remote.CachedDataSource previousWorkDay = new app.remote.CachedDataSource(api, new MemoryCache<>());
            sessionCaches.add(previousWorkDay);
            return new app.component.DateTimeRepositoryImpl(app.datasource.DateTimeDataSourcesFactory.newInstance(
                    app.remote.ServerTimeProviderFactory.newInstance(api), app.remote.ApiServiceFactory1.newInstance(api), previousWorkDay));
        });

        /**
         * The bank's currency rates and the client's choice of the rates shown.
         */
        private app.component.CurrencyRatesRepositoryImpl currencyRatesRepository() {
            BankApi api = bankApi();
            return new app.component.CurrencyRatesRepositoryImpl(app.datasource.CurrencyRatesDataSourcesFactory.newInstance(
                    new app.remote.ApiListMappingRepository(api), new app.remote.ProfileRepository(api), new app.remote.ReceiptGateway(api)));
        }

        // Account analytics (AnalyticsFragment): the account's turnover over a period
        @Override
        public app.di.AppComponent.AnalyticsBuilder analyticsBuilder() {
            return new AnalyticsBuilderImpl(applicationComponentImpl);
        }

        private static final class AnalyticsBuilderImpl implements app.di.AppComponent.AnalyticsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountCurrency;

            private String accountId;

            private String accountName;

            private AnalyticsBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public AnalyticsBuilderImpl accountCurrency(String value) {
                this.accountCurrency = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AnalyticsBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AnalyticsBuilderImpl accountName(String value) {
                this.accountName = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.AnalyticsBuilderInjector build() {
                Preconditions.checkBuilderRequirement(accountCurrency, String.class);
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(accountName, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.account.chart.AccountChartPresenter presenter = new app.account.chart.AccountChartPresenter(accountId,
                        accountName, accountCurrency, new app.documents2.TurnoverReportRepository(new app.component.TurnoverRepositoryImpl(
                                new app.remote.ApiDateRangeRepository(component.bankApi()))), component.clientInfoLoader());
                return target -> app.lanlenix.binding.ScreenModelBinder.bindFormModel(target, presenter);
            }
        }

        // Period filter (PeriodFilterFragment): the period's bounds against the server's working days
        @Override
        public app.di.AppComponent.PeriodFilterComponentBuilder periodFilterComponent() {
            return new PeriodFilterComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class PeriodFilterComponentBuilderImpl implements app.di.AppComponent.PeriodFilterComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.model.period.Period filterParam;

            private PeriodFilterComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PeriodFilterComponentBuilderImpl filterParam(app.model.period.Period value) {
                this.filterParam = value;
                return this;
            }

            @Override
            public app.di.AppComponent.PeriodFilterComponentInjector build() {
                final ApplicationComponentImpl component = applicationComponentImpl;
                app.component.DateTimeRepositoryImpl dateTime = component.dateTimeRepositoryProvider.get();
                final app.periodfilter.PeriodFilterPresenter presenter = new app.periodfilter.PeriodFilterPresenter(
                        new app.documents2.WorkDayDatesInteractor(app.documents6.DateTimeUseCaseProvider.newInstance(dateTime),
                                new app.documents6.CurrentDateUseCase(dateTime)),
                        filterParam, component.contextProvider.get());
                return target -> documentbinding.DocumentFieldAssigner.assignDocument(target, presenter);
            }
        }

        // Currency rates settings (CurrencyRatesSettingsActivity): which of the bank's rates are shown
        @Override
        public app.di.AppComponent.CurrencyRatesSettingsComponentInjector currencyRatesSettingsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> currency.rate.settings.CurrencyRatesSettingsBinder.injectPresenter(target, new ratesettings.SettingsPresenter(
                    new app.documents2.CurrencyRatesSettingsRepositoryAdapter(component.currencyRatesRepository()),
                    component.clientInfoLoader()));
        }

        // Currency rates (CurrencyRatesListFragment): the bank's rates with the server's date
        @Override
        public app.di.AppComponent.CurrencyRatesListComponentInjector currencyRatesListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new app.letter.list.LetterListPresenter(new app.documents2.RatesWithDateRepository(
                    component.currencyRatesRepository(), component.dateTimeRepositoryProvider.get()), component.clientInfoLoader());
        }

        // Devices list (app.devicelist.DeviceListFragment): the client's devices, this one marked, and
        // their unbinding
        @Override
        public app.di.AppComponent.DeviceListComponentInjector deviceListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                BankApi api = component.bankApi();
                Context context = component.contextProvider.get();
                app.documents2.DevicesInteractor interactor = new app.documents2.DevicesInteractor(new app.component.DevicesRepositoryImpl(
                        new app.datasource.DeviceDataSources(app.remote.ApiAllListForwarderProvider.newInstance(api),
                                app.remote.DeleteGatewayFactory.newInstance(api))),
                        new app.component.VskRepositoryImpl(component.apiComponentProvider.get().getVskApi()),
                        InternalIdStorageFactory.newInstance(component.preferencesProvider.get()),
                        new app.documents6.OnlineStoreNameUseCase(component.systemPropertiesProvider.get(), component.localeInteractor()));
                app.devicelist.DeviceListFragmentInjector.injectPresenter(target, new app.sbp.devices.DeviceListPresenter(interactor,
                        component.sessionManagerProvider.get(), new ResourceProvider(context)));
            };
        }

        // Payment link (PaymentLinkInfoFragment in SbpB2BPaymentLinkViewActivity): the link's QR code
        @Override
        public app.di.AppComponent.PaymentLinkInfoComponentBuilder paymentLinkInfoComponentBuilder() {
            return new PaymentLinkInfoComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class PaymentLinkInfoComponentBuilderImpl implements app.di.AppComponent.PaymentLinkInfoComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String docId;

            private RxPermissions router;

            private PaymentLinkInfoComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PaymentLinkInfoComponentBuilderImpl docId(String value) {
                this.docId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PaymentLinkInfoComponentBuilderImpl router(RxPermissions value) {
                this.router = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.PaymentLinkInfoComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(docId, String.class);
                Preconditions.checkBuilderRequirement(router, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final paymentlink.PaymentLinkInfoPresenter presenter = new paymentlink.PaymentLinkInfoPresenter(
                        new app.documents2.SbpQrCodeRepositoryImpl(component.thesaurusRepository(), component.documentRightCheckUseCase(),
                                component.contextProvider.get().getCacheDir().getPath()), docId);
                final RxPermissions permissions = router;
                return target -> {
                    app.paymentlink.info.PaymentLinkInfoAccessor.setPresenter(target, presenter);
                    app.paymentlink.info.PaymentLinkInfoAccessor.setListener(target, permissions);
                };
            }
        }

        // Account choice bottom sheet (app.bottomsheet2.SelectAccountBottomSheet): the client's
        // accounts and investments with the default account from the reference lists
        @Override
        public app.di.AppComponent.SelectAccountComponentBuilder selectAccountComponentBuilder() {
            return new SelectAccountComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SelectAccountComponentBuilderImpl implements app.di.AppComponent.SelectAccountComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.bottomsheet2.SelectAccountBottomSheetParams params;

            private SelectAccountComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SelectAccountComponentBuilderImpl params(app.bottomsheet2.SelectAccountBottomSheetParams value) {
                this.params = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.SelectAccountComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(params, app.bottomsheet2.SelectAccountBottomSheetParams.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                app.component.ThesaurusDataRepository thesaurus = component.thesaurusRepository();
                app.documents2.AccountSettingsGateway interactor = new app.documents2.AccountSettingsGateway(thesaurus,
                        new app.documents6.DefaultAccountsUseCase(thesaurus),
                        new app.accounts.investment.AccountListProvider(component.clientInfoLoader(),
                                new app.documents6.GetClientInvestmentListUseCase(component.documentRightCheckUseCase(),
                                        component.investmentRepository()),
                                app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(app.documents6.ThesaurusSearchUseCaseProvider.newInstance(
                                        thesaurus, new app.mapper4.RefFilterMapper()))),
                        component.systemPropertiesProvider.get());
                final app.accountlist.AccountListPresenter presenter = new app.accountlist.AccountListPresenter(interactor, params,
                        new ResourceProvider(component.contextProvider.get()));
                return target -> app.bottomsheet2.PresenterInjector.injectPresenter(target, presenter);
            }
        }

        /**
         * The signing key password kept for a short time, one for the app's life.
         */
        private final Provider<app.security3.ShortTermPasswordStore> shortTermPasswordStoreProvider =
                DoubleCheck.provider(app.security3.ShortTermPasswordStoreFactory::newInstance);

        /**
         * Changes of the client's notification settings (the signing key password request among
         * them): the settings screens tell each other through it.
         */
        private final Provider<app.events5.EventRelay<notifications.ClientNotificationEvent>> clientNotificationRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<notifications.ClientNotificationEvent>() {
                });

        // Signature key password settings (SettingsSignKeyPasswordActivity): when the signing key
        // password is asked for and where it is kept
        @Override
        public app.di.AppComponent.SettingsSignComponentInjector getSettingsSignComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                Context context = component.contextProvider.get();
                preferences.PreferencesProvider preferences = component.preferencesProvider.get();
                SystemProperties properties = component.systemPropertiesProvider.get();
                app.documents2.SignKeyPasswordManager interactor = new app.documents2.SignKeyPasswordManager(
                        new PasswordRequestStorage(preferences, component.sessionManagerProvider.get()),
                        app.security3.SignKeyPasswordStoreFactory.newInstance(context),
                        app.security3.PasswordStoreFactory.newInstance(preferences, preferences, InternalIdStorageFactory.newInstance(preferences)),
                        component.shortTermPasswordStoreProvider.get(), properties);
                app.settings.sign.SettingsSignActivityHelper.bindSignKey(target, new app.password2.PasswordRequestPresenter(interactor,
                        component.clientNotificationRelayProvider.get(), properties, context));
            };
        }

        /**
         * New chat messages, for the screens that show them: one for the app's life.
         */
        private final Provider<app.results.ResultsSubject> chatMessageNotifierProvider = DoubleCheck.provider(app.results.ResultsSubject::new);

        // Bank chat (ChatMellelorActivity): the chat session of the signed-in visitor, its messages
        // and attachments
        @Override
        public app.di.AppComponent.ChatMellelorComponentBuilder chatMellelorComponentBuilder() {
            return new ChatMellelorComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class ChatMellelorComponentBuilderImpl implements app.di.AppComponent.ChatMellelorComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private RxPermissions rxPermissions;

            private ChatMellelorComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ChatMellelorComponentBuilderImpl rxPermissions(RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.ChatMellelorComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(rxPermissions, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final RxPermissions permissions = rxPermissions;
                return target -> {
                    Context context = component.contextProvider.get();
                    app.documents2.MellelorChatController chat = new app.documents2.MellelorChatController(
                            push.notification.TokenFetcherProvider.create(), component.webimSessionManagerProvider.get(),
                            component.chatRepository(), component.chatMessageNotifierProvider.get(), context,
                            context.getCacheDir().getPath(), (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE),
                            new app.documents6.ContentUriInfoLoader(context));
                    app.chat.binding.ChatMellelorBinder.bindEventHandler(target, new app.bank.contract.ChatPresenter(chat, context));
                    app.chat.binding.ChatMellelorBinder.bindStateHandler(target, permissions);
                };
            }
        }

        private app.datasource.ThesaurusDependencies thesaurusDependencies;

        /**
         * A book asked with its columns, filter and page (ThesaurusRequest: the thesaurus screens' search,
         * the bank lookups) is filtered at the bank, and kept as the filtered source keeps it.
         */
        private static app.api.bindings.CacheableThesaurusDs booksByRequest(app.remote.CachingSource filteredDs) {
            return new app.api.bindings.CacheableThesaurusDs() {
                @Override
                public io.reactivex.rxjava3.core.Single<api.response.RefInfo> load(api.payload.ThesaurusRequest request) {
                    return filteredDs.execute(request).map(found -> new api.response.RefInfo(found.getContent()));
                }

                @Override
                public void clear() {
                    filteredDs.clear();
                }
            };
        }

        /**
         * The reference lists' sources for the repositories that take them directly (cached until
         * the session's caches are cleared).
         */
        private synchronized app.datasource.ThesaurusDependencies thesaurusDependencies() {
            if (thesaurusDependencies == null) {
                BankApi api = bankApi();
                app.remote.CachingSource filteredDs = new app.remote.CachingSource(api, new MemoryCache<>());
                app.api.bindings.CacheableThesaurusDs thesaurusDs = booksByRequest(filteredDs);
                app.remote.CachedPageService topicDs = new app.remote.CachedPageService(api, new MemoryCache<>());
                sessionCaches.add(thesaurusDs);
                sessionCaches.add(filteredDs);
                sessionCaches.add(topicDs);
                thesaurusDependencies = new app.datasource.ThesaurusDependencies(thesaurusDs, filteredDs, topicDs,
                        app.remote.MediaProvider.newInstance(api), new app.remote.CompletableFetcher(api),
                        app.remote.ApiDeleteForwarderProvider.newInstance(api));
            }
            return thesaurusDependencies;
        }

        // Corporate card information (CardInfoFragment in ObdeDexInfoActivity): the card, its limits
        // with their names from the reference lists
        @Override
        public app.di.AppComponent.CardInfoBuilder cardInfoBuilder() {
            return new CardInfoBuilderImpl(applicationComponentImpl);
        }

        private static final class CardInfoBuilderImpl implements app.di.AppComponent.CardInfoBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String cardId;

            private CardInfoBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CardInfoBuilderImpl cardId(String value) {
                this.cardId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.CardInfoBuilderInjector build() {
                Preconditions.checkBuilderRequirement(cardId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                BankApi api = component.bankApi();
                app.remote.CachedSettingsRepository cardListDs = new app.remote.CachedSettingsRepository(api, new MemoryCache<>());
                component.sessionCaches.add(cardListDs);
                app.documents6.CalviRiaUseCase cardInfo = new app.documents6.CalviRiaUseCase(app.datasource.CardDataSourcesFactory.newInstance(
                        cardListDs, new app.remote.ApiDescriptionForwarder(api), new app.remote.ActionRepository(api)));
                final mirelix.presentation.MireLixPresenter presenter = new mirelix.presentation.MireLixPresenter(
                        new app.documents2.ObdeDexRepositoryImpl(component.clientInfoLoader(), cardInfo, component.thesaurusDependencies()),
                        cardId, component.localeInteractor());
                return target -> ui.cardinfo.binding.CardInfoBinder.setState(target, presenter);
            }
        }

        // Currency payment document (nk.CurrencyPaymentFragment)
        @Override
        public app.di.AppComponent.CurrencyPaymentBuilder currencyPaymentBuilder() {
            return new CurrencyPaymentBuilderImpl(applicationComponentImpl);
        }

        private static final class CurrencyPaymentBuilderImpl implements app.di.AppComponent.CurrencyPaymentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private CurrencyPaymentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CurrencyPaymentBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public CurrencyPaymentBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.CurrencyPaymentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(this.docModel, app.document.model.DocModel.class);
                final app.document.model.DocModel docModel = this.docModel;
                final app.document.params.DocumentViewAddParams actionParams = this.actionParams;
                final android.content.Context context = applicationComponentImpl.contextProvider.get();
                // The currency payment screen shows the document it was given; its interactor
                // serves no request.
                return target -> nk.FragmentPresenterBinder.bindPresenter(target,
                        new sk.CurrencyPaymentPresenter(new app.documents2.SimpleBaseInteractor(), docModel, actionParams, context));
            }
        }

        // Document view (WeldaVoFragment): a credit tranche document, its items looked up by id
        @Override
        public app.di.AppComponent.DocumentViewComponentBuilder documentViewComponent() {
            return new DocumentViewComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class DocumentViewComponentBuilderImpl implements app.di.AppComponent.DocumentViewComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private DocumentViewComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public DocumentViewComponentBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentViewComponentBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.DocumentViewComponentInjector build() {
                Preconditions.checkBuilderRequirement(this.actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(this.docModel, app.document.model.DocModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.document.form.DocumentFormPresenter presenter = new app.document.form.DocumentFormPresenter(
                        new app.documents2.CreditsLoader(component.creditApiRepository()), docModel,
                        component.systemPropertiesProvider.get(), component.contextProvider.get(), actionParams);
                return target -> weldaVo.PresenterInjector.setPresenter(target, presenter);
            }
        }

        // Investment info (EvraTorFragment)
        @Override
        public app.di.AppComponent.EvraTorComponentBuilder evraTorComponentBuilder() {
            return new EvraTorComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class EvraTorComponentBuilderImpl implements app.di.AppComponent.EvraTorComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private Long investmentId;

            private EvraTorComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public EvraTorComponentBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public EvraTorComponentBuilderImpl investmentId(long value) {
                this.investmentId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.EvraTorComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(investmentId, Long.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String account = accountId;
                final long investment = investmentId;
                return target -> app.investment.info.FragmentPresenterBinder.bindPresenter(target, new evrator.EvraTorPresenter(
                        new app.documents2.EvraTorGateway(component.investmentRepository(), component.clientInfoLoader(),
                                new app.resources.ResourceProvider(component.contextProvider.get())),
                        investment, account));
            }
        }

        /**
         * The client's data sources behind the client repository (set when it is made), for the
         * products list that reads them directly.
         */
        private ClientDependencies clientDependencies;

        /**
         * The credits: their list, one credit, alias, payments and their attachments, tranche
         * payment orders and the credit lines.
         */
        private app.component.CreditRepositoryImpl creditRepository() {
            BankApi api = bankApi();
            bindings.CreditDs creditDs = request -> api.getCredit(request.getCreditId());
            return new app.component.CreditRepositoryImpl(app.datasource.CreditDataSourcesFactory.newInstance(
                    new app.remote.NameListService(api), creditDs, new app.remote.LinkHandler(api), new app.remote.SizedRequestGateway(api),
                    new app.remote.FileDownloadGateway(api), new app.remote.CourseRepository(api), new app.remote.ItemStatusGateway(api),
                    new app.remote.ApiEmptyRepository(api)::fetch));
        }

        /**
         * The corporate cards: their list (cached until the session's caches are cleared), one
         * card and its alias.
         */
        private app.datasource.CardDataSources cardDataSources() {
            BankApi api = bankApi();
            app.remote.CachedSettingsRepository cardListDs = new app.remote.CachedSettingsRepository(api, new MemoryCache<>());
            sessionCaches.add(cardListDs);
            return app.datasource.CardDataSourcesFactory.newInstance(cardListDs, new app.remote.ApiDescriptionForwarder(api),
                    new app.remote.ActionRepository(api));
        }

        /**
         * The products of the main screen's list: accounts, cards, credits and investments with the
         * client's rights on them, their aliases and the accounts self transfers may use.
         */
        private app.documents2.DocumentAccountsGateway accountRightChecker() {
            final BankApi api = bankApi();
            ServiceGroup21 clients = clientRepositoryProvider.get();
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            SystemProperties properties = systemPropertiesProvider.get();
            app.component.CreditRepositoryImpl credits = creditRepository();
            app.component.InvestmentRepositoryImpl investments = investmentRepository();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clients);
            app.documents6.GetClientInvestmentListUseCase investmentList = new app.documents6.GetClientInvestmentListUseCase(rights, investments);
            app.documents6.CreditRightsUseCase creditList = new app.documents6.CreditRightsUseCase(rights, credits);
            app.documents6.CheckSelfTransferAccountsUseCase selfTransferAccounts = new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights);
            app.component.ServiceGroup15 accountInfo = new app.component.ServiceGroup15() {
                @Override
                public app.api.bindings.ConfigBinding getAccountTypeRequest() {
                    return new app.remote.ConfigLoader(api);
                }

                @Override
                public app.api.bindings.ProfileBinding getProvider1() {
                    return new app.remote.ProfileLoader(api);
                }
            };
            return new app.documents2.DocumentAccountsGateway(clientDependencies, rights, sessionManagerProvider.get(),
                    new app.documents6.ClientAccountListUseCase(clientInfoLoader(),
                            app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(app.documents6.ThesaurusSearchUseCaseProvider.newInstance(
                                    thesaurusRepository(), new app.mapper4.RefFilterMapper())),
                            investmentList, creditList),
                    creditList, investmentList, new app.documents6.ObdeDexListUseCase(cardDataSources(), rights, clientInfo), properties,
                    investments, credits, () -> new app.remote.ActionRepository(api), new app.documents6.CreditInfoUseCase(creditApiRepository()),
                    new app.documents6.AccountInfoLoader(accountInfo), new app.documents6.EvraTorUseCase(investments), selfTransferAccounts,
                    new app.documents.DocumentAccessUseCase(app.documents6.ProviderFactory2.newInstance(clientInfo, selfTransferAccounts, properties),
                            rights));
        }

        // Credit repayment document form (CreditRepaymentActivity)
        @Override
        public repayment.CreditRepaymentComponent.Builder creditRepaymentComponent() {
            return new CreditRepaymentComponentBuilder(applicationComponentImpl);
        }

        private static final class CreditRepaymentComponentBuilder implements repayment.CreditRepaymentComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.model.EditMode editMode;

            private String requestId;

            private Long accountId;

            private CreditRepaymentComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CreditRepaymentComponentBuilder setDependencies(app.document.model.EditMode editMode) {
                this.editMode = Preconditions.checkNotNull(editMode);
                return this;
            }

            // The document id and the account id may be null: an intent names one or the other.
            @Override
            public CreditRepaymentComponentBuilder setRequestId(String requestId) {
                this.requestId = requestId;
                return this;
            }

            @Override
            public CreditRepaymentComponentBuilder setAccountId(Long accountId) {
                this.accountId = accountId;
                return this;
            }

            @Override
            public repayment.CreditRepaymentComponent build() {
                Preconditions.checkBuilderRequirement(this.editMode, app.document.model.EditMode.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.document.model.EditMode mode = editMode;
                final String id = requestId;
                // the account id the screens pass is the credit's (contract) id
                final Long creditId = accountId;
                return target -> {
                    target.presenter = new app.credit.repay.CreditRepaymentPresenter(component.creditDocumentRepository(), mode, id, creditId);
                    target.accountViewProcessor = new app.payment.fields.AccountFieldController(component.clientInfoLoader());
                };
            }
        }

        private app.documents2.CreditDocumentRepository creditDocumentRepository() {
            SystemProperties properties = systemPropertiesProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            return new app.documents2.CreditDocumentRepository(creditApiRepository(),
                    new app.docs.recall.CreateDocumentUseCase(docsRepositoryProvider.get(), sessionManagerProvider.get()), signDocumentUseCase2(),
                    clientInfoLoader(), properties, documentDetailsUseCase(), sessionManagerProvider.get(), fingerprintKeyInteractor(),
                    documentRightCheckUseCase(), new app.docs.DocMetaUseCase(documents), sbpSaveDocumentUseCase(),
                    new app.documents6.CreditRepaymentDocBuilder(new app.docs.DocNewFieldsUseCase(documents), clientInfoLoader(), properties),
                    thesaurusRepository());
        }

        // Credit payment schedule (CreditPaymentScheduleFragment)
        @Override
        public app.di.AppComponent.CreditPaymentScheduleBuilder creditPaymentScheduleBuilder() {
            return new CreditPaymentScheduleBuilder(applicationComponentImpl);
        }

        private static final class CreditPaymentScheduleBuilder implements app.di.AppComponent.CreditPaymentScheduleBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Integer accentColorRes;

            private app.model.enums.LoanStatus creditStatus;

            private String currency;

            private Long productId;

            private CreditPaymentScheduleBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CreditPaymentScheduleBuilder accentColorRes(int value) {
                this.accentColorRes = value;
                return this;
            }

            @Override
            public CreditPaymentScheduleBuilder creditStatus(app.model.enums.LoanStatus value) {
                this.creditStatus = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public CreditPaymentScheduleBuilder currency(String value) {
                this.currency = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public CreditPaymentScheduleBuilder productId(long value) {
                this.productId = value;
                return this;
            }

            @Override
            public app.di.AppComponent.CreditPaymentScheduleBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.accentColorRes, Integer.class);
                Preconditions.checkBuilderRequirement(this.creditStatus, app.model.enums.LoanStatus.class);
                Preconditions.checkBuilderRequirement(this.currency, String.class);
                Preconditions.checkBuilderRequirement(this.productId, Long.class);
                return new CreditPaymentScheduleImpl(applicationComponentImpl, productId, creditStatus, currency, accentColorRes);
            }
        }

        private static final class CreditPaymentScheduleImpl implements app.di.AppComponent.CreditPaymentScheduleBuilderInjector {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final long productId;

            private final app.model.enums.LoanStatus creditStatus;

            private final String currency;

            private final int accentColorRes;

            private CreditPaymentScheduleImpl(ApplicationComponentImpl applicationComponentImpl, long productId,
                                              app.model.enums.LoanStatus creditStatus, String currency, int accentColorRes) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.productId = productId;
                this.creditStatus = creditStatus;
                this.currency = currency;
                this.accentColorRes = accentColorRes;
            }

            // The schedule of one credit, read through the credit repository the other credit screens use.
            private credit.history.CreditHistoryPresenter creditHistoryPresenter() {
                return new credit.history.CreditHistoryPresenter(
                        new app.documents2.CreditPaymentListImpl(applicationComponentImpl.creditApiRepository()),
                        productId, creditStatus, currency, accentColorRes);
            }

            @Override
            public void inject(payment.schedule.view.CreditPaymentScheduleFragment target) {
                payment.schedule.view.PresenterInjector.injectPresenter(target, creditHistoryPresenter());
            }
        }

        // Attachments (AttachmentListFragment)
        @Override
        public app.di.AppComponent.AttachmentsBuilder attachmentsBuilder() {
            return new AttachmentsBuilder(applicationComponentImpl);
        }

        private static final class AttachmentsBuilder implements app.di.AppComponent.AttachmentsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private java.util.List attachments;

            private Long docId;

            private String docType;

            private AttachmentsBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public AttachmentsBuilder attachments(java.util.List value) {
                this.attachments = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public AttachmentsBuilder docId(long value) {
                this.docId = value;
                return this;
            }

            @Override
            public AttachmentsBuilder docType(String value) {
                this.docType = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.AttachmentsBuilderInjector build() {
                Preconditions.checkBuilderRequirement(this.attachments, java.util.List.class);
                Preconditions.checkBuilderRequirement(this.docId, Long.class);
                Preconditions.checkBuilderRequirement(this.docType, String.class);
                return new AttachmentsImpl(applicationComponentImpl, attachments, docId, docType);
            }
        }

        private static final class AttachmentsImpl implements app.di.AppComponent.AttachmentsBuilderInjector {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final java.util.List attachments;

            private final long docId;

            private final String docType;

            private AttachmentsImpl(ApplicationComponentImpl applicationComponentImpl, java.util.List attachments, long docId,
                                    String docType) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.attachments = attachments;
                this.docId = docId;
                this.docType = docType;
            }

            // Downloads, uploads and deletions of a document's files, over the bank's document API.
            private app.docs2.AttachmentRepositoryImpl attachmentRepository() {
                Context context = applicationComponentImpl.contextProvider.get();
                app.component.DocsRepository docs = applicationComponentImpl.docsRepositoryProvider.get();
                return new app.docs2.AttachmentRepositoryImpl(
                        new app.docs.DocumentUriUseCase(context, applicationComponentImpl.creditRepository(),
                                applicationComponentImpl.investmentRepository(), docs),
                        new app.signing.SendDocumentWithFiles(docs),
                        new app.attachments.DeleteAttachmentUseCase(new app.cache.TaxTaskSource(applicationComponentImpl.bankApi())),
                        applicationComponentImpl.systemPropertiesProvider.get(),
                        new app.documents6.ContentUriInfoLoader(context));
            }

            @Override
            public void inject(presentation.attachments.AttachmentListFragment target) {
                target.presenter = new app.attachment.edit.AttachmentPresenter(attachmentRepository(),
                        new ResourceProvider(applicationComponentImpl.contextProvider.get()), docId, docType, attachments);
            }
        }

        // ---- products, credits, cards, investments, statements ----

        /**
         * The credit products' bank account ids by product id, as the products' screens were given
         * them: a credit feed's child screens (the credit line's tranches tab) read the account of
         * the credit their parent screen shows, as a sub-component reads its parent's bindings.
         */
        private final java.util.Map<Long, String> creditAccountIds = new java.util.concurrent.ConcurrentHashMap<>();

        private void rememberCreditAccount(product.items.FeedItemFormatter product) {
            if (product instanceof product.items.GalraVexParams) {
                String accountId = product.getAccountId();
                if (accountId != null) {
                    creditAccountIds.put(((product.items.GalraVexParams) product).getContractId(), accountId);
                }
            }
        }

        private String cacheDirPath() {
            return contextProvider.get().getCacheDir().getPath();
        }

        private static kotlin.Pair<String, okhttp3.ResponseBody> namedFile(retrofit2.Response<okhttp3.ResponseBody> response) {
            return new kotlin.Pair<>(app.http.ContentDispositionParser.INSTANCE.parse(response.headers().get("Content-Disposition")),
                    response.body());
        }

        /**
         * The bank's file exports: documents, credits, requisites (account info), card
         * transactions, investments, SBP transactions, accounts and statements, each with the file
         * name the bank gives in Content-Disposition.
         */
        private app.component.ServiceGroup37 exportsRepository() {
            final BankApi api = bankApi();
            return new app.component.ServiceGroup37() {
                @Override
                public app.cache.RequestExecutor<api.payload.PrintDocRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> getProvider1() {
                    return request -> api.exportDocument(request.getFilterId(), request.getExportType(), request.getLocale(),
                            request.getPrint(), request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.api.bindings.OrganizationCreditExportSource getProvider2() {
                    return request -> api.exportOrganizationCredit(request.getExportType(), request.getLocale(), request.getPrint(),
                            request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.cache.RequestExecutor getProvider3() {
                    return (app.cache.RequestExecutor<api.payload.PrintRequisitesRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>>)
                            request -> api.exportAccountInfo(request.getExportType(), request.getLocale(), request.getPrint(),
                                    request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.api.bindings.ExportDocumentBinding getProvider4() {
                    return new app.cache.FileNameSource(api);
                }

                @Override
                public app.api.bindings.UserLookupBinding getProvider5() {
                    return new app.remote.UserLookupGateway(api);
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ExportSbpB2CTransactionRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> getProvider6() {
                    return request -> api.exportSbpB2cTransaction(request.getId(), request.getSbpOperId(), request.getExportType(),
                            request.getLocale(), request.getPrint()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.api.bindings.NamedFileDownloadBinding getProvider7() {
                    return new app.remote.NamedFileDownloadGateway(api);
                }

                @Override
                public app.api.bindings.DownloadBinding getProvider8() {
                    return new app.remote.DownloadRepository(api);
                }

                @Override
                public app.api.bindings.ExportAccountsBinding getProvider9() {
                    return new app.cache.TaskDetailSource(api);
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ExportAccountRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> getProvider10() {
                    return request -> api.exportObdeDexTransactions(request.getExportType(), request.getLocale(), request.getPrint(),
                            request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ExportAccountDocRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> getProvider11() {
                    return request -> api.exportStatement(request.getExportType(), request.getLocale(), request.getPrint(),
                            request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ExportDocumentRequest, io.reactivex.rxjava3.core.Single<kotlin.Pair<String, okhttp3.ResponseBody>>> getProvider12() {
                    return request -> api.exportOperationDocument(request.getExportType(), request.getLocale(), request.getPrint(),
                            request.getExportData()).map(ApplicationComponentImpl::namedFile);
                }
            };
        }

        private app.documents2.EmailChannelChecker emailChannelChecker() {
            SystemProperties properties = systemPropertiesProvider.get();
            return new app.documents2.EmailChannelChecker(properties, docFlagCheckerProvider.get());
        }

        private app.documents6.CreditRightsUseCase creditRightsUseCase() {
            return new app.documents6.CreditRightsUseCase(documentRightCheckUseCase(), creditRepository());
        }

        /**
         * The credits of the client with the rights on them and the client's accounts: the credit
         * products' tabs (a credit line's tranches).
         */
        private app.documents2.ClientSessionGateway clientSessionGateway() {
            return new app.documents2.ClientSessionGateway(systemPropertiesProvider.get(), sessionManagerProvider.get(),
                    documentRightCheckUseCase(), creditRightsUseCase(), clientInfoLoader());
        }

        /** The accounts a product's payments may use (as the products list filters them). */
        private app.documents6.ClientAccountListUseCase clientAccountListUseCase() {
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            return new app.documents6.ClientAccountListUseCase(clientInfoLoader(),
                    app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(app.documents6.ThesaurusSearchUseCaseProvider.newInstance(
                            thesaurusRepository(), new app.mapper4.RefFilterMapper())),
                    new app.documents6.GetClientInvestmentListUseCase(rights, investmentRepository()),
                    new app.documents6.CreditRightsUseCase(rights, creditRepository()));
        }

        // A credit line's tranches tab (app.binding.SbpOperationResult in GalraVexFragment): the
        // credits drawn on the credit line's bank account, which the credit feed's presenter passes
        @Override
        public app.sbp.callback.OperationResultCallback.RequestBuilder creditTranchesBuilder() {
            return new CreditTranchesBuilderImpl(applicationComponentImpl);
        }

        private static final class CreditTranchesBuilderImpl implements app.sbp.callback.OperationResultCallback.RequestBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private CreditTranchesBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // The account may be null (a credit line whose account is unknown): the tab then lists nothing.
            @Override
            public CreditTranchesBuilderImpl withId(String requestId) {
                this.accountId = requestId;
                return this;
            }

            @Override
            public app.sbp.callback.OperationResultCallback build() {
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String account = accountId;
                return target -> app.binding.FieldAssigner.assign(target, new credit.products.ProductsPresenter(
                        component.clientSessionGateway(), component.contextProvider.get(), account));
            }
        }

        // Corporate card list (MelsaTraListFragment in RaltaTiaListActivity): its tabs
        @Override
        public app.di.AppComponent.MelsaTraListComponentInjector melsaTraListComponent() {
            return target -> app.binding2.MelsaTraListInjector.inject(target,
                    new app.tabs3.TabPresenter(new app.documents2.NoOpConfirmationHandler()));
        }

        // One tab of the corporate card list (RaltaTiaListFragment): the cards of the tab's
        // statuses, of one account or of all
        @Override
        public app.di.AppComponent.RaltaTiaComponentBuilder raltaTiaComponentBuilder() {
            return new RaltaTiaComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class RaltaTiaComponentBuilderImpl implements app.di.AppComponent.RaltaTiaComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private cardtabs.TabType tab;

            private RaltaTiaComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // The account is null when the list shows the cards of all accounts.
            @Override
            public RaltaTiaComponentBuilderImpl accountId(String value) {
                this.accountId = value;
                return this;
            }

            @Override
            public RaltaTiaComponentBuilderImpl tab(cardtabs.TabType value) {
                this.tab = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.RaltaTiaComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(tab, cardtabs.TabType.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final cardtabs.TabType cardTab = tab;
                final String account = accountId;
                return target -> app.melsatra.list.PresenterInjector.injectPresenter(target, new obdedex.ObdeDexPresenter(
                        new app.documents2.ObdeDexListGateway(new app.documents6.ObdeDexListUseCase(component.cardDataSources(),
                                component.documentRightCheckUseCase(),
                                new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()))),
                        cardTab, account));
            }
        }

        // Credit feed (GalraVexFragment in the product feed): the credit's tabs; the credit line's
        // tranches tab gets the credit line's bank account id
        @Override
        public app.di.AppComponent.GalraVexComponentBuilder galraVexComponentBuilder() {
            return new GalraVexComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class GalraVexComponentBuilderImpl implements app.di.AppComponent.GalraVexComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Long branchId;

            private String contractNumber;

            private app.model.enums.LoanStatus creditStatus;

            private String currency;

            private Boolean isCreditLine;

            private Integer pagerBackgroundColorRes;

            private Integer pagerTextColorRes;

            private Long productId;

            private GalraVexComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // The branch and the contract number may be null (the fragment's arguments allow it).
            @Override
            public GalraVexComponentBuilderImpl branchId(Long value) {
                this.branchId = value;
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl contractNumber(String value) {
                this.contractNumber = value;
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl creditStatus(app.model.enums.LoanStatus value) {
                this.creditStatus = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl currency(String value) {
                this.currency = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl isCreditLine(boolean value) {
                this.isCreditLine = value;
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl pagerBackgroundColorRes(int value) {
                this.pagerBackgroundColorRes = value;
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl pagerTextColorRes(int value) {
                this.pagerTextColorRes = value;
                return this;
            }

            @Override
            public GalraVexComponentBuilderImpl productId(long value) {
                this.productId = value;
                return this;
            }

            /**
             * The presenter hands the tabs the product id and branch (credit information), the
             * status, currency and colour (payment schedule), and the credit line's bank account id
             * (its tranches), which the product's screen gave the component.
             */
            @Override
            public app.di.AppComponent.GalraVexComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(creditStatus, app.model.enums.LoanStatus.class);
                Preconditions.checkBuilderRequirement(currency, String.class);
                Preconditions.checkBuilderRequirement(isCreditLine, Boolean.class);
                Preconditions.checkBuilderRequirement(pagerBackgroundColorRes, Integer.class);
                Preconditions.checkBuilderRequirement(pagerTextColorRes, Integer.class);
                Preconditions.checkBuilderRequirement(productId, Long.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.credit2.CreditPresenter presenter = new app.credit2.CreditPresenter(
                        new app.documents2.CreditService(component.creditRepository()), isCreditLine, productId, branchId,
                        component.creditAccountIds.get(productId), creditStatus, currency, pagerBackgroundColorRes, pagerTextColorRes);
                return target -> target.presenter = presenter;
            }
        }

        // Credit information tab (CreditInfoFragment in the credit feed): the credit and its branch
        @Override
        public app.di.AppComponent.CreditInfoBuilder creditInfoBuilder() {
            return new CreditInfoBuilderImpl(applicationComponentImpl);
        }

        private static final class CreditInfoBuilderImpl implements app.di.AppComponent.CreditInfoBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Long branchId;

            private Long productId;

            private CreditInfoBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public CreditInfoBuilderImpl branchId(Long value) {
                this.branchId = value;
                return this;
            }

            @Override
            public CreditInfoBuilderImpl productId(long value) {
                this.productId = value;
                return this;
            }

            @Override
            public app.di.AppComponent.CreditInfoBuilderInjector build() {
                Preconditions.checkBuilderRequirement(productId, Long.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final long creditId = productId;
                return target -> credit.info.PresenterInjector.setPresenter(target, new credit.presenter.CreditInfoPresenter(
                        new app.documents2.CreditInfoProvider2(component.clientInfoLoader(), component.creditApiRepository()), creditId));
            }
        }

        // Investment details (InvestmentDetailTabsActivity): the investment, its account and alias,
        // with its print form, the account's requisites and sending by e-mail
        @Override
        public app.di.AppComponent.PrivoRiaBuilder privoRiaBuilder() {
            return new PrivoRiaBuilderImpl(applicationComponentImpl);
        }

        private static final class PrivoRiaBuilderImpl implements app.di.AppComponent.PrivoRiaBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private String investmentAlias;

            private Long investmentId;

            private RxPermissions rxPermissions;

            private PrivoRiaBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PrivoRiaBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PrivoRiaBuilderImpl investmentAlias(String value) {
                this.investmentAlias = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PrivoRiaBuilderImpl investmentId(long value) {
                this.investmentId = value;
                return this;
            }

            @Override
            public PrivoRiaBuilderImpl rxPermissions(RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.PrivoRiaBuilderInjector build() {
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(investmentAlias, String.class);
                Preconditions.checkBuilderRequirement(investmentId, Long.class);
                Preconditions.checkBuilderRequirement(rxPermissions, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String account = accountId;
                final String alias = investmentAlias;
                final long investment = investmentId;
                final RxPermissions permissions = rxPermissions;
                return target -> {
                    Context context = component.contextProvider.get();
                    String cacheDir = component.cacheDirPath();
                    app.component.ServiceGroup37 exports = component.exportsRepository();
                    app.docs2.ExportRequisitesRepositoryImpl requisites = new app.docs2.ExportRequisitesRepositoryImpl(exports);
                    app.docs2.ExportInvestmentRepositoryImpl investments = new app.docs2.ExportInvestmentRepositoryImpl(exports);
                    privoRia.InvestmentDetailTabsInjector.injectTabsModel(target, new app.investment.InvestmentPresenter(
                            new app.documents2.ClientDocumentExporter(
                                    new app.documents6.InvestmentPdfExporter(investments, cacheDir, context, component.localeInteractor()),
                                    new app.documents6.SavePdfUseCase(context, investments, component.localeInteractor()),
                                    component.emailChannelChecker(), component.clientInfoLoader(),
                                    new app.documents6.PrintDocumentUseCase(requisites, cacheDir, context, component.localeInteractor()),
                                    new app.documents6.PrintDocumentUseCase3(context, requisites, component.localeInteractor())),
                            investment, alias, account));
                    privoRia.InvestmentDetailTabsInjector.injectTabsHelper(target, permissions);
                };
            }
        }

        // Corporate card transactions list (ObdeDexTransactionsFragment in ObdeDexTransactionsActivity):
        // the card's transactions by dates, their monthly totals and the MCC names
        @Override
        public app.di.AppComponent.ObdeDexTransactionsBuilder obdeDexTransactionsBuilder() {
            return new ObdeDexTransactionsBuilderImpl(applicationComponentImpl);
        }

        private static final class ObdeDexTransactionsBuilderImpl implements app.di.AppComponent.ObdeDexTransactionsBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountCurrency;

            private java.util.Date cardExpireDate;

            private Long cardId;

            private String cardNumber;

            private java.util.Date cardOpenDate;

            private ObdeDexTransactionsBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ObdeDexTransactionsBuilderImpl accountCurrency(String value) {
                this.accountCurrency = Preconditions.checkNotNull(value);
                return this;
            }

            // The card's dates may be missing from its details: the list then has no bound on that side.
            @Override
            public ObdeDexTransactionsBuilderImpl cardExpireDate(java.util.Date value) {
                this.cardExpireDate = value;
                return this;
            }

            @Override
            public ObdeDexTransactionsBuilderImpl cardId(long value) {
                this.cardId = value;
                return this;
            }

            @Override
            public ObdeDexTransactionsBuilderImpl cardNumber(String value) {
                this.cardNumber = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexTransactionsBuilderImpl cardOpenDate(java.util.Date value) {
                this.cardOpenDate = value;
                return this;
            }

            @Override
            public app.di.AppComponent.ObdeDexTransactionsBuilderInjector build() {
                Preconditions.checkBuilderRequirement(accountCurrency, String.class);
                Preconditions.checkBuilderRequirement(cardId, Long.class);
                Preconditions.checkBuilderRequirement(cardNumber, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.cardstatement.CardStatementPresenter presenter = new app.cardstatement.CardStatementPresenter(
                        new app.documents2.ObdeDexTransactionGateway(component.obdeDexTransactionsRepository(),
                                new app.documents6.MccCodeUseCase(component.thesaurusRepository())),
                        cardId, cardNumber, cardOpenDate, accountCurrency, cardExpireDate);
                return target -> feature.obdedex.transactions.FragmentPresenterBinder.setPresenter(target, presenter);
            }
        }

        // Corporate card statement export (ObdeDexStatementFragment): the card's statement saved or
        // shared as a file, after the read right on operations
        @Override
        public app.di.AppComponent.ObdeDexStatementBuilder obdeDexStatementBuilder() {
            return new ObdeDexStatementBuilderImpl(applicationComponentImpl);
        }

        private static final class ObdeDexStatementBuilderImpl implements app.di.AppComponent.ObdeDexStatementBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String cardId;

            private String openDate;

            private RxPermissions rxPermissions;

            private ObdeDexStatementBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ObdeDexStatementBuilderImpl cardId(String value) {
                this.cardId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexStatementBuilderImpl openDate(String value) {
                this.openDate = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexStatementBuilderImpl rxPermissions(RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.ObdeDexStatementInjector build() {
                Preconditions.checkBuilderRequirement(cardId, String.class);
                Preconditions.checkBuilderRequirement(openDate, String.class);
                Preconditions.checkBuilderRequirement(rxPermissions, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String card = cardId;
                final String opened = openDate;
                final RxPermissions permissions = rxPermissions;
                return target -> {
                    Context context = component.contextProvider.get();
                    BankApi api = component.bankApi();
                    app.docs2.ExportDocRepositoryImpl exports = new app.docs2.ExportDocRepositoryImpl(component.exportsRepository());
                    app.raltatia.RaltaTiaBinder.setPresenter(target, new synorel.SynoRelPresenter(
                            new app.documents2.ObdeDexInteractor(component.documentRightCheckUseCase(),
                                    new app.documents6.DocumentUriLoader(context, exports, component.localeInteractor()),
                                    new app.documents6.PrintToPdfUseCase(exports, component.cacheDirPath(), context, component.localeInteractor()),
                                    new app.component.CardRepositoryImpl(component.cardDataSources(),
                                            request -> (io.reactivex.rxjava3.core.Single) api.getObdeDex(request.getId())),
                                    component.emailChannelChecker()),
                            card, opened));
                    app.raltatia.RaltaTiaBinder.setListener(target, permissions);
                };
            }
        }

        // Corporate card transactions (ObdeDexTransactionsActivity): the card's details for the list
        @Override
        public app.di.AppComponent.ObdeDexTransactionsHostBuilder obdeDexTransactionsHostBuilder() {
            return new ObdeDexTransactionsHostBuilderImpl(applicationComponentImpl);
        }

        private static final class ObdeDexTransactionsHostBuilderImpl implements app.di.AppComponent.ObdeDexTransactionsHostBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Long cardId;

            private String accountId;

            private boolean blocked;

            private ObdeDexTransactionsHostBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ObdeDexTransactionsHostBuilderImpl cardId(long value) {
                this.cardId = value;
                return this;
            }

            @Override
            public ObdeDexTransactionsHostBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ObdeDexTransactionsHostBuilderImpl blocked(boolean value) {
                this.blocked = value;
                return this;
            }

            @Override
            public app.di.AppComponent.ObdeDexTransactionsHostInjector build() {
                Preconditions.checkBuilderRequirement(cardId, Long.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                Preconditions.checkBuilderRequirement(accountId, String.class);
                final long card = cardId;
                final String account = accountId;
                final boolean closed = blocked;
                return target -> {
                    target.presenter = new com.melrinia.mobile.presentation.feature.corporate_cards.transactions.ObdeDexTransactionsHostPresenter(
                            new app.documents2.ObdeDexRepositoryImpl(component.clientInfoLoader(),
                                    new app.documents6.CalviRiaUseCase(component.cardDataSources()), component.thesaurusDependencies()),
                            card);
                    // The card among its account's cards (closed ones for a closed card), the block right
                    BankApi api = component.bankApi();
                    target.cardsPresenter = new app.cards2.CardListPresenter(new app.documents2.RaltaTiaImpl(
                            new app.documents6.ObdeDexListUseCase(component.cardDataSources(), component.documentRightCheckUseCase(),
                                    new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get())),
                            new app.component.CardRepositoryImpl(component.cardDataSources(),
                                    request -> (io.reactivex.rxjava3.core.Single) api.getObdeDex(request.getId())),
                            component.documentRightCheckUseCase()), card, closed, account);
                };
            }
        }

        /**
         * The credits' information of the product feed: the credit, the accounts its payments may
         * use, the client's investments and the credit's print form.
         */
        private app.documents2.CreditInfoProvider creditInfoProvider() {
            Context context = contextProvider.get();
            return new app.documents2.CreditInfoProvider(creditApiRepository(),
                    new app.documents6.GetClientInvestmentListUseCase(documentRightCheckUseCase(), investmentRepository()),
                    clientInfoLoader(), clientAccountListUseCase(),
                    new app.documents6.ProductExportUseCase(new app.docs2.ExportCreditRepositoryImpl(exportsRepository()), cacheDirPath(),
                            context, new app.interactor.AppLocaleInteractor(context)));
        }

        // Product feed (feed.FeedFragment): the product's header, its events or credit tabs, for
        // a year (closeYear) of a closed product
        @Override
        public FeedComponentBuilder feedComponentBuilder() {
            return new FeedComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class FeedComponentBuilderImpl implements FeedComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String closeYear;

            private product.items.FeedItemFormatter product;

            private kotlin.jvm.functions.Function0<products.list.ProductListPresenter> viewModelProvider;

            private FeedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // The year is null for an open product.
            @Override
            public FeedComponentBuilderImpl closeYear(String value) {
                this.closeYear = value;
                return this;
            }

            @Override
            public FeedComponentBuilderImpl product(product.items.FeedItemFormatter value) {
                this.product = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public FeedComponentBuilderImpl viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value) {
                this.viewModelProvider = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public FeedComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(product, product.items.FeedItemFormatter.class);
                Preconditions.checkBuilderRequirement(viewModelProvider, kotlin.jvm.functions.Function0.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final product.items.FeedItemFormatter item = product;
                final String year = closeYear;
                final kotlin.jvm.functions.Function0<products.list.ProductListPresenter> producer = viewModelProvider;
                component.rememberCreditAccount(item);
                return target -> {
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    target.presenter = new app.attachment.view.ProductPresenter(component.creditInfoProvider(), item, year, producer, context);
                    target.appRouter = component.docFlagCheckerProvider.get();
                    java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators =
                            new java.util.HashMap<>();
                    creators.put(products.list.ProductListPresenter.class, component::productListPresenter);
                    target.viewModelFactory = new viewmodel.ViewModelFactory(creators);
                };
            }
        }

        // Credit feed screen (GalraVexViewActivity): the credit and the documents it allows
        // (repayment, tranche), with the client's rights on them
        @Override
        public GalraVexBuilder galraVexBuilder() {
            return new GalraVexBuilderImpl(applicationComponentImpl);
        }

        private static final class GalraVexBuilderImpl implements GalraVexBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private product.items.GalraVexParams product;

            private GalraVexBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public GalraVexBuilderImpl product(product.items.GalraVexParams value) {
                this.product = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public GalraVexBuilderInjector build() {
                Preconditions.checkBuilderRequirement(product, product.items.GalraVexParams.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final product.items.GalraVexParams credit = product;
                component.rememberCreditAccount(credit);
                return target -> target.presenter = new document.view.DocumentPresenter(component.accountRightChecker(), credit);
            }
        }

        /**
         * The badge of unread notifications and the unread count over the bank API.
         */
        private app.component.NotificationsDataRepository productsNotificationsRepository() {
            final BankApi api = bankApi();
            return new app.component.NotificationsDataRepository(new app.remote.UnreadCountProvider(api),
                    // the list's delete (one id) and clearing (up to a date) remove on the bank
                    request -> (io.reactivex.rxjava3.core.Single) (request.getId() != null
                            ? api.removeNotifications(new api.payload.NotificationsRemoveRequest(java.util.Collections.singletonList(String.valueOf(request.getId()))))
                            : api.removeNotificationsUpTo(request)),
                    request -> api.markNotificationRead(request.getId()),
                    request -> (io.reactivex.rxjava3.core.Single) api.getNotifications());
        }

        /**
         * Changes of the client's notifications (read, removed): the products screen's badge follows
         * them. One for the app's life.
         */
        private final Provider<app.events5.EventRelay<notifier.ClientNotificationsChange>> clientNotificationsChangeRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<notifier.ClientNotificationsChange>() {
                });

        // Products tab (products.ui.ProductsFragment): the products list view model and the unread
        // notifications' badge
        @Override
        public ProductsComponentBuilder productsComponent() {
            return new ProductsComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class ProductsComponentBuilderImpl implements ProductsComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private kotlin.jvm.functions.Function0<products.list.ProductListPresenter> viewModel;

            private ProductsComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ProductsComponentBuilderImpl viewModel(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value) {
                this.viewModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ProductsComponentInjector build() {
                Preconditions.checkBuilderRequirement(viewModel, kotlin.jvm.functions.Function0.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final kotlin.jvm.functions.Function0<products.list.ProductListPresenter> producer = viewModel;
                return target -> {
                    products.ui.ProductsFragmentBinder.setPresenter(target, new app.cards.attach.CardAttachPresenter(
                            new app.documents2.NotificationsBadgeInteractor(component.productsNotificationsRepository()),
                            component.clientNotificationsChangeRelayProvider.get(), component.sessionManagerProvider.get(), producer));
                    products.ui.ProductsFragmentBinder.setViewModelFactory(target,
                            new factory.ProductsViewModelFactory(component::productListPresenter));
                };
            }
        }

        // Archive of closed products (ArchiveProductsFragment): the products list view model
        @Override
        public ProductsComponentBuilderSetup productsComponentBuilder() {
            return new ProductsComponentBuilderSetupImpl(applicationComponentImpl);
        }

        private static final class ProductsComponentBuilderSetupImpl implements ProductsComponentBuilderSetup {
            private final ApplicationComponentImpl applicationComponentImpl;

            private kotlin.jvm.functions.Function0<products.list.ProductListPresenter> viewModelProvider;

            private ProductsComponentBuilderSetupImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ProductsComponentBuilderSetupImpl viewModelProvider(kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value) {
                this.viewModelProvider = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ProductsComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(viewModelProvider, kotlin.jvm.functions.Function0.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final kotlin.jvm.functions.Function0<products.list.ProductListPresenter> producer = viewModelProvider;
                return target -> {
                    app.archive.products.ArchiveProductsInjector.setViewModelFactory(target,
                            new factory.ProductsViewModelFactory(component::productListPresenter));
                    app.archive.products.ArchiveProductsInjector.setPresenter(target, new ui.products.ProductsPresenter(
                            new app.documents2.NoOpDocumentsInteractor(), new ResourceProvider(component.contextProvider.get()), producer));
                };
            }
        }

        // ---- Letters, contractors, organisation ----

        /**
         * The client's contractors list, read once and kept until the session's caches are cleared
         * or a contractor is added (the contractor gateways clear it).
         */
        private final Provider<app.remote.CachedUserListRepository> contractorListDsProvider = DoubleCheck.provider(() -> {
            app.remote.CachedUserListRepository contractorListDs = new app.remote.CachedUserListRepository(bankApi());
            sessionCaches.add(contractorListDs);
            return contractorListDs;
        });

        /**
         * The contractors: their list and cards, creation (also from a document's payee), name,
         * comment, mark, removal, their accounts and contact persons. A new requisite has no
         * contractor of its own in its request: only the account edit screen, which knows the
         * contractor, saves requisites (see contractorsRepository(long)).
         */
        private app.component.ContractorsRepositoryImpl contractorsRepository() {
            return contractorsRepository(request -> io.reactivex.rxjava3.core.Single.error(
                    new IllegalStateException("a new requisite is saved from its contractor's account edit screen")));
        }

        /**
         * The contractors, with new requisites saved to the contractor contractorId as its accounts:
         * the bank answers with the new account's id.
         */
        private app.component.ContractorsRepositoryImpl contractorsRepository(final long contractorId) {
            final BankApi api = bankApi();
            return contractorsRepository(request -> api.createContractorAccount(contractorId, new api.payload.ContractorAccountCreateRequest(
                            request.getBic(), request.getAccount(), request.getBankAccount() != null ? request.getBankAccount() : "",
                            request.getBankName() != null ? request.getBankName() : ""))
                    .map(accountId -> (Object) new api.response.ContractorNameResponse(accountId)));
        }

        private app.component.ContractorsRepositoryImpl contractorsRepository(
                app.cache.RequestExecutor<api.payload.ContractorLookupRequest, io.reactivex.rxjava3.core.Single<Object>> newRequisiteDs) {
            final BankApi api = bankApi();
            app.datasource.ContractorDataSources dataSources = new app.datasource.ContractorDataSources(contractorListDsProvider.get(),
                    new app.remote.UserFetcher(api)::fetchUser,
                    new app.remote.ScheduleRequestHandler(api)::execute,
                    new registration.DeleteDs() {
                    },
                    new app.remote.CompletableSetter(api)::execute,
                    new app.remote.ApiMapRepository(api)::fetch,
                    new app.remote.PostApiSource(api)::postRequest,
                    request -> api.setContractorName(request.getContractorId(), new api.payload.ContractorNameRequest(request.getName())),
                    request -> api.addContractorComment(request.getContractorId(), request.getComment()),
                    new app.remote.ApiTokenRepository(api)::fetch,
                    new app.remote.ApiBuildRepository(api)::fetch,
                    new app.remote.RecordRemovalGateway(api)::execute,
                    new app.remote.LongIdFetcher(api),
                    request -> api.createContractorFromDocument(((api.payload.DocumentIdRequest) request).getDocId()));
            return new app.component.ContractorsRepositoryImpl(dataSources,
                    request -> api.removeContractor(request.getContractorId()),
                    newRequisiteDs,
                    api::createContractor,
                    request -> api.getContractor(request.getId()).cast(Object.class),
                    request -> api.createContractorContact(request.getContractorId(), request.getBody()));
        }

        /**
         * The counterparty checks: an INN's check, its report, the check licence and the company
         * register's search.
         */
        private app.component.IndicatorRepositoryImpl indicatorRepository() {
            final BankApi api = bankApi();
            return new app.component.IndicatorRepositoryImpl(new app.remote.ApiCountForwarder(api), new app.remote.TextHandler(api),
                    new app.remote.StatusHandler(api),
                    request -> api.getContractorIndicators(request.getQuery(), request.getSearchByInnPrefix()).cast(Object.class));
        }

        /**
         * The treasury accounts of a bank, by its BIC.
         */
        private app.component.TreasuryAccountsRepositoryImpl treasuryAccountsRepository() {
            final BankApi api = bankApi();
            return new app.component.TreasuryAccountsRepositoryImpl(new app.datasource.TreasuryAccountsDependencies(
                    request -> api.getTreasuryAccounts(((api.payload.TreasuryAccountRequest) request).getBic())));
        }

        // New contractor (ContractorAddActivity): the contractor's INN checked and looked up in the
        // company register, then the contractor created
        @Override
        public app.di.AppComponent.ContractorAddComponentInjector contractorAddComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.component.IndicatorRepositoryImpl indicators = component.indicatorRepository();
                target.presenter = new contractor.create.CreateContractorPresenter(new app.documents2.ContractorIndicatorGateway(
                        component.contractorsRepository(),
                        new app.documents6.IndicatorLicenseUseCase(indicators, component.systemPropertiesProvider.get()), indicators));
            };
        }

        // Recipient account choice (SelectRecipientAccountActivity): the contractor's accounts with
        // their banks' names from the reference lists
        @Override
        public app.di.AppComponent.SelectRecipientAccountBuilder selectRecipientAccountBuilder() {
            return new SelectRecipientAccountBuilderImpl(applicationComponentImpl);
        }

        private static final class SelectRecipientAccountBuilderImpl implements app.di.AppComponent.SelectRecipientAccountBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.contractors.Contractor contractor;

            private SelectRecipientAccountBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SelectRecipientAccountBuilderImpl contractor(app.contractors.Contractor value) {
                this.contractor = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.SelectRecipientAccountBuilderInjector build() {
                Preconditions.checkBuilderRequirement(contractor, app.contractors.Contractor.class);
                final app.contractor.ContractorPresenter presenter = new app.contractor.ContractorPresenter(
                        new app.documents2.BicBankNameProvider(applicationComponentImpl.thesaurusRepository()), contractor);
                return target -> target.presenter = presenter;
            }
        }

        // Contractor contact edit (EditContactFragment): a new contact person or a change of one
        @Override
        public app.di.AppComponent.EditContactComponentBuilder editContactComponentBuilder() {
            return new EditContactComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class EditContactComponentBuilderImpl implements app.di.AppComponent.EditContactComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private contactmodel.ContactParams params;

            private EditContactComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public EditContactComponentBuilderImpl params(contactmodel.ContactParams value) {
                this.params = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.EditContactComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(params, contactmodel.ContactParams.class);
                final contact.ContactPresenter presenter = new contact.ContactPresenter(
                        new app.documents2.ContractorRepository(applicationComponentImpl.contractorsRepository()), params);
                return target -> feature.contact.binding.EditContactBinder.setEditContactDependency(target, presenter);
            }
        }

        // Contractor account edit (EditAccountFragment): a new requisite of the contractor or a
        // change of one, with the bank found by BIC or name
        @Override
        public app.editaccount.EditAccountComponent.EditAccountComponentBuilder editAccountComponentBuilder() {
            return new EditAccountComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class EditAccountComponentBuilderImpl implements app.editaccount.EditAccountComponent.EditAccountComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private model.EditAccountParams params;

            private EditAccountComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public EditAccountComponentBuilderImpl withDependencies(model.EditAccountParams value) {
                this.params = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.editaccount.EditAccountComponent build() {
                Preconditions.checkBuilderRequirement(params, model.EditAccountParams.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.employee.view.RequisitesPresenter presenter = new app.employee.view.RequisitesPresenter(
                        new app.documents2.BankRepositoryImpl(component.contractorsRepository(params.getContractorId()),
                                component.thesaurusRepository(), component.treasuryAccountsRepository()), params);
                return target -> accountedit.AccountEditBinder.bindPresenter(target, presenter);
            }
        }

        // Organization info (OrganizationInfoActivity): the client's organisation and the check of
        // an INN
        @Override
        public app.di.AppComponent.OrganizationInfoComponentInjector organizationInfoComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> app.organization.inject.OrganizationActivityInjector.injectOrganizationDependency(target,
                    new app.organization.presentation.OrganizationInfoPresenter(new app.documents2.ClientIndicatorGateway(
                            component.clientInfoLoader(), component.indicatorRepository())));
        }

        /**
         * Which payment wizard a document or operation opens: by its charge creator statuses, budget
         * accounts, the document's content and the client.
         */
        private payment.routing.TransferTypeResolver contractorTransferTypeResolver() {
            return new payment.routing.TransferTypeResolver(new app.documents6.ChargeListUseCase(chargeRepository()),
                    new app.talrivel.TalriVelUseCase(thesaurusRepository()),
                    new app.docs.DocumentDetailsUseCase(docsRepositoryProvider.get(), new app.mapper.DocModelMapper()), clientInfoLoader());
        }

        /**
         * The client's document rights on the accounts a payment may be made from (self transfers
         * among them).
         */
        private app.documents.DocumentAccessUseCase contractorDocumentAccessUseCase() {
            SystemProperties properties = systemPropertiesProvider.get();
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get());
            return new app.documents.DocumentAccessUseCase(app.documents6.ProviderFactory2.newInstance(clientInfo,
                    new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties), rights);
        }

        // Contractor card (ContractorViewActivity): the contractor, its accounts, contacts and
        // check, its name, comment and mark, and payments to it
        @Override
        public app.di.AppComponent.ContractorInfoComponentBuilder contractorInfoComponent() {
            return new ContractorInfoComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class ContractorInfoComponentBuilderImpl implements app.di.AppComponent.ContractorInfoComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Long contractorId;

            private ContractorInfoComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ContractorInfoComponentBuilderImpl contractorId(long value) {
                this.contractorId = value;
                return this;
            }

            @Override
            public app.di.AppComponent.ContractorInfoComponentInjector build() {
                Preconditions.checkBuilderRequirement(contractorId, Long.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final long id = contractorId;
                return target -> {
                    app.documents2.PaymentDocumentsRepository interactor = new app.documents2.PaymentDocumentsRepository(
                            component.documentRightCheckUseCase(), component.contractorsRepository(), component.thesaurusRepository(),
                            component.indicatorRepository(), component.contractorTransferTypeResolver(),
                            component.systemPropertiesProvider.get(), component.contractorDocumentAccessUseCase());
                    target.presenter = new app.changename.ContractorInfoPresenter(interactor, id,
                            new ResourceProvider(component.contextProvider.get()));
                };
            }
        }

        // Contractors list (ContractorListFragment): the client's contractors, their search, marks
        // and payments to them
        @Override
        public app.di.AppComponent.ContractorsListComponentInjector getContractorsListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new app.recipients.RecipientPresenter(new app.documents2.ContractorsWizardRepository(
                    component.contractorsRepository(), component.documentRightCheckUseCase(), component.contractorTransferTypeResolver(),
                    component.systemPropertiesProvider.get(), component.contractorDocumentAccessUseCase()));
        }

        // Contractor choice for an SBP transfer (SelectContractorForSbpFragment): the contractors of
        // the reference lists and the accounts the client may pay from
        @Override
        public app.di.AppComponent.SelectContractorComponentInjector selectContractorComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                SystemProperties properties = component.systemPropertiesProvider.get();
                app.documents.DocumentRightCheckUseCase rights = component.documentRightCheckUseCase();
                app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get());
                sbp.contractors.ui.SelectContractorBinder.injectPresenter(target, new sbp.qr.TransferPresenter(
                        new app.documents2.ContractorSearchRepository(component.thesaurusDependencies(), rights,
                                new app.documents6.SelfTransferCheckUseCase(clientInfo,
                                        new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties))));
            };
        }

        // Letters (LettersTabsFragment): the folders' tabs with the inbox's unread count
        @Override
        public app.di.AppComponent.LettersComponentInjector lettersComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> letters.ui.LettersFragmentInjector.setPresenter(target, new app.feature.inbox.LetterListPresenter(
                    new app.documents2.DocumentInboxViewModel(new app.docs.DocIdCache(component.documentsRepositoryProvider.get()),
                            component.documentRightCheckUseCase())));
        }
    
        // ---- document confirmation and signing, PIN screens, e-mail notifications ----

        /**
         * Changes of the client's document confirmation settings, one relay for the app's life: the
         * confirmation settings screen (PaymentPresenter) emits them, the security settings
         * (SecuritySettingsPresenter) observe them.
         */
        private final Provider<app.events5.EventRelay<app.events5.ConfirmationEvent>> confirmationEventRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<app.events5.ConfirmationEvent>() {
                });

        /**
         * USB detach events, one relay for the app's life: UsbDetachReceiver emits them, the
         * screens listing token keys observe them.
         */
        private final Provider<usbdetach.UsbDetachNotifier> usbDetachNotifierProvider = DoubleCheck.provider(usbdetach.UsbDetachNotifier::new);

        /**
         * The document confirmation calls of the bank: the confirmation validity of documents, the
         * client's confirmation settings (read and set), the confirmation session, the confirmation
         * of one document, the request sent to the confirmation (VSK) app and the confirmation case
         * of a document.
         */
        private app.component.ServiceGroup33 confirmationRepository() {
            final BankApi api = bankApi();
            final api.VskApi vskApi = apiComponentProvider.get().getVskApi();
            return new app.component.ServiceGroup33() {
                @Override
                public app.api.bindings.ListBinding getProvider1() {
                    return request -> api.checkConfirmationValidity(request.getDocType(), request.getBody());
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ConfirmTypesRequest, io.reactivex.rxjava3.core.Single<List<Object>>> getProvider2() {
                    return request -> api.setClientConfirmSettings(java.util.Collections.singletonList(new api.payload.DocumentRequest2(
                            request.getConfirmType(), request.getConfirmSettingsType(), request.getHash())));
                }

                @Override
                public app.cache.RequestExecutor<api.payload.DeviceHashRequest, io.reactivex.rxjava3.core.Single<String>> getProvider3() {
                    return request -> api.getConfirmSessionId();
                }

                @Override
                public app.cache.RequestExecutor<api.payload.ConfirmDocumentRequest, io.reactivex.rxjava3.core.Single<api.response.DocConfirmResult>> getProvider4() {
                    return request -> api.confirmDoc(request.getDocType(), request.getDocId(), request.getBody());
                }

                @Override
                public app.cache.RequestExecutor<app.vsk.model.ConfirmationRequest, io.reactivex.rxjava3.core.Single<registration.ConfirmationData>> getProvider6() {
                    // The answer (the request's confirmation case and id at the VSK app) is read
                    // by no one: the documents are confirmed afterwards with the same token hash
                    // and session.
                    return request -> vskApi.confirmDocument(request.getDocType(), request.toBody())
                            .map(response -> new registration.ConfirmationData());
                }

                @Override
                public app.cache.RequestExecutor<payload.ValidateConfirmationRequest, io.reactivex.rxjava3.core.Single<String>> getProvider8() {
                    return app.remote.TokenFetcherFactory.newInstance(api);
                }

                @Override
                public app.api.bindings.ClientConfirmBinding getProvider9() {
                    return request -> api.getClientConfirmSettings();
                }
            };
        }

        /**
         * The group confirmation of documents: the use case hands a DocumentConfirmRequest (type
         * and body); a bare GroupConfirmRequest names no document type.
         */
        private repository.ConfirmationRepository groupConfirmationRepository() {
            final BankApi api = bankApi();
            return () -> app.remote.ApiListRepositoryProvider.newInstance(api);
        }

        private app.documents2.ConfirmationRepository documentConfirmationInteractor() {
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            app.documents6.ConfirmTypesUseCase confirmTypes = new app.documents6.ConfirmTypesUseCase(confirmations);
            return new app.documents2.ConfirmationRepository(confirmations, new app.documents6.ConfirmDocumentUseCase(confirmations),
                    documentRightCheckUseCase(), confirmTypes, new app.documents6.PaymentTokenConfirmTypeUseCase(confirmTypes),
                    new app.documents6.DocumentConfirmationUseCase(groupConfirmationRepository()),
                    new app.documents6.OnlineStoreNameUseCase(systemPropertiesProvider.get(), localeInteractor()),
                    new DfpDataUseCase(new device.info.DeviceInfo(contextProvider.get())));
        }

        /**
         * The environment info the confirmation screens read without authentication; no call of
         * the bank serves the unauthorised document data.
         */
        private app.component.UnAuthLiteRepository unAuthLiteRepository() {
            final app.component.UnauthLiteRepository repository = unauthLiteRepository();
            return new app.component.UnAuthLiteRepository() {
                @Override
                public app.api.bindings.PeriodInteractor environmentInfoLoader() {
                    return repository.getEnvironmentInfo();
                }

                @Override
                public app.api.bindings.DocumentInfoDs getDocProvider() {
                    return request -> io.reactivex.rxjava3.core.Single.error(
                            new UnsupportedOperationException("Данные документа без авторизации не предоставляются"));
                }
            };
        }

        /**
         * The confirmation session of the documents confirmed by SMS code, one for the app's life.
         */
        private final Provider<app.storage.prefs.ConfirmationSessionIdStorage> confirmationSessionIdStorageProvider =
                DoubleCheck.provider(app.storage.prefs.ConfirmationSessionIdStorage::new);

        // Document confirmation settings (SettingsDocumentConfirmationActivity): the confirmation
        // tokens of the client and the type chosen for each setting
        @Override
        public app.di.AppComponent.ActivityComponentInjector activityComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new app.payment.confirm2.PaymentPresenter(component.documentConfirmationInteractor(),
                    component.confirmationEventRelayProvider.get());
        }

        // PIN confirmation (PinConfirmActivity): the PIN checked against the stored credentials,
        // with the count of failed attempts
        @Override
        public app.di.AppComponent.ActivityComponentTarget getActivityComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                PinErrorCountRepositoryImpl pinErrorCount = new PinErrorCountRepositoryImpl(
                        PinErrorCounterFactory.newInstance(component.contextProvider.get()));
                app.documents6.PinAttemptLimitUseCase validatePin = new app.documents6.PinAttemptLimitUseCase(
                        new CheckPinUseCase(PinCredentialStoreFactory.newInstance(component.preferencesProvider.get()),
                                PinErrorCounterFactory.newInstance(component.contextProvider.get())), pinErrorCount);
                app.pinconfirm.PinConfirmInjector.inject(target, new app.pin2.PinPresenter(
                        new app.documents2.PinValidationService(validatePin, component.authManager(), pinErrorCount)));
            };
        }

        // PIN change (PinResetActivity): the device credentials saved again under the new PIN
        @Override
        public app.di.AppComponent.PinChangeBuilder getPinChangeBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.PinChangeBuilder() {
                private String screenKey;

                @Override
                public app.di.AppComponent.PinChangeBuilder withScreenKey(String value) {
                    this.screenKey = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.PinChangeBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(screenKey, String.class);
                    final String oldPin = screenKey;
                    return target -> target.presenter = new app.pin3.PinChangePresenter(new app.documents2.ChangePinUseCase(
                            component.clearKeysUseCase(), PinCredentialStoreFactory.newInstance(component.preferencesProvider.get())), oldPin);
                }
            };
        }

        /**
         * The client's signing keys: the key list, a new key and a key's certificate file.
         */
        private app.component.SignKeysRepositoryImpl signKeysRepository() {
            final BankApi api = bankApi();
            return new app.component.SignKeysRepositoryImpl(
                    request -> api.exportKeyCertificate(request.getExportType(), request.getLocale(), request.getPrint(), request.getKeyId())
                            .map(ApplicationComponentImpl::namedFile),
                    request -> api.getNewKey(request.getKeyId()).map(key -> (Object) key),
                    request -> api.getKeys(request.getCurrentEmployee()).map(keys -> (Object) keys));
        }

        /**
         * The USB token's password once logged in, one for the app's life.
         */
        private final Provider<app.storage.prefs.EncryptedPinStorage> tokenPinStorageProvider =
                DoubleCheck.provider(app.storage.prefs.EncryptedPinStorageFactory.getInstance());

        /**
         * The signing keys of the client and of the USB token, with their passwords as the
         * password policy keeps them.
         */
        private app.documents2.SignKeyManager signKeyManager() {
            Context context = contextProvider.get();
            PreferencesProvider preferences = preferencesProvider.get();
            SystemProperties properties = systemPropertiesProvider.get();
            com.melrinia.mobile.bravizo.BravizoApi bravizo = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.storage.prefs.EncryptedPinStorage tokenPin = tokenPinStorageProvider.get();
            return new app.documents2.SignKeyManager(signKeysRepository(), new SignModesUseCase(properties),
                    new bravizo.usecases.UsbPermissionUseCase(), new bravizo.usecases.CheckBravizoAvailabilityUseCase(bravizo),
                    new bravizo.usecases.LoginWithPasswordUseCase(bravizo, tokenPin), new bravizo.usecases.GetBravizoKeysUseCase(bravizo),
                    new SignKeyPasswordStore(context), shortTermPasswordStoreProvider.get(),
                    new app.security3.PasswordStore(preferences, preferences, InternalIdStorageFactory.newInstance(preferences)),
                    new PasswordRequestStorage(preferences, sessionManagerProvider.get()), tokenPin, fingerprintCipherAuth(),
                    dateTimeRepositoryProvider.get(), properties);
        }

        // Signing key choice (SelectSignKeyActivity): the client's keys and the USB token's
        @Override
        public app.di.AppComponent.SelectSignKeyComponentBuilder selectSignKeyComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return () -> target -> {
                Context context = component.contextProvider.get();
                target.presenter = new app.signkey.SignKeyPresenter(component.signKeyManager(), context,
                        component.usbDetachNotifierProvider.get(),
                        new app.keystore.SignKeyMapper(new SignKeyPasswordStore(context), component.systemPropertiesProvider.get()));
            };
        }

        // USB detach (UsbDetachReceiver): the app-wide detach relay the token key screens observe,
        // and the USB token's password, which is forgotten when the token is detached
        @Override
        public app.di.AppComponent.ReceiverComponentInjector getReceiverComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                target.tokenBravizoPasswordStorage = component.tokenPinStorageProvider.get();
                target.usbDetachNotifier = component.usbDetachNotifierProvider.get();
            };
        }

        // Document confirmation by SMS code (SmsDocumentConfirmFragment): the code sent for the
        // confirmation session of the documents, then their confirmation with it
        @Override
        public app.di.AppComponent.DocSignComponentBuilder docSignComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.DocSignComponentBuilder() {
                private ArrayList<String> documentIds;

                private String documentType;

                @Override
                public app.di.AppComponent.DocSignComponentBuilder documentIds(ArrayList<String> value) {
                    this.documentIds = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.DocSignComponentBuilder documentType(String value) {
                    this.documentType = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.DocSignComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(documentIds, ArrayList.class);
                    Preconditions.checkBuilderRequirement(documentType, String.class);
                    final ArrayList<String> docIds = documentIds;
                    final String docType = documentType;
                    return target -> {
                        document.confirm.sms.PresenterInjector.setPresenter(target, new app.docsign3.DocSignPresenter(
                                new ResourceProvider(component.contextProvider.get()), component.smsConfirmationInteractor(), docIds, docType));
                        document.confirm.sms.PresenterInjector.setRouter(target, component.sessionManagerProvider.get());
                    };
                }
            };
        }

        private app.documents2.DocumentConfirmationRepositoryImpl smsConfirmationInteractor() {
            final BankApi api = bankApi();
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            // A confirmation session is opened for the documents, and the code is sent for it.
            app.component.ConfirmationRepository sessions = () -> request -> api.getConfirmSessionId()
                    .flatMap(sessionId -> api.sendOtpBySms(request.getDocType(), request.withSessionId(sessionId)).toSingleDefault(sessionId));
            return new app.documents2.DocumentConfirmationRepositoryImpl(sessions, new app.documents6.ConfirmDocumentUseCase(confirmations),
                    unAuthLiteRepository(), confirmationSessionIdStorageProvider.get(),
                    new app.documents6.DocumentConfirmationUseCase(groupConfirmationRepository()),
                    new DfpDataUseCase(new device.info.DeviceInfo(contextProvider.get())));
        }

        // ---- document print/export, account statement, bank requisites, More tab ----

        // Account statement (StatementActivity): the account operations presenter over the statement repository
        @Override
        public StatementBuilder getStatementBuilder() {
            return new StatementBuilderImpl(applicationComponentImpl);
        }

        private static final class StatementBuilderImpl implements StatementBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private RxPermissions rxPermissions;

            private StatementBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public StatementBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public StatementBuilderImpl rxPermissions(RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public StatementBuilderInjector build() {
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(rxPermissions, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String account = accountId;
                final RxPermissions permissions = rxPermissions;
                return target -> {
                    target.rxPermissions = permissions;
                    target.presenter = new app.documents.form.AccountOperationsPresenter(component.documentStatementRepository(), account);
                };
            }
        }

        /**
         * The account statement: the operations list, the statement's export and the print and
         * repeat of one operation.
         */
        private app.documents2.DocumentStatementRepository documentStatementRepository() {
            final BankApi api = bankApi();
            Context context = contextProvider.get();
            SystemProperties properties = systemPropertiesProvider.get();
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get());
            app.documents6.CheckSelfTransferAccountsUseCase selfTransferAccounts = new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights);
            app.component.ServiceGroup37 exports = exportsRepository();
            app.component.OperationsRepositoryImpl operations = operationsRepository();
            return new app.documents2.DocumentStatementRepository(clientInfoLoader(),
                    new app.documents.DocumentAccessUseCase(app.documents6.ProviderFactory2.newInstance(clientInfo, selfTransferAccounts, properties), rights),
                    new app.documents6.PrintDocumentUri(context, new app.docs2.ExportAccountRepositoryImpl(exports), localeInteractor()),
                    new app.documents6.OperationPdfLoader(new app.docs2.ExportDocsListRepositoryImpl(exports), operations, clientInfo, cacheDirPath(),
                            context, localeInteractor()),
                    operationDocsUseCase(operations),
                    new app.component.CardRepositoryImpl(cardDataSources(), request -> (io.reactivex.rxjava3.core.Single) api.getObdeDex(request.getId())),
                    new app.component.StatementRepositoryImpl(new app.remote.ApiTripleRepository(api),
                            request -> api.sendObdeDexAccExtractsEmail(request.getBody())),
                    properties);
        }

        /**
         * A new payment's content from a statement operation (found by its hash, or by its id and
         * day) with the transfer types it may open as.
         */
        private app.docs.OperationDocsUseCase operationDocsUseCase(app.component.OperationsRepositoryImpl operations) {
            return new app.docs.OperationDocsUseCase(documentsRepositoryProvider.get(), transferTypeResolver(),
                    new app.docs.GetOperationDataUseCase(operations, clientInfoLoader()));
        }

        private payment.routing.TransferTypeResolver transferTypeResolver() {
            return new payment.routing.TransferTypeResolver(new app.documents6.ChargeListUseCase(chargeRepository()),
                    new app.talrivel.TalriVelUseCase(thesaurusRepository()),
                    new app.docs.DocumentDetailsUseCase(docsRepositoryProvider.get(), new app.mapper.DocModelMapper()), clientInfoLoader());
        }

        // Bank requisites of an account (RequisitesFragment): the payment link presenter over the requisites interactor
        @Override
        public RequisitesComponentBuilder requisitesComponent() {
            return new RequisitesComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class RequisitesComponentBuilderImpl implements RequisitesComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private RxPermissions rxPermissions;

            private RequisitesComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public RequisitesComponentBuilderImpl accountId(String value) {
                this.accountId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public RequisitesComponentBuilderImpl rxPermissions(RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public RequisitesComponentInjector build() {
                Preconditions.checkBuilderRequirement(accountId, String.class);
                Preconditions.checkBuilderRequirement(rxPermissions, RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String account = accountId;
                final RxPermissions permissions = rxPermissions;
                return target -> {
                    Context context = component.contextProvider.get();
                    app.docs2.ExportRequisitesRepositoryImpl requisites = new app.docs2.ExportRequisitesRepositoryImpl(component.exportsRepository());
                    target.rxPermissions = permissions;
                    target.presenter = new paymentlink.PaymentLinkPresenter(new ResourceProvider(context), account,
                            new app.documents2.BankRequisitesPresenter(component.systemPropertiesProvider.get(), component.clientInfoLoader(),
                                    new app.documents6.PrintDocumentUseCase(requisites, component.cacheDirPath(), context, component.localeInteractor()),
                                    new app.documents6.PrintDocumentUseCase3(context, requisites, component.localeInteractor()),
                                    component.emailChannelChecker()));
                };
            }
        }

        // ---- SBP (fast payments): merchants, QR codes, payment links, B2B transfer ----

        // SBP merchant (MerchantViewActivity and its customers tab MerchantCustomersFragment): the
        // merchant it was given; the customers from the reference lists
        @Override
        public app.di.AppComponent.MerchantComponentBuilder merchantComponent() {
            return new SbpMerchantComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpMerchantComponentBuilderImpl implements app.di.AppComponent.MerchantComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private merchants.Merchant merchantModel;

            private SbpMerchantComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpMerchantComponentBuilderImpl merchant(merchants.Merchant value) {
                this.merchantModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.MerchantComponentInjector build() {
                Preconditions.checkBuilderRequirement(merchantModel, merchants.Merchant.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final merchants.Merchant merchantModel = this.merchantModel;
                return new app.di.AppComponent.MerchantComponentInjector() {
                    @Override
                    public void inject(com.melrinia.mobile.presentation.feature.sbp.merchants.details.MerchantViewActivity target) {
                        sbp.merchant.MerchantViewActivityBinder.injectPresenter(target,
                                new merchants.MerchantViewPresenter(new app.documents2.BaseCorpViewModel(), merchantModel));
                    }

                    @Override
                    public void inject(merchant.customers.MerchantCustomersFragment target) {
                        merchant.customers.PresenterInjector.setPresenter(target, new merchant.customers.presenter.MerchantCustomersPresenter(
                                new app.documents2.SbpCustomerSearchImpl(component.thesaurusRepository(), component.documentRightCheckUseCase()),
                                merchantModel, component.contextProvider.get()));
                    }
                };
            }
        }

        // SBP merchants (MerchantListFragment): the client's merchants from the reference lists
        @Override
        public app.di.AppComponent.MerchantListComponentInjector merchantListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new merchant.list.MerchantListPresenter(
                    new app.documents2.ThesaurusSearchRepository(component.thesaurusRepository(), component.systemPropertiesProvider.get()));
        }

        // SBP payment links (PaymentLinkListFragment): the links from the reference lists with the
        // client's rights on them
        @Override
        public app.di.AppComponent.PaymentLinksComponentInjector paymentLinksComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new app.payment.list2.PaymentLinkPresenter(new app.documents2.ThesaurusSearchService(
                    component.thesaurusDependencies(), component.documentRightCheckUseCase(), component.selfTransferCheckUseCase()));
        }

        // SBP QR code details (QrInfoFragment): the QR code it was given, its picture and sharing
        // as a file, and the banks of the fast payment system
        @Override
        public app.di.AppComponent.QrInfoComponentBuilderSetup qrInfoComponentBuilder() {
            return new SbpQrInfoComponentBuilderSetupImpl(applicationComponentImpl);
        }

        private static final class SbpQrInfoComponentBuilderSetupImpl implements app.di.AppComponent.QrInfoComponentBuilderSetup {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.sbp.qr2.ThesaurusSbpQrCodeItemModel qrModel;

            private SbpQrInfoComponentBuilderSetupImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpQrInfoComponentBuilderSetupImpl qrModel(app.sbp.qr2.ThesaurusSbpQrCodeItemModel value) {
                this.qrModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.QrInfoComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(qrModel, app.sbp.qr2.ThesaurusSbpQrCodeItemModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.sbp.qr2.ThesaurusSbpQrCodeItemModel model = qrModel;
                return target -> app.sbp.qr.SbpQrInfoFragmentInjector.injectPresenter(target, new qr.share.SbpQrListPresenter(
                        new app.documents2.QrCodeRepositoryImpl(component.thesaurusRepository(), component.qrPaymentShareUseCase(),
                                component.documentRightCheckUseCase()),
                        new app.documents6.SbpBankLoader(component.thesaurusRepository()), model));
            }
        }

        // SBP QR code or payment link picture (SbpQrCodeViewHostActivity): the document's QR code
        // from the reference lists
        @Override
        public sbp.qr2.SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder sbpQrCodeViewComponentBuilder() {
            return new SbpQrCodeViewComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpQrCodeViewComponentBuilderImpl implements sbp.qr2.SbpQrCodeViewComponent.SbpQrCodeViewComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private qr.QrViewType qrViewType;

            private String docId;

            private SbpQrCodeViewComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpQrCodeViewComponentBuilderImpl setDependency(qr.QrViewType dependency) {
                this.qrViewType = Preconditions.checkNotNull(dependency);
                return this;
            }

            @Override
            public SbpQrCodeViewComponentBuilderImpl setArgument(String qrCodeInfo) {
                this.docId = Preconditions.checkNotNull(qrCodeInfo);
                return this;
            }

            @Override
            public sbp.qr2.SbpQrCodeViewComponent build() {
                Preconditions.checkBuilderRequirement(qrViewType, qr.QrViewType.class);
                Preconditions.checkBuilderRequirement(docId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final qr.QrViewType viewType = qrViewType;
                final String id = docId;
                return target -> app.sbp.qr.SbpQrCodeViewHostActivityInjector.injectPresenter(target, new qr.share.DocumentQrPresenter(
                        new app.documents2.ThesaurusDocumentImpl(component.thesaurusRepository(), component.documentRightCheckUseCase()),
                        id, viewType));
            }
        }

        /**
         * The accounts a transfer may be made from, by the document type: self transfers only
         * between the client's accounts the rights allow.
         */
        private app.documents6.SelfTransferCheckUseCase selfTransferCheckUseCase() {
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get());
            return new app.documents6.SelfTransferCheckUseCase(clientInfo,
                    new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), systemPropertiesProvider.get());
        }

        /**
         * A QR code's picture as a file to share, exported by the bank in the app's language.
         */
        private app.documents6.QrPaymentShareUseCase qrPaymentShareUseCase() {
            return new app.documents6.QrPaymentShareUseCase(exportsRepository(), contextProvider.get(), localeInteractor());
        }

        // SBP QR codes of a merchant (MerchantQrCodesFragment): the merchant's QR codes from the
        // reference lists, their activation, signing, deletion and sharing as files
        @Override
        public app.di.AppComponent.SbpComponentBuilder getSbpComponentBuilder() {
            return new SbpComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpComponentBuilderImpl implements app.di.AppComponent.SbpComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private merchants.Merchant merchantModel;

            private SbpComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpComponentBuilderImpl setMerchant(merchants.Merchant value) {
                this.merchantModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.SbpComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(merchantModel, merchants.Merchant.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final merchants.Merchant merchantModel = this.merchantModel;
                return target -> {
                    ClientInfoLoader clientInfo = component.clientInfoLoader();
                    app.documents2.SbpQrCodeInteractor interactor = new app.documents2.SbpQrCodeInteractor(component.thesaurusRepository(),
                            clientInfo, component.localeInteractor(), component.exportsRepository(),
                            new app.documents6.SoleAccountCheckUseCase(clientInfo), component.documentRightCheckUseCase(),
                            component.sbpCreateAndSignDocument(), component.sbpFingerprintKeyInteractor(),
                            component.selfTransferCheckUseCase(), component.sessionManagerProvider.get());
                    merchant.qrcodes.MerchantQrCodesFragmentKt.setPresenter(target, new app.documents.attachments.QrCodeListPresenter(
                            interactor, merchantModel, component.contextProvider.get()));
                };
            }
        }

        // SBP QR code activation for a purchase (SbpNewPurchaseActivity): the QR code document,
        // its meta and signing
        @Override
        public ng.SbpNewPurchaseComponent.Builder sbpNewPurchaseComponentBuilder() {
            return new SbpNewPurchaseComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpNewPurchaseComponentBuilderImpl implements ng.SbpNewPurchaseComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String purchaseId;

            private SbpNewPurchaseComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpNewPurchaseComponentBuilderImpl withPurchaseId(String value) {
                this.purchaseId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public ng.SbpNewPurchaseComponent build() {
                Preconditions.checkBuilderRequirement(purchaseId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String qrCodeId = purchaseId;
                return target -> {
                    app.documents2.DocumentInteractorImpl interactor = new app.documents2.DocumentInteractorImpl(
                            component.sbpFingerprintKeyInteractor(), component.sbpDocumentDetailsUseCase(),
                            new app.docs.DocMetaUseCase(component.documentsRepositoryProvider.get()), component.sbpRepository(),
                            component.documentRightCheckUseCase(), component.sbpCreateAndSignDocument(), component.sessionManagerProvider.get());
                    target.presenter = new app.qrpay.QrCodePresenter(interactor, component.contextProvider.get(), qrCodeId);
                };
            }
        }

        // SBP QR code (QrInfoFragment2): the QR code it was given, its signing and its picture as
        // a file to share
        @Override
        public app.di.AppComponent.QrInfoComponentBuilder qrInfoComponent() {
            return new SbpQrInfoComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpQrInfoComponentBuilderImpl implements app.di.AppComponent.QrInfoComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.sbp.qr2.ThesaurusSbpQrCodeItemModel model;

            private SbpQrInfoComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpQrInfoComponentBuilderImpl model(app.sbp.qr2.ThesaurusSbpQrCodeItemModel value) {
                this.model = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.QrInfoComponentInjector build() {
                Preconditions.checkBuilderRequirement(model, app.sbp.qr2.ThesaurusSbpQrCodeItemModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.sbp.qr2.ThesaurusSbpQrCodeItemModel qrModel = model;
                return target -> {
                    Context context = component.contextProvider.get();
                    app.documents2.DocumentSignGateway interactor = new app.documents2.DocumentSignGateway(component.sbpFingerprintKeyInteractor(),
                            component.sbpCreateAndSignDocument(), new app.documents6.SoleAccountCheckUseCase(component.clientInfoLoader()),
                            component.qrPaymentShareUseCase(), component.thesaurusRepository(), component.documentRightCheckUseCase(),
                            context.getCacheDir().getPath(), component.sessionManagerProvider.get());
                    app.sbp.qr.SbpQrInfoPresenterInjector.injectThesaurusQrCodePresenter(target,
                            new qr.share.ThesaurusQrCodePresenter(interactor, context, qrModel));
                };
            }
        }

        /**
         * The signing key passwords kept under the fingerprint.
         */
        private FingerprintKeyInteractor sbpFingerprintKeyInteractor() {
            return new FingerprintKeyInteractor(new SignKeyPasswordStore(contextProvider.get()),
                    new PasswordRequestStorage(preferencesProvider.get(), sessionManagerProvider.get()), fingerprintCipherAuth());
        }

        /**
         * A document with its fields, loaded from the bank.
         */
        private app.docs.DocumentDetailsUseCase sbpDocumentDetailsUseCase() {
            return new app.docs.DocumentDetailsUseCase(docsRepositoryProvider.get(), new app.mapper.DocModelMapper());
        }

        /**
         * Creating (or loading) a document and signing it: with a cloud key at the bank, or with the
         * USB token's key over the document's hash.
         */
        private app.signing.CreateAndSignDocument sbpCreateAndSignDocument() {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.documents6.SaveDocumentUseCase save = sbpSaveDocumentUseCase();
            app.signing.SaveAndSignUseCase saveAndSign = new app.signing.SaveAndSignUseCase(save,
                    new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs));
            app.signing.PrepareDocumentToSign prepare = new app.signing.PrepareDocumentToSign(docs, save,
                    new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token)));
            return new app.signing.CreateAndSignDocument(sbpDocumentDetailsUseCase(), new app.docs.DocNewFieldsUseCase(documents),
                    new app.signing.SignDocumentUseCase2(saveAndSign, prepare, signKeyManager(), save,
                            new app.docdelete.DocDeleteUseCase(api)));
        }

        /**
         * Saving a document (new or changed) with its attachments.
         */
        private app.documents6.SaveDocumentUseCase sbpSaveDocumentUseCase() {
            final BankApi api = bankApi();
            return new app.documents6.SaveDocumentUseCase(sbpDocRepository(), new app.documents6.SaveAttachmentsUseCase(
                    new app.signing.SendDocumentWithFiles(docsRepositoryProvider.get()),
                    new app.attachments.DeleteAttachmentUseCase(new app.cache.TaxTaskSource(api))));
        }

        /**
         * The documents as the saving use cases see them: saving, recipients, removing the client
         * comment, the meta of a type (and of its type actions) and the signing transactions.
         */
        private app.component.DocRepository sbpDocRepository() {
            final BankApi api = bankApi();
            final bindings.DocMetaDs meta = new bindings.DocMetaDs() {
                @Override
                public io.reactivex.rxjava3.core.Single<api.response.DocMeta> execute(api.payload.GetDocMetaRequest request) {
                    return api.getDocMeta(request.getDocId());
                }

                @Override
                public io.reactivex.rxjava3.core.Single<api.response.DocMeta> execute(Object request) {
                    if (request instanceof api.payload.TypeActionsRequest) {
                        return api.getDocMeta(((api.payload.TypeActionsRequest) request).getDocType());
                    }
                    // the letter form asks its type's meta by type (DocumentWizardManager.loadSessionOwner)
                    if (request instanceof api.payload.DocTypeRequest) {
                        return api.getDocMeta(((api.payload.DocTypeRequest) request).getDocType());
                    }
                    return execute((api.payload.GetDocMetaRequest) request);
                }

                @Override
                public io.reactivex.rxjava3.core.Single<api.response.DocMeta> fetch(Object request) {
                    return execute(request);
                }
            };
            return new app.component.DocRepository() {
                @Override
                public app.cache.RequestExecutor<api.payload.CreateDocumentRequest, io.reactivex.rxjava3.core.Completable> getCreateDocumentAction() {
                    return request -> api.setDocRecipients(request.getDocType(), request.getDocId(), request.getRecipients().getItems());
                }

                @Override
                public app.cache.RequestExecutor getDocSaveExecutor() {
                    // the bank answers the saved document's id; the save use case reads it from a DocSaveResponse
                    return (app.cache.RequestExecutor<api.payload.DocSaveRequest, io.reactivex.rxjava3.core.Single<api.response.DocSaveResponse>>)
                            request -> api.createDoc(request.getDocType(), request.getBody())
                                    .map(DocSaveResponse::of);
                }

                @Override
                public app.cache.RequestExecutor getDocIdRequestExecutor() {
                    return (app.cache.RequestExecutor<api.payload.DocIdRequest, io.reactivex.rxjava3.core.Completable>)
                            request -> api.removeDocComment(request.getDocType(), request.getDocId());
                }

                @Override
                public bindings.DocMetaDs getMetaSource() {
                    return meta;
                }

                @Override
                public bindings.DocMetaDs getTypeActionsRequest() {
                    return meta;
                }

                @Override
                public bindings.TransactionExecuteDs getTransactionAction() {
                    return request -> api.executeTransaction(request.getBody());
                }
            };
        }

        // SBP B2B transfer by a QR code (CreateB2bTransferFragment in SbpCreateB2bTransferActivity):
        // the transfer document filled from the QR code, its confirmation and signing
        @Override
        public feature.sbp.di.SbpB2bTransferComponent.Builder createB2bTransferComponentBuilder() {
            return new SbpB2bTransferComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class SbpB2bTransferComponentBuilderImpl implements feature.sbp.di.SbpB2bTransferComponent.Builder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String qrId;

            private SbpB2bTransferComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SbpB2bTransferComponentBuilderImpl withDocType(String docType) {
                this.qrId = Preconditions.checkNotNull(docType);
                return this;
            }

            @Override
            public feature.sbp.di.SbpB2bTransferComponent build() {
                Preconditions.checkBuilderRequirement(qrId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String qrCodeId = qrId;
                return target -> {
                    Context context = component.contextProvider.get();
                    ClientInfoLoader clientInfo = component.clientInfoLoader();
                    app.datasource.SbpRepositoryImpl sbp = component.sbpRepository();
                    target.presenter = new app.sbp.b2b.SbpB2bTransferPresenter(component.sbpDocumentManager(context), qrCodeId,
                            new feature.payment.document.PaymentDocumentMapper(),
                            feature.sbp.di.SbpModuleProvideFactory.provideSbpService(new feature.sbp.di.SbpModule(), sbp),
                            new app.payment.enrich.PayerInfoEnricher(clientInfo), context);
                };
            }
        }

        /**
         * The SBP documents (B2B transfers by QR code): filling them from the QR code and the
         * reference lists, saving, confirming and signing them.
         */
        private app.documents2.SbpDocumentManager sbpDocumentManager(Context context) {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.docsign2.SignUseCase sign = new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                    new app.docsign2.SignStatusUseCase(docs, new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token))),
                    signKeyManager());
            return new app.documents2.SbpDocumentManager(thesaurusRepository(), sbpRepository(), systemPropertiesProvider.get(),
                    new app.docs.recall.CreateDocumentUseCase(docs, sessionManagerProvider.get()), sbpDocumentDetailsUseCase(),
                    sbpFingerprintKeyInteractor(), documentRightCheckUseCase(), clientInfoLoader(), new app.docs.DocNewFieldsUseCase(documents),
                    documents, sbpSaveDocumentUseCase(), sign, new app.docdelete.DocDeleteUseCase(api),
                    new app.documents6.ConfirmDocumentChecker(confirmations, new app.documents6.ConfirmDocumentUseCase(confirmations),
                            new app.documents6.ConfirmationListUseCase(confirmations)),
                    new DfpDataUseCase(new device.info.DeviceInfo(context)));
        }
    

        // ---- notifications and the messenger ----

        // Notifications list (NotificationsListFragment): the client's push messages, page by page,
        // filtered by the client's organisations
        @Override
        public app.di.AppComponent.NotificationsComponentInjector notificationsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> notification.binder.NotificationListBinder.setPresenter(target, new app.notifications.NotificationsPresenter(
                    new app.documents2.PushInfoService(component.clientRepositoryProvider.get(), component.pushRepository()),
                    new storage.UserStorage(component.contextProvider.get())));
        }

        // Notification settings (NotificationSettingsActivity): the custom contact channel, offered
        // with the online store's name in the app's language
        @Override
        public app.di.AppComponent.NotificationSettingsComponentInjector notificationSettingsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                SystemProperties properties = component.systemPropertiesProvider.get();
                notification.settings.NotificationSettingsInjector.setPresenter(target, new instruction.list.InstructionListPresenter(
                        new app.documents2.LocaleNameProvider(properties,
                                new app.documents6.OnlineStoreNameUseCase(properties, component.localeInteractor()))));
            };
        }

        /**
         * The messenger's notifications: loaded from the messenger, kept in the notifications
         * database (the same database the messenger client stores pushed ones in).
         */
        private final Provider<data.notification2.NotificationsRepositoryImpl> messengerNotificationsProvider = DoubleCheck.provider(() -> {
            remote.ApiCreator apiCreator = messengerApiCreatorProvider.get();
            notification.api.NotificationApiClient notificationApi = new notification.api.NotificationApiClient(apiCreator,
                    apiCreator.getConfig(), apiCreator.create(remote.NotificationApiService.class), new security.SslPinner(messengerPins()));
            com.melrinia.mobile.lanletia.db.internal.NotificationDb db = notificationDb();
            return new data.notification2.NotificationsRepositoryImpl(new network.NotificationsNetworkDataSource(notificationApi),
                    new database.NotificationsDbDataSource(db), db.getNotificationDao(), new logging.FileLogger("Lanletia"));
        });

        // Messenger feedback request (ConfirmDalmeRioActivity): the notification, its sender and
        // the messenger client that answers it
        @Override
        public app.notification2.ConfirmNotificationInjector confirmNotificationComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> notification2.ConfirmDalmeRioInjector.injectPresenter(target,
                    app.notification.lanletia.NotificationPresenterFactory.newInstance(component.messengerNotificationsProvider.get(),
                            component.messengerSendersProvider.get(), component.vestochkaSdkProvider.get()));
        }

        // Complaint about a messenger notification (ComplainNotificationFragment): the messenger
        // client sends it
        @Override
        public app.di.AppComponent.ComplainNotificationComponentInjector complainNotificationComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> feature.complain.ComplainNotificationInjector.injectSdk(target, component.vestochkaSdkProvider.get());
        }

        // Messenger notification entry (OpenApplicationVskActivity): routes by the session
        @Override
        public app.notification2.OpenApplicationInjector openApplicationVskComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.sessionManager = component.sessionManagerProvider.get();
        }

        // Notifications permission (EnableNotificationsFragment): the consent kept in the
        // preferences, asked through the screen's RxPermissions
        @Override
        public EnableNotificationsComponentBuilder enableNotificationsComponentBuilder() {
            return new EnableNotificationsComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class EnableNotificationsComponentBuilderImpl implements EnableNotificationsComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private com.tbruyelle.rxpermissions3.RxPermissions rxPermissions;

            private EnableNotificationsComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public EnableNotificationsComponentBuilderImpl rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value) {
                this.rxPermissions = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public EnableNotificationsComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(rxPermissions, com.tbruyelle.rxpermissions3.RxPermissions.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final com.tbruyelle.rxpermissions3.RxPermissions permissions = rxPermissions;
                return target -> {
                    notification.enable.EnableInjector.injectPresenter(target, new app.notifications2.NotificationsPresenter(
                            new app.documents2.NotificationsPermissionImpl(
                                    app.security3.ConsentStateFactory.newInstance(component.preferencesProvider.get()))));
                    notification.enable.EnableInjector.injectCallbacks(target, permissions);
                };
            }
        }

        // The messenger key's registration (GenerateKeyService): the push token and the bank's
        // confirmation-app registration
        @Override
        public GenerateKeyServiceComponentInjector generateKeyServiceComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.injection.GenerateKeyServiceInjector.injectFirebaseTokenProvider(target, push.notification.TokenFetcherProvider.create());
                app.injection.GenerateKeyServiceInjector.injectVskInteractor(target, component.vskKeyRepository());
            };
        }
    

        /**
         * The tax settings, the tax and insurance offices and the tax calendar's event tasks over
         * the bank API.
         */
        private app.component.ServiceGroup10 taxRepository() {
            final BankApi api = bankApi();
            return new app.component.ServiceGroup10() {
                @Override
                public app.api.bindings.VelviNexDs getProvider1() {
                    return request -> api.getVelviNex();
                }

                @Override
                public app.api.bindings.TaxOfficeDs getProvider5() {
                    return request -> api.getTaxOffice();
                }

                @Override
                public app.api.bindings.InsuranceOfficeDs getProvider8() {
                    return request -> api.getInsuranceOffice();
                }

                // An event's task with its payment and penalty documents (what the calendar's
                // event screen and the notifications read as the event).
                @Override
                public app.cache.RequestExecutor<api.payload.JalneVelEventRequest, io.reactivex.rxjava3.core.Single<Object>> getProvider10() {
                    return request -> api.getTaxEventTask(request.getId()).map(task -> (Object) task);
                }

                @Override
                public app.api.bindings.VelviNexSaveDs getProvider11() {
                    return request -> api.setVelviNex(request.getSettings());
                }
            };
        }

        // The client's notifications (ClientNotificationsActivity): the bank's notices and the tax
        // calendar's events; a read or removed notice tells the products tab's badge (the same
        // relay its presenter listens to)
        @Override
        public app.di.AppComponent.ClientNotificationsComponentInjector clientNotificationsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                Context context = component.contextProvider.get();
                SystemProperties properties = component.systemPropertiesProvider.get();
                app.documents.DocumentRightCheckUseCase rights = component.documentRightCheckUseCase();
                app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get());
                payment.routing.TransferTypeResolver transferTypes = new payment.routing.TransferTypeResolver(
                        new app.documents6.ChargeListUseCase(component.chargeRepository()),
                        new app.talrivel.TalriVelUseCase(component.thesaurusRepository()),
                        new app.docs.DocumentDetailsUseCase(component.docsRepositoryProvider.get(), new app.mapper.DocModelMapper()),
                        component.clientInfoLoader());
                app.documents.DocumentAccessUseCase accountRights = new app.documents.DocumentAccessUseCase(
                        app.documents6.ProviderFactory2.newInstance(clientInfo,
                                new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties),
                        rights);
                app.notification.binding.NotificationsBinder.bindPresenter(target, new notifications.NotificationsPresenter(
                        new app.documents2.NotificationsCalendarRepositoryImpl(component.productsNotificationsRepository(),
                                component.taxRepository(), rights),
                        new interactors.TaxInteractor(new app.documents2.PaymentDocumentWizard(component.taxCalendarRepository(), rights,
                                component.clientInfoLoader(), transferTypes, properties, accountRights)),
                        context, component.clientNotificationsChangeRelayProvider.get()));
            };
        }
    

        /**
         * The notification channels of one kind (SMS, the messenger): their settings documents
         * loaded with the client's rights on them, and channels added, changed and removed by
         * documents signed with the client's key.
         */
        private app.documents6.ChannelSettingsUseCase2 channelSettingsLoader() {
            return new app.documents6.ChannelSettingsUseCase2(documentsRepositoryProvider.get(), systemPropertiesProvider.get(),
                    documentRightCheckUseCase(), new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get()));
        }

        private app.auth.usecase.CheckFingerSignKeyUseCase checkFingerSignKeyUseCase() {
            return new app.auth.usecase.CheckFingerSignKeyUseCase(app.security3.SignKeyPasswordStoreFactory.newInstance(contextProvider.get()),
                    new PasswordRequestStorage(preferencesProvider.get(), sessionManagerProvider.get()));
        }

        // SMS notifications tab (NotificationSettingsSmsFragment): the client's SMS channels
        @Override
        public app.di.AppComponent.SmsSubcomponentInjector smsSubcomponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.signing.SignTransactionUseCase signing = component.signTransactionUseCase();
                app.documents6.ChannelSettingsUseCase2 settings = component.channelSettingsLoader();
                app.notifications.sms.NotificationSettingsSmsInjector.setPresenter(target, new app.sms.SmsPresenter(
                        component.contextProvider.get(), new app.documents2.SmsChannelsInteractor(component.checkFingerSignKeyUseCase(),
                                component.documentRightCheckUseCase(), new app.documents6.DocumentSigningAction(signing),
                                new app.documents6.DeleteChannelSettings(signing, settings), new app.documents6.ChannelSettingsUseCase(signing),
                                settings)));
            };
        }

        // Messenger notifications tab (ui.notification.settings.NotificationSettingsFragment): the
        // client's messenger channels
        @Override
        public app.di.AppComponent.MessengerChannelComponentInjector messengerChannelComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.signing.SignTransactionUseCase signing = component.signTransactionUseCase();
                app.documents6.ChannelSettingsUseCase2 settings = component.channelSettingsLoader();
                target.presenter = new app.phone.verify.PhonePresenter(component.contextProvider.get(),
                        new app.documents2.LanletiaChannelsInteractor(component.checkFingerSignKeyUseCase(),
                                component.documentRightCheckUseCase(), new app.documents6.DocumentSigningAction(signing),
                                new app.documents6.DeleteChannelSettings(signing, settings), new app.documents6.ChannelSettingsUseCase(signing),
                                settings));
            };
        }

        // ---- payments, the document view and the operations feed ----

        /**
         * A document as the document screens show it: the bank's document read by id and mapped
         * into the document model.
         */
        private app.docs.DocumentDetailsUseCase documentDetailsUseCase() {
            return new app.docs.DocumentDetailsUseCase(docsRepositoryProvider.get(), new app.mapper.DocModelMapper());
        }

        /**
         * The print forms of documents and document lists, over the bank's export calls.
         */
        private app.docs2.ExportDocsListRepositoryImpl exportDocsListRepository() {
            return new app.docs2.ExportDocsListRepositoryImpl(exportsRepository());
        }

        // Payment result (PaymentTotalActivity): the document sent, its print form and the
        // e-mail channel
        @Override
        public app.di.AppComponent.PaymentTotalBuilder paymentTotalBuilder() {
            return new PaymentTotalBuilderImpl(applicationComponentImpl);
        }

        private static final class PaymentTotalBuilderImpl implements app.di.AppComponent.PaymentTotalBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String paymentId;

            private String docType;

            private PaymentTotalBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PaymentTotalBuilderImpl paymentId(String value) {
                this.paymentId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PaymentTotalBuilderImpl docType(String value) {
                this.docType = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.PaymentTotalBuilderInjector build() {
                Preconditions.checkBuilderRequirement(paymentId, String.class);
                Preconditions.checkBuilderRequirement(docType, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String id = paymentId;
                final String type = docType;
                return target -> {
                    app.payment.result.PaymentTotalInjector.injectPresenter(target, new app.wizard.DocumentWizardPresenter(
                            new app.documents2.PaymentDocumentsInteractor(new app.documents6.PrintDocumentUseCase2(component.contextProvider.get(),
                                    component.exportDocsListRepository(), component.localeInteractor()),
                                    component.emailChannelChecker(), component.transferTypeResolver(), component.systemPropertiesProvider.get()),
                            id, type));
                    app.payment.result.PaymentTotalInjector.injectRxPermissions(target, new RxPermissions(target));
                };
            }
        }

        // Payment templates (TemplateListFragment): the client's templates, their comments and
        // removal; inEditMode opens the list for editing
        @Override
        public app.di.AppComponent.TemplateListComponentBuilder templateListComponent() {
            return new TemplateListComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class TemplateListComponentBuilderImpl implements app.di.AppComponent.TemplateListComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Boolean inEditMode;

            private TemplateListComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public TemplateListComponentBuilderImpl inEditMode(boolean value) {
                this.inEditMode = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.TemplateListComponentInjector build() {
                Preconditions.checkBuilderRequirement(inEditMode, Boolean.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final boolean editMode = inEditMode;
                return target -> target.presenter = new app.payment.accounts.TemplatePresenter(component.templateInteractor(), editMode);
            }
        }

        private app.documents2.TemplateInteractor templateInteractor() {
            BankApi api = bankApi();
            return new app.documents2.TemplateInteractor(new app.docs.ClientCommentsUseCase(docsRepositoryProvider.get()),
                    transferTypeResolver(), new app.docdelete.DocDeleteUseCase(api), new comments.Document(api), systemPropertiesProvider.get(),
                    documentRightCheckUseCase(), clientInfoLoader());
        }

        /**
         * Signing a document that is saved first: with a cloud key at the bank, or with the USB
         * token's key over the document's hash. The signing keys (signKeyManager) and the saving
         * of documents with their files (sbpSaveDocumentUseCase) are the document signing
         * blocks' ones.
         */
        private app.signing.SignDocumentUseCase2 signDocumentUseCase2() {
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.documents6.SaveDocumentUseCase save = sbpSaveDocumentUseCase();
            return new app.signing.SignDocumentUseCase2(
                    new app.signing.SaveAndSignUseCase(save, new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs)),
                    new app.signing.PrepareDocumentToSign(docs, save, docSignDataUseCase()), signKeyManager(), save,
                    new app.docdelete.DocDeleteUseCase(bankApi()));
        }

        /** The data a USB token signs: the documents' hashes, signed by the token. */
        private app.docsign2.DocSignDataUseCase docSignDataUseCase() {
            return new app.docsign2.DocSignDataUseCase(documentsRepositoryProvider.get(),
                    new app.docsign2.DocHashSignUseCase(com.melrinia.mobile.bravizo.Bravizo.getInstance()));
        }

        /**
         * The documents of the document screens: reading, printing, signing, confirming, sending
         * by e-mail and removing them; the operations behind them and their print forms; the SBP
         * transactions; the counterparty checks of the payment fields.
         */
        private app.documents2.DocumentRepository documentRepository() {
            final BankApi api = bankApi();
            Context context = contextProvider.get();
            SystemProperties properties = systemPropertiesProvider.get();
            String cacheDir = cacheDirPath();
            app.docs2.ExportDocsListRepositoryImpl printForms = exportDocsListRepository();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get());
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            app.component.IndicatorRepositoryImpl indicators = indicatorRepository();
            app.remote.CachedDataSource previousWorkDay = new app.remote.CachedDataSource(api, new MemoryCache<>());
            sessionCaches.add(previousWorkDay);
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            return new app.documents2.DocumentRepository(sessionManagerProvider.get(), printForms, clientInfoLoader(),
                    fingerprintKeyInteractor(), new app.docdelete.DocDeleteUseCase(api), documentDetailsUseCase(),
                    app.datasource.DateTimeDataSourcesFactory.newInstance(app.remote.ServerTimeProviderFactory.newInstance(api),
                            app.remote.ApiServiceFactory1.newInstance(api), previousWorkDay),
                    indicators, new app.mapper4.ReferenceMapper(),
                    new app.documents6.OperationPdfLoader(printForms, operationsRepository(), clientInfo, cacheDir, context, localeInteractor()),
                    new app.documents6.PrintedFileLoader(printForms, cacheDir, context, localeInteractor()),
                    confirmations, emailChannelChecker(), transferTypeResolver(), properties, thesaurusRepository(), rights,
                    signDocumentUseCase2(),
                    new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                            new app.docsign2.SignStatusUseCase(docs, docSignDataUseCase()), signKeyManager()),
                    sbpRepository(),
                    new app.documents6.ConfirmDocumentChecker(confirmations, new app.documents6.ConfirmDocumentUseCase(confirmations),
                            new app.documents6.ConfirmationListUseCase(confirmations)),
                    new app.documents6.PrintByOperationUseCase(new app.docs2.ExportSbpRepositoryImpl(exportsRepository()), cacheDir, context,
                            localeInteractor()),
                    new app.documents6.PdfFileDownloadUseCase(new app.docs2.ExportSbpStatementRepositoryImpl(exportsRepository()), cacheDir,
                            context, localeInteractor()),
                    new app.documents6.IndicatorLicenseUseCase(indicators, properties),
                    new app.docs.GetOperationDataUseCase(operationsRepository(), clientInfoLoader()),
                    new app.docs.OperationDocsUseCase(documentsRepositoryProvider.get(), transferTypeResolver(),
                            new app.docs.GetOperationDataUseCase(operationsRepository(), clientInfoLoader())),
                    sbpSaveDocumentUseCase(), new app.documents6.DfpDataUseCase(new device.info.DeviceInfo(context)),
                    new app.documents.DocumentAccessUseCase(app.documents6.ProviderFactory2.newInstance(clientInfo,
                            new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties), rights),
                    (app.api.bindings.CreateContractorBinding) request -> api.createContractorFromDocument(request.getDocId()));
        }

        // Document view (DocumentViewActivity): a document by id, or the document behind an event
        // of the feed (eventType)
        @Override
        public app.di.AppComponent.DocumentViewComponentBuilderSetup documentViewComponentBuilder() {
            return new DocumentViewComponentBuilderSetupImpl(applicationComponentImpl);
        }

        private static final class DocumentViewComponentBuilderSetupImpl implements app.di.AppComponent.DocumentViewComponentBuilderSetup {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String docId;

            private app.model.enums.PaymentRequest eventType;

            private Boolean navigateHome;

            private DocumentViewComponentBuilderSetupImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public DocumentViewComponentBuilderSetupImpl docId(String value) {
                this.docId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentViewComponentBuilderSetupImpl eventType(app.model.enums.PaymentRequest value) {
                this.eventType = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public DocumentViewComponentBuilderSetupImpl navigateHome(boolean value) {
                this.navigateHome = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.DocumentViewComponentBuilderInjector build() {
                Preconditions.checkBuilderRequirement(docId, String.class);
                Preconditions.checkBuilderRequirement(eventType, app.model.enums.PaymentRequest.class);
                Preconditions.checkBuilderRequirement(navigateHome, Boolean.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String id = docId;
                final app.model.enums.PaymentRequest type = eventType;
                // navigateHome is the screen's own choice after closing; the presenter doesn't use it.
                return target -> target.presenter = new app.documents4.DocumentPresenter(component.documentRepository(), id, type);
            }
        }

        // Payment view with the counterparty check (PaymentViewFragment)
        @Override
        public app.di.AppComponent.PaymentViewBuilder paymentViewBuilder() {
            return new PaymentViewBuilderImpl(applicationComponentImpl);
        }

        private static final class PaymentViewBuilderImpl implements app.di.AppComponent.PaymentViewBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.params.DocumentViewAddParams actionParams;

            private app.document.model.DocModel docModel;

            private PaymentViewBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public PaymentViewBuilderImpl actionParams(app.document.params.DocumentViewAddParams value) {
                this.actionParams = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public PaymentViewBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.PaymentViewBuilderInjector build() {
                Preconditions.checkBuilderRequirement(actionParams, app.document.params.DocumentViewAddParams.class);
                Preconditions.checkBuilderRequirement(docModel, app.document.model.DocModel.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.document.model.DocModel doc = docModel;
                final app.document.params.DocumentViewAddParams params = actionParams;
                return target -> app.payment.view.PaymentViewPresenterInjector.injectPresenter(target,
                        new app.counterparty.CounterpartyCheckPresenter(component.documentRepository(), doc, params));
            }
        }

        // Self transfer document view (SelfTransferFragment)
        @Override
        public app.di.AppComponent.SelfTransferBuilder selfTransferBuilder() {
            return new SelfTransferBuilderImpl(applicationComponentImpl);
        }

        private static final class SelfTransferBuilderImpl implements app.di.AppComponent.SelfTransferBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private app.document.model.DocModel docModel;

            private app.document.params.DocumentViewAddParams params;

            private SelfTransferBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public SelfTransferBuilderImpl docModel(app.document.model.DocModel value) {
                this.docModel = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public SelfTransferBuilderImpl params(app.document.params.DocumentViewAddParams value) {
                this.params = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.SelfTransferBuilderInjector build() {
                Preconditions.checkBuilderRequirement(docModel, app.document.model.DocModel.class);
                Preconditions.checkBuilderRequirement(params, app.document.params.DocumentViewAddParams.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final app.document.model.DocModel doc = docModel;
                // The presenter shows the document; the screen's actions come from params.
                return target -> app.transfer.self.PresenterInjector.injectPresenter(target,
                        new brilarel.DocumentPresenter(component.documentRepository(), doc));
            }
        }

        // Operation details (OperationDetailActivity): an operation of an account's statement or
        // an SBP operation, with its print form
        @Override
        public app.di.AppComponent.OperationDetailComponentBuilder operationDetailComponent() {
            return new OperationDetailComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class OperationDetailComponentBuilderImpl implements app.di.AppComponent.OperationDetailComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String accountId;

            private String documentId;

            private app.model.enums.PaymentRequest eventType;

            private java.util.Date operationDate;

            private OperationDetailComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // The account may be null: an SBP operation is read by its id alone.
            @Override
            public OperationDetailComponentBuilderImpl accountId(String value) {
                this.accountId = value;
                return this;
            }

            @Override
            public OperationDetailComponentBuilderImpl documentId(String value) {
                this.documentId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public OperationDetailComponentBuilderImpl eventType(app.model.enums.PaymentRequest value) {
                this.eventType = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public OperationDetailComponentBuilderImpl operationDate(java.util.Date value) {
                this.operationDate = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.OperationDetailComponentInjector build() {
                Preconditions.checkBuilderRequirement(documentId, String.class);
                Preconditions.checkBuilderRequirement(eventType, app.model.enums.PaymentRequest.class);
                Preconditions.checkBuilderRequirement(operationDate, java.util.Date.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String id = documentId;
                final String account = accountId;
                final app.model.enums.PaymentRequest type = eventType;
                final java.util.Date date = operationDate;
                return target -> target.presenter = new presentation.operationdetail.sbp.SbpOperationDetailPresenter(
                        component.documentRepository(), component.cacheDirPath(), id, account, type, date);
            }
        }

        // Return (recall) of a payment (ReturnPaymentDialog): a recall document for the payment,
        // saved and signed
        @Override
        public app.di.AppComponent.ReturnPaymentDialogComponentBuilder returnPaymentDialogComponent() {
            return new ReturnPaymentDialogComponentBuilderImpl(applicationComponentImpl);
        }

        private static final class ReturnPaymentDialogComponentBuilderImpl implements app.di.AppComponent.ReturnPaymentDialogComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private String docId;

            private ReturnPaymentDialogComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public ReturnPaymentDialogComponentBuilderImpl docId(String value) {
                this.docId = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public app.di.AppComponent.ReturnPaymentDialogComponentInjector build() {
                Preconditions.checkBuilderRequirement(docId, String.class);
                final ApplicationComponentImpl component = applicationComponentImpl;
                final String id = docId;
                return target -> app.returnpayment.ReturnPaymentDialogBinder.bindPresenter(target,
                        new app.sign.RecallPresenter(component.returnPaymentRepository(), id));
            }
        }

        private app.docs2.ReturnPaymentRepositoryImpl returnPaymentRepository() {
            return new app.docs2.ReturnPaymentRepositoryImpl(fingerprintKeyInteractor(), documentRightCheckUseCase(),
                    new app.docs.recall.RecallDocUseCase(documentDetailsUseCase(), new app.docs.DocNewFieldsUseCase(documentsRepositoryProvider.get()),
                            clientInfoLoader(), sbpSaveDocumentUseCase(), signDocumentUseCase2()),
                    sessionManagerProvider.get());
        }

        /** The signing key passwords kept under the fingerprint. */
        private FingerprintKeyInteractor fingerprintKeyInteractor() {
            return new FingerprintKeyInteractor(new SignKeyPasswordStore(contextProvider.get()),
                    new PasswordRequestStorage(preferencesProvider.get(), sessionManagerProvider.get()), fingerprintCipherAuth());
        }

        // Credit tranche document (WeldaVoActivity): a new tranche of a credit line, or a
        // tranche document by id to edit or copy
        @Override
        public app.di.AppComponent.WeldaVoBuilder weldaVoBuilder() {
            return new WeldaVoBuilderImpl(applicationComponentImpl);
        }

        private static final class WeldaVoBuilderImpl implements app.di.AppComponent.WeldaVoBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private Long creditLineId;

            private String docId;

            private app.document.model.EditMode editMode;

            private WeldaVoBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            // Every argument may be null: the screen is opened for a credit line or for a document.
            @Override
            public WeldaVoBuilderImpl creditLineId(Long value) {
                this.creditLineId = value;
                return this;
            }

            @Override
            public WeldaVoBuilderImpl docId(String value) {
                this.docId = value;
                return this;
            }

            @Override
            public WeldaVoBuilderImpl editMode(app.document.model.EditMode value) {
                this.editMode = value;
                return this;
            }

            @Override
            public app.di.AppComponent.WeldaVoBuilderInjector build() {
                final ApplicationComponentImpl component = applicationComponentImpl;
                final Long lineId = creditLineId;
                final String id = docId;
                final app.document.model.EditMode mode = editMode;
                return target -> {
                    target.presenter = new app.screen2.CreditPaymentPresenter(component.weldaVoRepository(),
                            component.contextProvider.get(), lineId, id, mode);
                    // the account field's list and the term fields the form binds
                    target.accountViewProcessor = new app.payment.fields.AccountFieldController(component.clientInfoLoader());
                    target.trancheTermValidateViewProcessor = new app.payment.fields.TermFieldsController(
                            component.systemPropertiesProvider.get(), component.contextProvider.get());
                };
            }
        }

        private app.documents2.WeldaVoRepositoryImpl weldaVoRepository() {
            SystemProperties properties = systemPropertiesProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            return new app.documents2.WeldaVoRepositoryImpl(new app.documents6.WeldaVoDocumentUseCase(properties,
                    new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get()), new app.docs.DocNewFieldsUseCase(documents)),
                    creditApiRepository(), new app.docs.recall.CreateDocumentUseCase(docsRepositoryProvider.get(), sessionManagerProvider.get()),
                    signDocumentUseCase2(), clientInfoLoader(), properties, documentDetailsUseCase(), sessionManagerProvider.get(),
                    fingerprintKeyInteractor(), documentRightCheckUseCase(), new app.docs.DocMetaUseCase(documents), sbpSaveDocumentUseCase(),
                    thesaurusRepository());
        }

        // ---- step manager (certificate order, key, password steps) and the tax calendar ----

        /**
         * The tax calendar's task lists, a task's completion and removal, the tax settings and
         * office, whether paying from the calendar is available, and the actual and overdue tasks'
         * counts over the bank API.
         */
        private component.CalendarRepository taxCalendarRepository() {
            final BankApi api = bankApi();
            final app.api.bindings.JalneVelCompleteTaskDs completeTask = new app.remote.CompletableRemover(api);
            final app.api.bindings.JalneVelIsAvailableDs available = new app.remote.ApiFlagForwarder(api);
            final app.api.bindings.JalneVelActualTasksCountDs actualCount = taxActualTasksCountProvider.get();
            final app.api.bindings.JalneVelOverdueTasksCountDs overdueCount = taxOverdueTasksCountProvider.get();
            return new component.CalendarRepository() {
                @Override
                public app.api.bindings.VelviNexDs getVelviNexProvider() {
                    return request -> api.getVelviNex();
                }

                @Override
                public app.api.bindings.TaxOfficeDs getTaxOfficeProvider() {
                    return request -> api.getTaxOffice();
                }

                @Override
                public app.cache.RequestExecutor<payload.TaskListRequest, io.reactivex.rxjava3.core.Observable<List<api.response.TaxTaskItem>>> getTaskListProvider() {
                    return request -> api.getDalveBex(request.getCategory().name(), request.getSearchQuery(), request.getDateFrom(),
                            request.getDateTo());
                }

                @Override
                public app.cache.RequestExecutor<payload.RemoveTaskRequest, io.reactivex.rxjava3.core.Completable> getRemoveTaskProvider() {
                    // the completed task's restore button (JalneVelPresenter.onRestoreButtonClick) sends it
                    return request -> api.restoreJalneVelTask(request.getTaskId());
                }

                @Override
                public app.api.bindings.JalneVelCompleteTaskDs getCompleteTaskProvider() {
                    return completeTask;
                }

                @Override
                public app.api.bindings.JalneVelIsAvailableDs getPaymentsEnabledProvider() {
                    return available;
                }

                @Override
                public app.api.bindings.JalneVelActualTasksCountDs getDraftProvider() {
                    return actualCount;
                }

                @Override
                public app.api.bindings.JalneVelOverdueTasksCountDs getCacheProvider() {
                    return overdueCount;
                }
            };
        }

        /**
         * The counts of the tax calendar's actual and overdue tasks (the tabs' titles), one each for
         * the app's life.
         */
        private final Provider<app.remote.CountingSessionSource> taxActualTasksCountProvider =
                DoubleCheck.provider(() -> new app.remote.CountingSessionSource(bankApi()));

        private final Provider<app.remote.OverdueCountRepository> taxOverdueTasksCountProvider =
                DoubleCheck.provider(() -> new app.remote.OverdueCountRepository(bankApi()));

        /**
         * A tax calendar task changed (paid, completed, removed): the calendar's lists reload. One
         * for the app's life.
         */
        private final Provider<app.events5.EventRelay<app.jalnevel.ui.Document>> jalneVelChangeRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<app.jalnevel.ui.Document>() {
                });

        /**
         * The recipient last paid to changed: the recipient choice reloads. One for the app's life.
         */
        private final Provider<app.events5.EventRelay<notification.RecipientNotification>> lastRecipientUpdateRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<notification.RecipientNotification>() {
                });

        /**
         * The tax calendar's interactor: tasks and their payments with the client's rights on them.
         */
        private app.documents2.PaymentDocumentWizard paymentDocumentWizard() {
            SystemProperties properties = systemPropertiesProvider.get();
            app.documents.DocumentRightCheckUseCase rights = documentRightCheckUseCase();
            app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get());
            app.documents.DocumentAccessUseCase accountRights = new app.documents.DocumentAccessUseCase(
                    app.documents6.ProviderFactory2.newInstance(clientInfo,
                            new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties),
                    rights);
            return new app.documents2.PaymentDocumentWizard(taxCalendarRepository(), rights, clientInfoLoader(), transferTypeResolver(),
                    properties, accountRights);
        }

        // Tax calendar's task list of one tab (dalvebex.DalveBexFragment)
        @Override
        public DalveBexBuilder dalveBexBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new DalveBexBuilder() {
                private status.ItemStatus tab;

                @Override
                public DalveBexBuilder tab(status.ItemStatus value) {
                    this.tab = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public DalveBexBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(tab, status.ItemStatus.class);
                    final status.ItemStatus itemStatus = tab;
                    return target -> target.presenter = new app.jalnevel.ui.JalneVelPresenter(itemStatus,
                            component.jalneVelChangeRelayProvider.get(), component.paymentDocumentWizard());
                }
            };
        }

        /**
         * The server's date and time and its previous working day (cached until the session's
         * caches are cleared), as the password rules take them.
         */
        private app.datasource.DateTimeDataSources dateTimeDataSources() {
            BankApi api = bankApi();
            app.remote.CachedDataSource previousWorkDay = new app.remote.CachedDataSource(api, new MemoryCache<>());
            sessionCaches.add(previousWorkDay);
            return app.datasource.DateTimeDataSourcesFactory.newInstance(app.remote.ServerTimeProviderFactory.newInstance(api),
                    app.remote.ApiServiceFactory1.newInstance(api), previousWorkDay);
        }

        /**
         * The cloud key sources the certificate order uses: the keys not yet confirmed, their
         * confirmation, password and removal, and a new key's order.
         */
        private app.datasource.CloudKeyDependencies cloudKeyDependencies() {
            final BankApi api = bankApi();
            app.api.bindings.IndicatorCheckModel removeNotConfirmedDs = request -> api.removeCloudKeyNotConfirmed(request.getKeyId());
            return new app.datasource.CloudKeyDependencies(app.cache.CategoryListSourceFactory.wrap(api),
                    new app.remote.PhoneRepository(api), new app.remote.LoginService(api), removeNotConfirmedDs,
                    app.remote.FileInfoHandlerFactory.newInstance(api));
        }

        // The step manager (StepManagerActivity) of one flow and its steps: the certificate order
        // (agreement, key details, owner's passport) and the password change
        @Override
        public PaymentComponentBuilder paymentComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new PaymentComponentBuilder() {
                private app.steps.StepFlow flow;

                private common.result.ErrorState param;

                @Override
                public PaymentComponentBuilder withDependencies(app.steps.StepFlow value) {
                    this.flow = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public PaymentComponentBuilder withModule(common.result.ErrorState value) {
                    this.param = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.stepmanager.PaymentComponent build() {
                    Preconditions.checkBuilderRequirement(flow, app.steps.StepFlow.class);
                    Preconditions.checkBuilderRequirement(param, common.result.ErrorState.class);
                    return component.new PaymentComponentImpl(flow, param);
                }
            };
        }

        /**
         * One step flow's component: the step manager's model service and the steps' password and
         * form rules, shared by the flow's screens.
         */
        private final class PaymentComponentImpl implements app.stepmanager.PaymentComponent {
            private final app.steps.StepFlow flow;

            private final common.result.ErrorState param;

            private final Provider<app.api2.ExchangeService> exchangeServiceProvider;

            private final Provider<app.api2.ShareApi> shareApiProvider;

            PaymentComponentImpl(app.steps.StepFlow flow, common.result.ErrorState param) {
                this.flow = flow;
                this.param = param;
                this.exchangeServiceProvider = DoubleCheck.provider(() -> new app.documents2.CertificateOrderEffectHandler(
                        employeeRepository(), cloudKeyDependencies(), thesaurusDependencies()));
                this.shareApiProvider = DoubleCheck.provider(() -> new app.documents2.SecuritySettingsRepository(
                        systemPropertiesProvider.get(), clientInfoLoader(), passwordValidator(), dateTimeDataSources()));
            }

            @Override
            public app.stepmanager.StepManagerInjector.StepManagerInjectorFactory stepManagerInjectorFactory() {
                return () -> activity -> activity.presenter = new app.payments.stepmanager.StepManagerPresenter(
                        exchangeServiceProvider.get(), param, flow);
            }

            @Override
            public app.payment.listener.ResultConsumer.Provider resultConsumerProvider() {
                return () -> fragment -> fragment.presenter = new app.password.LoginStepPresenter(shareApiProvider.get(),
                        contextProvider.get(), flow);
            }

            @Override
            public item.callback.ItemCallback.ItemCallbackBuilder itemCallbackBuilder() {
                return () -> fragment -> fragment.presenter = new passwordchange.ChangePasswordPresenter(shareApiProvider.get(),
                        contextProvider.get(), flow);
            }

            @Override
            public app.payment.listener.DocumentConsumer.Provider documentConsumerProvider() {
                return () -> fragment -> fragment.presenter = new app.password.PasswordSetupPresenter(shareApiProvider.get(),
                        contextProvider.get(), flow);
            }

            @Override
            public app.payment.listener.GroupConsumer.Provider groupConsumerProvider() {
                return () -> fragment -> fragment.presenter = new app.password.PassportFormPresenter(shareApiProvider.get(),
                        contextProvider.get(), flow);
            }
        }

        // Signing key's certificate (KeyEsViewFragment in KeyEsViewActivity): the key, its owner
        // and its certificate file
        @Override
        public es.fenvatra.EsKeyViewRouter.EsKeyViewRouterBuilder esKeyViewRouterBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new es.fenvatra.EsKeyViewRouter.EsKeyViewRouterBuilder() {
                private app.issue.IssueParams key;

                @Override
                public es.fenvatra.EsKeyViewRouter.EsKeyViewRouterBuilder setKey(app.issue.IssueParams value) {
                    this.key = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public es.fenvatra.EsKeyViewRouter build() {
                    Preconditions.checkBuilderRequirement(key, app.issue.IssueParams.class);
                    final app.issue.IssueParams issueParams = key;
                    return view -> {
                        Context context = component.contextProvider.get();
                        app.component.SignKeysRepositoryImpl keys = component.signKeysRepository();
                        view.presenter = new app.certificate.presenter.CertificatePresenter(new app.documents2.CertificateKeysLoader(keys,
                                component.dateTimeRepositoryProvider.get(), component.systemPropertiesProvider.get(),
                                component.employeeRepository(), new app.documents6.KeyFileUseCase(keys, component.cacheDirPath(),
                                        component.localeInteractor(), context), component.thesaurusDependencies()),
                                context, issueParams);
                    };
                }
            };
        }

        // Certificate order (OrderEsViewActivity): the order document, its signing, removal and
        // print
        @Override
        public app.di.AppComponent.OrderEsViewBuilder orderEsViewBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.OrderEsViewBuilder() {
                private app.docstatus.DocStatus param;

                private com.tbruyelle.rxpermissions3.RxPermissions navigator;

                @Override
                public app.di.AppComponent.OrderEsViewBuilder setParam(app.docstatus.DocStatus value) {
                    this.param = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.OrderEsViewBuilder setNavigator(com.tbruyelle.rxpermissions3.RxPermissions value) {
                    this.navigator = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.OrderEsViewBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(param, app.docstatus.DocStatus.class);
                    Preconditions.checkBuilderRequirement(navigator, com.tbruyelle.rxpermissions3.RxPermissions.class);
                    final app.docstatus.DocStatus docStatus = param;
                    final com.tbruyelle.rxpermissions3.RxPermissions permissions = navigator;
                    return target -> {
                        Context context = component.contextProvider.get();
                        target.presenter = new feature.orderes.OrderEsPresenter(component.certificateOrderRepository(context), context,
                                docStatus);
                        target.navigator = permissions;
                    };
                }
            };
        }

        /**
         * The certificate order document: loading, saving, signing (cloud key or USB token),
         * removing and printing it.
         */
        private app.documents2.DocumentRepository2 certificateOrderRepository(Context context) {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.docsign2.SignUseCase sign = new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                    new app.docsign2.SignStatusUseCase(docs, new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token))),
                    signKeyManager());
            return new app.documents2.DocumentRepository2(sbpFingerprintKeyInteractor(), new app.docdelete.DocDeleteUseCase(api),
                    sbpDocumentDetailsUseCase(), sbpSaveDocumentUseCase(), employeeRepository(), clientInfoLoader(),
                    sessionManagerProvider.get(), documentRightCheckUseCase(), sign,
                    new app.documents6.PrintDocumentFileUseCase(new app.docs2.ExportDocsListRepositoryImpl(exportsRepository()),
                            localeInteractor(), context, cacheDirPath()),
                    thesaurusDependencies());
        }

        // Recipient choice of a new payment (app.injection3.PaymentFragment): the payment kinds the
        // client's rights and the bank's settings allow
        @Override
        public SubcomponentsProvider subcomponents() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return () -> target -> target.presenter = new app.payment.recipient.ChooseRecipientPresenter(
                    new app.documents2.PaymentChooseInteractor(component.thesaurusRepository(), new app.mapper4.RefFilterMapper(),
                            component.systemPropertiesProvider.get(), component.transferTypeResolver(), component.documentRightCheckUseCase(),
                            component.documentRightChecker(), component.clientInfoLoader(), component.selfTransferCheckUseCase()),
                    component.lastRecipientUpdateRelayProvider.get());
        }

        // ---- notification channel settings (e-mail, SMS, messenger) ----

        /**
         * Signing a channel settings document: with a cloud key at the bank, or with the USB
         * token's key over the document's hash; the key's password is kept as the key manager says.
         */
        private app.signing.SignTransactionUseCase signTransactionUseCase() {
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            return new app.signing.SignTransactionUseCase(new app.signing.SignDocumentUseCase(sbpDocRepository()),
                    new app.signing.SignDocumentInteractor(docs, new app.docsign2.DocSignDataUseCase(documentsRepositoryProvider.get(),
                            new app.docsign2.DocHashSignUseCase(token))),
                    signKeyManager());
        }

        /**
         * The e-mail channels' confirmation at the bank: how long each sent link stays valid, and
         * sending a new confirmation link to a channel's address.
         */
        private app.component.ServiceGroup34 emailChannelConfirmationRepository() {
            final BankApi api = bankApi();
            return new app.component.EmailChannelRepositoryImpl(
                    request -> api.getRequestExpirationTimes(request.getChannelIds()),
                    request -> {
                        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                        body.addProperty("channelId", request.getChannelId());
                        return api.sendConfirmationEmail(okhttp3.RequestBody.create(body.toString(),
                                okhttp3.MediaType.parse("application/json; charset=utf-8")));
                    });
        }

        // E-mail notifications (EmailNotificationSettingsFragment): the client's e-mail channels,
        // their delivery settings and the addresses' confirmation
        @Override
        public app.di.AppComponent.EmailNotificationComponentInjector emailNotificationComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.signing.SignTransactionUseCase signing = component.signTransactionUseCase();
                app.documents6.ChannelSettingsUseCase2 settings = component.channelSettingsLoader();
                notificationsettings.PresenterInjector.injectPresenter(target, new notification.email.EmailNotificationPresenter(
                        component.contextProvider.get(), new app.documents2.EmailChannelRepository(component.checkFingerSignKeyUseCase(),
                                component.sbpDocumentDetailsUseCase(), component.documentRightCheckUseCase(),
                                new app.documents6.DocumentSigningAction(signing), new app.documents6.DeleteChannelSettings(signing, settings),
                                new app.documents6.ChannelSettingsUseCase(signing), settings, component.systemPropertiesProvider.get(),
                                component.emailChannelConfirmationRepository()),
                        component.sessionManagerProvider.get()));
            };
        }
            // ---- settings tab and employees ----

        /**
         * The tax settings with the tax and insurance offices' requisites: read through the tax
         * repository (settings and offices alike), checked against the client's employees and
         * the document rights, the offices' banks looked up in the reference lists.
         */
        private app.documents2.VelviNexInteractor velviNexInteractor() {
            app.component.IndicatorRepositoryImpl indicators = indicatorRepository();
            app.component.ServiceGroup10 taxes = taxRepository();
            return new app.documents2.VelviNexInteractor(taxes, thesaurusRepository(), indicators, taxes, employeeRepository(),
                    clientInfoLoader(), treasuryAccountsRepository(),
                    new app.documents6.IndicatorLicenseUseCase(indicators, systemPropertiesProvider.get()), documentRightCheckUseCase());
        }

        // Tax settings (VelviNexActivity): the settings loaded and saved by the presenter, each
        // dropdown filled by its own binder
        @Override
        public app.di.AppComponent.VelviNexComponentInjector velviNexComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                target.presenter = new app.velvinex.VelviNexPresenter(component.velviNexInteractor(), component.contextProvider.get(),
                        component.clientInfoLoader());
                target.staffAvailabilityViewProcessor = new app.ui.dropdown.DescriptionDropdownBinder();
                target.taxSystemViewProcessor = new app.ui.dropdown.AdapterDropdownBinder();
                target.taxObjectViewProcessor = new app.ui.dropdown.ObjectNameDropdownBinder();
                target.taxPeriodViewProcessor = new app.ui.dropdown.PeriodDropdownBinder();
            };
        }

        // Tax office and insurance fund requisites (TaxRequisitesSettingsActivity): the requisites
        // the tax settings hand over, edited and checked by the presenter
        @Override
        public app.di.AppComponent.TaxRequisitesComponentBuilder taxRequisitesComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.TaxRequisitesComponentBuilder() {
                private app.model.VelviNexModel.InsuranceRequisitesSettings insuranceSettings;

                private app.model.VelviNexModel.TaxRequisitesSettings taxSettings;

                @Override
                public app.di.AppComponent.TaxRequisitesComponentBuilder insuranceSettings(app.model.VelviNexModel.InsuranceRequisitesSettings value) {
                    this.insuranceSettings = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.TaxRequisitesComponentBuilder velviNex(app.model.VelviNexModel.TaxRequisitesSettings value) {
                    this.taxSettings = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.TaxRequisitesComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(insuranceSettings, app.model.VelviNexModel.InsuranceRequisitesSettings.class);
                    Preconditions.checkBuilderRequirement(taxSettings, app.model.VelviNexModel.TaxRequisitesSettings.class);
                    final app.model.VelviNexModel.InsuranceRequisitesSettings insurance = insuranceSettings;
                    final app.model.VelviNexModel.TaxRequisitesSettings tax = taxSettings;
                    return target -> target.presenter = new app.payment.details.PaymentDetailsPresenter(component.velviNexInteractor(),
                            tax, insurance);
                }
            };
        }

        /**
         * The client's employees with the rights on them: an employee removed by a document signed
         * with the client's key.
         */
        private app.documents2.EmployeeInteractor employeeInteractor() {
            return new app.documents2.EmployeeInteractor(sbpFingerprintKeyInteractor(), clientInfoLoader(), employeeRepository(),
                    systemPropertiesProvider.get(), sessionManagerProvider.get(), documentRightCheckUseCase(),
                    new app.documents6.DeleteEmployeeUseCase(signTransactionUseCase()));
        }

        // Employee list (EmployeeListActivity)
        @Override
        public employee.inject.EmployeeListInjector employeeListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> target.presenter = new app.employee.list.EmployeeListPresenter(component.employeeInteractor());
        }

        @Override
        public app.resources.InactivityTimer sessionInactivityTimer() {
            return applicationComponentImpl.inactivityTimerProvider.get();
        }

        // Notification entry (OpenApplicationActivity): the session and its inactivity timer
        @Override
        public OpenApplicationComponentInjector openApplicationComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                target.sessionInactivityTimer = component.inactivityTimerProvider.get();
                target.sessionManager = component.sessionManagerProvider.get();
            };
        }

        // Salary project edit (EmployeeSalaryEditFragment): the employee's salary project saved
        // or removed, its bank looked up in the reference lists
        @Override
        public SalaryEditComponentBuilder salaryEditComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new SalaryEditComponentBuilder() {
                private employee.Employee employee;

                @Override
                public SalaryEditComponentBuilder employee(employee.Employee value) {
                    this.employee = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public SalaryEditComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(employee, employee.Employee.class);
                    final employee.Employee employee = this.employee;
                    return target -> {
                        app.component.ThesaurusDataRepository thesaurus = component.thesaurusRepository();
                        target.presenter = new salary.TordaRenPresenter(new app.documents2.BankAndSalaryGateway(
                                component.sessionManagerProvider.get(), component.employeeRepository(), thesaurus,
                                new app.documents6.TreasuryBankLoader(thesaurus, component.treasuryAccountsRepository())),
                                employee, component.contextProvider.get());
                        target.payMethodProcessor = new app.dropdown2.DropdownController();
                        target.ndflViewProcessor = new app.dropdown2.RadioGroupController();
                    };
                }
            };
        }

        // Settings tab (app.settings.SettingsFragment): sign-out through the auth manager, the
        // chat's session, the screen security settings and the security settings' presenter (the
        // confirmation settings' changes come on the app-wide relay the confirmation settings
        // screen emits on)
        @Override
        public SettingsComponentInjector settingsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                Context context = component.contextProvider.get();
                SystemProperties properties = component.systemPropertiesProvider.get();
                SessionManager sessions = component.sessionManagerProvider.get();
                final BankApi api = component.bankApi();
                app.documents.DocumentRightCheckUseCase rights = component.documentRightCheckUseCase();
                app.documents6.ConfirmTypesUseCase confirmTypes = new app.documents6.ConfirmTypesUseCase(component.confirmationRepository());
                target.setAuthInteractor(component.authManager());
                target.setSessionManager(sessions);
                target.setMellelorSessionManager(component.webimSessionManagerProvider.get());
                target.setScreenSecurityConfig(component.screenSecurityConfigProvider.get());
                target.setPresenter(new app.security2.SecuritySettingsPresenter(
                        new app.documents2.AppSettingsImpl(request -> api.getActionRequiredCount(),
                                new PasswordRequestStorage(component.preferencesProvider.get(), sessions), rights,
                                new app.documents6.EnvironmentInfoUseCase(component.unauthLiteRepositoryProvider.get()), properties,
                                component.pushRepository(), new app.documents6.OnlineStoreNameUseCase(properties, component.localeInteractor())),
                        context, component.clientNotificationRelayProvider.get(), component.vskKeyRepository(),
                        new app.documents2.PaymentTokenConfirmService(component.documentRepository(), confirmTypes,
                                new app.documents6.PaymentTokenConfirmTypeUseCase(confirmTypes), sessions, properties),
                        sessions, properties, new ResourceProvider(context), component.confirmationEventRelayProvider.get()));
            };
        }
            /**
         * The screens' view models of the employee's keys and certificate orders, made by the
         * view model factory on the screen's first ask.
         */
        private viewmodel.ViewModelFactory employeeViewModelFactory() {
            java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators =
                    new java.util.LinkedHashMap<>();
            creators.put(employee.EmployeeOrderViewModel.class, () -> new employee.EmployeeOrderViewModel(
                    new app.documents6.EmployeeSyncUseCase(employeeRepository(), dateTimeRepositoryProvider.get())));
            return new viewmodel.ViewModelFactory(creators);
        }

        // Employee's access (EmployeeAccessFragment): the employee's devices, keys and login data,
        // changed by documents signed with the client's key; the keys and orders from the
        // employee screen's view model
        @Override
        public EmployeeAccessComponentBuilder employeeAccessComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new EmployeeAccessComponentBuilder() {
                private employee.Employee employee;

                private kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> viewModelProvider;

                @Override
                public EmployeeAccessComponentBuilder employee(employee.Employee value) {
                    this.employee = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public EmployeeAccessComponentBuilder viewModelProvider(kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> value) {
                    this.viewModelProvider = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public EmployeeAccessComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(employee, employee.Employee.class);
                    Preconditions.checkBuilderRequirement(viewModelProvider, kotlin.jvm.functions.Function0.class);
                    final employee.Employee employee = this.employee;
                    final kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> viewModels = this.viewModelProvider;
                    return target -> {
                        Context context = component.contextProvider.get();
                        target.presenter = new app.employee.EmployeeManagementPresenter(new app.documents2.EmployeeSettingsInteractor(
                                component.sbpFingerprintKeyInteractor(), component.employeeRepository(),
                                new app.documents6.KeyFileUseCase(component.signKeysRepository(), component.cacheDirPath(),
                                        component.localeInteractor(), context),
                                component.systemPropertiesProvider.get(), component.sessionManagerProvider.get(),
                                component.documentRightCheckUseCase(), new app.documents6.EmployeeSignUseCase(component.signTransactionUseCase()),
                                component.clientInfoLoader()), context, employee, viewModels);
                        target.viewModelFactory = component.employeeViewModelFactory();
                    };
                }
            };
        }

        // ---- USB token ----
        // The USB signing token's API for the token use cases (availability, login, keys, hash
        // signing): the one Bravizo instance AppModule provides.
        private com.melrinia.mobile.bravizo.BravizoApi bravizoApi() {
            return app.di3.BravizoProvider.provide(new app.di3.AppModule());
        }

        // ---- letters ----

        /**
         * The letters of one folder, with their unread count, deleting, marking, their rights and
         * their printed (PDF) form.
         */
        private app.documents2.LetterRepositoryImpl letterRepository() {
            final BankApi api = bankApi();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            return new app.documents2.LetterRepositoryImpl(new app.docs.DocIdCache(documents), new app.docdelete.DocDeleteUseCase(api),
                    new D4.DocMarkUseCase(request -> api.markDoc(request.getDocType(), request.getDocId(), request.getMark())),
                    new app.docs.DocListFilterUseCase(documents), documentRightCheckUseCase(),
                    new app.documents6.LetterPdfUseCase(new app.docs2.ExportDocsListRepositoryImpl(exportsRepository()), cacheDirPath(),
                            contextProvider.get(), localeInteractor()));
        }

        /**
         * One letter: reading, marking, deleting, signing and printing it, and the banks' mailboxes
         * it is addressed to.
         */
        private app.documents2.LetterDocumentInteractor letterDocumentInteractor() {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.docsign2.SignUseCase sign = new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                    new app.docsign2.SignStatusUseCase(docs, new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token))),
                    signKeyManager());
            return new app.documents2.LetterDocumentInteractor(sbpFingerprintKeyInteractor(), new app.docdelete.DocDeleteUseCase(api),
                    new app.docs.DocIdCache(documents),
                    new D4.DocReadUseCase(request -> api.setDocRead(request.getDocId(), request.getSubjectId(), request.isRead())),
                    new D4.DocMarkUseCase(request -> api.markDoc(request.getDocType(), request.getDocId(), request.getMark())),
                    new app.docs.DocumentDetailsUseCase(docs, new app.mapper.DocModelMapper()),
                    new app.documents6.LetterPdfUseCase(new app.docs2.ExportDocsListRepositoryImpl(exportsRepository()), cacheDirPath(),
                            contextProvider.get(), localeInteractor()),
                    documentRightCheckUseCase(), sign,
                    new app.documents6.LoadDepartmentsUseCase(thesaurusRepository(), new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get())),
                    systemPropertiesProvider.get());
        }

        // Letter (LetterViewActivity): one letter of a folder, its actions and signing
        @Override
        public app.di.AppComponent.LetterComponentBuilder letterComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.LetterComponentBuilder() {
                private letters.folder.LettersFolder folder;
                private Long letterId;
                private ActivityModule module;
                private Integer pageNumber;
                private String type;

                @Override
                public app.di.AppComponent.LetterComponentBuilder folder(letters.folder.LettersFolder value) {
                    this.folder = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterComponentBuilder letterId(long value) {
                    this.letterId = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterComponentBuilder module(ActivityModule value) {
                    this.module = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterComponentBuilder pageNumber(int value) {
                    this.pageNumber = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterComponentBuilder type(String value) {
                    this.type = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterComponentInjector build() {
                    Preconditions.checkBuilderRequirement(folder, letters.folder.LettersFolder.class);
                    Preconditions.checkBuilderRequirement(letterId, Long.class);
                    Preconditions.checkBuilderRequirement(pageNumber, Integer.class);
                    final letters.folder.LettersFolder lettersFolder = folder;
                    final long id = letterId;
                    final int position = pageNumber;
                    return target -> app.letters.di.LetterViewActivityInjector.injectLetterViewDependency(target,
                            new app.letter.LetterPresenter(component.letterDocumentInteractor(), id, position, component.cacheDirPath(),
                                    new ResourceProvider(component.contextProvider.get()), lettersFolder));
                }
            };
        }

        // Letter's details (LetterInfoFragment in LetterViewActivity)
        @Override
        public app.di.AppComponent.LetterInfoComponentBuilder letterInfoComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.LetterInfoComponentBuilder() {
                private app.letter.model.LetterScreenModel letter;
                private letters.folder.LettersFolder lettersTab;

                @Override
                public app.di.AppComponent.LetterInfoComponentBuilder letter(app.letter.model.LetterScreenModel value) {
                    this.letter = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterInfoComponentBuilder lettersTab(letters.folder.LettersFolder value) {
                    this.lettersTab = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterInfoComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(letter, app.letter.model.LetterScreenModel.class);
                    Preconditions.checkBuilderRequirement(lettersTab, letters.folder.LettersFolder.class);
                    final app.letter.model.LetterScreenModel model = letter;
                    final letters.folder.LettersFolder tab = lettersTab;
                    return target -> app.letters.di.LetterInfoInjector.injectLetterInfoDependency(target,
                            new app.letter.LetterPresenter2(component.letterDocumentInteractor(), model, tab,
                                    new ResourceProvider(component.contextProvider.get()), component.systemPropertiesProvider.get()));
                }
            };
        }

        // Letters of one folder (LettersListFragment)
        @Override
        public app.di.AppComponent.LettersListBuilder lettersListBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.LettersListBuilder() {
                private letters.folder.LettersFolder tab;

                @Override
                public app.di.AppComponent.LettersListBuilder tab(letters.folder.LettersFolder value) {
                    this.tab = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.LettersListBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(tab, letters.folder.LettersFolder.class);
                    final letters.folder.LettersFolder folder = tab;
                    return target -> app.letters.list.PresenterBinder.injectPresenter(target,
                            new app.letters.LettersPresenter(folder, component.letterRepository()));
                }
            };
        }
    

        // ---- document confirmation ----
        // Document confirmation (DocumentConfirmActivity: signing the documents with the payment
        // token's confirmation; DocumentConfirmFragment: confirming them by the identity document,
        // one at a time when the parent confirms them in sequence)
        @Override
        public app.di.AppComponent.DocumentConfirmComponentBuilder documentConfirmComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.DocumentConfirmComponentBuilder() {
                private String docId;

                private ArrayList<String> docIds;

                private String docType;

                private Boolean sequentialConfirmation;

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder docId(String value) {
                    this.docId = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder docIds(ArrayList<String> value) {
                    this.docIds = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder docType(String value) {
                    this.docType = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder documentIds(ArrayList<String> value) {
                    return docIds(value);
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder documentType(String value) {
                    return docType(value);
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilder sequentialConfirmation(boolean value) {
                    this.sequentialConfirmation = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.DocumentConfirmComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(docIds, ArrayList.class);
                    Preconditions.checkBuilderRequirement(docType, String.class);
                    final ArrayList<String> ids = docIds;
                    final String id = docId;
                    final String type = docType;
                    final boolean sequential = sequentialConfirmation != null && sequentialConfirmation;
                    return new app.di.AppComponent.DocumentConfirmComponentBuilderInjector() {
                        @Override
                        public void inject(com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity target) {
                            SystemProperties properties = component.systemPropertiesProvider.get();
                            app.documents6.ConfirmTypesUseCase confirmTypes =
                                    new app.documents6.ConfirmTypesUseCase(component.confirmationRepository());
                            app.payments.confirm2.DocumentConfirmBinder.injectPresenter(target, new document.sign.DocumentSignPresenter(
                                    new app.documents2.PaymentTokenConfirmService(component.documentRepository(), confirmTypes,
                                            new app.documents6.PaymentTokenConfirmTypeUseCase(confirmTypes),
                                            component.sessionManagerProvider.get(), properties),
                                    ids, id, type));
                        }

                        @Override
                        public void inject(ui.vskconfirm.DocumentConfirmFragment target) {
                            // In a sequence each run confirms one document and hands its one result
                            // to the parent.
                            ui.vskconfirm.PresenterBinder.setPresenter(target, new document.confirm.DocumentConfirmPresenter(
                                    component.unAuthLiteRepository(), component.documentConfirmationInteractor(),
                                    component.vskKeyRepository(), ids, type,
                                    new ResourceProvider(component.contextProvider.get()), sequential));
                        }
                    };
                }
            };
        }

        // ---- letters' creation, counterparty events, product events, constructor documents, more ----

        /**
         * A letter was created or changed: the letter screens hear of it. One for the app's life.
         */
        private final Provider<app.events5.EventRelay<app.events.LetterCreateEvent>> letterCreateRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<app.events.LetterCreateEvent>() {
                });

        /**
         * Creating, copying, replying to and editing letters: the letter's fields, the banks'
         * mailboxes and the accounts it may be sent from, saving and signing it.
         */
        private app.documents2.DocumentWizardManager letterCreateInteractor() {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            app.component.ThesaurusDataRepository thesaurus = thesaurusRepository();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.docsign2.SignUseCase sign = new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                    new app.docsign2.SignStatusUseCase(docs, new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token))),
                    signKeyManager());
            app.accounts.investment.AccountListProvider accounts = new app.accounts.investment.AccountListProvider(clientInfoLoader(),
                    new app.documents6.GetClientInvestmentListUseCase(documentRightCheckUseCase(), investmentRepository()),
                    app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(app.documents6.ThesaurusSearchUseCaseProvider.newInstance(
                            thesaurus, new app.mapper4.RefFilterMapper())));
            return new app.documents2.DocumentWizardManager(new app.docdelete.DocDeleteUseCase(api), sbpDocumentDetailsUseCase(),
                    new app.docs.DocNewFieldsUseCase(documents), sbpSaveDocumentUseCase(), new app.signing.DocumentCreateUseCase(sbpDocRepository()),
                    dateTimeRepositoryProvider.get(), clientInfoLoader(), sbpFingerprintKeyInteractor(), documentRightCheckUseCase(), sign,
                    new app.documents6.LoadDepartmentsUseCase(thesaurus, new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get())),
                    accounts, sbpDocRepository(), systemPropertiesProvider.get());
        }

        // New letter, copy, reply or edit (LetterCreateActivity): the mode it was opened in (null
        // for a new letter)
        @Override
        public app.di.AppComponent.LetterCreateBuilder letterCreateBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.LetterCreateBuilder() {
                private app.docs3.DocParams params;

                @Override
                public app.di.AppComponent.LetterCreateBuilder params(app.docs3.DocParams value) {
                    this.params = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.LetterCreateInjector build() {
                    final app.docs3.DocParams docParams = params;
                    return target -> fendavio.LetterCreateActivityInjector.inject(target, new app.item.selection.LetterInfoPresenter(docParams,
                            component.letterCreateInteractor(), component.systemPropertiesProvider.get(),
                            new ResourceProvider(component.contextProvider.get()), component.letterCreateRelayProvider.get(),
                            component.sessionManagerProvider.get()));
                }
            };
        }

        /**
         * The documents and operations of the events feeds: the print forms of payments and
         * operations, removing drafts, the transfer type a document opens as and a new payment from
         * an operation.
         */
        private app.documents6.PrintedFileLoader printedFileLoader() {
            return new app.documents6.PrintedFileLoader(exportDocsListRepository(), cacheDirPath(), contextProvider.get(), localeInteractor());
        }

        private app.documents6.OperationPdfLoader operationPdfLoader() {
            return new app.documents6.OperationPdfLoader(exportDocsListRepository(), operationsRepository(),
                    new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get()), cacheDirPath(), contextProvider.get(), localeInteractor());
        }

        /**
         * A counterparty's events (operations and documents with it), page by page, filtered by
         * category, type, search text and period.
         */
        private app.documents2.DocumentsInteractor contractorEventsInteractor() {
            final BankApi api = bankApi();
            app.api.bindings.EventsDs events = request -> api.getContractorEvents(request.getContractorId(),
                    request.getCategory() != null ? request.getCategory().name() : null, request.getType(), request.getFirstIndex(),
                    request.getSearchQuery(), dateText(request.getBeginDate()), dateText(request.getEndDate()));
            return new app.documents2.DocumentsInteractor(app.events2.EventsFactoryProvider.newInstance(events,
                    app.di3.ConverterProvider.provide(new app.di3.ConverterModule())),
                    printedFileLoader(), operationPdfLoader(), new app.docdelete.DocDeleteUseCase(api), transferTypeResolver(),
                    systemPropertiesProvider.get(), emailChannelChecker(), documentRightCheckUseCase(), operationDocsUseCase(operationsRepository()));
        }

        // Counterparty's events (ContractorEventsFragment in ContractorViewActivity)
        @Override
        public app.di.AppComponent.ContractorEventsComponentBuilder getContractorEventsComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.ContractorEventsComponentBuilder() {
                private Long contractorId;

                @Override
                public app.di.AppComponent.ContractorEventsComponentBuilder contractorId(long value) {
                    this.contractorId = value;
                    return this;
                }

                @Override
                public app.di.AppComponent.ContractorEventsComponentInjector build() {
                    Preconditions.checkBuilderRequirement(contractorId, Long.class);
                    final long id = contractorId;
                    return target -> contractor.events.PresenterInjector.setPresenter(target,
                            new app.contractor.events.ContractorEventsPresenter(component.contractorEventsInteractor(), id));
                }
            };
        }

        /**
         * The document constructor's catalogue over the bank API: its document types with their
         * forms, its menu and the document types each menu entry covers. The three lists are the
         * same for any request (the bank's calls take no arguments), so each is kept once; they
         * belong to the signed-in client and are cleared with the session's caches. One for the
         * app's life.
         */
        private final Provider<app.component.ServiceGroup23> constructorCatalogueProvider = DoubleCheck.provider(() -> {
            final BankApi api = bankApi();
            final app.remote.MapCache docs = new app.remote.MapCache(api, new MemoryCache<>());
            final app.remote.CachedDetailRepository menu = new app.remote.CachedDetailRepository(api, new MemoryCache<>());
            final app.remote.CachedListRepository docLists = new app.remote.CachedListRepository(api, new MemoryCache<>());
            final api.payload.ConstructionDocsRequest docsKey = new api.payload.ConstructionDocsRequest();
            final api.payload.MenuRequest menuKey = new api.payload.MenuRequest();
            final api.payload.ConstructorDocsPayload docListsKey = new api.payload.ConstructorDocsPayload();
            sessionCaches.add(docs);
            sessionCaches.add(menu);
            sessionCaches.add(docLists);
            final app.api.bindings.MapSource2 docsSource = new app.api.bindings.MapSource2() {
                @Override
                public io.reactivex.rxjava3.core.Single fetch(Object request) {
                    return docs.getCachedOrFetch(docsKey);
                }

                @Override
                public void clear() {
                    docs.clear();
                }
            };
            final app.api.bindings.DocsMenuListDs menuSource = new app.api.bindings.DocsMenuListDs() {
                @Override
                public io.reactivex.rxjava3.core.Single<List<api.response.MenuItem2>> getCachedOrFetch(api.payload.MenuRequest request) {
                    return menu.getCachedOrFetch(menuKey);
                }

                @Override
                public io.reactivex.rxjava3.core.Single<List<api.response.MenuItem2>> request(Object request) {
                    return menu.getCachedOrFetch(menuKey);
                }

                @Override
                public void clear() {
                    menu.clear();
                }
            };
            final app.cache.RequestExecutor<Object, io.reactivex.rxjava3.core.Single<List<api.response.DocListItem>>> docListsSource =
                    request -> docLists.getCachedOrFetch(docListsKey);
            return new app.component.ServiceGroup23() {
                @Override
                public app.api.bindings.MapSource2 getProvider1() {
                    return docsSource;
                }

                @Override
                public app.api.bindings.DocsMenuListDs getProvider2() {
                    return menuSource;
                }

                @Override
                public app.cache.RequestExecutor getProvider3() {
                    return docListsSource;
                }
            };
        });

        /**
         * The constructor documents: the catalogue's types and menu, a type's form with the
         * document's values, creating, saving, signing, reading, printing and removing them.
         */
        private app.documents2.ConstructorDocsRepositoryImpl constructorDocsRepository() {
            final BankApi api = bankApi();
            SystemProperties properties = systemPropertiesProvider.get();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            app.docsign2.DocSignDataUseCase signData = new app.docsign2.DocSignDataUseCase(documents,
                    new app.docsign2.DocHashSignUseCase(com.melrinia.mobile.bravizo.Bravizo.getInstance()));
            app.docsign2.SignUseCase sign = new app.docsign2.SignUseCase(new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs),
                    new app.docsign2.SignStatusUseCase(docs, signData), signKeyManager());
            return new app.documents2.ConstructorDocsRepositoryImpl(constructorCatalogueProvider.get(), docFlagCheckerProvider.get(), properties,
                    documents, new D4.DocReadUseCase(request -> api.setDocRead(request.getDocId(), request.getSubjectId(), request.isRead())),
                    new app.docdelete.DocDeleteUseCase(api), sbpDocumentDetailsUseCase(), new app.docs.DocNewFieldsUseCase(documents),
                    new app.docs.recall.CreateDocumentUseCase(docs, sessionManagerProvider.get()), sbpSaveDocumentUseCase(), sign,
                    sbpFingerprintKeyInteractor(), signKeyManager(), clientInfoLoader(),
                    new app.documents6.PrintFileUseCase(exportDocsListRepository(), cacheDirPath(), localeInteractor(), contextProvider.get()),
                    documentRightCheckUseCase(), new app.docstatus.ChangeDocumentStatusUseCase(new app.remote.SessionService(api), signData));
        }

        // Constructor documents list (ConstructorDocumentsFragment in ConstructorDocumentsListActivity)
        @Override
        public app.di.AppComponent.ConstructorDocumentsListComponentInjector constructorDocumentsListComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> construction.inject.ConstructionPresenterInjector.setPresenter(target,
                    new app.document.presenter.DocumentPresenter(component.constructorDocsRepository()));
        }

        // A constructor document's form: its save, validate and sign presenter (the session id is the
        // document's id, the title its type) and the form's renderer
        @Override
        public app.session2.EditSessionScreen.Builder editSessionScreen() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.session2.EditSessionScreen.Builder() {
                private androidx.fragment.app.FragmentManager fragmentManager;
                private String sessionId;
                private String title;

                @Override
                public app.session2.EditSessionScreen build() {
                    return target -> {
                        target.presenter = new app.contractor2.DocumentPresenter(component.constructorDocsRepository(), title, sessionId, target.getAction());
                        target.constructorPresenter = new construction.presenter.ConstructorPresenter(fragmentManager,
                                new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()),
                                new app.documents6.ThesaurusMapUseCase(new app.documents6.ThesaurusSearchUseCase(component.thesaurusRepository(), new app.mapper4.RefFilterMapper())), component.wizardAccountListProvider(),
                                component.systemPropertiesProvider.get());
                    };
                }

                @Override
                public app.session2.EditSessionScreen.Builder withFormatter(app.format.Formatter formatter) {
                    return this;
                }

                @Override
                public app.session2.EditSessionScreen.Builder withFragmentManager(androidx.fragment.app.FragmentManager fragmentManager) {
                    this.fragmentManager = fragmentManager;
                    return this;
                }

                @Override
                public app.session2.EditSessionScreen.Builder withSessionId(String sessionId) {
                    this.sessionId = sessionId;
                    return this;
                }

                @Override
                public app.session2.EditSessionScreen.Builder withTitle(String title) {
                    this.title = title;
                    return this;
                }
            };
        }

        // A saved constructor document shown read-only: the presenter loads it for SHOW (the title is
        // its type, the subtitle its id) and the form's renderer draws its values as rows
        @Override
        public raldarel.ConstructorDocumentViewComponent.Builder constructorDocumentViewComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new raldarel.ConstructorDocumentViewComponent.Builder() {
                private androidx.fragment.app.FragmentManager fragmentManager;
                private String title;
                private String subtitle;

                @Override
                public raldarel.ConstructorDocumentViewComponent build() {
                    return target -> {
                        target.presenter = new app.contractor2.DocumentPresenter(component.constructorDocsRepository(), title, subtitle, actions.DocAction.SHOW);
                        target.constructorPresenter = new construction.presenter.ConstructorPresenter(fragmentManager,
                                new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()),
                                new app.documents6.ThesaurusMapUseCase(new app.documents6.ThesaurusSearchUseCase(component.thesaurusRepository(), new app.mapper4.RefFilterMapper())), component.wizardAccountListProvider(),
                                component.systemPropertiesProvider.get());
                    };
                }

                @Override
                public raldarel.ConstructorDocumentViewComponent.Builder setFragmentManager(androidx.fragment.app.FragmentManager manager) {
                    this.fragmentManager = manager;
                    return this;
                }

                @Override
                public raldarel.ConstructorDocumentViewComponent.Builder setTitle(String text) {
                    this.title = text;
                    return this;
                }

                @Override
                public raldarel.ConstructorDocumentViewComponent.Builder setSubtitle(String text) {
                    this.subtitle = text;
                    return this;
                }
            };
        }

        // More (MoreFragment, a tab of the main screen): the client's services, the constructor
        // documents' menu, the corporate cards, the unread notifications and signing out
        @Override
        public MoreComponentInjector moreComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                Context context = component.contextProvider.get();
                SystemProperties properties = component.systemPropertiesProvider.get();
                app.documents.DocumentRightCheckUseCase rights = component.documentRightCheckUseCase();
                app.documents6.GetClientInfoUseCase clientInfo = new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get());
                app.documents2.DocumentsMenuInteractor interactor = new app.documents2.DocumentsMenuInteractor(component.clientInfoLoader(),
                        component.accessTokenStorageProvider.get(), component.credentialVaultProvider.get(),
                        component.authManager(), component.clientRepositoryProvider.get(), component.unauthLiteRepository(),
                        new app.component.VskRepositoryImpl(component.apiComponentProvider.get().getVskApi()),
                        component.webimSessionManagerProvider.get(), component.messengerSendersProvider.get(), properties,
                        app.documents6.EnvironmentInfoUseCaseFactory.newInstance(component.unauthLiteRepositoryProvider.get()),
                        new AccountAccessChecker(component.clientRepositoryProvider.get(), component.clientInfoLoader()),
                        component.constructorDocsRepository(), new app.push.UnreadCountLoader(component.bankApi()),
                        new app.documents6.OnlineStoreNameUseCase(properties, component.localeInteractor()),
                        new app.documents.DocumentAccessUseCase(app.documents6.ProviderFactory2.newInstance(clientInfo,
                                new app.documents6.CheckSelfTransferAccountsUseCase(clientInfo, rights), properties), rights));
                app.documents6.ObdeDexListUseCase cards = new app.documents6.ObdeDexListUseCase(component.cardDataSources(), rights, clientInfo);
                app.more.PresenterBinder.setPresenter(target, new feature.more.presentation.MorePresenter(interactor, context,
                        new app.documents2.ObdeDexAvailabilityChecker(cards, new app.documents6.CalviRiaAccessUseCase(rights, cards, properties)),
                        component.sessionManagerProvider.get(), new payment.routing.CurrencyConversionPolicy(properties),
                        new ResourceProvider(context)));
            };
        }

        /**
         * A payment was created: the product's events feed reloads. One for the app's life.
         */
        private final Provider<app.events5.EventRelay<m4.PaymentCreatedEvent>> paymentCreatedRelayProvider =
                DoubleCheck.provider(() -> new app.events5.EventRelay<m4.PaymentCreatedEvent>() {
                });

        /**
         * The events feed of the products (postings and documents, page by page, by category,
         * text, number and period) with the constructor's document templates, and the documents'
         * printing, signing, confirming, sending and removing.
         */
        private app.documents2.DocumentRepositoryImpl eventsFeedRepository() {
            final BankApi api = bankApi();
            Context context = contextProvider.get();
            request.RequestCacheHolder events = request -> api.getEventsFeed(request.getCategory() != null ? request.getCategory().name() : null,
                    dateText(request.getDateFrom()), dateText(request.getDateTo()),
                    request.getSearch() != null && !request.getSearch().isEmpty() ? request.getSearch() : request.getDocNumber(),
                    request.getAccessAccountId(), null, request.getOffset(), request.getLimit(), request.getWeblite());
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            return new app.documents2.DocumentRepositoryImpl(new app.component.EventsRepositoryImpl(events), new app.docdelete.DocDeleteUseCase(api),
                    documentsRepositoryProvider.get(), printedFileLoader(), operationPdfLoader(), transferTypeResolver(),
                    systemPropertiesProvider.get(), sbpFingerprintKeyInteractor(),
                    new app.docsign2.DocHashSignUseCase(com.melrinia.mobile.bravizo.Bravizo.getInstance()), emailChannelChecker(),
                    documentRepository(), constructorCatalogueProvider.get(), thesaurusRepository(), dateTimeRepositoryProvider.get(),
                    documentRightCheckUseCase(), operationDocsUseCase(operationsRepository()),
                    new app.documents6.ConfirmationListUseCase(confirmations), new deletion.BaseFieldController(api), sessionManagerProvider.get(),
                    new app.documents6.DocumentPdfStreams(context, exportDocsListRepository(), localeInteractor()),
                    new app.documents6.DocumentPrintUseCase(exportDocsListRepository(), operationsRepository(),
                            new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get()), context, new app.interactor.AppLocaleInteractor(context)),
                    new app.documents6.DfpDataUseCase(new device.info.DeviceInfo(context)),
                    new app.documents6.PaymentTokenConfirmTypeUseCase(new app.documents6.ConfirmTypesUseCase(confirmations)));
        }

        // A product's events feed (ProductEventsFeedFragment in the product's screen): the product,
        // the permissions to save files, the products list view model
        @Override
        public app.di.AppComponent.ProductEventsComponentBuilder productEventsComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.ProductEventsComponentBuilder() {
                private product.items.FeedItemFormatter product;
                private com.tbruyelle.rxpermissions3.RxPermissions rxPermissions;
                private kotlin.jvm.functions.Function0<products.list.ProductListPresenter> viewModelProvider;

                @Override
                public app.di.AppComponent.ProductEventsComponentBuilder product(product.items.FeedItemFormatter value) {
                    this.product = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.ProductEventsComponentBuilder rxPermissions(com.tbruyelle.rxpermissions3.RxPermissions value) {
                    this.rxPermissions = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.ProductEventsComponentBuilder viewModelProvider(
                        kotlin.jvm.functions.Function0<products.list.ProductListPresenter> value) {
                    this.viewModelProvider = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.ProductEventsComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(product, product.items.FeedItemFormatter.class);
                    Preconditions.checkBuilderRequirement(rxPermissions, com.tbruyelle.rxpermissions3.RxPermissions.class);
                    Preconditions.checkBuilderRequirement(viewModelProvider, kotlin.jvm.functions.Function0.class);
                    final product.items.FeedItemFormatter currentProduct = product;
                    final com.tbruyelle.rxpermissions3.RxPermissions permissions = rxPermissions;
                    final kotlin.jvm.functions.Function0<products.list.ProductListPresenter> producer = viewModelProvider;
                    return target -> {
                        Context context = component.contextProvider.get();
                        target.viewModelFactory = new factory.ProductsViewModelFactory(component::productListPresenter);
                        target.rxPermissions = permissions;
                        target.presenter = new app.documents3.OperationsPresenter(component.eventsFeedRepository(),
                                new app.documents2.OperationsTotalImpl(component.operationsRepository(), component.clientAccountListUseCase()),
                                currentProduct, component.paymentCreatedRelayProvider.get(),
                                new payment.routing.CurrencyConversionPolicy(component.systemPropertiesProvider.get()), producer,
                                new ResourceProvider(context));
                    };
                }
            };
        }

        // ---- the messenger's sender screen ----
        // Messages of one messenger sender (DalmeRioActivity): the messenger's local store of
        // messages and senders, and the PIN store (going back leads to the PIN screen without one)
        @Override
        public DalmeRioComponentInjector dalmeRioComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> dalmerio.DalmeRioActivityInjector.injectDependency(target,
                    new app.notification.lanletia.DalmeRioPresenter(component.messengerNotificationsProvider.get(),
                            component.messengerSendersProvider.get(),
                            PinCodeStorageFactory.newInstance(component.preferencesProvider.get())));
        }

        // Link to the bank's own domain (CommonDomainDeepLinkActivity): the session it routes by
        // and its inactivity timer
        @Override
        public CommonDomainDeepLinkComponentInjector commonDomainDeepLinkComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.deeplink.di.DeepLinkActivityInjector.injectNavigator(target, component.inactivityTimerProvider.get());
                app.deeplink.di.DeepLinkActivityInjector.injectRouter(target, component.sessionManagerProvider.get());
            };
        }

        // SBP B2B transfer link (SbpCreateB2bTransferDeepLinkActivity): the same
        @Override
        public SbpB2bTransferDeepLinkComponentInjector sbpB2bTransferDeepLinkComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.deeplink2.DeepLinkActivityInjector.injectListener(target, component.inactivityTimerProvider.get());
                app.deeplink2.DeepLinkActivityInjector.injectSessionManager(target, component.sessionManagerProvider.get());
            };
        }

        // Messenger notifications' connection (NotificationProviderVskActivity): the push token
        // registered again, and the messenger presenter over the messenger's store and client
        @Override
        public app.notification2.NotificationProviderInjector notificationProviderVskComponent() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return target -> {
                app.notification.di.NotificationProviderVskBinder.injectFirst(target,
                        new app.push.TokenRetriever(component.contextProvider.get(), component.pushRegistrationReceiver()));
                final app.notification.lanletia.VskNotificationPresenterFactory presenterFactory =
                        app.notification.lanletia.VskNotificationPresenterFactory.create(component.messengerNotificationsProvider::get,
                                component.messengerSendersProvider::get,
                                app.notification.lanletia.PushNotificationHandlerFactory.create(component.vestochkaSdkProvider, component.contextProvider),
                                component.vestochkaSdkProvider);
                java.util.Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators =
                        new java.util.HashMap<>();
                creators.put(app.notification.lanletia.VskNotificationPresenter.class, presenterFactory::get);
                app.notification.di.NotificationProviderVskBinder.injectSecond(target, new viewmodel.ViewModelFactory(creators));
            };
        }
    

        // ---- employee screens ----

        // Employee's salary project (EmployeeSalaryFragment): the project the employee card's
        // employee carries, its NDFL rate and pay method named from the reference lists
        @Override
        public app.di.AppComponent.SalaryComponentBuilder salaryComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.SalaryComponentBuilder() {
                private employee.Employee employee;

                @Override
                public app.di.AppComponent.SalaryComponentBuilder employee(employee.Employee value) {
                    this.employee = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.SalaryComponentBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(employee, employee.Employee.class);
                    final employee.Employee employee = this.employee;
                    return target -> app.employee.salary.EmployeeSalaryFragmentInjector.setPresenter(target,
                            new tordaren.TordaRenPresenter(new app.documents2.ThesaurusRepositoryImpl(component.thesaurusRepository()),
                                    employee.getTordaRen()));
                }
            };
        }
    


        // ---- payment wizard ----

        // The payment wizard (WizardActivity, built through WizardComponentFactory): one component a
        // run, kept across the screen's recreation, with the run's launch values
        @Override
        public di.WizardComponent.ComponentBuilder builder() {
            return new WizardComponentBuilder(applicationComponentImpl);
        }

        private static final class WizardComponentBuilder implements di.WizardComponent.ComponentBuilder {
            private final ApplicationComponentImpl applicationComponentImpl;

            private nj.TransferType wizardType;

            private String docId;

            private java.util.HashMap<String, String> content;

            private java.util.HashMap<String, String> extContent;

            private Boolean navigateHomeAfterSave;

            private Boolean useAdditionalServices;

            private app.document.model.EditMode actionType;

            private String docType;

            private WizardComponentBuilder(ApplicationComponentImpl applicationComponentImpl) {
                this.applicationComponentImpl = applicationComponentImpl;
            }

            @Override
            public WizardComponentBuilder setWizardType(nj.TransferType wizardType) {
                this.wizardType = Preconditions.checkNotNull(wizardType);
                return this;
            }

            /** Null for a new document. */
            @Override
            public WizardComponentBuilder setDocId(String docId) {
                this.docId = docId;
                return this;
            }

            @Override
            public WizardComponentBuilder setContent(java.util.HashMap<String, String> content) {
                this.content = content;
                return this;
            }

            @Override
            public WizardComponentBuilder setExtContent(java.util.HashMap<String, String> extContent) {
                this.extContent = extContent;
                return this;
            }

            @Override
            public WizardComponentBuilder setNavigateHomeAfterSave(boolean navigateHomeAfterSave) {
                this.navigateHomeAfterSave = Preconditions.checkNotNull(navigateHomeAfterSave);
                return this;
            }

            @Override
            public WizardComponentBuilder setUseAdditionalServices(boolean useAdditionalServices) {
                this.useAdditionalServices = Preconditions.checkNotNull(useAdditionalServices);
                return this;
            }

            @Override
            public WizardComponentBuilder setActionType(app.document.model.EditMode actionType) {
                this.actionType = actionType;
                return this;
            }

            @Override
            public WizardComponentBuilder setDocType(String docType) {
                this.docType = Preconditions.checkNotNull(docType);
                return this;
            }

            @Override
            public di.WizardComponent build() {
                Preconditions.checkBuilderRequirement(wizardType, nj.TransferType.class);
                Preconditions.checkBuilderRequirement(navigateHomeAfterSave, Boolean.class);
                Preconditions.checkBuilderRequirement(useAdditionalServices, Boolean.class);
                Preconditions.checkBuilderRequirement(docType, String.class);
                return new WizardComponentImpl(applicationComponentImpl, wizardType, docId, content, extContent,
                        navigateHomeAfterSave, useAdditionalServices, actionType, docType);
            }
        }

        /**
         * One wizard run: its wizard (the steps of the transfer type, as OperationHandlerFactory
         * chooses them) and the wizard screen's presenter, made once and kept for the run, so a
         * recreated screen finds its document as it was left.
         */
        private static final class WizardComponentImpl implements di.WizardComponent {
            private final ApplicationComponentImpl applicationComponentImpl;

            private final Provider<app.wizard5.WizardPresenter> wizardProvider;

            private final Provider<app.navigation.DocumentPresenter> presenterProvider;

            private final ApplicationComponentImpl component;

            /** The amount and VAT fields' controller of the run, shared by the presenter and the steps. */
            private final Provider<app.account.NdsField> ndsFieldProvider;

            private WizardComponentImpl(final ApplicationComponentImpl component, final nj.TransferType wizardType,
                    final String docId, final java.util.HashMap<String, String> content,
                    final java.util.HashMap<String, String> extContent, final boolean navigateHomeAfterSave,
                    final boolean useAdditionalServices, final app.document.model.EditMode actionType, final String docType) {
                this.applicationComponentImpl = component;
                this.component = component;
                // Only the cash request's wizard reads the launch fields (the request's TYPE).
                this.wizardProvider = DoubleCheck.provider(() -> new app.payment.handler.OperationHandlerFactory(content,
                        useAdditionalServices, component.contextProvider.get()).createHandler(wizardType));
                // The amount and VAT fields' controller, shared by the model's pre- and
                // post-processing and the steps' amount fields
                this.ndsFieldProvider = DoubleCheck.provider(() -> new app.account.NdsField(wizardProvider.get(),
                        component.systemPropertiesProvider.get(), actionType, new ResourceProvider(component.contextProvider.get())));
                this.presenterProvider = DoubleCheck.provider(() -> {
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    ClientInfoLoader clientInfo = component.clientInfoLoader();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    // The amount and VAT fields' controller, shared by the model's pre- and
                    // post-processing
                    app.account.NdsField ndsField = ndsFieldProvider.get();
                    return new app.navigation.DocumentPresenter(component.wizardDocumentService(context), wizard,
                            new feature.payment.document.PaymentDocumentMapper(),
                            new feature.payment.document.PaymentDocumentPreProcessor(clientInfo, ndsField,
                                    new app.documents6.PaymentDefaultsUseCase(properties), properties),
                            new feature.payment.document.PaymentDocumentPostProcessor(wizard, ndsField,
                                    new app.documents6.PaymentFlagFilter(properties), clientInfo),
                            component.wizardModelPreProcessor(wizardType), component.wizardModelPostProcessor(wizardType, wizard),
                            // The result screen offers to repeat the payment when the run was to go
                            // home after saving (the only launch value left for it)
                            navigateHomeAfterSave,
                            component.lastRecipientUpdateRelayProvider.get(),
                            // The app-wide relay the product events feed listens on
                            component.paymentCreatedRelayProvider.get(),
                            docType, docId, content, extContent, context, actionType, new app.account.WizardFormHelper());
                });
            }

            @Override
            public di.WizardComponent.PresenterComponent presenterComponent() {
                return screen -> app.wizard.di.WizardActivityInjector.inject(
                        (com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity) screen, presenterProvider.get());
            }

            // The client creation step (CreateClientStepFragment): its fields over the run's wizard
            @Override
            public di.WizardComponent.GarreNexComponent.Builder garreNexComponent() {
                return () -> target -> {
                    Context context = component.contextProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.garrenex.GarreNexInjector.setTellaRia(target, wizard);
                    app.garrenex.GarreNexInjector.setClientNameViewProcessor(target, new app.payment.fields.SecondaryTextFieldBinder(wizard, context));
                    app.garrenex.GarreNexInjector.setClientIdViewProcessor(target, new app.payment.fields.TextFieldBinder(wizard, context));
                    app.garrenex.GarreNexInjector.setSubscriptionPurposeViewProcessor(target, new app.payment.fields.RequiredAccountPresenter(wizard, context));
                    app.garrenex.GarreNexInjector.setValidityPeriodViewProcessor(target, new app.payment.fields.RadioGroupBinder(wizard));
                    app.garrenex.GarreNexInjector.setInputValidityPeriodViewProcessor(target, new app.payment.fields.PeriodFieldBinder(wizard, context));
                    app.garrenex.GarreNexInjector.setSubscriptionServiceIdProcessor(target, new app.payment.fields.ServiceNamePresenter(wizard, context));
                    app.garrenex.GarreNexInjector.setSubscriptionServiceNameProcessor(target, new app.payment.fields.CounterpartyNamePresenter(wizard, context));
                };
            }

            // ---- the steps' sub-components ----

            // The corporate card block step: the block reason from the reference list (in the app's
            // language), the added info and the save/block buttons, all over the run's document
            @Override
            public di.WizardComponent.CardBlockStepComponent.Builder cardBlockStepBuilder() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    corporate.card.block.CardBlockStepInjector.setTellaRia(target, wizard);
                    corporate.card.block.CardBlockStepInjector.setReasonViewProcessor(target,
                            new app.payment.fields.BlockReasonBinder(component.thesaurusDependencies(), component.localeInteractor(), wizard));
                    corporate.card.block.CardBlockStepInjector.setAddedInfoViewProcessor(target,
                            new app.payment.fields.ValueFieldPresenter(wizard));
                    corporate.card.block.CardBlockStepInjector.setActionButtonsViewProcessor(target,
                            new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                };
            }

            // The currency conversion step: the sale and purchase accounts and amounts, the fee
            // account, the servicing bank, the date and the bank's online rate for the run's document
            @Override
            public di.WizardComponent.ConversionComponent conversionComponent() {
                return target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.accounts.investment.AccountListProvider accounts = component.wizardAccountListProvider();
                    app.conversion.view.ConversionInjector.injectTellaRia(target, wizard);
                    app.conversion.view.ConversionInjector.injectAccountFeeController(target, new app.account.AccountBalanceBinder(wizard));
                    app.conversion.view.ConversionInjector.injectAccountFromController(target, new app.account.AccountDescriptionBinder(wizard));
                    app.conversion.view.ConversionInjector.injectAccountToController(target, new app.account.AccountCurrencyBinder(wizard));
                    app.conversion.view.ConversionInjector.injectChildBankViewProcessor(target,
                            new app.payment.fields.BankSelectorController(wizard, component.clientInfoLoader(), context));
                    app.conversion.view.ConversionInjector.injectFeeAccountViewProcessor(target,
                            new app.payment.fields.SecondaryAccountFieldBinder(wizard, context, accounts, properties));
                    app.conversion.view.ConversionInjector.injectOnlineConversionDateViewProcessor(target,
                            new app.payment.fields.DateFieldModel(wizard, properties, context));
                    app.conversion.view.ConversionInjector.injectSaleAccountViewProcessor(target,
                            new app.payment.fields.AccountSelectionBinder(wizard, context, accounts, properties));
                    app.conversion.view.ConversionInjector.injectPurchaseAccountViewProcessor(target,
                            new app.payment.fields.AccountSelectionBinder(wizard, context, accounts, properties));
                    app.conversion.view.ConversionInjector.injectSaleAmountViewProcessor(target, new app.payment.fields.AmountFieldModel(wizard, context));
                    app.conversion.view.ConversionInjector.injectPurchaseAmountViewProcessor(target, new app.payment.fields.AmountFieldModel(wizard, context));
                    app.conversion.view.ConversionInjector.injectPresenter(target,
                            new di.RatesPresenter(component.currencyConversionService(), wizard.getModel(), properties));
                };
            }

            // The online currency conversion step (OnlineCurrencyConversionStepFragment): the rates
            // presenter over the conversion interactor, the accounts, amounts and date of the run's wizard
            @Override
            public di.WizardComponent.OnlineConversionComponent onlineConversionComponent() {
                return target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.accounts.investment.AccountListProvider accounts = component.wizardAccountListProvider();
                    BankApi api = component.bankApi();
                    conversion.ControllerInjector.injectTellaRia(target, wizard);
                    conversion.ControllerInjector.injectAccountFeeController(target, new app.account.AccountBalanceBinder(wizard));
                    conversion.ControllerInjector.injectAccountFromController(target, new app.account.AccountDescriptionBinder(wizard));
                    conversion.ControllerInjector.injectAccountToController(target, new app.account.AccountCurrencyBinder(wizard));
                    conversion.ControllerInjector.injectChildBankViewProcessor(target, new app.payment.fields.BankFieldPresenter(wizard,
                            new app.documents6.ClientBanksUseCase(new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get())), context));
                    conversion.ControllerInjector.injectFeeAccountViewProcessor(target, new app.payment.fields.AccountField(wizard, context, accounts, properties));
                    conversion.ControllerInjector.injectOnlineConversionDateViewProcessor(target, new app.payment.fields.DateFieldModel(wizard, properties, context));
                    conversion.ControllerInjector.injectSaleAccountViewProcessor(target, new app.payment.fields.SecondaryAccountPresenter(wizard, context, accounts, properties));
                    conversion.ControllerInjector.injectPurchaseAccountViewProcessor(target, new app.payment.fields.SecondaryAccountPresenter(wizard, context, accounts, properties));
                    conversion.ControllerInjector.injectSaleAmountViewProcessor(target, new app.payment.fields.AmountFieldModel(wizard, context));
                    conversion.ControllerInjector.injectPurchaseAmountViewProcessor(target, new app.payment.fields.AmountFieldModel(wizard, context));
                    conversion.ControllerInjector.injectPresenter(target, new currency.rates.online.CurrencyRatesOnlinePresenter(
                            new app.documents2.CurrencyConversionInteractor(
                                    new app.documents6.ClientAccountsLoader(new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get())),
                                    component.conversionRatesRepository(api), properties, new ResourceProvider(context),
                                    component.appLocaleRepositoryProvider.get()),
                            wizard.getModel(), properties));
                };
            }

            // The SBP transfer step (SbpTransferStepFragment): the bank choice and the check of the
            // person paid, and the step's fields over the run's wizard
            @Override
            public di.WizardComponent.SbpTransferStepComponent.Factory getSbpStepComponentFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.sbp.step.FieldInjector.setTellaRia(target, wizard);
                    app.sbp.step.FieldInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    app.sbp.step.FieldInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                    app.sbp.step.FieldInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    app.sbp.step.FieldInjector.setCodePurposeProcessor(target, new app.payment.fields.CodeFieldBinder(wizard));
                    app.sbp.step.FieldInjector.setSbpPhoneViewProcessor(target, new app.payment.fields.PhoneFieldBinder(wizard, context));
                    app.sbp.step.FieldInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    app.sbp.step.FieldInjector.setBanksReferenceProcessor(target, new app.payment.fields.SbpBankPresenter(wizard, new app.documents6.SbpDefaultBankUseCase(component.sbpRepository()), new app.documents6.SbpBankLoader(component.thesaurusRepository())));
                    app.sbp.step.FieldInjector.setPresenter(target, new app.sbp.SbpBankPresenter(new app.documents2.SbpTransferGateway(component.sbpRepository(), component.thesaurusDependencies(), wizard.getModel()), wizard.getModel(), new app.documents6.SbpBankLoader(component.thesaurusRepository())));
                };
            }

            // The SBP get-payment step (MerchantPaymentFragment): the merchant's customers, searched
            // through the bank's reference lists, and the one chosen written into the document
            @Override
            public di.WizardComponent.SbpGetPaymentStepComponent.Builder sbpGetPaymentStepBuilder() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    sbp.merchant.payment.MerchantPaymentInjector.setTellaRia(target, wizard);
                    sbp.merchant.payment.MerchantPaymentInjector.setPresenter(target, new sbp.merchant.customers.MerchantCustomersPresenter(
                            new app.documents2.SbpCustomerSearchImpl(component.thesaurusRepository(), component.documentRightCheckUseCase()),
                            wizard, component.contextProvider.get()));
                };
            }

            // ---- the charge basis, self-transfer, HCS details and additional services steps ----

            // [h4] The customs charge basis step: the basis from the reference list, the period, the
            // basis document's number and date
            @Override
            public di.WizardComponent.ChargeBasisStepComponent.Builder chargeBasisStepComponent() {
                return () -> target -> {
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    customs.payment.details.ChargeBasisStepInjector.setTellaRia(target, wizard);
                    customs.payment.details.ChargeBasisStepInjector.setChargeBasisViewProcessor(target,
                            new app.payment.fields.ChargeBasisPresenter(wizard, new app.documents6.ChargeBasisUpdateUseCase()));
                    customs.payment.details.ChargeBasisStepInjector.setChargePeriodViewProcessor(target,
                            new app.payment.fields.ChargeCreatorPresenter(wizard));
                    customs.payment.details.ChargeBasisStepInjector.setChargeNumDocViewProcessor(target,
                            new app.payment.fields.PaymentFieldBinder(wizard));
                    customs.payment.details.ChargeBasisStepInjector.setChargeDateDocViewProcessor(target,
                            new app.payment.fields.AmountField(wizard));
                };
            }

            // [h4] The transfer between the client's own accounts and investment contracts
            // (MySelfStepFragment): both accounts, their swap, the amount (with the investment's
            // withdrawal of all funds), the comment and the save/sign buttons
            @Override
            public di.WizardComponent.TransferScope getTransferComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.documents.DocumentRightCheckUseCase rights = component.documentRightCheckUseCase();
                    app.documents6.GetClientInvestmentListUseCase investments = new app.documents6.GetClientInvestmentListUseCase(rights,
                            component.investmentRepository());
                    app.accounts.investment.AccountListProvider accounts = component.wizardAccountListProvider();
                    app.transfer.wizard.MySelfStepInjector.setTellaRia(target, wizard);
                    app.transfer.wizard.MySelfStepInjector.setSelfPayerAccountViewProcessor(target,
                            new app.payment.fields.RecipientAccountPresenter(accounts, wizard, properties));
                    app.transfer.wizard.MySelfStepInjector.setSelfRecipientAccountViewProcessor(target,
                            new app.payment.fields.PayerAccountPresenter2(accounts, wizard, properties));
                    app.transfer.wizard.MySelfStepInjector.setAmountViewProcessor(target,
                            new app.payment.fields.PaymentInvestmentPresenter(wizard, context, component.clientInfoLoader(), investments,
                                    ndsFieldProvider.get()));
                    app.transfer.wizard.MySelfStepInjector.setWithdrawAllFundsViewProcessor(target,
                            new app.payment.fields.WithdrawAllFundsPresenter(wizard, investments, component.clientInfoLoader()));
                    app.transfer.wizard.MySelfStepInjector.setSwapAccountsViewProcessor(target,
                            new app.payment.fields.InvestmentSwapPresenter(wizard, rights));
                    app.transfer.wizard.MySelfStepInjector.setButtonsViewProcessor(target,
                            new app.payment.fields.SignSaveButtonsPresenter(wizard, rights));
                    app.transfer.wizard.MySelfStepInjector.setClientCommentViewProcessor(target,
                            new app.payment.fields.CommentOptionsController(wizard, properties));
                    app.transfer.wizard.MySelfStepInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                    app.transfer.wizard.MySelfStepInjector.setRecipientAccountController(target, new app.account.AccountPresenter(wizard));
                };
            }

            // [h4] The housing and utilities details of a payment (HcsDetailsStepFragment): whether
            // it is one, the document's type and id, the month and year paid for
            @Override
            public di.WizardComponent.HcsDetailsStepCallback.Factory hcsDetailsStepCallbackProvider() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    payment.wizard.details.HcsDetailsStepBinder.setTellaRia(target, wizard);
                    payment.wizard.details.HcsDetailsStepBinder.setHcsPaymentViewProcessor(target,
                            new app.payment.fields.HcsCheckBoxBinder(properties, wizard));
                    payment.wizard.details.HcsDetailsStepBinder.setHcsTypeViewProcessor(target,
                            new app.payment.fields.HcsDocumentFieldsPresenter(wizard));
                    payment.wizard.details.HcsDetailsStepBinder.setHcsIdViewProcessor(target,
                            new app.payment.fields.HcsPaymentValidator(wizard, context, properties));
                    payment.wizard.details.HcsDetailsStepBinder.setHcsMonthViewProcessor(target,
                            new app.payment.fields.PaymentMonthValidator(wizard, context, properties));
                    payment.wizard.details.HcsDetailsStepBinder.setHcsYearViewProcessor(target,
                            new app.payment.fields.HcsYearPresenter(wizard, context, properties));
                };
            }

            // [h5] The wizard's common steps: the additional services step (AdditionalServicesFragment)
            // with the prolonged-operation, urgent, counter-payment and credit options, the credit
            // contract, the amount's confirmation and the save/sign buttons
            @Override
            public di.WizardComponent.StepComponent stepComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.payments.services.AdditionalServicesFragmentInjector.setTellaRia(target, wizard);
                    app.payments.services.AdditionalServicesFragmentInjector.setClientProperties(target, properties);
                    app.payments.services.AdditionalServicesFragmentInjector.setPresenter(target,
                            new app.payment.confirm.ConfirmPresenter(new app.documents2.EmptyFeatureStub(), context, wizard.getModel()));
                    app.payments.services.AdditionalServicesFragmentInjector.setProlongedOperDayViewProcessor(target,
                            new app.payment.fields.ProlongedOperationCheckBinder(wizard, properties));
                    app.payments.services.AdditionalServicesFragmentInjector.setUrgentPaymentViewProcessor(target,
                            new app.payment.fields.UrgentPaymentCheckBinder2(wizard, properties));
                    app.payments.services.AdditionalServicesFragmentInjector.setCounterPaymentViewProcessor(target,
                            new app.payment.fields.CounterPaymentCheckBoxField(wizard, properties));
                    app.payments.services.AdditionalServicesFragmentInjector.setUseCreditViewProcessor(target,
                            new app.payment.fields.CreditContractCheckPresenter(wizard, properties));
                    app.payments.services.AdditionalServicesFragmentInjector.setCreditContractViewProcessor(target,
                            new app.payment.fields.CreditContractField(wizard, context, properties));
                    app.payments.services.AdditionalServicesFragmentInjector.setActionButtonsViewProcessor(target,
                            new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                };
            }

            // ---- the budget, receipt, tax, customs, cash request client, payment link, recipient, SBP
            // refund and QR steps ----

            @Override
            public di.WizardComponent.BudgetDetailsStepComponent.Factory stepComponentFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.budget.wizard.BudgetDetailsStepInjector.setTellaRia(target, wizard);
                    app.budget.wizard.BudgetDetailsStepInjector.setChargeCreatorViewProcessor(target, new app.payment.fields.ChargeCreatorField(wizard, new app.documents6.ChargeListUseCase(component.chargeRepository()), new app.documents6.ChargeRecipientUpdater(new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()), properties)));
                    app.budget.wizard.BudgetDetailsStepInjector.setChargeKbkViewProcessor(target, new app.payment.fields.ChargeAccountBinder(wizard, new app.talrivel.TalriVelUseCase(component.thesaurusRepository()), properties));
                    app.budget.wizard.BudgetDetailsStepInjector.setChargeOkatoViewProcessor(target, new app.payment.fields.ReceiverFieldBinder(wizard));
                    app.budget.wizard.BudgetDetailsStepInjector.setCodeViewProcessor(target, new app.payment.fields.AccountNumberPresenter(wizard, wizard));
                    app.budget.wizard.BudgetDetailsStepInjector.setThirdPartySwitchViewProcessor(target, new app.payment.fields.TransferSwitchPresenter(wizard));
                    app.budget.wizard.BudgetDetailsStepInjector.setThirdPartyInnViewProcessor(target, new app.payment.fields.ReplenishmentFieldPresenter(wizard));
                    app.budget.wizard.BudgetDetailsStepInjector.setThirdPartyKppViewProcessor(target, new app.payment.fields.ReceiverField(wizard));
                };
            }

            @Override
            public di.WizardComponent.BudgetPaymentDetailsStepComponent.Factory paymentDetailsStepFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.budget.wizard.PaymentDetailsStepInjector.injectwizardOwner(target, wizard);
                    app.budget.wizard.PaymentDetailsStepInjector.injectpayerInnViewProcessor(target, new app.payment.fields.BankCorrespondentField(wizard));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpayerNameViewProcessor(target, new app.payment.fields.PayerNameDefaultField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties)));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpayerAddressViewProcessor(target, new app.payment.fields.PayerNameField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), component.sessionManagerProvider.get()));
                    app.budget.wizard.PaymentDetailsStepInjector.injectkppViewProcess(target, new app.payment.fields.KppField(wizard, properties, context));
                    app.budget.wizard.PaymentDetailsStepInjector.injectamountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    app.budget.wizard.PaymentDetailsStepInjector.injectndsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    app.budget.wizard.PaymentDetailsStepInjector.injectqueueViewProcessor(target, new app.payment.fields.RadioGroupBinder2(wizard));
                    app.budget.wizard.PaymentDetailsStepInjector.injectrezFieldViewProcessor(target, new app.payment.fields.PlainFieldBinder(wizard));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpaymentTermViewProcessor(target, new app.payment.fields.AmountEditFieldBinder(wizard, properties));
                    app.budget.wizard.PaymentDetailsStepInjector.injectinputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    app.budget.wizard.PaymentDetailsStepInjector.injectactionButtonsViewProcessor(target, new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                    app.budget.wizard.PaymentDetailsStepInjector.injectclientCommentViewProcessor(target, new app.payment.fields.CommentOptionsController(wizard, properties));
                    app.budget.wizard.PaymentDetailsStepInjector.injectattachmentListViewProcessor(target, new app.payment.fields.AttachmentsField(wizard, properties));
                    app.budget.wizard.PaymentDetailsStepInjector.injectcountryCodeController(target, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()));
                    app.budget.wizard.PaymentDetailsStepInjector.injectpayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            @Override
            public di.WizardComponent.BudgetRcptAccountStepComponent.Factory rcptAccountStepFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.budget.wizard.RcptAccountStepInjector.injectwizardOwner(target, wizard);
                    app.budget.wizard.RcptAccountStepInjector.injectrcptBankBicViewProcessor(target, new app.payment.fields.BankBicPresenter(wizard, context, component.thesaurusRepository(), component.treasuryAccountsRepository()));
                    app.budget.wizard.RcptAccountStepInjector.injectrcptBankNameViewProcessor(target, new app.payment.fields.BankSearchField(wizard, new app.documents6.TreasuryBankLoader(component.thesaurusRepository(), component.treasuryAccountsRepository())));
                    app.budget.wizard.RcptAccountStepInjector.injectrcptAccountViewProcessor(target, new app.payment.fields.AccountTypeFormPresenter(wizard, component.wizardAccountInfo(), context, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository())));
                    app.budget.wizard.RcptAccountStepInjector.injectpayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            @Override
            public di.WizardComponent.BudgetRcptDetailsStepComponent.Builder stepComponentBuilder() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.budget.wizard.WizardInjector.setRcptInnViewProcessor(target, new app.payment.fields.InnFieldPresenter(component.thesaurusDependencies(), wizard));
                    app.budget.wizard.WizardInjector.setRcptKppViewProcessor(target, new app.payment.fields.KppFieldPresenter(wizard));
                    app.budget.wizard.WizardInjector.setRcptNameViewProcessor(target, new app.payment.fields.PlainAmountFieldBinder(wizard));
                    app.budget.wizard.WizardInjector.setIndicatorViewProcessor(target, new app.payment.fields.IndicatorInnPresenter(wizard, new app.documents6.IndicatorLicenseUseCase(component.indicatorRepository(), properties), component.indicatorRepository(), component.contractorsRepository(), new ResourceProvider(context), properties));
                    app.budget.wizard.WizardInjector.setTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.ReceiptRcptAccountStepComponent.Factory scopeInjectorFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.receipt.wizard.RcptAccountStepInjector.injectTellaRia(target, wizard);
                    app.receipt.wizard.RcptAccountStepInjector.injectRcptBankBicViewProcessor(target, new app.payment.fields.BankBicPresenter(wizard, context, component.thesaurusRepository(), component.treasuryAccountsRepository()));
                    app.receipt.wizard.RcptAccountStepInjector.injectRcptBankNameViewProcessor(target, new app.payment.fields.BankSearchField(wizard, new app.documents6.TreasuryBankLoader(component.thesaurusRepository(), component.treasuryAccountsRepository())));
                    app.receipt.wizard.RcptAccountStepInjector.injectRcptAccountViewProcessor(target, new app.payment.fields.AccountTypeFormPresenter(wizard, component.wizardAccountInfo(), context, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository())));
                };
            }

            @Override
            public di.WizardComponent.ReceiptRcptDetailsStepComponent.Factory componentInjectorFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.receipt.wizard.RcptDetailsStepInjector.injectTellaRia(target, wizard);
                    app.receipt.wizard.RcptDetailsStepInjector.injectRcptInnViewProcessor(target, new app.payment.fields.InnFieldPresenter(component.thesaurusDependencies(), wizard));
                    app.receipt.wizard.RcptDetailsStepInjector.injectRcptNameViewProcessor(target, new app.payment.fields.PlainAmountFieldBinder(wizard));
                    app.receipt.wizard.RcptDetailsStepInjector.injectCodeViewProcessor(target, new app.payment.fields.AccountNumberPresenter(wizard, wizard));
                };
            }

            @Override
            public di.WizardComponent.SbpRefundStepComponent.Factory sbpRefundFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.sbp.refund.SbpRefundInjector.setTellaRia(target, wizard);
                    app.sbp.refund.SbpRefundInjector.setPresenter(target, new app.payment.sbp.SbpPaymentPresenter(new app.documents2.SbpOperationRepositoryImpl(component.sbpRepository(), wizard.getModel(), new app.documents6.SbpBankLoader(component.thesaurusRepository()), component.clientInfoLoader(), component.operationsRepository()), wizard.getModel(), context));
                    app.sbp.refund.SbpRefundInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    app.sbp.refund.SbpRefundInjector.setRcptAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    app.sbp.refund.SbpRefundInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    app.sbp.refund.SbpRefundInjector.setPhoneViewProcessor(target, new app.payment.fields.PhoneFieldBinder(wizard, context));
                    app.sbp.refund.SbpRefundInjector.setBanksReferenceProcessor(target, new app.payment.fields.SbpBankPresenter(wizard, new app.documents6.SbpDefaultBankUseCase(component.sbpRepository()), new app.documents6.SbpBankLoader(component.thesaurusRepository())));
                    app.sbp.refund.SbpRefundInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            @Override
            public di.WizardComponent.TaxBudgetDetailsStepComponent.Factory budgetDetailsStepComponentFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setChargeKbkViewProcessor(target, new app.payment.fields.ChargeAccountBinder(wizard, new app.talrivel.TalriVelUseCase(component.thesaurusRepository()), properties));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setThirdPartyInnViewProcessor(target, new app.payment.fields.ReplenishmentFieldPresenter(wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setChargeOkatoViewProcessor(target, new app.payment.fields.ReceiverFieldBinder(wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setThirdPartyKppViewProcessor(target, new app.payment.fields.ReceiverField(wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setChargePeriodViewProcessor(target, new app.payment.fields.ChargeCreatorPresenter(wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setChargeCreatorViewProcessor(target, new app.payment.fields.ChargeCreatorField(wizard, new app.documents6.ChargeListUseCase(component.chargeRepository()), new app.documents6.ChargeRecipientUpdater(new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()), properties)));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setThirdPartySwitchViewProcessor(target, new app.payment.fields.TransferSwitchPresenter(wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setCodeViewProcessor(target, new app.payment.fields.AccountNumberPresenter(wizard, wizard));
                    app.tax.budgetdetails.BudgetDetailsStepInjector.setTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.TaxPaymentDetailsStepComponent.Factory paymentDetailsStepComponentFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerInnViewProcessor(target, new app.payment.fields.BankCorrespondentField(wizard));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerNameViewProcessor(target, new app.payment.fields.PayerNameDefaultField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties)));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerAddressViewProcessor(target, new app.payment.fields.PayerNameField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), component.sessionManagerProvider.get()));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerKppViewProcessor(target, new app.payment.fields.KppField(wizard, properties, context));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectQueueViewProcessor(target, new app.payment.fields.RadioGroupBinder2(wizard));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectRezFieldViewProcessor(target, new app.payment.fields.PlainFieldBinder(wizard));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPaymentTermViewProcessor(target, new app.payment.fields.AmountEditFieldBinder(wizard, properties));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectInputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectActionButtonsViewProcessor(target, new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectClientCommentViewProcessor(target, new app.payment.fields.CommentOptionsController(wizard, properties));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectAttachmentListViewProcessor(target, new app.payment.fields.AttachmentsField(wizard, properties));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectCountryCodeController(target, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                    app.tax.budgetdetails.PaymentDetailsStepBinder.injectTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.TaxRcptAccountStepComponent.Factory rcptAccountStepComponentFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.tax.budgetdetails.RcptAccountStepBinder.injectRcptBankBicViewProcessor(target, new app.payment.fields.BankBicPresenter(wizard, context, component.thesaurusRepository(), component.treasuryAccountsRepository()));
                    app.tax.budgetdetails.RcptAccountStepBinder.injectRcptBankNameViewProcessor(target, new app.payment.fields.BankSearchField(wizard, new app.documents6.TreasuryBankLoader(component.thesaurusRepository(), component.treasuryAccountsRepository())));
                    app.tax.budgetdetails.RcptAccountStepBinder.injectRcptAccountViewProcessor(target, new app.payment.fields.AccountTypeFormPresenter(wizard, component.wizardAccountInfo(), context, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository())));
                    app.tax.budgetdetails.RcptAccountStepBinder.injectTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.TaxRcptDetailsStepComponent.Builder wizardComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.tax.budgetdetails.RcptDetailsStepInjector.setTellaRia(target, wizard);
                    app.tax.budgetdetails.RcptDetailsStepInjector.setRcptInnViewProcessor(target, new app.payment.fields.InnFieldPresenter(component.thesaurusDependencies(), wizard));
                    app.tax.budgetdetails.RcptDetailsStepInjector.setRcptKppViewProcessor(target, new app.payment.fields.KppFieldPresenter(wizard));
                    app.tax.budgetdetails.RcptDetailsStepInjector.setRcptNameViewProcessor(target, new app.payment.fields.PlainAmountFieldBinder(wizard));
                    app.tax.budgetdetails.RcptDetailsStepInjector.setIndicatorViewProcessor(target, new app.payment.fields.IndicatorInnPresenter(wizard, new app.documents6.IndicatorLicenseUseCase(component.indicatorRepository(), properties), component.indicatorRepository(), component.contractorsRepository(), new ResourceProvider(context), properties));
                };
            }

            @Override
            public di.WizardComponent.ChargeCreatorStepComponent.Builder chargeCreatorStepComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    customs.payment.details.ChargeCreatorStepInjector.setTellaRia(target, wizard);
                    customs.payment.details.ChargeCreatorStepInjector.setChargeCreatorViewProcessor(target, new app.payment.fields.ChargeCreatorField(wizard, new app.documents6.ChargeListUseCase(component.chargeRepository()), new app.documents6.ChargeRecipientUpdater(new app.documents6.GetClientInfoUseCase(component.clientRepositoryProvider.get()), properties)));
                    customs.payment.details.ChargeCreatorStepInjector.setChargeKbkViewProcessor(target, new app.payment.fields.ChargeAccountBinder(wizard, new app.talrivel.TalriVelUseCase(component.thesaurusRepository()), properties));
                    customs.payment.details.ChargeCreatorStepInjector.setCodeViewProcessor(target, new app.payment.fields.AccountNumberPresenter(wizard, wizard));
                };
            }

            @Override
            public di.WizardComponent.CustomsPaymentDetailsStepComponent.Factory paymentDetailsFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    customs.payment.details.PaymentDetailsInjector.setActionButtonsViewProcessor(target, new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                    customs.payment.details.PaymentDetailsInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    customs.payment.details.PaymentDetailsInjector.setAttachmentListViewProcessor(target, new app.payment.fields.AttachmentsField(wizard, properties));
                    customs.payment.details.PaymentDetailsInjector.setClientCommentViewProcessor(target, new app.payment.fields.CommentOptionsController(wizard, properties));
                    customs.payment.details.PaymentDetailsInjector.setCountryCodeController(target, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()));
                    customs.payment.details.PaymentDetailsInjector.setInputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    customs.payment.details.PaymentDetailsInjector.setKppViewProcessor(target, new app.payment.fields.KppField(wizard, properties, context));
                    customs.payment.details.PaymentDetailsInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                    customs.payment.details.PaymentDetailsInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    customs.payment.details.PaymentDetailsInjector.setPayerAddressViewProcessor(target, new app.payment.fields.PayerNameField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), component.sessionManagerProvider.get()));
                    customs.payment.details.PaymentDetailsInjector.setPayerInnViewProcessor(target, new app.payment.fields.BankCorrespondentField(wizard));
                    customs.payment.details.PaymentDetailsInjector.setPayerNameViewProcessor(target, new app.payment.fields.PayerNameDefaultField(wizard, new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties)));
                    customs.payment.details.PaymentDetailsInjector.setNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    customs.payment.details.PaymentDetailsInjector.setRezFieldViewProcessor(target, new app.payment.fields.PlainFieldBinder(wizard));
                    customs.payment.details.PaymentDetailsInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    customs.payment.details.PaymentDetailsInjector.setPaymentTermViewProcessor(target, new app.payment.fields.AmountEditFieldBinder(wizard, properties));
                    customs.payment.details.PaymentDetailsInjector.setTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.PaymentLinkStepComponent paymentLinkStepComponent() {
                return target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    payment.link.CreatePaymentLinkStepInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    payment.link.CreatePaymentLinkStepInjector.setLinkTypeViewProcessor(target, new app.payment.fields.RadioGroupPaymentBinder(wizard));
                    payment.link.CreatePaymentLinkStepInjector.setMerchantViewProcessor(target, new app.payment.fields.MerchantRefPresenter(wizard, component.thesaurusRepository(), properties));
                    payment.link.CreatePaymentLinkStepInjector.setNdsAmountViewProcessor(target, new app.payment.fields.AmountFieldPresenter(wizard, context));
                    payment.link.CreatePaymentLinkStepInjector.setNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    payment.link.CreatePaymentLinkStepInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                    payment.link.CreatePaymentLinkStepInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    payment.link.CreatePaymentLinkStepInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    payment.link.CreatePaymentLinkStepInjector.setTellaRia(target, wizard);
                };
            }

            @Override
            public di.WizardComponent.RecipientDetailsStepComponent.Factory paymentWizardFactory() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    payment.wizard.details.RecipientDetailsInjector.setTellaRia(target, wizard);
                    payment.wizard.details.RecipientDetailsInjector.setRcptInnViewProcessor(target, new app.payment.fields.InnFieldPresenter(component.thesaurusDependencies(), wizard));
                    payment.wizard.details.RecipientDetailsInjector.setRcptNameViewProcessor(target, new app.payment.fields.PlainAmountFieldBinder(wizard));
                    payment.wizard.details.RecipientDetailsInjector.setCodeViewProcessor(target, new app.payment.fields.AccountNumberPresenter(wizard, wizard));
                    payment.wizard.details.RecipientDetailsInjector.setRcptKppViewProcessor(target, new app.payment.fields.KppFieldPresenter(wizard));
                    payment.wizard.details.RecipientDetailsInjector.setRcptBankBicViewProcessor(target, new app.payment.fields.BankBicPresenter(wizard, context, component.thesaurusRepository(), component.treasuryAccountsRepository()));
                    payment.wizard.details.RecipientDetailsInjector.setRcptBankNameViewProcessor(target, new app.payment.fields.BankSearchField(wizard, new app.documents6.TreasuryBankLoader(component.thesaurusRepository(), component.treasuryAccountsRepository())));
                    payment.wizard.details.RecipientDetailsInjector.setRcptAccountViewProcessor(target, new app.payment.fields.AccountTypeFormPresenter(wizard, component.wizardAccountInfo(), context, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository())));
                    payment.wizard.details.RecipientDetailsInjector.setClientProperties(target, properties);
                    payment.wizard.details.RecipientDetailsInjector.setPaymentDetailsController(target, ndsFieldProvider.get());
                    payment.wizard.details.RecipientDetailsInjector.setIndicatorViewProcessor(target, new app.payment.fields.IndicatorInnPresenter(wizard, new app.documents6.IndicatorLicenseUseCase(component.indicatorRepository(), properties), component.indicatorRepository(), component.contractorsRepository(), new ResourceProvider(context), properties));
                };
            }

            @Override
            public di.WizardComponent.ReceiptPaymentDetailsScope getStepComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    app.receipt.wizard.PaymentDetailsStepInjector.setTellaRia(target, wizard);
                    app.receipt.wizard.PaymentDetailsStepInjector.setPayerKppViewProcessor(target, new app.payment.fields.KppField(wizard, properties, context));
                    app.receipt.wizard.PaymentDetailsStepInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    app.receipt.wizard.PaymentDetailsStepInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setCodePurposeProcessor(target, new app.payment.fields.CodeFieldBinder(wizard));
                    app.receipt.wizard.PaymentDetailsStepInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    app.receipt.wizard.PaymentDetailsStepInjector.setNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setQueueViewProcessor(target, new app.payment.fields.RadioGroupBinder2(wizard));
                    app.receipt.wizard.PaymentDetailsStepInjector.setRezFieldViewProcessor(target, new app.payment.fields.PlainFieldBinder(wizard));
                    app.receipt.wizard.PaymentDetailsStepInjector.setPaymentTermViewProcessor(target, new app.payment.fields.AmountEditFieldBinder(wizard, properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setInputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    app.receipt.wizard.PaymentDetailsStepInjector.setUrgentPaymentViewProcessor(target, new app.payment.fields.UrgentPaymentCheckBinder(wizard, properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setActionButtonsViewProcessor(target, new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                    app.receipt.wizard.PaymentDetailsStepInjector.setClientCommentViewProcessor(target, new app.payment.fields.CommentOptionsController(wizard, properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setAttachmentListViewProcessor(target, new app.payment.fields.AttachmentsField(wizard, properties));
                    app.receipt.wizard.PaymentDetailsStepInjector.setCountryCodeController(target, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()));
                    app.receipt.wizard.PaymentDetailsStepInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            @Override
            public di.WizardComponent.PaymentsScope getPaymentsComponent() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    payment.wizard.details.WizardFieldInjector.setTellaRia(target, wizard);
                    payment.wizard.details.WizardFieldInjector.setClientProperties(target, properties);
                    payment.wizard.details.WizardFieldInjector.setPayerKppViewProcessor(target, new app.payment.fields.KppField(wizard, properties, context));
                    payment.wizard.details.WizardFieldInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    payment.wizard.details.WizardFieldInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    payment.wizard.details.WizardFieldInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    payment.wizard.details.WizardFieldInjector.setNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    payment.wizard.details.WizardFieldInjector.setQueueViewProcessor(target, new app.payment.fields.RadioGroupBinder2(wizard));
                    payment.wizard.details.WizardFieldInjector.setRezFieldViewProcessor(target, new app.payment.fields.PlainFieldBinder(wizard));
                    payment.wizard.details.WizardFieldInjector.setPaymentTermViewProcessor(target, new app.payment.fields.AmountEditFieldBinder(wizard, properties));
                    payment.wizard.details.WizardFieldInjector.setInputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    payment.wizard.details.WizardFieldInjector.setUrgentPaymentViewProcessor(target, new app.payment.fields.UrgentPaymentCheckBinder(wizard, properties));
                    payment.wizard.details.WizardFieldInjector.setActionButtonsViewProcessor(target, new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                    payment.wizard.details.WizardFieldInjector.setClientCommentViewProcessor(target, new app.payment.fields.CommentOptionsController(wizard, properties));
                    payment.wizard.details.WizardFieldInjector.setAttachmentListViewProcessor(target, new app.payment.fields.AttachmentsField(wizard, properties));
                    payment.wizard.details.WizardFieldInjector.setCountryCodeController(target, new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()));
                    payment.wizard.details.WizardFieldInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            @Override
            public di.WizardComponent.SbpScope getSbpScope() {
                return () -> target -> {
                    final ApplicationComponentImpl component = applicationComponentImpl;
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    sbp.qr.create.CreateQrFragmentInjector.setTellaRia(target, wizard);
                    sbp.qr.create.CreateQrFragmentInjector.setFragmentRouter(target, properties);
                    sbp.qr.create.CreateQrFragmentInjector.setResultRouter(target, component.docFlagCheckerProvider.get());
                    sbp.qr.create.CreateQrFragmentInjector.setPresenter(target, new sbp.qrcode.QrCodeRegPresenter(new app.documents2.DocumentRightRepository(component.documentRightCheckUseCase())));
                    sbp.qr.create.CreateQrFragmentInjector.setAmountViewProcessor(target, new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    sbp.qr.create.CreateQrFragmentInjector.setPayerAccountViewProcessor(target, new app.payment.fields.PayerAccountPresenter3(wizard, component.clientInfoLoader(), new app.account.PayerNameResolver(wizard, component.clientInfoLoader(), properties), new app.account.RequisitesPresenter(wizard, properties, component.thesaurusRepository()), component.wizardAccountListProvider(), properties));
                    sbp.qr.create.CreateQrFragmentInjector.setPaymentDetailsViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter2(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setQrCodeTypeViewProcessor(target, new app.payment.fields.PaymentTypeController(wizard, properties, ndsFieldProvider.get()));
                    sbp.qr.create.CreateQrFragmentInjector.setNdsViewProcessor(target, new app.payment.fields.NdsPresenter(wizard, ndsFieldProvider.get(), properties));
                    sbp.qr.create.CreateQrFragmentInjector.setInputNdsProcessor(target, new app.payment.fields.NdsInputController(wizard, ndsFieldProvider.get(), properties, new ResourceProvider(context)));
                    sbp.qr.create.CreateQrFragmentInjector.setDescriptionViewProcessor(target, new app.payment.fields.SbpQrFieldPresenter(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setValidityPeriodViewProcessor(target, new app.payment.fields.RadioGroupBinder(wizard));
                    sbp.qr.create.CreateQrFragmentInjector.setInputValidityPeriodViewProcessor(target, new app.payment.fields.PeriodFieldBinder(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setClientNameViewProcessor(target, new app.payment.fields.SecondaryTextFieldBinder(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setClientIdViewProcessor(target, new app.payment.fields.TextFieldBinder(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setSubscriptionPurposeViewProcessor(target, new app.payment.fields.RequiredAccountPresenter(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setSubscriptionServiceNameProcessor(target, new app.payment.fields.CounterpartyNamePresenter(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setSubscriptionServiceIdProcessor(target, new app.payment.fields.ServiceNamePresenter(wizard, context));
                    sbp.qr.create.CreateQrFragmentInjector.setPayerAccountController(target, new app.account.SbpAccountBinder(wizard));
                };
            }

            /**
             * The cash request's client step: the client's name (the employee picker fills it and
             * the identity document the employee's details give) and the sign/save buttons.
             */
            @Override
            public di.WizardComponent.CashRequestClientStepComponent clientStepComponent() {
                return target -> {
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    cashrequest.wizard.client.ClientStepFieldInjector.injectTellaRia(target, wizard);
                    cashrequest.wizard.client.ClientStepFieldInjector.injectPresenter(target,
                            new app.transfer.TransferDetailsPresenter(new app.documents2.IdCardInfoProvider(
                                    component.employeeRepository(), properties, component.thesaurusDependencies())));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectLastNameProcessor(target,
                            new app.payment.fields.FullNameFieldBinder(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectFirstNameViewProcessor(target,
                            new app.payment.fields.PasswordField(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectPatronymicViewProcessor(target,
                            new app.payment.fields.TextFieldBinder2(wizard));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocIdentityTypeProcessor(target,
                            new app.payment.fields.IdentityDocumentModel(wizard, context, component.thesaurusRepository()));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocSerialViewProcessor(target,
                            new app.payment.fields.ConditionalRequiredField(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocNumberViewProcessor(target,
                            new app.payment.fields.CodeField(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocIssueDateViewProcessor(target,
                            new app.payment.fields.SimpleFieldModel(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocCodeSubdivisionViewProcessor(target,
                            new app.payment.fields.RequiredFieldPresenter(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectDocIssuerViewProcessor(target,
                            new app.payment.fields.MandatoryTextField(wizard, context));
                    cashrequest.wizard.client.ClientStepFieldInjector.injectActionButtonsViewProcessor(target,
                            new app.payment.fields.SignSaveButtonsPresenter(wizard, component.documentRightCheckUseCase()));
                };
            }

            /**
             * The cash request's requisites step: operation type, date, amount, payer account, the
             * purposes or income sources, the bank branch and the comments.
             */
            @Override
            public di.WizardComponent.CashRequestRequisitesStepComponent injector() {
                return target -> {
                    Context context = component.contextProvider.get();
                    SystemProperties properties = component.systemPropertiesProvider.get();
                    ClientInfoLoader clientInfo = component.clientInfoLoader();
                    app.component.ThesaurusDataRepository thesaurus = component.thesaurusRepository();
                    app.wizard5.WizardPresenter wizard = wizardProvider.get();
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectTellaRia(target, wizard);
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectPresenter(target,
                            new app.transfer.CashRequestPresenter(new app.documents2.CashRequestPolicy(properties), wizard, properties));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectPaymentDateViewProcessor(target,
                            new app.payment.fields.DateFieldModel(wizard, properties, context));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectAmountViewProcessor(target,
                            new app.payment.fields.SbpAmountField(wizard, context, ndsFieldProvider.get()));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectPayerAccountViewProcessor(target,
                            new app.payment.fields.PayerAccountPresenter3(wizard, clientInfo,
                                    new app.account.PayerNameResolver(wizard, clientInfo, properties),
                                    new app.account.RequisitesPresenter(wizard, properties, thesaurus),
                                    new app.accounts.investment.AccountListProvider(clientInfo,
                                            new app.documents6.GetClientInvestmentListUseCase(component.documentRightCheckUseCase(),
                                                    component.investmentRepository()),
                                            app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(
                                                    app.documents6.ThesaurusSearchUseCaseProvider.newInstance(thesaurus,
                                                            new app.mapper4.RefFilterMapper()))),
                                    properties));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectPayerAccountController(target,
                            new app.account.SbpAccountBinder(wizard));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectAddedInfoViewProcessor(target,
                            new app.payment.fields.ValueFieldPresenter(wizard));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectPurposeReferenceProcessor(target,
                            new app.payment.fields.DocumentListJsonBinder(wizard, context));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectIncomeSourceReferenceProcessor(target,
                            new app.payment.fields.PaymentAmountListField(wizard));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectBankBranchesReferenceProcessor(target,
                            new app.payment.fields.BankBranchFieldBinder(wizard, context, properties, thesaurus));
                    cashrequest.wizard.client.DocumentStepFieldInjector.injectClientCommentViewProcessor(target,
                            new app.payment.fields.CommentOptionsController(wizard, properties));
                };
            }
        }

        /**
         * The document wizard's service: a document's fields (new or stored), checking, saving
         * (as a draft, a document or a template), signing, the rights on its type and the
         * recipient kept among the recent ones.
         */
        private app.documents2.DocumentServiceImpl wizardDocumentService(Context context) {
            final BankApi api = bankApi();
            app.component.DocsRepository docs = docsRepositoryProvider.get();
            app.component.ServiceGroup32 documents = documentsRepositoryProvider.get();
            app.component.ServiceGroup33 confirmations = confirmationRepository();
            app.documents6.SaveDocumentUseCase save = sbpSaveDocumentUseCase();
            com.melrinia.mobile.bravizo.BravizoApi token = com.melrinia.mobile.bravizo.Bravizo.getInstance();
            app.signing.SaveAndSignUseCase saveAndSign = new app.signing.SaveAndSignUseCase(save,
                    new app.docsign2.SignDocumentUseCase(dateTimeRepositoryProvider.get(), docs));
            app.signing.PrepareDocumentToSign prepare = new app.signing.PrepareDocumentToSign(docs, save,
                    new app.docsign2.DocSignDataUseCase(documents, new app.docsign2.DocHashSignUseCase(token)));
            return new app.documents2.DocumentServiceImpl(clientInfoLoader(), sbpFingerprintKeyInteractor(),
                    sbpDocumentDetailsUseCase(), new app.docs.DocNewFieldsUseCase(documents),
                    new app.docs.recall.CreateDocumentUseCase(docs, sessionManagerProvider.get()), save, thesaurusRepository(),
                    contractorsRepository(), documentRightCheckUseCase(),
                    new app.signing.SignDocumentUseCase2(saveAndSign, prepare, signKeyManager(), save,
                            new app.docdelete.DocDeleteUseCase(api)),
                    sbpDocRepository(), new app.documents6.DfpDataUseCase(new device.info.DeviceInfo(context)),
                    new app.documents6.ConfirmDocumentChecker(confirmations, new app.documents6.ConfirmDocumentUseCase(confirmations),
                            new app.documents6.ConfirmationListUseCase(confirmations)),
                    systemPropertiesProvider.get());
        }

        /**
         * What fills a new document's model before the wizard shows it, by transfer type: the
         * client's data with the fields each kind of transfer presets.
         */
        private app.feature.transfer.EventTransformer wizardModelPreProcessor(nj.TransferType type) {
            SystemProperties properties = systemPropertiesProvider.get();
            ClientInfoLoader clientInfo = clientInfoLoader();
            switch (type) {
                case TO_CUSTOMS:
                    // The customs' fixed recipient (the FCS's treasury) and bank, the queue and OKTMO
                    return new app.payment.documents.PaymentModelPreparer(clientInfo, properties);
                case TO_TAX:
                case TO_BUDGET:
                    // A budget payment (IS_CHARGE): the basis, period and document fields its steps
                    // don't ask preset to "0", the payer's INN and KPP from the client
                    return new app.documents5.DocumentFieldsInitializer(clientInfo, properties);
                case TO_RECIPIENT_SBP:
                case TO_PRIVATE_PERSON_SBP:
                    return new app.sbp.payment.ClientInfoPaymentMapper(clientInfo, properties);
                case SBP_QR:
                    return new app.qr.ClientInfoModelUpdater(clientInfo);
                case SBP_B2B_QR_CODE_REG:
                    // Its step is the payment link's form: VAT, quantity and a one-time link
                    return new app.receipt.ReceiptMapper();
                case ONLINE_CURRENCY_CONVERSION:
                case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                    return new app.document.info.DocumentDateUseCase(clientInfo, properties,
                            app.documents6.DateTimeUseCaseProvider.newInstance(dateTimeRepositoryProvider.get()));
                case CORP_CARD_BLOCK:
                    // The card's number, expiry, holder and payment system
                    return new app.calviria.sync.UpdateCalviRiaInfo(
                            new app.component.CardRepositoryImpl(cardDataSources(),
                                    request -> (io.reactivex.rxjava3.core.Single) bankApi().getObdeDex(request.getId())),
                            clientInfo);
                default:
                    // The client's data and which of the recipient's fields show
                    return new app.payments.docs.ClientInfoRepository(clientInfo, properties);
            }
        }

        /**
         * What the wizard's fields go through before saving, by transfer type.
         */
        private data.docsource.DocumentSource wizardModelPostProcessor(nj.TransferType type, app.wizard5.WizardPresenter wizard) {
            SystemProperties properties = systemPropertiesProvider.get();
            ClientInfoLoader clientInfo = clientInfoLoader();
            switch (type) {
                case TO_MYSELF:
                case SELF_TRANSFER:
                    // Between the client's own accounts and investment contracts
                    return new app.payment.document.PaymentDocumentUseCase(wizard, clientInfo,
                            new app.documents6.GetClientInvestmentListUseCase(documentRightCheckUseCase(), investmentRepository()),
                            properties);
                case TO_RECIPIENT:
                    // Its wizard has the housing and utilities step: the HCS tag in the purpose
                    return new payment.hcs.HcsDocumentMapper(wizard, properties);
                case TO_TAX:
                case TO_CUSTOMS:
                case TO_BUDGET:
                    return new app.payment.documents.DocumentFieldsBuilder(wizard, clientInfo,
                            new app.account.PayerNameResolver(wizard, clientInfo, properties), properties);
                case TO_RECIPIENT_SBP:
                case TO_PRIVATE_PERSON_SBP:
                    return new app.sbp.payment.SbpRequestMapper(properties);
                case SBP_REFUND:
                    return new sbprefund.SbpRefundDocumentMapper(properties);
                case SBP_QR:
                    // The form's fields that the chosen QR type doesn't use are cleared
                    return new app.payment.qr.QrDocumentModel(properties);
                case SBP_B2B_QR_CODE_REG:
                    // The payment link's amount, VAT, expiry and QR type
                    return new app.receipt.QrPayloadPreparer(properties);
                case ONLINE_CURRENCY_CONVERSION:
                case ONLINE_CUR_CONVERT_WITHOUT_RATE:
                    return new app.document.info.DocumentInfoUseCase(properties);
                default:
                    // The fields as the wizard has them
                    return new app.payments.docs.LocalDocumentSource(wizard, properties);
            }
        }
    

        // ---- payment or transfer choice ----

        // Regular payment or fast transfer to a payment target (SelectPaymentTypeFragment): the
        // client's accounts allowed for the chosen way, the payment settings the wizard starts with
        @Override
        public app.di.AppComponent.SelectPaymentTypeBuilder selectPaymentTypeBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.SelectPaymentTypeBuilder() {
                private com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget paymentTarget;

                @Override
                public app.di.AppComponent.SelectPaymentTypeBuilder paymentTarget(com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget value) {
                    this.paymentTarget = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.SelectPaymentTypeBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(paymentTarget, com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget.class);
                    final com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTarget target = paymentTarget;
                    return fragment -> binding.PaymentTypeBinder.setPaymentType(fragment, new payment.choose.ChoosePresenter(
                            new app.documents2.PaymentAvailabilityService(
                                    new AccountAccessChecker(component.clientRepositoryProvider.get(), component.clientInfoLoader()),
                                    new app.documents2.PaymentChooseInteractor(component.thesaurusRepository(), new app.mapper4.RefFilterMapper(),
                                            component.systemPropertiesProvider.get(), component.transferTypeResolver(),
                                            component.documentRightCheckUseCase(), component.documentRightChecker(),
                                            component.clientInfoLoader(), component.selfTransferCheckUseCase())),
                            target));
                }
            };
        }

        /**
         * The accounts a wizard step offers: the client's accounts and investment contracts, the
         * default account from the reference lists.
         */
        private app.accounts.investment.AccountListProvider wizardAccountListProvider() {
            return new app.accounts.investment.AccountListProvider(clientInfoLoader(),
                    new app.documents6.GetClientInvestmentListUseCase(documentRightCheckUseCase(), investmentRepository()),
                    app.documents6.ThesaurusSearchUseCaseProvider2.newInstance(app.documents6.ThesaurusSearchUseCaseProvider.newInstance(
                            thesaurusRepository(), new app.mapper4.RefFilterMapper())));
        }

        /**
         * Currency conversion over the bank API: the client's accounts by bank, the desk's rates
         * and the online rate of one conversion.
         */
        private app.documents2.CurrencyConversionService currencyConversionService() {
            BankApi api = bankApi();
            return new app.documents2.CurrencyConversionService(
                    new app.documents6.ClientAccountsLoader(new app.documents6.GetClientInfoUseCase(clientRepositoryProvider.get())),
                    conversionRatesRepository(api), systemPropertiesProvider.get(), new ResourceProvider(contextProvider.get()));
        }

        /**
         * The desk's rates and the online quote over the bank API.
         */
        private app.component.ConversionRatesRepositoryImpl conversionRatesRepository(BankApi api) {
            return new app.component.ConversionRatesRepositoryImpl(new app.datasource.RateDataSources(new app.remote.StatusRepository(api),
                    app.remote.PriceRepositoryProvider.create(api)));
        }

        /**
         * The account forms' account type and account details over the bank API.
         */
        private app.component.ServiceGroup15 wizardAccountInfo() {
            final BankApi api = bankApi();
            return new app.component.ServiceGroup15() {
                @Override
                public app.api.bindings.ConfigBinding getAccountTypeRequest() {
                    return new app.remote.ConfigLoader(api);
                }

                @Override
                public app.api.bindings.ProfileBinding getProvider1() {
                    return new app.remote.ProfileLoader(api);
                }
            };
        }

        // ---- employee card: personal data, info ----
        // Employee's personal data (PersonalDataFragment): the edit presenter over the employee
        // service (rights from the session, the update signed with the chosen key); the keys and
        // orders from the employee card's shared view model
        @Override
        public app.di.AppComponent.EmployeePersonalDataBuilder employeePersonalDataBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new app.di.AppComponent.EmployeePersonalDataBuilder() {
                private employee.Employee employee;

                private kotlin.jvm.functions.Function0 viewModelProvider;

                @Override
                public app.di.AppComponent.EmployeePersonalDataBuilder employee(employee.Employee value) {
                    this.employee = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                public app.di.AppComponent.EmployeePersonalDataBuilder viewModelProvider(kotlin.jvm.functions.Function0 value) {
                    this.viewModelProvider = Preconditions.checkNotNull(value);
                    return this;
                }

                @Override
                @SuppressWarnings("unchecked")
                public app.di.AppComponent.EmployeePersonalDataBuilderInjector build() {
                    Preconditions.checkBuilderRequirement(employee, employee.Employee.class);
                    Preconditions.checkBuilderRequirement(viewModelProvider, kotlin.jvm.functions.Function0.class);
                    final employee.Employee employee = this.employee;
                    final kotlin.jvm.functions.Function0<employee.EmployeeOrderViewModel> viewModels = this.viewModelProvider;
                    return target -> {
                        SessionManager sessions = component.sessionManagerProvider.get();
                        app.documents2.EmployeeManager service = new app.documents2.EmployeeManager(component.sbpFingerprintKeyInteractor(),
                                component.documentRightCheckUseCase(),
                                new app.documents6.EmployeeUpdateUseCase(component.signTransactionUseCase(), sessions), sessions);
                        app.employee.personaldata.PersonalDataFieldInjector.setPresenter(target, new employee.edit.EmployeeEditPresenter(
                                new app.documents2.EmployeeEditInteractor(service, employee), employee, viewModels));
                        app.employee.personaldata.PersonalDataFieldInjector.setViewModelFactory(target, component.employeeViewModelFactory());
                    };
                }
            };
        }

        // Employee card (EmployeeInfoActivity): the employee and the tabs the user's rights open,
        // loaded over the employee repository for the id the builder takes
        @Override
        public employeeinfo.EmployeeInfoComponent.Builder employeeInfoComponentBuilder() {
            final ApplicationComponentImpl component = applicationComponentImpl;
            return new employeeinfo.EmployeeInfoComponent.Builder() {
                private Long employeeId;

                @Override
                public employeeinfo.EmployeeInfoComponent.Builder setEmployeeId(long value) {
                    this.employeeId = value;
                    return this;
                }

                @Override
                public employeeinfo.EmployeeInfoComponent build() {
                    Preconditions.checkBuilderRequirement(employeeId, Long.class);
                    final long id = this.employeeId;
                    return target -> target.setPresenter(new employees.info.EmployeeInfoPresenter(
                            new app.documents2.EmployeeAccessRepositoryImpl(component.employeeRepository(),
                                    component.documentRightCheckUseCase(), component.sessionManagerProvider.get()), id));
                }
            };
        }
    }
}
