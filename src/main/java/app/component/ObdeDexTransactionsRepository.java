package app.component;

import bindings.TransactionInfoDs;
import bindings.TransactionsListDs;
import bindings.TransactionsTotalAmountDs;

/**
 * Card transactions, one transaction and the monthly totals.
 */
public interface ObdeDexTransactionsRepository {
    TransactionsListDs getTransactions();

    TransactionInfoDs getTransactionInfoCall();

    TransactionsTotalAmountDs getMonthTotalAmounts();
}
