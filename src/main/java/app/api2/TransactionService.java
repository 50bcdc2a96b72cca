package app.api2;

import app.attachment.AttachmentItemModel;
import base.BaseService;
import kotlin.Pair;
import kotlin.Triple;
import app.document.model.DocModel;
import app.document.model.DocValidateModel;
import app.document.model.EditMode;
import app.document.model.OrderStatus;
import app.documents.DocAction;
import config.FieldConfig;
import app.model.ClientInfo;
import response.FieldsCheckResponse;
import tuples.Quadruple;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface TransactionService extends BaseService {
    Single<ClientInfo> getClientInfo();

    Single<DocModel> getDocument(String docType, String docId);

    Single<OrderStatus> getOrderStatus(String docType, String docId);

    /**
     * The result bundles the fields, a String, the OrderStatus and the attachments in one
     * Quadruple.
     */
    Single<Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>> loadDocumentData(String docType, String docId, HashMap<String, String> defaults, EditMode editMode);

    Single<Triple<Map<String, FieldConfig>, Boolean, String>> getFieldConfigsWithState(String docType);

    /**
     * fields is read-only through its wildcard; extra must be a HashMap, not just any Map.
     */
    Single<String> saveDocumentDraft(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    Completable deleteAttachment(long attachmentId);

    /**
     * Differs from saveDocumentDraft by the validate flag, which sits just before attachments.
     */
    Single<String> saveDocumentData(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, boolean validate, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    Single<Boolean> hasDocumentRight(String docType, DocAction action);

    Single<Boolean> validateFields(Map<String, ? extends Object> fields);

    Single<Boolean> isDocumentEditable(String docType, String docId);

    boolean isDocumentAllowed(String docType);

    /**
     * Twelve parameters with several adjacent Strings, so swapped arguments still compile; keyId
     * may be null.
     */
    Single<Pair<OrderStatus, String>> sendDocumentData(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, String signature, String certificate, Long keyId, String confirmCode, String confirmType, String comment, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds);

    boolean isAttachmentsEnabled();

    Single<FieldsCheckResponse> checkFields(Map<String, ? extends Object> fields);

    Single<Pair<DocValidateModel, Map<String, Object>>> validateDocument(String docType, String docId, Map<String, ? extends Object> fields, boolean strict, EditMode editMode);
}
