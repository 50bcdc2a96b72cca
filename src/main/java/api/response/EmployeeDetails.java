package api.response;

/**
 * An employee of the client with the data the employee card shows.
 */
public final class EmployeeDetails {
    private long id;
    private String lastName;
    private String firstName;
    private String patronymic;
    private String occupation;
    private String snils;
    private String role;
    private boolean editable;
    private boolean createdByBank;

    public final long getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getOccupation() {
        return this.occupation;
    }

    public final String getSnils() {
        return this.snils;
    }

    public final String getRole() {
        return this.role;
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final boolean getCreatedByBank() {
        return this.createdByBank;
    }
}
