/*
 * Records whether a license is held for a service id and whether enabling is allowed, and
 * enableAllowed may also be null. The two constructors take the same three values in different
 * orders and end in the same fields. equals and hashCode use all three, with null treated as a
 * value of its own.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorLicenseModel {
    /**
     * Boxed, so null stays distinct from false in equals and hashCode.
     */
    private final Boolean enableAllowed;
    private final boolean hasLicense;
    private final String serviceId;

    public IndicatorLicenseModel(boolean hasLicense, String serviceId, Boolean enableAllowed) {
        this.hasLicense = hasLicense;
        this.serviceId = serviceId;
        this.enableAllowed = enableAllowed;
    }

    /**
     * The fields in the order the license response lists them (ReferenceMapper).
     */
    public IndicatorLicenseModel(String serviceId, Boolean enableAllowed, boolean hasLicense) {
        // Only reorders the arguments; no value is checked or changed.
        this(hasLicense, serviceId, enableAllowed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorLicenseModel)) {
            return false;
        }
        IndicatorLicenseModel indicatorLicenseModel = (IndicatorLicenseModel) obj;
        // The primitive flag is compared first, then serviceId and enableAllowed with null-safe
        // areEqual.
        if (this.hasLicense != indicatorLicenseModel.hasLicense) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, indicatorLicenseModel.serviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.enableAllowed, indicatorLicenseModel.enableAllowed);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With serviceId and
        // enableAllowed both null, a licensed model hashes to 1231*31*31.
        int hashCode = Boolean.hashCode(this.hasLicense) * 31;
        String serviceId = this.serviceId;
        int hashCode2 = (hashCode + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        Boolean bool = this.enableAllowed;
        return hashCode2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "IndicatorLicenseModel(hasLicense=" + this.hasLicense + ", serviceId=" + this.serviceId + ", enableAllowed=" + this.enableAllowed + ')';
    }
}
