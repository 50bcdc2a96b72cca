package app.component;

import bindings.SetCardAliasDs;

/**
 * The card alias as the account use cases see it.
 */
public interface AccountRepository {
    SetCardAliasDs getAccountApi();
}
