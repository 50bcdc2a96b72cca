/*
 * Declares the screen callbacks the chart presenter drives: account name and preset on attach,
 * then the period, chart entries and the debit, credit and rest totals with currency and range
 * after each load.
 */
package app.account.chart;

import dates.DateRange;

import app.base.BaseView;

import app.model.BalanceChartEntry;

import daterange.DatePreset;

import chartparams.ChartPeriodParams;

import java.math.BigDecimal;
import java.util.List;

public interface AccountChartView extends BaseView {
    void showAccountInfo(DatePreset preset);
    void showAccountName(String name);
    void showChartModels(List<BalanceChartEntry> models);
    void showBalances(BigDecimal debit, BigDecimal credit, BigDecimal rest, String currency, DateRange dateRange);
    void showChartPeriod(ChartPeriodParams chartPeriod);
}
