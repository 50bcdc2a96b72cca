/*
 * Describes one device bound to an account: two ids, type, model, OS version, status and two
 * optional timestamps. The constructor requires non-null values for every field except bindingDate
 * and loginTime, which may be null. Equality compares all eight fields, bindingDate included even
 * though no getter exposes it. hashCode folds the same eight fields, so equal objects hash alike.
 */
package app.model;

import app.model.enums.DeviceStatus;
import app.model.enums.DeviceType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    private final Date bindingDate;
    private final String deviceModel;
    private final DeviceStatus deviceStatus;
    private final DeviceType deviceType;
    private final String id;
    private final String internalId;
    private final Date loginTime;
    private final String osVersion;

    /**
     * Stores both Date arguments as given, so the stored objects are the ones the caller passed
     * in.
     */
    public DeviceInfo(String id, String internalId, DeviceType deviceType, String deviceModel, String osVersion, DeviceStatus deviceStatus, Date bindingDate, Date loginTime) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        Intrinsics.checkNotNullParameter(deviceStatus, "deviceStatus");
        this.id = id;
        this.internalId = internalId;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.deviceStatus = deviceStatus;
        this.bindingDate = bindingDate;
        this.loginTime = loginTime;
    }

    public final String getDeviceModel() {
        return this.deviceModel;
    }

    public final DeviceStatus getDeviceStatus() {
        return this.deviceStatus;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final Date getLoginTime() {
        return this.loginTime;
    }

    public final String getOsVersion() {
        return this.osVersion;
    }

    /**
     * Checks the fields in constructor order and returns false at the first difference.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DeviceInfo)) {
                return false;
            }
            DeviceInfo that = (DeviceInfo) other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.internalId, that.internalId)) {
                return false;
            }
            // deviceType and deviceStatus are enums, so a reference comparison is enough for them.
            if (this.deviceType != that.deviceType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceModel, that.deviceModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.osVersion, that.osVersion)) {
                return false;
            }
            if (this.deviceStatus != that.deviceStatus) {
                return false;
            }
            // Date equality compares millisecond values, and areEqual treats two null dates as
            // equal.
            if (!Intrinsics.areEqual(this.bindingDate, that.bindingDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.loginTime, that.loginTime)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The six non-null fields fold with multiplier 31. The result is then multiplied by 31
        // once more to make room for the bindingDate term.
        int result = (((((this.id.hashCode() * 31 + this.internalId.hashCode()) * 31 + this.deviceType.hashCode()) * 31 + this.deviceModel.hashCode()) * 31 +
                this.osVersion.hashCode()) * 31 + this.deviceStatus.hashCode()) * 31;
        Date date = this.bindingDate;
        // Stays 0 when loginTime is null, so a missing time adds nothing to the final sum.
        int loginTimeHash = 0;
        int hash;
        // A null bindingDate counts as 0. With both dates null, the method returns 31 times the
        // value held in result.
        if (date == null) {
            hash = 0;
        } else {
            hash = date.hashCode();
        }

        // Reuses hash to hold the running total, already multiplied by 31 for the loginTime term.
        hash = (result + hash) * 31;
        date = this.loginTime;
        if (date != null) {
            loginTimeHash = date.hashCode();
        }

        return hash + loginTimeHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints all eight fields, with nulls shown as the text null, under the label
        // DeviceInfoModel.
        builder.append("DeviceInfoModel(id=");
        builder.append(this.id);
        builder.append(", internalId=");
        builder.append(this.internalId);
        builder.append(", deviceType=");
        builder.append(this.deviceType);
        builder.append(", deviceModel=");
        builder.append(this.deviceModel);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", deviceStatus=");
        builder.append(this.deviceStatus);
        builder.append(", bindingDate=");
        builder.append(this.bindingDate);
        builder.append(", loginTime=");
        builder.append(this.loginTime);
        builder.append(')');
        return builder.toString();
    }
}
