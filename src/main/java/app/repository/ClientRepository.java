package app.repository;

import app.api.bindings.ClientShortInfoDs;

/**
 * Client organisations as the documents menu sees them.
 */
public interface ClientRepository {
    ClientShortInfoDs getApi();
}
