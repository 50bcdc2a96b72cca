package app.api2;

import core.Api;
import password.PasswordRules;
import password.PasswordValidationResult;
import api.response.CardStatusResult;

public interface LinkApi extends Api {

    /**
     * Shares the PasswordRules and PasswordValidationResult return types with RouteApi and
     * ShareApi.
     */
    PasswordRules linkRoutes();

    ws.b_2 cancelLink(String id);

    PasswordValidationResult linkRouteFor(String id);

    ws.z_2<CardStatusResult> resolveLink(String id, String name, String chainId);
}
