/*
 * Wraps a required TransactionRequestBody. equals, hashCode and toString delegate to the body, so
 * two requests are equal exactly when their command lists are equal. Unlike the ApiRequest classes
 * nearby, it implements no interface.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionRequest {

    public static final int $stable = 8;

    private final TransactionRequestBody body;

    public TransactionRequest(TransactionRequestBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final TransactionRequestBody getBody() {
        return this.body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionRequest)) {
            return false;
        }
        TransactionRequest transactionRequest = (TransactionRequest) other;
        return Intrinsics.areEqual(this.body, transactionRequest.body);
    }

    public int hashCode() {
        // Equals body.hashCode(), which is the hash of the command list.
        return this.body.hashCode();
    }

    public String toString() {
        return "TransactionRequest(body=" + this.body + ")";
    }
}
