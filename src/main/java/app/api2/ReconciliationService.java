package app.api2;

import base.BaseService;
import bt.o_2;
import bt.p;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import form.FieldConfig;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.RepaymentRequest;
import payment.PaymentInfo;
import product.items.GalraVexParams;
import ws.z_2;

import java.util.Map;

public interface ReconciliationService extends BaseService {
    z_2<String> prepareDocument(String docType, String docId, Map<String, ? extends Object> fields);

    z_2<ClientInfo> getClientInfo();

    z_2<Map<String, FieldConfig>> getFieldConfigs(String docType);

    /**
     * The z_2 wraps a p<PaymentInfo>, not PaymentInfo directly.
     */
    z_2<p<PaymentInfo>> findPaymentInfo(String docId);

    z_2<DocModel> getDocument(String docType, String docId);

    z_2<ClientInfo.BankInfo> getBank(String accountId);

    z_2<CreditModel> getCredit(long creditId);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    /**
     * keyId is a boxed Long and may be null; docType and docId come before fields.
     */
    z_2<o_2<OrderStatus, String>> sendRepayment(String docType, String docId, Map<String, ? extends Object> fields, String signature, Long keyId, String confirmCode, String confirmType, String comment);

    /**
     * mode is a plain int rather than an enum; the result pairs DocValidateModel with a map of
     * values.
     */
    z_2<o_2<DocValidateModel, Map<String, Object>>> validateRepayment(RepaymentRequest repaymentRequest, GalraVexParams galraVexParams, int mode);

    z_2<Boolean> checkRepaymentAvailable();

    boolean isDocumentAllowed(String docType);

    boolean isEarlyRepaymentEnabled();

    boolean isPartialRepaymentEnabled();

    boolean isFullRepaymentEnabled();
}
