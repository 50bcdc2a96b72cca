/*
 * Appends new events to an existing feed list and inserts a FeedHeader, carrying that month's
 * per-currency totals, wherever the month changes. mergeEvents copies the existing items and finds
 * the last event already among them to know the current month. It then walks eventsList in order,
 * adding a header before any event whose month differs from the previous event's, followed by the
 * event itself. A new list is returned.
 */
package app.contractor.events2;

import app.keys.ContentItem;
import app.model.OperationsTotalToMonthModel;
import feeditems.FeedHeader;
import app.util.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventTotalsMerger {
    /**
     * When mask has the 2 bit set, totalList is replaced by an empty list before delegating, so
     * every header gets an empty amount list.
     */
    public static /* synthetic */ List mergeEvents$default(List items, List eventsList, List totalList, int mask, Object marker) {
        if ((mask & 2) != 0) {
            totalList = CollectionsKt.emptyList();
        }
        return mergeEvents(items, eventsList, totalList);
    }

    public static final List<ContentItem> mergeEvents(List<? extends ContentItem> items, List<ContractorProductEventItemModel> eventsList, List<OperationsTotalToMonthModel> totalList) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(eventsList, "eventsList");
        Intrinsics.checkNotNullParameter(totalList, "totalList");

        List<ContentItem> sortedItems = new ArrayList<>();
        sortedItems.addAll(items);

        // Walks backwards so the latest event already in the feed sets the starting month. Items
        // that are not events, such as earlier headers, are skipped.
        ListIterator<? extends ContentItem> iterator = items.listIterator(items.size());
        ContractorProductEventItemModel lastEventItem = null;
        while (iterator.hasPrevious()) {
            ContentItem previous = iterator.previous();
            if (previous instanceof ContractorProductEventItemModel) {
                lastEventItem = (ContractorProductEventItemModel) previous;
                break;
            }
        }
        // With no earlier event, a placeholder dated from 1970, 1, 1 stands in. 262015 is 262143
        // minus 128, so every field except date takes its default, and the first event from any
        // other month gets a header.
        if (lastEventItem == null) {
            Date date = DateUtils.createDate$default(1970, 1, 1, 0, 0, 0, 0, 120, null);
            lastEventItem = new ContractorProductEventItemModel(null, null, null, null, null, null, null, date, null, null, null, null, null, null, null, false, 0, 0, 262015, null);
        }

        // A totals item is inserted before the first event of each new month
        for (ContractorProductEventItemModel item : eventsList) {
            // Only consecutive events are compared: months March, March, April produce one header
            // before the first March event and one before the April event.
            if (!DateUtils.isSameMonth(item.getDate(), lastEventItem.getDate())) {
                OperationsTotalToMonthModel total = null;
                // The first total with a non-null date in the event's month is used. If none
                // matches, or its amounts are null, the header gets an empty list.
                for (OperationsTotalToMonthModel candidate : totalList) {
                    if (candidate.getDate() != null && DateUtils.isSameMonth(candidate.getDate(), item.getDate())) {
                        total = candidate;
                        break;
                    }
                }
                Date date = item.getDate();
                List<OperationsTotalToMonthModel.AmountsByCurrencies> amounts;
                List<FeedHeader.Amount> currencyTotals;
                if (total != null && (amounts = total.getAmountsByCurrencies()) != null) {
                    currencyTotals = toProductItems(amounts);
                } else {
                    currencyTotals = null;
                }
                if (currencyTotals == null) {
                    currencyTotals = CollectionsKt.emptyList();
                }
                sortedItems.add(new FeedHeader(date, currencyTotals));
            }
            sortedItems.add(item);
            lastEventItem = item;
        }
        return sortedItems;
    }

    /**
     * Turns each currency row into a FeedHeader.Amount. The constructor takes currency, then
     * debit, then credit.
     */
    private static final List<FeedHeader.Amount> toProductItems(List<OperationsTotalToMonthModel.AmountsByCurrencies> totalList) {
        ArrayList<FeedHeader.Amount> currencyTotals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(totalList, 10));
        for (OperationsTotalToMonthModel.AmountsByCurrencies amounts : totalList) {
            BigDecimal debit = amounts.getDebit();
            BigDecimal credit = amounts.getCredit();
            String currency = amounts.getCurrency();
            currencyTotals.add(new FeedHeader.Amount(currency, debit, credit));
        }
        return currencyTotals;
    }

}
