package bindings;

/**
 * Implemented by LocaleLanguageProvider.
 */
public interface LanguageRepository extends app.api.bindings.GetAppLocaleDs {
}
