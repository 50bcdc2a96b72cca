package app.component;

import app.api.bindings.AccountRestrictionsDs;

/**
 * The account restrictions data source a feature gets.
 */
public interface AccountRestrictionsDataSources {
    AccountRestrictionsDs getAccountRestrictionsDs();
}
