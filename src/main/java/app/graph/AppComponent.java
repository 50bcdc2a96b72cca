/*
 * Wraps one ApiComponent, assembled from five collaborators through ComponentFactory's builder,
 * and hands out the API clients that component produces. Callers fill in the nested Builder, whose
 * build method rejects any unset collaborator before the wrapper is constructed. Each getter then
 * forwards to one component method and returns its result.
 */
package app.graph;

import api.AuthApi;
import api.BankApi;
import api.EnvironmentApi;
import api.MobileClientsApi;
import api.PushApi;
import api.VskApi;
import api.client.UrlResultLoader;
import app.di.ApiComponent;
import app.di.ComponentFactory;

import android.content.Context;

public final class AppComponent {
    /**
     * Set once in the constructor and the only source used by every getter below.
     */
    private final ApiComponent component;

    /**
     * Private, so instances come only from Builder.build, which has already checked that none of
     * the five arguments is null.
     */
    private AppComponent(Labelled graph, TokenProvider tokenProvider, KeyProvider keyProvider, StorageModule services, DataModule handler) {
            this.component = ComponentFactory.builder()
                    .setGraph(graph)
                    .tokenProvider(tokenProvider)
                    .setKeyProvider(keyProvider)
                    .setServices(services)
                    .setHandler(handler).build();
    }



    /**
     * Returns the result of createApiClient(). Here and in the getters below, the getter name and
     * the component method it calls differ, so go by the return type.
     */
    public UrlResultLoader getSettings() {
        return  component.createApiClient();
    }

    public AuthApi getAuth() {
        return component.getConfigModel();
    }

    public BankApi getNetwork() {
        return component.getChargeService();
    }

    public MobileClientsApi getStorage() {
        return component.getAccountRepository();
    }

    public EnvironmentApi getSession() {
        return component.getProfileRepository();
    }

    public PushApi getUser() {
        return component.getSessionRepository();
    }

    public VskApi getEvents() {
        return component.getVskApi();
    }

    /**
     * Setters may be called in any order or repeated, with the last value kept. Each returns this
     * for chaining.
     */
    public static final class Builder {

        private StorageModule services;
        private DataModule handler;
        private TokenProvider tokens;
        private KeyProvider keys;
        private Labelled graph;

        public Builder setTokenProvider(TokenProvider provider) {
            this.tokens = provider;
            return this;
        }

        public Builder setKeyProvider(KeyProvider provider) {
            this.keys = provider;
            return this;
        }

        public Builder setServices(StorageModule provider) {
            this.services = provider;
            return this;
        }

        public Builder setHandler(DataModule handler) {
            this.handler = handler;
            return this;
        }

        public Builder setGraph(Labelled provider) {
            this.graph = provider;
            return this;
        }

        /**
         * Checks graph, tokens, keys, services and handler in that order and throws for the first
         * null. For example, a builder missing only keys fails on the third check.
         */
        public AppComponent build() {
            if (graph == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            if (tokens == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            if (keys == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            if (services == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            if (handler == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return new AppComponent(graph, tokens, keys, services, handler);

        }
    }

    /**
     * The only Companion instance, because its constructor is private.
     */
    public static final Companion companion = new Companion();

    public final static class Companion {
        private Companion() {
        }

        public final void init(Context ctx) {
        }
    }

}
