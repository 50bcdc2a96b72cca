package bindings;

import api.payload.GroupConfirmRequest;
import api.response.DocConfirmResult;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * fetchList asks the bank for List<DocConfirmResult> with a GroupConfirmRequest.
 */
public interface GroupDocsSignDs {
    Single<List<DocConfirmResult>> fetchList(GroupConfirmRequest request);

    default Single<List<DocConfirmResult>> execute(Object request) {
        return fetchList((GroupConfirmRequest) request);
    }
}
