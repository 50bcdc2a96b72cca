/*
 * Wraps a required UpdateCurrencyRatesSettingsRequestBody as an ApiRequest. equals, hashCode and
 * toString all delegate to the body, so the wrapper adds no state of its own.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrencyRatesSettingsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final UpdateCurrencyRatesSettingsRequestBody body;

    /**
     * Throws at once if body is null, so equals and hashCode can dereference it without checks.
     */
    public UpdateCurrencyRatesSettingsRequest(UpdateCurrencyRatesSettingsRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final UpdateCurrencyRatesSettingsRequestBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCurrencyRatesSettingsRequest)) {
            return false;
        }
        UpdateCurrencyRatesSettingsRequest updateCurrencyRatesSettingsRequest = (UpdateCurrencyRatesSettingsRequest) other;
        // Equality therefore depends entirely on the body's equals.
        return Intrinsics.areEqual(this.body, updateCurrencyRatesSettingsRequest.body);
    }

    public int hashCode() {
        return this.body.hashCode();
    }

    public String toString() {
        return "UpdateCurrencyRatesSettingsRequest(body=" + this.body + ")";
    }
}
