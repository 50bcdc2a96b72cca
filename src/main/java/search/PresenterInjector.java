/*
 * Writes the search presenter into the public field of the search fragment for dependency
 * injection.
 */
package search;

import search2.SearchPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SearchFragment instance, SearchPresenter presenter) {
        instance.presenter= presenter;
    }
}
