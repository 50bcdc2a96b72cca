/*
 * Immutable request value of two required strings and a signature body, each checked for null
 * before any field is set.
 */
package payload;

import api.payload.ApiRequest;
import api.payload.DocSignRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs one document: docId is its type, pin its id, and the signature is the body.
 */
public final class SignDocRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String docId;
    private final String pin;
    private final DocSignRequest signature;

    /**
     * The parameter order is docId, pin, signature. pin is also a string, so swapping it with
     * docId would still compile.
     */
    public SignDocRequest(String docId, String pin, DocSignRequest signature) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(signature, "signature");
        this.docId = docId;
        this.pin = pin;
        this.signature = signature;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getPin() {
        return this.pin;
    }

    public final DocSignRequest getSignature() {
        return this.signature;
    }
}
