package app.counter;

/**
 * Status of tax calendar tasks to count, as the tasks call takes it in its category parameter.
 */
public enum CounterStatus {
    ACTUAL("actual"),
    OVERDUE("overdue");

    private final String stringValue;

    CounterStatus(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
