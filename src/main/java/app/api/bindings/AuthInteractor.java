package app.api.bindings;

/**
 * Implemented by the cached thesaurus-topic source over BankApi.
 */
public interface AuthInteractor extends PageService {
}
