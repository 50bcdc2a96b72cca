package app.account.chart;

import static org.junit.Assert.assertEquals;

import app.model.BalanceChartEntry;
import dates.DateRange;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.Triple;

import org.junit.Test;

/**
 * The analytics chart's opening balance: a period that starts before the account was opened is
 * loaded from the account's first day, which had no balance before it; otherwise the loaded extra
 * day before the period gives it and is dropped.
 */
public class ChartDataFilterTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Date OPENED = new Date(1_760_000_000_000L);

    private static BalanceChartEntry day(Date date, String in, String rest) {
        return new BalanceChartEntry(date, BigDecimal.ZERO, new BigDecimal(in), new BigDecimal(rest), "RUB");
    }

    @Test
    public void aPeriodFromTheAccountsFirstDayOpensAtZero() {
        Date next = new Date(OPENED.getTime() + DAY);
        List<BalanceChartEntry> entries = Arrays.asList(day(OPENED, "2000000.00", "2000000.00"), day(next, "0", "2000000.00"));
        Triple<List<BalanceChartEntry>, DateRange, BigDecimal> chart = new ChartDataFilter(new DateRange(OPENED, next), OPENED).invoke(entries);
        assertEquals(0, BigDecimal.ZERO.compareTo(chart.getThird()));
        assertEquals(2, chart.getFirst().size());
        assertEquals(OPENED, chart.getSecond().getStart());
    }

    @Test
    public void aLaterPeriodOpensAtTheExtraDaysBalance() {
        Date before = new Date(OPENED.getTime() + 9 * DAY);
        Date start = new Date(OPENED.getTime() + 10 * DAY);
        List<BalanceChartEntry> entries = Arrays.asList(day(before, "0", "2000000.00"), day(start, "150000.00", "2150000.00"));
        Triple<List<BalanceChartEntry>, DateRange, BigDecimal> chart = new ChartDataFilter(new DateRange(before, start), OPENED).invoke(entries);
        assertEquals(new BigDecimal("2000000.00"), chart.getThird());
        assertEquals(1, chart.getFirst().size());
        assertEquals(start, chart.getSecond().getStart());
    }
}
