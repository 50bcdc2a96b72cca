package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one fast payment from a private person.
 */
public final class SbpB2cTransactionByIdRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;

    public SbpB2cTransactionByIdRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
