package app.component;

/**
 * The document data repository the document accounts gateway is built with.
 */
public interface DocumentDataRepository {
}
