/*
 * Holds one tax calendar task as an immutable list item, with two nested value types for its
 * payment documents and prepared contents. id() keys the item by taskId rather than by the
 * nullable id, and content() hashes every field, including the nested ones. Equality goes deep:
 * two items match only when their TaxPaymentInfo and Extras objects, and the maps inside Extras,
 * are equal too. Several getters are second names for the same field (getDate, getPaymentDoc,
 * getPenaltyDoc, getDocId, getCode), so callers reading either name see one value.
 */
package jalnevel;

import app.document.model.OrderStatus;
import app.keys.ContentItem;
import payment.PaymentForm;
import java.util.Date;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import status.ItemStatus;

/**
 * One task of the tax calendar as its list shows it: the tax and its deadline, the tab it is listed
 * under (actual, completed, overdue), the payment and the penalty document made for it, the
 * prepared document contents, and what the client may do with it.
 */
public final class JalneVelItem implements ContentItem {
    /**
     * Nullable and separate from taskId; only taskId is used as the list identity.
     */
    private final Long id;
    private final long taskId;
    private final String name;
    private final String description;
    private final String deadline;
    private final String completionDate;
    private final String completedDescription;
    private final ItemStatus status;
    /**
     * Backs both getPaymentInfo and getPaymentDoc.
     */
    private final TaxPaymentInfo paymentInfo;
    /**
     * Backs both getExtPaymentInfo and getPenaltyDoc.
     */
    private final TaxPaymentInfo extPaymentInfo;
    /**
     * Null when no document contents were prepared; hashCode counts it as 0.
     */
    private final Extras extras;
    private final boolean canPay;
    private final boolean hasDocuments;
    private final boolean canChangeStatus;

