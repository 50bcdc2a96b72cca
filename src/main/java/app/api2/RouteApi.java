/*
 * Declares routeTable and routeFor, which return password rules and a validation result directly.
 */
package app.api2;

import core.Api;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;

public interface RouteApi extends Api {

    PasswordRules routeTable();

    PasswordValidationResult routeFor(String id);
}
