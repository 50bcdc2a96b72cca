/*
 * Dagger factory for RefreshTokenStorage. getInstance returns one shared factory from a lazily
 * loaded holder class, while get() and create() build a new, empty storage on every call, so this
 * factory never hands out the same storage twice.
 */
package app.storage.prefs;

import dagger.internal.Factory;

public final class RefreshTokenStorageFactory implements Factory<RefreshTokenStorage> {
    public static RefreshTokenStorageFactory getInstance() {
        return RefreshTokenStorageFactory.InstanceHolder.getInstance();
    }

    public static RefreshTokenStorage create() {
        return new RefreshTokenStorage();
    }

    @Override
    public RefreshTokenStorage get() {
        return create();
    }

    private static final class InstanceHolder {
        /**
         * Created once, when InstanceHolder is first initialized by the first getInstance call.
         */
        private static final RefreshTokenStorageFactory INSTANCE = new RefreshTokenStorageFactory();

        static RefreshTokenStorageFactory getInstance() {
            return RefreshTokenStorageFactory.InstanceHolder.INSTANCE;
        }
    }
}
