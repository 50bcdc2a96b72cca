/*
 * Wraps an InvestmentsEmailRequest body so that it can travel as an ApiRequest; the body is
 * required and is returned unchanged by getBody.
 */
package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mails an investment document.
 */
public final class InvestmentsRequest implements ApiRequest {
    public static final int $stable = 8;

    private final InvestmentsEmailRequest body;

    public InvestmentsRequest(InvestmentsEmailRequest body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final InvestmentsEmailRequest getBody() {
        return this.body;
    }
}
