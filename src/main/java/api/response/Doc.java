/*
 * Read-only view of one document: scalar fields, the content map of field values, and four lists
 * whose element types are the nested classes below. There is no constructor or setter, so an unset
 * reference reads as null and an unset int or boolean as 0 or false. Lists and maps are returned
 * as stored, not copied, so a caller's change to them changes this object too.
 */
package api.response;

import java.util.List;
import java.util.Map;

/**
 * A document as the document endpoints return it: its content fields, status, attachments, signers and
 * signature counts, the bank details of its recipient and the payments made from it.
 */
public final class Doc {
    private String id;
    private String type;
    /**
     * The status is a number, with its name and description kept beside it as text; this class
     * does not keep the three in step.
     */
    private int status;
    private String statusName;
    private String statusDesc;
    /**
     * Field values by field name, all as strings, whatever their kind; null when the document
     * carries none.
     */
    private Map<String, String> content;
    private String stateTime;
    /**
     * An int, so an absent version reads as 0.
     */
    private int version;
    private List<Attachment> attachments;
    private boolean unread;
    private String comment;
    private String clientComment;
    private List<ObserveAddress> observeAddresses;
    private String ownerId;
    private String recipient;
    private List<String> recipients;
    private List<Signer> signers;
    /**
     * Both counts are plain ints, and this class checks neither against the other nor against the
     * size of signers. For example, 1 against 2 is stored as is.
     */
    private int signsCount;
    private int requiredSignsCount;
    private String bankBic;
    private String bankName;
    private String bankAccount;
    private String codePurposeDescription;
    private boolean confirmed;
    private boolean hasBankSign;
    private boolean hasOwnSign;
    /**
     * The getter for this flag is isSignable(), not getIsSignable(), so callers use that name.
     */
    private boolean isSignable;
    /**
     * An int, not a boolean, so it can hold more than two values; this class gives them no
     * meaning.
     */
    private int marked;
    private List<Payment> payments;
    private boolean pattern;
    private String docNumber;
    private String docDate;
    /**
     * The amount is text, so this class does no number parsing or rounding.
     */
    private String amount;

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getStatusName() {
        return this.statusName;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final Map<String, String> getContent() {
        return this.content;
    }

    public final String getStateTime() {
        return this.stateTime;
    }

    public final int getVersion() {
        return this.version;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final boolean getUnread() {
        return this.unread;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getClientComment() {
        return this.clientComment;
    }

    public final List<ObserveAddress> getObserveAddresses() {
        return this.observeAddresses;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final String getRecipient() {
        return this.recipient;
    }

    public final List<String> getRecipients() {
        return this.recipients;
    }

    public final List<Signer> getSigners() {
        return this.signers;
    }

    public final int getSignsCount() {
        return this.signsCount;
    }

    public final int getRequiredSignsCount() {
        return this.requiredSignsCount;
    }

    public final String getBankBic() {
        return this.bankBic;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBankAccount() {
        return this.bankAccount;
    }

    public final String getCodePurposeDescription() {
        return this.codePurposeDescription;
    }

    public final boolean getConfirmed() {
        return this.confirmed;
    }

    public final boolean getHasBankSign() {
        return this.hasBankSign;
    }

    public final boolean getHasOwnSign() {
        return this.hasOwnSign;
    }

    public final boolean isSignable() {
        return this.isSignable;
    }

    public final int getMarked() {
        return this.marked;
    }

    public final List<Payment> getPayments() {
        return this.payments;
    }

    public final boolean getPattern() {
        return this.pattern;
    }

    public final String getDocNumber() {
        return this.docNumber;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getAmount() {
        return this.amount;
    }

    /** A file attached to the document. */
    public static final class Attachment {
        /**
         * Id and size are primitive longs, so unset ones read as 0.
         */
        private long id;
        private String name;
        private long size;
        private String type;
        private String mime;

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final long getSize() {
            return this.size;
        }

        public final String getType() {
            return this.type;
        }

        public final String getMime() {
            return this.mime;
        }
    }

    /** An address (by its type) that is told about the document. */
    public static final class ObserveAddress {
        private String type;
        private String address;

        public final String getType() {
            return this.type;
        }

        public final String getAddress() {
            return this.address;
        }
    }

    /** A signature put on the document: who signed, and the title the server gives it. */
    public static final class Signer {
        private String name;
        private String title;

        public final String getName() {
            return this.name;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    /** A payment document made from this one. */
    public static final class Payment {
        /**
         * The field and getter keep the upper-case name as written; getPAYMENT_ID returns the
         * stored text unchanged.
         */
        private String PAYMENT_ID;

        public final String getPAYMENT_ID() {
            return this.PAYMENT_ID;
        }
    }
}
