/*
 * Holds one device session row for a list: id, type, model, OS version, whether it is the current
 * device, login time and status. Equality and hashing cover all seven fields. The list item
 * contract gets the id as identity and the hash code as content, so a list can tell the same
 * device apart from a changed one. Only the login time may be null; the constructor rejects null
 * for every other reference field.
 */
package session.device;

import app.keys.ContentItem;
import app.model.enums.DeviceStatus;
import app.model.enums.DeviceType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoItemModel implements ContentItem {
    private final String deviceModel;
    private final DeviceType deviceType;
    private final String id;
    private final boolean isCurrent;
    private final Date loginTime;
    private final String osVersion;
    private final DeviceStatus status;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfoItemModel)) {
            return false;
        }
        DeviceInfoItemModel deviceInfoItemModel = (DeviceInfoItemModel) other;
        // Enums are compared by reference and the other fields through null-tolerant equality. The
        // login time is the only field that can actually be null.
        return Intrinsics.areEqual(this.id, deviceInfoItemModel.id) && this.deviceType == deviceInfoItemModel.deviceType && Intrinsics.areEqual(this.deviceModel, deviceInfoItemModel.deviceModel) && Intrinsics.areEqual(this.osVersion, deviceInfoItemModel.osVersion) && this.isCurrent == deviceInfoItemModel.isCurrent && Intrinsics.areEqual(this.loginTime, deviceInfoItemModel.loginTime) && this.status == deviceInfoItemModel.status;
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor parameter order with the usual multiplier of 31. Int
        // overflow simply wraps.
        int hash = ((((((((this.id.hashCode() * 31) + this.deviceType.hashCode()) * 31) + this.deviceModel.hashCode()) * 31) + this.osVersion.hashCode()) * 31) + Boolean.hashCode(this.isCurrent)) * 31;
        Date date = this.loginTime;
        // A null login time contributes 0, which matches equals treating two null times as equal.
        return ((hash + (date == null ? 0 : date.hashCode())) * 31) + this.status.hashCode();
    }

    public String toString() {
        String id = this.id;
        DeviceType deviceType = this.deviceType;
        String deviceModel = this.deviceModel;
        String osVersion = this.osVersion;
        boolean isCurrent = this.isCurrent;
        Date loginTime = this.loginTime;
        DeviceStatus status = this.status;
        return "DeviceInfoItemModel(id=" + id + ", deviceType=" + ((Object) deviceType) + ", deviceModel=" + deviceModel + ", osVersion=" + osVersion + ", isCurrent=" + isCurrent + ", loginTime=" + loginTime + ", status=" + ((Object) status) + ")";
    }

    public DeviceInfoItemModel(String id, DeviceType deviceType, String deviceModel, String osVersion, boolean isCurrent, Date loginTime, DeviceStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.isCurrent = isCurrent;
        // The Date is stored as given, so a caller that later changes it also changes this model's
        // equality and hash.
        this.loginTime = loginTime;
        this.status = status;
    }

    public final String getId() {
        return this.id;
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

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    public final Date getLoginTime() {
        return this.loginTime;
    }

    public final DeviceStatus getStatus() {
        return this.status;
    }

    @Override
    public Object id() {
        return this.id;
    }

    @Override
    public Object content() {
        // Equal models always give equal content, but equal content does not prove equal models,
        // since different fields can share a hash.
        return Integer.valueOf(hashCode());
    }
}
