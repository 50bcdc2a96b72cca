/*
 * Combines a login call, which takes eight arguments and yields a String through Single, with a
 * user list and with token and flag queries that answer synchronously.
 */
package app.api2;

import java.util.List;

import app.documents.DocAction;
import app.model.EmployeeModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface AuthService extends BaseService {
    boolean isExpiredAuth();

    Single<List<EmployeeModel>> listUsers();

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    String getAuthToken();

    boolean isAuthorized();

    boolean isOn();

    Single<String> login(String login, String password, String code, String device, Long id, String type, String token, String extra);
}
