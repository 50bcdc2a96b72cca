package app.component;

import api.PinErrorCountRepository;

import app.security3.PinErrorCounter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The failed PIN entries, kept by PinErrorCounter in its own preferences file: the count survives
 * a restart, and reset clears it after a successful login.
 */
public final class PinErrorCountRepositoryImpl implements PinErrorCountRepository {
    private final PinErrorCounter pinErrorCountStorage;

    public PinErrorCountRepositoryImpl(PinErrorCounter pinErrorCountStorage) {
        Intrinsics.checkNotNullParameter(pinErrorCountStorage, "pinErrorCountStorage");
        this.pinErrorCountStorage = pinErrorCountStorage;
    }

    @Override
    public int getSize() {
        return this.pinErrorCountStorage.getErrorCount();
    }

    @Override
    public int getCount() {
        return getSize();
    }

    @Override
    public void reset() {
        this.pinErrorCountStorage.clearAll();
    }
}
