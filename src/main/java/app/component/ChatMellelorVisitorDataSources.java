package app.component;

import app.api.bindings.ChatMellelorVisitorDataDs;

/**
 * The chat visitor data source a feature gets.
 */
public interface ChatMellelorVisitorDataSources {
    ChatMellelorVisitorDataDs getChatMellelorVisitorDataDs();
}
