/*
 * Saves and signs a document in two server transactions, then reports the resulting order status
 * together with the document id. A SignParams drives every step. First a single save command is
 * sent and the id is read from its SAVE_DOCUMENT result. DocSignDataUseCase then produces the
 * signature bytes and salt for that id, and a second transaction carries the sign command, plus a
 * delete command when one is requested. The RxJava steps are chained with map and flatMap, so each
 * step waits for the previous result and an error at any step ends the chain; PrepareResultMapper
 * and StoreResponseMapper reach private helpers through the static accessors here.
 */
package app.signing;

import app.docsign2.DocSignDataUseCase;
import app.component.DocsRepository;
import app.document.model.DocumentAction;
import app.document.model.OrderStatus;
import app.document.request.DocumentRequestFactory;
import app.util.StringExtKt;
import app.util2.HexCodec;

import api.payload.TransactionRequest;
import api.payload.TransactionRequestBody;

import api.response.TransactionResult;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Triple;

import kotlin.collections.CollectionsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Use case that takes SignParams and yields a single pair of OrderStatus and saved document id;
 * createObservable assembles the whole chain.
 */
public final class SignDocumentInteractor extends ParamResultObservableUseCase<Pair<? extends OrderStatus, ? extends String>, SignDocumentInteractor.SignParams> {

    /**
     * Immutable value holder for one sign request. Only docType, docContent, signKeyId and
     * signKeyPassword are null-checked; the other reference fields may be null, and hashCode maps
     * them to 0.
     */
    public static final class SignParams {
        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final String signKeyId;
        private final long signKeyExternalId;
        private final String signKeyPassword;
        private final List<DocumentAction> additionalCommands;
        private final boolean isNeedPostfixId;

        public SignParams(String docType,
                          String docId,
                          Map<String, ? extends Object> docContent,
                          Map<String, String> extContent,
                          Map<String, ? extends Object> attachments,
                          String clientComment,
                          String signKeyId,
                          long signKeyExternalId,
                          String signKeyPassword,
                          List<? extends DocumentAction> additionalCommands,
                          boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            // The unchecked casts only drop the wildcard. The maps and the list are stored by
            // reference, not copied, so later changes by the caller show up here.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.additionalCommands = (List<DocumentAction>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final List<DocumentAction> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final boolean isNeedPostfixId() {
            return this.isNeedPostfixId;
        }

        /**
         * Compares all eleven fields by value, using null-aware areEqual for objects and == for
         * the long and the boolean.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignParams)) {
                return false;
            }
            SignParams that = (SignParams) other;
            if (!Intrinsics.areEqual(this.docType, that.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, that.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docContent, that.docContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, that.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientComment, that.clientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, that.signKeyId)) {
                return false;
            }
            if (this.signKeyExternalId != that.signKeyExternalId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, that.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalCommands, that.additionalCommands)) {
                return false;
            }
            return this.isNeedPostfixId == that.isNeedPostfixId;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual 31 multiplier, in the same order as equals.
            // Nullable fields contribute 0, so equal params always give equal hashes.
            int $$result = this.docType.hashCode();
            $$result = $$result * 31 + (this.docId == null ? 0 : this.docId.hashCode());
            $$result = $$result * 31 + this.docContent.hashCode();
            $$result = $$result * 31 + (this.extContent == null ? 0 : this.extContent.hashCode());
            $$result = $$result * 31 + (this.attachments == null ? 0 : this.attachments.hashCode());
            $$result = $$result * 31 + (this.clientComment == null ? 0 : this.clientComment.hashCode());
            $$result = $$result * 31 + this.signKeyId.hashCode();
            $$result = $$result * 31 + Long.hashCode(this.signKeyExternalId);
            $$result = $$result * 31 + this.signKeyPassword.hashCode();
            $$result = $$result * 31 + (this.additionalCommands == null ? 0 : this.additionalCommands.hashCode());
            $$result = $$result * 31 + Boolean.hashCode(this.isNeedPostfixId);
            return $$result;
        }

        @Override
        public String toString() {
            String docType = this.docType;
            String docId = this.docId;
            Map docContent = this.docContent;
            Map extContent = this.extContent;
            Map attachments = this.attachments;
            String clientComment = this.clientComment;
            String signKeyId = this.signKeyId;
            long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            List additionalCommands = this.additionalCommands;
            boolean isNeedPostfixId = this.isNeedPostfixId;
            // The password is always printed as ***, so logging a SignParams does not show it;
            // every other field, including the content maps, is printed as is.
            return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent + ", extContent=" + extContent + ", attachments=" + attachments + ", clientComment=" + clientComment + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=***, additionalCommands=" + additionalCommands + ", isNeedPostfixId=" + isNeedPostfixId + ")";
        }
    }

    /**
     * Supplies getDocsService, which sends both the save transaction and the sign transaction.
     */
    private final DocsRepository docsRepository;

