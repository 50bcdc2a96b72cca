/*
 * Loads an account's turnover report for a date range and returns one balance chart entry per day.
 * PeriodResponseMapper first splits the reply into a header and entries. fillMissingDates then
 * walks the range day by day. For each day it keeps the entry whose date equals that day, and
 * otherwise inserts a zero-turnover entry that carries the last known rest. The opening rest comes
 * from the header's in-balance string.
 */
package app.documents2;

import app.api2.ScheduleService2;

import app.component.ServiceGroup4;

import api.payload.GetTurnoverReportRequest;

import api.response.OverturnBalance;

import app.model.BalanceChartEntry;
import app.model.ChartHeaderModel;

import dates.DateRange;

import app.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import io.reactivex.rxjava3.core.Single;
import kotlin.text.StringsKt;

public final class TurnoverReportRepository implements ScheduleService2 {
    private final ServiceGroup4 reportRepository;

    public TurnoverReportRepository(ServiceGroup4 reportRepository) {
        Intrinsics.checkNotNullParameter(reportRepository, "reportRepository");
        this.reportRepository = reportRepository;
    }

    /**
     * Static entry used by FillDatesFunction; it passes its arguments to fillMissingDates
     * unchanged.
     */
    public static final List fillMissingDatesFor(TurnoverReportRepository repository, List list, DateRange datePeriod, ChartHeaderModel header) {
        return repository.fillMissingDates(list, datePeriod, header);
    }

    /**
     * If either bound is null, the input list comes back untouched. Otherwise a new list is built
     * with exactly one entry per day from start to end, inclusive, stepping with
     * DateUtils.addDays. A day matches only an entry whose Date is equal to it, meaning the same
     * millisecond value. The first matching entry wins, and entries that match no stepped day are
     * dropped.
     */
    private final List<BalanceChartEntry> fillMissingDates(List<BalanceChartEntry> list, DateRange dateRange, ChartHeaderModel chartHeaderModel) {
        Date endDate = dateRange.getEndDate();
        if (dateRange.getStartDate() == null || endDate == null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        Date startDate = dateRange.getStartDate();
        if (startDate == null) {
            throw new IllegalStateException("Не передано дата начала периода".toString());
        }
        BigDecimal ZERO = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
        Intrinsics.checkNotNullExpressionValue(ZERO, "ZERO");
        // A non-numeric in-balance becomes zero. For example, "1500.50" seeds a rest of 1500.50
        // and "abc" seeds 0.
        BigDecimal inBalance = StringsKt.toBigDecimalOrNull(chartHeaderModel.getInBalance());
        if (inBalance == null) {
            inBalance = ZERO;
        }
        Intrinsics.checkNotNull(inBalance);
        // Seed entry. It is never added itself; only its rest and currency fill the gap days
        // before the first real entry.
        BalanceChartEntry balanceChartEntry = new BalanceChartEntry(startDate, ZERO, ZERO, inBalance, chartHeaderModel.getCurrency());
        // Inclusive bound, so a range whose start equals its end yields one entry.
        while (startDate.getTime() <= endDate.getTime()) {
            Iterator<BalanceChartEntry> it = list.iterator();
            BalanceChartEntry balanceChartEntry3;
            while (true) {
                if (!it.hasNext()) {
                    balanceChartEntry3 = null;
                    break;
                }
                BalanceChartEntry balanceChartEntry2 = it.next();
                if (Intrinsics.areEqual(balanceChartEntry2.getDate(), startDate)) {
                    balanceChartEntry3 = balanceChartEntry2;
                    break;
                }
            }
            if (balanceChartEntry3 != null) {
                arrayList.add(balanceChartEntry3);
                // A real entry becomes the new carry source for later gaps.
                balanceChartEntry = balanceChartEntry3;
            } else {
                // A day without data carries over the last known rest
                BigDecimal ZERO2 = BigDecimal.ZERO;
                Intrinsics.checkNotNullExpressionValue(ZERO2, "ZERO");
                Intrinsics.checkNotNullExpressionValue(ZERO2, "ZERO");
                BigDecimal rest = balanceChartEntry.getRest();
                String s = balanceChartEntry.getCurrency();
                // For example, a rest of 200 on day 3 and no data on days 4 and 5 gives two
                // entries with rest 200 and both amounts set to zero.
                arrayList.add(new BalanceChartEntry(startDate, ZERO2, ZERO2, rest, s));
            }
            startDate = DateUtils.addDays(startDate, 1);
        }
        return arrayList;
    }

    private static final Pair mapPeriodResponse(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (Pair) function1.invoke(obj);
    }

    private static final List castToList(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (List) function1.invoke(obj);
    }

    @Override // app.api2.ScheduleService2
    public Single<List<BalanceChartEntry>> listSchedules(String accountId, String accountIso, DateRange datePeriod) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(datePeriod, "datePeriod");
        Single<OverturnBalance> executeForSuccess = reportRepository.getProvider1().send(new GetTurnoverReportRequest(accountId, datePeriod.getStartDate(), datePeriod.getEndDate()));
        PeriodResponseMapper periodResponseMapper = new PeriodResponseMapper(accountIso);
        Single map = executeForSuccess.map(o -> mapPeriodResponse(periodResponseMapper, o));
        // Captures datePeriod, so the filling uses the same range that was sent in the request.
        final class FillDatesFunction extends Lambda implements Function1 {
            FillDatesFunction() {
                super(1);
            }

            public final List<BalanceChartEntry> invoke(Pair<ChartHeaderModel, ? extends List<BalanceChartEntry>> pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                ChartHeaderModel header = pair.component1();
                List<BalanceChartEntry> list = pair.component2();
                return TurnoverReportRepository.fillMissingDatesFor(TurnoverReportRepository.this, list, datePeriod, header);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((Pair) o);
            }
        }
        final FillDatesFunction fillDatesFunction = new FillDatesFunction();
        Single map2 = map.map(o -> castToList(fillDatesFunction, o));
        Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
        return map2;
    }
}
