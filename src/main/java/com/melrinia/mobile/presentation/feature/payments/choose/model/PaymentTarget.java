/*
 * Lists the payment destinations a chooser can offer, each with a numeric code, a name resource,
 * an optional single-line name resource and an icon resource. Entries cross component boundaries
 * as parcels keyed by constant name, and they fit the list model through id(), which returns the
 * code. The codes 0 to 9 each appear once but not in declaration order, so code and ordinal()
 * differ for six of the ten entries.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import app.resources.ColorIds;
import app.resources.ResourceIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentTarget implements ContentItem, Parcelable {
    TO_CONTRACTOR(
            6,
            ResourceIds.to_contractor,
            ColorIds.ic_to_contractor
    ),

    TO_TAX(
            3,
            ResourceIds.to_tax,
            ColorIds.ic_to_tax
    ),

    TO_MYSELF(
            2,
            ResourceIds.to_myself,
            ColorIds.ic_to_myself
    ),

    TO_CUSTOMS(
            4,
            ResourceIds.to_customs,
            ColorIds.ic_to_customs
    ),

    /**
     * TO_BUDGET is the only entry with a single-line name. Every other entry goes through the
     * three-argument constructor, which stores null there, so callers of getNameResIdSingleLine
     * must handle null.
     */
    TO_BUDGET(
            5,
            ResourceIds.to_budget,
            Integer.valueOf(ResourceIds.to_budget_single_line),
            ColorIds.ic_to_budget
    ),

    TO_PRIVATE_PERSON(
            0,
            ResourceIds.to_private_person,
            ColorIds.ic_to_private_person
    ),

    TO_QRCODE(
            1,
            ResourceIds.to_qrcode,
            ColorIds.ic_to_qrcode
    ),

    TO_TEMPLATE(
            7,
            ResourceIds.to_template,
            ColorIds.ic_template
    ),

    FROM_CONTRACTOR_VIA_SBP(
            8,
            ResourceIds.from_contractor_via_sbp,
            ColorIds.ic_sbp
    ),

    FROM_PRIVATE_PERSON_VIA_SBP(
            9,
            ResourceIds.from_private_person_via_sbp,
            ColorIds.ic_sbp
    );

    private static final EnumEntries<PaymentTarget> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<PaymentTarget> CREATOR = new ParcelCreator();

    private final int code;
    private final int nameResId;
    private final Integer nameResIdSingleLine;
    private final int iconResId;

    PaymentTarget(int code, int nameResId, int iconResId) {
        this(code, nameResId, null, iconResId);
    }

    PaymentTarget(int code, int nameResId, Integer nameResIdSingleLine, int iconResId) {
        this.code = code;
        this.nameResId = nameResId;
        this.nameResIdSingleLine = nameResIdSingleLine;
        this.iconResId = iconResId;
    }

    public static EnumEntries<PaymentTarget> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the constant name is written. Renaming a constant therefore makes createFromParcel fail
     * for any parcel written under the old name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final class ParcelCreator implements Parcelable.Creator<PaymentTarget> {
        @Override
        public final PaymentTarget createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException when no constant has that name, and
            // NullPointerException when the parcel yields null.
            return PaymentTarget.valueOf(source.readString());
        }

        @Override
        public final PaymentTarget[] newArray(int size) {
            return new PaymentTarget[size];
        }
    }

    public final int getCode() {
        return code;
    }

    public final int getNameResId() {
        return nameResId;
    }

    public final Integer getNameResIdSingleLine() {
        return nameResIdSingleLine;
    }

    public final int getIconResId() {
        return iconResId;
    }

    @Override
    public Object id() {
        return code;
    }

    /**
     * Returns the enum's identity hashCode, which Enum does not base on value. It is stable within
     * one process but may differ between runs.
     */
    @Override
    public Object content() {
        return hashCode();
    }
}
