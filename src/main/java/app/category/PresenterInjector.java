/*
 * Assigns a presenter straight into CategoryFragment's public presenter field, which getPresenter
 * reads.
 */
package app.category;

import app.categories.CategoryPresenter;

public final class PresenterInjector {

    public static void setPresenter(CategoryFragment fragment, CategoryPresenter presenter) {
        fragment.presenter = presenter;
    }

}
