package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks how much of a fast payment can still be refunded.
 */
public final class RefundRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String ref;

    public RefundRequest(String ref) {
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.ref = ref;
    }

    public final String getRef() {
        return this.ref;
    }
}
