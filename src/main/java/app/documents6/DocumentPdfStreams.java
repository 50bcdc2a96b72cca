/*
 * Produces a PDF of a group of documents as a file name paired with its input stream. The app
 * locale from AttachmentService2 is fetched first, and its remote value goes into a group print
 * request for the docs in Params. OperationRequestApi then returns a name and a DocumentInfo, and
 * the map step supplies a fallback name and extracts the stream. Params is a value holder whose
 * equality and hash depend only on the docs list.
 */
package app.documents6;

import android.content.Context;

import app.api2.AttachmentService2;
import app.documents.api.OperationRequestApi;
import app.model.DownloadGroupDocModel;
import app.resources.ResourceIds;

import document.DocumentInfo;

import format.FileFormat;

import io.reactivex.rxjava3.core.Single;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

public final class DocumentPdfStreams extends ParamResultObservableUseCase<Pair<String, InputStream>, DocumentPdfStreams.Params> {
    private final Context context;
    private final OperationRequestApi printInteractor;
    private final AttachmentService2 appLocaleInteractor;

    public DocumentPdfStreams(Context context,
                              OperationRequestApi printInteractor,
                              AttachmentService2 appLocaleInteractor) {
        this.context = context;
        this.printInteractor = printInteractor;
        this.appLocaleInteractor = appLocaleInteractor;
    }

    @Override
    protected Single<Pair<String, InputStream>> createObservable(Params param) {
        // throwMissingParams reports a missing parameter, and the throw after it ends this branch,
        // so param is known to be non-null inside the lambdas below.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }

        // The locale lookup must finish before the request can be built, which is why flatMap is
        // used rather than running the two calls side by side.
        return appLocaleInteractor.getAttachment()
                // mask 4: the third argument (the flag) takes its default value
                .flatMap(locale -> printInteractor.observeDocResult(OperationRequestApi.getPrintGroupDocsRequest$default(
                        printInteractor,
                        param.getDocs(),
                        locale.getRemoteValue(),
                        false,
                        FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT),
                        4,
                        null)
                ))
                .map(it -> {
                    String fileName = it.component1();
                    DocumentInfo documentInfo = it.component2();

                    // When the service sends no name, the group_docs_file_name string is formatted
                    // with the PDF extension and used instead.
                    if (fileName == null) {
                        fileName = context.getString(ResourceIds.group_docs_file_name, FileFormat.PDF.getFileFormat());
                    }

                    // A missing DocumentInfo gives a null stream in the pair rather than an error.
                    return TuplesKt.to(fileName, documentInfo != null ? documentInfo.getStream() : null);
                });

    }

    public static final class Params {

        private final List<DownloadGroupDocModel> docs;

        public Params(List<DownloadGroupDocModel> docs) {
            this.docs = docs;
        }

        public final List<DownloadGroupDocModel> getDocs() {
            return docs;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Params)) {
                return false;
            } else {
                DocumentPdfStreams.Params otherParams = (DocumentPdfStreams.Params) other;
                if (!Intrinsics.areEqual(this.docs, otherParams.docs)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.docs.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docs=" + this.docs + ')';
        }
    }
}
