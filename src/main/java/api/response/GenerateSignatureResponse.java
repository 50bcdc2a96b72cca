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

    /**
     * The bank's answer to cloudEs/generateSignatures (the signatures by document id) as the single
     * document signing reads it.
     */
    public static GenerateSignatureResponse of(SignaturesResult result) {
        GenerateSignatureResponse response = new GenerateSignatureResponse();
        response.signatures = new java.util.LinkedHashMap<>();
        if (result.getSignatures() != null) {
            for (Map.Entry<String, SignaturesResult.Signature> entry : result.getSignatures().entrySet()) {
                SignatureInfo info = new SignatureInfo();
                info.value = entry.getValue() == null ? null : entry.getValue().getSignature();
                response.signatures.put(entry.getKey(), info);
            }
        }
        return response;
    }

    public static final class SignatureInfo {
        private String value;

        public final String getValue() {
            return this.value;
        }
    }
}
