/*
 * Dagger factory for TokenFetcher. The factory itself is one holder-based instance, but get and
 * create build a new TokenFetcher on every call.
 */
package push.notification;

import dagger.internal.Factory;

public final class TokenFetcherProvider implements Factory<TokenFetcher> {

    // Holds the lazily created shared instance.
    private static final class InstanceHolder {
        private static final TokenFetcherProvider instance = new TokenFetcherProvider();

        static TokenFetcherProvider getInstance() {
            return instance;
        }
    }

    public static TokenFetcherProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static TokenFetcher create() {
        return new TokenFetcher();
    }

    @Override
    public TokenFetcher get() {
        return create();
    }
}
