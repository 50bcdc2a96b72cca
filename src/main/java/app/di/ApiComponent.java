package app.di;

import api.AuthApi;
import api.BankApi;
import api.EnvironmentApi;
import api.MobileClientsApi;
import api.OperationsApi;
import api.PushApi;
import api.client.UrlResultLoader;
import dagger.internal.Preconditions;
import graph.AuthModule;
import app.graph.DataModule;
import app.graph.KeyProvider;
import app.graph.Labelled;
import graph.NetworkModule;
import app.graph.StorageModule;
import app.locale.Language;
import io.reactivex.rxjava3.core.Single;
import java.util.Locale;

/**
 * In ComponentFactory's implementation, the six getters return one cached instance per component,
 * while createApiClient builds a new object on every call. Getter names differ from their return
 * types, for example getChargeService returns BankApi.
 */
public interface ApiComponent {

    AuthApi getConfigModel();

    MobileClientsApi getAccountRepository();

    EnvironmentApi getProfileRepository();

    BankApi getChargeService();

    PushApi getSessionRepository();

    OperationsApi getTokenRepository();

    UrlResultLoader createApiClient();

    /**
     * The remote signing confirmation (VSK) API, authorised like the bank API.
     */
    api.VskApi getVskApi();

    /**
     * Builder for the application component, taking the module instances.
     */
    interface AppComponentBuilder {

        /**
         * All five setters must be called before build(), in any order. Each returns the builder
         * so calls can be chained.
         */
        AppComponentBuilder setNetworkModule(NetworkModule networkModule);

        AppComponentBuilder setAppModule(Labelled appModule);

        AppComponentBuilder setDataModule(DataModule dataModule);

        AppComponentBuilder setAuthModule(AuthModule authModule);

        AppComponentBuilder setStorageModule(StorageModule storageModule);

        ApiComponent build();

        /**
         * app.graph.AppComponent's names for the same modules: the graph is the app module (the
         * server address label).
         */
        default AppComponentBuilder setGraph(Labelled graph) {
            return setAppModule(graph);
        }

        /**
         * The token the clients send as the app's language (a Language value such as "ru"); it
         * stands in the network module's place, the language source of the clients' interceptor.
         */
        default AppComponentBuilder tokenProvider(app.graph.TokenProvider tokenProvider) {
            Preconditions.checkNotNull(tokenProvider);
            return setNetworkModule(request -> Single.fromCallable(() -> Language.valueOf(tokenProvider.getToken().toUpperCase(Locale.ROOT))));
        }

        /**
         * The access token source, in the auth module's place.
         */
        default AppComponentBuilder setKeyProvider(KeyProvider keyProvider) {
            return setAuthModule(keyProvider::getKey);
        }

        /**
         * The refresh token source.
         */
        default AppComponentBuilder setServices(StorageModule services) {
            return setStorageModule(services);
        }

        /**
         * What the clients do when the access token is refused.
         */
        default AppComponentBuilder setHandler(DataModule handler) {
            return setDataModule(handler);
        }
    }
}
