/*
 * Maps each signer key to a Signature that holds the signature text and a timestamp text. The map
 * is never assigned here and is returned as is, so it may be null, and edits made to it change
 * this object.
 */
package api.response;

import java.util.Map;

/**
 * Signatures of a document by signer, each with its time.
 */
public final class SignaturesResult {
    private Map<String, Signature> signatures;

    public final Map<String, Signature> getSignatures() {
        return this.signatures;
    }

    public static final class Signature {
        private String signature;
        private String timestamp;

        public final String getSignature() {
            return this.signature;
        }

        public final String getTimestamp() {
            return this.timestamp;
        }
    }
}
