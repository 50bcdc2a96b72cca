package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one corporate card by its id.
 */
public final class ObdeDexRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;

    public ObdeDexRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    /** The card asked for, under the name the card gateway reads it by: its id. */
    public final String getCardNumber() {
        return this.id;
    }
}
