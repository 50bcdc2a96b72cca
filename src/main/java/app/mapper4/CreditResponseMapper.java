/*
 * Turns server credit records into CreditModel values, either one at a time or as a list whose
 * entries each go through the single-credit map. That map sends texts through orEmpty, amounts
 * through money and dates through date, and looks up product type and status by name; ids, counts
 * and flags pass through unchanged. Attachments are rebuilt as the investment model's attachment
 * type. Nothing is stored between calls, so the shared instance can be called in any order.
 */
package app.mapper4;

import api.response.Credit;
import api.response.Investment;

import app.date.DateUtils;
import app.model.CreditModel;
import app.model.EvraTorModel;
import app.model.enums.LoanStatus;

import enums.CreditProductType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps a credit product as the server returns it. Kind and status come by name (unknown: a plain
 * credit, active); dates and amounts are parsed, missing or unreadable ones stay null; missing texts become empty.
 */
public final class CreditResponseMapper {
    /**
     * The only instance, since the constructor is private.
     */
    public static final CreditResponseMapper INSTANCE = new CreditResponseMapper();

    private CreditResponseMapper() {
    }

    /**
     * Each credit of a list, in the server's order.
     */
    public final List<CreditModel> map(List<Credit> from) {
        // A null list fails here at once with an exception, before anything is built.
        Intrinsics.checkNotNullParameter(from, "from");
        // Sized to the input because each credit gives exactly one model: none is dropped, and the
        // order is kept.
        List<CreditModel> result = new ArrayList<>(from.size());
        for (Credit credit : from) {
            result.add(map(credit));
        }
        return result;
    }

    public final CreditModel map(Credit from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Arguments are positional and many neighbours share a type (String, BigDecimal, Date), so
        // a swapped pair still compiles; keep this order matched to CreditModel's constructor.
        return new CreditModel(from.getId(),
                orEmpty(from.getContractNumber()),
                orEmpty(from.getAccountNumber()),
                orEmpty(from.getName()),
                orEmpty(from.getDescription()),
                productType(from.getProductType()),
                status(from.getStatus()),
                orEmpty(from.getCurrency()),
                money(from.getAmount()),
                money(from.getDebtAmount()),
                money(from.getPrincipalDebt()),
                money(from.getInterestDebt()),
                money(from.getOverduePrincipal()),
                money(from.getOverdueInterest()),
                money(from.getPenaltyPrincipal()),
                money(from.getNextPaymentAmount()),
                money(from.getPenaltyInterest()),
                money(from.getCommissionDebt()),
                money(from.getRate()),
                date(from.getNextPaymentDate()),
                date(from.getOpenDate()),
                date(from.getEndDate()),
                orEmpty(from.getTerm()),
                from.getBankId(),
                orEmpty(from.getBranchName()),
                orEmpty(from.getClientName()),
                orEmpty(from.getLimitCurrency()),
                money(from.getAvailableLimit()),
                money(from.getOverdraftLimit()),
                date(from.getTrancheEndDate()),
                date(from.getContractDate()),
                date(from.getCloseDate()),
                orEmpty(from.getRateType()),
                orEmpty(from.getPaymentType()),
                from.getPaymentDay(),
                from.getOverdueDays(),
                date(from.getGracePeriodEndDate()),
                money(from.getLimitAmount()),
                money(from.getUsedLimit()),
                orEmpty(from.getPurpose()),
                orEmpty(from.getCollateral()),
                orEmpty(from.getGuarantor()),
                orEmpty(from.getInsurance()),
                from.getRevolving(),
                orEmpty(from.getCreditLineId()),
                orEmpty(from.getParentId()),
                orEmpty(from.getAlias()),
                from.getPaymentsCount(),
                attachments(from.getAttachments()));
    }

    /**
     * The credit's files in the server's order; none when it sends no list.
     */
    private static List<EvraTorModel.Attachment> attachments(List<Investment.Attachment> from) {
        // With no list the capacity is 0 and the result is an empty list, not null.
        List<EvraTorModel.Attachment> result = new ArrayList<>(from != null ? from.size() : 0);
        if (from != null) {
            for (Investment.Attachment attachment : from) {
                // Each attachment field is made null-safe on its own; the length stays as text and
                // is not parsed.
                result.add(new EvraTorModel.Attachment(orEmpty(attachment.getId()), orEmpty(attachment.getName()), orEmpty(attachment.getLen())));
            }
        }
        return result;
    }

    /**
     * Case-sensitive match on the constant's name; a null or lower-case name matches nothing and
     * falls back to CREDIT.
     */
    private static CreditProductType productType(String name) {
        for (CreditProductType type : CreditProductType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return CreditProductType.CREDIT;
    }

    /**
     * Same matching as productType; any name that is not an exact constant name, null included,
     * becomes ACTIVE.
     */
    private static LoanStatus status(String name) {
        for (LoanStatus status : LoanStatus.values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return LoanStatus.ACTIVE;
    }

    /**
     * Parses with DateUtils' default pattern, because the pattern argument is left to its default;
     * null or unparseable text gives null.
     */
    private static Date date(String text) {
        return DateUtils.parseDateOrNull$default(DateUtils.instance, text, null, 2, null);
    }

    /**
     * The text is trimmed first, so " 1500.00 " gives 1500.00, while "1 500,00" gives null; null
     * input returns null without parsing.
     */
    private static BigDecimal money(String text) {
        return text == null ? null : StringsKt.toBigDecimalOrNull(StringsKt.trim((CharSequence) text).toString());
    }

    /**
     * Keeps texts non-null for the model.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
