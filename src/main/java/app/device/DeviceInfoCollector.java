package app.device;

import android.content.Context;

import app.model.request.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects the device's signals for the server (device binding). Like collectInfoJson it must
 * not run on the main thread; callers run it inside Single.fromCallable.
 */
public final class DeviceInfoCollector {
    private final Context context;

    public DeviceInfoCollector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final DeviceInfo collect() {
        return new DeviceInfo(new device.info.DeviceInfo(this.context).collectInfoJson());
    }
}
