package app.api.bindings;

/**
 * The binding ApiModule provides; ApiDescriptionForwarder is the implementation.
 */
public interface DescriptionForwarder extends bindings.CardInfoDs {
}
