/*
 * Sends a create-document request built from a parameter object. createObservable rejects a null
 * param, packs the param's doc type, id and recipient ids into a CreateDocumentRequest, and
 * returns the Completable from the repository's create-document action. CreateDocumentParam holds
 * the three values, and its equals, hashCode and toString cover every field.
 */
package app.signing;

import api.payload.CreateDocumentRequest;

import app.component.DocRepository;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamObservableUseCase;

public final class DocumentCreateUseCase extends ParamObservableUseCase<DocumentCreateUseCase.CreateDocumentParam> {

    private final DocRepository docRepository;

    public DocumentCreateUseCase(DocRepository docRepository) {
        super();
        // Fails fast on a null repository before the field is set, so createObservable can use it
        // without a check.
        Intrinsics.checkNotNullParameter(docRepository, "docRepository");
        this.docRepository = docRepository;
    }

    @Override
    protected io.reactivex.rxjava3.core.Completable createObservable(CreateDocumentParam param) {
        // A null param never reaches the repository: this branch always ends in a throw, either
        // from throwMissingParams or from the exception right after it.
        if (param == null) {
            throwMissingParams();
            throw new NoWhenBranchMatchedException();
        }
        // The request takes docType before docId, the reverse of the param constructor's order.
        // Recipient ids are wrapped as given in a Recipients holder. docId may be null here
        // because the param constructor does not check it.
        return docRepository.getCreateDocumentAction().execute(new CreateDocumentRequest(param.getDocType(), param.getDocId(), new CreateDocumentRequest.Recipients(param.getRecipientsIds())));
    }

    public static final class CreateDocumentParam {
        private final String docId;
        private final String docType;
        private final List<String> recipientsIds;

        /**
         * docType and recipientsIds must be non-null; docId may be null, and equals, hashCode and
         * toString all handle that case.
         */
        public CreateDocumentParam(String docType, String docId, List<String> recipientsIds) {
            Intrinsics.checkNotNullParameter(docType, "docType");
            Intrinsics.checkNotNullParameter(recipientsIds, "recipientsIds");
            this.docType = docType;
            this.docId = docId;
            this.recipientsIds = recipientsIds;
        }

        public final String getDocType() {
            return this.docType;
        }

        public final String getDocId() {
            return this.docId;
        }

        public final List<String> getRecipientsIds() {
            return this.recipientsIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateDocumentParam)) {
                return false;
            }
            CreateDocumentParam param = (CreateDocumentParam) o;
            if (!Intrinsics.areEqual(this.docType, param.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.docId, param.docId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recipientsIds, param.recipientsIds)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in with a factor of 31, and a null docId adds 0. For docType "a"
            // (hash 97), a null docId and an empty list (hash 1): (97*31+0)*31+1 = 93218.
            int hashCode = this.docType.hashCode() * 31;
            String docId = this.docId;
            return ((hashCode + (docId == null ? 0 : docId.hashCode())) * 31) + this.recipientsIds.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", docId=" + this.docId + ", recipientsIds=" + this.recipientsIds + ')';
        }
    }
}
