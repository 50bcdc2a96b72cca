/*
 * Opens a transactions fragment; its Builder gathers a search query, a card id and a blocked-items
 * flag before build returns a navigator.
 */
package app.transactions.nav;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

public interface TransactionsNavigator {
	void openTransactions(ObdeDexTransactionsFragment fragment);

	public static interface Builder {

		TransactionsNavigator.Builder withSearchQuery(String searchQuery);

		TransactionsNavigator.Builder withCardId(long cardId);

		TransactionsNavigator.Builder withBlockedIncluded(boolean blockedIncluded);

		TransactionsNavigator build();
	}
}
