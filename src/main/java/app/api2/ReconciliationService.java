/*
 * Declares the repayment document flow for credits: preparing a document from fields, reading
 * field configs, client, bank and credit data, validating and sending a repayment, and checking
 * rights and availability. Validation emits a DocValidateModel paired with a field map; sending
 * emits the OrderStatus paired with a String. Four boolean flags answer synchronously.
 */
package app.api2;

import base.BaseService;
import kotlin.Pair;
import kotlin.Result;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import config.FieldConfig;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.RepaymentRequest;
import app.model.thesaurus.RussianSwiftModel;
import product.items.GalraVexParams;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public interface ReconciliationService extends BaseService {
    Single<String> prepareDocument(String docType, String docId, Map<String, ? extends Object> fields);

    Single<ClientInfo> getClientInfo();

    Single<Map<String, FieldConfig>> getFieldConfigs(String docType);

    /**
     * The Single wraps a Result<RussianSwiftModel>, not RussianSwiftModel directly.
     */
    Single<Result<RussianSwiftModel>> findPaymentInfo(String docId);

    Single<DocModel> getDocument(String docType, String docId);

    Single<ClientInfo.BankInfo> getBank(String accountId);

    Single<CreditModel> getCredit(long creditId);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * keyId is a boxed Long and may be null; the wildcard map accepts field values of any type.
     */
    Single<Pair<OrderStatus, String>> sendRepayment(String docType, String docId, Map<String, ? extends Object> fields, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    /**
     * mode is a plain int; its accepted values are set by the implementation.
     */
    Single<Pair<DocValidateModel, Map<String, Object>>> validateRepayment(RepaymentRequest repaymentRequest, GalraVexParams galraVexParams, int mode);

    Single<Boolean> checkRepaymentAvailable();

    boolean isDocumentAllowed(String docType);

    boolean isEarlyRepaymentEnabled();

    boolean isPartialRepaymentEnabled();

    boolean isFullRepaymentEnabled();
}