    /**
     * Produces the signature bytes and the salt for an already saved document id.
     */
    private final DocSignDataUseCase prepareDocumentToSign;

    /**
     * Passing null for either dependency fails here, at construction, rather than later inside the
     * chain.
     */
    public SignDocumentInteractor(DocsRepository docsRepository, DocSignDataUseCase prepareDocumentToSignWithToken) {
        super();
        Intrinsics.checkNotNullParameter(docsRepository, "docsRepository");
        Intrinsics.checkNotNullParameter(prepareDocumentToSignWithToken, "prepareDocumentToSignWithToken");
        this.docsRepository = docsRepository;
        this.prepareDocumentToSign = prepareDocumentToSignWithToken;
    }

    // Accessors used by the mapper classes
    public static final String getDocIdFromResponses(SignDocumentInteractor interactor, List results) {
        // These static bridges let the anonymous mappers and StoreResponseMapper reach private
        // members; each one only forwards to the given instance.
        return interactor.findSaveDocumentId(results);
    }

    public static final int getStatusCodeFromResponses(SignDocumentInteractor interactor, List results) {
        return interactor.findSignStatusCode(results);
    }

    public static final DocsRepository getDocsRepository(SignDocumentInteractor interactor) {
        return interactor.docsRepository;
    }

    public static final DocSignDataUseCase getPrepareDocumentToSign(SignDocumentInteractor interactor) {
        return interactor.prepareDocumentToSign;
    }

    public static final List buildRequests(SignDocumentInteractor interactor, SignParams params, String docId, byte[] signature, String salt) {
        return interactor.buildSignRequests(params, docId, signature, salt);
    }

    /**
     * Takes the first result whose command is SAVE_DOCUMENT and returns its data "id" as text
     * through String.valueOf; a numeric id 42 becomes "42". If there is no such result, no data
     * map or no id key, the returned text is "null", not a Java null.
     */
    private final String findSaveDocumentId(List<TransactionResult> results) {
        Object result;
        Iterator it = ((Iterable) results).iterator();
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            Object element = it.next();
            if (Intrinsics.areEqual(((TransactionResult) element).getCommand(), "SAVE_DOCUMENT")) {
                result = element;
                break;
            }
        }
        TransactionResult transactionResult = (TransactionResult) result;
        Object id = null;
        if (transactionResult != null) {
            HashMap<String, Object> data = transactionResult.getData();
            if (data != null) {
                id = data.get("id");
            }
        }
        return String.valueOf(id);
    }

    /**
     * Runs the same search for the first SIGN_DOCUMENT result and reads data "statusCode". The
     * value is parsed through its text form, so 200 becomes "200" and then 200. A missing result
     * or key gives "null", and parseInt then throws NumberFormatException.
     */
    private final int findSignStatusCode(List<TransactionResult> results) {
        Object result;
        Iterator it = ((Iterable) results).iterator();
        while (true) {
            if (!it.hasNext()) {
                result = null;
                break;
            }
            Object element = it.next();
            if (Intrinsics.areEqual(((TransactionResult) element).getCommand(), "SIGN_DOCUMENT")) {
                result = element;
                break;
            }
        }
        TransactionResult transactionResult = (TransactionResult) result;
        Object statusCode = null;
        if (transactionResult != null) {
            HashMap<String, Object> data = transactionResult.getData();
            if (data != null) {
                statusCode = data.get("statusCode");
            }
        }
        String value = String.valueOf(statusCode);
        return Integer.parseInt(value);
    }

    /**
     * Builds the command list for the second transaction. The sign command always comes first. A
     * delete command follows only when additionalCommands contains DELETE_DOCUMENT, so a null list
     * or a list without it yields a single command.
     */
    private final List<TransactionRequestBody.Command> buildSignRequests(SignParams params, String docId, byte[] signature, String salt) {
        List list = CollectionsKt.createListBuilder();

        DocumentRequestFactory factory = DocumentRequestFactory.INSTANCE;

        String value = params.getDocType();
        // The signature bytes are sent as a hex string, while the salt from DocSignDataUseCase is
        // passed on unchanged.
        String convertBytesToHex = HexCodec.instance.toHex(signature);
        // resolveDocId supplies the postfix argument here and to the delete command, matching the
        // value given to the save command.
        list.add(
                factory.signDocumentRequestWithParams(
                        params.getSignKeyExternalId(),
                        value,
                        docId,
                        convertBytesToHex,
                        salt,
                        resolveDocId(params),
                        params.getExtContent()
                )
        );

        List<DocumentAction> additionalCommands = params.getAdditionalCommands();
        if (additionalCommands != null && additionalCommands.contains(DocumentAction.DELETE_DOCUMENT)) {
            list.add(factory.deleteDocumentRequest(params.getDocType(), docId, resolveDocId(params)));
        }

        return CollectionsKt.build(list);
    }

