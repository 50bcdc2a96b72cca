package response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Id of an account the server created, as it returns it.
 */
public final class AccountId {
    private final String id;

    public AccountId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
