package app.di;

import api.AuthApi;
import api.BankApi;
import api.EnvironmentApi;
import api.MobileClientsApi;
import api.OperationsApi;
import api.PushApi;
import api.client.UrlResultLoader;
import graph.AuthModule;
import app.graph.DataModule;
import app.graph.Labelled;
import graph.NetworkModule;
import app.graph.StorageModule;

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
    }
}
