/*
 * Combines a document type and id with a Recipients holder whose list of id strings forms the
 * body; all three are required at construction.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the recipients of one document; their ids are the body.
 */
public final class CreateDocumentRequest implements ApiRequest {
    public static final int $stable = 8;

    /**
     * The ids of the recipients.
     */
    public static final class Recipients {
        /**
         * Kept as the given list reference, so changes the caller makes to that list afterwards
         * show in this body.
         */
        private final List<String> items;

        public Recipients(List<String> items) {
            // The list itself must be non-null; an empty list passes.
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
        }

        public final List<String> getItems() {
            return this.items;
        }
    }

    private final String docType;
    private final String docId;
    private final Recipients recipients;

    /**
     * docType and docId are both Strings in that order, so swapping them compiles.
     */
    public CreateDocumentRequest(String docType, String docId, Recipients recipients) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.docType = docType;
        this.docId = docId;
        this.recipients = recipients;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getDocType() {
        return this.docType;
    }

    public final Recipients getRecipients() {
        return this.recipients;
    }
}
