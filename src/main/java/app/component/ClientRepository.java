package app.component;

import app.api.bindings.ClientShortInfoDs;

/**
 * Client organisations as the push and account access use cases see them.
 */
public interface ClientRepository {
    ClientShortInfoDs getClientsDs();
}
