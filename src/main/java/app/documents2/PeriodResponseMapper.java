/*
 * Converts an OverturnBalance response into a pair of a chart header and a list of chart entries;
 * this is the first map step of TurnoverReportRepository.listSchedules. The header's currency
 * comes from the first balance item and falls back to the currency given at construction. Each
 * item becomes one entry, in response order.
 */
package app.documents2;

import app.mapper4.CurrencyAccountMapper;
import app.mapper4.PaymentScheduleMapper;

import app.model.BalanceChartEntry;
import app.model.ChartHeaderModel;

import api.response.OverturnBalance;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.TuplesKt;

final class PeriodResponseMapper extends Lambda<Pair<? extends ChartHeaderModel, ? extends List<? extends BalanceChartEntry>>> implements Function1<OverturnBalance, Pair<? extends ChartHeaderModel, ? extends List<? extends BalanceChartEntry>>> {
    final String currency;

    PeriodResponseMapper(String str) {
        super(1);
        this.currency = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<ChartHeaderModel, List<BalanceChartEntry>> invoke(OverturnBalance response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // If there are no items, or the first item has a null currency, the field is used instead.
        // For example, no items with the field set to "RUB" maps the account with "RUB".
        OverturnBalance.BalanceItem item = CollectionsKt.firstOrNull(response.getItems());
        String currency = item != null ? item.getCurrency() : null;
        if (currency == null) {
            currency = this.currency;
        }
        ChartHeaderModel invoke = new CurrencyAccountMapper(currency).map(response.getAccount());
        Iterable<OverturnBalance.BalanceItem> overturnBalances = (Iterable) response.getItems();
        PaymentScheduleMapper paymentScheduleMapper = PaymentScheduleMapper.instance;
        // Sized to the item count when the items form a Collection, and to 10 otherwise. Each item
        // gives one entry, so the count and order match the response.
        List<BalanceChartEntry> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overturnBalances, 10));
        for (OverturnBalance.BalanceItem item2 : overturnBalances) {
            collection.add(paymentScheduleMapper.map(item2));
        }
        return TuplesKt.to(invoke, collection);
    }
}
