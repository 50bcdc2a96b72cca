/*
 * Collects ten values for a rate query into one immutable object: nine strings that must all be
 * non-null and one boolean. Nothing is parsed or checked beyond null, so the amount and both dates
 * stay in whatever text form the caller built, and an empty string passes.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the online rate of a currency conversion: the amount (as text) and whether it is the
 * fixed side of the conversion, the document date, the bank, the sale and purchase currencies and
 * accounts, the commission account and the execution date.
 */
public final class CurrencyConversionRequest implements ApiRequest {
    public static final int $stable = 0;

    /**
     * Kept as text, so its number format is whatever the caller produced; nothing here converts or
     * checks it.
     */
    private final String amount;
    private final boolean isLeftFixed;
    private final String docDate;
    private final String bic;
    private final String saleCurrency;
    /**
     * The sale pair and the purchase pair below hold the same kinds of value; the constructor
     * takes each pair currency first.
     */
    private final String saleAccount;
    private final String purchaseCurrency;
    private final String purchaseAccount;
    private final String commissionAccount;
    private final String executeDate;

    /**
     * Nine String parameters sit side by side, with the boolean second; swapping any two strings,
     * such as saleAccount and purchaseAccount, compiles without error.
     */
    public CurrencyConversionRequest(String amount, boolean isLeftFixed, String docDate, String bic, String saleCurrency, String saleAccount, String purchaseCurrency, String purchaseAccount, String commissionAccount, String executeDate) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(docDate, "docDate");
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(saleCurrency, "saleCurrency");
        Intrinsics.checkNotNullParameter(saleAccount, "saleAccount");
        Intrinsics.checkNotNullParameter(purchaseCurrency, "purchaseCurrency");
        Intrinsics.checkNotNullParameter(purchaseAccount, "purchaseAccount");
        Intrinsics.checkNotNullParameter(commissionAccount, "commissionAccount");
        // All nine checks run before the first assignment, so a null in any of them, even
        // executeDate last, leaves no object built.
        Intrinsics.checkNotNullParameter(executeDate, "executeDate");
        this.amount = amount;
        this.isLeftFixed = isLeftFixed;
        this.docDate = docDate;
        this.bic = bic;
        this.saleCurrency = saleCurrency;
        this.saleAccount = saleAccount;
        this.purchaseCurrency = purchaseCurrency;
        this.purchaseAccount = purchaseAccount;
        this.commissionAccount = commissionAccount;
        this.executeDate = executeDate;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBic() {
        return this.bic;
    }

    public final String getCommissionAccount() {
        return this.commissionAccount;
    }

    public final String getDocDate() {
        return this.docDate;
    }

    public final String getExecuteDate() {
        return this.executeDate;
    }

    public final String getPurchaseAccount() {
        return this.purchaseAccount;
    }

    public final String getPurchaseCurrency() {
        return this.purchaseCurrency;
    }

    public final String getSaleAccount() {
        return this.saleAccount;
    }

    public final String getSaleCurrency() {
        return this.saleCurrency;
    }

    public final boolean isLeftFixed() {
        return this.isLeftFixed;
    }
}
