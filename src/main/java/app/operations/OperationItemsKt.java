package app.operations;

import app.keys.ContentItem;
import app.model.OperationsTotalToMonthModel;

import feeditems.AccountOperation;
import feeditems.FeedHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * List items of one loaded page of account operations: each month opened by a header with that
 * month's totals (none when the totals lack the month), then its operations. A page that goes on
 * with the month of the last item already shown gets no new header for it.
 */
public final class OperationItemsKt {
    private OperationItemsKt() {
    }

    public static final List<ContentItem> buildItems(ContentItem lastItem, List<AccountOperation> operations, List<OperationsTotalToMonthModel> totals) {
        Intrinsics.checkNotNullParameter(operations, "operations");
        Intrinsics.checkNotNullParameter(totals, "totals");
        List<ContentItem> result = new ArrayList<>();
        Date currentMonth = lastItem instanceof AccountOperation ? monthOf(((AccountOperation) lastItem).getDate()) : null;
        for (AccountOperation operation : operations) {
            Date month = monthOf(operation.getDate());
            if (!month.equals(currentMonth)) {
                currentMonth = month;
                result.add(new FeedHeader(month, amountsOf(month, totals)));
            }
            result.add(operation);
        }
        return result;
    }

    /** Bit 4 of mask leaves out the totals (no month has totals). */
    public static List<ContentItem> buildItems$default(ContentItem lastItem, List<AccountOperation> operations, List<OperationsTotalToMonthModel> totals, int mask, Object marker) {
        if ((mask & 4) != 0) {
            totals = CollectionsKt.emptyList();
        }
        return buildItems(lastItem, operations, totals);
    }

    private static List<FeedHeader.Amount> amountsOf(Date month, List<OperationsTotalToMonthModel> totals) {
        for (OperationsTotalToMonthModel total : totals) {
            if (total.getDate() != null && monthOf(total.getDate()).equals(month)) {
                List<FeedHeader.Amount> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(total.getAmountsByCurrencies(), 10));
                for (OperationsTotalToMonthModel.AmountsByCurrencies amount : total.getAmountsByCurrencies()) {
                    amounts.add(new FeedHeader.Amount(amount.getCurrency(), amount.getDebit(), amount.getCredit()));
                }
                return amounts;
            }
        }
        return CollectionsKt.emptyList();
    }

    private static Date monthOf(Date date) {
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
