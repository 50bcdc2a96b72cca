package bindings;

/**
 * Implemented by ApiCountRepository.
 */
public interface CountRepository extends SingleDocSignDs {
}
