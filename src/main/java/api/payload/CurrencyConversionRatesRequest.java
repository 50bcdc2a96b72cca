/*
 * Wraps one flag that says whether an account is required, as an immutable value with equality,
 * hashing and text form over that flag.
 */
package api.payload;

public final class CurrencyConversionRatesRequest implements ApiRequest {
    public static final int $stable = 0;

    private final boolean accountRequired;

    public CurrencyConversionRatesRequest(boolean accountRequired) {
        this.accountRequired = accountRequired;
    }

    public final boolean getAccountRequired() {
        return this.accountRequired;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CurrencyConversionRatesRequest)) return false;
        CurrencyConversionRatesRequest other = (CurrencyConversionRatesRequest) obj;
        // Two instances are equal exactly when their flags match, whatever else differs about
        // them.
        return this.accountRequired == other.accountRequired;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.accountRequired);
    }

    @Override
    public String toString() {
        return "CurrencyConversionRatesRequest(accountRequired=" + this.accountRequired + ")";
    }
}
