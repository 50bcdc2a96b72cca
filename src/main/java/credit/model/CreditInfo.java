package credit.model;

import app.model.CreditModel;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * What the credit info screen shows of a credit: the overdue principal and the overdue interest,
 * in the credit's currency.
 */
public final class CreditInfo {
    private final long id;
    private final String currency;
    private final BigDecimal overdueDebt;
    private final BigDecimal overdueInterest;

    public CreditInfo(long id, String currency, BigDecimal overdueDebt, BigDecimal overdueInterest) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.currency = currency;
        this.overdueDebt = overdueDebt;
        this.overdueInterest = overdueInterest;
    }

    public static CreditInfo from(CreditModel credit) {
        Intrinsics.checkNotNullParameter(credit, "credit");
        return new CreditInfo(credit.getId(), credit.getCurrency(), credit.getOverduePrincipal(), credit.getOverdueInterest());
    }

    public final long getId() {
        return this.id;
    }

    public final String getCurrency() {
        return this.currency;
    }

    /**
     * Null when the bank sent no overdue amount.
     */
    public final BigDecimal getOverdueDebt() {
        return this.overdueDebt;
    }

    public final BigDecimal getOverdueInterest() {
        return this.overdueInterest;
    }

    /**
     * The amounts as shown, zero when absent.
     */
    public final String getOverdueDebtFormatted() {
        return formatted(this.overdueDebt);
    }

    public final String getOverdueInterestFormatted() {
        return formatted(this.overdueInterest);
    }

    private String formatted(BigDecimal amount) {
        BigDecimal value = amount != null ? amount : BigDecimal.ZERO;
        String text = MoneyFormatter.format(value, this.currency);
        return text != null ? text : value.toPlainString();
    }
}
