/*
 * Assigns the presenter to the fragment's public field, which getPresenter then returns.
 */
package app.letters.list;

import app.letters.LettersPresenter;

public final class PresenterBinder {
    public static void injectPresenter(LettersListFragment fragment, LettersPresenter presenterParam) {
        fragment.presenter = presenterParam;
    }
}
