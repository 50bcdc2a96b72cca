/*
 * Holds the header shown before a run of restriction items of one type: a resolution number, the
 * type and a note, each required to be non-null by the constructor. id() returns the resolution
 * number, and the builder takes it from the first item of each run, so a header and the item after
 * it report the same id() value. content() boxes hashCode, which combines all three fields in the
 * same way equals compares them. So headers with the same type and note but different numbers
 * differ in both id() and content().
 */
package app.restriction2;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictionsHeaderItemModel implements ContentItem {
    private final String resolutionNumber;
    private final RestrictionType type;
    private final String note;

    public RestrictionsHeaderItemModel(String resolutionNumber, RestrictionType type, String note) {
        Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(note, "note");
        this.resolutionNumber = resolutionNumber;
        this.type = type;
        this.note = note;
    }

    public final String getNote() {
        return this.note;
    }

    public final RestrictionType getType() {
        return this.type;
    }

    @Override
    public String id() {
        return this.resolutionNumber;
    }

    @Override
    public Integer content() {
        return hashCode();
    }

    @Override
    public String toString() {
        return "RestrictionsHeaderItemModel(resolutionNumber=" + this.resolutionNumber + ", type=" + this.type + ", note=" + this.note + ")";
    }

    @Override
    public int hashCode() {
        return (((this.resolutionNumber.hashCode() * 31) + this.type.hashCode()) * 31) + this.note.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestrictionsHeaderItemModel)) {
            return false;
        }
        RestrictionsHeaderItemModel other = (RestrictionsHeaderItemModel) obj;
        if (!Intrinsics.areEqual(this.resolutionNumber, other.resolutionNumber)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return Intrinsics.areEqual(this.note, other.note);
    }
}
