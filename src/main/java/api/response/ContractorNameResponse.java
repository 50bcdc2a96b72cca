package api.response;

/**
 * Name of a contractor looked up by its details.
 */
public final class ContractorNameResponse {
    private String name;

    public final String getName() {
        return this.name;
    }
}
