/*
 * Wraps a list of DocumentRequest2 items, held by reference exactly as the constructor received
 * it.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves the confirmation settings; items are the body.
 */
public final class ObjectListRequest implements ApiRequest {
    public static final int $stable = 8;

    private final List<DocumentRequest2> items;

    /**
     * A null list is rejected, but an empty list is accepted.
     */
    public ObjectListRequest(List<DocumentRequest2> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<DocumentRequest2> getItems() {
        return this.items;
    }
}
