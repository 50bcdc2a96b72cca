/*
 * Models one bank account as a product-list row and derives from its raw fields what the row
 * shows: a display name, a restriction notice and colour, a closing-date line, a free-balance
 * line, overdraft payment text, and flags for the replenish and statement actions. Almost all
 * state is fixed at construction. The alias is the one field alias(String) may change later, and
 * it feeds the display name, the title, equality and the hash. rebuild makes a fresh item from
 * newly loaded account info; it takes the alias from the client's comment through the masked
 * constructor and carries over this item's overdraft, cards, limit and permission flags.
 * writeToParcel and Creator must keep the same field order.
 */
package product.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.resources.ColorIds;
import app.resources.StringIds;
import app.util.StringExtKt;

import cards.ChatMessage;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import money.MoneyFormatter;

/**
 * An account in the product list: its iBank id and number, the client's comment and alias, the
 * balance and the free balance, the status, the account's overdraft and corporate cards, the
 * payment features the account allows (counter and urgent payments, replenishment, credit) and
 * its closing date.
 */
public final class CalviRiaProductItem extends ProductInvestmentItemBase {
    public static final Parcelable.Creator<CalviRiaProductItem> CREATOR = new Creator();
    private final String iBankAccountId;
    private final String accountNumber;
    private final String clientComments;
    /**
     * Not final, because alias(String) replaces it after construction.
     */
    private String alias;
    private final BigDecimal remainder;
    private final String currency;
    private final boolean counterPayments;
    private final AccountStatus status;
    private final BigDecimal creditLimit;
    /**
     * Kept across rebuild; its status text is what getPaymentInfoText returns.
     */
    private final OverdraftFeedItem overdraft;
    private final AccountType type;
    private final boolean replenishAllowed;
    private final boolean urgentPayments;
    private final List<ChatMessage> cards;
    private final String closingDate;
    /**
     * rebuild sets this from whether the loaded status is CLOSED. It hides the replenish action,
     * the statement and the overdraft payment info, and it rules out the restriction notice.
     */
    private final boolean closing;
    private final BigDecimal freeBalance;
    private final boolean creditAllowed;

    /**
     * Every argument is stored as given, with no null checks, so any object field may be null.
     */
    public CalviRiaProductItem(String iBankAccountId, String accountNumber, String clientComments, String alias, BigDecimal remainder, String currency, boolean counterPayments, AccountStatus status, BigDecimal creditLimit, OverdraftFeedItem overdraft, AccountType type, boolean replenishAllowed, boolean urgentPayments, List<ChatMessage> cards, String closingDate, boolean closing, BigDecimal freeBalance, boolean creditAllowed) {
        // The base class gets a numeric id parsed from the iBank id by idOf and the same name that
        // getDisplayName computes. It also gets the raw id, the number, the balance, the currency
        // and the closing data, and the alias is passed to it twice.
        super(idOf(iBankAccountId), StringExtKt.ifEmptyOr(alias, accountNumber), iBankAccountId, accountNumber, alias, true, remainder, currency, closing, closingDate, false, alias, null);
        this.iBankAccountId = iBankAccountId;
        this.accountNumber = accountNumber;
        this.clientComments = clientComments;
        this.alias = alias;
        this.remainder = remainder;
        this.currency = currency;
        this.counterPayments = counterPayments;
        this.status = status;
        this.creditLimit = creditLimit;
        this.overdraft = overdraft;
        this.type = type;
        this.replenishAllowed = replenishAllowed;
        this.urgentPayments = urgentPayments;
        this.cards = cards;
        this.closingDate = closingDate;
        this.closing = closing;
        this.freeBalance = freeBalance;
        this.creditAllowed = creditAllowed;
    }

