/*
 * Receives the account creation date string and returns the pending schedule request for this
 * presenter's account over the preset's range, mapped through ChartDataFilter. Before the request,
 * it adjusts the range so the chart never starts before the account existed. Otherwise the range
 * carries one more leading day, whose rest gives the opening balance.
 */
package app.account.chart;

import dates.DateRange;

import app.model.BalanceChartEntry;

import app.util.DateUtils;

import app.date.DateParser;

import kotlin.Triple;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsParam;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

final class ChartDataLoader extends Lambda<SingleSource<? extends Triple<? extends List<? extends BalanceChartEntry>, ? extends DateRange, ? extends BigDecimal>>> implements Function1<String, SingleSource<? extends Triple<? extends List<? extends BalanceChartEntry>, ? extends DateRange, ? extends BigDecimal>>> {
    final AnalyticsParam analyticsParam;
    final AccountChartPresenter presenter;

    ChartDataLoader(AnalyticsParam analyticsParam, AccountChartPresenter presenter) {
        super(1);
        this.analyticsParam = analyticsParam;
        this.presenter = presenter;
    }

    @Override
    public final SingleSource<? extends Triple<List<BalanceChartEntry>, DateRange, BigDecimal>> invoke(String accountCreatedDate) {
        DateRange dateRange = analyticsParam.getPreset().getRange(null);

        Date startDate = dateRange.getStart();
        // When this is null, or the preset start is null, the clamp below cannot apply and the
        // else branch runs.
        Date accountStartDate = DateParser.parseDate(DateParser.INSTANCE, accountCreatedDate, null, 2, null);

        // Never start before the account was created; otherwise load one extra day before the range
        if (startDate != null && accountStartDate != null && startDate.getTime() < accountStartDate.getTime()) {
            // Example: a preset of day 1 to 20 with creation day 5 becomes day 5 to 20.
            // ChartDataFilter then sees a start equal to the creation date and drops nothing.
            dateRange = new DateRange(accountStartDate, dateRange.getEnd());
        } else {
            Date startDate2 = dateRange.getStart();
            Date startDate3 = startDate2 != null
                ? DateUtils.addDays(startDate2, -1)
                : null;
            dateRange = DateRange.copy(dateRange, startDate3, null, 2, null);
        }

        Single schedulesOfAccount = AccountChartPresenter.interactorOf(presenter).listSchedules(
            AccountChartPresenter.accountIdOf(presenter),
            AccountChartPresenter.accountCurrencyOf(presenter),
            dateRange
        );

        // The filter gets the adjusted range rather than the preset one, so it can tell which of
        // the two cases applied.
        Function1 filter = new ChartDataFilter(dateRange, accountStartDate);

        return schedulesOfAccount.map(o -> filter.invoke(o));
    }
}
