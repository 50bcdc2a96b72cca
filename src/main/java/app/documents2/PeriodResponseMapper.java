package app.documents2;

import app.mapper4.CurrencyAccountMapper;
import app.mapper4.PaymentScheduleMapper;

import app.model.BalanceChartEntry;
import app.model.ChartHeaderModel;

import api.response.OverturnBalance;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a turnover report into a pair: the chart header and one balance entry per item, in
 * response order.
 */
final class PeriodResponseMapper extends qt.p<bt.o_2<? extends ChartHeaderModel, ? extends List<? extends BalanceChartEntry>>> implements pt.l_2<OverturnBalance, bt.o_2<? extends ChartHeaderModel, ? extends List<? extends BalanceChartEntry>>> {
    final String currency;

    PeriodResponseMapper(String str) {
        super(1);
        this.currency = str;
    }

    @Override // pt.l_2
    public final bt.o_2<ChartHeaderModel, List<BalanceChartEntry>> i(OverturnBalance response) {
        qt.o_2.f(response, "response");
        OverturnBalance.Item item = (OverturnBalance.Item) ct.r_2.b0(response.getItems());
        String currency = item != null ? item.getCurrency() : null;
        // The item currency wins. The value given to the constructor is used only when no item or
        // no item currency is found.
        if (currency == null) {
            currency = this.currency;
        }
        ChartHeaderModel invoke = new CurrencyAccountMapper(currency).map(response.getAccount());
        Iterable<OverturnBalance.Item> overturnBalances = (Iterable) response.getItems();
        PaymentScheduleMapper paymentScheduleMapper = PaymentScheduleMapper.instance;
        // Sized from the items up front, so the result holds exactly one entry per response item.
        List<BalanceChartEntry> collection = new ArrayList<>(ct.r_2.v(overturnBalances, 10));
        for (OverturnBalance.Item item2 : overturnBalances) {
            collection.add(paymentScheduleMapper.map(item2));
        }
        return bt.u_2.a(invoke, collection);
    }
}
