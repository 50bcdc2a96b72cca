package app.api2;

import java.io.File;
import java.util.List;

import app.model.ClientInfo;
import app.model.KeyTextSource;
import app.model.enums.LoginStatus;
import app.model.enums.UserRole;
import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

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
    Completable registerDevice(String name, Long number, String type, String model, String osVersion, long time, String code, String token, String mac, String serial, String imei, String ip, String firmware, String extra);

    Single<List<KeyTextSource>> listDevices();

    Integer getDeviceIndex(String key);

    boolean removeDevice(LoginStatus status);

    boolean isDeviceActive(LoginStatus status);

    int getDeviceCount();

    Completable updateDevice(long id, boolean active);

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    boolean isSynced();

    Single<String> getDeviceToken(long id, String type, String key);

    Single<ClientInfo> getProfile();

    boolean isOn();

    boolean isLocked();

    boolean matchDevice(UserRole role);

    Completable openDevice(long id, String type);

    String getDeviceId();

    boolean isRegistered();

    Integer getDeviceStatus(String key);

    Single<File> getDeviceFile(String key);

    boolean isExpired();

    Integer getDeviceFlag(boolean flag);
}
