/*
 * Parcelable list item for a cash request's purposes or income sources. It also serves as a
 * ContentItem, which a list uses to tell rows apart (id) and detect changed content (content). The
 * constructor rejects null text and amount. Parcelling writes and reads the four fields in the
 * same order.
 */
package destination;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of a cash request's list of purposes or income sources: its position in the list, the
 * code and name picked from the thesaurus and the amount for it.
 */
public final class Destination implements ContentItem, Parcelable {
    public static final Parcelable.Creator<Destination> CREATOR = new Parcelable.Creator<Destination>() {
        @Override
        public Destination createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads position, code, name and amount in the order writeToParcel writes them.
            return new Destination(parcel.readInt(), parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public Destination[] newArray(int size) {
            return new Destination[size];
        }
    };

    private final int position;
    private final String code;
    private final String name;
    private final BigDecimal amount;

    public Destination(int position, String code, String name, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.position = position;
        this.code = code;
        this.name = name;
        this.amount = amount;
    }

    /** Bits 1, 2 and 3 of mask give code and name "" and amount zero. */
    public Destination(int position, String code, String name, BigDecimal amount, int mask, DefaultConstructorMarker marker) {
        // Position is always taken as given. Mask values 2, 4 and 8 replace code, name and amount,
        // so mask 12 keeps the code and gives name "" and amount zero.
        this(position, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : name, (mask & 8) != 0 ? BigDecimal.ZERO : amount);
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        // The position is the identity, so two rows with the same position count as the same item.
        return Integer.valueOf(this.position);
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Plain concatenation: code "01", name "Salary" and amount 1500.00 give "01Salary1500.00".
        return this.code + this.name + this.amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.position);
        out.writeString(this.code);
        out.writeString(this.name);
        out.writeSerializable(this.amount);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Destination)) {
            return false;
        }
        Destination destination = (Destination) other;
        // BigDecimal equality includes scale, so amounts 1.0 and 1.00 make two rows unequal.
        return this.position == destination.position && Intrinsics.areEqual(this.code, destination.code)
                && Intrinsics.areEqual(this.name, destination.name) && Intrinsics.areEqual(this.amount, destination.amount);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31 in the order equals compares them.
        return ((((Integer.hashCode(this.position) * 31) + this.code.hashCode()) * 31) + this.name.hashCode()) * 31 + this.amount.hashCode();
    }
}
