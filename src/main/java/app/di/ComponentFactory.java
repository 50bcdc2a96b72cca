/*
 * Builds the component that hands out the app's API clients. A caller gets a builder from
 * builder(), supplies all five modules, and build() wires one ComponentImpl around a single new
 * ObjectFactory. initialize() then chains providers: the module instances feed the public,
 * language and authorized API factories, and those feed the API providers. Each API provider is
 * wrapped so that it creates its API at most once. The getters read those providers, except
 * createApiClient(), which makes a fresh UrlResultLoader on every call.
 */
package app.di;

import api.AuthApi;
import api.AuthenticatorFactory;
import api.AuthenticatorInterceptor;
import api.BankApi;
import api.EnvironmentApi;
import api.MobileClientsApi;
import api.OperationsApi;
import api.PushApi;
import api.client.UrlResultLoader;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import graph.AuthModule;
import app.graph.DataModule;
import app.graph.Labelled;
import graph.NetworkModule;
import app.graph.StorageModule;
import app.network.AuthorizedApiFactory;
import app.network.AuthorizedApiFactoryProvider;
import app.network.LanguageApiFactory;
import app.network.LanguageApiFactoryProvider;
import app.network.PublicApiFactory;
import app.network.PublicApiFactoryProvider;
import app.network.SimpleApiFactory;
import app.interceptor.AuthResolver;
import storage.CacheResolver_Factory;
import app.interceptor.LocalStore;
import storage.LocalStoreFactory_Factory;

public final class ComponentFactory {
  /**
   * Returns a new, empty builder on each call, so nothing is shared between builders.
   */
  public static ApiComponent.AppComponentBuilder builder() {
    return new ComponentFactory.ComponentBuilder();
  }

  /**
   * Holds the five modules until build(); each field stays null until its setter runs.
   */
  private static final class ComponentBuilder implements ApiComponent.AppComponentBuilder {
    private Labelled appModule;

    private NetworkModule networkModule;

    private AuthModule authModule;

    private StorageModule storageModule;

    private DataModule dataModule;

