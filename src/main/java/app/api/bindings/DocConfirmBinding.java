package app.api.bindings;

/**
 * Implemented by ApiListRepository2.
 */
public interface DocConfirmBinding extends bindings.GroupDocsSignDs {
}
