/*
 * Holds a required list of document ids, kept as the given reference, with no accessors or
 * equality.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentIdsBody {
    private final List<String> docIds;

    public DocumentIdsBody(List<String> docIds) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.docIds = docIds;
    }
}
