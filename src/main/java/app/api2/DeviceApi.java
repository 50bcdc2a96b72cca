package app.api2;

import android.content.Context;

import app.common.Result;
import core.Api;
import app.crypto2.AuthResultCallback;
import app.model.enums.ConnectionMode;
import app.model.EsKeyModel;
import app.model.TokenBravizoModel;

import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface DeviceApi extends Api {

    boolean isDeviceBound(String id);

    String deviceName(String id);

    boolean isDeviceBlocked(String id);

    /**
     * Returns nothing, so the AuthResultCallback is the only parameter that can carry an outcome
     * back.
     */
    void registerDevice(String id, AuthResultCallback id1);

    Single<List<TokenBravizoModel>> listDeviceStates();

    /**
     * Needs an Android Context from the caller, as do openDeviceSettings and isDeviceSupported.
     */
    Single<Boolean> checkDevicePermission(Context context, String id);

    Single<List<EsKeyModel>> syncDeviceFlags(List<? extends ConnectionMode> connectionModes);

    boolean isDeviceOnline();

    Single<List<ConnectionMode>> listDeviceEntries();

    /**
     * The sign modes the user's keys offer, under the name the constructor documents ask them.
     */
    default Single<List<ConnectionMode>> getSignModes() {
        return listDeviceEntries();
    }

    String deviceId();

    Completable openDeviceSettings(Context context);

    Single<Boolean> isDeviceSupported(Context context);

    Single<Result<Boolean>> devicePolicy(String id);

    /**
     * The sign key presenter's name for devicePolicy: dropping the key's policy, whose result
     * says whether the key may be used.
     */
    default Single<Result<Boolean>> deleteDevicePolicy(String id) {
        return devicePolicy(id);
    }
}
