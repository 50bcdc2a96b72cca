/*
 * Holds one attachment as an immutable value: id, name, size, type, view type, load source and
 * mime. The id also feeds the KeyIdHolder superclass as a string key. New variants come from copy,
 * directly or through the bitmask helpers, never by changing fields. The model travels between
 * Android components as a Parcelable: writeToParcel and the nested creator must handle the seven
 * fields in the same order. equals and hashCode both cover all seven fields, so two copies with
 * equal contents compare equal.
 */
package app.attachment;

import app.keys.KeyIdHolder;
import app.model.enums.AttachmentViewType;
import app.util.StringExtKt;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AttachmentItemModel extends KeyIdHolder implements Parcelable {

    /**
     * Android finds the static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AttachmentItemModel> CREATOR = new AttachmentItemModelCreator();

    private final long id;

    private final String name;

    private final long size;

    private final String type;

    private final AttachmentViewType viewType;

    /**
     * Holds one of the AttachmentSource subclasses and is parcelled as a nested Parcelable.
     */
    private final AttachmentSource loadStatus;

    private final String mime;

    public AttachmentItemModel(long id, String name, long size, String type, AttachmentViewType viewType, AttachmentSource loadStatus, String mime) {
        // The superclass key is the decimal form of id, e.g. id 42 gives "42". Java requires super
        // first, so the null checks below run only after the superclass is built.
        super(String.valueOf(id));
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.id = id;
        this.name = name;
        this.size = size;
        this.type = type;
        this.viewType = viewType;
        this.loadStatus = loadStatus;
        this.mime = mime;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static AttachmentItemModel copy$default(AttachmentItemModel model, long id, String name, long size, String type, AttachmentViewType viewType, AttachmentSource loadStatus, String mime, int mask, Object marker) {
        // For example, mask 0x22 (0x02 | 0x20) keeps this model's name and loadStatus and takes
        // the other five values from the arguments. The marker is ignored.
        return model.copy((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.name : name, (mask & 4) != 0 ? model.size : size,
                (mask & 8) != 0 ? model.type : type, (mask & 0x10) != 0 ? model.viewType : viewType, (mask & 0x20) != 0 ? model.loadStatus : loadStatus,
                (mask & 0x40) != 0 ? model.mime : mime);
    }

    /**
     * copy$default under the name the presenters call it by: the set bits of mask keep this
     * model's values.
     */
    public static AttachmentItemModel copy(AttachmentItemModel model, long id, String name, long size, String type, AttachmentViewType viewType, AttachmentSource loadStatus, String mime, int mask, Object marker) {
        return copy$default(model, id, name, size, type, viewType, loadStatus, mime, mask, marker);
    }

    /**
     * copy$default in the form the document mapper calls it, with no marker and its last two
     * slots typed as lists. That caller sets bits 0x20 and 0x40, so the load status and mime are
     * always this model's own.
     */
    public static AttachmentItemModel copyWithDefaults(AttachmentItemModel model, long id, String name, long size, String type, AttachmentViewType viewType, java.util.List<?> loadStatus, java.util.List<?> mime, int mask) {
        // Null is passed for load status and mime. copy rejects null for both, so this works only
        // when mask has 0x20 and 0x40 set.
        return copy$default(model, id, name, size, type, viewType, null, null, mask, null);
    }

    /**
     * Builds a new instance and leaves this one unchanged. Each non-null check throws before
     * anything is built.
     */
    public final AttachmentItemModel copy(long id, String name, long size, String type, AttachmentViewType viewType, AttachmentSource loadStatus, String mime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        Intrinsics.checkNotNullParameter(loadStatus, "loadStatus");
        Intrinsics.checkNotNullParameter(mime, "mime");
        return new AttachmentItemModel(id, name, size, type, viewType, loadStatus, mime);
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentItemModel))
            return false;
        AttachmentItemModel that = (AttachmentItemModel) other;
        // Longs are compared by value and the other fields through Intrinsics.areEqual, in the
        // same field set that hashCode uses.
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.size != that.size) return false;
        if (!Intrinsics.areEqual(this.type, that.type)) return false;
        if (!Intrinsics.areEqual(this.viewType, that.viewType)) return false;
        if (!Intrinsics.areEqual(this.loadStatus, that.loadStatus)) return false;
        if (!Intrinsics.areEqual(this.mime, that.mime)) return false;
        return true;
    }

    public final AttachmentSource getLoadStatus() {
        return this.loadStatus;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same seven fields as equals, so equal models
        // get equal hashes. The constructor rejects null references, so none of the hashCode calls
        // can meet null.
        return (((((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31
            + Long.hashCode(this.size)) * 31 + this.type.hashCode()) * 31
            + this.viewType.hashCode()) * 31 + this.loadStatus.hashCode()) * 31
            + this.mime.hashCode();
    }

    public final String getType() {
        return this.type;
    }

    public final AttachmentViewType getViewType() {
        return this.viewType;
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        long size = this.size;
        String type = this.type;
        AttachmentViewType attViewType = this.viewType;
        AttachmentSource attLoadStatus = this.loadStatus;
        String mime = this.mime;
        return "AttachmentItemModel(id=" + id + ", name=" + name + ", size=" + size
            + ", type=" + type + ", viewType=" + attViewType + ", loadStatus="
            + attLoadStatus + ", mime=" + mime + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order (long, string, long, string, parcelable, parcelable, string) is the read
        // order in createFromParcel. Reordering either side breaks unparcelling.
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeLong(this.size);
        out.writeString(this.type);
        out.writeParcelable(this.viewType, flags);
        out.writeParcelable(this.loadStatus, flags);
        out.writeString(this.mime);
    }

    public static final class AttachmentItemModelCreator implements Parcelable.Creator<AttachmentItemModel> {
        @Override
        public final AttachmentItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in the order
            // writeToParcel wrote them. If the parcel holds a null string or parcelable, the
            // constructor's null checks reject it.
            return new AttachmentItemModel(parcel.readLong(), parcel.readString(), parcel.readLong(), parcel.readString(), (AttachmentViewType) parcel.readParcelable(AttachmentItemModel.class.getClassLoader()), (AttachmentSource) parcel.readParcelable(AttachmentItemModel.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final AttachmentItemModel[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new AttachmentItemModel[size];
        }
    }

    // Bits 0x10, 0x20 and 0x40 of mask select the defaults for viewType, loadStatus and mime.
    public AttachmentItemModel(long id, String name, long size, String type, AttachmentViewType viewType, AttachmentSource loadStatus, String mime, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x60 gives EmptySource.INSTANCE and the value of StringExtKt.getEmpty
        // as mime, and keeps the viewType argument. Bits below 0x10 have no effect here.
        this(id, name, size, type, (mask & 16) != 0 ? AttachmentViewType.Default.INSTANCE : viewType, (mask & 32) != 0 ? AttachmentSource.EmptySource.INSTANCE : loadStatus, (mask & 64) != 0 ? StringExtKt.getEmpty(StringCompanionObject.INSTANCE) : mime);
    }
}
