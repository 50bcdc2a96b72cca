/*
 * Immutable body of four non-null values: a key password, a document type, a list of document ids
 * and a timestamp string. SignDocsRequest builds one from its own constructor arguments.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of cloudEs/keys/{cloudKeyId}/generateSignatures: the key password, the documents and the
 * signing time.
 */
public final class SignGenerateRequest {
    /**
     * The password is held as a plain String, and getKeyPassword returns it to any holder of this
     * object.
     */
    private final String keyPassword;
    private final String docType;
    /**
     * The list is stored by reference. An empty list passes the null check, and duplicate ids are
     * kept.
     */
    private final List<String> docIds;
    private final String timestamp;

    public SignGenerateRequest(String keyPassword, String docType, List<String> docIds, String timestamp) {
        Intrinsics.checkNotNullParameter(keyPassword, "keyPassword");
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docIds, "docIds");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.keyPassword = keyPassword;
        this.docType = docType;
        this.docIds = docIds;
        this.timestamp = timestamp;
    }

    public final List<String> getDocIds() {
        return this.docIds;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final String getKeyPassword() {
        return this.keyPassword;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }
}
