package app.model.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * The device's signals as the bind request carries them: the JSON object that
 * device.info.DeviceInfo.collectInfoJson builds, sent as the deviceInfo form field.
 */
public final class DeviceInfo implements app.auth.BaseFieldController {
    private final String json;

    public DeviceInfo(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    @Override
    public final String getJson() {
        return this.json;
    }
}
