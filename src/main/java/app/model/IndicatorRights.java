package app.model;

/**
 * What the user may do with the counterparty check service (the "indicator"): the bank's licence
 * for it, whether the service is switched on (ONLINE.INDICATOR.SERVICE_ENABLE) and whether the
 * counterparty's rating is to be hidden (ONLINE.INDICATOR.HIDE_RATING).
 */
public final class IndicatorRights {
    private final boolean license;
    private final boolean serviceEnabled;
    private final boolean hideRating;

    public IndicatorRights(boolean license, boolean serviceEnabled, boolean hideRating) {
        this.license = license;
        this.serviceEnabled = serviceEnabled;
        this.hideRating = hideRating;
    }

    public final boolean getLicense() {
        return this.license;
    }

    public final boolean isServiceEnabled() {
        return this.serviceEnabled;
    }

    public final boolean isHideRating() {
        return this.hideRating;
    }

    /**
     * A counterparty may be checked: the bank is licensed and the service is on.
     */
    public final boolean isIndicatorCheckAllowed() {
        return this.license && this.serviceEnabled;
    }

    public final boolean isAvailable() {
        return isIndicatorCheckAllowed();
    }

    public final boolean hasAccess() {
        return isIndicatorCheckAllowed();
    }

    public final boolean getAllowed() {
        return isIndicatorCheckAllowed();
    }

    /**
     * The data of a checked counterparty may be written into the document's fields.
     */
    public final boolean shouldFillFields() {
        return isIndicatorCheckAllowed();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorRights)) {
            return false;
        }
        IndicatorRights rights = (IndicatorRights) other;
        return this.license == rights.license && this.serviceEnabled == rights.serviceEnabled && this.hideRating == rights.hideRating;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(this.license) * 31 + Boolean.hashCode(this.serviceEnabled)) * 31 + Boolean.hashCode(this.hideRating);
    }

    @Override
    public String toString() {
        return "IndicatorRights(license=" + this.license + ", serviceEnabled=" + this.serviceEnabled + ", hideRating=" + this.hideRating + ")";
    }
}
