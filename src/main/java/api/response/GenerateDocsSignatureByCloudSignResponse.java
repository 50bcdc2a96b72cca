package api.response;

/**
 * Signatures of documents generated with a cloud signature key. No member of it is read in the
 * app yet, so it declares none.
 */
public final class GenerateDocsSignatureByCloudSignResponse {
}
