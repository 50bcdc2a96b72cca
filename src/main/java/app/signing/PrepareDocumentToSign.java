/*
 * Saves a new document and then sends a sign request for it, emitting the resulting status
 * together with the new document's id. The save use case runs first and emits the id. That id,
 * with the key id, external id and password from PrepareDocumentParam, goes to DocSignDataUseCase,
 * which emits a byte array and a string. Those two, plus the id, type, external id and extContent,
 * form a SignDocumentRequest run through the repository's executor, and the integer it emits
 * becomes an OrderStatus paired with the id. Each step starts only after the previous one emits,
 * and an error at any step ends the chain.
 */
package app.signing;

import api.payload.DocCreateRequest;
import api.payload.SignDocumentRequest;

import app.cache.RequestExecutor;
import app.component.DocsRepository;
import app.docsign2.DocSignDataUseCase;
import app.document.model.DocumentAction;
import app.document.model.OrderStatus;
import app.documents6.SaveDocumentUseCase;
import usecase.ParamResultObservableUseCase;
import app.util2.HexCodec;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.rxjava3.core.Single;

public final class PrepareDocumentToSign extends ParamResultObservableUseCase<Pair<OrderStatus, String>, PrepareDocumentToSign.PrepareDocumentParam> {
    /**
     * Supplies the executor for the final SignDocumentRequest; it is asked for it inside the
     * chain, only after the sign data has arrived.
     */
    private final DocsRepository docsRepository;
    private final SaveDocumentUseCase docSaveUseCase;
    /**
     * Given the saved id and the key values, emits a Pair of a byte array and a string that feed
     * the sign request.
     */
    private final DocSignDataUseCase prepareDocumentToSignWithToken;

    public PrepareDocumentToSign(DocsRepository docsRepository,
                                 SaveDocumentUseCase docSaveUseCase,
                                 DocSignDataUseCase prepareDocumentToSignWithToken) {
        super();
        this.docsRepository = docsRepository;
        this.docSaveUseCase = docSaveUseCase;
        this.prepareDocumentToSignWithToken = prepareDocumentToSignWithToken;
    }

