package app.signing;

import Ut.C_2;
import Ut.y_2;

import api.payload.AttachFilesRequest;

import app.attachment.AttachmentFile;
import app.component.DocsRepository;
import app.upload.AttachmentBodyMapper;
import usecase.ParamObservableUseCase;

import bt.d_2;

import com.melrinia.mobile.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ws.b_2;

/**
 * Uploads all given attachments for one document in a single request through the attach-files
 * executor.
 */
public final class SendDocumentWithFiles extends ParamObservableUseCase<SendDocumentWithFiles.SendDocumentParam> {
    private final DocsRepository docsRepository;

    public SendDocumentWithFiles(DocsRepository docsRepository) {
        this.docsRepository = docsRepository;
    }

    @Override
    protected b_2 createObservable(SendDocumentParam param) {
        if( param != null ) {
            // Each attachment adds one entry, in list order, under the same name "files" and
            // carrying the attachment's own name. An empty attachList still sends a request with
            // no entries, while a null one throws NullPointerException in the loop.
            List<y_2.c_2> parts = new ArrayList<>();

            for( AttachmentFile attach : param.getAttachList() ) {
                C_2 body = AttachmentBodyMapper.INSTANCE.toRequestBody(
                        attach,
                        App.INSTANCE.getContext()
                );
                y_2.c_2 part = y_2.c_2.c.b("files", attach.getName(), body);
                parts.add(part);
            }

            return docsRepository.getAttachFilesExecutor().execute(new AttachFilesRequest(
                    param.getType(),
                    param.getDocId(),
                    parts
            ));
        } else {
            // A null param never yields an observable. The explicit throw after throwMissingParams
            // makes every path end in a return or a throw.
            throwMissingParams();
            throw new d_2();
        }
    }

    public static final class SendDocumentParam {
        private final String type;
        private final long docId;
        private final List<AttachmentFile> attachList;

        public SendDocumentParam(String type, long docId, List<AttachmentFile> attachList) {
            this.type = type;
            this.docId = docId;
            this.attachList = attachList;
        }

        public final String getType() {
            return this.type;
        }

        public final long getDocId() { return this.docId; }

        public final List<AttachmentFile> getAttachList() { return this.attachList; }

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
            // type and attachList must be non-null here, or this throws NullPointerException.
            // equals accepts null in either.
            return (type.hashCode() * 31 + Long.hashCode(docId)) * 31 + attachList.hashCode();
        }

        @Override
        public String toString() {
            return "Param(type=" + type + ", docId=" + docId + ", attachList=" + attachList + ")";
        }
    }
}
