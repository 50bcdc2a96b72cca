/*
 * Builds a chart header from one account's turnover figures, replacing a null debit or credit with
 * an empty string. Unlike the singleton mappers beside it, it is created per currency. That
 * currency, or RUB when it is null, goes into every header it produces.
 */
package app.mapper4;

import api.response.OverturnBalance;
import app.mapper2.Mapper;
import app.model.ChartHeaderModel;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAccountMapper implements Mapper<OverturnBalance.Account, ChartHeaderModel> {

    private final String currency;

    public CurrencyAccountMapper(String currency) {
        this.currency = currency;
    }

    @Override
    public ChartHeaderModel map(OverturnBalance.Account from) {
        Intrinsics.checkNotNullParameter(from, "from");

        String debit = from.getDebit() == null
            ? ""
            : from.getDebit();

        String credit = from.getCredit() == null
            ? ""
            : from.getCredit();

        String debit2 = from.getDebit() == null
            ? ""
            : from.getDebit();

        // The debit value fills both the first and third header arguments. The currency fallback
        // is checked on each call, not in the constructor.
        ChartHeaderModel saleData = new ChartHeaderModel(
            debit,
            credit,
            debit2,
            currency == null
                ? "RUB"
                : currency);
        return saleData;
    }
}
