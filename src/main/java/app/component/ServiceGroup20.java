package app.component;

import app.api.bindings.ChatMellelorVisitorDataDs;

/**
 * The chat visitor as the main screen sees it.
 */
public interface ServiceGroup20 {
    ChatMellelorVisitorDataDs getProvider1();
}
