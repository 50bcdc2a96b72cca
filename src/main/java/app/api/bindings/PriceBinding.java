package app.api.bindings;

/**
 * Implemented by PriceRepository.
 */
public interface PriceBinding extends bindings.RateDs {
}
