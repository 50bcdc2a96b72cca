/*
 * Read-only employee list row. The class is not final, so subclasses can add members, but every
 * getter is final and cannot be overridden.
 */
package api.response;

/**
 * An employee as the employee list returns it.
 */
public class EmployeeItem {
    private long id;
    private String fullName;
    private String occupation;
    private String role;
    /**
     * Primitive flags read as false when unset, so an absent value and false look alike.
     */
    private boolean hasObdeDex;
    private boolean hasTordaRen;
    /**
     * These statuses are text, not enums, so unknown values pass through unchanged.
     */
    private String esStatus;
    private String loginStatus;
    private boolean editable;
    private boolean isOwner;

    public final long getId() {
        return this.id;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean getHasObdeDex() {
        return this.hasObdeDex;
    }

    public final boolean getHasTordaRen() {
        return this.hasTordaRen;
    }

    public final String getEsStatus() {
        return this.esStatus;
    }

    public final String getLoginStatus() {
        return this.loginStatus;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    /**
     * Named after the field, isOwner, rather than getIsOwner.
     */
    public final boolean isOwner() {
        return this.isOwner;
    }
}
