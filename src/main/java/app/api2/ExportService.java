package app.api2;

import base.BaseService;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.model.ClientInfo;
import app.model.EmployeeCertIssueSettings;
import api.response.RefInfo;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ExportService extends BaseService {
    Single<List<ClientInfo.BankInfo>> getClientBanks();

    /**
     * signKeyExternalId is a boxed Long and may be null; docId is a String here but a long in
     * DocumentService.signDocument.
     */
    Single<Integer> signDocument(String docType, String docId, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, String signKeyType);

    Single<DocModel> loadDocument(String docType, String docId);

    Single<RefInfo> getCryptoTypeInfo();

    Completable deleteDocument(String docId, String docType);

    Single<File> getPrintFile(String docId, String docType);

    /**
     * issuerVskId is a primitive long; order is a String-to-String map.
     */
    Single<EmployeeCertIssueSettings> loadCertSettings(long issuerVskId, Map<String, String> order);

    Single<String> saveOrder(String orderId, String orderType, Map<String, String> orderContent);

    Single<Boolean> checkAccess(String docType, DocAction docRightType);

    boolean isBossOrAdministrator();

    boolean hasKey(String keyId);
}
