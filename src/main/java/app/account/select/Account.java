/*
 * Holds one bank account as an immutable item for the account chooser. SelectAccountMapper builds
 * it, SelectAccountDelegateAdapter binds it to a row, and Parcelable lets it be passed between
 * Android components. Every object field is required, and the constructor throws on a null
 * argument, which also rejects null values read back from a parcel. Four accessors (isActive,
 * isDefault, isFavourite, isSelected) read the same isSelected field. The display helpers choose
 * between the client's label, the bank comments and the account number. Equality, hashing and the
 * content key all cover all twelve fields.
 */
package app.account.select;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;
import app.model.DefaultAccountInfo;
import app.model.enums.AccountType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class Account implements ContentItem, Parcelable {
    private final String accountNumber;
    private final BigDecimal balance;
    private final String bic;
    private final String clientComments;
    private final String comments;
    private final DefaultAccountInfo defaultAccountInfo;
    private final String id;
    /**
     * Decides whether the row shows the favourite toggle; the mapper clears it for investment
     * accounts even when selection is enabled.
     */
    private final boolean isSelectEnabled;
    /**
     * True when this account's id equals the default account id, as the mapper computes it; it
     * drives the checked favourite icon.
     */
    private final boolean isSelected;
    private final String currency;
    private final AccountType type;
    /**
     * Only the exact string "short" changes getDisplayTitle; any other value, including an empty
     * one, shows the full account number.
     */
    private final String accountDisplayMode;
    /**
     * Android finds the parcel factory through this public static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Creator();

    public Account(String id, String bic, BigDecimal balance, String currency, String clientComments, String accountNumber, String comments, boolean isSelected, AccountType type, DefaultAccountInfo defaultAccountInfo, boolean isSelectEnabled, String accountDisplayMode) {
        // Each check throws at once on null, so a parcel that yields a null string fails here
        // instead of later.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(clientComments, "clientComments");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
        Intrinsics.checkNotNullParameter(accountDisplayMode, "accountDisplayMode");
        this.id = id;
        this.bic = bic;
        this.balance = balance;
        this.currency = currency;
        this.clientComments = clientComments;
        this.accountNumber = accountNumber;
        this.comments = comments;
        this.isSelected = isSelected;
        this.type = type;
        this.defaultAccountInfo = defaultAccountInfo;
        this.isSelectEnabled = isSelectEnabled;
        this.accountDisplayMode = accountDisplayMode;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getNumber() {
        return this.accountNumber;
    }

    /**
     * The account's name as the bank gives it (its comments); the trust management payer name
     * carries it.
     */
    public final String getBankName() {
        return this.comments;
    }

    /**
     * The account's name: the client's own label, else the bank's.
     */
    public final String getName() {
        // An empty client label falls back to the bank comments; a label of only spaces has
        // nonzero length and is returned as is.
        return this.clientComments.length() > 0 ? this.clientComments : this.comments;
    }

    /**
     * Whether the account may be chosen.
     */
    public final boolean isAvailable() {
        return this.isSelectEnabled;
    }

    /**
     * The account is the active one of the list: the one selected as the default.
     */
    public final boolean isActive() {
        // isActive, isDefault, isFavourite and isSelected all return this one field, so they can
        // never disagree.
        return this.isSelected;
    }

    /**
     * The account is the field's default one (its id is the default account's), so a list
     * preselects it.
     */
    public final boolean isDefault() {
        return this.isSelected;
    }

    /**
     * The account is the document field's default (favourite) one.
     */
    public final boolean isFavourite() {
        return this.isSelected;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getBic() {
        return this.bic;
    }

    @Override
    public Object content() {
        // The content key changes whenever any field changes, because hashCode covers them all;
        // two unequal accounts can still collide on this number.
        return Integer.valueOf(hashCode());
    }

    public final String getComments() {
        return this.comments;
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
        if (!(other instanceof Account)) {
            return false;
        }
        Account account = (Account) other;
        // BigDecimal equality counts scale, so balances of 10.0 and 10.00 make two accounts
        // unequal; type is an enum and is compared by identity.
        return Intrinsics.areEqual(this.id, account.id) && Intrinsics.areEqual(this.bic, account.bic) && Intrinsics.areEqual(this.balance, account.balance) && Intrinsics.areEqual(this.currency, account.currency) && Intrinsics.areEqual(this.clientComments, account.clientComments) && Intrinsics.areEqual(this.accountNumber, account.accountNumber) && Intrinsics.areEqual(this.comments, account.comments) && this.isSelected == account.isSelected && this.type == account.type && Intrinsics.areEqual(this.defaultAccountInfo, account.defaultAccountInfo) && this.isSelectEnabled == account.isSelectEnabled && Intrinsics.areEqual(this.accountDisplayMode, account.accountDisplayMode);
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final DefaultAccountInfo getDefaultAccountInfo() {
        return this.defaultAccountInfo;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDisplayTitle(Context context) {
        String clientComments;
        Intrinsics.checkNotNullParameter(context, "context");
        // A non-empty client label always wins over both the type-and-digits form and the
        // full-number form.
        if (this.clientComments.length() == 0) {
            // without client comments, show either "<type name> *<last 4 digits>" or the full account number
            if (Intrinsics.areEqual(this.accountDisplayMode, "short")) {
                String string = context.getString(this.type.getNameResId());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Example: in short mode, account number 12345678 gives the type's name, a space,
                // an asterisk and 5678; a number shorter than four characters is kept whole.
                clientComments = string + " *" + StringsKt.takeLast(this.accountNumber, 4);
            } else {
                clientComments = this.accountNumber;
            }
        } else {
            clientComments = this.clientComments;
        }
        return clientComments;
    }

    // The accessors under the names the account field of the payment form calls.
    public final String displayTitle(Context context) {
        return getDisplayTitle(context);
    }

    public final BigDecimal balance() {
        return getBalance();
    }

    public final String accountNumber() {
        return getAccountNumber();
    }

    @Override
    public int hashCode() {
        // Combines the same twelve fields as equals, in the same order, multiplying by 31 at each
        // step, so equal accounts hash equally; int overflow simply wraps.
        return ((((((((((this.id.hashCode() * 31 + this.bic.hashCode()) * 31 + this.balance.hashCode()) * 31 + this.currency.hashCode()) * 31 + this.clientComments.hashCode()) * 31 + this.accountNumber.hashCode()) * 31 + this.comments.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31 + this.type.hashCode()) * 31 + this.defaultAccountInfo.hashCode()) * 31 + Boolean.hashCode(this.isSelectEnabled)) * 31 + this.accountDisplayMode.hashCode();
    }

    public final AccountType getType() {
        return this.type;
    }

    @Override
    public Object id() {
        return getId();
    }

    public final boolean isSelectEnabled() {
        return this.isSelectEnabled;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public String toString() {
        String id = this.id;
        String bic = this.bic;
        BigDecimal balance = this.balance;
        String currency = this.currency;
        String clientComments = this.clientComments;
        String accountNumber = this.accountNumber;
        String comments = this.comments;
        boolean isSelected = this.isSelected;
        AccountType accountType = this.type;
        DefaultAccountInfo defaultAccountInfo = this.defaultAccountInfo;
        boolean isSelectEnabled = this.isSelectEnabled;
        String accountDisplayMode = this.accountDisplayMode;
        // The output begins with the label SelectAccountDelegateAdapterItem, then lists every
        // field as name=value in constructor order.
        StringBuilder sb = new StringBuilder("SelectAccountDelegateAdapterItem(id=");
        sb.append(id);
        sb.append(", bic=");
        sb.append(bic);
        sb.append(", balance=");
        sb.append(balance);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", clientComments=");
        sb.append(clientComments);
        sb.append(", accountNumber=");
        sb.append(accountNumber);
        sb.append(", comments=");
        sb.append(comments);
        sb.append(", isSelected=");
        sb.append(isSelected);
        sb.append(", type=");
        sb.append(accountType);
        sb.append(", defaultAccountInfo=");
        sb.append(defaultAccountInfo);
        sb.append(", isSelectEnabled=");
        sb.append(isSelectEnabled);
        sb.append(", accountDisplayMode=");
        sb.append(accountDisplayMode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(getId());
        out.writeString(getBic());
        // The balance goes through Java serialization, which keeps both its exact value and its
        // scale.
        out.writeSerializable(getBalance());
        out.writeString(getCurrency());
        out.writeString(this.clientComments);
        out.writeString(getAccountNumber());
        out.writeString(getComments());
        // Booleans are stored as 1 or 0 and read back with nonzero meaning true.
        out.writeInt(isSelected() ? 1 : 0);
        // The type travels as its enum name; reading a name that AccountType lacks makes valueOf
        // throw IllegalArgumentException.
        out.writeString(getType().name());
        // The default info is nested as its own Parcelable and read back with this class's class
        // loader.
        out.writeParcelable(getDefaultAccountInfo(), flags);
        out.writeInt(this.isSelectEnabled ? 1 : 0);
        out.writeString(this.accountDisplayMode);
    }

    public static final class Creator implements Parcelable.Creator<Account> {
        @Override
        public final Account createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps these reads in the same order as
            // the writes in writeToParcel.
            return new Account(parcel.readString(), parcel.readString(), (BigDecimal) parcel.readSerializable(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, AccountType.valueOf(parcel.readString()),
                    (DefaultAccountInfo) parcel.readParcelable(Account.class.getClassLoader()), parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final Account[] newArray(int size) {
            return new Account[size];
        }
    }
}
