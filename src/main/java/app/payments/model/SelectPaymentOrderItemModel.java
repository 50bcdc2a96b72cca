/*
 * Holds one payment order as an immutable list item: id, title, date, amount, recipient, details
 * and status, plus flags for already used and selected. To change a field or flag you build a new
 * instance with copy, or with copyDefault, which keeps the fields whose mask bits are set. equals
 * and hashCode cover all nine fields, and content returns the hash code. So two items with the
 * same id report different content once any field differs, the selected flag among them, while id
 * stays the same.
 */
package app.payments.model;

import app.document.model.OrderStatus;

import app.keys.ContentItem;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentOrderItemModel implements ContentItem {
    private final BigDecimal orderAmount;
    private final boolean alreadyUsed;
    private final Date orderDate;
    private final String orderDetails;
    private final String orderId;
    private final String orderRecipient;
    private final OrderStatus orderStatus;
    private final String orderTitle;
    private final boolean selected;

    /**
     * Each of the seven object arguments is checked non-null, which lets hashCode call each
     * field's hashCode without null guards. The two flags are primitives.
     */
    public SelectPaymentOrderItemModel(String id, String title, Date date, BigDecimal amount, String recipient, String details, OrderStatus status, boolean alreadyUsed, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(status, "status");
        this.orderId = id;
        this.orderTitle = title;
        this.orderDate = date;
        this.orderAmount = amount;
        this.orderRecipient = recipient;
        this.orderDetails = details;
        this.orderStatus = status;
        this.alreadyUsed = alreadyUsed;
        this.selected = selected;
    }

    // Each set bit of the mask i keeps this model's value for the matching argument.
    public static SelectPaymentOrderItemModel copyDefault(SelectPaymentOrderItemModel selectPaymentOrderItemModel, String str, String str2, Date date, BigDecimal bigDecimal, String str3, String str4, OrderStatus orderStatus, boolean z, boolean z2, int i, Object obj) {
        // Bits follow argument order, from 1 for id to 256 for selected. For example mask 255 with
        // z2 true keeps the first eight fields and yields a copy that differs only in the selected
        // flag.
        return selectPaymentOrderItemModel.copy((i & 1) != 0 ? selectPaymentOrderItemModel.orderId : str, (i & 2) != 0 ? selectPaymentOrderItemModel.orderTitle : str2, (i & 4) != 0 ? selectPaymentOrderItemModel.orderDate : date, (i & 8) != 0 ? selectPaymentOrderItemModel.orderAmount : bigDecimal, (i & 16) != 0 ? selectPaymentOrderItemModel.orderRecipient : str3, (i & 32) != 0 ? selectPaymentOrderItemModel.orderDetails : str4, (i & 64) != 0 ? selectPaymentOrderItemModel.orderStatus : orderStatus, (i & 128) != 0 ? selectPaymentOrderItemModel.alreadyUsed : z, (i & 256) != 0 ? selectPaymentOrderItemModel.selected : z2);
    }

    /**
     * Applies the same non-null checks as the constructor and returns a new instance, leaving the
     * receiver unchanged.
     */
    public final SelectPaymentOrderItemModel copy(String id, String title, Date date, BigDecimal amount, String recipient, String details, OrderStatus status, boolean alreadyUsed, boolean selected) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(details, "details");
        Intrinsics.checkNotNullParameter(status, "status");
        return new SelectPaymentOrderItemModel(id, title, date, amount, recipient, details, status, alreadyUsed, selected);
    }

    @Override
    public Object content() {
        // Boxes hashCode, so the value changes when any of the nine fields changes, the two flags
        // included. Equal items always give equal content.
        return Integer.valueOf(hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectPaymentOrderItemModel)) {
            return false;
        }
        SelectPaymentOrderItemModel selectPaymentOrderItemModel = (SelectPaymentOrderItemModel) other;
        // Intrinsics.areEqual is a null-safe equals. BigDecimal.equals also compares scale, so
        // amounts 10.0 and 10.00 make two items unequal.
        return Intrinsics.areEqual(this.orderId, selectPaymentOrderItemModel.orderId) && Intrinsics.areEqual(this.orderTitle, selectPaymentOrderItemModel.orderTitle) && Intrinsics.areEqual(this.orderDate, selectPaymentOrderItemModel.orderDate) && Intrinsics.areEqual(this.orderAmount, selectPaymentOrderItemModel.orderAmount) && Intrinsics.areEqual(this.orderRecipient, selectPaymentOrderItemModel.orderRecipient) && Intrinsics.areEqual(this.orderDetails, selectPaymentOrderItemModel.orderDetails) && Intrinsics.areEqual(this.orderStatus, selectPaymentOrderItemModel.orderStatus) && this.alreadyUsed == selectPaymentOrderItemModel.alreadyUsed && this.selected == selectPaymentOrderItemModel.selected;
    }

    public final BigDecimal getAmount() {
        return this.orderAmount;
    }

    public final Date getDate() {
        return this.orderDate;
    }

    public final String getDetails() {
        return this.orderDetails;
    }

    public final String getId() {
        return this.orderId;
    }

    public final String getRecipient() {
        return this.orderRecipient;
    }

    public final OrderStatus getStatus() {
        return this.orderStatus;
    }

    public final String getTitle() {
        return this.orderTitle;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes with multiplier 31 in constructor order. int overflow wraps as
        // Java defines it, and BigDecimal's hash, like its equals, depends on scale.
        return (((((((((((((((this.orderId.hashCode() * 31) + this.orderTitle.hashCode()) * 31) + this.orderDate.hashCode()) * 31) + this.orderAmount.hashCode()) * 31) + this.orderRecipient.hashCode()) * 31) + this.orderDetails.hashCode()) * 31) + this.orderStatus.hashCode()) * 31) + Boolean.hashCode(this.alreadyUsed)) * 31) + Boolean.hashCode(this.selected);
    }

    @Override
    public Object id() {
        // The identity reported to ContentItem is the order id alone, unlike equals, which
        // compares every field.
        return this.orderId;
    }

    public final boolean isAlreadyUsed() {
        return this.alreadyUsed;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public String toString() {
        // Labels the selected flag isSelected, while every other field is labelled with its
        // constructor parameter name.
        return "SelectPaymentOrderItemModel(id=" + this.orderId + ", title=" + this.orderTitle + ", date=" + this.orderDate + ", amount=" + this.orderAmount + ", recipient=" + this.orderRecipient + ", details=" + this.orderDetails + ", status=" + this.orderStatus + ", alreadyUsed=" + this.alreadyUsed + ", isSelected=" + this.selected + ')';
    }
}
