package app.model.enums;

/**
 * Kind of a device bound to the user's login.
 */
public enum DeviceType {
    SMART_PHONE,
    TABLET,
    WATCH;
}
