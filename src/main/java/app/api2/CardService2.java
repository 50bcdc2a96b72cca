package app.api2;

import app.model.EmployeeInfoModel;
import app.documents.DocAction;
import base.BaseService;
import ws.z_2;

public interface CardService2 extends BaseService {
    /**
     * Takes a primitive long id, so a null id cannot be passed.
     */
    z_2<EmployeeInfoModel> getCard(long id);

    boolean isCardBlocked();

    z_2<Boolean> checkAccess(String key, DocAction action);

    z_2<Boolean> isPending();
}
