package product.items;

import android.content.Context;
import android.text.Spannable;

import app.date.DateUtils;
import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.enums.LoanStatus;
import app.resources.ColorIds;
import app.resources.StringIds;
import app.util.StringExtKt;

import enums.CreditProductType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * A credit product in the product list: a loan, a credit line, a tranche of a credit line or an
 * overdraft. The kinds share the debt breakdown, the next payment, the contract and the account;
 * this base derives from them what the rows show (title, next payment text, overdue debt and the
 * status colour). The product's balance is its debt, or its amount when there is no debt.
 */
public abstract class GalraVexParams extends ProductInvestmentItemBase {

    protected GalraVexParams(Long id, String name, String accountId, String accountNumber, BigDecimal balance, String currency, boolean closed, String closedDate) {
        super(id == null ? 0L : id.longValue(), name, accountId, accountNumber, "", false, balance, currency, closed, closedDate, false, "", null);
    }

    public abstract BigDecimal getDebtAmount();

    public abstract BigDecimal getPrincipalDebt();

    public abstract BigDecimal getInterestDebt();

    public abstract BigDecimal getOverduePrincipal();

    public abstract BigDecimal getOverdueInterest();

    public abstract BigDecimal getPenaltyPrincipal();

    public abstract BigDecimal getPenaltyInterest();

    public abstract BigDecimal getCommissionDebt();

    public abstract BigDecimal getNextPaymentAmount();

    public abstract String getTerm();

    public abstract String getDescription();

    public abstract CreditProductType getProductType();

    public abstract Date getNextPaymentDate();

    public abstract BigDecimal getRate();

    public abstract LoanStatus getStatus();

    /**
     * The overdue interest, zero when the bank sent none.
     */
    public abstract BigDecimal getOverdueInterestAmount();

    public abstract String getBranchName();

    public abstract String getClientName();

    /**
     * Whether the user may repay the product (the right to create repayments, an open product).
     */
    public abstract boolean getCanRepay();

    public abstract long getCreditBankId();

    public abstract String getContractNumber();

    /**
     * The product's own amount (the loan, tranche or limit sum), not its debt.
     */
    public abstract BigDecimal getAmount();

    public abstract Date getOpenDate();

    public abstract List<WeldaVo> getTranches();

    /**
     * Whether payments can be received on the product's account (an open product with a known
     * account).
     */
    public abstract boolean getCanAcceptPayments();

    @Override
    public abstract String getName();

    public final Long getBankId() {
        return Long.valueOf(getCreditBankId());
    }

    public final long getContractId() {
        return getId();
    }

    public final Date getContractBeginDate() {
        return getOpenDate();
    }

    public final Date getContractDate() {
        return getOpenDate();
    }

    @Override
    public String getAccountNumber() {
        return getAccount();
    }

    @Override
    public String getNumber() {
        return getContractNumber();
    }

    /**
     * The opening date as text (dd.MM.yyyy), so a year filter matches it; empty without a date. A
     * closed credit product's is its close date.
     */
    @Override
    public String getDate() {
        return isClosed() ? super.getDate() : DateUtils.formatDate$default(DateUtils.INSTANCE, getOpenDate(), null, 2, null);
    }

    @Override
    public String getDisplayName() {
        return StringExtKt.ifEmptyOr(getName(), getContractNumber());
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDisplayName();
    }

    @Override
    public String getName(Context context) {
        return getTitle(context);
    }

    /**
     * Overdue principal, overdue interest and both penalties together; a missing part counts as
     * zero.
     */
    public final BigDecimal getOverdueDebt() {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal part : new BigDecimal[]{getOverduePrincipal(), getOverdueInterestAmount(), getPenaltyPrincipal(), getPenaltyInterest()}) {
            if (part != null) {
                total = total.add(part);
            }
        }
        return total;
    }

    public final boolean isOverdue() {
        return getStatus() == LoanStatus.OVERDUE || getOverdueDebt().signum() > 0;
    }

    public final boolean hasRestriction() {
        return isOverdue();
    }

    /**
     * Hands the overdue debt phrase and the formatted overdue sum to the given setter (which puts
     * the sum on its own line when the phrase wraps).
     */
    public final void formatOverdueDebt(Context context, Function2<? super String, ? super Spannable, Unit> setter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(setter, "setter");
        String phrase = context.getString(StringIds.creditOverdueDebt);
        Intrinsics.checkNotNullExpressionValue(phrase, "getString(...)");
        setter.invoke(phrase, MoneyFormatter.format(context, getOverdueDebt(), getCurrency()));
    }

    public final void loadOverdueDebt(Context context, Function2<? super String, ? super Spannable, Unit> setter) {
        formatOverdueDebt(context, setter);
    }

    public final void bindOverdueDebt(Context context, Function2<? super String, ? super Spannable, Unit> setter) {
        formatOverdueDebt(context, setter);
    }

    /**
     * The next payment (sum and date) of an open product; empty when closed or when the bank sent
     * no next payment.
     */
    public final CharSequence getStatusText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BigDecimal nextAmount = getNextPaymentAmount();
        Date nextDate = getNextPaymentDate();
        if (isClosed() || nextAmount == null || nextDate == null) {
            return "";
        }
        String text = context.getString(StringIds.creditNextPayment, MoneyFormatter.format(nextAmount, getCurrency()), DateUtils.formatDate$default(DateUtils.INSTANCE, nextDate, null, 2, null));
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        return text;
    }

    public final String getInfoText(Context context) {
        return getStatusText(context).toString();
    }

    /**
     * Colour of the title and the info text: overdue, closed or normal.
     */
    public final int getStatusColorRes() {
        if (isOverdue()) {
            return ColorIds.creditOverdue;
        }
        return getStatus() == LoanStatus.CLOSED ? ColorIds.creditClosed : ColorIds.creditActive;
    }

    public final int getColorRes() {
        return getStatusColorRes();
    }

    public final boolean canRepay() {
        return isLeftBtnAllowed();
    }

    /**
     * The row's left (repayment) button.
     */
    public boolean isLeftBtnAllowed() {
        return getCanRepay();
    }

    public final boolean isLeftBtnAvailable() {
        return isLeftBtnAllowed();
    }

    /**
     * This product with the data of the freshly loaded credit.
     */
    public abstract GalraVexParams updateCredit(CreditModel credit);

    /**
     * Payments can be made to the product.
     */
    public final boolean isAllowReplenishment() {
        return getCanAcceptPayments();
    }

    /**
     * The product can be repaid early.
     */
    public final boolean isAllowPretermReturn() {
        return isLeftBtnAllowed();
    }
}
