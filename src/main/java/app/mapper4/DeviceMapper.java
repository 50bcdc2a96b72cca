package app.mapper4;

import api.response.MobileDevice;

import app.date.DateUtils;
import app.mapper2.ListMapper;
import app.model.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * A device bound to the user as the device list shows it. The binding and last login times arrive
 * as yyyy-MM-dd'T'HH:mm:ss; a time that is missing or does not parse stays unknown (null).
 */
public final class DeviceMapper extends ListMapper<MobileDevice, DeviceInfo> {
    public static final DeviceMapper INSTANCE = new DeviceMapper();

    private static final String TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private DeviceMapper() {
    }

    @Override
    public DeviceInfo map(MobileDevice from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new DeviceInfo(from.getId(), from.getInternalId() == null ? "" : from.getInternalId(), from.getDeviceType(),
                from.getDeviceModel() == null ? "" : from.getDeviceModel(), from.getOsVersion() == null ? "" : from.getOsVersion(),
                from.getDeviceStatus(), DateUtils.INSTANCE.parseDateOrNull(from.getBindingDate(), TIME_PATTERN),
                DateUtils.INSTANCE.parseDateOrNull(from.getLoginTime(), TIME_PATTERN));
    }
}
