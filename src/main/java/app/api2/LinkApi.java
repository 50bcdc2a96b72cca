/*
 * Declares link calls: linkRoutes and linkRouteFor return password rules and a validation result
 * directly, while cancelLink and resolveLink return through Completable and Single.
 */
package app.api2;

import core.Api;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;
import api.response.CardStatusResult;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface LinkApi extends Api {

    PasswordRules linkRoutes();

    Completable cancelLink(String id);

    PasswordValidationResult linkRouteFor(String id);

    Single<CardStatusResult> resolveLink(String id, String name, String chainId);
}
