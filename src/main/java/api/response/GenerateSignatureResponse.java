package api.response;

import java.util.Map;

/**
 * Signatures generated for documents, by document id.
 */
public final class GenerateSignatureResponse {
    private Map<String, SignatureInfo> signatures;

    public final Map<String, SignatureInfo> getSignatures() {
        return this.signatures;
    }

    public static final class SignatureInfo {
        private String value;

        public final String getValue() {
            return this.value;
        }
    }
}
