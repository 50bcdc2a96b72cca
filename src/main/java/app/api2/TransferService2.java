package app.api2;

import java.util.Map;

import app.document.model.DocModel;
import app.documents.DocAction;
import base.BaseService;
import fields.FieldConfig;
import ws.b_2;
import ws.z_2;

public interface TransferService2 extends BaseService {
    /**
     * params is a String map here, while SessionService.submitRequest accepts values of any type.
     * Keep the six remaining arguments in order.
     */
    z_2<DocModel> submitTransfer(String type, Map<String, String> params, String code, Long id, String account, String currency, String comment);

    b_2 cancelTransfer(String key);

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    z_2<Map<String, FieldConfig>> getRates(String key);

    boolean isOn();

    z_2<DocModel> getTransfer(String type, String id);
}