    @Override
    public ComponentBuilder setAuthModule(AuthModule authModule) {
      // checkNotNull throws NullPointerException on a null module, so a null is rejected where it
      // is passed and never reaches build().
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    @Override
    public ComponentBuilder setDataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    @Override
    public ComponentBuilder setNetworkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public ComponentBuilder setAppModule(Labelled appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public ComponentBuilder setStorageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    @Override
    public ApiComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the module class when its
      // setter was never called. The checks run in this order, so if appModule and dataModule are
      // both missing, the error names Labelled.
      Preconditions.checkBuilderRequirement(appModule, Labelled.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      // One ObjectFactory is made here and shared by every provider that initialize() builds from
      // it.
      return new ComponentImpl(new ObjectFactory(), appModule, networkModule, authModule, storageModule, dataModule);
    }
  }

  /**
   * Holds one provider per dependency; all are assigned once, in initialize(), which only the
   * constructor calls.
   */
  private static final class ComponentImpl implements ApiComponent {
    private Provider<Labelled> appModuleProvider;

    private Provider<PublicApiFactory> publicApiFactoryProvider;

    private Provider<EnvironmentApi> environmentApiProvider;

    private Provider<NetworkModule> networkModuleProvider;

    private Provider<LocalStore> localStoreFactoryProvider;

    private Provider<LanguageApiFactory> languageApiFactoryProvider;

    private Provider<AuthApi> authApiProvider;

    private Provider<MobileClientsApi> mobileClientsApiProvider;

    private Provider<AuthModule> authModuleProvider;

    private Provider<AuthResolver> cacheResolverProvider;

    private Provider<StorageModule> storageModuleProvider;

    private Provider<DataModule> dataModuleProvider;

    private Provider<AuthenticatorInterceptor> authenticatorFactoryProvider;

    private Provider<AuthorizedApiFactory> authorizedApiFactoryProvider;

    private Provider<BankApi> bankApiProvider;

    private Provider<PushApi> pushApiProvider;

    private Provider<OperationsApi> operationsApiProvider;

    private Provider<api.VskApi> vskApiProvider;

    private final ComponentImpl componentImpl = this;

    private ComponentImpl(ObjectFactory objectFactoryParam, Labelled appModuleParam,
        NetworkModule networkModuleParam, AuthModule authModuleParam, StorageModule storageModuleParam,
        DataModule dataModuleParam) {
      initialize(objectFactoryParam, appModuleParam, networkModuleParam, authModuleParam, storageModuleParam, dataModuleParam);
    }

    private void initialize(final ObjectFactory objectFactoryParam, final Labelled appModuleParam,
        final NetworkModule networkModuleParam, final AuthModule authModuleParam,
        final StorageModule storageModuleParam, final DataModule dataModuleParam) {
      // Wraps the supplied module as a provider that returns that same instance every time.
      this.appModuleProvider = InstanceFactory.create(appModuleParam);
      // The order of these assignments matters: each create(...) receives the provider field as it
      // stands at that moment. A provider must therefore be assigned before any later line passes
      // it on; moving this one below the next would hand ProfileProvider a null.
      this.publicApiFactoryProvider = PublicApiFactoryProvider.create(appModuleProvider);
      // DoubleCheck.provider memoizes: the first get() builds the EnvironmentApi, and later calls
      // return that same object.
      this.environmentApiProvider = DoubleCheck.provider(ProfileProvider.create(objectFactoryParam, publicApiFactoryProvider));
      this.networkModuleProvider = InstanceFactory.create(networkModuleParam);
      // Not wrapped in DoubleCheck here, so any reuse of the LocalStore rests on its own factory;
      // both the language and the authorized API factories take this provider.
      this.localStoreFactoryProvider = LocalStoreFactory_Factory.create(networkModuleProvider);
      this.languageApiFactoryProvider = LanguageApiFactoryProvider.create(appModuleProvider, localStoreFactoryProvider);
      this.authApiProvider = DoubleCheck.provider(ConfigProvider.create(objectFactoryParam, languageApiFactoryProvider));
      this.mobileClientsApiProvider = DoubleCheck.provider(AccountProvider.create(objectFactoryParam, publicApiFactoryProvider));
      this.authModuleProvider = InstanceFactory.create(authModuleParam);
      this.cacheResolverProvider = CacheResolver_Factory.create(authModuleProvider);
      this.storageModuleProvider = InstanceFactory.create(storageModuleParam);
      this.dataModuleProvider = InstanceFactory.create(dataModuleParam);
      // The authenticator is memoized, so every authorized API factory that reads this provider
      // gets the same AuthenticatorInterceptor.
      this.authenticatorFactoryProvider = DoubleCheck.provider(AuthenticatorFactory.create((Provider) authModuleProvider, storageModuleProvider, dataModuleProvider));
      // Takes four providers and is not memoized here, but the bank, push and operations APIs
      // below each read it only on their own first get().
      this.authorizedApiFactoryProvider = AuthorizedApiFactoryProvider.create(appModuleProvider, cacheResolverProvider, authenticatorFactoryProvider, localStoreFactoryProvider);
      this.bankApiProvider = DoubleCheck.provider(SettingsProvider.create(objectFactoryParam, authorizedApiFactoryProvider));
      this.pushApiProvider = DoubleCheck.provider(SessionProvider.create(objectFactoryParam, authorizedApiFactoryProvider));
      this.operationsApiProvider = DoubleCheck.provider(TokenProvider.create(objectFactoryParam, authorizedApiFactoryProvider));
      // The lambda asks the authorized API factory for getTertiaryApi() on the first get() only;
      // DoubleCheck returns the cached VskApi after that.
      this.vskApiProvider = DoubleCheck.provider(() -> authorizedApiFactoryProvider.get().getTertiaryApi());
    }

    @Override
    public AuthApi getConfigModel() {
      // Each getter only reads its provider, so the first call to any of them triggers creation of
      // that API and of the factories it needs.
      return authApiProvider.get();
    }

    @Override
    public MobileClientsApi getAccountRepository() {
      return mobileClientsApiProvider.get();
    }

    @Override
    public EnvironmentApi getProfileRepository() {
      return environmentApiProvider.get();
    }

    @Override
    public BankApi getChargeService() {
      return bankApiProvider.get();
    }

    @Override
    public PushApi getSessionRepository() {
      return pushApiProvider.get();
    }

    @Override
    public OperationsApi getTokenRepository() {
      return operationsApiProvider.get();
    }

    @Override
    public api.VskApi getVskApi() {
      return vskApiProvider.get();
    }

    @Override
    public UrlResultLoader createApiClient() {
      // Bypasses the providers: every call builds a new UrlResultLoader over a new
      // SimpleApiFactory, sharing nothing with the APIs above.
      return new UrlResultLoader(new SimpleApiFactory());
    }
  }
}
