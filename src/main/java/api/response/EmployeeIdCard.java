/*
 * Read-only identity document data; all seven fields are text and read as null when unset.
 */
package api.response;

/**
 * The identity document of an employee.
 */
public final class EmployeeIdCard {
    private String type;
    /**
     * typeOther sits beside type; this class neither ties the two together nor checks either.
     */
    private String typeOther;
    private String serial;
    private String number;
    /**
     * The issue date is text, so no date parsing or format check happens here.
     */
    private String issueDate;
    private String issuer;
    private String codeSubdivision;

    public final String getType() {
        return this.type;
    }

    public final String getTypeOther() {
        return this.typeOther;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getIssuer() {
        return this.issuer;
    }

    public final String getCodeSubdivision() {
        return this.codeSubdivision;
    }
}
