package app.api.bindings;

/**
 * Implemented by PeriodSessionFetcher.
 */
public interface ContractorEventsSource extends EventsDs {
}
