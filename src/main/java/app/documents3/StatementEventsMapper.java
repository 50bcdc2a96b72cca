/*
 * Builds content rows from monthly totals by passing them, together with the captured product
 * events and the first item of the presenter's paginator, to buildItems.
 */
package app.documents3;

import app.keys.ContentItem;
import app.model.OperationsTotalToMonthModel;
import app.operations.OperationItemsKt;
import feeditems.AccountOperation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class StatementEventsMapper extends Lambda implements Function1 {
    final OperationsPresenter presenter;
    final List<AccountOperation> productEvents;

    StatementEventsMapper(OperationsPresenter presenter, List<AccountOperation> productEvents) {
        super(1);
        this.presenter = presenter;
        this.productEvents = productEvents;
    }

    public final List<ContentItem> invoke(List<OperationsTotalToMonthModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // CollectionsKt.first throws NoSuchElementException on an empty list, so the paginator
        // must hold at least one item when this runs.
        ContentItem product = CollectionsKt.first(presenter.getPaginator().getData().getItems());
        List<AccountOperation> productEvents = this.productEvents;
        // Throws at this point if the captured event list was null.
        Intrinsics.checkNotNullExpressionValue(productEvents, "$productEvents");
        return OperationItemsKt.buildItems(product, productEvents, it);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
