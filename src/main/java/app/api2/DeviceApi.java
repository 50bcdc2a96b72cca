package app.api2;

import android.content.Context;

import common.Result;
import core.Api;
import app.crypto2.AuthResultCallback;
import app.model.enums.ConnectionMode;
import app.model.EsKeyModel;
import app.model.TokenBravizoModel;

import java.util.List;

public interface DeviceApi extends Api {

    boolean isDeviceBound(String id);

    String deviceName(String id);

    boolean isDeviceBlocked(String id);

    /**
     * Returns nothing, so the AuthResultCallback is the only parameter that can carry an outcome
     * back.
     */
    void registerDevice(String id, AuthResultCallback id1);

    ws.z_2<List<TokenBravizoModel>> listDeviceStates();

    /**
     * Needs an Android Context from the caller, as do openDeviceSettings and isDeviceSupported.
     */
    ws.z_2<Boolean> checkDevicePermission(Context context, String id);

    ws.z_2<List<EsKeyModel>> syncDeviceFlags(List<? extends ConnectionMode> connectionModes);

    boolean isDeviceOnline();

    ws.z_2<List<ConnectionMode>> listDeviceEntries();

    String deviceId();

    ws.b_2 openDeviceSettings(Context context);

    ws.z_2<Boolean> isDeviceSupported(Context context);

    ws.z_2<Result<Boolean>> devicePolicy(String id);
}
