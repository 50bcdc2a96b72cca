/*
 * A value holder for preparing a tax payment: an optional id, a required eventId, a content map
 * and a payment form. Unlike the other models, the constructor checks nothing, so id, content and
 * paymentForm may be null. equals, hashCode and toString all accept nulls.
 */
package app.tax.model;

import androidx.annotation.NonNull;

import java.util.HashMap;

import payment.PaymentForm;

import kotlin.jvm.internal.Intrinsics;

public final class TaxPaymentPrepareParam {
    /**
     * Boxed so that it can be absent, unlike the primitive eventId.
     */
    private final Long id;
    private final long eventId;
    private final HashMap<String, String> content;
    private final PaymentForm paymentForm;

    public final HashMap<String, String> getContent() {
        return this.content;
    }

    public final long getEventId() {
        return this.eventId;
    }

    public final Long getId() {
        return this.id;
    }

    public final PaymentForm getPaymentForm() {
        return this.paymentForm;
    }

    public TaxPaymentPrepareParam(Long id, long eventId, HashMap<String, String> content, PaymentForm paymentForm) {
        this.id = id;
        this.eventId = eventId;
        this.content = content;
        this.paymentForm = paymentForm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxPaymentPrepareParam)) {
            return false;
        }
        final var other = (TaxPaymentPrepareParam)o;
        // areEqual treats two null ids as equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.eventId != other.eventId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        // paymentForm is compared by reference with !=.
        if (this.paymentForm != other.paymentForm) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final var id = this.id;
        // Nulls count as 0 and Long.hashCode folds the 64-bit eventId into an int; for example,
        // null id, eventId 0, null content and null form give ((0·31 + 0)·31 + 0)·31 + 0 = 0.
        int hashCode = (((((id == null) ? 0 : id.hashCode()) * 31 + Long.hashCode(this.eventId)) * 31 + ((this.content == null) ? 0 : this.content.hashCode())) * 31);
        final var paymentForm = this.paymentForm;
        return hashCode + ((paymentForm == null) ? 0 : paymentForm.hashCode());
    }

    @NonNull
    public String toString() {
        final var id = this.id;
        final var eventId = this.eventId;
        final var content = this.content;
        final var paymentForm = this.paymentForm;
        return "TaxPaymentPrepareParam(id=" + id + ", eventId=" + eventId + ", content=" + content + ", paymentForm=" + paymentForm + ")";
    }
}
