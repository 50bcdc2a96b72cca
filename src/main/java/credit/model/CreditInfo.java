package credit.model;

import app.attachment.AttachmentItemModel;
import app.model.CreditModel;

import investmentmapper.EvraTorMapper;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * What the credit info screen shows of a credit: the overdue principal and the overdue interest,
 * in the credit's currency, and the credit's files.
 */
public final class CreditInfo {
    private final long id;
    private final String currency;
    private final BigDecimal overdueDebt;
    private final BigDecimal overdueInterest;
    private final List<AttachmentItemModel> attachments;

    public CreditInfo(long id, String currency, BigDecimal overdueDebt, BigDecimal overdueInterest, List<AttachmentItemModel> attachments) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.currency = currency;
        this.overdueDebt = overdueDebt;
        this.overdueInterest = overdueInterest;
        this.attachments = attachments;
    }

    /**
     * The files as the deposit's are shown.
     */
    public static CreditInfo from(CreditModel credit) {
        Intrinsics.checkNotNullParameter(credit, "credit");
        return new CreditInfo(credit.getId(), credit.getCurrency(), credit.getOverduePrincipal(), credit.getOverdueInterest(),
                EvraTorMapper.attachments(credit.getAttachments()));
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

    public final List<AttachmentItemModel> getAttachments() {
        return this.attachments;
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
