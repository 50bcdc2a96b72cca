package app.api.bindings;

/**
 * Implemented by PostApiSource.
 */
public interface PostRequestSource extends bindings.SaveContractorAccountDs {
}
