/*
 * Immutable request value with one flag, stored as given and read back through getIncludeKeys;
 * there is no null check to make.
 */
package api.payload;

/**
 * Asks for the signing keys.
 */
public final class CategoriesRequest implements ApiRequest {
    public static final int $stable = 0;

    private final boolean includeKeys;

    public CategoriesRequest(boolean includeKeys) {
        this.includeKeys = includeKeys;
    }

    public final boolean getIncludeKeys() {
        return this.includeKeys;
    }
}
