/*
 * Pairs a signing key's external id with a list of document ids; DocumentRequest builds one in its
 * constructor and exposes it as its body.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/signPrerequisites: the signing key and the documents to sign.
 */
public final class DocumentRequestBody {
    private final long signKeyExternalId;
    private final List<String> docIds;

    /**
     * Only docIds is null-checked, and the list is stored by reference as given; the key id is a
     * primitive long, so zero or any other value is accepted.
     */
    public DocumentRequestBody(long signKeyExternalId, List<String> docIds) {
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        this.signKeyExternalId = signKeyExternalId;
        this.docIds = docIds;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    public final long getSignKeyExternalId() {
        return this.signKeyExternalId;
    }
}
