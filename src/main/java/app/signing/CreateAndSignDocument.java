/*
 * Creates a document of the given type and signs it in one reactive chain, then emits the stored
 * document's details. It first fetches the field values for a new document of that type, merges
 * the caller's docContent over them, and passes the merged map, together with the key and mode
 * values of CreateAndSignParam, to the signing use case. Signing emits a status and id pair, and
 * only the id is used to load the document through the details use case. Each step starts only
 * after the previous one emits, and an error at any step ends the chain, so later steps do not
 * run.
 */
package app.signing;

import app.docs.DocNewFieldsUseCase;
import app.docs.DocumentDetailsUseCase;
import app.document.model.DocModel;
import app.document.model.OrderStatus;
import app.model.enums.ConnectionMode;
import usecase.ParamResultObservableUseCase;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.rxjava3.core.Single;

public final class CreateAndSignDocument
        extends ParamResultObservableUseCase<DocModel, CreateAndSignDocument.CreateAndSignParam> {

    private final DocumentDetailsUseCase loadDocUseCase;
    private final DocNewFieldsUseCase getNewDocContentUseCase;
    /**
     * Signs the merged content; its Single emits a Pair whose second item is the new document id,
     * which the last step needs.
     */
    private final SignDocumentUseCase2 saveAndSignDocumentUseCase;

    public CreateAndSignDocument(
            DocumentDetailsUseCase loadDocUseCase,
            DocNewFieldsUseCase getNewDocContentUseCase,
            SignDocumentUseCase2 saveAndSignDocumentUseCase) {
        super();
        this.loadDocUseCase = loadDocUseCase;
        this.getNewDocContentUseCase = getNewDocContentUseCase;
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Builds a Single that runs fetch, sign and load in that order, because each step needs the
     * previous step's result.
     */
    @Override
    protected Single<DocModel> createObservable(CreateAndSignParam param) {
        if( param != null ) {
            // Only the document type comes from param here; the other arguments are fixed.
            Single<Map<String, String>> newDocSingle = (Single) getNewDocContentUseCase.execute(new DocNewFieldsUseCase.Params(
                    param.getDocType(),
                    null,
                    null,
                    6,
                    null
            ));

            // mergeContent gets the fetched fields first and the caller's docContent second, so
            // caller values win on shared keys: fetched {date=1, sum=0} with docContent {sum=250}
            // gives {date=1, sum=250}. The key fields and signMode are passed through unchanged,
            // and the remaining arguments are fixed.
            return newDocSingle.flatMap(newDocResponse -> saveAndSignDocumentUseCase.execute(
                            new SignDocumentUseCase2.SignDocumentParam(
                                    param.getDocType(),
                                    null,
                                    mergeContent( newDocResponse, param.getDocContent()),
                                    param.getExtContent(),
                                    null,
                                    null,
                                    param.getSignKeyId(),
                                    param.getSignKeyExternalId(),
                                    param.getSignKeyPassword(),
                                    param.getSignKeyStorageType(),
                                    param.getSignMode(),
                                    null,
                                    false,
                                    null,
                                    null,
                                    30770,
                                    null
                            ))

            ).flatMap( (Pair<? extends OrderStatus, ? extends String> pair) -> {
                // component2 is the document id; the status in component1 is not looked at, so the
                // document is loaded whatever status signing reported.
                final String docId = pair.component2();
                return loadDocUseCase.execute(
                        new DocumentDetailsUseCase.Param(
                                param.getDocType(),
                                docId
                        )
                );
            });
        } else {
            // The explicit throw makes this branch end abruptly, so the method can never return
            // normally, even if throwMissingParams were to return.
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }


    // Entries of the second map override those of the first.
    private Map<String, Object> mergeContent(Map<String, ? extends Object> docContent, Map<String, ? extends Object> extContent) {
        // toMutableMap builds a new map from the first argument, so putAll changes neither input
        // map.
        Map<String, Object> content = MapsKt.toMutableMap(docContent);
        content.putAll(extContent);
        return content;
    }

    /**
     * Holds the request values in final fields: the caller's content and extra content, and the
     * signing key's id, external id, password, storage type and mode. The maps are kept by
     * reference, so a caller that changes them later changes what this param holds.
     */
    public static final class CreateAndSignParam {
        private final String docType;
        private final String docId;
        private final Map<String, Object> docContent;
        private final Map<String, String> extContent;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final ConnectionMode signMode;

        public CreateAndSignParam(String docType,
                                  String docId,
                                  Map<String, ? extends Object> docContent,
                                  Map<String, String> extContent,
                                  String signKeyId,
                                  Long signKeyExternalId,
                                  String signKeyPassword,
                                  String signKeyStorageType,
                                  ConnectionMode signMode
        ) {
            this.docType = docType;
            this.docId = docId;
            // The unchecked cast changes only the static type; the same map object is stored.
            this.docContent = (Map<String, Object>) docContent;
            this.extContent = extContent;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        // Arguments whose bits are set in defaultsMask fall back to null.
        public CreateAndSignParam(String docType,
                                  String docId,
                                  Map<String, ? extends Object> docContent,
                                  Map<String, String> extContent,
                                  String signKeyId,
                                  Long signKeyExternalId,
                                  String signKeyPassword,
                                  String signKeyStorageType,
                                  ConnectionMode signMode,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker
        ) {
            // Example: defaultsMask 0x2A sets bits 0x2, 0x8 and 0x20, so docId, extContent and
            // signKeyExternalId become null; any other bit, such as 0x4, has no effect, and marker
            // is never read.
            this(docType,
                    (defaultsMask & 2) != 0 ? null : docId,
                    docContent,
                    (defaultsMask & 8) != 0 ? null : extContent,
                    signKeyId,
                    (defaultsMask & 0x20) != 0 ? null : signKeyExternalId,
                    signKeyPassword,
                    signKeyStorageType,
                    signMode);
        }

        public final Map<String, Object> getDocContent() {
            return this.docContent;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final Map<String, String> getExtContent() { return this.extContent; }

        public final Long getSignKeyExternalId() { return this.signKeyExternalId; }

        public final String getSignKeyId() { return this.signKeyId;  }

        public final String getSignKeyPassword() { return this.signKeyPassword; }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final ConnectionMode getSignMode() { return this.signMode; }

        /**
         * Compares all nine fields; Objects.equals lets a null field match null, and signMode is
         * compared by reference with ==.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateAndSignParam)) {
                return false;
            }
            CreateAndSignParam param = (CreateAndSignParam) other;
            return Objects.equals(docType, param.docType)
                    && Objects.equals(docId, param.docId)
                    && Objects.equals(docContent, param.docContent)
                    && Objects.equals(extContent, param.extContent)
                    && Objects.equals(signKeyId, param.signKeyId)
                    && Objects.equals(signKeyExternalId, param.signKeyExternalId)
                    && Objects.equals(signKeyPassword, param.signKeyPassword)
                    && Objects.equals(signKeyStorageType, param.signKeyStorageType)
                    && signMode == param.signMode;
        }

        /**
         * Folds the fields in equals order with multiplier 31; docId, extContent,
         * signKeyExternalId and signMode go through Objects.hashCode, which gives 0 for null.
         */
        @Override
        public int hashCode() {
            int result = docType.hashCode();
            result = result * 31 + Objects.hashCode(docId);
            result = result * 31 + docContent.hashCode();
            result = result * 31 + Objects.hashCode(extContent);
            result = result * 31 + signKeyId.hashCode();
            result = result * 31 + Objects.hashCode(signKeyExternalId);
            result = result * 31 + signKeyPassword.hashCode();
            result = result * 31 + signKeyStorageType.hashCode();
            result = result * 31 + Objects.hashCode(signMode);
            return result;
        }

        @Override
        public String toString() {
            // The password is printed as *** so its value never appears in the text, while every
            // other field is printed as is.
            return "Param(docType=" + docType + ", docId=" + docId + ", docContent=" + docContent
                    + ", extContent=" + extContent + ", signKeyId=" + signKeyId
                    + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=***"
                    + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ")";
        }
    }
}