    /**
     * The id in the emitted Pair always comes from the save step, not from the param.
     */
    @Override
    protected Single<Pair<OrderStatus, String>> createObservable(PrepareDocumentToSign.PrepareDocumentParam param) {
        if( param != null ) {
            // Content, client comment, attachments and extContent come from param; the other
            // arguments are fixed.
            final Single<String> idSingle = docSaveUseCase.execute(
                    new SaveDocumentUseCase.SaveDocumentParam(
                            param.getDocType(),
                            param.getDocContent(),
                            null,
                            null,
                            null,
                            param.getClientComment(),
                            null,
                            null,
                            param.getAttachmentsContent(),
                            param.getExtContent(),
                            null,
                            null,
                            3292,
                            null
                    )
            );

           // docId is already a String, so toString returns it unchanged; the same id is used in
           // the sign data call, the request and the result.
           return idSingle.flatMap(docId -> prepareDocumentToSignWithToken
                            .execute(
                                    new DocSignDataUseCase.DocSignDataParam(
                                            param.getDocType(),
                                            docId.toString(),
                                            param.getSignKeyId(),
                                            param.getSignKeyExternalId(),
                                            param.getSignKeyPassword()
                                    )
                            )
                            .flatMap(pair -> {
                                // component1 goes through HexCodec.toHex below to become a string
                                // field of the request; component2 is sent as the signature.
                                final byte[] signData = pair.component1();
                                final String signature = pair.component2();

                                // The password is not part of this request; it was only needed for
                                // the sign data step above.
                                RequestExecutor requestExecutor = this.docsRepository.getSignDocumentExecutor();

                                // String.valueOf on the primitive signKeyExternalId always gives a
                                // decimal string, never the text "null". The cast checks only the
                                // Single type at runtime, so an element that is not an Integer fails
                                // only when the mapping below receives it.
                                Single<Integer> request =  (Single<Integer>)requestExecutor.execute(
                                        new SignDocumentRequest(
                                                docId,
                                                param.getDocType(),
                                                String.valueOf(param.getSignKeyExternalId()),
                                                HexCodec.INSTANCE.toHex(signData),
                                                signature,
                                                param.getExtContent()
                                        )
                                );
                                // The emitted integer is turned into an OrderStatus by the factory
                                // and paired with the saved id; a response of 5 for document "77"
                                // emits Pair(fromCode(5), "77").
                                return request.map(docStatusCode ->
                                        TuplesKt.to(
                                                OrderStatus.Factory.fromCode(OrderStatus.factory, docStatusCode, null, null, null, null, 30, null),
                                                docId
                                        )
                                );
                            })

                    );
        } else {
            // Throwing here guarantees the method never returns normally without a param, even if
            // throwMissingParams were to return.
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Inputs for saving and signing, held in final fields; the maps, attachments content and list
     * are the caller's own objects, kept by reference.
     */
    public static final class PrepareDocumentParam {
        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final DocCreateRequest.AttachmentsContent attachmentsContent;
        private final String clientComment;
        private final String signKeyId;
        /**
         * A primitive long, so it can never be null and always reaches the request as a decimal
         * number.
         */
        private final long signKeyExternalId;
        private final String signKeyPassword;
        private final List<DocumentAction> additionalCommands;
        private final boolean isNeedPostfixId;

        public PrepareDocumentParam(String docType,
                                    String docId,
                                    Map<String, ? extends Object> docContent,
                                    Map<String, String> extContent,
                                    DocCreateRequest.AttachmentsContent attachmentsContent,
                                    String clientComment,
                                    String signKeyId,
                                    long signKeyExternalId,
                                    String signKeyPassword,
                                    List<? extends DocumentAction> additionalCommands,
                                    boolean isNeedPostfixId
        ) {
            this.docType = docType;
            this.docId = docId;
            // These casts change only the static type; the caller's map and list are stored
            // without copying.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachmentsContent = attachmentsContent;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.additionalCommands = (List<DocumentAction>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final DocCreateRequest.AttachmentsContent getAttachmentsContent() {
            return this.attachmentsContent;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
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

        /**
         * Compares all eleven fields, the long and boolean with == and the rest with
         * Objects.equals, so null matches null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrepareDocumentParam)) {
                return false;
            }
            PrepareDocumentParam param = (PrepareDocumentParam) other;
            return Objects.equals(docType, param.docType)
                    && Objects.equals(docId, param.docId)
                    && Objects.equals(docContent, param.docContent)
                    && Objects.equals(extContent, param.extContent)
                    && Objects.equals(attachmentsContent, param.attachmentsContent)
                    && Objects.equals(clientComment, param.clientComment)
                    && Objects.equals(signKeyId, param.signKeyId)
                    && signKeyExternalId == param.signKeyExternalId
                    && Objects.equals(signKeyPassword, param.signKeyPassword)
                    && Objects.equals(additionalCommands, param.additionalCommands)
                    && isNeedPostfixId == param.isNeedPostfixId;
        }

        /**
         * Combines the same eleven fields in equals order with multiplier 31; with docType hashing
         * to h, a null docId makes the running value h * 31 + 0.
         */
        @Override
        public int hashCode() {
            int result = docType.hashCode();
            result = result * 31 + Objects.hashCode(docId);
            result = result * 31 + docContent.hashCode();
            result = result * 31 + Objects.hashCode(extContent);
            result = result * 31 + Objects.hashCode(attachmentsContent);
            result = result * 31 + Objects.hashCode(clientComment);
            result = result * 31 + signKeyId.hashCode();
            result = result * 31 + Long.hashCode(signKeyExternalId);
            result = result * 31 + signKeyPassword.hashCode();
            result = result * 31 + Objects.hashCode(additionalCommands);
            result = result * 31 + Boolean.hashCode(isNeedPostfixId);
            return result;
        }

        @Override
        public String toString() {
            // The password is printed as ***, and the other ten fields, including the sign key id,
            // are printed as is.
            return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent
                    + ", extContent=" + extContent + ", attachmentsContent=" + attachmentsContent
                    + ", clientComment=" + clientComment + ", signKeyId=" + signKeyId
                    + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=***"
                    + ", additionalCommands=" + additionalCommands + ", isNeedPostfixId=" + isNeedPostfixId + ")";
        }
    }
}
