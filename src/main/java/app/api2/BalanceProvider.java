/*
 * Fetches a DocModel by type and id, and a Long total by numeric id.
 */
package app.api2;

import app.document.model.DocModel;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface BalanceProvider extends BaseService {
    Single<DocModel> getDetails(String type, String id);

    Single<Long> getTotal(long id);
}
