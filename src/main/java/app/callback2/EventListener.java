/*
 * Declares attaching to a LettersListFragment, plus a builder that takes a LettersFolder through
 * withModule and then builds the listener.
 */
package app.callback2;

import app.letters.list.LettersListFragment;

import letters.folder.LettersFolder;

public interface EventListener {

    void attach(LettersListFragment listList);

    interface ListenerComponentBuilder {

        ListenerComponentBuilder withModule(LettersFolder module);

        EventListener build();
    }
}
