package bindings;

/**
 * Implemented by ApiTokenRepository.
 */
public interface ContractorAccountRepository extends DeleteContractorAccountDs {
}
