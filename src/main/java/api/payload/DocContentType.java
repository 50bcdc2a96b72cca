package api.payload;

/**
 * How a saved document is kept: as a document, as a draft, or as a template (pattern). Sent by
 * constant name in the contentType field of the create body.
 */
public enum DocContentType {
    DOCUMENT,
    DRAFT,
    PATTERN
}
