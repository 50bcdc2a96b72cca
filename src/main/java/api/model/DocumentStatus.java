package api.model;

/**
 * Status of tax calendar tasks, as the tasks call takes it in its category parameter.
 */
public enum DocumentStatus {
    OVERDUE("overdue");

    private final String stringValue;

    DocumentStatus(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
