package app.api2;

import java.io.File;
import java.util.List;

import app.model.ClientInfo;
import app.model.KeyTextSource;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;
import app.documents.DocAction;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface DeviceService extends BaseService {
    boolean isBlocked(long id);

    /**
     * Returns a boxed Integer, and unboxing a null result into int throws NullPointerException.
     */
    Integer getDeviceCode(LoginStatus status);

    boolean isDeviceTrusted(LoginStatus status);

    boolean isEnabled();

    /**
     * Fourteen positional parameters, twelve of them Strings. A swap still compiles, so keep the
     * order exactly. The number is a Long and may be null.
     */
    b_2 registerDevice(String name, Long number, String type, String model, String osVersion, long time, String code, String token, String mac, String serial, String imei, String ip, String firmware, String extra);

    z_2<List<KeyTextSource>> listDevices();

    Integer getDeviceIndex(String key);

    boolean removeDevice(LoginStatus status);

    boolean isDeviceActive(LoginStatus status);

    int getDeviceCount();

    b_2 updateDevice(long id, boolean active);

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    boolean isSynced();

    z_2<String> getDeviceToken(long id, String type, String key);

    z_2<ClientInfo> getProfile();

    boolean isOn();

    boolean isLocked();

    boolean matchDevice(UserRole role);

    b_2 openDevice(long id, String type);

    String getDeviceId();

    boolean isRegistered();

    Integer getDeviceStatus(String key);

    z_2<File> getDeviceFile(String key);

    boolean isExpired();

    Integer getDeviceFlag(boolean flag);
}
