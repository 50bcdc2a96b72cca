package app.api.bindings;

import api.payload.GetStatementRequest;
import api.payload.StatementRequest;
import api.response.StatementPage;
import io.reactivex.rxjava3.core.Single;

/**
 * fetch asks the bank for StatementPage with a StatementRequest.
 */
public interface TripleRepository {
    Single<StatementPage> fetch(StatementRequest request);

    default Single<StatementPage> execute(GetStatementRequest request) {
        return fetch(request.getBody());
    }
}
