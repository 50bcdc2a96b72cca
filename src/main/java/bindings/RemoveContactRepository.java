package bindings;

/**
 * Implemented by ApiBuildRepository.
 */
public interface RemoveContactRepository extends DeleteContractorContactDs {
}
