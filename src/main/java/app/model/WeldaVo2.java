/*
 * Immutable value of twelve text fields: an amount and account, receive and return dates, added
 * info, interest rate, term and term unit, purpose, and the rcptBank account, Bic and name.
 * Besides plain getters it offers getAmountDigits, which derives a digits-and-point form of the
 * amount on each call, without caching. equals, hashCode and toString cover all twelve fields in
 * declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class WeldaVo2 {

    /**
     * Raw amount text as passed; getAmountDigits derives a filtered form from it on demand.
     */
    private final String amount;

    private final String account;

    private final String receiveDate;

    private final String returnDate;

    private final String addedInfo;

    private final String interestRate;

    /**
     * term and termUnit are separate strings; nothing here combines them or checks one against the
     * other.
     */
    private final String term;

    private final String termUnit;

    private final String purpose;

    private final String rcptBankAccount;

    private final String rcptBankBic;

    private final String rcptBankName;

    /**
     * All twelve arguments are checked for null in parameter order before any assignment, so
     * construction throws on the first null one.
     */
    public WeldaVo2(
            String amount,
            String account,
            String receiveDate,
            String returnDate,
            String addedInfo,
            String interestRate,
            String term,
            String termUnit,
            String purpose,
            String rcptBankAccount,
            String rcptBankBic,
            String rcptBankName
    ) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(receiveDate, "receiveDate");
        Intrinsics.checkNotNullParameter(returnDate, "returnDate");
        Intrinsics.checkNotNullParameter(addedInfo, "addedInfo");
        Intrinsics.checkNotNullParameter(interestRate, "interestRate");
        Intrinsics.checkNotNullParameter(term, "term");
        Intrinsics.checkNotNullParameter(termUnit, "termUnit");
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(rcptBankAccount, "rcptBankAccount");
        Intrinsics.checkNotNullParameter(rcptBankBic, "rcptBankBic");
        Intrinsics.checkNotNullParameter(rcptBankName, "rcptBankName");
        this.amount = amount;
        this.account = account;
        this.receiveDate = receiveDate;
        this.returnDate = returnDate;
        this.addedInfo = addedInfo;
        this.interestRate = interestRate;
        this.term = term;
        this.termUnit = termUnit;
        this.purpose = purpose;
        this.rcptBankAccount = rcptBankAccount;
        this.rcptBankBic = rcptBankBic;
        this.rcptBankName = rcptBankName;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAddedInfo() {
        return this.addedInfo;
    }

    public final String getAmount() {
        return this.amount;
    }

    // Keeps only the digits and the decimal point of the amount
    public final String getAmountDigits() {
        // Scans the amount once, left to right, so kept characters stay in their original order
        // and the result is never longer than the amount.
        String amount = this.amount;
        StringBuilder builder = new StringBuilder();
        int length = amount.length();
        int i = 0;
        while (i < length) {
            char charAt = amount.charAt(i);
            // The range '0' up to but excluding ':' is exactly '0' to '9', since ':' follows '9'
            // in character order. Every other character is dropped: "1 234.50 USD" gives
            // "1234.50", "-5" gives "5" and "12,5" gives "125". Every point is kept, so "1.2.3"
            // stays "1.2.3".
            if (('0' <= charAt && charAt < ':') || charAt == '.') {
                builder.append(charAt);
            }
            i++;
        }
        // An amount with no digits or points yields a string of length zero.
        String digits = builder.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        return digits;
    }

    public final String getInterestRate() {
        return this.interestRate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeldaVo2)) {
            return false;
        }
        WeldaVo2 weldaVo2 = (WeldaVo2) other;
        // Compares all twelve fields by content, in order; two values whose amount text differs
        // only in spacing are unequal even when getAmountDigits gives the same result.
        return Intrinsics.areEqual(this.amount, weldaVo2.amount) &&
                Intrinsics.areEqual(this.account, weldaVo2.account) &&
                Intrinsics.areEqual(this.receiveDate, weldaVo2.receiveDate) &&
                Intrinsics.areEqual(this.returnDate, weldaVo2.returnDate) &&
                Intrinsics.areEqual(this.addedInfo, weldaVo2.addedInfo) &&
                Intrinsics.areEqual(this.interestRate, weldaVo2.interestRate) &&
                Intrinsics.areEqual(this.term, weldaVo2.term) &&
                Intrinsics.areEqual(this.termUnit, weldaVo2.termUnit) &&
                Intrinsics.areEqual(this.purpose, weldaVo2.purpose) &&
                Intrinsics.areEqual(this.rcptBankAccount, weldaVo2.rcptBankAccount) &&
                Intrinsics.areEqual(this.rcptBankBic, weldaVo2.rcptBankBic) &&
                Intrinsics.areEqual(this.rcptBankName, weldaVo2.rcptBankName);
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final String getRcptBankAccount() {
        return this.rcptBankAccount;
    }

    public final String getRcptBankBic() {
        return this.rcptBankBic;
    }

    @Override
    public int hashCode() {
        // Uses the raw amount, not getAmountDigits, so hashing agrees with equals; it is a
        // multiply-by-31 chain over the twelve fields.
        return ((((((((((this.amount.hashCode() * 31 + this.account.hashCode()) * 31 +
                this.receiveDate.hashCode()) * 31 + this.returnDate.hashCode()) * 31 +
                this.addedInfo.hashCode()) * 31 + this.interestRate.hashCode()) * 31 +
                this.term.hashCode()) * 31 + this.termUnit.hashCode()) * 31 +
                this.purpose.hashCode()) * 31 + this.rcptBankAccount.hashCode()) * 31 +
                this.rcptBankBic.hashCode()) * 31 + this.rcptBankName.hashCode();
    }

    public final String getRcptBankName() {
        return this.rcptBankName;
    }

    public final String getReceiveDate() {
        return this.receiveDate;
    }

    public final String getReturnDate() {
        return this.returnDate;
    }

    public final String getTerm() {
        return this.term;
    }

    public final String getTermUnit() {
        return this.termUnit;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with the raw amount rather than its filtered
        // form.
        return "WeldaVoModel(amount=" + this.amount + ", account=" + this.account + ", receiveDate=" + this.receiveDate + ", returnDate=" + this.returnDate + ", addedInfo=" + this.addedInfo + ", interestRate=" + this.interestRate + ", term=" + this.term + ", termUnit=" + this.termUnit + ", purpose=" + this.purpose + ", rcptBankAccount=" + this.rcptBankAccount + ", rcptBankBic=" + this.rcptBankBic + ", rcptBankName=" + this.rcptBankName + ")";
    }

}
