/*
 * Takes the same four values as OperEmailBody, checks the non-null ones and keeps them as a single
 * body, which getBody returns.
 */
package api.payload;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mails the documents of account operations.
 */
public final class OperEmailRequest implements ApiRequest {
    public static final int $stable = 8;

    private final OperEmailBody body;

    /**
     * The null checks run here before the body is built and again inside OperEmailBody's
     * constructor, so a null fails before any body exists.
     */
    public OperEmailRequest(String accountId, boolean includeDetails, List<String> operationIds, List<String> recipients) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationIds, "operationIds");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        this.body = new OperEmailBody(accountId, includeDetails, operationIds, recipients);
    }

    // Default-argument constructor: bit 2 of mask leaves includeDetails false.
    public OperEmailRequest(String accountId, boolean includeDetails, List<String> operationIds, List<String> recipients, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 turns a passed true into false, while mask 0 or mask 1 keeps
        // includeDetails as passed; other bits change nothing here, and marker is ignored.
        this(accountId, (mask & 2) != 0 ? false : includeDetails, operationIds, recipients);
    }

    public final OperEmailBody getBody() {
        return this.body;
    }
}