    /**
     * Chooses the id postfix passed to every request factory call. With isNeedPostfixId the docId
     * is used, or "" when it is null; otherwise the value comes from StringExtKt.empty. For one
     * params object, all three commands get the same value.
     */
    private final String resolveDocId(SignParams params) {
        String str;
        if (params.isNeedPostfixId()) {
            str = params.getDocId();
            if (str == null) {
                str = "";
            }
        } else {
            str = StringExtKt.empty(StringCompanionObject.INSTANCE);
        }
        return str;
    }

    @Override
    protected Single<Pair<OrderStatus, String>> createObservable(SignParams param) {
        // A null param goes to throwMissingParams from the base class. The explicit throw that
        // follows ends this branch for the compiler and is reached only if that call returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // docId may be null at this point. From here on, the id used is the one the server
            // returns in the save result, not param.getDocId().
            TransactionRequestBody.Command saveCommand = DocumentRequestFactory.INSTANCE.saveDocumentRequest(param.getDocType(), param.getDocId(), param.getDocContent(), param.getExtContent(), param.getAttachments(), param.getClientComment(), resolveDocId(param));
            List commands = CollectionsKt.listOf(saveCommand);
            TransactionRequestBody body = new TransactionRequestBody(commands);
            TransactionRequest request = new TransactionRequest(body);

            // First transaction: its result list goes through docIdsMapper to findSaveDocumentId,
            // which turns it into the saved id.
            Single savedIds = docsRepository.getDocsService().sendTransaction(request);
            Function1 docIdsMapper = new Function1<List<TransactionResult>, String>() {
                @Override
                public final String invoke(List<TransactionResult> it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return SignDocumentInteractor.getDocIdFromResponses(SignDocumentInteractor.this, it);
                }
            };
            Single requestDocumentSingle = savedIds.map(result -> (String) docIdsMapper.invoke(result));

            // For the saved id, asks DocSignDataUseCase for signature data using the key id, the
            // external key id and the password. PrepareResultMapper then attaches the id, so the
            // next step receives signature, id and salt together.
            Function1 docSignSingleMapper = new Function1<String, SingleSource<? extends Triple<? extends byte[], ? extends String, ? extends String>>>() {
                @Override
                public final SingleSource<Triple<byte[], String, String>> invoke(String docId) {
                    Intrinsics.checkNotNullParameter(docId, "docId");
                    Single docSignSingle = SignDocumentInteractor.getPrepareDocumentToSign(SignDocumentInteractor.this).execute(
                            new DocSignDataUseCase.DocSignDataParam(param.getDocType(), docId, param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword())
                    );

                    Function1 resultMapper = new PrepareResultMapper(docId);
                    return docSignSingle.map(result -> (Triple<byte[], String, String>) resultMapper.invoke(result));
                }
            };
            // flatMap makes the signing-data call start only after the save result has arrived and
            // its id is known.
            Single prepareDocumentSingle = requestDocumentSingle.flatMap(docId -> {
                return (SingleSource<Triple<byte[], String, String>>) docSignSingleMapper.invoke(docId);
            });

            // Last step: builds the sign command, plus the optional delete command, for the saved
            // id and sends them as the second transaction.
            Function1<Triple<byte[], String, String>, SingleSource<Pair<OrderStatus, String>>>
                    mapSignatureToSaveSingleMapper = (Triple<byte[], String, String> splayed) -> {
                Intrinsics.checkNotNullParameter(splayed, "<name for destructuring parameter 0>");
                byte[] signature = splayed.component1();
                String docId = splayed.component2();
                String salt = splayed.component3();
                Intrinsics.checkNotNull(docId);
                List saveDocumentRequests = SignDocumentInteractor.buildRequests(this, param, docId, signature,
                        salt);
                TransactionRequestBody saveDocumentRequestBody = new TransactionRequestBody(saveDocumentRequests);
                TransactionRequest saveDocumentRequest = new TransactionRequest(saveDocumentRequestBody);

                Single saveDocumentResponse = SignDocumentInteractor.getDocsRepository(this).getDocsService().sendTransaction(
                        saveDocumentRequest
                );

                // StoreResponseMapper reads the SIGN_DOCUMENT status code from this response and
                // pairs the resulting OrderStatus with the same docId.
                Function1 networkMapper = new StoreResponseMapper(this, docId);
                return saveDocumentResponse.map(response -> (Pair<OrderStatus, String>) networkMapper.invoke(response));
            };
            // The returned Single emits that pair, or an error from any step: either transaction,
            // the signing-data call, or the status-code parse.
            Single signDocumentStatusesSingle =
                    prepareDocumentSingle.flatMap(triple -> (SingleSource<Pair<OrderStatus, String>>)
                            mapSignatureToSaveSingleMapper.invoke((Triple<byte[], String, String>) triple));


            return signDocumentStatusesSingle;
        }
    }
}
