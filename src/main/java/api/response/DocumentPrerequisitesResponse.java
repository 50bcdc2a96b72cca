package api.response;

/**
 * Data a document needs before it is signed. The app reads none of its fields, so it declares
 * none.
 */
public final class DocumentPrerequisitesResponse {
}
