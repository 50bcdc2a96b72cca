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
    Single<List<ClientInfo.BankInfo>> getBanks();

    /**
     * keyId is a boxed Long and may be null; docId is a String here but a long in
     * DocumentService.signDocument.
     */
    Single<Integer> signDocuments(String docType, String docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    Single<DocModel> copyDocument(String docType, String docId);

    Single<RefInfo> getRefInfo();

    Completable removeDocument(String docType, String docId);

    Single<File> printDocument(String docType, String docId);

    /**
     * employeeId is a primitive long; params is a String-to-String map.
     */
    Single<EmployeeCertIssueSettings> getCertIssueSettings(long employeeId, Map<String, String> params);

    Single<String> saveDocument(String docType, String docId, Map<String, String> fields);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isExportEnabled();

    boolean isDocumentAllowed(String docType);
}
