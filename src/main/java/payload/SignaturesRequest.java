/*
 * Immutable pair of a required id string and a required SignGenerateRequest body.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.SignGenerateRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has a cloud key (docId is its id) sign documents; params is the body.
 */
public final class SignaturesRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final SignGenerateRequest params;

    /**
     * Both arguments are checked before assignment, so a null argument stops construction before
     * any field is set.
     */
    public SignaturesRequest(String docId, SignGenerateRequest params) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(params, "params");
        this.docId = docId;
        this.params = params;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final SignGenerateRequest getParams() {
        return this.params;
    }
}
