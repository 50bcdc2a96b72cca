package app.api2;

import base.BaseService;
import bt.o_2;
import app.document.model.DocModel;
import app.document.model.EditMode;
import app.documents.DocAction;
import app.model.enums.AccountType;
import app.model.ClientInfo;
import app.model.IndicatorCheckModel;
import app.model.IndicatorRights;
import app.model.Operation;
import api.response.ClientConfirmSettings;
import api.response.SbpB2bTransactionsResponse;
import api.response.SbpB2cTransactionsResponse;
import payment.services.rights.PaymentAddServicesRight;
import nj.TransferType;
import ws.b_2;
import ws.z_2;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DocumentService extends BaseService {
    // Applies the default docId (null) when bit 4 of mask is set.
    static z_2 checkDocumentRight$default(DocumentService service, String docType, DocAction action, String docId, boolean strict, int mask, Object superCall) {
        // A non-null superCall is always rejected before the service is called.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Example: mask 4 or 5 passes null, mask 0 or 8 keeps docId, and strict always passes
        // through.
        return service.checkDocumentRight(docType, action, (mask & 4) != 0 ? null : docId, strict);
    }

    z_2<String> sendDocument(DocModel document, String confirmCode);

    z_2<String> saveDocument(DocModel document);

    /**
     * checkDocumentRight$default never defaults strict; it defaults only docId.
     */
    z_2<Boolean> checkDocumentRight(String docType, DocAction action, String docId, boolean strict);

    z_2<Boolean> isDocumentSigned(String docType, String docId);

    z_2<DocModel> getDocument(String docType, String docId);

    z_2<ClientConfirmSettings> getConfirmSettings();

    z_2<List<TransferType>> getTransferTypesForDocument(DocModel document);

    z_2<String> getText(String key);

    /**
     * fields accepts maps of any value type, but its wildcard forbids putting entries into it.
     */
    z_2<String> createDocument(String docType, Map<String, ? extends Object> fields, String docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    z_2<o_2<HashMap<String, String>, List<TransferType>>> getDocumentFields(String docType, String docId, String action);

    z_2<String> getDocumentStatus(String docId);

    z_2<IndicatorCheckModel> checkIndicatorValue(String value);

    z_2<File> downloadPrintForm(String docId);

    z_2<File> downloadAttachment(String docId);

    z_2<IndicatorRights> getIndicatorRights();

    z_2<Boolean> checkSbpEnabled();

    /**
     * types is a wildcard list, so a list of any AccountType subtype is accepted.
     */
    z_2<List<ClientInfo.BankInfo.BankAccountInfo>> getAccounts(boolean onlyActive, List<? extends AccountType> types);

    z_2<Operation> getOperation(String accountId, String operationId, Date date);

    z_2<File> downloadReceipt(String docType, String docId);

    z_2<File> downloadStatementReceipt(String accountId, String operationId, Date date);

    b_2 deleteDocument(String docType, String docId);

    boolean isSigningEnabled();

    PaymentAddServicesRight getPaymentAddServicesRight();

    boolean isDocumentAllowed(String docType);

    /**
     * docId is a primitive long here, while the other methods take String ids; keyId may be null.
     */
    z_2<Integer> signDocument(String docType, long docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    z_2<Boolean> checkQrEnabled();

    z_2<SbpB2bTransactionsResponse> getSbpB2bTransactions(String accountId);

    z_2<SbpB2cTransactionsResponse> getSbpB2cTransactions(String accountId);

    /**
     * Returns a concrete HashMap directly, with no z_2 wrapper.
     */
    HashMap<String, String> getDefaultValues(EditMode mode);

    z_2<Operation> getOperationById(String operationId);

    boolean isEnabled();

    boolean isAvailable();
}
