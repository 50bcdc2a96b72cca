/*
 * Holds the create body as final fields, and DocSaveRequest builds it from its own arguments and
 * exposes it as its body. Document content is a map from names to untyped values. The body adds an
 * optional comment, observer addresses, a link, attached content and extra string values. Only
 * content and contentType are required.
 */
package api.payload;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of docs/{type}/create: the document content and what goes with it. A null docId creates a
 * new document; pattern saves it as a template.
 */
public final class DocCreateRequest {
    /**
     * A document this one is linked to.
     */
    public static final class LinkedDocument {
        /**
         * Declares no fields, so an instance carries no values of its own.
         */
        public LinkedDocument() {
        }
    }

    /**
     * Content sent along with the document, such as the payment a recall refers to (see
     * DocPayload).
     */
    public static abstract class AttachmentsContent {
        /**
         * Abstract with a no-argument constructor so that subclasses such as DocPayload.Payment
         * can extend it. The field is typed as this base class, so a create body accepts any
         * subclass.
         */
        public AttachmentsContent() {
        }
    }

    private final Map<String, Object> content;
    private final String docId;
    /**
     * Boolean rather than boolean, so null is a third state separate from true and false.
     */
    private final Boolean pattern;
    private final String clientComment;
    /**
     * A list of untyped elements; nothing here checks what they contain.
     */
    private final List<Object> observeAddresses;
    private final LinkedDocument linkedDocument;
    private final AttachmentsContent attachmentsContent;
    private final DocContentType contentType;
    private final Map<String, String> extContent;

    /**
     * Rejects a null content or contentType. Every other argument may be null and is stored as
     * given.
     */
    public DocCreateRequest(Map<String, Object> content, String docId, Boolean pattern, String clientComment, List<Object> observeAddresses, LinkedDocument linkedDocument, AttachmentsContent attachmentsContent, DocContentType contentType, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.content = content;
        this.docId = docId;
        this.pattern = pattern;
        this.clientComment = clientComment;
        this.observeAddresses = observeAddresses;
        this.linkedDocument = linkedDocument;
        this.attachmentsContent = attachmentsContent;
        this.contentType = contentType;
        this.extContent = extContent;
    }

    public final AttachmentsContent getAttachmentsContent() {
        return this.attachmentsContent;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final Map<String, Object> getContent() {
        return this.content;
    }

    public final DocContentType getContentType() {
        return this.contentType;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final Map<String, String> getExtContent() {
        return this.extContent;
    }

    public final LinkedDocument getLinkedDocument() {
        return this.linkedDocument;
    }

    public final List<Object> getObserveAddresses() {
        return this.observeAddresses;
    }

    public final Boolean getPattern() {
        return this.pattern;
    }
}
