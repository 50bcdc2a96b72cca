/*
 * Turns the raw balance entries loaded by ChartDataLoader into the list, range and opening rest
 * that the presenter renders. It is built with the range that was actually requested and the
 * parsed creation date. It reverses the one-day widening that the loader applies when the range
 * does not start on the creation day.
 */
package app.account.chart;

import dates.DateRange;

import app.model.BalanceChartEntry;

import app.util.DateUtils;

import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChartDataFilter extends Lambda<Triple<List<BalanceChartEntry>, DateRange, BigDecimal>> implements Function1<List<BalanceChartEntry>, Triple<List<BalanceChartEntry>, DateRange, BigDecimal>> {
    final DateRange dateRange;
    final Date createDate;

    ChartDataFilter(DateRange dateRange, Date createDate) {
        super(1);
        this.dateRange = dateRange;
        this.createDate = createDate;
    }

    @Override
    public final Triple<List<BalanceChartEntry>, DateRange, BigDecimal> invoke(List<BalanceChartEntry> fullChartModelsList) {
        BalanceChartEntry first = CollectionsKt.firstOrNull(fullChartModelsList);

        BigDecimal initialRest;
        // The opening rest comes from the first entry before the extra day is removed. It is zero
        // when the list is empty, that rest is null or the range starts on the creation day.
        if (first == null || (initialRest = first.getRest()) == null || Intrinsics.areEqual(this.dateRange.getStart(), createDate)) {
            initialRest = BigDecimal.ZERO;
        }

        // Undo the extra leading day that ChartDataLoader requested
        DateRange dateRange;
        // Example: a requested range of day 9 to 20 with creation day 3 turns back into day 10 to
        // 20, while a range clamped to start on the creation day is kept as it is.
        if (Intrinsics.areEqual(this.dateRange.getStart(), createDate)) {
            dateRange = this.dateRange;
        } else {
            DateRange dr = this.dateRange;
            Date startDate = dr.getStart();
            Date startDate2 = startDate != null
                ? DateUtils.addDays(startDate, 1)
                : null;
            dateRange = DateRange.copy(dr, startDate2, null, 2, null);
        }

        List<BalanceChartEntry> list;
        // Only entries dated exactly on the widened start day are dropped, so the extra day is
        // removed and the end of the range stays untouched.
        if (!Intrinsics.areEqual(this.dateRange.getStart(), createDate)) {
            Iterable entries = (Iterable)fullChartModelsList;
            DateRange dr = this.dateRange;
            Collection filtered = new ArrayList();
            for (Object element : entries) {
                BalanceChartEntry it = (BalanceChartEntry)element;
                // The comparison uses Date equality, so entries on that day with a different time
                // of day are kept.
                boolean condition = !Intrinsics.areEqual(it.getDate(), dr.getStart());
                if (condition) {
                     filtered.add(element);
                }
            }
            list = (List<BalanceChartEntry>)filtered;
        } else {
            list = fullChartModelsList;
        }

        return new Triple<>(list, dateRange, initialRest);
    }
}
