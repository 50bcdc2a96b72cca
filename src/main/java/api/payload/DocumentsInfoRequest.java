/*
 * Holds the documents to mail, each a DocRef of id and type, together with recipient addresses and
 * an employee id; DocumentsInfoQuery carries one instance as its body. Both lists are stored as
 * given.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of emailExport/documentsInfo: the documents, the addresses to mail them to and the employee
 * who sends them.
 */
public final class DocumentsInfoRequest {
    /**
     * One document to mail.
     */
    public static final class DocRef {
        private final String docId;
        private final String docType;

        /**
         * Argument order is id, then type: the reverse of DocumentDetailsPayload and
         * GetDocRequest. Both are plain strings, so swapping them compiles without any error.
         */
        public DocRef(String docId, String docType) {
            Intrinsics.checkNotNullParameter(docId, "docId");
            Intrinsics.checkNotNullParameter(docType, "docType");
            this.docId = docId;
            this.docType = docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }
    }

    private final List<DocRef> documents;
    private final List<String> recipients;
    private final String employeeId;

    /**
     * documents and recipients must be non-null but may be empty; employeeId is not checked and
     * may be null.
     */
    public DocumentsInfoRequest(List<DocRef> documents, List<String> recipients, String employeeId) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.documents = documents;
        this.recipients = recipients;
        this.employeeId = employeeId;
    }

    public final List<DocRef> getDocuments() {
        return this.documents;
    }

    public final String getEmployeeId() {
        return this.employeeId;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }
}
