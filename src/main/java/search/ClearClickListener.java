/*
 * Adapts a search presenter's clear handler into a no-argument function for a click action. The
 * object passed in becomes the bound receiver. Each invoke calls onSearchClearButtonClick on it
 * and returns Unit, so the receiver has to be a SearchPresenter or the cast fails.
 */
package search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import search2.SearchPresenter;

final class ClearClickListener extends FunctionReferenceImpl implements Function0 {
    ClearClickListener(Object searchPresenter) {
        super(0, searchPresenter, SearchPresenter.class, "onSearchClearButtonClick", "onSearchClearButtonClick()V", 0);
    }

    @Override
    public Object invoke() {
        clearSearch();
        return Unit.INSTANCE;
    }

    public final void clearSearch() {
        ((SearchPresenter) receiver).onSearchClearButtonClick();
    }
}
