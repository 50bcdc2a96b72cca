/*
 * Hands a LetterPresenter to a LetterViewActivity by assigning the activity's presenter field
 * directly; the class keeps no state of its own.
 */
package app.letters.di;

import app.letter.LetterPresenter;

import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;

public final class LetterViewActivityInjector {

    public static void injectLetterViewDependency(final LetterViewActivity letterViewActivity, final LetterPresenter letterPresenter) {
        letterViewActivity.presenter = letterPresenter;
    }

}
