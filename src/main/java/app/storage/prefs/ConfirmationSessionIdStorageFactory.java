/*
 * Dagger factory for ConfirmationSessionIdStorage. getInstance always hands out one shared
 * factory, but get() and create() build a new storage on each call, so two callers of get() never
 * share a session id through this factory alone.
 */
package app.storage.prefs;

import dagger.internal.Factory;

public final class ConfirmationSessionIdStorageFactory implements Factory<ConfirmationSessionIdStorage> {
    public static ConfirmationSessionIdStorageFactory getInstance() {
        return ConfirmationSessionIdStorageFactory.InstanceHolder.getInstance();
    }

    public static ConfirmationSessionIdStorage create() {
        return new ConfirmationSessionIdStorage();
    }

    @Override
    public ConfirmationSessionIdStorage get() {
        return create();
    }

    private static final class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first initialized on the first getInstance call.
         */
        private static final ConfirmationSessionIdStorageFactory INSTANCE = new ConfirmationSessionIdStorageFactory();

        static ConfirmationSessionIdStorageFactory getInstance() {
            return ConfirmationSessionIdStorageFactory.InstanceHolder.INSTANCE;
        }
    }
}