    /**
     * Mask bit 8 leaves the alias at its default, the client's comment on the account.
     */
    public CalviRiaProductItem(String iBankAccountId, String accountNumber, String clientComments, String alias, BigDecimal remainder, String currency, boolean counterPayments, AccountStatus status, BigDecimal creditLimit, OverdraftFeedItem overdraft, AccountType type, boolean replenishAllowed, boolean urgentPayments, List<ChatMessage> cards, String closingDate, boolean closing, BigDecimal freeBalance, boolean creditAllowed, int mask, DefaultConstructorMarker marker) {
        // Only the alias is defaulted here, and a null comment becomes an empty string, so with
        // this bit set the alias is never null. Example: comment "Salary" with mask 8 gives alias
        // "Salary" whatever alias was passed, while mask 0 keeps the alias that was passed.
        this(iBankAccountId, accountNumber, clientComments, (mask & 8) != 0 ? (clientComments == null ? "" : clientComments) : alias, remainder, currency, counterPayments, status, creditLimit, overdraft, type, replenishAllowed, urgentPayments, cards, closingDate, closing, freeBalance, creditAllowed);
    }

    public final CalviRiaProductItem copy(String iBankAccountId, String accountNumber, String clientComments, String alias, BigDecimal remainder, String currency, boolean counterPayments, AccountStatus status, BigDecimal creditLimit, OverdraftFeedItem overdraft, AccountType type, boolean replenishAllowed, boolean urgentPayments, List<ChatMessage> cards, String closingDate, boolean closing, BigDecimal freeBalance, boolean creditAllowed) {
        // Goes through the main constructor, so the alias is taken exactly as passed and is never
        // defaulted from the comment.
        return new CalviRiaProductItem(iBankAccountId, accountNumber, clientComments, alias, remainder, currency, counterPayments, status, creditLimit, overdraft, type, replenishAllowed, urgentPayments, cards, closingDate, closing, freeBalance, creditAllowed);
    }

    /**
     * Bit n of the mask keeps this item's value of the n-th argument (counted from 0; the
     * instead of the one passed.
     */
    public static CalviRiaProductItem copy$default(CalviRiaProductItem item, String iBankAccountId, String accountNumber, String clientComments, String alias, BigDecimal remainder, String currency, boolean counterPayments, AccountStatus status, BigDecimal creditLimit, OverdraftFeedItem overdraft, AccountType type, boolean replenishAllowed, boolean urgentPayments, List<ChatMessage> cards, String closingDate, boolean closing, BigDecimal freeBalance, boolean creditAllowed, int mask, Object marker) {
        // Example: mask 16 | 32 = 48 keeps this item's balance and currency and takes every other
        // value from the arguments, while mask 0 takes all of them from the arguments. The marker
        // argument is never read.
        return item.copy((mask & 1) != 0 ? item.iBankAccountId : iBankAccountId,
                (mask & 2) != 0 ? item.accountNumber : accountNumber,
                (mask & 4) != 0 ? item.clientComments : clientComments,
                (mask & 8) != 0 ? item.alias : alias,
                (mask & 16) != 0 ? item.remainder : remainder,
                (mask & 32) != 0 ? item.currency : currency,
                (mask & 64) != 0 ? item.counterPayments : counterPayments,
                (mask & 128) != 0 ? item.status : status,
                (mask & 256) != 0 ? item.creditLimit : creditLimit,
                (mask & 512) != 0 ? item.overdraft : overdraft,
                (mask & 1024) != 0 ? item.type : type,
                (mask & 2048) != 0 ? item.replenishAllowed : replenishAllowed,
                (mask & 4096) != 0 ? item.urgentPayments : urgentPayments,
                (mask & 8192) != 0 ? item.cards : cards,
                (mask & 16384) != 0 ? item.closingDate : closingDate,
                (mask & 32768) != 0 ? item.closing : closing,
                (mask & 65536) != 0 ? item.freeBalance : freeBalance,
                (mask & 131072) != 0 ? item.creditAllowed : creditAllowed);
    }

    @Override
    public String getAccountId() {
        return this.iBankAccountId;
    }

    @Override
    public String getAccount() {
        return this.accountNumber;
    }

    public final String getClientComments() {
        return this.clientComments;
    }

    public final String getAlias() {
        return this.alias;
    }

