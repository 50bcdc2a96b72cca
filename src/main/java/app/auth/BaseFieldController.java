package app.auth;

/**
 * The device's signals as the organisation token request carries them (the name the sign-in
 * flow gives them): the JSON object sent as the deviceInfo form field. DeviceInfoCollector's
 * app.model.request.DeviceInfo is one.
 */
public interface BaseFieldController {
    String getJson();
}
