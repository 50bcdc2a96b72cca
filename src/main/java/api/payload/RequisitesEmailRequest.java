/*
 * Wraps a required RequisitesEmailRequestBody as an ApiRequest. equals, hashCode and toString
 * delegate to the body, so two wrappers are equal exactly when their bodies match field by field.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitesEmailRequest implements ApiRequest {
    public static final int $stable = 8;

    private final RequisitesEmailRequestBody body;

    public RequisitesEmailRequest(RequisitesEmailRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final RequisitesEmailRequestBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequisitesEmailRequest)) {
            return false;
        }
        RequisitesEmailRequest requisitesEmailRequest = (RequisitesEmailRequest) other;
        return Intrinsics.areEqual(this.body, requisitesEmailRequest.body);
    }

    public int hashCode() {
        // Returns the same value as body.hashCode(), so a wrapper and its body hash alike.
        return this.body.hashCode();
    }

    public String toString() {
        return "RequisitesEmailRequest(body=" + this.body + ")";
    }
}
