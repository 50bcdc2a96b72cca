package bindings;

/**
 * Implemented by ApiMapRepository.
 */
public interface CreateContractorAccountRepository extends AddContractorAccountDs {
}
