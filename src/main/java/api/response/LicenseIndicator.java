/*
 * Reports the licence state for one service id: whether enabling is allowed, plus two separate
 * licence flags.
 */
package api.response;

/**
 * State of the client's licence for the indicator service.
 */
public final class LicenseIndicator {
    private String serviceId;
    /**
     * This is a Boolean, so it can be null, while the two primitive flags read false when unset.
     */
    private Boolean enableAllowed;
    private boolean hasLicense;
    private boolean license;

    public final String getServiceId() {
        return this.serviceId;
    }

    public final Boolean getEnableAllowed() {
        return this.enableAllowed;
    }

    public final boolean getHasLicense() {
        return this.hasLicense;
    }

    public final boolean getLicense() {
        return this.license;
    }
}
