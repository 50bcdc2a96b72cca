package app.model.enums;

/**
 * Direction of a card operation.
 */
public enum OperationType {
    INCOME,
    EXPENSE;
}
