/*
 * Converts monthly operation summaries into models that pair a parsed month date with per-currency
 * credit and debit totals. mapAll walks the summaries, parses each date with the year-month
 * pattern and hands its amount list to mapLimits. mapLimits turns each credit and debit string
 * into a BigDecimal and replaces a null currency with an empty string. The untyped map(Object)
 * casts its argument to a List and delegates to mapAll.
 */
package app.mapper4;

import api.response.OperationSummary;
import app.date.DateUtils;
import app.mapper2.Mapper;
import app.model.OperationsTotalToMonthModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CreditLimitMapper implements Mapper {

    public static final CreditLimitMapper INSTANCE = new CreditLimitMapper();

    private CreditLimitMapper() {
    }

    private final List<OperationsTotalToMonthModel.AmountsByCurrencies> mapLimits(List<OperationSummary.Amount> list) {
        Iterable<OperationSummary.Amount> iterable = (Iterable) list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (OperationSummary.Amount amount : iterable) {
            // The BigDecimal constructor needs a plain decimal string: "12.50" parses, but "12,50"
            // throws NumberFormatException. Nothing catches that, so one bad amount aborts the
            // whole mapAll call.
            BigDecimal credit = new BigDecimal(amount.getCredit());

            BigDecimal debit = new BigDecimal(amount.getDebit());

            // A null currency becomes an empty string, so the per-currency model never receives
            // null here.
            String currency = amount.getCurrency() == null
                    ? ""
                    : amount.getCurrency();
            destination.add(new OperationsTotalToMonthModel.AmountsByCurrencies(currency, credit, debit));
        }

        return (List<OperationsTotalToMonthModel.AmountsByCurrencies>) destination;
    }

    @Override
    public Object map(Object o) {
        return mapAll((List) o);
    }

    public List<OperationsTotalToMonthModel> mapAll(List<OperationSummary> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<OperationSummary> items = (Iterable) from;
        Collection listItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (OperationSummary it : items) {
            OperationsTotalToMonthModel saleItem = new OperationsTotalToMonthModel(
                    DateUtils.instance.parseDate(it.getDate(), "yyyy-MM"),
                    INSTANCE.mapLimits(it.getAmounts()));

            listItem.add(saleItem);
        }

        return (List<OperationsTotalToMonthModel>) listItem;
    }
}
