/*
 * Signs a document in one repository transaction and reports the outcome. createObservable builds
 * an ordered command list through DocumentRequestFactory (save, sign and an optional delete),
 * sends it as a TransactionRequest through the repository's transaction action, and maps the
 * returned TransactionResult list into a pair of OrderStatus and saved document id. The status is
 * read from the statusCode entry of the SIGN_DOCUMENT result, and the id from the id entry of the
 * SAVE_DOCUMENT result. Each command gets its postfix id from resolvePostfixId. SignDocumentParam
 * carries the inputs and prints the key password as *** in toString.
 */
package app.signing;

import api.payload.TransactionRequest;

import api.payload.TransactionRequestBody;

import api.response.TransactionResult;

import app.component.DocRepository;

import app.document.model.DocumentAction;

import app.document.model.OrderStatus;

import app.document.request.DocumentRequestFactory;

import app.util.StringExtKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.StringCompanionObject;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class SignDocumentUseCase extends ParamResultObservableUseCase<Pair<? extends OrderStatus, ? extends String>, SignDocumentUseCase.SignDocumentParam> {

    /**
     * Supplies the transaction action. It is set once in the constructor and is non-null after
     * that.
     */
    private final DocRepository docRepository;

    public SignDocumentUseCase(DocRepository docRepository) {
        super();
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    /**
     * Returns the saved document's id from the first SAVE_DOCUMENT entry's data map, as text.
     */
    private final String findSaveDocumentId(List<TransactionResult> list) {
        Map map;
        Object found;
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                // Only the first matching entry is used, because the loop breaks there. found
                // stays null when no entry has this type, including for an empty list.
                if (Intrinsics.areEqual(((TransactionResult) next).getType(), "SAVE_DOCUMENT")) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        TransactionResult result = (TransactionResult) found;
        if (result != null) {
            map = result.getData();
        } else {
            map = null;
        }
        // String.valueOf on a null value gives the text "null" rather than a null reference. A
        // missing entry, a null data map or a missing id key therefore all yield "null", while a
        // numeric id 42 becomes "42".
        return String.valueOf(map == null ? null : map.get("id"));
    }

    /**
     * Uses the same first-match search as findSaveDocumentId, but for the SIGN_DOCUMENT entry and
     * its statusCode value.
     */
    private final int findSignStatusCode(List<TransactionResult> list) {
        Map map;
        Object found;
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((TransactionResult) next).getType(), "SIGN_DOCUMENT")) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        TransactionResult result = (TransactionResult) found;
        if (result != null) {
            map = result.getData();
        } else {
            map = null;
        }
        // The value is turned into text and parsed back, so a stored 200 or "200" both give 200. A
        // Double 200.0 prints as "200.0" and fails to parse. A missing entry, data map or key
        // gives "null", and parseInt then throws NumberFormatException; inside the map step of
        // createObservable, that becomes an error of the returned Single.
        return Integer.parseInt(String.valueOf(map == null ? null : map.get("statusCode")));
    }

    /**
     * Builds the commands in the order save, sign, then delete if it is requested, and the
     * transaction receives them in that order. Each command calls resolvePostfixId for the same
     * param, so all of them get the same postfix id.
     */
    private final List<TransactionRequestBody.Command> buildCommands(SignDocumentParam param) {
        List commands = CollectionsKt.createListBuilder();
        DocumentRequestFactory docRequestFactory = DocumentRequestFactory.INSTANCE;
        commands.add(docRequestFactory.createSaveCommand(param.getDocType(), param.getDocId(), param.getDocContent(), param.getExtContent(), param.getAttachments(), param.getClientComment(), resolvePostfixId(param)));
        commands.add(docRequestFactory.createSignCommand(param.getSignKeyId(), param.getSignKeyPassword(), resolvePostfixId(param), param.getExtContent()));
        List additionalCommands = param.getAdditionalCommands();
        // A null list, or a list without DELETE_DOCUMENT, adds no third command. No other
        // DocumentAction value in the list is turned into a command here.
        if (additionalCommands != null && additionalCommands.contains(DocumentAction.DELETE_DOCUMENT)) {
            // Mask 3 marks the first two arguments as defaulted, so only the postfix id is passed
            // explicitly.
            commands.add(DocumentRequestFactory.createDeleteCommand$default(docRequestFactory, (String) null, (String) null, resolvePostfixId(param), 3, (Object) null));
        }
        return CollectionsKt.build(commands);
    }

    /**
     * When isNeedPostfixId is true, the postfix is the docId, or "" if docId is null. Otherwise it
     * is whatever StringExtKt.empty returns for String.
     */
    private final String resolvePostfixId(SignDocumentParam param) {
        if (param.isNeedPostfixId()) {
            String docId = param.getDocId();
            if (docId == null) {
                return "";
            }
            return docId;
        }
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }

    @Override
    protected io.reactivex.rxjava3.core.Single<Pair<OrderStatus, String>> createObservable(SignDocumentParam param) {
        // A null param always ends in a throw here, before any command is built or the repository
        // is called.
        if (param == null) {
            throwMissingParams();
            throw new NoWhenBranchMatchedException();
        }
        // The command list is built right away, when createObservable runs, not at subscription.
        // The action's result is cast to Single so that map can be applied.
        io.reactivex.rxjava3.core.Single signObservable = (io.reactivex.rxjava3.core.Single) this.docRepository.getTransactionAction().execute(new TransactionRequest(new TransactionRequestBody(buildCommands(param))));
        // Maps the transaction responses to the sign status and the saved document id.
        io.reactivex.rxjava3.core.Single mapped = signObservable.map(responses -> TuplesKt.to(OrderStatus.Companion.fromStatusCode$default(OrderStatus.Companion, extractStatusCode(this, (List) responses), null, null, null, null, 30, null), extractDocumentId(this, (List) responses)));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Static bridge through which the map lambda in createObservable reaches the private
     * status-code search.
     */
    public static final int extractStatusCode(SignDocumentUseCase $this, List responses) {
        return $this.findSignStatusCode(responses);
    }

    /**
     * Static bridge through which the map lambda reaches the private saved-id search.
     */
    public static final String extractDocumentId(SignDocumentUseCase $this, List responses) {
        return $this.findSaveDocumentId(responses);
    }

    public static final class SignDocumentParam {
        private final List<DocumentAction> additionalCommands;
        private final Map<String, Object> attachments;
        private final String clientComment;
        private final Map<String, Object> docContent;
        private final String docId;
        private final String docType;
        private final Map<String, String> extContent;
        private final boolean isNeedPostfixId;
        private final String signKeyId;
        private final String signKeyPassword;

        /**
         * docType, docContent, signKeyId and signKeyPassword must be non-null. docId, extContent,
         * attachments, clientComment and additionalCommands may be null, and buildCommands and
         * resolvePostfixId handle null for docId and additionalCommands.
         */
        public SignDocumentParam(String docType, String docId, Map<String, ? extends Object> docContent, Map<String, String> extContent, Map<String, ? extends Object> attachments, String clientComment, String signKeyId, String signKeyPassword, List<? extends DocumentAction> additionalCommands, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(docContent, "docContent");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            this.docType = docType;
            this.docId = docId;
            // These casts only widen the generic type. The same map and list objects are kept, not
            // copies, so changes made by the caller later show through.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.attachments = (Map<String, Object>) attachments;
            this.clientComment = clientComment;
            this.signKeyId = signKeyId;
            this.signKeyPassword = signKeyPassword;
            this.additionalCommands = (List<DocumentAction>) additionalCommands;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final Map<String, String> getExtContent() {
            return this.extContent;
        }

        public final Map<String, Object> getAttachments() {
            return this.attachments;
        }

        public final String getClientComment() {
            return this.clientComment;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final List<DocumentAction> getAdditionalCommands() {
            return this.additionalCommands;
        }

        public final boolean isNeedPostfixId() {
            return this.isNeedPostfixId;
        }

        @Override
        public boolean equals(Object signDocumentParam) {
            if (this == signDocumentParam) {
                return true;
            }
            if (!(signDocumentParam instanceof SignDocumentParam)) {
                return false;
            }
            SignDocumentParam other = (SignDocumentParam) signDocumentParam;
            if (!Intrinsics.areEqual(this.docType, other.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, other.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docContent, other.docContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.extContent, other.extContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attachments, other.attachments)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientComment, other.clientComment)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, other.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyPassword, other.signKeyPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalCommands, other.additionalCommands)) {
                return false;
            }
            return this.isNeedPostfixId == other.isNeedPostfixId;
        }

        @Override
        public int hashCode() {
            // Every one of the ten fields compared in equals is folded in with a factor of 31, and
            // nullable ones add 0 when null. The flag goes in through Boolean.hashCode, which is
            // 1231 for true and 1237 for false. This keeps equal params producing equal hashes.
            int hashCode = this.docType.hashCode() * 31;
            String docId = this.docId;
            int additionalCommandsHash = 0;
            int hashCode2 = (((hashCode + (docId == null ? 0 : docId.hashCode())) * 31) + this.docContent.hashCode()) * 31;
            Map<String, String> extContent = this.extContent;
            int hashCode3 = (hashCode2 + (extContent == null ? 0 : extContent.hashCode())) * 31;
            Map<String, Object> attachments = this.attachments;
            int hashCode4 = ((((((hashCode3 + (attachments == null ? 0 : attachments.hashCode())) * 31) + (this.clientComment == null ? 0 : this.clientComment.hashCode())) * 31) + this.signKeyId.hashCode()) * 31 + this.signKeyPassword.hashCode()) * 31;
            List<DocumentAction> additionalCommands = this.additionalCommands;
            if (additionalCommands != null) {
                additionalCommandsHash = additionalCommands.hashCode();
            }
            return ((hashCode4 + additionalCommandsHash) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        @Override
        public String toString() {
            // Only the password is masked, as ***; every other field, including signKeyId, is
            // printed in full. equals and hashCode still include the password.
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", docContent=" + this.docContent + ", extContent=" + this.extContent + ", attachments=" + this.attachments + ", clientComment=" + this.clientComment + ", signKeyId=" + this.signKeyId + ", signKeyPassword=***, additionalCommands=" + this.additionalCommands + ", isNeedPostfixId=" + this.isNeedPostfixId + ')';
        }
    }
}
