package app.api2;

import java.util.List;

import app.documents.DocAction;
import app.model.EmployeeModel;
import base.BaseService;
import ws.z_2;

public interface AuthService extends BaseService {
    boolean isExpiredAuth();

    z_2<List<EmployeeModel>> listUsers();

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    String getAuthToken();

    boolean isAuthorized();

    boolean isOn();

    /**
     * Seven String parameters sit around a Long id that may be null. Keep the order exactly, since
     * the compiler cannot catch a swap.
     */
    z_2<String> login(String login, String password, String code, String device, Long id, String type, String token, String extra);
}
