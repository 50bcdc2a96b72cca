/*
 * Submits a transfer from a String parameter map and separate fields, yielding a DocModel, and can
 * cancel transfers, reload them and check access to them.
 */
package app.api2;

import java.util.Map;

import app.document.model.DocModel;
import app.documents.DocAction;
import base.BaseService;
import config.FieldConfig;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface TransferService2 extends BaseService {
    /**
     * Same signature as ReceiptUploader.submitUpload.
     */
    Single<DocModel> submitTransfer(String type, Map<String, String> params, String code, Long id, String account, String currency, String comment);

    Completable cancelTransfer(String key);

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Single<Map<String, FieldConfig>> getRates(String key);

    boolean isOn();

    Single<DocModel> getTransfer(String type, String id);
}