    /**
     * Only the strings and the status are null-checked. id, both payment infos and extras may be
     * null.
     */
    public JalneVelItem(Long id, long taskId, String name, String description, String deadline, String completionDate, String completedDescription, ItemStatus status, TaxPaymentInfo paymentInfo, TaxPaymentInfo extPaymentInfo, Extras extras, boolean canPay, boolean hasDocuments, boolean canChangeStatus) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(deadline, "deadline");
        Intrinsics.checkNotNullParameter(completionDate, "completionDate");
        Intrinsics.checkNotNullParameter(completedDescription, "completedDescription");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.taskId = taskId;
        this.name = name;
        this.description = description;
        this.deadline = deadline;
        this.completionDate = completionDate;
        this.completedDescription = completedDescription;
        this.status = status;
        this.paymentInfo = paymentInfo;
        this.extPaymentInfo = extPaymentInfo;
        this.extras = extras;
        this.canPay = canPay;
        this.hasDocuments = hasDocuments;
        this.canChangeStatus = canChangeStatus;
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // Boxed taskId. Two items for the same task share this id even if their status or
        // documents differ.
        return Long.valueOf(this.taskId);
    }

    public final Long getId() {
        return this.id;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    /** The tax's deadline, as the server writes dates. */
    public final String getDeadline() {
        return this.deadline;
    }

    /**
     * Returns the deadline, the same value as getDeadline.
     */
    public final String getDate() {
        return this.deadline;
    }

    public final String getCompletionDate() {
        return this.completionDate;
    }

    /** The client's comment on a completed task. */
    public final String getCompletedDescription() {
        return this.completedDescription;
    }

    public final ItemStatus getStatus() {
        return this.status;
    }

    /** The payment document, null while none is made. */
    public final TaxPaymentInfo getPaymentInfo() {
        return this.paymentInfo;
    }

    /**
     * Returns the same object as getPaymentInfo.
     */
    public final TaxPaymentInfo getPaymentDoc() {
        return this.paymentInfo;
    }

    /** The penalty document, null while none is made. */
    public final TaxPaymentInfo getExtPaymentInfo() {
        return this.extPaymentInfo;
    }

    /**
     * Returns the same object as getExtPaymentInfo.
     */
    public final TaxPaymentInfo getPenaltyDoc() {
        return this.extPaymentInfo;
    }

    public final Extras getExtras() {
        return this.extras;
    }

    public final boolean canPay() {
        return this.canPay;
    }

    public final boolean hasDocuments() {
        return this.hasDocuments;
    }

    public final boolean canChangeStatus() {
        return this.canChangeStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalneVelItem)) {
            return false;
        }
        JalneVelItem item = (JalneVelItem) other;
        // status is compared by reference, the nullable and string fields with null-aware
        // equality, and the nested infos and extras through their own equals.
        return Intrinsics.areEqual(this.id, item.id) && this.taskId == item.taskId && Intrinsics.areEqual(this.name, item.name)
                && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.deadline, item.deadline)
                && Intrinsics.areEqual(this.completionDate, item.completionDate) && Intrinsics.areEqual(this.completedDescription, item.completedDescription)
                && this.status == item.status && Intrinsics.areEqual(this.paymentInfo, item.paymentInfo) && Intrinsics.areEqual(this.extPaymentInfo, item.extPaymentInfo)
                && Intrinsics.areEqual(this.extras, item.extras) && this.canPay == item.canPay && this.hasDocuments == item.hasDocuments
                && this.canChangeStatus == item.canChangeStatus;
    }

    @Override
    public int hashCode() {
        // A null id starts the hash at 0. Each later field multiplies the running value by 31 and
        // adds its own hash, and a null nested object adds 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31) + Long.hashCode(this.taskId);
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.description.hashCode();
        result = (result * 31) + this.deadline.hashCode();
        result = (result * 31) + this.completionDate.hashCode();
        result = (result * 31) + this.completedDescription.hashCode();
        result = (result * 31) + this.status.hashCode();
        result = (result * 31) + (this.paymentInfo == null ? 0 : this.paymentInfo.hashCode());
        result = (result * 31) + (this.extPaymentInfo == null ? 0 : this.extPaymentInfo.hashCode());
        result = (result * 31) + (this.extras == null ? 0 : this.extras.hashCode());
        result = (result * 31) + Boolean.hashCode(this.canPay);
        result = (result * 31) + Boolean.hashCode(this.hasDocuments);
        // The boolean flags come last, so toggling only canPay still gives a different content()
        // value.
        return (result * 31) + Boolean.hashCode(this.canChangeStatus);
    }

    /** A payment or penalty document of the task: its id, date, status and amount. */
    public static final class TaxPaymentInfo {
        private final String documentId;
        private final Date date;
        private final OrderStatus status;
        private final String amount;

        /**
         * Only documentId is required. date, status and amount may each be null.
         */
        public TaxPaymentInfo(String documentId, Date date, OrderStatus status, String amount) {
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            this.documentId = documentId;
            this.date = date;
            this.status = status;
            this.amount = amount;
        }

        public final String getDocumentId() {
            return this.documentId;
        }

        /** The document id under the name the calendar's screen reads it by. */
        public final String getDocId() {
            // Returns the same id as getDocumentId.
            return this.documentId;
        }

        public final Date getDate() {
            return this.date;
        }

        public final OrderStatus getStatus() {
            return this.status;
        }

        /**
         * Returns the status under a second name; it is the same object as getStatus.
         */
        public final OrderStatus getCode() {
            return this.status;
        }

        public final String getAmount() {
            return this.amount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TaxPaymentInfo)) {
                return false;
            }
            TaxPaymentInfo info = (TaxPaymentInfo) other;
            // Dates are compared with Date.equals, so two documents differing only by milliseconds
            // are not equal.
            return Intrinsics.areEqual(this.documentId, info.documentId) && Intrinsics.areEqual(this.date, info.date)
                    && Intrinsics.areEqual(this.status, info.status) && Intrinsics.areEqual(this.amount, info.amount);
        }

        @Override
        public int hashCode() {
            // Starts from the required documentId. Each null optional field contributes 0.
            int result = this.documentId.hashCode();
            result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
            result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
            return (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        }
    }

    /**
     * The prepared contents of the task's documents: params fill the payment, externalParams the
     * penalty, both on the given payment form.
     */
    public static final class Extras {
        private final HashMap<String, String> params;
        private final HashMap<String, String> externalParams;
        private final PaymentForm paymentForm;

        /**
         * The maps must be non-null and are kept as given, not copied, so later changes to them
         * show through the getters and in equals.
         */
        public Extras(HashMap<String, String> params, HashMap<String, String> externalParams, PaymentForm paymentForm) {
            Intrinsics.checkNotNullParameter(params, "params");
            Intrinsics.checkNotNullParameter(externalParams, "externalParams");
            this.params = params;
            this.externalParams = externalParams;
            // paymentForm may be null.
            this.paymentForm = paymentForm;
        }

        public final HashMap<String, String> getParams() {
            return this.params;
        }

        public final HashMap<String, String> getExternalParams() {
            return this.externalParams;
        }

        public final PaymentForm getPaymentForm() {
            return this.paymentForm;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Extras)) {
                return false;
            }
            Extras extras = (Extras) other;
            // Maps are equal when they hold the same key-value pairs, whatever their insertion
            // order.
            return Intrinsics.areEqual(this.params, extras.params) && Intrinsics.areEqual(this.externalParams, extras.externalParams)
                    && Intrinsics.areEqual(this.paymentForm, extras.paymentForm);
        }

        @Override
        public int hashCode() {
            int result = (this.params.hashCode() * 31) + this.externalParams.hashCode();
            // A null paymentForm adds 0 to the combined hash.
            return (result * 31) + (this.paymentForm == null ? 0 : this.paymentForm.hashCode());
        }
    }
}
