/*
 * Holds one payment template as a value for a list. Every field is final and every reference field
 * is checked for null in the constructor. content() hands the entry itself to the list and id()
 * hands only its document id. equals and hashCode cover all six fields, so two entries are equal
 * only when each field matches.
 */
package settings.confirmation.model;

import java.util.Map;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * One payment template of the template list: its document id, the name the client gave it, the
 * amount and the recipient name, whether it may be used to create a payment, and all the fields of
 * the template as they came.
 */
public final class TemplateEntry implements ContentItem {

    private final String docId;

    private final String clientComments;

    private final String amount;

    private final String recipientName;

    private final boolean confirmed;

    private final Map<String, String> content;

    public TemplateEntry(String docId, String clientComments, String amount, String recipientName,
                         boolean confirmed, Map<String, String> content) {
        // Each check throws, naming the parameter, if a null comes in; confirmed is a primitive
        // and needs none.
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(recipientName, "recipientName");
        Intrinsics.checkNotNullParameter(content, "content");
        this.docId = docId;
        this.clientComments = clientComments;
        this.amount = amount;
        this.recipientName = recipientName;
        this.confirmed = confirmed;
        this.content = content;
    }

    public final String getDocId() {
        return docId;
    }

    public final String getClientComments() {
        return clientComments;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getRecipientName() {
        return recipientName;
    }

    public final boolean isConfirmed() {
        return confirmed;
    }

    public final Map<String, String> getContent() {
        return content;
    }

    /**
     * The list receives the whole entry as its content, while id() below gives it docId alone.
     */
    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return docId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemplateEntry)) {
            return false;
        }
        TemplateEntry that = (TemplateEntry) other;
        // No null checks are needed here because the constructor already refused null for every
        // reference field; the content maps are compared entry by entry.
        return docId.equals(that.docId) && clientComments.equals(that.clientComments)
                && amount.equals(that.amount) && recipientName.equals(that.recipientName)
                && confirmed == that.confirmed && content.equals(that.content);
    }

    @Override
    public int hashCode() {
        // Combines the same six fields as equals with the usual factor 31, so equal entries hash
        // alike; confirmed adds 1 or 0, and int overflow simply wraps.
        int result = docId.hashCode();
        result = 31 * result + clientComments.hashCode();
        result = 31 * result + amount.hashCode();
        result = 31 * result + recipientName.hashCode();
        result = 31 * result + (confirmed ? 1 : 0);
        return 31 * result + content.hashCode();
    }
}
