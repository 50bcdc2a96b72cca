/*
 * Wraps a map from string keys to signature entries. Each entry holds a signature and a timestamp,
 * both as strings. Equality, hashing and printing all delegate to the map.
 */
package app.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentSignature {
    
    /**
     * Kept exactly as passed in. Later changes to the caller's map show through getSignatures and
     * change the results of equals and hashCode.
     */
    private final Map<String, SignatureEntry> signatures;

    public DocumentSignature(Map<String, SignatureEntry> signatures) {
        Intrinsics.checkNotNullParameter(signatures, "signatures");
        this.signatures = signatures;
    }

    @NotNull
    public final Map<String, DocumentSignature.SignatureEntry> getSignatures() {
        return this.signatures;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof DocumentSignature)) {
                return false;
            }
            DocumentSignature that = (DocumentSignature) other;
            // Map equality compares values with their own equals, and SignatureEntry keeps
            // Object's identity equality. Two instances therefore match only when the same entry
            // objects sit under the same keys.
            if (!Intrinsics.areEqual(this.signatures, that.signatures)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.signatures.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DocumentSignatureModel(signatures=");
        builder.append(this.signatures);
        builder.append(')');
        return builder.toString();
    }

    public static final class SignatureEntry {
        private final String signature;
        private final String timestamp;

        /**
         * Rejects null for both values. The timestamp is kept as text and is not parsed.
         */
        public SignatureEntry(String signature, String timestamp) {
            Intrinsics.checkNotNullParameter(signature, "signature");
            Intrinsics.checkNotNullParameter(timestamp, "timestamp");
            this.signature = signature;
            this.timestamp = timestamp;
        }

        @NotNull
        public final String getSignature() {
            return this.signature;
        }

        @NotNull
        public final String getTimestamp() {
            return this.timestamp;
        }
    }

}
