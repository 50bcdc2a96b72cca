/*
 * Opens card transaction details on a given fragment; its builder collects the card number, the
 * date range and the currency through chained setters, each returning the builder, before build
 * creates the router.
 */
package corporate.cards.transaction;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoFragment;

public interface TransactionInfoRouter {

    void openTransactionInfo(ObdeDexTransactionInfoFragment view);

    interface TransactionInfoRouterBuilder {
        TransactionInfoRouterBuilder setCardNumber(String cardNumber);

        TransactionInfoRouterBuilder setDateFrom(String dateFrom);

        TransactionInfoRouterBuilder setDateTo(String dateTo);

        TransactionInfoRouterBuilder setCurrency(String currency);

        TransactionInfoRouter build();
    }
}
