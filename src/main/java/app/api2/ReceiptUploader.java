package app.api2;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;

import app.document.model.DocModel;
import app.documents.DocAction;
import base.BaseService;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface ReceiptUploader extends BaseService {
    Single<Map<String, String>> getData(String key);

    /**
     * Same signature as TransferService2.submitTransfer, so one class may implement both with one
     * body.
     */
    Single<DocModel> submitUpload(String type, Map<String, String> params, String code, Long id, String account, String currency, String comment);

    Single<Boolean> isUploaded(String key);

    /**
     * Takes the QR id, the merchant name and the amount as three positional Strings, unlike the
     * key/value form of PreferenceStore.savePreference.
     */
    Completable saveUpload(String qrId, String merchantName, String amount);

    Single<File> saveImage(String key, Bitmap bitmap);

    Single<Boolean> checkAccess(String key, DocAction action);

    boolean isAllowed(String key);

    Single<Boolean> isPending();

    boolean isOn();

    Completable removeUpload(String key);
}
