package app.push;

import javax.inject.Inject;

/**
 * Loads the number of unread standard notifications for the main screen and the menu (its
 * holders do not ask for it yet).
 */
public final class UnreadCountLoader {
    @Inject
    public UnreadCountLoader() {
    }
}
