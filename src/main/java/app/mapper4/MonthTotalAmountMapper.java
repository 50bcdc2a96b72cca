package app.mapper4;

import api.response.ObdeDexTotal;
import app.date.DateUtils;
import app.model.TransactionsMonthTotalAmountModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps the card's month totals: one model per month item, the month parsed with the year-month
 * pattern "yyyy-MM" as the other month-total mapper does, and one amount per currency. Absent lists
 * become empty; a missing currency becomes empty and a missing debit or credit zero.
 */
public final class MonthTotalAmountMapper {
    public static final MonthTotalAmountMapper INSTANCE = new MonthTotalAmountMapper();

    private MonthTotalAmountMapper() {
    }

    public final List<TransactionsMonthTotalAmountModel> map(ObdeDexTotal from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ObdeDexTotal.Item> items = from.getItems();
        if (items == null) {
            return CollectionsKt.emptyList();
        }
        List<TransactionsMonthTotalAmountModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ObdeDexTotal.Item item : items) {
            result.add(new TransactionsMonthTotalAmountModel(
                    DateUtils.instance.parseDate(item.getDate(), "yyyy-MM"),
                    mapAmounts(item.getAmountsByCurrencies())));
        }
        return result;
    }

    private static List<TransactionsMonthTotalAmountModel.AmountsByCurrencies> mapAmounts(List<ObdeDexTotal.AmountByCurrency> amounts) {
        if (amounts == null) {
            return CollectionsKt.emptyList();
        }
        List<TransactionsMonthTotalAmountModel.AmountsByCurrencies> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(amounts, 10));
        for (ObdeDexTotal.AmountByCurrency amount : amounts) {
            String currency = amount.getCurrency() == null ? "" : amount.getCurrency();
            result.add(new TransactionsMonthTotalAmountModel.AmountsByCurrencies(currency, toAmount(amount.getDebit()), toAmount(amount.getCredit())));
        }
        return result;
    }

    private static BigDecimal toAmount(String text) {
        return text == null || text.length() == 0 ? BigDecimal.ZERO : new BigDecimal(text);
    }
}
