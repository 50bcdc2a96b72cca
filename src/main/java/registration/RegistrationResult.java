package registration;

import kotlin.jvm.internal.Intrinsics;

/**
 * The notification service's answer to a registration: the subscriber id it gave the client (it may
 * come quoted).
 */
public final class RegistrationResult {
    private final String id;

    public RegistrationResult(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
