/*
 * Sends login, password, AuthType, deviceId, code and token to bind, emitting a BindModel.
 */
package app.api2;

import base.BaseService;
import app.model.enums.AuthType;
import app.model.BindModel;
import io.reactivex.rxjava3.core.Single;

public interface IdentityService extends BaseService {
    Single<BindModel> bind(String login, String password, AuthType authType, String deviceId, String code, String token);
}
