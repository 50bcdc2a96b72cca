package app.component;

import app.api.bindings.ConfigBinding;
import app.api.bindings.ProfileBinding;

/**
 * Account type and account details as the account forms see them.
 */
public interface ServiceGroup15 {
    ConfigBinding getAccountTypeRequest();

    ProfileBinding getProvider1();
}
