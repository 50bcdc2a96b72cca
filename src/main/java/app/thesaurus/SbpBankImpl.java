/*
 * An immutable value object of four non-null strings that implements both ThesaurusModel and
 * SbpBank and can travel in a Parcel. equals, hashCode and toString cover all four fields. For the
 * thesaurus, id() is the id string and content() is the whole-record hash. Callers comparing by
 * those two treat records with equal ids as the same item, and a change in any field as new
 * content. Writing to a Parcel and reading back use the same field order.
 */
package app.thesaurus;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import thesaurus.ThesaurusModel;

/**
 * Plain thesaurus record of four strings (id, name, secondary text, code): banks, branches,
 * charge creators, employees. Every field defaults to the empty string.
 */
public final class SbpBankImpl implements ThesaurusModel, app.sbp.SbpBank {
    /**
     * The Creator that the Android Parcelable mechanism finds by this field name to rebuild
     * instances from a Parcel.
     */
    public static final Parcelable.Creator<SbpBankImpl> CREATOR = new ParcelCreator();

    private final String id;
    private final String name;
    private final String secondaryField;
    private final String code;

    public SbpBankImpl(String id, String name, String secondaryField, String code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
        Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.name = name;
        this.secondaryField = secondaryField;
        this.code = code;
    }

    /**
     * Each set bit of mask replaces that argument with the empty string: 1 id, 2 name, 4
     * secondary text, 8 code.
     */
    public SbpBankImpl(String id, String name, String secondaryField, String code, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1 + 4) empties id and secondary text, while name and code come from
        // the arguments. A mask of 0 keeps all four arguments.
        this((mask & 1) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : name,
                (mask & 4) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : secondaryField,
                (mask & 8) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : code);
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSecondaryField() {
        return this.secondaryField;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public Object content() {
        // Boxes the hash of all four fields, so two records with the same id but different names
        // give different content. Distinct records can still share a hash value.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        // The identity is the id string alone, unlike equals, which compares all fields.
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order id, name, secondary text, code must match the four readString calls in
        // createFromParcel; otherwise fields would swap on restore.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.secondaryField);
        out.writeString(this.code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SbpBankImpl)) {
            return false;
        }
        SbpBankImpl that = (SbpBankImpl) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.secondaryField, that.secondaryField) && Intrinsics.areEqual(this.code, that.code);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with the multiplier 31, over the same fields equals
        // compares, so equal records always hash alike.
        return ((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.secondaryField.hashCode()) * 31 + this.code.hashCode();
    }

    @Override
    public String toString() {
        return "SbpBankImpl(id=" + this.id + ", name=" + this.name + ", secondaryField=" + this.secondaryField + ", code=" + this.code + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator<SbpBankImpl> {
        @Override
        public SbpBankImpl createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new SbpBankImpl(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public SbpBankImpl[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new SbpBankImpl[size];
        }
    }
}
