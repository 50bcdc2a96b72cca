package app.api.bindings;

/**
 * The binding ApiModule provides; ProfileRepository is the implementation.
 */
public interface ProfileAccessor extends bindings.CurrencyRatesSettingsDs {
}
