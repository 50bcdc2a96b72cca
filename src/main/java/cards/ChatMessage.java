/*
 * Holds one corporate card record as an immutable value that a list can show and Android can pass
 * between screens. equals and hashCode cover all nine fields, and content() reuses hashCode so
 * that any field change marks the row as changed, while id() is the card id as text. The
 * Parcelable part writes and reads the fields in one fixed order, which writeToParcel and Creator
 * must keep in step. getName and formatBalance derive display values and fall back when the
 * comment, balance or currency is missing.
 */
package cards;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import app.keys.ContentItem;
import app.model.enums.CardStatus;
import app.util.StringExtKt;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * A corporate card bound to an account: its id, the account's id, the masked card number, the
 * status, the available balance in the card's currency, the client's comment on the card and the
 * opening and expiry dates as the bank sends them.
 */
public final class ChatMessage implements ContentItem, Parcelable {
    /**
     * The Parcelable contract requires a public static CREATOR; it rebuilds instances from what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<ChatMessage> CREATOR = new Creator();
    private final long id;
    private final String accountId;
    private final String number;
    private final CardStatus status;
    private final BigDecimal balance;
    private final String comments;
    private final String openDate;
    private final String expireDate;
    private final String currency;

    /**
     * No argument is checked, so every object field may be null; equals, hashCode and the parcel
     * reads and writes all accept nulls.
     */
    public ChatMessage(long id, String accountId, String number, CardStatus status, BigDecimal balance, String comments, String openDate, String expireDate, String currency) {
        this.id = id;
        this.accountId = accountId;
        this.number = number;
        this.status = status;
        this.balance = balance;
        this.comments = comments;
        this.openDate = openDate;
        this.expireDate = expireDate;
        this.currency = currency;
    }

    public final long getId() {
        return this.id;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getNumber() {
        return this.number;
    }

    public final CardStatus getStatus() {
        return this.status;
    }

    public final BigDecimal getBalance() {
        return this.balance;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getExpireDate() {
        return this.expireDate;
    }

    public final String getCurrency() {
        return this.currency;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) obj;
        // The primitive id is compared first and directly; the object fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, other.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comments, other.comments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDate, other.openDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, other.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, folded with the multiply-by-31 step and 0 for a null, so
        // equal records always hash equal; for example, id 1 with only accountId "a" gives 1*31 +
        // 97 = 128 here, then seven more multiplications by 31.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.accountId == null ? 0 : this.accountId.hashCode());
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.balance == null ? 0 : this.balance.hashCode());
        result = result * 31 + (this.comments == null ? 0 : this.comments.hashCode());
        result = result * 31 + (this.openDate == null ? 0 : this.openDate.hashCode());
        result = result * 31 + (this.expireDate == null ? 0 : this.expireDate.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChatMessage(" + "id=" + this.id
                + ", accountId=" + this.accountId
                + ", number=" + this.number
                + ", status=" + this.status
                + ", balance=" + this.balance
                + ", comments=" + this.comments
                + ", openDate=" + this.openDate
                + ", expireDate=" + this.expireDate
                + ", currency=" + this.currency + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes the fields in constructor order; Creator reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.accountId);
        out.writeString(this.number);
        // status and balance go in as Serializable, so Creator must cast readSerializable back to
        // the same types.
        out.writeSerializable(this.status);
        out.writeSerializable(this.balance);
        out.writeString(this.comments);
        out.writeString(this.openDate);
        out.writeString(this.expireDate);
        out.writeString(this.currency);
    }

    public static final class Creator implements Parcelable.Creator<ChatMessage> {
        @Override
        public ChatMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads must stay in writeToParcel's order; a field reordered or added on one side
            // only would shift every later value.
            return new ChatMessage(parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    (CardStatus) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    }

    /**
     * The client's name for the card, else its masked number.
     */
    public final String getName() {
        return StringExtKt.ifEmptyOr(this.comments, this.number);
    }

    /**
     * The available balance in the card's currency; with mask bit 2 (or a null colour) in the
     * formatter's default colour.
     */
    public static Spannable formatBalance(ChatMessage item, Context context, Integer color, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // A null balance or currency falls back to zero and empty text, so the formatter always
        // gets values; for example, a null balance in "RUB" is formatted as 0 RUB.
        BigDecimal balance = item.balance == null ? BigDecimal.ZERO : item.balance;
        String currency = item.currency == null ? "" : item.currency;
        // Bit 2 wins over a given colour: mask 3 with a colour still uses the default colour,
        // while mask 1 with a colour uses that colour.
        if ((mask & 2) != 0 || color == null) {
            return MoneyFormatter.format(context, balance, currency);
        }
        return MoneyFormatter.format(context, balance, currency, color.intValue());
    }

    @Override
    public Object id() {
        // The card id as text is the list key, so a card whose other fields change stays the same
        // row.
        return String.valueOf(this.id);
    }

    @Override
    public Object content() {
        // Reuses hashCode over all fields, so a change in any of them, such as a new balance,
        // normally gives different content.
        return Integer.valueOf(hashCode());
    }
}
