/*
 * Inbox screen contract: show a saved notice, and show a folder's item count.
 */
package app.feature.inbox;

import app.base.BaseView;

import letters.folder.LettersFolder;

public interface InboxView extends BaseView {
    void showSavedMessage();

    void showFolderItems(LettersFolder f, long count);
}
