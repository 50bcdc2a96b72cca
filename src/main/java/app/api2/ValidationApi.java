package app.api2;

import core.Api;
import app.model.enums.AuthType;

public interface ValidationApi extends Api {

    /**
     * Three values come back together in one bt.t_2: Boolean, String and AuthType.
     */
    ws.z_2<bt.t_2<Boolean, String, AuthType>> validationResult();
}
