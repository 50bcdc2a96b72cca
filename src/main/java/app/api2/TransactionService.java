package app.api2;

import app.attachment.AttachmentItemModel;
import base.BaseService;
import bt.o_2;
import bt.t_2;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import form.FieldConfig;
import app.model.ClientInfo;
import response.FieldsCheckResponse;
import tuples.Quadruple;
import ws.b_2;
import ws.z_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface TransactionService extends BaseService {
    z_2<ClientInfo> getClientInfo();

    z_2<DocModel> getDocument(String docType, String docId);

    z_2<OrderStatus> getOrderStatus(String docType, String docId);

    /**
     * The result bundles the fields, a String, the OrderStatus and the attachments in one
     * Quadruple.
     */
    z_2<Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>> loadDocumentData(String docType, String docId, HashMap<String, String> defaults, EditMode editMode);

    z_2<t_2<Map<String, FieldConfig>, Boolean, String>> getFieldConfigsWithState(String docType);

    /**
     * fields is read-only through its wildcard; extra must be a HashMap, not just any Map.
     */
    z_2<String> saveDocumentDraft(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    b_2 deleteAttachment(long attachmentId);

    /**
     * Differs from saveDocumentDraft by the validate flag, which sits just before attachments.
     */
    z_2<String> saveDocumentData(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, boolean validate, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    z_2<Boolean> hasDocumentRight(String docType, DocAction action);

    z_2<Boolean> validateFields(Map<String, ? extends Object> fields);

    z_2<Boolean> isDocumentEditable(String docType, String docId);

    boolean isDocumentAllowed(String docType);

    /**
     * Twelve parameters with several adjacent Strings, so swapped arguments still compile; keyId
     * may be null.
     */
    z_2<o_2<OrderStatus, String>> sendDocumentData(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, String signature, String certificate, Long keyId, String confirmCode, String confirmType, String comment, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    boolean isAttachmentsEnabled();

    z_2<FieldsCheckResponse> checkFields(Map<String, ? extends Object> fields);

    z_2<o_2<DocValidateModel, Map<String, Object>>> validateDocument(String docType, String docId, Map<String, ? extends Object> fields, boolean strict, EditMode editMode);
}
