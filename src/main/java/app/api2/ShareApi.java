package app.api2;

import core.Api;
import app.model.ClientInfo;
import password.PasswordRules;
import password.PasswordValidationResult;

import java.util.Date;
import java.util.List;

public interface ShareApi extends Api {

    /**
     * Same PasswordRules and PasswordValidationResult pair as RouteApi and LinkApi, so a change to
     * either type affects all three.
     */
    PasswordRules shareRoutes();

    PasswordValidationResult shareRouteFor(String id);

    String shareToken();

    ws.z_2<Date> lastShareSync();

    ws.z_2<List<ClientInfo.BankInfo>> listShareEntries();
}
