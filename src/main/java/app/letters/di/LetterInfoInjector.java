/*
 * Hands a LetterPresenter2 to a LetterInfoFragment by writing the fragment's presenter field
 * directly, replacing any presenter already set.
 */
package app.letters.di;

import app.letter.LetterPresenter2;

import com.melrinia.mobile.presentation.feature.letters.info.LetterInfoFragment;

public final class LetterInfoInjector {

    public static void injectLetterInfoDependency(final LetterInfoFragment letterInfoFragment, final LetterPresenter2 letterPresenter) {
        letterInfoFragment.presenter = letterPresenter;
    }

}
