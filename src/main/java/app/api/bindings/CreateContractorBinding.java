package app.api.bindings;

/**
 * Implemented by ScheduleRequestHandler.
 */
public interface CreateContractorBinding extends bindings.AddContractorDs {
}
