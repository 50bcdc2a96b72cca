package app.api.bindings;

import api.payload.GetStatementRequest;
import api.response.StatementPage;
import io.reactivex.rxjava3.core.Single;

/**
 * fetch asks the bank for the StatementPage of one account: the bic and account of the path and the
 * StatementRequest body, all three carried by the GetStatementRequest.
 */
public interface TripleRepository {
    Single<StatementPage> fetch(GetStatementRequest request);

    default Single<StatementPage> execute(GetStatementRequest request) {
        return fetch(request);
    }
}
