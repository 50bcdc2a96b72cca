package app.api.bindings;

/**
 * Implemented by ApiDescriptionForwarder.
 */
public interface ObdeDexBinding extends DescriptionForwarder {
}
