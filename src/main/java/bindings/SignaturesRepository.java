package bindings;

/**
 * Implemented by ApiRequestRepository3.
 */
public interface SignaturesRepository extends GenerateDocsSignatureByCloudSignDs {
}
