package feature.more.model;

/**
 * What the "More" screen needs of the environment settings: how many days before the end of the
 * term of office a warning is shown, and whether leaving the session asks for a confirmation
 * first.
 */
public final class EnvironmentInfoUiModel {

    private final int warningDaysLimit;

    private final boolean available;

    public EnvironmentInfoUiModel(int warningDaysLimit, boolean available) {
        this.warningDaysLimit = warningDaysLimit;
        this.available = available;
    }

    /** Days before the end of the term of office from which the warning is shown. */
    public final int getWarningDaysLimit() {
        return warningDaysLimit;
    }

    /** True when a session reset is confirmed by the user before it happens. */
    public final boolean isAvailable() {
        return available;
    }
}
