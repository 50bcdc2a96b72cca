/*
 * Resolves a document attachment to a local file Uri. createObservable builds one
 * AttachmentRequest from the param and picks the source by document type. It maps the returned
 * pair of file name and DocumentInfo into a Uri through FileDownloader, using the context held
 * here. Three repositories are held so the right one can be chosen per call, and the same request
 * object goes to whichever is picked. Param carries the type, document id, attachment id and a
 * fallback file name, and compares by value.
 */
package app.docs;

import android.content.Context;
import android.net.Uri;

import api.payload.AttachmentRequest;
import app.component.CreditRepository;
import app.component.DocsRepository;
import app.component.InvestmentRepository;
import files.FileDownloader;
import document.DocumentInfo;

import io.reactivex.rxjava3.core.Single;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;

import usecase.ParamResultObservableUseCase;

public final class DocumentUriUseCase extends ParamResultObservableUseCase<Uri, DocumentUriUseCase.Param> {
    private final Context context;
    private final CreditRepository creditRepository;
    private final InvestmentRepository investmentRepository;
    private final DocsRepository docsRepository;

    public DocumentUriUseCase(Context context, CreditRepository creditRepository,
            InvestmentRepository investmentRepository, DocsRepository docsRepository) {
        this.context = context;
        this.creditRepository = creditRepository;
        this.investmentRepository = investmentRepository;
        this.docsRepository = docsRepository;
    }

    @Override
    protected Single<Uri> createObservable(Param param) {
        // A null param is rejected; the throw after throwParamRequired keeps the branch from
        // falling through.
        if (param == null) {
            throwParamRequired();
            throw new KotlinNothingValueException();
        }
        AttachmentRequest attachmentRequest = new AttachmentRequest(param.getDocType(), param.getDocId(),
                param.getAttachId());
        String docType = param.getDocType();
        // Routing is by exact, case-sensitive match: "credit" goes to the credit executor,
        // "investment" goes to the investment attachment source, and every other value, a null
        // docType included, goes to the docs executor. The constant is the receiver of equals, so
        // a null docType does not throw here.
        Single<Pair<String, DocumentInfo>> attachment = "credit".equals(docType)
                ? (Single<Pair<String, DocumentInfo>>) creditRepository.getAttachmentExecutor().execute(attachmentRequest)
                : "investment".equals(docType)
                        ? investmentRepository.getAttachmentSource().loadAttachment(attachmentRequest)
                        : (Single<Pair<String, DocumentInfo>>) docsRepository.getAttachmentExecutor()
                                .execute(attachmentRequest);
        // The pair's first part is the file name and the second the DocumentInfo; either may be
        // null, as the checks below handle.
        return attachment.map(token -> {
            String name = token.component1();
            DocumentInfo info = token.component2();
            // A missing DocumentInfo passes a null file id, and a missing name falls back to the
            // param's fileName; for example, a pair (null, info) with fileName "report.pdf" asks
            // for a Uri named "report.pdf".
            return FileDownloader.uriFor$default(FileDownloader.INSTANCE, context,
                    info != null ? info.getFileId() : null, name == null ? param.getFileName() : name, false, 8, null);
        });
    }

    public static final class Param {
        private final String docType;
        private final long docId;
        private final long attachId;
        private final String fileName;

        public Param(String docType, long docId, long attachId, String fileName) {
            this.docType = docType;
            this.docId = docId;
            this.attachId = attachId;
            this.fileName = fileName;
        }

        public final long getAttachId() {
            return attachId;
        }

        public final long getDocId() {
            return docId;
        }

        public final String getDocType() {
            return docType;
        }

        public final String getFileName() {
            return fileName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Param)) {
                return false;
            }
            Param other = (Param) o;
            // All four fields take part in equality; a null docType or fileName makes equals and
            // hashCode throw NullPointerException.
            if (!docType.equals(other.docType)) {
                return false;
            }
            if (docId != other.docId) {
                return false;
            }
            if (attachId != other.attachId) {
                return false;
            }
            if (!fileName.equals(other.fileName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((docType.hashCode() * 31 + Long.hashCode(docId)) * 31 + Long.hashCode(attachId)) * 31
                    + fileName.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + docType + ", docId=" + docId + ", attachId=" + attachId + ", fileName="
                    + fileName + ")";
        }
    }
}
