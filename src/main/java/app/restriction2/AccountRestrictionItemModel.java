/*
 * Holds one account restriction record as an immutable value: a resolution number, its
 * RestrictionType, text fields for dates, sender and grounds, two optional BigDecimal amounts and
 * a currency code. The constructor and copy reject nulls in every field except the two amounts, so
 * the rest of the class can call methods on those fields without checks. equals, hashCode and
 * toString cover all fifteen fields in declaration order. content() reuses hashCode, so it follows
 * the same fields that equals compares, while id() stays the resolution number alone. copy$default
 * builds a copy that replaces only the fields whose mask bit is clear.
 */
package app.restriction2;

import java.math.BigDecimal;

import app.keys.ContentItem;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRestrictionItemModel implements ContentItem {
    /**
     * Returned by id(), so two models with equal resolution numbers report equal ids even when
     * every other field differs.
     */
    private final String resolutionNumber;
    private final RestrictionType type;
    private final String note;
    /**
     * The three date fields are plain strings; nothing here parses them or checks that the
     * beginning date comes before the end date.
     */
    private final String resolutionDate;
    private final String resolutionBeginDate;
    private final String resolutionEndDate;
    private final String senderName;
    private final String senderPosition;
    private final String senderPhone;
    /**
     * rurAmount and amount are the only fields allowed to be null; hashCode treats a null as 0 and
     * equals treats two nulls as equal.
     */
    private final BigDecimal rurAmount;
    private final BigDecimal amount;
    private final String authority;
    private final String reason;
    private final String circumstances;
    private final String currency;

    public AccountRestrictionItemModel(
            String resolutionNumber,
            RestrictionType type,
            String note,
            String resolutionDate,
            String resolutionBeginDate,
            String resolutionEndDate,
            String senderName,
            String senderPosition,
            String senderPhone,
            BigDecimal rurAmount,
            BigDecimal amount,
            String authority,
            String reason,
            String circumstances,
            String currency) {
        // Thirteen of the fifteen parameters are checked here, and a null in any of them throws
        // before any field is assigned; rurAmount and amount pass through unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(resolutionDate, "resolutionDate");
        Intrinsics.checkNotNullParameter(resolutionBeginDate, "resolutionBeginDate");
        Intrinsics.checkNotNullParameter(resolutionEndDate, "resolutionEndDate");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderPosition, "senderPosition");
        Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
        Intrinsics.checkNotNullParameter(authority, "authority");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(circumstances, "circumstances");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.resolutionNumber = resolutionNumber;
        this.type = type;
        this.note = note;
        this.resolutionDate = resolutionDate;
        this.resolutionBeginDate = resolutionBeginDate;
        this.resolutionEndDate = resolutionEndDate;
        this.senderName = senderName;
        this.senderPosition = senderPosition;
        this.senderPhone = senderPhone;
        this.rurAmount = rurAmount;
        this.amount = amount;
        this.authority = authority;
        this.reason = reason;
        this.circumstances = circumstances;
        this.currency = currency;
    }

    public final String getResolutionNumber() {
        return resolutionNumber;
    }

    public final RestrictionType getType() {
        return type;
    }

    public final String getNote() {
        return note;
    }

    public final String getResolutionDate() {
        return resolutionDate;
    }

    public final String getResolutionBeginDate() {
        return resolutionBeginDate;
    }

    public final String getResolutionEndDate() {
        return resolutionEndDate;
    }

    public final String getSenderName() {
        return senderName;
    }

    public final String getSenderPosition() {
        return senderPosition;
    }

    public final String getSenderPhone() {
        return senderPhone;
    }

    public final BigDecimal getRurAmount() {
        return rurAmount;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getAuthority() {
        return authority;
    }

    public final String getReason() {
        return reason;
    }

    public final String getCircumstances() {
        return circumstances;
    }

    public final String getCurrency() {
        return currency;
    }

    /**
     * Two models with the same resolution number but, for example, different amounts share an id
     * but differ in content().
     */
    @Override
    public String id() {
        return resolutionNumber;
    }

    /**
     * Boxes hashCode(), so models that are equal under equals always give equal content values,
     * and a change to any field normally changes this value too.
     */
    @Override
    public Integer content() {
        return hashCode();
    }

    /**
     * Repeats the constructor's null checks, then builds the new instance from the arguments
     * alone; it reads nothing from this object, so a caller that wants to keep existing values
     * goes through copy$default.
     */
    public final AccountRestrictionItemModel copy(
            String resolutionNumber,
            RestrictionType type,
            String note,
            String resolutionDate,
            String resolutionBeginDate,
            String resolutionEndDate,
            String senderName,
            String senderPosition,
            String senderPhone,
            BigDecimal rurAmount,
            BigDecimal amount,
            String authority,
            String reason,
            String circumstances,
            String currency) {
        Intrinsics.checkNotNullParameter(resolutionNumber, "resolutionNumber");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(resolutionDate, "resolutionDate");
        Intrinsics.checkNotNullParameter(resolutionBeginDate, "resolutionBeginDate");
        Intrinsics.checkNotNullParameter(resolutionEndDate, "resolutionEndDate");
        Intrinsics.checkNotNullParameter(senderName, "senderName");
        Intrinsics.checkNotNullParameter(senderPosition, "senderPosition");
        Intrinsics.checkNotNullParameter(senderPhone, "senderPhone");
        Intrinsics.checkNotNullParameter(authority, "authority");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(circumstances, "circumstances");
        Intrinsics.checkNotNullParameter(currency, "currency");

        return new AccountRestrictionItemModel(
                resolutionNumber,
                type,
                note,
                resolutionDate,
                resolutionBeginDate,
                resolutionEndDate,
                senderName,
                senderPosition,
                senderPhone,
                rurAmount,
                amount,
                authority,
                reason,
                circumstances,
                currency);
    }

    // Each set bit in mask keeps the model's own value for the matching field.
    public static AccountRestrictionItemModel copy$default(AccountRestrictionItemModel model, String resolutionNumber, RestrictionType type, String note, String resolutionDate, String resolutionBeginDate, String resolutionEndDate, String senderName, String senderPosition, String senderPhone, BigDecimal rurAmount, BigDecimal amount, String authority, String reason, String circumstances, String currency, int mask, Object marker) {
        // Bit n (value 2^n) guards the n-th parameter, from resolutionNumber at bit 0 to currency
        // at bit 14. With mask 16383, which is 2^14 - 1, bits 0 through 13 are set, so the first
        // fourteen fields come from the model and only currency comes from the argument. A null
        // passed for a field whose bit is clear reaches copy and fails its null check, unless that
        // field is one of the two amounts.
        return model.copy((mask & 1) != 0 ? model.resolutionNumber: resolutionNumber, (mask & 2) != 0 ? model.type: type, (mask & 4) != 0 ? model.note: note, (mask & 8) != 0 ? model.resolutionDate: resolutionDate, (mask & 16) != 0 ? model.resolutionBeginDate: resolutionBeginDate, (mask & 32) != 0 ? model.resolutionEndDate: resolutionEndDate, (mask & 64) != 0 ? model.senderName: senderName, (mask & 128) != 0 ? model.senderPosition: senderPosition, (mask & 256) != 0 ? model.senderPhone: senderPhone, (mask & 512) != 0 ? model.rurAmount: rurAmount, (mask & 1024) != 0 ? model.amount: amount, (mask & 2048) != 0 ? model.authority: authority, (mask & 4096) != 0 ? model.reason: reason, (mask & 8192) != 0 ? model.circumstances: circumstances, (mask & 16384) != 0 ? model.currency: currency);
    }

    @Override
    public String toString() {
        // Fields are read into locals before concatenation; a null amount appears as the text
        // null.
        String resolutionNumber = this.resolutionNumber;
        RestrictionType type = this.type;
        String note = this.note;
        String resolutionDate = this.resolutionDate;
        String resolutionBeginDate = this.resolutionBeginDate;
        String resolutionEndDate = this.resolutionEndDate;
        String senderName = this.senderName;
        String senderPosition = this.senderPosition;
        String senderPhone = this.senderPhone;
        BigDecimal rurAmount = this.rurAmount;
        BigDecimal amount = this.amount;
        String authority = this.authority;
        String reason = this.reason;
        String circumstances = this.circumstances;
        String currency = this.currency;
        return "AccountRestrictionItemModel(resolutionNumber=" + resolutionNumber + ", type=" + type + ", note=" + note + ", resolutionDate=" + resolutionDate + ", resolutionBeginDate=" + resolutionBeginDate + ", resolutionEndDate=" + resolutionEndDate + ", senderName=" + senderName + ", senderPosition=" + senderPosition + ", senderPhone=" + senderPhone + ", rurAmount=" + rurAmount + ", amount=" + amount + ", authority=" + authority + ", reason=" + reason + ", circumstances=" + circumstances + ", currency=" + currency + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier polynomial in field order: each step is h*31 plus the next
        // field's hash, so for two fields a then b the result is a*31 + b. The first eight fields,
        // up to senderPosition, are folded in without null checks, which the constructor's checks
        // make possible.
        int hashCode = (((((((((((((this.resolutionNumber.hashCode() * 31) + this.type.hashCode()) * 31) + this.note.hashCode()) * 31) + this.resolutionDate.hashCode()) * 31) + this.resolutionBeginDate.hashCode()) * 31) + this.resolutionEndDate.hashCode()) * 31) + this.senderName.hashCode()) * 31) + this.senderPosition.hashCode();
        // The trailing multiplication by 31 prepares the slot for rurAmount, which is added in the
        // next step.
        int hashCode2 = ((hashCode * 31) + this.senderPhone.hashCode()) * 31;
        BigDecimal rurAmount = this.rurAmount;
        // A null amount adds 0 instead of calling hashCode. BigDecimal hashes depend on the scale,
        // so 1.0 and 1.00 hash differently.
        int hashCode3 = (hashCode2 + (rurAmount == null ? 0 : rurAmount.hashCode())) * 31;
        BigDecimal amount = this.amount;
        // A field added to the class needs a term here and a matching test in equals, or content()
        // would not reflect it.
        return ((((((hashCode3 + (amount != null ? amount.hashCode() : 0)) * 31) + this.authority.hashCode()) * 31 + this.reason.hashCode()) * 31 + this.circumstances.hashCode()) * 31) + this.currency.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRestrictionItemModel)) {
            return false;
        }
        AccountRestrictionItemModel other = (AccountRestrictionItemModel) obj;
        if (!Intrinsics.areEqual(this.resolutionNumber, other.resolutionNumber)) {
            return false;
        }
        // The type is compared by identity, which works because each enum constant exists exactly
        // once.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, other.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionDate, other.resolutionDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionBeginDate, other.resolutionBeginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolutionEndDate, other.resolutionEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, other.senderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPosition, other.senderPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderPhone, other.senderPhone)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and delegates to equals, so for BigDecimal two amounts
        // with different scales, such as 5.0 and 5.00, count as unequal.
        if (!Intrinsics.areEqual(this.rurAmount, other.rurAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authority, other.authority)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.circumstances, other.circumstances)) {
            return false;
        }
        return Intrinsics.areEqual(this.currency, other.currency);
    }
}
