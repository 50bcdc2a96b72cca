/*
 * A callback applied to an ObdeDexTransactionsFragment, plus a fluent builder for it. Each setter
 * returns the builder, so the query, category, amount and date range can be chained before build
 * produces the callback.
 */
package filter;

import java.util.Date;

import feature.obdedex.transactions.ObdeDexTransactionsFragment;

public interface FilterCallback {

    void onFilter(ObdeDexTransactionsFragment fragment);

    interface FilterBuilder {

        FilterBuilder setQuery(String query);

        FilterBuilder setCategory(String categoryData);

        FilterBuilder setAmount(long amount);

        FilterBuilder setDateFrom(Date from);

        FilterBuilder setDateTo(Date to);

        FilterCallback build();
    }
}
