/*
 * Holds one row that stands for all accounts together: a total amount, its currency and an
 * inclusion flag. The constructor hands the total and currency on to the base class with fixed
 * values for its other arguments. Equality, hashing and the text form cover exactly these three
 * fields. writeToParcel and Creator move the fields across a Parcel in the same order, so the two
 * must change together. Title and name both come from one string resource, so the row keeps the
 * same label whatever the total.
 */
package product.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.resources.StringIds;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row of all accounts together: their total balance in one currency, and whether the total
 * is part of the user's current selection.
 */
public final class AllAccountProductItem extends FeedItemFormatter {
    public static final Parcelable.Creator<AllAccountProductItem> CREATOR = new Creator();
    private final BigDecimal total;
    private final String currency;
    private final boolean included;

    public AllAccountProductItem(BigDecimal total, String currency, boolean included) {
        // The base class also gets the total and currency; its other three arguments are fixed
        // here, so no caller can set them through this row.
        super(total, currency, false, "", null);
        this.total = total;
        this.currency = currency;
        this.included = included;
    }

    /**
     * A zero total in roubles.
     */
    public AllAccountProductItem() {
        this(BigDecimal.ZERO, "RUB", false);
    }

    @Override
    public BigDecimal getBalance() {
        return this.total;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    public final boolean isIncluded() {
        return this.included;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllAccountProductItem)) {
            return false;
        }
        AllAccountProductItem other = (AllAccountProductItem) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, which for
        // BigDecimal also compares scale, so totals 10.0 and 10.00 make two rows unequal.
        if (!Intrinsics.areEqual(this.total, other.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (this.included != other.included) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31, with null counting as 0; for example total
        // null, currency null and included true gives (0*31+0)*31+1231 = 1231.
        int result = (this.total == null ? 0 : this.total.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + Boolean.hashCode(this.included);
        return result;
    }

    @Override
    public String toString() {
        return "AllAccountProductItem(" + "total=" + this.total
                + ", currency=" + this.currency
                + ", included=" + this.included + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in constructor order; Creator reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.total);
        out.writeString(this.currency);
        // The flag goes as 1 or 0, and Creator reads it back as true for any non-zero int.
        out.writeInt(this.included ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<AllAccountProductItem> {
        @Override
        public AllAccountProductItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AllAccountProductItem((BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public AllAccountProductItem[] newArray(int size) {
            return new AllAccountProductItem[size];
        }
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String title = context.getString(StringIds.totalBalanceTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public String getName(Context context) {
        // Name and title are the same label, taken from the same string resource.
        return getTitle(context);
    }

    public final int getColorRes() {
        // The row has no colour of its own, so this returns the base class's text colour
        // attribute.
        return getTextColorAttr();
    }
}
