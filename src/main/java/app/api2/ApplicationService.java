/*
 * Creates an application and fetches one by numeric id through Single, and answers
 * getApplicationId and isOn synchronously.
 */
package app.api2;

import app.model.ClientInfo;
import app.model.enums.AuthType;
import base.BaseService;
import responses.AuthResponse;
import io.reactivex.rxjava3.core.Single;

public interface ApplicationService extends BaseService {
    Single<AuthResponse> createApplication(String type, String code, AuthType mode, String comment);

    Single<ClientInfo> getApplication(long id);

    String getApplicationId();

    boolean isOn();
}
