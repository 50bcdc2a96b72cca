/*
 * Body of a list-sign call: one keyId plus a list of SignEntry values. Each entry ties a document
 * id to its signature, its timestamp string and an optional string map.
 */
package api.payload;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/signList: the key and one entry per signed document.
 */
public final class SignListRequest {
    /**
     * The signature of one document.
     */
    public static final class SignEntry {
        private final String docId;
        private final String signature;
        private final String timestamp;
        /**
         * dfpParams is the only member of an entry without a null check, so it may be null.
         */
        private final Map<String, String> dfpParams;

        /**
         * docId, signature and timestamp must be non-null. Empty strings are still accepted.
         */
        public SignEntry(String docId, String signature, String timestamp, Map<String, String> dfpParams) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(signature, "signature");
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            this.docId = docId;
            this.signature = signature;
            this.timestamp = timestamp;
            this.dfpParams = dfpParams;
        }

        public final Map<String, String> getDfpParams() {
            return this.dfpParams;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getSignature() {
            return this.signature;
        }

        public final String getTimestamp() {
            return this.timestamp;
        }
    }

    private final String keyId;
    /**
     * The list is kept as passed. An empty list is allowed, and entries with a repeated docId are
     * not detected here.
     */
    private final List<SignEntry> signatures;

    /**
     * Entries carry no key of their own, so the single keyId applies to every entry in signatures.
     */
    public SignListRequest(String keyId, List<SignEntry> signatures) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        this.keyId = keyId;
        this.signatures = signatures;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    public final List<SignEntry> getSignatures() {
        return this.signatures;
    }
}
