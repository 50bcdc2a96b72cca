package storageerrors;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value could not be written to (or read from) the device's secure storage. reason is the
 * message for the user.
 */
public final class StorageException extends Exception {
    private final String reason;

    public StorageException(String reason, Throwable cause) {
        super(reason, cause);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
