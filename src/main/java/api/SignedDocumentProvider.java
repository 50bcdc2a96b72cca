package api;

/**
 * One of the data-source types that the component's accessor interfaces hand out (LedgerProvider).
 * No member of it is called in the app, so it declares none.
 */
public interface SignedDocumentProvider {
}