    @Override
    public BigDecimal getBalance() {
        return this.remainder;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    public final boolean getCounterPayments() {
        return this.counterPayments;
    }

    public final AccountStatus getStatus() {
        return this.status;
    }

    public final BigDecimal getCreditLimit() {
        return this.creditLimit;
    }

    public final OverdraftFeedItem getOverdraft() {
        return this.overdraft;
    }

    /**
     * Returns the account type field, the same value that accountType() returns.
     */
    public final AccountType getCardType() {
        return this.type;
    }

    public final boolean getReplenishAllowed() {
        return this.replenishAllowed;
    }

    public final boolean getUrgentPayments() {
        return this.urgentPayments;
    }

    /**
     * Returns the stored list itself, the same reference that getMessages and getAccounts return.
     */
    public final List<ChatMessage> getCardNumbers() {
        return this.cards;
    }

    public final String getClosingDate() {
        return this.closingDate;
    }

    @Override
    public boolean isClosed() {
        return this.closing;
    }

    public final BigDecimal getFreeBalance() {
        return this.freeBalance;
    }

    public final boolean getCreditAllowed() {
        return this.creditAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviRiaProductItem)) {
            return false;
        }
        CalviRiaProductItem other = (CalviRiaProductItem) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, where two nulls
        // match. BigDecimal fields compare by equals, so balances 5.0 and 5.00 make two items
        // unequal.
        if (!Intrinsics.areEqual(this.iBankAccountId, other.iBankAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, other.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientComments, other.clientComments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, other.alias)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainder, other.remainder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, other.currency)) {
            return false;
        }
        if (this.counterPayments != other.counterPayments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditLimit, other.creditLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overdraft, other.overdraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (this.replenishAllowed != other.replenishAllowed) {
            return false;
        }
        if (this.urgentPayments != other.urgentPayments) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, other.cards)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closingDate, other.closingDate)) {
            return false;
        }
        if (this.closing != other.closing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeBalance, other.freeBalance)) {
            return false;
        }
        if (this.creditAllowed != other.creditAllowed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fold with factor 31, with null as 0 and booleans as 1231 or 1237. It
        // covers the same eighteen fields as equals, so equal items hash alike.
        int result = (this.iBankAccountId == null ? 0 : this.iBankAccountId.hashCode());
        result = result * 31 + (this.accountNumber == null ? 0 : this.accountNumber.hashCode());
        result = result * 31 + (this.clientComments == null ? 0 : this.clientComments.hashCode());
        result = result * 31 + (this.alias == null ? 0 : this.alias.hashCode());
        result = result * 31 + (this.remainder == null ? 0 : this.remainder.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + Boolean.hashCode(this.counterPayments);
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.creditLimit == null ? 0 : this.creditLimit.hashCode());
        result = result * 31 + (this.overdraft == null ? 0 : this.overdraft.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + Boolean.hashCode(this.replenishAllowed);
        result = result * 31 + Boolean.hashCode(this.urgentPayments);
        result = result * 31 + (this.cards == null ? 0 : this.cards.hashCode());
        result = result * 31 + (this.closingDate == null ? 0 : this.closingDate.hashCode());
        result = result * 31 + Boolean.hashCode(this.closing);
        result = result * 31 + (this.freeBalance == null ? 0 : this.freeBalance.hashCode());
        result = result * 31 + Boolean.hashCode(this.creditAllowed);
        return result;
    }

    @Override
    public String toString() {
        return "CalviRiaProductItem(" + "iBankAccountId=" + this.iBankAccountId
                + ", accountNumber=" + this.accountNumber
                + ", clientComments=" + this.clientComments
                + ", alias=" + this.alias
                + ", remainder=" + this.remainder
                + ", currency=" + this.currency
                + ", counterPayments=" + this.counterPayments
                + ", status=" + this.status
                + ", creditLimit=" + this.creditLimit
                + ", overdraft=" + this.overdraft
                + ", type=" + this.type
                + ", replenishAllowed=" + this.replenishAllowed
                + ", urgentPayments=" + this.urgentPayments
                + ", cards=" + this.cards
                + ", closingDate=" + this.closingDate
                + ", closing=" + this.closing
                + ", freeBalance=" + this.freeBalance
                + ", creditAllowed=" + this.creditAllowed + ")";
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
        out.writeString(this.iBankAccountId);
        out.writeString(this.accountNumber);
        out.writeString(this.clientComments);
        // Writes the current alias, so a value set through alias(String) survives the Parcel.
        out.writeString(this.alias);
        out.writeSerializable(this.remainder);
        out.writeString(this.currency);
        out.writeInt(this.counterPayments ? 1 : 0);
        out.writeSerializable(this.status);
        out.writeSerializable(this.creditLimit);
        // The overdraft goes as a nested Parcelable and the cards as a typed list. Creator reads
        // them with this class's loader and ChatMessage.CREATOR, so these must match the types
        // written.
        out.writeParcelable(this.overdraft, flags);
        out.writeSerializable(this.type);
        out.writeInt(this.replenishAllowed ? 1 : 0);
        out.writeInt(this.urgentPayments ? 1 : 0);
        out.writeTypedList(this.cards);
        out.writeString(this.closingDate);
        out.writeInt(this.closing ? 1 : 0);
        out.writeSerializable(this.freeBalance);
        out.writeInt(this.creditAllowed ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<CalviRiaProductItem> {
        @Override
        public CalviRiaProductItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote. Swapping two fields of the same
            // type, such as the first four strings, would raise no error and would put values into
            // the wrong fields.
            return new CalviRiaProductItem(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    (AccountStatus) parcel.readSerializable(),
                    (BigDecimal) parcel.readSerializable(),
                    (OverdraftFeedItem) parcel.readParcelable(CalviRiaProductItem.class.getClassLoader()),
                    (AccountType) parcel.readSerializable(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.createTypedArrayList(ChatMessage.CREATOR),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    (BigDecimal) parcel.readSerializable(),
                    parcel.readInt() != 0);
        }

        @Override
        public CalviRiaProductItem[] newArray(int size) {
            return new CalviRiaProductItem[size];
        }
    }

    private static long idOf(String iBankAccountId) {
        // toLongOrNull gives null for text that is not a whole number or is out of long range, and
        // that result or a null id becomes 0. For example "1045" gives 1045 and "A-17" gives 0.
        Long id = iBankAccountId == null ? null : StringsKt.toLongOrNull(iBankAccountId);
        return id == null ? 0L : id.longValue();
    }

    @Override
    public String getName() {
        return getDisplayName();
    }

    /**
     * The client's name for the account, else its number.
     */
    @Override
    public String getDisplayName() {
        return StringExtKt.ifEmptyOr(this.alias, this.accountNumber);
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Ignores the context; the title is the display name.
        return getDisplayName();
    }

    public final String getSubtitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null number gives an empty subtitle rather than null.
        return this.accountNumber == null ? "" : this.accountNumber;
    }

    @Override
    public String getAccountNumber() {
        return this.accountNumber;
    }

    /**
     * Returns the account number, the same value as getAccount and getAccountNumber.
     */
    public final String getCardAccount() {
        return this.accountNumber;
    }

    /**
     * The account the cards are searched by (its iBank id).
     */
    public final String getCardHolder() {
        return this.iBankAccountId;
    }

    public final List<ChatMessage> getMessages() {
        return this.cards;
    }

    public final List<ChatMessage> getAccounts() {
        return this.cards;
    }

    /**
     * An open account on which only credits, only debits or nothing may be done.
     */
    public final boolean isRestricted() {
        // Example: status ONLY_DEBIT on an account not marked closing is restricted. ACTIVE,
        // CLOSED or a null status is never restricted, and no status is once closing is set.
        return !this.closing && this.status != null && this.status != AccountStatus.ACTIVE && this.status != AccountStatus.CLOSED;
    }

    public final boolean isRestrictionVisible() {
        return isRestricted();
    }

    public final String getRestrictionText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isRestricted()) {
            return "";
        }
        int textId;
        // A switch on a null enum would throw, but isRestricted has already rejected a null
        // status. Any restricted status other than ONLY_CREDIT and ONLY_DEBIT falls to the
        // read-only text.
        switch (this.status) {
            case ONLY_CREDIT:
                textId = StringIds.accountOnlyCredit;
                break;
            case ONLY_DEBIT:
                textId = StringIds.accountOnlyDebit;
                break;
            default:
                textId = StringIds.accountReadOnly;
                break;
        }
        // The resource chosen above is resolved through the caller's context, so the text follows
        // that context's locale.
        String text = context.getString(textId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * Colour of the title and the texts under it: the restriction colour on a restricted account.
     */
    public final int getColorRes() {
        // Otherwise the colour is the base class's text colour attribute.
        return isRestricted() ? ColorIds.accountRestricted : getTextColorAttr();
    }

    public final boolean isInfoVisible() {
        // A null or empty date hides the line, and getInfoText then returns an empty string.
        return this.closingDate != null && this.closingDate.length() > 0;
    }

    /**
     * The date the account is (to be) closed.
     */
    public final String getInfoText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isInfoVisible()) {
            return "";
        }
        // The date string goes into the format resource as it is; it is not parsed here.
        String text = context.getString(StringIds.accountClosingDate, this.closingDate);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * The free balance is shown when it differs from the balance (held sums, an overdraft).
     */
    public final boolean isFreeBalanceVisible() {
        // compareTo ignores scale, so 100.0 against 100.00 hides the line, where equals would
        // count them as different. A null on either side also hides it.
        return this.freeBalance != null && this.remainder != null && this.freeBalance.compareTo(this.remainder) != 0;
    }

    public final String getFreeBalanceText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null free balance is shown as zero in the account's currency. This method does not
        // check isFreeBalanceVisible itself.
        BigDecimal free = this.freeBalance == null ? BigDecimal.ZERO : this.freeBalance;
        String text = context.getString(StringIds.accountFreeBalance, MoneyFormatter.format(free, this.currency));
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    /**
     * The account's overdraft: its next payment.
     */
    public final boolean hasPaymentInfo() {
        return this.overdraft != null && !this.closing;
    }

    public final CharSequence getPaymentInfoText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This text does not look at closing, so callers rely on hasPaymentInfo to decide whether
        // to show it. Without an overdraft it is empty.
        return this.overdraft == null ? "" : this.overdraft.getStatusText(context);
    }

    public final boolean isReplenishVisible() {
        // Both actions need an open account; replenish also needs the allowed flag.
        return this.replenishAllowed && !this.closing;
    }

    public final boolean isStatementVisible() {
        // Only closing hides the statement; the status and restrictions play no part.
        return !this.closing;
    }

    /**
     * Sets the client's name for the account (from the bank's settings).
     */
    public final void alias(String alias) {
        // A null alias throws here. The new value changes the display name and also what equals
        // and hashCode see.
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
    }

    public final AccountType accountType() {
        return this.type;
    }

    /**
     * This account with the freshly loaded account data; its alias is the client's comment on the
     * account, as the product list's mapper gives it (a rename shows at once); the overdraft, the
     * cards and the payment features are kept.
     */
    public final CalviRiaProductItem rebuild(ClientInfo.BankInfo.BankAccountInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // The free balance arrives as text: "1250.50" becomes 1250.50, while null or text that
        // does not parse becomes zero further on.
        BigDecimal free = info.getFreeBalance() == null ? null : StringsKt.toBigDecimalOrNull(info.getFreeBalance());
        // Passing a null alias with mask 8 makes the masked constructor take the comment instead,
        // or an empty string when there is no comment. closing is true only for status CLOSED. The
        // credit limit and all permission flags come from this item, not from info.
        return new CalviRiaProductItem(info.getIBankAccountId(), info.getAccountNumber(), info.getClientComments(), null, info.getRemainder(), info.getCurrency(), this.counterPayments, info.getStatus(), this.creditLimit, this.overdraft, info.getType(), this.replenishAllowed, this.urgentPayments, this.cards, info.getClosingDate(), info.getStatus() == AccountStatus.CLOSED, free == null ? BigDecimal.ZERO : free, this.creditAllowed, 8, null);
    }
}
