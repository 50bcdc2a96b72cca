/*
 * Turns an operation event into a feed operation by copying its fields one to one, and groups
 * already mapped operations into list items together with the monthly totals. Neither method keeps
 * state, so the single INSTANCE can be shared.
 */
package app.payment.mapper;

import feeditems.AccountOperation;

import app.keys.ContentItem;
import app.mapper2.ListMapper;
import app.model.EventModel;
import app.model.OperationsTotalToMonthModel;
import app.operations.OperationItemsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Маппер для преобразования [EventModel] в [AccountOperation].
 */
public final class TransferDocumentMapper extends ListMapper<EventModel, AccountOperation> {
    public static final TransferDocumentMapper INSTANCE = new TransferDocumentMapper();

    private TransferDocumentMapper() {
    }

    @Override
    public AccountOperation map(EventModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String statusDesc;
        // Only the status description gets a default, with null becoming an empty string; every
        // other field is passed on exactly as the event holds it, null included.
        return new AccountOperation(from.getDocId(), from.getDocType(), from.getEventType(), from.getAccountId(), null, null, from.getDate(), from.getTitle(), from.getDescription(), from.getAmount(), from.getAmountCurrency(), from.getAmountSign(), from.getStatus(), (statusDesc = from.getStatusDesc()) == null ? "" : statusDesc, from.isCanCreateDocument(), from.isCanDeleteDocument(), from.isCanPrintDocument(), from.isIncoming(), null, null, 786480, null);
    }

    /**
     * The list items of a freshly loaded page: each month opened by a header with its totals, then
     * its operations.
     */
    public final List<ContentItem> toContentItems(List<AccountOperation> events,
            List<OperationsTotalToMonthModel> monthTotals) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(monthTotals, "monthTotals");
        // Both lists are handed to buildItems unchanged, so the grouping into months and the order
        // of items depend on that function.
        return OperationItemsKt.buildItems(null, events, monthTotals);
    }
}
