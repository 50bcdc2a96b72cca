package app.api.bindings;

/**
 * Implemented by LocaleRepository.
 */
public interface LocaleBinding extends SetAppLocaleDs {
}
