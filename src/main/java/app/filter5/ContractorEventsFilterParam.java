/*
 * Holds the four criteria of a contractor event filter as an immutable value: a category, a list
 * of event type strings, a date range and a query text. The constructor rejects null for each of
 * the four. Equals, hashCode and toString all read the same four fields, so two instances built
 * from equal arguments compare equal and hash alike.
 */
package app.filter5;

import dates.DateRange;

import app.model.enums.EventCategory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorEventsFilterParam {
    private final EventCategory eventCategory;
    private final List<String> eventTypes;
    private final DateRange period;
    private final String queryText;

    /**
     * Throws from checkNotNullParameter when any argument is null, naming that parameter; an empty
     * list or empty query text passes. The list is kept as the same instance, so a caller that
     * later changes it also changes what getEventTypes returns and what hashCode computes.
     */
    public ContractorEventsFilterParam(EventCategory eventCategory, List<String> eventType, DateRange period, String queryText) {
        Intrinsics.checkNotNullParameter(eventCategory, "eventCategory");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        this.eventCategory = eventCategory;
        this.eventTypes = eventType;
        this.period = period;
        this.queryText = queryText;
    }

    public final EventCategory getEventCategory() {
        return this.eventCategory;
    }

    public final List<String> getEventTypes() {
        return this.eventTypes;
    }

    public final DateRange getPeriod() {
        return this.period;
    }

    public final String getQueryText() {
        return this.queryText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContractorEventsFilterParam)) {
            return false;
        }
        ContractorEventsFilterParam contractorEventsFilterParam = (ContractorEventsFilterParam) other;
        // Enum values are compared by identity; the other three fields go through
        // Intrinsics.areEqual, which calls equals.
        if (this.eventCategory != contractorEventsFilterParam.eventCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventTypes, contractorEventsFilterParam.eventTypes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, contractorEventsFilterParam.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryText, contractorEventsFilterParam.queryText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with factor 31 in field order: with hashes 1, 2, 3 and 4 the
        // result is ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        return (((((this.eventCategory.hashCode() * 31) + this.eventTypes.hashCode()) * 31) + this.period.hashCode()) * 31) + this.queryText.hashCode();
    }

    @Override
    public String toString() {
        EventCategory eventCategory = this.eventCategory;
        List<String> eventType = this.eventTypes;
        DateRange period = this.period;
        String queryText = this.queryText;
        // The text is labelled GetContractorEventsFilterParam and prints the list under eventType,
        // so searches of logged output must use those strings.
        return "GetContractorEventsFilterParam(eventCategory=" + eventCategory + ", eventType=" + eventType + ", period=" + period + ", queryText=" + queryText + ")";
    }
}
