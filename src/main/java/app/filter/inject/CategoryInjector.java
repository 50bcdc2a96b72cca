/*
 * Stores the given CategoryFilterPresenter in the fragment's presenter field, so the presenter is
 * supplied from outside instead of being created by the fragment.
 */
package app.filter.inject;

import categoryfilter.CategoryFilterPresenter;

import com.melrinia.mobile.presentation.feature.filter.category.card_transactions.CardTransactionsFilterFragment;

public final class CategoryInjector {
    public static void injectPresenter(CardTransactionsFilterFragment fragment, CategoryFilterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
