/*
 * A single shared Function1 that reduces a DeviceTokenResponse to its token string, used by
 * getDeviceToken.
 */
package app.documents2;

import api.response.DeviceTokenResponse;
import kotlin.jvm.functions.Function1;

final class StringValueMapper implements Function1<DeviceTokenResponse, String> {
    static final StringValueMapper INSTANCE = new StringValueMapper();

    @Override
    public String invoke(DeviceTokenResponse it) {
        return it.getToken();
    }
}
