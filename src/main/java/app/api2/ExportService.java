package app.api2;

import base.BaseService;
import app.document.model.DocModel;
import app.documents.DocAction;
import app.model.ClientInfo;
import app.model.EmployeeCertIssueSettings;
import api.response.RefInfo;
import ws.b_2;
import ws.z_2;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ExportService extends BaseService {
    z_2<List<ClientInfo.BankInfo>> getBanks();

    /**
     * keyId is a boxed Long and may be null; docId is a String here but a long in
     * DocumentService.signDocument.
     */
    z_2<Integer> signDocuments(String docType, String docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    z_2<DocModel> copyDocument(String docType, String docId);

    z_2<RefInfo> getRefInfo();

    b_2 removeDocument(String docType, String docId);

    z_2<File> printDocument(String docType, String docId);

    /**
     * employeeId is a primitive long; params is a String-to-String map.
     */
    z_2<EmployeeCertIssueSettings> getCertIssueSettings(long employeeId, Map<String, String> params);

    z_2<String> saveDocument(String docType, String docId, Map<String, String> fields);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    boolean isExportEnabled();

    boolean isDocumentAllowed(String docType);
}
