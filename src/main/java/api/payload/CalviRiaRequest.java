/*
 * Immutable request value holding one card id as a string; construction throws on a null id, so
 * getId is never null.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one corporate card.
 */
public final class CalviRiaRequest implements ApiRequest {
    public static final int $stable = 0;

    private final String id;

    public CalviRiaRequest(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
