/*
 * Loads one document by type and identifier and converts it to the app's document model.
 * createObservable hands a DocumentDetailsPayload to the repository's document executor and maps
 * each successful Doc through DocModelMapper, while errors pass through. Param is left open for
 * extension, so DocumentDetailsParam can be passed wherever a Param is expected.
 */
package app.docs;

import api.payload.DocumentDetailsPayload;
import api.response.Doc;
import app.component.DocsRepository;
import app.mapper.DocModelMapper;
import app.document.model.DocModel;

import io.reactivex.rxjava3.core.Single;

import kotlin.KotlinNothingValueException;

import usecase.ParamResultObservableUseCase;

public final class DocumentDetailsUseCase extends ParamResultObservableUseCase<DocModel, DocumentDetailsUseCase.Param> {
    private final DocsRepository docRepository;
    private final DocModelMapper docMapper;

    public DocumentDetailsUseCase(DocsRepository docRepository, DocModelMapper docMapper) {
        this.docRepository = docRepository;
        this.docMapper = docMapper;
    }

    @Override
    protected Single<DocModel> createObservable(Param param) {
        // Rejects a null param before any request is built; the explicit throw ensures the branch
        // cannot fall through.
        if (param == null) {
            throwParamRequired();
            throw new KotlinNothingValueException();
        }
        Single<Doc> document = (Single<Doc>) docRepository.getDocumentExecutor()
                .execute(new DocumentDetailsPayload(param.getDocType(), param.getDocId()));
        // The mapper runs once per successful emission, on whatever thread the executor's Single
        // delivers on.
        return document.map(it -> docMapper.map(it));
    }

    public static class Param {
        private final String docType;
        private final String docId;

        public Param(String docType, String docId) {
            this.docType = docType;
            this.docId = docId;
        }

        public final String getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof rather than a class check, so a DocumentDetailsParam and a plain Param
            // with the same type and id are equal and share a hash code.
            if (!(o instanceof Param)) {
                return false;
            }
            Param other = (Param) o;
            // Both fields are dereferenced, so a null docType or docId makes equals and hashCode
            // throw NullPointerException.
            if (!docType.equals(other.docType)) {
                return false;
            }
            if (!docId.equals(other.docId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return docType.hashCode() * 31 + docId.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + docType + ", docId=" + docId + ")";
        }
    }

    /**
     * The details parameter under the name most callers use.
     */
    public static final class DocumentDetailsParam extends Param {

        public DocumentDetailsParam(String docType, String docId) {
            super(docType, docId);
        }
    }
}
