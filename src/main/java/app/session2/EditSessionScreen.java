/*
 * Renders a session edit screen into a given edit fragment; its Builder collects the session id,
 * title, formatter and fragment manager before build returns the screen.
 */
package app.session2;

import androidx.fragment.app.FragmentManager;

import app.format.Formatter;

import com.melrinia.mobile.presentation.feature.construction.session.edit.ConstructorDocumentEditFragment;

public interface EditSessionScreen {

    public interface Builder {
        EditSessionScreen build();

        Builder withFormatter(Formatter formatter);

        Builder withFragmentManager(FragmentManager fragmentManager);

        Builder withSessionId(String sessionId);

        Builder withTitle(String title);
    }

    void render(ConstructorDocumentEditFragment targetFragment);
}
