/*
 * Builds the SAVE_DOCUMENT, SIGN_DOCUMENT and DELETE_DOCUMENT commands of a document transaction.
 * Each command gets an id from buildRequestId and a parameter map. A parameter is either a literal
 * value or a reference written as step name, postfix and field, such as save_2.id. References tie
 * sign and delete commands to the save, sign or prepare results with the same postfix. A parameter
 * becomes a reference when the caller passes a zero key id or a zero-length string. The $default
 * methods fill omitted arguments from a bit mask.
 */
package app.document.request;

import api.payload.TransactionRequestBody;

import app.document.model.DocumentAction;
import app.document.model.DocumentTypes;

import app.util.StringExtKt;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.StringsKt;

public final class DocumentRequestFactory {
    public static final DocumentRequestFactory INSTANCE = new DocumentRequestFactory();

    private DocumentRequestFactory() {
    }

    /**
     * With idPostfix "2" the result is the action's id followed by "_2"; a zero-length postfix
     * leaves the action's id unchanged, so commands of one action are told apart only by their
     * postfix.
     */
    private final String buildRequestId(DocumentAction documentAction, String idPostfix) {
        if (idPostfix.length() == 0) {
            return documentAction.getId();
        }
        return documentAction.getId() + "_" + idPostfix;
    }

    public final TransactionRequestBody.Command signDocumentRequest(String signKeyId, String signKeyPassword, String idPostfix, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
        Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
        Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
        // docType and id always refer to the save results with the same postfix, so this command
        // depends on a save built with that postfix. A signKeyId that is not a number makes
        // cloudKeyId null through toLongOrNull.
        return new TransactionRequestBody.Command(buildRequestId(DocumentAction.SIGN_DOCUMENT, idPostfix), "SIGN_DOCUMENT", MapsKt.hashMapOf(TuplesKt.to("docType:resultRef", "save" + postfixSuffix(idPostfix) + ".docType"), TuplesKt.to("id:resultRef", "save" + postfixSuffix(idPostfix) + ".id"), TuplesKt.to("cloudKeyId", StringsKt.toLongOrNull(signKeyId)), TuplesKt.to("keyPassword", signKeyPassword), TuplesKt.to("extContent", extContent)));
    }

