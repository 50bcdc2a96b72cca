package app.component;

import app.api.bindings.AccountRestrictionsDs;

/**
 * Account restrictions as the account restrictions interactor sees them.
 */
public interface ServiceGroup16 {
    AccountRestrictionsDs getProvider1();
}
