package api.payload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for one page of the statement of an account; bic and account go into the path.
 */
public final class GetStatementRequest implements ApiRequest {
    public static final int $stable = 8;

    private final String bic;
    private final String account;
    private final StatementRequest body;

    public GetStatementRequest(String bic, String account, StatementRequest body) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(body, "body");
        this.bic = bic;
        this.account = account;
        this.body = body;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getBic() {
        return this.bic;
    }

    public final StatementRequest getBody() {
        return this.body;
    }
}
