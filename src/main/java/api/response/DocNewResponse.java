package api.response;

/**
 * Answer to a new-document request: the fields of the new document. No member of it is read in
 * the app yet, so it declares none.
 */
public final class DocNewResponse {
}
