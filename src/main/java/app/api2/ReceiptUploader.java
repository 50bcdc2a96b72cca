package app.api2;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import app.document.model.DocModel;
import app.documents.DocAction;
import base.BaseService;
import ws.b_2;
import ws.z_2;

public interface ReceiptUploader extends BaseService {
    z_2<Map<String, String>> getData(String key);

    /**
     * Same signature as TransferService2.submitTransfer, so one class may implement both with one
     * body.
     */
    z_2<DocModel> submitTransfer(String type, Map<String, String> params, String code, Long id, String account, String currency, String comment);

    z_2<Boolean> isUploaded(String key);

    /**
     * Takes type, id and name as three positional Strings, unlike the key/value form of
     * PreferenceStore.savePreference.
     */
    b_2 savePreference(String type, String id, String name);

    z_2<File> saveImage(String key, Bitmap bitmap);

    z_2<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    z_2<Boolean> isPending();

    boolean isOn();

    b_2 removePreference(String key);
}
