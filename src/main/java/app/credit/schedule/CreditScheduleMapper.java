/*
 * Turns a list of WeldaVo tranches into a pair: numbered year entries for the schedule, and
 * payment items sorted with the newest date first. buildSchedule walks the input twice. The first
 * pass collects distinct pay-date years; the second copies each tranche's fields into a
 * CreditPaymentScheduleItem. The loan status and currency given to the constructor are stamped
 * onto every item.
 */
package app.credit.schedule;

import app.model.WeldaVo;
import app.model.enums.LoanStatus;
import app.util.DateUtils;

import kotlin.Pair;
import kotlin.TuplesKt;

import credit.schedule.CreditPaymentScheduleItem;
import credit.schedule.CreditScheduleEntry;

import kotlin.collections.CollectionsKt;

import java.util.Calendar;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditScheduleMapper {
    private final LoanStatus creditStatus;

    private final String currency;

    public CreditScheduleMapper(LoanStatus creditStatus, String currency) {
        // Null status or currency is rejected here, so every built item carries non-null values
        // for both.
        Intrinsics.checkNotNullParameter(creditStatus, "creditStatus");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.creditStatus = creditStatus;
        this.currency = currency;
    }

    public final Pair<List<CreditScheduleEntry>, List<CreditPaymentScheduleItem>> buildSchedule(List<WeldaVo> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable tranches = from;

        // the year (Calendar field 1) of each payment date
        Collection dateParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(tranches, 10));
        for (Object item : tranches) {
            WeldaVo tranche = (WeldaVo) item;
            dateParts.add(DateUtils.toCalendar(tranche.getPayDate()).get(Calendar.YEAR));
        }
        Collection collectedParts = (List) dateParts;

        // toSet drops repeats but keeps first-seen order, so years follow input order rather than
        // numeric order: 2024, 2023, 2024 gives 2024 then 2023.
        Iterable partValues = (Iterable) CollectionsKt.toSet(collectedParts);
        int index = 0;
        List<CreditScheduleEntry> payDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partValues, 10));

        for (Object part : partValues) {
            int position = index++;
            // This check only trips if the counter wraps past Integer.MAX_VALUE.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            int value = ((Number) part).intValue();
            // Positions run from 0 in set order, e.g. (0, 2024) then (1, 2023).
            payDays.add(new CreditScheduleEntry(position, value));
        }

        List<CreditPaymentScheduleItem> scheduleItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tranches, 10));
        for (Object item : tranches) {
            WeldaVo tranche = (WeldaVo) item;
            long paymentId = tranche.getPaymentId();
            LoanStatus creditStatus = this.creditStatus;
            String currency = this.currency;
            Date payDate = tranche.getPayDate();
            BigDecimal amount = tranche.getAmount();
            BigDecimal debtAmount = tranche.getDebtAmount();
            BigDecimal rateAmount = tranche.getRateAmount();
            BigDecimal commissionAmount = tranche.getCommissionAmount();
            BigDecimal debtRest = tranche.getDebtRest();
            scheduleItems.add(new CreditPaymentScheduleItem(paymentId, payDate, amount, debtAmount, rateAmount, commissionAmount, debtRest, currency, creditStatus));
        }
        // sortedWith returns a new sorted list, and the year list stays in input order; empty
        // input yields two empty lists.
        return TuplesKt.to(payDays, CollectionsKt.sortedWith(scheduleItems, new ByDateComparator()));
    }
}
