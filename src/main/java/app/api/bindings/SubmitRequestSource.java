package app.api.bindings;

/**
 * Implemented by SubmitSource.
 */
public interface SubmitRequestSource extends bindings.DocDeleteDs {
}
