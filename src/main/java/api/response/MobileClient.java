/*
 * Describes one organisation entry: client id and name, the employee's full name, a blocked flag,
 * and the end of the term of office as a date string and a count of days.
 */
package api.response;

/**
 * An organisation the user may sign in to from the mobile app.
 */
public final class MobileClient {
    private long clientId;
    private String clientName;
    private String employeeFio;
    private boolean isBlocked;
    private String termOfOfficeEndDate;
    /**
     * This is a primitive int, so an unset value reads 0, the same as zero days left.
     */
    private int termOfOfficeLeftDays;

    public final long getClientId() {
        return this.clientId;
    }

    public final String getClientName() {
        return this.clientName;
    }

    public final String getEmployeeFio() {
        return this.employeeFio;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    public final String getTermOfOfficeEndDate() {
        return this.termOfOfficeEndDate;
    }

    public final int getTermOfOfficeLeftDays() {
        return this.termOfOfficeLeftDays;
    }
}
