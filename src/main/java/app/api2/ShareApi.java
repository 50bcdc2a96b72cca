package app.api2;

import core.Api;
import app.model.ClientInfo;
import app.password.PasswordRules;
import app.password.PasswordValidationResult;

import java.util.Date;
import java.util.List;
import io.reactivex.rxjava3.core.Single;

public interface ShareApi extends Api {

    /**
     * Same PasswordRules and PasswordValidationResult pair as RouteApi and LinkApi, so a change to
     * either type affects all three.
     */
    PasswordRules shareRoutes();

    PasswordValidationResult shareRouteFor(String id);

    String shareToken();

    Single<Date> lastShareSync();

    Single<List<ClientInfo.BankInfo>> listShareEntries();

    /** The banks (branches) a signature key can be ordered at: listShareEntries. */
    default Single<List<ClientInfo.BankInfo>> getBanks() {
        return listShareEntries();
    }

    /** The server's current time: lastShareSync. */
    default Single<Date> getServerTime() {
        return lastShareSync();
    }
}
