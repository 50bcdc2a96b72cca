/*
 * Uploads a list of attachments to an existing document as one multipart request. Each
 * AttachmentItemModel is turned into a request body by AttachmentBodyMapper, using the application
 * instance, and wrapped in a form-data part named "files" with the attachment's name as the file
 * name. All parts, with the type and document id, go into one AttachFilesRequest run by the
 * repository's attach executor, whose Completable is returned.
 */
package app.signing;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import api.payload.AttachFilesRequest;

import app.attachment.AttachmentItemModel;
import app.component.DocsRepository;
import app.upload.AttachmentBodyMapper;
import usecase.ParamObservableUseCase;

import kotlin.KotlinNothingValueException;

import com.melrinia.mobile.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Completable;

public final class SendDocumentWithFiles extends ParamObservableUseCase<SendDocumentWithFiles.SendDocumentParam> {
    private final DocsRepository docsRepository;

    public SendDocumentWithFiles(DocsRepository docsRepository) {
        this.docsRepository = docsRepository;
    }

    @Override
    protected Completable createObservable(SendDocumentParam param) {
        if( param != null ) {
            // Parts keep the order of attachList; an empty list still sends a request, with no
            // parts.
            List<MultipartBody.Part> parts = new ArrayList<>();

            for( AttachmentItemModel attach : param.getAttachList() ) {
                // Bodies are built while createObservable runs, so an exception from the mapper is
                // thrown before any request is made.
                RequestBody body = AttachmentBodyMapper.INSTANCE.toRequestBody(
                        attach,
                        App.companion.requireInstance()
                );
                // Every part uses the same field name, so the request carries repeated entries
                // under one field.
                MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("files", attach.getName(), body);
                parts.add(part);
            }

            return docsRepository.getAttachFilesExecutor().execute(new AttachFilesRequest(
                    param.getType(),
                    param.getDocId(),
                    parts
            ));
        } else {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
    }

    /**
     * Holds the document type, its numeric id and the attachments; attachList is kept by
     * reference, not copied.
     */
    public static final class SendDocumentParam {
        private final String type;
        private final long docId;
        private final List<AttachmentItemModel> attachList;

        public SendDocumentParam(String type, long docId, List<AttachmentItemModel> attachList) {
            this.type = type;
            this.docId = docId;
            this.attachList = attachList;
        }

        public final String getType() {
            return this.type;
        }

        public final long getDocId() { return this.docId; }

        public final List<AttachmentItemModel> getAttachList() { return this.attachList; }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendDocumentParam)) {
                return false;
            }
            SendDocumentParam param = (SendDocumentParam) other;
            return Objects.equals(type, param.type)
                    && docId == param.docId
                    && Objects.equals(attachList, param.attachList);
        }

        @Override
        public int hashCode() {
            return (type.hashCode() * 31 + Long.hashCode(docId)) * 31 + attachList.hashCode();
        }

        @Override
        public String toString() {
            return "Param(type=" + type + ", docId=" + docId + ", attachList=" + attachList + ")";
        }
    }
}
