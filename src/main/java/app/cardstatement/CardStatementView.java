/*
 * Lists what the presenter asks of the screen: show the filter and the transaction items, toggle
 * the empty state, open transaction details, and accept the shared pager.
 */
package app.cardstatement;

import app.base.BaseView;

import app.keys.ContentItem;

import paging.PagingLoadUtils;

import transactionfilter.ObdeDexTransactionFilterParam;

import java.util.List;

public interface CardStatementView extends BaseView {
    void showFilter(ObdeDexTransactionFilterParam filter);

    void showTransactions(List<? extends ContentItem> list);

    void setEmptyState(boolean isEmpty);

    void showTransactionDetails(String cardId, String transactionId, String maskedCardNumber, String accountCurrency);

    void setTransactionsPager(PagingLoadUtils<ContentItem> pagingUtils);
}
