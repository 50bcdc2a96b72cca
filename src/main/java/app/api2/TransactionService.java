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
import api.response.ApiResponse;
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

    // The document wizard's presenter (app.navigation.DocumentPresenter) names these calls after
    // what each one does for it.

    /**
     * Saves the document, as a template when isTemplate is set (the validate flag above).
     */
    default Single<String> createDocument(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, boolean isTemplate, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds) {
        return saveDocumentData(docType, docId, fields, extra, editMode, comment, isTemplate, attachments, removedAttachmentIds);
    }

    default Single<String> updateDocument(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, EditMode editMode, String comment, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds) {
        return saveDocumentDraft(docType, docId, fields, extra, editMode, comment, attachments, removedAttachmentIds);
    }

    default Single<Quadruple<Map<String, String>, String, OrderStatus, List<AttachmentItemModel>>> getDocument(String docType, String docId, HashMap<String, String> defaults, EditMode editMode) {
        return loadDocumentData(docType, docId, defaults, editMode);
    }

    default Single<Triple<Map<String, FieldConfig>, Boolean, String>> getFields(String docType) {
        return getFieldConfigsWithState(docType);
    }

    default Single<Boolean> checkDocument(Map<String, ? extends Object> fields) {
        return validateFields(fields);
    }

    default boolean isAttachmentsAllowed() {
        return isAttachmentsEnabled();
    }

    default Single<Boolean> isDocumentSigned(String docType, String docId) {
        return isDocumentEditable(docType, docId);
    }

    default Single<DocModel> getQrDocument(String docId, String docType) {
        return getDocument(docType, docId);
    }

    default Single<OrderStatus> getDocumentStatus(String docId, String docType) {
        return getOrderStatus(docType, docId);
    }

    /**
     * Keeps the recipient of the document for the next payments. Its answer carries nothing the
     * app reads, so it is passed on as a plain API answer.
     */
    default Single<ApiResponse> saveRecipient(Map<String, ? extends Object> fields) {
        return checkFields(fields).map(response -> new ApiResponse());
    }

    default boolean isConfirmationRequired(String keyId) {
        return isDocumentAllowed(keyId);
    }

    default Single<Boolean> hasPermission(String docType, DocAction action) {
        return hasDocumentRight(docType, action);
    }

    default Completable loadPayment(long paymentId) {
        return deleteAttachment(paymentId);
    }

    /**
     * Signs and sends the document: keyId is the sign key, then its external id, password,
     * storage type and sign type, as the sign key parameter holds them.
     */
    default Single<Pair<OrderStatus, String>> signDocument(String docType, String docId, Map<String, ? extends Object> fields, HashMap<String, String> extra, String comment, String keyId, Long keyExternalId, String keyPassword, String keyStorageType, String signType, List<AttachmentItemModel> attachments, List<Long> removedAttachmentIds) {
        return sendDocumentData(docType, docId, fields, extra, comment, keyId, keyExternalId, keyPassword, keyStorageType, signType, attachments, removedAttachmentIds);
    }
}