    public final TransactionRequestBody.Command signDocumentRequestWithParams(long keyId, String docType, String docId, String signature, String timestamp, String idPostfix, Map<String, String> extContent) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
        // Each field is a literal when given and a reference otherwise. For postfix 2, a zero
        // keyId gives key keyId:resultRef with value sign_2.cloudKeyId, and a zero-length docId
        // gives id:resultRef pointing at save_2.id. A zero-length timestamp points at the prepare
        // step. A literal docType passes through DocumentTypes.companion.resolve first.
        return new TransactionRequestBody.Command(buildRequestId(DocumentAction.SIGN_DOCUMENT, idPostfix), "SIGN_DOCUMENT", MapsKt.hashMapOf(TuplesKt.to("keyId" + keyIdSuffix(keyId), keyId != 0L ? Long.valueOf(keyId) : "sign" + postfixSuffix(idPostfix) + ".cloudKeyId"), TuplesKt.to("docType" + resultRefSuffix(docType), docType.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".docType" : DocumentTypes.companion.resolve(docType)), TuplesKt.to("id" + resultRefSuffix(docId), docId.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".id" : docId), TuplesKt.to("signature" + resultRefSuffix(signature), signature.length() == 0 ? "sign" + postfixSuffix(idPostfix) + ".signature" : signature), TuplesKt.to("timestamp" + resultRefSuffix(timestamp), timestamp.length() == 0 ? "prepare" + postfixSuffix(idPostfix) + ".timestamp" : timestamp), TuplesKt.to("extContent", extContent)));
    }

    // a ":resultRef" suffix marks the value as a reference to an earlier command's result
    private final String keyIdSuffix(long keyId) {
        return keyId != 0L ? StringExtKt.empty(StringCompanionObject.INSTANCE) : ":resultRef";
    }

    /**
     * Opposite sense to keyIdSuffix: here a zero-length value, not a non-zero one, gets the
     * marker, matching the value-or-reference choice made beside each call.
     */
    private final String resultRefSuffix(String value) {
        return value.length() == 0 ? ":resultRef" : StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    /**
     * Gives "_2" for postfix 2, the same separator buildRequestId puts before the postfix.
     */
    private final String postfixSuffix(String idPostfix) {
        if (idPostfix.length() == 0) {
            return StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        return "_" + idPostfix;
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of mask replace keyId with 0 and docType, docId, signature,
     * timestamp and idPostfix with StringExtKt.empty's value. extContent is always passed through.
     * With mask 33, only keyId and idPostfix are replaced.
     */
    public static TransactionRequestBody.Command signDocumentRequestWithParams$default(DocumentRequestFactory factory, long keyId, String docType, String docId, String signature, String timestamp, String idPostfix, Map map, int mask, Object marker) {
        if ((mask & 1) != 0) {
            keyId = 0L;
        }
        if ((mask & 2) != 0) {
            docType = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 4) != 0) {
            docId = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 8) != 0) {
            signature = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 16) != 0) {
            timestamp = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 32) != 0) {
            idPostfix = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        return factory.signDocumentRequestWithParams(keyId, docType, docId, signature, timestamp, idPostfix, map);
    }

    public final TransactionRequestBody.Command saveDocumentRequest(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachment, String clientComment, String idPostfix) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
        // docType is resolved and contentType is fixed to DOCUMENT; docId, extContent, attachment
        // and clientComment are not null-checked and go into the map as given, null included.
        return new TransactionRequestBody.Command(buildRequestId(DocumentAction.SAVE_DOCUMENT, idPostfix), "SAVE_DOCUMENT", MapsKt.hashMapOf(TuplesKt.to("content", docContent), TuplesKt.to("contentType", "DOCUMENT"), TuplesKt.to("docType", DocumentTypes.companion.resolve(docType)), TuplesKt.to("extContent", extContent), TuplesKt.to("attachment", attachment), TuplesKt.to("clientComment", clientComment), TuplesKt.to("id", docId)));
    }

    // The document signing use case (app.signing.SignDocumentUseCase) names the save, sign and
    // delete commands so.

    public final TransactionRequestBody.Command createSaveCommand(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachment, String clientComment, String idPostfix) {
        return saveDocumentRequest(docType, docId, docContent, extContent, attachment, clientComment, idPostfix);
    }

    public final TransactionRequestBody.Command createSignCommand(String signKeyId, String signKeyPassword, String idPostfix, Map<String, String> extContent) {
        return signDocumentRequest(signKeyId, signKeyPassword, idPostfix, extContent);
    }

    /**
     * Same mask layout as deleteDocumentRequest$default.
     */
    public static TransactionRequestBody.Command createDeleteCommand$default(DocumentRequestFactory factory, String docType, String docId, String idPostfix, int mask, Object marker) {
        return deleteDocumentRequest$default(factory, docType, docId, idPostfix, mask, marker);
    }

    /**
     * Bit 1 defaults docType, bit 2 docId and bit 4 idPostfix, each to StringExtKt.empty's value.
     */
    public static TransactionRequestBody.Command deleteDocumentRequest$default(DocumentRequestFactory factory, String docType, String docId, String idPostfix, int mask, Object marker) {
        if ((mask & 1) != 0) {
            docType = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 2) != 0) {
            docId = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        if ((mask & 4) != 0) {
            idPostfix = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        return factory.deleteDocumentRequest(docType, docId, idPostfix);
    }

    public final TransactionRequestBody.Command deleteDocumentRequest(String docType, String docId, String idPostfix) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(idPostfix, "idPostfix");
        // As with signing, a zero-length docType or docId becomes a reference to the save command
        // with the same postfix; for example, id:resultRef maps to save_2.id.
        return new TransactionRequestBody.Command(buildRequestId(DocumentAction.DELETE_DOCUMENT, idPostfix), "DELETE_DOCUMENT", MapsKt.hashMapOf(TuplesKt.to("docType" + resultRefSuffix(docType), docType.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".docType" : DocumentTypes.companion.resolve(docType)), TuplesKt.to("id" + resultRefSuffix(docId), docId.length() == 0 ? "save" + postfixSuffix(idPostfix) + ".id" : docId)));
    }
}
