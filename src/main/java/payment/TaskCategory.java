package payment;

/**
 * Category of tax calendar tasks, as the tasks call takes it in its category parameter: the tasks
 * due now and the ones still to come.
 */
public enum TaskCategory {
    ACTUAL("actual"),
    FUTURE("future"),
    // The calendar's other tabs (status.ItemStatus) ask for their tasks by the tab's name.
    OVERDUE("overdue"),
    COMPLETED("completed");

    private final String stringValue;

    TaskCategory(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
