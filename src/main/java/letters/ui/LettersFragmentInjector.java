/*
 * Stores the given LetterListPresenter in the fragment's public presenter field, which
 * getPresenter reads.
 */
package letters.ui;

import app.feature.inbox.LetterListPresenter;

public final class LettersFragmentInjector {
    public static void setPresenter(LettersTabsFragment lettersTabsFragment, LetterListPresenter letterListPresenter) {
        lettersTabsFragment.presenter = letterListPresenter;
    }
}
