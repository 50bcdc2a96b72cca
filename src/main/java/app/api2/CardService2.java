/*
 * Loads an EmployeeInfoModel by numeric id, answers a blocked flag at once, and checks access and
 * pending state through Single.
 */
package app.api2;

import app.model.EmployeeInfoModel;
import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Single;

public interface CardService2 extends BaseService {
    Single<EmployeeInfoModel> getCard(long id);

    boolean isCardBlocked();

    Single<Boolean> checkAccess(String key, DocAction action);

    Single<Boolean> isPending();
}
