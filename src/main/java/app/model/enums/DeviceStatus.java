package app.model.enums;

/**
 * State of a bound device: the one in use now, or blocked.
 */
public enum DeviceStatus {
    CURRENT,
    BLOCKED;
}
