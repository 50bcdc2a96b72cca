package payload;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the recipients thesaurus, one map of column values each.
 */
public final class RecipientsPayload {
    private final List<Map<String, String>> items;

    public RecipientsPayload(List<Map<String, String>> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<Map<String, String>> getItems() {
        return this.items;
    }
}
