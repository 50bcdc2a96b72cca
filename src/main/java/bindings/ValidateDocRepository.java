package bindings;

/**
 * Implemented by ApiErrorMappingRepository.
 */
public interface ValidateDocRepository extends DocValidateDs {
}
