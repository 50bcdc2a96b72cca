package app.api.bindings;

/**
 * Implemented by the cached thesaurus source over BankApi.
 */
public interface ThesaurusBinding extends SyncSource {
}
