/*
 * Holds one client as an immutable value that can pass between Android components as a Parcelable
 * and can sit in lists as a ContentItem. writeToParcel and CREATOR must handle the five fields in
 * the same order: id, name, employeeFio, isBlocked, isSelected. equals and hashCode cover all five
 * fields, so two clients that differ only in isSelected are unequal.
 */
package app.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A client (organisation) the user works for, as client filters list it: its id and name, the
 * employee the user is there, whether it is blocked, and whether it is picked in the filter.
 */
public final class Client implements ContentItem, Parcelable {
    /**
     * Reads the fields back in writeToParcel's order, and a non-zero int counts as true. A null
     * string read here fails the constructor's check on name or employeeFio.
     */
    public static final Parcelable.Creator<Client> CREATOR = new Parcelable.Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Client(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    private final long id;
    private final String name;
    private final String employeeFio;
    private final boolean isBlocked;
    private final boolean isSelected;

    /**
     * name and employeeFio must not be null; the check fails before any field is set.
     */
    public Client(long id, String name, String employeeFio, boolean isBlocked, boolean isSelected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(employeeFio, "employeeFio");
        this.id = id;
        this.name = name;
        this.employeeFio = employeeFio;
        this.isBlocked = isBlocked;
        this.isSelected = isSelected;
    }

    /** Bit 4 of mask gives isSelected its default, false. */
    public Client(long id, String name, String employeeFio, boolean isBlocked, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 with isSelected true gives false, while mask 0 keeps the argument. Only
        // bit 4 of the mask is read.
        this(id, name, employeeFio, isBlocked, (mask & 16) != 0 ? false : isSelected);
    }

    /** Bit i of mask keeps field i of client instead of the argument. */
    public static Client copy$default(Client client, long id, String name, String employeeFio, boolean isBlocked, boolean isSelected, int mask,
                                      Object marker) {
        // Example: mask 18 (bits 1 and 4) keeps client's name and isSelected and takes id,
        // employeeFio and isBlocked from the arguments.
        return new Client((mask & 1) != 0 ? client.id : id, (mask & 2) != 0 ? client.name : name, (mask & 4) != 0 ? client.employeeFio : employeeFio,
                (mask & 8) != 0 ? client.isBlocked : isBlocked, (mask & 16) != 0 ? client.isSelected : isSelected);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getEmployeeFio() {
        return this.employeeFio;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /** The same as isSelected. */
    public final boolean isChecked() {
        return this.isSelected;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        // The id alone, boxed as a Long, identifies the row, so a client whose name changes keeps
        // the same id.
        return Long.valueOf(this.id);
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Example: name "A", employeeFio "B", not blocked and selected give "ABfalsetrue"; a
        // change in any of these four fields changes the string.
        return this.name + this.employeeFio + this.isBlocked + this.isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.employeeFio);
        // Each boolean is written as 1 or 0, which matches the != 0 test in CREATOR.
        out.writeInt(this.isBlocked ? 1 : 0);
        out.writeInt(this.isSelected ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Client)) {
            return false;
        }
        Client client = (Client) other;
        // The constructor check makes both strings non-null, so equals can be called on them
        // without a null test.
        return this.id == client.id && this.name.equals(client.name) && this.employeeFio.equals(client.employeeFio)
                && this.isBlocked == client.isBlocked && this.isSelected == client.isSelected;
    }

    @Override
    public int hashCode() {
        // Combines the same five fields as equals with the multiplier 31, so equal clients get
        // equal hash codes.
        return (((Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31 + this.employeeFio.hashCode()) * 31
                + Boolean.hashCode(this.isBlocked)) * 31 + Boolean.hashCode(this.isSelected);
    }
}
