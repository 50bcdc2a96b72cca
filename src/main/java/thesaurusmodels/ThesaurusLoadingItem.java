/*
 * Value object of four non-null strings whose equality, hash and toString cover all of them. The
 * parcel write and ParcelCreator's read use the same field order, id, name, code, secondary field,
 * so a round trip gives an equal item. The mask constructor fills defaulted arguments, so the row
 * can be made without naming any field.
 */
package thesaurusmodels;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import thesaurus.ThesaurusModel;

/**
 * The row a thesaurus list shows at its end while the next page loads. It is a ThesaurusModel so
 * it can sit in the same paged list as the entries; its fields default to empty strings.
 */
public final class ThesaurusLoadingItem implements ThesaurusModel {
    /**
     * Android finds this static CREATOR field by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<ThesaurusLoadingItem> CREATOR = new ParcelCreator();

    private final String id;
    private final String name;
    private final String code;
    private final String secondaryField;

    public ThesaurusLoadingItem(String id, String name, String code, String secondaryField) {
        // Each field is rejected when null, so hashCode and the parcel writes use them without
        // checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(secondaryField, "secondaryField");
        this.id = id;
        this.name = name;
        this.code = code;
        this.secondaryField = secondaryField;
    }

    // Default-arguments constructor: each set bit of mask replaces that argument with an empty string
    public ThesaurusLoadingItem(String id, String name, String code, String secondaryField, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 name, 4 code, 8 secondary field; e.g. mask 5 defaults id and code and
        // keeps the given name and secondary field, and mask 15 defaults all four.
        this((mask & 1) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : id,
                (mask & 2) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : name,
                (mask & 4) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : code,
                (mask & 8) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : secondaryField);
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
    public String getCode() {
        return this.code;
    }

    @Override
    public String getSecondaryField() {
        return this.secondaryField;
    }

    @Override
    public Object id() {
        // List identity is the id alone, so rows with the same id count as the same row even when
        // other fields differ.
        return getId();
    }

    @Override
    public Object content() {
        // The content value is the hash of all four fields, so a change in any field normally
        // marks the row as changed.
        return Integer.valueOf(hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the read order in createFromParcel.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.code);
        out.writeString(this.secondaryField);
    }

    @Override
    public boolean equals(Object other) {
        return (this == other)
                || (other instanceof ThesaurusLoadingItem
                && Intrinsics.areEqual(this.id, ((ThesaurusLoadingItem) other).id)
                && Intrinsics.areEqual(this.name, ((ThesaurusLoadingItem) other).name)
                && Intrinsics.areEqual(this.code, ((ThesaurusLoadingItem) other).code)
                && Intrinsics.areEqual(this.secondaryField, ((ThesaurusLoadingItem) other).secondaryField));
    }

    @Override
    public int hashCode() {
        // 31-multiplier hash over id, name, code and secondary field, in that order.
        return (((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.code.hashCode()) * 31) + this.secondaryField.hashCode();
    }

    @Override
    public String toString() {
        return "ThesaurusLoadingItem(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", secondaryField=" + this.secondaryField + ")";
    }

    public static final class ParcelCreator implements Parcelable.Creator<ThesaurusLoadingItem> {
        @Override
        public ThesaurusLoadingItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ThesaurusLoadingItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ThesaurusLoadingItem[] newArray(int size) {
            return new ThesaurusLoadingItem[size];
        }
    }
}
