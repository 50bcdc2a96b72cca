package app.api2;

import base.BaseService;
import app.model.enums.AuthType;
import app.model.BindModel;
import ws.z_2;

public interface IdentityService extends BaseService {
    /**
     * Six arguments, five of them Strings, so their order must match exactly.
     */
    z_2<BindModel> bind(String login, String password, AuthType authType, String deviceId, String code, String token);
}
