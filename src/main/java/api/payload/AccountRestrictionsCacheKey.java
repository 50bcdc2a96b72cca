package api.payload;

/**
 * Key of the account restrictions cache. It carries no values, so all keys are equal.
 */
public final class AccountRestrictionsCacheKey implements ApiRequest {
    public static final int $stable = 0;

    public AccountRestrictionsCacheKey() {
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRestrictionsCacheKey)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return AccountRestrictionsCacheKey.class.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "AccountRestrictionsCacheKey()";
    }
}
