/*
 * Immutable value model of one credit line offered for selection, usable as a list content item
 * and passed between Android components as a Parcelable. Equality and hashing cover all eight
 * fields, the item key is the id, and the content value is the hash. writeToParcel writes the
 * fields in declaration order and the nested creator reads them back in that same order, so the
 * two must change together.
 */
package app.credit;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SelectCreditLineItemModel implements ContentItem, Parcelable {

    private final String id;
    private final String contractNumber;
    private final String contractBeginDate;
    private final String name;
    private final BigDecimal availableLimit;
    private final String currency;
    private final String trancheIssuingDeadline;
    private final String subtype;
    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SelectCreditLineItemModel> CREATOR = new SelectCreditLineItemModelCreator();

    public SelectCreditLineItemModel(
            final String id,
            final String contractNumber,
            final String contractBeginDate,
            final String name,
            final BigDecimal availableLimit,
            final String currency,
            final String trancheIssuingDeadline,
            final String subtype
    ) {
        // Every field except subtype is required; each check throws on a null argument before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contractNumber, "contractNumber");
        Intrinsics.checkNotNullParameter(contractBeginDate, "contractBeginDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(availableLimit, "availableLimit");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(trancheIssuingDeadline, "trancheIssuingDeadline");
        this.id = id;
        this.contractNumber = contractNumber;
        this.contractBeginDate = contractBeginDate;
        this.name = name;
        this.availableLimit = availableLimit;
        this.currency = currency;
        this.trancheIssuingDeadline = trancheIssuingDeadline;
        // subtype is the one nullable field, and equals, hashCode and the parcel code all accept
        // it being null.
        this.subtype = subtype;
    }

    public final BigDecimal getAvailableLimit() {
        return availableLimit;
    }

    public final String getContractBeginDate() {
        return contractBeginDate;
    }

    public final String getContractNumber() {
        return contractNumber;
    }

    /**
     * Returns the boxed hashCode, so equal models give equal content values and a change to any
     * field usually gives a different one.
     */
    @Override
    public Object content() {
        return hashCode();
    }

    public final String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all eight fields in declaration order and returns at the first mismatch; a null
     * subtype only equals another null subtype.
     */
    @Override
    public boolean equals(final Object o) {
        if(this == o) return true;

        if(!(o instanceof SelectCreditLineItemModel)) return false;

        final SelectCreditLineItemModel other = (SelectCreditLineItemModel) o;

        if(!Intrinsics.areEqual(id, other.id)) return false;

        if(!Intrinsics.areEqual(contractNumber, other.contractNumber)) return false;

        if(!Intrinsics.areEqual(contractBeginDate, other.contractBeginDate)) return false;

        if(!Intrinsics.areEqual(name, other.name)) return false;

        if(!Intrinsics.areEqual(availableLimit, other.availableLimit)) return false;

        if(!Intrinsics.areEqual(currency, other.currency)) return false;

        if(!Intrinsics.areEqual(trancheIssuingDeadline, other.trancheIssuingDeadline)) return false;
        return Intrinsics.areEqual(subtype, other.subtype);
    }

    public final String getSubtype() {
        return subtype;
    }

    public final String getTrancheIssuingDeadline() {
        return trancheIssuingDeadline;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme in declaration order, so for hashes a,
     * b and c the value builds as (a*31+b)*31+c; a null subtype adds 0 at the end.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = (result * 31 + contractNumber.hashCode()) * 31 + contractBeginDate.hashCode();
        result = ((result * 31 + name.hashCode()) * 31 + availableLimit.hashCode()) * 31
                + currency.hashCode();
        result = (result * 31 + trancheIssuingDeadline.hashCode()) * 31;
        String subtype = this.subtype;
        return result + (subtype == null ? 0 : subtype.hashCode());
    }

    /**
     * The stable key is the id alone, unlike content(), which changes with every field.
     */
    @Override
    public Object id() {
        return id;
    }

    @Override
    public String toString() {
        String id = this.id;
        String contractNumber = this.contractNumber;
        String contractBeginDate = this.contractBeginDate;
        String name = this.name;
        BigDecimal availableLimit = this.availableLimit;
        String currency = this.currency;
        String trancheIssuingDeadline = this.trancheIssuingDeadline;
        String subtype = this.subtype;
        return "SelectCreditLineItemModel(id=" + id + ", contractNumber=" + contractNumber + ", contractBeginDate=" + contractBeginDate + ", name=" + name + ", availableLimit=" + availableLimit + ", currency=" + currency + ", trancheIssuingDeadline=" + trancheIssuingDeadline + ", subtype=" + subtype + ")";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(contractNumber);
        out.writeString(contractBeginDate);
        out.writeString(name);
        // The limit goes through Java serialization, so it keeps its exact digits and scale, and
        // the reader must cast it back to BigDecimal.
        out.writeSerializable(availableLimit);
        out.writeString(currency);
        out.writeString(trancheIssuingDeadline);
        out.writeString(subtype);
    }

    public static final class SelectCreditLineItemModelCreator implements Parcelable.Creator<SelectCreditLineItemModel> {

        public final SelectCreditLineItemModel createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in the exact order writeToParcel wrote; swapping two reads would shift
            // values between the string fields, and a null read into a required field makes the
            // constructor throw.
            return new SelectCreditLineItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
        }

        /**
         * Returns an array of the given size with null entries, as Parcelable.Creator requires for
         * array reads.
         */
        public final SelectCreditLineItemModel[] newArray(final int size) {
            return new SelectCreditLineItemModel[size];
        }
    }
}
