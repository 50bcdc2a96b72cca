package filters;

import app.model.enums.EventCategory;

import eventsfilter.ContractorEventsFilterParam;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Shared source of the contractor events filter that the filter screen's reset puts back: every
 * category, not limited.
 */
public final class ErrorModel {
    public static final Companion Companion = new Companion(null);
    private static final ErrorModel instance = new ErrorModel();

    private ErrorModel() {
    }

    /**
     * A new object on every call, so the screen may hold it without sharing state.
     */
    public final ContractorEventsFilterParam getDefaultFilter() {
        return new ContractorEventsFilterParam(EventCategory.ALL, false);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ErrorModel getInstance() {
            return ErrorModel.instance;
        }
    }
}
