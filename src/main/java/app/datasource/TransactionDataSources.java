/*
 * Groups the transaction info, transaction list and total amount sources behind
 * TransactionDsComponent. The constructor checks them and stores them in final fields, and three
 * @Override getters return the stored references with no further logic.
 */
package app.datasource;

import bindings.TransactionInfoDs;
import bindings.TransactionsListDs;
import bindings.TransactionsTotalAmountDs;
import component.TransactionDsComponent;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionDataSources implements TransactionDsComponent {
    private final TransactionInfoDs transactionInfoDs;
    private final TransactionsListDs transactionsListDs;
    private final TransactionsTotalAmountDs transactionsTotalAmountDs;
    
    /**
     * The three parameter types differ, so arguments in swapped positions fail to compile.
     */
    public TransactionDataSources(final TransactionInfoDs transactionInfoDs, final TransactionsListDs transactionsListDs, final TransactionsTotalAmountDs transactionsTotalAmountDs) {
        // Arguments go to Intrinsics.checkNotNullParameter with their parameter names before the final fields are set.
        // Keep each string matching its parameter.
        Intrinsics.checkNotNullParameter(transactionInfoDs, "transactionInfoDs");
        Intrinsics.checkNotNullParameter(transactionsListDs, "transactionsListDs");
        Intrinsics.checkNotNullParameter(transactionsTotalAmountDs, "transactionsTotalAmountDs");
        // A null at any position makes the constructor throw, so no instance with a missing source
        // is returned.
        this.transactionInfoDs = transactionInfoDs;
        this.transactionsListDs = transactionsListDs;
        this.transactionsTotalAmountDs = transactionsTotalAmountDs;
    }
    
    /**
     * Returns the same object on every call. Getter order differs from field order and has no
     * effect.
     */
    @Override
    public TransactionsTotalAmountDs getTransactionsTotalAmountDs() {
        return this.transactionsTotalAmountDs;
    }
    
    @Override
    public TransactionInfoDs getTransactionInfoDs() {
        return this.transactionInfoDs;
    }
    
    @Override
    public TransactionsListDs getTransactionsListDs() {
        return this.transactionsListDs;
    }
}
