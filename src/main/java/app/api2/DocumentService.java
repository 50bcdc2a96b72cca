/*
 * Declares the operations around payment documents: creating, saving, sending, signing, deleting
 * and downloading documents with their print forms, receipts and attachments, plus rights checks,
 * confirmation settings, accounts, operations and SBP transactions. Most members return Single or
 * Completable; the boolean flags, getPaymentAddServicesRight and getDefaultValues answer at once.
 * The static checkDocumentRight$default helper decides from a mask whether to pass the given docId
 * or null, then delegates to checkDocumentRight.
 */
package app.api2;

import base.BaseService;
import kotlin.Pair;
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
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DocumentService extends BaseService {
    // Applies the default docId (null) when bit 4 of mask is set.
    static Single checkDocumentRight$default(DocumentService service, String docType, DocAction action, String docId, boolean strict, int mask, Object superCall) {
        // A non-null superCall is refused with UnsupportedOperationException before any
        // delegation, so callers must pass null there.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDocumentRight");
        }
        // Only the mask value 4 matters here: mask 4 or 5 gives 4 after the and, so null replaces
        // docId; mask 0 or 3 gives 0, so the given docId goes through. docType, action and strict
        // always pass unchanged.
        return service.checkDocumentRight(docType, action, (mask & 4) != 0 ? null : docId, strict);
    }

    Single<String> sendDocument(DocModel document, String confirmCode);

    Single<String> saveDocument(DocModel document);

    Single<Boolean> checkDocumentRight(String docType, DocAction action, String docId, boolean strict);

    Single<Boolean> isDocumentSigned(String docType, String docId);

    Single<DocModel> getDocument(String docType, String docId);

    Single<ClientConfirmSettings> getConfirmSettings();

    Single<List<TransferType>> getTransferTypesForDocument(DocModel document);

    Single<String> getText(String key);

    /**
     * keyId is a boxed Long, so null can be passed; the wildcard map accepts field values of any
     * type.
     */
    Single<String> createDocument(String docType, Map<String, ? extends Object> fields, String docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    Single<Pair<HashMap<String, String>, List<TransferType>>> getDocumentFields(String docType, String docId, String action);

    Single<IndicatorCheckModel> checkIndicatorValue(String value);

    Single<File> downloadPrintForm(String docId);

    Single<File> downloadAttachment(String docId);

    Single<IndicatorRights> getIndicatorRights();

    Single<Boolean> isConfirmationRequired();

    /**
     * The type list takes any subtype of AccountType through the wildcard, alongside the
     * onlyActive flag.
     */
    Single<List<ClientInfo.BankInfo.BankAccountInfo>> getAccounts(boolean onlyActive, List<? extends AccountType> types);

    Single<Operation> getOperation(String accountId, String operationId, Date date);

    Single<File> downloadReceipt(String docType, String docId);

    Single<File> downloadStatementReceipt(String accountId, String operationId, Date date);

    Completable deleteDocument(String docType, String docId);

    /**
     * isSigningEnabled and the other plain-valued members below return at once, with nothing to
     * subscribe to.
     */
    boolean isSigningEnabled();

    PaymentAddServicesRight getPaymentAddServicesRight();

    boolean isDocumentAllowed(String docType);

    /**
     * docId is a primitive long here, while most other members take it as a String; the Single
     * emits an Integer.
     */
    Single<Integer> signDocument(String docType, long docId, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    Single<Boolean> canEditRejected();

    Single<SbpB2bTransactionsResponse> getSbpB2bTransactions(String accountId);

    Single<SbpB2cTransactionsResponse> getSbpB2cTransactions(String accountId);

    /**
     * Returns a concrete HashMap directly, with no Single wrapper.
     */
    HashMap<String, String> getDefaultValues(EditMode mode);

    Single<Operation> getOperationById(String operationId);

    boolean isEnabled();

    boolean isAvailable();

    /**
     * BIC of the bank that keeps the account; the document screen fills a missing payer or
     * recipient BIC with it.
     */
    Single<String> getBicByAccount(String account);

    /**
     * Saves the recipient of the document as a contractor (the star on the payment screen).
     */
    Completable createContractorFromDocument(long docId);
}
