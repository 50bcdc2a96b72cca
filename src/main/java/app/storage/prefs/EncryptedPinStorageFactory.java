/*
 * Dagger factory for EncryptedPinStorage. The factory itself is one shared instance from a holder
 * class, while get() and create() each build a new storage with its own cipher and no PIN.
 */
package app.storage.prefs;

import dagger.internal.Factory;

public final class EncryptedPinStorageFactory implements Factory<EncryptedPinStorage> {
    public static EncryptedPinStorageFactory getInstance() {
        return EncryptedPinStorageFactory.InstanceHolder.getInstance();
    }

    public static EncryptedPinStorage create() {
        return new EncryptedPinStorage();
    }

    @Override
    public EncryptedPinStorage get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final EncryptedPinStorageFactory INSTANCE = new EncryptedPinStorageFactory();

        static EncryptedPinStorageFactory getInstance() {
            // Initialized once, on the first getInstance call, when the JVM loads InstanceHolder.
            return EncryptedPinStorageFactory.InstanceHolder.INSTANCE;
        }
    }
}
