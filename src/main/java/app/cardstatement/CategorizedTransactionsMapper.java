/*
 * Builds one page of content items by passing the pager's last current item, the page's
 * transactions and the month totals to TransactionListBuilder. loadPage applies it as the map step
 * after the month-totals request, which itself waits for the transactions request.
 */
package app.cardstatement;

import app.keys.ContentItem;

import app.model.TransactionsMonthTotalAmountModel;

import app.transactionlist.TransactionListBuilder;

import obdedex.transaction.ObdeDexTransactionItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategorizedTransactionsMapper extends Lambda implements Function1 {
    final CardStatementPresenter presenter;
    final List<ObdeDexTransactionItem> transactions;

    CategorizedTransactionsMapper(CardStatementPresenter cardStatementPresenter, List<ObdeDexTransactionItem> list) {
        super(1);
        this.presenter = cardStatementPresenter;
        this.transactions = list;
    }

    public final List<ContentItem> invoke(List<TransactionsMonthTotalAmountModel> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        TransactionListBuilder builder = TransactionListBuilder.INSTANCE;
        // lastOrNull returns null when the pager holds no items, so the builder then gets no
        // preceding item; otherwise it gets the last item already listed.
        ContentItem contentItem = (ContentItem) CollectionsKt.lastOrNull(CardStatementPresenter.getPagingList(this.presenter).getState().getItems());
        List<ObdeDexTransactionItem> list = this.transactions;
        Intrinsics.checkNotNullExpressionValue(list, "$transactions");
        return builder.build(contentItem, list, it);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
