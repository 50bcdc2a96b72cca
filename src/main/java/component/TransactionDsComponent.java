package component;

import bindings.TransactionInfoDs;
import bindings.TransactionsListDs;
import bindings.TransactionsTotalAmountDs;

/**
 * The card transaction data sources: transactions of a period, one transaction and the totals.
 */
public interface TransactionDsComponent {
    TransactionsListDs getTransactionsListDs();

    TransactionInfoDs getTransactionInfoDs();

    TransactionsTotalAmountDs getTransactionsTotalAmountDs();
}
