/*
 * Field injector that assigns the given presenter to the activity's public presenter field and
 * does nothing else.
 */
package fendavio;

import app.item.selection.LetterInfoPresenter;
import com.melrinia.mobile.presentation.feature.letters.create.LetterCreateActivity;

public final class LetterCreateActivityInjector {
    public static void inject(LetterCreateActivity instance, LetterInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
