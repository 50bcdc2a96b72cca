package app.model.enums;

/**
 * Category of events shown in an event feed filter.
 */
public enum EventCategory {
    ALL,
    INCOME,
    EXPENSE,
    DRAFT,
    DOCUMENT,
    NEWS,
    INVESTMENT,
    INVESTMENT_INCOME,
    INVESTMENT_EXPENSE;
}
