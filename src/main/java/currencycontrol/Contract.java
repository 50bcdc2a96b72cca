/*
 * Holds one currency control contract (number, optional date and currency) for a list row, and
 * moves it between screens as a Parcel. The constructor hands the currency to the
 * CurrencyControlContractItem base, and getTitle builds the row title from the number and date
 * through string resources. The Parcel round trip writes and reads the three strings in one fixed
 * order: number, date, currency. equals and hashCode compare all three fields, while id() uses the
 * number alone.
 */
package currencycontrol;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrinia.mobile.R;

import items.CurrencyControlContractItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A currency control contract a currency payment is made under: its number, date and currency.
 * Its row shows "Contract No. <number> of <date>" and the currency; the bottom sheet gets it as a
 * parcel.
 */
public final class Contract extends CurrencyControlContractItem implements Parcelable {
    /**
     * Rebuilds a Contract from the three strings writeToParcel wrote, reading them back in the
     * same order; a null number read from the parcel is rejected by the constructor's not-null
     * check.
     */
    public static final Parcelable.Creator<Contract> CREATOR = new Parcelable.Creator<Contract>() {
        @Override
        public Contract createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Contract(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Contract[] newArray(int size) {
            return new Contract[size];
        }
    };

    /**
     * Only number is checked for null; date and contractCurrency may be null, and getTitle, equals
     * and hashCode each handle that.
     */
    private final String number;
    private final String date;
    private final String contractCurrency;

    public Contract(String number, String date, String currency) {
        // An empty currency shows the empty value text instead.
        super(R.string.currency_contract_title, currency, "");
        Intrinsics.checkNotNullParameter(number, "number");
        this.number = number;
        this.date = date;
        this.contractCurrency = currency;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getDate() {
        return this.date;
    }

    /**
     * Without a date the title carries the number alone.
     */
    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty date counts as missing, the same as null: number 12/A with an empty date takes
        // the without-date string resource.
        String date = this.date;
        if (date == null || date.length() == 0) {
            return context.getString(R.string.currency_contract_title_without_date, this.number);
        }
        return context.getString(R.string.currency_contract_title, this.number, date);
    }

    /**
     * Identity is the number alone, so two contracts with equal numbers but different dates share
     * an id while equals still tells them apart.
     */
    @Override
    public Object id() {
        return this.number;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contract)) {
            return false;
        }
        Contract that = (Contract) other;
        return Intrinsics.areEqual(this.number, that.number) && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.contractCurrency, that.contractCurrency);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, with a null date or currency
        // counting as 0, so equal contracts always hash alike.
        int result = this.number.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        return result * 31 + (this.contractCurrency == null ? 0 : this.contractCurrency.hashCode());
    }

    @Override
    public String toString() {
        return "Contract(number=" + this.number + ", date=" + this.date + ", currency=" + this.contractCurrency + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes number, date and currency in the order CREATOR reads them; a new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.number);
        out.writeString(this.date);
        out.writeString(this.contractCurrency);
    }
}
