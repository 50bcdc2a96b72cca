/*
 * Dagger factory for AccessTokenStorage. One shared factory comes from a lazily loaded holder
 * class, and every get() or create() call builds a new, empty storage, because nothing here caches
 * the storage it returns.
 */
package app.storage.prefs;

import dagger.internal.Factory;

public final class AccessTokenStorageFactory implements Factory<AccessTokenStorage> {
    public static AccessTokenStorageFactory getInstance() {
        return AccessTokenStorageFactory.InstanceHolder.getInstance();
    }

    public static AccessTokenStorage create() {
        return new AccessTokenStorage();
    }

    @Override
    public AccessTokenStorage get() {
        return create();
    }

    private static final class InstanceHolder {
        /**
         * The JVM creates this the first time InstanceHolder is initialized, which happens once,
         * on the first getInstance call.
         */
        private static final AccessTokenStorageFactory INSTANCE = new AccessTokenStorageFactory();

        static AccessTokenStorageFactory getInstance() {
            return INSTANCE;
        }
    }
}
