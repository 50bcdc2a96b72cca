/*
 * Describes one bound device: its ids, type and status, model, OS version and two date strings.
 */
package api.response;

import app.model.enums.DeviceStatus;
import app.model.enums.DeviceType;

/**
 * A mobile device bound to the user; the dates are yyyy-MM-dd'T'HH:mm:ss.
 */
public final class MobileDevice {
    private String id;
    private String internalId;
    /**
     * Only the type and the status are typed, as app enums. Every other value stays a String.
     */
    private DeviceType deviceType;
    private String deviceModel;
    private String osVersion;
    private DeviceStatus deviceStatus;
    /**
     * The binding and login times stay strings. Nothing here parses them, so callers must parse
     * them with the stated pattern before comparing.
     */
    private String bindingDate;
    private String loginTime;

    public final String getId() {
        return this.id;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    public final DeviceStatus getDeviceStatus() {
        return this.deviceStatus;
    }

    public final String getBindingDate() {
        return this.bindingDate;
    }

    public final String getLoginTime() {
        return this.loginTime;
    }
}
