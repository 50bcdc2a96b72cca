package app.api2;

import core.Api;
import password.PasswordRules;
import password.PasswordValidationResult;

public interface RouteApi extends Api {

    /**
     * PasswordRules and PasswordValidationResult are also the return types in ShareApi and
     * LinkApi.
     */
    PasswordRules routeTable();

    PasswordValidationResult routeFor(String id);
}
