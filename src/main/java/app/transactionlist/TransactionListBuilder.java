package app.transactionlist;

import app.keys.ContentItem;
import app.model.TransactionsMonthTotalAmountModel;

import feeditems.FeedHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import obdedex.transaction.ObdeDexTransactionItem;

/**
 * List items of one loaded page of card transactions: each month (by transaction date) opened by a
 * header with that month's totals per currency (none when the totals lack the month), then its
 * transactions. A page that goes on with the month of the last item already shown gets no new
 * header for it.
 */
public final class TransactionListBuilder {
    public static final TransactionListBuilder INSTANCE = new TransactionListBuilder();

    private TransactionListBuilder() {
    }

    public final List<ContentItem> build(ContentItem lastItem, List<ObdeDexTransactionItem> transactions, List<TransactionsMonthTotalAmountModel> totals) {
        Intrinsics.checkNotNullParameter(transactions, "transactions");
        Intrinsics.checkNotNullParameter(totals, "totals");
        List<ContentItem> result = new ArrayList<>();
        Date currentMonth = lastItem instanceof ObdeDexTransactionItem ? monthOf(((ObdeDexTransactionItem) lastItem).getTransactionDate()) : null;
        for (ObdeDexTransactionItem transaction : transactions) {
            Date month = monthOf(transaction.getTransactionDate());
            if (month != null && !month.equals(currentMonth)) {
                currentMonth = month;
                result.add(new FeedHeader(month, amountsOf(month, totals)));
            }
            result.add(transaction);
        }
        return result;
    }

    private static List<FeedHeader.Amount> amountsOf(Date month, List<TransactionsMonthTotalAmountModel> totals) {
        for (TransactionsMonthTotalAmountModel total : totals) {
            if (month.equals(monthOf(total.getDate()))) {
                List<FeedHeader.Amount> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(total.getAmountsByCurrencies(), 10));
                for (TransactionsMonthTotalAmountModel.AmountsByCurrencies amount : total.getAmountsByCurrencies()) {
                    amounts.add(new FeedHeader.Amount(amount.getCurrency(), amount.getDebit(), amount.getCredit()));
                }
                return amounts;
            }
        }
        return CollectionsKt.emptyList();
    }

    private static Date monthOf(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
