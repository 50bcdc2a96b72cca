package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mails the statement of a corporate card; params is the body.
 */
public final class ObdeDexEmailRequest implements ApiRequest {
    public static final int $stable = 8;

    private final ObdeDexStatementEmailRequest params;

    public ObdeDexEmailRequest(ObdeDexStatementEmailRequest params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
    }

    public final ObdeDexStatementEmailRequest getParams() {
        return this.params;
    }
}
