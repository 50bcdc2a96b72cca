package datasource;

import app.api.bindings.ChatMellelorVisitorDataDs;

/**
 * The chat visitor as the chat controller sees it.
 */
public interface ChatWebimRepository {
    ChatMellelorVisitorDataDs getApi();
}
