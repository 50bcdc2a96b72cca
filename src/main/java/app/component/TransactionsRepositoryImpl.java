/*
 * Adapts a TransactionDsComponent to ObdeDexTransactionsRepository: each getter forwards to the
 * component's matching data source getter on every call. It keeps no state besides the component,
 * so instance sharing follows the component.
 */
package app.component;

import bindings.TransactionInfoDs;
import bindings.TransactionsListDs;
import bindings.TransactionsTotalAmountDs;
import component.TransactionDsComponent;
import kotlin.jvm.internal.Intrinsics;

/**
 * The card transactions repository over the card transaction data sources.
 */
public final class TransactionsRepositoryImpl implements ObdeDexTransactionsRepository {
    private final TransactionDsComponent dataSources;

    public TransactionsRepositoryImpl(TransactionDsComponent dataSources) {
        // Rejects a null component at construction, so the getters never meet a null field.
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public TransactionsListDs getTransactions() {
        return this.dataSources.getTransactionsListDs();
    }

    @Override
    public TransactionInfoDs getTransactionInfoCall() {
        return this.dataSources.getTransactionInfoDs();
    }

    @Override
    public TransactionsTotalAmountDs getMonthTotalAmounts() {
        return this.dataSources.getTransactionsTotalAmountDs();
    }
}
