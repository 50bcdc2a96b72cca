package api.response;

/**
 * Name of a contractor looked up by its details.
 */
public final class ContractorNameResponse {
    private String name;

    /**
     * A reply made in the app: a new requisite's saving answers with the id the bank gave it,
     * which stands here as the name (di.DaggerApplicationComponent, contractor account edit).
     */
    public ContractorNameResponse(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
