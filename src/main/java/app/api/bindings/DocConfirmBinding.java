package app.api.bindings;

import api.payload.GroupConfirmRequest;
import api.response.DocConfirmResult;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import payload.DocumentConfirmRequest;

/**
 * fetchList confirms a group of documents of one type (the DocumentConfirmRequest names the type and
 * carries the body). Implemented by ApiListRepository2. As a GroupDocsSignDs it takes the typed
 * request through execute; a bare GroupConfirmRequest names no document type and fails.
 */
public interface DocConfirmBinding extends bindings.GroupDocsSignDs {
    Single<List<DocConfirmResult>> fetchList(DocumentConfirmRequest request);

    @Override
    default Single<List<DocConfirmResult>> fetchList(GroupConfirmRequest request) {
        return Single.error(new IllegalArgumentException("Не указан тип документов"));
    }

    @Override
    default Single<List<DocConfirmResult>> execute(Object request) {
        if (request instanceof DocumentConfirmRequest) {
            return fetchList((DocumentConfirmRequest) request);
        }
        return fetchList((GroupConfirmRequest) request);
    }
}
