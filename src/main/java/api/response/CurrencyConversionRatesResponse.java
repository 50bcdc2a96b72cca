package api.response;

/**
 * Conversion rates for currency exchange documents. The app reads none of its fields, so it
 * declares none.
 */
public final class CurrencyConversionRatesResponse {
}
